/*
 * Session bean that creates, updates, removes and queries BelTipoMovimCajaData records through
 * Castor JDO, and keeps their GenDetaSiccData localization rows in step, matching them by the
 * entity name "BEL_TIPO_MOVIM_CAJA" and the record's id. Reads are built as OQL text with
 * positional $n parameters by the getOQL* helpers, which return a Hashtable holding the text under
 * "oql" and the values under "parameters". JDOUtils.query runs that pair against a Database. Each
 * method that opens a Database closes it in a finally block. MareException is rethrown as is, and
 * any other exception is wrapped in a RemoteException carrying the class name.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.BelTipoMovimCajaData;
import es.calteto.belcorp.mso.GenDetaSiccData;
import es.calteto.belcorp.mso.SegIdiomData;
import es.calteto.mare.common.exception.MareException;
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

/**
 * Has no fields, so every call works only from its arguments and the Database or helper beans it
 * obtains itself.
 */
public class BelTipoMovimCajaBean implements SessionBean {
  /**
   * Prints the class name to standard output and returns a fixed message containing it, so a
   * caller can see the bean answers without touching the database.
   */
  public String test() throws RemoteException {
    System.out.println("EJB " + this.getClass().getName() + " llamado");
    return "El ejb " + this.getClass().getName() + " funciona correctamente";
  }

  /**
   * Opens a Database, persists the given object and returns the key that the object reports
   * afterwards; the Database is closed whether or not the insert succeeds.
   */
  public Hashtable create(BelTipoMovimCajaData belTipoMovimCaja, HashMap userProperties) throws RemoteException, MareException {
    Database mmgTransaction = null;
    try {
      // Obtenemos el contexto para la base de datos
      mmgTransaction = JDOUtils.getDatabase();
      // Creamos la entidad
      mmgTransaction.create(belTipoMovimCaja);
      // Obtenemos la Clave Primaria
      Hashtable ht = belTipoMovimCaja.mmgGetPrimaryKey();
      // The key is read only after create, so it holds whatever key values the object has once it
      // is persisted, and the caller gets those back.
      return ht;
    } catch (es.calteto.mare.common.exception.MareException mmgexc) {
      // Application errors pass through unchanged, so callers can tell them apart from the
      // RemoteException that wraps every other failure.
      throw mmgexc;
    } catch (Exception e) {
      throw new RemoteException(this.getClass().getName(), e);
    } finally {
      // A failure in close throws a new RemoteException from the finally block, and that exception
      // replaces any return value or exception already leaving the try block.
      try {
        if(mmgTransaction != null) {
          mmgTransaction.close();
        }
      } catch (Exception e2) {
        throw new RemoteException(this.getClass().getName(), e2);
      }
    }
  }

  /**
   * Inserts the record through the plain create first, then creates each localization through a
   * GenDetaSicc bean after stamping it with the new record's "id". An empty vector returns the key
   * with no localizations written. A failure in the loop surfaces as a RemoteException after the
   * record itself has already been created by the first call.
   */
  public Hashtable create(BelTipoMovimCajaData belTipoMovimCaja, Vector vecLocalizations, HashMap userProperties) throws RemoteException, MareException {
    // LLamamos al metodo normal de Insercion
    Hashtable ht = create(belTipoMovimCaja, userProperties);
    // Insertamos las Localizaciones
    try {
      for(int i = 0; i < vecLocalizations.size(); i++) {
        GenDetaSiccData gen = (GenDetaSiccData)vecLocalizations.elementAt(i);
        // The key Hashtable must hold a Long under "id"; any other type fails with a
        // ClassCastException, which is wrapped as a RemoteException.
        gen.setEntiPk((Long)ht.get("id"));
        // A separate helper bean is fetched and released for each localization, so no bean
        // reference is held across iterations.
        GenDetaSicc ejb = (GenDetaSicc)EJBUtils.getEJB("GenDetaSiccBean");
        ejb.create(gen, userProperties);
        ejb.remove();
      }
      return ht;
    } catch (es.calteto.mare.common.exception.MareException mmgexc) {
      throw mmgexc;
    } catch (Exception e) {
      throw new RemoteException(this.getClass().getName(), e);
    }
  }

  /**
   * Updates only the record, through JDOUtils.update without a Database of its own; localizations
   * are left untouched.
   */
  public void update(BelTipoMovimCajaData belTipoMovimCaja) throws RemoteException, MareException {
    try {
      JDOUtils.update(belTipoMovimCaja);
    } catch (es.calteto.mare.common.exception.MareException mmgexc) {
      throw mmgexc;
    } catch (Exception e) {
      throw new RemoteException(this.getClass().getName(), e);
    }
  }

