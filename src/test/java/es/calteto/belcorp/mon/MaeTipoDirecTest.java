/*
 * Tests the address-type bean with a create, query, update and remove cycle. Each lookup goes by
 * label description in a session with no user and no country.
 */
package es.calteto.belcorp.mon;

import static org.junit.Assert.assertEquals;

import es.calteto.belcorp.mso.MaeTipoDirecData;

import org.junit.Test;

public class MaeTipoDirecTest extends ContainerTest {

  @Test
  public void createsAnAddressTypeWithItsLabelQueriesUpdatesAndRemovesIt() throws Exception {
    MaeTipoDirec types = bean("MaeTipoDirecBean");
    MaeTipoDirecData type = new MaeTipoDirecData();
    type.setCodTipoDire("TDR1");
    // The label passed with the row becomes its description, which the query below matches.
    Long id = (Long) types.create(type, labels("MAE_TIPO_DIREC", "Domicilio"), session(null)).get("id");

    MaeTipoDirecData criteria = new MaeTipoDirecData();
    criteria.setDescripcion("Domicilio");
    MaeTipoDirecData stored = (MaeTipoDirecData) types.query(criteria, criteria, session(null)).get(0);
    assertEquals(id, stored.getId());
    assertEquals("TDR1", stored.getCodTipoDire());
    assertEquals("Domicilio", stored.getDescripcion());

    // The new code and the new label are stored together, and the same id is then found under the
    // new label.
    stored.setCodTipoDire("TDR2");
    types.update(stored, labels("MAE_TIPO_DIREC", "Domicilio fiscal"));
    criteria.setDescripcion("Domicilio fiscal");
    stored = (MaeTipoDirecData) types.query(criteria, criteria, session(null)).get(0);
    assertEquals(id, stored.getId());
    assertEquals("TDR2", stored.getCodTipoDire());

    types.remove(stored);
    criteria = new MaeTipoDirecData();
    criteria.setId(id);
    // After remove, a query by id returns nothing.
    assertEquals(0, types.query(criteria, criteria, session(null)).size());
  }
}
