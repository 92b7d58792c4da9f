/*
 * Manages rows of the CAR_CONDI_EVALU_NR entity and the translation records (GenDetaSiccData) tied
 * to each row: it creates, updates, deletes and searches them. Before any write, create and update
 * run a business check through the MARE business facade, and a MareException raised there reaches
 * the caller unchanged. Every other exception is wrapped in a RemoteException. The query methods
 * build OQL text with the getOQL family, which joins a fixed SELECT, a WHERE clause from
 * getOQLWhere (equality) or getOQLWhereFromTo (ranges) and an empty ORDER BY. The result is a
 * Hashtable with the keys "oql" and "parameters", which JDOUtils.query executes. Each persistence
 * method that needs a Database gets its own from JDOUtils and closes it in a finally block, so no
 * session is shared between calls.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.CarCondiEvaluNrData;
import es.calteto.belcorp.mso.CarParamEvaluNrData;
import es.calteto.belcorp.mso.GenDetaSiccData;
import es.calteto.belcorp.mso.SegIdiomData;
import es.calteto.mare.common.dto.MareDTO;
import es.calteto.mare.common.exception.MareException;
import es.calteto.mare.common.mln.MareBusinessID;
import es.calteto.mare.enterprise.mln.BusinessFacadeLocal;
import es.calteto.utils.EJBUtils;
import es.calteto.utils.JDOUtils;
import es.calteto.utils.MareUtils;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.exolab.castor.jdo.Database;

/**
*  Esta sesion permite gestionar todas las operaciones relacionadas con la entidad de BD CAR_CONDI_EVALU_NR.
*/
public class CarCondiEvaluNrBean implements SessionBean {
  /**
   * Connectivity probe: it prints the class name to standard output and returns a fixed
   * confirmation message, and it touches no database.
   */
  public String test() throws RemoteException {
      System.out.println("EJB " + this.getClass().getName()+ " llamado");
      return ("El ejb " + this.getClass().getName() + " funciona correctamente");
  }

  /**
  *  Inserta la información correspondiente a una entidad CAR_CONDI_EVALU_NR.
  *
  *  @param par_eCarCondiEvaluNr Entidad de BD que posee información sobre las condiciones de evaluación de un código.
  *  @return Clave primaria de la entidad creada.
  */
  public Hashtable create (CarCondiEvaluNrData par_eCarCondiEvaluNr, HashMap par_prop)
        throws RemoteException, MareException {
      // Declared outside the try so that the finally block can close the Database when the failure
      // happens after it was opened; it stays null when getDatabase itself fails.
      Database db = null;

      try
      {
          db = JDOUtils.getDatabase();
          Vector v;
          Hashtable h;
          // The incoming object may carry a parameter reference that was built by the caller. It
          // is swapped for the instance loaded in this Database session, so db.create links the
          // new row to a persistent object from the same session.
          if (par_eCarCondiEvaluNr.getPenrOidParaEvalNr() != null)
          {
              // A bean instance is fetched only to build the OQL and is removed straight away. The
              // lookup runs here on this method's own db, not inside the other bean.
              CarParamEvaluNr mmg_CarParamEvaluNr = (CarParamEvaluNr)EJBUtils.getEJB("CarParamEvaluNrBean"); //Parametros de evaluacion
              h = mmg_CarParamEvaluNr.getOQL (par_eCarCondiEvaluNr.getPenrOidParaEvalNr());
              mmg_CarParamEvaluNr.remove();

              // The query is expected to return the referenced parameter. If it comes back empty,
              // elementAt(0) throws ArrayIndexOutOfBoundsException, which is caught below and
              // rethrown as a RemoteException, so nothing is created.
              v = JDOUtils.query(db, (String)h.get("oql"), (Vector)h.get("parameters"), null);
              par_eCarCondiEvaluNr.setPenrOidParaEvalNr((CarParamEvaluNrData)v.elementAt(0));
          }

          // ACCIONES PREVIAS DE NEGOCIO
          actionPreCreate(par_eCarCondiEvaluNr);

          // This runs only after actionPreCreate has returned. If the business check throws,
          // control jumps to the catch blocks and no row is created.
          db.create(par_eCarCondiEvaluNr);

          // Returns the key map of the new object. The two-argument create with labels reads the
          // key "id" from this map to link the translations to the row.
          return par_eCarCondiEvaluNr.mmgGetPrimaryKey();
      }
      catch (MareException mae)
      {
          // Rethrown as is, so business errors from the facade keep their own type and are not
          // hidden inside the generic RemoteException below.
          throw mae;
      }
      catch(Exception e)
      {
          throw new RemoteException(this.getClass().getName(), e);
      }
      finally
      {
          // If close fails, the RemoteException thrown here replaces any exception already in
          // flight from the try block, so the first error would be lost.
          try {
              if (db != null)
                  db.close();
          }
          catch(Exception e) {
              throw new RemoteException(this.getClass().getName(), e);
          }
      }
  }


  /**
   * Creates the row first through the other create, which opens and closes its own Database, and
   * then inserts one translation per element of par_locLabel. An empty vector inserts only the
   * row. A null vector fails on size() after the row was already written, and the error comes back
   * as a RemoteException.
   */
  public Hashtable create (CarCondiEvaluNrData par_eCarCondiEvaluNr, Vector par_locLabel, HashMap par_prop)
        throws RemoteException, MareException {
      Hashtable hData = create(par_eCarCondiEvaluNr, par_prop);

      try
      {
          //Insertar datos de traducción
          for(int i=0;i < par_locLabel.size();i++) {
              GenDetaSiccData eGenDetaSicc = (GenDetaSiccData)par_locLabel.elementAt(i);
              // Every label gets the primary key of the row just created, whatever entiPk the
              // caller had set. With hData {id=42}, every translation in the loop is stored with
              // entiPk 42.
              eGenDetaSicc.setEntiPk((Long)hData.get("id"));
              // A new GenDetaSicc bean is fetched and removed for each label, so no bean instance
              // is reused across iterations.
              GenDetaSicc mmgGenDetaSicc = (GenDetaSicc) EJBUtils.getEJB("GenDetaSiccBean");
              mmgGenDetaSicc.create(eGenDetaSicc, par_prop);
              mmgGenDetaSicc.remove();
          }
      }
      catch (MareException mae)
      {
          throw mae;
      }
      catch(Exception e)
      {
          throw new RemoteException(this.getClass().getName(), e);
      }
      return hData;
  }


