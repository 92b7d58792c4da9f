/*
 * Tests the uncollectable-reason bean without labels: a full create, change and remove under a
 * user granted the row's country. A second test shows that a user sees only rows of countries
 * granted in VCA_SEG_PAIS, while the Boolean.FALSE query still returns them. It also shows that a
 * row naming a country that does not exist is refused with a RemoteException and leaves nothing
 * behind.
 */
package es.calteto.belcorp.mon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import es.calteto.belcorp.mso.CobMotivIncobData;

import java.rmi.RemoteException;

import org.junit.Test;

public class CobMotivIncobTest extends ContainerTest {

  @Test
  public void createsAnUncollectableReasonQueriesUpdatesAndRemovesIt() throws Exception {
    Long pais = SegPaisTest.country("CMIP", "Pais CMI");
    // The user is granted the country before anything is created, so every session below can see
    // the row.
    sql("INSERT INTO VCA_SEG_PAIS VALUES (?, ?)", "cobMotivUser", pais);
    CobMotivIncob beans = bean("CobMotivIncobBean");
    CobMotivIncobData row = new CobMotivIncobData();
    row.setCodMotiCobr("MIN1");
    row.setPaisOidPais(countryView(pais));
    // This bean's create takes no labels, only the row and the session.
    Long id = (Long) beans.create(row, session("cobMotivUser", pais)).get("id");

    CobMotivIncobData criteria = new CobMotivIncobData();
    criteria.setCodMotiCobr("MIN1");
    CobMotivIncobData stored = (CobMotivIncobData) beans.query(criteria, criteria, session("cobMotivUser", pais)).get(0);
    assertEquals(id, stored.getId());
    assertEquals(pais, stored.getPaisOidPais().getId());

    // Changing the code and then querying by the new code, with the same id found, shows that
    // update changes the existing row.
    stored.setCodMotiCobr("MIN2");
    beans.update(stored);
    criteria.setCodMotiCobr("MIN2");
    stored = (CobMotivIncobData) beans.query(criteria, criteria, session("cobMotivUser", pais)).get(0);
    assertEquals(id, stored.getId());

    beans.remove(stored);
    criteria = new CobMotivIncobData();
    // After removal, the row is looked up by id with Boolean.FALSE, so the empty result is not
    // caused by country filtering.
    criteria.setId(id);
    assertEquals(0, beans.query(criteria, criteria, session("cobMotivUser", pais), Boolean.FALSE).size());
  }

  @Test
  public void securityKeepsOtherCountriesOutAndAMissingCountryIsRefused() throws Exception {
    Long seen = SegPaisTest.country("CMIS", "Visto CMI");
    Long other = SegPaisTest.country("CMIO", "Otro CMI");
    // Only the seen country is granted; the row below is stored in the other country.
    sql("INSERT INTO VCA_SEG_PAIS VALUES (?, ?)", "cobMotivUser", seen);
    CobMotivIncob beans = bean("CobMotivIncobBean");
    CobMotivIncobData row = new CobMotivIncobData();
    row.setCodMotiCobr("MIN3");
    row.setPaisOidPais(countryView(other));
    // Creating a row for a country the session user is not granted still succeeds.
    Long id = (Long) beans.create(row, session("cobMotivUser", seen)).get("id");
    CobMotivIncobData criteria = new CobMotivIncobData();
    criteria.setId(id);
    // The default query hides that row from the user, while the Boolean.FALSE query on the next
    // line returns it.
    assertEquals(0, beans.query(criteria, criteria, session("cobMotivUser", seen)).size());
    assertEquals(1, beans.query(criteria, criteria, session("cobMotivUser", seen), Boolean.FALSE).size());

    row = new CobMotivIncobData();
    row.setCodMotiCobr("MIN4");
    // The id 1000 above the other country is expected to name no country, so the create must fail.
    row.setPaisOidPais(countryView(other + 1000));
    try {
      beans.create(row, session("cobMotivUser", seen));
      fail("created a row naming a missing country");
    } catch (RemoteException expected) {
    }
    criteria = new CobMotivIncobData();
    criteria.setCodMotiCobr("MIN4");
    // After the refused create no row with code MIN4 exists, even with filtering off.
    assertEquals(0, beans.query(criteria, criteria, session("cobMotivUser", seen), Boolean.FALSE).size());
  }
}
