/*
 * Exercises the freeze bean end to end through its remote interface, on the container that
 * ContainerTest boots. Each test first builds the country and client rows that a freeze points to,
 * then creates, queries, updates and removes through the bean. It checks both the freeze row and
 * the description label that GenDetaSiccBean keeps for it. The second test shows that a plain
 * query returns only freezes whose client is in the session country, that the extra Boolean.FALSE
 * argument lifts that filter, and that a client reference naming no row makes create fail with
 * nothing stored.
 */
package es.calteto.belcorp.mon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import es.calteto.belcorp.mso.ComCongeData;
import es.calteto.belcorp.mso.GenDetaSiccData;
import es.calteto.belcorp.mso.MaeClienData;
import es.calteto.belcorp.mso.MaeClienViewData;

import java.rmi.RemoteException;

import org.junit.Test;

public class ComCongeTest extends ContainerTest {

  /**
   * Creates a client of the given code in the given country through MaeClienBean and returns a
   * view holding only the new id, which is all a freeze needs to reference it.
   */
  static MaeClienViewData client(String code, Long countryId) throws Exception {
    MaeClienData client = new MaeClienData();
    client.setCodClie(code);
    client.setPaisOidPais(MaeClienTest.country(countryId));
    MaeClienViewData view = new MaeClienViewData();
    view.setId((Long) ((MaeClien) bean("MaeClienBean")).create(client, session(null)).get("id"));
    return view;
  }

  @Test
  public void createsAFreezeWithItsLabelQueriesUpdatesAndRemovesIt() throws Exception {
    Long countryId = SegPaisTest.country("CCOP", "Pais CCOP");
    MaeClienViewData client = client("CCT001", countryId);
    MaeClienViewData otherClient = client("CCT002", countryId);

    ComConge freezes = bean("ComCongeBean");
    ComCongeData freeze = new ComCongeData();
    freeze.setCodCong(1901L);
    freeze.setClieOidClie(client);
    freeze.setFecDesd(java.sql.Date.valueOf("2024-01-01"));
    freeze.setFecHast(java.sql.Date.valueOf("2024-03-31"));
    freeze.setImpCong(150.5);
    freeze.setIndDescAuto(1L);
    // The labels vector is stored under entity COM_CONGE with the new freeze id as its key, which
    // the label lookup further down relies on.
    Long id = (Long) freezes.create(freeze, labels("COM_CONGE", "Congelado prueba"), session(null)).get("id");

    ComCongeData criteria = new ComCongeData();
    criteria.setCodCong(1901L);
    // The same object serves as both ends of the range, so only code 1901 matches; the session
    // country must be the client's country, or the filter would hide the row.
    ComCongeData stored = (ComCongeData) freezes.query(criteria, criteria, session(countryId)).get(0);
    assertEquals(id, stored.getId());
    assertEquals(java.sql.Date.valueOf("2024-03-31"), stored.getFecHast());
    assertEquals(Double.valueOf(150.5), stored.getImpCong());
    assertEquals(Long.valueOf(1L), stored.getIndDescAuto());
    // The client comes back resolved with its code, not only as the id that was stored.
    assertEquals("CCT001", stored.getClieOidClie().getCodClie());

    stored.setImpCong(175.0);
    // Moving the freeze to the second client checks that update rewrites the client reference as
    // well as the plain fields.
    stored.setClieOidClie(otherClient);
    freezes.update(stored, labels("COM_CONGE", "Congelado prueba bis"));
    stored = (ComCongeData) freezes.query(criteria, criteria, session(countryId)).get(0);
    assertEquals(Double.valueOf(175.0), stored.getImpCong());
    assertEquals("CCT002", stored.getClieOidClie().getCodClie());
    // Labels are found by entity and owning key, so this reads the label text that the update
    // rewrote.
    GenDetaSiccData labelCriteria = new GenDetaSiccData();
    labelCriteria.setEnti("COM_CONGE");
    labelCriteria.setEntiPk(id);
    GenDetaSicc labels = bean("GenDetaSiccBean");
    assertEquals("Congelado prueba bis", ((GenDetaSiccData) labels.query(labelCriteria, labelCriteria, session(null)).get(0)).getDeta());

    freezes.remove(stored);
    // Boolean.FALSE drops the country filter, so zero here means the row is gone rather than
    // hidden; removing the freeze also removes its label.
    assertEquals(0, freezes.query(criteria, criteria, session(countryId), Boolean.FALSE).size());
    assertEquals(0, labels.query(labelCriteria, labelCriteria, session(null)).size());
  }

  @Test
  public void structuralSecurityKeepsToTheClientsOfTheSessionCountryAndAClientMustNameARow() throws Exception {
    Long mine = SegPaisTest.country("CCO1", "Pais CCO1");
    Long other = SegPaisTest.country("CCO2", "Pais CCO2");
    ComConge freezes = bean("ComCongeBean");
    ComCongeData freeze = new ComCongeData();
    freeze.setCodCong(1911L);
    // The client, and so the freeze, belongs to the other country, while create runs with no
    // session country.
    freeze.setClieOidClie(client("CCT011", other));
    freezes.create(freeze, session(null));

    ComCongeData criteria = new ComCongeData();
    criteria.setCodCong(1911L);
    // Same criteria, three sessions: country mine hides the freeze, country other shows it, and
    // Boolean.FALSE shows it from mine too.
    assertEquals(0, freezes.query(criteria, criteria, session(mine)).size());
    assertEquals(1, freezes.query(criteria, criteria, session(other)).size());
    assertEquals(1, freezes.query(criteria, criteria, session(mine), Boolean.FALSE).size());

    MaeClienViewData missing = new MaeClienViewData();
    // No client row has id -1.
    missing.setId(-1L);
    freeze = new ComCongeData();
    freeze.setCodCong(1919L);
    freeze.setClieOidClie(missing);
    try {
      freezes.create(freeze, session(null));
      fail("created a freeze of a client that no row holds");
    } catch (RemoteException expected) {
    }
    criteria.setCodCong(1919L);
    // The unfiltered query shows that the refused create left no row behind.
    assertEquals(0, freezes.query(criteria, criteria, session(null), Boolean.FALSE).size());
  }
}
