/*
 * Tests the stage user-state bean, whose description is read from a label. The row is looked up by
 * its label text, given a new code and a new label through update, looked up again by the new text
 * so both changes are confirmed, and then removed. A second test expects a description that
 * matches no label to return nothing, even though the code criterion matches the row.
 */
package es.calteto.belcorp.mon;

import static org.junit.Assert.assertEquals;

import es.calteto.belcorp.mso.CobEstadUsuarEtapaCobraData;

import org.junit.Test;

public class CobEstadUsuarEtapaCobraTest extends ContainerTest {

  @Test
  public void createsAStageUserStateWithItsLabelQueriesUpdatesAndRemovesIt() throws Exception {
    CobEstadUsuarEtapaCobra beans = bean("CobEstadUsuarEtapaCobraBean");
    CobEstadUsuarEtapaCobraData row = new CobEstadUsuarEtapaCobraData();
    row.setCodEstaUsuaEtapCobr("EUE1");
    Long id = (Long) beans.create(row, labels("COB_ESTAD_USUAR_ETAPA_COBRA", "Etapa asignada"), session(null)).get("id");

    CobEstadUsuarEtapaCobraData criteria = new CobEstadUsuarEtapaCobraData();
    criteria.setDescripcion("Etapa asignada");
    CobEstadUsuarEtapaCobraData stored = (CobEstadUsuarEtapaCobraData) beans.query(criteria, criteria, session(null)).get(0);
    assertEquals(id, stored.getId());
    assertEquals("EUE1", stored.getCodEstaUsuaEtapCobr());
    assertEquals("Etapa asignada", stored.getDescripcion());

    stored.setCodEstaUsuaEtapCobr("EUE2");
    // Update replaces the label as well as the code; the query by the new text must return the new
    // code.
    beans.update(stored, labels("COB_ESTAD_USUAR_ETAPA_COBRA", "Etapa liberada"));
    criteria.setDescripcion("Etapa liberada");
    stored = (CobEstadUsuarEtapaCobraData) beans.query(criteria, criteria, session(null)).get(0);
    assertEquals("EUE2", stored.getCodEstaUsuaEtapCobr());
    assertEquals("Etapa liberada", stored.getDescripcion());

    beans.remove(stored);
    criteria = new CobEstadUsuarEtapaCobraData();
    criteria.setId(id);
    assertEquals(0, beans.query(criteria, criteria, session(null)).size());
  }

  @Test
  public void aDescriptionThatNoLabelHoldsFindsNothing() throws Exception {
    CobEstadUsuarEtapaCobra beans = bean("CobEstadUsuarEtapaCobraBean");
    CobEstadUsuarEtapaCobraData row = new CobEstadUsuarEtapaCobraData();
    row.setCodEstaUsuaEtapCobr("EUE9");
    beans.create(row, labels("COB_ESTAD_USUAR_ETAPA_COBRA", "Etapa asignada sin buscar"), session(null));
    CobEstadUsuarEtapaCobraData criteria = new CobEstadUsuarEtapaCobraData();
    criteria.setCodEstaUsuaEtapCobr("EUE9");
    // The code alone would find the row, but this description matches no stored label, so the
    // empty result shows both criteria must hold at once.
    criteria.setDescripcion("Etapa asignada ninguna");
    assertEquals(0, beans.query(criteria, criteria, session(null)).size());
  }
}
