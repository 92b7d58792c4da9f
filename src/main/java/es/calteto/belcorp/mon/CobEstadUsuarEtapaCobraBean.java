/*
 * Stores, updates, removes and reads CobEstadUsuarEtapaCobraData records through a Castor JDO
 * Database, keeping the GenDetaSiccData translation rows filed under entity
 * "COB_ESTAD_USUAR_ETAPA_COBRA" in step with each record. Each write method opens its own Database
 * from JDOUtils and closes it in finally. Detail and language work is handed to GenDetaSicc,
 * GenDetaSiccWithDefault and SegIdiom beans fetched by name through EJBUtils, and each bean is
 * removed right after use. Queries travel as a Hashtable holding an OQL string under "oql" and a
 * positional Vector under "parameters", built as select, then where, then order by. A description
 * filter is resolved over JDBC against GEN_I18N_SICC, and query then fills each row's description
 * in the session language taken from the "Idioma" property.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.CobEstadUsuarEtapaCobraData;
import es.calteto.belcorp.mso.GenDetaSiccData;
import es.calteto.belcorp.mso.GenDetaSiccWithDefaultData;
import es.calteto.belcorp.mso.SegIdiomData;
import es.calteto.mare.common.mgu.manager.Property;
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
 * The class has no fields, so each call works only on its arguments and on the Database it opens
 * itself.
 */
public class CobEstadUsuarEtapaCobraBean implements SessionBean {

  /**
   * Liveness probe: prints a line to standard output and returns a fixed message naming the
   * runtime class.
   */
  public String test() throws RemoteException {
    System.out.println("EJB " + this.getClass().getName() + " llamado");
    return "El ejb " + this.getClass().getName() + " funciona correctamente";
  }

  /**
   * Creates the record and returns the key Hashtable read back by mmgGetPrimaryKey after
   * db.create; properties is not read here.
   */
  public Hashtable create(CobEstadUsuarEtapaCobraData cobEstadUsuarEtap, HashMap properties) throws RemoteException {
    Database db = null;
    try {
      db = JDOUtils.getDatabase();
      db.create(cobEstadUsuarEtap);
      return cobEstadUsuarEtap.mmgGetPrimaryKey();
    } catch (Exception ex) {
      throw new RemoteException(this.getClass().getName(), ex);
    } finally {
      // A RemoteException thrown from this finally block replaces whatever the try block was
      // returning or throwing.
      try {
        if(db != null) db.close();
      } catch (Exception e) { throw new RemoteException(this.getClass().getName(), e);}
    }
  }

  /**
   * Creates the parent first, then stamps each detail with the new key and persists it through a
   * fresh GenDetaSicc bean. The first create closes its Database before any detail is written.
   */
  public Hashtable create(CobEstadUsuarEtapaCobraData cobEstadUsuarEtap, Vector detalles, HashMap properties) throws RemoteException {
    Hashtable ht = create(cobEstadUsuarEtap, properties);
    try {
      // An empty Vector just returns the key; a null one fails on size() and comes back as a
      // RemoteException.
      for (int i=0; i<detalles.size(); ++i) {
        GenDetaSiccData detalle = (GenDetaSiccData)detalles.elementAt(i);
        // The key Hashtable must hold a Long under "id", or the cast fails.
        detalle.setEntiPk((Long)ht.get("id"));
        GenDetaSicc genDetaSicc = (GenDetaSicc)EJBUtils.getEJB("GenDetaSiccBean");
        genDetaSicc.create(detalle, properties);
        genDetaSicc.remove();
      }
      return ht;
    } catch (Exception ex) {
      throw new RemoteException(this.getClass().getName(), ex);
    }
  }

  /**
   * Updates only the record itself; its translation rows are left as they are.
   */
  public void update(CobEstadUsuarEtapaCobraData cobEstadUsuarEtap) throws RemoteException {
    try {
      JDOUtils.update(cobEstadUsuarEtap);
    } catch (Exception ex) {
      throw new RemoteException(this.getClass().getName(), ex);
    }
  }

