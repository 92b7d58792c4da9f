/*
 * Runs a message through create, query by code, update and remove on the MsgMensaBean, and checks
 * the label rows kept for it through GenDetaSiccBean under entity name "MSG_MENSA" and the message
 * id.
 */
package es.calteto.belcorp.mon;

import static org.junit.Assert.assertEquals;

import es.calteto.belcorp.mso.GenDetaSiccData;
import es.calteto.belcorp.mso.MsgMensaData;

import java.sql.Date;
import java.util.Vector;

import org.junit.Test;

public class MsgMensaTest extends ContainerTest {

  static Vector labelsOf(Long id) throws Exception {
    // Collects the label rows of one message by entity name and record key; used after the update
    // and again after the removal.
    GenDetaSiccData criteria = new GenDetaSiccData();
    criteria.setEnti("MSG_MENSA");
    criteria.setEntiPk(id);
    return ((GenDetaSicc) bean("GenDetaSiccBean")).query(criteria, criteria, session(null));
  }

  @Test
  public void createsAMessageWithItsLabelQueriesUpdatesAndRemovesIt() throws Exception {
    MsgMensa messages = bean("MsgMensaBean");
    MsgMensaData message = new MsgMensaData();
    message.setCodMens("MM1");
    message.setFecPermDesd(Date.valueOf("2024-01-01"));
    message.setValText("Pague su deuda");
    Long id = (Long) messages.create(message, labels("MSG_MENSA", "Aviso de deuda"), session(null)).get("id");

    MsgMensaData criteria = new MsgMensaData();
    criteria.setCodMens("MM1");
    MsgMensaData stored = (MsgMensaData) messages.query(criteria, criteria, session(null)).get(0);
    assertEquals(id, stored.getId());
    assertEquals("Pague su deuda", stored.getValText());
    assertEquals(Date.valueOf("2024-01-01"), stored.getFecPermDesd());

    stored.setFecPermHast(Date.valueOf("2024-12-31"));
    messages.update(stored, labels("MSG_MENSA", "Aviso de deuda vencida"));
    // A fresh criteria object with only the id finds the row whatever else the update changed, and
    // is reused after removal.
    criteria = new MsgMensaData();
    criteria.setId(id);
    assertEquals(Date.valueOf("2024-12-31"), ((MsgMensaData) messages.query(criteria, criteria, session(null)).get(0)).getFecPermHast());
    Vector labels = labelsOf(id);
    // One row after the update shows the new label replaced the first one rather than being added
    // beside it.
    assertEquals(1, labels.size());
    assertEquals("Aviso de deuda vencida", ((GenDetaSiccData) labels.get(0)).getDeta());

    messages.remove(stored);
    assertEquals(0, messages.query(criteria, criteria, session(null)).size());
    assertEquals(0, labelsOf(id).size());
  }
}