  /**
   * Updates the record and then brings its stored localizations into line with vecLocalizations in
   * two passes on the same Database. Matching entries get their text updated, new ones are
   * created, and stored ones with no match are removed. Example: stored rows A and B, incoming B
   * and C: B gets the new text, C is created, A is removed.
   */
  public void update(BelTipoMovimCajaData belTipoMovimCaja, Vector vecLocalizations) throws RemoteException, MareException {
    Database mmgTransaction = null;
    // The key is read before the try block, so an exception thrown here is not wrapped and no
    // Database has been opened yet.
    Hashtable ht = belTipoMovimCaja.mmgGetPrimaryKey();
    try {
      // Obtenemos el contexto para la base de datos
      mmgTransaction = JDOUtils.getDatabase();
      // Modificamos la Propia Entidad
      JDOUtils.update(belTipoMovimCaja, mmgTransaction);
      // Modificamos las Localizaciones
      // Obtenemos las localizaciones que existen en bd
      GenDetaSiccData genBD = new GenDetaSiccData();
      // Enti and entiPk form the filter that finds every localization stored for this record.
      genBD.setEnti("BEL_TIPO_MOVIM_CAJA");
      genBD.setEntiPk(belTipoMovimCaja.getId());
      GenDetaSicc ejb = (GenDetaSicc)EJBUtils.getEJB("GenDetaSiccBean");
      // The helper bean only builds the query; it is run at the next step on this method's own
      // Database, so the rows found belong to the same Database as the creates and removes below.
      Hashtable h2 = ejb.getOQL(genBD);
      ejb.remove();
      // The stored rows are loaded once, before any changes, so rows created in the first pass are
      // not in this vector and the second pass never removes them.
      Vector vecGenBD = JDOUtils.query(mmgTransaction, (String)h2.get("oql"), (Vector)h2.get("parameters"));
      GenDetaSiccData gen = null;
      GenDetaSiccData gen2 = null;
      // Si hay nuevos datos
      for(int i = 0; i < vecLocalizations.size(); i++) {
        gen = (GenDetaSiccData)vecLocalizations.elementAt(i);
        // Each incoming entry is tied to the record's key id so that its entiPk can be compared
        // with the stored rows.
        gen.setEntiPk((Long)ht.get("id"));
        // Obtenemos el Idioma de la BD
        SegIdiom ejb2 = (SegIdiom)EJBUtils.getEJB("SegIdiomBean");
        // Builds the query for the entry's language, runs it on this Database and replaces the
        // entry's language with the first result. If no language is found, elementAt(0) throws and
        // the whole update fails as a RemoteException.
        Hashtable h3 = ejb2.getOQL(gen.getIdioOidIdio());
        ejb2.remove();
        Vector vec = JDOUtils.query(mmgTransaction, (String)h3.get("oql"), (Vector)h3.get("parameters"));
        gen.setIdioOidIdio((SegIdiomData)vec.elementAt(0));
        // Buscamos si existe el dato
        boolean isFound = false;
        for(int j = 0; j < vecGenBD.size(); j++) {
          gen2 = (GenDetaSiccData)vecGenBD.elementAt(j);
          // An entry matches a stored row only when atri, enti, entiPk and language are all equal
          // by equals; the stored row's values are the receivers, so a null in any of them throws.
          if((gen2.getAtri().equals(gen.getAtri()) && gen2.getEnti().equals(gen.getEnti()) && gen2.getEntiPk().equals(gen.getEntiPk()) && gen2.getIdioOidIdio().equals(gen.getIdioOidIdio()))) {
            isFound = true;
            break;
          }
        }
        // A new entry is created on this Database. For a match, only the stored row's text is
        // replaced with setDeta, and no explicit update call follows.
        if(!isFound) {
          // Si no existe se inserta
          mmgTransaction.create(gen);
        } else {
          // Si existe se modifica el texto
          gen2.setDeta(gen.getDeta());
        }
      }
      // Si se han eliminado datos
      for(int i = 0; i < vecGenBD.size(); i++) {
        // Second pass: each stored row is checked against every incoming entry with the same
        // four-field test; with an empty incoming vector, every stored localization of the record
        // is removed.
        gen2 = (GenDetaSiccData)vecGenBD.elementAt(i);
        // Buscamos si existe el dato
        boolean isFound = false;
        for(int j = 0; j < vecLocalizations.size(); j++) {
          gen = (GenDetaSiccData)vecLocalizations.elementAt(j);
          gen.setEntiPk((Long)ht.get("id"));
          if((gen2.getAtri().equals(gen.getAtri()) && gen2.getEnti().equals(gen.getEnti()) && gen2.getEntiPk().equals(gen.getEntiPk()) && gen2.getIdioOidIdio().equals(gen.getIdioOidIdio()))) {
            isFound = true;
            break;
          }
        }
        // Only stored rows with no incoming counterpart are removed; rows that matched in the
        // first pass stay, with their updated text.
        if(!isFound) {
          // Si no existe se elimina
          mmgTransaction.remove(gen2);
        }
      }
    } catch (es.calteto.mare.common.exception.MareException mmgexc) {
      throw mmgexc;
    } catch (Exception e) {
      throw new RemoteException(this.getClass().getName(), e);
    } finally {
      try {
        if(mmgTransaction != null) {
          mmgTransaction.close();
        }
      } catch (Exception e2) {
        throw new RemoteException(this.getClass().getName(), e2);
      }
    }
  }