  /**
   * Reconciles the stored translation rows with detalles, matching on atri, enti, entiPk and
   * language. Example: stored {atri 1/lang 1, atri 1/lang 2} with incoming {atri 1/lang 1, atri
   * 2/lang 1} gives lang 1 a new deta, creates atri 2, and removes atri 1/lang 2.
   */
  public void update(CobEstadUsuarEtapaCobraData cobEstadUsuarEtap, Vector detalles) throws RemoteException {
    Database db = null;
    // The key is read before the update, and its "id" is stamped on every incoming detail.
    Hashtable ht = cobEstadUsuarEtap.mmgGetPrimaryKey();
    try {
      db = JDOUtils.getDatabase();
      JDOUtils.update(cobEstadUsuarEtap, db);
      // A probe with only enti and entiPk set is passed to GenDetaSicc.getOQL to build the query
      // that loads this record's stored rows.
      GenDetaSiccData genDetaSiccData = new GenDetaSiccData();
      genDetaSiccData.setEnti("COB_ESTAD_USUAR_ETAPA_COBRA");
      genDetaSiccData.setEntiPk(cobEstadUsuarEtap.getId());

      GenDetaSicc genDetaSicc = (GenDetaSicc)EJBUtils.getEJB("GenDetaSiccBean");
      Hashtable genDetaSiccHash = genDetaSicc.getOQL(genDetaSiccData);
      genDetaSicc.remove();

      // The stored rows come from the same Database that later creates and removes rows, so every
      // change in this method goes through one Database.
      Vector result = JDOUtils.query(db, (String)genDetaSiccHash.get("oql"), (Vector)genDetaSiccHash.get("parameters"));

      for (int i=0; i<detalles.size(); ++i) {
        GenDetaSiccData detalle = (GenDetaSiccData)detalles.elementAt(i);
        detalle.setEntiPk((Long)ht.get("id"));

        // The detail's language is reloaded through a SegIdiom query and the loaded object
        // replaces it before comparison. elementAt(0) needs at least one match, or the failure is
        // wrapped as a RemoteException.
        SegIdiom segIdiom = (SegIdiom)EJBUtils.getEJB("SegIdiomBean");
        Hashtable idiomaQuery = segIdiom.getOQL(detalle.getIdioOidIdio());
        segIdiom.remove();
        Vector idioma = JDOUtils.query(db, (String)idiomaQuery.get("oql"), (Vector)idiomaQuery.get("parameters"));
        detalle.setIdioOidIdio((SegIdiomData)idioma.elementAt(0));

        boolean existe = false;
        GenDetaSiccData existente = null;
        // Linear scan that stops at the first stored row matching on all four fields; existente
        // then holds that row.
        for (int j=0; j<result.size(); ++j) {
          existente = (GenDetaSiccData)result.elementAt(j);
          if (existente.getAtri().equals(detalle.getAtri()) &&
              existente.getEnti().equals(detalle.getEnti()) &&
              existente.getEntiPk().equals(detalle.getEntiPk()) &&
              existente.getIdioOidIdio().equals(detalle.getIdioOidIdio())) {
                existe = true;
                break;
          }
        }
        // No match creates the detail as a new row. A match copies only deta onto the stored row
        // and leaves its other fields as they were.
        if (!existe)
          db.create(detalle);
        else
          existente.setDeta(detalle.getDeta());
      }

      // Second pass: any stored row that no incoming detail matches is removed, so detalles
      // becomes the full set of translations.
      for (int i=0; i<result.size(); ++i) {
        GenDetaSiccData detalle = (GenDetaSiccData)result.elementAt(i);
        boolean existe = false;
        for (int j=0; j<detalles.size(); ++j) {
          GenDetaSiccData nuevo = (GenDetaSiccData)detalles.elementAt(j);
          // Sets the same key already stamped in the first pass, so both passes compare on equal
          // entiPk values.
          nuevo.setEntiPk((Long)ht.get("id"));
          if (detalle.getAtri().equals(nuevo.getAtri()) &&
              detalle.getEnti().equals(nuevo.getEnti()) &&
              detalle.getEntiPk().equals(nuevo.getEntiPk()) &&
              detalle.getIdioOidIdio().equals(nuevo.getIdioOidIdio())) {
                existe = true;
                break;
          }
        }
        if (!existe)
          db.remove(detalle);
      }
    } catch (Exception ex) {
      throw new RemoteException(this.getClass().getName(), ex);
    } finally {
      try {
        if(db != null) db.close();
      } catch (Exception e) { throw new RemoteException(this.getClass().getName(), e);}
    }
  }

