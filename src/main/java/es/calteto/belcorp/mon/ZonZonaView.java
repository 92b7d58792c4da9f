/*
 * Declares the remote EJB business interface over ZonZonaViewData records. Clients get it from
 * ZonZonaViewHome.create and call create, update, remove, query and getOQL across RMI, so every
 * method declares RemoteException. Most operations come as overloads that differ only in extra
 * arguments, such as a detail Vector, a pers flag or paging bounds.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.ZonZonaViewData;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

public interface ZonZonaView extends javax.ejb.EJBObject  {
	public java.lang.String test() throws java.rmi.RemoteException;
	/**
	 * Returns a Hashtable rather than void, and takes maxSizes as both create and query do.
	 */
	public java.util.Hashtable create(es.calteto.belcorp.mso.ZonZonaViewData inData, java.util.HashMap maxSizes) throws java.rmi.RemoteException;
	/**
	 * Also sends a Vector of detail entries with the main record.
	 */
	public java.util.Hashtable create(es.calteto.belcorp.mso.ZonZonaViewData inData, java.util.Vector vectorDetails, java.util.HashMap maxSizes) throws java.rmi.RemoteException;
	public void update(es.calteto.belcorp.mso.ZonZonaViewData inData) throws java.rmi.RemoteException;
	public void update(es.calteto.belcorp.mso.ZonZonaViewData inData, java.util.Vector vectorDetails) throws java.rmi.RemoteException;
	public void remove(es.calteto.belcorp.mso.ZonZonaViewData inData) throws java.rmi.RemoteException;
	/**
	 * Removes by a Vector of keys instead of one data object.
	 */
	public void remove(java.util.Vector vectorClaves) throws java.rmi.RemoteException;
	public java.util.Vector query(es.calteto.belcorp.mso.ZonZonaViewData inData, es.calteto.belcorp.mso.ZonZonaViewData criterios, java.util.HashMap maxSizes) throws java.rmi.RemoteException;

    /**
     * A boxed Boolean, unlike a primitive, may be passed as null.
     */
    public Vector query(ZonZonaViewData inData,ZonZonaViewData criterios, HashMap maxSizes,Boolean pers)
                throws RemoteException;

	/**
	 * firstRegister and nroRegisters bound the page of results.
	 */
	public java.util.Vector query(es.calteto.belcorp.mso.ZonZonaViewData inData, es.calteto.belcorp.mso.ZonZonaViewData criterios, java.util.HashMap maxSizes, int firstRegister, int nroRegisters) throws java.rmi.RemoteException;
    
    public Vector query(ZonZonaViewData inData,ZonZonaViewData criterios, HashMap maxSizes, int firstRegister,
                           int nroRegisters,boolean pers)
                throws RemoteException;

    /**
     * Boxed paging arguments may be null, unlike the int overload.
     */
    public Vector query(ZonZonaViewData inData,ZonZonaViewData criterios, HashMap maxSizes, Integer firstRegister,Integer nroRegisters)
                throws RemoteException;

    public Vector query(ZonZonaViewData inData,ZonZonaViewData criterios, HashMap maxSizes, Integer firstRegister,Integer nroRegisters,Boolean pers)
                throws RemoteException;
	
    /**
     * The second overload takes two data objects, as query does.
     */
    public Hashtable getOQL(ZonZonaViewData param)
                  throws RemoteException;
    public Hashtable getOQL(ZonZonaViewData param, ZonZonaViewData param2)
                throws RemoteException;
}
