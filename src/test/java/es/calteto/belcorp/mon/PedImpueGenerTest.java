/*
 * Tests the PedImpueGenerBean, whose rows reference a country, a subaccess and tax rates.
 * rate(...) builds rates tied to a country through a direct SQL update, and rows of VCA_SEG_SUBAC
 * keyed by session user and subaccess id decide what a session may see. The tests cover a full
 * cycle with label checks, the filtering of results by granted subaccess and by the country of the
 * tax rate, and refusal of references and removals for keys that do not exist.
 */
package es.calteto.belcorp.mon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import es.calteto.belcorp.mso.GenDetaSiccData;
import es.calteto.belcorp.mso.PedImpueGenerData;
import es.calteto.belcorp.mso.PedTasaImpueData;
import es.calteto.belcorp.mso.SegPaisViewData;
import es.calteto.belcorp.mso.SegSubacData;

import java.rmi.RemoteException;
import java.util.Vector;

import org.junit.Test;

public class PedImpueGenerTest extends ContainerTest {

  /** A tax rate of that country. */
  static PedTasaImpueData rate(Long countryId) throws Exception {
    // Creates an empty rate through its bean and then sets its country with a direct UPDATE on the
    // new key, since the object passed to create carries no country.
    PedTasaImpueData rate = new PedTasaImpueData();
    rate.setId((Long) ((PedTasaImpue) bean("PedTasaImpueBean")).create(rate, session(null)).get("id"));
    sql("UPDATE PED_TASA_IMPUE SET PAIS_OID_PAIS = ? WHERE OID_TASA_IMPU = ?", countryId, rate.getId());
    return rate;
  }

  @Test
  public void createsAGeneralTaxWithItsLabelQueriesUpdatesAndRemovesIt() throws Exception {
    SegPaisViewData country = country("PIG1");
    SegSubacData subaccess = PedTipoSolicTest.subaccess();
    // Grants the session user "pedImpueGener" this subaccess; the queries below run as that user.
    sql("INSERT INTO VCA_SEG_SUBAC VALUES (?, ?)", "pedImpueGener", subaccess.getId());
    PedTasaImpueData rate = rate(country.getId());
    PedImpueGener taxes = bean("PedImpueGenerBean");
    PedImpueGenerData tax = new PedImpueGenerData();
    tax.setIndTasaUnic(1L);
    tax.setPaisOidPais(country);
    tax.setSbacOidSbac(subaccess);
    tax.setTaimOidTasaImpu(rate);
    // The same rate fills both rate references, so both reads below compare to one id.
    tax.setTaimOidTasaImpuFlet(rate);
    Long id = (Long) taxes.create(tax, labels("PED_IMPUE_GENER", "Impuesto PIG"), session("pedImpueGener", country.getId())).get("id");

    PedImpueGenerData criteria = new PedImpueGenerData();
    criteria.setSbacOidSbac(subaccess);
    PedImpueGenerData stored = (PedImpueGenerData) taxes.query(criteria, criteria, session("pedImpueGener", country.getId())).get(0);
    assertEquals(id, stored.getId());
    assertEquals(Long.valueOf(1), stored.getIndTasaUnic());
    assertEquals("PIG1", stored.getPaisOidPais().getCodPais());
    assertEquals(rate.getId(), stored.getTaimOidTasaImpu().getId());
    assertEquals(rate.getId(), stored.getTaimOidTasaImpuFlet().getId());

    stored.setIndTasaUnic(0L);
    taxes.update(stored, labels("PED_IMPUE_GENER", "Impuesto PIG bis"));
    stored = (PedImpueGenerData) taxes.query(criteria, criteria, session("pedImpueGener", country.getId())).get(0);
    assertEquals(Long.valueOf(0), stored.getIndTasaUnic());
    GenDetaSiccData labelCriteria = new GenDetaSiccData();
    labelCriteria.setEnti("PED_IMPUE_GENER");
    labelCriteria.setEntiPk(id);
    GenDetaSicc labels = bean("GenDetaSiccBean");
    assertEquals("Impuesto PIG bis", ((GenDetaSiccData) labels.query(labelCriteria, labelCriteria, session(null)).get(0)).getDeta());

    taxes.remove(stored);
    // Boolean.FALSE lifts the filtering, so the zero count shows the row is gone rather than
    // hidden.
    assertEquals(0, taxes.query(criteria, criteria, session("pedImpueGener", country.getId()), Boolean.FALSE).size());
    assertEquals(0, labels.query(labelCriteria, labelCriteria, session(null)).size());
  }