  /**
   * Deletes the record's translation rows first, then reloads the record by its key and removes
   * the first match. If no record matches, elementAt(0) fails and the error is wrapped.
   */
  public void remove(CobEstadUsuarEtapaCobraData cobEstadUsuarEtap) throws RemoteException {
    Database db = null;
    try {
      db = JDOUtils.getDatabase();

      GenDetaSiccData genDetaSiccData = new GenDetaSiccData();
      genDetaSiccData.setEnti("COB_ESTAD_USUAR_ETAPA_COBRA");
      genDetaSiccData.setEntiPk(cobEstadUsuarEtap.getId());

      GenDetaSicc genDetaSicc = (GenDetaSicc)EJBUtils.getEJB("GenDetaSiccBean");
      Hashtable genDetaSiccHash = genDetaSicc.getOQL(genDetaSiccData);
      genDetaSicc.remove();

      Vector result = JDOUtils.query(db, (String)genDetaSiccHash.get("oql"), (Vector)genDetaSiccHash.get("parameters"));
      for(int i = 0; i < result.size(); i++) {
        db.remove((GenDetaSiccData)result.elementAt(i));
      }

      Hashtable ht = cobEstadUsuarEtap.mmgGetPrimaryKey();
      // A fresh object carrying only the key, so getOQLWhere builds criteria only from what the
      // key sets.
      CobEstadUsuarEtapaCobraData cobEstadUsuarEtapData = new CobEstadUsuarEtapaCobraData();
      cobEstadUsuarEtapData.mmgSetPrimaryKey(ht);
      Hashtable cobEstadUsuarEtapHash = getOQL(cobEstadUsuarEtapData);
    	db.remove((CobEstadUsuarEtapaCobraData)JDOUtils.query(db, (String)cobEstadUsuarEtapHash.get("oql"),
				(Vector)cobEstadUsuarEtapHash.get("parameters")).elementAt(0));
    } catch (Exception ex) {
      throw new RemoteException(this.getClass().getName(), ex);
    } finally {
      try {
        if(db != null) db.close();
      } catch (Exception e) { throw new RemoteException(this.getClass().getName(), e);}
    }
	}

  /**
   * Each element must be a CobEstadUsuarEtapaCobraData. Each removal opens its own Database, so a
   * failure midway keeps the earlier removals.
   */
  public void remove(Vector pks) throws RemoteException {
    for(int i = 0; i < pks.size(); i++) {
      remove((CobEstadUsuarEtapaCobraData)pks.elementAt(i));
    }
  }

  /**
   * Defaults to firstResult 1 and maxResults Integer.MAX_VALUE, with structural security on.
   */
  public Vector query(CobEstadUsuarEtapaCobraData dataFrom, CobEstadUsuarEtapaCobraData dataTo, HashMap properties) throws RemoteException {
    return query(dataFrom, dataTo, properties, 1, Integer.MAX_VALUE);
  }

  /**
   * A null flag counts as true.
   */
  public Vector query(CobEstadUsuarEtapaCobraData dataFrom, CobEstadUsuarEtapaCobraData dataTo, HashMap properties, Boolean applyStructuralSecurity) throws RemoteException {
    return query(dataFrom, dataTo, properties, 1, Integer.MAX_VALUE, applyStructuralSecurity != null ? applyStructuralSecurity.booleanValue() : true);
  }

  public Vector query(CobEstadUsuarEtapaCobraData dataFrom, CobEstadUsuarEtapaCobraData dataTo, HashMap properties, int firstResult, int maxResults) throws RemoteException {
    return query( dataFrom, dataTo, properties, firstResult, maxResults, true);
  }

