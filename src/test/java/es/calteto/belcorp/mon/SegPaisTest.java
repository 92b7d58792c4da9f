/*
 * Tests the SegPaisBean country service and holds two helpers that other tests call: country
 * stores a country with one label and returns its id, and labels builds that one-label vector. The
 * label passed to create or update comes back as the country's description, so queries can search
 * on it. Removing a country also removes its label rows from GenDetaSiccBean. The tests also check
 * that secured queries follow the session's country, and that a bad label undoes the whole create.
 */
package es.calteto.belcorp.mon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import es.calteto.belcorp.mso.GenDetaSiccData;
import es.calteto.belcorp.mso.SegIdiomData;
import es.calteto.belcorp.mso.SegMonedData;
import es.calteto.belcorp.mso.SegPaisData;

import java.rmi.RemoteException;
import java.util.Vector;

import org.junit.Test;

public class SegPaisTest extends ContainerTest {

  /**
   * The description goes in only through the label. The id entry of the returned map is the new
   * key.
   */
  static Long country(String code, String description) throws Exception {
    SegPaisData country = new SegPaisData();
    country.setCodPais(code);
    return (Long) ((SegPais) bean("SegPaisBean")).create(country, labels(description), session(null)).get("id");
  }

  /**
   * Builds one label with language id 1, entity SEG_PAIS and attribute 1. The entity is fixed, so
   * callers such as SegPaisViewTest get a SEG_PAIS label whatever they store.
   */
  static Vector labels(String description) {
    GenDetaSiccData label = new GenDetaSiccData();
    SegIdiomData language = new SegIdiomData();
    language.setId(1L);
    label.setIdioOidIdio(language);
    label.setEnti("SEG_PAIS");
    label.setAtri(1L);
    label.setDeta(description);
    Vector labels = new Vector();
    labels.add(label);
    return labels;
  }

  @Test
  public void createsACountryWithItsLabelQueriesUpdatesAndRemovesIt() throws Exception {
    SegMoned currencies = bean("SegMonedBean");
    SegMonedData currency = new SegMonedData();
    // A stored currency, so that the country's MoneOidMone reference names a real row.
    currency.setId((Long) currencies.create(currency, session(null)).get("id"));

    SegPais countries = bean("SegPaisBean");
    SegPaisData country = new SegPaisData();
    country.setCodPais("PE");
    country.setMoneOidMone(currency);
    Long id = (Long) countries.create(country, labels("Peru"), session(null)).get("id");

    SegPaisData criteria = new SegPaisData();
    criteria.setDescripcion("Peru");
    // Passing the new country's id as the session country lets the secured query see it; the
    // structural security test shows that a different country hides it.
    Vector found = countries.query(criteria, criteria, session(id));
    assertEquals(1, found.size());
    SegPaisData stored = (SegPaisData) found.get(0);
    assertEquals("PE", stored.getCodPais());
    assertEquals("Peru", stored.getDescripcion());
    assertEquals(currency.getId(), stored.getMoneOidMone().getId());

    stored.setCodPais("PR");
    // The code and the label change in one update call, and both are checked below.
    countries.update(stored, labels("Peru republica"));
    criteria.setDescripcion("Peru republica");
    stored = (SegPaisData) countries.query(criteria, criteria, session(id)).get(0);
    assertEquals("PR", stored.getCodPais());
    assertEquals("Peru republica", stored.getDescripcion());

    countries.remove(stored);
    criteria = new SegPaisData();
    criteria.setId(id);
    assertEquals(0, countries.query(criteria, criteria, session(id)).size());
    // The label rows are found by entity name and owning key. The count of 0 shows that remove
    // took them with the country.
    GenDetaSiccData labelCriteria = new GenDetaSiccData();
    labelCriteria.setEnti("SEG_PAIS");
    labelCriteria.setEntiPk(id);
    assertEquals(0, ((GenDetaSicc) bean("GenDetaSiccBean")).query(labelCriteria, labelCriteria, session(null)).size());
  }

  @Test
  public void structuralSecurityKeepsToTheSessionCountry() throws Exception {
    Long id = country("S1", "Secured");
    SegPais countries = bean("SegPaisBean");
    SegPaisData criteria = new SegPaisData();
    criteria.setCodPais("S1");
    assertEquals(1, countries.query(criteria, criteria, session(id)).size());
    // Adding 1000 gives a session country other than the new one. The secured query then hides the
    // row, while Boolean.FALSE still finds it.
    assertEquals(0, countries.query(criteria, criteria, session(id + 1000)).size());
    assertEquals(1, countries.query(criteria, criteria, session(id + 1000), Boolean.FALSE).size());
  }

  @Test
  public void aDescriptionThatNoLabelHoldsFindsNothing() throws Exception {
    country("D1", "Described");
    SegPaisData criteria = new SegPaisData();
    criteria.setCodPais("D1");
    // The code alone would match, so the empty result shows that the description filter applies
    // together with it.
    criteria.setDescripcion("Nowhere");
    assertEquals(0, ((SegPais) bean("SegPaisBean")).query(criteria, criteria, session(null), Boolean.FALSE).size());
  }

  @Test
  public void aFailingLabelUndoesTheWholeCreate() throws Exception {
    Vector labels = labels("Broken");
    ((GenDetaSiccData) labels.get(0)).getIdioOidIdio().setId(99L);
    SegPaisData country = new SegPaisData();
    country.setCodPais("RB");
    try {
      ((SegPais) bean("SegPaisBean")).create(country, labels, session(null));
      fail("created a country with a label in language 99");
    } catch (RemoteException expected) {
    }
    // The country itself had no fault, yet no row with code RB remains, so the failure rolled back
    // the country as well as the label.
    SegPaisData criteria = new SegPaisData();
    criteria.setCodPais("RB");
    assertEquals(0, ((SegPais) bean("SegPaisBean")).query(criteria, criteria, session(null), Boolean.FALSE).size());
  }
}
