/*
 * A session bean that creates, updates, removes and queries GenDetaSiccData objects through a
 * Castor JDO Database, describing each lookup as OQL text plus a Vector of positional parameters.
 * The getOQL methods join a fixed SELECT, a WHERE built from the non-null fields of one or two
 * example objects, and an empty ORDER BY into a Hashtable keyed "oql" and "parameters", which the
 * query and remove methods pass to JDOUtils.query. Each method that opens a Database closes it in
 * a finally block, and rethrows MareException while wrapping any other failure in a
 * RemoteException named after the class. The create and update overloads that take a Vector handle
 * extra GenDetaSiccData rows by pointing their entiPk at the main row and creating new ones
 * through a freshly looked-up GenDetaSiccBean EJB. The query overloads fill in defaults (page 1,
 * page size Integer.MAX_VALUE, flag true) and all end in the int/boolean overload.
 */
package es.calteto.belcorp.mon;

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

import javax.ejb.EJBObject;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.exolab.castor.jdo.Database;

/**
 * The class has no fields and its lifecycle callbacks are empty, so every call gets all its state
 * from its arguments.
 */
public class GenDetaSiccBean implements SessionBean
{

  /**
   * Simple test method
   */
  public String test()  throws RemoteException
  {
    // Writes the class name to standard output and returns a message with the same name, so a
    // caller can tell the bean answered.
    System.out.println("EJB "+getClass().getName()+" llamado");
    return("El ejb "+getClass().getName()+" funciona correctamente");
  }
    
  /**
   * Persists a single object in its own Database and returns the key Hashtable that
   * mmgGetPrimaryKey builds once the object has been created.
   */
  public Hashtable create(
    GenDetaSiccData genDetaSicc,
    HashMap userProperties)
    throws 
      RemoteException, 
      MareException
  {
    Database db = null;
    try
    {
      db = JDOUtils.getDatabase();

      // When idioOidIdio is set, it is swapped for the SegIdiomData that the SegIdiomBean's OQL
      // finds in this same db. The object handed to db.create then refers to an instance loaded
      // through db, not to the caller's copy.
      if (genDetaSicc.getIdioOidIdio() != null) {
        SegIdiom segIdiomRemote = (SegIdiom) EJBUtils.getEJB("SegIdiomBean");
        Hashtable oqlHT = segIdiomRemote.getOQL(genDetaSicc.getIdioOidIdio());
        ((EJBObject) segIdiomRemote).remove();
        // The null fourth argument is passed as is to this JDOUtils.query overload, and no paging
        // values are given.
        Vector result = JDOUtils.query(
          db,
          (String) oqlHT.get("oql"),
          (Vector) oqlHT.get("parameters"), null);
        // If the lookup finds nothing, elementAt(0) throws ArrayIndexOutOfBoundsException. The
        // generic catch turns it into a RemoteException and nothing is created.
        genDetaSicc.setIdioOidIdio((SegIdiomData)result.elementAt(0));
      }

      db.create(genDetaSicc);
      // The "id" entry of this key is what the label overload below casts to Long and copies into
      // each label's entiPk.
      Hashtable hashtable = genDetaSicc.mmgGetPrimaryKey();
      return hashtable;
    }
    catch(MareException mex) { throw mex; }
    catch(Exception e) { throw new RemoteException (getClass().getName(), e); }
    finally
    {
      // An exception thrown from close in this finally block replaces the method's return value or
      // any exception already on its way out.
      try
      {
        if(db != null) db.close();
      }
      catch (Exception e)
      {
        throw new RemoteException (getClass().getName(), e);
      }
    }
  }

  /**
   * The main row is created first, through the two-argument overload and its own Database, and
   * only then the labels. If label i fails, the main row and labels 0 to i-1 have already been
   * passed to create.
   */
  public Hashtable create(
    GenDetaSiccData genDetaSicc,
    Vector localizationLabels,
    HashMap userProperties)
    throws 
      RemoteException, 
      MareException
  {
    // This call is outside the try, so its RemoteException or MareException reaches the caller
    // unchanged. A null localizationLabels causes a NullPointerException at size() inside the try,
    // which is wrapped in a RemoteException.
    Hashtable primaryKey = create (genDetaSicc, userProperties);
    try
    {
      for (int i = 0; i < localizationLabels.size(); i++)
      {
        GenDetaSiccData mmgGenDetaSiccData = (GenDetaSiccData) localizationLabels.elementAt(i);
        // With a main key of {"id"=42}, every label gets entiPk 42. The cast fails if "id" is not
        // a Long.
        mmgGenDetaSiccData.setEntiPk ((Long)primaryKey.get ("id"));
        // A new GenDetaSiccBean is obtained for each label and removed right after its create.
        // Each label therefore goes through the full create path, including the idioOidIdio
        // lookup, in a separate Database.
        GenDetaSicc mmgGenDetaSicc = (GenDetaSicc) EJBUtils.getEJB("GenDetaSiccBean");
        mmgGenDetaSicc.create(mmgGenDetaSiccData, userProperties);
        ((EJBObject) mmgGenDetaSicc).remove();
      }
    }
    catch (MareException mex) { throw mex; }
    catch (Exception e) { throw new RemoteException (getClass().getName(), e); }
    return primaryKey;
  }

