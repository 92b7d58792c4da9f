package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.GenDetaSiccData;
import es.calteto.belcorp.mso.GenDetaSiccWithDefaultData;
import es.calteto.belcorp.mso.MaeTipoDirecData;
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

import javax.ejb.EJBObject;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.exolab.castor.jdo.Database;

/**
 * Session bean for MaeTipoDirecData rows. Their localized texts are kept as GenDetaSiccData labels
 * under entity name "MAE_TIPO_DIREC", keyed by the row id. Attribute 1 holds the description. The
 * bean keeps no state between calls, so the lifecycle methods below are empty.
 */
public class MaeTipoDirecBean implements SessionBean {

  public String test() throws RemoteException {
      System.out.println("EJB " + this.getClass().getName() + " llamado");
      return "El ejb " + this.getClass().getName() + " funciona correctamente";
  }

  /**
   * Creates an object for the entity
   * @param maeTipoDirec Entity that contains the information to create a entity in the BBDD
   * @throws RemoteException if a connection error occurs
   * @return Hashtable with the primary key to the newly created entity
   */
  public Hashtable create(MaeTipoDirecData maeTipoDirec, HashMap userProperties) throws RemoteException, MareException {

    Database db = null;
    try {
      db = JDOUtils.getDatabase();
      db.create(maeTipoDirec);
      Hashtable primaryKey = maeTipoDirec.mmgGetPrimaryKey();

      return primaryKey;

    } catch (MareException mmge) { // si e una excepcion propia se sube al nivel superior
      throw mmge;

    } catch (Exception e) { // si e una excepcion de sistema se crea una excepcion de tipo System para informar de lo que ha pasado
      throw new RemoteException(this.getClass().getName(), e);

    } finally {
      // An exception thrown here replaces any exception already leaving the try block. A close
      // failure therefore hides the original cause.
      try {
        if (db != null) db.close();
      } catch (Exception e) {
        throw new RemoteException(this.getClass().getName(),e);
      }
    }

  }

  /**
   * Creates an object for the entity
   * @param maeTipoDirec Entity that contains the information to create a entity in the BBDD
   * @return Hashtable with the primary key to the newly created entity
   */
  public Hashtable create(MaeTipoDirecData maeTipoDirec, Vector localizationLabels, HashMap userProperties) throws RemoteException, MareException {

    // The entity is created first, with its own Database that is closed again, so that its id
    // exists before any label refers to it.
    Hashtable primaryKey = this.create(maeTipoDirec, userProperties);

    try {
      for(int i = 0; i < localizationLabels.size(); i++) {
        GenDetaSiccData genDetaSiccData = (GenDetaSiccData)localizationLabels.elementAt(i);
        // primaryKey must contain "id" as a Long. Every label is linked to that id, whatever
        // entiPk it arrived with.
        genDetaSiccData.setEntiPk((Long)primaryKey.get("id"));
        GenDetaSicc ejb = (GenDetaSicc)EJBUtils.getEJB("GenDetaSiccBean");
        ejb.create(genDetaSiccData, userProperties);
        ((EJBObject)ejb).remove();
      }

      return primaryKey;

    } catch (MareException mmge) { // si e una excepcion propia se sube al nivel superior
      throw mmge;

    } catch (Exception e) { // si e una excepcion de sistema se crea una excepcion de tipo System para informar de lo que ha pasado
      throw new RemoteException(this.getClass().getName(), e);

    }

  }

  /**
   * Updates the object entity
   * @param maeTipoDirec Modified entity
   * @throws RemoteException if a connection error occurs
   */
  public void update(MaeTipoDirecData maeTipoDirec) throws RemoteException, MareException {

    try {
      JDOUtils.update(maeTipoDirec);

    } catch (MareException mmge) { // si e una excepcion propia se sube al nivel superior
      throw mmge;

    } catch (Exception e) { // si e una excepcion de sistema se crea una excepcion de tipo System para informar de lo que ha pasado
      throw new RemoteException(this.getClass().getName(), e);
    }

  }

