/*
 * Remote business interface of an Enterprise JavaBean that offers create, update, remove and query
 * operations on RecMotivRechaDesblData objects; clients get an instance from
 * RecMotivRechaDesblHome.create() and call these methods through the EJB container. Every method
 * can fail with java.rmi.RemoteException, which EJB remote calls use for transport and container
 * failures. All methods except test can also raise MareException.
 */
package es.calteto.belcorp.mon;

public interface RecMotivRechaDesbl extends javax.ejb.EJBObject {
    public java.lang.String test() throws java.rmi.RemoteException;
    /**
     * Both create overloads return a Hashtable. The second one also takes a Vector of identifiers,
     * so callers choose the overload by whether they pass that list.
     */
    public java.util.Hashtable create(es.calteto.belcorp.mso.RecMotivRechaDesblData dtoRecMotivRechaDesbl, java.util.HashMap p) throws java.rmi.RemoteException,es.calteto.mare.common.exception.MareException;
    public java.util.Hashtable create(es.calteto.belcorp.mso.RecMotivRechaDesblData dtoRecMotivRechaDesbl,java.util.Vector listaIdentificadores, java.util.HashMap p) throws java.rmi.RemoteException,es.calteto.mare.common.exception.MareException;
    public void update(es.calteto.belcorp.mso.RecMotivRechaDesblData dtoRecMotivRechaDesbl) throws java.rmi.RemoteException,es.calteto.mare.common.exception.MareException;
    public void update(es.calteto.belcorp.mso.RecMotivRechaDesblData dtoRecMotivRechaDesbl,java.util.Vector listaIdentificadores) throws java.rmi.RemoteException,es.calteto.mare.common.exception.MareException;
    public void remove(es.calteto.belcorp.mso.RecMotivRechaDesblData dtoRecMotivRechaDesbl) throws java.rmi.RemoteException,es.calteto.mare.common.exception.MareException;
    /**
     * Unlike the overload above, this one takes only a Vector of identifiers and no data object.
     */
    public void remove(java.util.Vector listaIdentificadores) throws java.rmi.RemoteException,es.calteto.mare.common.exception.MareException;
    public java.util.Vector query(es.calteto.belcorp.mso.RecMotivRechaDesblData dtoRecMotivRechaDesbl,es.calteto.belcorp.mso.RecMotivRechaDesblData criterioAnyd, java.util.HashMap p) throws java.rmi.RemoteException,es.calteto.mare.common.exception.MareException;
    public java.util.Vector query(es.calteto.belcorp.mso.RecMotivRechaDesblData dtoRecMotivRechaDesbl,es.calteto.belcorp.mso.RecMotivRechaDesblData criterioAnyd, java.util.HashMap p, Boolean todos) throws java.rmi.RemoteException,es.calteto.mare.common.exception.MareException;
    public java.util.Vector query(es.calteto.belcorp.mso.RecMotivRechaDesblData dtoRecMotivRechaDesbl,es.calteto.belcorp.mso.RecMotivRechaDesblData criterioAnyd, java.util.HashMap p, int firstRow, int numRows) throws java.rmi.RemoteException,es.calteto.mare.common.exception.MareException;
    public java.util.Vector query(es.calteto.belcorp.mso.RecMotivRechaDesblData dtoRecMotivRechaDesbl,es.calteto.belcorp.mso.RecMotivRechaDesblData criterioAnyd, java.util.HashMap p, int firstRow, int numRows, boolean todos) throws java.rmi.RemoteException,es.calteto.mare.common.exception.MareException;
    /**
     * firstRow and numRows are boxed Integer values here, so they can hold null references, which
     * the int overloads above cannot.
     */
    public java.util.Vector query(es.calteto.belcorp.mso.RecMotivRechaDesblData dtoRecMotivRechaDesbl,es.calteto.belcorp.mso.RecMotivRechaDesblData criterioAnyd, java.util.HashMap p, java.lang.Integer firstRow, java.lang.Integer numRows) throws java.rmi.RemoteException,es.calteto.mare.common.exception.MareException;
    public java.util.Vector query(es.calteto.belcorp.mso.RecMotivRechaDesblData dtoRecMotivRechaDesbl,es.calteto.belcorp.mso.RecMotivRechaDesblData criterioAnyd, java.util.HashMap p, java.lang.Integer firstRow, java.lang.Integer numRows, java.lang.Boolean todos) throws java.rmi.RemoteException,es.calteto.mare.common.exception.MareException;
    /**
     * getOQL takes one data object, or in the second overload also criterioAnyd, and returns a
     * Hashtable.
     */
    public java.util.Hashtable getOQL(es.calteto.belcorp.mso.RecMotivRechaDesblData dtoRecMotivRechaDesbl) throws java.rmi.RemoteException,es.calteto.mare.common.exception.MareException;
    public java.util.Hashtable getOQL(es.calteto.belcorp.mso.RecMotivRechaDesblData dtoRecMotivRechaDesbl,es.calteto.belcorp.mso.RecMotivRechaDesblData criterioAnyd) throws java.rmi.RemoteException,es.calteto.mare.common.exception.MareException;
}
