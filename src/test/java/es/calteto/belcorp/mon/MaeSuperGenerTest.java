/*
 * Tests the super-generic bean. superGeneric stores a row with a code, an optional country and a
 * label description, and ids sorts the ids of result rows. The tests cover create, query, update
 * and remove with labels, and show that queries by description honour both the user's country
 * grant and the session country.
 */
package es.calteto.belcorp.mon;

import static org.junit.Assert.assertEquals;

import es.calteto.belcorp.mso.MaeSuperGenerData;

import java.util.Vector;

import org.junit.Test;

public class MaeSuperGenerTest extends ContainerTest {

  /**
   * A null countryId stores the row without a country; the return value is the new id.
   */
  static Long superGeneric(String code, Long countryId, String description) throws Exception {
    MaeSuperGenerData row = new MaeSuperGenerData();
    row.setCodSupeGene(code);
    row.setPaisOidPais(countryId == null ? null : countryView(countryId));
    return (Long) ((MaeSuperGener) bean("MaeSuperGenerBean")).create(row, labels("MAE_SUPER_GENER", description), session(null)).get("id");
  }

  static Vector ids(Vector rows) {
    Vector ids = new Vector();
    for (Object row : rows) {
      ids.add(((MaeSuperGenerData) row).getId());
    }
    java.util.Collections.sort(ids);
    return ids;
  }

  @Test
  public void createsASuperGenericWithItsLabelQueriesUpdatesAndRemovesIt() throws Exception {
    Long country = SegPaisTest.country("SG1", "Pais de supergenericos");
    // The user is granted this country, so the security-on queries below can see the row.
    sql("INSERT INTO VCA_SEG_PAIS (COD_USUA, OID_PAIS) VALUES (?, ?)", "p003sg", country);
    MaeSuperGener rows = bean("MaeSuperGenerBean");
    Long id = superGeneric("SGA", country, "Supergenerico crema");

    MaeSuperGenerData criteria = new MaeSuperGenerData();
    criteria.setDescripcion("Supergenerico crema");
    MaeSuperGenerData stored = (MaeSuperGenerData) rows.query(criteria, criteria, session("p003sg", country)).get(0);
    assertEquals(id, stored.getId());
    assertEquals("SGA", stored.getCodSupeGene());
    // The country comes back filled in, including its description.
    assertEquals("Pais de supergenericos", stored.getPaisOidPais().getDescripcion());

    stored.setCodSupeGene("SGB");
    // The code change and the new label are stored together, and the row is then found by the new
    // label.
    rows.update(stored, labels("MAE_SUPER_GENER", "Supergenerico gel"));
    criteria.setDescripcion("Supergenerico gel");
    stored = (MaeSuperGenerData) rows.query(criteria, criteria, session("p003sg", country)).get(0);
    assertEquals("SGB", stored.getCodSupeGene());

    rows.remove(stored);
    criteria = new MaeSuperGenerData();
    criteria.setId(id);
    // After remove, a query by id with security off finds nothing.
    assertEquals(0, rows.query(criteria, criteria, session("p003sg", country), Boolean.FALSE).size());
  }

  @Test
  public void countrySecurityAndDescriptionsChooseTheRows() throws Exception {
    Long mine = SegPaisTest.country("SG2", "Pais visible");
    Long other = SegPaisTest.country("SG3", "Pais oculto");
    sql("INSERT INTO VCA_SEG_PAIS (COD_USUA, OID_PAIS) VALUES (?, ?)", "p003sg", mine);
    Long inMine = superGeneric("SGS1", mine, "Filtrado propio");
    Long inOther = superGeneric("SGS2", other, "Filtrado ajeno");
    MaeSuperGener rows = bean("MaeSuperGenerBean");
    MaeSuperGenerData criteria = new MaeSuperGenerData();
    // The % pattern matches both labels, "Filtrado propio" and "Filtrado ajeno".
    criteria.setDescripcion("Filtrado%");

    // With security on in session country mine, only the row of mine passes.
    assertEquals(MaeParamClienTest.ids(inMine), ids(rows.query(criteria, criteria, session("p003sg", mine))));
    // The user is granted mine, yet with session country other nothing is returned, so the session
    // country also filters.
    assertEquals(0, rows.query(criteria, criteria, session("p003sg", other)).size());
    // With security off, both rows return.
    assertEquals(MaeParamClienTest.ids(inMine, inOther), ids(rows.query(criteria, criteria, session("p003sg", other), Boolean.FALSE)));
    // No row carries the label "Sin etiqueta", so nothing matches even with security off.
    criteria.setDescripcion("Sin etiqueta");
    assertEquals(0, rows.query(criteria, criteria, session("p003sg", mine), Boolean.FALSE).size());
  }
}
