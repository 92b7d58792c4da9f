/*
 * Tests the PedProceBean. The first test creates a group, program, position type, position subtype
 * and a parent process, builds a process referencing all of them, then queries it by label,
 * updates it and removes it. The second test shows that a missing program refuses the create
 * without leaving a row, that a description no label holds finds nothing, and that removing a
 * missing key throws.
 */
package es.calteto.belcorp.mon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import es.calteto.belcorp.mso.PedGrupoProceData;
import es.calteto.belcorp.mso.PedProceData;
import es.calteto.belcorp.mso.PedProceViewData;
import es.calteto.belcorp.mso.PedProgrData;
import es.calteto.belcorp.mso.PedSubtiPosicViewData;
import es.calteto.belcorp.mso.PedTipoPosicData;

import java.rmi.RemoteException;

import org.junit.Test;

public class PedProceTest extends ContainerTest {

  @Test
  public void createsAProcessWithItsLabelQueriesUpdatesAndRemovesIt() throws Exception {
    // Each referenced row is created empty first and kept as a data object holding its generated
    // id.
    PedGrupoProceData group = new PedGrupoProceData();
    group.setId((Long) ((PedGrupoProce) bean("PedGrupoProceBean")).create(group, session(null)).get("id"));
    PedProgrData program = new PedProgrData();
    program.setId((Long) ((PedProgr) bean("PedProgrBean")).create(program, session(null)).get("id"));
    PedTipoPosicData positionType = new PedTipoPosicData();
    positionType.setId((Long) ((PedTipoPosic) bean("PedTipoPosicBean")).create(positionType, session(null)).get("id"));
    PedSubtiPosicViewData positionSubtype = new PedSubtiPosicViewData();
    positionSubtype.setId((Long) ((PedSubtiPosicView) bean("PedSubtiPosicViewBean")).create(positionSubtype, session(null)).get("id"));
    PedProce processes = bean("PedProceBean");
    PedProceData parent = new PedProceData();
    parent.setCodProc("PPT000");
    // The parent is created as a full data object, but the reference takes a view object that
    // carries only the parent's id.
    PedProceViewData parentView = new PedProceViewData();
    parentView.setId((Long) processes.create(parent, session(null)).get("id"));

    PedProceData process = new PedProceData();
    process.setCodProc("PPT001");
    process.setGrprOidGrupProc(group);
    process.setProgOidProg(program);
    process.setTposOidTipoPosi(positionType);
    process.setStpoOidSubtPosi(positionSubtype);
    process.setProcOidProc(parentView);
    Long id = (Long) processes.create(process, labels("PED_PROCE", "Proceso PPT"), session(null)).get("id");

    PedProceData criteria = new PedProceData();
    criteria.setDescripcion("Proceso PPT");
    PedProceData stored = (PedProceData) processes.query(criteria, criteria, session(null)).get(0);
    assertEquals(id, stored.getId());
    assertEquals("PPT001", stored.getCodProc());
    assertEquals("Proceso PPT", stored.getDescripcion());
    assertEquals(group.getId(), stored.getGrprOidGrupProc().getId());
    assertEquals(program.getId(), stored.getProgOidProg().getId());
    assertEquals(positionType.getId(), stored.getTposOidTipoPosi().getId());
    assertEquals(positionSubtype.getId(), stored.getStpoOidSubtPosi().getId());
    // The parent reference comes back with its code, which was never set on the view object, so
    // reading resolves the parent row.
    assertEquals("PPT000", stored.getProcOidProc().getCodProc());

    stored.setCodProc("PPT002");
    processes.update(stored, labels("PED_PROCE", "Proceso PPT bis"));
    // Searching by the new label both finds the row and confirms the label was replaced.
    criteria.setDescripcion("Proceso PPT bis");
    stored = (PedProceData) processes.query(criteria, criteria, session(null)).get(0);
    assertEquals("PPT002", stored.getCodProc());

    processes.remove(stored);
    criteria = new PedProceData();
    criteria.setId(id);
    assertEquals(0, processes.query(criteria, criteria, session(null)).size());
  }

  @Test
  public void aDescriptionThatNoLabelHoldsOrAProgramOrProcessThatIsNotThereIsRefused() throws Exception {
    PedProce processes = bean("PedProceBean");
    PedProceData process = new PedProceData();
    process.setCodProc("PPX001");
    PedProgrData program = new PedProgrData();
    // 99999 is taken as a key no program holds, so create should throw a RemoteException.
    program.setId(99999L);
    process.setProgOidProg(program);
    try {
      processes.create(process, session(null));
      fail("created a process of a program that is not there");
    } catch (RemoteException expected) {
    }
    PedProceData criteria = new PedProceData();
    criteria.setCodProc("PPX001");
    // The refused create kept no row.
    assertEquals(0, processes.query(criteria, criteria, session(null)).size());

    process.setProgOidProg(null);
    // With the program cleared the same process is created, this time with a label.
    processes.create(process, labels("PED_PROCE", "Proceso PPX"), session(null));
    criteria.setDescripcion("Proceso que no hay");
    // The code matches the row just made, but the description adds a condition that no label
    // meets, so the result is empty.
    assertEquals(0, processes.query(criteria, criteria, session(null)).size());

    criteria = new PedProceData();
    criteria.setId(99999L);
    try {
      // Removing a key that no process holds is expected to throw.
      processes.remove(criteria);
      fail("removed a process that is not there");
    } catch (RemoteException expected) {
    }
  }
}
