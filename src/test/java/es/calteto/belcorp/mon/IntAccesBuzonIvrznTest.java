/*
 * Tests IntAccesBuzonIvrznBean, whose rows carry a code and a zone. Zones come from
 * ZonZonaView2Bean through the zone helper, each built for a country, brand and channel. The map
 * from ZonZonaView2Test.user serves as the session. The first test creates an access, reads back
 * its zone code, moves it to a second zone under a new code, and removes it. The second shows that
 * queries keep to zones of the user's country and brand unless Boolean.FALSE is passed, and that
 * create fails for a zone id that names no row.
 */
package es.calteto.belcorp.mon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import es.calteto.belcorp.mso.IntAccesBuzonIvrznData;
import es.calteto.belcorp.mso.ZonZonaView2Data;

import java.rmi.RemoteException;
import java.util.HashMap;

import org.junit.Test;

public class IntAccesBuzonIvrznTest extends ContainerTest {

  /**
   * Returns a zone that holds only the new zone's id, which is all an access needs to refer to it;
   * its code is left unset.
   */
  static ZonZonaView2Data zone(String code, Long country, Long brand, Long channel) throws Exception {
    ZonZonaView2Data zone = new ZonZonaView2Data();
    zone.setId((Long) ((ZonZonaView2) bean("ZonZonaView2Bean")).create(ZonZonaView2Test.zone(code, country, brand, channel), session(null)).get("id"));
    return zone;
  }

  /**
   * Builds an unsaved access; only create stores it.
   */
  static IntAccesBuzonIvrznData access(String code, ZonZonaView2Data zone) {
    IntAccesBuzonIvrznData access = new IntAccesBuzonIvrznData();
    access.setCodAcceBuzoIvrz(code);
    access.setZzonOidZona(zone);
    return access;
  }

  @Test
  public void createsAnAccessWithItsLabelQueriesUpdatesAndRemovesIt() throws Exception {
    Long country = SegPaisTest.country("I7P1", "Pais buzon p007");
    Long brand = ZonZonaView2Test.brand();
    Long channel = ZonZonaView2Test.channel();
    HashMap user = ZonZonaView2Test.user("p007ivr", country, brand, channel);
    ZonZonaView2Data first = zone("I7Z1", country, brand, channel);
    ZonZonaView2Data second = zone("I7Z2", country, brand, channel);
    IntAccesBuzonIvrzn accesses = bean("IntAccesBuzonIvrznBean");
    // The user map from ZonZonaView2Test.user is passed where other tests pass session(...).
    Long id = (Long) accesses.create(access("I7A", first), labels("INT_ACCES_BUZON_IVRZN", "Buzon p007"), user).get("id");

    IntAccesBuzonIvrznData criteria = new IntAccesBuzonIvrznData();
    criteria.setCodAcceBuzoIvrz("I7A");
    IntAccesBuzonIvrznData stored = (IntAccesBuzonIvrznData) accesses.query(criteria, criteria, user).get(0);
    assertEquals(id, stored.getId());
    // The query fills in the zone's code from the zone row, not only its id.
    assertEquals("I7Z1", stored.getZzonOidZona().getCodZona());

    stored.setCodAcceBuzoIvrz("I7B");
    stored.setZzonOidZona(second);
    accesses.update(stored, labels("INT_ACCES_BUZON_IVRZN", "Buzon p007 bis"));
    criteria.setCodAcceBuzoIvrz("I7B");
    // The access is found again by its new code, with the same id and the second zone.
    stored = (IntAccesBuzonIvrznData) accesses.query(criteria, criteria, user).get(0);
    assertEquals(id, stored.getId());
    assertEquals("I7Z2", stored.getZzonOidZona().getCodZona());

    accesses.remove(stored);
    criteria = new IntAccesBuzonIvrznData();
    criteria.setId(id);
    // Boolean.FALSE drops the zone-based rule, so zero rows means the removal took place.
    assertEquals(0, accesses.query(criteria, criteria, user, Boolean.FALSE).size());
  }

  @Test
  public void securityThroughTheZoneKeepsOtherCountriesAndBrandsOutAndAMissingZoneIsRefused() throws Exception {
    Long country = SegPaisTest.country("I7P2", "Pais buzon p007 dos");
    Long otherCountry = SegPaisTest.country("I7P3", "Pais buzon p007 tres");
    Long brand = ZonZonaView2Test.brand();
    Long otherBrand = ZonZonaView2Test.brand();
    Long channel = ZonZonaView2Test.channel();
    HashMap user = ZonZonaView2Test.user("p007ivrSec", country, brand, channel);
    IntAccesBuzonIvrzn accesses = bean("IntAccesBuzonIvrznBean");
    IntAccesBuzonIvrznData from = new IntAccesBuzonIvrznData();
    // The three accesses are I7C in the user's country and brand, I7D in another country and I7E
    // in another brand. They are created in that order, so the range from I7C's id to I7E's id
    // covers all three.
    from.setId((Long) accesses.create(access("I7C", zone("I7Z3", country, brand, channel)), user).get("id"));
    accesses.create(access("I7D", zone("I7Z4", otherCountry, brand, channel)), user);
    IntAccesBuzonIvrznData to = new IntAccesBuzonIvrznData();
    to.setId((Long) accesses.create(access("I7E", zone("I7Z5", country, otherBrand, channel)), user).get("id"));
    // Only I7C lies in both the user's country and brand, so it is the one row the rule keeps.
    assertEquals(1, accesses.query(from, to, user).size());
    assertEquals("I7C", ((IntAccesBuzonIvrznData) accesses.query(from, to, user).get(0)).getCodAcceBuzoIvrz());
    assertEquals(3, accesses.query(from, to, user, Boolean.FALSE).size());

    ZonZonaView2Data missing = new ZonZonaView2Data();
    // Adding 100000 to the last created access id gives a zone id that the test expects to name no
    // row.
    missing.setId(to.getId() + 100000);
    try {
      accesses.create(access("I7F", missing), user);
      fail("created an access naming a missing zone");
    } catch (RemoteException expected) {
    }
    IntAccesBuzonIvrznData criteria = new IntAccesBuzonIvrznData();
    criteria.setCodAcceBuzoIvrz("I7F");
    // The unfiltered query confirms the refused create left no row behind.
    assertEquals(0, accesses.query(criteria, criteria, user, Boolean.FALSE).size());
  }
}
