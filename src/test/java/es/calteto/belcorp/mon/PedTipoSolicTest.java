/*
 * Tests the PedTipoSolicBean and supplies helpers other tests reuse: brand(), access() and
 * subaccess() create empty rows, grant(...) writes a user's visibility rows, and requestType(...)
 * combines them into a stored request type the user may see. The tests run a labelled create,
 * query, update and remove cycle, show that a row built on references never granted to the session
 * user is hidden from that user, and show that a missing brand or key is refused.
 */
package es.calteto.belcorp.mon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import es.calteto.belcorp.mso.CarGrupoSolicData;
import es.calteto.belcorp.mso.MaeTipoClienData;
import es.calteto.belcorp.mso.PedClaseSolicData;
import es.calteto.belcorp.mso.PedTipoSolicData;
import es.calteto.belcorp.mso.SegAccesData;
import es.calteto.belcorp.mso.SegMarcaData;
import es.calteto.belcorp.mso.SegSubacData;

import java.rmi.RemoteException;

import org.junit.Test;

public class PedTipoSolicTest extends ContainerTest {

  static SegMarcaData brand() throws Exception {
    // Creates an empty brand through its bean and returns a data object holding only the new id,
    // enough to serve as a reference.
    SegMarcaData brand = new SegMarcaData();
    brand.setId((Long) ((SegMarca) bean("SegMarcaBean")).create(brand, session(null)).get("id"));
    return brand;
  }

  static SegAccesData access() throws Exception {
    // Same pattern for an access row.
    SegAccesData access = new SegAccesData();
    access.setId((Long) ((SegAcces) bean("SegAccesBean")).create(access, session(null)).get("id"));
    return access;
  }

  static SegSubacData subaccess() throws Exception {
    // Same pattern for a subaccess row; PedImpueGenerTest and PedTipoSolicPaisTest call it too.
    SegSubacData subaccess = new SegSubacData();
    subaccess.setId((Long) ((SegSubac) bean("SegSubacBean")).create(subaccess, session(null)).get("id"));
    return subaccess;
  }

  /** Lets user see that brand, access and subaccess. */
  static void grant(String user, SegMarcaData brand, SegAccesData access, SegSubacData subaccess) throws Exception {
    // Each insert pairs the user with one key in VCA_SEG_MARCA, VCA_SEG_ACCES and VCA_SEG_SUBAC;
    // sessions for that user then see rows referencing these keys, as the security test below
    // expects.
    sql("INSERT INTO VCA_SEG_MARCA VALUES (?, ?)", user, brand.getId());
    sql("INSERT INTO VCA_SEG_ACCES VALUES (?, ?)", user, access.getId());
    sql("INSERT INTO VCA_SEG_SUBAC VALUES (?, ?)", user, subaccess.getId());
  }

  /** A request type of that brand, access and subaccess, which user may see. */
  static PedTipoSolicData requestType(String code, String user, SegMarcaData brand, SegAccesData access, SegSubacData subaccess) throws Exception {
    // The grant runs before the create, which uses session(null); the stored id is copied back
    // into the returned object.
    grant(user, brand, access, subaccess);
    PedTipoSolicData type = new PedTipoSolicData();
    type.setCodTipoSoli(code);
    type.setMarcOidMarc(brand);
    type.setAcceOidAcce(access);
    type.setSbacOidSbac(subaccess);
    type.setId((Long) ((PedTipoSolic) bean("PedTipoSolicBean")).create(type, session(null)).get("id"));
    return type;
  }

