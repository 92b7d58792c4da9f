/*
 * EJB home for EduTipoCurso: create() yields the remote reference a client needs before any
 * business call.
 */
package es.calteto.belcorp.mon;

import es.calteto.mare.common.exception.MareException;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface EduTipoCursoHome extends EJBHome 
{
	public EduTipoCurso create() throws CreateException, RemoteException, MareException; 
}
