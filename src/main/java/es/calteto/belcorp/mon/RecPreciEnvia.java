/*
 * Declares the remote business interface of an Enterprise JavaBean, so clients call these methods
 * through a container-supplied stub and every call can fail with RemoteException as well as
 * MareException. The operations come in overloaded families (create, update, remove, query and
 * getOQL), all built around RecPreciEnviaData values, with extra Vector, HashMap, paging or flag
 * arguments choosing the variant.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.RecPreciEnviaData;
import es.calteto.mare.common.exception.MareException;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

import javax.ejb.EJBObject;

/**
 * Because it extends EJBObject, the container supplies the implementing object, and clients also
 * inherit members such as the no-argument remove().
 */
public interface RecPreciEnvia extends EJBObject 
{
	 public java.lang.String test() throws java.rmi.RemoteException;
	 public Hashtable create(RecPreciEnviaData envia, HashMap vParameters)throws java.rmi.RemoteException,es.calteto.mare.common.exception.MareException;
	 public Hashtable create(RecPreciEnviaData envia,Vector vResult, HashMap vParameters)throws java.rmi.RemoteException,es.calteto.mare.common.exception.MareException;
	 public void update(RecPreciEnviaData envia)throws java.rmi.RemoteException,es.calteto.mare.common.exception.MareException;
	 public void update(RecPreciEnviaData envia,Vector vResult)throws java.rmi.RemoteException,es.calteto.mare.common.exception.MareException;
	 /**
	  * These remove overloads take arguments, so they sit beside the inherited no-argument
	  * remove() instead of replacing it. A bare remove(null) does not compile because both
	  * overloads match, so callers must cast null to the intended type.
	  */
	 public void remove(RecPreciEnviaData envia)throws java.rmi.RemoteException,es.calteto.mare.common.exception.MareException;
	 public void remove(Vector vResult)throws java.rmi.RemoteException,es.calteto.mare.common.exception.MareException;
	 public Vector query(RecPreciEnviaData envia, RecPreciEnviaData fina, HashMap vParameters)throws java.rmi.RemoteException,es.calteto.mare.common.exception.MareException;
	 public Vector query(RecPreciEnviaData envia, RecPreciEnviaData fina, HashMap vParameters, Boolean exigirPaginacion)throws java.rmi.RemoteException,es.calteto.mare.common.exception.MareException;
	 /**
	  * Java chooses among these query overloads by static argument types: int literals select this
	  * form, while Integer objects select the Integer forms below.
	  */
	 public Vector query(RecPreciEnviaData envia, RecPreciEnviaData fina, HashMap vParameters,int numRegIni,int maxReg)throws java.rmi.RemoteException,es.calteto.mare.common.exception.MareException;
	 public Vector query(RecPreciEnviaData envia, RecPreciEnviaData fina, HashMap vParameters,int numRegIni,int maxReg, boolean bContar)throws java.rmi.RemoteException,es.calteto.mare.common.exception.MareException;
	 public Vector query(RecPreciEnviaData envia, RecPreciEnviaData fina, HashMap vParameters,Integer numRegIni,Integer saltoReg)throws java.rmi.RemoteException,es.calteto.mare.common.exception.MareException;
	 public Vector query(RecPreciEnviaData envia, RecPreciEnviaData fina, HashMap vParameters,Integer numRegIni,Integer saltoReg,Boolean desdeQueRegistro)throws java.rmi.RemoteException,es.calteto.mare.common.exception.MareException;
	 public Hashtable getOQL(RecPreciEnviaData rpl) throws RemoteException,MareException;
	 public Hashtable getOQL(RecPreciEnviaData rpl,RecPreciEnviaData rmd) throws RemoteException,MareException;
}
