/*
 * Runs GenPrincipalsBean through create, query by name, update of the description and remove. It
 * checks through BelTipoMovimCajaTest.labelCount that the new id has one PRINCIPALS label after
 * create and none after remove.
 */
package es.calteto.belcorp.mon;

import static org.junit.Assert.assertEquals;

import es.calteto.belcorp.mso.GenPrincipalsData;

import org.junit.Test;

public class GenPrincipalsTest extends ContainerTest {

  @Test
  public void createsAPrincipalWithItsLabelQueriesUpdatesAndRemovesIt() throws Exception {
    GenPrincipals principals = bean("GenPrincipalsBean");
    GenPrincipalsData principal = new GenPrincipalsData();
    principal.setName("p008Principal");
    principal.setType(1L);
    principal.setDescription("Principal de prueba");
    // labels builds the label vector for entity PRINCIPALS, and the new key comes back under "id".
    Long id = (Long) principals.create(principal, labels("PRINCIPALS", "Principal uno"), session(null)).get("id");

    GenPrincipalsData criteria = new GenPrincipalsData();
    criteria.setName("p008Principal");
    GenPrincipalsData stored = (GenPrincipalsData) principals.query(criteria, criteria, session(null)).get(0);
    assertEquals(id, stored.getId());
    assertEquals("Principal de prueba", stored.getDescription());
    assertEquals(1, BelTipoMovimCajaTest.labelCount("PRINCIPALS", id));

    stored.setDescription("Principal cambiado");
    // The update also passes a replacement label, but only the changed description is asserted
    // afterwards.
    principals.update(stored, labels("PRINCIPALS", "Principal uno bis"));
    assertEquals("Principal cambiado", ((GenPrincipalsData) principals.query(criteria, criteria, session(null)).get(0)).getDescription());

    principals.remove(stored);
    assertEquals(0, principals.query(criteria, criteria, session(null)).size());
    // Removing the principal is expected to take its labels with it, so the count falls from one
    // to zero.
    assertEquals(0, BelTipoMovimCajaTest.labelCount("PRINCIPALS", id));
  }
}
