package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.GenDetaSiccData;
import es.calteto.belcorp.mso.GenDetaSiccWithDefaultData;
import es.calteto.belcorp.mso.MaeTipoPerfiPsicoData;
import es.calteto.belcorp.mso.SegIdiomData;
import es.calteto.mare.common.exception.MareException;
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
import java.util.Map;
import java.util.Vector;

import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.exolab.castor.jdo.Database;

/**
 * EJB de sesion para la entidad MAE_TIPO_PERFI_PSICO y sus etiquetas
 * localizadas.
 */

public class MaeTipoPerfiPsicoBean implements SessionBean {
  public MaeTipoPerfiPsicoBean() {
    super();
  }

  public String test() throws RemoteException {

    System.out.println("EJB " + this.getClass().getName() + " llamado");
    return "El ejb " + this.getClass().getName()
        + " funciona correctamente";
  }

  /**
   * Crea una entidad
   * 
   * @param maeTipoPerfiPsico
   *          EJB remoto con los datos de la entidad
   * @return La clave primaria definida en un item Hashtable
   * 
   * @throws RemoteException
   */
  public Hashtable create(MaeTipoPerfiPsicoData maeTipoPerfiPsico,
      HashMap userProperties) throws RemoteException, MareException {

    // A failure in close throws from finally, so the caller gets a RemoteException instead of the
    // key even after db.create succeeded.
    Database db = null;
    try {
      db = JDOUtils.getDatabase();
      db.create(maeTipoPerfiPsico);
      Hashtable htPK = maeTipoPerfiPsico.mmgGetPrimaryKey();

      return htPK;
    } catch (MareException ex) {
      throw ex;
    } catch (Exception e) {
      throw new RemoteException(this.getClass().getName(), e);
    } finally {
      try {
        if (db != null) {
          db.close();
        }
      } catch (Exception e) {
        throw new RemoteException(this.getClass().getName(), e);
      }
    }
  }

  /**
   * Crea una entidad con detalles de etiqueta
   * 
   * @param maeTipoPerfiPsico
   *          EJB remoto con los datos de la entidad
   * @param localizationLabels
   *          Vector de GenDetaSiccData
   * @return La clave primaria definida en un item Hashtable
   * 
   * @throws RemoteException
   */
  public Hashtable create(MaeTipoPerfiPsicoData maeTipoPerfiPsico,
      Vector localizationLabels, HashMap userProperties) throws RemoteException,
      MareException {

    // The entity is created, and its Database closed, before any label. Each label is then created
    // through its own GenDetaSicc call. A failure part-way leaves the entity and the labels
    // already created in place, as nothing here undoes them. An empty vector creates only the
    // entity.
    Hashtable pk = create(maeTipoPerfiPsico, userProperties);

    try {
      for (int counter = 0; counter < localizationLabels.size(); counter++) {
        GenDetaSiccData mmgGenDetaSiccData = (GenDetaSiccData) localizationLabels
            .elementAt(counter);

        // The key must hold a Long under "id"; each label is bound to it regardless of the entiPk
        // it carried.
        mmgGenDetaSiccData.setEntiPk((Long) pk.get("id"));

        // **************************************************
        // LOGICA
        // **************************************************
        // Creamos el stateless llamado.
        GenDetaSicc mmgGenDetaSicc = (GenDetaSicc) EJBUtils
            .getEJB("GenDetaSiccBean");

        // Invocamos el metodo
        mmgGenDetaSicc.create(mmgGenDetaSiccData, userProperties);
        // Liberamos el EJB creado
        mmgGenDetaSicc.remove();
      }

      return pk;
    } catch (MareException ex) {
      throw ex;
    } catch (Exception e) {
      throw new RemoteException(this.getClass().getName(), e);
    }
  }

  /**
   * Actualiza una entidad sin detalles de etiqueta
   * 
   * @param maeTipoPerfiPsico
   *          EJB remoto con los datos de la entidad
   * 
   * @throws RemoteException
   */
  public void update(MaeTipoPerfiPsicoData maeTipoPerfiPsico)
      throws RemoteException, MareException {

    try {
      JDOUtils.update(maeTipoPerfiPsico);

    } catch (MareException ex) {
      throw ex;
    } catch (Exception e) {
      throw new RemoteException(this.getClass().getName(), e);
    }
  }

