package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.CobBaseEscalData;
import es.calteto.belcorp.mso.CobMetodLiquiData;
import es.calteto.belcorp.mso.GenDetaSiccData;
import es.calteto.belcorp.mso.SegIdiomData;
import es.calteto.belcorp.mso.SegPaisViewData;
import es.calteto.mare.common.mgu.manager.Property;
import es.calteto.mare.common.mii.MareMii;
import es.calteto.mare.common.mii.MareTopic;
import es.calteto.mare.common.mii.services.jdbcservice.DBService;
import es.calteto.mare.common.mii.services.jdbcservice.IRecordSet;
import es.calteto.utils.EJBUtils;
import es.calteto.utils.JDOUtils;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.exolab.castor.jdo.Database;

public class CobMetodLiquiBean implements SessionBean {
/** 
   * Metodo de prueba
   * @return String
   * @exception RemoteException
   */
  public String test()
    throws RemoteException {
    System.out.println("EJB " + this.getClass().getName() + " llamado");
    return "El ejb " + this.getClass().getName() + " funciona correctamente";
  }
  
  /**
   * Metodo para insertar el bean.
   * Este metodo sólo hará el create del bean en cuestion (no inserta padres 
   * ni otros hijos relacionados con él).
   * @param bean : datos del bean a insertar.
   * @param params : parametros necesarios para la realización de la operación.
   * @return Hashtable primaryKey : valor de la clave primaria del elemento 
   * insertado. Las diferentes columnas de la clave se indexan con una String
   * @exception RemoteException
   * 
   */
  public Hashtable create(CobMetodLiquiData bean, HashMap params)
    throws RemoteException {

    Database db = null;
    CobMetodLiquiData temporal;
    try {
      db = JDOUtils.getDatabase();
      temporal = bean;
      if (temporal.getPaisOidPais() != null) {
        SegPaisView e = (SegPaisView) EJBUtils.getEJB("SegPaisViewBean");
        Hashtable hOQL = e.getOQL((SegPaisViewData) temporal.getPaisOidPais());
        e.remove();
        Vector vResultados = JDOUtils.query(db, (String) hOQL.get("oql"), (Vector) hOQL.get("parameters"), null);
        temporal.setPaisOidPais((es.calteto.belcorp.mso.SegPaisViewData) vResultados.elementAt(0));
      }

      if (temporal.getBaesOidBaseEsca() != null) {
        CobBaseEscal e = (CobBaseEscal) EJBUtils.getEJB("CobBaseEscalBean");
        Hashtable hOQL = e.getOQL((CobBaseEscalData) temporal.getBaesOidBaseEsca());
        e.remove();
        Vector vResultados = JDOUtils.query(db, (String) hOQL.get("oql"), (Vector) hOQL.get("parameters"), null);
        temporal.setBaesOidBaseEsca((es.calteto.belcorp.mso.CobBaseEscalData) vResultados.elementAt(0));
      }
      db.create(temporal);
      Hashtable pkHashtable = temporal.mmgGetPrimaryKey();
      return pkHashtable;
    } catch (Exception e) {
      throw new RemoteException(this.getClass().getName(), e);
    } finally {
      try {
        if (db != null) {
          db.close();
        }
      } catch (Exception ex1) {
        throw new RemoteException(this.getClass().getName(), ex1);
      }
    }
  }
  
  /**
   * Metodo para insertar el bean con atributos traducibles.
   * Este metodo sólo hará el create del bean en cuestion (no inserta padres 
   * ni otros hijos relacionados con él).
   * @param bean : datos del bean a insertar.
   * @param snaps : snaps del bean a insertar.
   * @param params : parametros necesarios para la realización de la operación.
   * (Parametros para insertar snaps en internacionalizables)
   * @return Hashtable primaryKey : valor de la clave primaria del elemento 
   * insertado. Las diferentes columnas de la clave se indexan con una String
   * @exception RemoteException
   * 
   */
  public Hashtable create(CobMetodLiquiData bean, Vector snaps, HashMap params)
    throws RemoteException {

    Hashtable pkHashtable = this.create(bean, params);

    try {
      /**
      ***   DECLARACION DE VARIABLES   ***
      **/
      int i;
      GenDetaSicc snapsEnti;
      GenDetaSiccData snap;

      /**
      ***   INSERCION DE DATOS   ***
      **/
      for (i = 0; i < snaps.size(); i++) {
        snap = (GenDetaSiccData) snaps.elementAt(i);
        snap.setEntiPk((Long) pkHashtable.get("id"));
        /**
               ***   CREACION DE SNAPS  ***
               **/
        snapsEnti = (GenDetaSicc) EJBUtils.getEJB("GenDetaSiccBean");
        snapsEnti.create(snap, params);
        snapsEnti.remove();
      }
    } catch (Exception e) {
      throw new RemoteException(this.getClass().getName(), e);
    } 
    return pkHashtable;
  }
  /**
   * Metodo para actualizar el bean 
   * Este metodo sólo hará el update del bean en cuestion (no actualiza padres 
   * ni otros hijos relacionados con él).
   * @param data : datos del bean a actualizar.
   * @exception RemoteException
   * 
   */
  public void update(CobMetodLiquiData data)
    throws RemoteException {
    try {
      JDOUtils.update(data);
    } catch (Exception e) {
      throw new RemoteException(this.getClass().getName(), e);
    }
  }
  
