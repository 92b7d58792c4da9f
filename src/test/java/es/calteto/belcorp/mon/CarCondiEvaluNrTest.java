/*
 * Tests the evaluation condition bean, whose conditions hang off an evaluation parameter. One test
 * stores a parameter, runs create, query, update and remove on a condition of that parameter, and
 * reads the label bean to check the label text. The other test shows that naming a parameter id
 * that no row holds makes create throw and store nothing.
 */
package es.calteto.belcorp.mon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import es.calteto.belcorp.mso.CarCondiEvaluNrData;
import es.calteto.belcorp.mso.CarParamEvaluNrData;
import es.calteto.belcorp.mso.GenDetaSiccData;

import java.rmi.RemoteException;

import org.junit.Test;

public class CarCondiEvaluNrTest extends ContainerTest {

  @Test
  public void createsAnEvaluationConditionWithItsLabelQueriesUpdatesAndRemovesIt() throws Exception {
    CarParamEvaluNrData parameter = new CarParamEvaluNrData();
    // The parameter is stored empty, only to get an id for the condition to reference.
    parameter.setId((Long) ((CarParamEvaluNr) bean("CarParamEvaluNrBean")).create(parameter, session(null)).get("id"));

    CarCondiEvaluNr conditions = bean("CarCondiEvaluNrBean");
    CarCondiEvaluNrData condition = new CarCondiEvaluNrData();
    condition.setPenrOidParaEvalNr(parameter);
    condition.setValMini(1510.0);
    condition.setValMaxi(1520.0);
    condition.setValEscaMini(1.5);
    Long id = (Long) conditions.create(condition, labels("CAR_CONDI_EVALU_NR", "Condicion prueba"), session(null)).get("id");

    CarCondiEvaluNrData criteria = new CarCondiEvaluNrData();
    criteria.setPenrOidParaEvalNr(parameter);
    // The search uses the parent parameter alone. This parameter is fresh, so the one condition
    // created above is the first result.
    CarCondiEvaluNrData stored = (CarCondiEvaluNrData) conditions.query(criteria, criteria, session(null)).get(0);
    assertEquals(id, stored.getId());
    assertEquals(Double.valueOf(1510.0), stored.getValMini());
    assertEquals(Double.valueOf(1520.0), stored.getValMaxi());
    assertEquals(Double.valueOf(1.5), stored.getValEscaMini());
    // Comparing ids shows the condition kept its reference to the parameter.
    assertEquals(parameter.getId(), stored.getPenrOidParaEvalNr().getId());

    stored.setValMaxi(1525.0);
    conditions.update(stored, labels("CAR_CONDI_EVALU_NR", "Condicion prueba bis"));
    stored = (CarCondiEvaluNrData) conditions.query(criteria, criteria, session(null)).get(0);
    assertEquals(Double.valueOf(1525.0), stored.getValMaxi());
    GenDetaSiccData labelCriteria = new GenDetaSiccData();
    labelCriteria.setEnti("CAR_CONDI_EVALU_NR");
    labelCriteria.setEntiPk(id);
    GenDetaSicc labels = bean("GenDetaSiccBean");
    // The label text is now the one passed to update, so update rewrites the label.
    assertEquals("Condicion prueba bis", ((GenDetaSiccData) labels.query(labelCriteria, labelCriteria, session(null)).get(0)).getDeta());

    conditions.remove(stored);
    // Searching by the same parameter after the remove finds nothing, and the label query below
    // confirms the label went with the row.
    assertEquals(0, conditions.query(criteria, criteria, session(null)).size());
    assertEquals(0, labels.query(labelCriteria, labelCriteria, session(null)).size());
  }

  @Test
  public void aParameterThatIsNotThereIsRefused() throws Exception {
    CarParamEvaluNrData missing = new CarParamEvaluNrData();
    // This id is taken as one that no evaluation parameter row holds.
    missing.setId(-1L);
    CarCondiEvaluNrData condition = new CarCondiEvaluNrData();
    condition.setPenrOidParaEvalNr(missing);
    condition.setValMini(1590.0);
    CarCondiEvaluNr conditions = bean("CarCondiEvaluNrBean");
    // The create must throw RemoteException; if it returns normally, the test fails.
    try {
      conditions.create(condition, session(null));
      fail("created a condition of an evaluation parameter that no row holds");
    } catch (RemoteException expected) {
    }
    CarCondiEvaluNrData criteria = new CarCondiEvaluNrData();
    // The search uses the minimum value of the refused condition, and an empty result means create
    // left no row.
    criteria.setValMini(1590.0);
    assertEquals(0, conditions.query(criteria, criteria, session(null)).size());
  }
}