  /**
   * Single-step update without translations. It runs the same business check as the label overload
   * and then hands the object to JDOUtils.update without opening a Database here.
   */
  public void update (CarCondiEvaluNrData par_eCarCondiEvaluNr)
        throws RemoteException, MareException {
      try
      {
          // ACCIONES PREVIAS DE NEGOCIO
          actionPreUpdate(par_eCarCondiEvaluNr);

          JDOUtils.update(par_eCarCondiEvaluNr);
      }
      catch (MareException mae)
      {
          throw mae;
      }
      catch(Exception e)
      {
          throw new RemoteException(this.getClass().getName(), e);
      }
  }

  /**
   * Updates the row and then brings its translations in line with locLabel in two passes. The
   * first pass updates or inserts an entry for each label, and the second removes stored entries
   * that no label matches. Both passes run on the same db so that the objects they compare and
   * change come from one session.
   */
  public void update (CarCondiEvaluNrData par_eCarCondiEvaluNr, Vector locLabel)
          throws RemoteException, MareException {
      Database db = null;
      Vector objetos;
      Hashtable oqlHT;
      // The key is read before anything else, and its "id" entry becomes the entiPk of every label
      // in both passes below.
      Hashtable hPK = par_eCarCondiEvaluNr.mmgGetPrimaryKey();

      try {
          db = JDOUtils.getDatabase();

          // ACCIONES PREVIAS DE NEGOCIO
          actionPreUpdate(par_eCarCondiEvaluNr);

          // This overload updates through the explicit db, the same session that later loads,
          // creates and removes the translations.
          JDOUtils.update(par_eCarCondiEvaluNr, db);

          //Obtener las traducciones existentes de la entidad
          GenDetaSiccData eGenDetaSiccMont = new GenDetaSiccData();
          // A template holding only the entity name and the row id. Passed to GenDetaSicc.getOQL,
          // it selects the translations stored for this row.
          eGenDetaSiccMont.setEnti("CAR_CONDI_EVALU_NR");
          eGenDetaSiccMont.setEntiPk(par_eCarCondiEvaluNr.getId());
          GenDetaSicc mmgGenDetaSicc = (GenDetaSicc) EJBUtils.getEJB("GenDetaSiccBean");
          oqlHT = mmgGenDetaSicc.getOQL(eGenDetaSiccMont);
          mmgGenDetaSicc.remove();
          // vGenDetaSicc holds the translations as they are before this update. The second pass
          // treats every element that no label matches as stale.
          Vector vGenDetaSicc = JDOUtils.query(db, (String)oqlHT.get("oql"), (Vector)oqlHT.get("parameters"));

          // In both passes bBorrar records whether a match was found for the current element. It
          // is reset to FALSE at the start of every outer iteration.
          Boolean bBorrar = Boolean.FALSE;

          //Insertar/actualizar datos de traducción
          for(int i=0; i < locLabel.size(); i++) {
              GenDetaSiccData eGenDetaSicc = (GenDetaSiccData) locLabel.elementAt(i);
              eGenDetaSicc.setEntiPk((Long) hPK.get("id"));
              //Obtenemos el SegIdiomData
              SegIdiom mmgSegIdiom = (SegIdiom) EJBUtils.getEJB("SegIdiomBean");
              oqlHT = mmgSegIdiom.getOQL(eGenDetaSicc.getIdioOidIdio());
              mmgSegIdiom.remove();
              objetos = JDOUtils.query(db, (String)oqlHT.get("oql"), (Vector)oqlHT.get("parameters"));
              eGenDetaSicc.setIdioOidIdio((SegIdiomData)objetos.elementAt(0));
              bBorrar = Boolean.FALSE;
              // After the inner loop breaks, eEntrada keeps the matching stored translation. When
              // there is a match, its deta is overwritten with the label text instead of a second
              // record being created.
              GenDetaSiccData eEntrada = null;
              for(int j = 0; j < vGenDetaSicc.size(); j ++) {
                  eEntrada = (GenDetaSiccData)vGenDetaSicc.elementAt(j);

                  // Two translations match only when attribute, entity name, entity key and
                  // language are all equal. A label with the same attribute and key but a
                  // different language counts as new and is created.
                  if (eEntrada.getAtri().equals(eGenDetaSicc.getAtri())
                        && eEntrada.getEnti().equals(eGenDetaSicc.getEnti())
                        && eEntrada.getEntiPk().equals(eGenDetaSicc.getEntiPk())
                        && eEntrada.getIdioOidIdio().equals(eGenDetaSicc.getIdioOidIdio())
                                ) {
                          bBorrar = Boolean.TRUE;
                          break;
                   }
              }
              // Crear registro nuevo o actualizar el existente
              if (!bBorrar.booleanValue())
                    db.create(eGenDetaSicc);
              else
                    eEntrada.setDeta(eGenDetaSicc.getDeta());
          }

          //Eliminar las traducciones existentes que ya no vienen en la lista
          for (int i = 0; i < vGenDetaSicc.size(); i++) {
              // The second pass removes each stored translation that no element of locLabel
              // matches on those same four fields. For example, with stored languages {A, B} and
              // labels {A}, entry B is removed and A is kept.
              GenDetaSiccData eEntrada = (GenDetaSiccData) vGenDetaSicc.elementAt(i);
              bBorrar = Boolean.FALSE;
              for(int j = 0; j < locLabel.size(); j ++) {
                  GenDetaSiccData eGenDetaSicc = (GenDetaSiccData) locLabel.elementAt(j);
                  // Setting entiPk again writes the same value as in the first pass. The
                  // comparison below needs it set on every label.
                  eGenDetaSicc.setEntiPk((Long) hPK.get("id"));
                  // This comparison depends on the first pass having already swapped each label's
                  // language for the SegIdiomData loaded in db. Without that swap, equals on
                  // getIdioOidIdio would compare objects that were not loaded in this session with
                  // the stored ones.
                  if ( eEntrada.getAtri().equals(eGenDetaSicc.getAtri())
                        && eEntrada.getEnti().equals(eGenDetaSicc.getEnti())
                        && eEntrada.getEntiPk().equals(eGenDetaSicc.getEntiPk())
                        && eEntrada.getIdioOidIdio().equals(eGenDetaSicc.getIdioOidIdio())
                                ) {
                          bBorrar = Boolean.TRUE;
                          break;
                  }
              }
              // Only stored entries left without a partner are removed. With an empty locLabel,
              // every existing translation of the row is deleted.
              if (!bBorrar.booleanValue())
                    db.remove(eEntrada);
          }
      }
      catch (MareException mae) {
          throw mae;
      }
      catch(Exception e) {
          throw new RemoteException(this.getClass().getName(), e);
      }
      finally {
          try {
              if (db != null)
                  db.close();
          }
          catch(Exception e) {
              throw new RemoteException(this.getClass().getName(), e);
          }
      }
  }

