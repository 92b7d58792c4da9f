/*
 * Tests the billing parameters bean, whose rows belong to a country and whose queries keep to the
 * session country. One test runs create, query, update and remove for user "fpf" in a new country.
 * The other shows that a session in another country finds nothing, while Boolean.FALSE lifts that
 * filter.
 */
package es.calteto.belcorp.mon;

import static org.junit.Assert.assertEquals;

import es.calteto.belcorp.mso.FacParamFactuData;
import es.calteto.belcorp.mso.SegPaisViewData;

import org.junit.Test;

public class FacParamFactuTest extends ContainerTest {

  @Test
  public void createsBillingParametersWithTheirLabelQueriesUpdatesAndRemovesThem() throws Exception {
    // Creates a new country through SegPaisBean and yields a reference holding its id.
    SegPaisViewData country = country("PF1");
    FacParamFactu parameters = bean("FacParamFactuBean");
    FacParamFactuData parameter = new FacParamFactuData();
    parameter.setPaisOidPais(country);
    parameter.setCodModaDist("PFMD1");
    parameter.setNumMaxiPediProy(5L);
    Long id = (Long) parameters.create(parameter, labels("FAC_PARAM_FACTU", "Parametros"), session("fpf", country.getId())).get("id");

    FacParamFactuData criteria = new FacParamFactuData();
    criteria.setCodModaDist("PFMD1");
    FacParamFactuData stored = (FacParamFactuData) parameters.query(criteria, criteria, session("fpf", country.getId())).get(0);
    assertEquals(id, stored.getId());
    assertEquals(Long.valueOf(5), stored.getNumMaxiPediProy());
    // The country comes back resolved with its code.
    assertEquals("PF1", stored.getPaisOidPais().getCodPais());

    stored.setNumMaxiPediProy(7L);
    parameters.update(stored, labels("FAC_PARAM_FACTU", "Parametros bis"));
    stored = (FacParamFactuData) parameters.query(criteria, criteria, session("fpf", country.getId())).get(0);
    assertEquals(Long.valueOf(7), stored.getNumMaxiPediProy());

    parameters.remove(stored);
    // The session country is the row's own, so zero here means the row was removed, not filtered
    // out.
    assertEquals(0, parameters.query(criteria, criteria, session("fpf", country.getId())).size());
  }

  @Test
  public void structuralSecurityKeepsToTheSessionCountry() throws Exception {
    SegPaisViewData country = country("PF2");
    FacParamFactu parameters = bean("FacParamFactuBean");
    FacParamFactuData parameter = new FacParamFactuData();
    parameter.setPaisOidPais(country);
    parameter.setCodModaDist("PFMD2");
    parameters.create(parameter, session("fpf", country.getId()));
    FacParamFactuData criteria = new FacParamFactuData();
    criteria.setCodModaDist("PFMD2");
    assertEquals(1, parameters.query(criteria, criteria, session("fpf", country.getId())).size());
    // Adding 1000 gives a country id other than the row's, so the country filter hides the row.
    assertEquals(0, parameters.query(criteria, criteria, session("fpf", country.getId() + 1000)).size());
    // With Boolean.FALSE the same foreign-country session finds it again.
    assertEquals(1, parameters.query(criteria, criteria, session("fpf", country.getId() + 1000), Boolean.FALSE).size());
  }
}
