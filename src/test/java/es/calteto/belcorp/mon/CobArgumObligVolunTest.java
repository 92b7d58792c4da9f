/*
 * Runs one create, query, update and remove cycle on the argument-kind bean, using a session with
 * no country. The row is found by its code, then by its new code after update, and the id must
 * stay the same throughout.
 */
package es.calteto.belcorp.mon;

import static org.junit.Assert.assertEquals;

import es.calteto.belcorp.mso.CobArgumObligVolunData;

import org.junit.Test;

public class CobArgumObligVolunTest extends ContainerTest {

  @Test
  public void createsAnArgumentKindQueriesUpdatesAndRemovesIt() throws Exception {
    CobArgumObligVolun kinds = bean("CobArgumObligVolunBean");
    CobArgumObligVolunData kind = new CobArgumObligVolunData();
    kind.setCodArguObliVolu("AOV1");
    Long id = (Long) kinds.create(kind, labels("COB_ARGUM_OBLIG_VOLUN", "Obligatorio"), session(null)).get("id");

    CobArgumObligVolunData criteria = new CobArgumObligVolunData();
    criteria.setCodArguObliVolu("AOV1");
    CobArgumObligVolunData stored = (CobArgumObligVolunData) kinds.query(criteria, criteria, session(null)).get(0);
    assertEquals(id, stored.getId());

    // Changing the code and finding the row by the new one shows that update changed the same row
    // instead of adding another.
    stored.setCodArguObliVolu("AOV2");
    kinds.update(stored, labels("COB_ARGUM_OBLIG_VOLUN", "Voluntario"));
    criteria.setCodArguObliVolu("AOV2");
    stored = (CobArgumObligVolunData) kinds.query(criteria, criteria, session(null)).get(0);
    assertEquals(id, stored.getId());

    kinds.remove(stored);
    criteria = new CobArgumObligVolunData();
    criteria.setId(id);
    assertEquals(0, kinds.query(criteria, criteria, session(null)).size());
  }
}