  /**
   * Actualiza una entidad con detalles de etiqueta
   * 
   * @param maeTipoPerfiPsico
   *          EJB remoto con los datos de la entidad
   * @param localizationLabels
   *          Vector de GenDetaSiccData
   * 
   * @throws RemoteException
   */
  public void update(MaeTipoPerfiPsicoData maeTipoPerfiPsico,
      Vector localizationLabels) throws RemoteException, MareException {

    Database db = null;
    // htPK is read before any database work. Its "id" entry is the key every received label is
    // bound to.
    Hashtable htPK = maeTipoPerfiPsico.mmgGetPrimaryKey();

    try {
      db = JDOUtils.getDatabase();

      // The entity and all label changes go through this one Database, which is closed in finally.
      JDOUtils.update(maeTipoPerfiPsico, db);

      GenDetaSiccData mmgGenDetaSiccData = new GenDetaSiccData();

      mmgGenDetaSiccData.setEnti("MAE_TIPO_PERFI_PSICO");
      mmgGenDetaSiccData.setEntiPk(maeTipoPerfiPsico.getId());

      /* Invoco al EJB con el que tenga hecha la l¾gica de bºsquedas */
      GenDetaSicc mmgGenDetaSicc = (GenDetaSicc) EJBUtils
          .getEJB("GenDetaSiccBean");

      // The stored labels are loaded once, before the received ones are processed. Labels created
      // in the loop below are not in this Vector, so the removal pass never removes them.
      Hashtable htOQL = mmgGenDetaSicc.getOQL(mmgGenDetaSiccData);

      mmgGenDetaSicc.remove();
      Vector mmgGenDetasSiccDB = JDOUtils.query(db, (String) htOQL.get("oql"),
          (Vector) htOQL.get("parameters"));

      // An empty vector deletes every stored label of the entity. A null vector throws, and the
      // whole call fails as RemoteException.
      if (localizationLabels.size() == 0) {
        // SI NO LLEGO NADA SE BORRA TODO LO QUE TENGA EL ARTICULO.
        for (int cnt = 0; cnt < mmgGenDetasSiccDB.size(); cnt++) {
          mmgGenDetaSiccData = (GenDetaSiccData) mmgGenDetasSiccDB
              .elementAt(cnt);

          db.remove(mmgGenDetaSiccData);
        }

      } else {
        // SINO LLEGO VACIO...

        // Primero se crean o actualizan las etiquetas recibidas y despues se
        // borran de BD las que ya no vienen.
        for (int counter = 0; counter < localizationLabels.size(); counter++) {
          // Each received label is bound to this entity's id before matching, whatever entiPk it
          // arrived with.
          GenDetaSiccData localizationLabel = (GenDetaSiccData) localizationLabels
              .elementAt(counter);

          // **************************************************
          //
          // PASO 1: SINCRONIZACIëN INTERNA DEL OID PK DE LA ENTIDAD
          //
          // **************************************************
          localizationLabel.setEntiPk((Long) htPK.get("id"));

          // **************************************************
          //
          // PASO 2: TRATAMIENTO MANUAL DEL PK DE LAS RELACIONES (VêA OID).
          //
          // **************************************************

          SegIdiom mmgSegIdiom = (SegIdiom) EJBUtils.getEJB("SegIdiomBean");
          // The label's language is replaced by the SegIdiomData loaded through db, so the key
          // comparisons and the created row use that instance. The lookup must return at least one
          // row; an empty result throws at elementAt(0) and the update fails as RemoteException.
          Hashtable pkmmgSegIdiom = mmgSegIdiom.getOQL(localizationLabel
              .getIdioOidIdio());
          mmgSegIdiom.remove();
          Vector moidIdioOidData = JDOUtils.query(db, (String) pkmmgSegIdiom
              .get("oql"), (Vector) pkmmgSegIdiom.get("parameters"));

          SegIdiomData Idioma = (SegIdiomData) moidIdioOidData.elementAt(0);
          localizationLabel.setIdioOidIdio(Idioma);

          // **************************************************
          //
          // PASO 3: SI EL REGISTRO ES NUEVO SE CREA, SI YA EXISTE SE ACTUALIZA
          // LA DESCRIPCION
          //
          // **************************************************
          boolean encontrado = false;
          GenDetaSiccData mmgGenDetasSiccData = null;
          for (int j = 0; j < mmgGenDetasSiccDB.size(); j++) {
            mmgGenDetasSiccData = (GenDetaSiccData) mmgGenDetasSiccDB
                .elementAt(j);

            // Label identity is the tuple of attribute, entity, entity id and language; the
            // description is the only field carried over on a match. Stored labels with a null in
            // any of these fields throw NullPointerException here.
            if (mmgGenDetasSiccData.getAtri().equals(localizationLabel.getAtri())
                && mmgGenDetasSiccData.getEnti().equals(
                    localizationLabel.getEnti())
                && mmgGenDetasSiccData.getEntiPk().equals(
                    localizationLabel.getEntiPk())
                && mmgGenDetasSiccData.getIdioOidIdio().equals(
                    localizationLabel.getIdioOidIdio())) {
              encontrado = true;
              break;
            }
          }

          if (!encontrado) {
            db.create(localizationLabel);
          } else {
            // The match is changed in place on the object loaded through db; no separate update
            // call is made for it.
            mmgGenDetasSiccData.setDeta(localizationLabel.getDeta());
          }
        }

        // Se borran de BD las etiquetas que no llegan en localizationLabels
        for (int i = 0; i < mmgGenDetasSiccDB.size(); i++) {
          GenDetaSiccData mmgGenDetasSiccDataDB = (GenDetaSiccData) mmgGenDetasSiccDB
              .elementAt(i);
          boolean encontrado = false;
          for (int j = 0; j < localizationLabels.size(); j++) {
            GenDetaSiccData localizationLabel = (GenDetaSiccData) localizationLabels
                .elementAt(j);
            // Set again here so this pass compares against the same entity id as the first pass.
            localizationLabel.setEntiPk((Long) htPK.get("id"));

            // The languages compared here are the SegIdiomData instances that the first pass set
            // on each received label.
            if (mmgGenDetasSiccDataDB.getAtri().equals(
                localizationLabel.getAtri())
                && mmgGenDetasSiccDataDB.getEnti().equals(
                    localizationLabel.getEnti())
                && mmgGenDetasSiccDataDB.getEntiPk().equals(
                    localizationLabel.getEntiPk())
                && mmgGenDetasSiccDataDB.getIdioOidIdio().equals(
                    localizationLabel.getIdioOidIdio())) {
              encontrado = true;
              break;
            }
          }

          if (!encontrado) {
            db.remove(mmgGenDetasSiccDataDB);
          }
        }
      }
    } catch (MareException ex) {
      throw ex;
    } catch (Exception e) {
      throw new RemoteException(this.getClass().getName(), e);
    } finally {
      try {
        if (db != null) {
          db.close();
        }
      } catch (Exception e) {
        throw new RemoteException(this.getClass().getName(), e);
      }
    }
  }

