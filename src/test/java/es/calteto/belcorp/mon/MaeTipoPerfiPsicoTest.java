/*
 * Drives one record through create, query by label text, update and remove on the
 * MaeTipoPerfiPsicoBean. The query matches setDescripcion against the label passed to create or
 * update, so each search follows whichever label was written last.
 */
package es.calteto.belcorp.mon;

import static org.junit.Assert.assertEquals;

import es.calteto.belcorp.mso.MaeTipoPerfiPsicoData;

import org.junit.Test;

public class MaeTipoPerfiPsicoTest extends ContainerTest {

  @Test
  public void createsAPsychologicalProfileTypeWithItsLabelQueriesUpdatesAndRemovesIt() throws Exception {
    MaeTipoPerfiPsico types = bean("MaeTipoPerfiPsicoBean");
    MaeTipoPerfiPsicoData type = new MaeTipoPerfiPsicoData();
    type.setCodTipoPerfPsic("TPP1");
    // The map returned by create holds the generated key under "id"; every later read and the
    // final lookup compare against it.
    Long id = (Long) types.create(type, labels("MAE_TIPO_PERFI_PSICO", "Perfil emprendedor"), session(null)).get("id");

    MaeTipoPerfiPsicoData criteria = new MaeTipoPerfiPsicoData();
    criteria.setDescripcion("Perfil emprendedor");
    MaeTipoPerfiPsicoData stored = (MaeTipoPerfiPsicoData) types.query(criteria, criteria, session(null)).get(0);
    assertEquals(id, stored.getId());
    assertEquals("TPP1", stored.getCodTipoPerfPsic());
    assertEquals("Perfil emprendedor", stored.getDescripcion());

    stored.setCodTipoPerfPsic("TPP2");
    types.update(stored, labels("MAE_TIPO_PERFI_PSICO", "Perfil lider"));
    criteria.setDescripcion("Perfil lider");
    stored = (MaeTipoPerfiPsicoData) types.query(criteria, criteria, session(null)).get(0);
    assertEquals(id, stored.getId());
    assertEquals("TPP2", stored.getCodTipoPerfPsic());

    types.remove(stored);
    // A fresh criteria object with only the id is used, so the leftover description cannot be what
    // empties the result.
    criteria = new MaeTipoPerfiPsicoData();
    criteria.setId(id);
    assertEquals(0, types.query(criteria, criteria, session(null)).size());
  }
}