  /**
   * Updates the object entity
   * @param maeTipoDirec Modified entity
   */
  public void update(MaeTipoDirecData maeTipoDirec, Vector localizationLabels) throws RemoteException, MareException {
    Database db = null;

    // The key is read before the update. Its "id" becomes entiPk for every incoming label below.
    Hashtable primaryKey = maeTipoDirec.mmgGetPrimaryKey();

    // Guardamos la entidad
    try {
      db = JDOUtils.getDatabase();
      JDOUtils.update(maeTipoDirec, db);


      // Guardamos las etiquetas de int
      GenDetaSiccData mmgGenDetaSiccData = new GenDetaSiccData();
      mmgGenDetaSiccData.setEnti("MAE_TIPO_DIREC");
      // Existing labels are found by getId(), while incoming labels are tagged with primaryKey's
      // "id". The two must be the same value for labels to match.
      mmgGenDetaSiccData.setEntiPk(maeTipoDirec.getId());
      GenDetaSicc mmgGenDetaSicc =(GenDetaSicc)EJBUtils.getEJB("GenDetaSiccBean");
      Hashtable result = mmgGenDetaSicc.getOQL(mmgGenDetaSiccData);
      ((EJBObject)mmgGenDetaSicc).remove();

      // Existing labels are loaded through the same db, so the edits and removals below act on
      // those loaded objects.
      Vector mmgGenDetasSicc = JDOUtils.query(db, (String)result.get("oql"), (Vector)result.get("parameters"));

      // An empty labels vector skips this pass. The removal pass below then deletes every existing
      // label of the entity.
      if (localizationLabels.size() > 0) {
        // Tenemos que ver que etiquetas tenemos en labels que no existe en mmgGenDetasSicc
        for(int i = 0; i < localizationLabels.size(); i++) {
          mmgGenDetaSiccData = (GenDetaSiccData)localizationLabels.elementAt(i);
          mmgGenDetaSiccData.setEntiPk((Long)primaryKey.get("id"));

          // Buscamos el idioma
          SegIdiom mmgSegIdiom = (SegIdiom)EJBUtils.getEJB("SegIdiomBean");
          result = mmgSegIdiom.getOQL(mmgGenDetaSiccData.getIdioOidIdio());
          ((EJBObject)mmgSegIdiom).remove();
          Vector idiomas = JDOUtils.query(db, (String)result.get("oql"), (Vector)result.get("parameters"));
          // The language is replaced by the first row loaded for its id. If no language row
          // matches, elementAt(0) throws and the update ends with a RemoteException.
          mmgGenDetaSiccData.setIdioOidIdio((SegIdiomData)idiomas.elementAt(0));

          boolean actualizar = false;
          GenDetaSiccData mmgGenDetaSiccData2 = null;
          for(int j = 0; j < mmgGenDetasSicc.size(); j++) {
            mmgGenDetaSiccData2 = (GenDetaSiccData)mmgGenDetasSicc.elementAt(j);
            // A label matches when atri, enti, entiPk and language are all equal. On a match only
            // the text is copied; otherwise a new label is created.
            if (mmgGenDetaSiccData2.getAtri().equals(mmgGenDetaSiccData.getAtri()) && mmgGenDetaSiccData2.getEnti().equals(mmgGenDetaSiccData.getEnti())
                 && mmgGenDetaSiccData2.getEntiPk().equals(mmgGenDetaSiccData.getEntiPk()) && mmgGenDetaSiccData2.getIdioOidIdio().equals(mmgGenDetaSiccData.getIdioOidIdio())) {
              actualizar = true;
              break;
            }
          }

          if (!actualizar) {
            db.create(mmgGenDetaSiccData);
          } else {
            // Changing the loaded label in place avoids creating a second label with the same key.
            mmgGenDetaSiccData2.setDeta(mmgGenDetaSiccData.getDeta());
          }
        }
      }

      // Ahora hay que borrar aquellas etiquetas que no estan en labels pero si en detasSicc
      for(int i = 0; i < mmgGenDetasSicc.size(); i++) {
        mmgGenDetaSiccData = (GenDetaSiccData)mmgGenDetasSicc.elementAt(i);
        boolean borrar = true;
        for(int j = 0; j < localizationLabels.size(); j++) {
          GenDetaSiccData mmgGenDetaSiccData2 = (GenDetaSiccData)localizationLabels.elementAt(j);
          // Sets the same entiPk as above, so this pass compares like with like even if the first
          // pass was skipped.
          mmgGenDetaSiccData2.setEntiPk((Long)primaryKey.get("id"));
          if (mmgGenDetaSiccData.getAtri().equals(mmgGenDetaSiccData2.getAtri()) && mmgGenDetaSiccData.getEnti().equals(mmgGenDetaSiccData2.getEnti())
               && mmgGenDetaSiccData.getEntiPk().equals(mmgGenDetaSiccData2.getEntiPk()) && mmgGenDetaSiccData.getIdioOidIdio().equals(mmgGenDetaSiccData2.getIdioOidIdio())) {
            borrar = false;
            break;
          }
        }

        if (borrar) {
          db.remove(mmgGenDetaSiccData);
        }
      }

    } catch (MareException mmge) { // si e una excepcion propia se sube al nivel superior
      throw mmge;

    } catch (Exception e) { // si e una excepcion de sistema se crea una excepcion de tipo System para informar de lo que ha pasado
      throw new RemoteException(this.getClass().getName(), e);

    } finally {
      try {
        if (db != null) db.close();
      } catch (Exception e) {
        throw new RemoteException(this.getClass().getName(),e);
      }
    }

  }

