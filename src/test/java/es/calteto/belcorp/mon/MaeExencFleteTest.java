/*
 * Tests MaeExencFleteBean freight exemptions, which refer to a country, a client type and an
 * optional classification. The first test creates one with a label and finds it by its indicator
 * in a session for its country. It then updates the indicator while clearing the classification,
 * and removes the exemption. The second shows that a session country hides exemptions of other
 * countries unless Boolean.FALSE is passed. It also shows that create fails with RemoteException
 * for a client type id that names no row.
 */
package es.calteto.belcorp.mon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import es.calteto.belcorp.mso.MaeClasiViewData;
import es.calteto.belcorp.mso.MaeExencFleteData;
import es.calteto.belcorp.mso.MaeTipoClienData;
import es.calteto.belcorp.mso.SegPaisViewData;

import java.rmi.RemoteException;

import org.junit.Test;

public class MaeExencFleteTest extends ContainerTest {

  @Test
  public void createsAFreightExemptionQueriesUpdatesAndRemovesIt() throws Exception {
    SegPaisViewData country = country("EF");
    MaeTipoClienData type = new MaeTipoClienData();
    // The empty type and classification are created only to get ids for the exemption to refer to.
    type.setId((Long) ((MaeTipoClien) bean("MaeTipoClienBean")).create(type, session(null)).get("id"));
    MaeClasiViewData classification = new MaeClasiViewData();
    classification.setId((Long) ((MaeClasiView) bean("MaeClasiViewBean")).create(classification, session(null)).get("id"));

    MaeExencFlete exemptions = bean("MaeExencFleteBean");
    MaeExencFleteData exemption = new MaeExencFleteData();
    exemption.setPaisOidPais(country);
    exemption.setTiclOidTipoClie(type);
    exemption.setClasOidClas(classification);
    exemption.setIndExenFlet("EF-S");
    Long id = (Long) exemptions.create(exemption, labels("MAE_EXENC_FLETE", "Exento flete"), session(null)).get("id");

    MaeExencFleteData criteria = new MaeExencFleteData();
    criteria.setIndExenFlet("EF-S");
    // The query session names the exemption's own country, so the country rule lets the row
    // through.
    MaeExencFleteData stored = (MaeExencFleteData) exemptions.query(criteria, criteria, session(country.getId())).get(0);
    assertEquals(id, stored.getId());
    assertEquals("EF", stored.getPaisOidPais().getCodPais());
    assertEquals(type.getId(), stored.getTiclOidTipoClie().getId());
    assertEquals(classification.getId(), stored.getClasOidClas().getId());

    stored.setIndExenFlet("EF-N");
    // Setting the classification to null before update clears the stored reference, as the
    // assertNull after the requery checks.
    stored.setClasOidClas(null);
    exemptions.update(stored, labels("MAE_EXENC_FLETE", "Exento flete bis"));
    criteria.setIndExenFlet("EF-N");
    stored = (MaeExencFleteData) exemptions.query(criteria, criteria, session(country.getId())).get(0);
    assertEquals(id, stored.getId());
    assertNull(stored.getClasOidClas());

    exemptions.remove(stored);
    criteria = new MaeExencFleteData();
    criteria.setId(id);
    assertEquals(0, exemptions.query(criteria, criteria, session(country.getId()), Boolean.FALSE).size());
  }

  @Test
  public void structuralSecurityKeepsToTheSessionCountryAndAReferenceMustNameARow() throws Exception {
    SegPaisViewData mine = country("E1");
    SegPaisViewData other = country("E2");
    MaeExencFlete exemptions = bean("MaeExencFleteBean");
    MaeExencFleteData exemption = new MaeExencFleteData();
    exemption.setPaisOidPais(other);
    exemption.setIndExenFlet("EF-SEC");
    // The exemption belongs to the other country, though it is created in a session with no
    // country.
    exemptions.create(exemption, session(null));

    MaeExencFleteData criteria = new MaeExencFleteData();
    criteria.setIndExenFlet("EF-SEC");
    // A session for mine hides the row, a session for other shows it, and Boolean.FALSE shows it
    // in any country.
    assertEquals(0, exemptions.query(criteria, criteria, session(mine.getId())).size());
    assertEquals(1, exemptions.query(criteria, criteria, session(other.getId())).size());
    assertEquals(1, exemptions.query(criteria, criteria, session(mine.getId()), Boolean.FALSE).size());

    MaeTipoClienData missing = new MaeTipoClienData();
    // -1 is used as a client type id that no row holds.
    missing.setId(-1L);
    exemption = new MaeExencFleteData();
    exemption.setTiclOidTipoClie(missing);
    exemption.setIndExenFlet("EF-BAD");
    try {
      exemptions.create(exemption, session(null));
      fail("created an exemption for a client type that no row holds");
    } catch (RemoteException expected) {
    }
    criteria.setIndExenFlet("EF-BAD");
    // The unfiltered query confirms the refused create stored nothing.
    assertEquals(0, exemptions.query(criteria, criteria, session(null), Boolean.FALSE).size());
  }
}
