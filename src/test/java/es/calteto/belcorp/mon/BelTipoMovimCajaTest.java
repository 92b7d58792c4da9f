/*
 * Covers the create, query, update and remove cycle of the cash movement type bean, which takes no
 * country here. The class also holds labelCount, which the other tests in this package call to
 * count label rows.
 */
package es.calteto.belcorp.mon;

import static org.junit.Assert.assertEquals;

import es.calteto.belcorp.mso.BelTipoMovimCajaData;
import es.calteto.belcorp.mso.GenDetaSiccData;

import org.junit.Test;

public class BelTipoMovimCajaTest extends ContainerTest {

  /** How many labels entity enti holds for row entiPk. */
  static int labelCount(String enti, Long entiPk) throws Exception {
    // The label bean is queried with one criteria object as both bounds, filled with the entity
    // name and row id, and the count of matching rows is returned. After a remove, a count of zero
    // shows the labels went with the row.
    GenDetaSiccData criteria = new GenDetaSiccData();
    criteria.setEnti(enti);
    criteria.setEntiPk(entiPk);
    return ((GenDetaSicc) bean("GenDetaSiccBean")).query(criteria, criteria, session(null)).size();
  }

  @Test
  public void createsACashMovementTypeWithItsLabelQueriesUpdatesAndRemovesIt() throws Exception {
    BelTipoMovimCaja types = bean("BelTipoMovimCajaBean");
    BelTipoMovimCajaData type = new BelTipoMovimCajaData();
    type.setCodCaja("TMC1");
    type.setDesTipoMoviCaja("Cobro");
    type.setValSign("+");
    type.setIndAuto("S");
    // The create runs under session(null), and the queries below use the same session.
    Long id = (Long) types.create(type, labels("BEL_TIPO_MOVIM_CAJA", "Movimiento cobro"), session(null)).get("id");

    BelTipoMovimCajaData criteria = new BelTipoMovimCajaData();
    criteria.setCodCaja("TMC1");
    BelTipoMovimCajaData stored = (BelTipoMovimCajaData) types.query(criteria, criteria, session(null)).get(0);
    assertEquals(id, stored.getId());
    assertEquals("Cobro", stored.getDesTipoMoviCaja());
    assertEquals("+", stored.getValSign());
    assertEquals("S", stored.getIndAuto());
    assertEquals(1, labelCount("BEL_TIPO_MOVIM_CAJA", id));

    stored.setValSign("-");
    types.update(stored, labels("BEL_TIPO_MOVIM_CAJA", "Movimiento pago"));
    // Re-reading after the update shows the sign was stored as changed.
    assertEquals("-", ((BelTipoMovimCajaData) types.query(criteria, criteria, session(null)).get(0)).getValSign());

    types.remove(stored);
    // The query earlier found this type under session(null), so a plain query is enough to show
    // the removal.
    assertEquals(0, types.query(criteria, criteria, session(null)).size());
    assertEquals(0, labelCount("BEL_TIPO_MOVIM_CAJA", id));
  }
}
