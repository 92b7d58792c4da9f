/*
 * Tests the identity-document-type bean, whose rows point at a country and at an invoice document
 * type. The tests create a row with both references and a label, read it back with both filled in,
 * switch it to another invoice type, and remove it. They also show that country security hides
 * other countries' rows, and that create fails when the invoice type does not exist.
 */
package es.calteto.belcorp.mon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import es.calteto.belcorp.mso.FacTipoDocumData;
import es.calteto.belcorp.mso.MaeTipoDocumData;

import java.rmi.RemoteException;

import org.junit.Test;

public class MaeTipoDocumTest extends ContainerTest {

  /**
   * The reference carries only an id, which is enough for create and update to link the row.
   */
  static FacTipoDocumData documentType(Long id) {
    FacTipoDocumData type = new FacTipoDocumData();
    type.setId(id);
    return type;
  }

  @Test
  public void createsAnIdentityDocumentTypeWithItsLabelQueriesUpdatesAndRemovesIt() throws Exception {
    Long country = SegPaisTest.country("TD1", "Pais de documentos");
    sql("INSERT INTO VCA_SEG_PAIS (COD_USUA, OID_PAIS) VALUES (?, ?)", "p003td", country);
    // Two invoice document types are stored through FacTipoDocumTest, which returns their ids.
    Long invoice = FacTipoDocumTest.documentType("TDF1");
    Long receipt = FacTipoDocumTest.documentType("TDF2");
    MaeTipoDocum types = bean("MaeTipoDocumBean");
    MaeTipoDocumData type = new MaeTipoDocumData();
    type.setCodTipoDocu("TDA");
    type.setValSigl("DNI");
    type.setValLong(8L);
    type.setIndObli("S");
    type.setPaisOidPais(countryView(country));
    type.setTidoOidTipoDocu(documentType(invoice));
    Long id = (Long) types.create(type, labels("MAE_TIPO_DOCUM", "Documento nacional"), session(null)).get("id");

    MaeTipoDocumData criteria = new MaeTipoDocumData();
    criteria.setDescripcion("Documento nacional");
    // User p003td is granted this country, so the security-on query finds the row by its label.
    MaeTipoDocumData stored = (MaeTipoDocumData) types.query(criteria, criteria, session("p003td", country)).get(0);
    assertEquals(id, stored.getId());
    assertEquals("DNI", stored.getValSigl());
    assertEquals(Long.valueOf(8), stored.getValLong());
    assertEquals("Pais de documentos", stored.getPaisOidPais().getDescripcion());
    // The invoice type comes back filled in, down to its code.
    assertEquals("TDF1", stored.getTidoOidTipoDocu().getCodTipoDocu());

    stored.setValSigl("CE");
    // Pointing the row at the second invoice type; the next read shows its code TDF2.
    stored.setTidoOidTipoDocu(documentType(receipt));
    types.update(stored, labels("MAE_TIPO_DOCUM", "Carnet de extranjeria"));
    criteria.setDescripcion("Carnet de extranjeria");
    stored = (MaeTipoDocumData) types.query(criteria, criteria, session("p003td", country)).get(0);
    assertEquals("CE", stored.getValSigl());
    assertEquals("TDF2", stored.getTidoOidTipoDocu().getCodTipoDocu());

    types.remove(stored);
    criteria = new MaeTipoDocumData();
    criteria.setId(id);
    // After remove, a query by id with security off finds nothing.
    assertEquals(0, types.query(criteria, criteria, session("p003td", country), Boolean.FALSE).size());
  }

  @Test
  public void countrySecurityKeepsOtherCountriesDocumentTypesOut() throws Exception {
    Long mine = SegPaisTest.country("TD2", "Pais con permiso");
    Long other = SegPaisTest.country("TD3", "Pais sin permiso");
    sql("INSERT INTO VCA_SEG_PAIS (COD_USUA, OID_PAIS) VALUES (?, ?)", "p003td", mine);
    MaeTipoDocum types = bean("MaeTipoDocumBean");
    MaeTipoDocumData type = new MaeTipoDocumData();
    type.setCodTipoDocu("TDS");
    type.setPaisOidPais(countryView(other));
    // The row is stored in a country that p003td is not granted.
    types.create(type, session(null));

    MaeTipoDocumData criteria = new MaeTipoDocumData();
    criteria.setCodTipoDocu("TDS");
    // With security on, p003td does not see the row; with security off on the next line, it does.
    assertEquals(0, types.query(criteria, criteria, session("p003td", mine)).size());
    assertEquals(1, types.query(criteria, criteria, session("p003td", mine), Boolean.FALSE).size());
  }

  @Test
  public void aDocumentTypeThatIsNotThereIsRefused() throws Exception {
    MaeTipoDocumData type = new MaeTipoDocumData();
    type.setCodTipoDocu("TDX");
    // 999999 names no invoice document type, so create must throw RemoteException and store
    // nothing.
    type.setTidoOidTipoDocu(documentType(999999L));
    try {
      ((MaeTipoDocum) bean("MaeTipoDocumBean")).create(type, session(null));
      fail("created an identity document type on an invoice document type that is not there");
    } catch (RemoteException expected) {
    }
    MaeTipoDocumData criteria = new MaeTipoDocumData();
    criteria.setCodTipoDocu("TDX");
    assertEquals(0, ((MaeTipoDocum) bean("MaeTipoDocumBean")).query(criteria, criteria, session(null), Boolean.FALSE).size());
  }
}
