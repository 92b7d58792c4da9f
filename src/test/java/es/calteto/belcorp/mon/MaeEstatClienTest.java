/*
 * Tests MaeEstatClienBean statuses, each with a type from MaeTipoEstatClienViewBean and a parent
 * status. The first test makes a type and a parent and creates a child status with a label. It
 * finds the child by its description, which is the label text, then changes its code and label and
 * removes it. The second shows that create fails with RemoteException for a type id that names no
 * row, and that nothing is stored.
 */
package es.calteto.belcorp.mon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import es.calteto.belcorp.mso.MaeEstatClienData;
import es.calteto.belcorp.mso.MaeEstatClienViewData;
import es.calteto.belcorp.mso.MaeTipoEstatClienViewData;

import java.rmi.RemoteException;

import org.junit.Test;

public class MaeEstatClienTest extends ContainerTest {

  @Test
  public void createsAStatusUnderItsTypeAndParentQueriesUpdatesAndRemovesIt() throws Exception {
    MaeTipoEstatClienViewData type = new MaeTipoEstatClienViewData();
    type.setCodTipoEsta("ECT");
    // Every call in these tests uses session("ec", null), a session with no country.
    type.setId((Long) ((MaeTipoEstatClienView) bean("MaeTipoEstatClienViewBean")).create(type, session("ec", null)).get("id"));
    MaeEstatClien statuses = bean("MaeEstatClienBean");
    MaeEstatClienData parent = new MaeEstatClienData();
    parent.setCodEstaClie("ECP");
    MaeEstatClienViewData parentView = new MaeEstatClienViewData();
    // The parent is created through the same bean and then referred to by a view object holding
    // only its id.
    parentView.setId((Long) statuses.create(parent, session("ec", null)).get("id"));
    MaeEstatClienData status = new MaeEstatClienData();
    status.setCodEstaClie("EC1");
    status.setTescOidTipoEsta(type);
    status.setEstaOidEstaClie(parentView);
    Long id = (Long) statuses.create(status, labels("MAE_ESTAT_CLIEN", "Estatus activa"), session("ec", null)).get("id");

    MaeEstatClienData criteria = new MaeEstatClienData();
    // The description is queried with the label text given at create, so the query matches on the
    // label.
    criteria.setDescripcion("Estatus activa");
    MaeEstatClienData stored = (MaeEstatClienData) statuses.query(criteria, criteria, session("ec", null)).get(0);
    assertEquals(id, stored.getId());
    assertEquals("EC1", stored.getCodEstaClie());
    assertEquals("Estatus activa", stored.getDescripcion());
    assertEquals("ECT", stored.getTescOidTipoEsta().getCodTipoEsta());
    assertEquals(parentView.getId(), stored.getEstaOidEstaClie().getId());

    stored.setCodEstaClie("EC2");
    statuses.update(stored, labels("MAE_ESTAT_CLIEN", "Estatus retirada"));
    // After the update the label text has changed, so the row is now found by the new description.
    criteria.setDescripcion("Estatus retirada");
    stored = (MaeEstatClienData) statuses.query(criteria, criteria, session("ec", null)).get(0);
    assertEquals("EC2", stored.getCodEstaClie());

    statuses.remove(stored);
    criteria = new MaeEstatClienData();
    criteria.setId(id);
    assertEquals(0, statuses.query(criteria, criteria, session("ec", null)).size());
  }

  @Test
  public void aTypeThatNamesNoRowRefusesTheCreate() throws Exception {
    MaeTipoEstatClienViewData type = new MaeTipoEstatClienViewData();
    // -1 is used as a type id that no row holds.
    type.setId(-1L);
    MaeEstatClienData status = new MaeEstatClienData();
    status.setCodEstaClie("ECX");
    status.setTescOidTipoEsta(type);
    MaeEstatClien statuses = bean("MaeEstatClienBean");
    try {
      statuses.create(status, session("ec", null));
      fail("created a status of a type that is not there");
    } catch (RemoteException expected) {
    }
    MaeEstatClienData criteria = new MaeEstatClienData();
    criteria.setCodEstaClie("ECX");
    // The query by code confirms the refused create left no status behind.
    assertEquals(0, statuses.query(criteria, criteria, session("ec", null)).size());
  }
}
