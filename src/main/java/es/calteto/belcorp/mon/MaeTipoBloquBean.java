/*
 * Implements a session EJB that creates, updates, removes and queries MaeTipoBloquData records
 * through a Castor JDO Database, keeping their translated labels (GenDetaSiccData rows with enti
 * "MAE_TIPO_BLOQU" and the record's id) in step with each record. Write methods open a Database
 * through JDOUtils, act on it and close it in a finally block. Helper EJBs are looked up by name
 * through EJBUtils, used for one call and removed at once. Queries are built as OQL text plus a
 * positional parameter Vector (select, WHERE filter, optional description clause, order-by), then
 * run with paging, and each result gets its description from the label in the caller's "Idioma"
 * language.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.GenDetaSiccData;
import es.calteto.belcorp.mso.GenDetaSiccWithDefaultData;
import es.calteto.belcorp.mso.MaeTipoBloquData;
import es.calteto.belcorp.mso.SegIdiomData;
import es.calteto.mare.common.mgu.manager.Property;
import es.calteto.mare.common.mii.MareMii;
import es.calteto.mare.common.mii.MareTopic;
import es.calteto.mare.common.mii.services.jdbcservice.DBService;
import es.calteto.mare.common.mii.services.jdbcservice.IRecordSet;
import es.calteto.utils.EJBUtils;
import es.calteto.utils.JDOUtils;

import java.util.Iterator;
import java.util.Map;

/**
 * Holds no fields and leaves every lifecycle callback empty, so each business method depends only
 * on its arguments and the services it looks up.
 */
public class MaeTipoBloquBean implements javax.ejb.SessionBean
{
  /**
   * Liveness check: prints the class name to standard output and returns a fixed message naming
   * the class, without touching the database.
   */
  public String test() throws java.rmi.RemoteException
  {
    System.out.println("EJB " + this.getClass().getName() + " llamado");
    return "El ejb " + this.getClass().getName() + " funciona correctamente";
  }

  /**
   * Persists one record with db.create and returns the primary key Hashtable the data object
   * reports afterwards; the labelled overload reads the "id" entry of this table to stamp its
   * labels.
   */
  public java.util.Hashtable create(MaeTipoBloquData maetipoblo, java.util.HashMap userProperties) throws java.rmi.RemoteException, es.calteto.mare.common.exception.MareException
  {
    org.exolab.castor.jdo.Database db = null;
    try
    {
      db = JDOUtils.getDatabase();
      db.create(maetipoblo);
      java.util.Hashtable result = maetipoblo.mmgGetPrimaryKey();
      return(result);
    }
    catch(es.calteto.mare.common.exception.MareException ex)
    {
      // MareException passes through unchanged so callers see the framework's own error; any other
      // failure is wrapped in a RemoteException whose message is the class name.
      throw ex;
    }
    catch(Exception ex)
    {
      throw new java.rmi.RemoteException(this.getClass().getName(), ex);
    }
    finally
    {
      // Close runs even when create failed; an exception thrown here replaces any exception
      // already in flight, since a throw from finally discards the earlier one.
      try
      {
        if(db != null)
          db.close();
      }
      catch(Exception ex)
      {
        throw new java.rmi.RemoteException(this.getClass().getName(), ex);
      }
    }
  }

  /**
   * Creates the record first, through the two-argument create with its own Database, then creates
   * each label through a GenDetaSiccBean. Each label's entiPk is overwritten with the new "id", so
   * callers need not know the key in advance. labels must not be null; an empty Vector creates
   * only the record.
   */
  public java.util.Hashtable create(MaeTipoBloquData maetipoblo, java.util.Vector labels, java.util.HashMap userProperties) throws java.rmi.RemoteException, es.calteto.mare.common.exception.MareException
  {
    java.util.Hashtable primaryKey = create(maetipoblo, userProperties);
    try
    {
      for(int i = 0; i < labels.size(); i++)
      {
        GenDetaSiccData label = (GenDetaSiccData) labels.elementAt(i);
        label.setEntiPk((Long) primaryKey.get("id"));
        GenDetaSicc bi = (GenDetaSicc) EJBUtils.getEJB("GenDetaSiccBean");
        bi.create(label, userProperties);
        // The bean is cast to EJBObject and removed after each create, so every label uses and
        // releases its own instance.
        javax.ejb.EJBObject ejbObject = (javax.ejb.EJBObject) bi;
        ejbObject.remove();
      }
      return primaryKey;
    }
    catch(es.calteto.mare.common.exception.MareException ex)
    {
      throw ex;
    }
    catch(Exception ex)
    {
      throw new java.rmi.RemoteException(this.getClass().getName(), ex);
    }
  }

