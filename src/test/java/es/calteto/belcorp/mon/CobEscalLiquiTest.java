/*
 * Tests the settlement-scale bean, whose rows hang off a settlement method made through the method
 * view bean for a given country. The first test creates a scale with its label, reads it back by
 * its observation text, updates its order number and removes it, and checks the label count after
 * create and after remove. The second test expects a scale to take its visibility from its
 * method's country, not from the session it was created under.
 */
package es.calteto.belcorp.mon;

import static org.junit.Assert.assertEquals;

import es.calteto.belcorp.mso.CobEscalLiquiData;
import es.calteto.belcorp.mso.CobMetodLiquiViewData;

import org.junit.Test;

public class CobEscalLiquiTest extends ContainerTest {

  /** A settlement method of country pais, made through its view bean. */
  static CobMetodLiquiViewData method(String code, Long pais) throws Exception {
    // The method is created under a session of its own country, and the returned id is set on the
    // data object so that scales can point at it.
    CobMetodLiquiViewData method = new CobMetodLiquiViewData();
    method.setCodMetoLiqu(code);
    method.setPaisOidPais(countryView(pais));
    method.setId((Long) ((CobMetodLiquiView) bean("CobMetodLiquiViewBean")).create(method, session(pais)).get("id"));
    return method;
  }

  @Test
  public void createsASettlementScaleWithItsLabelQueriesUpdatesAndRemovesIt() throws Exception {
    Long pais = SegPaisTest.country("P8EL", "Pais escalas");
    CobEscalLiqui scales = bean("CobEscalLiquiBean");
    CobEscalLiquiData scale = new CobEscalLiquiData();
    scale.setMelcOidMetoLiquCobr(method("P8ELM", pais));
    scale.setNumOrdeEsca(1L);
    scale.setImpRangDesdImpo(100.0);
    scale.setImpComiPorc(2.5);
    scale.setValObse("P8 escala");
    Long id = (Long) scales.create(scale, labels("COB_ESCAL_LIQUI", "Escala uno"), session(pais)).get("id");

    CobEscalLiquiData criteria = new CobEscalLiquiData();
    criteria.setValObse("P8 escala");
    CobEscalLiquiData stored = (CobEscalLiquiData) scales.query(criteria, criteria, session(pais)).get(0);
    assertEquals(id, stored.getId());
    assertEquals(Double.valueOf(2.5), stored.getImpComiPorc());
    assertEquals("P8ELM", stored.getMelcOidMetoLiquCobr().getCodMetoLiqu());
    assertEquals(1, BelTipoMovimCajaTest.labelCount("COB_ESCAL_LIQUI", id));

    stored.setNumOrdeEsca(2L);
    scales.update(stored, labels("COB_ESCAL_LIQUI", "Escala uno bis"));
    // Reading the row again after update shows the order number changed from 1 to 2.
    assertEquals(Long.valueOf(2), ((CobEscalLiquiData) scales.query(criteria, criteria, session(pais)).get(0)).getNumOrdeEsca());

    scales.remove(stored);
    assertEquals(0, scales.query(criteria, criteria, session(pais), Boolean.FALSE).size());
    assertEquals(0, BelTipoMovimCajaTest.labelCount("COB_ESCAL_LIQUI", id));
  }

  @Test
  public void securityKeepsScalesOfAnotherCountrysMethodsOut() throws Exception {
    Long seen = SegPaisTest.country("P8ES", "Visto escalas");
    Long other = SegPaisTest.country("P8EO", "Otro escalas");
    // The seen country gets a method of its own, yet the only scale created is tied to the other
    // country's method.
    method("P8ESM", seen);
    CobEscalLiquiData scale = new CobEscalLiquiData();
    scale.setMelcOidMetoLiquCobr(method("P8EOM", other));
    scale.setValObse("P8 escala otra");
    CobEscalLiqui scales = bean("CobEscalLiquiBean");
    scales.create(scale, session(seen));
    CobEscalLiquiData criteria = new CobEscalLiquiData();
    criteria.setValObse("P8 escala otra");
    assertEquals(0, scales.query(criteria, criteria, session(seen)).size());
    assertEquals(1, scales.query(criteria, criteria, session(other)).size());
    assertEquals(1, scales.query(criteria, criteria, session(seen), Boolean.FALSE).size());
  }
}
