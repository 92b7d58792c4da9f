/*
 * Tests RecMotivDevolOperaBean, which links a return reason to an operation and whose queries keep
 * to operations and reasons of the session country. reason stores a bare reason in a country, and
 * link builds an unsaved link whose country is copied from the operation. The lifecycle test
 * creates one link, reads it, updates its default mark and removes it. The security test stores
 * two links on the same operation and expects the one whose reason lies in another country to stay
 * hidden.
 */
package es.calteto.belcorp.mon;

import static org.junit.Assert.assertEquals;

import es.calteto.belcorp.mso.RecMotivDevolData;
import es.calteto.belcorp.mso.RecMotivDevolOperaData;
import es.calteto.belcorp.mso.RecOperaViewData;
import es.calteto.belcorp.mso.SegPaisViewData;

import org.junit.Test;

public class RecMotivDevolOperaTest extends ContainerTest {

  static RecMotivDevolData reason(SegPaisViewData country) throws Exception {
    RecMotivDevolData reason = new RecMotivDevolData();
    reason.setPaisOidPais(country);
    return CraPerioTest.plain("RecMotivDevolBean", reason);
  }

  /**
   * Returns the link unsaved, so each test picks the session it is created under; its country
   * always copies the operation's.
   */
  static RecMotivDevolOperaData link(RecOperaViewData operation, RecMotivDevolData reason, Boolean byDefault) {
    RecMotivDevolOperaData link = new RecMotivDevolOperaData();
    link.setRopeOidOper(operation);
    link.setModvOidMotiDevo(reason);
    link.setPaisOidPais(operation.getPaisOidPais());
    link.setValMarcDefe(byDefault);
    return link;
  }

  @Test
  public void createsAReasonOfAnOperationWithItsLabelQueriesUpdatesAndRemovesIt() throws Exception {
    SegPaisViewData country = country("D1");
    RecOperaViewData operation = RecOperaViewTest.operation(country, "p31D");
    RecMotivDevolOpera links = bean("RecMotivDevolOperaBean");
    Long id = (Long) links.create(link(operation, reason(country), Boolean.TRUE), labels("REC_MOTIV_DEVOL_OPERA", "p31 motivo"), session(country.getId())).get("id");

    RecMotivDevolOperaData criteria = new RecMotivDevolOperaData();
    criteria.setRopeOidOper(operation);
    RecMotivDevolOperaData stored = (RecMotivDevolOperaData) links.query(criteria, criteria, session(country.getId())).get(0);
    assertEquals(id, stored.getId());
    assertEquals(Boolean.TRUE, stored.getValMarcDefe());
    assertEquals("p31D", stored.getRopeOidOper().getCodOper());
    assertEquals("D1", stored.getPaisOidPais().getCodPais());

    stored.setValMarcDefe(Boolean.FALSE);
    links.update(stored, labels("REC_MOTIV_DEVOL_OPERA", "p31 motivo bis"));
    criteria.setValMarcDefe(Boolean.FALSE);
    // Adding ValMarcDefe FALSE to the operation filter still finds the same id, so the update
    // changed the stored mark.
    assertEquals(id, ((RecMotivDevolOperaData) links.query(criteria, criteria, session(country.getId())).get(0)).getId());

    links.remove(stored);
    criteria = new RecMotivDevolOperaData();
    criteria.setId(id);
    assertEquals(0, links.query(criteria, criteria, session(country.getId()), Boolean.FALSE).size());
  }

  @Test
  public void securityKeepsToTheOperationsAndReasonsOfTheSessionCountry() throws Exception {
    SegPaisViewData mine = country("D2");
    SegPaisViewData other = country("D3");
    RecOperaViewData operation = RecOperaViewTest.operation(mine, "p31D2");
    RecMotivDevolOpera links = bean("RecMotivDevolOperaBean");
    links.create(link(operation, reason(mine), Boolean.TRUE), session(mine.getId()));
    // The operation is in D2 but the reason in D3, so this link mixes countries.
    RecMotivDevolOperaData foreignReason = link(operation, reason(other), Boolean.FALSE);
    links.create(foreignReason, session(mine.getId()));

    RecMotivDevolOperaData criteria = new RecMotivDevolOperaData();
    criteria.setRopeOidOper(operation);
    // In a D2 session only the link whose reason is in D2 passes; in a D3 session nothing does;
    // with Boolean.FALSE both appear.
    assertEquals(1, links.query(criteria, criteria, session(mine.getId())).size());
    assertEquals(0, links.query(criteria, criteria, session(other.getId())).size());
    assertEquals(2, links.query(criteria, criteria, session(other.getId()), Boolean.FALSE).size());
  }
}
