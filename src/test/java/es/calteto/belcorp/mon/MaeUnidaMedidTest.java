/*
 * Checks the MaeUnidaMedidBean in two ways: a create, query, update and remove cycle where
 * searches match on the label text, and a test that rows stay inside the session's country unless
 * the query gets Boolean.FALSE. Each unit references a country from country(...) and, in the first
 * test, a magnitude created beforehand.
 */
package es.calteto.belcorp.mon;

import static org.junit.Assert.assertEquals;

import es.calteto.belcorp.mso.MaeMagniData;
import es.calteto.belcorp.mso.MaeUnidaMedidData;
import es.calteto.belcorp.mso.SegPaisViewData;

import org.junit.Test;

public class MaeUnidaMedidTest extends ContainerTest {

  @Test
  public void createsAUnitWithItsLabelQueriesUpdatesAndRemovesIt() throws Exception {
    SegPaisViewData country = country("UM1");
    MaeMagniData magnitude = new MaeMagniData();
    // The magnitude is created first so the unit can point at an existing row; only its generated
    // id is kept.
    magnitude.setId((Long) ((MaeMagni) bean("MaeMagniBean")).create(magnitude, session(null)).get("id"));
    MaeUnidaMedid units = bean("MaeUnidaMedidBean");
    MaeUnidaMedidData unit = new MaeUnidaMedidData();
    unit.setCodUnidMedi("UMKG");
    unit.setDesAbre("kg");
    unit.setIndUmStnd("S");
    unit.setPaisOidPais(country);
    unit.setMagnOidMagn(magnitude);
    Long id = (Long) units.create(unit, labels("MAE_UNIDA_MEDID", "Kilogramo"), session("um", country.getId())).get("id");

    MaeUnidaMedidData criteria = new MaeUnidaMedidData();
    criteria.setDescripcion("Kilogramo");
    MaeUnidaMedidData stored = (MaeUnidaMedidData) units.query(criteria, criteria, session("um", country.getId())).get(0);
    assertEquals(id, stored.getId());
    assertEquals("UMKG", stored.getCodUnidMedi());
    assertEquals("kg", stored.getDesAbre());
    assertEquals("Kilogramo", stored.getDescripcion());
    assertEquals("UM1", stored.getPaisOidPais().getCodPais());
    // Related rows come back as objects, so the test compares their code or id rather than the
    // objects themselves.
    assertEquals(magnitude.getId(), stored.getMagnOidMagn().getId());

    stored.setDesAbre("kilo");
    units.update(stored, labels("MAE_UNIDA_MEDID", "Kilogramo masa"));
    criteria.setDescripcion("Kilogramo masa");
    stored = (MaeUnidaMedidData) units.query(criteria, criteria, session("um", country.getId())).get(0);
    assertEquals("kilo", stored.getDesAbre());

    units.remove(stored);
    criteria = new MaeUnidaMedidData();
    criteria.setId(id);
    assertEquals(0, units.query(criteria, criteria, session("um", country.getId())).size());
  }

  @Test
  public void structuralSecurityKeepsToTheSessionCountry() throws Exception {
    SegPaisViewData country = country("UM2");
    MaeUnidaMedidData unit = new MaeUnidaMedidData();
    unit.setCodUnidMedi("UMLT");
    unit.setPaisOidPais(country);
    MaeUnidaMedid units = bean("MaeUnidaMedidBean");
    units.create(unit, session("um", country.getId()));
    MaeUnidaMedidData criteria = new MaeUnidaMedidData();
    criteria.setCodUnidMedi("UMLT");
    assertEquals(1, units.query(criteria, criteria, session("um", country.getId())).size());
    // Adding 1000 to the country id gives a session for another country, which the test expects to
    // see no units.
    assertEquals(0, units.query(criteria, criteria, session("um", country.getId() + 1000)).size());
    // With Boolean.FALSE as the fourth argument the same foreign-country session finds the unit
    // again, so that flag is what lifts the country restriction.
    assertEquals(1, units.query(criteria, criteria, session("um", country.getId() + 1000), Boolean.FALSE).size());
  }
}
