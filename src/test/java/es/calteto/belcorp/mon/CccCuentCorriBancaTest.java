/*
 * Checks the bank current-account bean end to end against the container, using three helpers that
 * each return a stored row: a company linked to a user, a branch whose bank has a country, and a
 * bare account with code, country, company and branch. The first test takes one labelled account
 * through create, a query by code under a user-and-country session, update and remove, reading the
 * label rows through GenDetaSiccBean after each change. The second test stores four accounts under
 * one code that differ in a single factor each. It expects the filtered query to return only the
 * account matching on all three, and the unfiltered query (Boolean.FALSE) to return all four.
 */
package es.calteto.belcorp.mon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import es.calteto.belcorp.mso.CccCuentContaData;
import es.calteto.belcorp.mso.CccCuentCorriBancaData;
import es.calteto.belcorp.mso.CccSucurData;
import es.calteto.belcorp.mso.GenDetaSiccData;
import es.calteto.belcorp.mso.SegSocieData;

import java.rmi.RemoteException;
import java.util.Vector;

import org.junit.Test;

public class CccCuentCorriBancaTest extends ContainerTest {

  /** A company that user may see. */
  static SegSocieData company(String user) throws Exception {
    SegSocieData company = new SegSocieData();
    company.setId((Long) ((SegSocie) bean("SegSocieBean")).create(company, session(null)).get("id"));
    // The VCA_SEG_SOCIE row ties the user code to the new company id; the second test relies on
    // this link to tell the user's own company from another user's.
    sql("INSERT INTO VCA_SEG_SOCIE (COD_USUA, OID_SOCI) VALUES (?, ?)", user, company.getId());
    return company;
  }

  /** A branch of a bank of country pais. */
  static CccSucurData branch(Long pais) throws Exception {
    CccSucurData branch = new CccSucurData();
    // The bank gets its country from CccSucurTest.bank, so passing a different country here moves
    // the branch's bank out of the session country.
    branch.setCbanOidBanc(CccSucurTest.bank(pais));
    branch.setId((Long) ((CccSucur) bean("CccSucurBean")).create(branch, session(null)).get("id"));
    return branch;
  }

  /**
   * Sets only code, country, company and branch and returns the generated id from the "id" entry
   * of the create result; no labels are stored.
   */
  static Long account(String code, Long pais, SegSocieData company, CccSucurData branch) throws Exception {
    CccCuentCorriBancaData account = new CccCuentCorriBancaData();
    account.setCodCc(code);
    account.setPaisOidPais(countryView(pais));
    account.setSociOidSoci(company);
    account.setSucuOidSucu(branch);
    return (Long) ((CccCuentCorriBanca) bean("CccCuentCorriBancaBean")).create(account, session(null)).get("id");
  }