  /**
   * The object goes to JDOUtils.update unchanged, without opening a Database here, and idioOidIdio
   * is not looked up again as it is in create.
   */
  public void update(
    GenDetaSiccData genDetaSicc)
    throws 
      RemoteException, 
      MareException
  {
    try
    {
      JDOUtils.update(genDetaSicc);
    }
    catch (MareException mex) { throw mex; }
    catch (Exception e) { throw new RemoteException (getClass().getName(), e); }
  }
    
  /**
   * The main row and every label that already has an id are updated through one shared Database.
   * Labels without an id are created through a separate bean call, so those creates use their own
   * Database.
   */
  public void update(
      GenDetaSiccData genDetaSicc,
      Vector localizationLabels)
    throws
      RemoteException,
      MareException
  {
    Database db = null;
    genDetaSicc.mmgGetPrimaryKey();
    try
    {
      // The Database is opened before the main update so that the same db can be passed to every
      // JDOUtils.update call in the loop.
      db = JDOUtils.getDatabase ();
      JDOUtils.update(genDetaSicc, db);
      for (int i = 0; i < localizationLabels.size(); i++)
      {
        GenDetaSiccData mmgGenDetaSiccData = (GenDetaSiccData) localizationLabels.elementAt(i);
        // The label's id decides what happens to it: a non-null id means it is stored and updated
        // in place, and a null id means it is new.
        if (mmgGenDetaSiccData.getId() != null)
        {
          JDOUtils.update(mmgGenDetaSiccData, db);
        }
        else
        {
          // A label that is not stored yet is created for this row, as create does.
          mmgGenDetaSiccData.setEntiPk(genDetaSicc.getId());
          GenDetaSicc mmgGenDetaSicc = (GenDetaSicc) EJBUtils.getEJB("GenDetaSiccBean");
          // The userProperties argument is null here; the two-argument create shown above never
          // reads it.
          mmgGenDetaSicc.create(mmgGenDetaSiccData, null);
          ((EJBObject) mmgGenDetaSicc).remove();
        }
      }
    }
    catch(MareException mex) { throw mex; }
    catch(Exception e) { throw new RemoteException(getClass().getName(), e); }
    finally
    {
      try
      {
        if(db != null) db.close();
      }
      catch (Exception e)
      {
        throw new RemoteException (getClass().getName(), e);
      }
    }
  }
    
  /**
   * Loads the stored counterpart of the given object inside the new Database and deletes that
   * loaded instance. The caller's instance is not what gets removed.
   */
  public void remove(
    GenDetaSiccData genDetaSicc)
    throws 
      RemoteException, 
      MareException
  {
    Database db = null;
    try
    {
      db = JDOUtils.getDatabase();
      Hashtable primaryKey = genDetaSicc.mmgGetPrimaryKey();
      // A newly constructed object that holds only the key feeds the filter, so other fields the
      // caller set cannot narrow or change the match. For example, a key that sets only id to 7
      // gives " WHERE o.id=$1" with parameters [7].
      genDetaSicc = new GenDetaSiccData();
      genDetaSicc.mmgSetPrimaryKey(primaryKey);
      Hashtable oqlHT = getOQL(genDetaSicc);
      Vector result = JDOUtils.query(db, (String) oqlHT.get("oql"), (Vector) oqlHT.get("parameters"));

      // Only the first match is removed. An empty result throws ArrayIndexOutOfBoundsException,
      // which is wrapped in a RemoteException, and nothing is deleted.
      GenDetaSiccData resultEntity = (GenDetaSiccData)result.elementAt (0);
      db.remove (resultEntity);
    }
    catch(MareException mex) { throw mex; }
    catch(Exception e) { throw new RemoteException (getClass().getName(), e); }
    finally
    {
      try
      {
        if(db != null) db.close();
      }
      catch (Exception e)
      {
        throw new RemoteException (getClass().getName(), e);
      }
    }
  }

