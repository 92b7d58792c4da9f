/*
 * Tests the document type bean through create, query, update and remove. It also checks the
 * FAC_TIPO_DOCUM label that GenDetaSiccBean keeps for the type: written on create, rewritten on
 * update and deleted with the type. The helper creates a type with no labels and returns its id.
 */
package es.calteto.belcorp.mon;

import static org.junit.Assert.assertEquals;

import es.calteto.belcorp.mso.FacTipoDocumData;
import es.calteto.belcorp.mso.GenDetaSiccData;

import org.junit.Test;

public class FacTipoDocumTest extends ContainerTest {

  /** A document type with that code, created without labels; its id. */
  static Long documentType(String code) throws Exception {
    FacTipoDocumData type = new FacTipoDocumData();
    type.setCodTipoDocu(code);
    // The bean answers create with a table whose "id" entry is the new key.
    return (Long) ((FacTipoDocum) bean("FacTipoDocumBean")).create(type, session(null)).get("id");
  }

  @Test
  public void createsADocumentTypeWithItsLabelQueriesUpdatesAndRemovesIt() throws Exception {
    FacTipoDocum types = bean("FacTipoDocumBean");
    FacTipoDocumData type = new FacTipoDocumData();
    type.setCodTipoDocu("FTD1");
    type.setDesTipoDocu("Factura");
    Long id = (Long) types.create(type, labels("FAC_TIPO_DOCUM", "Factura electronica"), session(null)).get("id");

    FacTipoDocumData criteria = new FacTipoDocumData();
    criteria.setCodTipoDocu("FTD1");
    FacTipoDocumData stored = (FacTipoDocumData) types.query(criteria, criteria, session(null)).get(0);
    assertEquals(id, stored.getId());
    assertEquals("Factura", stored.getDesTipoDocu());
    GenDetaSiccData labelCriteria = new GenDetaSiccData();
    labelCriteria.setEnti("FAC_TIPO_DOCUM");
    labelCriteria.setEntiPk(id);
    GenDetaSicc labels = bean("GenDetaSiccBean");
    // The label is found by entity name and the type's id, and holds the text passed to create.
    assertEquals("Factura electronica", ((GenDetaSiccData) labels.query(labelCriteria, labelCriteria, session(null)).get(0)).getDeta());

    stored.setDesTipoDocu("Boleta");
    types.update(stored, labels("FAC_TIPO_DOCUM", "Boleta de venta"));
    // The criteria now hold both the code and the new description, so the type must match both to
    // be returned.
    criteria.setDesTipoDocu("Boleta");
    stored = (FacTipoDocumData) types.query(criteria, criteria, session(null)).get(0);
    assertEquals(id, stored.getId());
    assertEquals("Boleta de venta", ((GenDetaSiccData) labels.query(labelCriteria, labelCriteria, session(null)).get(0)).getDeta());

    types.remove(stored);
    criteria = new FacTipoDocumData();
    criteria.setId(id);
    assertEquals(0, types.query(criteria, criteria, session(null)).size());
    // Removing the type also removes its label.
    assertEquals(0, labels.query(labelCriteria, labelCriteria, session(null)).size());
  }
}
