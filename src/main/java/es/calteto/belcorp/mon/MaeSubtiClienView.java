/*
 * Remote interface for MaeSubtiClienView beans working on MaeSubtiClienViewData. Clients obtain it
 * from MaeSubtiClienViewHome.create() and then call its create, update, remove, query and getOQL
 * operations. Because it extends EJBObject, each call may fail with RemoteException, and every
 * operation except test may also throw MareException.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.MaeSubtiClienViewData;
import es.calteto.mare.common.exception.MareException;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Remote interface for Enterprise Bean: MaeSubtiClienView
 */
public interface MaeSubtiClienView extends javax.ejb.EJBObject 
{
	public String test() throws RemoteException;
	public java.util.Hashtable create(MaeSubtiClienViewData ent, HashMap parametros) throws RemoteException, MareException;
	/**
	 * The two create overloads differ only by the detalles Vector. Both return a Hashtable, so no
	 * key or value in the result can be null.
	 */
	public java.util.Hashtable create(MaeSubtiClienViewData ent, Vector detalles, HashMap parametros) throws RemoteException, MareException;
	public void update(MaeSubtiClienViewData ent) throws RemoteException, MareException;
	public void update(MaeSubtiClienViewData ent, Vector detalles) throws RemoteException, MareException;
	public void remove(MaeSubtiClienViewData ent) throws RemoteException, MareException;
	public void remove(Vector VMaeSubtiClienView) throws RemoteException, MareException;
	public Vector query(MaeSubtiClienViewData ent, MaeSubtiClienViewData entFind, HashMap hm) throws RemoteException, MareException;
	/**
	 * Any four-argument call binds here. A literal true is boxed to Boolean, and null is accepted
	 * as well because the parameter is an object type.
	 */
	public Vector query(MaeSubtiClienViewData ent, MaeSubtiClienViewData entFind, HashMap hm, Boolean dependencia) throws RemoteException, MareException;
	public Vector query(MaeSubtiClienViewData ent, MaeSubtiClienViewData entFind, HashMap hm, int inicio, int maxReg) throws RemoteException, MareException;	
	public Vector query(MaeSubtiClienViewData ent, MaeSubtiClienViewData entFind, HashMap hm, int inicio, int maxReg, boolean rownum) throws RemoteException, MareException;
	public Vector query(MaeSubtiClienViewData ent, MaeSubtiClienViewData entFind, HashMap hm, Integer inicio, Integer maxReg) throws RemoteException, MareException;	
	public Vector query(MaeSubtiClienViewData ent, MaeSubtiClienViewData entFind, HashMap hm, Integer inicio, Integer maxReg, Boolean recuperaTotal) throws RemoteException, MareException;	
	public Hashtable getOQL(MaeSubtiClienViewData ent) throws RemoteException, MareException;
    public Hashtable getOQL(MaeSubtiClienViewData ent, MaeSubtiClienViewData entFind) throws RemoteException, MareException;
}