  /**
  *  Elimina datos sobre la información correspondiente a una entidad CAR_CONDI_EVALU_NR, sobre la información relacionada con la misma.
  *
  *  @param par_eCarCondiEvaluNr Entidad de BD que posee información sobre las condiciones de evaluación de un código.
  */
  public void remove(CarCondiEvaluNrData par_eCarCondiEvaluNr)
        throws RemoteException, MareException
  {
      // Deletes the translations of the row first and the row itself last, all in one Database
      // session opened here.
      Database db = null;

      try
      {
          db = JDOUtils.getDatabase();
          Vector vTrad;
          Hashtable oqlHT;
          Hashtable hPK;
          int i;

          //Eliminar primero las trads
          GenDetaSiccData eGenDetaSiccMont = new GenDetaSiccData();
          // The same entity name and id template as in update, used to select every translation
          // stored for this row.
          eGenDetaSiccMont.setEnti("CAR_CONDI_EVALU_NR");
          eGenDetaSiccMont.setEntiPk(par_eCarCondiEvaluNr.getId());
          GenDetaSicc mmgGenDetaSicc = (GenDetaSicc) EJBUtils.getEJB("GenDetaSiccBean");
          oqlHT = mmgGenDetaSicc.getOQL(eGenDetaSiccMont);
          mmgGenDetaSicc.remove();
          vTrad = JDOUtils.query(db, (String)oqlHT.get("oql"), (Vector)oqlHT.get("parameters"));
          // Each translation loaded by the query is removed through db. None of them is built from
          // the caller's data.
          for (i = 0; i < vTrad.size(); i++)
          {
              eGenDetaSiccMont = (GenDetaSiccData) vTrad.elementAt(i);
              db.remove(eGenDetaSiccMont);
          } 

          // The row is loaded again in this session from a fresh data object that carries only the
          // caller's primary key. The WHERE clause is then built from that key, and db.remove gets
          // an object loaded in this session instead of the caller's copy.
          hPK = par_eCarCondiEvaluNr.mmgGetPrimaryKey();
          CarCondiEvaluNrData par_CarCondiEvaluNr = new CarCondiEvaluNrData();
          par_CarCondiEvaluNr.mmgSetPrimaryKey(hPK);
          oqlHT = getOQL(par_CarCondiEvaluNr);
          Vector elements = JDOUtils.query(db, (String)oqlHT.get("oql"), (Vector)oqlHT.get("parameters"));
          // If no row matches the key, elementAt(0) throws, and the error reaches the caller as a
          // RemoteException after the translation removals above were issued.
          par_CarCondiEvaluNr = (CarCondiEvaluNrData)elements.elementAt(0);
          db.remove(par_CarCondiEvaluNr);
      }
      catch (MareException mae)
      {
          throw mae;
      }
      catch(Exception e)
      {
          throw new RemoteException(this.getClass().getName(), e);
      }
      finally
      {
          try {
              if (db != null)
                  db.close();
          }
          catch(Exception e) {
              throw new RemoteException(this.getClass().getName(), e);
          }
      }
  }

  /**
   * Removes each element in order, each through its own call and Database session. The first
   * failure stops the loop, so later elements are not processed.
   */
  public void remove(Vector par_eCarCondiEvaluNr)
        throws RemoteException, MareException
  {
      for (int i = 0; i < par_eCarCondiEvaluNr.size(); i++)
          remove((CarCondiEvaluNrData)par_eCarCondiEvaluNr.elementAt(i));
  }

  /**
   * Shortcut for an unpaged search: page 1 with a size of Integer.MAX_VALUE, with structural
   * security on.
   */
  public Vector query(CarCondiEvaluNrData par_eCarCondiEvaluNrFrom, CarCondiEvaluNrData par_eCarCondiEvaluNrTo, HashMap par_prop)
        throws RemoteException, MareException
  {
      return query(par_eCarCondiEvaluNrFrom, par_eCarCondiEvaluNrTo, par_prop, 1, Integer.MAX_VALUE);
  }

  public Vector query(CarCondiEvaluNrData par_eCarCondiEvaluNrFrom, CarCondiEvaluNrData par_eCarCondiEvaluNrTo, HashMap par_prop, Boolean structuralSecurity)
        throws RemoteException, MareException
  {
      // A null Boolean is treated as true, so callers that pass no flag get the secured variant.
      return query(par_eCarCondiEvaluNrFrom, par_eCarCondiEvaluNrTo, par_prop, 1, Integer.MAX_VALUE, structuralSecurity != null ? structuralSecurity.booleanValue() : true);
  }

  public Vector query(CarCondiEvaluNrData par_eCarCondiEvaluNrFrom, CarCondiEvaluNrData par_eCarCondiEvaluNrTo, HashMap par_prop, int nPage, int nSize)
        throws RemoteException, MareException
  {
      return query(par_eCarCondiEvaluNrFrom, par_eCarCondiEvaluNrTo, par_prop, nPage, nSize, true);
  }

