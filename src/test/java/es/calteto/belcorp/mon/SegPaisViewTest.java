/*
 * Runs the same create, query, update and remove cycle as SegPaisTest, against the SegPaisViewBean
 * view service. It reuses SegPaisTest.labels, so the SEG_PAIS label text becomes the description
 * the query searches on.
 */
package es.calteto.belcorp.mon;

import static org.junit.Assert.assertEquals;

import es.calteto.belcorp.mso.SegPaisViewData;

import java.util.Vector;

import org.junit.Test;

public class SegPaisViewTest extends ContainerTest {

  @Test
  public void createsACountryWithItsLabelQueriesUpdatesAndRemovesIt() throws Exception {
    SegPaisView countries = bean("SegPaisViewBean");
    SegPaisViewData country = new SegPaisViewData();
    country.setCodPais("VW");
    Long id = (Long) countries.create(country, SegPaisTest.labels("Vista"), session(null)).get("id");

    SegPaisViewData criteria = new SegPaisViewData();
    criteria.setDescripcion("Vista");
    // The new country's id as the session country lets the secured query see the row.
    Vector found = countries.query(criteria, criteria, session(id));
    assertEquals(1, found.size());
    SegPaisViewData stored = (SegPaisViewData) found.get(0);
    assertEquals("VW", stored.getCodPais());
    assertEquals("Vista", stored.getDescripcion());

    // ValUrl changes together with the label, so one update is checked for both a plain column and
    // the description.
    stored.setValUrl("http://localhost/");
    countries.update(stored, SegPaisTest.labels("Vista nueva"));
    criteria.setDescripcion("Vista nueva");
    stored = (SegPaisViewData) countries.query(criteria, criteria, session(id)).get(0);
    assertEquals("http://localhost/", stored.getValUrl());
    assertEquals("Vista nueva", stored.getDescripcion());

    countries.remove(stored);
    criteria = new SegPaisViewData();
    criteria.setId(id);
    // The search by id after remove expects no row left.
    assertEquals(0, countries.query(criteria, criteria, session(id)).size());
  }
}
