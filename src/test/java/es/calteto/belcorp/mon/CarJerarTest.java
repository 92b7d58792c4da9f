/*
 * Runs the hierarchy bean through create, query, update and remove with a label. The update
 * changes the hierarchy's own code, and the label bean is read directly to check the label text.
 */
package es.calteto.belcorp.mon;

import static org.junit.Assert.assertEquals;

import es.calteto.belcorp.mso.CarJerarData;
import es.calteto.belcorp.mso.GenDetaSiccData;

import org.junit.Test;

public class CarJerarTest extends ContainerTest {

  @Test
  public void createsAHierarchyWithItsLabelQueriesUpdatesAndRemovesIt() throws Exception {
    CarJerar hierarchies = bean("CarJerarBean");
    CarJerarData hierarchy = new CarJerarData();
    hierarchy.setCodJera("CJT1");
    hierarchy.setNumDias(30L);
    hierarchy.setValPorcLineCred(12.5);
    hierarchy.setValPorcMontMaxi(50.0);
    // The labels argument stores a label under entity CAR_JERAR for the new id.
    Long id = (Long) hierarchies.create(hierarchy, labels("CAR_JERAR", "Jerarquia prueba"), session(null)).get("id");

    CarJerarData criteria = new CarJerarData();
    criteria.setCodJera("CJT1");
    CarJerarData stored = (CarJerarData) hierarchies.query(criteria, criteria, session(null)).get(0);
    assertEquals(id, stored.getId());
    assertEquals(Long.valueOf(30L), stored.getNumDias());
    assertEquals(Double.valueOf(12.5), stored.getValPorcLineCred());
    assertEquals(Double.valueOf(50.0), stored.getValPorcMontMaxi());

    // The code is what the criteria search by, so after changing it the criteria move to CJT2. The
    // same id coming back shows the row was updated in place.
    stored.setCodJera("CJT2");
    hierarchies.update(stored, labels("CAR_JERAR", "Jerarquia prueba bis"));
    criteria.setCodJera("CJT2");
    stored = (CarJerarData) hierarchies.query(criteria, criteria, session(null)).get(0);
    assertEquals(id, stored.getId());
    GenDetaSiccData labelCriteria = new GenDetaSiccData();
    labelCriteria.setEnti("CAR_JERAR");
    labelCriteria.setEntiPk(id);
    GenDetaSicc labels = bean("GenDetaSiccBean");
    // The label text now matches the one passed to update.
    assertEquals("Jerarquia prueba bis", ((GenDetaSiccData) labels.query(labelCriteria, labelCriteria, session(null)).get(0)).getDeta());

    hierarchies.remove(stored);
    // After the remove, neither the hierarchy nor its label is found.
    assertEquals(0, hierarchies.query(criteria, criteria, session(null)).size());
    assertEquals(0, labels.query(labelCriteria, labelCriteria, session(null)).size());
  }
}