  /**
   * Removes every localization stored for the record and then the record itself, all on one
   * Database. A failure at any step is wrapped, and the Database is still closed.
   */
  public void remove(BelTipoMovimCajaData belTipoMovimCaja) throws RemoteException, MareException {
    Database mmgTransaction = null;
    try {
      // Obtenemos el contexto para la base de datos
      mmgTransaction = JDOUtils.getDatabase();
      // Obtenemos las localizaciones que existen en bd
      GenDetaSiccData genBD = new GenDetaSiccData();
      genBD.setEnti("BEL_TIPO_MOVIM_CAJA");
      genBD.setEntiPk(belTipoMovimCaja.getId());
      GenDetaSicc ejb = (GenDetaSicc)EJBUtils.getEJB("GenDetaSiccBean");
      Hashtable h2 = ejb.getOQL(genBD);
      ejb.remove();
      Vector vecGenBD = JDOUtils.query(mmgTransaction, (String)h2.get("oql"), (Vector)h2.get("parameters"));
      // Eliminamos la localizacion
      GenDetaSiccData gen2 = null;
      // Localizations are removed before the record, which they reference through entiPk.
      for(int i = 0; i < vecGenBD.size(); i++) {
        gen2 = (GenDetaSiccData)vecGenBD.elementAt(i);
        mmgTransaction.remove(gen2);
      }
      // Eliminamos el Tipo Movimiento
      Hashtable ht = belTipoMovimCaja.mmgGetPrimaryKey();
      // A fresh object carrying only the key is used for the lookup. getOQLWhere adds a condition
      // only for non-null, non-empty fields, so it filters on what the key sets rather than on
      // every value the caller's object holds.
      belTipoMovimCaja = new BelTipoMovimCajaData();
      belTipoMovimCaja.mmgSetPrimaryKey(ht);
      h2 = getOQL(belTipoMovimCaja);
      Vector vecBD = JDOUtils.query(mmgTransaction, (String)h2.get("oql"), (Vector)h2.get("parameters"));
      // The instance loaded in this Database is what gets removed, not the caller's object. If the
      // key matches nothing, elementAt(0) throws and the call fails as a RemoteException after the
      // localizations were already removed in this Database.
      belTipoMovimCaja = (BelTipoMovimCajaData)vecBD.elementAt(0);
      mmgTransaction.remove(belTipoMovimCaja);
    } catch (es.calteto.mare.common.exception.MareException mmgexc) {
      throw mmgexc;
    } catch (Exception e) {
      throw new RemoteException(this.getClass().getName(), e);
    } finally {
      try {
        if(mmgTransaction != null) {
          mmgTransaction.close();
        }
      } catch (Exception e2) {
        throw new RemoteException(this.getClass().getName(), e2);
      }
    }
  }

  /**
   * Removes each record in order, each through its own call with its own Database; an exception
   * stops the loop, and earlier items have already been processed.
   */
  public void remove(Vector vecBelTipoMovimCaja) throws RemoteException, MareException {
    for(int i = 0; i < vecBelTipoMovimCaja.size(); i++) {
      BelTipoMovimCajaData belTipoMovimCaja = (BelTipoMovimCajaData)vecBelTipoMovimCaja.elementAt(i);
      remove(belTipoMovimCaja);
    }
  }

  /**
   * Returns every match: starts at position 1 with a page size of Integer.MAX_VALUE, and
   * structural security set to true.
   */
  public Vector query(BelTipoMovimCajaData _from, BelTipoMovimCajaData _to, HashMap userProperties) throws RemoteException, MareException {
    return query(_from, _to, userProperties, 1, Integer.MAX_VALUE);
  }

  public Vector query(BelTipoMovimCajaData _from, BelTipoMovimCajaData _to, HashMap userProperties, Boolean _applyStructuralSecurity) throws RemoteException, MareException {
    // A null flag counts as true.
    return query(_from, _to, userProperties, 1, Integer.MAX_VALUE, _applyStructuralSecurity != null ? _applyStructuralSecurity.booleanValue() : true);
  }

  /**
   * Pages through matches with the given start and size, with structural security set to true.
   */
  public Vector query(BelTipoMovimCajaData _from, BelTipoMovimCajaData _to, HashMap userProperties, int _initialPos, int _pageSize) throws RemoteException, MareException {
    return query(_from, _to, userProperties, _initialPos, _pageSize, true);
  }

