/*
 * Covers PreTipoEstraBean and supplies strategyType, the helper the other strategy tests use to
 * get a stored strategy type. The lifecycle test creates one with a label, finds it by code,
 * updates its description and package flag, removes it, and expects a second remove of the same
 * row to fail.
 */
package es.calteto.belcorp.mon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import es.calteto.belcorp.mso.PreTipoEstraData;

import java.rmi.RemoteException;

import org.junit.Test;

public class PreTipoEstraTest extends ContainerTest {

  /**
   * Stores a strategy type with only its code and returns the same object now carrying the
   * generated id, so callers can link to it without querying it back.
   */
  static PreTipoEstraData strategyType(String code) throws Exception {
    PreTipoEstraData type = new PreTipoEstraData();
    type.setCodTipoEstr(code);
    type.setId((Long) ((PreTipoEstra) bean("PreTipoEstraBean")).create(type, session(null)).get("id"));
    return type;
  }

  @Test
  public void createsAStrategyTypeWithItsLabelQueriesUpdatesAndRemovesIt() throws Exception {
    PreTipoEstra types = bean("PreTipoEstraBean");
    PreTipoEstraData type = new PreTipoEstraData();
    type.setCodTipoEstr("TE1");
    type.setDesTipoEstr("Estrategia compuesta");
    type.setIndEstrCond(1L);
    type.setIndEstrGrup(0L);
    Long id = (Long) types.create(type, labels("PRE_TIPO_ESTRA", "Estrategia compuesta"), session(null)).get("id");

    PreTipoEstraData criteria = new PreTipoEstraData();
    criteria.setCodTipoEstr("TE1");
    PreTipoEstraData stored = (PreTipoEstraData) types.query(criteria, criteria, session(null)).get(0);
    assertEquals(id, stored.getId());
    assertEquals("Estrategia compuesta", stored.getDesTipoEstr());
    assertEquals(Long.valueOf(1), stored.getIndEstrCond());

    stored.setDesTipoEstr("Estrategia paquete");
    stored.setIndEstrPaqu(1L);
    types.update(stored, labels("PRE_TIPO_ESTRA", "Estrategia paquete"));
    stored = (PreTipoEstraData) types.query(criteria, criteria, session(null)).get(0);
    assertEquals("Estrategia paquete", stored.getDesTipoEstr());
    assertEquals(Long.valueOf(1), stored.getIndEstrPaqu());

    types.remove(stored);
    assertEquals(0, types.query(criteria, criteria, session(null)).size());
    // The row is already gone, so the test expects remove to raise RemoteException; reaching fail
    // means a missing row was accepted in silence.
    try {
      types.remove(stored);
      fail("removed a strategy type twice");
    } catch (RemoteException expected) {
    }
  }
}