  /**
   * Metodo para actualizar el bean con atributos traducibles.
   * Este metodo sólo hará el update del bean en cuestion (no actualiza padres 
   * ni otros hijos relacionados con él).
   * @param bean : datos del bean a actualizar.
   * @param snaps : snaps del bean a insertar.
   * @exception RemoteException
   * 
   */
  public void update(CobMetodLiquiData bean, Vector snaps)
    throws RemoteException {

    Database db = null;
    Hashtable pkHashtable = bean.mmgGetPrimaryKey();

    try {
      db = JDOUtils.getDatabase();
      JDOUtils.update(bean, db);

      //insertamos todos sus hijos de la relacion con GenDetaSicc.
      /**
               ***   DECLARACION DE VARIABLES   ***
               **/
      GenDetaSiccData criterio = new GenDetaSiccData();
      criterio.setEnti("COB_METOD_LIQUI");
      criterio.setEntiPk(bean.getId());
      GenDetaSicc ejb = (GenDetaSicc) EJBUtils.getEJB("GenDetaSiccBean");
      java.util.Hashtable h = ejb.getOQL(criterio);
      ejb.remove();
      java.util.Vector vSnapsOrig = JDOUtils.query(db, (String) h.get("oql"), (Vector) h.get("parameters"));
      /**
               ***   PROCESO INSERCION DE snaps   ***
               **/
      int i, j;
      int existe;
	  SegIdiom eSegIdiom;
      GenDetaSiccData snapOrig;
      GenDetaSiccData snap;

      for (i = 0; i < snaps.size(); i++) {
        snap = (GenDetaSiccData) snaps.elementAt(i);
        snap.setEntiPk((Long) pkHashtable.get("id"));
		/**
				* Se recarga el idioma del snap desde la base de datos
				**/
		eSegIdiom = (SegIdiom) EJBUtils.getEJB("SegIdiomBean");
		Hashtable hIdioOid = eSegIdiom.getOQL((SegIdiomData) snap.getIdioOidIdio());
		eSegIdiom.remove();
		Vector vIdioOid = JDOUtils.query(db, (String) hIdioOid.get("oql"),
			(Vector) hIdioOid.get("parameters"));
		snap.setIdioOidIdio((SegIdiomData) vIdioOid.elementAt(0));
		/**
       ***   INSERCION DE SNAPS   ***
       **/
        existe = 0;
        snapOrig = null;

        for (j = 0; j < vSnapsOrig.size(); j++) {
          snapOrig = (GenDetaSiccData) vSnapsOrig.elementAt(j);
          if (snapOrig.getAtri().equals(snap.getAtri())
            && snapOrig.getEnti().equals(snap.getEnti())
            && snapOrig.getEntiPk().equals(snap.getEntiPk())
            && snapOrig.getIdioOidIdio().equals(snap.getIdioOidIdio())) {
            existe = 1;
            break;
          }
        }
        /**
               ***   No existe   ***
               **/
        if (existe == 0) {
          db.create(snap);
        }
        /**
               ***   Existe   ***
               **/
        else {
          snapOrig.setDeta(snap.getDeta());
        }
      }

      // Borramos los que estan en la base y no vienen
      for (j = 0; j < vSnapsOrig.size(); j++) {
        existe = 0;
        snapOrig = null;
        snapOrig = (GenDetaSiccData) vSnapsOrig.elementAt(j);
        for (i = 0; i < snaps.size(); i++) {
          snap = (GenDetaSiccData) snaps.elementAt(i);
          snap.setEntiPk((Long) pkHashtable.get("id"));

          // Fijarse bien en los id_idio.
          if (snapOrig.getAtri().equals(snap.getAtri())
            && snapOrig.getEnti().equals(snap.getEnti())
            && snapOrig.getEntiPk().equals(snap.getEntiPk())
            && snapOrig.getIdioOidIdio().equals(snap.getIdioOidIdio())) {
            existe = 1;
            break;
          }
        }
        /**
               ***   No existe   ***
               **/
        if (existe == 0) {
          db.remove(snapOrig);
        }
      }

    } catch (Exception e) {
      throw new RemoteException(this.getClass().getName(), e);
    } finally {
      try {
        if (db != null) {
          db.close();
        }
      } catch (Exception ex1) {
        throw new RemoteException(this.getClass().getName(), ex1);
      }
    }
  }
  
  /**
   * Metodo para borrar el bean 
   * Este metodo sólo hará el remove del bean en cuestion (no borra padres 
   * ni otros hijos relacionados con él, salvo atributos traducibles)
   * @param data : datos del bean a borrar.
   * @exception RemoteException
   * 
   */
  public void remove(CobMetodLiquiData data)
    throws RemoteException {
    Database db = null;
    Hashtable h = null;

    try {
      db = JDOUtils.getDatabase();
      /**
         ***   BORRADO DE SNAPS (ATRIBUTOS TRADUCIBLES)   ***
         **/
      GenDetaSiccData criterio = new GenDetaSiccData();
      criterio.setEnti("COB_METOD_LIQUI");
      criterio.setEntiPk(data.getId());
      GenDetaSicc entiManager = (GenDetaSicc) EJBUtils.getEJB("GenDetaSiccBean");
      java.util.Hashtable hOQL = entiManager.getOQL(criterio);
      entiManager.remove();
      Vector vSnaps = JDOUtils.query(db, (String) hOQL.get("oql"), (Vector) hOQL.get("parameters"));
      for (int i = 0; i < vSnaps.size(); i++) {
        db.remove((GenDetaSiccData) vSnaps.elementAt(i));
      }
      /**
         ***   BORRADO DE ELEMENTO PRINCIPAL   ***
         **/
      Hashtable pkHashtable = data.mmgGetPrimaryKey();
      //cargamos el bean a partir de su clave primaria
      CobMetodLiquiData beanPersistente = new CobMetodLiquiData();
      beanPersistente.mmgSetPrimaryKey(pkHashtable);
      h = getOQL(beanPersistente);
      beanPersistente = (CobMetodLiquiData) JDOUtils.query(db, (String) h.get("oql"), (Vector) h.get("parameters")).elementAt(0);
      db.remove(beanPersistente);
    } catch (Exception e) {
      throw new RemoteException(this.getClass().getName(), e);
    } finally
    {
      try {
        if (db != null) {
          db.close();
        }
      } catch (Exception ex) {
        throw new RemoteException(this.getClass().getName(), ex);
      }
    }
  }
  
  /**
   * Metodo para borrado multiple
   * @param datas : vector con los objetos de data a borrar
   * @return void
   * @exception RemoteException
   * 
   */
  public void remove(Vector datas)
    throws RemoteException {
    for (int i = 0; i < datas.size(); i++) {
      this.remove((CobMetodLiquiData) datas.elementAt(i));
    }
  }
  
  /**
   * Metodo para hacer una seleccion a partir de los valores suministrados por 
   * parte de los objetos getData.
   * Se puede utilizar una busqueda desde/hasta (fromData, toData).
   * Se podran utilizar "s*" en los atributos del bean, para hacer búsquedas de 
   * "empieza por".
   *
   * @param fromData : datos origen para la búsqueda
   * @param toData : datos destino para la búsqueda
   * @param params : HashMap con diferente información
   * @return Vector
   * @exception RemoteException
   * 
   */
  public Vector query(
    CobMetodLiquiData fromData,
    CobMetodLiquiData toData,
    HashMap params)
    throws RemoteException {
    return this.query(fromData, toData, params, 1, Integer.MAX_VALUE);
  }
  
