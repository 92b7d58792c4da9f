/*
 * Checks the accounting-parameter bean, whose rows point to a subprocess and to an accounting
 * account. Helpers build an account whose country is written by SQL, a view object carrying only
 * that account's id, and a bare parameter. The first test stores a labelled parameter, queries it
 * by entry text, switches its debit/credit value from "D" to "H", then removes it and checks its
 * labels are gone. The second test expects a country session to filter out parameters whose
 * account or whose subprocess's process belongs to another country. It also expects creation
 * against a missing account to fail.
 */
package es.calteto.belcorp.mon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import es.calteto.belcorp.mso.CccCuentContaData;
import es.calteto.belcorp.mso.CccCuentContaViewData;
import es.calteto.belcorp.mso.CccParamContaData;
import es.calteto.belcorp.mso.CccSubprData;
import es.calteto.belcorp.mso.GenDetaSiccData;

import java.rmi.RemoteException;
import java.util.Vector;

import org.junit.Test;

public class CccParamContaTest extends ContainerTest {

  /** An accounting account of country pais (the country only the code's SQL reads). */
  static CccCuentContaData account(Long pais) throws Exception {
    CccCuentContaData account = new CccCuentContaData();
    account.setId((Long) ((CccCuentConta) bean("CccCuentContaBean")).create(account, session(null)).get("id"));
    // The country is written straight into the row after creation; this is the value the filtered
    // parameter queries compare with the session country.
    sql("UPDATE CCC_CUENT_CONTA SET PAIS_OID_PAIS = ? WHERE OID_CUEN_CONT = ?", pais, account.getId());
    return account;
  }

  /**
   * Returns a view object holding only the new account's id, which is enough for a parameter to
   * reference the account.
   */
  static CccCuentContaViewData accountView(Long pais) throws Exception {
    CccCuentContaViewData view = new CccCuentContaViewData();
    view.setId(account(pais).getId());
    return view;
  }

  /**
   * Sets subprocess, account and entry text and returns the generated id; no labels are stored.
   */
  static Long parameter(CccSubprData subprocess, CccCuentContaViewData account, String text) throws Exception {
    CccParamContaData parameter = new CccParamContaData();
    parameter.setSubpOidSubp(subprocess);
    parameter.setCucoOidCuenContDire(account);
    parameter.setValTextApun(text);
    return (Long) ((CccParamConta) bean("CccParamContaBean")).create(parameter, session(null)).get("id");
  }

  @Test
  public void createsAnAccountingParameterWithItsLabelQueriesUpdatesAndRemovesIt() throws Exception {
    Long pais = country("017PC").getId();
    CccSubprData subprocess = CccSubprTest.subprocess(CccSubprTest.process(pais), "PCT subproceso");
    CccCuentContaViewData account = accountView(pais);
    CccParamConta parameters = bean("CccParamContaBean");
    CccParamContaData parameter = new CccParamContaData();
    parameter.setValTextApun("PCT-1");
    parameter.setSubpOidSubp(subprocess);
    parameter.setCucoOidCuenContDire(account);
    parameter.setValDebeHabe("D");
    Long id = (Long) parameters.create(parameter, labels("CCC_PARAM_CONTA", "Parametro prueba"), session(pais)).get("id");

    CccParamContaData criteria = new CccParamContaData();
    criteria.setValTextApun("PCT-1");
    Vector found = parameters.query(criteria, criteria, session(pais));
    assertEquals(1, found.size());
    CccParamContaData stored = (CccParamContaData) found.get(0);
    assertEquals(id, stored.getId());
    // The stored subprocess comes back with its description, so the query fills in the referenced
    // subprocess and not only its id.
    assertEquals("PCT subproceso", stored.getSubpOidSubp().getDesSubp());
    assertEquals(account.getId(), stored.getCucoOidCuenContDire().getId());
    assertEquals("D", stored.getValDebeHabe());

    stored.setValDebeHabe("H");
    // Update takes no session; the label passed here replaces the one stored at creation, as the
    // lookup below checks.
    parameters.update(stored, labels("CCC_PARAM_CONTA", "Parametro prueba bis"));
    stored = (CccParamContaData) parameters.query(criteria, criteria, session(pais)).get(0);
    assertEquals("H", stored.getValDebeHabe());
    GenDetaSiccData labelCriteria = new GenDetaSiccData();
    labelCriteria.setEnti("CCC_PARAM_CONTA");
    labelCriteria.setEntiPk(id);
    GenDetaSicc labels = bean("GenDetaSiccBean");
    assertEquals("Parametro prueba bis", ((GenDetaSiccData) labels.query(labelCriteria, labelCriteria, session(null)).get(0)).getDeta());

    parameters.remove(stored);
    // The unfiltered query returns zero, so the row is really deleted and not just filtered out.
    assertEquals(0, parameters.query(criteria, criteria, session(pais), Boolean.FALSE).size());
    assertEquals(0, labels.query(labelCriteria, labelCriteria, session(null)).size());
  }

  @Test
  public void anAccountOrASubprocessProcessOfAnotherCountryKeepsTheRowOutAndAnAccountMustNameARow() throws Exception {
    Long mine = country("017C1").getId();
    Long other = country("017C2").getId();
    CccSubprData ofMine = CccSubprTest.subprocess(CccSubprTest.process(mine), "PCT sub mine");
    CccSubprData ofOther = CccSubprTest.subprocess(CccSubprTest.process(other), "PCT sub other");
    // Only this parameter has both the subprocess's process and the account in the session
    // country.
    Long both = parameter(ofMine, accountView(mine), "PCT-SEC");
    // Same subprocess, but the account belongs to the other country.
    parameter(ofMine, accountView(other), "PCT-SEC");
    // Same account country, but the subprocess hangs from a process of the other country.
    parameter(ofOther, accountView(mine), "PCT-SEC");
    CccParamConta parameters = bean("CccParamContaBean");
    CccParamContaData criteria = new CccParamContaData();
    criteria.setValTextApun("PCT-SEC");
    Vector found = parameters.query(criteria, criteria, session(mine));
    assertEquals(1, found.size());
    assertEquals(both, ((CccParamContaData) found.get(0)).getId());
    // All three rows exist; the country filter removed two of them above.
    assertEquals(3, parameters.query(criteria, criteria, session(mine), Boolean.FALSE).size());

    CccCuentContaViewData missing = new CccCuentContaViewData();
    // An id that no account row holds; the create below must throw RemoteException.
    missing.setId(-1L);
    try {
      parameter(ofMine, missing, "PCT-BAD");
      fail("created a parameter of an account that no row holds");
    } catch (RemoteException expected) {
    }
    criteria.setValTextApun("PCT-BAD");
    // The failed creation left no parameter behind.
    assertEquals(0, parameters.query(criteria, criteria, session(mine), Boolean.FALSE).size());
  }
}
