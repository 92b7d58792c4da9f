/*
 * Checks the subprocess bean and provides the process and subprocess builders that the other tests
 * reuse. process() stores a process and writes its country by SQL, and subprocess() stores a
 * subprocess under a given or null process. The first test takes a labelled subprocess through
 * create, query by code, update and remove. The second expects a country session to keep out
 * subprocesses of another country's processes but to keep those with no process. It also expects
 * creation under a missing process to fail.
 */
package es.calteto.belcorp.mon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import es.calteto.belcorp.mso.CccProceData;
import es.calteto.belcorp.mso.CccSubprData;
import es.calteto.belcorp.mso.GenDetaSiccData;

import java.rmi.RemoteException;
import java.util.Vector;

import org.junit.Test;

public class CccSubprTest extends ContainerTest {

  /** A process of country pais (the country only the code's SQL reads). */
  static CccProceData process(Long pais) throws Exception {
    CccProceData process = new CccProceData();
    process.setId((Long) ((CccProce) bean("CccProceBean")).create(process, session(null)).get("id"));
    // The country is set by SQL after creation; subprocesses are filtered by this process country.
    sql("UPDATE CCC_PROCE SET PAIS_OID_PAIS = ? WHERE OID_PROC = ?", pais, process.getId());
    return process;
  }

  /** A subprocess of process (may be null) described by des. */
  static CccSubprData subprocess(CccProceData process, String des) throws Exception {
    CccSubprData subprocess = new CccSubprData();
    subprocess.setCcprOidProc(process);
    subprocess.setDesSubp(des);
    subprocess.setId((Long) ((CccSubpr) bean("CccSubprBean")).create(subprocess, session(null)).get("id"));
    return subprocess;
  }

  @Test
  public void createsASubprocessWithItsLabelQueriesUpdatesAndRemovesIt() throws Exception {
    Long pais = country("017SB").getId();
    CccProceData process = process(pais);
    CccSubpr subprocesses = bean("CccSubprBean");
    CccSubprData subprocess = new CccSubprData();
    subprocess.setCodSubp(17101L);
    subprocess.setDesSubp("SBT-1");
    subprocess.setCcprOidProc(process);
    subprocess.setValIndiCons("S");
    Long id = (Long) subprocesses.create(subprocess, labels("CCC_SUBPR", "Subproceso prueba"), session(pais)).get("id");

    CccSubprData criteria = new CccSubprData();
    criteria.setCodSubp(17101L);
    Vector found = subprocesses.query(criteria, criteria, session(pais));
    assertEquals(1, found.size());
    CccSubprData stored = (CccSubprData) found.get(0);
    assertEquals(id, stored.getId());
    assertEquals("SBT-1", stored.getDesSubp());
    assertEquals(process.getId(), stored.getCcprOidProc().getId());
    assertEquals("S", stored.getValIndiCons());

    stored.setDesSubp("SBT-1 bis");
    // Sets a field that was unset at creation; the query below returns it as Long 1, so update
    // writes fields that creation left empty.
    stored.setValIndiActuCuot(1L);
    subprocesses.update(stored, labels("CCC_SUBPR", "Subproceso prueba bis"));
    stored = (CccSubprData) subprocesses.query(criteria, criteria, session(pais)).get(0);
    assertEquals("SBT-1 bis", stored.getDesSubp());
    assertEquals(Long.valueOf(1), stored.getValIndiActuCuot());
    GenDetaSiccData labelCriteria = new GenDetaSiccData();
    labelCriteria.setEnti("CCC_SUBPR");
    labelCriteria.setEntiPk(id);
    GenDetaSicc labels = bean("GenDetaSiccBean");
    // The single label row carries the text from update, which replaced the text from creation.
    assertEquals("Subproceso prueba bis", ((GenDetaSiccData) labels.query(labelCriteria, labelCriteria, session(null)).get(0)).getDeta());

    subprocesses.remove(stored);
    assertEquals(0, subprocesses.query(criteria, criteria, session(pais), Boolean.FALSE).size());
    assertEquals(0, labels.query(labelCriteria, labelCriteria, session(null)).size());
  }

  @Test
  public void subprocessesOfAnotherCountrysProcessesAreKeptOutAndAProcessMustNameARow() throws Exception {
    Long mine = country("017B1").getId();
    Long other = country("017B2").getId();
    Long ofMine = subprocess(process(mine), "SBT-SEC").getId();
    Long ofOther = subprocess(process(other), "SBT-SEC").getId();
    // A subprocess with no process; the filtered query below still returns it.
    Long ofNone = subprocess(null, "SBT-SEC").getId();
    CccSubpr subprocesses = bean("CccSubprBean");
    CccSubprData criteria = new CccSubprData();
    criteria.setDesSubp("SBT-SEC");
    // ids() sorts the ids, so both lists are written in creation order, which matches only if
    // generated ids grow with each creation.
    assertEquals(java.util.Arrays.asList(ofMine, ofNone), ids(subprocesses.query(criteria, criteria, session(mine))));
    // With the filter off all three appear, including the one under the other country's process.
    assertEquals(java.util.Arrays.asList(ofMine, ofOther, ofNone), ids(subprocesses.query(criteria, criteria, session(mine), Boolean.FALSE)));

    CccProceData missing = new CccProceData();
    // An id that no process row holds; creation must fail with RemoteException.
    missing.setId(-1L);
    try {
      subprocess(missing, "SBT-BAD");
      fail("created a subprocess of a process that no row holds");
    } catch (RemoteException expected) {
    }
    criteria.setDesSubp("SBT-BAD");
    // The failed creation stored nothing under its description.
    assertEquals(0, subprocesses.query(criteria, criteria, session(mine), Boolean.FALSE).size());
  }

  /**
   * Collects the ids of subprocess rows and sorts them ascending, so comparisons do not depend on
   * the order the query returns; an empty vector gives an empty list, and any row that is not a
   * CccSubprData throws ClassCastException.
   */
  static java.util.List<Long> ids(Vector rows) {
    java.util.List<Long> ids = new java.util.ArrayList<Long>();
    for (Object row : rows) {
      ids.add(((CccSubprData) row).getId());
    }
    java.util.Collections.sort(ids);
    return ids;
  }
}