  /**
   * Labels are deleted before the entity they point to.
   */
  public void remove(MaeTipoDirecData maeTipoDirec) throws RemoteException, MareException {
    Database db = null;
    try {
      db = JDOUtils.getDatabase();

      // Borramos antes las etiquetas de localizacion
      GenDetaSiccData mmgGenDetaSiccData = new GenDetaSiccData();
      mmgGenDetaSiccData.setEnti("MAE_TIPO_DIREC");
      mmgGenDetaSiccData.setEntiPk(maeTipoDirec.getId());
      GenDetaSicc mmgGenDetaSicc =(GenDetaSicc)EJBUtils.getEJB("GenDetaSiccBean");
      Hashtable result = mmgGenDetaSicc.getOQL(mmgGenDetaSiccData);
      ((EJBObject)mmgGenDetaSicc).remove();

      Vector mmgGenDetasSicc = JDOUtils.query(db, (String)result.get("oql"), (Vector)result.get("parameters"));

      for(int i = 0; i < mmgGenDetasSicc.size(); i++) {
        mmgGenDetaSiccData = (GenDetaSiccData)mmgGenDetasSicc.elementAt(i);
        db.remove(mmgGenDetaSiccData);
      }

      // Buscamos antes para ver si existe la entidad.
      Hashtable primaryKey = maeTipoDirec.mmgGetPrimaryKey();

      // A fresh object with only the primary key set, so the WHERE clause built from it filters by
      // the key alone. The entity removed is then one loaded through this db.
      maeTipoDirec = new MaeTipoDirecData();
      maeTipoDirec.mmgSetPrimaryKey(primaryKey);

      result = getOQL(maeTipoDirec);
      Vector maeTipoDirecs = JDOUtils.query(db, (String)result.get("oql"), (Vector)result.get("parameters"));

      // If no row matches the key, elementAt(0) throws and the call ends with a RemoteException.
      maeTipoDirec = (MaeTipoDirecData)maeTipoDirecs.elementAt(0);

      // Realizamos el borrado de la entidad
      db.remove(maeTipoDirec);

    } catch (MareException mmge) { // si e una excepcion propia se sube al nivel superior
      throw mmge;

    } catch (Exception e) { // si e una excepcion de sistema se crea una excepcion de tipo System para informar de lo que ha pasado
      throw new RemoteException(this.getClass().getName(), e);

    } finally {
      try {
        if (db != null) db.close();
      } catch (Exception e) {
        throw new RemoteException(this.getClass().getName(),e);
      }
    }

  }

  /**
   * Each element is removed in its own call with its own Database. A failure stops the loop, and
   * later elements are not processed.
   */
  public void remove(Vector maeTipoDirecs) throws RemoteException, MareException {
    for(int i = 0; i < maeTipoDirecs.size(); i++) {
      MaeTipoDirecData maeTipoDirec = (MaeTipoDirecData)maeTipoDirecs.elementAt(i);
      remove(maeTipoDirec);
    }
  }

  /**
   * Queries the DB to get the entities between the given bounds
   * @param maeTipoDirecFrom Lower bound of the query
   * @param maeTipoDirecTo Upper bound of the query
   * @throws RemoteException if a connection error occurs
   * @return Vector of Value Object of the entity
   */
  public Vector query(MaeTipoDirecData maeTipoDirecFrom, MaeTipoDirecData maeTipoDirecTo, HashMap userProperties) throws RemoteException, MareException {
    // The defaults 1 and Integer.MAX_VALUE ask for the first page group with no limit on rows per
    // page.
    return this.query(maeTipoDirecFrom, maeTipoDirecTo, userProperties, 1, Integer.MAX_VALUE);
  }

