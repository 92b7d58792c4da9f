/*
 * Tests RecParamNmperBean. One test runs a parameter through create, a range query on ValPorcReca,
 * update and remove, and checks that another country's session finds nothing. The other expects
 * create to refuse a client type id that names no row and to leave nothing stored.
 */
package es.calteto.belcorp.mon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import es.calteto.belcorp.mso.MaeTipoClienData;
import es.calteto.belcorp.mso.RecParamNmperData;
import es.calteto.belcorp.mso.RecPreciPerdiData;
import es.calteto.belcorp.mso.SegPaisViewData;

import java.rmi.RemoteException;

import org.junit.Test;

public class RecParamNmperTest extends ContainerTest {

  @Test
  public void createsAParameterWithItsLabelQueriesUpdatesAndRemovesIt() throws Exception {
    SegPaisViewData country = country("N1");
    RecParamNmper parameters = bean("RecParamNmperBean");
    RecParamNmperData parameter = new RecParamNmperData();
    parameter.setPaisOidPais(country);
    // Both references are stored first with the plain helper so the parameter points at rows that
    // exist; the second test shows what happens when one does not.
    parameter.setTiclOidTipoClie(CraPerioTest.plain("MaeTipoClienBean", new MaeTipoClienData()));
    parameter.setPperOidPrecPerd(CraPerioTest.plain("RecPreciPerdiBean", new RecPreciPerdiData()));
    parameter.setValPorcReca(31.25);
    parameter.setIndParaModi(1L);
    Long id = (Long) parameters.create(parameter, labels("REC_PARAM_NMPER", "p31 parametro"), session(country.getId())).get("id");

    RecParamNmperData from = new RecParamNmperData();
    // 31.0 and 31.5 bound the stored 31.25, so the range finds it.
    from.setValPorcReca(31.0);
    RecParamNmperData to = new RecParamNmperData();
    to.setValPorcReca(31.5);
    RecParamNmperData stored = (RecParamNmperData) parameters.query(from, to, session(country.getId())).get(0);
    assertEquals(id, stored.getId());
    assertEquals("N1", stored.getPaisOidPais().getCodPais());
    assertEquals(parameter.getTiclOidTipoClie().getId(), stored.getTiclOidTipoClie().getId());
    assertEquals(parameter.getPperOidPrecPerd().getId(), stored.getPperOidPrecPerd().getId());
    assertEquals(0, parameters.query(from, to, session(country.getId() + 1000)).size());

    stored.setIndParaModi(0L);
    parameters.update(stored, labels("REC_PARAM_NMPER", "p31 parametro bis"));
    RecParamNmperData criteria = new RecParamNmperData();
    criteria.setId(id);
    assertEquals(Long.valueOf(0), ((RecParamNmperData) parameters.query(criteria, criteria, session(country.getId())).get(0)).getIndParaModi());

    parameters.remove(stored);
    assertEquals(0, parameters.query(criteria, criteria, session(country.getId()), Boolean.FALSE).size());
  }

  @Test
  public void aClientTypeThatNamesNoRowIsRefusedAndNothingIsStored() throws Exception {
    RecParamNmper parameters = bean("RecParamNmperBean");
    RecParamNmperData parameter = new RecParamNmperData();
    parameter.setTiclOidTipoClie(new MaeTipoClienData());
    // Id 99999 was never created here, so this reference names no row.
    parameter.getTiclOidTipoClie().setId(99999L);
    parameter.setValPorcReca(31.75);
    try {
      // The test expects RemoteException from create; reaching fail means the reference was
      // accepted.
      parameters.create(parameter, session(null));
      fail("stored a parameter of a client type that is not there");
    } catch (RemoteException expected) {
    }
    RecParamNmperData criteria = new RecParamNmperData();
    criteria.setValPorcReca(31.75);
    // With Boolean.FALSE and no session country nothing hides the row, so zero shows the failed
    // create stored no row with ValPorcReca 31.75.
    assertEquals(0, parameters.query(criteria, criteria, session(null), Boolean.FALSE).size());
  }
}
