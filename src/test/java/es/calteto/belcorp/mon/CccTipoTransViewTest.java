/*
 * Checks the transaction-type view bean, where the description is read from the label stored with
 * each type. The first test creates a labelled type, finds it by its label text, updates the
 * cheque code and label, then removes it and looks it up by id. The second test shows that a
 * session of another country id hides the type unless the filter is off. It also shows that a
 * description matching no label returns nothing even unfiltered.
 */
package es.calteto.belcorp.mon;

import static org.junit.Assert.assertEquals;

import es.calteto.belcorp.mso.CccTipoTransViewData;

import org.junit.Test;

public class CccTipoTransViewTest extends ContainerTest {

  @Test
  public void createsATransactionTypeWithItsLabelQueriesUpdatesAndRemovesIt() throws Exception {
    Long pais = SegPaisTest.country("TB", "p2b transacciones");
    CccTipoTransView types = bean("CccTipoTransViewBean");
    CccTipoTransViewData type = new CccTipoTransViewData();
    type.setCodTipoTran("p2bTT1");
    type.setCodTipoTranCheq("p2bCH1");
    type.setPaisOidPais(countryView(pais));
    Long id = (Long) types.create(type, labels("CCC_TIPO_TRANS", "p2b transferencia"), session(pais)).get("id");

    CccTipoTransViewData criteria = new CccTipoTransViewData();
    // The criterion is the label text given at creation; no description was set on the data
    // object.
    criteria.setDescripcion("p2b transferencia");
    CccTipoTransViewData stored = (CccTipoTransViewData) types.query(criteria, criteria, session(pais)).get(0);
    assertEquals(id, stored.getId());
    assertEquals("p2bTT1", stored.getCodTipoTran());
    assertEquals("p2b transferencia", stored.getDescripcion());
    assertEquals("TB", stored.getPaisOidPais().getCodPais());

    stored.setCodTipoTranCheq("p2bCH2");
    types.update(stored, labels("CCC_TIPO_TRANS", "p2b transferencia bis"));
    // The new label text is now the description, so the old text would no longer find the row.
    criteria.setDescripcion("p2b transferencia bis");
    stored = (CccTipoTransViewData) types.query(criteria, criteria, session(pais)).get(0);
    assertEquals("p2bCH2", stored.getCodTipoTranCheq());

    types.remove(stored);
    // Fresh criteria by id alone, so the check does not depend on the label, which may be gone
    // after removal.
    criteria = new CccTipoTransViewData();
    criteria.setId(id);
    assertEquals(0, types.query(criteria, criteria, session(pais), Boolean.FALSE).size());
  }

  @Test
  public void theCountryAndADescriptionThatNoLabelHoldsKeepRowsOut() throws Exception {
    Long pais = SegPaisTest.country("TS", "p2b transacciones seguridad");
    CccTipoTransView types = bean("CccTipoTransViewBean");
    CccTipoTransViewData type = new CccTipoTransViewData();
    type.setCodTipoTran("p2bTTS");
    type.setPaisOidPais(countryView(pais));
    types.create(type, labels("CCC_TIPO_TRANS", "p2b cheque"), session(pais));
    CccTipoTransViewData criteria = new CccTipoTransViewData();
    criteria.setCodTipoTran("p2bTTS");
    assertEquals(1, types.query(criteria, criteria, session(pais)).size());
    // Adding 1000 gives a country id other than pais; the filter hides the type, and with it off
    // the row shows again.
    assertEquals(0, types.query(criteria, criteria, session(pais + 1000)).size());
    assertEquals(1, types.query(criteria, criteria, session(pais + 1000), Boolean.FALSE).size());
    criteria.setDescripcion("p2b ninguna");
    // Even unfiltered, a description that no label holds keeps the row out although the code
    // matches.
    assertEquals(0, types.query(criteria, criteria, session(pais), Boolean.FALSE).size());
  }
}
