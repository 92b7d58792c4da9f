/*
 * Tests the activity bean through its remote interface: first a full create, query, update and
 * remove cycle, then two edge cases, a description that no label holds and removal of an id with
 * no row. Queries here match the description against the activity's label, so creating with labels
 * is what makes an activity findable by description.
 */
package es.calteto.belcorp.mon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import es.calteto.belcorp.mso.CraActivData;

import java.rmi.RemoteException;

import org.junit.Test;

public class CraActivTest extends ContainerTest {

  @Test
  public void createsAnActivityWithItsLabelQueriesUpdatesAndRemovesIt() throws Exception {
    CraActiv activities = bean("CraActivBean");
    CraActivData activity = new CraActivData();
    activity.setCodActi("CAT001");
    activity.setNumDiasDesp(3L);
    activity.setIndFest(1L);
    Long id = (Long) activities.create(activity, labels("CRA_ACTIV", "Actividad de prueba CAT"), session(null)).get("id");

    CraActivData criteria = new CraActivData();
    // The description criterion is met by the label text given to create, and the result carries
    // that text back.
    criteria.setDescripcion("Actividad de prueba CAT");
    CraActivData stored = (CraActivData) activities.query(criteria, criteria, session(null)).get(0);
    assertEquals(id, stored.getId());
    assertEquals("CAT001", stored.getCodActi());
    assertEquals(Long.valueOf(3), stored.getNumDiasDesp());
    assertEquals(Long.valueOf(1), stored.getIndFest());
    assertEquals("Actividad de prueba CAT", stored.getDescripcion());

    stored.setNumCampAnte(2L);
    activities.update(stored, labels("CRA_ACTIV", "Actividad de prueba CAT bis"));
    // After the update the old label text no longer matches, so the query uses the new one.
    criteria.setDescripcion("Actividad de prueba CAT bis");
    stored = (CraActivData) activities.query(criteria, criteria, session(null)).get(0);
    assertEquals(Long.valueOf(2), stored.getNumCampAnte());

    activities.remove(stored);
    criteria = new CraActivData();
    criteria.setId(id);
    // A query by the removed id must return nothing.
    assertEquals(0, activities.query(criteria, criteria, session(null)).size());
  }

  @Test
  public void aDescriptionThatNoLabelHoldsFindsNothingAndAMissingActivityIsNotRemoved() throws Exception {
    CraActiv activities = bean("CraActivBean");
    CraActivData activity = new CraActivData();
    activity.setCodActi("CAX001");
    activities.create(activity, labels("CRA_ACTIV", "Actividad CAX"), session(null));
    CraActivData criteria = new CraActivData();
    criteria.setCodActi("CAX001");
    // The code matches the stored activity but the description does not, so both criteria must
    // hold for a row to be returned.
    criteria.setDescripcion("Actividad que no hay");
    assertEquals(0, activities.query(criteria, criteria, session(null)).size());

    criteria = new CraActivData();
    // No activity has this id; remove must fail with RemoteException instead of passing silently.
    criteria.setId(99999L);
    try {
      activities.remove(criteria);
      fail("removed an activity that is not there");
    } catch (RemoteException expected) {
    }
  }
}
