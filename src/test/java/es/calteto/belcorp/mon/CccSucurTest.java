/*
 * Checks the branch bean, whose rows belong to a bank that has a country. bank() stores a bank and
 * sets its country by SQL, and CccCuentCorriBancaTest also uses it. The first test takes a
 * labelled branch through create, query by code, an update that changes city and bank, and
 * removal. The second shows that a branch of another country's bank is hidden from a session of
 * the first country. It also shows that creation naming a missing bank fails.
 */
package es.calteto.belcorp.mon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import es.calteto.belcorp.mso.CccBancoData;
import es.calteto.belcorp.mso.CccSucurData;
import es.calteto.belcorp.mso.GenDetaSiccData;

import java.rmi.RemoteException;
import java.util.Vector;

import org.junit.Test;

public class CccSucurTest extends ContainerTest {

  /** A bank of country pais (the country only the code's SQL reads). */
  static CccBancoData bank(Long pais) throws Exception {
    CccBancoData bank = new CccBancoData();
    bank.setId((Long) ((CccBanco) bean("CccBancoBean")).create(bank, session(null)).get("id"));
    // Branches are filtered by this bank country, which is written straight into the row after
    // creation.
    sql("UPDATE CCC_BANCO SET PAIS_OID_PAIS = ? WHERE OID_BANC = ?", pais, bank.getId());
    return bank;
  }

  @Test
  public void createsABranchWithItsLabelQueriesUpdatesAndRemovesIt() throws Exception {
    Long pais = country("017SU").getId();
    CccBancoData bank = bank(pais);
    // A second bank of the same country, so moving the branch to it on update keeps the branch
    // visible to session(pais).
    CccBancoData otherBank = bank(pais);
    CccSucur branches = bean("CccSucurBean");
    CccSucurData branch = new CccSucurData();
    branch.setCodSucu("SUT-1");
    branch.setCbanOidBanc(bank);
    branch.setValCiud("Lima");
    Long id = (Long) branches.create(branch, labels("CCC_SUCUR", "Sucursal prueba"), session(pais)).get("id");

    CccSucurData criteria = new CccSucurData();
    criteria.setCodSucu("SUT-1");
    Vector found = branches.query(criteria, criteria, session(pais));
    assertEquals(1, found.size());
    CccSucurData stored = (CccSucurData) found.get(0);
    assertEquals(id, stored.getId());
    assertEquals(bank.getId(), stored.getCbanOidBanc().getId());
    assertEquals("Lima", stored.getValCiud());

    stored.setValCiud("Cusco");
    stored.setCbanOidBanc(otherBank);
    branches.update(stored, labels("CCC_SUCUR", "Sucursal prueba bis"));
    stored = (CccSucurData) branches.query(criteria, criteria, session(pais)).get(0);
    assertEquals("Cusco", stored.getValCiud());
    // The branch now points to the second bank, so update rewrites the bank reference.
    assertEquals(otherBank.getId(), stored.getCbanOidBanc().getId());
    GenDetaSiccData labelCriteria = new GenDetaSiccData();
    labelCriteria.setEnti("CCC_SUCUR");
    labelCriteria.setEntiPk(id);
    GenDetaSicc labels = bean("GenDetaSiccBean");
    assertEquals("Sucursal prueba bis", ((GenDetaSiccData) labels.query(labelCriteria, labelCriteria, session(null)).get(0)).getDeta());

    branches.remove(stored);
    assertEquals(0, branches.query(criteria, criteria, session(pais), Boolean.FALSE).size());
    // Removing the branch also deleted its label rows.
    assertEquals(0, labels.query(labelCriteria, labelCriteria, session(null)).size());
  }

  @Test
  public void branchesOfAnotherCountrysBanksAreKeptOutAndABankMustNameARow() throws Exception {
    Long mine = country("017S1").getId();
    Long other = country("017S2").getId();
    CccSucur branches = bean("CccSucurBean");
    CccSucurData branch = new CccSucurData();
    branch.setCodSucu("SUT-SEC");
    branch.setCbanOidBanc(bank(other));
    // Creation under session(mine) succeeds although the bank is of the other country; only
    // queries are filtered here.
    branches.create(branch, session(mine));

    CccSucurData criteria = new CccSucurData();
    criteria.setCodSucu("SUT-SEC");
    // The filter hides the branch from its creator's country, shows it to the bank's country, and
    // the unfiltered query finds it.
    assertEquals(0, branches.query(criteria, criteria, session(mine)).size());
    assertEquals(1, branches.query(criteria, criteria, session(other)).size());
    assertEquals(1, branches.query(criteria, criteria, session(mine), Boolean.FALSE).size());

    CccBancoData missing = new CccBancoData();
    // An id that no bank row holds; creation must fail with RemoteException.
    missing.setId(-1L);
    branch = new CccSucurData();
    branch.setCodSucu("SUT-BAD");
    branch.setCbanOidBanc(missing);
    try {
      branches.create(branch, session(mine));
      fail("created a branch of a bank that no row holds");
    } catch (RemoteException expected) {
    }
    criteria.setCodSucu("SUT-BAD");
    // The failed creation stored no branch under its code.
    assertEquals(0, branches.query(criteria, criteria, session(mine), Boolean.FALSE).size());
  }
}