  @Test
  public void createsABankAccountWithItsLabelQueriesUpdatesAndRemovesIt() throws Exception {
    Long pais = country("017CB").getId();
    SegSocieData company = company("cccCorriUser");
    CccSucurData branch = branch(pais);
    CccCuentContaData treasury = CccParamContaTest.account(pais);
    CccCuentContaData pending = CccParamContaTest.account(pais);
    CccCuentCorriBanca accounts = bean("CccCuentCorriBancaBean");
    CccCuentCorriBancaData account = new CccCuentCorriBancaData();
    account.setCodCc("CBT-1");
    account.setDesCc("Cuenta prueba");
    account.setPaisOidPais(countryView(pais));
    account.setSociOidSoci(company);
    account.setSucuOidSucu(branch);
    account.setCucoOidCcTeso(treasury);
    account.setCucoOidCcPnte(pending);
    account.setValNumeSwif("SWIFT1");
    // The returned id is kept to check the query result and to look up the label rows, which are
    // keyed by entity name and this id.
    Long id = (Long) accounts.create(account, labels("CCC_CUENT_CORRI_BANCA", "Corriente prueba"), session(pais)).get("id");

    CccCuentCorriBancaData criteria = new CccCuentCorriBancaData();
    criteria.setCodCc("CBT-1");
    // The same object is passed as both criteria arguments; the session carries both user and
    // country, so the filtered query must match on company link as well as country.
    Vector found = accounts.query(criteria, criteria, session("cccCorriUser", pais));
    assertEquals(1, found.size());
    CccCuentCorriBancaData stored = (CccCuentCorriBancaData) found.get(0);
    assertEquals(id, stored.getId());
    assertEquals("017CB", stored.getPaisOidPais().getCodPais());
    assertEquals(company.getId(), stored.getSociOidSoci().getId());
    assertEquals(branch.getId(), stored.getSucuOidSucu().getId());
    assertEquals(treasury.getId(), stored.getCucoOidCcTeso().getId());
    assertEquals(pending.getId(), stored.getCucoOidCcPnte().getId());
    assertEquals("SWIFT1", stored.getValNumeSwif());

    stored.setValNumeSwif("SWIFT2");
    // Pointing the pending account at the treasury account shows that update rewrites this
    // reference and that both references may name the same account.
    stored.setCucoOidCcPnte(treasury);
    accounts.update(stored, labels("CCC_CUENT_CORRI_BANCA", "Corriente prueba bis"));
    stored = (CccCuentCorriBancaData) accounts.query(criteria, criteria, session("cccCorriUser", pais)).get(0);
    assertEquals("SWIFT2", stored.getValNumeSwif());
    assertEquals(treasury.getId(), stored.getCucoOidCcPnte().getId());
    GenDetaSiccData labelCriteria = new GenDetaSiccData();
    labelCriteria.setEnti("CCC_CUENT_CORRI_BANCA");
    labelCriteria.setEntiPk(id);
    GenDetaSicc labels = bean("GenDetaSiccBean");
    // The single label row now holds the text given to update, so update replaces the label rather
    // than adding a second one.
    assertEquals("Corriente prueba bis", ((GenDetaSiccData) labels.query(labelCriteria, labelCriteria, session(null)).get(0)).getDeta());

    accounts.remove(stored);
    // The unfiltered form is used so that zero proves the row is gone, not just hidden by the
    // security filter.
    assertEquals(0, accounts.query(criteria, criteria, session(pais), Boolean.FALSE).size());
    assertEquals(0, labels.query(labelCriteria, labelCriteria, session(null)).size());
  }

  @Test
  public void anotherUsersCompanyOrAnotherCountrysBankKeepsTheAccountOutAndACompanyMustNameARow() throws Exception {
    Long mine = country("017R1").getId();
    Long other = country("017R2").getId();
    SegSocieData company = company("cccCorriMine");
    // The only account matching the user's company, the account country and the branch's bank
    // country, and so the only one the filtered query should return.
    Long allMine = account("CBT-SEC", mine, company, branch(mine));
    // Each of these three accounts differs from allMine in one factor: another user's company, a
    // bank of the other country, or the other account country.
    account("CBT-SEC", mine, company("cccCorriOther"), branch(mine));
    account("CBT-SEC", mine, company, branch(other));
    account("CBT-SEC", other, company, branch(mine));
    CccCuentCorriBanca accounts = bean("CccCuentCorriBancaBean");
    CccCuentCorriBancaData criteria = new CccCuentCorriBancaData();
    criteria.setCodCc("CBT-SEC");
    Vector found = accounts.query(criteria, criteria, session("cccCorriMine", mine));
    assertEquals(1, found.size());
    assertEquals(allMine, ((CccCuentCorriBancaData) found.get(0)).getId());
    // Four rows: the filter, not the code criterion, is what kept three of them out above.
    assertEquals(4, accounts.query(criteria, criteria, session("cccCorriMine", mine), Boolean.FALSE).size());

    SegSocieData missing = new SegSocieData();
    // An id that no company row holds; creation must fail with RemoteException rather than store a
    // dangling reference.
    missing.setId(-1L);
    try {
      account("CBT-BAD", mine, missing, null);
      fail("created an account of a company that no row holds");
    } catch (RemoteException expected) {
    }
    criteria.setCodCc("CBT-BAD");
    // The failed creation left no row under its code, even with the filter off.
    assertEquals(0, accounts.query(criteria, criteria, session(mine), Boolean.FALSE).size());
  }
}