  /**
   * Each element is removed by a separate call with its own Database. The loop stops at the first
   * failure, and the elements removed before it stay removed.
   */
  public void remove(Vector entities)
    throws 
      RemoteException, 
      MareException
  {
    for (int i = 0; i < entities.size(); i++)
    {
      // A null element fails inside the single remove's try and comes back as a RemoteException. A
      // null Vector fails at size() and throws an unwrapped NullPointerException.
      remove ((GenDetaSiccData) entities.elementAt(i));
    }
  }
    
  public Vector query(
      GenDetaSiccData genDetaSiccFrom,
      GenDetaSiccData genDetaSiccTo,
      HashMap userProperties)
      throws 
        RemoteException, 
        MareException
  {
    // Page 1 with Integer.MAX_VALUE as the page size asks for everything that matches on one page.
    return query (genDetaSiccFrom, genDetaSiccTo, userProperties, 1, Integer.MAX_VALUE);
  }

  public Vector query(
      GenDetaSiccData genDetaSiccFrom,
      GenDetaSiccData genDetaSiccTo,
      HashMap userProperties, Boolean applyStructuralSecurity) throws RemoteException, MareException {
    // A null Boolean counts as true, the same default the int overload applies.
    return query (genDetaSiccFrom, genDetaSiccTo, userProperties, 1, Integer.MAX_VALUE, applyStructuralSecurity == null ? true : applyStructuralSecurity.booleanValue());
}

  public Vector query(
       GenDetaSiccData genDetaSiccFrom,
       GenDetaSiccData genDetaSiccTo,
       HashMap userProperties,
       int pageCount,
       int pageSize)
       throws RemoteException,
         MareException
  {
    // The flag defaults to true when the caller does not give one.
    return query(genDetaSiccFrom, genDetaSiccTo, userProperties, pageCount, pageSize, true);
  }

  /**
   * All query overloads end here. The WHERE clause comes from the from/to pair of example objects,
   * and paging and userProperties are passed through to JDOUtils.query.
   */
  public Vector query(
       GenDetaSiccData genDetaSiccFrom,
       GenDetaSiccData genDetaSiccTo,
       HashMap userProperties,
       int pageCount,
       int pageSize,
       boolean applyStructuralSecurity)
       throws RemoteException,
         MareException
  {
    Database db = null;
    Vector result = null;
    try
    {
      db = JDOUtils.getDatabase();
      Hashtable oqlHT = getOQL(genDetaSiccFrom, genDetaSiccTo, userProperties, applyStructuralSecurity);
      // The result Vector is built before the finally block closes db, and the reference is
      // returned after the close.
      result = JDOUtils.query(db, (String) oqlHT.get("oql"), (Vector) oqlHT.get("parameters"), userProperties, pageCount, pageSize);
      return result;
    }
    catch(MareException mex) { throw mex; }
    catch(Exception e) { throw new RemoteException (getClass().getName(), e); }
    finally
    {
      try
      {
        if(db != null) db.close();
      }
      catch (Exception e)
      {
        throw new RemoteException (getClass().getName(), e);
      }
    }
  }

  /**
   * Replaces missing Integer paging values with defaults before unboxing, so nulls do not cause a
   * NullPointerException. For example, pageCount null and pageSize 20 becomes query(..., 1, 20).
   */
  public Vector query(
      GenDetaSiccData genDetaSiccFrom,
      GenDetaSiccData genDetaSiccTo,
      HashMap userProperties,
      Integer pageCount,
      Integer pageSize)
            throws 
              RemoteException, 
              MareException
  {
    if (pageCount == null)
    {
      pageCount = new Integer(1);
    }
    if (pageSize == null)
    {
      pageSize = new Integer(Integer.MAX_VALUE);
    }
    return query(genDetaSiccFrom, genDetaSiccTo, userProperties, pageCount.intValue(), pageSize.intValue());
  }

  /**
   * Same defaults as the overload above, and a null applyStructuralSecurity becomes true before
   * the call reaches the int/boolean overload.
   */
  public Vector query(
      GenDetaSiccData genDetaSiccFrom,
      GenDetaSiccData genDetaSiccTo,
      HashMap userProperties,
      Integer pageCount,
      Integer pageSize,
      Boolean applyStructuralSecurity) throws RemoteException, MareException {
    if (pageCount == null)
    {
      pageCount = new Integer(1);
    }
    if (pageSize == null)
    {
      pageSize = new Integer(Integer.MAX_VALUE);
    }
    return query(genDetaSiccFrom, genDetaSiccTo, userProperties, pageCount.intValue(), pageSize.intValue(), applyStructuralSecurity == null ? true : applyStructuralSecurity.booleanValue());
}

  
  /**
   * Container callbacks: none of them does any work, since the bean holds no resources between
   * calls.
   */
  public void ejbActivate () throws RemoteException
  {
  }
    