  /**
   * Remueve la entidad con clave primaria maeTipoPerfiPsico Se eliminan igualmente los
   * objetos hijo (detalles de etiqueta relacionados) Se puede asociar a
   * remove(Vector)
   * 
   * @param maeTipoPerfiPsico
   *          EJB remoto con los datos de la entidad
   * 
   * @throws RemoteException
   */
  public void remove(MaeTipoPerfiPsicoData maeTipoPerfiPsico)
      throws RemoteException, MareException {

    Database db = null;
    try {
      // Labels are removed before the entity, in the same Database.
      db = JDOUtils.getDatabase();
      GenDetaSiccData mmgGenDetaSiccData = new GenDetaSiccData();

      mmgGenDetaSiccData.setEnti("MAE_TIPO_PERFI_PSICO");
      mmgGenDetaSiccData.setEntiPk(maeTipoPerfiPsico.getId());

      /* Invoco al EJB con el que tenga hecha la l¾gica de bºsquedas */
      GenDetaSicc mmgGenDetaSicc = (GenDetaSicc) EJBUtils
          .getEJB("GenDetaSiccBean");
      Hashtable htOQL = mmgGenDetaSicc.getOQL(mmgGenDetaSiccData);
      mmgGenDetaSicc.remove();

      Vector mmgGenDetasSicc = JDOUtils.query(db, (String) htOQL.get("oql"),
          (Vector) htOQL.get("parameters"));

      for (int cnt = 0; cnt < mmgGenDetasSicc.size(); cnt++) {
        mmgGenDetaSiccData = (GenDetaSiccData) mmgGenDetasSicc.elementAt(cnt);
        db.remove(mmgGenDetaSiccData);
      }

      // The removal acts on the row loaded by primary key through db, not on the argument. Only
      // the key is copied into a fresh data object, whose other fields stay null and add no
      // condition.
      Hashtable keys = maeTipoPerfiPsico.mmgGetPrimaryKey();

      	// Preparo el DataObject con el criterio a buscar
      maeTipoPerfiPsico = new MaeTipoPerfiPsicoData();
      maeTipoPerfiPsico.mmgSetPrimaryKey(keys);

      	// Busco la entidad por su clave primaria
      htOQL = getOQL(maeTipoPerfiPsico);

      	Vector result = JDOUtils.query(db, (String) htOQL.get("oql"),
          (Vector) htOQL.get("parameters"));

      // If no row exists for the key, elementAt(0) throws and the call fails as RemoteException.
      MaeTipoPerfiPsicoData maeTipoPerfiPsicoDB = (MaeTipoPerfiPsicoData) result
          .elementAt(0);
      db.remove(maeTipoPerfiPsicoDB);

    } catch (MareException ex) {
      throw ex;
    } catch (Exception e) {
      throw new RemoteException(this.getClass().getName(), e);
    } finally {
      try {
        if (db != null) {
          db.close();
        }
      } catch (Exception e) {
        throw new RemoteException(this.getClass().getName(), e);
      }
    }
  }

  /**
   * Remueve las entidades que se determinan en limitsList Se eliminan igualmente
   * los objetos hijo (detalles de etiqueta relacionados) Se puede asociar a
   * remove(MaeTipoPerfiPsicoData)
   * 
   * @param limitsList
   *          Vector de EJBs remotos con los datos de la entidad a borrar
   * 
   * @throws RemoteException
   */
  public void remove(Vector limitsList) throws RemoteException, MareException {

    // Each entity is removed in its own call, with its own Database. A failure stops the loop, and
    // the entities already processed stay removed.
    for (int contaRel = 0; contaRel < limitsList.size(); contaRel++) {
      remove((MaeTipoPerfiPsicoData) limitsList.elementAt(contaRel));
    }
  }

  /**
   * Consulta las entidades que se cumplan los criterios establecidos en el
   * EJBRemoto
   * 
   * @param maeTipoPerfiPsicoFrom
   *          EJB remoto con los datos iniciales de la entidad
   * @param maeTipoPerfiPsicoTo
   *          EJB remoto con los datos finales de la entidad
   * @return Vector de EJBs remotos resultado
   * 
   * @throws RemoteException
   */
  public Vector query(MaeTipoPerfiPsicoData maeTipoPerfiPsicoFrom,
      MaeTipoPerfiPsicoData maeTipoPerfiPsicoTo, HashMap userProperties)
      throws RemoteException, MareException {

    return query(maeTipoPerfiPsicoFrom, maeTipoPerfiPsicoTo, userProperties,
        1, Integer.MAX_VALUE);
  }

  /**
   * Consulta las entidades que se cumplan los criterios establecidos en el
   * EJBRemoto
   * 
   * @param maeTipoPerfiPsicoFrom
   *          EJB remoto con los datos iniciales de la entidad
   * @param maeTipoPerfiPsicoTo
   *          EJB remoto con los datos finales de la entidad
   * @param 
   *          boolean applyStructuralSecurity En algun caso podemos desear no aplicar 
   *          seguridad de estructura
   * @return Vector de EJBs remotos resultado
   * 
   * @throws RemoteException
   */
  public Vector query(MaeTipoPerfiPsicoData maeTipoPerfiPsicoFrom,
      MaeTipoPerfiPsicoData maeTipoPerfiPsicoTo, HashMap userProperties,
      Boolean applyStructuralSecurity) throws RemoteException,MareException {
    // A null applyStructuralSecurity counts as true.
    return query(maeTipoPerfiPsicoFrom,
        maeTipoPerfiPsicoTo, userProperties, 1, Integer.MAX_VALUE, 
        applyStructuralSecurity!= null?applyStructuralSecurity.booleanValue():true);
  }