  /**
   * Metodo para hacer una seleccion a partir de los valores suministrados por 
   * parte de los objetos getData.
   * Se puede utilizar una busqueda desde/hasta (fromData, toData).
   * Se podran utilizar "s*" en los atributos del bean, para hacer búsquedas de 
   * "empieza por".
   *
   * @param fromData : datos origen para la búsqueda
   * @param toData : datos destino para la búsqueda
   * @param params : HashMap con diferente información
   * @param security : si se aplica la clausula de seguridad
   * @return Vector
   * @exception RemoteException
   * 
   */
  public Vector query(
    CobMetodLiquiData fromData,
    CobMetodLiquiData toData,
    HashMap params,
    Boolean security)
    throws RemoteException {
    return this.query(
      fromData,
      toData,
      params,
      1,
      Integer.MAX_VALUE,
      security != null ? security.booleanValue() : true);
  }
  
  /**
   * Metodo para hacer una seleccion a partir de los valores suministrados por 
   * parte de los objetos getData.
   * Se puede utilizar una busqueda desde/hasta (fromData, toData).
   * Se podran utilizar "s*" en los atributos del bean, para hacer búsquedas de 
   * "empieza por".
   *
   * @param fromData : datos origen para la búsqueda
   * @param toData : datos destino para la búsqueda
   * @param params : HashMap con diferente información
   * @param from : número a partir del cual se devolverán los elmentos
   * @param limit : número máxmio de elementos a devolver
   * @return Vector
   * @exception RemoteException
   * 
   */
  public Vector query(
    CobMetodLiquiData fromData,
    CobMetodLiquiData toData,
    HashMap params,
    int from,
    int limit)
    throws RemoteException {
      return this.query(fromData, toData, params, from, limit, true);
  }
  
  /**
   * Metodo para hacer una seleccion a partir de los valores suministrados por 
   * parte de los objetos getData.
   * Se puede utilizar una busqueda desde/hasta (fromData, toData).
   * Se podran utilizar "s*" en los atributos del bean, para hacer búsquedas de 
   * "empieza por".
   *
   * @param fromData : datos origen para la búsqueda
   * @param toData : datos destino para la búsqueda
   * @param params : HashMap con diferente información
   * @param from : número a partir del cual se devolverán los elmentos
   * @param limit : número máxmio de elementos a devolver
   * @param security : si se aplica la clausula de seguridad
   * @return Vector
   * @exception RemoteException
   * 
   */
  public Vector query(
    CobMetodLiquiData fromData,
    CobMetodLiquiData toData,
    HashMap params,
    int from,
    int limit,
    boolean security)
    throws RemoteException {

    String oql;
    Database db = null;
    Vector vector = null;
    try {
      db = JDOUtils.getDatabase();

      //Se obtiene la String oql correspondiente a este método
      Hashtable hOQL = this.getOQL(fromData, toData, params, security);

      oql = (String) hOQL.get("oql");
      Vector parameters = (Vector) hOQL.get("parameters");

      //Ahora se ejecuta la query correspondiente
      vector = JDOUtils.query(db, oql, parameters, params, from, limit);

      /**
         ***   TRATAMIENTO PARA INTERNACIONALIZABLES   ***
         **/ {

        // Copias de los objetos devueltos por la query
        Vector resultBeans = new Vector();

        for (int i = 0; i < vector.size(); i++) {
          CobMetodLiquiData auxData = (CobMetodLiquiData) vector.elementAt(i);

          GenDetaSiccWithDefault entiManager = (GenDetaSiccWithDefault) EJBUtils.getEJB("GenDetaSiccWithDefaultBean");
          resultBeans.add(auxData.clone());
          entiManager.remove();

          // Comprobamos si tiene relaciones.
          // ENTI padre //1 -> n
          if (auxData.getPaisOidPais() != null) {
            SegPaisView eSegPaisView = (SegPaisView) EJBUtils.getEJB("SegPaisViewBean");
            Vector vSegPaisView = eSegPaisView.query(auxData.getPaisOidPais(), auxData.getPaisOidPais(), params, new Boolean(security));
            eSegPaisView.remove();
            if (vSegPaisView.size() > 0) {
              ((CobMetodLiquiData) resultBeans.elementAt(i)).setPaisOidPais((SegPaisViewData) vSegPaisView.elementAt(0));
            }
          }
          // ENTI padre //1 -> n
          if (auxData.getBaesOidBaseEsca() != null) {
            CobBaseEscal eCobBaseEscal = (CobBaseEscal) EJBUtils.getEJB("CobBaseEscalBean");
            Vector vCobBaseEscal = eCobBaseEscal.query(auxData.getBaesOidBaseEsca(), auxData.getBaesOidBaseEsca(), params, new Boolean(security));
            eCobBaseEscal.remove();
            if (vCobBaseEscal.size() > 0) {
              ((CobMetodLiquiData) resultBeans.elementAt(i)).setBaesOidBaseEsca((CobBaseEscalData) vCobBaseEscal.elementAt(0));
            }
          }
        } //for (i=0;i<vector.size();i++){

        vector = resultBeans;
      }
    } catch (Exception e) {

      throw new RemoteException(this.getClass().getName(), e);
    } finally
    {
      try {
        if (db != null) {
          db.close();
        }
      } catch (Exception ex) {
        throw new RemoteException(this.getClass().getName(), ex);
      }
    }
    return vector;
  }
  
  /**
   * Metodo para hacer una seleccion a partir de los valores suministrados por 
   * parte de los objetos getData.
   * Se puede utilizar una busqueda desde/hasta (fromData, toData).
   * Se podran utilizar "s*" en los atributos del bean, para hacer búsquedas de 
   * "empieza por".
   *
   * @param fromData : datos origen para la búsqueda
   * @param toData : datos destino para la búsqueda
   * @param params : HashMap con diferente información
   * @param from : número a partir del cual se devolverán los elmentos
   * @param limit : número máxmio de elementos a devolver
   * @return Vector
   * @exception RemoteException
   * 
   */
  public Vector query(
    CobMetodLiquiData fromData,
    CobMetodLiquiData toData,
    HashMap params,
    Integer from,
    Integer limit)
    throws RemoteException {

    if (from == null) {
      from = new Integer(1);
    }
    if (limit == null) {
      limit = new Integer(Integer.MAX_VALUE);
    }
    return this.query(fromData, toData, params, from.intValue(), limit.intValue());
  }
  
