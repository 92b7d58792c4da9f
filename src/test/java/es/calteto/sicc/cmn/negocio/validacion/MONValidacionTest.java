/*
 * Checks that validarVinculos answers TRUE when every id given names a row and FALSE when one does
 * not, with null arguments skipped.
 */
package es.calteto.sicc.cmn.negocio.validacion;

import static org.junit.Assert.assertEquals;

import es.calteto.belcorp.mon.ContainerTest;
import es.calteto.belcorp.mon.SegPais;
import es.calteto.belcorp.mso.SegPaisData;

import org.junit.Test;

public class MONValidacionTest extends ContainerTest {

  @Test
  public void referencesHoldWhenEveryGivenIdNamesARow() throws Exception {
    SegPaisData country = new SegPaisData();
    country.setCodPais("VL");
    Long id = (Long) ((SegPais) bean("SegPaisBean")).create(country, session(null)).get("id");
    MONValidacion validation = bean("MONValidacion");
    assertEquals(Boolean.TRUE, validation.validarVinculos(id, null, null, null, null, null));
    // An id of 1000 past the real country, for example 1005 for id 5, names no row, so the answer
    // is FALSE.
    assertEquals(Boolean.FALSE, validation.validarVinculos(id, null, id + 1000, null, null, null));
  }
}