  /**
   * Consulta las entidades que se cumplan los criterios establecidos en el
   * EJBRemoto
   * 
   * @param maeTipoPerfiPsicoFrom
   *          EJB remoto con los datos iniciales de la entidad
   * @param maeTipoPerfiPsicoTo
   *          EJB remoto con los datos finales de la entidad
   * @param 
   *          int pageNumber N§ de pßgina
   * @param 
   *          int rowsPerPage N§ m§ximo de registros a devolver
   * @return Vector de EJBs remotos resultado
   * 
   * @throws RemoteException
   */
  public Vector query(MaeTipoPerfiPsicoData maeTipoPerfiPsicoFrom, MaeTipoPerfiPsicoData maeTipoPerfiPsicoTo, HashMap userProperties,
      int pageNumber, int rowsPerPage) throws RemoteException, MareException {
    return query(maeTipoPerfiPsicoFrom, maeTipoPerfiPsicoTo, userProperties,
        pageNumber, rowsPerPage, true);
  }
  
  /**
   * Consulta las entidades que se cumplan los criterios establecidos en el
   * EJBRemoto
   * 
   * @param maeTipoPerfiPsicoFrom
   *          EJB remoto con los datos iniciales de la entidad
   * @param maeTipoPerfiPsicoTo
   *          EJB remoto con los datos finales de la entidad
   * @param 
   *          boolean applyStructuralSecurity En algun caso podemos desear no aplicar 
   *          seguridad de estructura
   * @param 
   *          int pageNumber N§ de pßgina
   * @param 
   *          int rowsPerPage N§ m§ximo de registros a devolver
   * @return Vector de EJBs remotos resultado
   * 
   * @throws RemoteException
   */
  public Vector query(MaeTipoPerfiPsicoData maeTipoPerfiPsicoFrom, MaeTipoPerfiPsicoData maeTipoPerfiPsicoTo, HashMap userProperties,
      int pageNumber, int rowsPerPage, boolean applyStructuralSecurity) throws RemoteException, MareException {

    Vector result = null;
    Database db = null;
    try {
      db = JDOUtils.getDatabase();

      /* Invoco al SoftwareFactory */
      Hashtable htOQL = getOQL(maeTipoPerfiPsicoFrom, maeTipoPerfiPsicoTo, userProperties, applyStructuralSecurity);
      // getLocalizationClause returns " 0 = 1 " when a description filter matched no label, so
      // finding that text means no row can qualify, and an empty Vector is returned without
      // running the query.
      if (((String) htOQL.get("oql")).indexOf("0 = 1") != -1) {
        Vector result2 = new Vector();

        return result2;
      }

      // pageNumber starts at 1. The convenience overloads pass rowsPerPage Integer.MAX_VALUE to
      // mean every matching row.
      result = JDOUtils.query(db, (String) htOQL.get("oql"), (Vector) htOQL
          .get("parameters"), userProperties, pageNumber, rowsPerPage);

      Vector result2 = new Vector();

      for (int counter = 0; counter < result.size(); counter++) {

        MaeTipoPerfiPsicoData maeTipoPerfiPsicoDB = (MaeTipoPerfiPsicoData) result
            .elementAt(counter);

        // **************************************************
        //
        // 1. Debo obtener la relacion con la tabla de etiquetas
        //
        // **************************************************
        GenDetaSiccWithDefault mmgGenDetaSiccWithDefault = (GenDetaSiccWithDefault) EJBUtils
            .getEJB("GenDetaSiccWithDefaultBean");

        // One GenDetaSiccWithDefault EJB is obtained per row, so N rows cost N lookups and N label
        // queries.
        GenDetaSiccWithDefaultData mmgGenDetaSiccWithDefaultData = new GenDetaSiccWithDefaultData();

        // Lo que le meto en el otro es la RELACIëN

        mmgGenDetaSiccWithDefaultData.setAtri(new Long(1));
        // Attribute 1, the entity name and the row id select the description label. This is the
        // same entity and attribute that getLocalizationClause filters on.
        mmgGenDetaSiccWithDefaultData.setEnti("MAE_TIPO_PERFI_PSICO");
        mmgGenDetaSiccWithDefaultData.setEntiPk(maeTipoPerfiPsicoDB.getId());

        // The "Idioma" property must be present and its value must be a String holding a decimal
        // number. A missing entry or non-numeric text aborts the whole query as a RemoteException.
        Property prop = (Property) userProperties.get("Idioma");

        SegIdiomData idio = new SegIdiomData();
        idio.setId(new Long((String) prop.getValue()));
        mmgGenDetaSiccWithDefaultData.setIdioOidIdio(idio);

        Vector mmgGenDetasSiccWithDefault = null;

        // **************************************************
        // LOGICA
        // **************************************************
        mmgGenDetasSiccWithDefault = mmgGenDetaSiccWithDefault.query(
            mmgGenDetaSiccWithDefaultData, mmgGenDetaSiccWithDefaultData, userProperties);

        // **************************************************
        //
        // 3. Seteo sin miedo a nulos el vector que necesito. Si tengo ese
        // registro lo añado normal
        // y si no lo tengo como no va a venir ninguno en el caso de la
        // descripcion
        // se queda a null. Si esta lo selecciono y lo pongo.
        //
        // **************************************************
        if (mmgGenDetasSiccWithDefault.size() > 0) {
          // If no label exists in the user's language, the description keeps the value the loaded
          // row already had. Only the first match is used.
          maeTipoPerfiPsicoDB
              .setDescripcion(((GenDetaSiccWithDefaultData) mmgGenDetasSiccWithDefault
                  .elementAt(0)).getDeta());
        }

        mmgGenDetaSiccWithDefault.remove();

        MaeTipoPerfiPsicoData maeTipoPerfiPsicoDB2;
        
        // The caller receives the clone() of each row, not the instance loaded through db.
        maeTipoPerfiPsicoDB2 = (MaeTipoPerfiPsicoData)maeTipoPerfiPsicoDB.clone();

        result2.add(maeTipoPerfiPsicoDB2);
      }

      result = result2;

    } catch (MareException ex) {
      throw ex;
    } catch (Exception e) {
      throw new RemoteException(this.getClass().getName(), e);
    } finally {
      try {
        if (db != null) {
          db.close();
        }
      } catch (Exception e) {
        throw new RemoteException(this.getClass().getName(), e);
      }
    }
    return result;
  }