  /**
   * Metodo para hacer una seleccion a partir de los valores suministrados por 
   * parte de los objetos getData.
   * Se puede utilizar una busqueda desde/hasta (fromData, toData).
   * Se podran utilizar "s*" en los atributos del bean, para hacer búsquedas de 
   * "empieza por".
   *
   * @param fromData : datos origen para la búsqueda
   * @param toData : datos destino para la búsqueda
   * @param params : HashMap con diferente información
   * @param from : número a partir del cual se devolverán los elmentos
   * @param limit : número máxmio de elementos a devolver
   * @param security : si se aplica la clausula de seguridad
   * @return Vector
   * @exception RemoteException
   * 
   */
  public Vector query(
    CobMetodLiquiData fromData,
    CobMetodLiquiData toData,
    HashMap params,
    Integer from,
    Integer limit,
    Boolean security)
    throws RemoteException {

    if (from == null) {
      from = new Integer(1);
    }
    if (limit == null) {
      limit = new Integer(Integer.MAX_VALUE);
    }
    return this.query(fromData, toData, params,
      from.intValue(), limit.intValue(), (security == null) ? true : security.booleanValue());
  }
  
  
  
  public void ejbCreate()
  throws java.rmi.RemoteException {
}

public void ejbActivate()
  throws java.rmi.RemoteException {}

public void ejbRemove()
  throws java.rmi.RemoteException {}

public void ejbPassivate()
  throws java.rmi.RemoteException {}

public void setSessionContext(SessionContext sessionContext)
  throws java.rmi.RemoteException {}

  
  
  
  
  /**
   * Metodo para obtener la parte Select del OQL (no la completa).
   * SELECT * FROM ENTI o, ENTI_OPCI opci WHERE <AQUI_TIENE_QUE_IR_LA_PARTE_GENERADA>
   * @return String oql
   * 
   */
  public String getOQLSelect() {
    StringBuffer oql = new StringBuffer();
    oql.append(" SELECT o ");
    oql.append(" FROM   es.calteto.belcorp.mso.CobMetodLiquiData o ");
    return oql.toString();
  }
  
  /**
   * Metodo para obtener la parte ORDER BY del OQL (no la completa).
   * SELECT * FROM ENTI o, ENTI_OPCI opci 
   * WHERE  <CONDICION1> AND...<CONDICIONN>
   * ORDER BY <CAMPO1>,...<CAMPON> AQUI_TIENE_QUE_IR_LA_PARTE_GENERADA
   * @return String oql
   * 
   */
  public String getOQLOrderBy() {
    StringBuffer oql = new StringBuffer();

    return oql.toString();
  }
  
  /**
   * Metodo para obtener la parte WHERE OQL del metodo Query
   * Se le habrá de añadir al comienzo "SELECT *... WHERE " y al 
   * final el "OQLOrderBy" 
   * @param data : datos para la búsqueda
   * @return Hashtable oqlVectorParametros
   */
  public Hashtable getOQLWhere(CobMetodLiquiData data) {

    StringBuffer oql = new StringBuffer();
    Vector parameters = new Vector();
    int numeroParam = 1;
  
  	int changeWhere=0;
      if (data.getId()!=null){
        parameters.add(data.getId());
      	oql.append((changeWhere ==0)?" WHERE ":" AND ");
	    oql.append("o.id="+"$"+numeroParam);
	  	changeWhere=1;
	  	numeroParam++;
  	}

  	if (data.getCodMetoLiqu()!= null && !data.getCodMetoLiqu().equals("")){
        parameters.add(data.getCodMetoLiqu());
        oql.append((changeWhere ==0)?" WHERE ":" AND ");
		oql.append("o.codMetoLiqu"+" LIKE "+"$"+numeroParam);
		changeWhere=1;
	  	numeroParam++;
    }

  	if (data.getValDescMetoLiqu()!= null && !data.getValDescMetoLiqu().equals("")){
        parameters.add(data.getValDescMetoLiqu());
        oql.append((changeWhere ==0)?" WHERE ":" AND ");
		oql.append("o.valDescMetoLiqu"+" LIKE "+"$"+numeroParam);
		changeWhere=1;
	  	numeroParam++;
    }

      if (data.getIndLiqu() != null){
        oql.append((changeWhere ==0)?" WHERE ":" AND ");
        parameters.add(data.getIndLiqu());
      oql.append("o.indLiqu"+"="+"$"+numeroParam);
	  changeWhere=1;
	  numeroParam++;
    }

      if (data.getIndLiquGrupUsua() != null){
        oql.append((changeWhere ==0)?" WHERE ":" AND ");
        parameters.add(data.getIndLiquGrupUsua());
      oql.append("o.indLiquGrupUsua"+"="+"$"+numeroParam);
	  changeWhere=1;
	  numeroParam++;
    }

  	if (data.getValObse()!= null && !data.getValObse().equals("")){
        parameters.add(data.getValObse());
        oql.append((changeWhere ==0)?" WHERE ":" AND ");
		oql.append("o.valObse"+" LIKE "+"$"+numeroParam);
		changeWhere=1;
	  	numeroParam++;
    }

      if (data.getPaisOidPais() != null){
        oql.append((changeWhere ==0)?" WHERE ":" AND ");
        parameters.add(data.getPaisOidPais());
      oql.append("o.paisOidPais"+"="+"$"+numeroParam);
	  changeWhere=1;
	  numeroParam++;
    }

      if (data.getBaesOidBaseEsca() != null){
        oql.append((changeWhere ==0)?" WHERE ":" AND ");
        parameters.add(data.getBaesOidBaseEsca());
      oql.append("o.baesOidBaseEsca"+"="+"$"+numeroParam);
	  changeWhere=1;
	  numeroParam++;
    }

  	
  	
    //devolvemos todo
    Hashtable oqlVectorParametros = new Hashtable();
    oqlVectorParametros.put("oql",oql.toString());
    oqlVectorParametros.put("parameters",parameters);
	return oqlVectorParametros;
  }
  