  /**
   * Delegates entirely to JDOUtils.update; the stored labels are left as they are, unlike the
   * two-argument update.
   */
  public void update(MaeTipoBloquData maetipoblo) throws java.rmi.RemoteException, es.calteto.mare.common.exception.MareException
  {
    try
    {
      JDOUtils.update(maetipoblo);
    }
    catch(es.calteto.mare.common.exception.MareException ex)
    {
      throw ex;
    }
    catch(Exception ex)
    {
      throw new java.rmi.RemoteException(this.getClass().getName(), ex);
    }
  }

  /**
   * Updates the record and reconciles its stored labels with the given list inside one Database:
   * labels present in both get the new text, new ones are created, and stored ones missing from
   * the list are removed. Labels count as the same when atri, enti, entiPk and idioOidIdio are all
   * equal.
   */
  public void update(MaeTipoBloquData maetipoblo, java.util.Vector labels) throws java.rmi.RemoteException, es.calteto.mare.common.exception.MareException
  {
    org.exolab.castor.jdo.Database db = null;
    // The key is read up front so every incoming label can be stamped with the record's "id"
    // before matching.
    java.util.Hashtable primaryKey = maetipoblo.mmgGetPrimaryKey();
    try
    {
      db = JDOUtils.getDatabase();
      JDOUtils.update(maetipoblo, db);
      GenDetaSiccData criteria = new GenDetaSiccData();
      criteria.setEnti("MAE_TIPO_BLOQU");
      criteria.setEntiPk(maetipoblo.getId());
      // The GenDetaSicc bean only builds the OQL selecting stored labels with enti
      // "MAE_TIPO_BLOQU" and this record's id; the query itself runs on db so those labels belong
      // to the same Database as the later create and remove calls.
      GenDetaSicc bi = (GenDetaSicc) EJBUtils.getEJB("GenDetaSiccBean");
      java.util.Hashtable oql = bi.getOQL(criteria);
      javax.ejb.EJBObject ejbObject = (javax.ejb.EJBObject) bi;
      ejbObject.remove();
      java.util.Vector oldLabels = JDOUtils.query(db, (String) oql.get("oql"), (java.util.Vector) oql.get("parameters"));
      // Create new labels or update the text of existing ones
      for(int i = 0; i < labels.size(); i++)
      {
        GenDetaSiccData label = (GenDetaSiccData) labels.elementAt(i);
        label.setEntiPk((Long) primaryKey.get("id"));
        // Each incoming label's language is replaced by the SegIdiomData that db loads for it
        // before matching; if that query finds nothing, elementAt(0) throws and the call ends in a
        // RemoteException.
        SegIdiom segIdiom = (SegIdiom) EJBUtils.getEJB("SegIdiomBean");
        oql = segIdiom.getOQL(label.getIdioOidIdio());
        ejbObject = (javax.ejb.EJBObject) segIdiom;
        ejbObject.remove();
        java.util.Vector idiom = JDOUtils.query(db, (String) oql.get("oql"), (java.util.Vector) oql.get("parameters"));
        label.setIdioOidIdio((SegIdiomData) idiom.elementAt(0));
        boolean labelFound = false;
        GenDetaSiccData oldLabel = null;
        // Linear scan over stored labels; oldLabel keeps the matched element after break, so the
        // else branch copies the new text onto that stored label instead of creating a second one.
        // Example: stored labels for languages 1 and 2 and incoming labels for 2 and 3 give an
        // update for 2 and a create for 3.
        for(int j = 0; j < oldLabels.size(); j++)
        {
          oldLabel = (GenDetaSiccData) oldLabels.elementAt(j);
          if(oldLabel.getAtri().equals(label.getAtri()) && oldLabel.getEnti().equals(label.getEnti()) && oldLabel.getEntiPk().equals(label.getEntiPk()) && oldLabel.getIdioOidIdio().equals(label.getIdioOidIdio()))
          {
            labelFound = true;
            break;
          }
        }
        if(!labelFound)
          db.create(label);
        else
          oldLabel.setDeta(label.getDeta());
      }
      // Remove stored labels that are no longer present
      for(int i = 0; i < oldLabels.size(); i++)
      {
        // oldLabels was fetched before the first loop, so labels created there are never
        // candidates for removal. Continuing the example, the stored label for language 1 finds no
        // incoming match and is removed.
        GenDetaSiccData label = (GenDetaSiccData) oldLabels.elementAt(i);
        boolean labelFound = false;
        for(int j = 0; j < labels.size(); j++)
        {
          GenDetaSiccData oldLabel = (GenDetaSiccData) labels.elementAt(j);
          // Repeats the entiPk stamp already applied in the first loop, so the four-field
          // comparison below sees the record's id on both sides.
          oldLabel.setEntiPk((Long) primaryKey.get("id"));
          if(label.getAtri().equals(oldLabel.getAtri()) && label.getEnti().equals(oldLabel.getEnti()) && label.getEntiPk().equals(oldLabel.getEntiPk()) && label.getIdioOidIdio().equals(oldLabel.getIdioOidIdio()))
          {
            labelFound = true;
            break;
          }
        }
        if(!labelFound)
          db.remove(label);
      }
    }
    catch(es.calteto.mare.common.exception.MareException ex)
    {
      throw ex;
    }
    catch(Exception ex)
    {
      throw new java.rmi.RemoteException(this.getClass().getName(), ex);
    }
    finally
    {
      try
      {
        if(db != null)
          db.close();
      }
      catch(Exception ex)
      {
        throw new java.rmi.RemoteException(this.getClass().getName(), ex);
      }
    }
  }