  /**
   * Consulta las entidades que se cumplan los criterios establecidos en el
   * EJBRemoto
   * 
   * @param maeTipoPerfiPsicoFrom
   *          EJB remoto con los datos iniciales de la entidad
   * @param maeTipoPerfiPsicoTo
   *          EJB remoto con los datos finales de la entidad
   * 
   * @return Vector de EJBs remotos resultado
   * 
   * @throws RemoteException
   */
  public Vector query(MaeTipoPerfiPsicoData maeTipoPerfiPsicoFrom,
      MaeTipoPerfiPsicoData maeTipoPerfiPsicoTo, HashMap userProperties,
      Integer pageNumber, Integer rowsPerPage) throws RemoteException,
      MareException {
    // Null paging arguments mean the first page and all rows.
    if (pageNumber == null) {
      pageNumber = new Integer(1);
    }

    if (rowsPerPage == null) {
      rowsPerPage = new Integer(Integer.MAX_VALUE);
    }

    return query(maeTipoPerfiPsicoFrom, maeTipoPerfiPsicoTo, userProperties,
        pageNumber.intValue(), rowsPerPage.intValue());
  }
  
  /**
   * Consulta las entidades que se cumplan los criterios establecidos en el
   * EJBRemoto
   * 
   * @param maeTipoPerfiPsicoFrom
   *          EJB remoto con los datos iniciales de la entidad
   * @param maeTipoPerfiPsicoTo
   *          EJB remoto con los datos finales de la entidad
   * @param 
   *          boolean applyStructuralSecurity En algun caso podemos desear no aplicar 
   *          seguridad de estructura
   * 
   * @return Vector de EJBs remotos resultado
   * 
   * @throws RemoteException
   */
  public Vector query(MaeTipoPerfiPsicoData maeTipoPerfiPsicoFrom,
      MaeTipoPerfiPsicoData maeTipoPerfiPsicoTo, HashMap userProperties,
      Integer pageNumber, Integer rowsPerPage, Boolean applyStructuralSecurity) throws RemoteException,
      MareException {
    if (pageNumber == null) {
      pageNumber = new Integer(1);
    }

    if (rowsPerPage == null) {
      rowsPerPage = new Integer(Integer.MAX_VALUE);
    }

    return query(maeTipoPerfiPsicoFrom, maeTipoPerfiPsicoTo, userProperties,
        pageNumber.intValue(), rowsPerPage.intValue(),
        applyStructuralSecurity== null ?true:applyStructuralSecurity.booleanValue());
  }

  public void ejbCreate() throws RemoteException {
  }

  public void ejbRemove() throws RemoteException {
  }

  public void ejbActivate() throws RemoteException {
  }

  public void ejbPassivate() throws RemoteException {
  }

  public void setSessionContext(SessionContext sessionContext)
      throws RemoteException {
  }

  // *****************************************************************
  // *** METODOS AUXILIARES: SELECT,ORDERBY,WHEREs
  // *****************************************************************

  /**
   * SELECT de la sentencia OQL
   * 
   * @return String con la parte SELECT de la sentencia OQL
   */
  public String getOQLSelect() {
    StringBuffer oql = new StringBuffer();

    // Every WHERE fragment and getLocalizationClause refer to the alias o.
    oql.append(" SELECT o ").append(
        " FROM   es.calteto.belcorp.mso.MaeTipoPerfiPsicoData o ");

    return oql.toString();
  }

  /**
   * ORDER BY de la sentencia OQL Puede estar vacio
   * 
   * @return String con la parte ORDER BY de la sentencia OQL
   */
  public String getOQLOrderBy() {
    // Empty, so rows come back in whatever order the query yields them.
    StringBuffer oql = new StringBuffer();

    return oql.toString();
  }

  /**
   * Crea a partir de los datos de un EJBRemote la parte WHERE de la sentencia
   * OQL
   * 
   * @param one
   *          EJB Remoto desde el que se desean obtener los datos
   * @return Hashtable con la numeraci¾n de los par§metros y los elementos que
   *         se les deberßn pasar cuando se ejecute es la sentencia OQL
   */
  public Hashtable getOQLWhere(MaeTipoPerfiPsicoData one) {
    StringBuffer oql = new StringBuffer();
    Vector parameters = new Vector();

    boolean bAnd = false;
    // cnt numbers the $n placeholders and grows only when a value is added, so $n always refers to
    // element n-1 of parameters. Example: id 5 and code "A%" give " WHERE o.id=$1 AND
    // o.codTipoPerfPsic LIKE $2" with parameters [5, "A%"].
    int cnt = 1;

    if (one.getId() != null) {
      oql.append((bAnd) ? " AND " : " WHERE ");
      bAnd = true;

      oql.append(new StringBuffer("o.id=$").append(cnt).toString());
      parameters.add(one.getId());
      cnt++;
    }

    // An empty code is treated like null and adds no condition. The code goes to LIKE unchanged,
    // so it matches exactly unless it contains wildcards.
    if ((one.getCodTipoPerfPsic() != null)
        && (!(one.getCodTipoPerfPsic().equals("")))) {
      oql.append((bAnd) ? " AND " : " WHERE ");
      bAnd = true;

      oql.append(new StringBuffer("o.codTipoPerfPsic LIKE $").append(cnt)
          .toString());
      parameters.add(one.getCodTipoPerfPsic());
      cnt++;
    }

    // With no criteria the oql text is empty, and the SELECT matches every row.
    Hashtable oqlHT = new Hashtable();
    oqlHT.put("oql", oql.toString());
    oqlHT.put("parameters", parameters);

    return oqlHT;
  }

