/*
 * Tests IntParamContaFactuBean, where a parameter names its product by SAP code in prodOidProd.
 * The table column PROD_OID_PROD holds that product's oid, and a direct DBService query reads it
 * back. The first test builds every referenced row and creates a parameter with a label. It checks
 * each reference on query, then changes the product code and checks that the stored oid and the
 * label follow, and finally removes the parameter and its label. The second checks the
 * VCA_SEG_PAIS user rule and that create fails for a code that names no product.
 */
package es.calteto.belcorp.mon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import es.calteto.belcorp.mso.CccCuentContaViewData;
import es.calteto.belcorp.mso.GenDetaSiccData;
import es.calteto.belcorp.mso.IntImporContaFactuData;
import es.calteto.belcorp.mso.IntParamContaFactuData;
import es.calteto.belcorp.mso.MaeNegocData;
import es.calteto.belcorp.mso.MaeNegocViewData;
import es.calteto.belcorp.mso.MaeProduData;
import es.calteto.belcorp.mso.SegMarcaProduData;
import es.calteto.mare.common.mii.services.jdbcservice.DBService;

import java.rmi.RemoteException;
import java.util.Vector;

import org.junit.Test;

public class IntParamContaFactuTest extends ContainerTest {

  /** A product of country pais with SAP code code, created through MaeProduBean: its oid. */
  static Long product(String code, Long pais) throws Exception {
    // Sets only the SAP code and country, and creates the product in a session for that same
    // country.
    MaeProduData product = new MaeProduData();
    product.setCodSap(code);
    product.setPaisOidPais(countryView(pais));
    return (Long) ((MaeProdu) bean("MaeProduBean")).create(product, session(pais)).get("id");
  }

  /** The product value stored in the row with this id. */
  static Object storedProduct(Long id) throws Exception {
    // Reads the column straight from the table, past the bean, so the test sees the stored oid
    // rather than the code the bean returns on query.
    Vector binds = new Vector();
    binds.add(id);
    return new DBService().executePreparedQuery("SELECT PROD_OID_PROD FROM INT_PARAM_CONTA_FACTU WHERE ID = ?", binds).getColumn(0).get(0);
  }

