/*
 * Remote EJB contract for RecResulChequData objects, which clients obtain by calling
 * RecResulChequHome.create(). Every business method can fail with RemoteException from the remote
 * call or with MareException, and the methods carry their arguments and results as HashMap, Vector
 * and Hashtable values.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.RecResulChequData;
import es.calteto.mare.common.exception.MareException;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

import javax.ejb.EJBObject;

public interface RecResulChequ extends EJBObject
{
	// Methods to find and store business objects

	String test()
 	 throws RemoteException;
	    
	/**
	 * Create returns a Hashtable rather than the object; the second overload adds the Vector o
	 * before the same HashMap ic.
	 */
	Hashtable create(RecResulChequData obj, HashMap ic)
		 throws RemoteException, MareException;
	

	Hashtable create(RecResulChequData obj, Vector o, HashMap ic)
		 throws RemoteException, MareException;

	/**
	 * Update and remove each take either a single object or a Vector-based form.
	 */
	void update(RecResulChequData obj)
		 throws RemoteException, MareException;
	void update(RecResulChequData obj, Vector oids)
		 throws RemoteException, MareException;

	void remove(RecResulChequData obj)
		 throws RemoteException, MareException;
	void remove(Vector o)
		 throws RemoteException, MareException;

	/**
	 * The six query overloads share obj or orderObj, objVO and ic, and differ only in the trailing
	 * numRows, numReg and isMaxReg arguments.
	 */
	Vector query(RecResulChequData obj, RecResulChequData objVO, HashMap ic)
		 throws RemoteException, MareException;
		 
	Vector query(RecResulChequData obj, RecResulChequData objVO, HashMap ic, Boolean isMaxReg)
		 throws RemoteException, MareException;

	Vector query(RecResulChequData orderObj, RecResulChequData objVO, HashMap ic, int numRows, int numReg)
		 throws RemoteException, MareException;

	Vector query(RecResulChequData orderObj, RecResulChequData objVO, HashMap ic,
		int numRows, int numReg, boolean isMaxReg)
		 throws RemoteException, MareException;

	/**
	 * The Integer and Boolean forms mirror the int and boolean forms but accept null.
	 */
	Vector query(RecResulChequData orderObj, RecResulChequData objVO, HashMap ic,
		Integer numRows, Integer numReg)
		 throws RemoteException, MareException;

	Vector query(RecResulChequData orderObj, RecResulChequData objVO, HashMap ic,
		Integer numRows, Integer numReg, Boolean isMaxReg)
		 throws RemoteException, MareException;


    /**
     * GetOQL returns a Hashtable built from one object, or from an object plus a second vo.
     */
    Hashtable getOQL(RecResulChequData obj)
	throws RemoteException, MareException;

    Hashtable getOQL(RecResulChequData obj, RecResulChequData vo)
	throws RemoteException, MareException;

}
