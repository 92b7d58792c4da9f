/*
 * Tests the scale-base bean, whose description is held as a label. Querying by description must
 * find the row whose label was given at create, and after update the new code and the new label
 * must come back together. A second test expects a description that no label holds to find
 * nothing, even when the code criterion alone would match.
 */
package es.calteto.belcorp.mon;

import static org.junit.Assert.assertEquals;

import es.calteto.belcorp.mso.CobBaseEscalData;

import org.junit.Test;

public class CobBaseEscalTest extends ContainerTest {

  @Test
  public void createsAScaleBaseWithItsLabelQueriesUpdatesAndRemovesIt() throws Exception {
    CobBaseEscal beans = bean("CobBaseEscalBean");
    CobBaseEscalData row = new CobBaseEscalData();
    row.setCodBaseEsca("BE1");
    Long id = (Long) beans.create(row, labels("COB_BASE_ESCAL", "Base importe"), session(null)).get("id");

    CobBaseEscalData criteria = new CobBaseEscalData();
    // Only the description is set, so the row can be found only through its label text.
    criteria.setDescripcion("Base importe");
    CobBaseEscalData stored = (CobBaseEscalData) beans.query(criteria, criteria, session(null)).get(0);
    assertEquals(id, stored.getId());
    assertEquals("BE1", stored.getCodBaseEsca());
    assertEquals("Base importe", stored.getDescripcion());

    stored.setCodBaseEsca("BE2");
    beans.update(stored, labels("COB_BASE_ESCAL", "Base porcentaje"));
    criteria.setDescripcion("Base porcentaje");
    stored = (CobBaseEscalData) beans.query(criteria, criteria, session(null)).get(0);
    assertEquals("BE2", stored.getCodBaseEsca());
    assertEquals("Base porcentaje", stored.getDescripcion());

    beans.remove(stored);
    criteria = new CobBaseEscalData();
    criteria.setId(id);
    assertEquals(0, beans.query(criteria, criteria, session(null)).size());
  }

  @Test
  public void aDescriptionThatNoLabelHoldsFindsNothing() throws Exception {
    CobBaseEscal beans = bean("CobBaseEscalBean");
    CobBaseEscalData row = new CobBaseEscalData();
    row.setCodBaseEsca("BE9");
    beans.create(row, labels("COB_BASE_ESCAL", "Base importe sin buscar"), session(null));
    CobBaseEscalData criteria = new CobBaseEscalData();
    criteria.setCodBaseEsca("BE9");
    // The code matches the row just created, so the empty result shows the description narrows the
    // search on top of the code.
    criteria.setDescripcion("Base importe ninguna");
    assertEquals(0, beans.query(criteria, criteria, session(null)).size());
  }
}