  /**
* Metodo para obtener la parte WHERE OQL from...to
* @param fromData : datos origen para la búsqueda
* @param toData : datos destino para la búsqueda
* @return Hashtable oqlVectorParametros
* 
*/
  public Hashtable getOQLWhereFromTo(CobMetodLiquiData fromData, CobMetodLiquiData toData) {

    StringBuffer oql = new StringBuffer();
    Vector parameters = new Vector();
    int changeWhere = 0;
    int numeroParam = 1;
    if (fromData.getId() != null && toData.getId() != null
    && fromData.getId().equals(toData.getId()))
    {
      if (fromData.getId() != null) {
      oql.append((changeWhere == 0) ? " WHERE " : " AND ");
      changeWhere = 1;
      oql.append("o.id" + " = $" + numeroParam);
      numeroParam++;
      parameters.add(fromData.getId());
      }
    }
    else
    {
      if (fromData.getId() != null) {
        oql.append((changeWhere == 0) ? " WHERE " : " AND ");
        changeWhere = 1;
        oql.append("o.id" + ">=$" + numeroParam);
        numeroParam++;
        parameters.add(fromData.getId());
      }
      if (toData.getId() != null) {
        oql.append((changeWhere == 0) ? " WHERE " : " AND ");
        changeWhere = 1;
        oql.append("o.id" + "<=$" + numeroParam);
        numeroParam++;
        parameters.add(toData.getId());
      }
    }
    if (fromData.getCodMetoLiqu() != null && toData.getCodMetoLiqu() != null
    && fromData.getCodMetoLiqu().equals(toData.getCodMetoLiqu()))
    {
      if (fromData.getCodMetoLiqu() != null && !fromData.getCodMetoLiqu().equals("")) {
      oql.append((changeWhere == 0) ? " WHERE " : " AND ");
      changeWhere = 1;
      oql.append("o.codMetoLiqu" + " LIKE $" + numeroParam);
      numeroParam++;
      parameters.add(fromData.getCodMetoLiqu());
      }
    }
    else
    {
      if (fromData.getCodMetoLiqu() != null && !fromData.getCodMetoLiqu().equals("")) {
        oql.append((changeWhere == 0) ? " WHERE " : " AND ");
        changeWhere = 1;
        oql.append("o.codMetoLiqu LIKE $" + numeroParam);
        numeroParam++;
        parameters.add(fromData.getCodMetoLiqu());
      }
      if (toData.getCodMetoLiqu() != null && !toData.getCodMetoLiqu().equals("")) {
        oql.append((changeWhere == 0) ? " WHERE " : " AND ");
        changeWhere = 1;
        oql.append("o.codMetoLiqu LIKE $" + numeroParam);
        numeroParam++;
        parameters.add(toData.getCodMetoLiqu());
      }
    }
    if (fromData.getValDescMetoLiqu() != null && toData.getValDescMetoLiqu() != null
    && fromData.getValDescMetoLiqu().equals(toData.getValDescMetoLiqu()))
    {
      if (fromData.getValDescMetoLiqu() != null && !fromData.getValDescMetoLiqu().equals("")) {
      oql.append((changeWhere == 0) ? " WHERE " : " AND ");
      changeWhere = 1;
      oql.append("o.valDescMetoLiqu" + " LIKE $" + numeroParam);
      numeroParam++;
      parameters.add(fromData.getValDescMetoLiqu());
      }
    }
    else
    {
      if (fromData.getValDescMetoLiqu() != null && !fromData.getValDescMetoLiqu().equals("")) {
        oql.append((changeWhere == 0) ? " WHERE " : " AND ");
        changeWhere = 1;
        oql.append("o.valDescMetoLiqu LIKE $" + numeroParam);
        numeroParam++;
        parameters.add(fromData.getValDescMetoLiqu());
      }
      if (toData.getValDescMetoLiqu() != null && !toData.getValDescMetoLiqu().equals("")) {
        oql.append((changeWhere == 0) ? " WHERE " : " AND ");
        changeWhere = 1;
        oql.append("o.valDescMetoLiqu LIKE $" + numeroParam);
        numeroParam++;
        parameters.add(toData.getValDescMetoLiqu());
      }
    }
    if (fromData.getIndLiqu() != null && toData.getIndLiqu() != null
    && fromData.getIndLiqu().equals(toData.getIndLiqu()))
    {
      if (fromData.getIndLiqu() != null) {
      oql.append((changeWhere == 0) ? " WHERE " : " AND ");
      changeWhere = 1;
      oql.append("o.indLiqu" + " = $" + numeroParam);
      numeroParam++;
      parameters.add(fromData.getIndLiqu());
      }
    }
    else
    {
      if (fromData.getIndLiqu() != null) {
        oql.append((changeWhere == 0) ? " WHERE " : " AND ");
        changeWhere = 1;
        oql.append("o.indLiqu" + ">=$" + numeroParam);
        numeroParam++;
        parameters.add(fromData.getIndLiqu());
      }
      if (toData.getIndLiqu() != null) {
        oql.append((changeWhere == 0) ? " WHERE " : " AND ");
        changeWhere = 1;
        oql.append("o.indLiqu" + "<=$" + numeroParam);
        numeroParam++;
        parameters.add(toData.getIndLiqu());
      }
    }
    if (fromData.getIndLiquGrupUsua() != null && toData.getIndLiquGrupUsua() != null
    && fromData.getIndLiquGrupUsua().equals(toData.getIndLiquGrupUsua()))
    {
      if (fromData.getIndLiquGrupUsua() != null) {
      oql.append((changeWhere == 0) ? " WHERE " : " AND ");
      changeWhere = 1;
      oql.append("o.indLiquGrupUsua" + " = $" + numeroParam);
      numeroParam++;
      parameters.add(fromData.getIndLiquGrupUsua());
      }
    }
    else
    {
      if (fromData.getIndLiquGrupUsua() != null) {
        oql.append((changeWhere == 0) ? " WHERE " : " AND ");
        changeWhere = 1;
        oql.append("o.indLiquGrupUsua" + ">=$" + numeroParam);
        numeroParam++;
        parameters.add(fromData.getIndLiquGrupUsua());
      }
      if (toData.getIndLiquGrupUsua() != null) {
        oql.append((changeWhere == 0) ? " WHERE " : " AND ");
        changeWhere = 1;
        oql.append("o.indLiquGrupUsua" + "<=$" + numeroParam);
        numeroParam++;
        parameters.add(toData.getIndLiquGrupUsua());
      }
    }
    if (fromData.getValObse() != null && toData.getValObse() != null
    && fromData.getValObse().equals(toData.getValObse()))
    {
      if (fromData.getValObse() != null && !fromData.getValObse().equals("")) {
      oql.append((changeWhere == 0) ? " WHERE " : " AND ");
      changeWhere = 1;
      oql.append("o.valObse" + " LIKE $" + numeroParam);
      numeroParam++;
      parameters.add(fromData.getValObse());
      }
    }
    else
    {
      if (fromData.getValObse() != null && !fromData.getValObse().equals("")) {
        oql.append((changeWhere == 0) ? " WHERE " : " AND ");
        changeWhere = 1;
        oql.append("o.valObse LIKE $" + numeroParam);
        numeroParam++;
        parameters.add(fromData.getValObse());
      }
      if (toData.getValObse() != null && !toData.getValObse().equals("")) {
        oql.append((changeWhere == 0) ? " WHERE " : " AND ");
        changeWhere = 1;
        oql.append("o.valObse LIKE $" + numeroParam);
        numeroParam++;
        parameters.add(toData.getValObse());
      }
    }
    if (fromData.getPaisOidPais() != null && toData.getPaisOidPais() != null
    && fromData.getPaisOidPais().equals(toData.getPaisOidPais()))
    {
      if (fromData.getPaisOidPais() != null) {
      oql.append((changeWhere == 0) ? " WHERE " : " AND ");
      changeWhere = 1;
      oql.append("o.paisOidPais" + " = $" + numeroParam);
      numeroParam++;
      parameters.add(fromData.getPaisOidPais());
      }
    }
    else
    {
      if (fromData.getPaisOidPais() != null) {
        oql.append((changeWhere == 0) ? " WHERE " : " AND ");
        changeWhere = 1;
        oql.append("o.paisOidPais" + ">=$" + numeroParam);
        numeroParam++;
        parameters.add(fromData.getPaisOidPais());
      }
      if (toData.getPaisOidPais() != null) {
        oql.append((changeWhere == 0) ? " WHERE " : " AND ");
        changeWhere = 1;
        oql.append("o.paisOidPais" + "<=$" + numeroParam);
        numeroParam++;
        parameters.add(toData.getPaisOidPais());
      }
    }
    if (fromData.getBaesOidBaseEsca() != null && toData.getBaesOidBaseEsca() != null
    && fromData.getBaesOidBaseEsca().equals(toData.getBaesOidBaseEsca()))
    {
      if (fromData.getBaesOidBaseEsca() != null) {
      oql.append((changeWhere == 0) ? " WHERE " : " AND ");
      changeWhere = 1;
      oql.append("o.baesOidBaseEsca" + " = $" + numeroParam);
      numeroParam++;
      parameters.add(fromData.getBaesOidBaseEsca());
      }
    }
    else
    {
      if (fromData.getBaesOidBaseEsca() != null) {
        oql.append((changeWhere == 0) ? " WHERE " : " AND ");
        changeWhere = 1;
        oql.append("o.baesOidBaseEsca" + ">=$" + numeroParam);
        numeroParam++;
        parameters.add(fromData.getBaesOidBaseEsca());
      }
      if (toData.getBaesOidBaseEsca() != null) {
        oql.append((changeWhere == 0) ? " WHERE " : " AND ");
        changeWhere = 1;
        oql.append("o.baesOidBaseEsca" + "<=$" + numeroParam);
        numeroParam++;
        parameters.add(toData.getBaesOidBaseEsca());
      }
    }
    //devolvemos todo
    Hashtable oqlVectorParametros = new Hashtable();
    oqlVectorParametros.put("oql", oql.toString());
    oqlVectorParametros.put("parameters", parameters);
    return oqlVectorParametros;
}
  