  /**
   * Removes the record's stored labels and then the record, all through one Database. The record
   * is reloaded by key and removed as loaded through db, not as passed in; if no record has that
   * key, elementAt(0) throws and the call ends in a RemoteException.
   */
  public void remove(MaeTipoBloquData maetipoblo) throws java.rmi.RemoteException, es.calteto.mare.common.exception.MareException
  {
    org.exolab.castor.jdo.Database db = null;
    try
    {
      db = JDOUtils.getDatabase();
      GenDetaSiccData criteria = new GenDetaSiccData();
      criteria.setEnti("MAE_TIPO_BLOQU");
      criteria.setEntiPk(maetipoblo.getId());
      GenDetaSicc bi = (GenDetaSicc) EJBUtils.getEJB("GenDetaSiccBean");
      java.util.Hashtable oql = bi.getOQL(criteria);
      javax.ejb.EJBObject ejbObject = (javax.ejb.EJBObject) bi;
      ejbObject.remove();
      java.util.Vector oldLabels = JDOUtils.query(db, (String) oql.get("oql"), (java.util.Vector) oql.get("parameters"));
      for(int i = 0; i < oldLabels.size(); i++)
      {
        GenDetaSiccData label = (GenDetaSiccData) oldLabels.elementAt(i);
        db.remove(label);
      }
      java.util.Hashtable primaryKey = maetipoblo.mmgGetPrimaryKey();
      // A fresh data object carries over only the argument's primary key, so getOQL filters on
      // that key alone.
      maetipoblo = new MaeTipoBloquData();
      maetipoblo.mmgSetPrimaryKey(primaryKey);
      oql = this.getOQL(maetipoblo);
      java.util.Vector result = JDOUtils.query(db, (String) oql.get("oql"), (java.util.Vector) oql.get("parameters"));
      maetipoblo = (MaeTipoBloquData) result.elementAt(0);
      db.remove(maetipoblo);
    }
    catch(es.calteto.mare.common.exception.MareException ex)
    {
      throw ex;
    }
    catch(Exception ex)
    {
      throw new java.rmi.RemoteException(this.getClass().getName(), ex);
    }
    finally
    {
      try
      {
        if(db != null)
          db.close();
      }
      catch(Exception ex)
      {
        throw new java.rmi.RemoteException(this.getClass().getName(), ex);
      }
    }
  }

  /**
   * Removes each element in order, each through its own Database; a failure stops the loop,
   * leaving earlier elements removed and later ones untouched.
   */
  public void remove(java.util.Vector maetiposblo) throws java.rmi.RemoteException, es.calteto.mare.common.exception.MareException
  {
    for(int i=0; i < maetiposblo.size(); i++)
    {
      remove((MaeTipoBloquData) maetiposblo.elementAt(i));
    }
  }

  /**
   * Convenience overload: page 1 and size Integer.MAX_VALUE, with applySecurity true, delegated to
   * the six-argument int version.
   */
  public java.util.Vector query(MaeTipoBloquData maetipoblo1, MaeTipoBloquData maetipoblo2, java.util.HashMap userProperties) throws java.rmi.RemoteException, es.calteto.mare.common.exception.MareException
  {
    return(query(maetipoblo1, maetipoblo2, userProperties, 1, Integer.MAX_VALUE));
  }