  public void ejbCreate () throws RemoteException
  {
  }
    
  public void ejbPassivate () throws RemoteException
  {
  }
    
  public void ejbRemove () throws RemoteException
  {
  }
    
  /**
   * The SessionContext is not stored, so no method here can reach it.
   */
  public void setSessionContext (SessionContext ctx) throws RemoteException
  {
  }

  /**
   * Selects whole GenDetaSiccData objects under the alias o, which every WHERE fragment below
   * refers to. The trailing space lets a fragment be appended directly.
   */
  public String getOQLSelect() 
  {
    StringBuffer oql = new StringBuffer();
    oql.append(" SELECT o ").append(" FROM   es.calteto.belcorp.mso.GenDetaSiccData o ");
    return oql.toString();
  }
    
  /**
   * Always returns an empty string, so the OQL built by the getOQL methods has no ORDER BY.
   */
  public String getOQLOrderBy() 
  {
    StringBuffer oql = new StringBuffer();
    return oql.toString();
  }

  /**
   * Builds an AND of conditions from the example object. Equality is used for id, entiPk, atri and
   * idioOidIdio, and LIKE for enti and deta. Null fields, and empty strings in the two LIKE
   * fields, add no condition. If every field is empty, both the text and the parameters are empty
   * and the query matches every row.
   */
  public Hashtable getOQLWhere(GenDetaSiccData one) 
  {
    StringBuffer oql = new StringBuffer(); 
    Vector parameters = new Vector();
    // hasWhere makes the first condition start with " WHERE " and every later one with " AND ".
    // paramCount starts at 1 because the placeholders are one-based: $n is bound to parameters
    // element n-1.
    boolean hasWhere = false;
    int paramCount = 1;
    if (one.getId() != null) {
      oql.append(hasWhere ? " AND " : " WHERE ");
      hasWhere = true;
      oql.append(new StringBuffer().append("o.id=$").append(paramCount).toString());
      parameters.add(one.getId());
      paramCount++;
    }
    if (one.getEnti() != null && !one.getEnti().equals("")) {
      oql.append(hasWhere ? " AND " : " WHERE ");
      hasWhere = true;
      // The value is bound exactly as given and no wildcard is added. For example, enti "AB%" with
      // entiPk 5 and id null gives " WHERE o.enti LIKE $1 AND o.entiPk=$2" with parameters ["AB%",
      // 5].
      oql.append(new StringBuffer().append("o.enti LIKE $").append(paramCount).toString());
      parameters.add(one.getEnti());
      paramCount++;
    }
    if (one.getEntiPk() != null) {
      oql.append(hasWhere ? " AND " : " WHERE ");
      hasWhere = true;
      oql.append(new StringBuffer().append("o.entiPk=$").append(paramCount).toString());
      parameters.add(one.getEntiPk());
      paramCount++;
    }
    if (one.getAtri() != null) {
      oql.append(hasWhere ? " AND " : " WHERE ");
      hasWhere = true;
      oql.append(new StringBuffer().append("o.atri=$").append(paramCount).toString());
      parameters.add(one.getAtri());
      paramCount++;
    }
    if (one.getDeta() != null && !one.getDeta().equals("")) {
      oql.append(hasWhere ? " AND " : " WHERE ");
      hasWhere = true;
      oql.append(new StringBuffer().append("o.deta LIKE $").append(paramCount).toString());
      parameters.add(one.getDeta());
      paramCount++;
    }
    if (one.getIdioOidIdio() != null) {
      oql.append(hasWhere ? " AND " : " WHERE ");
      hasWhere = true;
      oql.append(new StringBuffer().append("o.idioOidIdio=$").append(paramCount).toString());
      parameters.add(one.getIdioOidIdio());
      paramCount++;
    }
    Hashtable oqlHT = new Hashtable();
    oqlHT.put("oql", oql.toString());
    oqlHT.put("parameters", parameters);
    return oqlHT;
  }
    
