/*
 * Tests the argument bean for a user whose visible countries are granted by inserting (user,
 * country) rows into VCA_SEG_PAIS before the bean is called. The first test runs create, query,
 * update and remove. The second expects a row of a country the user lacks to be hidden from a
 * plain query but returned when Boolean.FALSE is passed, and expects create to fail for a country
 * id that has no row.
 */
package es.calteto.belcorp.mon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import es.calteto.belcorp.mso.CobArgumData;

import java.rmi.RemoteException;

import org.junit.Test;

public class CobArgumTest extends ContainerTest {

  @Test
  public void createsAnArgumentQueriesUpdatesAndRemovesIt() throws Exception {
    Long pais = SegPaisTest.country("CARP", "Pais CAR");
    // Grants cobArgumUser this country; the security test shows that the same user finds nothing
    // in a country it has no row for.
    sql("INSERT INTO VCA_SEG_PAIS VALUES (?, ?)", "cobArgumUser", pais);
    CobArgum beans = bean("CobArgumBean");
    CobArgumData row = new CobArgumData();
    row.setCodArgu("ARG1");
    row.setPaisOidPais(countryView(pais));
    Long id = (Long) beans.create(row, labels("COB_ARGUM", "Argumento uno"), session("cobArgumUser", pais)).get("id");

    CobArgumData criteria = new CobArgumData();
    criteria.setCodArgu("ARG1");
    CobArgumData stored = (CobArgumData) beans.query(criteria, criteria, session("cobArgumUser", pais)).get(0);
    assertEquals(id, stored.getId());
    assertEquals(pais, stored.getPaisOidPais().getId());

    stored.setCodArgu("ARG2");
    beans.update(stored, labels("COB_ARGUM", "Argumento dos"));
    criteria.setCodArgu("ARG2");
    stored = (CobArgumData) beans.query(criteria, criteria, session("cobArgumUser", pais)).get(0);
    assertEquals(id, stored.getId());

    beans.remove(stored);
    criteria = new CobArgumData();
    criteria.setId(id);
    assertEquals(0, beans.query(criteria, criteria, session("cobArgumUser", pais), Boolean.FALSE).size());
  }

  @Test
  public void securityKeepsOtherCountriesOutAndAMissingCountryIsRefused() throws Exception {
    Long seen = SegPaisTest.country("CARS", "Visto CAR");
    Long other = SegPaisTest.country("CARO", "Otro CAR");
    sql("INSERT INTO VCA_SEG_PAIS VALUES (?, ?)", "cobArgumUser", seen);
    CobArgum beans = bean("CobArgumBean");
    CobArgumData row = new CobArgumData();
    row.setCodArgu("ARG3");
    row.setPaisOidPais(countryView(other));
    // Create accepts a row naming a country the user cannot see; only the plain query below hides
    // it.
    Long id = (Long) beans.create(row, session("cobArgumUser", seen)).get("id");
    CobArgumData criteria = new CobArgumData();
    criteria.setId(id);
    assertEquals(0, beans.query(criteria, criteria, session("cobArgumUser", seen)).size());
    assertEquals(1, beans.query(criteria, criteria, session("cobArgumUser", seen), Boolean.FALSE).size());

    row = new CobArgumData();
    row.setCodArgu("ARG4");
    // other + 1000 is relied on to be a country id with no row.
    row.setPaisOidPais(countryView(other + 1000));
    try {
      beans.create(row, session("cobArgumUser", seen));
      fail("created a row naming a missing country");
    } catch (RemoteException expected) {
    }
    criteria = new CobArgumData();
    criteria.setCodArgu("ARG4");
    assertEquals(0, beans.query(criteria, criteria, session("cobArgumUser", seen), Boolean.FALSE).size());
  }
}
