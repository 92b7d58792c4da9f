/*
 * Pairs each of six ids with a mapped class and runs one OQL lookup per non-null id on a single
 * Castor Database from JDOUtils, stopping at the first empty result. The lifecycle callbacks are
 * empty.
 */
package es.calteto.sicc.cmn.negocio.validacion;

import es.calteto.belcorp.mso.SegAccesData;
import es.calteto.belcorp.mso.SegCanalData;
import es.calteto.belcorp.mso.SegMarcaData;
import es.calteto.belcorp.mso.SegPaisData;
import es.calteto.belcorp.mso.SegPerioCorpoData;
import es.calteto.belcorp.mso.ZonSubGerenVentaViewData;
import es.calteto.mare.common.exception.MareException;
import es.calteto.utils.JDOUtils;

import java.rmi.RemoteException;
import java.util.Vector;

import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.exolab.castor.jdo.Database;

/**
 * Checks that the references a record holds name rows that exist.
 */
public class MONValidacionBean implements SessionBean {

  public Boolean validarVinculos(Long pais, Long periodo, Long marca, Long canal, Long acceso, Long subgerencia) throws RemoteException, MareException {
    // The order fixes which lookups run. If pais 5 has no row in its table, the other five ids are
    // never queried.
    Object[][] links = {{pais, SegPaisData.class}, {periodo, SegPerioCorpoData.class}, {marca, SegMarcaData.class},
        {canal, SegCanalData.class}, {acceso, SegAccesData.class}, {subgerencia, ZonSubGerenVentaViewData.class}};
    Database db = JDOUtils.getDatabase();
    try {
      for (int i = 0; i < links.length; i++) {
        // A null id means there is no reference to check, so all-null arguments return TRUE
        // without any query.
        if (links[i][0] != null) {
          Vector parameters = new Vector();
          parameters.add(links[i][0]);
          // The id goes in as positional parameter $1 rather than into the query text.
          if (JDOUtils.query(db, "SELECT o FROM " + ((Class) links[i][1]).getName() + " o WHERE o.id = $1", parameters).isEmpty()) {
            return Boolean.FALSE;
          }
        }
      }
      return Boolean.TRUE;
    } finally {
      // An exception from close replaces the returned value or any earlier exception, and it
      // surfaces as a RemoteException.
      try {
        db.close();
      } catch (Exception e) {
        throw new RemoteException(getClass().getName(), e);
      }
    }
  }

  public void ejbCreate() throws RemoteException {
  }

  public void ejbRemove() throws RemoteException {
  }

  public void ejbActivate() throws RemoteException {
  }

  public void ejbPassivate() throws RemoteException {
  }

  public void setSessionContext(SessionContext context) throws RemoteException {
  }
}
