package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.BelEstadMercaData;
import es.calteto.belcorp.mso.BelTipoMovimAlmacData;
import es.calteto.belcorp.mso.GenDetaSiccData;
import es.calteto.belcorp.mso.SegIdiomData;
import es.calteto.belcorp.mso.SegPaisData;
import es.calteto.mare.common.exception.MareException;
import es.calteto.mare.common.mgu.manager.Property;
import es.calteto.mare.common.mii.MareMii;
import es.calteto.mare.common.mii.MareTopic;
import es.calteto.mare.common.mii.services.jdbcservice.DBService;
import es.calteto.mare.common.mii.services.jdbcservice.IRecordSet;
import es.calteto.mare.common.mii.services.jdbcservice.RecordSet;
import es.calteto.utils.EJBUtils;
import es.calteto.utils.JDOUtils;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

import javax.ejb.EJBObject;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.exolab.castor.jdo.Database;

/**
 * Implementa la interface remota que define las operaciones sobre los procesos de persistencia de la entidad <code>
 * BEL_TIPO_MOVIM_ALMAC </code>.<br/>
 * Esta clase está vinculada al EJB <code> BelTipoMovimAlmacBean </code>. Las operaciones que contiene son utilizadas para el control de la persistencia, así como para
 * la búsqueda de información. <br/>
 * La implementación presenta operaciones para crear, modificar y borrar una entidad <code> BelTipoMovimAlmac </code>, así como para consultar las entidades
 * registradas en base de datos que cumplan ciertos criterios de búsqueda.
 */
public class BelTipoMovimAlmacBean implements SessionBean {
  /**
   * Comprueba que el EJB responde
   * @return String
   */
  public String test() throws RemoteException {
    System.out.println("EJB " + getClass().getName() + " llamado");
    return "El ejb " + getClass().getName() + " funciona correctamente";
  }

