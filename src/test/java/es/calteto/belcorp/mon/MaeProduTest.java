/*
 * Tests the product bean, whose rows point at a country, a start and an end period, a genre and
 * optionally a loyalty program. The product helper builds an unsaved product whose references a
 * given user may see: it stores a period through CraPerioTest and a genre through genre. The tests
 * create products, query them by SAP code or by a weight range, update and remove them. They also
 * check that security drops products whose genre country or period user does not match, and that
 * create fails when a referenced row is missing.
 */
package es.calteto.belcorp.mon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import es.calteto.belcorp.mso.CraPerioData;
import es.calteto.belcorp.mso.MaeGenerData;
import es.calteto.belcorp.mso.MaeProduData;
import es.calteto.belcorp.mso.MaeProgrFidelData;

import java.rmi.RemoteException;

import org.junit.Test;

public class MaeProduTest extends ContainerTest {

  /** A genre whose row names country pais, as the security clause reads it. */
  static MaeGenerData genre(Long pais) throws Exception {
    // The genre is stored through its bean first, and its country column is then set by SQL.
    // Passing pais + 1000 yields a genre whose country differs from the session country.
    MaeGenerData genre = CraPerioTest.plain("MaeGenerBean", new MaeGenerData());
    sql("UPDATE MAE_GENER SET PAIS_OID_PAIS = ? WHERE OID_GENE = ?", pais, genre.getId());
    return genre;
  }

  /** A product of country pais whose start and end period is one that user may see. */
  static MaeProduData product(Long pais, String user, String codSap) throws Exception {
    // The period is built for this country and user and is named after codSap, as the later
    // getValNombPeri check shows. The id from create is set back so the product refers to a stored
    // row.
    CraPerioData period = CraPerioTest.period(pais, user, codSap);
    period.setId((Long) ((CraPerio) bean("CraPerioBean")).create(period, session(pais)).get("id"));
    MaeProduData product = new MaeProduData();
    product.setCodSap(codSap);
    product.setPaisOidPais(countryView(pais));
    // One period serves as both start and end.
    product.setPerdOidPeriInic(period);
    product.setPerdOidPeriFin(period);
    product.setGeneOidGene(genre(pais));
    return product;
  }

  @Test
  public void createsAProductWithItsLabelQueriesUpdatesAndRemovesIt() throws Exception {
    Long pais = SegPaisTest.country("QB", "p2b productos");
    MaeProgrFidelData program = new MaeProgrFidelData();
    program.setCodProgFide("p2bPF");
    program.setPaisOidPais(countryView(pais));
    // The program is stored and its id set back before the product refers to it.
    program.setId((Long) ((MaeProgrFidel) bean("MaeProgrFidelBean")).create(program, session(pais)).get("id"));
    MaeProduData product = product(pais, "p2bProdu", "p2bSAP1");
    product.setPrfiOidProgFide(program);
    product.setValPeso(12L);
    MaeProdu products = bean("MaeProduBean");
    Long id = (Long) products.create(product, labels("MAE_PRODU", "p2b producto"), session(pais)).get("id");

    MaeProduData criteria = new MaeProduData();
    criteria.setCodSap("p2bSAP1");
    // Security is on here, and p2bProdu is the user the period was built for, so the product is
    // visible.
    MaeProduData stored = (MaeProduData) products.query(criteria, criteria, session("p2bProdu", pais)).get(0);
    assertEquals(id, stored.getId());
    assertEquals("QB", stored.getPaisOidPais().getCodPais());
    assertEquals("p2bSAP1", stored.getPerdOidPeriInic().getValNombPeri());
    assertEquals("p2bPF", stored.getPrfiOidProgFide().getCodProgFide());
    MaeProduData from = new MaeProduData();
    from.setValPeso(10L);
    MaeProduData to = new MaeProduData();
    to.setValPeso(15L);
    // from holds the lower bound and to the upper one. The weight 12 lies within 10..15, and
    // getOQL shows the pair turning into valPeso>=$1 AND valPeso<=$2.
    assertEquals(id, ((MaeProduData) products.query(from, to, session("p2bProdu", pais)).get(0)).getId());
    assertTrue(((String) products.getOQL(from, to).get("oql")).endsWith("WHERE o.valPeso>=$1 AND o.valPeso<=$2"));

    stored.setDesCort("p2b labial");
    products.update(stored, labels("MAE_PRODU", "p2b producto bis"));
    stored = (MaeProduData) products.query(criteria, criteria, session("p2bProdu", pais)).get(0);
    assertEquals("p2b labial", stored.getDesCort());

    products.remove(stored);
    criteria = new MaeProduData();
    criteria.setId(id);
    // After remove, even a query by id with security off finds nothing.
    assertEquals(0, products.query(criteria, criteria, session(pais), Boolean.FALSE).size());
  }

  @Test
  public void securityKeepsOutOtherCountriesReferencesAndBrandsTheUserDoesNotSee() throws Exception {
    Long pais = SegPaisTest.country("QS", "p2b seguridad productos");
    MaeProdu products = bean("MaeProduBean");
    // The three products share one SAP code. The first has every reference visible to
    // p2bProduSeen, the second a genre in another country, and the third a period built for
    // p2bProduOther.
    products.create(product(pais, "p2bProduSeen", "p2bSAPS"), session(pais));
    MaeProduData otherGenre = product(pais, "p2bProduSeen", "p2bSAPS");
    otherGenre.setGeneOidGene(genre(pais + 1000));
    products.create(otherGenre, session(pais));
    products.create(product(pais, "p2bProduOther", "p2bSAPS"), session(pais));
    MaeProduData criteria = new MaeProduData();
    criteria.setCodSap("p2bSAPS");
    // Only the first product passes security for p2bProduSeen.
    assertEquals(1, products.query(criteria, criteria, session("p2bProduSeen", pais)).size());
    // With session country pais + 1000, none of the three products shows.
    assertEquals(0, products.query(criteria, criteria, session("p2bProduSeen", pais + 1000)).size());
    // With security off, all three products return.
    assertEquals(3, products.query(criteria, criteria, session("p2bProduSeen", pais), Boolean.FALSE).size());
  }

  @Test
  public void aReferenceThatNamesNoRowStoresNothing() throws Exception {
    MaeProduData product = new MaeProduData();
    product.setCodSap("p2bSAPX");
    product.setGeneOidGene(new MaeGenerData());
    // 99999 names no genre row, so create must throw and the query afterwards finds no product.
    product.getGeneOidGene().setId(99999L);
    try {
      ((MaeProdu) bean("MaeProduBean")).create(product, session(null));
      fail("stored a product of a genre that is not there");
    } catch (RemoteException expected) {
    }
    MaeProduData criteria = new MaeProduData();
    criteria.setCodSap("p2bSAPX");
    assertEquals(0, ((MaeProdu) bean("MaeProduBean")).query(criteria, criteria, session(null), Boolean.FALSE).size());
  }
}