  /**
   * Crea los intervalos de b·squeda a partir de los datos de dos EJBRemote la
   * parte WHERE de la sentencia OQL
   * 
   * @param one
   *          EJB Remoto con dato inicial
   * @param another
   *          EJB Remoto con dato final
   * 
   * @return Hashtable con la numeraci¾n de los par§metros y los elementos que
   *         se les deberßn pasar cuando se ejecute la sentencia OQL
   */
  public Hashtable getOQLWhereFromTo(MaeTipoPerfiPsicoData one,
      MaeTipoPerfiPsicoData another) {
    StringBuffer oql = new StringBuffer();
    Vector parameters = new Vector();

    boolean bAnd = false;
    int cnt = 1;

    // Equal ids become one equality condition; otherwise each non-null bound adds an inclusive
    // limit. Example: ids 3 and 9 give " WHERE o.id>=$1 AND o.id<=$2" with [3, 9]; a lower id 3
    // alone gives " WHERE o.id>=$1".
    if ((one.getId() != null) && (another.getId() != null)
        && (one.getId().equals(another.getId()))) {

      if (one.getId() != null) {
        oql.append((bAnd) ? " AND " : " WHERE ");
        bAnd = true;

        oql.append(new StringBuffer("o.id = $").append(cnt).toString());
        cnt++;

        parameters.add(one.getId());
      }
    } else {
      if (one.getId() != null) {
        oql.append((bAnd) ? " AND " : " WHERE ");
        bAnd = true;

        oql.append(new StringBuffer("o.id>=$").append(cnt).toString());
        cnt++;

        parameters.add(one.getId());
      }

      if (another.getId() != null) {
        oql.append((bAnd) ? " AND " : " WHERE ");
        bAnd = true;

        oql.append(new StringBuffer("o.id<=$").append(cnt).toString());
        cnt++;

        parameters.add(another.getId());
      }
    }

    // Codes are not ranged. Equal codes give one LIKE, while different codes give two LIKE
    // conditions joined by AND, so a row must match both patterns.
    if ((one.getCodTipoPerfPsic() != null)
        && (another.getCodTipoPerfPsic() != null)
        && (one.getCodTipoPerfPsic().equals(another.getCodTipoPerfPsic()))) {

      if ((one.getCodTipoPerfPsic() != null)
          && (!(one.getCodTipoPerfPsic().equals("")))) {
        oql.append((bAnd) ? " AND " : " WHERE ");
        bAnd = true;

        oql.append(new StringBuffer("o.codTipoPerfPsic LIKE $").append(cnt)
            .toString());
        cnt++;

        parameters.add(one.getCodTipoPerfPsic());
      }
    } else {
      if ((one.getCodTipoPerfPsic() != null)
          && (!(one.getCodTipoPerfPsic().equals("")))) {
        oql.append((bAnd) ? " AND " : " WHERE ");
        bAnd = true;

        oql.append(new StringBuffer("o.codTipoPerfPsic LIKE $").append(cnt)
            .toString());
        cnt++;

        parameters.add(one.getCodTipoPerfPsic());
      }

      if ((another.getCodTipoPerfPsic() != null)
          && (!(another.getCodTipoPerfPsic().equals("")))) {
        oql.append((bAnd) ? " AND " : " WHERE ");
        bAnd = true;

        oql.append(new StringBuffer("o.codTipoPerfPsic LIKE $").append(cnt)
            .toString());
        cnt++;

        parameters.add(another.getCodTipoPerfPsic());
      }
    }

    Hashtable oqlHT = new Hashtable();
    oqlHT.put("oql", oql.toString());
    oqlHT.put("parameters", parameters);

    return oqlHT;
  }

