/*
 * Sends an attribute that references a module through create, query, update and remove on the
 * PedAtribEspecBean. Searches here use the code and module or the id rather than the label text.
 */
package es.calteto.belcorp.mon;

import static org.junit.Assert.assertEquals;

import es.calteto.belcorp.mso.PedAtribEspecData;
import es.calteto.belcorp.mso.SegModulData;

import org.junit.Test;

public class PedAtribEspecTest extends ContainerTest {

  @Test
  public void createsAnAttributeOfAModuleQueriesUpdatesAndRemovesIt() throws Exception {
    SegModulData module = new SegModulData();
    // The module is created first so the attribute references an existing key.
    module.setId((Long) ((SegModul) bean("SegModulBean")).create(module, session(null)).get("id"));
    PedAtribEspec attributes = bean("PedAtribEspecBean");
    PedAtribEspecData attribute = new PedAtribEspecData();
    attribute.setCodAtri("AE1");
    attribute.setDesAtri("Atributo especial");
    attribute.setValForm("F1");
    attribute.setModuOidModu(module);
    Long id = (Long) attributes.create(attribute, labels("PED_ATRIB_ESPEC", "Atributo especial"), session(null)).get("id");

    PedAtribEspecData criteria = new PedAtribEspecData();
    criteria.setCodAtri("AE1");
    // The module in the criteria holds only its id, which is enough to match on the reference.
    criteria.setModuOidModu(module);
    PedAtribEspecData stored = (PedAtribEspecData) attributes.query(criteria, criteria, session(null)).get(0);
    assertEquals(id, stored.getId());
    assertEquals("Atributo especial", stored.getDesAtri());
    assertEquals("F1", stored.getValForm());
    assertEquals(module.getId(), stored.getModuOidModu().getId());

    stored.setValForm("F2");
    attributes.update(stored, labels("PED_ATRIB_ESPEC", "Atributo especial bis"));
    // Switching to an id-only criteria object leaves the search unaffected by the update and
    // serves again for the check after removal.
    criteria = new PedAtribEspecData();
    criteria.setId(id);
    stored = (PedAtribEspecData) attributes.query(criteria, criteria, session(null)).get(0);
    assertEquals("F2", stored.getValForm());

    attributes.remove(stored);
    assertEquals(0, attributes.query(criteria, criteria, session(null)).size());
  }
}
