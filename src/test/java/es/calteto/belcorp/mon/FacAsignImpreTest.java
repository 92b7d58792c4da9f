/*
 * Tests the printer assignment bean, whose rows link a virtual printer, a subaccess and a form,
 * and whose queries keep to the subaccesses granted to the session user in VCA_SEG_SUBAC. The
 * first test builds each referenced row and grants the subaccess to user "fai". It then creates
 * the assignment, reads back the resolved references, clears the form link by update and removes
 * the assignment. The second test compares what two users see across three assignments, one of
 * which has no subaccess at all.
 */
package es.calteto.belcorp.mon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import es.calteto.belcorp.mso.FacAsignImpreData;
import es.calteto.belcorp.mso.FacFormuData;
import es.calteto.belcorp.mso.FacImpreVirtuData;
import es.calteto.belcorp.mso.FacImpreVirtuViewData;
import es.calteto.belcorp.mso.SegSubacData;

import java.util.HashMap;

import org.junit.Test;

public class FacAsignImpreTest extends ContainerTest {

  /**
   * Creates a subaccess with no fields set and returns data holding only its new id.
   */
  static SegSubacData subaccess() throws Exception {
    SegSubacData subaccess = new SegSubacData();
    subaccess.setId((Long) ((SegSubac) bean("SegSubacBean")).create(subaccess, session(null)).get("id"));
    return subaccess;
  }

  @Test
  public void createsAnAssignmentWithItsReferencesAndLabelQueriesUpdatesAndRemovesIt() throws Exception {
    SegSubacData subaccess = subaccess();
    // Without this grant, the filtered queries run as "fai" would not return the assignment.
    sql("INSERT INTO VCA_SEG_SUBAC VALUES (?, ?)", "fai", subaccess.getId());
    FacImpreVirtuData printer = new FacImpreVirtuData();
    printer.setCodImpr("AIT1");
    FacImpreVirtuViewData printerView = new FacImpreVirtuViewData();
    printerView.setId((Long) ((FacImpreVirtu) bean("FacImpreVirtuBean")).create(printer, session(null)).get("id"));
    FacFormuData form = new FacFormuData();
    form.setCodForm("AIF1");
    form.setId((Long) ((FacFormu) bean("FacFormuBean")).create(form, session(null)).get("id"));

    FacAsignImpre assignments = bean("FacAsignImpreBean");
    FacAsignImpreData assignment = new FacAsignImpreData();
    assignment.setImviOidImpr(printerView);
    assignment.setSbacOidSbac(subaccess);
    assignment.setForsOidForm(form);
    Long id = (Long) assignments.create(assignment, labels("FAC_ASIGN_IMPRE", "Asignacion"), session("fai", null)).get("id");

    FacAsignImpreData criteria = new FacAsignImpreData();
    criteria.setId(id);
    FacAsignImpreData stored = (FacAsignImpreData) assignments.query(criteria, criteria, session("fai", null)).get(0);
    // The printer and form come back with their codes, so the references are resolved and not left
    // as bare ids.
    assertEquals("AIT1", stored.getImviOidImpr().getCodImpr());
    assertEquals(subaccess.getId(), stored.getSbacOidSbac().getId());
    assertEquals("AIF1", stored.getForsOidForm().getCodForm());

    // Setting the form to null and updating must clear the stored link, which the read-back
    // confirms.
    stored.setForsOidForm(null);
    assignments.update(stored, labels("FAC_ASIGN_IMPRE", "Asignacion bis"));
    stored = (FacAsignImpreData) assignments.query(criteria, criteria, session("fai", null)).get(0);
    assertNull(stored.getForsOidForm());

    assignments.remove(stored);
    assertEquals(0, assignments.query(criteria, criteria, session("fai", null), Boolean.FALSE).size());
  }

  @Test
  public void structuralSecurityKeepsToTheUsersSubaccesses() throws Exception {
    SegSubacData mine = subaccess();
    SegSubacData other = subaccess();
    sql("INSERT INTO VCA_SEG_SUBAC VALUES (?, ?)", "fais", mine.getId());
    FacAsignImpre assignments = bean("FacAsignImpreBean");
    FacAsignImpreData assignment = new FacAsignImpreData();
    assignment.setSbacOidSbac(mine);
    Long first = (Long) assignments.create(assignment, session("fais", null)).get("id");
    assignment = new FacAsignImpreData();
    assignment.setSbacOidSbac(other);
    assignments.create(assignment, session("fais", null));
    // The third assignment has no subaccess at all.
    Long last = (Long) assignments.create(new FacAsignImpreData(), session("fais", null)).get("id");

    FacAsignImpreData from = new FacAsignImpreData();
    from.setId(first);
    FacAsignImpreData to = new FacAsignImpreData();
    to.setId(last);
    // The ids from first to last span the three assignments made here. User "fais" sees its own
    // subaccess's row and the one with no subaccess, but not the other; a user with no grant sees
    // only the one with no subaccess; Boolean.FALSE shows all three.
    assertEquals(2, assignments.query(from, to, session("fais", null)).size());
    assertEquals(1, assignments.query(from, to, session("faisNobody", null)).size());
    assertEquals(3, assignments.query(from, to, session("fais", null), Boolean.FALSE).size());
  }
}
