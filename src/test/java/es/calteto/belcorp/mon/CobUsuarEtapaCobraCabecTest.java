/*
 * Tests a collector stage header, which links a debt stage to a collector of the same country. The
 * collector helper is reused by other tests to build a collector whose user is new. The test
 * checks that both references come back, that another country sees nothing, and that the single
 * label is created and later removed with the header.
 */
package es.calteto.belcorp.mon;

import static org.junit.Assert.assertEquals;

import es.calteto.belcorp.mso.CobUsuarCobraViewData;
import es.calteto.belcorp.mso.CobUsuarEtapaCobraCabecData;

import org.junit.Test;

public class CobUsuarEtapaCobraCabecTest extends ContainerTest {

  /** A collector of country pais whose user is a new principal named name. */
  static CobUsuarCobraViewData collector(String name, Long pais) throws Exception {
    CobUsuarCobraViewData collector = new CobUsuarCobraViewData();
    collector.setPaisOidPais(countryView(pais));
    collector.setUserOidUsuaCobr(GenUsersTest.user(name));
    // The observation text is set to the name so that tests can later recognise the collector by
    // it.
    collector.setValObse(name);
    // Stores the collector in country pais and copies the generated id back, so the returned
    // object can be used as a reference.
    collector.setId((Long) ((CobUsuarCobraView) bean("CobUsuarCobraViewBean")).create(collector, session(pais)).get("id"));
    return collector;
  }

  @Test
  public void createsACollectorStageHeaderWithItsLabelQueriesUpdatesAndRemovesIt() throws Exception {
    Long pais = SegPaisTest.country("P8UE", "Pais cabeceras");
    CobUsuarEtapaCobraCabec headers = bean("CobUsuarEtapaCobraCabecBean");
    CobUsuarEtapaCobraCabecData header = new CobUsuarEtapaCobraCabecData();
    header.setEtdeOidEtapDeud(CobEtapaDeudaTest.stage("P8UEE", pais));
    header.setUscoOidUsuaCobr(collector("p008Cobrador", pais));
    header.setValObse("P8 cabecera");
    // Creates the header with one label under COB_USUAR_ETAPA_COBRA_CABEC in the country's
    // session.
    Long id = (Long) headers.create(header, labels("COB_USUAR_ETAPA_COBRA_CABEC", "Cabecera uno"), session(pais)).get("id");

    CobUsuarEtapaCobraCabecData criteria = new CobUsuarEtapaCobraCabecData();
    criteria.setValObse("P8 cabecera");
    CobUsuarEtapaCobraCabecData stored = (CobUsuarEtapaCobraCabecData) headers.query(criteria, criteria, session(pais)).get(0);
    assertEquals(id, stored.getId());
    assertEquals("P8UEE", stored.getEtdeOidEtapDeud().getCodEtapDeud());
    // The collector is recognised by its observation text, which the helper set to the name
    // p008Cobrador.
    assertEquals("p008Cobrador", stored.getUscoOidUsuaCobr().getValObse());
    // An id 1000 above the test country stands for another country, and it sees no header.
    assertEquals(0, headers.query(criteria, criteria, session(pais + 1000)).size());
    assertEquals(1, BelTipoMovimCajaTest.labelCount("COB_USUAR_ETAPA_COBRA_CABEC", id));

    stored.setValObse("P8 cabecera bis");
    headers.update(stored, labels("COB_USUAR_ETAPA_COBRA_CABEC", "Cabecera uno bis"));
    criteria.setValObse("P8 cabecera bis");
    // The changed observation text finds the same id, so the update changed the existing header.
    assertEquals(id, ((CobUsuarEtapaCobraCabecData) headers.query(criteria, criteria, session(pais)).get(0)).getId());

    headers.remove(stored);
    // Boolean.FALSE turns the country filtering off, and the label count on the next line drops to
    // zero.
    assertEquals(0, headers.query(criteria, criteria, session(pais), Boolean.FALSE).size());
    assertEquals(0, BelTipoMovimCajaTest.labelCount("COB_USUAR_ETAPA_COBRA_CABEC", id));
  }
}
