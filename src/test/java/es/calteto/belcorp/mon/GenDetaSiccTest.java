/*
 * Tests the label bean directly. Labels belong to an entity name and a key within it, carry a
 * language and an attribute number, and hold the text. The tests cover the plain create, update
 * and remove cycle, an owner label created and updated together with a vector of labels it owns,
 * range queries over the key with paging, and refusal of a language with no row.
 */
package es.calteto.belcorp.mon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import es.calteto.belcorp.mso.GenDetaSiccData;
import es.calteto.belcorp.mso.SegIdiomData;

import java.rmi.RemoteException;
import java.util.Hashtable;
import java.util.Vector;

import org.junit.Test;

public class GenDetaSiccTest extends ContainerTest {

  /**
   * Builds a label of attribute 1; only the id is set on its language reference.
   */
  static GenDetaSiccData label(String enti, long entiPk, long language, String deta) {
    GenDetaSiccData label = new GenDetaSiccData();
    SegIdiomData idiom = new SegIdiomData();
    idiom.setId(language);
    label.setIdioOidIdio(idiom);
    label.setEnti(enti);
    label.setEntiPk(entiPk);
    label.setAtri(1L);
    label.setDeta(deta);
    return label;
  }

  /**
   * Criteria that match every label of one entity when used as both ends of a range.
   */
  static GenDetaSiccData byEnti(String enti) {
    GenDetaSiccData criteria = new GenDetaSiccData();
    criteria.setEnti(enti);
    return criteria;
  }

  @Test
  public void createsUpdatesQueriesAndRemovesALabel() throws Exception {
    GenDetaSicc labels = bean("GenDetaSiccBean");
    Hashtable key = labels.create(label("TEST_LABEL", 7, 1, "seven"), session(null));
    Vector found = labels.query(byEnti("TEST_LABEL"), byEnti("TEST_LABEL"), session(null));
    assertEquals(1, found.size());
    GenDetaSiccData stored = (GenDetaSiccData) found.get(0);
    assertEquals(key.get("id"), stored.getId());
    assertEquals("seven", stored.getDeta());

    stored.setDeta("siete");
    labels.update(stored);
    assertEquals("siete", ((GenDetaSiccData) labels.query(byEnti("TEST_LABEL"), byEnti("TEST_LABEL"), session(null)).get(0)).getDeta());

    labels.remove(stored);
    assertEquals(0, labels.query(byEnti("TEST_LABEL"), byEnti("TEST_LABEL"), session(null)).size());
  }

  @Test
  public void anUpdateStoresTheLabelsItIsGiven() throws Exception {
    GenDetaSicc labels = bean("GenDetaSiccBean");
    // The owned labels are created with the owner's new id as their key, as the loop below checks.
    Long id = (Long) labels.create(label("TEST_OWNER", 8, 1, "eight"), labels("TEST_OWNED", "ocho"), session(null)).get("id");
    GenDetaSiccData owner = (GenDetaSiccData) labels.query(byEnti("TEST_OWNER"), byEnti("TEST_OWNER"), session(null)).get(0);
    GenDetaSiccData owned = (GenDetaSiccData) labels.query(byEnti("TEST_OWNED"), byEnti("TEST_OWNED"), session(null)).get(0);
    owned.setDeta("acht");
    // The added label has key 0 and attribute 2; the update is expected to store it under the
    // owner's id.
    GenDetaSiccData added = label("TEST_OWNED", 0, 1, "huit");
    added.setAtri(2L);
    Vector edited = new Vector();
    edited.add(owned);
    edited.add(added);
    owner.setDeta("eight bis");
    // The update rewrites the owner and stores each given label: the edited one is changed in
    // place and the new one is added, giving two owned rows.
    labels.update(owner, edited);

    Vector stored = labels.query(byEnti("TEST_OWNED"), byEnti("TEST_OWNED"), session(null));
    assertEquals(2, stored.size());
    for (Object label : stored) {
      assertEquals(id, ((GenDetaSiccData) label).getEntiPk());
      // The attribute tells the two apart: 1 is the edited label and 2 the added one.
      assertEquals(((GenDetaSiccData) label).getAtri().longValue() == 1 ? "acht" : "huit", ((GenDetaSiccData) label).getDeta());
    }
    assertEquals("eight bis", ((GenDetaSiccData) labels.query(byEnti("TEST_OWNER"), byEnti("TEST_OWNER"), session(null)).get(0)).getDeta());
  }

  @Test
  public void queriesARangeOfKeysPageByPage() throws Exception {
    GenDetaSicc labels = bean("GenDetaSiccBean");
    for (long pk = 1; pk <= 4; pk++) {
      labels.create(label("TEST_RANGE", pk, 1, "label " + pk), session(null));
    }
    GenDetaSiccData from = byEnti("TEST_RANGE");
    from.setEntiPk(2L);
    GenDetaSiccData to = byEnti("TEST_RANGE");
    to.setEntiPk(4L);
    // Keys 2 to 4 of the four labels created give three matches.
    assertEquals(3, labels.query(from, to, session(null)).size());
    // With paging arguments, the same three matches yield two rows for (1, 2) and the one
    // remaining row for (2, 2).
    assertEquals(2, labels.query(from, to, session(null), 1, 2).size());
    assertEquals(1, labels.query(from, to, session(null), 2, 2).size());
    // Null paging arguments leave the result whole; with from as both ends, only key 2 matches.
    assertEquals(1, labels.query(from, from, session(null), null, null).size());
  }

  @Test
  public void aLabelInAnUnknownLanguageIsNotCreated() throws Exception {
    GenDetaSicc labels = bean("GenDetaSiccBean");
    try {
      // There is no language row 99, so create must be refused and nothing stored.
      labels.create(label("TEST_UNKNOWN", 1, 99, "none"), session(null));
      fail("created a label in language 99");
    } catch (RemoteException expected) {
    }
    assertEquals(0, labels.query(byEnti("TEST_UNKNOWN"), byEnti("TEST_UNKNOWN"), session(null)).size());
  }
}
