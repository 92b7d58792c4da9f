/*
 * Tests RecOperaBean, the full operation record, and the security clause on its queries. operation
 * builds an unsaved operation whose request types, movement type, store and block reason come from
 * one country and one user, so any test can start from a row the clause accepts. The lifecycle
 * test adds message, price and default payment references, queries on a NumCampHist range,
 * relabels, and checks that the label row in GenDetaSiccBean follows the update and disappears
 * with the remove. The security test changes one reference at a time and expects the query to drop
 * the rows it breaks.
 */
package es.calteto.belcorp.mon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import es.calteto.belcorp.mso.GenDetaSiccData;
import es.calteto.belcorp.mso.MsgMensaData;
import es.calteto.belcorp.mso.PedTipoSolicPaisData;
import es.calteto.belcorp.mso.RecModoAbonoDefecData;
import es.calteto.belcorp.mso.RecMotivBloquData;
import es.calteto.belcorp.mso.RecOperaData;
import es.calteto.belcorp.mso.RecPreciData;
import es.calteto.belcorp.mso.RecPreciEnviaData;

import java.util.Vector;

import org.junit.Test;

public class RecOperaTest extends ContainerTest {

  /**
   * Stores a block reason in the given country for operation to reference.
   */
  static RecMotivBloquData blockReason(Long countryId) throws Exception {
    RecMotivBloquData reason = new RecMotivBloquData();
    reason.setPaisOidPais(countryView(countryId));
    return CraPerioTest.plain("RecMotivBloquBean", reason);
  }

  /**
   * An operation of code code whose references all belong to that country and are visible to
   * user: the security clause reads the request types by country through every path it names.
   */
  static RecOperaData operation(String code, Long countryId, String user) throws Exception {
    PedTipoSolicPais types = bean("PedTipoSolicPaisBean");
    PedTipoSolicPaisData type = PedTipoSolicPaisTest.requestTypeByCountry(code, countryId, user);
    // The type is created first so it has an id; the reread with Boolean.FALSE, as elsewhere here,
    // keeps the session filter from hiding it, and the update then points TsolOidTipoCons at a
    // view of that same id.
    type.setId((Long) types.create(type, session(null)).get("id"));
    type = (PedTipoSolicPaisData) types.query(type, type, session(null), Boolean.FALSE).get(0);
    type.setTsolOidTipoCons(PedTipoSolicPaisTest.view(type.getId()));
    types.update(type);
    RecOperaData operation = new RecOperaData();
    operation.setCodOper(code);
    operation.setPaisOidPais(countryView(countryId));
    operation.setTspaOidSoliPaisGene(type);
    // One request type fills all three request-type slots, and the movement type and store are
    // read from it, so they share its country.
    operation.setTspaOidSoliPaisPerd(type);
    operation.setTspaOidSoliSinStoc(type);
    operation.setTmalOidTipoMoviAlma(type.getTmalOidTipoMoviAsig());
    operation.setAlmcOidAlma(type.getAlmcOidAlma());
    operation.setMoblOidMotiBloq(blockReason(countryId));
    return operation;
  }

