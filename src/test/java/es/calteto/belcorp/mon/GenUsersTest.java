/*
 * Tests GenUsersBean, whose rows refer to a principal through myid. The user helper makes a
 * principal and then a user in two creates. The tests insert VCA_SEG_PAIS rows that tie a user
 * code to a country. The first test covers create, query, update and remove with a USERS label.
 * The second checks three things: a query in a session country keeps to users tied to that
 * country, the Boolean.FALSE form drops that rule, and a country with no VCA_SEG_PAIS row adds no
 * condition.
 */
package es.calteto.belcorp.mon;

import static org.junit.Assert.assertEquals;

import es.calteto.belcorp.mso.GenPrincipalsData;
import es.calteto.belcorp.mso.GenUsersData;

import org.junit.Test;

public class GenUsersTest extends ContainerTest {

  /** A user whose principal is a new one named name. */
  static GenUsersData user(String name) throws Exception {
    // The principal is created first and its id set back on it, since the user carries it as myid
    // and that reference needs the id.
    GenPrincipalsData principal = new GenPrincipalsData();
    principal.setName(name);
    principal.setId((Long) ((GenPrincipals) bean("GenPrincipalsBean")).create(principal, session(null)).get("id"));
    GenUsersData user = new GenUsersData();
    user.setMyid(principal);
    user.setId((Long) ((GenUsers) bean("GenUsersBean")).create(user, session(null)).get("id"));
    return user;
  }

  @Test
  public void createsAUserWithItsLabelQueriesUpdatesAndRemovesIt() throws Exception {
    Long pais = SegPaisTest.country("P8GU", "Pais usuarios");
    sql("INSERT INTO VCA_SEG_PAIS VALUES (?, ?)", "p008Usuario", pais);
    GenPrincipalsData principal = new GenPrincipalsData();
    principal.setName("p008Usuario");
    principal.setId((Long) ((GenPrincipals) bean("GenPrincipalsBean")).create(principal, session(null)).get("id"));
    GenUsers users = bean("GenUsersBean");
    GenUsersData user = new GenUsersData();
    user.setMyid(principal);
    user.setCredential("p008clave");
    user.setSetdate(java.sql.Date.valueOf("2024-01-15"));
    user.setRetries(0L);
    // The create runs in a session for pais, the country the user was just tied to.
    Long id = (Long) users.create(user, labels("USERS", "Usuario uno"), session(pais)).get("id");

    GenUsersData criteria = new GenUsersData();
    criteria.setCredential("p008clave");
    GenUsersData stored = (GenUsersData) users.query(criteria, criteria, session("p008Usuario", pais)).get(0);
    assertEquals(id, stored.getId());
    // The query fills in the principal's name, not only its id.
    assertEquals("p008Usuario", stored.getMyid().getName());
    assertEquals(java.sql.Date.valueOf("2024-01-15"), stored.getSetdate());
    assertEquals(1, BelTipoMovimCajaTest.labelCount("USERS", id));

    stored.setRetries(3L);
    users.update(stored, labels("USERS", "Usuario uno bis"));
    assertEquals(Long.valueOf(3), ((GenUsersData) users.query(criteria, criteria, session("p008Usuario", pais)).get(0)).getRetries());

    users.remove(stored);
    // Boolean.FALSE drops the country rule, so zero rows means the user is gone rather than
    // hidden.
    assertEquals(0, users.query(criteria, criteria, session("p008Usuario", pais), Boolean.FALSE).size());
    assertEquals(0, BelTipoMovimCajaTest.labelCount("USERS", id));
  }

  @Test
  public void securityKeepsToTheCountrysUsersAndTheFalseFormShowsAll() throws Exception {
    Long pais = SegPaisTest.country("P8GS", "Usuarios S");
    Long empty = SegPaisTest.country("P8GE", "Usuarios E");
    sql("INSERT INTO VCA_SEG_PAIS VALUES (?, ?)", "p008UsuarioS", pais);
    // Only p008UsuarioS gets a VCA_SEG_PAIS row; p008UsuarioO is tied to no country.
    GenUsersData seen = user("p008UsuarioS");
    GenUsersData other = user("p008UsuarioO");
    GenUsers users = bean("GenUsersBean");
    GenUsersData from = new GenUsersData();
    from.setId(seen.getId());
    GenUsersData to = new GenUsersData();
    to.setId(other.getId());
    // seen is created before other, so the id range from seen to other holds both users, and the
    // country rule leaves only seen.
    assertEquals(1, users.query(from, to, session("p008UsuarioS", pais)).size());
    // Without the country rule both users in the range come back.
    assertEquals(2, users.query(from, to, session("p008UsuarioS", pais), Boolean.FALSE).size());
    // a country whose users are in no VCA_SEG_PAIS row adds no condition
    assertEquals(2, users.query(from, to, session("p008UsuarioS", empty)).size());
  }
}
