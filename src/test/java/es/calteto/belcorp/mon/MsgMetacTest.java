/*
 * Tests the MsgMetacBean: one cycle creates a record tied to a type row, finds it by label text,
 * updates a field and the label, then removes it; a second test shows that a description in the
 * criteria narrows a search that the code alone would satisfy.
 */
package es.calteto.belcorp.mon;

import static org.junit.Assert.assertEquals;

import es.calteto.belcorp.mso.MsgMetacData;
import es.calteto.belcorp.mso.MsgTipoMetacData;

import org.junit.Test;

public class MsgMetacTest extends ContainerTest {

  @Test
  public void createsAMetacharacterWithItsLabelQueriesUpdatesAndRemovesIt() throws Exception {
    MsgTipoMetacData type = new MsgTipoMetacData();
    // The type row is created first so the record can reference an existing key.
    type.setId((Long) ((MsgTipoMetac) bean("MsgTipoMetacBean")).create(type, session(null)).get("id"));
    MsgMetac metacharacters = bean("MsgMetacBean");
    MsgMetacData metacharacter = new MsgMetacData();
    metacharacter.setCodMeta(2701L);
    metacharacter.setValEsta(1L);
    metacharacter.setValLiteIden("MMNOMBRE");
    metacharacter.setTimeOidTipo(type);
    Long id = (Long) metacharacters.create(metacharacter, labels("MSG_METAC", "Nombre de la clienta"), session(null)).get("id");

    MsgMetacData criteria = new MsgMetacData();
    criteria.setDescripcion("Nombre de la clienta");
    MsgMetacData stored = (MsgMetacData) metacharacters.query(criteria, criteria, session(null)).get(0);
    assertEquals(id, stored.getId());
    assertEquals(Long.valueOf(2701L), stored.getCodMeta());
    assertEquals(Long.valueOf(1L), stored.getValEsta());
    assertEquals("MMNOMBRE", stored.getValLiteIden());
    assertEquals("Nombre de la clienta", stored.getDescripcion());
    // The type comes back as an object, so its id is compared.
    assertEquals(type.getId(), stored.getTimeOidTipo().getId());

    stored.setValLiteIden("MMAPELLIDO");
    metacharacters.update(stored, labels("MSG_METAC", "Apellido de la clienta"));
    criteria.setDescripcion("Apellido de la clienta");
    stored = (MsgMetacData) metacharacters.query(criteria, criteria, session(null)).get(0);
    // The query used the new label, so finding the row also shows the label was replaced along
    // with the identifier.
    assertEquals("MMAPELLIDO", stored.getValLiteIden());

    metacharacters.remove(stored);
    criteria = new MsgMetacData();
    criteria.setId(id);
    assertEquals(0, metacharacters.query(criteria, criteria, session(null)).size());
  }

  @Test
  public void aDescriptionThatNoLabelHoldsFindsNothing() throws Exception {
    MsgMetacData metacharacter = new MsgMetacData();
    metacharacter.setCodMeta(2702L);
    MsgMetac metacharacters = bean("MsgMetacBean");
    // Created with only a code and a label, without a type.
    metacharacters.create(metacharacter, labels("MSG_METAC", "Saldo pendiente"), session(null));
    MsgMetacData criteria = new MsgMetacData();
    criteria.setCodMeta(2702L);
    assertEquals(1, metacharacters.query(criteria, criteria, session(null)).size());
    // The code still matches, but the description is added as a further condition and no label
    // holds this text, so the result is empty.
    criteria.setDescripcion("Saldo vencido");
    assertEquals(0, metacharacters.query(criteria, criteria, session(null)).size());
  }
}
