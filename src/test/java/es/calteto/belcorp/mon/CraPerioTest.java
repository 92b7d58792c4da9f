/*
 * Tests the period bean, whose rows reference a country, brand, channel and access, and whose
 * queries are filtered by user and country. The helpers create each referenced row through its own
 * bean, then grant a named user those ids by direct SQL into the VCA_SEG_* tables. The tests check
 * a query over a start-date range, a query by name after an update, removal, and refusal of a
 * brand id with no row. They also show that a plain query returns only periods whose references
 * the session user was granted, in the session country, while Boolean.FALSE drops that filter.
 */
package es.calteto.belcorp.mon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import es.calteto.belcorp.mso.CraPerioData;
import es.calteto.belcorp.mso.SegAccesData;
import es.calteto.belcorp.mso.SegCanalData;
import es.calteto.belcorp.mso.SegMarcaData;
import es.calteto.belcorp.mso.SegPaisData;
import es.calteto.belcorp.mso.SegPerioCorpoData;
import es.calteto.mare.common.exception.MareException;

import java.sql.Date;
import java.util.HashMap;
import java.util.Hashtable;

import org.junit.Test;

public class CraPerioTest extends ContainerTest {

  /** Creates data through the bean ejbName, written on PlainBean, and gives it its new id. */
  static <T> T plain(String ejbName, T data) throws Exception {
    // The bean's create(data, HashMap) is called by reflection, so one helper serves any data
    // class that has such a create and a setId(Long); the id comes from the "id" entry of the
    // returned table.
    Object bean = bean(ejbName);
    Hashtable key = (Hashtable) bean.getClass().getMethod("create", data.getClass(), HashMap.class).invoke(bean, data, session(null));
    data.getClass().getMethod("setId", Long.class).invoke(data, key.get("id"));
    return data;
  }

  /** A period of country pais with a new brand, channel and access that user may see. */
  static CraPerioData period(Long pais, String user, String name) throws Exception {
    CraPerioData period = new CraPerioData();
    SegPaisData country = new SegPaisData();
    country.setId(pais);
    period.setPaisOidPais(country);
    period.setMarcOidMarc(plain("SegMarcaBean", new SegMarcaData()));
    period.setCanaOidCana(plain("SegCanalBean", new SegCanalData()));
    period.setAcceOidAcce(plain("SegAccesBean", new SegAccesData()));
    period.setValNombPeri(name);
    // Each insert pairs the user with one referenced id; these grants are what let that user see
    // the period in a filtered query.
    sql("INSERT INTO VCA_SEG_MARCA VALUES (?, ?)", user, period.getMarcOidMarc().getId());
    sql("INSERT INTO VCA_SEG_CANAL VALUES (?, ?)", user, period.getCanaOidCana().getId());
    sql("INSERT INTO VCA_SEG_ACCES VALUES (?, ?)", user, period.getAcceOidAcce().getId());
    return period;
  }

  @Test
  public void createsAPeriodWithItsLabelQueriesUpdatesAndRemovesIt() throws Exception {
    Long pais = SegPaisTest.country("PB", "p2b periodos");
    CraPerioData period = period(pais, "p2bPerio", "p2b campana 1");
    period.setPeriOidPeri(plain("SegPerioCorpoBean", new SegPerioCorpoData()));
    period.setFecInic(Date.valueOf("2024-03-01"));
    CraPerio periods = bean("CraPerioBean");
    Long id = (Long) periods.create(period, labels("CRA_PERIO", "p2b periodo"), session(pais)).get("id");

    CraPerioData from = new CraPerioData();
    // The two ends differ only in start date, and their range brackets the period's start date.
    from.setFecInic(Date.valueOf("2024-02-15"));
    CraPerioData to = new CraPerioData();
    to.setFecInic(Date.valueOf("2024-03-15"));
    // User p2bPerio was granted the period's brand, channel and access by period(), so the
    // filtered query returns it.
    CraPerioData stored = (CraPerioData) periods.query(from, to, session("p2bPerio", pais)).get(0);
    assertEquals(id, stored.getId());
    assertEquals("p2b campana 1", stored.getValNombPeri());
    // The country comes back resolved with its code.
    assertEquals("PB", stored.getPaisOidPais().getCodPais());
    assertEquals(period.getPeriOidPeri().getId(), stored.getPeriOidPeri().getId());

    stored.setValNombPeri("p2b campana 1 bis");
    periods.update(stored, labels("CRA_PERIO", "p2b periodo bis"));
    CraPerioData criteria = new CraPerioData();
    criteria.setValNombPeri("p2b campana 1 bis");
    stored = (CraPerioData) periods.query(criteria, criteria, session("p2bPerio", pais)).get(0);
    assertEquals(id, stored.getId());

    periods.remove(stored);
    criteria = new CraPerioData();
    criteria.setId(id);
    // Boolean.FALSE lifts the filter, so zero means the period was removed rather than hidden.
    assertEquals(0, periods.query(criteria, criteria, session(pais), Boolean.FALSE).size());
  }

  @Test
  public void aLinkThatNamesNoRowIsRefusedAndNothingIsStored() throws Exception {
    CraPerioData period = period(SegPaisTest.country("PR", "p2b rechazo"), "p2bPerio", "p2b rechazado");
    // The brand id is changed after its grant was written, so the only fault left is a brand
    // reference that names no row.
    period.getMarcOidMarc().setId(99999L);
    try {
      ((CraPerio) bean("CraPerioBean")).create(period, session(null));
      fail("stored a period of a brand that is not there");
    } catch (MareException expected) {
      // The refusal must come as a MareException whose text carries this code, not as some other
      // failure.
      assertTrue(expected.toString().contains("500010013"));
    }
    CraPerioData criteria = new CraPerioData();
    criteria.setValNombPeri("p2b rechazado");
    // Queried without the filter, so a stored period could not stay hidden.
    assertEquals(0, ((CraPerio) bean("CraPerioBean")).query(criteria, criteria, session(null), Boolean.FALSE).size());
  }

  @Test
  public void securityKeepsToTheUsersBrandsChannelsAccessesAndCountry() throws Exception {
    Long pais = SegPaisTest.country("PS", "p2b seguridad");
    CraPerio periods = bean("CraPerioBean");
    // Both periods share one name, but each grants its references to a different user, so p2bSeen
    // sees only its own.
    periods.create(period(pais, "p2bSeen", "p2b seguridad"), session(pais));
    periods.create(period(pais, "p2bOther", "p2b seguridad"), session(pais));
    CraPerioData criteria = new CraPerioData();
    criteria.setValNombPeri("p2b seguridad");
    assertEquals(1, periods.query(criteria, criteria, session("p2bSeen", pais)).size());
    // The same user with a different country id finds nothing, so the country is filtered as well.
    assertEquals(0, periods.query(criteria, criteria, session("p2bSeen", pais + 1000)).size());
    // Without the filter both periods match.
    assertEquals(2, periods.query(criteria, criteria, session("p2bSeen", pais), Boolean.FALSE).size());
  }
}
