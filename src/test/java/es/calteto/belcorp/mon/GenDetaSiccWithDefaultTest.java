/*
 * Exercises GenDetaSiccWithDefaultBean through create, query, update and remove of one label for
 * language 1, entity TEST_DEFAULT and key 5, created along with one own label. After the update it
 * asks GenDetaSiccBean directly for own labels keyed by the new id. It expects none, because the
 * update passed an empty vector.
 */
package es.calteto.belcorp.mon;

import static org.junit.Assert.assertEquals;

import es.calteto.belcorp.mso.GenDetaSiccData;
import es.calteto.belcorp.mso.GenDetaSiccWithDefaultData;
import es.calteto.belcorp.mso.SegIdiomData;

import java.util.Vector;

import org.junit.Test;

public class GenDetaSiccWithDefaultTest extends ContainerTest {

  @Test
  public void createsWithItsLabelsQueriesUpdatesAndRemovesALabel() throws Exception {
    GenDetaSiccWithDefault labels = bean("GenDetaSiccWithDefaultBean");
    GenDetaSiccWithDefaultData label = new GenDetaSiccWithDefaultData();
    SegIdiomData language = new SegIdiomData();
    language.setId(1L);
    label.setIdioOidIdio(language);
    label.setEnti("TEST_DEFAULT");
    label.setEntiPk(5L);
    label.setAtri(1L);
    Vector own = new Vector();
    own.add(GenDetaSiccTest.label("V_GEN_I18N_SICC", 0, 1, "own label"));
    // create returns a map, and the new row's key is read from its "id" entry.
    Long id = (Long) labels.create(label, own, session(null)).get("id");

    GenDetaSiccWithDefaultData criteria = new GenDetaSiccWithDefaultData();
    criteria.setEnti("TEST_DEFAULT");
    criteria.setEntiPk(5L);
    criteria.setIdioOidIdio(language);
    // The same object is passed as both bounds, so the query matches the single combination of
    // entity, key and language.
    Vector found = labels.query(criteria, criteria, session(null));
    assertEquals(1, found.size());
    GenDetaSiccWithDefaultData stored = (GenDetaSiccWithDefaultData) found.get(0);
    assertEquals(id, stored.getId());

    stored.setDeta("texto");
    labels.update(stored, new Vector());
    assertEquals("texto", ((GenDetaSiccWithDefaultData) labels.query(criteria, criteria, session(null)).get(0)).getDeta());
    GenDetaSiccData ownCriteria = GenDetaSiccTest.byEnti("V_GEN_I18N_SICC");
    ownCriteria.setEntiPk(id);
    GenDetaSicc plainLabels = bean("GenDetaSiccBean");
    assertEquals("update drops the labels left out", 0, plainLabels.query(ownCriteria, ownCriteria, session(null)).size());

    labels.remove(stored);
    assertEquals(0, labels.query(criteria, criteria, session(null)).size());
  }
}
