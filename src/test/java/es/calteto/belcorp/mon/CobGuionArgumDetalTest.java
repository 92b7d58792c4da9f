/*
 * Exercises the full life cycle of a script detail line through its bean: create it with a label,
 * find it, change it and remove it. The line hangs on a script header, an argument and a value of
 * that argument, all built first in one new country. The test expects a plain session for the
 * country to see nothing, and the same query to see the row once a user is granted that country in
 * VCA_SEG_PAIS. A session for another country sees nothing, and removing the line also removes its
 * label.
 */
package es.calteto.belcorp.mon;

import static org.junit.Assert.assertEquals;

import es.calteto.belcorp.mso.CobArgumData;
import es.calteto.belcorp.mso.CobGuionArgumCabecData;
import es.calteto.belcorp.mso.CobGuionArgumDetalData;
import es.calteto.belcorp.mso.CobValorArgumData;

import org.junit.Test;

public class CobGuionArgumDetalTest extends ContainerTest {

  /**
   * Creates a script header with the given code in country pais and returns it with the id the
   * bean generated, so it can be used as a reference by later creates.
   */
  static CobGuionArgumCabecData header(String code, Long pais) throws Exception {
    CobGuionArgumCabecData header = new CobGuionArgumCabecData();
    header.setCodGuiaArgu(code);
    header.setPaisOidPais(countryView(pais));
    // The create call returns a key table; its "id" entry is copied back so later references point
    // at the stored row.
    header.setId((Long) ((CobGuionArgumCabec) bean("CobGuionArgumCabecBean")).create(header, session(pais)).get("id"));
    return header;
  }

  @Test
  public void createsAScriptLineWithItsLabelQueriesUpdatesAndRemovesIt() throws Exception {
    Long pais = SegPaisTest.country("P8GD", "Pais guiones");
    CobArgumData argument = new CobArgumData();
    argument.setCodArgu("P8GDA");
    argument.setPaisOidPais(countryView(pais));
    argument.setId((Long) ((CobArgum) bean("CobArgumBean")).create(argument, session(pais)).get("id"));
    CobValorArgumData value = new CobValorArgumData();
    value.setArguOidArgu(argument);
    value.setValArgu("P8GDV");
    // The value must belong to the argument created above, so the line's argument and value refer
    // to the same argument.
    value.setId((Long) ((CobValorArgum) bean("CobValorArgumBean")).create(value, session(pais)).get("id"));
    CobGuionArgumDetal lines = bean("CobGuionArgumDetalBean");
    CobGuionArgumDetalData line = new CobGuionArgumDetalData();
    line.setGacaOidGuioArguCabe(header("P8GDH", pais));
    line.setArguOidArgu(argument);
    line.setVaarOidValoArgu(value);
    line.setNumOrdeArgu(1L);
    line.setValObse("P8 linea");
    // Creates the line together with one label under COB_GUION_ARGUM_DETAL; the generated id is
    // kept for the later checks.
    Long id = (Long) lines.create(line, labels("COB_GUION_ARGUM_DETAL", "Linea uno"), session(pais)).get("id");

    CobGuionArgumDetalData criteria = new CobGuionArgumDetalData();
    criteria.setValObse("P8 linea");
    // The session carries only the country and no granted user, and the test expects the line to
    // stay hidden from it.
    assertEquals(0, lines.query(criteria, criteria, session(pais)).size());
    // Grants cobGuionDetalUser the country, which the next query relies on to see the line.
    sql("INSERT INTO VCA_SEG_PAIS VALUES (?, ?)", "cobGuionDetalUser", pais);
    CobGuionArgumDetalData stored = (CobGuionArgumDetalData) lines.query(criteria, criteria, session("cobGuionDetalUser", pais)).get(0);
    assertEquals(id, stored.getId());
    // Each reference comes back filled in, so the header, argument and value codes can be checked
    // through the stored line.
    assertEquals("P8GDH", stored.getGacaOidGuioArguCabe().getCodGuiaArgu());
    assertEquals("P8GDA", stored.getArguOidArgu().getCodArgu());
    assertEquals("P8GDV", stored.getVaarOidValoArgu().getValArgu());
    // An id 1000 above the test country stands for a country the line does not belong to, and it
    // sees nothing.
    assertEquals(0, lines.query(criteria, criteria, session(pais + 1000)).size());
    assertEquals(1, BelTipoMovimCajaTest.labelCount("COB_GUION_ARGUM_DETAL", id));

    stored.setNumOrdeArgu(2L);
    lines.update(stored, labels("COB_GUION_ARGUM_DETAL", "Linea uno bis"));
    // The changed order number 2 is read back under the granted user, because a plain country
    // session sees nothing here.
    assertEquals(Long.valueOf(2), ((CobGuionArgumDetalData) lines.query(criteria, criteria, session("cobGuionDetalUser", pais)).get(0)).getNumOrdeArgu());

    lines.remove(stored);
    // Boolean.FALSE is passed so that an empty result shows the row is gone, not merely hidden
    // from this session.
    assertEquals(0, lines.query(criteria, criteria, session(pais), Boolean.FALSE).size());
    // The label count drops from 1 to 0, so removing the line also removes its label.
    assertEquals(0, BelTipoMovimCajaTest.labelCount("COB_GUION_ARGUM_DETAL", id));
  }
}
