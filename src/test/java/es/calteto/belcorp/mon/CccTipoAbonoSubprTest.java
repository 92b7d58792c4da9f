/*
 * Checks the bean linking a subprocess, an accounting account and a charge/payment type.
 * chargeType() stores a type with its country set on the data object, while subprocesses and
 * accounts come from the builders in CccSubprTest and CccParamContaTest. The first test takes a
 * labelled row through create, query by type, an update to a subprocess with no process, and
 * removal. The second test expects a row to be filtered out when its type, its subprocess's
 * process or its account belongs to another country. It also expects creation naming a missing
 * type to fail.
 */
package es.calteto.belcorp.mon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import es.calteto.belcorp.mso.CccCuentContaData;
import es.calteto.belcorp.mso.CccSubprData;
import es.calteto.belcorp.mso.CccTipoAbonoSubprData;
import es.calteto.belcorp.mso.CccTipoCargoAbonoData;
import es.calteto.belcorp.mso.GenDetaSiccData;
import es.calteto.belcorp.mso.SegPaisViewData;

import java.rmi.RemoteException;
import java.util.Vector;

import org.junit.Test;

public class CccTipoAbonoSubprTest extends ContainerTest {

  /**
   * Unlike the other builders, the country goes in through the data object, a country view holding
   * only the id, rather than by SQL after creation.
   */
  static CccTipoCargoAbonoData chargeType(Long pais) throws Exception {
    SegPaisViewData country = new SegPaisViewData();
    country.setId(pais);
    CccTipoCargoAbonoData type = new CccTipoCargoAbonoData();
    type.setPaisOidPais(country);
    type.setId((Long) ((CccTipoCargoAbono) bean("CccTipoCargoAbonoBean")).create(type, session(null)).get("id"));
    return type;
  }

  /**
   * Sets subprocess, account and type and returns the generated id; no labels are stored.
   */
  static Long entry(CccSubprData subprocess, CccCuentContaData account, CccTipoCargoAbonoData type) throws Exception {
    CccTipoAbonoSubprData entry = new CccTipoAbonoSubprData();
    entry.setSubpOidSubp(subprocess);
    entry.setCucoOidCuenCont(account);
    entry.setTcabOidTcab(type);
    return (Long) ((CccTipoAbonoSubpr) bean("CccTipoAbonoSubprBean")).create(entry, session(null)).get("id");
  }

  @Test
  public void createsASubprocessPaymentTypeWithItsLabelQueriesUpdatesAndRemovesIt() throws Exception {
    Long pais = country("017TA").getId();
    CccSubprData subprocess = CccSubprTest.subprocess(CccSubprTest.process(pais), "TAT subproceso");
    // A subprocess with no process; after the update the row is still returned under
    // session(pais), so a missing process does not hide it.
    CccSubprData otherSubprocess = CccSubprTest.subprocess(null, "TAT subproceso bis");
    CccCuentContaData account = CccParamContaTest.account(pais);
    CccTipoCargoAbonoData type = chargeType(pais);
    CccTipoAbonoSubpr entries = bean("CccTipoAbonoSubprBean");
    CccTipoAbonoSubprData entry = new CccTipoAbonoSubprData();
    entry.setSubpOidSubp(subprocess);
    entry.setCucoOidCuenCont(account);
    entry.setTcabOidTcab(type);
    Long id = (Long) entries.create(entry, labels("CCC_TIPO_ABONO_SUBPR", "Abono prueba"), session(pais)).get("id");

    CccTipoAbonoSubprData criteria = new CccTipoAbonoSubprData();
    criteria.setTcabOidTcab(type);
    Vector found = entries.query(criteria, criteria, session(pais));
    assertEquals(1, found.size());
    CccTipoAbonoSubprData stored = (CccTipoAbonoSubprData) found.get(0);
    assertEquals(id, stored.getId());
    assertEquals("TAT subproceso", stored.getSubpOidSubp().getDesSubp());
    assertEquals(account.getId(), stored.getCucoOidCuenCont().getId());
    // The type comes back with its country filled in, the same id passed to chargeType.
    assertEquals(pais, stored.getTcabOidTcab().getPaisOidPais().getId());

    stored.setSubpOidSubp(otherSubprocess);
    entries.update(stored, labels("CCC_TIPO_ABONO_SUBPR", "Abono prueba bis"));
    stored = (CccTipoAbonoSubprData) entries.query(criteria, criteria, session(pais)).get(0);
    assertEquals("TAT subproceso bis", stored.getSubpOidSubp().getDesSubp());
    GenDetaSiccData labelCriteria = new GenDetaSiccData();
    labelCriteria.setEnti("CCC_TIPO_ABONO_SUBPR");
    labelCriteria.setEntiPk(id);
    GenDetaSicc labels = bean("GenDetaSiccBean");
    assertEquals("Abono prueba bis", ((GenDetaSiccData) labels.query(labelCriteria, labelCriteria, session(null)).get(0)).getDeta());

    entries.remove(stored);
    assertEquals(0, entries.query(criteria, criteria, session(pais), Boolean.FALSE).size());
    assertEquals(0, labels.query(labelCriteria, labelCriteria, session(null)).size());
  }