  public Vector query(CobEstadUsuarEtapaCobraData dataFrom, CobEstadUsuarEtapaCobraData dataTo, HashMap properties, int firstResult, int maxResults, boolean applyStructuralSecurity) throws RemoteException {
    Database db = null;
    try {
      db = JDOUtils.getDatabase();
      Hashtable cobEstadUsuarEtapHash = getOQL(dataFrom, dataTo, properties, applyStructuralSecurity);
      // The " 0 = 1 " marker from getLocalizationClause means no description matched. An empty
      // Vector is returned without running the query; this is a substring test on the whole OQL.
      if (((String) cobEstadUsuarEtapHash.get("oql")).indexOf("0 = 1") != -1) return new Vector ();
      // properties and the paging bounds go to JDOUtils.query along with the OQL and its
      // positional parameters.
      Vector result = JDOUtils.query(db, (String)cobEstadUsuarEtapHash.get("oql"), (Vector)cobEstadUsuarEtapHash.get("parameters"), properties, firstResult, maxResults);

        Vector datosFinales = new Vector();
        es.calteto.belcorp.mso.CobEstadUsuarEtapaCobraData cursor;
        // For each row, a fresh GenDetaSiccWithDefault bean is asked for attribute 1 of this row
        // in the session language, passing the same object as both bounds. The first hit's deta
        // becomes the description; with no hit, the loaded description stays.
        for(int i = 0; i < result.size(); i++)
        {
          cursor = (es.calteto.belcorp.mso.CobEstadUsuarEtapaCobraData)result.elementAt(i);

          /* Descripción traducida al idioma de la sesión */
          GenDetaSiccWithDefault genDetaSicc =
          (GenDetaSiccWithDefault)es.calteto.utils.EJBUtils.getEJB("GenDetaSiccWithDefaultBean");
          es.calteto.belcorp.mso.GenDetaSiccWithDefaultData genDetaSiccData = new es.calteto.belcorp.mso.GenDetaSiccWithDefaultData();
          genDetaSiccData.setAtri(new Long(1));
          genDetaSiccData.setEnti("COB_ESTAD_USUAR_ETAPA_COBRA");
          genDetaSiccData.setEntiPk(cursor.getId());
          // properties must hold a Property under "Idioma" whose value is a numeric String, since
          // new Long parses it. A missing or non-numeric value ends in a wrapped exception.
          Property prop = (Property)properties.get("Idioma");
          SegIdiomData segIdiomData = new SegIdiomData();
          segIdiomData.setId(new Long((String)prop.getValue()));
          genDetaSiccData.setIdioOidIdio(segIdiomData);
          Vector genDetaSiccResult = genDetaSicc.query(genDetaSiccData, genDetaSiccData, properties);
          if (genDetaSiccResult.size() > 0)
            cursor.setDescripcion(((GenDetaSiccWithDefaultData)genDetaSiccResult.elementAt(0)).getDeta());

          genDetaSicc.remove();
          // The clones, not the objects the query loaded, are what callers receive.
          datosFinales.add((es.calteto.belcorp.mso.CobEstadUsuarEtapaCobraData)cursor.clone());
        }
        return datosFinales;
    } catch (Exception ex) {
      throw new RemoteException(this.getClass().getName(), ex);
    } finally {
      try {
        if(db != null) db.close();
      } catch (Exception e) { throw new RemoteException(this.getClass().getName(), e);}
    }
  }

  /**
   * Null bounds fall back to 1 and Integer.MAX_VALUE before calling the int overload.
   */
  public Vector query(CobEstadUsuarEtapaCobraData dataFrom, CobEstadUsuarEtapaCobraData dataTo, HashMap properties, Integer firstResult, Integer maxResults) throws RemoteException {
    if (firstResult == null) firstResult = new Integer(1);
    if (maxResults == null) maxResults = new Integer(Integer.MAX_VALUE);
    return query(dataFrom, dataTo, properties, firstResult.intValue(), maxResults.intValue());
  }

  /**
   * Same null defaults as above, and a null security flag counts as true.
   */
  public Vector query(CobEstadUsuarEtapaCobraData dataFrom, CobEstadUsuarEtapaCobraData dataTo, HashMap properties, Integer firstResult, Integer maxResults, Boolean applyStructuralSecurity) throws RemoteException {
    if (firstResult == null) firstResult = new Integer(1);
    if (maxResults == null) maxResults = new Integer(Integer.MAX_VALUE);
    return query(dataFrom, dataTo, properties, firstResult.intValue(), maxResults.intValue(),applyStructuralSecurity==null?true:applyStructuralSecurity.booleanValue());
  }

  /**
   * The container lifecycle callbacks do nothing, because the bean keeps no state between calls.
   */
  public void ejbActivate() throws RemoteException {}
  public void ejbCreate() throws RemoteException {}
  public void ejbPassivate() throws RemoteException {}
  public void ejbRemove() throws RemoteException {}
  public void setSessionContext(SessionContext sessionContext) throws RemoteException {}

	/******************** CONSULTAS ************************/
	public String getOQLSelect() {
    // Leading and trailing spaces let the where and order-by fragments be appended directly.
    StringBuffer oql = new StringBuffer();
    oql.append(" SELECT o ");
    oql.append(" FROM   es.calteto.belcorp.mso.CobEstadUsuarEtapaCobraData o ");
    return oql.toString();
	}