  public java.util.Vector query(MaeTipoBloquData maetipoblo1, MaeTipoBloquData maetipoblo2, java.util.HashMap userProperties, Boolean applySecurity) throws java.rmi.RemoteException, es.calteto.mare.common.exception.MareException
  {
    // A null Boolean is treated as true.
    return(query(maetipoblo1, maetipoblo2, userProperties, 1, Integer.MAX_VALUE, (applySecurity==null)?true:applySecurity.booleanValue()));
  }

  public java.util.Vector query(MaeTipoBloquData maetipoblo1, MaeTipoBloquData maetipoblo2, java.util.HashMap userProperties, int page, int size) throws java.rmi.RemoteException, es.calteto.mare.common.exception.MareException
  {
    return(query(maetipoblo1, maetipoblo2, userProperties, page, size, true));
  }

  /**
   * Runs the range query and returns the matches, each with its description replaced by the label
   * for attribute 1 in the user's language when one exists. When any record matches,
   * userProperties must hold an "Idioma" Property whose value is a numeric String, or the Long
   * parse fails and a RemoteException results.
   */
  public java.util.Vector query(MaeTipoBloquData maetipoblo1, MaeTipoBloquData maetipoblo2, java.util.HashMap userProperties, int page, int size, boolean applySecurity) throws java.rmi.RemoteException, es.calteto.mare.common.exception.MareException
  {
    java.util.Vector result = null;
    org.exolab.castor.jdo.Database db = null;
    try
    {
      db = JDOUtils.getDatabase();
      java.util.Hashtable oql = this.getOQL(maetipoblo1, maetipoblo2, userProperties, applySecurity);
      // The localization clause yields " 0 = 1 " when no description matched
      if(((String)oql.get("oql")).indexOf("0 = 1")!=-1)
      {
        // No record can match, so the database is not queried and an empty Vector is returned.
        return(new java.util.Vector());
      }
      // page and size are passed unchanged to JDOUtils, which applies the paging.
      result = JDOUtils.query(db, (String) oql.get("oql"), (java.util.Vector) oql.get("parameters"), userProperties, page, size);
      java.util.Vector vec = new java.util.Vector();
      for(int i = 0; i < result.size(); i++)
      {
        MaeTipoBloquData resultElement = (MaeTipoBloquData) result.elementAt(i);
        // A GenDetaSiccWithDefaultBean is obtained and removed for every record; the criteria
        // (enti, attribute 1, record id, language) is passed as both bounds of its query.
        GenDetaSiccWithDefault genDetaSiccWithDefault = (GenDetaSiccWithDefault) EJBUtils.getEJB("GenDetaSiccWithDefaultBean");
        GenDetaSiccWithDefaultData criteria = new GenDetaSiccWithDefaultData();
        criteria.setAtri(new Long(1));
        criteria.setEnti("MAE_TIPO_BLOQU");
        criteria.setEntiPk(resultElement.getId());
        Property idiomPpty = (Property) userProperties.get("Idioma");
        SegIdiomData idiomData = new SegIdiomData();
        idiomData.setId(new Long((String) idiomPpty.getValue()));
        criteria.setIdioOidIdio(idiomData);
        java.util.Vector labels = genDetaSiccWithDefault.query(criteria, criteria, userProperties);
        // Only the first label is used; with none, the record keeps the description it was loaded
        // with.
        if(labels.size() > 0)
          resultElement.setDescripcion(((GenDetaSiccWithDefaultData)labels.elementAt(0)).getDeta());
        javax.ejb.EJBObject ejbObject = (javax.ejb.EJBObject) genDetaSiccWithDefault;
        ejbObject.remove();
        // Each element is added through clone() rather than as the object loaded through db, which
        // is closed in finally.
        MaeTipoBloquData resultClon = (MaeTipoBloquData) resultElement.clone();
        vec.add(resultClon);
      }
      result = vec;
    }
    catch(es.calteto.mare.common.exception.MareException ex)
    {
      throw ex;
    }
    catch(Exception ex)
    {
      throw new java.rmi.RemoteException(this.getClass().getName(), ex);
    }
    finally
    {
      try
      {
        if(db != null)
          db.close();
      }
      catch(Exception ex)
      {
        throw new java.rmi.RemoteException(this.getClass().getName(), ex);
      }
    }
    return result;
  }

