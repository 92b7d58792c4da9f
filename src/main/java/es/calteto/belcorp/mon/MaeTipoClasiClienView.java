/*
 * Defines remote operations on MaeTipoClasiClienViewData entities, with references obtained
 * through MaeTipoClasiClienViewHome.create(). It has the same operations as MaeClasi: two create,
 * two update, two remove, six query and two getOQL overloads, plus test. All calls go through the
 * EJB container, so each declares RemoteException, and every call except test also declares
 * MareException.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.MaeTipoClasiClienViewData;
import es.calteto.mare.common.exception.MareException;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Remote interface for Enterprise Bean: MaeTipoClasiClienView
 */
public interface MaeTipoClasiClienView extends javax.ejb.EJBObject 
{
	public String test() throws RemoteException;
	public java.util.Hashtable create(MaeTipoClasiClienViewData ent, HashMap parametros) throws RemoteException, MareException;
	public java.util.Hashtable create(MaeTipoClasiClienViewData ent, Vector detalles, HashMap parametros) throws RemoteException, MareException;
	public void update(MaeTipoClasiClienViewData ent) throws RemoteException, MareException;
	public void update(MaeTipoClasiClienViewData ent, Vector detalles) throws RemoteException, MareException;
	public void remove(MaeTipoClasiClienViewData ent) throws RemoteException, MareException;
	public void remove(Vector VMaeTipoClasiClienView) throws RemoteException, MareException;
	public Vector query(MaeTipoClasiClienViewData ent, MaeTipoClasiClienViewData entFind, HashMap hm) throws RemoteException, MareException;
	public Vector query(MaeTipoClasiClienViewData ent, MaeTipoClasiClienViewData entFind, HashMap hm, Boolean dependencia) throws RemoteException, MareException;
	public Vector query(MaeTipoClasiClienViewData ent, MaeTipoClasiClienViewData entFind, HashMap hm, int inicio, int maxReg) throws RemoteException, MareException;	
	/**
	 * In a six-argument call with int offsets and a literal boolean, Java binds this primitive
	 * form ahead of the Integer/Boolean one below, because it needs no boxing.
	 */
	public Vector query(MaeTipoClasiClienViewData ent, MaeTipoClasiClienViewData entFind, HashMap hm, int inicio, int maxReg, boolean rownum) throws RemoteException, MareException;
	public Vector query(MaeTipoClasiClienViewData ent, MaeTipoClasiClienViewData entFind, HashMap hm, Integer inicio, Integer maxReg) throws RemoteException, MareException;	
	public Vector query(MaeTipoClasiClienViewData ent, MaeTipoClasiClienViewData entFind, HashMap hm, Integer inicio, Integer maxReg, Boolean recuperaTotal) throws RemoteException, MareException;	
	/**
	 * The getOQL overloads take the same ent, or ent and entFind, arguments that query receives.
	 * Both return a Hashtable, which rejects null keys and values.
	 */
	public Hashtable getOQL(MaeTipoClasiClienViewData ent) throws RemoteException, MareException;
    public Hashtable getOQL(MaeTipoClasiClienViewData ent, MaeTipoClasiClienViewData entFind) throws RemoteException, MareException;	
}
