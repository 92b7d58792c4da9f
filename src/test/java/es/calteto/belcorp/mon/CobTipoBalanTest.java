/*
 * Tests a balance type whose description comes from its label. The first test finds the row by the
 * label text, replaces the label on update, and finds it by the new text. The second test shows
 * that a description matching no label finds nothing, even when the code matches.
 */
package es.calteto.belcorp.mon;

import static org.junit.Assert.assertEquals;

import es.calteto.belcorp.mso.CobTipoBalanData;

import org.junit.Test;

public class CobTipoBalanTest extends ContainerTest {

  @Test
  public void createsABalanceTypeWithItsLabelQueriesUpdatesAndRemovesIt() throws Exception {
    CobTipoBalan beans = bean("CobTipoBalanBean");
    CobTipoBalanData row = new CobTipoBalanData();
    row.setCodTipoBala("TBA1");
    // The label text "Balance deudor" becomes the row's description, which the query below
    // searches on.
    Long id = (Long) beans.create(row, labels("COB_TIPO_BALAN", "Balance deudor"), session(null)).get("id");

    CobTipoBalanData criteria = new CobTipoBalanData();
    // Only the description is set, so the label text alone finds the row.
    criteria.setDescripcion("Balance deudor");
    CobTipoBalanData stored = (CobTipoBalanData) beans.query(criteria, criteria, session(null)).get(0);
    assertEquals(id, stored.getId());
    assertEquals("TBA1", stored.getCodTipoBala());
    assertEquals("Balance deudor", stored.getDescripcion());

    stored.setCodTipoBala("TBA2");
    // The update changes the code and replaces the label. Querying by the new text "Balance
    // acreedor" shows that the description follows the new label.
    beans.update(stored, labels("COB_TIPO_BALAN", "Balance acreedor"));
    criteria.setDescripcion("Balance acreedor");
    stored = (CobTipoBalanData) beans.query(criteria, criteria, session(null)).get(0);
    assertEquals("TBA2", stored.getCodTipoBala());
    assertEquals("Balance acreedor", stored.getDescripcion());

    beans.remove(stored);
    criteria = new CobTipoBalanData();
    criteria.setId(id);
    assertEquals(0, beans.query(criteria, criteria, session(null)).size());
  }

  @Test
  public void aDescriptionThatNoLabelHoldsFindsNothing() throws Exception {
    CobTipoBalan beans = bean("CobTipoBalanBean");
    CobTipoBalanData row = new CobTipoBalanData();
    row.setCodTipoBala("TBA9");
    beans.create(row, labels("COB_TIPO_BALAN", "Balance deudor sin buscar"), session(null));
    CobTipoBalanData criteria = new CobTipoBalanData();
    criteria.setCodTipoBala("TBA9");
    // The code matches the created row but the description matches no label, and the test expects
    // zero rows, so both criteria must match.
    criteria.setDescripcion("Balance deudor ninguna");
    assertEquals(0, beans.query(criteria, criteria, session(null)).size());
  }
}