  /**
   * Boxed variant: a null page becomes 1 and a null size Integer.MAX_VALUE before delegating.
   */
  public java.util.Vector query(MaeTipoBloquData maetipoblo1, MaeTipoBloquData maetipoblo2, java.util.HashMap userProperties, Integer page, Integer size) throws java.rmi.RemoteException, es.calteto.mare.common.exception.MareException
  {
    if(page==null)
      page = new Integer(1);
    if(size==null)
      size = new Integer(Integer.MAX_VALUE);
    return(query(maetipoblo1, maetipoblo2, userProperties, page.intValue(), size.intValue()));
  }

  /**
   * Same defaults, plus a null applySecurity treated as true.
   */
  public java.util.Vector query(MaeTipoBloquData maetipoblo1, MaeTipoBloquData maetipoblo2, java.util.HashMap userProperties, Integer page, Integer size, Boolean applySecurity) throws java.rmi.RemoteException, es.calteto.mare.common.exception.MareException
  {
    if(page==null)
      page = new Integer(1);
    if(size==null)
      size = new Integer(Integer.MAX_VALUE);
    return(query(maetipoblo1, maetipoblo2, userProperties, page.intValue(), size.intValue(), (applySecurity==null)?true:applySecurity.booleanValue()));
  }

  /**
   * These container callbacks have nothing to set up or release because the bean keeps no state
   * between calls.
   */
  public void ejbActivate() throws java.rmi.RemoteException {}
  public void ejbCreate() throws java.rmi.RemoteException {}
  public void ejbPassivate() throws java.rmi.RemoteException {}
  public void ejbRemove() throws java.rmi.RemoteException {}
  public void setSessionContext(javax.ejb.SessionContext sessionContext) throws java.rmi.RemoteException {}

  /**
   * Fixed OQL head used by every getOQL variant; the trailing space lets a WHERE clause be
   * appended directly.
   */
  public String getOQLSelect()
  {
    StringBuffer oqlSelect = new StringBuffer();
    oqlSelect.append(" SELECT o ")
    .append(" FROM   es.calteto.belcorp.mso.MaeTipoBloquData o ");
    return(oqlSelect.toString());
  }

  /**
   * Returns an empty string, so generated queries carry no ORDER BY and rows come back in whatever
   * order the database yields.
   */
  public String getOQLOrderBy()
  {
    StringBuffer oqlOrderBy = new StringBuffer();
    return(oqlOrderBy.toString());
  }


