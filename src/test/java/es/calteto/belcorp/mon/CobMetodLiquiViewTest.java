/*
 * Runs the same life cycle for a settlement method, but through its view bean, which sets a
 * user-group flag instead of the plain settlement flag. Labels are stored under COB_METOD_LIQUI,
 * the same label table the plain method bean uses. The test counts one label after create and none
 * after remove.
 */
package es.calteto.belcorp.mon;

import static org.junit.Assert.assertEquals;

import es.calteto.belcorp.mso.CobMetodLiquiViewData;

import org.junit.Test;

public class CobMetodLiquiViewTest extends ContainerTest {

  @Test
  public void createsASettlementMethodThroughTheViewQueriesUpdatesAndRemovesIt() throws Exception {
    Long pais = SegPaisTest.country("P8MV", "Pais vista metodos");
    CobMetodLiquiView methods = bean("CobMetodLiquiViewBean");
    CobMetodLiquiViewData method = new CobMetodLiquiViewData();
    method.setCodMetoLiqu("P8MV1");
    method.setIndLiquGrupUsua(1L);
    method.setPaisOidPais(countryView(pais));
    // Creating through the view gives one label in COB_METOD_LIQUI, keyed by the id the view
    // returns.
    Long id = (Long) methods.create(method, labels("COB_METOD_LIQUI", "Metodo vista"), session(pais)).get("id");

    CobMetodLiquiViewData criteria = new CobMetodLiquiViewData();
    criteria.setCodMetoLiqu("P8MV1");
    CobMetodLiquiViewData stored = (CobMetodLiquiViewData) methods.query(criteria, criteria, session(pais)).get(0);
    assertEquals(id, stored.getId());
    assertEquals(Long.valueOf(1), stored.getIndLiquGrupUsua());
    assertEquals("P8MV", stored.getPaisOidPais().getCodPais());
    // Exactly one label exists for the new id.
    assertEquals(1, BelTipoMovimCajaTest.labelCount("COB_METOD_LIQUI", id));

    stored.setIndLiquGrupUsua(0L);
    methods.update(stored, labels("COB_METOD_LIQUI", "Metodo vista bis"));
    // The user-group flag goes from 1 to 0 and is read back through the view.
    assertEquals(Long.valueOf(0), ((CobMetodLiquiViewData) methods.query(criteria, criteria, session(pais)).get(0)).getIndLiquGrupUsua());

    methods.remove(stored);
    assertEquals(0, methods.query(criteria, criteria, session(pais), Boolean.FALSE).size());
    assertEquals(0, BelTipoMovimCajaTest.labelCount("COB_METOD_LIQUI", id));
  }
}