  @Test
  public void aChargeTypeProcessOrAccountOfAnotherCountryKeepsTheRowOutAndAChargeTypeMustNameARow() throws Exception {
    Long mine = country("017T1").getId();
    Long other = country("017T2").getId();
    CccSubprData subprocess = CccSubprTest.subprocess(CccSubprTest.process(mine), "TAT sub mine");
    CccSubprData otherSubprocess = CccSubprTest.subprocess(CccSubprTest.process(other), "TAT sub other");
    CccCuentContaData account = CccParamContaTest.account(mine);
    CccTipoCargoAbonoData type = chargeType(mine);
    // Subprocess, account and type are all of the session country, so this is the row the filtered
    // query keeps.
    Long allMine = entry(subprocess, account, type);
    // These two rows differ from allMine only in the subprocess's process country and the account
    // country respectively.
    entry(otherSubprocess, account, type);
    entry(subprocess, CccParamContaTest.account(other), type);
    CccTipoAbonoSubpr entries = bean("CccTipoAbonoSubprBean");
    CccTipoAbonoSubprData criteria = new CccTipoAbonoSubprData();
    criteria.setTcabOidTcab(type);
    Vector found = entries.query(criteria, criteria, session(mine));
    assertEquals(1, found.size());
    assertEquals(allMine, ((CccTipoAbonoSubprData) found.get(0)).getId());
    // All three rows share the type; the filter removed two of them.
    assertEquals(3, entries.query(criteria, criteria, session(mine), Boolean.FALSE).size());
    // The criteria now name a type of the other country, and the next row uses it with
    // otherwise-matching subprocess and account.
    criteria.setTcabOidTcab(chargeType(other));
    Long otherType = entry(subprocess, account, criteria.getTcabOidTcab());
    // The other-country type alone hides the row from session(mine).
    assertEquals(0, entries.query(criteria, criteria, session(mine)).size());
    // The unfiltered query under the type's own country returns exactly that row first.
    assertEquals(otherType, ((CccTipoAbonoSubprData) entries.query(criteria, criteria, session(other), Boolean.FALSE).get(0)).getId());

    CccTipoCargoAbonoData missing = new CccTipoCargoAbonoData();
    // An id that no charge-type row holds; creation must throw RemoteException.
    missing.setId(-1L);
    try {
      entry(subprocess, account, missing);
      fail("created a payment type of a charge type that no row holds");
    } catch (RemoteException expected) {
    }
    CccTipoAbonoSubprData bySubprocess = new CccTipoAbonoSubprData();
    bySubprocess.setSubpOidSubp(subprocess);
    // Three rows use this subprocess (allMine, the other-country account row and the other-type
    // row); the failed creation added none.
    assertEquals(3, entries.query(bySubprocess, bySubprocess, session(mine), Boolean.FALSE).size());
  }
}