  /**
   * Builds a WHERE clause from one record: id compares with '=', codTipoBloq with LIKE, so
   * wildcards in the value apply. Placeholders are numbered $1, $2 in the order parameters are
   * added, keeping the Vector aligned with them. Example: id 7 and code "A%" give " WHERE o.id=$1
   * AND o.codTipoBloq LIKE $2" with [7, "A%"]; with neither set the text is empty and every record
   * matches.
   */
  public java.util.Hashtable getOQLWhere(MaeTipoBloquData d)
  {
    StringBuffer oql = new StringBuffer();
    java.util.Vector params = new java.util.Vector();
    boolean existePrevio = false;
    int varpos = 1;
    if(d.getId() != null)
    {
      oql.append(existePrevio?" AND ":" WHERE ");
      existePrevio = true;
      oql.append(new StringBuffer("o.id=$").append(varpos).toString());
      params.add(d.getId());
      varpos++;
    }
    if(d.getCodTipoBloq() != null && !d.getCodTipoBloq().equals(""))
    {
      oql.append(existePrevio?" AND ":" WHERE ");
      existePrevio = true;
      oql.append(new StringBuffer("o.codTipoBloq LIKE $").append(varpos).toString());
      params.add(d.getCodTipoBloq());
      varpos++;
    }
    java.util.Hashtable result = new java.util.Hashtable();
    result.put("oql", oql.toString());
    result.put("parameters", params);
    return(result);
  }
  /**
   * Builds a range WHERE clause from two bounds. Equal non-null ids become one '=' test; otherwise
   * each non-null id adds its own '>=' or '<=' bound. codTipoBloq has no range: equal values give
   * one LIKE, differing values a LIKE per non-empty side, both of which must hold. Example: ids 3
   * and 9 with code "A%" on both give " WHERE o.id>=$1 AND o.id<=$2 AND o.codTipoBloq LIKE $3"
   * with [3, 9, "A%"].
   */
  public java.util.Hashtable getOQLWhereFromTo(MaeTipoBloquData d1, MaeTipoBloquData d2)
  {
    StringBuffer oql = new StringBuffer();
    java.util.Vector params = new java.util.Vector();
    boolean existePrevio = false;
    int varpos = 1;
    if(d1.getId() != null && d2.getId() != null && d1.getId().equals(d2.getId()))
    {
      if(d1.getId() != null)
      {
        oql.append(existePrevio?" AND ":" WHERE ");
        existePrevio = true;
        oql.append(new StringBuffer("o.id = $").append(varpos).toString());
        varpos++;
        params.add(d1.getId());
      }
    }
    else
    {
      if(d1.getId() != null)
      {
        oql.append(existePrevio?" AND ":" WHERE ");
        existePrevio = true;
        oql.append(new StringBuffer("o.id>=$").append(varpos).toString());
        varpos++;
        params.add(d1.getId());
      }
      if(d2.getId() != null)
      {
        oql.append(existePrevio?" AND ":" WHERE ");
        existePrevio = true;
        oql.append(new StringBuffer("o.id<=$").append(varpos).toString());
        varpos++;
        params.add(d2.getId());
      }
    }
    // Two empty codes count as equal and add no test, since the inner check rejects "".
    if(d1.getCodTipoBloq() != null && d2.getCodTipoBloq() != null && d1.getCodTipoBloq().equals(d2.getCodTipoBloq()))
    {
      if(d1.getCodTipoBloq() != null && !d1.getCodTipoBloq().equals(""))
      {
        oql.append(existePrevio?" AND ":" WHERE ");
        existePrevio = true;
        oql.append(new StringBuffer("o.codTipoBloq LIKE $").append(varpos).toString());
        varpos++;
        params.add(d1.getCodTipoBloq());
      }
    }
    else
    {
      if(d1.getCodTipoBloq() != null && !d1.getCodTipoBloq().equals(""))
      {
        oql.append(existePrevio?" AND ":" WHERE ");
        existePrevio = true;
        oql.append(new StringBuffer("o.codTipoBloq LIKE $").append(varpos).toString());
        varpos++;
        params.add(d1.getCodTipoBloq());
      }
      if(d2.getCodTipoBloq() != null && !d2.getCodTipoBloq().equals(""))
      {
        oql.append(existePrevio?" AND ":" WHERE ");
        existePrevio = true;
        oql.append(new StringBuffer("o.codTipoBloq LIKE $").append(varpos).toString());
        varpos++;
        params.add(d2.getCodTipoBloq());
      }
    }
    java.util.Hashtable result = new java.util.Hashtable();
    result.put("oql", oql.toString());
    result.put("parameters", params);
    return(result);
  }