	/**
	 * Returns an empty string, so the built queries add no ordering.
	 */
	public String getOQLOrderBy() {
    StringBuffer oql = null;
    oql = new StringBuffer();
    return oql.toString();
	}

	/**
	 * Adds an equality test on id and a LIKE test on the code, so callers may put wildcards in the
	 * code. The first criterion opens with WHERE and later ones with AND, and $n follows the
	 * parameter order. Example: id 5 and code "A%" give " WHERE o.id=$1 AND o.codEstaUsuaEtapCobr
	 * LIKE $2" with [5, "A%"]. A null or empty code is skipped; with nothing set, the result is ""
	 * and an empty Vector.
	 */
	public Hashtable getOQLWhere(CobEstadUsuarEtapaCobraData cobEstadUsuarEtap) {

    StringBuffer oql = new StringBuffer();
    Vector parameters = new Vector();
    boolean firstCriteria = false;
		int numParam = 1;

		if(cobEstadUsuarEtap.getId()!=null) {
      oql.append((firstCriteria ? " AND " : " WHERE "));
      firstCriteria = true;
      oql.append("o.id=$" + numParam);
			parameters.add(cobEstadUsuarEtap.getId());
			numParam++;
		}
		if ((cobEstadUsuarEtap.getCodEstaUsuaEtapCobr() != null) && (!cobEstadUsuarEtap.getCodEstaUsuaEtapCobr().equals(""))){
      oql.append((firstCriteria ? " AND " : " WHERE "));
			firstCriteria = true;
			int part = 1;
      oql.append("o.codEstaUsuaEtapCobr LIKE $" + numParam);
			parameters.add(cobEstadUsuarEtap.getCodEstaUsuaEtapCobr());
			numParam++;
		}

		Hashtable hash = new Hashtable();
		hash.put("oql", oql.toString());
		hash.put("parameters", parameters);
		return hash;
	}

	/**
	 * Equal non-null ids give one equality test; otherwise each non-null bound gives >= or <=.
	 * Example: ids 3 and 7 give " WHERE o.id>=$1 AND o.id<=$2". Equal codes give one LIKE.
	 * Different codes give one LIKE per non-empty side joined by AND, so a row must match both
	 * patterns.
	 */
	public Hashtable getOQLWhereFromTo(CobEstadUsuarEtapaCobraData cobEstadUsuarEtapFrom, CobEstadUsuarEtapaCobraData cobEstadUsuarEtapTo) {

    StringBuffer oql = new StringBuffer();
    Vector parameters = new Vector();
    boolean firstCriteria = false;
		int numParam = 1;

		if(cobEstadUsuarEtapFrom.getId()!=null && cobEstadUsuarEtapTo.getId()!=null && cobEstadUsuarEtapFrom.getId().equals(cobEstadUsuarEtapTo.getId())) {
      if(cobEstadUsuarEtapFrom.getId()!=null) {
        oql.append((firstCriteria ? " AND " : " WHERE "));
        firstCriteria = true;
        oql.append("o.id = $" + numParam);
        numParam++;
			  parameters.add(cobEstadUsuarEtapFrom.getId());
      }
    }
    else {
      if(cobEstadUsuarEtapFrom.getId()!=null) {
        oql.append((firstCriteria ? " AND " : " WHERE "));
        firstCriteria = true;
        oql.append("o.id>=$" + numParam);
        numParam++;
			  parameters.add(cobEstadUsuarEtapFrom.getId());
      }
      if(cobEstadUsuarEtapTo.getId()!=null) {
        oql.append((firstCriteria ? " AND " : " WHERE "));
        firstCriteria = true;
        oql.append("o.id<=$" + numParam);
        numParam++;
			  parameters.add(cobEstadUsuarEtapTo.getId());
      }
		}
		if (cobEstadUsuarEtapFrom.getCodEstaUsuaEtapCobr() != null && cobEstadUsuarEtapTo.getCodEstaUsuaEtapCobr() != null && cobEstadUsuarEtapFrom.getCodEstaUsuaEtapCobr().equals(cobEstadUsuarEtapTo.getCodEstaUsuaEtapCobr())){
		    if ((cobEstadUsuarEtapFrom.getCodEstaUsuaEtapCobr() != null) && (!cobEstadUsuarEtapFrom.getCodEstaUsuaEtapCobr().equals(""))){
            oql.append((firstCriteria ? " AND " : " WHERE "));
					  firstCriteria = true;
					  int part = 1;
				    oql.append("o.codEstaUsuaEtapCobr LIKE $" + numParam);
						parameters.add(cobEstadUsuarEtapFrom.getCodEstaUsuaEtapCobr());
					  numParam++;
				  }
		} else {
        if ((cobEstadUsuarEtapFrom.getCodEstaUsuaEtapCobr() != null) && (!cobEstadUsuarEtapFrom.getCodEstaUsuaEtapCobr().equals(""))){
            oql.append((firstCriteria ? " AND " : " WHERE "));
					  firstCriteria = true;
					  int part = 1;
				    oql.append("o.codEstaUsuaEtapCobr LIKE $" + numParam);
						parameters.add(cobEstadUsuarEtapFrom.getCodEstaUsuaEtapCobr());
					  numParam++;
				  }

        if ((cobEstadUsuarEtapTo.getCodEstaUsuaEtapCobr() != null) && (!cobEstadUsuarEtapTo.getCodEstaUsuaEtapCobr().equals(""))){
            oql.append((firstCriteria ? " AND " : " WHERE "));
					  firstCriteria = true;
					  int part = 1;
				    oql.append("o.codEstaUsuaEtapCobr LIKE $" + numParam);
						parameters.add(cobEstadUsuarEtapTo.getCodEstaUsuaEtapCobr());
					  numParam++;
        }
    }

		Hashtable hash = new Hashtable();
		hash.put("oql", oql.toString());
		hash.put("parameters", parameters);
		return hash;
	}

