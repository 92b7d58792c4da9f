/*
 * Tests the block-type bean with a plain create, query, update and remove cycle. Each lookup goes
 * by label description in a session with no user and no country.
 */
package es.calteto.belcorp.mon;

import static org.junit.Assert.assertEquals;

import es.calteto.belcorp.mso.MaeTipoBloquData;

import org.junit.Test;

public class MaeTipoBloquTest extends ContainerTest {

  @Test
  public void createsABlockTypeWithItsLabelQueriesUpdatesAndRemovesIt() throws Exception {
    MaeTipoBloqu types = bean("MaeTipoBloquBean");
    MaeTipoBloquData type = new MaeTipoBloquData();
    type.setCodTipoBloq("TB1");
    // The label passed with the row becomes its description, which the query below matches.
    Long id = (Long) types.create(type, labels("MAE_TIPO_BLOQU", "Bloqueo moroso"), session(null)).get("id");

    MaeTipoBloquData criteria = new MaeTipoBloquData();
    criteria.setDescripcion("Bloqueo moroso");
    MaeTipoBloquData stored = (MaeTipoBloquData) types.query(criteria, criteria, session(null)).get(0);
    assertEquals(id, stored.getId());
    assertEquals("TB1", stored.getCodTipoBloq());
    assertEquals("Bloqueo moroso", stored.getDescripcion());

    // Changing the code and the label together; the next query finds the row by the new label.
    stored.setCodTipoBloq("TB2");
    types.update(stored, labels("MAE_TIPO_BLOQU", "Bloqueo deuda"));
    criteria.setDescripcion("Bloqueo deuda");
    stored = (MaeTipoBloquData) types.query(criteria, criteria, session(null)).get(0);
    assertEquals("TB2", stored.getCodTipoBloq());

    types.remove(stored);
    criteria = new MaeTipoBloquData();
    criteria.setId(id);
    // After remove, a query by id returns nothing.
    assertEquals(0, types.query(criteria, criteria, session(null)).size());
  }
}
