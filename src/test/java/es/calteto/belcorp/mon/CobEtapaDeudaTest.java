/*
 * Tests the debt-stage bean, whose rows point at a country, a settlement method of that country
 * and a stage-order row. Helpers create the order and a full stage through their beans so that
 * other tests can reuse them. The first test runs create, query, update and remove with label
 * counts. The second expects visibility to follow the user's VCA_SEG_PAIS rows rather than the
 * session country alone, and expects create to refuse a method id with no row.
 */
package es.calteto.belcorp.mon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import es.calteto.belcorp.mso.CobEtapaDeudaData;
import es.calteto.belcorp.mso.CobMetodLiquiViewData;
import es.calteto.belcorp.mso.CobOrdenEtapaDeudaData;

import java.rmi.RemoteException;

import org.junit.Test;

public class CobEtapaDeudaTest extends ContainerTest {

  /**
   * Creates an empty order row under a session with no country and keeps the returned id on the
   * data object.
   */
  static CobOrdenEtapaDeudaData order() throws Exception {
    CobOrdenEtapaDeudaData order = new CobOrdenEtapaDeudaData();
    order.setId((Long) ((CobOrdenEtapaDeuda) bean("CobOrdenEtapaDeudaBean")).create(order, session(null)).get("id"));
    return order;
  }

  /** A debt stage of country pais, with its settlement method of that country. */
  static CobEtapaDeudaData stage(String code, Long pais) throws Exception {
    CobEtapaDeudaData stage = new CobEtapaDeudaData();
    stage.setCodEtapDeud(code);
    stage.setPaisOidPais(countryView(pais));
    stage.setOredOidEtapDeu1(order());
    // The method's code is the stage code plus "M", so stage "P8ED2" gets method "P8ED2M" in the
    // same country.
    stage.setMelcOidMetoLiquCobr(CobEscalLiquiTest.method(code + "M", pais));
    stage.setId((Long) ((CobEtapaDeuda) bean("CobEtapaDeudaBean")).create(stage, session(pais)).get("id"));
    return stage;
  }

  @Test
  public void createsADebtStageWithItsLabelQueriesUpdatesAndRemovesIt() throws Exception {
    Long pais = SegPaisTest.country("P8ED", "Pais etapas");
    // Grants user p008Etapa the new country; every query below is made as that user.
    sql("INSERT INTO VCA_SEG_PAIS VALUES (?, ?)", "p008Etapa", pais);
    CobMetodLiquiViewData method = CobEscalLiquiTest.method("P8EDM", pais);
    CobOrdenEtapaDeudaData order = order();
    CobEtapaDeuda stages = bean("CobEtapaDeudaBean");
    CobEtapaDeudaData stage = new CobEtapaDeudaData();
    stage.setCodEtapDeud("P8ED1");
    stage.setImpDesd(10.0);
    stage.setValEdadInic(30L);
    stage.setPaisOidPais(countryView(pais));
    stage.setMelcOidMetoLiquCobr(method);
    stage.setOredOidEtapDeu1(order);
    Long id = (Long) stages.create(stage, labels("COB_ETAPA_DEUDA", "Etapa uno"), session("p008Etapa", pais)).get("id");

    CobEtapaDeudaData criteria = new CobEtapaDeudaData();
    criteria.setCodEtapDeud("P8ED1");
    CobEtapaDeudaData stored = (CobEtapaDeudaData) stages.query(criteria, criteria, session("p008Etapa", pais)).get(0);
    assertEquals(id, stored.getId());
    assertEquals(Double.valueOf(10.0), stored.getImpDesd());
    assertEquals("P8ED", stored.getPaisOidPais().getCodPais());
    assertEquals("P8EDM", stored.getMelcOidMetoLiquCobr().getCodMetoLiqu());
    // The order is linked by id only, so its id is the one value compared.
    assertEquals(order.getId(), stored.getOredOidEtapDeu1().getId());
    assertEquals(1, BelTipoMovimCajaTest.labelCount("COB_ETAPA_DEUDA", id));

    stored.setValEdadFina(60L);
    stages.update(stored, labels("COB_ETAPA_DEUDA", "Etapa uno bis"));
    // ValEdadFina was unset at create, so reading it back as 60 shows that update wrote the new
    // field.
    assertEquals(Long.valueOf(60), ((CobEtapaDeudaData) stages.query(criteria, criteria, session("p008Etapa", pais)).get(0)).getValEdadFina());

    stages.remove(stored);
    assertEquals(0, stages.query(criteria, criteria, session("p008Etapa", pais), Boolean.FALSE).size());
    assertEquals(0, BelTipoMovimCajaTest.labelCount("COB_ETAPA_DEUDA", id));
  }

  @Test
  public void securityKeepsToTheUsersCountriesAndAMissingMethodIsRefused() throws Exception {
    Long pais = SegPaisTest.country("P8EK", "Etapas K");
    sql("INSERT INTO VCA_SEG_PAIS VALUES (?, ?)", "p008EtapaK", pais);
    CobEtapaDeudaData stage = stage("P8ED2", pais);
    CobEtapaDeuda stages = bean("CobEtapaDeudaBean");
    CobEtapaDeudaData criteria = new CobEtapaDeudaData();
    criteria.setId(stage.getId());
    assertEquals(1, stages.query(criteria, criteria, session("p008EtapaK", pais)).size());
    // With the same country in the session, a user with no VCA_SEG_PAIS row finds nothing, while
    // the Boolean.FALSE query below returns the row.
    assertEquals(0, stages.query(criteria, criteria, session("p008EtapaOther", pais)).size());
    assertEquals(1, stages.query(criteria, criteria, session("p008EtapaOther", pais), Boolean.FALSE).size());

    CobMetodLiquiViewData missing = new CobMetodLiquiViewData();
    // The method id plus 1000 is relied on to name no method; the rest of the stage data is left
    // as the helper built it.
    missing.setId(stage.getMelcOidMetoLiquCobr().getId() + 1000);
    stage.setCodEtapDeud("P8ED3");
    stage.setMelcOidMetoLiquCobr(missing);
    try {
      stages.create(stage, session("p008EtapaK", pais));
      fail("created a stage naming a missing settlement method");
    } catch (RemoteException expected) {
    }
    criteria = new CobEtapaDeudaData();
    criteria.setCodEtapDeud("P8ED3");
    assertEquals(0, stages.query(criteria, criteria, session("p008EtapaK", pais), Boolean.FALSE).size());
  }
}
