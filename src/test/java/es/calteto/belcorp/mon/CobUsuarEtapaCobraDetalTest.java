/*
 * Builds a collector stage detail, whose many references all belong to one fresh country, and runs
 * it through create, query, update and remove. The detail helper creates each referenced row in
 * order, because later rows need the ids of earlier ones. A second test grants a user one of two
 * countries and expects the default query to return only that country's detail, while
 * Boolean.FALSE returns both. It also expects a detail naming a zone id of -1 to be refused with a
 * RemoteException.
 */
package es.calteto.belcorp.mon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import es.calteto.belcorp.mso.CccTipoCargoAbonoData;
import es.calteto.belcorp.mso.CobEstadUsuarEtapaCobraData;
import es.calteto.belcorp.mso.CobEtapaDeudaData;
import es.calteto.belcorp.mso.CobEtapaDeudaTipoCargoData;
import es.calteto.belcorp.mso.CobGuionArgumCabecData;
import es.calteto.belcorp.mso.CobGuionArgumCabecViewData;
import es.calteto.belcorp.mso.CobMetodLiquiData;
import es.calteto.belcorp.mso.CobMetodLiquiViewData;
import es.calteto.belcorp.mso.CobOrdenEtapaDeudaData;
import es.calteto.belcorp.mso.CobUsuarCobraViewData;
import es.calteto.belcorp.mso.CobUsuarEtapaCobraCabecData;
import es.calteto.belcorp.mso.CobUsuarEtapaCobraDetalData;
import es.calteto.belcorp.mso.SegPaisData;
import es.calteto.belcorp.mso.SegPaisViewData;
import es.calteto.belcorp.mso.ZonZonaViewData;

import java.rmi.RemoteException;
import java.util.Vector;

import org.junit.Test;

public class CobUsuarEtapaCobraDetalTest extends ContainerTest {

  /**
   * Reads the generated id from the key table a create returns; a missing "id" entry gives null.
   */
  static Long id(java.util.Hashtable key) {
    return (Long) key.get("id");
  }

  /**
   * A detail whose references (method, script, stage and charge type, header, state) all belong
   * to a new country, as its structural security reads them.
   */
  static CobUsuarEtapaCobraDetalData detail(String code) throws Exception {
    // Each call makes a new country coded with the given code, and the same code is reused for the
    // method, script, stage, charge type and state so they can be told apart later.
    SegPaisData pais = new SegPaisData();
    pais.setCodPais(code);
    SegPaisViewData country = new SegPaisViewData();
    country.setId(id(((SegPais) bean("SegPaisBean")).create(pais, session(null))));
    CobMetodLiquiData method = new CobMetodLiquiData();
    method.setCodMetoLiqu(code);
    method.setPaisOidPais(country);
    method.setId(id(((CobMetodLiqui) bean("CobMetodLiquiBean")).create(method, session(null))));
    CobGuionArgumCabecData script = new CobGuionArgumCabecData();
    script.setCodGuiaArgu(code);
    script.setPaisOidPais(country);
    script.setId(id(((CobGuionArgumCabec) bean("CobGuionArgumCabecBean")).create(script, session(null))));
    // The order row is created empty; it exists only so the stage can refer to it.
    CobOrdenEtapaDeudaData order = new CobOrdenEtapaDeudaData();
    order.setId(id(((CobOrdenEtapaDeuda) bean("CobOrdenEtapaDeudaBean")).create(order, session(null))));
    CobEtapaDeudaData stage = new CobEtapaDeudaData();
    stage.setCodEtapDeud(code);
    stage.setPaisOidPais(country);
    stage.setOredOidEtapDeu1(order);
    // The stage refers to the method and script through view objects holding only the ids of the
    // rows just created, so those rows must be created first.
    CobMetodLiquiViewData methodView = new CobMetodLiquiViewData();
    methodView.setId(method.getId());
    stage.setMelcOidMetoLiquCobr(methodView);
    CobGuionArgumCabecViewData scriptView = new CobGuionArgumCabecViewData();
    scriptView.setId(script.getId());
    stage.setGacaOidGuioArguCabe(scriptView);
    // The stage is created only after its order, method and script exist.
    stage.setId(id(((CobEtapaDeuda) bean("CobEtapaDeudaBean")).create(stage, session(null))));
    CccTipoCargoAbonoData chargeType = new CccTipoCargoAbonoData();
    chargeType.setCodTipoCargAbon(code);
    chargeType.setPaisOidPais(country);
    chargeType.setId(id(((CccTipoCargoAbono) bean("CccTipoCargoAbonoBean")).create(chargeType, session(null))));
    // The stage-charge row joins the stage and the charge type, both of which must already have
    // ids.
    CobEtapaDeudaTipoCargoData stageCharge = new CobEtapaDeudaTipoCargoData();
    stageCharge.setEtdeOidEtapDeud(stage);
    stageCharge.setTcabOidTipoCargAbon(chargeType);
    stageCharge.setId(id(((CobEtapaDeudaTipoCargo) bean("CobEtapaDeudaTipoCargoBean")).create(stageCharge, session(null))));
    // The collector gets a country but no user; only its id is used afterwards.
    CobUsuarCobraViewData collector = new CobUsuarCobraViewData();
    collector.setPaisOidPais(country);
    collector.setId(id(((CobUsuarCobraView) bean("CobUsuarCobraViewBean")).create(collector, session(null))));
    // The header ties the stage to the collector.
    CobUsuarEtapaCobraCabecData header = new CobUsuarEtapaCobraCabecData();
    header.setEtdeOidEtapDeud(stage);
    header.setUscoOidUsuaCobr(collector);
    header.setId(id(((CobUsuarEtapaCobraCabec) bean("CobUsuarEtapaCobraCabecBean")).create(header, session(null))));
    // The state is given no country.
    CobEstadUsuarEtapaCobraData state = new CobEstadUsuarEtapaCobraData();
    state.setCodEstaUsuaEtapCobr(code);
    state.setId(id(((CobEstadUsuarEtapaCobra) bean("CobEstadUsuarEtapaCobraBean")).create(state, session(null))));

    // The detail itself is not stored; the caller must still create it, after optionally adding a
    // zone.
    CobUsuarEtapaCobraDetalData detail = new CobUsuarEtapaCobraDetalData();
    detail.setCodUsuaCobr(code);
    detail.setMelcOidMetoLiquCobr(method);
    detail.setGacaOidGuioArguCabe(script);
    detail.setEdtcOidEtapDeudTipoCarg(stageCharge);
    detail.setUeccOidUsuaEtapCobr(header);
    detail.setEucoOidEstaUsuaEtapCobr(state);
    return detail;
  }

