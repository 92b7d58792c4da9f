/*
 * Tests the ZonEstadZonaBean zone-state service under user sessions built from access rows. The
 * state helper builds a zone state that refers to a country and a brand by id only. The user
 * helper inserts one VCA_SEG_PAIS row and one VCA_SEG_MARCA row and returns a session working in
 * that country. Secured queries return only states whose country and brand the user holds, while
 * Boolean.FALSE returns them all. The tests cover the full cycle, description search through
 * labels with a % pattern, and refusal of a state naming a missing country.
 */
package es.calteto.belcorp.mon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import es.calteto.belcorp.mso.SegMarcaData;
import es.calteto.belcorp.mso.SegPaisViewData;
import es.calteto.belcorp.mso.ZonEstadZonaData;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Vector;

import org.junit.Test;

public class ZonEstadZonaTest extends ContainerTest {

  /**
   * The country and brand carry only their ids; the query test shows that reading fills in the
   * country's code.
   */
  static ZonEstadZonaData state(String code, Long country, Long brand) {
    ZonEstadZonaData state = new ZonEstadZonaData();
    state.setCodEstaZona(code);
    SegPaisViewData pais = new SegPaisViewData();
    pais.setId(country);
    state.setPaisOidPais(pais);
    SegMarcaData marca = new SegMarcaData();
    marca.setId(brand);
    state.setMarcOidMarc(marca);
    return state;
  }

  /** A user who sees that country and brand, working in that country. */
  static HashMap user(String userID, Long country, Long brand) throws Exception {
    // Both rows are needed: the security test shows that a state is hidden when either its country
    // or its brand is missing from these rows.
    sql("INSERT INTO VCA_SEG_PAIS VALUES (?, ?)", userID, country);
    sql("INSERT INTO VCA_SEG_MARCA VALUES (?, ?)", userID, brand);
    return session(userID, country);
  }

  @Test
  public void createsAZoneStateWithItsLabelQueriesUpdatesAndRemovesIt() throws Exception {
    Long country = SegPaisTest.country("E33P1", "Pais estado p033");
    Long brand = ZonZonaView2Test.brand();
    HashMap user = user("p033estad", country, brand);
    ZonEstadZona states = bean("ZonEstadZonaBean");
    ZonEstadZonaData state = state("E33A", country, brand);
    state.setImpoVentMini(12.5);
    state.setIndInic("S");
    state.setNumConsMin(3L);
    state.setNumPediZona(4L);
    state.setValoTiemMini(5L);
    // The ZON_ESTAD_ZONA label passed here is what getDescripcion returns below.
    Long id = (Long) states.create(state, labels("ZON_ESTAD_ZONA", "Estado p033 uno"), user).get("id");

    ZonEstadZonaData criteria = new ZonEstadZonaData();
    criteria.setCodEstaZona("E33A");
    ZonEstadZonaData stored = (ZonEstadZonaData) states.query(criteria, criteria, user).get(0);
    assertEquals(id, stored.getId());
    assertEquals("Estado p033 uno", stored.getDescripcion());
    // A delta of 0 requires exactly the stored double back.
    assertEquals(12.5, stored.getImpoVentMini(), 0);
    assertEquals("S", stored.getIndInic());
    assertEquals(Long.valueOf(4), stored.getNumPediZona());
    assertEquals("E33P1", stored.getPaisOidPais().getCodPais());
    assertEquals(brand, stored.getMarcOidMarc().getId());

    // Changing the code, then searching by the new code with the same id expected, shows that
    // update rewrote the row and did not add one.
    stored.setCodEstaZona("E33B");
    states.update(stored, labels("ZON_ESTAD_ZONA", "Estado p033 uno bis"));
    criteria.setCodEstaZona("E33B");
    stored = (ZonEstadZonaData) states.query(criteria, criteria, user).get(0);
    assertEquals(id, stored.getId());
    assertEquals("Estado p033 uno bis", stored.getDescripcion());

    states.remove(stored);
    criteria = new ZonEstadZonaData();
    criteria.setId(id);
    // Boolean.FALSE checks that the row is gone even outside the user's filters.
    assertEquals(0, states.query(criteria, criteria, user, Boolean.FALSE).size());
  }

  @Test
  public void aDescriptionSearchGoesThroughTheLabels() throws Exception {
    Long country = SegPaisTest.country("E33P2", "Pais estado p033 dos");
    Long brand = ZonZonaView2Test.brand();
    HashMap user = user("p033estadDesc", country, brand);
    ZonEstadZona states = bean("ZonEstadZonaBean");
    states.create(state("E33C", country, brand), labels("ZON_ESTAD_ZONA", "Estado p033 abierto"), user);
    Long closed = (Long) states.create(state("E33D", country, brand), labels("ZON_ESTAD_ZONA", "Estado p033 cerrado"), user).get("id");

    ZonEstadZonaData criteria = new ZonEstadZonaData();
    // The % makes a pattern: "Estado p033 c%" matches the cerrado label but not the abierto one,
    // so exactly one of the two states comes back.
    criteria.setDescripcion("Estado p033 c%");
    Vector found = states.query(criteria, criteria, user);
    assertEquals(1, found.size());
    assertEquals(closed, ((ZonEstadZonaData) found.get(0)).getId());
    assertEquals("Estado p033 cerrado", ((ZonEstadZonaData) found.get(0)).getDescripcion());

    // No label holds this text, so even without the filters the result is empty.
    criteria.setDescripcion("Sin estado p033");
    assertEquals(0, states.query(criteria, criteria, user, Boolean.FALSE).size());
  }

  @Test
  public void securityKeepsOtherBrandsAndCountriesOutAndAMissingCountryIsRefused() throws Exception {
    Long country = SegPaisTest.country("E33P3", "Pais estado p033 tres");
    Long otherCountry = SegPaisTest.country("E33P4", "Pais estado p033 cuatro");
    Long brand = ZonZonaView2Test.brand();
    Long otherBrand = ZonZonaView2Test.brand();
    HashMap user = user("p033estadSec", country, brand);
    ZonEstadZona states = bean("ZonEstadZonaBean");
    // From and to are id bounds around the three states created here. The count of 3 with
    // Boolean.FALSE shows that the range covers them all.
    ZonEstadZonaData from = new ZonEstadZonaData();
    from.setId((Long) states.create(state("E33E", country, brand), user).get("id"));
    states.create(state("E33F", country, otherBrand), user);
    ZonEstadZonaData to = new ZonEstadZonaData();
    to.setId((Long) states.create(state("E33G", otherCountry, brand), user).get("id"));
    // Of the three, only E33E has both the user's country and the user's brand. E33F has the other
    // brand and E33G the other country.
    Vector seen = states.query(from, to, user);
    assertEquals(1, seen.size());
    assertEquals(from.getId(), ((ZonEstadZonaData) seen.get(0)).getId());
    assertEquals(3, states.query(from, to, user, Boolean.FALSE).size());

    try {
      // Adding 1000 to the other country's id gives an id with no country row, so create must
      // throw.
      states.create(state("E33H", otherCountry + 1000, brand), user);
      fail("created a zone state naming a missing country");
    } catch (RemoteException expected) {
    }
    ZonEstadZonaData criteria = new ZonEstadZonaData();
    criteria.setCodEstaZona("E33H");
    assertEquals(0, states.query(criteria, criteria, user, Boolean.FALSE).size());
  }
}
