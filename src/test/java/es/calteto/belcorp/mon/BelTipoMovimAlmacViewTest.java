/*
 * Runs a warehouse movement type through its view bean and checks that writes made through the
 * view land in the row that the base movement type bean reads. That row has the same id and keeps
 * its labels under the base table's entity name.
 */
package es.calteto.belcorp.mon;

import static org.junit.Assert.assertEquals;

import es.calteto.belcorp.mso.BelTipoMovimAlmacData;
import es.calteto.belcorp.mso.BelTipoMovimAlmacViewData;

import org.junit.Test;

public class BelTipoMovimAlmacViewTest extends ContainerTest {

  @Test
  public void createsAWarehouseMovementTypeThroughTheViewQueriesUpdatesAndRemovesIt() throws Exception {
    Long pais = SegPaisTest.country("TV", "Almacenes vista");
    BelTipoMovimAlmacView types = bean("BelTipoMovimAlmacViewBean");
    BelTipoMovimAlmacViewData type = new BelTipoMovimAlmacViewData();
    type.setCodTipoMovi("TMV1");
    type.setPaisOidPais(countryView(pais));
    type.setIndMantMovi(1L);
    type.setCodOper2("OP2");
    // Labels are filed under BEL_TIPO_MOVIM_ALMAC, the base table's entity, and the final
    // labelCount checks that same entity.
    Long id = (Long) types.create(type, labels("BEL_TIPO_MOVIM_ALMAC", "Vista almacen"), session(pais)).get("id");

    BelTipoMovimAlmacViewData criteria = new BelTipoMovimAlmacViewData();
    criteria.setCodTipoMovi("TMV1");
    BelTipoMovimAlmacViewData stored = (BelTipoMovimAlmacViewData) types.query(criteria, criteria, session(pais)).get(0);
    assertEquals(id, stored.getId());
    assertEquals("TV", stored.getPaisOidPais().getCodPais());
    assertEquals(Long.valueOf(1), stored.getIndMantMovi());
    assertEquals("OP2", stored.getCodOper2());
    // A session of a different country hides the type through the view as well.
    assertEquals(0, types.query(criteria, criteria, session(pais + 1000)).size());

    stored.setCodMoviSap("SAPV");
    types.update(stored, labels("BEL_TIPO_MOVIM_ALMAC", "Vista almacen bis"));
    // The row is read back by id through the base bean, which shows that the update made through
    // the view wrote to that same row.
    BelTipoMovimAlmacData base = new BelTipoMovimAlmacData();
    base.setId(id);
    assertEquals("SAPV", ((BelTipoMovimAlmacData) ((BelTipoMovimAlmac) bean("BelTipoMovimAlmacBean")).query(base, base, session(pais)).get(0)).getCodMoviSap());

    types.remove(stored);
    // Boolean.FALSE turns off the country filter, so an empty result shows the row was removed.
    assertEquals(0, types.query(criteria, criteria, session(pais), Boolean.FALSE).size());
    assertEquals(0, BelTipoMovimCajaTest.labelCount("BEL_TIPO_MOVIM_ALMAC", id));
  }
}
