/*
 * Tests the survey-answer bean. question inserts a survey row by SQL for a country and brand and
 * stores a question on it, brand stores a brand through its bean, and answer stores an answer to a
 * question. The tests cover create, query, update and remove with labels, and show that security
 * requires both the survey's country and the survey's brand to be granted. They also check that an
 * answer to a question that does not exist is refused.
 */
package es.calteto.belcorp.mon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import es.calteto.belcorp.mso.MaeEncueNseViewData;
import es.calteto.belcorp.mso.MaePreguEncueData;
import es.calteto.belcorp.mso.MaeRespuEncueData;
import es.calteto.belcorp.mso.SegMarcaData;

import java.rmi.RemoteException;
import java.util.Vector;

import org.junit.Test;

public class MaeRespuEncueTest extends ContainerTest {

  /** A survey (no bean writes MAE_ENCUE_NSE) of brand in country, and a question of it; the question. */
  static MaePreguEncueData question(long survey, Long country, Long brand, String code) throws Exception {
    sql("INSERT INTO MAE_ENCUE_NSE (OID_ENCU, PAIS_OID_PAIS, MARC_OID_MARC) VALUES (?, ?, ?)", survey, country, brand);
    MaePreguEncueData question = new MaePreguEncueData();
    question.setCodPreg(code);
    MaeEncueNseViewData ofSurvey = new MaeEncueNseViewData();
    ofSurvey.setId(survey);
    question.setEnseOidEncu(ofSurvey);
    question.setId((Long) ((MaePreguEncue) bean("MaePreguEncueBean")).create(question, session(null)).get("id"));
    return question;
  }

  static Long brand() throws Exception {
    // Stores an empty brand and returns its id, for use as a grant target and as a survey's brand.
    return (Long) ((SegMarca) bean("SegMarcaBean")).create(new SegMarcaData(), session(null)).get("id");
  }

  static Long answer(String code, MaePreguEncueData question) throws Exception {
    MaeRespuEncueData answer = new MaeRespuEncueData();
    answer.setCodResp(code);
    answer.setPrenOidPreg(question);
    return (Long) ((MaeRespuEncue) bean("MaeRespuEncueBean")).create(answer, session(null)).get("id");
  }

  @Test
  public void createsAnAnswerWithItsLabelQueriesUpdatesAndRemovesIt() throws Exception {
    // This survey has no country and no brand, so the queries below turn security off to find the
    // answer.
    MaePreguEncueData question = question(3000031L, null, null, "REQ1");
    MaeRespuEncue answers = bean("MaeRespuEncueBean");
    MaeRespuEncueData answer = new MaeRespuEncueData();
    answer.setCodResp("REA");
    answer.setValPeso(10L);
    answer.setPrenOidPreg(question);
    Long id = (Long) answers.create(answer, labels("MAE_RESPU_ENCUE", "Respuesta siempre"), session(null)).get("id");

    MaeRespuEncueData criteria = new MaeRespuEncueData();
    criteria.setDescripcion("Respuesta siempre");
    MaeRespuEncueData stored = (MaeRespuEncueData) answers.query(criteria, criteria, session(null), Boolean.FALSE).get(0);
    assertEquals(id, stored.getId());
    assertEquals(Long.valueOf(10), stored.getValPeso());
    // The answer's question comes back filled in, down to its code.
    assertEquals("REQ1", stored.getPrenOidPreg().getCodPreg());

    stored.setValPeso(20L);
    answers.update(stored, labels("MAE_RESPU_ENCUE", "Respuesta nunca"));
    criteria.setDescripcion("Respuesta nunca");
    stored = (MaeRespuEncueData) answers.query(criteria, criteria, session(null), Boolean.FALSE).get(0);
    assertEquals(Long.valueOf(20), stored.getValPeso());

    answers.remove(stored);
    criteria = new MaeRespuEncueData();
    criteria.setId(id);
    assertEquals(0, answers.query(criteria, criteria, session(null), Boolean.FALSE).size());
  }

  @Test
  public void securityKeepsToTheSurveysOfTheCountryAndTheUsersBrands() throws Exception {
    Long country = SegPaisTest.country("RE1", "Pais de encuestas");
    Long otherCountry = SegPaisTest.country("RE2", "Otro pais de encuestas");
    Long myBrand = brand();
    Long otherBrand = brand();
    // p003re is granted the test country and one brand.
    sql("INSERT INTO VCA_SEG_PAIS (COD_USUA, OID_PAIS) VALUES (?, ?)", "p003re", country);
    sql("INSERT INTO VCA_SEG_MARCA (COD_USUA, OID_MARC) VALUES (?, ?)", "p003re", myBrand);
    // The three answers differ in one way each: one survey matches both grants, one has the other
    // brand, and one is in the other country.
    Long visible = answer("RES1", question(3000032L, country, myBrand, "RESQ1"));
    Long otherBrands = answer("RES2", question(3000033L, country, otherBrand, "RESQ2"));
    Long otherCountrys = answer("RES3", question(3000034L, otherCountry, myBrand, "RESQ3"));

    MaeRespuEncue answers = bean("MaeRespuEncueBean");
    MaeRespuEncueData criteria = new MaeRespuEncueData();
    criteria.setCodResp("RES%");
    // Only the answer whose survey matches both grants is returned; the expected ids are sorted
    // the same way as the results.
    assertEquals(MaeParamClienTest.ids(visible), ids(answers.query(criteria, criteria, session("p003re", country))));
    // p003other holds no grants, so nothing is returned.
    assertEquals(0, answers.query(criteria, criteria, session("p003other", country)).size());
    sql("INSERT INTO VCA_SEG_MARCA (COD_USUA, OID_MARC) VALUES (?, ?)", "p003brandOnly", myBrand);
    // p003brandOnly holds the brand but not the country, and still sees nothing, so the brand
    // grant alone does not suffice.
    assertEquals(0, answers.query(criteria, criteria, session("p003brandOnly", country)).size());
    // With security off, all three answers return.
    assertEquals(MaeParamClienTest.ids(visible, otherBrands, otherCountrys), ids(answers.query(criteria, criteria, session("p003re", country), Boolean.FALSE)));
  }

  @Test
  public void aQuestionThatIsNotThereIsRefused() throws Exception {
    MaePreguEncueData missing = new MaePreguEncueData();
    // 999999 names no question, so create must throw RemoteException and store no answer.
    missing.setId(999999L);
    try {
      answer("REX", missing);
      fail("created an answer to a question that is not there");
    } catch (RemoteException expected) {
    }
    MaeRespuEncueData criteria = new MaeRespuEncueData();
    criteria.setCodResp("REX");
    assertEquals(0, ((MaeRespuEncue) bean("MaeRespuEncueBean")).query(criteria, criteria, session(null), Boolean.FALSE).size());
  }

  /**
   * Collects the answer ids and sorts them, so they compare with the vectors built by
   * MaeParamClienTest.ids.
   */
  static Vector ids(Vector rows) {
    Vector ids = new Vector();
    for (Object row : rows) {
      ids.add(((MaeRespuEncueData) row).getId());
    }
    java.util.Collections.sort(ids);
    return ids;
  }
}
