/*
 * Runs one sales argument through the whole lifecycle of PreArgumVentaBean: create with a
 * description label, find it by that label text, change it and its strategy-type link, then remove
 * it. Each step reads the row back through query, so the asserts check what was stored rather than
 * the object held in memory.
 */
package es.calteto.belcorp.mon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import es.calteto.belcorp.mso.PreArgumVentaData;
import es.calteto.belcorp.mso.PreTipoEstraData;

import org.junit.Test;

public class PreArgumVentaTest extends ContainerTest {

  @Test
  public void createsASalesArgumentWithItsLabelQueriesUpdatesAndRemovesIt() throws Exception {
    PreTipoEstraData type = PreTipoEstraTest.strategyType("AVTE");
    PreArgumVenta arguments = bean("PreArgumVentaBean");
    PreArgumVentaData argument = new PreArgumVentaData();
    argument.setCodArguVent(29101L);
    argument.setValFactRepe(3L);
    argument.setTiesOidTipoEstr(type);
    // The description is not set on the data object; it goes in through labels, and the query
    // below finds the row only by that text.
    Long id = (Long) arguments.create(argument, labels("PRE_ARGUM_VENTA", "Argumento calidad"), session(null)).get("id");

    PreArgumVentaData criteria = new PreArgumVentaData();
    criteria.setDescripcion("Argumento calidad");
    PreArgumVentaData stored = (PreArgumVentaData) arguments.query(criteria, criteria, session(null)).get(0);
    assertEquals(id, stored.getId());
    assertEquals(Long.valueOf(29101), stored.getCodArguVent());
    assertEquals("Argumento calidad", stored.getDescripcion());
    assertEquals("AVTE", stored.getTiesOidTipoEstr().getCodTipoEstr());

    stored.setValFactRepe(4L);
    // Clearing the strategy type must reach the stored row: the reread below expects null, not the
    // AVTE link from create.
    stored.setTiesOidTipoEstr(null);
    arguments.update(stored, labels("PRE_ARGUM_VENTA", "Argumento precio"));
    criteria.setDescripcion("Argumento precio");
    stored = (PreArgumVentaData) arguments.query(criteria, criteria, session(null)).get(0);
    assertEquals(Long.valueOf(4), stored.getValFactRepe());
    assertNull(stored.getTiesOidTipoEstr());

    arguments.remove(stored);
    criteria = new PreArgumVentaData();
    criteria.setCodArguVent(29101L);
    assertEquals(0, arguments.query(criteria, criteria, session(null)).size());
  }
}