  /**
   * Main query: builds the range OQL, runs it through JDOUtils.query with the user properties and
   * the paging values, and returns a new Vector holding clone() of each row rather than the
   * instances loaded in this Database. The Database is closed before the caller receives the
   * vector.
   */
  public Vector query(BelTipoMovimCajaData _from, BelTipoMovimCajaData _to, HashMap userProperties, int _initialPos, int _pageSize, boolean _applyStructuralSecurity) throws RemoteException, MareException {
    Database mmgTransaction = null;
    Vector vecBelTipoMovimCajaData = null;
    try {
      // Obtenemos el contexto para la base de datos
      mmgTransaction = JDOUtils.getDatabase();
      // Recogemos el OQL
      Hashtable h = getOQL(_from, _to, userProperties, _applyStructuralSecurity);
      // Consultamos a la base de datos
      vecBelTipoMovimCajaData = JDOUtils.query(mmgTransaction, (String)h.get("oql"), (Vector)h.get("parameters"), userProperties, _initialPos, _pageSize);
      Vector vecData = new Vector();
      // Recorremos el vector de datos y clonamos cada registro
      BelTipoMovimCajaData belTipoMovimCajaData = null;
      GenDetaSiccWithDefault genW = null;
      BelTipoMovimCajaData data = null;
      for(int i = 0; i < vecBelTipoMovimCajaData.size(); i++) {
        belTipoMovimCajaData = (BelTipoMovimCajaData)vecBelTipoMovimCajaData.elementAt(i);
        genW = (GenDetaSiccWithDefault)EJBUtils.getEJB("GenDetaSiccWithDefaultBean");
        genW.remove();
        // Añadimos al vector
        data = (BelTipoMovimCajaData)belTipoMovimCajaData.clone();
        vecData.add(data);
      }
      vecBelTipoMovimCajaData = vecData;
      return vecBelTipoMovimCajaData;
    } catch (es.calteto.mare.common.exception.MareException mmgexc) {
      throw mmgexc;
    } catch (Exception e) {
      throw new RemoteException(this.getClass().getName(), e);
    } finally {
      try {
        if(mmgTransaction != null) {
          mmgTransaction.close();
        }
      } catch (Exception e2) {
        throw new RemoteException(this.getClass().getName(), e2);
      }
    }
  }

  public Vector query(BelTipoMovimCajaData _from, BelTipoMovimCajaData _to, HashMap userProperties, Integer _initialPos, Integer _pageSize) throws RemoteException, MareException {
    // A null start becomes 1 and a null page size becomes Integer.MAX_VALUE; the call then goes to
    // the int form with security true.
    return query(_from, _to, userProperties, _initialPos != null ? _initialPos.intValue() : new Integer(1).intValue(), _pageSize != null ? _pageSize.intValue() : new Integer(Integer.MAX_VALUE).intValue());
  }

  public Vector query(BelTipoMovimCajaData _from, BelTipoMovimCajaData _to, HashMap userProperties, Integer _initialPos, Integer _pageSize, Boolean _applyStructuralSecurity) throws RemoteException,
                                                                                                                                                                                                          MareException {
    // Same null defaults as above, and a null security flag is treated as true.
    return query(_from, _to, userProperties, _initialPos != null ? _initialPos.intValue() : new Integer(1).intValue(), _pageSize != null ? _pageSize.intValue() : new Integer(Integer.MAX_VALUE).intValue(), _applyStructuralSecurity != null ? _applyStructuralSecurity.booleanValue() : true);
  }

  /**
   * Container lifecycle callbacks do nothing, since the bean keeps no state to set up or release.
   */
  public void ejbActivate() throws RemoteException {
  }

  public void ejbCreate() throws RemoteException {
  }

  public void ejbPassivate() throws RemoteException {
  }

  public void ejbRemove() throws RemoteException {
  }

  /**
   * The session context is not stored.
   */
  public void setSessionContext(SessionContext ctx) throws RemoteException {
  }

  /**
   * Every where clause below refers to the alias o declared here.
   */
  public String getOQLSelect() {
    StringBuffer sbOQL = new StringBuffer();
    sbOQL.append(" SELECT o ").append(" FROM   es.calteto.belcorp.mso.BelTipoMovimCajaData o ");
    return sbOQL.toString();
  }

  /**
   * Returns an empty string, so no ordering is added to the assembled OQL.
   */
  public String getOQLOrderBy() {
    StringBuffer sbOQL = new StringBuffer();
    return sbOQL.toString();
  }