  @Test
  public void createsARequestTypeWithItsLabelQueriesUpdatesAndRemovesIt() throws Exception {
    // The brand, access and subaccess are granted to the test user before anything is created, so
    // searches in that user's session can find the new type.
    SegMarcaData brand = brand();
    SegAccesData access = access();
    SegSubacData subaccess = subaccess();
    grant("pedTipoSolic", brand, access, subaccess);
    MaeTipoClienData clientType = new MaeTipoClienData();
    // Client type, request class and request group are created empty first so the type references
    // existing keys.
    clientType.setId((Long) ((MaeTipoClien) bean("MaeTipoClienBean")).create(clientType, session(null)).get("id"));
    PedClaseSolicData requestClass = new PedClaseSolicData();
    requestClass.setId((Long) ((PedClaseSolic) bean("PedClaseSolicBean")).create(requestClass, session(null)).get("id"));
    CarGrupoSolicData requestGroup = new CarGrupoSolicData();
    requestGroup.setId((Long) ((CarGrupoSolic) bean("CarGrupoSolicBean")).create(requestGroup, session(null)).get("id"));

    PedTipoSolic types = bean("PedTipoSolicBean");
    PedTipoSolicData type = new PedTipoSolicData();
    type.setCodTipoSoli("PTS001");
    type.setCodGrupSoli("G1");
    type.setIndAnul(0L);
    type.setMarcOidMarc(brand);
    type.setAcceOidAcce(access);
    type.setSbacOidSbac(subaccess);
    type.setTiclOidTipoClie(clientType);
    type.setClsoOidClasSoli(requestClass);
    type.setGrsoOidGrupSoli(requestGroup);
    // With null as the second argument, no country id is passed to the session.
    Long id = (Long) types.create(type, labels("PED_TIPO_SOLIC", "Tipo de solicitud PTS"), session("pedTipoSolic", null)).get("id");

    PedTipoSolicData criteria = new PedTipoSolicData();
    criteria.setDescripcion("Tipo de solicitud PTS");
    PedTipoSolicData stored = (PedTipoSolicData) types.query(criteria, criteria, session("pedTipoSolic", null)).get(0);
    assertEquals(id, stored.getId());
    assertEquals("PTS001", stored.getCodTipoSoli());
    assertEquals("G1", stored.getCodGrupSoli());
    assertEquals("Tipo de solicitud PTS", stored.getDescripcion());
    assertEquals(brand.getId(), stored.getMarcOidMarc().getId());
    assertEquals(access.getId(), stored.getAcceOidAcce().getId());
    assertEquals(subaccess.getId(), stored.getSbacOidSbac().getId());
    assertEquals(clientType.getId(), stored.getTiclOidTipoClie().getId());
    assertEquals(requestClass.getId(), stored.getClsoOidClasSoli().getId());
    assertEquals(requestGroup.getId(), stored.getGrsoOidGrupSoli().getId());

    stored.setIndCons(1L);
    // The label changes along with the flag; the next search by the new label finds the row.
    types.update(stored, labels("PED_TIPO_SOLIC", "Tipo de solicitud PTS bis"));
    criteria.setDescripcion("Tipo de solicitud PTS bis");
    stored = (PedTipoSolicData) types.query(criteria, criteria, session("pedTipoSolic", null)).get(0);
    assertEquals(Long.valueOf(1), stored.getIndCons());

    types.remove(stored);
    criteria = new PedTipoSolicData();
    criteria.setId(id);
    // Boolean.FALSE keeps the zero count from coming from filtering.
    assertEquals(0, types.query(criteria, criteria, session("pedTipoSolic", null), Boolean.FALSE).size());
  }

  @Test
  public void structuralSecurityKeepsToTheUsersBrands() throws Exception {
    // The first type gets fresh rows granted to "pedTipoSolicSeg".
    PedTipoSolicData seen = requestType("PTSS01", "pedTipoSolicSeg", brand(), access(), subaccess());
    PedTipoSolicData other = new PedTipoSolicData();
    other.setCodTipoSoli("PTSS02");
    // The second type gets another fresh brand that no grant covers, and no access or subaccess.
    other.setMarcOidMarc(brand());
    PedTipoSolic types = bean("PedTipoSolicBean");
    types.create(other, session(null));

    PedTipoSolicData criteria = new PedTipoSolicData();
    // The % matches both codes, as the unfiltered count of 2 shows.
    criteria.setCodTipoSoli("PTSS%");
    java.util.Vector found = types.query(criteria, criteria, session("pedTipoSolicSeg", null));
    // The user's session returns just the first type.
    assertEquals(1, found.size());
    assertEquals(seen.getId(), ((PedTipoSolicData) found.get(0)).getId());
    assertEquals(2, types.query(criteria, criteria, session("pedTipoSolicSeg", null), Boolean.FALSE).size());
  }

  @Test
  public void aBrandOrRequestTypeThatIsNotThereIsRefused() throws Exception {
    PedTipoSolic types = bean("PedTipoSolicBean");
    PedTipoSolicData type = new PedTipoSolicData();
    type.setCodTipoSoli("PTSX01");
    SegMarcaData brand = new SegMarcaData();
    // 99999 is taken as a key no brand holds, so create is expected to throw a RemoteException,
    // and the unfiltered query after it finds no row.
    brand.setId(99999L);
    type.setMarcOidMarc(brand);
    try {
      types.create(type, session(null));
      fail("created a request type of a brand that is not there");
    } catch (RemoteException expected) {
    }
    PedTipoSolicData criteria = new PedTipoSolicData();
    criteria.setCodTipoSoli("PTSX01");
    assertEquals(0, types.query(criteria, criteria, session(null), Boolean.FALSE).size());

    criteria = new PedTipoSolicData();
    criteria.setId(99999L);
    try {
      // Removing a key that no request type holds also throws.
      types.remove(criteria);
      fail("removed a request type that is not there");
    } catch (RemoteException expected) {
    }
  }
}