  /**
* Metodo para obtener la parte WHERE OQL from...to
* @param fromData : datos origen para la búsqueda
* @param toData : datos destino para la búsqueda
* @param params : HashMap con diferente información
* @return Hashtable oqlVectorParametros
* 
*/
  public Hashtable getOQLWhereFromTo(CobMetodLiquiData fromData, CobMetodLiquiData toData, HashMap params) {

    StringBuffer oql = new StringBuffer();
    Vector parameters = new Vector();
    int changeWhere = 0;
    int numeroParam = 1;
    if (fromData.getId() != null && toData.getId() != null
    && fromData.getId().equals(toData.getId()))
    {
      if (fromData.getId() != null) {
      oql.append((changeWhere == 0) ? " WHERE " : " AND ");
      changeWhere = 1;
      oql.append("o.id" + " = $" + numeroParam);
      numeroParam++;
      parameters.add(fromData.getId());
      }
    }
    else
    {
      if (fromData.getId() != null) {
        oql.append((changeWhere == 0) ? " WHERE " : " AND ");
        changeWhere = 1;
        oql.append("o.id" + ">=$" + numeroParam);
        numeroParam++;
        parameters.add(fromData.getId());
      }
      if (toData.getId() != null) {
        oql.append((changeWhere == 0) ? " WHERE " : " AND ");
        changeWhere = 1;
        oql.append("o.id" + "<=$" + numeroParam);
        numeroParam++;
        parameters.add(toData.getId());
      }
    }
    if (fromData.getCodMetoLiqu() != null && toData.getCodMetoLiqu() != null
    && fromData.getCodMetoLiqu().equals(toData.getCodMetoLiqu()))
    {
      if (fromData.getCodMetoLiqu() != null && !fromData.getCodMetoLiqu().equals("")) {
      oql.append((changeWhere == 0) ? " WHERE " : " AND ");
      changeWhere = 1;
      oql.append("o.codMetoLiqu" + " LIKE $" + numeroParam);
      numeroParam++;
      parameters.add(fromData.getCodMetoLiqu());
      }
    }
    else
    {
      if (fromData.getCodMetoLiqu() != null && !fromData.getCodMetoLiqu().equals("")) {
        oql.append((changeWhere == 0) ? " WHERE " : " AND ");
        changeWhere = 1;
        oql.append("o.codMetoLiqu LIKE $" + numeroParam);
        numeroParam++;
        parameters.add(fromData.getCodMetoLiqu());
      }
      if (toData.getCodMetoLiqu() != null && !toData.getCodMetoLiqu().equals("")) {
        oql.append((changeWhere == 0) ? " WHERE " : " AND ");
        changeWhere = 1;
        oql.append("o.codMetoLiqu LIKE $" + numeroParam);
        numeroParam++;
        parameters.add(toData.getCodMetoLiqu());
      }
    }
    if (fromData.getValDescMetoLiqu() != null && toData.getValDescMetoLiqu() != null
    && fromData.getValDescMetoLiqu().equals(toData.getValDescMetoLiqu()))
    {
      if (fromData.getValDescMetoLiqu() != null && !fromData.getValDescMetoLiqu().equals("")) {
      oql.append((changeWhere == 0) ? " WHERE " : " AND ");
      changeWhere = 1;
      oql.append("o.valDescMetoLiqu" + " LIKE $" + numeroParam);
      numeroParam++;
      parameters.add(fromData.getValDescMetoLiqu());
      }
    }
    else
    {
      if (fromData.getValDescMetoLiqu() != null && !fromData.getValDescMetoLiqu().equals("")) {
        oql.append((changeWhere == 0) ? " WHERE " : " AND ");
        changeWhere = 1;
        oql.append("o.valDescMetoLiqu LIKE $" + numeroParam);
        numeroParam++;
        parameters.add(fromData.getValDescMetoLiqu());
      }
      if (toData.getValDescMetoLiqu() != null && !toData.getValDescMetoLiqu().equals("")) {
        oql.append((changeWhere == 0) ? " WHERE " : " AND ");
        changeWhere = 1;
        oql.append("o.valDescMetoLiqu LIKE $" + numeroParam);
        numeroParam++;
        parameters.add(toData.getValDescMetoLiqu());
      }
    }
    if (fromData.getIndLiqu() != null && toData.getIndLiqu() != null
    && fromData.getIndLiqu().equals(toData.getIndLiqu()))
    {
      if (fromData.getIndLiqu() != null) {
      oql.append((changeWhere == 0) ? " WHERE " : " AND ");
      changeWhere = 1;
      oql.append("o.indLiqu" + " = $" + numeroParam);
      numeroParam++;
      parameters.add(fromData.getIndLiqu());
      }
    }
    else
    {
      if (fromData.getIndLiqu() != null) {
        oql.append((changeWhere == 0) ? " WHERE " : " AND ");
        changeWhere = 1;
        oql.append("o.indLiqu" + ">=$" + numeroParam);
        numeroParam++;
        parameters.add(fromData.getIndLiqu());
      }
      if (toData.getIndLiqu() != null) {
        oql.append((changeWhere == 0) ? " WHERE " : " AND ");
        changeWhere = 1;
        oql.append("o.indLiqu" + "<=$" + numeroParam);
        numeroParam++;
        parameters.add(toData.getIndLiqu());
      }
    }
    if (fromData.getIndLiquGrupUsua() != null && toData.getIndLiquGrupUsua() != null
    && fromData.getIndLiquGrupUsua().equals(toData.getIndLiquGrupUsua()))
    {
      if (fromData.getIndLiquGrupUsua() != null) {
      oql.append((changeWhere == 0) ? " WHERE " : " AND ");
      changeWhere = 1;
      oql.append("o.indLiquGrupUsua" + " = $" + numeroParam);
      numeroParam++;
      parameters.add(fromData.getIndLiquGrupUsua());
      }
    }
    else
    {
      if (fromData.getIndLiquGrupUsua() != null) {
        oql.append((changeWhere == 0) ? " WHERE " : " AND ");
        changeWhere = 1;
        oql.append("o.indLiquGrupUsua" + ">=$" + numeroParam);
        numeroParam++;
        parameters.add(fromData.getIndLiquGrupUsua());
      }
      if (toData.getIndLiquGrupUsua() != null) {
        oql.append((changeWhere == 0) ? " WHERE " : " AND ");
        changeWhere = 1;
        oql.append("o.indLiquGrupUsua" + "<=$" + numeroParam);
        numeroParam++;
        parameters.add(toData.getIndLiquGrupUsua());
      }
    }
    if (fromData.getValObse() != null && toData.getValObse() != null
    && fromData.getValObse().equals(toData.getValObse()))
    {
      if (fromData.getValObse() != null && !fromData.getValObse().equals("")) {
      oql.append((changeWhere == 0) ? " WHERE " : " AND ");
      changeWhere = 1;
      oql.append("o.valObse" + " LIKE $" + numeroParam);
      numeroParam++;
      parameters.add(fromData.getValObse());
      }
    }
    else
    {
      if (fromData.getValObse() != null && !fromData.getValObse().equals("")) {
        oql.append((changeWhere == 0) ? " WHERE " : " AND ");
        changeWhere = 1;
        oql.append("o.valObse LIKE $" + numeroParam);
        numeroParam++;
        parameters.add(fromData.getValObse());
      }
      if (toData.getValObse() != null && !toData.getValObse().equals("")) {
        oql.append((changeWhere == 0) ? " WHERE " : " AND ");
        changeWhere = 1;
        oql.append("o.valObse LIKE $" + numeroParam);
        numeroParam++;
        parameters.add(toData.getValObse());
      }
    }
    if (fromData.getPaisOidPais() != null && toData.getPaisOidPais() != null
    && fromData.getPaisOidPais().equals(toData.getPaisOidPais()))
    {
      if (fromData.getPaisOidPais() != null) {
      oql.append((changeWhere == 0) ? " WHERE " : " AND ");
      changeWhere = 1;
      oql.append("o.paisOidPais" + " = $" + numeroParam);
      numeroParam++;
      parameters.add(fromData.getPaisOidPais());
      }
    }
    else
    {
      if (fromData.getPaisOidPais() != null) {
        oql.append((changeWhere == 0) ? " WHERE " : " AND ");
        changeWhere = 1;
        oql.append("o.paisOidPais" + ">=$" + numeroParam);
        numeroParam++;
        parameters.add(fromData.getPaisOidPais());
      }
      if (toData.getPaisOidPais() != null) {
        oql.append((changeWhere == 0) ? " WHERE " : " AND ");
        changeWhere = 1;
        oql.append("o.paisOidPais" + "<=$" + numeroParam);
        numeroParam++;
        parameters.add(toData.getPaisOidPais());
      }
    }
    if (fromData.getBaesOidBaseEsca() != null && toData.getBaesOidBaseEsca() != null
    && fromData.getBaesOidBaseEsca().equals(toData.getBaesOidBaseEsca()))
    {
      if (fromData.getBaesOidBaseEsca() != null) {
      oql.append((changeWhere == 0) ? " WHERE " : " AND ");
      changeWhere = 1;
      oql.append("o.baesOidBaseEsca" + " = $" + numeroParam);
      numeroParam++;
      parameters.add(fromData.getBaesOidBaseEsca());
      }
    }
    else
    {
      if (fromData.getBaesOidBaseEsca() != null) {
        oql.append((changeWhere == 0) ? " WHERE " : " AND ");
        changeWhere = 1;
        oql.append("o.baesOidBaseEsca" + ">=$" + numeroParam);
        numeroParam++;
        parameters.add(fromData.getBaesOidBaseEsca());
      }
      if (toData.getBaesOidBaseEsca() != null) {
        oql.append((changeWhere == 0) ? " WHERE " : " AND ");
        changeWhere = 1;
        oql.append("o.baesOidBaseEsca" + "<=$" + numeroParam);
        numeroParam++;
        parameters.add(toData.getBaesOidBaseEsca());
      }
    }
    //devolvemos todo
    Hashtable oqlVectorParametros = new Hashtable();
    oqlVectorParametros.put("oql", oql.toString());
    oqlVectorParametros.put("parameters", parameters);
    return oqlVectorParametros;
}
  