  /**
   * Turns one example object into a where clause. id is compared exactly, and codCaja,
   * desTipoMoviCaja, valSign and indAuto are each used as a LIKE pattern when non-null and
   * non-empty. The first condition starts with WHERE and later ones with AND. Example: codCaja
   * "A%" and indAuto "S", all else empty, gives " WHERE o.codCaja LIKE $1 AND o.indAuto LIKE $2"
   * with parameters [A%, S]. An object with no values set gives an empty clause, which matches all
   * rows.
   */
  public Hashtable getOQLWhere(BelTipoMovimCajaData one) {
    StringBuffer sbOQL = new StringBuffer();
    Vector vecParameters = new Vector();
    boolean firstCondition = false;
    int numParameters = 1;
    if(one.getId() != null) {
      sbOQL.append(firstCondition ? " AND " : " WHERE ");
      firstCondition = true;
      // The $n placeholder uses the current count before the value is added and the count is
      // raised, so placeholder numbers and vector positions stay in step from $1 upward.
      sbOQL.append(new StringBuffer("o.id=$").append(numParameters).toString());
      vecParameters.add(one.getId());
      numParameters++;
    }
    if((one.getCodCaja() != null) && !one.getCodCaja().equals("")) {
      sbOQL.append(firstCondition ? " AND " : " WHERE ");
      firstCondition = true;
      sbOQL.append(new StringBuffer("o.codCaja LIKE $").append(numParameters).toString());
      vecParameters.add(one.getCodCaja());
      numParameters++;
    }
    if((one.getDesTipoMoviCaja() != null) && !one.getDesTipoMoviCaja().equals("")) {
      sbOQL.append(firstCondition ? " AND " : " WHERE ");
      firstCondition = true;
      sbOQL.append(new StringBuffer("o.desTipoMoviCaja LIKE $").append(numParameters).toString());
      vecParameters.add(one.getDesTipoMoviCaja());
      numParameters++;
    }
    if((one.getValSign() != null) && !one.getValSign().equals("")) {
      sbOQL.append(firstCondition ? " AND " : " WHERE ");
      firstCondition = true;
      sbOQL.append(new StringBuffer("o.valSign LIKE $").append(numParameters).toString());
      vecParameters.add(one.getValSign());
      numParameters++;
    }
    if((one.getIndAuto() != null) && !one.getIndAuto().equals("")) {
      sbOQL.append(firstCondition ? " AND " : " WHERE ");
      firstCondition = true;
      sbOQL.append(new StringBuffer("o.indAuto LIKE $").append(numParameters).toString());
      vecParameters.add(one.getIndAuto());
      numParameters++;
    }
    Hashtable h = new Hashtable();
    h.put("oql", sbOQL.toString());
    h.put("parameters", vecParameters);
    return h;
  }

