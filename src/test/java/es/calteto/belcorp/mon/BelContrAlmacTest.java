/*
 * Exercises the stock control bean against the container. Two helpers store a product and a
 * warehouse, each tied to a country, and the controls below reference them by id. The first test
 * runs create, query, update and remove with a label and re-reads each change through query. The
 * second test shows that a query with security on returns a control only when both its warehouse
 * and its product are in the session country.
 */
package es.calteto.belcorp.mon;

import static org.junit.Assert.assertEquals;

import es.calteto.belcorp.mso.BelAlmacData;
import es.calteto.belcorp.mso.BelContrAlmacData;
import es.calteto.belcorp.mso.MaeProduViewData;

import org.junit.Test;

public class BelContrAlmacTest extends ContainerTest {

  /**
   * Stores a product of country pais through its bean and keeps the returned id on the data
   * object, since a control refers to its product by that id.
   */
  static MaeProduViewData product(String codSap, Long pais) throws Exception {
    MaeProduViewData product = new MaeProduViewData();
    product.setCodSap(codSap);
    product.setPaisOidPais(countryView(pais));
    product.setId((Long) ((MaeProduView) bean("MaeProduViewBean")).create(product, session(pais)).get("id"));
    return product;
  }

  /** A warehouse of country pais (BEL_ALMAC.PAIS_OID_PAIS, which only the code's SQL reads). */
  static BelAlmacData warehouse(Long pais) throws Exception {
    BelAlmacData warehouse = new BelAlmacData();
    // The row is created first because the UPDATE below needs the id that this create returns.
    warehouse.setId((Long) ((BelAlmac) bean("BelAlmacBean")).create(warehouse, session(null)).get("id"));
    sql("UPDATE BEL_ALMAC SET PAIS_OID_PAIS = ? WHERE OID_ALMA = ?", pais, warehouse.getId());
    return warehouse;
  }

  @Test
  public void createsAStockControlWithItsLabelQueriesUpdatesAndRemovesIt() throws Exception {
    Long pais = SegPaisTest.country("CA", "Control almacen");
    BelContrAlmac controls = bean("BelContrAlmacBean");
    BelContrAlmacData control = new BelContrAlmacData();
    control.setSbacOidSbac(BelCajaTest.subaccess("p002aContr"));
    control.setProdOidProd(product("P002A-1", pais));
    control.setAlmcOidAlma(warehouse(pais));
    control.setValStocMini(5L);
    control.setValStocMaxi(50L);
    control.setValStocRepo(10L);
    control.setIndActi("S");
    // The labels argument stores one label row for the new control under entity BEL_CONTR_ALMAC,
    // which labelCount checks below.
    Long id = (Long) controls.create(control, labels("BEL_CONTR_ALMAC", "Control stock"), session("p002aContr", pais)).get("id");

    BelContrAlmacData criteria = new BelContrAlmacData();
    criteria.setId(id);
    // The same object is passed as both criteria with only the id set. With security on, the
    // session country pais must match the warehouse's and the product's country for the row to
    // come back.
    BelContrAlmacData stored = (BelContrAlmacData) controls.query(criteria, criteria, session("p002aContr", pais)).get(0);
    assertEquals("P002A-1", stored.getProdOidProd().getCodSap());
    assertEquals(control.getAlmcOidAlma().getId(), stored.getAlmcOidAlma().getId());
    assertEquals(Long.valueOf(50), stored.getValStocMaxi());
    assertEquals("S", stored.getIndActi());
    assertEquals(1, BelTipoMovimCajaTest.labelCount("BEL_CONTR_ALMAC", id));

    stored.setValStocRepo(12L);
    controls.update(stored, labels("BEL_CONTR_ALMAC", "Control stock bis"));
    // Re-reading the row after update shows the new value was stored and is not just the value
    // held on the local object.
    assertEquals(Long.valueOf(12), ((BelContrAlmacData) controls.query(criteria, criteria, session("p002aContr", pais)).get(0)).getValStocRepo());

    controls.remove(stored);
    // Boolean.FALSE turns the security filter off, so an empty result means the row is gone rather
    // than hidden.
    assertEquals(0, controls.query(criteria, criteria, session("p002aContr", pais), Boolean.FALSE).size());
    // Removing the control also removes its label row.
    assertEquals(0, BelTipoMovimCajaTest.labelCount("BEL_CONTR_ALMAC", id));
  }

  @Test
  public void structuralSecurityKeepsToTheWarehousesAndProductsOfTheSessionCountry() throws Exception {
    Long pais = SegPaisTest.country("CB", "Control almacen B");
    Long other = SegPaisTest.country("CC", "Control almacen C");
    BelContrAlmac controls = bean("BelContrAlmacBean");
    BelContrAlmacData control = new BelContrAlmacData();
    control.setAlmcOidAlma(warehouse(other));
    control.setProdOidProd(product("P002A-2", pais));
    // The create runs under session(null) and still stores a control whose warehouse is in country
    // other while its product is in pais.
    Long id = (Long) controls.create(control, session(null)).get("id");

    BelContrAlmacData criteria = new BelContrAlmacData();
    criteria.setId(id);
    // Neither session sees the control: under pais the warehouse does not match, and under other
    // the product does not.
    assertEquals(0, controls.query(criteria, criteria, session("p002aContr", pais)).size());
    assertEquals(0, controls.query(criteria, criteria, session("p002aContr", other)).size());
    // With the filter off the row is found, so both zeros above come from security alone.
    assertEquals(1, controls.query(criteria, criteria, session("p002aContr", pais), Boolean.FALSE).size());
    // Moving the warehouse into pais makes both references match the session country, and the
    // control becomes visible.
    control.setAlmcOidAlma(warehouse(pais));
    control.setId(id);
    controls.update(control);
    assertEquals(1, controls.query(criteria, criteria, session("p002aContr", pais)).size());
  }
}
