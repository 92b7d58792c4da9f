/*
 * Tests the PedTipoSolicPaisBean, a request type tied to one country. requestTypeByCountry(...)
 * builds a complete row: it grants the session user the country, a company and a request type's
 * brand, access and subaccess, creates every referenced row, and ties the movement, goods states,
 * payment and warehouse to the given country. The tests then run a labelled cycle of create,
 * query, update and remove, show that a row whose warehouse lies in another country is hidden from
 * the user's session, and show that a missing activity or key is refused.
 */
package es.calteto.belcorp.mon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import es.calteto.belcorp.mso.BelAlmacData;
import es.calteto.belcorp.mso.BelEstadMercaData;
import es.calteto.belcorp.mso.BelFormaPagoData;
import es.calteto.belcorp.mso.BelTipoMovimAlmacData;
import es.calteto.belcorp.mso.CraActivData;
import es.calteto.belcorp.mso.FacTipoDocumData;
import es.calteto.belcorp.mso.GenDetaSiccData;
import es.calteto.belcorp.mso.PedTipoSolicData;
import es.calteto.belcorp.mso.PedTipoSolicPaisData;
import es.calteto.belcorp.mso.PedTipoSolicPaisViewData;
import es.calteto.belcorp.mso.PedTipoSolicViewData;
import es.calteto.belcorp.mso.SegPaisData;
import es.calteto.belcorp.mso.SegPaisViewData;
import es.calteto.belcorp.mso.SegSocieData;

import java.rmi.RemoteException;
import java.util.Vector;

import org.junit.Test;

public class PedTipoSolicPaisTest extends ContainerTest {

  /** A warehouse of that country. */
  static BelAlmacData store(Long countryId) throws Exception {
    // The warehouse is created empty and then moved to the given country with a direct UPDATE on
    // its new key.
    BelAlmacData store = new BelAlmacData();
    store.setId((Long) ((BelAlmac) bean("BelAlmacBean")).create(store, session(null)).get("id"));
    sql("UPDATE BEL_ALMAC SET PAIS_OID_PAIS = ? WHERE OID_ALMA = ?", countryId, store.getId());
    return store;
  }

  static BelEstadMercaData goodsState(Long countryId) throws Exception {
    // Same pattern as store(...): create through the bean, then set the country by SQL.
    BelEstadMercaData state = new BelEstadMercaData();
    state.setId((Long) ((BelEstadMerca) bean("BelEstadMercaBean")).create(state, session(null)).get("id"));
    sql("UPDATE BEL_ESTAD_MERCA SET PAIS_OID_PAIS = ? WHERE OID_ESTA_MERC = ?", countryId, state.getId());
    return state;
  }