  @Test
  public void createsAnOperationWithItsLabelQueriesUpdatesAndRemovesIt() throws Exception {
    Long countryId = SegPaisTest.country("O1", "p31 pais operaciones");
    RecOperaData operation = operation("p31O1", countryId, "p31opera");
    MsgMensaData message = new MsgMensaData();
    message.setCodMens("p31O1");
    message.setId((Long) ((MsgMensa) bean("MsgMensaBean")).create(message, session(null)).get("id"));
    operation.setMensOidMens(message);
    operation.setPeciOidPeci(CraPerioTest.plain("RecPreciBean", new RecPreciData()));
    operation.setPenvOidPrecioEnvia(CraPerioTest.plain("RecPreciEnviaBean", new RecPreciEnviaData()));
    operation.setMdefOidModoAbonDefe(CraPerioTest.plain("RecModoAbonoDefecBean", new RecModoAbonoDefecData()));
    operation.setNumCampHist(6L);
    RecOpera operations = bean("RecOperaBean");
    Long id = (Long) operations.create(operation, labels("REC_OPERA", "p31 operacion"), session(countryId)).get("id");

    RecOperaData from = new RecOperaData();
    from.setCodOper("p31O1");
    from.setNumCampHist(5L);
    RecOperaData to = new RecOperaData();
    to.setNumCampHist(7L);
    // NumCampHist 6 lies between 5 in from and 7 in to; the query runs as p31opera, the user the
    // request type was built for.
    RecOperaData stored = (RecOperaData) operations.query(from, to, session("p31opera", countryId)).get(0);
    assertEquals(id, stored.getId());
    assertEquals("O1", stored.getPaisOidPais().getCodPais());
    assertEquals("p31O1", stored.getTspaOidSoliPaisGene().getValGlos());
    assertEquals("p31O1", stored.getTmalOidTipoMoviAlma().getCodTipoMovi());
    assertEquals("p31O1", stored.getMensOidMens().getCodMens());
    assertEquals(operation.getMoblOidMotiBloq().getId(), stored.getMoblOidMotiBloq().getId());
    assertEquals(operation.getPeciOidPeci().getId(), stored.getPeciOidPeci().getId());

    stored.setValDescLarg("p31 devolucion");
    // The reread below must return no message, not the one stored at create.
    stored.setMensOidMens(null);
    operations.update(stored, labels("REC_OPERA", "p31 operacion bis"));
    RecOperaData criteria = new RecOperaData();
    criteria.setValDescLarg("p31 devolucion");
    stored = (RecOperaData) operations.query(criteria, criteria, session("p31opera", countryId)).get(0);
    assertEquals(id, stored.getId());
    assertNull(stored.getMensOidMens());
    // Labels are GenDetaSiccBean rows keyed by entity name and row id; the one for REC_OPERA and
    // this id must hold the text passed to the latest update.
    GenDetaSiccData label = new GenDetaSiccData();
    label.setEnti("REC_OPERA");
    label.setEntiPk(id);
    GenDetaSicc labels = bean("GenDetaSiccBean");
    assertEquals("p31 operacion bis", ((GenDetaSiccData) labels.query(label, label, session(null)).get(0)).getDeta());

    operations.remove(stored);
    assertEquals(0, operations.query(criteria, criteria, session(countryId), Boolean.FALSE).size());
    // Removing the operation removes its label too, so the same label query now finds nothing.
    assertEquals(0, labels.query(label, label, session(null)).size());
  }

  @Test
  public void securityKeepsToTheCountrysReferencesAlongEveryPathItNames() throws Exception {
    Long countryId = SegPaisTest.country("O2", "p31 pais seguridad");
    RecOpera operations = bean("RecOperaBean");
    RecOperaData seen = operation("p31O2", countryId, "p31operaSeg");
    seen.setNumCampHist(31L);
    Long id = (Long) operations.create(seen, session(null)).get("id");
    RecOperaData foreignStore = operation("p31O2", countryId, "p31operaSeg");
    // Same country and user as seen, but its store is made for id countryId + 1000, which the
    // query in countryId is expected to reject.
    foreignStore.setAlmcOidAlma(PedTipoSolicPaisTest.store(countryId + 1000));
    foreignStore.setNumCampHist(31L);
    operations.create(foreignStore, session(null));
    // Has a country and NumCampHist but no request types, store or other references.
    RecOperaData withoutRequestTypes = new RecOperaData();
    withoutRequestTypes.setPaisOidPais(countryView(countryId));
    withoutRequestTypes.setNumCampHist(31L);
    operations.create(withoutRequestTypes, session(null));

    RecOperaData criteria = new RecOperaData();
    criteria.setNumCampHist(31L);
    Vector found = operations.query(criteria, criteria, session("p31operaSeg", countryId));
    // Of the three rows with NumCampHist 31, only seen passes in its own country; in country
    // countryId + 1000 none does; with Boolean.FALSE all three return.
    assertEquals(1, found.size());
    assertEquals(id, ((RecOperaData) found.get(0)).getId());
    assertEquals(0, operations.query(criteria, criteria, session("p31operaSeg", countryId + 1000)).size());
    assertEquals(3, operations.query(criteria, criteria, session("p31operaSeg", countryId), Boolean.FALSE).size());
  }
}
