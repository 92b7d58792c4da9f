/*
 * Tests the product view bean: a product created through it with a catalogue price and a country
 * is found by a price range, hidden from another session country, updated, and checked through the
 * base product bean before removal.
 */
package es.calteto.belcorp.mon;

import static org.junit.Assert.assertEquals;

import es.calteto.belcorp.mso.MaeProduData;
import es.calteto.belcorp.mso.MaeProduViewData;

import org.junit.Test;

public class MaeProduViewTest extends ContainerTest {

  @Test
  public void createsAProductWithItsLabelQueriesUpdatesAndRemovesIt() throws Exception {
    Long pais = SegPaisTest.country("VB", "p2b vista productos");
    MaeProduView products = bean("MaeProduViewBean");
    MaeProduViewData product = new MaeProduViewData();
    product.setCodSap("p2bVSAP");
    product.setValPrecCata(12.5);
    product.setPaisOidPais(countryView(pais));
    Long id = (Long) products.create(product, labels("MAE_PRODU", "p2b vista"), session(pais)).get("id");

    MaeProduViewData from = new MaeProduViewData();
    from.setValPrecCata(10.0);
    MaeProduViewData to = new MaeProduViewData();
    to.setValPrecCata(15.0);
    to.setCodSap("p2bVSAP");
    // The stored price 12.5 lies between from's 10.0 and to's 15.0, so the product is found in its
    // own country.
    MaeProduViewData stored = (MaeProduViewData) products.query(from, to, session(pais)).get(0);
    assertEquals(id, stored.getId());
    assertEquals("VB", stored.getPaisOidPais().getCodPais());
    // The same criteria in session country pais + 1000 return nothing, because the product belongs
    // to pais.
    assertEquals(0, products.query(from, to, session(pais + 1000)).size());

    stored.setDesCort("p2b crema");
    products.update(stored, labels("MAE_PRODU", "p2b vista bis"));
    MaeProduData base = new MaeProduData();
    base.setId(id);
    // Reading the row through MaeProduBean with security off shows that the update made through
    // the view reached the same row.
    assertEquals("p2b crema", ((MaeProduData) ((MaeProdu) bean("MaeProduBean")).query(base, base, session(pais), Boolean.FALSE).get(0)).getDesCort());

    products.remove(stored);
    // After remove, the view query that found the row before now returns nothing.
    assertEquals(0, products.query(from, to, session(pais)).size());
  }
}