  /**
   * Crea los intervalos de b·squeda a partir de los datos de dos EJBRemote la
   * parte WHERE de la sentencia OQL
   * 
   * @param one
   *          EJB Remoto con dato inicial
   * @param another
   *          EJB Remoto con dato final
   * 
   * @return Hashtable con la numeraci¾n de los par§metros y los elementos que
   *         se les deberßn pasar cuando se ejecute la sentencia OQL
   */
  public Hashtable getOQLWhereFromTo(MaeTipoPerfiPsicoData one,
      MaeTipoPerfiPsicoData another, HashMap userProperties) {
    StringBuffer oql = new StringBuffer();
    Vector parameters = new Vector();

    boolean bAnd = false;
    int cnt = 1;

    // The id and code conditions follow the same rules as the two-argument overload.
    if ((one.getId() != null) && (another.getId() != null)
        && (one.getId().equals(another.getId()))) {

      if (one.getId() != null) {
        oql.append((bAnd) ? " AND " : " WHERE ");
        bAnd = true;

        oql.append(new StringBuffer("o.id = $").append(cnt).toString());
        cnt++;

        parameters.add(one.getId());
      }
    } else {
      if (one.getId() != null) {
        oql.append((bAnd) ? " AND " : " WHERE ");
        bAnd = true;

        oql.append(new StringBuffer("o.id>=$").append(cnt).toString());
        cnt++;

        parameters.add(one.getId());
      }

      if (another.getId() != null) {
        oql.append((bAnd) ? " AND " : " WHERE ");
        bAnd = true;

        oql.append(new StringBuffer("o.id<=$").append(cnt).toString());
        cnt++;

        parameters.add(another.getId());
      }
    }

    if ((one.getCodTipoPerfPsic() != null)
        && (another.getCodTipoPerfPsic() != null)
        && (one.getCodTipoPerfPsic().equals(another.getCodTipoPerfPsic()))) {

      if ((one.getCodTipoPerfPsic() != null)
          && (!(one.getCodTipoPerfPsic().equals("")))) {
        oql.append((bAnd) ? " AND " : " WHERE ");
        bAnd = true;

        oql.append(new StringBuffer("o.codTipoPerfPsic LIKE $").append(cnt)
            .toString());
        cnt++;

        parameters.add(one.getCodTipoPerfPsic());
      }
    } else {
      if ((one.getCodTipoPerfPsic() != null)
          && (!(one.getCodTipoPerfPsic().equals("")))) {
        oql.append((bAnd) ? " AND " : " WHERE ");
        bAnd = true;

        oql.append(new StringBuffer("o.codTipoPerfPsic LIKE $").append(cnt)
            .toString());
        cnt++;

        parameters.add(one.getCodTipoPerfPsic());
      }

      if ((another.getCodTipoPerfPsic() != null)
          && (!(another.getCodTipoPerfPsic().equals("")))) {
        oql.append((bAnd) ? " AND " : " WHERE ");
        bAnd = true;

        oql.append(new StringBuffer("o.codTipoPerfPsic LIKE $").append(cnt)
            .toString());
        cnt++;

        parameters.add(another.getCodTipoPerfPsic());
      }
    }

    try{
    // LAS RELACIONES A FORMAR
        GenDetaSiccData mmgGenDetaSiccData = new GenDetaSiccData();
        mmgGenDetaSiccData.setEnti("MAE_TIPO_PERFI_PSICO");
        GenDetaSicc mmgGenDetaSicc = (GenDetaSicc) EJBUtils
            .getEJB("GenDetaSiccBean");
        mmgGenDetaSicc.query(mmgGenDetaSiccData, mmgGenDetaSiccData, null);
        mmgGenDetaSicc.remove();
    }catch(Exception e){
      System.out.println("¡¡¡¡¡LUEGO LO CAMBIO!!!!" + e.toString());
    }
        
    Hashtable oqlHT = new Hashtable();
    oqlHT.put("oql", oql.toString());
    oqlHT.put("parameters", parameters);

    return oqlHT;
  }

  /**
   * Crea la SELECT completa de la sentencia OQL a partir de un EJB Remoto desde
   * el que se desean obtener los datos
   * 
   * @param one
   *          EJB Remoto desde el que se desean obtener los datos
   * @return Hashtable con la numeraci¾n de los par§metros y los elementos que
   *         se les deberßn pasar cuando se ejecute es la sentencia OQL
   */
  public Hashtable getOQL(MaeTipoPerfiPsicoData one) {
    StringBuffer oql = new StringBuffer();

    oql.append(getOQLSelect());

    Hashtable oqlWhereHT = getOQLWhere(one);
    oql.append((String) oqlWhereHT.get("oql"));

    Vector parameters = (Vector) oqlWhereHT.get("parameters");

    oql.append(getOQLOrderBy());

    Hashtable oqlHT = new Hashtable();
    oqlHT.put("oql", oql.toString());
    oqlHT.put("parameters", parameters);

    return oqlHT;
  }

  /**
   * Crea la SELECT completa de la sentencia OQL a partir de los datos de dos EJBRemote la
   * parte WHERE de la sentencia OQL
   * 
   * @param one
   *          EJB Remoto con dato inicial
   * @param another
   *          EJB Remoto con dato final
   * 
   * @return Hashtable con la numeraci¾n de los par§metros y los elementos que
   *         se les deberßn pasar cuando se ejecute la sentencia OQL
   */
  public Hashtable getOQL(MaeTipoPerfiPsicoData one,
      MaeTipoPerfiPsicoData another) {
    StringBuffer oql = new StringBuffer();

    oql.append(getOQLSelect());

    Hashtable oqlWhereHT = getOQLWhereFromTo(one, another);
    oql.append((String) oqlWhereHT.get("oql"));

    Vector parameters = (Vector) oqlWhereHT.get("parameters");

    oql.append(getOQLOrderBy());

    Hashtable oqlHT = new Hashtable();
    oqlHT.put("oql", oql.toString());
    oqlHT.put("parameters", parameters);

    return oqlHT;
  }

  /**
   * Crea la SELECT completa de la sentencia OQL a partir de los datos de dos EJBRemote la
   * parte WHERE de la sentencia OQL
   * 
   * @param one
   *          EJB Remoto con dato inicial
   * @param another
   *          EJB Remoto con dato final
   * 
   * @return Hashtable con la numeraci¾n de los par§metros y los elementos que
   *         se les deberßn pasar cuando se ejecute la sentencia OQL
   * @throws MareException
   */
  public Hashtable getOQL(MaeTipoPerfiPsicoData one,
      MaeTipoPerfiPsicoData another, HashMap userProperties) throws RemoteException, MareException {
    // Delegates with applyStructuralSecurity set to true.
    return getOQL(one, another, userProperties, true);
  }