  /**
   * A request type by country of that code whose every reference is of that country and visible
   * to user; it is its own consolidated type.
   */
  static PedTipoSolicPaisData requestTypeByCountry(String code, Long countryId, String user) throws Exception {
    // Grants the user the country first; the request type helper then grants the user a fresh
    // brand, access and subaccess before creating it.
    sql("INSERT INTO VCA_SEG_PAIS VALUES (?, ?)", user, countryId);
    PedTipoSolicData requestType = PedTipoSolicTest.requestType(code, user, PedTipoSolicTest.brand(), PedTipoSolicTest.access(), PedTipoSolicTest.subaccess());
    SegPaisData country = new SegPaisData();
    country.setId(countryId);
    BelTipoMovimAlmacData movement = new BelTipoMovimAlmacData();
    movement.setCodTipoMovi(code);
    movement.setPaisOidPais(country);
    movement.setEsmeOidEstaMerc1(goodsState(countryId));
    movement.setEsmeOidEstaMerc2(goodsState(countryId));
    movement.setId((Long) ((BelTipoMovimAlmac) bean("BelTipoMovimAlmacBean")).create(movement, session(null)).get("id"));
    BelFormaPagoData payment = new BelFormaPagoData();
    payment.setId((Long) ((BelFormaPago) bean("BelFormaPagoBean")).create(payment, session(null)).get("id"));
    sql("UPDATE BEL_FORMA_PAGO SET PAIS_OID_PAIS = ? WHERE OID_FORM_PAGO = ?", countryId, payment.getId());
    SegSocieData company = new SegSocieData();
    company.setId((Long) ((SegSocie) bean("SegSocieBean")).create(company, session(null)).get("id"));
    sql("INSERT INTO VCA_SEG_SOCIE VALUES (?, ?)", user, company.getId());
    CraActivData activity = new CraActivData();
    // The activity and document type reuse the code, so the tests can check these references by
    // their code after reading.
    activity.setCodActi(code);
    activity.setId((Long) ((CraActiv) bean("CraActivBean")).create(activity, session(null)).get("id"));
    FacTipoDocumData document = new FacTipoDocumData();
    document.setCodTipoDocu(code);
    document.setId((Long) ((FacTipoDocum) bean("FacTipoDocumBean")).create(document, session(null)).get("id"));

    PedTipoSolicPaisData type = new PedTipoSolicPaisData();
    type.setValGlos(code);
    SegPaisViewData countryView = new SegPaisViewData();
    countryView.setId(countryId);
    type.setPaisOidPais(countryView);
    PedTipoSolicViewData requestTypeView = new PedTipoSolicViewData();
    // The reference is given a view object holding only the request type's id.
    requestTypeView.setId(requestType.getId());
    type.setTsolOidTipoSoli(requestTypeView);
    // One movement row fills all three movement references.
    type.setTmalOidTipoMoviAsig(movement);
    type.setTmalOidTipoMoviRese(movement);
    type.setTmalOidTipoMoviFact(movement);
    type.setFopaOidFormPago(payment);
    type.setAlmcOidAlma(store(countryId));
    type.setSociOidSoci(company);
    type.setCactOidActi(activity);
    type.setTidoOidTipoDocu(document);
    type.setMoneOidMone(SegTipoCambiTest.currency());
    return type;
  }

  /**
   * Wraps a key in a view object holding only the id, used below to point the consolidated type at
   * a stored row.
   */
  static PedTipoSolicPaisViewData view(Long id) {
    PedTipoSolicPaisViewData view = new PedTipoSolicPaisViewData();
    view.setId(id);
    return view;
  }

  @Test
  public void createsARequestTypeByCountryWithItsLabelQueriesUpdatesAndRemovesIt() throws Exception {
    Long countryId = SegPaisTest.country("TSP1", "Pais tipos solicitud");
    PedTipoSolicPaisData type = requestTypeByCountry("TSPA01", countryId, "pedTipoSolicPais");
    type.setNumSoliLote(5L);
    PedTipoSolicPais types = bean("PedTipoSolicPaisBean");
    // Created in a session of the test user and the country, with a batch count of 5 to read back.
    Long id = (Long) types.create(type, labels("PED_TIPO_SOLIC_PAIS", "Tipo por pais TSPA"), session("pedTipoSolicPais", countryId)).get("id");

    PedTipoSolicPaisData criteria = new PedTipoSolicPaisData();
    criteria.setValGlos("TSPA01");
    // This first query passes Boolean.FALSE, so it does not depend on the filtering.
    PedTipoSolicPaisData stored = (PedTipoSolicPaisData) types.query(criteria, criteria, session("pedTipoSolicPais", countryId), Boolean.FALSE).get(0);
    assertEquals(id, stored.getId());
    assertEquals(Long.valueOf(5), stored.getNumSoliLote());
    assertEquals("TSP1", stored.getPaisOidPais().getCodPais());
    assertEquals(type.getTsolOidTipoSoli().getId(), stored.getTsolOidTipoSoli().getId());
    // The references come back with the code given in requestTypeByCountry, so the reads resolve
    // the referenced rows.
    assertEquals("TSPA01", stored.getTmalOidTipoMoviFact().getCodTipoMovi());
    assertEquals("TSPA01", stored.getCactOidActi().getCodActi());
    assertEquals("TSPA01", stored.getTidoOidTipoDocu().getCodTipoDocu());
    assertEquals(type.getAlmcOidAlma().getId(), stored.getAlmcOidAlma().getId());
    assertEquals(type.getMoneOidMone().getId(), stored.getMoneOidMone().getId());

    // The consolidated type is pointed at this row itself.
    stored.setTsolOidTipoCons(view(id));
    types.update(stored, labels("PED_TIPO_SOLIC_PAIS", "Tipo por pais TSPA bis"));
    // This query runs without Boolean.FALSE, and after that update the test expects the row to be
    // visible in the user's session.
    stored = (PedTipoSolicPaisData) types.query(criteria, criteria, session("pedTipoSolicPais", countryId)).get(0);
    assertEquals(id, stored.getTsolOidTipoCons().getId());
    GenDetaSiccData labelCriteria = new GenDetaSiccData();
    labelCriteria.setEnti("PED_TIPO_SOLIC_PAIS");
    labelCriteria.setEntiPk(id);
    GenDetaSicc labels = bean("GenDetaSiccBean");
    assertEquals("Tipo por pais TSPA bis", ((GenDetaSiccData) labels.query(labelCriteria, labelCriteria, session(null)).get(0)).getDeta());

    types.remove(stored);
    // With filtering lifted, an empty result can only mean the row was deleted.
    assertEquals(0, types.query(criteria, criteria, session("pedTipoSolicPais", countryId), Boolean.FALSE).size());
    assertEquals(0, labels.query(labelCriteria, labelCriteria, session(null)).size());
  }