  public Vector query(MaeTipoDirecData maeTipoDirecFrom, MaeTipoDirecData maeTipoDirecTo, HashMap userProperties, Boolean applyStructuralSecurity) throws RemoteException, MareException {
    // A null flag means structural security is applied.
    return this.query(maeTipoDirecFrom, maeTipoDirecTo, userProperties, 1, Integer.MAX_VALUE, applyStructuralSecurity != null?applyStructuralSecurity.booleanValue():true);
  }

  public Vector query(MaeTipoDirecData maeTipoDirecFrom, MaeTipoDirecData maeTipoDirecTo, HashMap userProperties, int maxPageGroup, int resultsPerPage) throws RemoteException, MareException {
    return this.query(maeTipoDirecFrom, maeTipoDirecTo, userProperties, maxPageGroup, resultsPerPage, true);
  }

  public Vector query(MaeTipoDirecData maeTipoDirecFrom, MaeTipoDirecData maeTipoDirecTo, HashMap userProperties, int maxPageGroup, int resultsPerPage, boolean applyStructuralSecurity) throws RemoteException, MareException {
    Vector maeTipoDirecs = null;
    Database db = null;

    try {
      db = JDOUtils.getDatabase();

      // Mediante la HashTable obtenemos el OQL y sus parametros
      Hashtable oqlHT = getOQL(maeTipoDirecFrom, maeTipoDirecTo, userProperties, applyStructuralSecurity);

      // Si la clausula de localizacion no ha encontrado ningun valor no se
      // devuelven todos: se devuelve un Vector con 0 elementos
      if (((String)oqlHT.get("oql")).indexOf("0 = 1") != -1) {
        maeTipoDirecs = new Vector();
        return maeTipoDirecs;
      }

      // Se ejecuta la consulta

      maeTipoDirecs = JDOUtils.query(db, (String)oqlHT.get("oql"), (Vector)oqlHT.get("parameters"), userProperties, maxPageGroup, resultsPerPage);
      // Each row is cloned after its description is set. The returned Vector holds copies rather
      // than the instances loaded through db, which is closed in finally.
      Vector clones = new Vector();

      for(int i = 0; i < maeTipoDirecs.size(); i++) {
        MaeTipoDirecData maeTipoDirec = (MaeTipoDirecData)maeTipoDirecs.elementAt(i);

        // One bean is obtained and removed per row, to read that row's attribute-1 label in the
        // user's language.
        GenDetaSiccWithDefault mmgGenDetaSiccWD = (GenDetaSiccWithDefault)EJBUtils.getEJB("GenDetaSiccWithDefaultBean");
        GenDetaSiccWithDefaultData mmgGenDetaSiccWDData = new GenDetaSiccWithDefaultData();
        mmgGenDetaSiccWDData.setAtri(new Long(1));
        mmgGenDetaSiccWDData.setEnti("MAE_TIPO_DIREC");
        mmgGenDetaSiccWDData.setEntiPk(maeTipoDirec.getId());
        // Obtenemos el idioma del usuario
        Property idioma = (Property)userProperties.get("Idioma");
        SegIdiomData segIdiomData = new SegIdiomData();
        segIdiomData.setId(new Long((String)idioma.getValue()));
        mmgGenDetaSiccWDData.setIdioOidIdio(segIdiomData);

        Vector result = mmgGenDetaSiccWD.query(mmgGenDetaSiccWDData, mmgGenDetaSiccWDData, userProperties);
        // With no translation, descripcion keeps whatever value the loaded row already had.
        if (result.size() > 0) {
          maeTipoDirec.setDescripcion(((GenDetaSiccWithDefaultData)result.elementAt(0)).getDeta());
        }

        ((EJBObject)mmgGenDetaSiccWD).remove();
        MaeTipoDirecData clone = (MaeTipoDirecData)maeTipoDirec.clone();
        clones.add(clone);
      }

      maeTipoDirecs = clones;

    } catch (MareException mmge) { // si e una excepcion propia se sube al nivel superior
      throw mmge;

    } catch (Exception e) { // si e una excepcion de sistema se crea una excepcion de tipo System para informar de lo que ha pasado
      throw new RemoteException(this.getClass().getName(), e);

    } finally {
      try {
        if (db != null) db.close();
      } catch (Exception e) {
        throw new RemoteException(this.getClass().getName(),e);
      }
    }

    return maeTipoDirecs;
  }