  /**
   * Main search. It builds the From/To OQL and runs it through JDOUtils.query with par_prop, nPage
   * and nSize, then returns copies of the rows with their parameter reference filled in. The flag
   * is passed on to getOQL and to the parameter lookup below.
   */
  public Vector query(CarCondiEvaluNrData par_eCarCondiEvaluNrFrom, CarCondiEvaluNrData par_eCarCondiEvaluNrTo, HashMap par_prop, int nPage, int nSize, boolean structuralSecurity)
        throws RemoteException, MareException {
          Database db = null;
          Vector result = null;

          try {
              db = JDOUtils.getDatabase();

              Hashtable oqlHT = getOQL(par_eCarCondiEvaluNrFrom, par_eCarCondiEvaluNrTo, par_prop, structuralSecurity);
              // Paging is left to JDOUtils.query: nPage and nSize are passed through unchanged,
              // and the overloads default them to 1 and Integer.MAX_VALUE.
              result = JDOUtils.query(db, (String)oqlHT.get("oql"), (Vector)oqlHT.get("parameters"), par_prop, nPage, nSize);


                Vector ret = new Vector();
                for ( int i = 0; i < result.size(); i ++ )
                {
                    CarCondiEvaluNrData eCarCondiEvaluNr = (CarCondiEvaluNrData)result.elementAt(i);

                    GenDetaSiccWithDefault mmgGenDetaSicc = (GenDetaSiccWithDefault) EJBUtils.getEJB("GenDetaSiccWithDefaultBean");
                    mmgGenDetaSicc.remove();
                    
                    // Each returned element is a clone, so the parameter replacement below is made
                    // on the copy and not on the object loaded from this Database.
                    CarCondiEvaluNrData findEnt = (CarCondiEvaluNrData) eCarCondiEvaluNr.clone();
                    if (eCarCondiEvaluNr.getPenrOidParaEvalNr() != null) {
                      // Completando el parametro de evaluacion
                      CarParamEvaluNr mmgCarParamEvaluNr = (CarParamEvaluNr)EJBUtils.getEJB("CarParamEvaluNrBean"); //Parametros de evaluacion
                      // The same data object is passed as both From and To, so every non-null
                      // field turns into an equality condition in the other bean's query. For
                      // example, a parameter with id 7 on both sides gives one exact-match filter
                      // on id 7.
                      Vector enti2 = mmgCarParamEvaluNr.query(eCarCondiEvaluNr.getPenrOidParaEvalNr(), eCarCondiEvaluNr.getPenrOidParaEvalNr(), par_prop, new Boolean(structuralSecurity));
                      mmgCarParamEvaluNr.remove();
                      // When the lookup returns nothing, the clone keeps the parameter reference
                      // it already had, and the element is still added to the result.
                      if (enti2.size() > 0) {
                          findEnt.setPenrOidParaEvalNr((CarParamEvaluNrData)enti2.elementAt(0));
                      }
                    }
                    ret.add(findEnt);
                }

              return ret;
          }
          catch (MareException mae) {
              throw mae;
          }
          catch(Exception e) {
              throw new RemoteException(this.getClass().getName(), e);
          }
          finally {
              try {
                  if (db != null)
                      db.close();
              }
              catch(Exception e) {
                  throw new RemoteException(this.getClass().getName(), e);
              }
          }
  }


  /**
   * Accepts boxed paging values. A null page becomes 1 and a null size becomes Integer.MAX_VALUE,
   * so (null, null) returns every matching row.
   */
  public Vector query(CarCondiEvaluNrData par_eCarCondiEvaluNrFrom, CarCondiEvaluNrData par_eCarCondiEvaluNrTo, HashMap par_prop, Integer par_nPage, Integer par_nSize)
        throws RemoteException, MareException
  {
      if (par_nPage == null)
          par_nPage = new Integer(1);

      if (par_nSize == null)
          par_nSize = new Integer(Integer.MAX_VALUE);

      return query(par_eCarCondiEvaluNrFrom, par_eCarCondiEvaluNrTo, par_prop, par_nPage.intValue(), par_nSize.intValue());
  }

  /**
   * The same null defaults as the boxed overload above, plus a null security flag that becomes
   * true before the call is delegated.
   */
  public Vector query(CarCondiEvaluNrData par_eCarCondiEvaluNrFrom, CarCondiEvaluNrData par_eCarCondiEvaluNrTo, HashMap par_prop, Integer par_nPage, Integer par_nSize, Boolean structuralSecurity)
        throws RemoteException, MareException
  {
      if (par_nPage == null)
          par_nPage = new Integer(1);

      if (par_nSize == null)
          par_nSize = new Integer(Integer.MAX_VALUE);
      
      return query(par_eCarCondiEvaluNrFrom, par_eCarCondiEvaluNrTo, par_prop, par_nPage.intValue(), par_nSize.intValue(), structuralSecurity != null ? structuralSecurity.booleanValue() : true);
  }

  /**
   * Lifecycle callbacks required by SessionBean. The bean declares no fields, so there is nothing
   * to acquire, store or release in any of them.
   */
  public void ejbActivate() throws RemoteException {
  }

  public void ejbCreate() throws RemoteException {
  }
    
  public void ejbPassivate() throws RemoteException {
  }
    
  public void ejbRemove() throws RemoteException {
  }

  public void setSessionContext(SessionContext ctx) throws RemoteException {
  }

  /**
  *  Crea una sentencia SELECT para un entidad
  *  @return Consulta SQL
  */
  public String getOQLSelect ()
  {
      // Fixed head of every query in this class: it selects the whole data object under the alias
      // o, which every WHERE fragment below refers to.
      StringBuffer oql = new StringBuffer();

      oql.append(" SELECT o ")
          .append(" FROM   es.calteto.belcorp.mso.CarCondiEvaluNrData o ");

      return oql.toString();
  }

  /**
  *  Crea una sentencia ORDER BY para una entidad
  *  @return Consulta SQL
  */
  public String getOQLOrderBy ()
  {
      // Returns an empty string, so the getOQL methods add no ORDER BY clause.
      StringBuffer oql = new StringBuffer();

      return oql.toString();
  }

  /**
  *  Crea una sentencia WHERE para un entidad
  *  @return Hashtable con la condicion OQL y sus parametros
  */
  public Hashtable getOQLWhere (CarCondiEvaluNrData par_eCarCondiEvaluNr)
  {
      // Adds one equality condition for each non-null field, in the fixed order id,
      // penrOidParaEvalNr, valMini, valMaxi, valEscaMini. When all five are null, it returns an
      // empty condition and an empty parameter list, so getOQL selects every row.
      StringBuffer oql = new StringBuffer();
      Vector parameters = new Vector();
      boolean bWhereIncluido = false;
      // i numbers the OQL placeholders. It starts at 1 and grows with each condition added, so
      // placeholder $n always matches the nth element of parameters.
      int i = 1;

      if (par_eCarCondiEvaluNr.getId() != null)
      {
          // The first condition opens with WHERE and every later one with AND. For example, with
          // only valMini 2 and valMaxi 8 set, the clause is " WHERE o.valMini=$1 AND o.valMaxi=$2"
          // with parameters [2, 8].
          oql.append((bWhereIncluido)?" AND ":" WHERE ");
          bWhereIncluido = true;
          oql.append(new StringBuffer("o.id=").append("$").append(i).toString());
          parameters.add(par_eCarCondiEvaluNr.getId());
          i++;
      }
      if (par_eCarCondiEvaluNr.getPenrOidParaEvalNr() != null)
      {
          oql.append((bWhereIncluido)?" AND ":" WHERE ");
          bWhereIncluido = true;
          oql.append(new StringBuffer("o.penrOidParaEvalNr=").append("$").append(i).toString());
          parameters.add(par_eCarCondiEvaluNr.getPenrOidParaEvalNr());
          i++;
      }
      if (par_eCarCondiEvaluNr.getValMini() != null)
      {
          oql.append((bWhereIncluido)?" AND ":" WHERE ");
          bWhereIncluido = true;
          oql.append(new StringBuffer("o.valMini=").append("$").append(i).toString());
          parameters.add(par_eCarCondiEvaluNr.getValMini());
          i++;
      }
      if (par_eCarCondiEvaluNr.getValMaxi() != null)
      {
          oql.append((bWhereIncluido)?" AND ":" WHERE ");
          bWhereIncluido = true;
          oql.append(new StringBuffer("o.valMaxi=").append("$").append(i).toString());
          parameters.add(par_eCarCondiEvaluNr.getValMaxi());
          i++;
      }
      if (par_eCarCondiEvaluNr.getValEscaMini() != null)
      {
          oql.append((bWhereIncluido)?" AND ":" WHERE ");
          bWhereIncluido = true;
          oql.append(new StringBuffer("o.valEscaMini=").append("$").append(i).toString());
          parameters.add(par_eCarCondiEvaluNr.getValEscaMini());
          i++;
      }


      // The result is packed under the keys "oql" and "parameters". getOQL and the JDOUtils.query
      // callers read exactly these two keys.
      Hashtable hRetorno = new Hashtable();
      hRetorno.put("oql", oql.toString());
      hRetorno.put("parameters", parameters);

      return hRetorno;
  }