  /**
   * Builds the same id and code criteria as the two-argument form above.
   */
  public Hashtable getOQLWhereFromTo(CobEstadUsuarEtapaCobraData cobEstadUsuarEtapFrom, CobEstadUsuarEtapaCobraData cobEstadUsuarEtapTo, HashMap properties) {

    StringBuffer oql = new StringBuffer();
    Vector parameters = new Vector();
    boolean firstCriteria = false;
		int numParam = 1;

		if(cobEstadUsuarEtapFrom.getId()!=null && cobEstadUsuarEtapTo.getId()!=null && cobEstadUsuarEtapFrom.getId().equals(cobEstadUsuarEtapTo.getId())) {
      if(cobEstadUsuarEtapFrom.getId()!=null) {
        oql.append((firstCriteria ? " AND " : " WHERE "));
        firstCriteria = true;
        oql.append("o.id = $" + numParam);
        numParam++;
			  parameters.add(cobEstadUsuarEtapFrom.getId());
      }
    }
    else {
      if(cobEstadUsuarEtapFrom.getId()!=null) {
        oql.append((firstCriteria ? " AND " : " WHERE "));
        firstCriteria = true;
        oql.append("o.id>=$" + numParam);
        numParam++;
			  parameters.add(cobEstadUsuarEtapFrom.getId());
      }
      if(cobEstadUsuarEtapTo.getId()!=null) {
        oql.append((firstCriteria ? " AND " : " WHERE "));
        firstCriteria = true;
        oql.append("o.id<=$" + numParam);
        numParam++;
			  parameters.add(cobEstadUsuarEtapTo.getId());
      }
		}
		if (cobEstadUsuarEtapFrom.getCodEstaUsuaEtapCobr() != null && cobEstadUsuarEtapTo.getCodEstaUsuaEtapCobr() != null && cobEstadUsuarEtapFrom.getCodEstaUsuaEtapCobr().equals(cobEstadUsuarEtapTo.getCodEstaUsuaEtapCobr())){
		    if ((cobEstadUsuarEtapFrom.getCodEstaUsuaEtapCobr() != null) && (!cobEstadUsuarEtapFrom.getCodEstaUsuaEtapCobr().equals(""))){
            oql.append((firstCriteria ? " AND " : " WHERE "));
					  firstCriteria = true;
					  int part = 1;
				    oql.append("o.codEstaUsuaEtapCobr LIKE $" + numParam);
						parameters.add(cobEstadUsuarEtapFrom.getCodEstaUsuaEtapCobr());
					  numParam++;
				  }
		} else {
        if ((cobEstadUsuarEtapFrom.getCodEstaUsuaEtapCobr() != null) && (!cobEstadUsuarEtapFrom.getCodEstaUsuaEtapCobr().equals(""))){
            oql.append((firstCriteria ? " AND " : " WHERE "));
					  firstCriteria = true;
					  int part = 1;
				    oql.append("o.codEstaUsuaEtapCobr LIKE $" + numParam);
						parameters.add(cobEstadUsuarEtapFrom.getCodEstaUsuaEtapCobr());
					  numParam++;
				  }

        if ((cobEstadUsuarEtapTo.getCodEstaUsuaEtapCobr() != null) && (!cobEstadUsuarEtapTo.getCodEstaUsuaEtapCobr().equals(""))){
            oql.append((firstCriteria ? " AND " : " WHERE "));
					  firstCriteria = true;
					  int part = 1;
				    oql.append("o.codEstaUsuaEtapCobr LIKE $" + numParam);
						parameters.add(cobEstadUsuarEtapTo.getCodEstaUsuaEtapCobr());
					  numParam++;
          }
    }

    try {
      GenDetaSiccData genDetaSiccDataFrom = new GenDetaSiccData();
      genDetaSiccDataFrom.setEnti("COB_ESTAD_USUAR_ETAPA_COBRA");

      GenDetaSicc genDetaSicc = (GenDetaSicc)EJBUtils.getEJB("GenDetaSiccBean");
      genDetaSicc.query(genDetaSiccDataFrom, genDetaSiccDataFrom, null);
      genDetaSicc.remove();
    } catch(Exception e) {
      System.out.println("¡¡¡¡¡LUEGO LO CAMBIO!!!!"+e.toString());
    }


		Hashtable hash = new Hashtable();
		hash.put("oql", oql.toString());
		hash.put("parameters", parameters);
		return hash;
	}

