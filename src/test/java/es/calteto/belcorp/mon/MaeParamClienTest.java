/*
 * Exercises the client-parameter bean end to end: it creates rows with or without a country, reads
 * them back by assignment-type code, updates and removes them, and checks how the query's country
 * security filters rows. The static helpers parameter and byCode are reused by the tests below.
 * ids turns either a list of ids or the rows of a query into a sorted Vector, so results compare
 * regardless of query order. Other tests call these ids helpers too.
 */
package es.calteto.belcorp.mon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import es.calteto.belcorp.mso.MaeParamClienData;

import java.rmi.RemoteException;
import java.util.Vector;

import org.junit.Test;

public class MaeParamClienTest extends ContainerTest {

  /**
   * Stores a parameter of the given code, with no country when countryId is null, and returns the
   * "id" entry of the map that create hands back.
   */
  static Long parameter(String code, Long countryId) throws Exception {
    MaeParamClienData parameter = new MaeParamClienData();
    parameter.setCodTipoAsig(code);
    parameter.setPaisOidPais(countryId == null ? null : countryView(countryId));
    return (Long) ((MaeParamClien) bean("MaeParamClienBean")).create(parameter, session(null)).get("id");
  }

  /**
   * The same criteria object is passed as both query arguments. The code may be a % pattern, as
   * "PCS%" is below. security decides whether the country filter applies.
   */
  static Vector byCode(String code, String user, Long countryId, Boolean security) throws Exception {
    MaeParamClienData criteria = new MaeParamClienData();
    criteria.setCodTipoAsig(code);
    return ((MaeParamClien) bean("MaeParamClienBean")).query(criteria, criteria, session(user, countryId), security);
  }

  @Test
  public void createsAClientParameterInItsCountryQueriesUpdatesAndRemovesIt() throws Exception {
    Long peru = SegPaisTest.country("PC1", "Pais de parametros");
    MaeParamClien parameters = bean("MaeParamClienBean");
    MaeParamClienData parameter = new MaeParamClienData();
    parameter.setCodTipoAsig("PCA");
    parameter.setPaisOidPais(countryView(peru));
    Long id = (Long) parameters.create(parameter, labels("MAE_PARAM_CLIEN", "Asignacion"), session(null)).get("id");

    // Read back with security off, so the row is found whatever countries the user is granted.
    MaeParamClienData stored = (MaeParamClienData) byCode("PCA", "p003pc", peru, Boolean.FALSE).get(0);
    assertEquals(id, stored.getId());
    assertEquals(peru, stored.getPaisOidPais().getId());
    assertEquals("Pais de parametros", stored.getPaisOidPais().getDescripcion());

    stored.setCodTipoAsig("PCB");
    parameters.update(stored, labels("MAE_PARAM_CLIEN", "Asignacion nueva"));
    stored = (MaeParamClienData) byCode("PCB", "p003pc", peru, Boolean.FALSE).get(0);
    assertEquals(id, stored.getId());

    parameters.remove(stored);
    assertEquals(0, byCode("PCB", "p003pc", peru, Boolean.FALSE).size());
  }

  @Test
  public void countrySecurityKeepsOtherCountriesRowsOut() throws Exception {
    Long mine = SegPaisTest.country("PC2", "Pais propio");
    Long other = SegPaisTest.country("PC3", "Pais ajeno");
    // Only p003pc is granted country mine; p003other has no grant at all.
    sql("INSERT INTO VCA_SEG_PAIS (COD_USUA, OID_PAIS) VALUES (?, ?)", "p003pc", mine);
    Long inMine = parameter("PCS1", mine);
    Long inOther = parameter("PCS2", other);
    Long inNone = parameter("PCS3", null);

    // With security on, p003pc in session country mine sees its own row and the row that has no
    // country, not the row of the other country.
    assertEquals(ids(inMine, inNone), ids(byCode("PCS%", "p003pc", mine, Boolean.TRUE)));
    // The session country other is not granted to p003pc, so only the countryless row passes.
    assertEquals(ids(inNone), ids(byCode("PCS%", "p003pc", other, Boolean.TRUE)));
    assertEquals(ids(inNone), ids(byCode("PCS%", "p003other", mine, Boolean.TRUE)));
    // Turning security off returns all three rows, whoever the user is.
    assertEquals(ids(inMine, inOther, inNone), ids(byCode("PCS%", "p003other", mine, Boolean.FALSE)));
  }

  @Test
  public void aCountryThatIsNotThereIsRefused() throws Exception {
    try {
      // 999999 names no country row, so create must throw RemoteException, and the query
      // afterwards confirms nothing was stored.
      parameter("PCX", 999999L);
      fail("created a parameter in a country that is not there");
    } catch (RemoteException expected) {
    }
    assertEquals(0, byCode("PCX", "p003pc", null, Boolean.FALSE).size());
  }

  static Vector ids(Long... ids) {
    return new Vector(java.util.Arrays.asList(ids));
  }

  static Vector ids(Vector rows) {
    Vector ids = new Vector();
    for (Object row : rows) {
      ids.add(((MaeParamClienData) row).getId());
    }
    // Sorting makes the comparison independent of the order the query returns rows; the Long ids
    // compare numerically.
    java.util.Collections.sort(ids);
    return ids;
  }
}