  /**
   * Queries the DB to get the entities between the given bounds
   * @param maeTipoDirecFrom Lower bound of the query
   * @param maeTipoDirecTo Upper bound of the query
   * @throws RemoteException if a connection error occurs
   * @return Vector of Value Object of the entity
   */
  public Vector query(MaeTipoDirecData maeTipoDirecFrom, MaeTipoDirecData maeTipoDirecTo, HashMap userProperties, Integer maxPageGroup, Integer resultsPerPage) throws RemoteException, MareException {

    // Null paging arguments get the same defaults as the query without paging.
    if (maxPageGroup == null) {
      maxPageGroup = new Integer(1);
    }

    if (resultsPerPage == null) {
      resultsPerPage = new Integer(Integer.MAX_VALUE);
    }

    return this.query(maeTipoDirecFrom, maeTipoDirecTo, userProperties, maxPageGroup.intValue(), resultsPerPage.intValue());
  }

  /**
   * Queries the DB to get the entities between the given bounds
   * @param maeTipoDirecFrom Lower bound of the query
   * @param maeTipoDirecTo Upper bound of the query
   * @throws RemoteException if a connection error occurs
   * @return Vector of Value Object of the entity
   */
  public Vector query(MaeTipoDirecData maeTipoDirecFrom, MaeTipoDirecData maeTipoDirecTo, HashMap userProperties, Integer maxPageGroup, Integer resultsPerPage, Boolean applyStructuralSecurity) throws RemoteException, MareException {
    if (maxPageGroup == null) {
      maxPageGroup = new Integer(1);
    }

    if (resultsPerPage == null) {
      resultsPerPage = new Integer(Integer.MAX_VALUE);
    }

    // A null security flag defaults to true, as in the other overloads.
    return this.query(maeTipoDirecFrom, maeTipoDirecTo, userProperties, maxPageGroup.intValue(), resultsPerPage.intValue(),applyStructuralSecurity==null?true:applyStructuralSecurity.booleanValue());
  }

  public void ejbActivate() throws RemoteException {
  }

  public void ejbCreate() throws RemoteException {
  }

  public void ejbPassivate() throws RemoteException {
  }

  public void ejbRemove() throws RemoteException {
  }

  public void setSessionContext(SessionContext sessionContext) throws RemoteException {
  }

  /**
   * The leading and trailing spaces let the WHERE and ORDER BY fragments be appended directly.
   */
  public String getOQLSelect() {
    StringBuffer sOQL = new StringBuffer();

    sOQL.append(" SELECT o ")
        .append(" FROM   es.calteto.belcorp.mso.MaeTipoDirecData o ");

    return sOQL.toString();
  }

  /**
   * No ordering is added, so callers get rows in whatever order the database returns them.
   */
  public String getOQLOrderBy() {
    StringBuffer sOQL = new StringBuffer();
    return sOQL.toString();
  }

  public Hashtable getOQLWhere(MaeTipoDirecData maeTipoDirec) {
    StringBuffer sOQL = new StringBuffer();
    Vector parametros = new Vector();

    boolean yaHayWhere = false;
    // conta numbers the $n placeholders. It must advance once per clause, in the same order as
    // parametros, or values bind to the wrong placeholder.
    int conta = 1;


    if (maeTipoDirec.getId() != null) {
      sOQL.append(yaHayWhere ? " AND " : " WHERE ");
      yaHayWhere = true;
      sOQL.append("o.id" + "=$" + conta);
      parametros.add(maeTipoDirec.getId());
      conta++;
    }

    // A null or empty code adds no filter. LIKE lets the value carry wildcards.
    if (maeTipoDirec.getCodTipoDire() != null && !maeTipoDirec.getCodTipoDire().equals("")) {
      sOQL.append(yaHayWhere ? " AND " : " WHERE ");
      yaHayWhere = true;
      sOQL.append("o.codTipoDire" + " LIKE $" + conta);
      parametros.add(maeTipoDirec.getCodTipoDire());
      conta++;
    }

    Hashtable ht = new Hashtable();
    ht.put("oql", sOQL.toString());
    ht.put("parameters", parametros);

    return ht;
  }