  /**
   * Builds a range filter field by field from a lower example (one) and an upper example
   * (another). When both sides are set and equal, a single equality is added. Otherwise a >=
   * condition comes from one and a <= condition from another, for each side that is set. The
   * placeholder numbering follows the same one-based rule as getOQLWhere.
   */
  public Hashtable getOQLWhereFromTo(GenDetaSiccData one, GenDetaSiccData another) 
  {
    StringBuffer oql = new StringBuffer(); 
    Vector parameters = new Vector();
    boolean hasWhere = false;
    int paramCount = 1;

    // For example, ids 10 and 20 give "o.id>=$1 AND o.id<=$2" with [10, 20]. Ids 15 and 15 give
    // "o.id = $1" with [15]. Id 10 with a null upper id gives only "o.id>=$1".
    if (one.getId() != null &&
      another.getId() != null &&
      one.getId().equals(another.getId())) {
      if (one.getId() != null) {
        oql.append(hasWhere ? " AND " : " WHERE ");
        hasWhere = true;
        oql.append(new StringBuffer().append("o.id = $").append(paramCount).toString());
          // paramCount is incremented before the value is added. The placeholders still line up
          // because add appends, so the first value added is element 0 for $1.
          paramCount++;
        parameters.add(one.getId());
      }
    }
      else {
        if (one.getId() != null) {
          oql.append(hasWhere ? " AND " : " WHERE ");
          hasWhere = true;
          oql.append(new StringBuffer().append("o.id>=$").append(paramCount).toString());
          paramCount++;
          parameters.add(one.getId());
        }
        if (another.getId() != null) {
          oql.append(hasWhere ? " AND " : " WHERE ");
          hasWhere = true;
          oql.append(new StringBuffer().append("o.id<=$").append(paramCount).toString());
          paramCount++;
          parameters.add(another.getId());
        }
    }
        
    // Both enti branches use LIKE, not a range. Two equal empty strings go to the first branch,
    // where the inner check adds nothing.
    if (one.getEnti() != null &&
      another.getEnti() != null &&
      one.getEnti().equals(another.getEnti())) {
      if (one.getEnti() != null && !one.getEnti().equals("")) {
        oql.append(hasWhere ? " AND " : " WHERE ");
        hasWhere = true;
        oql.append(new StringBuffer().append("o.enti LIKE $").append(paramCount).toString());
          paramCount++;
        parameters.add(one.getEnti());
      }
    }
      else {
        if (one.getEnti() != null && !one.getEnti().equals("")) {
          oql.append(hasWhere ? " AND " : " WHERE ");
          hasWhere = true;
          oql.append(new StringBuffer().append("o.enti LIKE $").append(paramCount).toString());
          paramCount++;
          parameters.add(one.getEnti());
        }
        // Different enti patterns become two LIKE conditions joined by AND, so a row must match
        // both patterns.
        if (another.getEnti() != null && !another.getEnti().equals("")) {
          oql.append(hasWhere ? " AND " : " WHERE ");
          hasWhere = true;
          oql.append(new StringBuffer().append("o.enti LIKE $").append(paramCount).toString());
          paramCount++;
          parameters.add(another.getEnti());
        }
    }
        
    // entiPk follows the same equal-or-range rule as id, with the equal case written "o.entiPk =
    // $n".
    if (one.getEntiPk() != null &&
      another.getEntiPk() != null &&
      one.getEntiPk().equals(another.getEntiPk())) {
      if (one.getEntiPk() != null) {
        oql.append(hasWhere ? " AND " : " WHERE ");
        hasWhere = true;
        oql.append(new StringBuffer().append("o.entiPk = $").append(paramCount).toString());
          paramCount++;
        parameters.add(one.getEntiPk());
      }
    }
      else {
        if (one.getEntiPk() != null) {
          oql.append(hasWhere ? " AND " : " WHERE ");
          hasWhere = true;
          oql.append(new StringBuffer().append("o.entiPk>=$").append(paramCount).toString());
          paramCount++;
          parameters.add(one.getEntiPk());
        }
        if (another.getEntiPk() != null) {
          oql.append(hasWhere ? " AND " : " WHERE ");
          hasWhere = true;
          oql.append(new StringBuffer().append("o.entiPk<=$").append(paramCount).toString());
          paramCount++;
          parameters.add(another.getEntiPk());
        }
    }
        
    // atri uses the same rule: equal values give one equality, and otherwise each side that is set
    // gives a >= or <= bound.
    if (one.getAtri() != null &&
      another.getAtri() != null &&
      one.getAtri().equals(another.getAtri())) {
      if (one.getAtri() != null) {
        oql.append(hasWhere ? " AND " : " WHERE ");
        hasWhere = true;
        oql.append(new StringBuffer().append("o.atri = $").append(paramCount).toString());
          paramCount++;
        parameters.add(one.getAtri());
      }
    }
      else {
        if (one.getAtri() != null) {
          oql.append(hasWhere ? " AND " : " WHERE ");
          hasWhere = true;
          oql.append(new StringBuffer().append("o.atri>=$").append(paramCount).toString());
          paramCount++;
          parameters.add(one.getAtri());
        }
        if (another.getAtri() != null) {
          oql.append(hasWhere ? " AND " : " WHERE ");
          hasWhere = true;
          oql.append(new StringBuffer().append("o.atri<=$").append(paramCount).toString());
          paramCount++;
          parameters.add(another.getAtri());
        }
    }
        
    // deta is handled like enti: LIKE in both branches, with null or empty values skipped on each
    // side.
    if (one.getDeta() != null &&
      another.getDeta() != null &&
      one.getDeta().equals(another.getDeta())) {
      if (one.getDeta() != null && !one.getDeta().equals("")) {
        oql.append(hasWhere ? " AND " : " WHERE ");
        hasWhere = true;
        oql.append(new StringBuffer().append("o.deta LIKE $").append(paramCount).toString());
          paramCount++;
        parameters.add(one.getDeta());
      }
    }
      else {
        if (one.getDeta() != null && !one.getDeta().equals("")) {
          oql.append(hasWhere ? " AND " : " WHERE ");
          hasWhere = true;
          oql.append(new StringBuffer().append("o.deta LIKE $").append(paramCount).toString());
          paramCount++;
          parameters.add(one.getDeta());
        }
        if (another.getDeta() != null && !another.getDeta().equals("")) {
          oql.append(hasWhere ? " AND " : " WHERE ");
          hasWhere = true;
          oql.append(new StringBuffer().append("o.deta LIKE $").append(paramCount).toString());
          paramCount++;
          parameters.add(another.getDeta());
        }
    }
        
    // Whether the values are equal is decided by SegIdiomData.equals. If they differ, each side
    // that is set is bound as an object parameter in a >= or <= condition.
    if (one.getIdioOidIdio() != null &&
      another.getIdioOidIdio() != null &&
      one.getIdioOidIdio().equals(another.getIdioOidIdio())) {
      if (one.getIdioOidIdio() != null) {
        oql.append(hasWhere ? " AND " : " WHERE ");
        hasWhere = true;
        oql.append(new StringBuffer().append("o.idioOidIdio = $").append(paramCount).toString());
          paramCount++;
        parameters.add(one.getIdioOidIdio());
      }
    }
      else {
        if (one.getIdioOidIdio() != null) {
          oql.append(hasWhere ? " AND " : " WHERE ");
          hasWhere = true;
          oql.append(new StringBuffer().append("o.idioOidIdio>=$").append(paramCount).toString());
          paramCount++;
          parameters.add(one.getIdioOidIdio());
        }
        if (another.getIdioOidIdio() != null) {
          oql.append(hasWhere ? " AND " : " WHERE ");
          hasWhere = true;
          oql.append(new StringBuffer().append("o.idioOidIdio<=$").append(paramCount).toString());
          paramCount++;
          parameters.add(another.getIdioOidIdio());
        }
    }
        
        
    // Returns the same "oql" and "parameters" layout as getOQLWhere, so either result can be
    // appended after getOQLSelect.
    Hashtable oqlHT = new Hashtable();
    oqlHT.put("oql", oql.toString());
    oqlHT.put("parameters", parameters);
    return oqlHT;
  }

 
  /**
   * Produces the same conditions and numbering as the two-argument version; userProperties is not
   * read in this body.
   */
  public Hashtable getOQLWhereFromTo(GenDetaSiccData one, GenDetaSiccData another, HashMap userProperties) {
    StringBuffer oql = new StringBuffer(); 
    Vector parameters = new Vector();
    boolean hasWhere = false;
    int paramCount = 1;

    if (one.getId() != null &&
      another.getId() != null &&
      one.getId().equals(another.getId())) {
      if (one.getId() != null) {
        oql.append(hasWhere ? " AND " : " WHERE ");
        hasWhere = true;
        oql.append(new StringBuffer().append("o.id = $").append(paramCount).toString());
          paramCount++;
        parameters.add(one.getId());
      }
    }
    else {
      if (one.getId() != null) {
        oql.append(hasWhere ? " AND " : " WHERE ");
        hasWhere = true;
        oql.append(new StringBuffer().append("o.id>=$").append(paramCount).toString());
        paramCount++;
        parameters.add(one.getId());
      }
      if (another.getId() != null) {
        oql.append(hasWhere ? " AND " : " WHERE ");
        hasWhere = true;
        oql.append(new StringBuffer().append("o.id<=$").append(paramCount).toString());
        paramCount++;
        parameters.add(another.getId());
      }
    }

    if (one.getEnti() != null &&
      another.getEnti() != null &&
      one.getEnti().equals(another.getEnti())) {
      if (one.getEnti() != null && !one.getEnti().equals("")) {
        oql.append(hasWhere ? " AND " : " WHERE ");
        hasWhere = true;
        oql.append(new StringBuffer().append("o.enti LIKE $").append(paramCount).toString());
          paramCount++;
        parameters.add(one.getEnti());
      }
    }
    else {
      if (one.getEnti() != null && !one.getEnti().equals("")) {
        oql.append(hasWhere ? " AND " : " WHERE ");
        hasWhere = true;
        oql.append(new StringBuffer().append("o.enti LIKE $").append(paramCount).toString());
        paramCount++;
        parameters.add(one.getEnti());
      }
      if (another.getEnti() != null && !another.getEnti().equals("")) {
        oql.append(hasWhere ? " AND " : " WHERE ");
        hasWhere = true;
        oql.append(new StringBuffer().append("o.enti LIKE $").append(paramCount).toString());
        paramCount++;
        parameters.add(another.getEnti());
      }
    }

    if (one.getEntiPk() != null &&
      another.getEntiPk() != null &&
      one.getEntiPk().equals(another.getEntiPk())) {
      if (one.getEntiPk() != null) {
        oql.append(hasWhere ? " AND " : " WHERE ");
        hasWhere = true;
        oql.append(new StringBuffer().append("o.entiPk = $").append(paramCount).toString());
          paramCount++;
        parameters.add(one.getEntiPk());
      }
    }
    else {
      if (one.getEntiPk() != null) {
        oql.append(hasWhere ? " AND " : " WHERE ");
        hasWhere = true;
        oql.append(new StringBuffer().append("o.entiPk>=$").append(paramCount).toString());
        paramCount++;
        parameters.add(one.getEntiPk());
      }
      if (another.getEntiPk() != null) {
        oql.append(hasWhere ? " AND " : " WHERE ");
        hasWhere = true;
        oql.append(new StringBuffer().append("o.entiPk<=$").append(paramCount).toString());
        paramCount++;
        parameters.add(another.getEntiPk());
      }
    }

    if (one.getAtri() != null &&
      another.getAtri() != null &&
      one.getAtri().equals(another.getAtri())) {
      if (one.getAtri() != null) {
        oql.append(hasWhere ? " AND " : " WHERE ");
        hasWhere = true;
        oql.append(new StringBuffer().append("o.atri = $").append(paramCount).toString());
          paramCount++;
        parameters.add(one.getAtri());
      }
    }
    else {
      if (one.getAtri() != null) {
        oql.append(hasWhere ? " AND " : " WHERE ");
        hasWhere = true;
        oql.append(new StringBuffer().append("o.atri>=$").append(paramCount).toString());
        paramCount++;
        parameters.add(one.getAtri());
      }
      if (another.getAtri() != null) {
        oql.append(hasWhere ? " AND " : " WHERE ");
        hasWhere = true;
        oql.append(new StringBuffer().append("o.atri<=$").append(paramCount).toString());
        paramCount++;
        parameters.add(another.getAtri());
      }
    }

    if (one.getDeta() != null &&
      another.getDeta() != null &&
      one.getDeta().equals(another.getDeta())) {
      if (one.getDeta() != null && !one.getDeta().equals("")) {
        oql.append(hasWhere ? " AND " : " WHERE ");
        hasWhere = true;
        oql.append(new StringBuffer().append("o.deta LIKE $").append(paramCount).toString());
          paramCount++;
        parameters.add(one.getDeta());
      }
    }
    else {
      if (one.getDeta() != null && !one.getDeta().equals("")) {
        oql.append(hasWhere ? " AND " : " WHERE ");
        hasWhere = true;
        oql.append(new StringBuffer().append("o.deta LIKE $").append(paramCount).toString());
        paramCount++;
        parameters.add(one.getDeta());
      }
      if (another.getDeta() != null && !another.getDeta().equals("")) {
        oql.append(hasWhere ? " AND " : " WHERE ");
        hasWhere = true;
        oql.append(new StringBuffer().append("o.deta LIKE $").append(paramCount).toString());
        paramCount++;
        parameters.add(another.getDeta());
      }
    }

    if (one.getIdioOidIdio() != null &&
      another.getIdioOidIdio() != null &&
      one.getIdioOidIdio().equals(another.getIdioOidIdio())) {
      if (one.getIdioOidIdio() != null) {
        oql.append(hasWhere ? " AND " : " WHERE ");
        hasWhere = true;
        oql.append(new StringBuffer().append("o.idioOidIdio = $").append(paramCount).toString());
          paramCount++;
        parameters.add(one.getIdioOidIdio());
      }
    }
    else {
      if (one.getIdioOidIdio() != null) {
        oql.append(hasWhere ? " AND " : " WHERE ");
        hasWhere = true;
        oql.append(new StringBuffer().append("o.idioOidIdio>=$").append(paramCount).toString());
        paramCount++;
        parameters.add(one.getIdioOidIdio());
      }
      if (another.getIdioOidIdio() != null) {
        oql.append(hasWhere ? " AND " : " WHERE ");
        hasWhere = true;
        oql.append(new StringBuffer().append("o.idioOidIdio<=$").append(paramCount).toString());
        paramCount++;
        parameters.add(another.getIdioOidIdio());
      }
    }


    Hashtable oqlHT = new Hashtable();
    oqlHT.put("oql", oql.toString());
    oqlHT.put("parameters", parameters);
    return oqlHT;
  }

