/*
 * Tests RecOperaViewBean, a lighter entry point to operations that writes the same REC_OPERA
 * labels, and supplies operation, the helper other tests use for a stored operation in a given
 * country. The lifecycle test creates one, finds it by code and a NumCampHist range, checks that
 * another country's session sees nothing, updates the long description and removes the row.
 */
package es.calteto.belcorp.mon;

import static org.junit.Assert.assertEquals;

import es.calteto.belcorp.mso.RecOperaViewData;
import es.calteto.belcorp.mso.SegPaisViewData;

import org.junit.Test;

public class RecOperaViewTest extends ContainerTest {

  /** An operation of country pais with code code, created through the view. */
  static RecOperaViewData operation(SegPaisViewData country, String code) throws Exception {
    RecOperaViewData operation = new RecOperaViewData();
    operation.setPaisOidPais(country);
    operation.setCodOper(code);
    // The returned object carries the new id, so it can serve at once as a reference in links and
    // authorizations.
    operation.setId((Long) ((RecOperaView) bean("RecOperaViewBean")).create(operation, session(null)).get("id"));
    return operation;
  }

  @Test
  public void createsAnOperationWithItsLabelQueriesUpdatesAndRemovesIt() throws Exception {
    SegPaisViewData country = country("V1");
    RecOperaView operations = bean("RecOperaViewBean");
    RecOperaViewData operation = new RecOperaViewData();
    operation.setPaisOidPais(country);
    operation.setCodOper("p31V");
    operation.setValDescLarg("p31 operacion");
    operation.setNumCampHist(4L);
    Long id = (Long) operations.create(operation, labels("REC_OPERA", "p31 operacion"), session(country.getId())).get("id");

    RecOperaViewData from = new RecOperaViewData();
    from.setNumCampHist(3L);
    from.setCodOper("p31V");
    RecOperaViewData to = new RecOperaViewData();
    to.setNumCampHist(5L);
    // NumCampHist 4 lies between 3 in from and 5 in to, and the code p31V narrows the match to
    // this row.
    RecOperaViewData stored = (RecOperaViewData) operations.query(from, to, session(country.getId())).get(0);
    assertEquals(id, stored.getId());
    assertEquals("p31 operacion", stored.getValDescLarg());
    assertEquals("V1", stored.getPaisOidPais().getCodPais());
    // The same bounds under another country's session must find nothing.
    assertEquals(0, operations.query(from, to, session(country.getId() + 1000)).size());

    stored.setValDescLarg("p31 operacion bis");
    operations.update(stored, labels("REC_OPERA", "p31 operacion bis"));
    RecOperaViewData criteria = new RecOperaViewData();
    criteria.setId(id);
    assertEquals("p31 operacion bis", ((RecOperaViewData) operations.query(criteria, criteria, session(country.getId())).get(0)).getValDescLarg());

    operations.remove(stored);
    assertEquals(0, operations.query(criteria, criteria, session(country.getId()), Boolean.FALSE).size());
  }
}
