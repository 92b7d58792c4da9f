/*
 * Tests the form bean through a full create, query, update and remove cycle. Four referenced rows
 * come first: a print technology, a document type, a print destination and a form type, each
 * created through its own bean so the form can point at real ids. The checks show that a queried
 * form comes back with those references resolved, codes included, and that an update setting a
 * reference to null clears it.
 */
package es.calteto.belcorp.mon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import es.calteto.belcorp.mso.FacDestiImpreData;
import es.calteto.belcorp.mso.FacFormuData;
import es.calteto.belcorp.mso.FacTecnoImpreData;
import es.calteto.belcorp.mso.FacTipoDocumData;
import es.calteto.belcorp.mso.FacTipoFormuData;

import org.junit.Test;

public class FacFormuTest extends ContainerTest {

  @Test
  public void createsAFormWithItsReferencesAndLabelQueriesUpdatesAndRemovesIt() throws Exception {
    FacTecnoImpreData technology = new FacTecnoImpreData();
    // Only the new id is kept, since the form needs nothing else of this reference.
    technology.setId((Long) ((FacTecnoImpre) bean("FacTecnoImpreBean")).create(technology, session(null)).get("id"));
    FacTipoDocumData documentType = new FacTipoDocumData();
    documentType.setCodTipoDocu("FOTD");
    documentType.setId((Long) ((FacTipoDocum) bean("FacTipoDocumBean")).create(documentType, session(null)).get("id"));
    FacDestiImpreData destination = new FacDestiImpreData();
    destination.setId((Long) ((FacDestiImpre) bean("FacDestiImpreBean")).create(destination, session(null)).get("id"));
    FacTipoFormuData formType = new FacTipoFormuData();
    formType.setCodTipoForm("FOTF");
    formType.setId((Long) ((FacTipoFormu) bean("FacTipoFormuBean")).create(formType, session(null)).get("id"));

    FacFormu forms = bean("FacFormuBean");
    FacFormuData form = new FacFormuData();
    form.setCodForm("FOT1");
    form.setNumLine(60L);
    form.setValNombForm("Factura");
    form.setTeimOidTecn(technology);
    form.setTidoOidTipoDocu(documentType);
    form.setDeimOidDestImpr(destination);
    form.setTifoOidTipoForm(formType);
    Long id = (Long) forms.create(form, labels("FAC_FORMU", "Formulario factura"), session(null)).get("id");

    FacFormuData criteria = new FacFormuData();
    criteria.setCodForm("FOT1");
    FacFormuData stored = (FacFormuData) forms.query(criteria, criteria, session(null)).get(0);
    assertEquals(id, stored.getId());
    assertEquals(Long.valueOf(60), stored.getNumLine());
    assertEquals(technology.getId(), stored.getTeimOidTecn().getId());
    // The document type and form type come back with their codes, so the query reads the
    // referenced rows and not just their ids.
    assertEquals("FOTD", stored.getTidoOidTipoDocu().getCodTipoDocu());
    assertEquals(destination.getId(), stored.getDeimOidDestImpr().getId());
    assertEquals("FOTF", stored.getTifoOidTipoForm().getCodTipoForm());

    stored.setValNombForm("Factura bis");
    // Clearing the destination checks that update stores a null reference rather than keeping the
    // old one.
    stored.setDeimOidDestImpr(null);
    forms.update(stored, labels("FAC_FORMU", "Formulario factura bis"));
    stored = (FacFormuData) forms.query(criteria, criteria, session(null)).get(0);
    assertEquals("Factura bis", stored.getValNombForm());
    assertNull(stored.getDeimOidDestImpr());

    forms.remove(stored);
    // The criteria still hold code FOT1, so an empty result means the form was removed.
    assertEquals(0, forms.query(criteria, criteria, session(null)).size());
  }
}
