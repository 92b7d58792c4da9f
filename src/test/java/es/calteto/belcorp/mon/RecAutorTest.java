/*
 * Tests RecAutorBean, whose queries keep to the session country and to operation types whose
 * operation lies in that country. The helpers build the referenced rows: type creates an operation
 * in a given country and an operation type on it, and user creates a user and grants it a country.
 * The lifecycle test creates an authorization, finds it with a range on the maximum amount,
 * updates the amount and removes it. The security test shows that an authorization whose type
 * belongs to another country stays hidden even in its own country.
 */
package es.calteto.belcorp.mon;

import static org.junit.Assert.assertEquals;

import es.calteto.belcorp.mso.GenUsersData;
import es.calteto.belcorp.mso.RecAutorData;
import es.calteto.belcorp.mso.RecTiposOperaViewData;
import es.calteto.belcorp.mso.SegPaisViewData;

import org.junit.Test;

public class RecAutorTest extends ContainerTest {

  /** An operation type whose operation, of code code, belongs to country. */
  static RecTiposOperaViewData type(SegPaisViewData country, String code) throws Exception {
    RecTiposOperaViewData type = new RecTiposOperaViewData();
    type.setRopeOidOper(RecOperaViewTest.operation(country, code));
    type.setValTipoOper(code);
    return CraPerioTest.plain("RecTiposOperaViewBean", type);
  }

  /** A user named name, who works in country (the rows GenUsersBean's security reads). */
  static GenUsersData user(SegPaisViewData country, String name) throws Exception {
    GenUsersData user = GenUsersTest.user(name);
    sql("INSERT INTO VCA_SEG_PAIS VALUES (?, ?)", name, country.getId());
    return user;
  }

  @Test
  public void createsAnAuthorizationWithItsLabelQueriesUpdatesAndRemovesIt() throws Exception {
    SegPaisViewData country = country("A1");
    RecAutor authorizations = bean("RecAutorBean");
    RecAutorData authorization = new RecAutorData();
    authorization.setPaisOidPais(country);
    authorization.setTiopOidTipoOper(type(country, "p31A"));
    authorization.setCodUsua(user(country, "p31autor"));
    authorization.setImpMaxi(310.0);
    authorization.setIndDesb(1L);
    // The session carries the authorization's own country, the same one its type and user were
    // built in.
    Long id = (Long) authorizations.create(authorization, labels("REC_AUTOR", "p31 autorizacion"), session(country.getId())).get("id");

    RecAutorData from = new RecAutorData();
    from.setImpMaxi(300.0);
    from.setIndDesb(1L);
    RecAutorData to = new RecAutorData();
    to.setImpMaxi(320.0);
    to.setIndDesb(1L);
    // from and to bound the range: 310 lies between 300 and 320, and the same IndDesb value 1 on
    // both sides acts as an exact match.
    RecAutorData stored = (RecAutorData) authorizations.query(from, to, session(country.getId())).get(0);
    assertEquals(id, stored.getId());
    assertEquals("A1", stored.getPaisOidPais().getCodPais());
    assertEquals("p31A", stored.getTiopOidTipoOper().getValTipoOper());
    // The reread must carry the type's operation as well, whose code the type helper set to the
    // same p31A.
    assertEquals("p31A", stored.getTiopOidTipoOper().getRopeOidOper().getCodOper());
    assertEquals("p31autor", stored.getCodUsua().getMyid().getName());

    stored.setImpMaxi(315.0);
    authorizations.update(stored, labels("REC_AUTOR", "p31 autorizacion bis"));
    RecAutorData criteria = new RecAutorData();
    criteria.setId(id);
    assertEquals(Double.valueOf(315.0), ((RecAutorData) authorizations.query(criteria, criteria, session(country.getId())).get(0)).getImpMaxi());

    authorizations.remove(stored);
    // Boolean.FALSE lifts the session filter, so zero here means the row was deleted and not
    // merely hidden.
    assertEquals(0, authorizations.query(criteria, criteria, session(country.getId()), Boolean.FALSE).size());
  }

  @Test
  public void securityKeepsToTheCountryAndToTypesOfItsOperations() throws Exception {
    SegPaisViewData mine = country("A2");
    SegPaisViewData other = country("A3");
    RecAutor authorizations = bean("RecAutorBean");
    RecAutorData seen = new RecAutorData();
    seen.setPaisOidPais(mine);
    seen.setTiopOidTipoOper(type(mine, "p31A2"));
    seen.setIndIngr(31L);
    authorizations.create(seen, session(mine.getId()));
    RecAutorData foreignType = new RecAutorData();
    foreignType.setPaisOidPais(mine);
    // This authorization is of country A2, but its type's operation is built in A3.
    foreignType.setTiopOidTipoOper(type(other, "p31A3"));
    foreignType.setIndIngr(31L);
    authorizations.create(foreignType, session(mine.getId()));

    RecAutorData criteria = new RecAutorData();
    criteria.setIndIngr(31L);
    // Both rows are of A2, yet only the one whose type was built in A2 counts.
    assertEquals(1, authorizations.query(criteria, criteria, session(mine.getId())).size());
    assertEquals(0, authorizations.query(criteria, criteria, session(other.getId())).size());
    // The A3 session sees neither row, but with Boolean.FALSE both rows with IndIngr 31 come back,
    // proving both were stored.
    assertEquals(2, authorizations.query(criteria, criteria, session(other.getId()), Boolean.FALSE).size());
  }
}