  /**
   * Joins the SELECT, the single-object WHERE and the empty ORDER BY. For id 3 the text is "
   * SELECT o  FROM   es.calteto.belcorp.mso.GenDetaSiccData o  WHERE o.id=$1" with parameters [3].
   * Both create (for SegIdiom through its own bean) and remove depend on this key-to-OQL shape.
   */
  public Hashtable getOQL(GenDetaSiccData one) 
  {
    StringBuffer oql = new StringBuffer(); 
    oql.append(getOQLSelect());  
    Hashtable oqlWhereHT = getOQLWhere(one);
    oql.append((String) oqlWhereHT.get("oql"));  
    Vector parameters = (Vector)oqlWhereHT.get("parameters");
    oql.append(getOQLOrderBy());  
    Hashtable oqlHT = new Hashtable();
    oqlHT.put("oql", oql.toString());
    oqlHT.put("parameters", parameters);
    return oqlHT;
  }
  
  /**
   * The same composition built from the two-argument from/to WHERE.
   */
  public Hashtable getOQL(GenDetaSiccData one, GenDetaSiccData another) 
  {
    StringBuffer oql = new StringBuffer(); 
    oql.append(getOQLSelect());  
    Hashtable oqlWhereHT = getOQLWhereFromTo(one, another);
    oql.append((String) oqlWhereHT.get("oql"));  
    Vector parameters = (Vector)oqlWhereHT.get("parameters");
    oql.append(getOQLOrderBy());  
    Hashtable oqlHT = new Hashtable();
    oqlHT.put("oql", oql.toString());
    oqlHT.put("parameters", parameters);
    return oqlHT;
  }

  
  public Hashtable getOQL(GenDetaSiccData one, GenDetaSiccData another, HashMap userProperties ) 
      throws RemoteException, MareException 
    {
    // Defaults the flag to true, matching the query overloads.
    return getOQL (one,another, userProperties, true);
  }


