/*
 * Tests the ZonSecciViewBean section service. A section is created with a ZON_SECCI label and a
 * FecRezo date, found by its code, updated with DesSecci and a new label, found by id, and
 * removed.
 */
package es.calteto.belcorp.mon;

import static org.junit.Assert.assertEquals;

import es.calteto.belcorp.mso.ZonSecciViewData;

import java.sql.Date;

import org.junit.Test;

public class ZonSecciViewTest extends ContainerTest {

  @Test
  public void createsASectionWithItsLabelQueriesUpdatesAndRemovesIt() throws Exception {
    ZonSecciView sections = bean("ZonSecciViewBean");
    ZonSecciViewData section = new ZonSecciViewData();
    section.setCodSecc("SC1");
    section.setFecRezo(Date.valueOf("2024-05-01"));
    Long id = (Long) sections.create(section, labels("ZON_SECCI", "Seccion uno"), session(null)).get("id");

    ZonSecciViewData criteria = new ZonSecciViewData();
    criteria.setCodSecc("SC1");
    ZonSecciViewData stored = (ZonSecciViewData) sections.query(criteria, criteria, session(null)).get(0);
    assertEquals(id, stored.getId());
    // The date column must come back equal to the date stored.
    assertEquals(Date.valueOf("2024-05-01"), stored.getFecRezo());

    stored.setDesSecci("Uno");
    sections.update(stored, labels("ZON_SECCI", "Seccion primera"));
    // A fresh criteria object searches by id alone. It is reused after remove, where the count of
    // 0 shows the row is gone.
    criteria = new ZonSecciViewData();
    criteria.setId(id);
    assertEquals("Uno", ((ZonSecciViewData) sections.query(criteria, criteria, session(null)).get(0)).getDesSecci());

    sections.remove(stored);
    assertEquals(0, sections.query(criteria, criteria, session(null)).size());
  }
}