	/**
	 * Select, then the exact-match where clause, then the empty order by.
	 */
	public Hashtable getOQL(CobEstadUsuarEtapaCobraData cobEstadUsuarEtap) {
    StringBuffer oql = new StringBuffer();
    oql.append(getOQLSelect());
    Hashtable hashCond = getOQLWhere(cobEstadUsuarEtap);
    oql.append((String)hashCond.get("oql"));
    Vector parameters = (Vector)hashCond.get("parameters");

    oql.append(getOQLOrderBy());

    Hashtable hash =  new Hashtable();
    hash.put("oql", oql.toString());
    hash.put("parameters", parameters);
    return hash;
	}

	/**
	 * Range form without the description filter.
	 */
	public Hashtable getOQL(CobEstadUsuarEtapaCobraData cobEstadUsuarEtapFrom, CobEstadUsuarEtapaCobraData cobEstadUsuarEtapTo) {
	  StringBuffer oql = new StringBuffer();
    oql.append(getOQLSelect());
    Hashtable hashCond = getOQLWhereFromTo(cobEstadUsuarEtapFrom, cobEstadUsuarEtapTo);
    oql.append((String)hashCond.get("oql"));
    Vector parameters = (Vector)hashCond.get("parameters");

    oql.append(getOQLOrderBy());

    Hashtable hash =  new Hashtable();
    hash.put("oql", oql.toString());
    hash.put("parameters", parameters);
    return hash;
	}

  /**
   * Structural security defaults to on.
   */
  public Hashtable getOQL(CobEstadUsuarEtapaCobraData dataFrom, CobEstadUsuarEtapaCobraData dataTo, HashMap properties) throws RemoteException {
    return getOQL(dataFrom, dataTo, properties, true);
  }

  /**
   * Adds the description filter after the id and code criteria.
   */
  public Hashtable getOQL(CobEstadUsuarEtapaCobraData dataFrom, CobEstadUsuarEtapaCobraData dataTo, HashMap properties, boolean applyStructuralSecurity) throws RemoteException {
	  StringBuffer oql = new StringBuffer();
    oql.append(getOQLSelect());
    Hashtable hashCond = getOQLWhereFromTo(dataFrom, dataTo, properties);
    oql.append((String)hashCond.get("oql"));
    Vector parameters = (Vector)hashCond.get("parameters");

      // The filter is joined with AND when " WHERE " already appears, otherwise with WHERE.
      // Example: no criteria and " o.id IN LIST(4, 9) " give "... o  WHERE  o.id IN LIST(4, 9) ".
      // A blank clause adds nothing, while " 0 = 1 " is appended and later short-circuits query.
      String localization = getLocalizationClause(properties, dataFrom);
      if (!localization.trim().equals("")) {
        if (oql.toString().indexOf(" WHERE ") != -1)
          oql.append(" AND ");
        else
          oql.append(" WHERE ");
        oql.append(localization);
      }

    oql.append(getOQLOrderBy());

    Hashtable hash =  new Hashtable();
    hash.put("oql", oql.toString());
    hash.put("parameters", parameters);
    return hash;
	}

