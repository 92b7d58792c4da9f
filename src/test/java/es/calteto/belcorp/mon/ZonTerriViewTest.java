/*
 * Tests the ZonTerriViewBean territory service. A territory is created with a ZON_TERRI label and
 * CodNse1 A, found by its code, switched to B through update, found by id, and removed.
 */
package es.calteto.belcorp.mon;

import static org.junit.Assert.assertEquals;

import es.calteto.belcorp.mso.ZonTerriViewData;

import org.junit.Test;

public class ZonTerriViewTest extends ContainerTest {

  @Test
  public void createsATerritoryWithItsLabelQueriesUpdatesAndRemovesIt() throws Exception {
    ZonTerriView territories = bean("ZonTerriViewBean");
    ZonTerriViewData territory = new ZonTerriViewData();
    territory.setCodTerr("TR1");
    territory.setCodNse1("A");
    Long id = (Long) territories.create(territory, labels("ZON_TERRI", "Territorio uno"), session(null)).get("id");

    ZonTerriViewData criteria = new ZonTerriViewData();
    criteria.setCodTerr("TR1");
    ZonTerriViewData stored = (ZonTerriViewData) territories.query(criteria, criteria, session(null)).get(0);
    assertEquals(id, stored.getId());
    assertEquals("A", stored.getCodNse1());

    // CodNse1 changes from A to B, so reading it back shows that update wrote the column and not
    // just the label.
    stored.setCodNse1("B");
    territories.update(stored, labels("ZON_TERRI", "Territorio primero"));
    // A fresh criteria object searches by id alone. It is reused after remove to show that the row
    // is gone.
    criteria = new ZonTerriViewData();
    criteria.setId(id);
    assertEquals("B", ((ZonTerriViewData) territories.query(criteria, criteria, session(null)).get(0)).getCodNse1());

    territories.remove(stored);
    assertEquals(0, territories.query(criteria, criteria, session(null)).size());
  }
}