  /**
   * Yields the same clause and parameters as the two-argument version for the same bounds; query()
   * reaches the filter through this overload.
   */
  public java.util.Hashtable getOQLWhereFromTo(MaeTipoBloquData d1, MaeTipoBloquData d2, java.util.HashMap userProperties)
  {
    StringBuffer oql = new StringBuffer();
    java.util.Vector params = new java.util.Vector();
    boolean existePrevio = false;
    int varpos = 1;
    if(d1.getId() != null && d2.getId() != null && d1.getId().equals(d2.getId()))
    {
      if(d1.getId() != null)
      {
        oql.append(existePrevio?" AND ":" WHERE ");
        existePrevio = true;
        oql.append(new StringBuffer("o.id = $").append(varpos).toString());
        varpos++;
        params.add(d1.getId());
      }
    }
    else
    {
      if(d1.getId() != null)
      {
        oql.append(existePrevio?" AND ":" WHERE ");
        existePrevio = true;
        oql.append(new StringBuffer("o.id>=$").append(varpos).toString());
        varpos++;
        params.add(d1.getId());
      }
      if(d2.getId() != null)
      {
        oql.append(existePrevio?" AND ":" WHERE ");
        existePrevio = true;
        oql.append(new StringBuffer("o.id<=$").append(varpos).toString());
        varpos++;
        params.add(d2.getId());
      }
    }
    if(d1.getCodTipoBloq() != null && d2.getCodTipoBloq() != null && d1.getCodTipoBloq().equals(d2.getCodTipoBloq()))
    {
      if(d1.getCodTipoBloq() != null && !d1.getCodTipoBloq().equals(""))
      {
        oql.append(existePrevio?" AND ":" WHERE ");
        existePrevio = true;
        oql.append(new StringBuffer("o.codTipoBloq LIKE $").append(varpos).toString());
        varpos++;
        params.add(d1.getCodTipoBloq());
      }
    }
    else
    {
      if(d1.getCodTipoBloq() != null && !d1.getCodTipoBloq().equals(""))
      {
        oql.append(existePrevio?" AND ":" WHERE ");
        existePrevio = true;
        oql.append(new StringBuffer("o.codTipoBloq LIKE $").append(varpos).toString());
        varpos++;
        params.add(d1.getCodTipoBloq());
      }
      if(d2.getCodTipoBloq() != null && !d2.getCodTipoBloq().equals(""))
      {
        oql.append(existePrevio?" AND ":" WHERE ");
        existePrevio = true;
        oql.append(new StringBuffer("o.codTipoBloq LIKE $").append(varpos).toString());
        varpos++;
        params.add(d2.getCodTipoBloq());
      }
    }

		// The label lookup result is not used; failures are only logged
		try {
			// A GenDetaSiccBean is obtained, asked for every label with enti "MAE_TIPO_BLOQU" and
			// removed on each call, so building this filter costs one bean lookup and one query.
			GenDetaSiccData criteria = new GenDetaSiccData();
			criteria.setEnti("MAE_TIPO_BLOQU");
			GenDetaSicc genDetaSicc = (GenDetaSicc) EJBUtils.getEJB("GenDetaSiccBean");
			genDetaSicc.query(criteria, criteria, null);
			javax.ejb.EJBObject ejbObject = (javax.ejb.EJBObject) genDetaSicc;
			ejbObject.remove();
		}
		catch(Exception ex)
		{
			System.out.println("¡¡¡¡¡LUEGO LO CAMBIO!!!!"+ex.toString());
		}

    java.util.Hashtable result = new java.util.Hashtable();
    result.put("oql", oql.toString());
    result.put("parameters", params);
    return(result);
  }
  /**
   * Concatenates select, single-record filter and order-by; the parameter Vector from getOQLWhere
   * is returned as built, so its positions match the $n placeholders. remove uses this to reload a
   * record by key.
   */
  public java.util.Hashtable getOQL(MaeTipoBloquData d)
  {
    StringBuffer oql = new StringBuffer();
    oql.append(getOQLSelect());
    java.util.Hashtable filterHashTable = getOQLWhere(d);
    oql.append((String)filterHashTable.get("oql"));
    java.util.Vector params = (java.util.Vector) filterHashTable.get("parameters");
    oql.append(getOQLOrderBy());
    java.util.Hashtable result = new java.util.Hashtable();
    result.put("oql", oql.toString());
    result.put("parameters", params);
    return(result);
  }
  /**
   * Same assembly with the range filter and no description clause.
   */
  public java.util.Hashtable getOQL(MaeTipoBloquData d1, MaeTipoBloquData d2)
  {
    StringBuffer oql = new StringBuffer();
    oql.append(getOQLSelect());
    java.util.Hashtable filterHashTable = getOQLWhereFromTo(d1, d2);
    oql.append((String)filterHashTable.get("oql"));
    java.util.Vector params = (java.util.Vector) filterHashTable.get("parameters");
    oql.append(getOQLOrderBy());
    java.util.Hashtable result = new java.util.Hashtable();
    result.put("oql", oql.toString());
    result.put("parameters", params);
    return(result);
  }
  /**
   * Delegates with applySecurity set to true.
   */
  public java.util.Hashtable getOQL(MaeTipoBloquData d1, MaeTipoBloquData d2, java.util.HashMap userProperties)
    throws java.rmi.RemoteException, es.calteto.mare.common.exception.MareException
  {
    return (getOQL(d1, d2, userProperties, true));
  }
  /**
   * Appends the description filter from getLocalizationClause after the range filter. That clause
   * writes its ids into the text and adds no placeholders, so params stays as the range builder
   * left it. Example: no bounds and a description matching ids 4 and 5 give a query ending " WHERE
   * o.id IN LIST(4, 5) ", ids in Hashtable iteration order.
   */
  public java.util.Hashtable getOQL(MaeTipoBloquData d1, MaeTipoBloquData d2, java.util.HashMap userProperties, boolean applySecurity)
    throws java.rmi.RemoteException, es.calteto.mare.common.exception.MareException
  {
    StringBuffer oql = new StringBuffer();
    oql.append(getOQLSelect());
    java.util.Hashtable filterHashTable = getOQLWhereFromTo(d1, d2, userProperties);
    oql.append((String)filterHashTable.get("oql"));
    java.util.Vector params = (java.util.Vector) filterHashTable.get("parameters");
    String localizationClause = getLocalizationClause(userProperties, d1);
    // A blank clause (no description criterion) is skipped, so no dangling WHERE or AND appears; "
    // 0 = 1 " is not blank, is appended, and is what query() looks for.
    if(!localizationClause.trim().equals(""))
    {
      if(oql.toString().indexOf(" WHERE ")!=-1)
        oql.append(" AND ");
      else
        oql.append(" WHERE ");
      oql.append(localizationClause);
    }

    oql.append(getOQLOrderBy());
    java.util.Hashtable result = new java.util.Hashtable();
    result.put("oql", oql.toString());
    result.put("parameters", params);
    return(result);
  }

