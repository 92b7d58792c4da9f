/*
 * Tests the ZonSubGerenVentaViewBean sales-subdivision service. A subdivision is created with
 * IndBorr 0 and a ZON_SUB_GEREN_VENTA label, found by its code, updated with DesSubgVent and a new
 * label, found by id, and removed.
 */
package es.calteto.belcorp.mon;

import static org.junit.Assert.assertEquals;

import es.calteto.belcorp.mso.ZonSubGerenVentaViewData;

import org.junit.Test;

public class ZonSubGerenVentaViewTest extends ContainerTest {

  @Test
  public void createsASalesSubdivisionWithItsLabelQueriesUpdatesAndRemovesIt() throws Exception {
    ZonSubGerenVentaView subdivisions = bean("ZonSubGerenVentaViewBean");
    ZonSubGerenVentaViewData subdivision = new ZonSubGerenVentaViewData();
    subdivision.setCodSubgVent("SG1");
    subdivision.setIndBorr(0L);
    Long id = (Long) subdivisions.create(subdivision, labels("ZON_SUB_GEREN_VENTA", "Subgerencia uno"), session(null)).get("id");

    ZonSubGerenVentaViewData criteria = new ZonSubGerenVentaViewData();
    criteria.setCodSubgVent("SG1");
    ZonSubGerenVentaViewData stored = (ZonSubGerenVentaViewData) subdivisions.query(criteria, criteria, session(null)).get(0);
    assertEquals(id, stored.getId());
    // IndBorr comes back as a Long, so the expected value is boxed the same way.
    assertEquals(Long.valueOf(0), stored.getIndBorr());

    // DesSubgVent is a column of its own, apart from the label changed in the same call.
    stored.setDesSubgVent("Uno");
    subdivisions.update(stored, labels("ZON_SUB_GEREN_VENTA", "Subgerencia primera"));
    // The id-only criteria confirms the update here and, after remove, that no row is left.
    criteria = new ZonSubGerenVentaViewData();
    criteria.setId(id);
    assertEquals("Uno", ((ZonSubGerenVentaViewData) subdivisions.query(criteria, criteria, session(null)).get(0)).getDesSubgVent());

    subdivisions.remove(stored);
    assertEquals(0, subdivisions.query(criteria, criteria, session(null)).size());
  }
}
