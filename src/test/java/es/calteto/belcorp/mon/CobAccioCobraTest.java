/*
 * Exercises the collection-action bean in a container. A row is created with a subtype made
 * through the subtype bean and with a country view, then read back by its code, updated and
 * removed, and its label count is checked after create and after remove. A second test expects a
 * plain query to hide rows of a country other than the session's, a Boolean.FALSE fourth argument
 * to lift that filter, and create to refuse a subtype id that has no row.
 */
package es.calteto.belcorp.mon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import es.calteto.belcorp.mso.CobAccioCobraData;
import es.calteto.belcorp.mso.CobSubtiAccioData;

import java.rmi.RemoteException;

import org.junit.Test;

public class CobAccioCobraTest extends ContainerTest {

  /**
   * Creates a subtype holding only its code through its own bean, under a session with no country,
   * and stores the returned id on the data object so callers can link to it.
   */
  static CobSubtiAccioData subtype(String code) throws Exception {
    CobSubtiAccioData subtype = new CobSubtiAccioData();
    subtype.setCodSubtAcci(code);
    subtype.setId((Long) ((CobSubtiAccio) bean("CobSubtiAccioBean")).create(subtype, session(null)).get("id"));
    return subtype;
  }

  @Test
  public void createsACollectionActionWithItsLabelQueriesUpdatesAndRemovesIt() throws Exception {
    Long pais = SegPaisTest.country("P8AC", "Pais acciones");
    CobSubtiAccioData subtype = subtype("P8SA");
    CobAccioCobra actions = bean("CobAccioCobraBean");
    CobAccioCobraData action = new CobAccioCobraData();
    action.setCodAcciCobr("P8AC1");
    action.setValDesc("Llamada");
    action.setIndObse(1L);
    action.setSaccOidSubtAcci(subtype);
    action.setPaisOidPais(countryView(pais));
    // Create takes the label set alongside the row, and the new id comes back in the returned map
    // under "id".
    Long id = (Long) actions.create(action, labels("COB_ACCIO_COBRA", "Accion de cobro"), session(pais)).get("id");

    CobAccioCobraData criteria = new CobAccioCobraData();
    criteria.setCodAcciCobr("P8AC1");
    CobAccioCobraData stored = (CobAccioCobraData) actions.query(criteria, criteria, session(pais)).get(0);
    assertEquals(id, stored.getId());
    assertEquals("Llamada", stored.getValDesc());
    assertEquals("P8SA", stored.getSaccOidSubtAcci().getCodSubtAcci());
    assertEquals("P8AC", stored.getPaisOidPais().getCodPais());
    // Exactly one label row must exist for the new id; after remove the same count must drop to
    // zero.
    assertEquals(1, BelTipoMovimCajaTest.labelCount("COB_ACCIO_COBRA", id));

    stored.setValDesc("Visita");
    actions.update(stored, labels("COB_ACCIO_COBRA", "Accion de visita"));
    assertEquals("Visita", ((CobAccioCobraData) actions.query(criteria, criteria, session(pais)).get(0)).getValDesc());

    actions.remove(stored);
    // The Boolean.FALSE query means the empty result shows the row was removed, since country
    // filtering alone cannot empty it.
    assertEquals(0, actions.query(criteria, criteria, session(pais), Boolean.FALSE).size());
    assertEquals(0, BelTipoMovimCajaTest.labelCount("COB_ACCIO_COBRA", id));
  }

  @Test
  public void securityKeepsOtherCountriesOutAndAMissingSubtypeIsRefused() throws Exception {
    Long seen = SegPaisTest.country("P8AS", "Visto acciones");
    Long other = SegPaisTest.country("P8AO", "Otro acciones");
    CobAccioCobraData action = new CobAccioCobraData();
    action.setCodAcciCobr("P8AC2");
    action.setSaccOidSubtAcci(subtype("P8SB"));
    action.setPaisOidPais(countryView(other));
    CobAccioCobra actions = bean("CobAccioCobraBean");
    // The row is created under the seen country's session but names the other country; the queries
    // below expect the row's own country to decide who sees it.
    actions.create(action, session(seen));
    CobAccioCobraData criteria = new CobAccioCobraData();
    criteria.setCodAcciCobr("P8AC2");
    assertEquals(0, actions.query(criteria, criteria, session(seen)).size());
    assertEquals(1, actions.query(criteria, criteria, session(other)).size());
    assertEquals(1, actions.query(criteria, criteria, session(seen), Boolean.FALSE).size());

    CobSubtiAccioData missing = new CobSubtiAccioData();
    // Adding 1000 to the id just created is relied on to name a subtype with no row.
    missing.setId(action.getSaccOidSubtAcci().getId() + 1000);
    action.setCodAcciCobr("P8AC3");
    action.setSaccOidSubtAcci(missing);
    try {
      actions.create(action, session(seen));
      fail("created an action naming a missing subtype");
    } catch (RemoteException expected) {
    }
    criteria.setCodAcciCobr("P8AC3");
    // No row with the refused code may exist even with the filter lifted, so the failed create
    // left nothing behind.
    assertEquals(0, actions.query(criteria, criteria, session(seen), Boolean.FALSE).size());
  }
}
