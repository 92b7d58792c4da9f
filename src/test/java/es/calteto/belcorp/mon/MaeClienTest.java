/*
 * Tests MaeClienBean clients, which refer to a country and a payment form. The first test creates
 * a client with a label, finds it with a code pattern, updates the second name and the label, and
 * removes it along with its label. The second shows that a session country lets through its own
 * clients and clients with no country, and that Boolean.FALSE drops that rule. The third shows
 * that create fails for a country id that names no row, and remove fails for a client id that
 * names no row.
 */
package es.calteto.belcorp.mon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import es.calteto.belcorp.mso.BelFormaPagoTaponData;
import es.calteto.belcorp.mso.GenDetaSiccData;
import es.calteto.belcorp.mso.MaeClienData;
import es.calteto.belcorp.mso.SegPaisData;

import java.rmi.RemoteException;
import java.util.Vector;

import org.junit.Test;

public class MaeClienTest extends ContainerTest {

  /**
   * Builds a country reference that holds only the id, which is all the client stores.
   */
  static SegPaisData country(Long id) {
    SegPaisData country = new SegPaisData();
    country.setId(id);
    return country;
  }

  @Test
  public void createsAClientWithItsLabelQueriesUpdatesAndRemovesIt() throws Exception {
    Long countryId = SegPaisTest.country("K1", "Pais clientes");
    BelFormaPagoTaponData payment = new BelFormaPagoTaponData();
    // An empty payment form is created only to get an id for the client to refer to.
    payment.setId((Long) ((BelFormaPagoTapon) bean("BelFormaPagoTaponBean")).create(payment, session(null)).get("id"));

    MaeClien clients = bean("MaeClienBean");
    MaeClienData client = new MaeClienData();
    client.setCodClie("MCT001");
    client.setValNom1("Ana");
    client.setFecIngr(java.sql.Date.valueOf("2024-03-01"));
    client.setPaisOidPais(country(countryId));
    client.setFopaOidFormPago(payment);
    Long id = (Long) clients.create(client, labels("MAE_CLIEN", "Cliente Ana"), session("maeClien", countryId)).get("id");

    MaeClienData criteria = new MaeClienData();
    // "MCT%" is a pattern on the code, and the single-hit assertion relies on no other client code
    // starting with MCT.
    criteria.setCodClie("MCT%");
    Vector found = clients.query(criteria, criteria, session("maeClien", countryId));
    assertEquals(1, found.size());
    MaeClienData stored = (MaeClienData) found.get(0);
    assertEquals(id, stored.getId());
    assertEquals("Ana", stored.getValNom1());
    assertEquals(java.sql.Date.valueOf("2024-03-01"), stored.getFecIngr());
    // The query fills in the country's code from the country row.
    assertEquals("K1", stored.getPaisOidPais().getCodPais());
    assertEquals(payment.getId(), stored.getFopaOidFormPago().getId());

    stored.setValNom2("Maria");
    clients.update(stored, labels("MAE_CLIEN", "Cliente Ana Maria"));
    stored = (MaeClienData) clients.query(criteria, criteria, session("maeClien", countryId)).get(0);
    assertEquals("Maria", stored.getValNom2());
    GenDetaSiccData labelCriteria = new GenDetaSiccData();
    labelCriteria.setEnti("MAE_CLIEN");
    labelCriteria.setEntiPk(id);
    GenDetaSicc labels = bean("GenDetaSiccBean");
    // The label for MAE_CLIEN and the client's id now holds the text passed to update.
    assertEquals("Cliente Ana Maria", ((GenDetaSiccData) labels.query(labelCriteria, labelCriteria, session(null)).get(0)).getDeta());

    clients.remove(stored);
    assertEquals(0, clients.query(criteria, criteria, session("maeClien", countryId), Boolean.FALSE).size());
    assertEquals(0, labels.query(labelCriteria, labelCriteria, session(null)).size());
  }

  @Test
  public void structuralSecurityKeepsToTheSessionCountryAndClientsWithoutOne() throws Exception {
    Long countryId = SegPaisTest.country("K2", "Pais seguro");
    MaeClien clients = bean("MaeClienBean");
    MaeClienData client = new MaeClienData();
    client.setCodClie("MCS001");
    client.setPaisOidPais(country(countryId));
    // MCS001 belongs to country K2, and MCS002 is created with no country at all.
    clients.create(client, session(null));
    client = new MaeClienData();
    client.setCodClie("MCS002");
    clients.create(client, session(null));

    MaeClienData criteria = new MaeClienData();
    criteria.setCodClie("MCS%");
    assertEquals(2, clients.query(criteria, criteria, session("maeClien", countryId)).size());
    // countryId + 1000 is a session country that owns neither client. Only MCS002 comes back,
    // which shows clients with no country pass the rule.
    Vector found = clients.query(criteria, criteria, session("maeClien", countryId + 1000));
    assertEquals(1, found.size());
    assertEquals("MCS002", ((MaeClienData) found.get(0)).getCodClie());
    assertEquals(2, clients.query(criteria, criteria, session("maeClien", countryId + 1000), Boolean.FALSE).size());
  }

  @Test
  public void aCountryOrClientThatIsNotThereIsRefused() throws Exception {
    MaeClien clients = bean("MaeClienBean");
    MaeClienData client = new MaeClienData();
    client.setCodClie("MCX001");
    // 99999 is taken as a country id that no row holds.
    client.setPaisOidPais(country(99999L));
    try {
      clients.create(client, session(null));
      fail("created a client of a country that is not there");
    } catch (RemoteException expected) {
    }
    MaeClienData criteria = new MaeClienData();
    criteria.setCodClie("MCX001");
    // The unfiltered query confirms the refused create stored nothing.
    assertEquals(0, clients.query(criteria, criteria, session(null), Boolean.FALSE).size());

    criteria = new MaeClienData();
    criteria.setId(99999L);
    try {
      // remove of an id that names no client throws RemoteException rather than doing nothing.
      clients.remove(criteria);
      fail("removed a client that is not there");
    } catch (RemoteException expected) {
    }
  }
}
