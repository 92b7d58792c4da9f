/*
 * Tests the credit line calculation parameter bean. A helper stores empty risk levels to
 * reference. One test creates a parameter of one level, queries it by id, updates it to point at a
 * second level, checks the label, and removes it. The other test shows that a level id naming no
 * row makes create throw and store nothing.
 */
package es.calteto.belcorp.mon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import es.calteto.belcorp.mso.CarNivelRiesgData;
import es.calteto.belcorp.mso.CarParamCalcuLcData;
import es.calteto.belcorp.mso.GenDetaSiccData;

import java.rmi.RemoteException;

import org.junit.Test;

public class CarParamCalcuLcTest extends ContainerTest {

  /**
   * Stores an empty risk level and returns it carrying its new id. Each call makes a distinct row,
   * so a test can switch a parameter between two levels.
   */
  static CarNivelRiesgData riskLevel() throws Exception {
    CarNivelRiesgData level = new CarNivelRiesgData();
    level.setId((Long) ((CarNivelRiesg) bean("CarNivelRiesgBean")).create(level, session(null)).get("id"));
    return level;
  }

  @Test
  public void createsACreditLineParameterWithItsLabelQueriesUpdatesAndRemovesIt() throws Exception {
    CarNivelRiesgData level = riskLevel();
    CarNivelRiesgData otherLevel = riskLevel();
    CarParamCalcuLc parameters = bean("CarParamCalcuLcBean");
    CarParamCalcuLcData parameter = new CarParamCalcuLcData();
    parameter.setNiriOidNiveRies(level);
    parameter.setIndVariLineCred("S");
    parameter.setValFactCalc(1.25);
    parameter.setValTope(1000.0);
    Long id = (Long) parameters.create(parameter, labels("CAR_PARAM_CALCU_LC", "Calculo prueba"), session(null)).get("id");

    CarParamCalcuLcData criteria = new CarParamCalcuLcData();
    criteria.setId(id);
    // The query uses the id as both bounds, and the first result is the parameter just created.
    CarParamCalcuLcData stored = (CarParamCalcuLcData) parameters.query(criteria, criteria, session(null)).get(0);
    assertEquals(level.getId(), stored.getNiriOidNiveRies().getId());
    assertEquals("S", stored.getIndVariLineCred());
    assertEquals(Double.valueOf(1.25), stored.getValFactCalc());
    assertEquals(Double.valueOf(1000.0), stored.getValTope());

    stored.setValTope(1500.0);
    // The update swaps the reference to the second level, and the re-read confirms the parameter
    // now points at that level's id.
    stored.setNiriOidNiveRies(otherLevel);
    parameters.update(stored, labels("CAR_PARAM_CALCU_LC", "Calculo prueba bis"));
    stored = (CarParamCalcuLcData) parameters.query(criteria, criteria, session(null)).get(0);
    assertEquals(Double.valueOf(1500.0), stored.getValTope());
    assertEquals(otherLevel.getId(), stored.getNiriOidNiveRies().getId());
    GenDetaSiccData labelCriteria = new GenDetaSiccData();
    labelCriteria.setEnti("CAR_PARAM_CALCU_LC");
    labelCriteria.setEntiPk(id);
    GenDetaSicc labels = bean("GenDetaSiccBean");
    // The label text is now the one passed to update.
    assertEquals("Calculo prueba bis", ((GenDetaSiccData) labels.query(labelCriteria, labelCriteria, session(null)).get(0)).getDeta());

    parameters.remove(stored);
    assertEquals(0, parameters.query(criteria, criteria, session(null)).size());
    assertEquals(0, labels.query(labelCriteria, labelCriteria, session(null)).size());
  }

  @Test
  public void aRiskLevelThatIsNotThereIsRefused() throws Exception {
    CarNivelRiesgData missing = new CarNivelRiesgData();
    // This id is taken as one that no risk level row holds.
    missing.setId(-1L);
    CarParamCalcuLcData parameter = new CarParamCalcuLcData();
    parameter.setNiriOidNiveRies(missing);
    parameter.setValTope(1590.0);
    CarParamCalcuLc parameters = bean("CarParamCalcuLcBean");
    // The create must throw RemoteException; if it returns normally, the test fails.
    try {
      parameters.create(parameter, session(null));
      fail("created a parameter of a risk level that no row holds");
    } catch (RemoteException expected) {
    }
    CarParamCalcuLcData criteria = new CarParamCalcuLcData();
    criteria.setValTope(1590.0);
    // The search uses the ceiling value of the refused parameter, and an empty result means no row
    // was stored.
    assertEquals(0, parameters.query(criteria, criteria, session(null)).size());
  }
}