  /**
   * Builds a where clause from a lower and an upper example object. Equal non-null ids give o.id =
   * $n; otherwise each id that is present adds o.id>= for the first object or o.id<= for the
   * second. Example: ids 5 and 9 give " WHERE o.id>=$1 AND o.id<=$2". The string fields get a
   * single LIKE when both sides are equal; otherwise each non-empty side adds its own LIKE on the
   * same field, and these are joined by AND.
   */
  public Hashtable getOQLWhereFromTo(BelTipoMovimCajaData one, BelTipoMovimCajaData another) {
    StringBuffer sbOQL = new StringBuffer();
    Vector vecParameters = new Vector();
    boolean firstCondition = false;
    int numParameters = 1;
    // The equality branch needs both values to be non-null; if only one side is set, the else
    // branch adds just that side's bound.
    if((one.getId() != null) && (another.getId() != null) && one.getId().equals(another.getId())) {
      if(one.getId() != null) {
        sbOQL.append(firstCondition ? " AND " : " WHERE ");
        firstCondition = true;
        // Here the count is raised before the value is added, but the placeholder text was already
        // built from the old count, so numbering still follows the order of parameters.
        sbOQL.append(new StringBuffer("o.id = $").append(numParameters).toString());
        numParameters++;
        vecParameters.add(one.getId());
      }
    } else {
      if(one.getId() != null) {
        sbOQL.append(firstCondition ? " AND " : " WHERE ");
        firstCondition = true;
        sbOQL.append(new StringBuffer("o.id>=$").append(numParameters).toString());
        numParameters++;
        vecParameters.add(one.getId());
      }
      if(another.getId() != null) {
        sbOQL.append(firstCondition ? " AND " : " WHERE ");
        firstCondition = true;
        sbOQL.append(new StringBuffer("o.id<=$").append(numParameters).toString());
        numParameters++;
        vecParameters.add(another.getId());
      }
    }
    if((one.getCodCaja() != null) && (another.getCodCaja() != null) && one.getCodCaja().equals(another.getCodCaja())) {
      if((one.getCodCaja() != null) && !one.getCodCaja().equals("")) {
        sbOQL.append(firstCondition ? " AND " : " WHERE ");
        firstCondition = true;
        sbOQL.append(new StringBuffer("o.codCaja LIKE $").append(numParameters).toString());
        numParameters++;
        vecParameters.add(one.getCodCaja());
      }
    } else {
      if((one.getCodCaja() != null) && !one.getCodCaja().equals("")) {
        sbOQL.append(firstCondition ? " AND " : " WHERE ");
        firstCondition = true;
        sbOQL.append(new StringBuffer("o.codCaja LIKE $").append(numParameters).toString());
        numParameters++;
        vecParameters.add(one.getCodCaja());
      }
      if((another.getCodCaja() != null) && !another.getCodCaja().equals("")) {
        sbOQL.append(firstCondition ? " AND " : " WHERE ");
        firstCondition = true;
        sbOQL.append(new StringBuffer("o.codCaja LIKE $").append(numParameters).toString());
        numParameters++;
        vecParameters.add(another.getCodCaja());
      }
    }
    if((one.getDesTipoMoviCaja() != null) && (another.getDesTipoMoviCaja() != null) && one.getDesTipoMoviCaja().equals(another.getDesTipoMoviCaja())) {
      if((one.getDesTipoMoviCaja() != null) && !one.getDesTipoMoviCaja().equals("")) {
        sbOQL.append(firstCondition ? " AND " : " WHERE ");
        firstCondition = true;
        sbOQL.append(new StringBuffer("o.desTipoMoviCaja LIKE $").append(numParameters).toString());
        numParameters++;
        vecParameters.add(one.getDesTipoMoviCaja());
      }
    } else {
      if((one.getDesTipoMoviCaja() != null) && !one.getDesTipoMoviCaja().equals("")) {
        sbOQL.append(firstCondition ? " AND " : " WHERE ");
        firstCondition = true;
        sbOQL.append(new StringBuffer("o.desTipoMoviCaja LIKE $").append(numParameters).toString());
        numParameters++;
        vecParameters.add(one.getDesTipoMoviCaja());
      }
      if((another.getDesTipoMoviCaja() != null) && !another.getDesTipoMoviCaja().equals("")) {
        sbOQL.append(firstCondition ? " AND " : " WHERE ");
        firstCondition = true;
        sbOQL.append(new StringBuffer("o.desTipoMoviCaja LIKE $").append(numParameters).toString());
        numParameters++;
        vecParameters.add(another.getDesTipoMoviCaja());
      }
    }
    if((one.getValSign() != null) && (another.getValSign() != null) && one.getValSign().equals(another.getValSign())) {
      if((one.getValSign() != null) && !one.getValSign().equals("")) {
        sbOQL.append(firstCondition ? " AND " : " WHERE ");
        firstCondition = true;
        sbOQL.append(new StringBuffer("o.valSign LIKE $").append(numParameters).toString());
        numParameters++;
        vecParameters.add(one.getValSign());
      }
    } else {
      if((one.getValSign() != null) && !one.getValSign().equals("")) {
        sbOQL.append(firstCondition ? " AND " : " WHERE ");
        firstCondition = true;
        sbOQL.append(new StringBuffer("o.valSign LIKE $").append(numParameters).toString());
        numParameters++;
        vecParameters.add(one.getValSign());
      }
      if((another.getValSign() != null) && !another.getValSign().equals("")) {
        sbOQL.append(firstCondition ? " AND " : " WHERE ");
        firstCondition = true;
        sbOQL.append(new StringBuffer("o.valSign LIKE $").append(numParameters).toString());
        numParameters++;
        vecParameters.add(another.getValSign());
      }
    }
    if((one.getIndAuto() != null) && (another.getIndAuto() != null) && one.getIndAuto().equals(another.getIndAuto())) {
      if((one.getIndAuto() != null) && !one.getIndAuto().equals("")) {
        sbOQL.append(firstCondition ? " AND " : " WHERE ");
        firstCondition = true;
        sbOQL.append(new StringBuffer("o.indAuto LIKE $").append(numParameters).toString());
        numParameters++;
        vecParameters.add(one.getIndAuto());
      }
    } else {
      if((one.getIndAuto() != null) && !one.getIndAuto().equals("")) {
        sbOQL.append(firstCondition ? " AND " : " WHERE ");
        firstCondition = true;
        sbOQL.append(new StringBuffer("o.indAuto LIKE $").append(numParameters).toString());
        numParameters++;
        vecParameters.add(one.getIndAuto());
      }
      if((another.getIndAuto() != null) && !another.getIndAuto().equals("")) {
        sbOQL.append(firstCondition ? " AND " : " WHERE ");
        firstCondition = true;
        sbOQL.append(new StringBuffer("o.indAuto LIKE $").append(numParameters).toString());
        numParameters++;
        vecParameters.add(another.getIndAuto());
      }
    }
    Hashtable h = new Hashtable();
    h.put("oql", sbOQL.toString());
    h.put("parameters", vecParameters);
    return h;
  }