  public Hashtable getOQLWhereFromTo(MaeTipoDirecData maeTipoDirecFrom, MaeTipoDirecData maeTipoDirecTo) {
    StringBuffer sOQL = new StringBuffer();
    Vector parametros = new Vector();

    boolean yaHayWhere = false;
    int conta = 1;

    // Equal non-null ids give one equality. Otherwise each non-null bound adds its own limit: from
    // 5 and to 9 give " WHERE o.id>=$1 AND o.id<=$2" with parameters [5, 9]. A null bound adds
    // nothing.
    if (maeTipoDirecFrom.getId() != null && maeTipoDirecTo.getId() != null && maeTipoDirecFrom.getId().equals(maeTipoDirecTo.getId())) {

      if (maeTipoDirecFrom.getId() != null) {
        sOQL.append(yaHayWhere ? " AND " : " WHERE ");
        yaHayWhere = true;
        sOQL.append("o.id = $" + conta);
        conta++;
        parametros.add(maeTipoDirecFrom.getId());
      }

    } else {

      if (maeTipoDirecFrom.getId() != null) {
        sOQL.append(yaHayWhere ? " AND " : " WHERE ");
        yaHayWhere = true;
        sOQL.append("o.id>=$" + conta);
        conta++;
        parametros.add(maeTipoDirecFrom.getId());
      }

      if (maeTipoDirecTo.getId() != null) {
        sOQL.append(yaHayWhere ? " AND " : " WHERE ");
        yaHayWhere = true;
        sOQL.append("o.id<=$" + conta);
        conta++;
        parametros.add(maeTipoDirecTo.getId());
      }
    }

    // Codes are not a range. Different From and To codes add two LIKE clauses joined by AND, so a
    // row must match both patterns.
    if (maeTipoDirecFrom.getCodTipoDire() != null && maeTipoDirecTo.getCodTipoDire() != null && maeTipoDirecFrom.getCodTipoDire().equals(maeTipoDirecTo.getCodTipoDire())) {

      if (maeTipoDirecFrom.getCodTipoDire() != null && !maeTipoDirecFrom.getCodTipoDire().equals("")) {
        sOQL.append(yaHayWhere ? " AND " : " WHERE ");
        yaHayWhere = true;
        sOQL.append("o.codTipoDire" + " LIKE $" + conta);
        conta++;
        parametros.add(maeTipoDirecFrom.getCodTipoDire());
      }

    } else {

      if (maeTipoDirecFrom.getCodTipoDire() != null && !maeTipoDirecFrom.getCodTipoDire().equals("")) {
        sOQL.append(yaHayWhere ? " AND " : " WHERE ");
        yaHayWhere = true;
        sOQL.append("o.codTipoDire" + " LIKE $" + conta);
        conta++;
        parametros.add(maeTipoDirecFrom.getCodTipoDire());
      }

      if (maeTipoDirecTo.getCodTipoDire() != null && !maeTipoDirecTo.getCodTipoDire().equals("")) {
        sOQL.append(yaHayWhere ? " AND " : " WHERE ");
        yaHayWhere = true;
        sOQL.append("o.codTipoDire" + " LIKE $" + conta);
        conta++;
        parametros.add(maeTipoDirecTo.getCodTipoDire());
      }
    }

    Hashtable ht = new Hashtable();
    ht.put("oql", sOQL.toString());
    ht.put("parameters", parametros);

    return ht;
  }

