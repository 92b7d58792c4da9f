/*
 * Remote contract for MaeSubtiClien beans, obtained through MaeSubtiClienHome.create(), offering
 * create, update, remove, query and getOQL over MaeSubtiClienData entities. Its six query
 * overloads differ only in their trailing arguments, which range from none up to a pair of offsets
 * plus a flag. Java picks among them by argument types at compile time.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.MaeSubtiClienData;
import es.calteto.mare.common.exception.MareException;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Remote interface for Enterprise Bean: MaeSubtiClien
 */
public interface MaeSubtiClien extends javax.ejb.EJBObject 
{
	/**
	 * Unlike every other member here, this method takes no entity and declares only
	 * RemoteException.
	 */
	public String test() throws RemoteException;
	public java.util.Hashtable create(MaeSubtiClienData ent, HashMap parametros) throws RemoteException, MareException;
	public java.util.Hashtable create(MaeSubtiClienData ent, Vector detalles, HashMap parametros) throws RemoteException, MareException;
	public void update(MaeSubtiClienData ent) throws RemoteException, MareException;
	public void update(MaeSubtiClienData ent, Vector detalles) throws RemoteException, MareException;
	public void remove(MaeSubtiClienData ent) throws RemoteException, MareException;
	/**
	 * The Vector is raw, so nothing at compile time restricts what its elements are. This overload
	 * and the single-entity one are both distinct from the inherited no-argument
	 * EJBObject.remove().
	 */
	public void remove(Vector VMaeSubtiClien) throws RemoteException, MareException;
	public Vector query(MaeSubtiClienData ent, MaeSubtiClienData entFind, HashMap hm) throws RemoteException, MareException;
	public Vector query(MaeSubtiClienData ent, MaeSubtiClienData entFind, HashMap hm, Boolean dependencia) throws RemoteException, MareException;
	public Vector query(MaeSubtiClienData ent, MaeSubtiClienData entFind, HashMap hm, int inicio, int maxReg) throws RemoteException, MareException;	
	public Vector query(MaeSubtiClienData ent, MaeSubtiClienData entFind, HashMap hm, int inicio, int maxReg, boolean rownum) throws RemoteException, MareException;
	public Vector query(MaeSubtiClienData ent, MaeSubtiClienData entFind, HashMap hm, Integer inicio, Integer maxReg) throws RemoteException, MareException;	
	public Vector query(MaeSubtiClienData ent, MaeSubtiClienData entFind, HashMap hm, Integer inicio, Integer maxReg, Boolean recuperaTotal) throws RemoteException, MareException;	
	public Hashtable getOQL(MaeSubtiClienData ent) throws RemoteException, MareException;
    public Hashtable getOQL(MaeSubtiClienData ent, MaeSubtiClienData entFind) throws RemoteException, MareException;	
}
