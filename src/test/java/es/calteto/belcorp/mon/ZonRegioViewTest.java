/*
 * Tests the ZonRegioViewBean region service. A region is created under a newly stored sales
 * subdivision with a ZON_REGIO label and found by its code, with the subdivision's code read back.
 * It is then given a DesRegi value through update, found by id, and removed.
 */
package es.calteto.belcorp.mon;

import static org.junit.Assert.assertEquals;

import es.calteto.belcorp.mso.ZonRegioViewData;
import es.calteto.belcorp.mso.ZonSubGerenVentaViewData;

import org.junit.Test;

public class ZonRegioViewTest extends ContainerTest {

  @Test
  public void createsARegionWithItsLabelQueriesUpdatesAndRemovesIt() throws Exception {
    ZonSubGerenVentaViewData subgerencia = new ZonSubGerenVentaViewData();
    subgerencia.setCodSubgVent("RGSG");
    // The subdivision is stored first so that the region's reference names a real row. Its code
    // comes back through the region below.
    subgerencia.setId((Long) ((ZonSubGerenVentaView) bean("ZonSubGerenVentaViewBean")).create(subgerencia, session(null)).get("id"));

    ZonRegioView regions = bean("ZonRegioViewBean");
    ZonRegioViewData region = new ZonRegioViewData();
    region.setCodRegi("RG1");
    region.setIndActi(1L);
    region.setZsgvOidSubgVent(subgerencia);
    Long id = (Long) regions.create(region, labels("ZON_REGIO", "Region norte"), session(null)).get("id");

    ZonRegioViewData criteria = new ZonRegioViewData();
    criteria.setCodRegi("RG1");
    ZonRegioViewData stored = (ZonRegioViewData) regions.query(criteria, criteria, session(null)).get(0);
    assertEquals(id, stored.getId());
    assertEquals(Long.valueOf(1), stored.getIndActi());
    assertEquals("RGSG", stored.getZsgvOidSubgVent().getCodSubgVent());

    // DesRegi is a column of its own, set apart from the label that changes in the same update.
    stored.setDesRegi("Norte");
    regions.update(stored, labels("ZON_REGIO", "Region del norte"));
    // A fresh criteria object searches by id alone. It is reused after remove to show that the row
    // is gone.
    criteria = new ZonRegioViewData();
    criteria.setId(id);
    assertEquals("Norte", ((ZonRegioViewData) regions.query(criteria, criteria, session(null)).get(0)).getDesRegi());

    regions.remove(stored);
    assertEquals(0, regions.query(criteria, criteria, session(null)).size());
  }
}