  @Test
  public void createsACollectorStageDetailWithItsLabelQueriesUpdatesAndRemovesIt() throws Exception {
    ZonZonaViewData zone = new ZonZonaViewData();
    zone.setCodZona("UECD");
    zone.setId(id(((ZonZonaView) bean("ZonZonaViewBean")).create(zone, session(null))));
    CobUsuarEtapaCobraDetalData detail = detail("UECD1");
    // The zone is the only reference not made by the helper, so it is created and attached here.
    detail.setZzonOidZona(zone);
    CobUsuarEtapaCobraDetal details = bean("CobUsuarEtapaCobraDetalBean");
    // Creates the detail with one label under COB_USUAR_ETAPA_COBRA_DETAL.
    Long id = id(details.create(detail, labels("COB_USUAR_ETAPA_COBRA_DETAL", "Detalle de cobro"), session(null)));

    CobUsuarEtapaCobraDetalData criteria = new CobUsuarEtapaCobraDetalData();
    criteria.setCodUsuaCobr("UECD1");
    // Queried under session(null) with Boolean.FALSE.
    CobUsuarEtapaCobraDetalData stored = (CobUsuarEtapaCobraDetalData) details.query(criteria, criteria, session(null), Boolean.FALSE).get(0);
    assertEquals(id, stored.getId());
    // Every referenced code equals UECD1 because the helper reused the code passed to it; only the
    // zone has its own code UECD.
    assertEquals("UECD1", stored.getMelcOidMetoLiquCobr().getCodMetoLiqu());
    assertEquals("UECD1", stored.getGacaOidGuioArguCabe().getCodGuiaArgu());
    assertEquals("UECD1", stored.getEucoOidEstaUsuaEtapCobr().getCodEstaUsuaEtapCobr());
    assertEquals("UECD", stored.getZzonOidZona().getCodZona());

    stored.setValTipoCarg("Cargo");
    details.update(stored, labels("COB_USUAR_ETAPA_COBRA_DETAL", "Detalle de cobro nuevo"));
    criteria = new CobUsuarEtapaCobraDetalData();
    criteria.setId(id);
    // The charge-type text "Cargo" set on update is read back by id.
    assertEquals("Cargo", ((CobUsuarEtapaCobraDetalData) details.query(criteria, criteria, session(null), Boolean.FALSE).get(0)).getValTipoCarg());

    details.remove(stored);
    // After removal the unfiltered query by id finds nothing.
    assertEquals(0, details.query(criteria, criteria, session(null), Boolean.FALSE).size());
  }

  @Test
  public void securityKeepsToTheCountriesOfTheUserAndAnUnknownReferenceIsRefused() throws Exception {
    CobUsuarEtapaCobraDetalData mine = detail("UECDS1");
    CobUsuarEtapaCobraDetal details = bean("CobUsuarEtapaCobraDetalBean");
    // Each detail is created in its own new country, UECDS1 and UECDS2.
    details.create(mine, session(null));
    details.create(detail("UECDS2"), session(null));
    // The detail's country is read through its method, which the helper placed in that country.
    Long country = mine.getMelcOidMetoLiquCobr().getPaisOidPais().getId();
    // The user is granted only the first detail's country.
    sql("INSERT INTO VCA_SEG_PAIS (COD_USUA, OID_PAIS) VALUES (?, ?)", "detalUser", country);

    CobUsuarEtapaCobraDetalData criteria = new CobUsuarEtapaCobraDetalData();
    // The pattern matches both codes, UECDS1 and UECDS2.
    criteria.setCodUsuaCobr("UECDS%");
    Vector found = details.query(criteria, criteria, session("detalUser", country));
    // Under the granted user only the first detail is returned; with Boolean.FALSE both come back.
    assertEquals(1, found.size());
    assertEquals("UECDS1", ((CobUsuarEtapaCobraDetalData) found.get(0)).getCodUsuaCobr());
    assertEquals(2, details.query(criteria, criteria, session("detalUser", country), Boolean.FALSE).size());

    ZonZonaViewData missing = new ZonZonaViewData();
    // The id -1 is expected to name no zone, so the create below must throw.
    missing.setId(-1L);
    CobUsuarEtapaCobraDetalData unknown = new CobUsuarEtapaCobraDetalData();
    unknown.setZzonOidZona(missing);
    try {
      details.create(unknown, session(null));
      fail("a detail of a zone that is not there was created");
    } catch (RemoteException expected) {
    }
  }
}