  /**
  *  Crea una sentencia WHERE con un intervalo (caso especial) para un entidad (sin seguridad)
  *  @return Hashtable con la condicion OQL y sus parametros
  */
  public Hashtable getOQLWhereFromTo (CarCondiEvaluNrData par_eCarCondiEvaluNrFrom, CarCondiEvaluNrData par_eCarCondiEvaluNrTo)
  {
      // Builds range conditions from two data objects, field by field in the same order as
      // getOQLWhere. When From and To hold equal non-null values, one equality is emitted;
      // otherwise From gives a lower bound (>=) and To an upper bound (<=), each only when it is
      // non-null.
      StringBuffer oql = new StringBuffer();
      Vector parameters = new Vector();
      boolean bWhereIncluido = false;
      int i = 1;

      // Equality case. For example, From id 5 and To id 5 give " WHERE o.id = $1" with parameters
      // [5], and only one placeholder is used.
      if ((par_eCarCondiEvaluNrFrom.getId() != null && par_eCarCondiEvaluNrTo.getId() != null)
              && (par_eCarCondiEvaluNrFrom.getId().equals(par_eCarCondiEvaluNrTo.getId())))
      {
          if (par_eCarCondiEvaluNrFrom.getId() != null)
          {
             oql.append((bWhereIncluido)?" AND ":" WHERE ");
             bWhereIncluido = true;
             oql.append(new StringBuffer("o.id = ").append("$").append(i).toString());
             i++;
             parameters.add(par_eCarCondiEvaluNrFrom.getId());
          }

      }
      else
      {
            // Range case. For example, From id 3 and To id 9 give " WHERE o.id>=$1 AND o.id<=$2"
            // with parameters [3, 9]. From 3 with a null To gives only the lower bound " WHERE
            // o.id>=$1".
            if (par_eCarCondiEvaluNrFrom.getId() != null)
            {
                oql.append((bWhereIncluido)?" AND ":" WHERE ");
                bWhereIncluido = true;
                oql.append(new StringBuffer("o.id>=").append("$").append(i).toString());
                i++;
                parameters.add(par_eCarCondiEvaluNrFrom.getId());
            }
            if (par_eCarCondiEvaluNrTo.getId() != null)
            {
                oql.append((bWhereIncluido)?" AND ":" WHERE ");
                bWhereIncluido = true;
                oql.append(new StringBuffer("o.id<=").append("$").append(i).toString());
                i++;
                parameters.add(par_eCarCondiEvaluNrTo.getId());
            }
      }
      // The parameter reference follows the same rule. Equal references give one equality, and
      // otherwise each non-null side adds its bound in the order From then To, which keeps the
      // placeholders in step with the parameter list.
      if ((par_eCarCondiEvaluNrFrom.getPenrOidParaEvalNr() != null && par_eCarCondiEvaluNrTo.getPenrOidParaEvalNr() != null)
              && (par_eCarCondiEvaluNrFrom.getPenrOidParaEvalNr().equals(par_eCarCondiEvaluNrTo.getPenrOidParaEvalNr())))
      {
          if (par_eCarCondiEvaluNrFrom.getPenrOidParaEvalNr() != null)
          {
             oql.append((bWhereIncluido)?" AND ":" WHERE ");
             bWhereIncluido = true;
             oql.append(new StringBuffer("o.penrOidParaEvalNr = ").append("$").append(i).toString());
             i++;
             parameters.add(par_eCarCondiEvaluNrFrom.getPenrOidParaEvalNr());
          }

      }
      else
      {
            if (par_eCarCondiEvaluNrFrom.getPenrOidParaEvalNr() != null)
            {
                oql.append((bWhereIncluido)?" AND ":" WHERE ");
                bWhereIncluido = true;
                oql.append(new StringBuffer("o.penrOidParaEvalNr>=").append("$").append(i).toString());
                i++;
                parameters.add(par_eCarCondiEvaluNrFrom.getPenrOidParaEvalNr());
            }
            if (par_eCarCondiEvaluNrTo.getPenrOidParaEvalNr() != null)
            {
                oql.append((bWhereIncluido)?" AND ":" WHERE ");
                bWhereIncluido = true;
                oql.append(new StringBuffer("o.penrOidParaEvalNr<=").append("$").append(i).toString());
                i++;
                parameters.add(par_eCarCondiEvaluNrTo.getPenrOidParaEvalNr());
            }
      }
      // The same rule applies to valMini. For example, with From id 3, To id 9 and valMini 10 on
      // both sides, the condition is appended as " AND o.valMini = $3" and the parameters become
      // [3, 9, 10].
      if ((par_eCarCondiEvaluNrFrom.getValMini() != null && par_eCarCondiEvaluNrTo.getValMini() != null)
              && (par_eCarCondiEvaluNrFrom.getValMini().equals(par_eCarCondiEvaluNrTo.getValMini())))
      {
          if (par_eCarCondiEvaluNrFrom.getValMini() != null)
          {
             oql.append((bWhereIncluido)?" AND ":" WHERE ");
             bWhereIncluido = true;
             oql.append(new StringBuffer("o.valMini = ").append("$").append(i).toString());
             i++;
             parameters.add(par_eCarCondiEvaluNrFrom.getValMini());
          }

      }
      else
      {
            if (par_eCarCondiEvaluNrFrom.getValMini() != null)
            {
                oql.append((bWhereIncluido)?" AND ":" WHERE ");
                bWhereIncluido = true;
                oql.append(new StringBuffer("o.valMini>=").append("$").append(i).toString());
                i++;
                parameters.add(par_eCarCondiEvaluNrFrom.getValMini());
            }
            if (par_eCarCondiEvaluNrTo.getValMini() != null)
            {
                oql.append((bWhereIncluido)?" AND ":" WHERE ");
                bWhereIncluido = true;
                oql.append(new StringBuffer("o.valMini<=").append("$").append(i).toString());
                i++;
                parameters.add(par_eCarCondiEvaluNrTo.getValMini());
            }
      }
      if ((par_eCarCondiEvaluNrFrom.getValMaxi() != null && par_eCarCondiEvaluNrTo.getValMaxi() != null)
              && (par_eCarCondiEvaluNrFrom.getValMaxi().equals(par_eCarCondiEvaluNrTo.getValMaxi())))
      {
          if (par_eCarCondiEvaluNrFrom.getValMaxi() != null)
          {
             oql.append((bWhereIncluido)?" AND ":" WHERE ");
             bWhereIncluido = true;
             oql.append(new StringBuffer("o.valMaxi = ").append("$").append(i).toString());
             i++;
             parameters.add(par_eCarCondiEvaluNrFrom.getValMaxi());
          }

      }
      else
      {
            if (par_eCarCondiEvaluNrFrom.getValMaxi() != null)
            {
                oql.append((bWhereIncluido)?" AND ":" WHERE ");
                bWhereIncluido = true;
                oql.append(new StringBuffer("o.valMaxi>=").append("$").append(i).toString());
                i++;
                parameters.add(par_eCarCondiEvaluNrFrom.getValMaxi());
            }
            if (par_eCarCondiEvaluNrTo.getValMaxi() != null)
            {
                oql.append((bWhereIncluido)?" AND ":" WHERE ");
                bWhereIncluido = true;
                oql.append(new StringBuffer("o.valMaxi<=").append("$").append(i).toString());
                i++;
                parameters.add(par_eCarCondiEvaluNrTo.getValMaxi());
            }
      }
      if ((par_eCarCondiEvaluNrFrom.getValEscaMini() != null && par_eCarCondiEvaluNrTo.getValEscaMini() != null)
              && (par_eCarCondiEvaluNrFrom.getValEscaMini().equals(par_eCarCondiEvaluNrTo.getValEscaMini())))
      {
          if (par_eCarCondiEvaluNrFrom.getValEscaMini() != null)
          {
             oql.append((bWhereIncluido)?" AND ":" WHERE ");
             bWhereIncluido = true;
             oql.append(new StringBuffer("o.valEscaMini = ").append("$").append(i).toString());
             i++;
             parameters.add(par_eCarCondiEvaluNrFrom.getValEscaMini());
          }

      }
      else
      {
            if (par_eCarCondiEvaluNrFrom.getValEscaMini() != null)
            {
                oql.append((bWhereIncluido)?" AND ":" WHERE ");
                bWhereIncluido = true;
                oql.append(new StringBuffer("o.valEscaMini>=").append("$").append(i).toString());
                i++;
                parameters.add(par_eCarCondiEvaluNrFrom.getValEscaMini());
            }
            if (par_eCarCondiEvaluNrTo.getValEscaMini() != null)
            {
                oql.append((bWhereIncluido)?" AND ":" WHERE ");
                bWhereIncluido = true;
                oql.append(new StringBuffer("o.valEscaMini<=").append("$").append(i).toString());
                i++;
                parameters.add(par_eCarCondiEvaluNrTo.getValEscaMini());
            }
      }


      // Packed with the same two keys as getOQLWhere, so the getOQL wrappers can use either
      // builder.
      Hashtable hRetorno = new Hashtable();
      hRetorno.put("oql", oql.toString());
      hRetorno.put("parameters", parameters);

      return hRetorno;
  }

