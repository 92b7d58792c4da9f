/*
 * Tests the SegTipoCambiBean exchange-rate service. The currency helper stores empty currencies,
 * and a rate links two of them as its first and second currency. One test stores a rate with a
 * label, finds it by its first currency, changes the value and the label, and removes it. It
 * checks the label directly through GenDetaSiccBean by entity name and key, both after the update
 * and after the remove. A second test checks that a rate naming a missing currency is refused and
 * leaves no row.
 */
package es.calteto.belcorp.mon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import es.calteto.belcorp.mso.GenDetaSiccData;
import es.calteto.belcorp.mso.SegMonedData;
import es.calteto.belcorp.mso.SegTipoCambiData;

import java.rmi.RemoteException;
import java.util.Vector;

import org.junit.Test;

public class SegTipoCambiTest extends ContainerTest {

  /**
   * Returns a data object that holds only the generated id, which is enough to serve as a
   * reference.
   */
  static SegMonedData currency() throws Exception {
    SegMonedData currency = new SegMonedData();
    currency.setId((Long) ((SegMoned) bean("SegMonedBean")).create(currency, session(null)).get("id"));
    return currency;
  }

  @Test
  public void createsAnExchangeRateWithItsLabelQueriesUpdatesAndRemovesIt() throws Exception {
    SegMonedData from = currency();
    SegMonedData to = currency();
    SegTipoCambi rates = bean("SegTipoCambiBean");
    SegTipoCambiData rate = new SegTipoCambiData();
    rate.setMoneOidMon1(from);
    rate.setMoneOidMon2(to);
    rate.setValTipoCamb(1010.5);
    rate.setFecDesd(java.sql.Date.valueOf("2024-01-01"));
    Long id = (Long) rates.create(rate, labels("SEG_TIPO_CAMBI", "Cambio prueba"), session(null)).get("id");

    SegTipoCambiData criteria = new SegTipoCambiData();
    // Each currency call makes a new row, so the first currency alone picks out this one rate,
    // which makes the exact count of 1 hold.
    criteria.setMoneOidMon1(from);
    Vector found = rates.query(criteria, criteria, session(null));
    assertEquals(1, found.size());
    SegTipoCambiData stored = (SegTipoCambiData) found.get(0);
    assertEquals(id, stored.getId());
    assertEquals(to.getId(), stored.getMoneOidMon2().getId());
    assertEquals(Double.valueOf(1010.5), stored.getValTipoCamb());
    assertEquals(java.sql.Date.valueOf("2024-01-01"), stored.getFecDesd());

    // Only the value changes; the same criteria still finds the row because the first currency is
    // untouched.
    stored.setValTipoCamb(1010.75);
    rates.update(stored, labels("SEG_TIPO_CAMBI", "Cambio prueba nuevo"));
    stored = (SegTipoCambiData) rates.query(criteria, criteria, session(null)).get(0);
    assertEquals(Double.valueOf(1010.75), stored.getValTipoCamb());
    // The label is read straight from GenDetaSiccBean by entity and key, to show that update wrote
    // the new text to the label store.
    GenDetaSiccData labelCriteria = new GenDetaSiccData();
    labelCriteria.setEnti("SEG_TIPO_CAMBI");
    labelCriteria.setEntiPk(id);
    GenDetaSicc labels = bean("GenDetaSiccBean");
    assertEquals("Cambio prueba nuevo", ((GenDetaSiccData) labels.query(labelCriteria, labelCriteria, session(null)).get(0)).getDeta());

    rates.remove(stored);
    assertEquals(0, rates.query(criteria, criteria, session(null)).size());
    // No label row remains, so removing the rate removed its label too.
    assertEquals(0, labels.query(labelCriteria, labelCriteria, session(null)).size());
  }

  @Test
  public void aCurrencyThatIsNotThereIsRefused() throws Exception {
    SegMonedData missing = new SegMonedData();
    // The id 99999 has no currency row, so create must throw.
    missing.setId(99999L);
    SegTipoCambiData rate = new SegTipoCambiData();
    rate.setMoneOidMon1(missing);
    rate.setValTipoCamb(1020.5);
    try {
      ((SegTipoCambi) bean("SegTipoCambiBean")).create(rate, session(null));
      fail("created an exchange rate of a currency that is not there");
    } catch (RemoteException expected) {
    }
    SegTipoCambiData criteria = new SegTipoCambiData();
    // The value 1020.5 is used only by this test, so searching on it shows that the refused rate
    // was not stored.
    criteria.setValTipoCamb(1020.5);
    assertEquals(0, ((SegTipoCambi) bean("SegTipoCambiBean")).query(criteria, criteria, session(null)).size());
  }
}
