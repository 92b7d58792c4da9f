/*
 * Runs MaeClienViewBean through create with a MAE_CLIEN label, query by client code in a session
 * for the new country, update of the treatment field, and remove. The country is given as a
 * SegPaisViewData holding only the country's id.
 */
package es.calteto.belcorp.mon;

import static org.junit.Assert.assertEquals;

import es.calteto.belcorp.mso.MaeClienViewData;
import es.calteto.belcorp.mso.SegPaisViewData;

import java.util.Vector;

import org.junit.Test;

public class MaeClienViewTest extends ContainerTest {

  @Test
  public void createsAClientWithItsLabelQueriesUpdatesAndRemovesIt() throws Exception {
    SegPaisViewData country = new SegPaisViewData();
    country.setId(SegPaisTest.country("KV", "Pais vista clientes"));
    MaeClienView clients = bean("MaeClienViewBean");
    MaeClienViewData client = new MaeClienViewData();
    client.setCodClie("MCV001");
    client.setValApe1("Lopez");
    client.setIndFichInsc(1L);
    client.setPaisOidPais(country);
    // Labels go under MAE_CLIEN, the same entity name MaeClienTest uses for MaeClienBean.
    Long id = (Long) clients.create(client, labels("MAE_CLIEN", "Cliente vista"), session("maeClienView", country.getId())).get("id");

    MaeClienViewData criteria = new MaeClienViewData();
    criteria.setCodClie("MCV001");
    Vector found = clients.query(criteria, criteria, session("maeClienView", country.getId()));
    assertEquals(1, found.size());
    MaeClienViewData stored = (MaeClienViewData) found.get(0);
    assertEquals(id, stored.getId());
    assertEquals("Lopez", stored.getValApe1());
    assertEquals(Long.valueOf(1), stored.getIndFichInsc());
    // The query fills in the country's code from the country row.
    assertEquals("KV", stored.getPaisOidPais().getCodPais());

    stored.setValTrat("Sra");
    clients.update(stored, labels("MAE_CLIEN", "Cliente vista nueva"));
    stored = (MaeClienViewData) clients.query(criteria, criteria, session("maeClienView", country.getId())).get(0);
    assertEquals("Sra", stored.getValTrat());

    clients.remove(stored);
    // Boolean.FALSE drops the country rule, so zero rows shows the client was removed and is not
    // just filtered out.
    assertEquals(0, clients.query(criteria, criteria, session("maeClienView", country.getId()), Boolean.FALSE).size());
  }
}
