/*
 * Checks a zone bean whose queries are limited by the calling user's brand and channel grants.
 * Each test builds its own country, brands, channel and user, then drives the bean through create,
 * query, update and remove. The plain query keeps out zones of brands the user lacks, while
 * passing Boolean.FALSE as a fourth argument lifts that limit but still hides inactive zones. A
 * create naming a brand that does not exist fails with RemoteException and stores nothing.
 */
package es.calteto.belcorp.mon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import es.calteto.belcorp.mso.SegCanalData;
import es.calteto.belcorp.mso.SegCanalViewData;
import es.calteto.belcorp.mso.SegMarcaData;
import es.calteto.belcorp.mso.SegPaisViewData;
import es.calteto.belcorp.mso.ZonZonaView2Data;

import java.rmi.RemoteException;
import java.util.HashMap;

import org.junit.Test;

public class ZonZonaView2Test extends ContainerTest {

  /**
   * Creates a brand through its bean and returns the generated id; the security test counts on two
   * calls giving two distinct brands.
   */
  static Long brand() throws Exception {
    return (Long) ((SegMarca) bean("SegMarcaBean")).create(new SegMarcaData(), session(null)).get("id");
  }

  /**
   * Creates a channel the same way and returns its id.
   */
  static Long channel() throws Exception {
    return (Long) ((SegCanal) bean("SegCanalBean")).create(new SegCanalData(), session(null)).get("id");
  }

  /** An active zone of that country, brand and channel, not yet stored. */
  static ZonZonaView2Data zone(String code, Long country, Long brand, Long channel) {
    // The country, brand and channel are set as objects holding only an id, which is all the bean
    // needs to link the zone to existing rows.
    ZonZonaView2Data zone = new ZonZonaView2Data();
    zone.setCodZona(code);
    SegPaisViewData pais = new SegPaisViewData();
    pais.setId(country);
    zone.setPaisOidPais(pais);
    SegMarcaData marca = new SegMarcaData();
    marca.setId(brand);
    zone.setMarcOidMarc(marca);
    SegCanalViewData canal = new SegCanalViewData();
    canal.setId(channel);
    zone.setCanaOidCana(canal);
    // indActi 1 keeps the zone visible; the security test sets 0 to get a zone that queries never
    // return.
    zone.setIndActi(1L);
    zone.setIndBorr(0L);
    return zone;
  }

  /** A user who sees that brand and channel, working in that country. */
  static HashMap user(String userID, Long country, Long brand, Long channel) throws Exception {
    // These two rows grant the user the brand and the channel, which the filtered query checks
    // against.
    sql("INSERT INTO VCA_SEG_MARCA VALUES (?, ?)", userID, brand);
    sql("INSERT INTO VCA_SEG_CANAL VALUES (?, ?)", userID, channel);
    return session(userID, country);
  }

  @Test
  public void createsAZoneWithItsLabelQueriesUpdatesAndRemovesIt() throws Exception {
    Long country = SegPaisTest.country("Z7P1", "Pais zona p007");
    Long brand = brand();
    Long channel = channel();
    HashMap user = user("p007zona", country, brand, channel);
    ZonZonaView2 zones = bean("ZonZonaView2Bean");
    // The zone is created together with a label for ZON_ZONA, and the new id is read back from the
    // returned map.
    Long id = (Long) zones.create(zone("Z7A", country, brand, channel), labels("ZON_ZONA", "Zona p007"), user).get("id");

    ZonZonaView2Data criteria = new ZonZonaView2Data();
    criteria.setCodZona("Z7A");
    ZonZonaView2Data stored = (ZonZonaView2Data) zones.query(criteria, criteria, user).get(0);
    assertEquals(id, stored.getId());
    // The stored zone is returned with its country filled in from the country row, so its code
    // comes back as Z7P1.
    assertEquals("Z7P1", stored.getPaisOidPais().getCodPais());
    assertEquals(brand, stored.getMarcOidMarc().getId());
    assertEquals(channel, stored.getCanaOidCana().getId());

    stored.setCodZona("Z7B");
    // The update finds the zone by its id, so the changed code Z7B is what the next query must
    // match.
    zones.update(stored, labels("ZON_ZONA", "Zona p007 bis"));
    criteria.setCodZona("Z7B");
    stored = (ZonZonaView2Data) zones.query(criteria, criteria, user).get(0);
    assertEquals(id, stored.getId());

    zones.remove(stored);
    criteria = new ZonZonaView2Data();
    criteria.setId(id);
    // Querying by id with Boolean.FALSE shows the zone is gone entirely, not just filtered out.
    assertEquals(0, zones.query(criteria, criteria, user, Boolean.FALSE).size());
  }

  @Test
  public void securityKeepsOtherBrandsOutInactiveZonesStayHiddenAndAMissingBrandIsRefused() throws Exception {
    Long country = SegPaisTest.country("Z7P2", "Pais zona p007 dos");
    Long brand = brand();
    Long otherBrand = brand();
    Long channel = channel();
    HashMap user = user("p007zonaSec", country, brand, channel);
    ZonZonaView2 zones = bean("ZonZonaView2Bean");
    ZonZonaView2Data criteria = new ZonZonaView2Data();
    // This zone names a brand the user was never granted.
    criteria.setId((Long) zones.create(zone("Z7C", country, otherBrand, channel), user).get("id"));
    // The filtered query hides it, while the unfiltered one below finds it.
    assertEquals(0, zones.query(criteria, criteria, user).size());
    assertEquals(1, zones.query(criteria, criteria, user, Boolean.FALSE).size());

    ZonZonaView2Data inactive = zone("Z7D", country, brand, channel);
    inactive.setIndActi(0L);
    criteria.setId((Long) zones.create(inactive, user).get("id"));
    // An inactive zone stays hidden even without the brand filter.
    assertEquals(0, zones.query(criteria, criteria, user, Boolean.FALSE).size());

    try {
      // Adding 1000 to a real id gives one the test counts on no brand having, for example 42
      // becomes 1042.
      zones.create(zone("Z7E", country, otherBrand + 1000, channel), user);
      fail("created a zone naming a missing brand");
    } catch (RemoteException expected) {
    }
    criteria = new ZonZonaView2Data();
    criteria.setCodZona("Z7E");
    // The refused create left no zone with code Z7E.
    assertEquals(0, zones.query(criteria, criteria, user, Boolean.FALSE).size());
  }
}