  /**
   * For the same two objects this produces the same clause and parameters as the two-argument
   * version above, following the same branch rules field by field.
   */
  public Hashtable getOQLWhereFromTo(BelTipoMovimCajaData one, BelTipoMovimCajaData another, HashMap userProperties) {
    StringBuffer sbOQL = new StringBuffer();
    Vector vecParameters = new Vector();
    boolean firstCondition = false;
    int numParameters = 1;
    if((one.getId() != null) && (another.getId() != null) && one.getId().equals(another.getId())) {
      if(one.getId() != null) {
        sbOQL.append(firstCondition ? " AND " : " WHERE ");
        firstCondition = true;
        sbOQL.append(new StringBuffer("o.id = $").append(numParameters).toString());
        numParameters++;
        vecParameters.add(one.getId());
      }
    } else {
      if(one.getId() != null) {
        sbOQL.append(firstCondition ? " AND " : " WHERE ");
        firstCondition = true;
        sbOQL.append(new StringBuffer("o.id>=$").append(numParameters).toString());
        numParameters++;
        vecParameters.add(one.getId());
      }
      if(another.getId() != null) {
        sbOQL.append(firstCondition ? " AND " : " WHERE ");
        firstCondition = true;
        sbOQL.append(new StringBuffer("o.id<=$").append(numParameters).toString());
        numParameters++;
        vecParameters.add(another.getId());
      }
    }
    if((one.getCodCaja() != null) && (another.getCodCaja() != null) && one.getCodCaja().equals(another.getCodCaja())) {
      if((one.getCodCaja() != null) && !one.getCodCaja().equals("")) {
        sbOQL.append(firstCondition ? " AND " : " WHERE ");
        firstCondition = true;
        sbOQL.append(new StringBuffer("o.codCaja LIKE $").append(numParameters).toString());
        numParameters++;
        vecParameters.add(one.getCodCaja());
      }
    } else {
      if((one.getCodCaja() != null) && !one.getCodCaja().equals("")) {
        sbOQL.append(firstCondition ? " AND " : " WHERE ");
        firstCondition = true;
        sbOQL.append(new StringBuffer("o.codCaja LIKE $").append(numParameters).toString());
        numParameters++;
        vecParameters.add(one.getCodCaja());
      }
      if((another.getCodCaja() != null) && !another.getCodCaja().equals("")) {
        sbOQL.append(firstCondition ? " AND " : " WHERE ");
        firstCondition = true;
        sbOQL.append(new StringBuffer("o.codCaja LIKE $").append(numParameters).toString());
        numParameters++;
        vecParameters.add(another.getCodCaja());
      }
    }
    if((one.getDesTipoMoviCaja() != null) && (another.getDesTipoMoviCaja() != null) && one.getDesTipoMoviCaja().equals(another.getDesTipoMoviCaja())) {
      if((one.getDesTipoMoviCaja() != null) && !one.getDesTipoMoviCaja().equals("")) {
        sbOQL.append(firstCondition ? " AND " : " WHERE ");
        firstCondition = true;
        sbOQL.append(new StringBuffer("o.desTipoMoviCaja LIKE $").append(numParameters).toString());
        numParameters++;
        vecParameters.add(one.getDesTipoMoviCaja());
      }
    } else {
      if((one.getDesTipoMoviCaja() != null) && !one.getDesTipoMoviCaja().equals("")) {
        sbOQL.append(firstCondition ? " AND " : " WHERE ");
        firstCondition = true;
        sbOQL.append(new StringBuffer("o.desTipoMoviCaja LIKE $").append(numParameters).toString());
        numParameters++;
        vecParameters.add(one.getDesTipoMoviCaja());
      }
      if((another.getDesTipoMoviCaja() != null) && !another.getDesTipoMoviCaja().equals("")) {
        sbOQL.append(firstCondition ? " AND " : " WHERE ");
        firstCondition = true;
        sbOQL.append(new StringBuffer("o.desTipoMoviCaja LIKE $").append(numParameters).toString());
        numParameters++;
        vecParameters.add(another.getDesTipoMoviCaja());
      }
    }
    if((one.getValSign() != null) && (another.getValSign() != null) && one.getValSign().equals(another.getValSign())) {
      if((one.getValSign() != null) && !one.getValSign().equals("")) {
        sbOQL.append(firstCondition ? " AND " : " WHERE ");
        firstCondition = true;
        sbOQL.append(new StringBuffer("o.valSign LIKE $").append(numParameters).toString());
        numParameters++;
        vecParameters.add(one.getValSign());
      }
    } else {
      if((one.getValSign() != null) && !one.getValSign().equals("")) {
        sbOQL.append(firstCondition ? " AND " : " WHERE ");
        firstCondition = true;
        sbOQL.append(new StringBuffer("o.valSign LIKE $").append(numParameters).toString());
        numParameters++;
        vecParameters.add(one.getValSign());
      }
      if((another.getValSign() != null) && !another.getValSign().equals("")) {
        sbOQL.append(firstCondition ? " AND " : " WHERE ");
        firstCondition = true;
        sbOQL.append(new StringBuffer("o.valSign LIKE $").append(numParameters).toString());
        numParameters++;
        vecParameters.add(another.getValSign());
      }
    }
    if((one.getIndAuto() != null) && (another.getIndAuto() != null) && one.getIndAuto().equals(another.getIndAuto())) {
      if((one.getIndAuto() != null) && !one.getIndAuto().equals("")) {
        sbOQL.append(firstCondition ? " AND " : " WHERE ");
        firstCondition = true;
        sbOQL.append(new StringBuffer("o.indAuto LIKE $").append(numParameters).toString());
        numParameters++;
        vecParameters.add(one.getIndAuto());
      }
    } else {
      if((one.getIndAuto() != null) && !one.getIndAuto().equals("")) {
        sbOQL.append(firstCondition ? " AND " : " WHERE ");
        firstCondition = true;
        sbOQL.append(new StringBuffer("o.indAuto LIKE $").append(numParameters).toString());
        numParameters++;
        vecParameters.add(one.getIndAuto());
      }
      if((another.getIndAuto() != null) && !another.getIndAuto().equals("")) {
        sbOQL.append(firstCondition ? " AND " : " WHERE ");
        firstCondition = true;
        sbOQL.append(new StringBuffer("o.indAuto LIKE $").append(numParameters).toString());
        numParameters++;
        vecParameters.add(another.getIndAuto());
      }
    }
    Hashtable h = new Hashtable();
    h.put("oql", sbOQL.toString());
    h.put("parameters", vecParameters);
    return h;
  }

