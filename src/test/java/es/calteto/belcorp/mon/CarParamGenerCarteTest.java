/*
 * Tests the portfolio parameter bean, whose security clause depends on the session user as well as
 * the session country. Rows inserted into VCA_SEG_PAIS link a user name to a country. One test
 * runs create, query, update and remove, including clearing a reference. The other test tries
 * several user and country combinations, shows that the two criteria bound a range over the
 * prior-periods field, and shows that a rounding level id naming no row makes create throw.
 */
package es.calteto.belcorp.mon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import es.calteto.belcorp.mso.CarIndicNivelJerarData;
import es.calteto.belcorp.mso.CarNivelRedonData;
import es.calteto.belcorp.mso.CarParamGenerCarteData;
import es.calteto.belcorp.mso.GenDetaSiccData;
import es.calteto.belcorp.mso.SegPaisViewData;

import java.rmi.RemoteException;

import org.junit.Test;

public class CarParamGenerCarteTest extends ContainerTest {

  @Test
  public void createsAPortfolioParameterWithItsLabelQueriesUpdatesAndRemovesIt() throws Exception {
    SegPaisViewData country = country("CPGC");
    // This links user carParamGener to the country. The queries below run with security on as that
    // user, and the second test shows that an unlinked user sees nothing.
    sql("INSERT INTO VCA_SEG_PAIS VALUES (?, ?)", "carParamGener", country.getId());
    CarIndicNivelJerarData indicator = new CarIndicNivelJerarData();
    // The indicator and the rounding level are stored empty, only to get ids for the parameter to
    // reference.
    indicator.setId((Long) ((CarIndicNivelJerar) bean("CarIndicNivelJerarBean")).create(indicator, session(null)).get("id"));
    CarNivelRedonData rounding = new CarNivelRedonData();
    rounding.setId((Long) ((CarNivelRedon) bean("CarNivelRedonBean")).create(rounding, session(null)).get("id"));

    CarParamGenerCarte parameters = bean("CarParamGenerCarteBean");
    CarParamGenerCarteData parameter = new CarParamGenerCarteData();
    parameter.setPaisOidPais(country);
    parameter.setInijOidIndiNiveJera(indicator);
    parameter.setNireOidNiveRedo(rounding);
    parameter.setNumPeriAnti(1601L);
    parameter.setNumPeriNuev(4L);
    Long id = (Long) parameters.create(parameter, labels("CAR_PARAM_GENER_CARTE", "Cartera prueba"), session(null)).get("id");

    CarParamGenerCarteData criteria = new CarParamGenerCarteData();
    criteria.setNumPeriAnti(1601L);
    // The query with security on succeeds because the session user is linked to the country and
    // the session country is that same country.
    CarParamGenerCarteData stored = (CarParamGenerCarteData) parameters.query(criteria, criteria, session("carParamGener", country.getId())).get(0);
    assertEquals(id, stored.getId());
    assertEquals(Long.valueOf(4L), stored.getNumPeriNuev());
    assertEquals("CPGC", stored.getPaisOidPais().getCodPais());
    assertEquals(indicator.getId(), stored.getInijOidIndiNiveJera().getId());
    assertEquals(rounding.getId(), stored.getNireOidNiveRedo().getId());

    stored.setNumPeriNuev(9L);
    // Setting the rounding level to null before the update must clear it, and assertNull on the
    // re-read confirms it.
    stored.setNireOidNiveRedo(null);
    parameters.update(stored, labels("CAR_PARAM_GENER_CARTE", "Cartera prueba bis"));
    stored = (CarParamGenerCarteData) parameters.query(criteria, criteria, session("carParamGener", country.getId())).get(0);
    assertEquals(Long.valueOf(9L), stored.getNumPeriNuev());
    assertNull(stored.getNireOidNiveRedo());
    GenDetaSiccData labelCriteria = new GenDetaSiccData();
    labelCriteria.setEnti("CAR_PARAM_GENER_CARTE");
    labelCriteria.setEntiPk(id);
    GenDetaSicc labels = bean("GenDetaSiccBean");
    // The label text is now the one passed to update.
    assertEquals("Cartera prueba bis", ((GenDetaSiccData) labels.query(labelCriteria, labelCriteria, session(null)).get(0)).getDeta());

    parameters.remove(stored);
    // Boolean.FALSE turns the filter off, so an empty result means the row was removed.
    assertEquals(0, parameters.query(criteria, criteria, session("carParamGener", country.getId()), Boolean.FALSE).size());
    assertEquals(0, labels.query(labelCriteria, labelCriteria, session(null)).size());
  }

  @Test
  public void structuralSecurityKeepsToTheUsersCountriesAndAReferenceMustNameARow() throws Exception {
    SegPaisViewData mine = country("CPG1");
    SegPaisViewData other = country("CPG2");
    // Only country mine is linked to user carParamGenerSec; country other has no link for any user
    // in this test.
    sql("INSERT INTO VCA_SEG_PAIS VALUES (?, ?)", "carParamGenerSec", mine.getId());
    CarParamGenerCarte parameters = bean("CarParamGenerCarteBean");
    CarParamGenerCarteData parameter = new CarParamGenerCarteData();
    parameter.setPaisOidPais(mine);
    parameter.setNumPeriAnti(1611L);
    Long mineId = (Long) parameters.create(parameter, session(null)).get("id");
    parameter = new CarParamGenerCarteData();
    parameter.setPaisOidPais(other);
    parameter.setNumPeriAnti(1612L);
    parameters.create(parameter, session(null));

    // The two criteria act as range bounds. From 1611 to 1612 covers both parameters, as the
    // filtered-off count of two shows.
    CarParamGenerCarteData from = new CarParamGenerCarteData();
    from.setNumPeriAnti(1611L);
    CarParamGenerCarteData to = new CarParamGenerCarteData();
    to.setNumPeriAnti(1612L);
    // With user carParamGenerSec and session country mine, only mine's parameter is in the range.
    assertEquals(mineId, ((CarParamGenerCarteData) parameters.query(from, to, session("carParamGenerSec", mine.getId())).get(0)).getId());
    assertEquals(1, parameters.query(from, to, session("carParamGenerSec", mine.getId())).size());
    // Each of these changes one thing and loses the row: the session country other with the linked
    // user, and then the unlinked user carParamGenerOther with country mine. Among these cases,
    // the row appears only when the user is linked to its country and the session country is that
    // country.
    assertEquals(0, parameters.query(from, to, session("carParamGenerSec", other.getId())).size());
    assertEquals(0, parameters.query(from, to, session("carParamGenerOther", mine.getId())).size());
    assertEquals(2, parameters.query(from, to, session("carParamGenerOther", mine.getId()), Boolean.FALSE).size());

    CarNivelRedonData missing = new CarNivelRedonData();
    // This id is taken as one that no rounding level row holds.
    missing.setId(-1L);
    parameter = new CarParamGenerCarteData();
    parameter.setNireOidNiveRedo(missing);
    parameter.setNumPeriAnti(1619L);
    // The create must throw RemoteException; if it returns normally, the test fails.
    try {
      parameters.create(parameter, session(null));
      fail("created a parameter of a rounding level that no row holds");
    } catch (RemoteException expected) {
    }
    // Reusing from as both bounds limits the range to 1619 alone. With the filter off it finds
    // nothing, so the refused create stored no row.
    from.setNumPeriAnti(1619L);
    assertEquals(0, parameters.query(from, from, session(null), Boolean.FALSE).size());
  }
}
