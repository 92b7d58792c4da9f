/*
 * Tests the survey-question bean against surveys and brands that are inserted by SQL once per
 * class. Questions are created on those surveys and then queried under sessions whose user and
 * country decide what is visible. With security on, a question shows only when its survey is in
 * the session country and its survey's brand is granted to the user in VCA_SEG_MARCA.
 */
package es.calteto.belcorp.mon;

import static org.junit.Assert.assertEquals;

import es.calteto.belcorp.mso.MaeEncueNseViewData;
import es.calteto.belcorp.mso.MaePreguEncueData;

import java.util.Vector;

import org.junit.BeforeClass;
import org.junit.Test;

public class MaePreguEncueTest extends ContainerTest {

  /** Surveys (MAE_ENCUE_NSE: OID_ENCU, PAIS_OID_PAIS, MARC_OID_MARC), which no bean writes. */
  @BeforeClass
  public static void surveys() throws Exception {
    // Surveys 25101 and 25102 are in country 25301 with brands 25201 and 25202; survey 25103 is in
    // country 25302 with brand 25201. preguUser is granted brand 25201 only.
    sql("INSERT INTO SEG_MARCA (ID) VALUES (25201)");
    sql("INSERT INTO SEG_MARCA (ID) VALUES (25202)");
    sql("INSERT INTO MAE_ENCUE_NSE VALUES (25101, 25301, 25201)");
    sql("INSERT INTO MAE_ENCUE_NSE VALUES (25102, 25301, 25202)");
    sql("INSERT INTO MAE_ENCUE_NSE VALUES (25103, 25302, 25201)");
    sql("INSERT INTO VCA_SEG_MARCA VALUES ('preguUser', 25201)");
  }

  /**
   * The view carries only the id, which is all create needs to link a question to its survey.
   */
  static MaeEncueNseViewData survey(long id) {
    MaeEncueNseViewData survey = new MaeEncueNseViewData();
    survey.setId(id);
    return survey;
  }

  /**
   * Creates a question of the given code on the given survey and returns its new id.
   */
  static Long question(String code, long survey) throws Exception {
    MaePreguEncueData question = new MaePreguEncueData();
    question.setCodPreg(code);
    question.setEnseOidEncu(survey(survey));
    return (Long) ((MaePreguEncue) bean("MaePreguEncueBean")).create(question, session(null)).get("id");
  }

  @Test
  public void createsAQuestionWithItsLabelQueriesUpdatesAndRemovesIt() throws Exception {
    MaePreguEncue questions = bean("MaePreguEncueBean");
    MaePreguEncueData question = new MaePreguEncueData();
    question.setCodPreg("PQ1");
    question.setValPesoPreg(5L);
    question.setEnseOidEncu(survey(25101));
    Long id = (Long) questions.create(question, labels("MAE_PREGU_ENCUE", "Pregunta ingresos"), session(null)).get("id");

    MaePreguEncueData criteria = new MaePreguEncueData();
    criteria.setDescripcion("Pregunta ingresos");
    // The three-argument query applies security. Survey 25101 is in country 25301 and has brand
    // 25201, which preguUser holds, so the question is found.
    Vector found = questions.query(criteria, criteria, session("preguUser", 25301L));
    assertEquals(1, found.size());
    MaePreguEncueData stored = (MaePreguEncueData) found.get(0);
    assertEquals(id, stored.getId());
    assertEquals("PQ1", stored.getCodPreg());
    assertEquals(Long.valueOf(5), stored.getValPesoPreg());
    // The brand is reached through the question's survey, so the query fills in nested references.
    assertEquals(Long.valueOf(25201), stored.getEnseOidEncu().getMarcOidMarc().getId());

    stored.setValPesoPreg(8L);
    questions.update(stored, labels("MAE_PREGU_ENCUE", "Pregunta ingresos bis"));
    criteria.setDescripcion("Pregunta ingresos bis");
    // After the update, the row is looked up by its new label with security off and no session
    // user.
    stored = (MaePreguEncueData) questions.query(criteria, criteria, session(null), Boolean.FALSE).get(0);
    assertEquals(Long.valueOf(8), stored.getValPesoPreg());
    assertEquals("Pregunta ingresos bis", stored.getDescripcion());

    questions.remove(stored);
    criteria = new MaePreguEncueData();
    criteria.setId(id);
    assertEquals(0, questions.query(criteria, criteria, session(null), Boolean.FALSE).size());
  }

  @Test
  public void structuralSecurityKeepsToTheUsersBrandsAndTheSessionCountrysSurveys() throws Exception {
    question("PQS-A", 25101);
    question("PQS-B", 25102);
    question("PQS-C", 25103);
    MaePreguEncue questions = bean("MaePreguEncueBean");
    MaePreguEncueData criteria = new MaePreguEncueData();
    criteria.setCodPreg("PQS-%");
    // In country 25301, preguUser sees only PQS-A: PQS-B's survey has the ungranted brand 25202,
    // and PQS-C's survey is in country 25302.
    assertEquals("PQS-A", ((MaePreguEncueData) questions.query(criteria, criteria, session("preguUser", 25301L)).get(0)).getCodPreg());
    assertEquals(1, questions.query(criteria, criteria, session("preguUser", 25301L)).size());
    // Switching the session country to 25302 leaves only PQS-C, whose survey has the granted brand
    // 25201.
    assertEquals("PQS-C", ((MaePreguEncueData) questions.query(criteria, criteria, session("preguUser", 25302L)).get(0)).getCodPreg());
    // preguNobody holds no brand, so nothing passes until security is turned off on the next line,
    // when all three rows return.
    assertEquals(0, questions.query(criteria, criteria, session("preguNobody", 25301L)).size());
    assertEquals(3, questions.query(criteria, criteria, session("preguNobody", 25301L), Boolean.FALSE).size());
  }
}
