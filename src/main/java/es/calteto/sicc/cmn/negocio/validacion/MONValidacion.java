package es.calteto.sicc.cmn.negocio.validacion;

import es.calteto.mare.common.exception.MareException;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * Validation of the references a record holds.
 */
public interface MONValidacion extends EJBObject {

  /**
   * False when an id that is not null names no row of its table: country (SegPaisData), period
   * (SegPerioCorpoData), brand (SegMarcaData), channel (SegCanalData), access (SegAccesData), sales
   * subdivision (ZonSubGerenVentaViewData); true otherwise.
   */
  Boolean validarVinculos(Long pais, Long periodo, Long marca, Long canal, Long acceso, Long subgerencia) throws RemoteException, MareException;
}
