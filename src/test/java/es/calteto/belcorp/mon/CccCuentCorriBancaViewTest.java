/*
 * Checks the bank-account view bean, where the account is linked to a society that a named user
 * may see. society() stores a society and ties it to the user through VCA_SEG_SOCIE. The first
 * test creates an account with its label, queries it by description under that user's session,
 * updates it and removes it, counting label rows along the way. The second test shows the filtered
 * query returns the account to the linked user only, while the unfiltered query returns it to any
 * user.
 */
package es.calteto.belcorp.mon;

import static org.junit.Assert.assertEquals;

import es.calteto.belcorp.mso.CccCuentCorriBancaViewData;
import es.calteto.belcorp.mso.SegSocieData;

import org.junit.Test;

public class CccCuentCorriBancaViewTest extends ContainerTest {

  /** A society that user may see (VCA_SEG_SOCIE, which only the code's SQL reads). */
  static SegSocieData society(String user) throws Exception {
    SegSocieData society = new SegSocieData();
    society.setId((Long) ((SegSocie) bean("SegSocieBean")).create(society, session(null)).get("id"));
    // No column list is given, so the values go in the table's own column order; in
    // CccCuentCorriBancaTest.company the same two values are named as COD_USUA then OID_SOCI.
    sql("INSERT INTO VCA_SEG_SOCIE VALUES (?, ?)", user, society.getId());
    return society;
  }

  @Test
  public void createsABankAccountThroughTheViewWithItsLabelQueriesUpdatesAndRemovesIt() throws Exception {
    Long pais = SegPaisTest.country("CV", "Cuentas vista");
    CccCuentCorriBancaView accounts = bean("CccCuentCorriBancaViewBean");
    CccCuentCorriBancaViewData account = new CccCuentCorriBancaViewData();
    account.setDesCc("P002A cuenta");
    account.setPaisOidPais(countryView(pais));
    account.setSociOidSoci(society("p002aCuenta"));
    // Created under the linked user's session, and the returned id is used to find the label rows.
    Long id = (Long) accounts.create(account, labels("CCC_CUENT_CORRI_BANCA", "Cuenta corriente"), session("p002aCuenta", pais)).get("id");

    CccCuentCorriBancaViewData criteria = new CccCuentCorriBancaViewData();
    criteria.setDesCc("P002A cuenta");
    CccCuentCorriBancaViewData stored = (CccCuentCorriBancaViewData) accounts.query(criteria, criteria, session("p002aCuenta", pais)).get(0);
    assertEquals(id, stored.getId());
    assertEquals("CV", stored.getPaisOidPais().getCodPais());
    assertEquals(account.getSociOidSoci().getId(), stored.getSociOidSoci().getId());
    // Exactly one label row exists for the new id after creation.
    assertEquals(1, BelTipoMovimCajaTest.labelCount("CCC_CUENT_CORRI_BANCA", id));

    stored.setDesCc("P002A cuenta bis");
    accounts.update(stored, labels("CCC_CUENT_CORRI_BANCA", "Cuenta corriente bis"));
    criteria.setDesCc("P002A cuenta bis");
    // Querying by the new description finds the same id, so update rewrote the row in place rather
    // than creating another.
    assertEquals(id, ((CccCuentCorriBancaViewData) accounts.query(criteria, criteria, session("p002aCuenta", pais)).get(0)).getId());

    accounts.remove(stored);
    assertEquals(0, accounts.query(criteria, criteria, session("p002aCuenta", pais), Boolean.FALSE).size());
    // Removing the account also removed its label row.
    assertEquals(0, BelTipoMovimCajaTest.labelCount("CCC_CUENT_CORRI_BANCA", id));
  }

  @Test
  public void structuralSecurityKeepsToTheUsersSocieties() throws Exception {
    Long pais = SegPaisTest.country("CW", "Cuentas W");
    CccCuentCorriBancaView accounts = bean("CccCuentCorriBancaViewBean");
    CccCuentCorriBancaViewData account = new CccCuentCorriBancaViewData();
    account.setDesCc("P002A cuenta W");
    account.setPaisOidPais(countryView(pais));
    account.setSociOidSoci(society("p002aCuentaW"));
    // Created without labels and with a null session.
    accounts.create(account, session(null));

    CccCuentCorriBancaViewData criteria = new CccCuentCorriBancaViewData();
    criteria.setDesCc("P002A cuenta W");
    assertEquals(1, accounts.query(criteria, criteria, session("p002aCuentaW", pais)).size());
    // A user with no VCA_SEG_SOCIE link to the society sees nothing, though the country is the
    // same.
    assertEquals(0, accounts.query(criteria, criteria, session("p002aCuentaOther", pais)).size());
    // With the filter off the same user sees the row, which proves the society link alone hid it.
    assertEquals(1, accounts.query(criteria, criteria, session("p002aCuentaOther", pais), Boolean.FALSE).size());
  }
}
