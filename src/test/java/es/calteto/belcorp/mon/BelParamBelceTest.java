/*
 * Tests the local parameters bean. A helper builds a bank account by storing a bank, a branch of
 * that bank and an account at that branch, and another helper builds an unsaved parameter set of a
 * country that points at that account. One test runs create, query, update and remove with a
 * label, including clearing a reference. The other test checks that a query with security on
 * returns the set only to a session of the set's own country, and that turning the filter off
 * returns it anyway.
 */
package es.calteto.belcorp.mon;

import static org.junit.Assert.assertEquals;

import es.calteto.belcorp.mso.BelParamBelceData;
import es.calteto.belcorp.mso.BelTipoMovimAlmacViewData;
import es.calteto.belcorp.mso.BelTipoMovimCajaData;
import es.calteto.belcorp.mso.CccBancoData;
import es.calteto.belcorp.mso.CccCuentCorriBancaData;
import es.calteto.belcorp.mso.CccSucurData;

import org.junit.Test;

public class BelParamBelceTest extends ContainerTest {

  /**
   * A bank account of country pais at a branch of a bank of that country: the security clause
   * reaches the bank through the account's branch (CCC_BANCO.PAIS_OID_PAIS, which only the code's
   * SQL reads), and leaves out the rows that have no account.
   */
  static CccCuentCorriBancaData account(Long pais) throws Exception {
    CccBancoData bank = new CccBancoData();
    // The bank is stored first and its country is written afterwards. The branch and the account
    // below both need the id that each earlier create returns, so this order cannot change.
    bank.setId((Long) ((CccBanco) bean("CccBancoBean")).create(bank, session(null)).get("id"));
    sql("UPDATE CCC_BANCO SET PAIS_OID_PAIS = ? WHERE OID_BANC = ?", pais, bank.getId());
    CccSucurData branch = new CccSucurData();
    branch.setCbanOidBanc(bank);
    branch.setId((Long) ((CccSucur) bean("CccSucurBean")).create(branch, session(null)).get("id"));
    CccCuentCorriBancaData account = new CccCuentCorriBancaData();
    // The account is given country pais as well, so the account and its bank agree on the country.
    account.setPaisOidPais(countryView(pais));
    account.setSucuOidSucu(branch);
    account.setId((Long) ((CccCuentCorriBanca) bean("CccCuentCorriBancaBean")).create(account, session(null)).get("id"));
    return account;
  }

  /**
   * Returns an unsaved parameter set that the caller passes to create. Each call stores a fresh
   * bank, branch and account.
   */
  static BelParamBelceData parameters(String local, Long pais) throws Exception {
    BelParamBelceData parameters = new BelParamBelceData();
    parameters.setValNombLoca(local);
    parameters.setPaisOidPais(countryView(pais));
    parameters.setCcbaOidCuenCorrBanc(account(pais));
    return parameters;
  }

  @Test
  public void createsTheParametersWithTheirLabelQueriesUpdatesAndRemovesThem() throws Exception {
    Long pais = SegPaisTest.country("PB", "Parametros");
    // These are a cash movement type and a stock movement type for the parameter set to reference.
    // The stock type goes through the view bean with country pais, and both use the same code so
    // the assertions can check both of them by that code.
    BelTipoMovimCajaData cashType = new BelTipoMovimCajaData();
    cashType.setCodCaja("P002A-PB");
    cashType.setId((Long) ((BelTipoMovimCaja) bean("BelTipoMovimCajaBean")).create(cashType, session(null)).get("id"));
    BelTipoMovimAlmacViewData stockType = new BelTipoMovimAlmacViewData();
    stockType.setCodTipoMovi("P002A-PB");
    stockType.setPaisOidPais(countryView(pais));
    stockType.setId((Long) ((BelTipoMovimAlmacView) bean("BelTipoMovimAlmacViewBean")).create(stockType, session(null)).get("id"));
    BelParamBelce all = bean("BelParamBelceBean");
    BelParamBelceData parameters = parameters("P002A local", pais);
    parameters.setSbacOidSbac(BelCajaTest.subaccess("p002aParam"));
    parameters.setNumCaja(3L);
    parameters.setValFactLoca(1.5);
    parameters.setTmvcOidCobr(cashType);
    parameters.setTmalOidRegu(stockType);
    Long id = (Long) all.create(parameters, labels("BEL_PARAM_BELCE", "Parametros local"), session("p002aParam", pais)).get("id");

    BelParamBelceData criteria = new BelParamBelceData();
    criteria.setValNombLoca("P002A local");
    // The row is found by its local name. With security on, the session country must be pais,
    // which the set's account chain carries.
    BelParamBelceData stored = (BelParamBelceData) all.query(criteria, criteria, session("p002aParam", pais)).get(0);
    assertEquals(id, stored.getId());
    assertEquals("PB", stored.getPaisOidPais().getCodPais());
    assertEquals(Double.valueOf(1.5), stored.getValFactLoca());
    assertEquals("P002A-PB", stored.getTmvcOidCobr().getCodCaja());
    assertEquals("P002A-PB", stored.getTmalOidRegu().getCodTipoMovi());
    // Comparing only ids shows the stored reference points at the account the helper created.
    assertEquals(parameters.getCcbaOidCuenCorrBanc().getId(), stored.getCcbaOidCuenCorrBanc().getId());
    assertEquals(1, BelTipoMovimCajaTest.labelCount("BEL_PARAM_BELCE", id));

    stored.setNumCaja(4L);
    // Setting a reference to null before the update must clear it, and the re-read below returns
    // null for it.
    stored.setTmalOidRegu(null);
    all.update(stored, labels("BEL_PARAM_BELCE", "Parametros local bis"));
    stored = (BelParamBelceData) all.query(criteria, criteria, session("p002aParam", pais)).get(0);
    assertEquals(Long.valueOf(4), stored.getNumCaja());
    assertEquals(null, stored.getTmalOidRegu());

    all.remove(stored);
    // This query uses Boolean.FALSE, so an empty result means the set was removed and not just
    // filtered out.
    assertEquals(0, all.query(criteria, criteria, session("p002aParam", pais), Boolean.FALSE).size());
    assertEquals(0, BelTipoMovimCajaTest.labelCount("BEL_PARAM_BELCE", id));
  }

  @Test
  public void structuralSecurityKeepsToTheSessionCountry() throws Exception {
    Long pais = SegPaisTest.country("PC", "Parametros C");
    BelParamBelce all = bean("BelParamBelceBean");
    // The set is stored under session(null), and the queries below are what apply the country
    // check.
    all.create(parameters("P002A local C", pais), session(null));

    BelParamBelceData criteria = new BelParamBelceData();
    criteria.setValNombLoca("P002A local C");
    assertEquals(1, all.query(criteria, criteria, session("p002aParamC", pais)).size());
    // The session country pais + 1000 differs from the set's country. The query with the filter on
    // finds nothing, while the query with the filter off still finds the row.
    assertEquals(0, all.query(criteria, criteria, session("p002aParamC", pais + 1000)).size());
    assertEquals(1, all.query(criteria, criteria, session("p002aParamC", pais + 1000), Boolean.FALSE).size());
  }
}
