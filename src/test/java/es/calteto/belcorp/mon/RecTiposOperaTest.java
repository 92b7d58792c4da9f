/*
 * Tests the RecTiposOperaBean operation-type service in the container. Each record is built by the
 * static type helper, stored, then read back through query, often with the same criteria object as
 * both bounds. The first test runs create, query, update and remove, and checks that the
 * operation, block-reason and rejection-reason references come back with the same ids. The second
 * compares the country-filtered three-argument query with the Boolean.FALSE form. It also checks
 * that a type naming a missing operation is refused and leaves no row.
 */
package es.calteto.belcorp.mon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import es.calteto.belcorp.mso.RecMotivRechaDesblData;
import es.calteto.belcorp.mso.RecOperaData;
import es.calteto.belcorp.mso.RecTiposOperaData;

import java.rmi.RemoteException;

import org.junit.Test;

public class RecTiposOperaTest extends ContainerTest {

  /** A type of code code for an operation whose references are all of that country. */
  static RecTiposOperaData type(String code, Long countryId, String user) throws Exception {
    RecOperaData operation = RecOperaTest.operation(code, countryId, user);
    operation.setId((Long) ((RecOpera) bean("RecOperaBean")).create(operation, session(null)).get("id"));
    RecTiposOperaData type = new RecTiposOperaData();
    type.setValTipoOper(code);
    type.setRopeOidOper(operation);
    type.setMoblOidBloqDife(RecOperaTest.blockReason(countryId));
    type.setMoblOidReclAnte(RecOperaTest.blockReason(countryId));
    type.setMoblOidBloqImpo(RecOperaTest.blockReason(countryId));
    type.setMoblOidBloqUnid(RecOperaTest.blockReason(countryId));
    return type;
  }

  @Test
  public void createsAnOperationTypeWithItsLabelQueriesUpdatesAndRemovesIt() throws Exception {
    Long countryId = SegPaisTest.country("T1", "p31 pais tipos");
    RecTiposOperaData type = type("p31T1", countryId, "p31tipos");
    // Setting the optional rejection reason here lets the update below clear it and check that
    // null is kept.
    type.setMrdbOidMotiRechDesb(CraPerioTest.plain("RecMotivRechaDesblBean", new RecMotivRechaDesblData()));
    type.setNumDiasHaciAtra(31L);
    RecTiposOpera types = bean("RecTiposOperaBean");
    Long id = (Long) types.create(type, labels("REC_TIPOS_OPERA", "p31 tipo"), session(countryId)).get("id");

    RecTiposOperaData criteria = new RecTiposOperaData();
    criteria.setValTipoOper("p31T1");
    // The same object as lower and upper bound narrows the search to the code p31T1. Boolean.FALSE
    // lifts the country filter that the three-argument query applies, as the counts of 1 and 2 in
    // the second test show.
    RecTiposOperaData stored = (RecTiposOperaData) types.query(criteria, criteria, session("p31tipos", countryId), Boolean.FALSE).get(0);
    assertEquals(id, stored.getId());
    // The nested operation comes back filled in, with its code, and not as a bare id.
    assertEquals("p31T1", stored.getRopeOidOper().getCodOper());
    assertEquals("p31T1", stored.getRopeOidOper().getTspaOidSoliPaisGene().getValGlos());
    assertEquals(type.getMoblOidBloqUnid().getId(), stored.getMoblOidBloqUnid().getId());
    assertEquals(type.getMrdbOidMotiRechDesb().getId(), stored.getMrdbOidMotiRechDesb().getId());

    stored.setNumDiasHaciAtra(32L);
    // Clearing the reference on update must store null rather than keep the old reason, which the
    // assertion below checks.
    stored.setMrdbOidMotiRechDesb(null);
    types.update(stored, labels("REC_TIPOS_OPERA", "p31 tipo bis"));
    RecTiposOperaData from = new RecTiposOperaData();
    from.setNumDiasHaciAtra(32L);
    // From and to make a range: NumDiasHaciAtra between 32 and 40, and a code matching the p31%
    // pattern. The updated value 32 sits on the lower bound, so the row is still found.
    from.setValTipoOper("p31%");
    RecTiposOperaData to = new RecTiposOperaData();
    to.setNumDiasHaciAtra(40L);
    stored = (RecTiposOperaData) types.query(from, to, session("p31tipos", countryId)).get(0);
    assertEquals(id, stored.getId());
    assertNull(stored.getMrdbOidMotiRechDesb());

    types.remove(stored);
    // The search runs without the country filter, so the count of 0 shows that remove deleted the
    // row and did not just hide it.
    assertEquals(0, types.query(criteria, criteria, session(countryId), Boolean.FALSE).size());
  }

  @Test
  public void securityKeepsToTheCountrysBlockReasonsAndAnOperationMustNameARow() throws Exception {
    Long countryId = SegPaisTest.country("T2", "p31 pais tipos seguridad");
    Long otherCountryId = SegPaisTest.country("T4", "p31 otro pais tipos seguridad");
    RecTiposOpera types = bean("RecTiposOperaBean");
    RecTiposOperaData seen = type("p31T2", countryId, "p31tiposSeg");
    // A type whose four reasons all belong to its own country; it is the one row the secured query
    // should return.
    Long id = (Long) types.create(seen, session(null)).get("id");
    // The code and country are the same as seen, and a second create with that code is accepted,
    // as the count of 2 below shows. Only the BloqImpo reason comes from the other country, and
    // that alone hides this type from the secured query in both countries.
    RecTiposOperaData foreignReason = type("p31T2", countryId, "p31tiposSeg");
    foreignReason.setMoblOidBloqImpo(RecOperaTest.blockReason(otherCountryId));
    types.create(foreignReason, session(null));

    RecTiposOperaData criteria = new RecTiposOperaData();
    criteria.setValTipoOper("p31T2");
    assertEquals(id, ((RecTiposOperaData) types.query(criteria, criteria, session("p31tiposSeg", countryId)).get(0)).getId());
    assertEquals(1, types.query(criteria, criteria, session("p31tiposSeg", countryId)).size());
    // The other country sees neither type, because seen's references all belong to the first
    // country.
    assertEquals(0, types.query(criteria, criteria, session("p31tiposSeg", otherCountryId)).size());
    assertEquals(2, types.query(criteria, criteria, session("p31tiposSeg", countryId), Boolean.FALSE).size());

    RecTiposOperaData orphan = new RecTiposOperaData();
    orphan.setValTipoOper("p31T3");
    // The id 99999 has no stored operation, so create must fail with a RemoteException.
    orphan.setRopeOidOper(new RecOperaData());
    orphan.getRopeOidOper().setId(99999L);
    try {
      types.create(orphan, session(null));
      fail("stored a type of an operation that is not there");
    } catch (RemoteException expected) {
    }
    // Looking for the orphan's code without the country filter shows that the refused create left
    // nothing behind.
    criteria.setValTipoOper("p31T3");
    assertEquals(0, types.query(criteria, criteria, session(null), Boolean.FALSE).size());
  }
}