  /**
   * Assembles select, where and order-by for a single example object and returns a new Hashtable
   * holding the same parameters Vector the where builder created; remove uses it to reload a
   * record by key.
   */
  public Hashtable getOQL(BelTipoMovimCajaData belTipoMovimCaja) {
    StringBuffer sbOQL = new StringBuffer();
    sbOQL.append(getOQLSelect());
    Hashtable h = getOQLWhere(belTipoMovimCaja);
    sbOQL.append((String)h.get("oql"));
    Vector vecParameters = (Vector)h.get("parameters");
    sbOQL.append(getOQLOrderBy());
    h = new Hashtable();
    h.put("oql", sbOQL.toString());
    h.put("parameters", vecParameters);
    return h;
  }

  /**
   * Same assembly as above, but with the two-object range clause.
   */
  public Hashtable getOQL(BelTipoMovimCajaData _from, BelTipoMovimCajaData _to) {
    StringBuffer sbOQL = new StringBuffer();
    sbOQL.append(getOQLSelect());
    Hashtable h = getOQLWhereFromTo(_from, _to);
    sbOQL.append((String)h.get("oql"));
    Vector vecParameters = (Vector)h.get("parameters");
    sbOQL.append(getOQLOrderBy());
    h = new Hashtable();
    h.put("oql", sbOQL.toString());
    h.put("parameters", vecParameters);
    return h;
  }

  /**
   * Delegates with structural security set to true.
   */
  public Hashtable getOQL(BelTipoMovimCajaData _from, BelTipoMovimCajaData _to, HashMap userProperties) throws RemoteException, MareException {
    return getOQL(_from, _to, userProperties, true);
  }

  /**
   * Assembles the OQL that query runs, using the userProperties form of the range builder between
   * the select and the empty order-by.
   */
  public Hashtable getOQL(BelTipoMovimCajaData _from, BelTipoMovimCajaData _to, HashMap userProperties, boolean _applyStructuralSecurity) throws RemoteException, MareException {
    StringBuffer sbOQL = new StringBuffer();
    sbOQL.append(getOQLSelect());
    Hashtable h = getOQLWhereFromTo(_from, _to, userProperties);
    sbOQL.append((String)h.get("oql"));
    Vector vecParameters = (Vector)h.get("parameters");
    sbOQL.append(getOQLOrderBy());
    h = new Hashtable();
    h.put("oql", sbOQL.toString());
    h.put("parameters", vecParameters);
    return h;
  }

  /**
   * Builds an OQL security condition on one field from a vector of access ids. Example: ids [3, 7]
   * and field "campo" give "( o.campo IN LIST (3, 7 ) or is_undefined (o.campo) )", so rows pass
   * when the field is in the list or undefined. With an empty vector only the is_undefined test is
   * returned, so only rows whose field is undefined pass. A null vector throws a
   * NullPointerException.
   */
  protected String getSingleSecurityClause(Vector vSE, String FieldName) {
    String sOIDAcceso = "";
    if(vSE.size() != 0) {
      // Construimos la lista de ids de acceso separados por comas
      for(Iterator it = vSE.iterator(); it.hasNext();) {
        // Each element must be a Number, otherwise a ClassCastException is thrown. intValue keeps
        // only the low 32 bits, so a Long above Integer.MAX_VALUE would appear as a different
        // number in the list.
        sOIDAcceso += ((Number)it.next()).intValue();
        // Anadimos coma si quedan mas valores
        if(it.hasNext()) {
          sOIDAcceso += ", ";
        }
      }
      FieldName = "( o." + FieldName + " IN LIST " + "(" + sOIDAcceso + " ) or " + "is_undefined (o." + FieldName + ") )";
    } else {
      FieldName = " is_undefined(" + FieldName + ")";
    }
    return FieldName;
  }
}
