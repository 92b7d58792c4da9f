/*
 * Home interface whose no-argument create() returns a RecMotivRechaDesbl remote reference.
 */
package es.calteto.belcorp.mon;

public interface RecMotivRechaDesblHome extends javax.ejb.EJBHome {
    public RecMotivRechaDesbl create() throws javax.ejb.CreateException,java.rmi.RemoteException,es.calteto.mare.common.exception.MareException;
}
