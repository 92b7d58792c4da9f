/*
 * Tests the bean that links a debt stage to a charge type. A helper makes a charge type of a given
 * country through its own bean, and stages come from the debt-stage test's helper. The first test
 * creates a link with its label, reads it by description, then updates and removes it with label
 * counts. The second expects a link to be hidden when either its stage or its charge type belongs
 * to a country outside the session.
 */
package es.calteto.belcorp.mon;

import static org.junit.Assert.assertEquals;

import es.calteto.belcorp.mso.CccTipoCargoAbonoData;
import es.calteto.belcorp.mso.CobEtapaDeudaData;
import es.calteto.belcorp.mso.CobEtapaDeudaTipoCargoData;

import org.junit.Test;

public class CobEtapaDeudaTipoCargoTest extends ContainerTest {

  static CccTipoCargoAbonoData chargeType(String code, Long pais) throws Exception {
    CccTipoCargoAbonoData type = new CccTipoCargoAbonoData();
    type.setCodTipoCargAbon(code);
    type.setPaisOidPais(countryView(pais));
    // The charge type is created under a session with no country, yet it records pais as its
    // country; the returned id is stored on the data object.
    type.setId((Long) ((CccTipoCargoAbono) bean("CccTipoCargoAbonoBean")).create(type, session(null)).get("id"));
    return type;
  }

  @Test
  public void createsAStageChargeTypeWithItsLabelQueriesUpdatesAndRemovesIt() throws Exception {
    Long pais = SegPaisTest.country("P8TC", "Pais cargos");
    sql("INSERT INTO VCA_SEG_PAIS VALUES (?, ?)", "p008Cargo", pais);
    CobEtapaDeudaData stage = CobEtapaDeudaTest.stage("P8TCE", pais);
    CobEtapaDeudaTipoCargo charges = bean("CobEtapaDeudaTipoCargoBean");
    CobEtapaDeudaTipoCargoData charge = new CobEtapaDeudaTipoCargoData();
    charge.setEtdeOidEtapDeud(stage);
    charge.setTcabOidTipoCargAbon(chargeType("P8TCA", pais));
    charge.setValDesc("P8 cargo");
    Long id = (Long) charges.create(charge, labels("COB_ETAPA_DEUDA_TIPO_CARGO", "Cargo uno"), session("p008Cargo", pais)).get("id");

    CobEtapaDeudaTipoCargoData criteria = new CobEtapaDeudaTipoCargoData();
    criteria.setValDesc("P8 cargo");
    CobEtapaDeudaTipoCargoData stored = (CobEtapaDeudaTipoCargoData) charges.query(criteria, criteria, session("p008Cargo", pais)).get(0);
    assertEquals(id, stored.getId());
    assertEquals("P8TCE", stored.getEtdeOidEtapDeud().getCodEtapDeud());
    assertEquals("P8TCA", stored.getTcabOidTipoCargAbon().getCodTipoCargAbon());
    assertEquals(1, BelTipoMovimCajaTest.labelCount("COB_ETAPA_DEUDA_TIPO_CARGO", id));

    stored.setValDesc("P8 cargo bis");
    charges.update(stored, labels("COB_ETAPA_DEUDA_TIPO_CARGO", "Cargo uno bis"));
    criteria.setValDesc("P8 cargo bis");
    assertEquals(id, ((CobEtapaDeudaTipoCargoData) charges.query(criteria, criteria, session("p008Cargo", pais)).get(0)).getId());

    charges.remove(stored);
    assertEquals(0, charges.query(criteria, criteria, session("p008Cargo", pais), Boolean.FALSE).size());
    assertEquals(0, BelTipoMovimCajaTest.labelCount("COB_ETAPA_DEUDA_TIPO_CARGO", id));
  }

  @Test
  public void securityKeepsChargesOfAnotherCountrysStagesAndTypesOut() throws Exception {
    Long seen = SegPaisTest.country("P8TS", "Visto cargos");
    Long other = SegPaisTest.country("P8TO", "Otro cargos");
    CobEtapaDeudaData seenStage = CobEtapaDeudaTest.stage("P8TSE", seen);
    CobEtapaDeudaTipoCargo charges = bean("CobEtapaDeudaTipoCargoBean");
    CobEtapaDeudaTipoCargoData charge = new CobEtapaDeudaTipoCargoData();
    // This link has a stage of the other country and no charge type at all, and create still
    // accepts it.
    charge.setEtdeOidEtapDeud(CobEtapaDeudaTest.stage("P8TOE", other));
    charge.setValDesc("P8 cargo etapa otra");
    charges.create(charge, session(seen));
    charge = new CobEtapaDeudaTipoCargoData();
    charge.setEtdeOidEtapDeud(seenStage);
    // The stage belongs to the seen country, so only the charge type's country can hide this link.
    charge.setTcabOidTipoCargAbon(chargeType("P8TOA", other));
    charge.setValDesc("P8 cargo tipo otro");
    charges.create(charge, session(seen));

    CobEtapaDeudaTipoCargoData criteria = new CobEtapaDeudaTipoCargoData();
    criteria.setValDesc("P8 cargo etapa otra");
    assertEquals(0, charges.query(criteria, criteria, session(seen)).size());
    assertEquals(1, charges.query(criteria, criteria, session(other)).size());
    criteria.setValDesc("P8 cargo tipo otro");
    // The link is hidden from the seen session although its stage is visible, so the charge type's
    // country is checked as well.
    assertEquals(0, charges.query(criteria, criteria, session(seen)).size());
    // Boolean.FALSE returns the link, so the empty result above comes from the country filter and
    // not from a failed create.
    assertEquals(1, charges.query(criteria, criteria, session(seen), Boolean.FALSE).size());
  }
}
