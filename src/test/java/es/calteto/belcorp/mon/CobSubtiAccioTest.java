/*
 * Runs the create, query, update and remove cycle for an action subtype. Every call uses
 * session(null), so no country is involved. After the code is changed, the row is still found
 * under the same id.
 */
package es.calteto.belcorp.mon;

import static org.junit.Assert.assertEquals;

import es.calteto.belcorp.mso.CobSubtiAccioData;

import org.junit.Test;

public class CobSubtiAccioTest extends ContainerTest {

  @Test
  public void createsAnActionSubtypeQueriesUpdatesAndRemovesIt() throws Exception {
    CobSubtiAccio subtypes = bean("CobSubtiAccioBean");
    CobSubtiAccioData subtype = new CobSubtiAccioData();
    subtype.setCodSubtAcci("SA1");
    // No labels and no country: session(null) is passed and the generated id is kept.
    Long id = (Long) subtypes.create(subtype, session(null)).get("id");

    CobSubtiAccioData criteria = new CobSubtiAccioData();
    criteria.setCodSubtAcci("SA1");
    CobSubtiAccioData stored = (CobSubtiAccioData) subtypes.query(criteria, criteria, session(null)).get(0);
    assertEquals(id, stored.getId());

    stored.setCodSubtAcci("SA2");
    subtypes.update(stored);
    criteria.setCodSubtAcci("SA2");
    stored = (CobSubtiAccioData) subtypes.query(criteria, criteria, session(null)).get(0);
    // Finding the id again under the new code SA2 shows that update changed the existing row.
    assertEquals(id, stored.getId());

    subtypes.remove(stored);
    criteria = new CobSubtiAccioData();
    criteria.setId(id);
    // Removal is checked with the default query, looking the row up by its id.
    assertEquals(0, subtypes.query(criteria, criteria, session(null)).size());
  }
}
