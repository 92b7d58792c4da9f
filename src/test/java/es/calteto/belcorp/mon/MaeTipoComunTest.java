/*
 * Tests the communication-type bean with a create, query, update and remove cycle. Each lookup
 * goes by label description in a session with no user and no country.
 */
package es.calteto.belcorp.mon;

import static org.junit.Assert.assertEquals;

import es.calteto.belcorp.mso.MaeTipoComunData;

import org.junit.Test;

public class MaeTipoComunTest extends ContainerTest {

  @Test
  public void createsACommunicationTypeWithItsLabelQueriesUpdatesAndRemovesIt() throws Exception {
    MaeTipoComun types = bean("MaeTipoComunBean");
    MaeTipoComunData type = new MaeTipoComunData();
    type.setCodTipoComu("TCM1");
    // The label passed with the row becomes its description, which the query below matches.
    Long id = (Long) types.create(type, labels("MAE_TIPO_COMUN", "Correo postal"), session(null)).get("id");

    MaeTipoComunData criteria = new MaeTipoComunData();
    criteria.setDescripcion("Correo postal");
    MaeTipoComunData stored = (MaeTipoComunData) types.query(criteria, criteria, session(null)).get(0);
    assertEquals(id, stored.getId());
    assertEquals("TCM1", stored.getCodTipoComu());
    assertEquals("Correo postal", stored.getDescripcion());

    // The new code and the new label are stored together, and the same id is then found under the
    // new label.
    stored.setCodTipoComu("TCM2");
    types.update(stored, labels("MAE_TIPO_COMUN", "Correo electronico"));
    criteria.setDescripcion("Correo electronico");
    stored = (MaeTipoComunData) types.query(criteria, criteria, session(null)).get(0);
    assertEquals(id, stored.getId());
    assertEquals("TCM2", stored.getCodTipoComu());

    types.remove(stored);
    criteria = new MaeTipoComunData();
    criteria.setId(id);
    // After remove, a query by id returns nothing.
    assertEquals(0, types.query(criteria, criteria, session(null)).size());
  }
}