  @Test
  public void structuralSecurityKeepsToTheSessionCountrysWarehouses() throws Exception {
    Long countryId = SegPaisTest.country("TSP2", "Pais tipos solicitud seguro");
    PedTipoSolicPaisData type = requestTypeByCountry("TSPS01", countryId, "pedTipoSolicPaisSeg");
    PedTipoSolicPais types = bean("PedTipoSolicPaisBean");
    Long id = (Long) types.create(type, session(null)).get("id");
    // The first row is read back without filtering and updated so its consolidated type is itself,
    // as in the first test.
    PedTipoSolicPaisData seen = new PedTipoSolicPaisData();
    seen.setId(id);
    seen = (PedTipoSolicPaisData) types.query(seen, seen, session(null), Boolean.FALSE).get(0);
    seen.setTsolOidTipoCons(view(id));
    types.update(seen);
    // The second row reuses the same object with a new code, points its consolidated type at the
    // first row, and takes a warehouse in the country 1000 ids on.
    type.setValGlos("TSPS02");
    type.setTsolOidTipoCons(view(id));
    type.setAlmcOidAlma(store(countryId + 1000));
    types.create(type, session(null));

    PedTipoSolicPaisData criteria = new PedTipoSolicPaisData();
    // The trailing % lets one pattern match both codes, TSPS01 and TSPS02, as the unfiltered count
    // of 2 below shows.
    criteria.setValGlos("TSPS%");
    Vector found = types.query(criteria, criteria, session("pedTipoSolicPaisSeg", countryId));
    // Only the first row is visible; the second differs in its warehouse's country.
    assertEquals(1, found.size());
    assertEquals(id, ((PedTipoSolicPaisData) found.get(0)).getId());
    // A session for the other country sees neither row, not even the one whose warehouse is there.
    assertEquals(0, types.query(criteria, criteria, session("pedTipoSolicPaisSeg", countryId + 1000)).size());
    assertEquals(2, types.query(criteria, criteria, session("pedTipoSolicPaisSeg", countryId), Boolean.FALSE).size());
  }

  @Test
  public void anActivityOrRequestTypeByCountryThatIsNotThereIsRefused() throws Exception {
    PedTipoSolicPais types = bean("PedTipoSolicPaisBean");
    PedTipoSolicPaisData type = new PedTipoSolicPaisData();
    type.setValGlos("TSPX01");
    CraActivData activity = new CraActivData();
    // 99999 is taken as a key that no activity holds, so create is expected to throw a
    // RemoteException.
    activity.setId(99999L);
    type.setCactOidActi(activity);
    try {
      types.create(type, session(null));
      fail("created a request type by country of an activity that is not there");
    } catch (RemoteException expected) {
    }
    PedTipoSolicPaisData criteria = new PedTipoSolicPaisData();
    criteria.setValGlos("TSPX01");
    // The unfiltered query shows the refused create stored nothing.
    assertEquals(0, types.query(criteria, criteria, session(null), Boolean.FALSE).size());

    criteria = new PedTipoSolicPaisData();
    criteria.setId(99999L);
    try {
      // Removing a key that no row holds is expected to throw as well.
      types.remove(criteria);
      fail("removed a request type by country that is not there");
    } catch (RemoteException expected) {
    }
  }
}