  /**
  *  Crea una sentencia WHERE con un intervalo (caso especial) para un entidad
  *  @return Hashtable con la condicion OQL y sus parametros
  */
  public Hashtable getOQLWhereFromTo (CarCondiEvaluNrData par_eCarCondiEvaluNrFrom, CarCondiEvaluNrData par_eCarCondiEvaluNrTo, HashMap par_prop)
  {
      // Builds conditions field by field with the same equality or range rule as the two-argument
      // form. For example, From valMaxi 100 with To valMaxi 200 gives " WHERE o.valMaxi>=$1 AND
      // o.valMaxi<=$2" with parameters [100, 200].
      StringBuffer oql = new StringBuffer();
      Vector parameters = new Vector();
      boolean bWhereIncluido = false;
      int i = 1;

      if ((par_eCarCondiEvaluNrFrom.getId() != null && par_eCarCondiEvaluNrTo.getId() != null)
              && (par_eCarCondiEvaluNrFrom.getId().equals(par_eCarCondiEvaluNrTo.getId())))
      {
          if (par_eCarCondiEvaluNrFrom.getId() != null)
          {
             oql.append((bWhereIncluido)?" AND ":" WHERE ");
             bWhereIncluido = true;
             oql.append(new StringBuffer("o.id = ").append("$").append(i).toString());
             i++;
             parameters.add(par_eCarCondiEvaluNrFrom.getId());
          }

      }
      else
      {
            if (par_eCarCondiEvaluNrFrom.getId() != null)
            {
                oql.append((bWhereIncluido)?" AND ":" WHERE ");
                bWhereIncluido = true;
                oql.append(new StringBuffer("o.id>=").append("$").append(i).toString());
                i++;
                parameters.add(par_eCarCondiEvaluNrFrom.getId());
            }
            if (par_eCarCondiEvaluNrTo.getId() != null)
            {
                oql.append((bWhereIncluido)?" AND ":" WHERE ");
                bWhereIncluido = true;
                oql.append(new StringBuffer("o.id<=").append("$").append(i).toString());
                i++;
                parameters.add(par_eCarCondiEvaluNrTo.getId());
            }
      }
      if ((par_eCarCondiEvaluNrFrom.getPenrOidParaEvalNr() != null && par_eCarCondiEvaluNrTo.getPenrOidParaEvalNr() != null)
              && (par_eCarCondiEvaluNrFrom.getPenrOidParaEvalNr().equals(par_eCarCondiEvaluNrTo.getPenrOidParaEvalNr())))
      {
          if (par_eCarCondiEvaluNrFrom.getPenrOidParaEvalNr() != null)
          {
             oql.append((bWhereIncluido)?" AND ":" WHERE ");
             bWhereIncluido = true;
             oql.append(new StringBuffer("o.penrOidParaEvalNr = ").append("$").append(i).toString());
             i++;
             parameters.add(par_eCarCondiEvaluNrFrom.getPenrOidParaEvalNr());
          }

      }
      else
      {
            if (par_eCarCondiEvaluNrFrom.getPenrOidParaEvalNr() != null)
            {
                oql.append((bWhereIncluido)?" AND ":" WHERE ");
                bWhereIncluido = true;
                oql.append(new StringBuffer("o.penrOidParaEvalNr>=").append("$").append(i).toString());
                i++;
                parameters.add(par_eCarCondiEvaluNrFrom.getPenrOidParaEvalNr());
            }
            if (par_eCarCondiEvaluNrTo.getPenrOidParaEvalNr() != null)
            {
                oql.append((bWhereIncluido)?" AND ":" WHERE ");
                bWhereIncluido = true;
                oql.append(new StringBuffer("o.penrOidParaEvalNr<=").append("$").append(i).toString());
                i++;
                parameters.add(par_eCarCondiEvaluNrTo.getPenrOidParaEvalNr());
            }
      }
      if ((par_eCarCondiEvaluNrFrom.getValMini() != null && par_eCarCondiEvaluNrTo.getValMini() != null)
              && (par_eCarCondiEvaluNrFrom.getValMini().equals(par_eCarCondiEvaluNrTo.getValMini())))
      {
          if (par_eCarCondiEvaluNrFrom.getValMini() != null)
          {
             oql.append((bWhereIncluido)?" AND ":" WHERE ");
             bWhereIncluido = true;
             oql.append(new StringBuffer("o.valMini = ").append("$").append(i).toString());
             i++;
             parameters.add(par_eCarCondiEvaluNrFrom.getValMini());
          }

      }
      else
      {
            if (par_eCarCondiEvaluNrFrom.getValMini() != null)
            {
                oql.append((bWhereIncluido)?" AND ":" WHERE ");
                bWhereIncluido = true;
                oql.append(new StringBuffer("o.valMini>=").append("$").append(i).toString());
                i++;
                parameters.add(par_eCarCondiEvaluNrFrom.getValMini());
            }
            if (par_eCarCondiEvaluNrTo.getValMini() != null)
            {
                oql.append((bWhereIncluido)?" AND ":" WHERE ");
                bWhereIncluido = true;
                oql.append(new StringBuffer("o.valMini<=").append("$").append(i).toString());
                i++;
                parameters.add(par_eCarCondiEvaluNrTo.getValMini());
            }
      }
      if ((par_eCarCondiEvaluNrFrom.getValMaxi() != null && par_eCarCondiEvaluNrTo.getValMaxi() != null)
              && (par_eCarCondiEvaluNrFrom.getValMaxi().equals(par_eCarCondiEvaluNrTo.getValMaxi())))
      {
          if (par_eCarCondiEvaluNrFrom.getValMaxi() != null)
          {
             oql.append((bWhereIncluido)?" AND ":" WHERE ");
             bWhereIncluido = true;
             oql.append(new StringBuffer("o.valMaxi = ").append("$").append(i).toString());
             i++;
             parameters.add(par_eCarCondiEvaluNrFrom.getValMaxi());
          }

      }
      else
      {
            if (par_eCarCondiEvaluNrFrom.getValMaxi() != null)
            {
                oql.append((bWhereIncluido)?" AND ":" WHERE ");
                bWhereIncluido = true;
                oql.append(new StringBuffer("o.valMaxi>=").append("$").append(i).toString());
                i++;
                parameters.add(par_eCarCondiEvaluNrFrom.getValMaxi());
            }
            if (par_eCarCondiEvaluNrTo.getValMaxi() != null)
            {
                oql.append((bWhereIncluido)?" AND ":" WHERE ");
                bWhereIncluido = true;
                oql.append(new StringBuffer("o.valMaxi<=").append("$").append(i).toString());
                i++;
                parameters.add(par_eCarCondiEvaluNrTo.getValMaxi());
            }
      }
      if ((par_eCarCondiEvaluNrFrom.getValEscaMini() != null && par_eCarCondiEvaluNrTo.getValEscaMini() != null)
              && (par_eCarCondiEvaluNrFrom.getValEscaMini().equals(par_eCarCondiEvaluNrTo.getValEscaMini())))
      {
          if (par_eCarCondiEvaluNrFrom.getValEscaMini() != null)
          {
             oql.append((bWhereIncluido)?" AND ":" WHERE ");
             bWhereIncluido = true;
             oql.append(new StringBuffer("o.valEscaMini = ").append("$").append(i).toString());
             i++;
             parameters.add(par_eCarCondiEvaluNrFrom.getValEscaMini());
          }

      }
      else
      {
            if (par_eCarCondiEvaluNrFrom.getValEscaMini() != null)
            {
                oql.append((bWhereIncluido)?" AND ":" WHERE ");
                bWhereIncluido = true;
                oql.append(new StringBuffer("o.valEscaMini>=").append("$").append(i).toString());
                i++;
                parameters.add(par_eCarCondiEvaluNrFrom.getValEscaMini());
            }
            if (par_eCarCondiEvaluNrTo.getValEscaMini() != null)
            {
                oql.append((bWhereIncluido)?" AND ":" WHERE ");
                bWhereIncluido = true;
                oql.append(new StringBuffer("o.valEscaMini<=").append("$").append(i).toString());
                i++;
                parameters.add(par_eCarCondiEvaluNrTo.getValEscaMini());
            }
      }


      Hashtable hRetorno = new Hashtable();
      hRetorno.put("oql", oql.toString());
      hRetorno.put("parameters", parameters);

      return hRetorno;
  }