  /**
   * Crea la SELECT completa de la sentencia OQL a partir de los datos de dos EJBRemote la
   * parte WHERE de la sentencia OQL
   * 
   * @param one
   *          EJB Remoto con dato inicial
   * @param another
   *          EJB Remoto con dato final
   * @param applyStructuralSecurity
   *          Aplicar seguridad de estructura
   * 
   * @return Hashtable con la numeraci¾n de los par§metros y los elementos que
   *         se les deberßn pasar cuando se ejecute la sentencia OQL
   */
  public Hashtable getOQL(MaeTipoPerfiPsicoData one, MaeTipoPerfiPsicoData another
      , HashMap userProperties, boolean applyStructuralSecurity) throws RemoteException, MareException {
    StringBuffer oql = new StringBuffer();

    oql.append(getOQLSelect());

    Hashtable oqlWhereHT = getOQLWhereFromTo(one, another, userProperties);
    oql.append((String) oqlWhereHT.get("oql"));
    
    
    Vector parameters = (Vector) oqlWhereHT.get("parameters");
    /*recuperar oids que coinciden con la descripcion localizada*/
    String localizationClause = getLocalizationClause(userProperties, one);
    // The description filter is appended here, outside getOQLWhereFromTo. Whether " WHERE " is
    // already present decides if it is joined with AND or opens the clause. Its ids are written
    // inline, so parameters and the $n numbering stay as getOQLWhereFromTo built them.
    if (!localizationClause.trim().equals("")) {
        	if (oql.toString().indexOf(" WHERE ") != -1) {
        		oql.append(" AND ");
        	} else {
        		oql.append(" WHERE ");
        	}
        	oql.append(localizationClause);
        }

        oql.append(getOQLOrderBy());

        Hashtable oqlHT = new Hashtable();
        oqlHT.put("oql", oql.toString());
        oqlHT.put("parameters", parameters);
        
        return oqlHT;

  }
  protected String getSingleSecurityClause(Vector result,String campo){
    
    if(result.size()!=0){
      String clause="";     
      Iterator iterResult = result.iterator();
      
      while(iterResult.hasNext()){
        // Example: ids 1 and 2 give "( o.campo IN LIST (1, 2 ) or is_undefined (o.campo) )", so
        // rows with the field unset also pass.
        clause+=((Number)iterResult.next()).intValue();
        if(iterResult.hasNext()){
          clause+=", ";
        }
        
      }/*FIN WHILE*/
      return "( o."+campo+" IN LIST ("+clause +" ) or is_undefined (o."+campo+") )";
    }else{
       return " is_undefined("+campo +")";
    }
    
  }/*FIN MEDOTO*/
 
    
	/**
	 * Devuelve la condicion OQL sobre o.id segun la descripcion localizada en el
	 * idioma del usuario: vacia si no hay filtro, " 0 = 1 " si no hay coincidencias.
	 * 
	 * @throws MareException 
	 * @throws RemoteException 
	 */
	protected String getLocalizationClause(HashMap userProperties,MaeTipoPerfiPsicoData maeTipoPerfiPsico) throws RemoteException, MareException {
		try{
		    
		    Hashtable oIds = new Hashtable();
		    boolean returnStatement = true;
		    Vector resOIds = null;
		    DBService db = (DBService) MareMii.getService(new MareTopic("JDBCService"));
		    
		    Vector params = null;
		    
		    params = new Vector();
		    // A null or blank description adds no filter: oIds stays empty, " " is returned and
		    // the caller appends nothing.
		    if ((maeTipoPerfiPsico.getDescripcion() != null) && (!maeTipoPerfiPsico.getDescripcion().trim().equals("")) && (returnStatement)) {
		        params.add("MAE_TIPO_PERFI_PSICO"); // entidad
		        params.add(new Long(1)); // atributo
		        params.add(((Property)userProperties.get("Idioma")).getValue());
		        params.add(((String) maeTipoPerfiPsico.getDescripcion()).trim());
		        // Parameters bind by position to the four placeholders: entity name, attribute 1,
		        // the user's language value and the trimmed description. The description goes to
		        // LIKE as given, so any % or _ in it act as wildcards; without them it matches
		        // only the exact text.
		        IRecordSet resultSet = db.executePreparedQuery("SELECT VAL_OID from GEN_I18N_SICC where " +
		                "ATTR_ENTI = ? AND ATTR_NUM_ATRI = ? AND IDIO_OID_IDIO = ? AND VAL_I18N LIKE ?",
		                params);
		        resOIds = resultSet.getColumn(0);
		        // A description that matched nothing must exclude every row rather than drop the
		        // filter. That is why the " 0 = 1 " marker exists, and query() recognises it.
		        if (resOIds.size() == 0) {
		            returnStatement = false;	            
		        }
		        // The Hashtable keys collapse duplicate ids when several labels match. Example:
		        // VAL_OID results 7, 7, 12 give two keys and " o.id IN LIST(7, 12) ". The order
		        // follows Hashtable iteration, not the query.
		        for (int i = 0; i < resOIds.size(); i++) {
		            Number oId = (Number) resOIds.get(i);
		            oIds.put(new Long(oId.longValue()), new Long(oId.longValue()));
		        }
		    }
		    
		    if (!returnStatement) {
		        return " 0 = 1 ";
		    }
		    
		    if (oIds.size() == 0) {
		        return " ";
		    }
		    
		    StringBuffer clause = new StringBuffer(" o.id IN LIST(");
		    
		    // MONTO LA LISTA CON LOS OIDS ENCONTRADOS
		    Iterator it = oIds.entrySet().iterator();
		    
		    while (it.hasNext()) {
		        Map.Entry entry = (Map.Entry) it.next();
		        clause.append(((Long) entry.getValue()).intValue());

		        if (it.hasNext()) {
		            clause.append(", ");
		        }
		    }
		    
		    clause.append(") ");
		    
		    return clause.toString();
		    
		} catch (MareException ex) {
	      
	      throw ex;
	      
	    } catch (Exception ex) {
	     
	      // Non-Mare failures, including those of the JDBC service, reach the caller as
	      // RemoteException carrying the original message.
	      throw new RemoteException(ex.getMessage(), ex);
	    }
	}
}
