/*
 * Checks that a settlement method can be created with its label, found by code, changed and
 * removed. The method refers to a base scale created with no country and to a new country. The
 * test expects a plain country session to see the method, and a session for another country to see
 * none. After removal, neither the row nor its label is left.
 */
package es.calteto.belcorp.mon;

import static org.junit.Assert.assertEquals;

import es.calteto.belcorp.mso.CobBaseEscalData;
import es.calteto.belcorp.mso.CobMetodLiquiData;

import org.junit.Test;

public class CobMetodLiquiTest extends ContainerTest {

  @Test
  public void createsASettlementMethodWithItsLabelQueriesUpdatesAndRemovesIt() throws Exception {
    Long pais = SegPaisTest.country("P8ML", "Pais metodos");
    CobBaseEscalData base = new CobBaseEscalData();
    base.setCodBaseEsca("P8BE");
    // The base scale is created under session(null), that is with no country, and is referenced
    // only by its generated id.
    base.setId((Long) ((CobBaseEscal) bean("CobBaseEscalBean")).create(base, session(null)).get("id"));
    CobMetodLiqui methods = bean("CobMetodLiquiBean");
    CobMetodLiquiData method = new CobMetodLiquiData();
    method.setCodMetoLiqu("P8ML1");
    method.setIndLiqu(1L);
    method.setValObse("Metodo por tramos");
    method.setBaesOidBaseEsca(base);
    method.setPaisOidPais(countryView(pais));
    // Creates the method and one label under COB_METOD_LIQUI in the new country's session.
    Long id = (Long) methods.create(method, labels("COB_METOD_LIQUI", "Metodo uno"), session(pais)).get("id");

    CobMetodLiquiData criteria = new CobMetodLiquiData();
    criteria.setCodMetoLiqu("P8ML1");
    CobMetodLiquiData stored = (CobMetodLiquiData) methods.query(criteria, criteria, session(pais)).get(0);
    assertEquals(id, stored.getId());
    assertEquals("Metodo por tramos", stored.getValObse());
    assertEquals("P8BE", stored.getBaesOidBaseEsca().getCodBaseEsca());
    // The country code is read back through the country reference, so the reference is resolved on
    // query and not only stored as an id.
    assertEquals("P8ML", stored.getPaisOidPais().getCodPais());
    // An id 1000 above the test country stands for a country the method does not belong to, and it
    // finds nothing.
    assertEquals(0, methods.query(criteria, criteria, session(pais + 1000)).size());

    stored.setIndLiqu(0L);
    methods.update(stored, labels("COB_METOD_LIQUI", "Metodo uno bis"));
    // The flag goes from 1 to 0, and the test expects the stored value to follow.
    assertEquals(Long.valueOf(0), ((CobMetodLiquiData) methods.query(criteria, criteria, session(pais)).get(0)).getIndLiqu());

    methods.remove(stored);
    // Boolean.FALSE is used so that the empty result proves deletion rather than filtering.
    assertEquals(0, methods.query(criteria, criteria, session(pais), Boolean.FALSE).size());
    assertEquals(0, BelTipoMovimCajaTest.labelCount("COB_METOD_LIQUI", id));
  }
}
