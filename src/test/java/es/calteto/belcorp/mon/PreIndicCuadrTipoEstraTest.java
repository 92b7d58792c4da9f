/*
 * Checks the link between a squaring indicator and a strategy type through
 * PreIndicCuadrTipoEstraBean. It builds two strategy types and one indicator, creates a link to
 * the first, then repoints it to the second and flips the mono-group flag. Every read filters on
 * the indicator alone, so one criteria object finds the single link before and after the update,
 * and finds none once it is removed.
 */
package es.calteto.belcorp.mon;

import static org.junit.Assert.assertEquals;

import es.calteto.belcorp.mso.PreIndicCuadrData;
import es.calteto.belcorp.mso.PreIndicCuadrTipoEstraData;
import es.calteto.belcorp.mso.PreTipoEstraData;

import org.junit.Test;

public class PreIndicCuadrTipoEstraTest extends ContainerTest {

  @Test
  public void createsASquaringIndicatorOfAStrategyTypeQueriesUpdatesAndRemovesIt() throws Exception {
    PreTipoEstraData first = PreTipoEstraTest.strategyType("ICTE1");
    PreTipoEstraData second = PreTipoEstraTest.strategyType("ICTE2");
    PreIndicCuadrData indicator = new PreIndicCuadrData();
    indicator.setCodIndiCuad(29201L);
    // The indicator must be stored with an id before the link is created, since the link refers to
    // it by this object and the queries later filter on it.
    indicator.setId((Long) ((PreIndicCuadr) bean("PreIndicCuadrBean")).create(indicator, session(null)).get("id"));

    PreIndicCuadrTipoEstra links = bean("PreIndicCuadrTipoEstraBean");
    PreIndicCuadrTipoEstraData link = new PreIndicCuadrTipoEstraData();
    link.setIndcOidIndiCuad(indicator);
    link.setTiesOidTipoEstr(first);
    link.setIndOferMonoGrup(Boolean.TRUE);
    Long id = (Long) links.create(link, labels("PRE_INDIC_CUADR_TIPO_ESTRA", "Cuadre mono"), session(null)).get("id");

    PreIndicCuadrTipoEstraData criteria = new PreIndicCuadrTipoEstraData();
    criteria.setIndcOidIndiCuad(indicator);
    PreIndicCuadrTipoEstraData stored = (PreIndicCuadrTipoEstraData) links.query(criteria, criteria, session(null)).get(0);
    assertEquals(id, stored.getId());
    assertEquals(Boolean.TRUE, stored.getIndOferMonoGrup());
    assertEquals(Long.valueOf(29201), stored.getIndcOidIndiCuad().getCodIndiCuad());
    assertEquals("ICTE1", stored.getTiesOidTipoEstr().getCodTipoEstr());

    stored.setIndOferMonoGrup(Boolean.FALSE);
    // The reread checks the switch by code: ICTE1 must give way to ICTE2.
    stored.setTiesOidTipoEstr(second);
    links.update(stored, labels("PRE_INDIC_CUADR_TIPO_ESTRA", "Cuadre grupo"));
    stored = (PreIndicCuadrTipoEstraData) links.query(criteria, criteria, session(null)).get(0);
    assertEquals(Boolean.FALSE, stored.getIndOferMonoGrup());
    assertEquals("ICTE2", stored.getTiesOidTipoEstr().getCodTipoEstr());

    links.remove(stored);
    assertEquals(0, links.query(criteria, criteria, session(null)).size());
  }
}