  /**
  *  Crea una sentencia OQL para un entidad
  *  @return Hashtable con los parametros de la query OQL
  */
  public Hashtable getOQL (CarCondiEvaluNrData par_eCarCondiEvaluNr)
  {
      // Joins the SELECT head, the equality WHERE from getOQLWhere and the empty ORDER BY. It
      // reuses the parameter vector of getOQLWhere unchanged, so the numbering of the placeholders
      // is kept.
      StringBuffer oql = new StringBuffer();
      oql.append(getOQLSelect());
      Hashtable hAux = getOQLWhere(par_eCarCondiEvaluNr);
      oql.append((String)hAux.get("oql"));
      Vector parameters = (Vector)hAux.get("parameters");
      oql.append(getOQLOrderBy());

      Hashtable hRetorno = new Hashtable();
      hRetorno.put("oql", oql.toString());
      hRetorno.put("parameters", parameters);

      return hRetorno;
  }


  /**
  *  Crea una sentencia OQL con una condicion de intervalo (caso especial) para un entidad (sin seguridad)
  *  @return Hashtable con los parametros de la query OQL
  */
  public Hashtable getOQL (CarCondiEvaluNrData par_eCarCondiEvaluNrFrom, CarCondiEvaluNrData par_eCarCondiEvaluNrTo)
  {
      // The same assembly as the single-object form, but with the range WHERE built by the
      // two-argument getOQLWhereFromTo.
      StringBuffer oql = new StringBuffer();
      oql.append(getOQLSelect());
      Hashtable hAux = getOQLWhereFromTo(par_eCarCondiEvaluNrFrom, par_eCarCondiEvaluNrTo);
      oql.append((String)hAux.get("oql"));
      Vector parameters = (Vector)hAux.get("parameters");
      oql.append(getOQLOrderBy());

      Hashtable hRetorno = new Hashtable();
      hRetorno.put("oql", oql.toString());
      hRetorno.put("parameters", parameters);

      return hRetorno;
  }

  
  /**
  *  Crea una sentencia OQL con una condicion de intervalo (caso especial) para un entidad
  *  @return Hashtable con los parametros de la query OQL
  */
  public Hashtable getOQL (CarCondiEvaluNrData par_eCarCondiEvaluNrFrom, CarCondiEvaluNrData par_eCarCondiEvaluNrTo, HashMap par_prop)
      throws RemoteException, MareException
  {
      // Delegates with the security flag set to true.
      return getOQL(par_eCarCondiEvaluNrFrom, par_eCarCondiEvaluNrTo, par_prop, true);
  }
  /**
   * Builds the OQL used by the main query method: the SELECT head, the range WHERE from the
   * three-argument getOQLWhereFromTo and the empty ORDER BY.
   */
  public Hashtable getOQL (CarCondiEvaluNrData par_eCarCondiEvaluNrFrom, CarCondiEvaluNrData par_eCarCondiEvaluNrTo, HashMap par_prop, boolean structuralSecurity)
      throws RemoteException, MareException
  {
      StringBuffer oql = new StringBuffer();
      oql.append(getOQLSelect());
      Hashtable hAux = getOQLWhereFromTo(par_eCarCondiEvaluNrFrom, par_eCarCondiEvaluNrTo, par_prop);
      oql.append((String)hAux.get("oql"));
      Vector parameters = (Vector)hAux.get("parameters");
      oql.append(getOQLOrderBy());

      Hashtable hRetorno = new Hashtable();
      hRetorno.put("oql", oql.toString());
      hRetorno.put("parameters", parameters);

      return hRetorno;
  }