  public Hashtable getOQLWhereFromTo(MaeTipoDirecData maeTipoDirecFrom, MaeTipoDirecData maeTipoDirecTo, HashMap userProperties) {
    StringBuffer sOQL = new StringBuffer();
    Vector parametros = new Vector();

    boolean yaHayWhere = false;
    int conta = 1;

    if (maeTipoDirecFrom.getId() != null && maeTipoDirecTo.getId() != null && maeTipoDirecFrom.getId().equals(maeTipoDirecTo.getId())) {

      if (maeTipoDirecFrom.getId() != null) {
        sOQL.append(yaHayWhere ? " AND " : " WHERE ");
        yaHayWhere = true;
        sOQL.append("o.id = $" + conta);
        conta++;
        parametros.add(maeTipoDirecFrom.getId());
      }

    } else {

      if (maeTipoDirecFrom.getId() != null) {
        sOQL.append(yaHayWhere ? " AND " : " WHERE ");
        yaHayWhere = true;
        sOQL.append("o.id>=$" + conta);
        conta++;
        parametros.add(maeTipoDirecFrom.getId());
      }

      if (maeTipoDirecTo.getId() != null) {
        sOQL.append(yaHayWhere ? " AND " : " WHERE ");
        yaHayWhere = true;
        sOQL.append("o.id<=$" + conta);
        conta++;
        parametros.add(maeTipoDirecTo.getId());
      }
    }

    if (maeTipoDirecFrom.getCodTipoDire() != null && maeTipoDirecTo.getCodTipoDire() != null && maeTipoDirecFrom.getCodTipoDire().equals(maeTipoDirecTo.getCodTipoDire())) {

      if (maeTipoDirecFrom.getCodTipoDire() != null && !maeTipoDirecFrom.getCodTipoDire().equals("")) {
        sOQL.append(yaHayWhere ? " AND " : " WHERE ");
        yaHayWhere = true;
        sOQL.append("o.codTipoDire" + " LIKE $" + conta);
        conta++;
        parametros.add(maeTipoDirecFrom.getCodTipoDire());
      }

    } else {

      if (maeTipoDirecFrom.getCodTipoDire() != null && !maeTipoDirecFrom.getCodTipoDire().equals("")) {
        sOQL.append(yaHayWhere ? " AND " : " WHERE ");
        yaHayWhere = true;
        sOQL.append("o.codTipoDire" + " LIKE $" + conta);
        conta++;
        parametros.add(maeTipoDirecFrom.getCodTipoDire());
      }

      if (maeTipoDirecTo.getCodTipoDire() != null && !maeTipoDirecTo.getCodTipoDire().equals("")) {
        sOQL.append(yaHayWhere ? " AND " : " WHERE ");
        yaHayWhere = true;
        sOQL.append("o.codTipoDire" + " LIKE $" + conta);
        conta++;
        parametros.add(maeTipoDirecTo.getCodTipoDire());
      }
    }

    try{
      GenDetaSiccData mmgGenDetaSiccData = new GenDetaSiccData();
      mmgGenDetaSiccData.setEnti("MAE_TIPO_DIREC");
      GenDetaSicc mmgGenDetaSicc =(GenDetaSicc)EJBUtils.getEJB("GenDetaSiccBean");
      mmgGenDetaSicc.query(mmgGenDetaSiccData, mmgGenDetaSiccData, null);
      ((EJBObject)mmgGenDetaSicc).remove();
    }catch(Exception e){System.out.println("\u00A1\u00A1\u00A1\u00A1\u00A1LUEGO LO CAMBIO!!!!"+e.toString());}
    Hashtable ht = new Hashtable();
    ht.put("oql", sOQL.toString());
    ht.put("parameters", parametros);

    return ht;
  }

  /**
   * Callers read the keys "oql" and "parameters". The parameters stay in placeholder order.
   */
  public Hashtable getOQL(MaeTipoDirecData maeTipoDirec) {
    StringBuffer sOQL = new StringBuffer();

    sOQL.append(getOQLSelect());
    Hashtable ht = getOQLWhere(maeTipoDirec);
    sOQL.append((String)ht.get("oql"));
    Vector parameters = (Vector)ht.get("parameters");
    sOQL.append(getOQLOrderBy());

    ht = new Hashtable();
    ht.put("oql", sOQL.toString());
    ht.put("parameters", parameters);

    return ht;
  }

  public Hashtable getOQL(MaeTipoDirecData maeTipoDirecFrom, MaeTipoDirecData maeTipoDirecTo) {
    StringBuffer sOQL = new StringBuffer();

    sOQL.append(getOQLSelect());
    Hashtable ht = getOQLWhereFromTo(maeTipoDirecFrom, maeTipoDirecTo);
    sOQL.append((String)ht.get("oql"));
    Vector parameters = (Vector)ht.get("parameters");
    sOQL.append(getOQLOrderBy());

    ht = new Hashtable();
    ht.put("oql", sOQL.toString());
    ht.put("parameters", parameters);

    return ht;
  }

  public Hashtable getOQL(MaeTipoDirecData maeTipoDirecFrom, MaeTipoDirecData maeTipoDirecTo, HashMap userProperties) throws RemoteException, MareException {
    return this.getOQL(maeTipoDirecFrom, maeTipoDirecTo, userProperties, true);
  }