  /**
   * Metodo para obtener el OQL completo
   * @param data : datos para la búsqueda
   * @return Hashtable oqlVectorParametros
   * 
   */
  public Hashtable getOQL(CobMetodLiquiData data) {

    StringBuffer oql = new StringBuffer();
    //Primero debe realizarse la parte SELECT del OQL
    oql.append(getOQLSelect());
    //Segundo se encuentra la parte WHERE
    Hashtable oqlVectorParametrosWHERE = getOQLWhere(data);
    oql.append((String) oqlVectorParametrosWHERE.get("oql"));
    Vector parameters = (Vector) oqlVectorParametrosWHERE.get("parameters");
    //Tercero se debe concatenar la parte ORDER BY
    oql.append(getOQLOrderBy());
    //devolvemos todo
    Hashtable oqlVectorParametros = new Hashtable();
    oqlVectorParametros.put("oql", oql.toString());
    oqlVectorParametros.put("parameters", parameters);
    return oqlVectorParametros;
  }
  
  /**
     * Metodo para obtener el OQL completo from...to
     * @param fromData : datos origen para la búsqueda
     * @param toData : datos destino para la búsqueda
     * @return Hashtable oqlVectorParametros
     * 
     */
    public Hashtable getOQL(CobMetodLiquiData fromData, CobMetodLiquiData toData) {
      StringBuffer oql = new StringBuffer();
      //Primero debe realizarse la parte SELECT del OQL
      oql.append(getOQLSelect());
      //Segundo se encuentra la parte WHERE
      Hashtable oqlVectorParametrosWHERE = getOQLWhereFromTo(fromData, toData);
      oql.append((String) oqlVectorParametrosWHERE.get("oql"));
      Vector parameters = (Vector) oqlVectorParametrosWHERE.get("parameters");
      //Tercero se debe concatenar la parte ORDER BY
      oql.append(getOQLOrderBy());
      //devolvemos todo
      Hashtable oqlVectorParametros = new Hashtable();
      oqlVectorParametros.put("oql", oql.toString());
      oqlVectorParametros.put("parameters", parameters);
      return oqlVectorParametros;
      
  }
    
