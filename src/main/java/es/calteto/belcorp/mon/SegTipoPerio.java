/*
 * Declares the remote interface of an EJB, so every call crosses the container and may throw
 * RemoteException. Apart from test, each method may also throw MareException. The methods act on
 * SegTipoPerioData values, and their overloads add extra data, id vectors, paging bounds or an
 * esPlano flag. Callers obtain an instance through SegTipoPerioHome.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.SegTipoPerioData;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

public  interface SegTipoPerio extends javax.ejb.EJBObject
{
    /**
     * test takes no arguments and, unlike every other method here, declares only RemoteException.
     */
    public String test ()
        throws java.rmi.RemoteException;

    /**
     * Both create overloads return a Hashtable; the second differs only by the Vector passed
     * between data and oidPais.
     */
    public Hashtable create (SegTipoPerioData data, HashMap oidPais)
        throws java.rmi.RemoteException, es.calteto.mare.common.exception.MareException;

    public Hashtable create (SegTipoPerioData data, Vector additionalData, HashMap oidPais)
        throws java.rmi.RemoteException, es.calteto.mare.common.exception.MareException;

    public void update (SegTipoPerioData data)
        throws java.rmi.RemoteException, es.calteto.mare.common.exception.MareException;

    /**
     * This overload passes a Vector of ids together with the data record.
     */
    public void update(SegTipoPerioData data, java.util.Vector oidAdditionalIds)
        throws java.rmi.RemoteException, es.calteto.mare.common.exception.MareException;

    public void remove(SegTipoPerioData data)
        throws java.rmi.RemoteException, es.calteto.mare.common.exception.MareException;

    /**
     * Removal takes either one SegTipoPerioData or a Vector of ids.
     */
    public void remove(java.util.Vector oidIds)
        throws java.rmi.RemoteException, es.calteto.mare.common.exception.MareException;

    public java.util.Vector query (SegTipoPerioData data, SegTipoPerioData additionalData, HashMap oidPais)
        throws java.rmi.RemoteException, es.calteto.mare.common.exception.MareException;

    public java.util.Vector query (SegTipoPerioData data, SegTipoPerioData additionalData, HashMap oidPais, Boolean esPlano)
        throws java.rmi.RemoteException, es.calteto.mare.common.exception.MareException;

    /**
     * The paging overloads pass startIndex and length. Those with primitive int and boolean match
     * int literals directly, while the Integer/Boolean ones take boxed values.
     */
    public java.util.Vector query (SegTipoPerioData data,  SegTipoPerioData additionalData, HashMap oidPais, int startIndex, int length)
        throws java.rmi.RemoteException, es.calteto.mare.common.exception.MareException;

    public java.util.Vector query (SegTipoPerioData data, SegTipoPerioData additionalData, HashMap oidPais, int startIndex, int length, boolean esPlano)
        throws java.rmi.RemoteException, es.calteto.mare.common.exception.MareException;

    public java.util.Vector query (SegTipoPerioData data, SegTipoPerioData additionalData, HashMap oidPais, Integer startIndex, Integer length)
        throws java.rmi.RemoteException, es.calteto.mare.common.exception.MareException;

    public java.util.Vector query (SegTipoPerioData data, SegTipoPerioData additionalData, HashMap oidPais, Integer startIndex, Integer length, Boolean esPlano)
        throws java.rmi.RemoteException, es.calteto.mare.common.exception.MareException;

    /**
     * getOQL returns a Hashtable, and its second overload adds a further SegTipoPerioData.
     */
    public java.util.Hashtable getOQL (SegTipoPerioData data) 
        throws java.rmi.RemoteException, es.calteto.mare.common.exception.MareException;

    public java.util.Hashtable getOQL (SegTipoPerioData data, SegTipoPerioData additionalData)
        throws java.rmi.RemoteException, es.calteto.mare.common.exception.MareException;
  }
