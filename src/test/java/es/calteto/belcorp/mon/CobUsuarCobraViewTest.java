/*
 * Sets up a country, a principal and a user, then runs a collector through its view bean: create
 * with a label, query, update and remove. The country and user are passed as view or data objects
 * holding the generated ids. The test expects these ids to come back on the stored collector.
 * Every step runs in the new country's session.
 */
package es.calteto.belcorp.mon;

import static org.junit.Assert.assertEquals;

import es.calteto.belcorp.mso.CobUsuarCobraViewData;
import es.calteto.belcorp.mso.GenPrincipalsData;
import es.calteto.belcorp.mso.GenUsersData;
import es.calteto.belcorp.mso.SegPaisData;
import es.calteto.belcorp.mso.SegPaisViewData;

import org.junit.Test;

public class CobUsuarCobraViewTest extends ContainerTest {

  @Test
  public void createsACollectorWithItsLabelQueriesUpdatesAndRemovesIt() throws Exception {
    SegPaisData pais = new SegPaisData();
    pais.setCodPais("UCV");
    SegPaisViewData country = new SegPaisViewData();
    // Only the generated country id is copied into a view object; the collector refers to the
    // country through that view.
    country.setId((Long) ((SegPais) bean("SegPaisBean")).create(pais, session(null)).get("id"));
    GenPrincipalsData principal = new GenPrincipalsData();
    principal.setName("ucvCobrador");
    principal.setId((Long) ((GenPrincipals) bean("GenPrincipalsBean")).create(principal, session(null)).get("id"));
    GenUsersData user = new GenUsersData();
    user.setMyid(principal);
    // The user refers to the principal created just before it, so the principal must exist first.
    user.setId((Long) ((GenUsers) bean("GenUsersBean")).create(user, session(null)).get("id"));

    CobUsuarCobraView collectors = bean("CobUsuarCobraViewBean");
    CobUsuarCobraViewData collector = new CobUsuarCobraViewData();
    collector.setPaisOidPais(country);
    collector.setUserOidUsuaCobr(user);
    collector.setValObse("UCV cobrador");
    collector.setValTurnHoraEntr("08:00");
    // Creates the collector in its own country's session, with one label under COB_USUAR_COBRA.
    Long id = (Long) collectors.create(collector, labels("COB_USUAR_COBRA", "Cobrador de zona"), session(country.getId())).get("id");

    CobUsuarCobraViewData criteria = new CobUsuarCobraViewData();
    criteria.setValObse("UCV cobrador");
    CobUsuarCobraViewData stored = (CobUsuarCobraViewData) collectors.query(criteria, criteria, session(country.getId())).get(0);
    assertEquals(id, stored.getId());
    assertEquals("08:00", stored.getValTurnHoraEntr());
    assertEquals(country.getId(), stored.getPaisOidPais().getId());
    // The country and user references come back with the same ids that were created above.
    assertEquals(user.getId(), stored.getUserOidUsuaCobr().getId());

    // The chief flag is set to 1 on update, and the query by id expects that value back.
    stored.setIndJefeCobr(1L);
    collectors.update(stored, labels("COB_USUAR_COBRA", "Jefe de cobradores"));
    criteria = new CobUsuarCobraViewData();
    criteria.setId(id);
    assertEquals(Long.valueOf(1), ((CobUsuarCobraViewData) collectors.query(criteria, criteria, session(country.getId())).get(0)).getIndJefeCobr());

    collectors.remove(stored);
    // Removal is checked with the default query under the collector's own country.
    assertEquals(0, collectors.query(criteria, criteria, session(country.getId())).size());
  }
}
