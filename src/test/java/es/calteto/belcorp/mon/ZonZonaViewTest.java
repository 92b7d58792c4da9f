/*
 * Runs a zone bean with no user limits through create, query, update and remove. It also checks
 * that removing an already removed zone fails with RemoteException.
 */
package es.calteto.belcorp.mon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import es.calteto.belcorp.mso.ZonZonaViewData;

import java.rmi.RemoteException;

import org.junit.Test;

public class ZonZonaViewTest extends ContainerTest {

  @Test
  public void createsAZoneWithItsLabelQueriesUpdatesAndRemovesIt() throws Exception {
    ZonZonaView zones = bean("ZonZonaViewBean");
    ZonZonaViewData zone = new ZonZonaViewData();
    zone.setCodZona("ZN1");
    zone.setIndRezo(1L);
    Long id = (Long) zones.create(zone, labels("ZON_ZONA", "Zona uno"), session(null)).get("id");

    ZonZonaViewData criteria = new ZonZonaViewData();
    criteria.setCodZona("ZN1");
    ZonZonaViewData stored = (ZonZonaViewData) zones.query(criteria, criteria, session(null)).get(0);
    assertEquals(id, stored.getId());
    assertEquals(Long.valueOf(1), stored.getIndRezo());

    // The description is changed, and the later query by id shows it was stored.
    stored.setDesZona("Uno");
    zones.update(stored, labels("ZON_ZONA", "Zona primera"));
    criteria = new ZonZonaViewData();
    criteria.setId(id);
    assertEquals("Uno", ((ZonZonaViewData) zones.query(criteria, criteria, session(null)).get(0)).getDesZona());

    zones.remove(stored);
    assertEquals(0, zones.query(criteria, criteria, session(null)).size());
    try {
      // A second remove of the same zone must fail, since its row is already gone.
      zones.remove(stored);
      fail("a zone that is not there was removed");
    } catch (RemoteException expected) {
    }
  }
}
