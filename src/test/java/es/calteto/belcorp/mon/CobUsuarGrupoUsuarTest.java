/*
 * Tests a collector group member, which links a collector to a group of the same country. The
 * helper creates groups with a numeric code. Two groups are made so that the update can move the
 * member from one to the other. The label count is checked after create and after remove, and a
 * session for another country is expected to see nothing.
 */
package es.calteto.belcorp.mon;

import static org.junit.Assert.assertEquals;

import es.calteto.belcorp.mso.CobGrupoUsuarCobraData;
import es.calteto.belcorp.mso.CobUsuarGrupoUsuarData;

import org.junit.Test;

public class CobUsuarGrupoUsuarTest extends ContainerTest {

  /**
   * Creates a group with a numeric code in country pais and returns it with its generated id,
   * ready to be used as a reference.
   */
  static CobGrupoUsuarCobraData group(Long code, Long pais) throws Exception {
    CobGrupoUsuarCobraData group = new CobGrupoUsuarCobraData();
    group.setCodGrupUsua(code);
    group.setPaisOidPais(countryView(pais));
    group.setId((Long) ((CobGrupoUsuarCobra) bean("CobGrupoUsuarCobraBean")).create(group, session(pais)).get("id"));
    return group;
  }

  @Test
  public void createsAGroupMemberWithItsLabelQueriesUpdatesAndRemovesIt() throws Exception {
    Long pais = SegPaisTest.country("P8UG", "Pais grupos");
    CobGrupoUsuarCobraData group = group(8001L, pais);
    // The second group exists only so the update below has another group to move the member to.
    CobGrupoUsuarCobraData otherGroup = group(8002L, pais);
    CobUsuarGrupoUsuar members = bean("CobUsuarGrupoUsuarBean");
    CobUsuarGrupoUsuarData member = new CobUsuarGrupoUsuarData();
    member.setGucoOidGrupUsuaCobr(group);
    // The collector is made by the stage-header test's helper, so its observation text is
    // p008Miembro.
    member.setUscoOidUsuaCobr(CobUsuarEtapaCobraCabecTest.collector("p008Miembro", pais));
    Long id = (Long) members.create(member, labels("COB_USUAR_GRUPO_USUAR", "Miembro uno"), session(pais)).get("id");

    CobUsuarGrupoUsuarData criteria = new CobUsuarGrupoUsuarData();
    // The member is looked up by its id alone.
    criteria.setId(id);
    CobUsuarGrupoUsuarData stored = (CobUsuarGrupoUsuarData) members.query(criteria, criteria, session(pais)).get(0);
    assertEquals(Long.valueOf(8001), stored.getGucoOidGrupUsuaCobr().getCodGrupUsua());
    assertEquals("p008Miembro", stored.getUscoOidUsuaCobr().getValObse());
    // An id 1000 above the test country stands for another country, and it finds no member.
    assertEquals(0, members.query(criteria, criteria, session(pais + 1000)).size());
    assertEquals(1, BelTipoMovimCajaTest.labelCount("COB_USUAR_GRUPO_USUAR", id));

    stored.setGucoOidGrupUsuaCobr(otherGroup);
    members.update(stored, labels("COB_USUAR_GRUPO_USUAR", "Miembro uno bis"));
    // After the update the member reports group code 8002 instead of 8001.
    assertEquals(Long.valueOf(8002), ((CobUsuarGrupoUsuarData) members.query(criteria, criteria, session(pais)).get(0)).getGucoOidGrupUsuaCobr().getCodGrupUsua());

    members.remove(stored);
    assertEquals(0, members.query(criteria, criteria, session(pais), Boolean.FALSE).size());
    // Removing the member also removes its single label.
    assertEquals(0, BelTipoMovimCajaTest.labelCount("COB_USUAR_GRUPO_USUAR", id));
  }
}