  public Hashtable getOQL(MaeTipoDirecData maeTipoDirecFrom, MaeTipoDirecData maeTipoDirecTo, HashMap userProperties, boolean applyStructuralSecurity) throws RemoteException, MareException {
    StringBuffer sOQL = new StringBuffer();

    sOQL.append(getOQLSelect());
    Hashtable ht = getOQLWhereFromTo(maeTipoDirecFrom, maeTipoDirecTo, userProperties);
    sOQL.append((String)ht.get("oql"));
    Vector parameters = (Vector)ht.get("parameters");

    // Only maeTipoDirecFrom's description filters the results; the description of maeTipoDirecTo
    // is not read.
    String clausulaLocaliza = this.getLocalizationClause(userProperties, maeTipoDirecFrom);
    if (!clausulaLocaliza.trim().equals("")) {
      // The WHERE fragments are built as " WHERE " with spaces on both sides, so this text check
      // chooses between AND and WHERE correctly.
      if (sOQL.toString().indexOf(" WHERE ") != -1) {
        sOQL.append(" AND ");

      } else {
        sOQL.append(" WHERE ");
      }

      sOQL.append(clausulaLocaliza);
    }


    sOQL.append(getOQLOrderBy());

    ht = new Hashtable();
    ht.put("oql", sOQL.toString());
    ht.put("parameters", parameters);

    return ht;
  }

  /**
   * Builds a filter on one security field. For example, ids [3, 7] with "pais" give "( o.pais IN
   * LIST (3, 7 ) or is_undefined (o.pais) )". An empty vector gives only the undefined check.
   */
  protected String getSingleSecurityClause(Vector ids, String securityId) {
    if (ids.size() == 0) {
      return " is_undefined(" + securityId + ")";
    }

    String sOids = "";
    Iterator itO = ids.iterator();

    while (itO.hasNext()) {
      sOids += ((Number)itO.next()).intValue();

      if (itO.hasNext()) sOids += ", ";
    }

    return "( o." + securityId + " IN LIST (" + sOids + " ) or is_undefined (o." + securityId + ") )";
  }

  protected String getLocalizationClause(HashMap userProperties, MaeTipoDirecData maeTipoDirecFrom) throws RemoteException, MareException {
    try {
      Hashtable ht_oIds = new Hashtable();
      boolean resultados = true;

      Vector vResultados = null;

      DBService dbs = (DBService) MareMii.getService(new MareTopic("JDBCService"));


      Vector params = new Vector();

      if (maeTipoDirecFrom.getDescripcion() != null && !maeTipoDirecFrom.getDescripcion().trim().equals("") && resultados) {
        params.add("MAE_TIPO_DIREC");
        params.add(new Long(1));
        params.add(((Property)userProperties.get("Idioma")).getValue());
        params.add(maeTipoDirecFrom.getDescripcion().trim());

        // The trimmed description is used as a LIKE pattern, so the caller supplies any wildcards.
        // Attribute 1 is the same attribute the description lookup in query() reads.
        IRecordSet recordSet = dbs.executePreparedQuery("SELECT VAL_OID from GEN_I18N_SICC where ATTR_ENTI = ? AND ATTR_NUM_ATRI = ? AND IDIO_OID_IDIO = ? AND VAL_I18N LIKE ?", params);
        vResultados = recordSet.getColumn(0);

        if (vResultados.size() == 0) {
          resultados = false;
        }

        for (int i = 0; i < vResultados.size(); i++) {
          Number resultado = (Number)vResultados.get(i);
          // Keyed by id, so a VAL_OID returned by several translations appears once in the IN
          // list. The list order follows Hashtable iteration, not the order of the SQL result.
          ht_oIds.put(new Long(resultado.longValue()), new Long(resultado.longValue()));
        }
      }

      if (!resultados) {
        // Returned only when a description was given and no translation matched. query() looks for
        // this exact text to return an empty Vector without running the query.
        return " 0 = 1 ";
      }

      // With no description filter the clause is blank. getOQL trims it and adds nothing, so no
      // extra WHERE or AND appears.
      if (ht_oIds.size() == 0) return " ";
      StringBuffer sbClausulaIn = new StringBuffer(" o.id IN LIST(");

      Iterator itO = ht_oIds.entrySet().iterator();

      while (itO.hasNext()) {
        Map.Entry entry = (Map.Entry)itO.next();
        Long oId = (Long)entry.getValue();
        sbClausulaIn = sbClausulaIn.append(oId.intValue());

        if (itO.hasNext()) {
          sbClausulaIn = sbClausulaIn.append(", ");
        }
      }

      sbClausulaIn.append(") ");

      return sbClausulaIn.toString();

    } catch (MareException mmge) { // si e una excepcion propia se sube al nivel superior
      throw mmge;
    } catch (Exception ex) {
      throw new RemoteException(ex.getMessage(), ex);
    }
  }
}
