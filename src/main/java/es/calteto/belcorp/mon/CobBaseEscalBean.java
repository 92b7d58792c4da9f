/*
 * Session bean that creates, updates, deletes and searches CobBaseEscalData records through Castor
 * JDO. It keeps a set of GenDetaSiccData detail rows linked to each record by the entity name
 * "COB_BASE_ESCAL" and the record's id. Queries are built as OQL text with positional $n
 * placeholders: getOQLSelect, a where builder and getOQLOrderBy are joined, then returned in a
 * Hashtable under "oql" and "parameters", which JDOUtils.query consumes. The paged query can
 * narrow results by a description looked up over JDBC in GEN_I18N_SICC, then fills each result's
 * description in the language given by the "Idioma" entry of the context map. Helper beans come
 * from EJBUtils.getEJB and are removed after use, database handles are closed in finally blocks,
 * and failures are rethrown as RemoteException.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.CobBaseEscalData;
import es.calteto.belcorp.mso.GenDetaSiccData;
import es.calteto.belcorp.mso.GenDetaSiccWithDefaultData;
import es.calteto.belcorp.mso.SegIdiomData;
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

public class CobBaseEscalBean implements SessionBean {
  /**
   * Health check that logs and returns a message built from the runtime class name; it reads and
   * writes no data.
   */
  public String test() throws RemoteException {
    System.out.println("EJB " + this.getClass().getName() + " llamado");

    return "El ejb " + this.getClass().getName() + " funciona correctamente";
  }

  /**
   * Opens a JDO database, persists the record and returns the hashtable from mmgGetPrimaryKey,
   * read after db.create. Any failure, including one raised by close, reaches the caller as a
   * RemoteException wrapping the cause.
   */
  public Hashtable create(CobBaseEscalData cobBaseEscalData, HashMap context)
    throws RemoteException {
    Database db = null;

    try {
      db = JDOUtils.getDatabase();
      db.create(cobBaseEscalData);

      return cobBaseEscalData.mmgGetPrimaryKey();
    } catch (Exception e) {
      throw new RemoteException(this.getClass().getName(), e);
    } finally {
      // Closing in finally releases the handle on both paths; an exception thrown by close
      // replaces any exception already propagating from the try block.
      try {
        if (db != null) {
          db.close();
        }
      } catch (Exception ee) {
        throw new RemoteException(this.getClass().getName(), ee);
      }
    }
  }

  /**
   * Stores the header through the two-argument create, which opens and closes its own database
   * before the loop starts. It then creates one detail row per vector element, each stamped with
   * the header's "id" key. Every element must be a GenDetaSiccData, or the cast fails and is
   * wrapped in RemoteException.
   */
  public Hashtable create(CobBaseEscalData cobBaseEscalData, Vector detalle,
    HashMap context) throws RemoteException {
    Hashtable primaryKey = create(cobBaseEscalData, context);

    try {
      for (int i = 0; i < detalle.size(); i++) {
        GenDetaSiccData gdsd = ((GenDetaSiccData) detalle.elementAt(i));
        // The detail row is tied to its header only through this entity key.
        gdsd.setEntiPk((Long) primaryKey.get("id"));

        // A fresh GenDetaSicc bean is obtained for each row and removed right after its create.
        GenDetaSicc gds = (GenDetaSicc) EJBUtils.getEJB("GenDetaSiccBean");
        gds.create(gdsd, context);
        gds.remove();
      }

      return primaryKey;
    } catch (Exception e) {
      throw new RemoteException(this.getClass().getName(), e);
    }
  }

  /**
   * Updates only the header through JDOUtils.update; detail rows are left as they are.
   */
  public void update(CobBaseEscalData cobBaseEscalData)
    throws RemoteException {
    try {
      JDOUtils.update(cobBaseEscalData);
    } catch (Exception e) {
      throw new RemoteException(this.getClass().getName(), e);
    }
  }

  /**
   * Brings the stored detail in line with detalleNuevo. Rows are matched on atri, enti, entiPk and
   * language. A new row with no match is inserted, a match gets the new deta, and an old row
   * missing from the new list is removed. Example: old rows for atri 1 in languages 1 and 2, new
   * list holding only atri 1 in language 1: the language-1 row takes the new text and the
   * language-2 row is deleted.
   */
  public void update(CobBaseEscalData cobBaseEscalData,
    Vector detalleNuevo) throws RemoteException {
    Database db = null;
    // The key is read before the update, and its "id" entry is what each new row is stamped with
    // below.
    Hashtable primaryKey = cobBaseEscalData.mmgGetPrimaryKey();

    try {
      db = JDOUtils.getDatabase();
      JDOUtils.update(cobBaseEscalData, db);

      // obtengo el detalle antiguo
      GenDetaSiccData gdsdKeys = new GenDetaSiccData();
      gdsdKeys.setEnti("COB_BASE_ESCAL");
      gdsdKeys.setEntiPk(cobBaseEscalData.getId());

      GenDetaSicc gds = (GenDetaSicc) EJBUtils.getEJB("GenDetaSiccBean");
      // The detail query text comes from the GenDetaSicc bean but runs on this method's db, the
      // same one the later create and remove calls use.
      Hashtable oql = gds.getOQL(gdsdKeys);
      gds.remove();

      Vector detalleAntiguo = JDOUtils.query(db, (String) oql.get("oql"),
          (Vector) oql.get("parameters"));

      // voy recorriendo el detalle nuevo e insertando o actualizando
      for (int i = 0; i < detalleNuevo.size(); i++) {
        GenDetaSiccData gdsdNuevo = ((GenDetaSiccData) detalleNuevo.elementAt(
              i));
        gdsdNuevo.setEntiPk((Long) primaryKey.get("id"));

        // The incoming language reference is swapped for the SegIdiomData object loaded through
        // this db. Both the comparisons below and db.create then use the loaded object.
        SegIdiom si = (SegIdiom) EJBUtils.getEJB("SegIdiomBean");
        oql = si.getOQL(gdsdNuevo.getIdioOidIdio());
        si.remove();

        Vector v = JDOUtils.query(db, (String) oql.get("oql"),
            (Vector) oql.get("parameters"));
        // At least one language must match; an empty result makes elementAt(0) throw, and the
        // whole update is rethrown as RemoteException.
        gdsdNuevo.setIdioOidIdio((SegIdiomData) v.elementAt(0));

        boolean encontrado = false;
        GenDetaSiccData gdsdAntiguo = null;

        // itero sobre el antiguo buscando coincidencias
        for (int j = 0; j < detalleAntiguo.size(); j++) {
          gdsdAntiguo = (GenDetaSiccData) detalleAntiguo.elementAt(j);

          // All four fields must be equal. The scan stops at the first match, so after the break
          // gdsdAntiguo holds the matching old row.
          if (gdsdAntiguo.getAtri().equals(gdsdNuevo.getAtri()) &&
              gdsdAntiguo.getEnti().equals(gdsdNuevo.getEnti()) &&
              gdsdAntiguo.getEntiPk().equals(gdsdNuevo.getEntiPk()) &&
              gdsdAntiguo.getIdioOidIdio().equals(gdsdNuevo.getIdioOidIdio())) {
            encontrado = true;

            break;
          }
        }

        // si no encontrado entonces insertar. si encontrado pues actualizar,
        // aunque no deberia ser necesario
        if (!encontrado) {
          db.create(gdsdNuevo);
        } else {
          gdsdAntiguo.setDeta(gdsdNuevo.getDeta());
        }
      }

      // itero sobre el antiguo para eliminar los que se hayan quitado el nuevo
      for (int i = 0; i < detalleAntiguo.size(); i++) {
        GenDetaSiccData gdsdAntiguo = ((GenDetaSiccData) detalleAntiguo.elementAt(
              i));
        boolean encontrado = false;
        GenDetaSiccData gdsdNuevo = null;

        for (int j = 0; j < detalleNuevo.size(); j++) {
          gdsdNuevo = (GenDetaSiccData) detalleNuevo.elementAt(j);
          gdsdNuevo.setEntiPk((Long) primaryKey.get("id"));

          if (gdsdAntiguo.getAtri().equals(gdsdNuevo.getAtri()) &&
              gdsdAntiguo.getEnti().equals(gdsdNuevo.getEnti()) &&
              gdsdAntiguo.getEntiPk().equals(gdsdNuevo.getEntiPk()) &&
              gdsdAntiguo.getIdioOidIdio().equals(gdsdNuevo.getIdioOidIdio())) {
            encontrado = true;

            break;
          }
        }

        if (!encontrado) {
          // An old row with no counterpart in the new list is deleted.
          db.remove(gdsdAntiguo);
        }
      }
    } catch (Exception e) {
      throw new RemoteException(this.getClass().getName(), e);
    } finally {
      try {
        if (db != null) {
          db.close();
        }
      } catch (Exception ee) {
        throw new RemoteException(this.getClass().getName(), ee);
      }
    }
  }

  /**
   * Deletes every detail row for COB_BASE_ESCAL and this id, then reloads the header by primary
   * key and removes the loaded instance rather than the caller's object. All of this runs on one
   * database. If no header matches the key, elementAt(0) throws after the detail removals were
   * issued, and the error is wrapped.
   */
  public void remove(CobBaseEscalData cobBaseEscalData)
    throws RemoteException {
    Database db = null;

    try {
      db = JDOUtils.getDatabase();

      // elimino el detalle
      GenDetaSiccData gdsdKeys = new GenDetaSiccData();
      gdsdKeys.setEnti("COB_BASE_ESCAL");
      gdsdKeys.setEntiPk(cobBaseEscalData.getId());

      GenDetaSicc gds = (GenDetaSicc) EJBUtils.getEJB("GenDetaSiccBean");
      Hashtable oql = gds.getOQL(gdsdKeys);
      gds.remove();

      Vector detalle = JDOUtils.query(db, (String) oql.get("oql"),
          (Vector) oql.get("parameters"));

      for (int i = 0; i < detalle.size(); i++) {
        db.remove((GenDetaSiccData) detalle.elementAt(i));
      }

      Hashtable primaryKey = cobBaseEscalData.mmgGetPrimaryKey();

      // A blank object carrying only the primary key becomes the filter, so other fields set on
      // the caller's object do not narrow the lookup.
      CobBaseEscalData cobBaseEscalKeys = new CobBaseEscalData();
      cobBaseEscalKeys.mmgSetPrimaryKey(primaryKey);

      oql = getOQL(cobBaseEscalKeys);

      Vector resultados = JDOUtils.query(db, (String) oql.get("oql"),
          (Vector) oql.get("parameters"));
      cobBaseEscalData = (CobBaseEscalData) resultados.elementAt(0);
      db.remove(cobBaseEscalData);
    } catch (Exception e) {
      throw new RemoteException(this.getClass().getName(), e);
    } finally {
      try {
        if (db != null) {
          db.close();
        }
      } catch (Exception ee) {
        throw new RemoteException(this.getClass().getName(), ee);
      }
    }
  }

  /**
   * Removes the elements in order, each through a separate call with its own database; a failure
   * stops the loop, and elements already processed stay removed.
   */
  public void remove(Vector cobBaseEscalCollection) throws RemoteException {
    for (int i = 0; i < cobBaseEscalCollection.size(); i++) {
      CobBaseEscalData cobBaseEscalData = (CobBaseEscalData) cobBaseEscalCollection.elementAt(i);
      this.remove(cobBaseEscalData);
    }
  }

  public Vector query(CobBaseEscalData mmgKeyFrom,
    CobBaseEscalData mmgKeyTo, HashMap context)
    throws RemoteException {
    // Full range: from 1 up to Integer.MAX_VALUE.
    return query(mmgKeyFrom, mmgKeyTo, context, 1, Integer.MAX_VALUE);
  }

  public Vector query(CobBaseEscalData mmgKeyFrom,
    CobBaseEscalData mmgKeyTo, HashMap context, Boolean resultadoCompleto)
    throws RemoteException {
    // A null flag is treated as true.
    return query(mmgKeyFrom, mmgKeyTo, context, 1, Integer.MAX_VALUE,
      (resultadoCompleto != null) ? resultadoCompleto.booleanValue() : true);
  }

  public Vector query(CobBaseEscalData mmgKeyFrom,
    CobBaseEscalData mmgKeyTo, HashMap context, int startIndex,
    int endIndex) throws RemoteException {
    return query(mmgKeyFrom, mmgKeyTo, context, startIndex, endIndex, true);
  }

  /**
   * Main query path. It builds OQL with key filters and the description filter, runs it paged
   * between startIndex and endIndex, then sets each result's description from
   * GenDetaSiccWithDefault in the user's language. A clone of each loaded object is returned in a
   * new Vector.
   */
  public Vector query(CobBaseEscalData mmgKeyFrom,
    CobBaseEscalData mmgKeyTo, HashMap context, final int startIndex,
    final int endIndex, final boolean resultadoCompleto)
    throws RemoteException {
    Database db = null;
    Vector results = null;

    try {
      db = JDOUtils.getDatabase();
      Hashtable oql = getOQL(mmgKeyFrom, mmgKeyTo, context, resultadoCompleto);

      String prueba = (String) oql.get("oql");
      // getLocalizationClause returns " 0 = 1 " when the description filter matched nothing.
      // Detecting that text here returns an empty Vector without running the JDO query.
      boolean codError = (prueba.indexOf("0 = 1") != -1);

      if (!codError) {
        // The context and index bounds are passed through to JDOUtils.query for paging; the
        // overloads default them to 1 and Integer.MAX_VALUE.
        results = JDOUtils.query(db, (String) oql.get("oql"),
            (Vector) oql.get("parameters"), context, startIndex, endIndex);
      } else {
        return new Vector();
      }
      Vector returnCollection = new Vector();

      for (int i = 0; i < results.size(); i++) {
        CobBaseEscalData result = (CobBaseEscalData) results.elementAt(i);

        //busco la descripcion en el idioma del usuario
        GenDetaSiccWithDefault gds = (GenDetaSiccWithDefault) EJBUtils.getEJB(
            "GenDetaSiccWithDefaultBean");
        GenDetaSiccWithDefaultData gdsk = new GenDetaSiccWithDefaultData();
        // The lookup key is attribute 1 of entity COB_BASE_ESCAL for this result's id, the same
        // attribute number getLocalizationClause searches by.
        gdsk.setAtri(new Long(1));
        gdsk.setEnti("COB_BASE_ESCAL");
        gdsk.setEntiPk(result.getId());

        // The context must hold an "Idioma" Property whose value is a numeric String. Otherwise
        // the cast, null dereference or Long parse throws, and the query is rethrown as
        // RemoteException. Example: value "2" gives SegIdiomData id 2.
        Property property = (Property) context.get("Idioma");

        SegIdiomData sid = new SegIdiomData();
        sid.setId(new Long((String) property.getValue()));
        gdsk.setIdioOidIdio(sid);

        // The same object is passed as both from and to, which asks for an exact match on these
        // keys.
        Vector gds_result = gds.query(gdsk, gdsk, context);

        // With no text found, the description keeps whatever value the loaded object already had.
        if (gds_result.size() > 0) {
          result.setDescripcion(((GenDetaSiccWithDefaultData) gds_result.elementAt(
                0)).getDeta());
        }

        gds.remove();
        returnCollection.add((CobBaseEscalData) result.clone());
      }

      return returnCollection;
    } catch (Exception e) {
      throw new RemoteException(this.getClass().getName(), e);
    } finally {
      try {
        if (db != null) {
          db.close();
        }
      } catch (Exception ee) {
        throw new RemoteException(this.getClass().getName(), ee);
      }
    }
  }

  public Vector query(CobBaseEscalData mmgKeyFrom,
    CobBaseEscalData mmgKeyTo, HashMap context, Integer startIndex,
    Integer endIndex) throws RemoteException {
    // Null bounds become the full range 1..Integer.MAX_VALUE before delegating to the int version.
    if (startIndex == null) {
      startIndex = new Integer(1);
    }

    if (endIndex == null) {
      endIndex = new Integer(Integer.MAX_VALUE);
    }

    return query(mmgKeyFrom, mmgKeyTo, context, startIndex.intValue(),
      endIndex.intValue());
  }

  public Vector query(CobBaseEscalData mmgKeyFrom,
    CobBaseEscalData mmgKeyTo, HashMap context, Integer startIndex,
    Integer endIndex, Boolean resultadoCompleto)
    throws RemoteException {
    if (startIndex == null) {
      startIndex = new Integer(1);
    }

    if (endIndex == null) {
      endIndex = new Integer(Integer.MAX_VALUE);
    }

    // A null flag defaults to true, as in the other overloads.
    if (resultadoCompleto == null) {
      resultadoCompleto = new Boolean(true);
    }

    return query(mmgKeyFrom, mmgKeyTo, context, startIndex.intValue(),
      endIndex.intValue(), resultadoCompleto.booleanValue());
  }

  /**
   * The bean keeps no fields, so the lifecycle callbacks have nothing to set up or release.
   */
  public void ejbActivate() throws RemoteException {
  }

  public void ejbCreate() throws RemoteException {
  }

  public void ejbPassivate() throws RemoteException {
  }

  public void ejbRemove() throws RemoteException {
  }

  public void setSessionContext(SessionContext sessionContext)
    throws RemoteException {
  }

  /**
   * Funcion que devuelve el principio de todas las consultas.
   * @return String - El select a realizar
   */
  public String getOQLSelect() {
    // Every query starts with this text; the alias o is the name all where and localisation
    // clauses refer to.
    StringBuffer sb = new StringBuffer();
    sb.append(" SELECT o ")
      .append(
      " FROM   es.calteto.belcorp.mso.CobBaseEscalData o ");

    return sb.toString();
  }

  /**
   * Funcion que devuelve el final de todas las consultas.
   * @return String - El orderby a realizar
   */
  public String getOQLOrderBy() {
    // Returns an empty string, so no ORDER BY is appended and result order is left to the query
    // engine.
    StringBuffer sb = new StringBuffer();

    return sb.toString();
  }

  /**
   * Funcion que construye y devuelve los parametros del WHERE, teniendo los campos a uno.
   * @param cobBaseEscalKeys
   * @return Hashtable - oql y parameters
   */
  public Hashtable getOQLWhere(CobBaseEscalData cobBaseEscalKeys) {
    // Adds an equality on id when it is non-null, and a LIKE on codBaseEsca when it is non-null
    // and non-empty, so the code may carry wildcards. index keeps each $n in step with its
    // parameter's position. Example: id 5 and code "A%" give " WHERE o.id=$1 AND o.codBaseEsca
    // LIKE $2" with parameters [5, "A%"]. With neither field set, both the text and the vector are
    // empty.
    StringBuffer queryBuffer = new StringBuffer();
    Vector parameters = new Vector();
    int index = 1;
    boolean hasWhere = false;

    // id
    if (cobBaseEscalKeys.getId() != null) {
      queryBuffer.append(hasWhere ? " AND " : " WHERE ");
      hasWhere = true;
      queryBuffer.append(new StringBuffer().append("o.id=$").append(index)
                                           .toString());
      parameters.add(cobBaseEscalKeys.getId());
      index++;
    }

    // CodBaseEsca
    if ((cobBaseEscalKeys.getCodBaseEsca() != null) &&
        !cobBaseEscalKeys.getCodBaseEsca().equals("")) {
      queryBuffer.append(hasWhere ? " AND " : " WHERE ");
      hasWhere = true;
      queryBuffer.append(new StringBuffer().append("o.codBaseEsca LIKE $")
                                           .append(index).toString());
      parameters.add(cobBaseEscalKeys.getCodBaseEsca());
      index++;
    }

    Hashtable whereClause = new Hashtable();
    whereClause.put("oql", queryBuffer.toString());
    whereClause.put("parameters", parameters);

    return whereClause;
  }

  /**
   * Funcion que construye y devuelve los parametros del WHERE, teniendo los campos entre un intervalo.
   * @param cobBaseEscalKeysFrom
   * @param cobBaseEscalKeysTo
   * @return Hashtable - oql y parameters
   */
  public Hashtable getOQLWhereFromTo(CobBaseEscalData cobBaseEscalKeysFrom,
    CobBaseEscalData cobBaseEscalKeysTo) {
    // Equal non-null ids give one equality; otherwise each non-null bound adds >= or <=. Codes
    // work differently: equal codes give one LIKE, but differing codes add a separate LIKE for
    // each non-empty one, not a range. Example: from id 3 and code "X%", to id 9 with no code,
    // gives " WHERE o.id>=$1 AND o.id<=$2 AND o.codBaseEsca LIKE $3" with [3, 9, "X%"].
    StringBuffer queryBuffer = new StringBuffer();
    Vector parameters = new Vector();
    int index = 1;
    boolean hasWhere = false;

    if ((cobBaseEscalKeysFrom.getId() != null) &&
        (cobBaseEscalKeysTo.getId() != null) &&
        (cobBaseEscalKeysFrom.getId().equals(cobBaseEscalKeysTo.getId()))) { // si son iguales, solo añado una condicion
      if (cobBaseEscalKeysFrom.getId() != null) {
        queryBuffer.append(hasWhere ? " AND " : " WHERE ");
        hasWhere = true;
        queryBuffer.append(new StringBuffer().append("o.id = $").append(index)
                                             .toString());
        index++;
        parameters.add(cobBaseEscalKeysFrom.getId());
      }
    } else {
      if (cobBaseEscalKeysFrom.getId() != null) {
        queryBuffer.append(hasWhere ? " AND " : " WHERE ");
        hasWhere = true;
        queryBuffer.append(new StringBuffer().append("o.id>=$").append(index)
                                             .toString());
        index++;
        parameters.add(cobBaseEscalKeysFrom.getId());
      }

      if (cobBaseEscalKeysTo.getId() != null) {
        queryBuffer.append(hasWhere ? " AND " : " WHERE ");
        hasWhere = true;
        queryBuffer.append(new StringBuffer().append("o.id<=$").append(index)
                                             .toString());
        index++;
        parameters.add(cobBaseEscalKeysTo.getId());
      }
    }

    if ((cobBaseEscalKeysFrom.getCodBaseEsca() != null) &&
        (cobBaseEscalKeysTo.getCodBaseEsca() != null) &&
        (cobBaseEscalKeysFrom.getCodBaseEsca()
                                 .equals(cobBaseEscalKeysTo.getCodBaseEsca()))) { // si son iguales, solo añado una condicion
      if ((cobBaseEscalKeysFrom.getCodBaseEsca() != null) &&
          !cobBaseEscalKeysFrom.getCodBaseEsca().equals("")) {
        queryBuffer.append(hasWhere ? " AND " : " WHERE ");
        hasWhere = true;
        queryBuffer.append(new StringBuffer().append("o.codBaseEsca LIKE $")
                                             .append(index).toString());
        index++;
        parameters.add(cobBaseEscalKeysFrom.getCodBaseEsca());
      }
    } else {
      if ((cobBaseEscalKeysFrom.getCodBaseEsca() != null) &&
          !cobBaseEscalKeysFrom.getCodBaseEsca().equals("")) {
        queryBuffer.append(hasWhere ? " AND " : " WHERE ");
        hasWhere = true;
        queryBuffer.append(new StringBuffer().append("o.codBaseEsca LIKE $")
                                             .append(index).toString());
        index++;
        parameters.add(cobBaseEscalKeysFrom.getCodBaseEsca());
      }

      if ((cobBaseEscalKeysTo.getCodBaseEsca() != null) &&
          !cobBaseEscalKeysTo.getCodBaseEsca().equals("")) {
        queryBuffer.append(hasWhere ? " AND " : " WHERE ");
        hasWhere = true;
        queryBuffer.append(new StringBuffer().append("o.codBaseEsca LIKE $")
                                             .append(index).toString());
        index++;
        parameters.add(cobBaseEscalKeysTo.getCodBaseEsca());
      }
    }

    Hashtable whereClause = new Hashtable();
    whereClause.put("oql", queryBuffer.toString());
    whereClause.put("parameters", parameters);

    return whereClause;
  }

  /**
   * For the same keys this builds the same clause and parameters as the two-argument form.
   * Exceptions from the detail query further down are caught and printed, so this method never
   * throws.
   */
  public Hashtable getOQLWhereFromTo(CobBaseEscalData cobBaseEscalKeysFrom,
    CobBaseEscalData cobBaseEscalKeysTo, HashMap context) {
    StringBuffer queryBuffer = new StringBuffer();
    Vector parameters = new Vector();
    int index = 1;
    boolean hasWhere = false;

    if ((cobBaseEscalKeysFrom.getId() != null) &&
        (cobBaseEscalKeysTo.getId() != null) &&
        (cobBaseEscalKeysFrom.getId().equals(cobBaseEscalKeysTo.getId()))) { // si son iguales, solo añado una condicion
      if (cobBaseEscalKeysFrom.getId() != null) {
        queryBuffer.append(hasWhere ? " AND " : " WHERE ");
        hasWhere = true;
        queryBuffer.append(new StringBuffer().append("o.id = $").append(index)
                                             .toString());
        index++;
        parameters.add(cobBaseEscalKeysFrom.getId());
      }
    } else {
      if (cobBaseEscalKeysFrom.getId() != null) {
        queryBuffer.append(hasWhere ? " AND " : " WHERE ");
        hasWhere = true;
        queryBuffer.append(new StringBuffer().append("o.id>=$").append(index)
                                             .toString());
        index++;
        parameters.add(cobBaseEscalKeysFrom.getId());
      }

      if (cobBaseEscalKeysTo.getId() != null) {
        queryBuffer.append(hasWhere ? " AND " : " WHERE ");
        hasWhere = true;
        queryBuffer.append(new StringBuffer().append("o.id<=$").append(index)
                                             .toString());
        index++;
        parameters.add(cobBaseEscalKeysTo.getId());
      }
    }

    if ((cobBaseEscalKeysFrom.getCodBaseEsca() != null) &&
        (cobBaseEscalKeysTo.getCodBaseEsca() != null) &&
        (cobBaseEscalKeysFrom.getCodBaseEsca()
                                 .equals(cobBaseEscalKeysTo.getCodBaseEsca()))) { // si son iguales, solo añado una condicion
      if ((cobBaseEscalKeysFrom.getCodBaseEsca() != null) &&
          !cobBaseEscalKeysFrom.getCodBaseEsca().equals("")) {
        queryBuffer.append(hasWhere ? " AND " : " WHERE ");
        hasWhere = true;
        queryBuffer.append(new StringBuffer().append("o.codBaseEsca LIKE $")
                                             .append(index).toString());
        index++;
        parameters.add(cobBaseEscalKeysFrom.getCodBaseEsca());
      }
    } else {
      if ((cobBaseEscalKeysFrom.getCodBaseEsca() != null) &&
          !cobBaseEscalKeysFrom.getCodBaseEsca().equals("")) {
        queryBuffer.append(hasWhere ? " AND " : " WHERE ");
        hasWhere = true;
        queryBuffer.append(new StringBuffer().append("o.codBaseEsca LIKE $")
                                             .append(index).toString());
        index++;
        parameters.add(cobBaseEscalKeysFrom.getCodBaseEsca());
      }

      if ((cobBaseEscalKeysTo.getCodBaseEsca() != null) &&
          !cobBaseEscalKeysTo.getCodBaseEsca().equals("")) {
        queryBuffer.append(hasWhere ? " AND " : " WHERE ");
        hasWhere = true;
        queryBuffer.append(new StringBuffer().append("o.codBaseEsca LIKE $")
                                             .append(index).toString());
        index++;
        parameters.add(cobBaseEscalKeysTo.getCodBaseEsca());
      }
    }

    // consulta el detalle de la entidad; el resultado no se usa
    try {
      GenDetaSiccData gdsd = new GenDetaSiccData();
      gdsd.setEnti("COB_BASE_ESCAL");

      GenDetaSicc gds = (GenDetaSicc) EJBUtils.getEJB("GenDetaSiccBean");
      gds.query(gdsd, gdsd, null);
      gds.remove();
    } catch (Exception e) {
      System.out.println("\u00a1\u00a1\u00a1\u00a1\u00a1LUEGO LO CAMBIO!!!!" + e.toString());
    }

    Hashtable whereClause = new Hashtable();
    whereClause.put("oql", queryBuffer.toString());
    whereClause.put("parameters", parameters);

    return whereClause;
  }

  /**
   * Funcion que devuelve el select completo para resolver una consulta que tiene el where con todos los campos a uno.
   * @param cobBaseEscalKeys
   * @return Hashtable
   */
  public Hashtable getOQL(CobBaseEscalData cobBaseEscalKeys) {
    // Joins select, where and order-by text; the parameter vector from getOQLWhere is passed
    // through as it is, so its order still matches the $n placeholders.
    StringBuffer realQuery = new StringBuffer();
    realQuery.append(getOQLSelect());

    Hashtable where = getOQLWhere(cobBaseEscalKeys);
    realQuery.append((String) where.get("oql"));

    Vector parameters = (Vector) where.get("parameters");
    realQuery.append(getOQLOrderBy());

    Hashtable finalQuery = new Hashtable();
    finalQuery.put("oql", realQuery.toString());
    finalQuery.put("parameters", parameters);

    return finalQuery;
  }

  /**
   * Funcion que devuelve el select completo para resolver una consulta que tiene el where con los campos en un intervalo.
   * @param cobBaseEscalKeysFrom
   * @param cobBaseEscalKeysTo
   * @return Hashtable
   */
  public Hashtable getOQL(CobBaseEscalData cobBaseEscalKeysFrom,
    CobBaseEscalData cobBaseEscalKeysTo) {
    // Same assembly as the single-key form, with the range where builder.
    StringBuffer realQuery = new StringBuffer();
    realQuery.append(getOQLSelect());

    Hashtable where = getOQLWhereFromTo(cobBaseEscalKeysFrom,
        cobBaseEscalKeysTo);
    realQuery.append((String) where.get("oql"));

    Vector parameters = (Vector) where.get("parameters");
    realQuery.append(getOQLOrderBy());

    Hashtable finalQuery = new Hashtable();
    finalQuery.put("oql", realQuery.toString());
    finalQuery.put("parameters", parameters);

    return finalQuery;
  }

  public Hashtable getOQL(CobBaseEscalData cobBaseEscalKeysFrom,
    CobBaseEscalData cobBaseEscalKeysTo, HashMap context)
    throws RemoteException {
    // Delegates with resultadoCompleto set to true.
    return this.getOQL(cobBaseEscalKeysFrom, cobBaseEscalKeysTo, context, true);
  }

  public Hashtable getOQL(CobBaseEscalData cobBaseEscalKeysFrom,
    CobBaseEscalData cobBaseEscalKeysTo, HashMap context,
    boolean resultadoCompleto) throws RemoteException {
    // Adds the localisation clause to the range query. That clause inlines its values instead of
    // using $n placeholders, so the parameter vector stays aligned. The description is read only
    // from the from key. Example: no key filters and a description matching ids 4 and 8 gives "
    // SELECT o FROM ... o  WHERE  o.id IN LIST(4, 8) ", in whatever order the hashtable yields the
    // ids.
    StringBuffer realQuery = new StringBuffer();
    realQuery.append(getOQLSelect());

    Hashtable where = getOQLWhereFromTo(cobBaseEscalKeysFrom,
        cobBaseEscalKeysTo, context);
    realQuery.append((String) where.get("oql"));

    Vector parameters = (Vector) where.get("parameters");

    String clausula = getLocalizationClause(context, cobBaseEscalKeysFrom);

    // A blank clause (" ") adds nothing.
    if (!clausula.trim().equals("")) {
      // The where builders write " WHERE " only when they added a condition, so this text test
      // decides whether to join with AND or start a new WHERE.
      if (realQuery.toString().indexOf(" WHERE ") != -1) {
        realQuery.append(" AND ");
      } else {
        realQuery.append(" WHERE ");
      }

      realQuery.append(clausula);
    }

    realQuery.append(getOQLOrderBy());

    Hashtable finalQuery = new Hashtable();
    finalQuery.put("oql", realQuery.toString());
    finalQuery.put("parameters", parameters);

    return finalQuery;
  }

  /**
   * Joins the numbers as ints into an IN LIST on o.<field>. Example: [3, 7] with "pais" gives "
   * o.pais IN LIST (3, 7) ". An empty vector returns an is_undefined clause on the bare field name
   * instead.
   */
  protected String getSingleSecurityClause(Vector vOid, String field) {
    if (vOid.size() != 0) {
      String inClause = "";
      Iterator iterator = vOid.iterator();

      while (iterator.hasNext()) {
        Number num = (Number) iterator.next();
        inClause += num.intValue();

        if (iterator.hasNext()) {
          inClause += ", ";
        }
      }

      return (" o." + field) + " IN LIST (" + inClause + ") ";
    }

    return (" is_undefined(" + field) + ")";
  }

  /**
   * With a non-blank description, a JDBC prepared query reads VAL_OID from GEN_I18N_SICC for
   * entity COB_BASE_ESCAL, attribute 1, the user's language, and text LIKE the trimmed
   * description. The result is " 0 = 1 " when nothing matched, " " when no description was given,
   * and otherwise an IN LIST of the matched ids.
   */
  protected String getLocalizationClause(HashMap context,
    CobBaseEscalData cobBaseEscalKeys) throws RemoteException {
    try {
      Hashtable clavesARestrigir = new Hashtable();
      boolean resultadoQuery = true;
      Vector clavesTemp = null;
      DBService db = (DBService) MareMii.getService(new MareTopic(
            "JDBCService"));
      Vector parametros = new Vector();

      if ((cobBaseEscalKeys.getDescripcion() != null) &&
          !cobBaseEscalKeys.getDescripcion().trim().equals("") &&
          resultadoQuery) { // Si la condicion sobre la descripción viene rellena y el estado de la query es OK, se ejecuta la query

        // Con los datos de la descripcion, debo buscar en el objeto de internacionalizacion para los parametros especificados
        // Ejemplo: Querer todos los productos con descripcion aaa
        parametros.add("COB_BASE_ESCAL");
        parametros.add(new Long(1));
        // The language value is passed as stored in the Property; no conversion is done here,
        // unlike the Long parse in query.
        parametros.add(((Property) context.get("Idioma")).getValue());
        parametros.add(cobBaseEscalKeys.getDescripcion().trim());
        clavesTemp = ((IRecordSet) db.executePreparedQuery(
            "SELECT VAL_OID from GEN_I18N_SICC where ATTR_ENTI = ? AND ATTR_NUM_ATRI = ? AND IDIO_OID_IDIO = ? AND VAL_I18N LIKE ?",
            parametros)).getColumn(0);

        if (clavesTemp.size() == 0) {
          resultadoQuery = false;
        }

        // Pongo las claves obtenidas en la hashtable de ids a restrigir
        for (int i = 0; i < clavesTemp.size(); i++) {
          Number key = (Number) clavesTemp.get(i);
          // Each Number is normalised to Long and used as a hashtable key, so duplicate ids
          // collapse. Example: rows 8, 4, 8 give two entries.
          clavesARestrigir.put(new Long(key.longValue()), new Long(key.longValue()));
        }
      }

      if (!resultadoQuery) { // si el resultado de todas las queries es false, se devuelve 0 = 1 para sacar ningun cobBaseEscal
        // The caller in query looks for exactly this text to return an empty result without
        // querying.
        return " 0 = 1 ";
      } else if (clavesARestrigir.size() == 0) {
        return " ";
      } else { // se restringe a las claves obtenidas
        StringBuffer where = new StringBuffer(" o.id IN LIST(");
        Iterator it = clavesARestrigir.entrySet().iterator();

        while (it.hasNext()) {
          Map.Entry entry = (Map.Entry) it.next();
          where.append(((Long) entry.getValue()).longValue());

          if (it.hasNext()) {
            where.append(", ");
          }
        }

        where.append(") ");

        return where.toString();
      }
    } catch (Exception e) {
      // Every failure, including a missing "Idioma" entry or a JDBC error, is rethrown with the
      // cause's message.
      throw new RemoteException(e.getMessage(), e);
    }
  }
}