  /**
   * Builds an OQL membership condition on variable from a vector of numeric codes. Each element
   * must be a Number, or the cast throws ClassCastException.
   */
  protected String getSingleSecurityClause(Vector v, String variable)
  {
      // An empty vector gives only the is_undefined test on the bare variable name, with no IN
      // LIST part.
      if (v.size() == 0)
          return new StringBuffer(" is_undefined(").append(variable).append(")").toString();

      String lista = "";
      Iterator iv = v.iterator();
      while (iv.hasNext())
      {
          // intValue drops any fractional part, so a code of 7.9 is written as 7.
          int code = ((Number)iv.next()).intValue();
          lista = new StringBuffer(lista).append(code).toString();

          if (iv.hasNext())
              lista = new StringBuffer(lista).append(", ").toString();
      }

      // For example, codes [3, 7] and variable "campo" give "( o.campo IN LIST (3, 7 ) or
      // is_undefined (o.campo) )".
      return new StringBuffer("( o.").append(variable).append(" IN LIST (").append(lista).append(" ) or is_undefined (o.").append(variable).append(") )").toString();
  }

  /**
  *  ACCIONES PREVIAS DE NEGOCIO
  *
  */
    
  protected void actionPreCreate(CarCondiEvaluNrData par_eCarCondiEvaluNr)
          throws Exception {
      // Sends the five field values of the entity to the business facade as a MareDTO before
      // insertion. A MareException thrown by that check stops create before db.create is reached.
      BusinessFacadeLocal localBusinessFacade = MareUtils.getLocalBusinessFacade();
      MareDTO mareDTO = new MareDTO();

      mareDTO.addProperty("id", par_eCarCondiEvaluNr.getId());
      // The parameter reference must be set here. If it is null, getId() throws
      // NullPointerException, and create reports it as a RemoteException.
      mareDTO.addProperty("penrOidParaEvalNr", par_eCarCondiEvaluNr.getPenrOidParaEvalNr().getId());
      mareDTO.addProperty("valMini", par_eCarCondiEvaluNr.getValMini());
      mareDTO.addProperty("valMaxi", par_eCarCondiEvaluNr.getValMaxi());
      mareDTO.addProperty("valEscaMini", par_eCarCondiEvaluNr.getValEscaMini());

      // Runs the business operation registered under this ID with the DTO. create continues only
      // if the call returns normally.
      localBusinessFacade.execute(mareDTO, new MareBusinessID("CARMMGPreInsertSolapamientoCodEvaluacion"));
    }
    
  protected void actionPreUpdate(CarCondiEvaluNrData par_eCarCondiEvaluNr)
          throws Exception {
      // Sends the same five properties as actionPreCreate to a separate business ID, and both
      // update overloads call it before any change is written.
      BusinessFacadeLocal localBusinessFacade = MareUtils.getLocalBusinessFacade();
      MareDTO mareDTO = new MareDTO();

      mareDTO.addProperty("id", par_eCarCondiEvaluNr.getId());
      mareDTO.addProperty("penrOidParaEvalNr", par_eCarCondiEvaluNr.getPenrOidParaEvalNr().getId());
      mareDTO.addProperty("valMini", par_eCarCondiEvaluNr.getValMini());
      mareDTO.addProperty("valMaxi", par_eCarCondiEvaluNr.getValMaxi());
      mareDTO.addProperty("valEscaMini", par_eCarCondiEvaluNr.getValEscaMini());

      // The facade decides whether the update may go ahead. A MareException thrown here reaches
      // the caller unchanged through the update catch blocks.
      localBusinessFacade.execute(mareDTO, new MareBusinessID("CARMMGPreUpdateSolapamientoCodEvaluacion"));
    }
}
