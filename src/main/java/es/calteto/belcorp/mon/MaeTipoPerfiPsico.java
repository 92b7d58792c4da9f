package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.MaeTipoPerfiPsicoData;
import es.calteto.mare.common.exception.MareException;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

import javax.ejb.EJBObject;

/**
 * 
 * Remote interface para session bean "MaeTipoPerfiPsico"
 * 
 */
public interface MaeTipoPerfiPsico extends EJBObject
{
    /**
     * Every method of this remote interface declares RemoteException, as EJB requires of remote
     * interfaces. A signature without it fails deployment.
     */
    public String test() throws java.rmi.RemoteException;

    /**
     *  @param MaeTipoPerfiPsicoData data. Dto con los datos del registro a insertar  
     *  @param HashMap parametros .Dto con los parametros necesarios  para la  insercion.
     *  @return Hashtable. Hastable con los datos de retorno del proceso.
     *
     */
    public Hashtable create (MaeTipoPerfiPsicoData data, HashMap parametros) throws RemoteException, MareException;

    /**
     *  @param  MaeTipoPerfiPsicoData data. Dto con los datos del registro a insertar  
     *  @param Vector <MaeTipoPerfiPsicoData> v. Dto con la lista de datos de los registros.
     *  @param HashMap parametros .Dto con los parametros necesarios  para la  insercion.
     *  @return Hastable. Hastable con los datos de retorno del proceso.
     */
    public Hashtable create (MaeTipoPerfiPsicoData data, Vector v, HashMap parametros) throws RemoteException, MareException;


    /**
     *  @param  MaeTipoPerfiPsicoData data. Dto con los datos del registro a actualizar  
     */
    public void update (MaeTipoPerfiPsicoData data) throws RemoteException, MareException;

    /**
     *  @param Vector <MaeTipoPerfiPsicoData> v. Dto con la lista de datos del registro actualizar.
     */
    public void update (MaeTipoPerfiPsicoData data, Vector v) throws RemoteException, MareException;


    /**
     *  @param MaeTipoPerfiPsicoData dto. Dto con los datos del registro a eliminar.  
     */
    public void remove (MaeTipoPerfiPsicoData dto) throws RemoteException, MareException;


    /**
     *  @param Vector <MaeTipoPerfiPsicoData> v. Dto con la lista de datos del registro a borrar.  
     */
    public void remove (Vector v) throws RemoteException, MareException;

    /**
    *  @param MaeTipoPerfiPsicoData dtDesde. Dto con los datos de Inicio de consulta
    *  @param MaeTipoPerfiPsicoData dtHasta. Dto con los datos de Fin de consulta
    *  @return Vector. Vector con los datos del resultado de la consulta
    */
    public Vector query (MaeTipoPerfiPsicoData dtDesde, MaeTipoPerfiPsicoData dtHasta, HashMap parametros) throws RemoteException, MareException;

    /**
     * Boolean is an object type, so callers may pass null here. With a boolean literal this
     * overload is still the one chosen, as no primitive variant exists.
     */
    public Vector query (MaeTipoPerfiPsicoData dtDesde, MaeTipoPerfiPsicoData dtHasta, HashMap parametros, Boolean bEjecutarQuery) throws RemoteException, MareException;


   /**
    *  @param MaeTipoPerfiPsicoData dtDesde. Dto con los datos de Inicio de consulta
    *  @param MaeTipoPerfiPsicoData dtHasta. Dto con los datos de Fin de consulta
    *  @return Vector. Vector con los datos del resultado de la consulta
    */

    public Vector query (MaeTipoPerfiPsicoData dtDesde, MaeTipoPerfiPsicoData dtHasta, HashMap parametros, int desde, int cantidad) throws RemoteException, MareException;
    public Vector query (MaeTipoPerfiPsicoData dtDesde, MaeTipoPerfiPsicoData dtHasta, HashMap parametros, int desde, int cantidad, boolean retornarTotal) throws RemoteException, MareException;
    /**
     * Java overload resolution sends a call with int arguments to the primitive form, so this
     * Integer form is reached only with Integer-typed arguments, null among them.
     */
    public Vector query (MaeTipoPerfiPsicoData dtDesde, MaeTipoPerfiPsicoData dtHasta, HashMap parametros, Integer desde, Integer cantidad) throws RemoteException, MareException;
    /**
     * Only Integer and Boolean typed arguments select this form over the primitive one. Keep the
     * parameter types distinct from the primitive overload, or such calls become ambiguous.
     */
    public Vector query (MaeTipoPerfiPsicoData dtDesde, MaeTipoPerfiPsicoData dtHasta, HashMap parametros, Integer desde, Integer cantidad, Boolean retornarTotal) throws RemoteException, MareException;

   /**
    *  @param MaeTipoPerfiPsicoData dtConsulta. Dto con los datos de Inicio de consulta
    *  @param MaeTipoPerfiPsicoData dtConsultaFinRango. Dto con los datos de Fin de consulta
    *  @return Hashtable. Hashtable con los datos de la consulta
    */
    public Hashtable getOQL (MaeTipoPerfiPsicoData dtConsulta) throws RemoteException, MareException;

    /**
     * The comment above the one-argument getOQL covers this form too; dtConsultaFinRango is the
     * end of the range.
     */
    public Hashtable getOQL (MaeTipoPerfiPsicoData dtConsulta, MaeTipoPerfiPsicoData dtConsultaFinRango) throws RemoteException, MareException;


}