  @Test
  public void structuralSecurityKeepsToTheSessionCountryAndItsTaxRates() throws Exception {
    SegPaisViewData country = country("PIG2");
    SegSubacData subaccess = PedTipoSolicTest.subaccess();
    PedImpueGener taxes = bean("PedImpueGenerBean");
    PedImpueGenerData tax = new PedImpueGenerData();
    tax.setPaisOidPais(country);
    tax.setSbacOidSbac(subaccess);
    // Two taxes share the subaccess; the first uses a rate of the session country, the second,
    // created from the same object, a rate of the country 1000 ids further on.
    tax.setTaimOidTasaImpu(rate(country.getId()));
    Long id = (Long) taxes.create(tax, session(null)).get("id");
    tax.setTaimOidTasaImpu(rate(country.getId() + 1000));
    taxes.create(tax, session(null));

    PedImpueGenerData criteria = new PedImpueGenerData();
    criteria.setSbacOidSbac(subaccess);
    Vector found = taxes.query(criteria, criteria, session("pedImpueGenerSeg", country.getId()));
    // No subaccess grant exists yet for this user, and the test expects nothing to be visible.
    assertEquals(0, found.size());
    sql("INSERT INTO VCA_SEG_SUBAC VALUES (?, ?)", "pedImpueGenerSeg", subaccess.getId());
    found = taxes.query(criteria, criteria, session("pedImpueGenerSeg", country.getId()));
    // After the grant, only the tax whose rate belongs to the session country is returned.
    assertEquals(1, found.size());
    assertEquals(id, ((PedImpueGenerData) found.get(0)).getId());
    assertEquals(0, taxes.query(criteria, criteria, session("pedImpueGenerSeg", country.getId() + 1000)).size());
    // Without filtering both taxes match the subaccess.
    assertEquals(2, taxes.query(criteria, criteria, session("pedImpueGenerSeg", country.getId()), Boolean.FALSE).size());
  }

  @Test
  public void aTaxRateOrGeneralTaxThatIsNotThereIsRefused() throws Exception {
    SegSubacData subaccess = PedTipoSolicTest.subaccess();
    PedImpueGener taxes = bean("PedImpueGenerBean");
    PedImpueGenerData tax = new PedImpueGenerData();
    tax.setSbacOidSbac(subaccess);
    PedTasaImpueData rate = new PedTasaImpueData();
    // The key 99999 is taken as one that no rate holds, so create is expected to throw a
    // RemoteException.
    rate.setId(99999L);
    tax.setTaimOidTasaImpu(rate);
    try {
      taxes.create(tax, session(null));
      fail("created a general tax of a tax rate that is not there");
    } catch (RemoteException expected) {
    }
    PedImpueGenerData criteria = new PedImpueGenerData();
    criteria.setSbacOidSbac(subaccess);
    // The unfiltered query shows the failed create left no row behind.
    assertEquals(0, taxes.query(criteria, criteria, session(null), Boolean.FALSE).size());

    criteria = new PedImpueGenerData();
    criteria.setId(99999L);
    try {
      // Removing a key that no row holds is also expected to throw.
      taxes.remove(criteria);
      fail("removed a general tax that is not there");
    } catch (RemoteException expected) {
    }
  }
}