  /**
   * Turns a list of numbers into an IN LIST test on column validItem that also accepts rows where
   * that column is undefined, writing each Number with intValue. Example: [2, 5] and "x" give "(
   * o.x IN LIST (2, 5 ) or is_undefined (o.x) )"; an empty list gives " is_undefined(x)".
   */
  protected String getSingleSecurityClause(java.util.Vector result, String validItem)
  {
    if(result.size() == 0)
      return new StringBuffer(" is_undefined(").append(validItem).append(")").toString();
    String validMyItems = "";
    for(java.util.Iterator it = result.iterator(); it.hasNext(); )
    {
      Number n = (Number) it.next();
      validMyItems = new StringBuffer(validMyItems).append(n.intValue()).toString();
      if(it.hasNext())
        validMyItems = new StringBuffer(validMyItems).append(", ").toString();
    }
    return new StringBuffer("( o.").append(validItem).append(" IN LIST (").append(validMyItems).append(" ) or is_undefined (o.").append(validItem).append(") )").toString();
  }

  /**
   * Turns the description criterion into an id filter by querying GEN_I18N_SICC through the
   * JDBCService for rows with entity "MAE_TIPO_BLOQU", attribute 1 and the user's language whose
   * text matches the trimmed description with LIKE. No description gives " ", a description with
   * no match gives " 0 = 1 ", and matches give " o.id IN LIST(...) " of the distinct VAL_OID
   * values.
   */
  protected String getLocalizationClause(java.util.HashMap userProperties, MaeTipoBloquData criteria) throws java.rmi.RemoteException, es.calteto.mare.common.exception.MareException
  {
    try
    {
      // Keyed by id, so duplicate VAL_OID values appear once in the list.
      java.util.Hashtable oIds = new java.util.Hashtable();
      // Starts true so that an absent description falls through to the blank result instead of the
      // no-match clause.
      boolean descriptionFound = true;
      java.util.Vector resOIds = null;
      DBService db = (DBService) MareMii.getService(new MareTopic("JDBCService"));
      java.util.Vector params = new java.util.Vector();
      if(criteria.getDescripcion() != null && !criteria.getDescripcion().trim().equals("") && descriptionFound)
      {
        params.add("MAE_TIPO_BLOQU");
        params.add(new Long(1));
        // The language comes from the "Idioma" Property, which must be present whenever a
        // description is given.
        params.add(((Property) userProperties.get("Idioma")).getValue());
        params.add(criteria.getDescripcion().trim());
        IRecordSet resultSet = db.executePreparedQuery("SELECT VAL_OID from GEN_I18N_SICC where ATTR_ENTI = ? AND ATTR_NUM_ATRI = ? AND IDIO_OID_IDIO = ? AND VAL_I18N LIKE ?", params);
        resOIds = resultSet.getColumn(0);
        if(resOIds.size() == 0)
          descriptionFound = false;
        for(int j=0; j < resOIds.size(); j++)
        {
          Number n = (Number) resOIds.get(j);
          oIds.put(new Long(n.longValue()), new Long(n.longValue()));
        }
      }
      boolean found = descriptionFound;
      if(!found)
        return(" 0 = 1 ");
      if(oIds.size() == 0)
        return " ";
      StringBuffer localizationClause = new StringBuffer(" o.id IN LIST(");
      for(Iterator it = oIds.entrySet().iterator(); it.hasNext(); )
      {
        Map.Entry e = (Map.Entry)  it.next();
        localizationClause.append(((Long) e.getValue()).intValue());
        if(it.hasNext())
          localizationClause.append(", ");
      }
      localizationClause.append(") ");
      return(localizationClause.toString());
    }
    catch(es.calteto.mare.common.exception.MareException ex)
    {
      throw ex;
    }
    catch(Exception ex)
    {
      // Unlike the other methods, the wrapper takes the cause's message rather than the class
      // name.
      throw new java.rmi.RemoteException(ex.getMessage(), ex);
    }
  }
}