  /**
   * Inserta una entidad <code> BelTipoMovimAlmac </code> en base de datos, resolviendo las relaciones con las demás
   * entidades primarias, si es el caso. Antes de llamar a la operación de persistencia, realiza lo siguiente:
   * <ul>
   *   <li> Busca las relaciones de la entidad con las demás entidades primarias, para ello invoca los otros EJBs 
   *        (segun corresponda) y ejecuta las operaciones que recuperan una entidad desde BD. Con esto se realiza un JOIN 
   *        en virtud de las relaciones multiplicidad de la entidad. </li>
   *   <li> Si encuentra las entidades primarias relacionadas a la entidad parámetro, las asigna a la entidad, 
   *        de lo contrario se genera una excepción. </li>
   * </ul>
   * @param belTipoMovimAlmac BelTipoMovimAlmacData - Entidad BelTipoMovimAlmacData para la cual se creará la entidad <code>
   * BEL_TIPO_MOVIM_ALMAC </code> en base de datos
   * @param ctx HashMap - Contexto para la transacción.
   * @return Clave primaria de la entidad guardada en base de datos (Id en el caso de las secuencias).
   * @throws RemoteException Descripción de la excepción que indica un error en la ejecución a nivel de Servidor, cargar datos o fiereza de la Transaccion.
   * @throws MareException Descripción de la excepción que indica un error en la ejecución a nivel de Negocio
   * @see BelTipoMovimAlmacData
   */
  public Hashtable create(BelTipoMovimAlmacData belTipoMovimAlmac, HashMap ctx)
                   throws RemoteException, MareException {
    // Loads each related entity that has a reference set and replaces that reference with the
    // instance loaded through this same Database. Only then is the entity itself created. A
    // reference left null is kept as null and produces no lookup.
    Database db = null;
    try {
      db = JDOUtils.getDatabase();

      //Buscando la entidad PaisData para el objeto PaisOidPais
      if (belTipoMovimAlmac.getPaisOidPais() != null) {
        // The other bean is used only to build the OQL text and its parameters. It is removed
        // right after getOQL, before the query runs, because nothing else is asked of it.
        SegPais segPaisRemote = (SegPais) EJBUtils.getEJB("SegPaisBean");

        Hashtable htOQL = segPaisRemote.getOQL(belTipoMovimAlmac.getPaisOidPais());
        ((EJBObject) segPaisRemote).remove();

        // The query runs on the local Database, not inside the remote bean, so the loaded entity
        // belongs to the same Database that later runs create.
        Vector result = JDOUtils.query(db, (String) htOQL.get("oql"), (Vector) htOQL.get("parameters"), null);

        // No row matching the reference makes elementAt(0) throw. The exception is wrapped in
        // RemoteException and nothing is created. When several rows match, the first one is used.
        belTipoMovimAlmac.setPaisOidPais((SegPaisData) result.elementAt(0));
      }

      //Buscando la entidad BelEstadMercaData para el objeto EsmeOidEstaMerc1
      if (belTipoMovimAlmac.getEsmeOidEstaMerc1() != null) {
        BelEstadMerca belEstadMercaRemote = (BelEstadMerca) EJBUtils.getEJB("BelEstadMercaBean");

        Hashtable htOQL = belEstadMercaRemote.getOQL(belTipoMovimAlmac.getEsmeOidEstaMerc1());
        ((EJBObject) belEstadMercaRemote).remove();

        Vector result = JDOUtils.query(db, (String) htOQL.get("oql"), (Vector) htOQL.get("parameters"), null);

        // Same rule as for the country: the reference has to match at least one row, or the create
        // fails before anything is written.
        belTipoMovimAlmac.setEsmeOidEstaMerc1((BelEstadMercaData) result.elementAt(0));
      }

      //Buscando la entidad BelEstadMercaData para el objeto EsmeOidEstaMerc2
      if (belTipoMovimAlmac.getEsmeOidEstaMerc2() != null) {
        BelEstadMerca belEstadMercaRemote = (BelEstadMerca) EJBUtils.getEJB("BelEstadMercaBean");

        Hashtable htOQL = belEstadMercaRemote.getOQL(belTipoMovimAlmac.getEsmeOidEstaMerc2());
        ((EJBObject) belEstadMercaRemote).remove();

        Vector result = JDOUtils.query(db, (String) htOQL.get("oql"), (Vector) htOQL.get("parameters"), null);

        // The second merchandise-state reference is resolved on its own lookup, even when it holds
        // the same value as the first.
        belTipoMovimAlmac.setEsmeOidEstaMerc2((BelEstadMercaData) result.elementAt(0));
      }

      // Runs after all the lookups, so the persisted object points only to instances loaded in
      // this Database.
      db.create(belTipoMovimAlmac);

      // The key is read after create, so a key assigned during create, such as a sequence id, is
      // included in the returned table.
      Hashtable ejbPK = belTipoMovimAlmac.mmgGetPrimaryKey();

      return ejbPK;
    } catch (MareException e) {
      throw e;
    } catch (Exception ex) {
      throw new RemoteException(this.getClass().getName(), ex);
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
   * Permite insertar una entidad y sus relaciones en BD
   * @param belTipoMovimAlmac BelTipoMovimAlmacData: Entidad a insertar en la base de datos
   * @param localizationLabels Vector: Vector de entidades GenDetaSiccData efectuar la inserción en base de datos
   * de sus registros correspondientes en las tablas relacionadas con la entidad <code>BEL_TIPO_MOVIM_ALMAC</code>.
   * @throws RemoteException Descripción de la excepción que indica un error en la ejecución a nivel de Servidor, cargar datos o fiereza de la Transaccion.
   * @throws MareException Descripción de la excepción que indica un error en la ejecución a nivel de Negocio
   * @see BelTipoMovimAlmacData
   */
  public Hashtable create(BelTipoMovimAlmacData belTipoMovimAlmac, Vector localizationLabels, HashMap context)
                   throws RemoteException, MareException {
    // The entity is created first, through the two-argument create, which opens and closes its own
    // Database. The labels are written afterwards through separate GenDetaSicc bean calls. If
    // localizationLabels is null, the entity is still created and the call then fails with
    // RemoteException.
    Hashtable primaryKey = this.create(belTipoMovimAlmac, context);

    try {
      for (int i = 0; i < localizationLabels.size(); i++) {
        GenDetaSiccData mmgLocalizationLabels = (GenDetaSiccData) localizationLabels.elementAt(i);

        // Each label is tied to the new entity through the key stored under "id". That value must
        // be a Long, or the cast fails.
        mmgLocalizationLabels.setEntiPk((Long) primaryKey.get("id"));

        // A fresh GenDetaSicc bean is obtained and removed for every label. An empty vector
        // therefore makes no bean calls and returns only the key.
        GenDetaSicc mmgGenDetaSicc = (GenDetaSicc) EJBUtils.getEJB("GenDetaSiccBean");

        mmgGenDetaSicc.create(mmgLocalizationLabels, context);
        ((EJBObject) mmgGenDetaSicc).remove();
      }

      return primaryKey;
    } catch (MareException e) {
      throw e;
    } catch (Exception ex) {
      throw new RemoteException(this.getClass().getName(), ex);
    }
  }

  /**
     * Actualiza una entidad <code> BelTipoMovimAlmac </code> en base de datos.
     * @param belTipoMovimAlmac BelTipoMovimAlmacData - Entidad BelTipoMovimAlmac, de la cual se actualizará la entidad <code>
     * BEL_TIPO_MOVIM_ALMAC </code> en base de datos
     * @throws RemoteException Descripción de la excepción que indica un error en la ejecución a nivel de Servidor, cargar datos o fiereza de la Transaccion.
     * @throws MareException Descripción de la excepción que indica un error en la ejecución a nivel de Negocio
     * @see BelTipoMovimAlmacData
     */
  public void update(BelTipoMovimAlmacData belTipoMovimAlmac)
              throws RemoteException, MareException {
    try {
      // Only the entity row is updated. Its localization labels are left as they are; the
      // two-argument update handles those.
      JDOUtils.update(belTipoMovimAlmac);
    } catch (MareException e) {
      throw e;
    } catch (Exception ex) {
      throw new RemoteException(this.getClass().getName(), ex);
    }
  }

  /**
   * Permite actualizar una entidad y sus relaciones en BD
   * @param belTipoMovimAlmac BelTipoMovimAlmacData: Entidad a actualizar en la base de datos
   * @param localizationLabels Vector: Vector de entidades GenDetaSiccData efectuar la actualización en base de datos
   * de sus registros correspondientes en las tablas relacionadas con la entidad <code>BEL_TIPO_MOVIM_ALMAC</code>.
   * @throws RemoteException Descripción de la excepción que indica un error en la ejecución a nivel de Servidor, cargar datos o fiereza de la Transaccion.
   * @throws MareException Descripción de la excepción que indica un error en la ejecución a nivel de Negocio
   * @see BelTipoMovimAlmacData
   */
  public void update(BelTipoMovimAlmacData belTipoMovimAlmac, Vector localizationLabels)
              throws RemoteException, MareException {
    Database db = null;
    // The key is read before the try block. Its "id" entry is what every new label receives as
    // entiPk.
    Hashtable primaryKey = belTipoMovimAlmac.mmgGetPrimaryKey();

    try {
      db = JDOUtils.getDatabase();

      // The entity and its labels are written through the same Database, which is closed in the
      // finally block.
      JDOUtils.update(belTipoMovimAlmac, db);

      GenDetaSiccData mmgGenDetaSiccData = new GenDetaSiccData();

      // These two fields form the probe that selects every existing label of this entity. All
      // other fields are left unset so they add no filter.
      mmgGenDetaSiccData.setEnti("BEL_TIPO_MOVIM_ALMAC");
      mmgGenDetaSiccData.setEntiPk(belTipoMovimAlmac.getId());

      //buscamos todos los GenDetaSicc actuales de la entidad
      GenDetaSicc mmgGenDetaSicc = (GenDetaSicc) EJBUtils.getEJB("GenDetaSiccBean");
      Hashtable mmgOqlHT = mmgGenDetaSicc.getOQL(mmgGenDetaSiccData);

      ((EJBObject) mmgGenDetaSicc).remove();

      // A snapshot of the labels that exist before any change. Labels created in the first loop
      // are never added to it, so the removal loop cannot delete them.
      Vector currentGenDetasSicc = JDOUtils.query(db, (String) mmgOqlHT.get("oql"), (Vector) mmgOqlHT.get("parameters"));
      boolean getVector = false;
      GenDetaSiccData newGenDetaSiccData = null;
      //localizationLabels es el nuevo, le agregamos a cada uno la entiPk
      boolean exist = false;

      // First pass: each incoming label either updates the matching existing label or is created.
      // Duplicates inside localizationLabels are not compared with each other. For an existing key
      // the last deta wins; for a new key every duplicate is created.
      for (int i = 0; i < localizationLabels.size(); i++) {
        newGenDetaSiccData = (GenDetaSiccData) localizationLabels.elementAt(i);
        // Only entiPk is set here. The incoming label's enti is taken as given, so a match needs
        // the caller to have set it to the same entity name as the stored labels.
        newGenDetaSiccData.setEntiPk((Long) primaryKey.get("id")); //seteamos la entiPk

        //Buscando la entidad SegIdiomData para el objeto newGenDetaSiccData
        {
          // The language reference is replaced with the instance loaded in this Database. If no
          // language matches, elementAt(0) throws and the whole update fails.
          SegIdiom mmgSegIdiom = (SegIdiom) EJBUtils.getEJB("SegIdiomBean");

          Hashtable mmgOqlHT2 = mmgSegIdiom.getOQL(newGenDetaSiccData.getIdioOidIdio());
          ((EJBObject) mmgSegIdiom).remove();

          Vector mmgResult2 = JDOUtils.query(db, (String) mmgOqlHT2.get("oql"), (Vector) mmgOqlHT2.get("parameters"));

          newGenDetaSiccData.setIdioOidIdio((SegIdiomData) mmgResult2.elementAt(0));
        }

        // Both flags are reset for every incoming label. Otherwise a match found for an earlier
        // label would carry over to this one.
        exist = false;
        getVector = false;

        GenDetaSiccData currentGenDetaSiccData = null;

        for (int j = 0; j < currentGenDetasSicc.size() && !getVector; j++) {
          currentGenDetaSiccData = (GenDetaSiccData) currentGenDetasSicc.elementAt(j);

          /*Si son todos estos iguales significa que ese nuevo ya existe y solo se deberia
              hacer el update, sino se crea uno nuevo*/
          if (currentGenDetaSiccData.getAtri().equals(newGenDetaSiccData.getAtri()) &&
               currentGenDetaSiccData.getEnti().equals(newGenDetaSiccData.getEnti()) &&
               currentGenDetaSiccData.getEntiPk().equals(newGenDetaSiccData.getEntiPk()) &&
               currentGenDetaSiccData.getIdioOidIdio().equals(newGenDetaSiccData.getIdioOidIdio())) {
            // A label is the same one when attribute, entity, entity key and language are all
            // equal. deta is the only field that may differ.
            exist = true;
            getVector = true;
          }
        }

        if (!exist) { //creamos un nuevo localizationLabel, ya que este es nuevo
          // The new label is persisted through the local Database. It does not go through the
          // GenDetaSicc bean as in create.
          db.create(newGenDetaSiccData);
        } else { //hay que actualizar los datos

          // Only deta is copied onto the loaded label. No explicit update call is made for it
          // here.
          currentGenDetaSiccData.setDeta(newGenDetaSiccData.getDeta());
        }
      }

      //ahora a los que habia y hay que eliminar
      for (int i = 0; i < currentGenDetasSicc.size(); i++) {
        // Second pass: every existing label that no incoming label matches, by the same four
        // fields, is removed.
        GenDetaSiccData removeMmgGenDetaSiccData = (GenDetaSiccData) currentGenDetasSicc.elementAt(i);
        exist = false;

        for (int j = 0; j < localizationLabels.size() && !exist; j++) {
          newGenDetaSiccData = (GenDetaSiccData) localizationLabels.elementAt(j);
          // entiPk is set again, so this pass compares against the same key as the first pass.
          newGenDetaSiccData.setEntiPk((Long) primaryKey.get("id")); //seteamos la entiPk

          /*Si son todos estos iguales significa que ese viejo continua existiendo y no
                  debe borrarse, sino se borra*/
          if (removeMmgGenDetaSiccData.getAtri().equals(newGenDetaSiccData.getAtri()) &&
               removeMmgGenDetaSiccData.getEnti().equals(newGenDetaSiccData.getEnti()) &&
               removeMmgGenDetaSiccData.getEntiPk().equals(newGenDetaSiccData.getEntiPk()) &&
               removeMmgGenDetaSiccData.getIdioOidIdio().equals(newGenDetaSiccData.getIdioOidIdio())) {
            exist = true;
          }
        }

        if (!exist) { //hay que borrarlo
          // An empty localizationLabels vector removes every existing label of the entity.
          db.remove(removeMmgGenDetaSiccData);
        }
      }
    } catch (MareException e) {
      throw e;
    } catch (Exception ex) {
      throw new RemoteException(this.getClass().getName(), ex);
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
   * Borra una entidad específica desde BD
   * @param belTipoMovimAlmac BelTipoMovimAlmacData: Entidad a eliminar de la base de datos
   * @throws RemoteException Descripción de la excepción que indica un error en la ejecución a nivel de Servidor, cargar datos o fiereza de la Transaccion.
   * @throws MareException Descripción de la excepción que indica un error en la ejecución a nivel de Negocio
   * @see BelTipoMovimAlmacData
   */
  public void remove(BelTipoMovimAlmacData belTipoMovimAlmac)
              throws RemoteException, MareException {
    Database db = null;

    try {
      // The labels are deleted before the entity row, and both use this one Database.
      db = JDOUtils.getDatabase();

      GenDetaSiccData mmgGenDetaSiccData = new GenDetaSiccData();

      mmgGenDetaSiccData.setEnti("BEL_TIPO_MOVIM_ALMAC");
      // Selects all labels stored for this entity, as in update.
      mmgGenDetaSiccData.setEntiPk(belTipoMovimAlmac.getId());

      //buscamos todos los MmgLocalizationLabels, y despues los borramos
      GenDetaSicc mmgGenDetaSicc = (GenDetaSicc) EJBUtils.getEJB("GenDetaSiccBean");
      Hashtable mmgOqlHT = mmgGenDetaSicc.getOQL(mmgGenDetaSiccData);

      ((EJBObject) mmgGenDetaSicc).remove();

      // An entity without labels gives an empty vector, and the loop is skipped.
      Vector mmgGenDetasSicc = JDOUtils.query(db, (String) mmgOqlHT.get("oql"), (Vector) mmgOqlHT.get("parameters"));

      for (int i = 0; i < mmgGenDetasSicc.size(); i++) {
        mmgGenDetaSiccData = (GenDetaSiccData) mmgGenDetasSicc.elementAt(i);

        db.remove(mmgGenDetaSiccData);
      }

      // The caller's object is replaced by a new one that carries only the key. The entity is then
      // loaded again in this Database, and db.remove acts on that loaded instance.
      Hashtable ejbPK = belTipoMovimAlmac.mmgGetPrimaryKey();
      belTipoMovimAlmac = new BelTipoMovimAlmacData();
      belTipoMovimAlmac.mmgSetPrimaryKey(ejbPK);
      Hashtable htOQL = getOQL(belTipoMovimAlmac);
      Vector result = JDOUtils.query(db, (String) htOQL.get("oql"), (Vector) htOQL.get("parameters"));

      // If no row matches the key, elementAt(0) throws after the labels have already been passed
      // to db.remove in this Database.
      belTipoMovimAlmac = (BelTipoMovimAlmacData) result.elementAt(0);
      db.remove(belTipoMovimAlmac);
    } catch (MareException e) {
      throw e;
    } catch (Exception ex) {
      throw new RemoteException(this.getClass().getName(), ex);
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
   * Borra una o más entidades desde BD
   * @param belTipoMovimAlmac Vector: Vector de Entidades (BelTipoMovimAlmacData) a eliminar de la base de datos
   * @throws RemoteException Descripción de la excepción que indica un error en la ejecución a nivel de Servidor, cargar datos o fiereza de la Transaccion.
   * @throws MareException Descripción de la excepción que indica un error en la ejecución a nivel de Negocio
   * @see BelTipoMovimAlmacData
   */
  public void remove(Vector belTipoMovimAlmac) throws RemoteException, MareException {
    // Each element is removed through its own call with its own Database. The first failure stops
    // the loop, and later elements are not attempted.
    for (int i = 0; i < belTipoMovimAlmac.size(); i++)
           remove((BelTipoMovimAlmacData) belTipoMovimAlmac.elementAt(i));
  }

  /**
    * Recupera todas las entidades <code> BEL_TIPO_MOVIM_ALMAC </code> registradas en base de datos que cumplan con el criterio de búsqueda ingresado
    * En este caso no se pagina el resultado, el resultado de esta operación no puede ser mayor a
    * Integer.MAX_VALUE (2147483647)]
    * @param belTipoMovimAlmacFrom BelTipoMovimAlmacData: Entidad con los datos para la busqueda (límite inferior)
    * @param belTipoMovimAlmacTo BelTipoMovimAlmacData: Entidad con los datos para la busqueda (límite superior)
    * @param context HashMap: Contexto de la busqueda
    * @return Devuelve desde 0 hasta 2147483647 registros de la entidad <code>BEL_TIPO_MOVIM_ALMAC</code>
    * que se recuperaron desde base de datos.
    * @throws RemoteException Descripción de la excepción que indica un error en la ejecución a nivel de Servidor, cargar datos o fiereza de la Transaccion.
    * @throws MareException Descripción de la excepción que indica un error en la ejecución a nivel de Negocio
    * @see BelTipoMovimAlmacData
    */
  public Vector query(BelTipoMovimAlmacData belTipoMovimAlmacFrom, BelTipoMovimAlmacData belTipoMovimAlmacTo, HashMap context)
              throws RemoteException, MareException {
    // Not paged: page 1 with a page size of Integer.MAX_VALUE, with the security clause applied.
    return query(belTipoMovimAlmacFrom, belTipoMovimAlmacTo, context, 1, Integer.MAX_VALUE);
  }

  public Vector query(BelTipoMovimAlmacData belTipoMovimAlmacFrom, BelTipoMovimAlmacData belTipoMovimAlmacTo, HashMap context, Boolean checkSecurity)
              throws RemoteException, MareException {
    // A null checkSecurity counts as true, so security is applied unless false is passed
    // explicitly.
    return query(belTipoMovimAlmacFrom, belTipoMovimAlmacTo, context, 1, Integer.MAX_VALUE, checkSecurity != null ? checkSecurity.booleanValue() : true);
  }



  /**
     * Recupera las entidades <code> BEL_TIPO_MOVIM_ALMAC </code> registradas en base de datos que cumplan con el criterio de búsqueda ingresado
     * @param requestedPage int: Página a desplegar
     * @param requestedPageSize int: Tamaño de la página
     * @param belTipoMovimAlmacFrom BelTipoMovimAlmacData: Entidad con los datos para la busqueda (límite inferior)
     * @param belTipoMovimAlmacTo BelTipoMovimAlmacData: Entidad con los datos para la busqueda (límite superior)
     * @param context HashMap: Contexto de la busqueda
     * @return Devuelve desde 0 hasta N registros de la entidad <code>BEL_TIPO_MOVIM_ALMAC</code>
     * que se recuperaron desde base de datos.
     * @throws RemoteException Descripción de la excepción que indica un error en la ejecución a nivel de Servidor, cargar datos o fiereza de la Transaccion.
     * @throws MareException Descripción de la excepción que indica un error en la ejecución a nivel de Negocio
     * @see BelTipoMovimAlmacData
     */
  public Vector query(BelTipoMovimAlmacData belTipoMovimAlmacFrom, BelTipoMovimAlmacData belTipoMovimAlmacTo, HashMap context,
                                 int requestedPage, int requestedPageSize)
                           throws RemoteException, MareException {
    // Applies the security clause by default.
    return query(belTipoMovimAlmacFrom, belTipoMovimAlmacTo, context, requestedPage, requestedPageSize, true);
  }

  /**
   * Recupera las entidades <code> BEL_TIPO_MOVIM_ALMAC </code> registradas en base de datos que cumplan con el criterio de búsqueda ingresado
   * @param requestedPage int: Página a desplegar
   * @param requestedPageSize int: Tamaño de la página
   * @param belTipoMovimAlmacFrom BelTipoMovimAlmacData: Entidad con los datos para la busqueda (límite inferior)
   * @param belTipoMovimAlmacTo BelTipoMovimAlmacData: Entidad con los datos para la busqueda (límite superior)
   * @param context HashMap: Contexto de la busqueda
   * @return Devuelve desde 0 hasta N registros de la entidad <code>BEL_TIPO_MOVIM_ALMAC</code>
   * que se recuperaron desde base de datos.
   * @throws RemoteException Descripción de la excepción que indica un error en la ejecución a nivel de Servidor, cargar datos o fiereza de la Transaccion.
   * @throws MareException Descripción de la excepción que indica un error en la ejecución a nivel de Negocio
   * @see BelTipoMovimAlmacData
   */
  public Vector query(BelTipoMovimAlmacData belTipoMovimAlmacFrom, BelTipoMovimAlmacData belTipoMovimAlmacTo,
                    HashMap context, int requestedPage, int requestedPageSize, boolean checkSecurity)
             throws RemoteException, MareException {
    Vector result = null;
    Database db = null;

    try {
      // One Database serves the main query. Related entities are loaded through their own beans,
      // not through this Database.
      db = JDOUtils.getDatabase();

      // checkSecurity decides whether the clause built from ctx is added to the WHERE.
      Hashtable htOQL = getOQL(belTipoMovimAlmacFrom, belTipoMovimAlmacTo, context, checkSecurity);

      // Paging is left to JDOUtils.query. Page 1 is the first page, as the overloads use it.
      result = JDOUtils.query(db, (String) htOQL.get("oql"), (Vector) htOQL.get("parameters"), context, //es el ctx
                                  requestedPage, requestedPageSize);

      Vector resultVector = new Vector();
      BelTipoMovimAlmacData row = null;
      BelTipoMovimAlmacData currentData = null;

      for (int i = 0; i < result.size(); i++) {
        currentData = (BelTipoMovimAlmacData) result.elementAt(i);

      	GenDetaSiccWithDefault genDetaSiccWithDefault=(GenDetaSiccWithDefault) EJBUtils.getEJB("GenDetaSiccWithDefaultBean");
      	((EJBObject) genDetaSiccWithDefault).remove();

        // Related entities are set on row, never on currentData. The lookups below keep reading
        // the references stored on currentData.
        row = (BelTipoMovimAlmacData) currentData.clone();

        //Buscando la entidad PaisData para el objeto currentData
        if (currentData.getPaisOidPais() != null) {
          SegPais segPais = (SegPais) EJBUtils.getEJB("SegPaisBean");

          // The same reference is passed as both lower and upper bound, so the search is an exact
          // match on its non-null fields. checkSecurity is passed on, so related lookups follow
          // the same rule as the main query.
          Vector paramsSegPais = segPais.query(currentData.getPaisOidPais(),
                    currentData.getPaisOidPais(), context, new Boolean(checkSecurity));
          ((EJBObject) segPais).remove();

          // When the lookup finds nothing, for example because the security clause filters it out,
          // row keeps the reference it had from currentData.
          if (paramsSegPais.size() > 0) {
            row.setPaisOidPais((SegPaisData) paramsSegPais.elementAt(0));
          }
        }

        //Buscando la entidad BelEstadMercaData para el objeto currentData
        if (currentData.getEsmeOidEstaMerc1() != null) {
          BelEstadMerca belEstadMerca = (BelEstadMerca) EJBUtils.getEJB("BelEstadMercaBean");

          Vector paramsBelEstadMerca = belEstadMerca.query(currentData.getEsmeOidEstaMerc1(),
                    currentData.getEsmeOidEstaMerc1(), context, new Boolean(checkSecurity));
          ((EJBObject) belEstadMerca).remove();

          if (paramsBelEstadMerca.size() > 0) {
            row.setEsmeOidEstaMerc1((BelEstadMercaData) paramsBelEstadMerca.elementAt(0));
          }
        }

        //Buscando la entidad BelEstadMercaData para el objeto currentData
        if (currentData.getEsmeOidEstaMerc2() != null) {
          BelEstadMerca belEstadMerca2 = (BelEstadMerca) EJBUtils.getEJB("BelEstadMercaBean");

          Vector paramsBelEstadMerca2 = belEstadMerca2.query(currentData.getEsmeOidEstaMerc2(),
                    currentData.getEsmeOidEstaMerc2(), context, new Boolean(checkSecurity));
          ((EJBObject) belEstadMerca2).remove();

          if (paramsBelEstadMerca2.size() > 0) {
            row.setEsmeOidEstaMerc2((BelEstadMercaData) paramsBelEstadMerca2.elementAt(0));
          }
        }

        // The output keeps the order and size of the page returned by the query.
        resultVector.add(row);
      }

      result = resultVector;
    } catch (MareException e) {
      throw e;
    } catch (Exception ex) {
      throw new RemoteException(this.getClass().getName(), ex);
    } finally {
      try {
        if (db != null) {
          db.close();
        }
      } catch (Exception ex1) {
        throw new RemoteException(this.getClass().getName(), ex1);
      }
    }

    return result;
  }

  /**
   * Recupera las entidades <code> BEL_TIPO_MOVIM_ALMAC </code> registradas en base de datos que cumplan con el criterio de búsqueda ingresado.
   * Si no se indica la página se usa 1 y si no se indica el tamaño de página se usa
   * Integer.MAX_VALUE (2147483647)
   * @param belTipoMovimAlmacFrom BelTipoMovimAlmacData: Entidad con los datos para la busqueda (límite inferior)
   * @param belTipoMovimAlmacTo BelTipoMovimAlmacData: Entidad con los datos para la busqueda (límite superior)
   * @param context HashMap: Contexto de la busqueda
   * @return Devuelve desde 0 hasta 2147483647 registros de la entidad <code>BEL_TIPO_MOVIM_ALMAC</code>
   * que se recuperaron desde base de datos.
   * @throws RemoteException Descripción de la excepción que indica un error en la ejecución a nivel de Servidor, cargar datos o fiereza de la Transaccion.
   * @throws MareException Descripción de la excepción que indica un error en la ejecución a nivel de Negocio
   * @see BelTipoMovimAlmacData
   */
  public Vector query(BelTipoMovimAlmacData belTipoMovimAlmacFrom, BelTipoMovimAlmacData belTipoMovimAlmacTo,
                    HashMap context, Integer requestedPage, Integer requestedPageSize)
             throws RemoteException, MareException {
    // Null page means page 1, and null size means Integer.MAX_VALUE, which fetches every row in
    // one page.
    if (requestedPage == null) {
      requestedPage = new Integer(1);
    }

    if (requestedPageSize == null) {
      requestedPageSize = new Integer(Integer.MAX_VALUE);
    }

    return query(belTipoMovimAlmacFrom, belTipoMovimAlmacTo, context, requestedPage.intValue(), requestedPageSize.intValue());
  }

  public Vector query(BelTipoMovimAlmacData belTipoMovimAlmacFrom, BelTipoMovimAlmacData belTipoMovimAlmacTo,
                    HashMap context, Integer requestedPage, Integer requestedPageSize, Boolean checkSecurity)
             throws RemoteException, MareException {
		// Same defaults as the overload above. A null checkSecurity counts as true.
		if (requestedPage == null) {
			requestedPage = new Integer(1);
		}
    if (requestedPageSize == null) {
      requestedPageSize = new Integer(Integer.MAX_VALUE);
    }
    
    return query(belTipoMovimAlmacFrom, belTipoMovimAlmacTo, context, requestedPage.intValue(),
                        requestedPageSize.intValue(), checkSecurity == null ? true : checkSecurity.booleanValue());
  }

  /**
   * The bean holds no fields, so the lifecycle callbacks have nothing to set up or release.
   */
  public void ejbActivate() throws RemoteException {
  }

  public void ejbCreate() throws RemoteException {
  }

  public void ejbPassivate() throws RemoteException {
  }

  public void ejbRemove() throws RemoteException {
  }

  public void setSessionContext(SessionContext ctx)
         throws RemoteException {
  }

  /**
   * Devuelve el inicio de la cláusula OQL
   * @return java.lang.String, String con los campos de Query (SELECT)
   * @see #getOQL
   * @see #getOQLOrderBy
   * @see #getOQLWhere
   * @see #getOQLWhereFromTo
   */
  public String getOQLSelect() {
    StringBuffer select = new StringBuffer();

    // The alias o is what every WHERE fragment and every security clause in this class refers to.
    select.append(" SELECT o ")
          .append(" FROM   es.calteto.belcorp.mso.BelTipoMovimAlmacData o ");

    return select.toString();
  }

  /**
   * Devuelve el fin de la cláusula OQL
   * @return java.lang.String, String con los campos Orden por (ORDER BY)
   * @see #getOQL
   * @see #getOQLSelect
   * @see #getOQLWhere
   * @see #getOQLWhereFromTo
   */
  public String getOQLOrderBy() {
    // Always returns an empty string, so no ORDER BY is added and row order is whatever the query
    // yields.
    StringBuffer orderby = new StringBuffer();

    return orderby.toString();
  }

  /**
   * Devuelve la cláusula WHERE de un query OQL
   * @param belTipoMovimAlmac BelTipoMovimAlmacData, entidad con el criterio para el WHERE
   * @return Hashtable con un String con el WHERE ("oql") y un Vector con los
   * parámetros para un query OQL ("parameters")
   * @see #getOQL
   * @see #getOQLOrderBy
   * @see #getOQLSelect
   * @see #getOQLWhereFromTo
   */
  public Hashtable getOQLWhere(BelTipoMovimAlmacData belTipoMovimAlmac) {
    // Builds an exact-match WHERE from the non-null fields. Every condition takes the next
    // positional parameter $i, and its value is added to parameters in the same order. i and
    // parameters must therefore stay in step. With id 5 and codTipoMovi "A%" the result is " WHERE
    // o.id=$1 AND o.codTipoMovi LIKE $2" with parameters [5, "A%"].
    StringBuffer where = new StringBuffer();
    Vector parameters = new Vector();
    int i = 1;
    // Despite its name, firsttime turns true after the first condition. From then on each new
    // condition is joined with AND instead of WHERE.
    boolean firsttime = false;

    // Null fields add no condition. An all-null entity gives an empty WHERE string and an empty
    // parameter vector, which matches every row.
    if (belTipoMovimAlmac.getId() != null) {
      where.append(firsttime ? " AND " : " WHERE ");

      firsttime = true;

      where.append("o.id=$").append(i);
      parameters.add(belTipoMovimAlmac.getId());
      i++;
    }

    if (belTipoMovimAlmac.getPaisOidPais() != null) {
      where.append(firsttime ? " AND " : " WHERE ");

      firsttime = true;

      where.append("o.paisOidPais=$").append(i);
      parameters.add(belTipoMovimAlmac.getPaisOidPais());
      i++;
    }

    // Text fields use LIKE with the value exactly as given, so any wildcard has to come from the
    // caller. Empty strings are skipped, like null.
    if ((belTipoMovimAlmac.getCodTipoMovi() != null) && !belTipoMovimAlmac.getCodTipoMovi().equals("")) {
      where.append(firsttime ? " AND " : " WHERE ");

      firsttime = true;

      where.append("o.codTipoMovi LIKE $").append(i);
      parameters.add(belTipoMovimAlmac.getCodTipoMovi());
      i++;
    }

    if ((belTipoMovimAlmac.getCodMoviSap() != null) && !belTipoMovimAlmac.getCodMoviSap().equals("")) {
      where.append(firsttime ? " AND " : " WHERE ");

      firsttime = true;

      where.append("o.codMoviSap LIKE $").append(i);
      parameters.add(belTipoMovimAlmac.getCodMoviSap());
      i++;
    }

    // Non-text fields are compared with equality.
    if (belTipoMovimAlmac.getIndMoviEntrAlma() != null) {
      where.append(firsttime ? " AND " : " WHERE ");

      firsttime = true;

      where.append("o.indMoviEntrAlma=$").append(i);
      parameters.add(belTipoMovimAlmac.getIndMoviEntrAlma());
      i++;
    }

    if (belTipoMovimAlmac.getIndMantMovi() != null) {
      where.append(firsttime ? " AND " : " WHERE ");

      firsttime = true;

      where.append("o.indMantMovi=$").append(i);
      parameters.add(belTipoMovimAlmac.getIndMantMovi());
      i++;
    }

    if (belTipoMovimAlmac.getIndSap() != null) {
      where.append(firsttime ? " AND " : " WHERE ");

      firsttime = true;

      where.append("o.indSap=$").append(i);
      parameters.add(belTipoMovimAlmac.getIndSap());
      i++;
    }

    if (belTipoMovimAlmac.getEsmeOidEstaMerc1() != null) {
      where.append(firsttime ? " AND " : " WHERE ");

      firsttime = true;

      where.append("o.esmeOidEstaMerc1=$").append(i);
      parameters.add(belTipoMovimAlmac.getEsmeOidEstaMerc1());
      i++;
    }

    if (belTipoMovimAlmac.getEsmeOidEstaMerc2() != null) {
      where.append(firsttime ? " AND " : " WHERE ");

      firsttime = true;

      where.append("o.esmeOidEstaMerc2=$").append(i);
      parameters.add(belTipoMovimAlmac.getEsmeOidEstaMerc2());
      i++;
    }

    if ((belTipoMovimAlmac.getCodOper1() != null) && !belTipoMovimAlmac.getCodOper1().equals("")) {
      where.append(firsttime ? " AND " : " WHERE ");

      firsttime = true;

      where.append("o.codOper1 LIKE $").append(i);
      parameters.add(belTipoMovimAlmac.getCodOper1());
      i++;
    }

    if ((belTipoMovimAlmac.getCodOper2() != null) && !belTipoMovimAlmac.getCodOper2().equals("")) {
      where.append(firsttime ? " AND " : " WHERE ");

      firsttime = true;

      where.append("o.codOper2 LIKE $").append(i);
      parameters.add(belTipoMovimAlmac.getCodOper2());
      i++;
    }

    // "oql" holds only the WHERE fragment, possibly empty. getOQL puts SELECT in front of it.
    Hashtable resultado = new Hashtable();

    resultado.put("oql", where.toString());
    resultado.put("parameters", parameters);

    return resultado;
  }

  /**
   * Devuelve el where con el criterio según los intervalos (mayor o igual que) y (menor o igual que)
   * Ofrece mas información de los criterios a consultar cuando se necesita seleccionar más de un registro
   * @param belTipoMovimAlmacFrom BelTipoMovimAlmacData Entidad
   * @param belTipoMovimAlmacTo BelTipoMovimAlmacData Entidad
   * @return Hashtable donde "oql" es el oql (String) en formato WHERE y
   * "parameters" el Vector con todos los parámetros ordenados
   * @see #getOQL
   * @see #getOQLOrderBy
   * @see #getOQLSelect
   * @see #getOQLWhere
   */
  public Hashtable getOQLWhereFromTo(BelTipoMovimAlmacData belTipoMovimAlmacFrom, BelTipoMovimAlmacData belTipoMovimAlmacTo) {
    // For each field: when both bounds are set and equal, a single "=" condition is added.
    // Otherwise a set lower bound adds ">=" and a set upper bound adds "<=". Numbering of $i works
    // as in getOQLWhere. With id from 3 to 9 the result is " WHERE o.id>=$1 AND o.id<=$2" with
    // parameters [3, 9].
    StringBuffer where = new StringBuffer();
    Vector parameters = new Vector();
    int i = 1;
    boolean firsttime = false;

    if ((belTipoMovimAlmacFrom.getId() != null) && (belTipoMovimAlmacTo.getId() != null) &&
         belTipoMovimAlmacFrom.getId().equals(belTipoMovimAlmacTo.getId())) {
      // This inner check always holds here, because the outer condition already required a
      // non-null lower bound.
      if (belTipoMovimAlmacFrom.getId() != null) {
        where.append(firsttime ? " AND " : " WHERE ");

        firsttime = true;

        where.append("o.id = $").append(i);
        i++;
        parameters.add(belTipoMovimAlmacFrom.getId());
      }
    } else {
      if (belTipoMovimAlmacFrom.getId() != null) {
        where.append(firsttime ? " AND " : " WHERE ");

        firsttime = true;

        where.append("o.id>=$").append(i);
        i++;
        parameters.add(belTipoMovimAlmacFrom.getId());
      }

      if (belTipoMovimAlmacTo.getId() != null) {
        where.append(firsttime ? " AND " : " WHERE ");

        firsttime = true;

        where.append("o.id<=$").append(i);
        i++;
        parameters.add(belTipoMovimAlmacTo.getId());
      }
    }

    if ((belTipoMovimAlmacFrom.getPaisOidPais() != null) && (belTipoMovimAlmacTo.getPaisOidPais() != null) &&
         belTipoMovimAlmacFrom.getPaisOidPais().equals(belTipoMovimAlmacTo.getPaisOidPais())) {
      if (belTipoMovimAlmacFrom.getPaisOidPais() != null) {
        where.append(firsttime ? " AND " : " WHERE ");

        firsttime = true;

        where.append("o.paisOidPais = $").append(i);
        i++;
        parameters.add(belTipoMovimAlmacFrom.getPaisOidPais());
      }
    } else {
      if (belTipoMovimAlmacFrom.getPaisOidPais() != null) {
        where.append(firsttime ? " AND " : " WHERE ");

        firsttime = true;

        where.append("o.paisOidPais>=$").append(i);
        i++;
        parameters.add(belTipoMovimAlmacFrom.getPaisOidPais());
      }

      if (belTipoMovimAlmacTo.getPaisOidPais() != null) {
        where.append(firsttime ? " AND " : " WHERE ");

        firsttime = true;

        where.append("o.paisOidPais<=$").append(i);
        i++;
        parameters.add(belTipoMovimAlmacTo.getPaisOidPais());
      }
    }

    // Text fields are never treated as a range. Each non-empty bound adds its own LIKE, so with
    // from "A%" and to "B%" a row has to match both patterns. Equal bounds add the LIKE only once.
    if ((belTipoMovimAlmacFrom.getCodTipoMovi() != null) && (belTipoMovimAlmacTo.getCodTipoMovi() != null) &&
         belTipoMovimAlmacFrom.getCodTipoMovi().equals(belTipoMovimAlmacTo.getCodTipoMovi())) {
      if (belTipoMovimAlmacFrom.getCodTipoMovi() != null) {
        if (!belTipoMovimAlmacFrom.getCodTipoMovi().equals("")) {
          where.append(firsttime ? " AND " : " WHERE ");

          firsttime = true;

          where.append("o.codTipoMovi LIKE $").append(i);
          i++;
          parameters.add(belTipoMovimAlmacFrom.getCodTipoMovi());
        }
      }
    } else {
      if (belTipoMovimAlmacFrom.getCodTipoMovi() != null) {
        if (!belTipoMovimAlmacFrom.getCodTipoMovi().equals("")) {
          where.append(firsttime ? " AND " : " WHERE ");

          firsttime = true;

          where.append("o.codTipoMovi LIKE $").append(i);
          i++;
          parameters.add(belTipoMovimAlmacFrom.getCodTipoMovi());
        }
      }

      if (belTipoMovimAlmacTo.getCodTipoMovi() != null) {
        if (!belTipoMovimAlmacTo.getCodTipoMovi().equals("")) {
          where.append(firsttime ? " AND " : " WHERE ");

          firsttime = true;

          where.append("o.codTipoMovi LIKE $").append(i);
          i++;
          parameters.add(belTipoMovimAlmacTo.getCodTipoMovi());
        }
      }
    }

    if ((belTipoMovimAlmacFrom.getCodMoviSap() != null) && (belTipoMovimAlmacTo.getCodMoviSap() != null) &&
         belTipoMovimAlmacFrom.getCodMoviSap().equals(belTipoMovimAlmacTo.getCodMoviSap())) {
      if (belTipoMovimAlmacFrom.getCodMoviSap() != null) {
        if (!belTipoMovimAlmacFrom.getCodMoviSap().equals("")) {
          where.append(firsttime ? " AND " : " WHERE ");

          firsttime = true;

          where.append("o.codMoviSap LIKE $").append(i);
          i++;
          parameters.add(belTipoMovimAlmacFrom.getCodMoviSap());
        }
      }
    } else {
      if (belTipoMovimAlmacFrom.getCodMoviSap() != null) {
        if (!belTipoMovimAlmacFrom.getCodMoviSap().equals("")) {
          where.append(firsttime ? " AND " : " WHERE ");

          firsttime = true;

          where.append("o.codMoviSap LIKE $").append(i);
          i++;
          parameters.add(belTipoMovimAlmacFrom.getCodMoviSap());
        }
      }

      if (belTipoMovimAlmacTo.getCodMoviSap() != null) {
        if (!belTipoMovimAlmacTo.getCodMoviSap().equals("")) {
          where.append(firsttime ? " AND " : " WHERE ");

          firsttime = true;

          where.append("o.codMoviSap LIKE $").append(i);
          i++;
          parameters.add(belTipoMovimAlmacTo.getCodMoviSap());
        }
      }
    }

    if ((belTipoMovimAlmacFrom.getIndMoviEntrAlma() != null) && (belTipoMovimAlmacTo.getIndMoviEntrAlma() != null) &&
         belTipoMovimAlmacFrom.getIndMoviEntrAlma().equals(belTipoMovimAlmacTo.getIndMoviEntrAlma())) {
      if (belTipoMovimAlmacFrom.getIndMoviEntrAlma() != null) {
        where.append(firsttime ? " AND " : " WHERE ");

        firsttime = true;

        where.append("o.indMoviEntrAlma = $").append(i);
        i++;
        parameters.add(belTipoMovimAlmacFrom.getIndMoviEntrAlma());
      }
    } else {
      if (belTipoMovimAlmacFrom.getIndMoviEntrAlma() != null) {
        where.append(firsttime ? " AND " : " WHERE ");

        firsttime = true;

        where.append("o.indMoviEntrAlma>=$").append(i);
        i++;
        parameters.add(belTipoMovimAlmacFrom.getIndMoviEntrAlma());
      }

      if (belTipoMovimAlmacTo.getIndMoviEntrAlma() != null) {
        where.append(firsttime ? " AND " : " WHERE ");

        firsttime = true;

        where.append("o.indMoviEntrAlma<=$").append(i);
        i++;
        parameters.add(belTipoMovimAlmacTo.getIndMoviEntrAlma());
      }
    }

    if ((belTipoMovimAlmacFrom.getIndMantMovi() != null) && (belTipoMovimAlmacTo.getIndMantMovi() != null) &&
         belTipoMovimAlmacFrom.getIndMantMovi().equals(belTipoMovimAlmacTo.getIndMantMovi())) {
      if (belTipoMovimAlmacFrom.getIndMantMovi() != null) {
        where.append(firsttime ? " AND " : " WHERE ");

        firsttime = true;

        where.append("o.indMantMovi = $").append(i);
        i++;
        parameters.add(belTipoMovimAlmacFrom.getIndMantMovi());
      }
    } else {
      if (belTipoMovimAlmacFrom.getIndMantMovi() != null) {
        where.append(firsttime ? " AND " : " WHERE ");

        firsttime = true;

        where.append("o.indMantMovi>=$").append(i);
        i++;
        parameters.add(belTipoMovimAlmacFrom.getIndMantMovi());
      }

      if (belTipoMovimAlmacTo.getIndMantMovi() != null) {
        where.append(firsttime ? " AND " : " WHERE ");

        firsttime = true;

        where.append("o.indMantMovi<=$").append(i);
        i++;
        parameters.add(belTipoMovimAlmacTo.getIndMantMovi());
      }
    }

    if ((belTipoMovimAlmacFrom.getIndSap() != null) && (belTipoMovimAlmacTo.getIndSap() != null) &&
         belTipoMovimAlmacFrom.getIndSap().equals(belTipoMovimAlmacTo.getIndSap())) {
      if (belTipoMovimAlmacFrom.getIndSap() != null) {
        where.append(firsttime ? " AND " : " WHERE ");

        firsttime = true;

        where.append("o.indSap = $").append(i);
        i++;
        parameters.add(belTipoMovimAlmacFrom.getIndSap());
      }
    } else {
      if (belTipoMovimAlmacFrom.getIndSap() != null) {
        where.append(firsttime ? " AND " : " WHERE ");

        firsttime = true;

        where.append("o.indSap>=$").append(i);
        i++;
        parameters.add(belTipoMovimAlmacFrom.getIndSap());
      }

      if (belTipoMovimAlmacTo.getIndSap() != null) {
        where.append(firsttime ? " AND " : " WHERE ");

        firsttime = true;

        where.append("o.indSap<=$").append(i);
        i++;
        parameters.add(belTipoMovimAlmacTo.getIndSap());
      }
    }

    if ((belTipoMovimAlmacFrom.getEsmeOidEstaMerc1() != null) && (belTipoMovimAlmacTo.getEsmeOidEstaMerc1() != null) &&
         belTipoMovimAlmacFrom.getEsmeOidEstaMerc1().equals(belTipoMovimAlmacTo.getEsmeOidEstaMerc1())) {
      if (belTipoMovimAlmacFrom.getEsmeOidEstaMerc1() != null) {
        where.append(firsttime ? " AND " : " WHERE ");

        firsttime = true;

        where.append("o.esmeOidEstaMerc1 = $").append(i);
        i++;
        parameters.add(belTipoMovimAlmacFrom.getEsmeOidEstaMerc1());
      }
    } else {
      if (belTipoMovimAlmacFrom.getEsmeOidEstaMerc1() != null) {
        where.append(firsttime ? " AND " : " WHERE ");

        firsttime = true;

        where.append("o.esmeOidEstaMerc1>=$").append(i);
        i++;
        parameters.add(belTipoMovimAlmacFrom.getEsmeOidEstaMerc1());
      }

      if (belTipoMovimAlmacTo.getEsmeOidEstaMerc1() != null) {
        where.append(firsttime ? " AND " : " WHERE ");

        firsttime = true;

        where.append("o.esmeOidEstaMerc1<=$").append(i);
        i++;
        parameters.add(belTipoMovimAlmacTo.getEsmeOidEstaMerc1());
      }
    }

    if ((belTipoMovimAlmacFrom.getEsmeOidEstaMerc2() != null) && (belTipoMovimAlmacTo.getEsmeOidEstaMerc2() != null) &&
         belTipoMovimAlmacFrom.getEsmeOidEstaMerc2().equals(belTipoMovimAlmacTo.getEsmeOidEstaMerc2())) {
      if (belTipoMovimAlmacFrom.getEsmeOidEstaMerc2() != null) {
        where.append(firsttime ? " AND " : " WHERE ");

        firsttime = true;

        where.append("o.esmeOidEstaMerc2 = $").append(i);
        i++;
        parameters.add(belTipoMovimAlmacFrom.getEsmeOidEstaMerc2());
      }
    } else {
      if (belTipoMovimAlmacFrom.getEsmeOidEstaMerc2() != null) {
        where.append(firsttime ? " AND " : " WHERE ");

        firsttime = true;

        where.append("o.esmeOidEstaMerc2>=$").append(i);
        i++;
        parameters.add(belTipoMovimAlmacFrom.getEsmeOidEstaMerc2());
      }

      if (belTipoMovimAlmacTo.getEsmeOidEstaMerc2() != null) {
        where.append(firsttime ? " AND " : " WHERE ");

        firsttime = true;

        where.append("o.esmeOidEstaMerc2<=$").append(i);
        i++;
        parameters.add(belTipoMovimAlmacTo.getEsmeOidEstaMerc2());
      }
    }

    if ((belTipoMovimAlmacFrom.getCodOper1() != null) && (belTipoMovimAlmacTo.getCodOper1() != null) &&
         belTipoMovimAlmacFrom.getCodOper1().equals(belTipoMovimAlmacTo.getCodOper1())) {
      if (belTipoMovimAlmacFrom.getCodOper1() != null) {
        if (!belTipoMovimAlmacFrom.getCodOper1().equals("")) {
          where.append(firsttime ? " AND " : " WHERE ");

          firsttime = true;

          where.append("o.codOper1 LIKE $").append(i);
          i++;
          parameters.add(belTipoMovimAlmacFrom.getCodOper1());
        }
      }
    } else {
      if (belTipoMovimAlmacFrom.getCodOper1() != null) {
        if (!belTipoMovimAlmacFrom.getCodOper1().equals("")) {
          where.append(firsttime ? " AND " : " WHERE ");

          firsttime = true;

          where.append("o.codOper1 LIKE $").append(i);
          i++;
          parameters.add(belTipoMovimAlmacFrom.getCodOper1());
        }
      }

      if (belTipoMovimAlmacTo.getCodOper1() != null) {
        if (!belTipoMovimAlmacTo.getCodOper1().equals("")) {
          where.append(firsttime ? " AND " : " WHERE ");

          firsttime = true;

          where.append("o.codOper1 LIKE $").append(i);
          i++;
          parameters.add(belTipoMovimAlmacTo.getCodOper1());
        }
      }
    }

    if ((belTipoMovimAlmacFrom.getCodOper2() != null) && (belTipoMovimAlmacTo.getCodOper2() != null) &&
         belTipoMovimAlmacFrom.getCodOper2().equals(belTipoMovimAlmacTo.getCodOper2())) {
      if (belTipoMovimAlmacFrom.getCodOper2() != null) {
        if (!belTipoMovimAlmacFrom.getCodOper2().equals("")) {
          where.append(firsttime ? " AND " : " WHERE ");

          firsttime = true;

          where.append("o.codOper2 LIKE $").append(i);
          i++;
          parameters.add(belTipoMovimAlmacFrom.getCodOper2());
        }
      }
    } else {
      if (belTipoMovimAlmacFrom.getCodOper2() != null) {
        if (!belTipoMovimAlmacFrom.getCodOper2().equals("")) {
          where.append(firsttime ? " AND " : " WHERE ");

          firsttime = true;

          where.append("o.codOper2 LIKE $").append(i);
          i++;
          parameters.add(belTipoMovimAlmacFrom.getCodOper2());
        }
      }

      if (belTipoMovimAlmacTo.getCodOper2() != null) {
        if (!belTipoMovimAlmacTo.getCodOper2().equals("")) {
          where.append(firsttime ? " AND " : " WHERE ");

          firsttime = true;

          where.append("o.codOper2 LIKE $").append(i);
          i++;
          parameters.add(belTipoMovimAlmacTo.getCodOper2());
        }
      }
    }

    // Returns only the WHERE fragment with its ordered parameters. An entity without any bound
    // gives an empty string.
    Hashtable resultado = new Hashtable();

    resultado.put("oql", where.toString());
    resultado.put("parameters", parameters);

    return resultado;
  }

  /**
   * Devuelve el where con el criterio según los intervalos (mayor o igual que) y (menor o igual que)
   * Ofrece mas información de los criterios a consultar cuando se necesita seleccionar más de un registro
   * @param belTipoMovimAlmacFrom BelTipoMovimAlmacData Entidad
   * @param belTipoMovimAlmacTo BelTipoMovimAlmacData Entidad
   * @param ctx HashMap Entidad
   * @return Hashtable donde "oql" es el oql (String) en formato WHERE y
   * "parameters" el Vector con todos los parámetros ordenados
   * @see #getOQL
   * @see #getOQLOrderBy
   * @see #getOQLSelect
   * @see #getOQLWhere
   */
  public Hashtable getOQLWhereFromTo(BelTipoMovimAlmacData belTipoMovimAlmacFrom, BelTipoMovimAlmacData belTipoMovimAlmacTo,
                                       HashMap ctx) {
    // Builds the same clause as the two-argument overload. ctx is accepted but not read.
    StringBuffer where = new StringBuffer();
    Vector parameters = new Vector();
    int i = 1;
    boolean firsttime = false;

    if ((belTipoMovimAlmacFrom.getId() != null) && (belTipoMovimAlmacTo.getId() != null) &&
         belTipoMovimAlmacFrom.getId().equals(belTipoMovimAlmacTo.getId())) {
      if (belTipoMovimAlmacFrom.getId() != null) {
        where.append(firsttime ? " AND " : " WHERE ");

        firsttime = true;

        where.append("o.id = $").append(i);
        i++;
        parameters.add(belTipoMovimAlmacFrom.getId());
      }
    } else {
      if (belTipoMovimAlmacFrom.getId() != null) {
        where.append(firsttime ? " AND " : " WHERE ");

        firsttime = true;

        where.append("o.id>=$").append(i);
        i++;
        parameters.add(belTipoMovimAlmacFrom.getId());
      }

      if (belTipoMovimAlmacTo.getId() != null) {
        where.append(firsttime ? " AND " : " WHERE ");

        firsttime = true;

        where.append("o.id<=$").append(i);
        i++;
        parameters.add(belTipoMovimAlmacTo.getId());
      }
    }

    if ((belTipoMovimAlmacFrom.getPaisOidPais() != null) && (belTipoMovimAlmacTo.getPaisOidPais() != null) &&
         belTipoMovimAlmacFrom.getPaisOidPais().equals(belTipoMovimAlmacTo.getPaisOidPais())) {
      if (belTipoMovimAlmacFrom.getPaisOidPais() != null) {
        where.append(firsttime ? " AND " : " WHERE ");

        firsttime = true;

        where.append("o.paisOidPais = $").append(i);
        i++;
        parameters.add(belTipoMovimAlmacFrom.getPaisOidPais());
      }
    } else {
      if (belTipoMovimAlmacFrom.getPaisOidPais() != null) {
        where.append(firsttime ? " AND " : " WHERE ");

        firsttime = true;

        where.append("o.paisOidPais>=$").append(i);
        i++;
        parameters.add(belTipoMovimAlmacFrom.getPaisOidPais());
      }

      if (belTipoMovimAlmacTo.getPaisOidPais() != null) {
        where.append(firsttime ? " AND " : " WHERE ");

        firsttime = true;

        where.append("o.paisOidPais<=$").append(i);
        i++;
        parameters.add(belTipoMovimAlmacTo.getPaisOidPais());
      }
    }

    if ((belTipoMovimAlmacFrom.getCodTipoMovi() != null) && (belTipoMovimAlmacTo.getCodTipoMovi() != null) &&
         belTipoMovimAlmacFrom.getCodTipoMovi().equals(belTipoMovimAlmacTo.getCodTipoMovi())) {
      if (belTipoMovimAlmacFrom.getCodTipoMovi() != null) {
        if (!belTipoMovimAlmacFrom.getCodTipoMovi().equals("")) {
          where.append(firsttime ? " AND " : " WHERE ");

          firsttime = true;

          where.append("o.codTipoMovi LIKE $").append(i);
          i++;
          parameters.add(belTipoMovimAlmacFrom.getCodTipoMovi());
        }
      }
    } else {
      if (belTipoMovimAlmacFrom.getCodTipoMovi() != null) {
        if (!belTipoMovimAlmacFrom.getCodTipoMovi().equals("")) {
          where.append(firsttime ? " AND " : " WHERE ");

          firsttime = true;

          where.append("o.codTipoMovi LIKE $").append(i);
          i++;
          parameters.add(belTipoMovimAlmacFrom.getCodTipoMovi());
        }
      }

      if (belTipoMovimAlmacTo.getCodTipoMovi() != null) {
        if (!belTipoMovimAlmacTo.getCodTipoMovi().equals("")) {
          where.append(firsttime ? " AND " : " WHERE ");

          firsttime = true;

          where.append("o.codTipoMovi LIKE $").append(i);
          i++;
          parameters.add(belTipoMovimAlmacTo.getCodTipoMovi());
        }
      }
    }

    if ((belTipoMovimAlmacFrom.getCodMoviSap() != null) && (belTipoMovimAlmacTo.getCodMoviSap() != null) &&
         belTipoMovimAlmacFrom.getCodMoviSap().equals(belTipoMovimAlmacTo.getCodMoviSap())) {
      if (belTipoMovimAlmacFrom.getCodMoviSap() != null) {
        if (!belTipoMovimAlmacFrom.getCodMoviSap().equals("")) {
          where.append(firsttime ? " AND " : " WHERE ");

          firsttime = true;

          where.append("o.codMoviSap LIKE $").append(i);
          i++;
          parameters.add(belTipoMovimAlmacFrom.getCodMoviSap());
        }
      }
    } else {
      if (belTipoMovimAlmacFrom.getCodMoviSap() != null) {
        if (!belTipoMovimAlmacFrom.getCodMoviSap().equals("")) {
          where.append(firsttime ? " AND " : " WHERE ");

          firsttime = true;

          where.append("o.codMoviSap LIKE $").append(i);
          i++;
          parameters.add(belTipoMovimAlmacFrom.getCodMoviSap());
        }
      }

      if (belTipoMovimAlmacTo.getCodMoviSap() != null) {
        if (!belTipoMovimAlmacTo.getCodMoviSap().equals("")) {
          where.append(firsttime ? " AND " : " WHERE ");

          firsttime = true;

          where.append("o.codMoviSap LIKE $").append(i);
          i++;
          parameters.add(belTipoMovimAlmacTo.getCodMoviSap());
        }
      }
    }

    if ((belTipoMovimAlmacFrom.getIndMoviEntrAlma() != null) && (belTipoMovimAlmacTo.getIndMoviEntrAlma() != null) &&
         belTipoMovimAlmacFrom.getIndMoviEntrAlma().equals(belTipoMovimAlmacTo.getIndMoviEntrAlma())) {
      if (belTipoMovimAlmacFrom.getIndMoviEntrAlma() != null) {
        where.append(firsttime ? " AND " : " WHERE ");

        firsttime = true;

        where.append("o.indMoviEntrAlma = $").append(i);
        i++;
        parameters.add(belTipoMovimAlmacFrom.getIndMoviEntrAlma());
      }
    } else {
      if (belTipoMovimAlmacFrom.getIndMoviEntrAlma() != null) {
        where.append(firsttime ? " AND " : " WHERE ");

        firsttime = true;

        where.append("o.indMoviEntrAlma>=$").append(i);
        i++;
        parameters.add(belTipoMovimAlmacFrom.getIndMoviEntrAlma());
      }

      if (belTipoMovimAlmacTo.getIndMoviEntrAlma() != null) {
        where.append(firsttime ? " AND " : " WHERE ");

        firsttime = true;

        where.append("o.indMoviEntrAlma<=$").append(i);
        i++;
        parameters.add(belTipoMovimAlmacTo.getIndMoviEntrAlma());
      }
    }

    if ((belTipoMovimAlmacFrom.getIndMantMovi() != null) && (belTipoMovimAlmacTo.getIndMantMovi() != null) &&
         belTipoMovimAlmacFrom.getIndMantMovi().equals(belTipoMovimAlmacTo.getIndMantMovi())) {
      if (belTipoMovimAlmacFrom.getIndMantMovi() != null) {
        where.append(firsttime ? " AND " : " WHERE ");

        firsttime = true;

        where.append("o.indMantMovi = $").append(i);
        i++;
        parameters.add(belTipoMovimAlmacFrom.getIndMantMovi());
      }
    } else {
      if (belTipoMovimAlmacFrom.getIndMantMovi() != null) {
        where.append(firsttime ? " AND " : " WHERE ");

        firsttime = true;

        where.append("o.indMantMovi>=$").append(i);
        i++;
        parameters.add(belTipoMovimAlmacFrom.getIndMantMovi());
      }

      if (belTipoMovimAlmacTo.getIndMantMovi() != null) {
        where.append(firsttime ? " AND " : " WHERE ");

        firsttime = true;

        where.append("o.indMantMovi<=$").append(i);
        i++;
        parameters.add(belTipoMovimAlmacTo.getIndMantMovi());
      }
    }

    if ((belTipoMovimAlmacFrom.getIndSap() != null) && (belTipoMovimAlmacTo.getIndSap() != null) &&
         belTipoMovimAlmacFrom.getIndSap().equals(belTipoMovimAlmacTo.getIndSap())) {
      if (belTipoMovimAlmacFrom.getIndSap() != null) {
        where.append(firsttime ? " AND " : " WHERE ");

        firsttime = true;

        where.append("o.indSap = $").append(i);
        i++;
        parameters.add(belTipoMovimAlmacFrom.getIndSap());
      }
    } else {
      if (belTipoMovimAlmacFrom.getIndSap() != null) {
        where.append(firsttime ? " AND " : " WHERE ");

        firsttime = true;

        where.append("o.indSap>=$").append(i);
        i++;
        parameters.add(belTipoMovimAlmacFrom.getIndSap());
      }

      if (belTipoMovimAlmacTo.getIndSap() != null) {
        where.append(firsttime ? " AND " : " WHERE ");

        firsttime = true;

        where.append("o.indSap<=$").append(i);
        i++;
        parameters.add(belTipoMovimAlmacTo.getIndSap());
      }
    }

    if ((belTipoMovimAlmacFrom.getEsmeOidEstaMerc1() != null) && (belTipoMovimAlmacTo.getEsmeOidEstaMerc1() != null) &&
         belTipoMovimAlmacFrom.getEsmeOidEstaMerc1().equals(belTipoMovimAlmacTo.getEsmeOidEstaMerc1())) {
      if (belTipoMovimAlmacFrom.getEsmeOidEstaMerc1() != null) {
        where.append(firsttime ? " AND " : " WHERE ");

        firsttime = true;

        where.append("o.esmeOidEstaMerc1 = $").append(i);
        i++;
        parameters.add(belTipoMovimAlmacFrom.getEsmeOidEstaMerc1());
      }
    } else {
      if (belTipoMovimAlmacFrom.getEsmeOidEstaMerc1() != null) {
        where.append(firsttime ? " AND " : " WHERE ");

        firsttime = true;

        where.append("o.esmeOidEstaMerc1>=$").append(i);
        i++;
        parameters.add(belTipoMovimAlmacFrom.getEsmeOidEstaMerc1());
      }

      if (belTipoMovimAlmacTo.getEsmeOidEstaMerc1() != null) {
        where.append(firsttime ? " AND " : " WHERE ");

        firsttime = true;

        where.append("o.esmeOidEstaMerc1<=$").append(i);
        i++;
        parameters.add(belTipoMovimAlmacTo.getEsmeOidEstaMerc1());
      }
    }

    if ((belTipoMovimAlmacFrom.getEsmeOidEstaMerc2() != null) && (belTipoMovimAlmacTo.getEsmeOidEstaMerc2() != null) &&
         belTipoMovimAlmacFrom.getEsmeOidEstaMerc2().equals(belTipoMovimAlmacTo.getEsmeOidEstaMerc2())) {
      if (belTipoMovimAlmacFrom.getEsmeOidEstaMerc2() != null) {
        where.append(firsttime ? " AND " : " WHERE ");

        firsttime = true;

        where.append("o.esmeOidEstaMerc2 = $").append(i);
        i++;
        parameters.add(belTipoMovimAlmacFrom.getEsmeOidEstaMerc2());
      }
    } else {
      if (belTipoMovimAlmacFrom.getEsmeOidEstaMerc2() != null) {
        where.append(firsttime ? " AND " : " WHERE ");

        firsttime = true;

        where.append("o.esmeOidEstaMerc2>=$").append(i);
        i++;
        parameters.add(belTipoMovimAlmacFrom.getEsmeOidEstaMerc2());
      }

      if (belTipoMovimAlmacTo.getEsmeOidEstaMerc2() != null) {
        where.append(firsttime ? " AND " : " WHERE ");

        firsttime = true;

        where.append("o.esmeOidEstaMerc2<=$").append(i);
        i++;
        parameters.add(belTipoMovimAlmacTo.getEsmeOidEstaMerc2());
      }
    }

    if ((belTipoMovimAlmacFrom.getCodOper1() != null) && (belTipoMovimAlmacTo.getCodOper1() != null) &&
         belTipoMovimAlmacFrom.getCodOper1().equals(belTipoMovimAlmacTo.getCodOper1())) {
      if (belTipoMovimAlmacFrom.getCodOper1() != null) {
        if (!belTipoMovimAlmacFrom.getCodOper1().equals("")) {
          where.append(firsttime ? " AND " : " WHERE ");

          firsttime = true;

          where.append("o.codOper1 LIKE $").append(i);
          i++;
          parameters.add(belTipoMovimAlmacFrom.getCodOper1());
        }
      }
    } else {
      if (belTipoMovimAlmacFrom.getCodOper1() != null) {
        if (!belTipoMovimAlmacFrom.getCodOper1().equals("")) {
          where.append(firsttime ? " AND " : " WHERE ");

          firsttime = true;

          where.append("o.codOper1 LIKE $").append(i);
          i++;
          parameters.add(belTipoMovimAlmacFrom.getCodOper1());
        }
      }

      if (belTipoMovimAlmacTo.getCodOper1() != null) {
        if (!belTipoMovimAlmacTo.getCodOper1().equals("")) {
          where.append(firsttime ? " AND " : " WHERE ");

          firsttime = true;

          where.append("o.codOper1 LIKE $").append(i);
          i++;
          parameters.add(belTipoMovimAlmacTo.getCodOper1());
        }
      }
    }

    if ((belTipoMovimAlmacFrom.getCodOper2() != null) && (belTipoMovimAlmacTo.getCodOper2() != null) &&
         belTipoMovimAlmacFrom.getCodOper2().equals(belTipoMovimAlmacTo.getCodOper2())) {
      if (belTipoMovimAlmacFrom.getCodOper2() != null) {
        if (!belTipoMovimAlmacFrom.getCodOper2().equals("")) {
          where.append(firsttime ? " AND " : " WHERE ");

          firsttime = true;

          where.append("o.codOper2 LIKE $").append(i);
          i++;
          parameters.add(belTipoMovimAlmacFrom.getCodOper2());
        }
      }
    } else {
      if (belTipoMovimAlmacFrom.getCodOper2() != null) {
        if (!belTipoMovimAlmacFrom.getCodOper2().equals("")) {
          where.append(firsttime ? " AND " : " WHERE ");

          firsttime = true;

          where.append("o.codOper2 LIKE $").append(i);
          i++;
          parameters.add(belTipoMovimAlmacFrom.getCodOper2());
        }
      }

      if (belTipoMovimAlmacTo.getCodOper2() != null) {
        if (!belTipoMovimAlmacTo.getCodOper2().equals("")) {
          where.append(firsttime ? " AND " : " WHERE ");

          firsttime = true;

          where.append("o.codOper2 LIKE $").append(i);
          i++;
          parameters.add(belTipoMovimAlmacTo.getCodOper2());
        }
      }
    }

    Hashtable resultado = new Hashtable();

    resultado.put("oql", where.toString());
    resultado.put("parameters", parameters);

    return resultado;
  }

  /**
   * Devuelve el query oql completo para una entidad y parámetros dados
   * @param belTipoMovimAlmac BelTipoMovimAlmacData
   * @return Hashtable con el OQL completo ("oql") y sus parámetros ("parameters")
   * @see #getOQL
   * @see #getOQLOrderBy
   * @see #getOQLSelect
   * @see #getOQLWhereFromTo
   */
  public Hashtable getOQL(BelTipoMovimAlmacData belTipoMovimAlmac) {
    // Exact-match query: SELECT, then getOQLWhere, then the empty ORDER BY. The parameter vector
    // is the one getOQLWhere built, unchanged.
    StringBuffer oql = new StringBuffer();

    oql.append(getOQLSelect());

    Hashtable htWhere = getOQLWhere(belTipoMovimAlmac);

    oql.append((String) htWhere.get("oql"));

    Vector parameters = (Vector) htWhere.get("parameters");

    oql.append(getOQLOrderBy());

    Hashtable result = new Hashtable();

    result.put("oql", oql.toString());
    result.put("parameters", parameters);

    return result;
  }

  /**
   * Devuelve el query oql completo para una rango de entidades y parámetros dados
   * @param belTipoMovimAlmacFrom BelTipoMovimAlmacData, registro inferior
   * @param belTipoMovimAlmacTo BelTipoMovimAlmacData, registro superior
   * @return Hashtable con el OQL completo ("oql") y sus parámetros ("parameters")
   * @see #getOQL
   * @see #getOQLOrderBy
   * @see #getOQLSelect
   * @see #getOQLWhereFromTo
   */
  public Hashtable getOQL(BelTipoMovimAlmacData belTipoMovimAlmacFrom, BelTipoMovimAlmacData belTipoMovimAlmacTo) {
    // Range query without the security clause. Parameters come only from getOQLWhereFromTo.
    StringBuffer oql = new StringBuffer();

    oql.append(getOQLSelect());

    Hashtable htWhere = getOQLWhereFromTo(belTipoMovimAlmacFrom, belTipoMovimAlmacTo);

    oql.append((String) htWhere.get("oql"));

    Vector parameters = (Vector) htWhere.get("parameters");

    oql.append(getOQLOrderBy());

    Hashtable result = new Hashtable();

    result.put("oql", oql.toString());
    result.put("parameters", parameters);

    return result;
  }

  /**
   * Devuelve el query oql completo para una rango de entidades y parámetros dados,
   * aplicando la cláusula de seguridad
   * @see #query
   * @param belTipoMovimAlmacFrom BelTipoMovimAlmacData, registro inferior
   * @param belTipoMovimAlmacTo BelTipoMovimAlmacData, registro superior
   * @param ctx HashMap contexto
   * @return Hashtable con el OQL completo ("oql") y sus parámetros ("parameters")
   * @see #getOQL
   * @see #getOQLOrderBy
   * @see #getOQLSelect
   * @see #getOQLWhereFromTo
   */
  public Hashtable getOQL(BelTipoMovimAlmacData belTipoMovimAlmacFrom, BelTipoMovimAlmacData belTipoMovimAlmacTo,
                            HashMap ctx)
                     throws RemoteException, MareException {
    return getOQL(belTipoMovimAlmacFrom, belTipoMovimAlmacTo, ctx, true);
  }

  public Hashtable getOQL(BelTipoMovimAlmacData belTipoMovimAlmacFrom, BelTipoMovimAlmacData belTipoMovimAlmacTo,
                            HashMap ctx, boolean checkSecurity)
                     throws RemoteException, MareException {
    // The security clause is appended after the range conditions. Its values are written into the
    // text, so the parameter vector stays as getOQLWhereFromTo returned it.
    StringBuffer sb = new StringBuffer();
    sb.append(getOQLSelect());

    Hashtable htWhere = getOQLWhereFromTo(belTipoMovimAlmacFrom, belTipoMovimAlmacTo,ctx);
    sb.append((String) htWhere.get("oql"));

    Vector parameters = (Vector) htWhere.get("parameters");

    // solamente agregamos la clausula de seguridad si se solicita
    if (checkSecurity) {
      // Called only when checkSecurity is true, so ctx must then carry "userID" and "loidPais".
      String seguridad = getSecurityClause(ctx);
      // A blank clause adds nothing, and the query keeps only the range conditions.
      if (!seguridad.trim().equals("")) {
        // The text is searched for " WHERE " to choose the joining keyword. With no range
        // conditions, the security clause opens the WHERE itself.
        if (sb.toString().indexOf(" WHERE ") != -1) {
          sb.append(" AND ");
        }
        else {
          sb.append(" WHERE ");
        }
        sb.append(seguridad);
      }
    }

    // Appended last, after any security clause, so an ORDER BY would always follow the full WHERE.
    sb.append(getOQLOrderBy());

    Hashtable result = new Hashtable();

    result.put("oql", sb.toString());
    result.put("parameters", parameters);

    return result;
  }

  /**
   * Builds three conditions joined with AND: country, second merchandise state and first
   * merchandise state. ctx must hold "userID" as a Property and "loidPais" as a Long. A missing or
   * mistyped entry throws, and the error comes out as RemoteException. With loidPais 1 and states
   * 10 and 11 for that country, the first two parts read "( o.paisOidPais IN LIST (1 ) or
   * is_undefined (o.paisOidPais) ) AND ( o.esmeOidEstaMerc2 IN LIST (10, 11 ) or is_undefined
   * (o.esmeOidEstaMerc2) )".
   */
  protected String getSecurityClause(HashMap ctx)
                              throws RemoteException, MareException {
    try {
      Vector params = new Vector();

      StringBuffer where = new StringBuffer("");

      boolean first = true;

      DBService bd = (DBService) MareMii.getService(new MareTopic("JDBCService"));

      IRecordSet rs = null;

      String res = "";

      //Clausula de seguridad para la propiedad paisOidPais
      {
        params.clear();

        params.add(((Property) ctx.get("userID")).getValue());

        rs = new RecordSet();

        // A one-column, one-row set that holds only the country from ctx. The country clause
        // therefore allows that single country or an undefined value.
        rs.addColumn(new Long(0L));

        rs.addRow(new Vector(0));

        rs.setValueAt((Long) ctx.get("loidPais"), 0, 0);

        // first is true only for the first block, so the leading AND is left out there alone.
        if (!first) {
          where.append(" AND ");

        } else {
          first = false;
        }

        where.append(getSingleSecurityClause(rs.getColumn(0), "paisOidPais"));
      }

      //Clausula de seguridad para la propiedad esmeOidEstaMerc2
      {
        params.clear();

        params.add(((Property) ctx.get("userID")).getValue());

        rs = new RecordSet();

        rs.addColumn(new Long(0L));

        rs.addRow(new Vector(0));

        rs.setValueAt((Long) ctx.get("loidPais"), 0, 0);

        if (!first) {
          where.append(" AND ");

        } else {
          first = false;
        }

        // The allowed merchandise states are those that belong to the context country. The set
        // built just above is replaced by this query's result.
        rs = bd.executeStaticQuery("SELECT OID_ESTA_MERC from BEL_ESTAD_MERCA where PAIS_OID_PAIS = " +
                                    ((Long) ctx.get("loidPais")).toString());

        where.append(getSingleSecurityClause(rs.getColumn(0), "esmeOidEstaMerc2"));
      }

      //Clausula de seguridad para la propiedad esmeOidEstaMerc1
      {
        params.clear();

        params.add(((Property) ctx.get("userID")).getValue());

        rs = new RecordSet();

        rs.addColumn(new Long(0L));

        rs.addRow(new Vector(0));

        rs.setValueAt((Long) ctx.get("loidPais"), 0, 0);

        if (!first) {
          where.append(" AND ");

        } else {
          first = false;
        }

        // Same state list as for the second reference, queried again for the first one.
        rs = bd.executeStaticQuery("SELECT OID_ESTA_MERC from BEL_ESTAD_MERCA where PAIS_OID_PAIS = " +
                                    ((Long) ctx.get("loidPais")).toString());

        where.append(getSingleSecurityClause(rs.getColumn(0), "esmeOidEstaMerc1"));
      }

      // Always ends with three conditions, so the result is never blank for the caller's trim
      // check.
      return where.toString();
    } catch (MareException e) {
      throw e;
    } catch (Exception ex) {
      throw new RemoteException(ex.getMessage(), ex);
    }
  }

  /**
   * Turns a column of numeric values into an OQL condition on field o.campo. Each element must be
   * a Number.
   */
  protected String getSingleSecurityClause(Vector result, String campo) {
    // An empty list yields a clause that accepts only undefined values of the field.
    if (result.size() == 0) {
      return " is_undefined(" + campo + ")";
    } else {
      String values = "";

      Iterator it = result.iterator();

      while (it.hasNext()) {
        Number resultado = (Number) it.next();

        // Values are written in with intValue, in the order the iterator returns them, separated
        // by ", ".
        values += resultado.intValue();

        if (it.hasNext()) {
          values += ", ";
        }
      }

      // Rows whose field is undefined pass as well as rows whose value is in the list. For [3, 7]
      // and campo "x" the result is "( o.x IN LIST (3, 7 ) or is_undefined (o.x) )".
      return "( o." + campo + " IN LIST (" + values + " ) or is_undefined (o." + campo + ") )";
    }
  }
}
