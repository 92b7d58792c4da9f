/*
 * Tests the loyalty-program bean: it creates a program with a conversion factor, a country and a
 * label, finds it by code only within its own country's session, updates its description, and
 * removes it.
 */
package es.calteto.belcorp.mon;

import static org.junit.Assert.assertEquals;

import es.calteto.belcorp.mso.MaeProgrFidelData;

import org.junit.Test;

public class MaeProgrFidelTest extends ContainerTest {

  @Test
  public void createsAProgramWithItsLabelQueriesUpdatesAndRemovesIt() throws Exception {
    Long pais = SegPaisTest.country("FB", "p2b fidelizacion");
    MaeProgrFidel programs = bean("MaeProgrFidelBean");
    MaeProgrFidelData program = new MaeProgrFidelData();
    program.setCodProgFide("p2bPF1");
    program.setDesProgFide("p2b club");
    program.setFactConv(1.5);
    program.setPaisOidPais(countryView(pais));
    Long id = (Long) programs.create(program, labels("MAE_PROGR_FIDEL", "p2b programa"), session(pais)).get("id");

    MaeProgrFidelData criteria = new MaeProgrFidelData();
    criteria.setCodProgFide("p2bPF1");
    // The session carries the program's country and no user, and the query filters by code.
    MaeProgrFidelData stored = (MaeProgrFidelData) programs.query(criteria, criteria, session(pais)).get(0);
    assertEquals(id, stored.getId());
    assertEquals(Double.valueOf(1.5), stored.getFactConv());
    assertEquals("FB", stored.getPaisOidPais().getCodPais());
    // A session in country pais + 1000 does not see the program.
    assertEquals(0, programs.query(criteria, criteria, session(pais + 1000)).size());

    stored.setDesProgFide("p2b club bis");
    programs.update(stored, labels("MAE_PROGR_FIDEL", "p2b programa bis"));
    // The program is read back by code to confirm the new description was stored.
    stored = (MaeProgrFidelData) programs.query(criteria, criteria, session(pais)).get(0);
    assertEquals("p2b club bis", stored.getDesProgFide());

    programs.remove(stored);
    // After remove, even a query with security off returns nothing.
    assertEquals(0, programs.query(criteria, criteria, session(pais), Boolean.FALSE).size());
  }
}
