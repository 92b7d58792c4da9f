/*
 * Checks the SegSubacViewBean service through one cycle. A subaccess is created from an empty data
 * object with one SEG_SUBAC label and found by that text as its description. It is then
 * relabelled, found by the new text with the same id, and removed.
 */
package es.calteto.belcorp.mon;

import static org.junit.Assert.assertEquals;

import es.calteto.belcorp.mso.SegSubacViewData;

import org.junit.Test;

public class SegSubacViewTest extends ContainerTest {

  @Test
  public void createsASubaccessWithItsLabelQueriesUpdatesAndRemovesIt() throws Exception {
    SegSubacView subaccesses = bean("SegSubacViewBean");
    // No field is set, so the label is the record's only content and its text is the only thing to
    // search on.
    Long id = (Long) subaccesses.create(new SegSubacViewData(), labels("SEG_SUBAC", "p2b subacceso"), session(null)).get("id");

    SegSubacViewData criteria = new SegSubacViewData();
    criteria.setDescripcion("p2b subacceso");
    SegSubacViewData stored = (SegSubacViewData) subaccesses.query(criteria, criteria, session(null)).get(0);
    assertEquals(id, stored.getId());
    assertEquals("p2b subacceso", stored.getDescripcion());

    // Update takes only a new label here; finding the row by the new text proves the label was
    // replaced.
    subaccesses.update(stored, labels("SEG_SUBAC", "p2b subacceso bis"));
    criteria.setDescripcion("p2b subacceso bis");
    stored = (SegSubacViewData) subaccesses.query(criteria, criteria, session(null)).get(0);
    assertEquals(id, stored.getId());

    subaccesses.remove(stored);
    // A fresh criteria object searches by id alone, so the stale description does not explain the
    // empty result.
    criteria = new SegSubacViewData();
    criteria.setId(id);
    assertEquals(0, subaccesses.query(criteria, criteria, session(null)).size());
  }
}
