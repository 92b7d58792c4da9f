/*
 * Tests the warehouse movement type bean. A helper stores a merchandise state of a country. Three
 * tests cover the create, query, update and remove cycle with a label, the security clause that
 * ties a type to the country of its state, and the refusal of a state id that no row holds. Each
 * test searches by its own movement code (TMA1, TMA2, TMA3), which keeps the criteria of one test
 * from matching the rows of another.
 */
package es.calteto.belcorp.mon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import es.calteto.belcorp.mso.BelEstadMercaData;
import es.calteto.belcorp.mso.BelTipoMovimAlmacData;
import es.calteto.belcorp.mso.SegPaisData;

import java.rmi.RemoteException;

import org.junit.Test;

public class BelTipoMovimAlmacTest extends ContainerTest {

  /** A merchandise state of country pais (BEL_ESTAD_MERCA.PAIS_OID_PAIS, which only the code's SQL reads). */
  static BelEstadMercaData state(Long pais) throws Exception {
    BelEstadMercaData state = new BelEstadMercaData();
    // The state is created before its country is set, because the UPDATE needs the id that the
    // create returns.
    state.setId((Long) ((BelEstadMerca) bean("BelEstadMercaBean")).create(state, session(null)).get("id"));
    sql("UPDATE BEL_ESTAD_MERCA SET PAIS_OID_PAIS = ? WHERE OID_ESTA_MERC = ?", pais, state.getId());
    return state;
  }

  /**
   * Only the id is filled in, yet the read-back below returns the country code TA, so create needs
   * no more than the id of the reference.
   */
  static SegPaisData country(Long id) {
    SegPaisData country = new SegPaisData();
    country.setId(id);
    return country;
  }

  @Test
  public void createsAWarehouseMovementTypeWithItsLabelQueriesUpdatesAndRemovesIt() throws Exception {
    Long pais = SegPaisTest.country("TA", "Almacenes");
    BelEstadMercaData state = state(pais);
    BelTipoMovimAlmac types = bean("BelTipoMovimAlmacBean");
    BelTipoMovimAlmacData type = new BelTipoMovimAlmacData();
    type.setCodTipoMovi("TMA1");
    type.setPaisOidPais(country(pais));
    // Both state references name the same row, so the second one can be cleared later and checked
    // on its own.
    type.setEsmeOidEstaMerc1(state);
    type.setEsmeOidEstaMerc2(state);
    type.setCodMoviSap("SAP1");
    type.setIndSap(1L);
    type.setCodOper1("OP1");
    Long id = (Long) types.create(type, labels("BEL_TIPO_MOVIM_ALMAC", "Entrada almacen"), session(pais)).get("id");

    BelTipoMovimAlmacData criteria = new BelTipoMovimAlmacData();
    criteria.setCodTipoMovi("TMA1");
    BelTipoMovimAlmacData stored = (BelTipoMovimAlmacData) types.query(criteria, criteria, session(pais)).get(0);
    assertEquals(id, stored.getId());
    assertEquals("TA", stored.getPaisOidPais().getCodPais());
    assertEquals(state.getId(), stored.getEsmeOidEstaMerc2().getId());
    assertEquals("SAP1", stored.getCodMoviSap());
    assertEquals("OP1", stored.getCodOper1());
    assertEquals(1, BelTipoMovimCajaTest.labelCount("BEL_TIPO_MOVIM_ALMAC", id));

    // The update changes one field and clears the second state reference, and the re-read confirms
    // both changes.
    stored.setCodMoviSap("SAP2");
    stored.setEsmeOidEstaMerc2(null);
    types.update(stored, labels("BEL_TIPO_MOVIM_ALMAC", "Entrada almacen bis"));
    stored = (BelTipoMovimAlmacData) types.query(criteria, criteria, session(pais)).get(0);
    assertEquals("SAP2", stored.getCodMoviSap());
    assertEquals(null, stored.getEsmeOidEstaMerc2());

    types.remove(stored);
    assertEquals(0, types.query(criteria, criteria, session(pais), Boolean.FALSE).size());
    assertEquals(0, BelTipoMovimCajaTest.labelCount("BEL_TIPO_MOVIM_ALMAC", id));
  }

  @Test
  public void structuralSecurityKeepsToTheStatesOfTheSessionCountry() throws Exception {
    Long pais = SegPaisTest.country("TB", "Almacenes B");
    Long other = SegPaisTest.country("TC", "Almacenes C");
    BelTipoMovimAlmac types = bean("BelTipoMovimAlmacBean");
    BelTipoMovimAlmacData type = new BelTipoMovimAlmacData();
    type.setCodTipoMovi("TMA2");
    // This type has no country of its own. Only its first state is in country other, while the
    // session that creates it is pais.
    type.setEsmeOidEstaMerc1(state(other));
    types.create(type, session(pais));

    BelTipoMovimAlmacData criteria = new BelTipoMovimAlmacData();
    criteria.setCodTipoMovi("TMA2");
    // The session of country other sees the type through its state, and pais does not even though
    // pais created it. With the filter off the type is there, so visibility follows the state's
    // country and not the session that created the type.
    assertEquals(1, types.query(criteria, criteria, session(other)).size());
    assertEquals(0, types.query(criteria, criteria, session(pais)).size());
    assertEquals(1, types.query(criteria, criteria, session(pais), Boolean.FALSE).size());
  }

  @Test
  public void aStateThatNamesNoRowCreatesNothing() throws Exception {
    BelEstadMercaData missing = new BelEstadMercaData();
    // This id is taken as one that no merchandise-state row holds.
    missing.setId(999999L);
    BelTipoMovimAlmacData type = new BelTipoMovimAlmacData();
    type.setCodTipoMovi("TMA3");
    type.setEsmeOidEstaMerc1(missing);
    BelTipoMovimAlmac types = bean("BelTipoMovimAlmacBean");
    // The create must throw RemoteException; if it returns normally, fail ends the test as failed.
    try {
      types.create(type, session(null));
      fail("created a movement type with a merchandise state that is not there");
    } catch (RemoteException expected) {
    }
    BelTipoMovimAlmacData criteria = new BelTipoMovimAlmacData();
    criteria.setCodTipoMovi("TMA3");
    // The query with the filter off confirms that the refused create left no row behind.
    assertEquals(0, types.query(criteria, criteria, session(null), Boolean.FALSE).size());
  }
}
