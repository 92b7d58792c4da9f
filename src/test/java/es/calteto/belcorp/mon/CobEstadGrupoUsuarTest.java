/*
 * Tests the group-state bean, whose description comes from a label. A row is found by its label
 * text, updated with a new code and a new label, found again by the new text, and removed. A
 * second test expects a description that no label holds to find nothing, even when the code
 * criterion matches the row.
 */
package es.calteto.belcorp.mon;

import static org.junit.Assert.assertEquals;

import es.calteto.belcorp.mso.CobEstadGrupoUsuarData;

import org.junit.Test;

public class CobEstadGrupoUsuarTest extends ContainerTest {

  @Test
  public void createsAGroupStateWithItsLabelQueriesUpdatesAndRemovesIt() throws Exception {
    CobEstadGrupoUsuar beans = bean("CobEstadGrupoUsuarBean");
    CobEstadGrupoUsuarData row = new CobEstadGrupoUsuarData();
    row.setCodEstaGrupUsua("EGU1");
    Long id = (Long) beans.create(row, labels("COB_ESTAD_GRUPO_USUAR", "Grupo activo"), session(null)).get("id");

    CobEstadGrupoUsuarData criteria = new CobEstadGrupoUsuarData();
    // Only the description is set, so the match must come through the label given at create.
    criteria.setDescripcion("Grupo activo");
    CobEstadGrupoUsuarData stored = (CobEstadGrupoUsuarData) beans.query(criteria, criteria, session(null)).get(0);
    assertEquals(id, stored.getId());
    assertEquals("EGU1", stored.getCodEstaGrupUsua());
    assertEquals("Grupo activo", stored.getDescripcion());

    stored.setCodEstaGrupUsua("EGU2");
    beans.update(stored, labels("COB_ESTAD_GRUPO_USUAR", "Grupo inactivo"));
    criteria.setDescripcion("Grupo inactivo");
    stored = (CobEstadGrupoUsuarData) beans.query(criteria, criteria, session(null)).get(0);
    assertEquals("EGU2", stored.getCodEstaGrupUsua());
    assertEquals("Grupo inactivo", stored.getDescripcion());

    beans.remove(stored);
    criteria = new CobEstadGrupoUsuarData();
    criteria.setId(id);
    assertEquals(0, beans.query(criteria, criteria, session(null)).size());
  }

  @Test
  public void aDescriptionThatNoLabelHoldsFindsNothing() throws Exception {
    CobEstadGrupoUsuar beans = bean("CobEstadGrupoUsuarBean");
    CobEstadGrupoUsuarData row = new CobEstadGrupoUsuarData();
    row.setCodEstaGrupUsua("EGU9");
    beans.create(row, labels("COB_ESTAD_GRUPO_USUAR", "Grupo activo sin buscar"), session(null));
    CobEstadGrupoUsuarData criteria = new CobEstadGrupoUsuarData();
    criteria.setCodEstaGrupUsua("EGU9");
    // This text differs from the label stored at create, so the empty result shows that the
    // description filter applies together with the code.
    criteria.setDescripcion("Grupo activo ninguna");
    assertEquals(0, beans.query(criteria, criteria, session(null)).size());
  }
}
