/*
 * Tests the script-header bean for a user granted countries through VCA_SEG_PAIS rows. The first
 * test creates a header with a label, checks its country and label description on read, updates
 * the code and the label, finds it again by both, and removes it. The second expects a header of
 * another country to be hidden unless Boolean.FALSE is passed, and create to fail for a country id
 * with no row. The third expects a description that no label holds to find nothing.
 */
package es.calteto.belcorp.mon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import es.calteto.belcorp.mso.CobGuionArgumCabecData;

import java.rmi.RemoteException;

import org.junit.Test;

public class CobGuionArgumCabecTest extends ContainerTest {

  @Test
  public void createsAScriptHeaderQueriesUpdatesAndRemovesIt() throws Exception {
    Long pais = SegPaisTest.country("CGAP", "Pais CGA");
    sql("INSERT INTO VCA_SEG_PAIS VALUES (?, ?)", "cobGuionUser", pais);
    CobGuionArgumCabec beans = bean("CobGuionArgumCabecBean");
    CobGuionArgumCabecData row = new CobGuionArgumCabecData();
    row.setCodGuiaArgu("GAC1");
    row.setPaisOidPais(countryView(pais));
    Long id = (Long) beans.create(row, labels("COB_GUION_ARGUM_CABEC", "Guion uno"), session("cobGuionUser", pais)).get("id");

    CobGuionArgumCabecData criteria = new CobGuionArgumCabecData();
    criteria.setCodGuiaArgu("GAC1");
    CobGuionArgumCabecData stored = (CobGuionArgumCabecData) beans.query(criteria, criteria, session("cobGuionUser", pais)).get(0);
    assertEquals(id, stored.getId());
    assertEquals(pais, stored.getPaisOidPais().getId());
    // The description read back is the label text passed to create; the row itself never had a
    // description set.
    assertEquals("Guion uno", stored.getDescripcion());

    stored.setCodGuiaArgu("GAC2");
    beans.update(stored, labels("COB_GUION_ARGUM_CABEC", "Guion dos"));
    criteria.setCodGuiaArgu("GAC2");
    // Both the new code and the new label text must match, so update changed the row and its label
    // together.
    criteria.setDescripcion("Guion dos");
    stored = (CobGuionArgumCabecData) beans.query(criteria, criteria, session("cobGuionUser", pais)).get(0);
    assertEquals(id, stored.getId());

    beans.remove(stored);
    criteria = new CobGuionArgumCabecData();
    criteria.setId(id);
    // Boolean.FALSE keeps the empty result from being a matter of country filtering.
    assertEquals(0, beans.query(criteria, criteria, session("cobGuionUser", pais), Boolean.FALSE).size());
  }

  @Test
  public void securityKeepsOtherCountriesOutAndAMissingCountryIsRefused() throws Exception {
    Long seen = SegPaisTest.country("CGAS", "Visto CGA");
    Long other = SegPaisTest.country("CGAO", "Otro CGA");
    sql("INSERT INTO VCA_SEG_PAIS VALUES (?, ?)", "cobGuionUser", seen);
    CobGuionArgumCabec beans = bean("CobGuionArgumCabecBean");
    CobGuionArgumCabecData row = new CobGuionArgumCabecData();
    row.setCodGuiaArgu("GAC3");
    row.setPaisOidPais(countryView(other));
    Long id = (Long) beans.create(row, session("cobGuionUser", seen)).get("id");
    CobGuionArgumCabecData criteria = new CobGuionArgumCabecData();
    criteria.setId(id);
    assertEquals(0, beans.query(criteria, criteria, session("cobGuionUser", seen)).size());
    assertEquals(1, beans.query(criteria, criteria, session("cobGuionUser", seen), Boolean.FALSE).size());

    row = new CobGuionArgumCabecData();
    row.setCodGuiaArgu("GAC4");
    // other + 1000 is relied on to be a country id with no row.
    row.setPaisOidPais(countryView(other + 1000));
    try {
      beans.create(row, session("cobGuionUser", seen));
      fail("created a row naming a missing country");
    } catch (RemoteException expected) {
    }
    criteria = new CobGuionArgumCabecData();
    criteria.setCodGuiaArgu("GAC4");
    assertEquals(0, beans.query(criteria, criteria, session("cobGuionUser", seen), Boolean.FALSE).size());
  }

  @Test
  public void aDescriptionThatNoLabelHoldsFindsNothing() throws Exception {
    CobGuionArgumCabecData row = new CobGuionArgumCabecData();
    row.setCodGuiaArgu("GAC9");
    ((CobGuionArgumCabec) bean("CobGuionArgumCabecBean")).create(row, labels("COB_GUION_ARGUM_CABEC", "Guion sin buscar"), session(null));
    CobGuionArgumCabecData criteria = new CobGuionArgumCabecData();
    criteria.setCodGuiaArgu("GAC9");
    // The row was created with session(null) and no country, and it is queried with the filter
    // lifted, so only the description mismatch can empty the result.
    criteria.setDescripcion("Guion ninguno");
    assertEquals(0, ((CobGuionArgumCabec) bean("CobGuionArgumCabecBean")).query(criteria, criteria, session(null), Boolean.FALSE).size());
  }
}