  @Test
  public void createsABillingParameterStoringTheProductOidQueriesUpdatesAndRemovesIt() throws Exception {
    Long pais = country("023IP").getId();
    // Ties user intParamUser to the new country, so queries made as that user can see its rows.
    sql("INSERT INTO VCA_SEG_PAIS (COD_USUA, OID_PAIS) VALUES (?, ?)", "intParamUser", pais);
    Long first = product("IPT-P1", pais);
    Long second = product("IPT-P2", pais);
    SegMarcaProduData brand = new SegMarcaProduData();
    brand.setId((Long) ((SegMarcaProdu) bean("SegMarcaProduBean")).create(brand, session(null)).get("id"));
    MaeNegocViewData business = new MaeNegocViewData();
    // An empty MaeNegocData is enough to get a business id that the parameter can refer to.
    business.setId((Long) ((MaeNegoc) bean("MaeNegocBean")).create(new MaeNegocData(), session(null)).get("id"));
    CccCuentContaViewData account = CccParamContaTest.accountView(pais);
    IntImporContaFactuData amount = new IntImporContaFactuData();
    amount.setId((Long) ((IntImporContaFactu) bean("IntImporContaFactuBean")).create(amount, session(null)).get("id"));

    IntParamContaFactu parameters = bean("IntParamContaFactuBean");
    IntParamContaFactuData parameter = new IntParamContaFactuData();
    parameter.setCodApun("IPT-1");
    // The product is given by its SAP code, not by its oid.
    parameter.setProdOidProd("IPT-P1");
    parameter.setPaisOidPais(countryView(pais));
    parameter.setMaprOidMarcProd(brand);
    parameter.setNegoOidNego(business);
    parameter.setCucoOidCuenCont(account);
    parameter.setImcfOidImpoContFact(amount);
    Long id = (Long) parameters.create(parameter, labels("INT_PARAM_CONTA_FACTU", "Contable prueba"), session(pais)).get("id");
    // The column holds the oid of product IPT-P1 as text, showing create turned the code into an
    // oid.
    assertEquals(first.toString(), storedProduct(id));

    IntParamContaFactuData criteria = new IntParamContaFactuData();
    criteria.setProdOidProd("IPT-P1");
    criteria.setPaisOidPais(countryView(pais));
    // The query runs as intParamUser, whom the VCA_SEG_PAIS row allows to see pais.
    Vector found = parameters.query(criteria, criteria, session("intParamUser", pais));
    assertEquals(1, found.size());
    IntParamContaFactuData stored = (IntParamContaFactuData) found.get(0);
    assertEquals(id, stored.getId());
    assertEquals("IPT-1", stored.getCodApun());
    // On read the stored oid comes back as the SAP code again.
    assertEquals("IPT-P1", stored.getProdOidProd());
    assertEquals("023IP", stored.getPaisOidPais().getCodPais());
    assertEquals(brand.getId(), stored.getMaprOidMarcProd().getId());
    assertEquals(business.getId(), stored.getNegoOidNego().getId());
    assertEquals(account.getId(), stored.getCucoOidCuenCont().getId());
    assertEquals(amount.getId(), stored.getImcfOidImpoContFact().getId());

    stored.setProdOidProd("IPT-P2");
    stored.setValDesc("IPT desc");
    parameters.update(stored, labels("INT_PARAM_CONTA_FACTU", "Contable prueba bis"));
    // update repeats the translation, so the column now holds the second product's oid.
    assertEquals(second.toString(), storedProduct(id));
    criteria.setProdOidProd("IPT-P2");
    stored = (IntParamContaFactuData) parameters.query(criteria, criteria, session("intParamUser", pais)).get(0);
    assertEquals("IPT-P2", stored.getProdOidProd());
    assertEquals("IPT desc", stored.getValDesc());
    GenDetaSiccData labelCriteria = new GenDetaSiccData();
    labelCriteria.setEnti("INT_PARAM_CONTA_FACTU");
    labelCriteria.setEntiPk(id);
    GenDetaSicc labels = bean("GenDetaSiccBean");
    // The first label found for the row now carries the replacement text.
    assertEquals("Contable prueba bis", ((GenDetaSiccData) labels.query(labelCriteria, labelCriteria, session(null)).get(0)).getDeta());

    parameters.remove(stored);
    criteria = new IntParamContaFactuData();
    criteria.setId(id);
    assertEquals(0, parameters.query(criteria, criteria, session(pais), Boolean.FALSE).size());
    // Removing the parameter also removes its label, so the label query comes back empty.
    assertEquals(0, labels.query(labelCriteria, labelCriteria, session(null)).size());
  }

  @Test
  public void aCountryTheUserMayNotSeeKeepsTheRowOutAndAProductCodeMustNameAProduct() throws Exception {
    Long pais = country("023IQ").getId();
    sql("INSERT INTO VCA_SEG_PAIS (COD_USUA, OID_PAIS) VALUES (?, ?)", "intParamMine", pais);
    product("IPT-P3", pais);
    IntParamContaFactu parameters = bean("IntParamContaFactuBean");
    IntParamContaFactuData parameter = new IntParamContaFactuData();
    parameter.setCodApun("IPT-SEC");
    parameter.setProdOidProd("IPT-P3");
    parameter.setPaisOidPais(countryView(pais));
    parameters.create(parameter, session(pais));

    IntParamContaFactuData criteria = new IntParamContaFactuData();
    criteria.setCodApun("IPT-SEC");
    assertEquals(1, parameters.query(criteria, criteria, session("intParamMine", pais)).size());
    // intParamOther has no VCA_SEG_PAIS row for pais, so the filtered query hides the row while
    // the Boolean.FALSE form still returns it.
    assertEquals(0, parameters.query(criteria, criteria, session("intParamOther", pais)).size());
    assertEquals(1, parameters.query(criteria, criteria, session("intParamOther", pais), Boolean.FALSE).size());

    parameter.setCodApun("IPT-BAD");
    // No product was made with code IPT-NONE, so create is expected to throw RemoteException and
    // store nothing.
    parameter.setProdOidProd("IPT-NONE");
    try {
      parameters.create(parameter, session(pais));
      fail("created a parameter of a product code that names no product");
    } catch (RemoteException expected) {
    }
    criteria.setCodApun("IPT-BAD");
    assertEquals(0, parameters.query(criteria, criteria, session(pais), Boolean.FALSE).size());
  }
}
