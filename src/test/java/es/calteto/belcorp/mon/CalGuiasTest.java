/*
 * Tests the guide bean. A guide is stored with a country and a department, and then queried,
 * updated (changing its own code and clearing the department) and removed, while the label bean is
 * read directly to check the label text. A second test shows that a query with security on returns
 * a guide only to a session of its own country, and that a department id naming no row makes
 * create throw and store nothing.
 */
package es.calteto.belcorp.mon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import es.calteto.belcorp.mso.CalGuiasData;
import es.calteto.belcorp.mso.GenDetaSiccData;
import es.calteto.belcorp.mso.SegDeptoEmpreData;
import es.calteto.belcorp.mso.SegPaisViewData;

import java.rmi.RemoteException;

import org.junit.Test;

public class CalGuiasTest extends ContainerTest {

  @Test
  public void createsAGuideWithItsLabelQueriesUpdatesAndRemovesIt() throws Exception {
    SegPaisViewData country = country("GUIA");
    SegDeptoEmpreData department = new SegDeptoEmpreData();
    // An empty department is stored only to get an id that the guide can reference.
    department.setId((Long) ((SegDeptoEmpre) bean("SegDeptoEmpreBean")).create(department, session(null)).get("id"));

    CalGuias guides = bean("CalGuiasBean");
    CalGuiasData guide = new CalGuiasData();
    guide.setCodGuia("CGT1");
    guide.setValTitu("Guia de atencion");
    guide.setFecInicVali(java.sql.Date.valueOf("2024-01-01"));
    guide.setPaisOidPais(country);
    guide.setDpteOidDepa(department);
    Long id = (Long) guides.create(guide, labels("CAL_GUIAS", "Guia prueba"), session(null)).get("id");

    CalGuiasData criteria = new CalGuiasData();
    criteria.setCodGuia("CGT1");
    // The create ran under session(null), but the query uses a session of the guide's country,
    // because that country is what the security clause compares.
    CalGuiasData stored = (CalGuiasData) guides.query(criteria, criteria, session(country.getId())).get(0);
    assertEquals(id, stored.getId());
    assertEquals("Guia de atencion", stored.getValTitu());
    assertEquals(java.sql.Date.valueOf("2024-01-01"), stored.getFecInicVali());
    assertEquals("GUIA", stored.getPaisOidPais().getCodPais());
    assertEquals(department.getId(), stored.getDpteOidDepa().getId());

    // Because the code itself changes, the criteria move to the new code. The same id comes back,
    // so the update changed the row in place rather than adding a new one.
    stored.setCodGuia("CGT2");
    stored.setDpteOidDepa(null);
    guides.update(stored, labels("CAL_GUIAS", "Guia prueba bis"));
    criteria.setCodGuia("CGT2");
    stored = (CalGuiasData) guides.query(criteria, criteria, session(country.getId())).get(0);
    assertEquals(id, stored.getId());
    assertNull(stored.getDpteOidDepa());
    GenDetaSiccData labelCriteria = new GenDetaSiccData();
    labelCriteria.setEnti("CAL_GUIAS");
    labelCriteria.setEntiPk(id);
    GenDetaSicc labels = bean("GenDetaSiccBean");
    // The label text is now the one passed to update, so update rewrites the label instead of
    // leaving the old one.
    assertEquals("Guia prueba bis", ((GenDetaSiccData) labels.query(labelCriteria, labelCriteria, session(null)).get(0)).getDeta());

    guides.remove(stored);
    // With the filter off nothing is found, so the guide is gone rather than hidden.
    assertEquals(0, guides.query(criteria, criteria, session(country.getId()), Boolean.FALSE).size());
    assertEquals(0, labels.query(labelCriteria, labelCriteria, session(null)).size());
  }

  @Test
  public void structuralSecurityKeepsToTheSessionCountryAndAReferenceMustNameARow() throws Exception {
    SegPaisViewData mine = country("GUI1");
    SegPaisViewData other = country("GUI2");
    CalGuias guides = bean("CalGuiasBean");
    CalGuiasData guide = new CalGuiasData();
    guide.setCodGuia("CGT-SEC");
    guide.setPaisOidPais(other);
    guides.create(guide, session(null));

    CalGuiasData criteria = new CalGuiasData();
    criteria.setCodGuia("CGT-SEC");
    // The guide belongs to country other, so a session of country mine sees it only when the
    // filter is turned off.
    assertEquals(0, guides.query(criteria, criteria, session(mine.getId())).size());
    assertEquals(1, guides.query(criteria, criteria, session(other.getId())).size());
    assertEquals(1, guides.query(criteria, criteria, session(mine.getId()), Boolean.FALSE).size());

    SegDeptoEmpreData missing = new SegDeptoEmpreData();
    // This id is taken as one that no department row holds.
    missing.setId(-1L);
    guide = new CalGuiasData();
    guide.setCodGuia("CGT-BAD");
    guide.setDpteOidDepa(missing);
    try {
      guides.create(guide, session(null));
      fail("created a guide of a department that no row holds");
    } catch (RemoteException expected) {
    }
    criteria.setCodGuia("CGT-BAD");
    // Nothing with code CGT-BAD exists even with the filter off, so the refused create left no
    // row.
    assertEquals(0, guides.query(criteria, criteria, session(null), Boolean.FALSE).size());
  }
}
