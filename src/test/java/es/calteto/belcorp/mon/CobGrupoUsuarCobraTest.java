/*
 * Tests the collector-group bean, whose rows carry a numeric code, a country and an optional group
 * state that is read back with its label description. The first test creates a state through its
 * own bean, links a group to it by id, and runs create, query, update and remove with no labels
 * for the group itself. The second expects other countries to be hidden unless Boolean.FALSE is
 * passed, and expects create to refuse both a missing country and a missing state.
 */
package es.calteto.belcorp.mon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import es.calteto.belcorp.mso.CobEstadGrupoUsuarData;
import es.calteto.belcorp.mso.CobGrupoUsuarCobraData;

import java.rmi.RemoteException;

import org.junit.Test;

public class CobGrupoUsuarCobraTest extends ContainerTest {

  /**
   * Builds a state reference that holds only an id; the first test sends just this id and still
   * reads back the full state.
   */
  static CobEstadGrupoUsuarData state(Long id) {
    CobEstadGrupoUsuarData state = new CobEstadGrupoUsuarData();
    state.setId(id);
    return state;
  }

  @Test
  public void createsACollectorGroupQueriesUpdatesAndRemovesIt() throws Exception {
    Long pais = SegPaisTest.country("CGUP", "Pais CGU");
    sql("INSERT INTO VCA_SEG_PAIS VALUES (?, ?)", "cobGrupoUser", pais);
    CobGrupoUsuarCobra beans = bean("CobGrupoUsuarCobraBean");
    CobGrupoUsuarCobraData row = new CobGrupoUsuarCobraData();
    row.setCodGrupUsua(701L);
    row.setPaisOidPais(countryView(pais));
    CobEstadGrupoUsuarData active = new CobEstadGrupoUsuarData();
    active.setCodEstaGrupUsua("CGUE");
    Long stateId = (Long) ((CobEstadGrupoUsuar) bean("CobEstadGrupoUsuarBean")).create(active, labels("COB_ESTAD_GRUPO_USUAR", "Grupo CGU activo"), session(null)).get("id");
    row.setEsgrOidEstaGrupUsua(state(stateId));
    row.setFecUltiEsta(java.sql.Date.valueOf("2024-03-05"));
    Long id = (Long) beans.create(row, session("cobGrupoUser", pais)).get("id");

    CobGrupoUsuarCobraData criteria = new CobGrupoUsuarCobraData();
    criteria.setCodGrupUsua(701L);
    CobGrupoUsuarCobraData stored = (CobGrupoUsuarCobraData) beans.query(criteria, criteria, session("cobGrupoUser", pais)).get(0);
    assertEquals(id, stored.getId());
    assertEquals(pais, stored.getPaisOidPais().getId());
    // The stored state comes back with the description of the label given when the state was
    // created, though only its id was sent.
    assertEquals("Grupo CGU activo", stored.getEsgrOidEstaGrupUsua().getDescripcion());
    assertEquals(java.sql.Date.valueOf("2024-03-05"), stored.getFecUltiEsta());

    stored.setCodGrupUsua(702L);
    beans.update(stored);
    criteria.setCodGrupUsua(702L);
    stored = (CobGrupoUsuarCobraData) beans.query(criteria, criteria, session("cobGrupoUser", pais)).get(0);
    assertEquals(id, stored.getId());

    beans.remove(stored);
    criteria = new CobGrupoUsuarCobraData();
    criteria.setId(id);
    assertEquals(0, beans.query(criteria, criteria, session("cobGrupoUser", pais), Boolean.FALSE).size());
  }

  @Test
  public void securityKeepsOtherCountriesOutAndAMissingCountryOrStateIsRefused() throws Exception {
    Long seen = SegPaisTest.country("CGUS", "Visto CGU");
    Long other = SegPaisTest.country("CGUO", "Otro CGU");
    sql("INSERT INTO VCA_SEG_PAIS VALUES (?, ?)", "cobGrupoUser", seen);
    CobGrupoUsuarCobra beans = bean("CobGrupoUsuarCobraBean");
    CobGrupoUsuarCobraData row = new CobGrupoUsuarCobraData();
    row.setCodGrupUsua(703L);
    row.setPaisOidPais(countryView(other));
    // No state is set on this row, and create still accepts it under a user who cannot see its
    // country.
    Long id = (Long) beans.create(row, session("cobGrupoUser", seen)).get("id");
    CobGrupoUsuarCobraData criteria = new CobGrupoUsuarCobraData();
    criteria.setId(id);
    assertEquals(0, beans.query(criteria, criteria, session("cobGrupoUser", seen)).size());
    assertEquals(1, beans.query(criteria, criteria, session("cobGrupoUser", seen), Boolean.FALSE).size());

    row = new CobGrupoUsuarCobraData();
    row.setCodGrupUsua(704L);
    row.setPaisOidPais(countryView(other + 1000));
    try {
      beans.create(row, session("cobGrupoUser", seen));
      fail("created a row naming a missing country");
    } catch (RemoteException expected) {
    }
    // The country is set back to a visible one, so only the state id of -1 can cause the second
    // refusal.
    row.setPaisOidPais(countryView(seen));
    row.setEsgrOidEstaGrupUsua(state(-1L));
    try {
      beans.create(row, session("cobGrupoUser", seen));
      fail("created a row naming a missing state");
    } catch (RemoteException expected) {
    }
    criteria = new CobGrupoUsuarCobraData();
    criteria.setCodGrupUsua(704L);
    // Both refused creates used code 704, and no row with it exists even with the filter lifted.
    assertEquals(0, beans.query(criteria, criteria, session("cobGrupoUser", seen), Boolean.FALSE).size());
  }
}
