/*
 * Tests the bean obtained by bean("BelCajaBean"). One test takes a record through create with
 * labels, query, update and remove, checking label counts along the way. The other checks which
 * user and country in the session let a query return the record.
 */
package es.calteto.belcorp.mon;

import static org.junit.Assert.assertEquals;

import es.calteto.belcorp.mso.BelCajaData;
import es.calteto.belcorp.mso.BelTipoCajaData;
import es.calteto.belcorp.mso.SegSubacData;

import org.junit.Test;

public class BelCajaTest extends ContainerTest {

  /** A sales subaccess that user may see (VCA_SEG_SUBAC, which only the code's SQL reads). */
  static SegSubacData subaccess(String user) throws Exception {
    SegSubacData subaccess = new SegSubacData();
    // Creates the subaccess through its bean and copies the generated id, taken from the returned
    // map's "id" entry, back onto the object.
    subaccess.setId((Long) ((SegSubac) bean("SegSubacBean")).create(subaccess, session(null)).get("id"));
    // Links the user to the subaccess. A query made by a user without this row returns nothing, as
    // the second test asserts.
    sql("INSERT INTO VCA_SEG_SUBAC VALUES (?, ?)", user, subaccess.getId());
    return subaccess;
  }

  @Test
  public void createsACashBoxWithItsLabelQueriesUpdatesAndRemovesIt() throws Exception {
    Long pais = SegPaisTest.country("CJ", "Cajas");
    SegSubacData subaccess = subaccess("p002aCaja");
    BelTipoCajaData boxType = new BelTipoCajaData();
    boxType.setCodTipoCaja("TCJ");
    boxType.setId((Long) ((BelTipoCaja) bean("BelTipoCajaBean")).create(boxType, session(null)).get("id"));
    BelCaja boxes = bean("BelCajaBean");
    BelCajaData box = new BelCajaData();
    box.setCodCaja("CAJA1");
    box.setPaisOidPais(countryView(pais));
    box.setSbacOidSbac(subaccess);
    box.setTicjOidTipoCaja(boxType);
    box.setValEstaCaja("A");
    box.setFecCier(java.sql.Date.valueOf("2024-05-31"));
    // Uses the same user and country as the later queries. The returned map's "id" entry is the
    // key the assertions compare against.
    Long id = (Long) boxes.create(box, labels("BEL_CAJA", "Caja central"), session("p002aCaja", pais)).get("id");

    BelCajaData criteria = new BelCajaData();
    criteria.setCodCaja("CAJA1");
    BelCajaData stored = (BelCajaData) boxes.query(criteria, criteria, session("p002aCaja", pais)).get(0);
    assertEquals(id, stored.getId());
    assertEquals("CJ", stored.getPaisOidPais().getCodPais());
    assertEquals(subaccess.getId(), stored.getSbacOidSbac().getId());
    assertEquals("TCJ", stored.getTicjOidTipoCaja().getCodTipoCaja());
    assertEquals(java.sql.Date.valueOf("2024-05-31"), stored.getFecCier());
    assertEquals(1, BelTipoMovimCajaTest.labelCount("BEL_CAJA", id));

    stored.setValEstaCaja("C");
    boxes.update(stored, labels("BEL_CAJA", "Caja central cerrada"));
    assertEquals("C", ((BelCajaData) boxes.query(criteria, criteria, session("p002aCaja", pais)).get(0)).getValEstaCaja());

    boxes.remove(stored);
    // Passing Boolean.FALSE lets the query return rows the user filter would hide. Zero here
    // therefore shows the row itself is gone, and the label count shows its label went too.
    assertEquals(0, boxes.query(criteria, criteria, session("p002aCaja", pais), Boolean.FALSE).size());
    assertEquals(0, BelTipoMovimCajaTest.labelCount("BEL_CAJA", id));
  }

  @Test
  public void structuralSecurityKeepsToTheUsersSubaccessesAndTheSessionCountry() throws Exception {
    Long pais = SegPaisTest.country("CK", "Cajas K");
    BelCajaData box = new BelCajaData();
    box.setCodCaja("CAJA2");
    box.setPaisOidPais(countryView(pais));
    box.setSbacOidSbac(subaccess("p002aCajaK"));
    BelCaja boxes = bean("BelCajaBean");
    boxes.create(box, session(null));

    BelCajaData criteria = new BelCajaData();
    criteria.setCodCaja("CAJA2");
    // Only the user linked to the subaccess, with the box's own country, sees the record. A
    // different country id (pais + 1000) or another user gets nothing, while the FALSE flag
    // returns it to that other user.
    assertEquals(1, boxes.query(criteria, criteria, session("p002aCajaK", pais)).size());
    assertEquals(0, boxes.query(criteria, criteria, session("p002aCajaOther", pais)).size());
    assertEquals(0, boxes.query(criteria, criteria, session("p002aCajaK", pais + 1000)).size());
    assertEquals(1, boxes.query(criteria, criteria, session("p002aCajaOther", pais), Boolean.FALSE).size());
  }
}
