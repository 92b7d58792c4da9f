/*
 * Tests the survey-answer view bean. An answer with a code, a weight and a label is created
 * through the view without any question, then found by its label. The same row is confirmed
 * through the base answer bean, its weight is updated under a new label, and the row is removed.
 */
package es.calteto.belcorp.mon;

import static org.junit.Assert.assertEquals;

import es.calteto.belcorp.mso.MaeRespuEncueData;
import es.calteto.belcorp.mso.MaeRespuEncueViewData;

import org.junit.Test;

public class MaeRespuEncueViewTest extends ContainerTest {

  @Test
  public void createsAnAnswerThroughTheViewWithItsLabelQueriesUpdatesAndRemovesIt() throws Exception {
    MaeRespuEncueView answers = bean("MaeRespuEncueViewBean");
    MaeRespuEncueViewData answer = new MaeRespuEncueViewData();
    answer.setCodResp("RVA");
    answer.setValPeso(5L);
    // The answer is stored through the view with no question set.
    Long id = (Long) answers.create(answer, labels("MAE_RESPU_ENCUE", "Respuesta vista"), session(null)).get("id");

    MaeRespuEncueViewData criteria = new MaeRespuEncueViewData();
    criteria.setDescripcion("Respuesta vista");
    MaeRespuEncueViewData stored = (MaeRespuEncueViewData) answers.query(criteria, criteria, session(null)).get(0);
    assertEquals(id, stored.getId());
    assertEquals("RVA", stored.getCodResp());
    MaeRespuEncueData base = new MaeRespuEncueData();
    base.setId(id);
    // The base bean finds code RVA under the same id with security off, so the view and the base
    // bean share one row.
    assertEquals("RVA", ((MaeRespuEncueData) ((MaeRespuEncue) bean("MaeRespuEncueBean")).query(base, base, session(null), Boolean.FALSE).get(0)).getCodResp());

    stored.setValPeso(6L);
    answers.update(stored, labels("MAE_RESPU_ENCUE", "Respuesta vista nueva"));
    criteria.setDescripcion("Respuesta vista nueva");
    // The row is found by the new label, which shows the label was replaced along with the weight.
    stored = (MaeRespuEncueViewData) answers.query(criteria, criteria, session(null)).get(0);
    assertEquals(Long.valueOf(6), stored.getValPeso());

    answers.remove(stored);
    criteria = new MaeRespuEncueViewData();
    criteria.setId(id);
    // After remove, a query by id returns nothing.
    assertEquals(0, answers.query(criteria, criteria, session(null)).size());
  }
}