    /**
       * Metodo para obtener el OQL completo from...to, con seguridad
       * @param fromData : datos origen para la búsqueda
       * @param toData : datos destino para la búsqueda
       * @return Hashtable oqlVectorParametros
       * @exception RemoteException
       * 
       */
      public Hashtable getOQL(CobMetodLiquiData fromData, CobMetodLiquiData toData, HashMap params) throws RemoteException {
        return this.getOQL(fromData, toData, params, true);
    }
  
  /**
	* Metodo para obtener el OQL completo from...to
	* 'security' representa si entra en consideración la parte
	* de seguridad en la query a ejecutar o no
	* @param fromData : datos origen para la búsqueda
	* @param toData : datos destino para la búsqueda
	* @return Hashtable oqlVectorParametros
	* @exception RemoteException
	* 
	*/
	public Hashtable getOQL(CobMetodLiquiData fromData, CobMetodLiquiData toData,
      HashMap params, boolean security) throws RemoteException {
		StringBuffer oql = new StringBuffer();
		//Primero debe realizarse la parte SELECT del OQL
		oql.append(getOQLSelect());
		//Segundo se encuentra la parte WHERE
		Hashtable oqlVectorParametrosWHERE = getOQLWhereFromTo(fromData, toData, params);
		oql.append((String) oqlVectorParametrosWHERE.get("oql"));
		Vector parameters = (Vector) oqlVectorParametrosWHERE.get("parameters");
        /////////// SE AÑADE LA INFORMACION DE SEGURIDAD ////////
        if(security){
          String securityClause = this.getSecurityClause(params);
          if(!securityClause.trim().equals("")){
            StringBuffer wherePrim = new StringBuffer(oql.toString());
            if((wherePrim.toString()).indexOf(" WHERE ") != -1)
              oql.append(" AND ");
            else
              oql.append(" WHERE ");
            oql.append(securityClause);
          }
        }
        ////////////////////////////////////////////////////////
		//Tercero se debe concatenar la parte ORDER BY
		oql.append(getOQLOrderBy());
		//devolvemos todo
		Hashtable oqlVectorParametros = new Hashtable();
		oqlVectorParametros.put("oql", oql.toString());
		oqlVectorParametros.put("parameters", parameters);
		return oqlVectorParametros;
	}
  
  protected String getSecurityClause( HashMap params) throws RemoteException {

    try{
      int mcSinDefinir = 1;
      StringBuffer whereClause = new StringBuffer("");
      Vector vParametros = new Vector();
      DBService dbs =
        (DBService) MareMii.getService(new MareTopic("JDBCService"));

          /////// busqueda de los paises del usuario: OID_PAIS
          vParametros.clear();
          vParametros.add(((Property)params.get("userID")).getValue());
          IRecordSet irsPais = dbs.executePreparedQuery("SELECT OID_PAIS from VCA_SEG_PAIS where COD_USUA=?",vParametros);
          
          Vector vPais = irsPais.getColumn(0);
          whereClause.append( ((mcSinDefinir != 0) ? "" : " AND " )).append(this.getSingleSecurityClause(vPais, "paisOidPais"));
          mcSinDefinir = 0;

      return whereClause.toString();
    }catch(Exception e){
      throw new RemoteException(e.getMessage(), e);
    }
  }

  protected String getSingleSecurityClause(Vector resultados, String prefijo){

    if(resultados.size() != 0){
      String res = "";
      Iterator it = resultados.iterator();
      while(it.hasNext()){
        res += ((Number) it.next()).intValue();
        res += (it.hasNext() ? ", " : "");
      }
      return " o."+ prefijo +" IN LIST (" + res + ") ";
    }else{
      return " is_undefined("+ prefijo +")";
    }

  }
}