  /**
   * The query methods reach this overload. Its WHERE comes from the userProperties version of
   * getOQLWhereFromTo, and the flag does not change the text built here.
   */
  public Hashtable getOQL(GenDetaSiccData one, GenDetaSiccData another, HashMap userProperties,boolean applyStructuralSecurity) 
      throws RemoteException, MareException 
    {
    StringBuffer oql = new StringBuffer(); 
    oql.append(getOQLSelect());  
    Hashtable oqlWhereHT = getOQLWhereFromTo(one, another,userProperties);
    oql.append((String) oqlWhereHT.get("oql"));  
    Vector parameters = (Vector)oqlWhereHT.get("parameters");
    oql.append(getOQLOrderBy());  
    Hashtable oqlHT = new Hashtable();
    oqlHT.put("oql", oql.toString());
    oqlHT.put("parameters", parameters);
    return oqlHT;
  }
    /**
   * Generates a clause to filter data by the given security values. 
   * @param attribute The attribute in Data.
   * @param result The security values.
   * @return An is_undefined clause if there are no values, an IN LIST clause otherwise.
   */
  protected String getSingleSecurityClause(Vector result, String attribute) {
    // A non-empty list gives an IN LIST over integer values that also accepts undefined
    // attributes. For [4, 12] and attribute "attr" the result is "( o.attr IN LIST (4, 12 ) or
    // is_undefined (o.attr) )". An empty list gives " is_undefined(attr)".
    if (result.size() != 0) {
      String values = "";
      for (Iterator it = result.iterator(); it.hasNext();) {
        // Each element must be a Number, or a ClassCastException is thrown. intValue drops
        // fractions, so 3.9 becomes 3, and wraps longs outside the int range, so 3000000000L
        // becomes -1294967296.
        values += ((Number)it.next()).intValue();
        // The separator is added only between values, so no comma follows the last one.
        if (it.hasNext()) {
          values += ", ";
        }
      }
      return new StringBuffer().append("( o.").append(attribute).append(" IN LIST (").append(values).append(" ) or is_undefined (").append("o.").append(attribute).append(") )").toString();
    }
    else {
      return new StringBuffer().append(" is_undefined(").append(attribute).append(")").toString();
    }
  }

}
