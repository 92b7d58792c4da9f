/*
 * Tests the ZonEstruGeopoBean geopolitical-structure service, where each structure is tied to a
 * country and a ZonNivelGeogr level. The level helper stores an empty level and returns an object
 * with its id, and the structure helper assembles a structure from an order code, a country id and
 * a level. Each test gives its user one country through VCA_SEG_PAIS before opening a session in
 * it. The tests then check the full cycle, the country filter on secured queries, and refusal of a
 * structure naming a missing level.
 */
package es.calteto.belcorp.mon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import es.calteto.belcorp.mso.SegPaisViewData;
import es.calteto.belcorp.mso.ZonEstruGeopoData;
import es.calteto.belcorp.mso.ZonNivelGeogrData;

import java.rmi.RemoteException;
import java.sql.Date;
import java.util.HashMap;

import org.junit.Test;

public class ZonEstruGeopoTest extends ContainerTest {

  static ZonNivelGeogrData level() throws Exception {
    ZonNivelGeogrData level = new ZonNivelGeogrData();
    level.setId((Long) ((ZonNivelGeogr) bean("ZonNivelGeogrBean")).create(new ZonNivelGeogrData(), session(null)).get("id"));
    return level;
  }

  /**
   * The country is referenced through a view data object that carries only the id.
   */
  static ZonEstruGeopoData structure(Long order, Long country, ZonNivelGeogrData level) {
    ZonEstruGeopoData structure = new ZonEstruGeopoData();
    structure.setCodOrde(order);
    SegPaisViewData pais = new SegPaisViewData();
    pais.setId(country);
    structure.setPaisOidPais(pais);
    structure.setDipoOidDiviPoli(level);
    return structure;
  }

  @Test
  public void createsAStructureWithItsLabelQueriesUpdatesAndRemovesIt() throws Exception {
    Long country = SegPaisTest.country("G33P1", "Pais estructura p033");
    // The access row pairs the user with the session country; the second test shows that a
    // structure in a country without such a row stays hidden.
    sql("INSERT INTO VCA_SEG_PAIS VALUES (?, ?)", "p033geo", country);
    HashMap user = session("p033geo", country);
    ZonNivelGeogrData level = level();
    ZonEstruGeopo structures = bean("ZonEstruGeopoBean");
    // The order code is the search key for the rest of this test.
    ZonEstruGeopoData structure = structure(33071L, country, level);
    structure.setFecActu(Date.valueOf("2024-05-01"));
    structure.setIndBorr(0L);
    Long id = (Long) structures.create(structure, labels("ZON_ESTRU_GEOPO", "Departamento p033"), user).get("id");

    ZonEstruGeopoData criteria = new ZonEstruGeopoData();
    criteria.setCodOrde(33071L);
    ZonEstruGeopoData stored = (ZonEstruGeopoData) structures.query(criteria, criteria, user).get(0);
    assertEquals(id, stored.getId());
    assertEquals(Date.valueOf("2024-05-01"), stored.getFecActu());
    assertEquals("G33P1", stored.getPaisOidPais().getCodPais());
    assertEquals(level.getId(), stored.getDipoOidDiviPoli().getId());

    // Changing the order code and then finding the row by the new one shows that update wrote it.
    stored.setCodOrde(33072L);
    structures.update(stored, labels("ZON_ESTRU_GEOPO", "Provincia p033"));
    criteria.setCodOrde(33072L);
    stored = (ZonEstruGeopoData) structures.query(criteria, criteria, user).get(0);
    assertEquals(id, stored.getId());

    structures.remove(stored);
    criteria = new ZonEstruGeopoData();
    criteria.setId(id);
    assertEquals(0, structures.query(criteria, criteria, user, Boolean.FALSE).size());
  }

  @Test
  public void securityKeepsOtherCountriesOutAndAMissingLevelIsRefused() throws Exception {
    Long country = SegPaisTest.country("G33P2", "Pais estructura p033 dos");
    Long otherCountry = SegPaisTest.country("G33P3", "Pais estructura p033 tres");
    sql("INSERT INTO VCA_SEG_PAIS VALUES (?, ?)", "p033geoSec", country);
    HashMap user = session("p033geoSec", country);
    ZonNivelGeogrData level = level();
    ZonEstruGeopo structures = bean("ZonEstruGeopoBean");
    ZonEstruGeopoData criteria = new ZonEstruGeopoData();
    // The structure is created in the other country, so the secured query misses it and
    // Boolean.FALSE finds it.
    criteria.setId((Long) structures.create(structure(33073L, otherCountry, level), user).get("id"));
    assertEquals(0, structures.query(criteria, criteria, user).size());
    assertEquals(1, structures.query(criteria, criteria, user, Boolean.FALSE).size());

    ZonNivelGeogrData missing = new ZonNivelGeogrData();
    // Adding 1000 to the stored level's id gives an id with no level row, so create must throw.
    missing.setId(level.getId() + 1000);
    try {
      structures.create(structure(33074L, country, missing), user);
      fail("created a structure naming a missing level");
    } catch (RemoteException expected) {
    }
    // The refused order code is absent even without the country filter, so nothing was stored.
    criteria = new ZonEstruGeopoData();
    criteria.setCodOrde(33074L);
    assertEquals(0, structures.query(criteria, criteria, user, Boolean.FALSE).size());
  }
}