  /**
   * Joins each number's intValue() with ", " into an IN LIST on o.field. Example: [2, 5] with
   * field "x" gives " o.x IN LIST (2, 5) ". An empty Vector gives " is_undefined(field)", which
   * has no "o." prefix.
   */
  protected String getSingleSecurityClause(Vector childs, String field) {

    String values = "";
    if (childs.size() != 0) {
      for (java.util.Iterator it = childs.iterator(); it.hasNext();) {
        Number nValue = (Number)it.next();
        values = values + nValue.intValue();
        if (it.hasNext())
          values = values + ", ";
      }
      String newClause = " o." + field + " IN LIST (" + values + ") ";
      return newClause;
    }
    else
      return " is_undefined(" + field + ")";
  }

  /**
   * Turns a non-blank description into an id filter by looking up matching VAL_OID values in
   * GEN_I18N_SICC for this entity, attribute 1 and the session language. It returns " " when the
   * description is null or blank, " 0 = 1 " when the lookup finds nothing, and otherwise " o.id IN
   * LIST(a, b) ".
   */
  protected String getLocalizationClause(HashMap properties, CobEstadUsuarEtapaCobraData data) throws RemoteException {
    try {
      Hashtable descripciones = new Hashtable();

      // Starts true and turns false only when the lookup returns no ids.
      boolean sincronizar = true;
      es.calteto.mare.common.mii.services.jdbcservice.IRecordSet irecordset = null;
      es.calteto.mare.common.mii.services.jdbcservice.DBService jdbc =
                (es.calteto.mare.common.mii.services.jdbcservice.DBService)es.calteto.mare.common.mii.MareMii.getService(new es.calteto.mare.common.mii.MareTopic("JDBCService"));
      Vector parameters;

     /* Obtener atributos de GEN_I18N_SICC */

      if ((data.getDescripcion() != null) && (!data.getDescripcion().trim().equals("")) && (sincronizar)){
          parameters = new Vector();
          parameters.add("COB_ESTAD_USUAR_ETAPA_COBRA");
          parameters.add(new Long(1));
          Property prop = (Property)properties.get("Idioma");
          // The language value is passed as stored in the Property, unlike query, which parses it
          // into a Long.
          parameters.add(prop.getValue());
          // The trimmed description goes to LIKE unchanged, so any wildcards the caller typed are
          // kept.
          parameters.add(data.getDescripcion().trim());
          irecordset = (es.calteto.mare.common.mii.services.jdbcservice.IRecordSet)jdbc.executePreparedQuery("SELECT VAL_OID from GEN_I18N_SICC where ATTR_ENTI = ? AND ATTR_NUM_ATRI = ? AND IDIO_OID_IDIO = ? AND VAL_I18N LIKE ?", parameters);
          Vector ids = irecordset.getColumn(0);
          if (ids.size() == 0)
            sincronizar = false;
          Number oid;
          for (int i=0;i<ids.size();++i) {
            oid = (Number)ids.get(i);
            // Using the same Long as key and value folds duplicate oids into one entry.
            descripciones.put((new Long(oid.longValue())),(new Long(oid.longValue())));
          }
      }
        /* Fin Obtener atributos de GEN_I18N_SICC */

      if (!sincronizar) return " 0 = 1 ";
      // Reached with an empty table only when the description was blank, since an empty lookup
      // already returned above.
      if (descripciones.size() == 0) return " ";

	  StringBuffer resultSet = new StringBuffer(" o.id IN LIST(");
      Number numero;
      for (Iterator it = descripciones.entrySet().iterator(); it.hasNext();) {
        // Ids come out in Hashtable iteration order, not in query order.
        numero = (Number)((Map.Entry)it.next()).getValue();
        resultSet.append(numero.intValue());
        if (it.hasNext())
          resultSet.append(", ");
      }
      resultSet.append(") ");
      return resultSet.toString();
    }
    catch (Exception e) { throw new RemoteException(e.getMessage(), e); }
  }
}
