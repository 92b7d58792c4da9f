/*
 * Tests the virtual printer bean. The first test runs create, query, update and remove, checking
 * that the printer type comes back resolved and that the printer's FAC_IMPRE_VIRTU label follows
 * the update and goes with the removal. The second test shows that a type id naming no row makes
 * create fail with nothing stored, and that removing an id with no row fails rather than passing
 * silently.
 */
package es.calteto.belcorp.mon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import es.calteto.belcorp.mso.FacImpreVirtuData;
import es.calteto.belcorp.mso.FacTipoImpreData;
import es.calteto.belcorp.mso.GenDetaSiccData;

import java.rmi.RemoteException;

import org.junit.Test;

public class FacImpreVirtuTest extends ContainerTest {

  @Test
  public void createsAVirtualPrinterWithItsLabelQueriesUpdatesAndRemovesIt() throws Exception {
    FacTipoImpreData type = new FacTipoImpreData();
    type.setValNombPrinSend("IVPRN");
    // The type's send name is set so the query can show that the reference is read back with its
    // fields.
    type.setId((Long) ((FacTipoImpre) bean("FacTipoImpreBean")).create(type, session(null)).get("id"));
    FacImpreVirtu printers = bean("FacImpreVirtuBean");
    FacImpreVirtuData printer = new FacImpreVirtuData();
    printer.setCodImpr("IVT1");
    printer.setDesImpr("Virtual uno");
    printer.setTiimOidTipo(type);
    printer.setValTamaBuff(10L);
    Long id = (Long) printers.create(printer, labels("FAC_IMPRE_VIRTU", "Impresora virtual"), session(null)).get("id");

    FacImpreVirtuData criteria = new FacImpreVirtuData();
    criteria.setCodImpr("IVT1");
    FacImpreVirtuData stored = (FacImpreVirtuData) printers.query(criteria, criteria, session(null)).get(0);
    assertEquals(id, stored.getId());
    assertEquals("Virtual uno", stored.getDesImpr());
    assertEquals(Long.valueOf(10), stored.getValTamaBuff());
    assertEquals("IVPRN", stored.getTiimOidTipo().getValNombPrinSend());

    stored.setDesImpr("Virtual uno bis");
    printers.update(stored, labels("FAC_IMPRE_VIRTU", "Impresora virtual bis"));
    stored = (FacImpreVirtuData) printers.query(criteria, criteria, session(null)).get(0);
    assertEquals("Virtual uno bis", stored.getDesImpr());
    GenDetaSiccData labelCriteria = new GenDetaSiccData();
    labelCriteria.setEnti("FAC_IMPRE_VIRTU");
    // Labels are keyed by entity and printer id, so this finds the label written by create and
    // rewritten by update.
    labelCriteria.setEntiPk(id);
    GenDetaSicc labels = bean("GenDetaSiccBean");
    assertEquals("Impresora virtual bis", ((GenDetaSiccData) labels.query(labelCriteria, labelCriteria, session(null)).get(0)).getDeta());

    printers.remove(stored);
    assertEquals(0, printers.query(criteria, criteria, session(null)).size());
    // Removing the printer also removes its label.
    assertEquals(0, labels.query(labelCriteria, labelCriteria, session(null)).size());
  }

  @Test
  public void refusesATypeOrARowThatIsNotThere() throws Exception {
    FacImpreVirtu printers = bean("FacImpreVirtuBean");
    FacTipoImpreData missingType = new FacTipoImpreData();
    // No type row has this id, so create must be refused.
    missingType.setId(987654L);
    FacImpreVirtuData printer = new FacImpreVirtuData();
    printer.setCodImpr("IVT2");
    printer.setTiimOidTipo(missingType);
    try {
      printers.create(printer, session(null));
      fail("created a printer of a type that is not there");
    } catch (RemoteException expected) {
    }
    FacImpreVirtuData criteria = new FacImpreVirtuData();
    criteria.setCodImpr("IVT2");
    // Querying by the code of the refused printer shows that nothing was stored.
    assertEquals(0, printers.query(criteria, criteria, session(null)).size());

    FacImpreVirtuData missing = new FacImpreVirtuData();
    // The same id is now used as a printer id; no printer has it, so remove must throw.
    missing.setId(987654L);
    try {
      printers.remove(missing);
      fail("removed a printer that is not there");
    } catch (RemoteException expected) {
    }
  }
}
