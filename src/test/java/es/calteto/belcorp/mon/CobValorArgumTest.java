/*
 * Tests an argument value, which belongs to an argument in a fresh country. The first test runs
 * create with a label, query, update and remove, using Boolean.FALSE queries under session(null).
 * The second test expects a user granted one argument's country to see only that argument's value,
 * while Boolean.FALSE with no country shows both. It also expects a value naming an argument id of
 * -1 to be refused with a RemoteException.
 */
package es.calteto.belcorp.mon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import es.calteto.belcorp.mso.CobArgumData;
import es.calteto.belcorp.mso.CobValorArgumData;
import es.calteto.belcorp.mso.SegPaisData;
import es.calteto.belcorp.mso.SegPaisViewData;

import java.rmi.RemoteException;
import java.util.Vector;

import org.junit.Test;

public class CobValorArgumTest extends ContainerTest {

  /**
   * Creates a new country and an argument in it, both coded with the given code, and returns the
   * argument with its generated id.
   */
  static CobArgumData argument(String code) throws Exception {
    SegPaisData pais = new SegPaisData();
    pais.setCodPais(code);
    SegPaisViewData country = new SegPaisViewData();
    country.setId((Long) ((SegPais) bean("SegPaisBean")).create(pais, session(null)).get("id"));
    CobArgumData argument = new CobArgumData();
    argument.setCodArgu(code);
    argument.setPaisOidPais(country);
    argument.setId((Long) ((CobArgum) bean("CobArgumBean")).create(argument, session(null)).get("id"));
    return argument;
  }

  /**
   * Builds a value for the argument but does not store it; the caller must create it.
   */
  static CobValorArgumData value(CobArgumData argument, String valArgu) {
    CobValorArgumData value = new CobValorArgumData();
    value.setArguOidArgu(argument);
    value.setValArgu(valArgu);
    return value;
  }

  @Test
  public void createsAnArgumentValueWithItsLabelQueriesUpdatesAndRemovesIt() throws Exception {
    CobArgumData argument = argument("VA1");
    CobValorArgum values = bean("CobValorArgumBean");
    CobValorArgumData value = value(argument, "VAV1");
    value.setValDescValoArgu("Promete pagar");
    // Creates the value with one label under COB_VALOR_ARGUM.
    Long id = (Long) values.create(value, labels("COB_VALOR_ARGUM", "Promesa de pago"), session(null)).get("id");

    CobValorArgumData criteria = new CobValorArgumData();
    criteria.setValArgu("VAV1");
    // Boolean.FALSE is passed because the session has no country.
    CobValorArgumData stored = (CobValorArgumData) values.query(criteria, criteria, session(null), Boolean.FALSE).get(0);
    assertEquals(id, stored.getId());
    assertEquals("Promete pagar", stored.getValDescValoArgu());
    assertEquals("VA1", stored.getArguOidArgu().getCodArgu());

    stored.setValObse("Llamar otra vez");
    values.update(stored, labels("COB_VALOR_ARGUM", "Promesa de pago parcial"));
    criteria = new CobValorArgumData();
    criteria.setId(id);
    // The observation set on update is read back by id.
    assertEquals("Llamar otra vez", ((CobValorArgumData) values.query(criteria, criteria, session(null), Boolean.FALSE).get(0)).getValObse());

    values.remove(stored);
    assertEquals(0, values.query(criteria, criteria, session(null), Boolean.FALSE).size());
  }

  @Test
  public void securityKeepsToTheCountriesOfTheUserAndAnUnknownArgumentIsRefused() throws Exception {
    // Each argument gets its own country, so the two values below fall in different countries.
    CobArgumData mine = argument("VAS1");
    CobArgumData other = argument("VAS2");
    // Only the first argument's country is granted to valorArgumUser.
    sql("INSERT INTO VCA_SEG_PAIS (COD_USUA, OID_PAIS) VALUES (?, ?)", "valorArgumUser", mine.getPaisOidPais().getId());
    CobValorArgum values = bean("CobValorArgumBean");
    values.create(value(mine, "VAS_MINE"), session(null));
    values.create(value(other, "VAS_OTHER"), session(null));

    CobValorArgumData criteria = new CobValorArgumData();
    // The pattern matches both values, VAS_MINE and VAS_OTHER.
    criteria.setValArgu("VAS_%");
    Vector found = values.query(criteria, criteria, session("valorArgumUser", mine.getPaisOidPais().getId()));
    assertEquals(1, found.size());
    assertEquals("VAS_MINE", ((CobValorArgumData) found.get(0)).getValArgu());
    // With no country and filtering off, the same user sees both values.
    assertEquals(2, values.query(criteria, criteria, session("valorArgumUser", null), Boolean.FALSE).size());

    CobArgumData missing = new CobArgumData();
    // The id -1 is expected to name no argument, so the create below must throw.
    missing.setId(-1L);
    try {
      values.create(value(missing, "VAS_NONE"), session(null));
      fail("a value of an argument that is not there was created");
    } catch (RemoteException expected) {
    }
  }
}
