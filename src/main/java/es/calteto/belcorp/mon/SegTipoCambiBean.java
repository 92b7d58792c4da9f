/*
 * Creates, updates, removes and queries SegTipoCambiData records through a Castor JDO Database,
 * and keeps the GenDetaSiccData rows tied to each record in step with them. Each data method opens
 * its own Database with JDOUtils.getDatabase and closes it in a finally block. Referenced
 * SegMonedData and SegIdiomData objects are found by asking the owning bean for its OQL and
 * running that OQL on this method's own Database. Queries come from the getOQL family, which joins
 * getOQLSelect, a WHERE clause with numbered $n parameters, and getOQLOrderBy. MareException
 * passes through unchanged, and any other exception is wrapped in a RemoteException that carries
 * the class name.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.GenDetaSiccData;
import es.calteto.belcorp.mso.SegIdiomData;
import es.calteto.belcorp.mso.SegMonedData;
import es.calteto.belcorp.mso.SegTipoCambiData;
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

public class SegTipoCambiBean implements SessionBean 
{
	/**
	 * Diagnostic call that prints the bean's class name to standard output and returns a message
	 * containing it, so a caller can see the bean is reachable.
	 */
	public String test() throws RemoteException {
		System.out.println("EJB "+this.getClass().getName()+" llamado");
		return("El ejb "+this.getClass().getName()+" funciona correctamente");
	}

	/**
	 * Replaces each non-null SegMonedData reference with the instance loaded through this method's
	 * Database, so db.create stores links to objects that db loaded. It then returns the record's
	 * primary key table, which the labelled create reads under "id".
	 */
	public Hashtable create(SegTipoCambiData segTipoCambi, HashMap userProperties) throws RemoteException, MareException 
	{
		Database db = null;
		try 
		{
			db = JDOUtils.getDatabase();

			if(segTipoCambi.getMoneOidMon1() != null) 
			{
				  SegMoned segMonedRemote = (SegMoned) EJBUtils.getEJB("SegMonedBean");
				  // The SegMoned bean only supplies the OQL text and its parameters. It is removed
				  // straight away, and the query runs on this method's own db.
				  Hashtable oqlHT = segMonedRemote.getOQL(segTipoCambi.getMoneOidMon1());
				  ((EJBObject)segMonedRemote).remove();
				  Vector result = JDOUtils.query(db,(String)oqlHT.get("oql"),(Vector)oqlHT.get("parameters"),null);
				  // If the lookup finds nothing, elementAt(0) throws. The generic catch then turns
				  // that into a RemoteException, and the record is not created.
				  segTipoCambi.setMoneOidMon1((SegMonedData) result.elementAt(0));
			}
			if(segTipoCambi.getMoneOidMon2() != null) 
			{
				  SegMoned segMonedRemote = (SegMoned) EJBUtils.getEJB("SegMonedBean");
				  Hashtable oqlHT = segMonedRemote.getOQL(segTipoCambi.getMoneOidMon2());
				  ((EJBObject)segMonedRemote).remove();
				  Vector result = JDOUtils.query(db,(String)oqlHT.get("oql"),(Vector)oqlHT.get("parameters"),null);
				  segTipoCambi.setMoneOidMon2((SegMonedData) result.elementAt(0));
			}
			
			// This runs only after both references are resolved, so the stored record points at
			// the loaded SegMonedData objects and not at the caller's copies.
			db.create(segTipoCambi);
			Hashtable hashtable = segTipoCambi.mmgGetPrimaryKey();
			return hashtable;

		} 
		catch (MareException ex) {
			throw ex;
		} catch (Exception e) {
			throw new RemoteException(this.getClass().getName(),e);
		} finally {
			try {
				if (db!=null) db.close();
			} catch(Exception e) {
				throw new RemoteException(this.getClass().getName(),e);
			}
		}
	}

	
	/**
	 * Calls the two-argument create first, which opens, uses and closes its own Database. Only
	 * then is each label written through a fresh GenDetaSicc bean. If a label fails partway
	 * through, nothing here undoes the record created before it.
	 */
	public Hashtable create(SegTipoCambiData segTipoCambi, Vector localizationLabels, HashMap userProperties) throws RemoteException, MareException 
	{
		Hashtable primaryKey = create(segTipoCambi,userProperties);

		try {
			for (int i=0;i<localizationLabels.size();i++) 
			{
				GenDetaSiccData mmgGenDetaSiccData = (GenDetaSiccData)localizationLabels.elementAt(i);
				// Every label is tied to the new record through the key's "id" entry. The cast
				// means the key must hold a Long there. With id 42, every label gets EntiPk 42.
				mmgGenDetaSiccData.setEntiPk((Long)primaryKey.get("id"));
					
				// A fresh GenDetaSicc bean is fetched for each label and removed once that label
				// is created.
				GenDetaSicc mmgGenDetaSicc = (GenDetaSicc) EJBUtils.getEJB("GenDetaSiccBean");
				mmgGenDetaSicc.create(mmgGenDetaSiccData,userProperties);
				((EJBObject)mmgGenDetaSicc).remove();
					
			}
	
				return primaryKey;
			}catch (MareException ex) {
				throw ex;
			} catch (Exception e) {

				throw new RemoteException(this.getClass().getName(),e);
			}
	}

	/**
	 * Updates only the record itself through JDOUtils.update, with no Database opened here. Its
	 * labels are left untouched.
	 */
	public void update(SegTipoCambiData segTipoCambi) throws RemoteException, MareException 
	{
		try 
		{
			JDOUtils.update(segTipoCambi);
		} 
		catch (MareException ex) 
		{
			throw ex;
		} 
		catch (Exception e) 
		{
			throw new RemoteException(this.getClass().getName(),e);
		} 		
	}

	/**
	 * Updates the record and then merges the stored labels with localizationLabels on the same
	 * Database. Matching labels get new text, unmatched new labels are created, and stored labels
	 * that are absent from the new list are removed. For example, with stored {A/es, A/en} and new
	 * {A/es, B/es}: A/es gets the new text, B/es is created and A/en is removed.
	 */
	public void update(SegTipoCambiData segTipoCambi, Vector localizationLabels) throws RemoteException, MareException 
	{
		Database db = null;
		// The key is read before the Database opens, and its "id" is stamped on every incoming
		// label, so labels always point at this record.
		Hashtable primaryKey = segTipoCambi.mmgGetPrimaryKey();

		try 
		{
			db = es.calteto.utils.JDOUtils.getDatabase();
			JDOUtils.update(segTipoCambi,db);

			//Se obtienen las traducciones actuales de la entidad en cuestion.
			
			GenDetaSiccData mmgGenDetaSiccData = new GenDetaSiccData();
			// The filter selects the labels stored for this record: entity name "SEG_TIPO_CAMBI"
			// plus this record's id.
			mmgGenDetaSiccData.setEnti("SEG_TIPO_CAMBI");
			mmgGenDetaSiccData.setEntiPk(segTipoCambi.getId());
													
			GenDetaSicc mmgGenDetaSicc = (GenDetaSicc) EJBUtils.getEJB("GenDetaSiccBean");
			Hashtable mmgOqlHT = mmgGenDetaSicc.getOQL(mmgGenDetaSiccData);
			((EJBObject)mmgGenDetaSicc).remove();
			// This list is read once, before any creation. Labels created by the loop below are
			// therefore never in it and cannot be picked for removal afterwards.
			Vector currentGenDetasSicc = JDOUtils.query(db, (String)mmgOqlHT.get("oql"), (Vector)mmgOqlHT.get("parameters"));

		//Añadir o modificar
		for(int i=0; i<localizationLabels.size(); i++) 
		{
					
			GenDetaSiccData currentGenDetaSiccData = null;
			// The incoming label objects are changed in place here (EntiPk and language
			// reference), so the caller's Vector holds the modified objects afterwards.
			GenDetaSiccData newGenDetaSiccData = (GenDetaSiccData)localizationLabels.elementAt(i);
						newGenDetaSiccData.setEntiPk((Long)primaryKey.get("id"));
			
			//Obtener el objeto idioma
			SegIdiom mmgSegIdiom = (SegIdiom) EJBUtils.getEJB("SegIdiomBean");
			// The language reference is swapped for the SegIdiomData loaded through this db. Both
			// the match test below and db.create then see the loaded instance. An empty lookup
			// throws at elementAt(0).
			Hashtable oqlHT = mmgSegIdiom.getOQL(newGenDetaSiccData.getIdioOidIdio());
			((EJBObject)mmgSegIdiom).remove();
			Vector result = JDOUtils.query(db,(String)oqlHT.get("oql"),(Vector)oqlHT.get("parameters"));
			newGenDetaSiccData.setIdioOidIdio((SegIdiomData)result.elementAt(0));

			// A label counts as already stored when atri, enti, entiPk and idioOidIdio are all
			// equal. The first such stored row wins, and the inner loop stops there.
			boolean add = true;
			for(int j=0; j<currentGenDetasSicc.size(); j++) 
			{

				currentGenDetaSiccData = (GenDetaSiccData)currentGenDetasSicc.elementAt(j);
						
				if(currentGenDetaSiccData.getAtri().equals(newGenDetaSiccData.getAtri()) &&
				   currentGenDetaSiccData.getEnti().equals(newGenDetaSiccData.getEnti()) && 
				   currentGenDetaSiccData.getEntiPk().equals(newGenDetaSiccData.getEntiPk()) &&
				   currentGenDetaSiccData.getIdioOidIdio().equals(newGenDetaSiccData.getIdioOidIdio()))
				{
					add = false;
					break;
				}
			} // fin del for de la lista actual
				
			if(add)
			{
				// With no match, the incoming label becomes a new row in this db session.
				db.create(newGenDetaSiccData);
			}
			else
			{
				// With a match, only the deta text is copied onto the stored row loaded through
				// db. No explicit update call is made for it.
				currentGenDetaSiccData.setDeta(newGenDetaSiccData.getDeta());
			}
		}//fin del for de la lista nueva

			// Borrado de las traducciones actuales que no estan en la nueva lista
			for(int i=0; i<currentGenDetasSicc.size(); i++) 
			{
				// Second pass over the stored labels. A stored row is removed unless some incoming
				// label matches it on the same four fields. The incoming labels already carry the
				// language references resolved in the first pass.
				GenDetaSiccData removeGenDetaSiccData = (GenDetaSiccData)currentGenDetasSicc.elementAt(i);
					
				boolean deleted = true; //Si se encuentra en la nueva lista no se borra
				for(int j=0; j < localizationLabels.size(); j++) 
				{
					GenDetaSiccData newGenDetaSiccData = (GenDetaSiccData)localizationLabels.elementAt(j);
					// This sets the same id the first pass already set, so the comparison below
					// uses the record's key.
					newGenDetaSiccData.setEntiPk((Long)primaryKey.get("id"));
					
					if(removeGenDetaSiccData.getAtri().equals(newGenDetaSiccData.getAtri()) &&
					   removeGenDetaSiccData.getEnti().equals(newGenDetaSiccData.getEnti()) && 
					   removeGenDetaSiccData.getEntiPk().equals(newGenDetaSiccData.getEntiPk()) &&
					   removeGenDetaSiccData.getIdioOidIdio().equals(newGenDetaSiccData.getIdioOidIdio()))
					{
						deleted = false;
						break;
					}

				} // fin del for de la lista nueva
					
				if(deleted)
				{
					db.remove(removeGenDetaSiccData);
				}				
				
			}//fin del for de la lista actual
					
		}
		catch (MareException ex) 
		{
			throw ex;
		} catch (Exception e) {
			throw new RemoteException(this.getClass().getName(),e);
		} finally {
			try {
				if (db!=null) {
					db.close();
				}
			} catch(Exception e) {
				throw new RemoteException(this.getClass().getName(),e);
			}
		}		
	}

	/**
	 * Removes every label stored for this record first, then reloads the record by its primary key
	 * and removes it. Both steps run in one db session.
	 */
	public void remove(SegTipoCambiData segTipoCambi) throws RemoteException, MareException 
	{
		Database db = null;
		try 
		{
			db = JDOUtils.getDatabase();

			// Eliminacion de los detalles
					
			GenDetaSiccData mmgGenDetaSiccData = new GenDetaSiccData();
			// This is the same entity-name and id filter used by the labelled update, so the same
			// set of labels is found.
			mmgGenDetaSiccData.setEnti("SEG_TIPO_CAMBI");
			mmgGenDetaSiccData.setEntiPk(segTipoCambi.getId());
										
			GenDetaSicc mmgGenDetaSicc = (GenDetaSicc) EJBUtils.getEJB("GenDetaSiccBean");
			Hashtable mmgOqlHT = mmgGenDetaSicc.getOQL(mmgGenDetaSiccData);
			((EJBObject)mmgGenDetaSicc).remove();
			Vector mmgGenDetasSicc = JDOUtils.query(db, (String)mmgOqlHT.get("oql"), (Vector)mmgOqlHT.get("parameters"));
			for(int i=0; i<mmgGenDetasSicc.size(); i++)
			{
				mmgGenDetaSiccData = (GenDetaSiccData)mmgGenDetasSicc.elementAt(i);
				db.remove(mmgGenDetaSiccData);
			}

			
			// Borrado del objeto general
			Hashtable primaryKey = segTipoCambi.mmgGetPrimaryKey();
			// A fresh data object carrying only the key leaves every other field null. getOQLWhere
			// then filters on the key fields alone, not on the caller's possibly stale values.
			segTipoCambi =  new SegTipoCambiData();
			segTipoCambi.mmgSetPrimaryKey(primaryKey);
			Hashtable oqlHT = getOQL(segTipoCambi);
			Vector result = JDOUtils.query(db,(String)oqlHT.get("oql"),(Vector)oqlHT.get("parameters"));
			// If the record is not found, elementAt(0) throws after the labels were already
			// removed in this session. The failure surfaces as a RemoteException.
			SegTipoCambiData resultEntity = (SegTipoCambiData) result.elementAt(0);
			db.remove(resultEntity);
		} 
		catch (MareException ex) 
		{
			throw ex;
		} 
		catch (Exception e) 
		{
			throw new RemoteException(this.getClass().getName(),e);
		} 
		finally 
		{
			try 
			{
				if (db!=null) db.close();
			} 
			catch(Exception e) 
			{
				throw new RemoteException(this.getClass().getName(),e);
			}
		}
	}

	/**
	 * Removes the entities one at a time, and each call opens its own Database. A failure stops
	 * the loop, and entities removed before it stay removed.
	 */
	public void remove(Vector entities) throws RemoteException, MareException 
	{
		for (int i=0;i<entities.size();i++) 
			remove((SegTipoCambiData) entities.elementAt(i));
	}

	public Vector query(SegTipoCambiData segTipoCambiFrom, SegTipoCambiData segTipoCambiTo, HashMap userProperties) throws RemoteException, MareException 
	{
		// Defaults to page 1 with Integer.MAX_VALUE rows, so one page holds every match, and
		// structural security is requested.
		return query(segTipoCambiFrom,segTipoCambiTo,userProperties,1,Integer.MAX_VALUE);
	}

    public Vector query(SegTipoCambiData segTipoCambiFrom, SegTipoCambiData segTipoCambiTo, HashMap userProperties, Boolean applyStructuralSecurity) throws RemoteException, MareException 
    {
        // A null Boolean is read as true, so security is requested unless the caller passes false.
        return query(segTipoCambiFrom,segTipoCambiTo,userProperties,1,Integer.MAX_VALUE,(applyStructuralSecurity!=null?applyStructuralSecurity.booleanValue():true));
    }

    public Vector query(SegTipoCambiData segTipoCambiFrom, SegTipoCambiData segTipoCambiTo, HashMap userProperties, int pageCount, int pageSize) throws RemoteException, MareException 
    {
        return query(segTipoCambiFrom,segTipoCambiTo,userProperties,pageCount,pageSize,true);
    }

	/**
	 * Runs the from/to OQL with paging. It then returns clones of the records in which each
	 * non-null SegMonedData reference is replaced by the first row that SegMoned.query returns for
	 * it. When that lookup returns nothing, the clone keeps the reference it was cloned with.
	 */
	public Vector query(SegTipoCambiData segTipoCambiFrom, SegTipoCambiData segTipoCambiTo, HashMap userProperties, int pageCount, int pageSize, boolean applyStructuralSecurity) throws RemoteException, MareException 
	{
        Vector result = null;
        Database db = null;
        try {
			db = JDOUtils.getDatabase();
			Hashtable oqlHT = getOQL(segTipoCambiFrom,segTipoCambiTo,userProperties,applyStructuralSecurity);
			result = JDOUtils.query(db,(String)oqlHT.get("oql"),(Vector)oqlHT.get("parameters"),userProperties,pageCount,pageSize);
			
			Vector result2 = new Vector();
			for (int i=0;i<result.size();i++)
			{
				SegTipoCambiData record = (SegTipoCambiData) result.elementAt(i);
				GenDetaSiccWithDefault mmgGenDetaSiccWithDefault = (GenDetaSiccWithDefault) EJBUtils.getEJB("GenDetaSiccWithDefaultBean");
				((EJBObject)mmgGenDetaSiccWithDefault).remove();

				// Replacements go onto the clone, while record keeps its reference for the lookups
				// below.
				SegTipoCambiData record2 = (SegTipoCambiData)record.clone();
				if (record.getMoneOidMon1()!= null) 
				{
				  SegMoned segMoned = (SegMoned) EJBUtils.getEJB("SegMonedBean");
				  // The same reference is passed as both the from and the to bound, together with
				  // the caller's userProperties and security flag.
				  Vector resultAtri = segMoned.query(record.getMoneOidMon1(),record.getMoneOidMon1(),userProperties, new Boolean(applyStructuralSecurity));
				  ((EJBObject)segMoned).remove();
				  if (resultAtri.size()>0) record2.setMoneOidMon1((SegMonedData) resultAtri.elementAt(0));
				}
				if (record.getMoneOidMon2()!= null) 
				{
				  SegMoned segMoned = (SegMoned) EJBUtils.getEJB("SegMonedBean");
				  Vector resultAtri = segMoned.query(record.getMoneOidMon2(),record.getMoneOidMon2(),userProperties, new Boolean(applyStructuralSecurity));
				  ((EJBObject)segMoned).remove();
				  if (resultAtri.size()>0) record2.setMoneOidMon2((SegMonedData) resultAtri.elementAt(0));
				}
					
				result2.add(record2);
			}

			// The result is swapped only after every record has been processed. Any failure before
			// that ends the method with an exception instead of a partial list.
			result = result2;

		} 
		catch (MareException ex) 
		{
			throw ex;
		} 
		catch (Exception e) 
		{
			throw new RemoteException(this.getClass().getName(),e);
		} 
		finally 
		{
			try 
			{
				if (db!=null) db.close();
			} 
			catch(Exception e) 
			{
				throw new RemoteException(this.getClass().getName(),e);
			}
		}

		return result;
	}

	public Vector query(SegTipoCambiData segTipoCambiFrom, SegTipoCambiData segTipoCambiTo, HashMap userProperties, Integer pageCount, Integer pageSize) throws RemoteException, MareException 
	{
		// Null Integers fall back to the same defaults as the short overload: page 1, size
		// Integer.MAX_VALUE.
		if(pageCount==null) pageCount = new Integer(1);
		if(pageSize== null) pageSize =  new Integer(Integer.MAX_VALUE);
		return query(segTipoCambiFrom,segTipoCambiTo,userProperties,pageCount.intValue(),pageSize.intValue());
	}

    public Vector query(SegTipoCambiData segTipoCambiFrom, SegTipoCambiData segTipoCambiTo, HashMap userProperties, Integer pageCount, Integer pageSize, Boolean applyStructuralSecurity) throws RemoteException, MareException 
    {
        if(pageCount==null) pageCount = new Integer(1);
        if(pageSize== null) pageSize =  new Integer(Integer.MAX_VALUE);
        // A null security flag falls back to true, the same as the other overloads.
        return query(segTipoCambiFrom,segTipoCambiTo,userProperties,pageCount.intValue(),pageSize.intValue(),(applyStructuralSecurity==null?true:applyStructuralSecurity.booleanValue()));
    }

	/**
	 * The bean has no fields, so these container callbacks have nothing to set up or release.
	 */
	public void ejbActivate() throws RemoteException { }
	public void ejbCreate() throws RemoteException { }
	public void ejbPassivate() throws RemoteException { }
	public void ejbRemove() throws RemoteException { }
	public void setSessionContext(SessionContext ctx) throws RemoteException { }




	/**
	 * Base select of SegTipoCambiData objects under the alias o. Every WHERE fragment in this bean
	 * refers to that alias.
	 */
	public String getOQLSelect() {
		StringBuffer oql = new StringBuffer();
		oql.append(" SELECT o ");

		oql.append(" FROM   es.calteto.belcorp.mso.SegTipoCambiData o ");

		return oql.toString();
	}

	/**
	 * Always returns an empty string, so no ordering is added even though every getOQL variant
	 * appends it.
	 */
	public String getOQLOrderBy() {
		StringBuffer oql = new StringBuffer();
		
		return oql.toString();
	}


	/**
	 * Adds one equality clause for each non-null field, in a fixed order, and numbers the
	 * parameters in step so that $n matches the n-th element of parameters. For example, id 5 and
	 * valTipoCamb 2 give " WHERE o.id=$1 AND o.valTipoCamb=$2" with [5, 2]. When every field is
	 * null, the clause is empty and everything matches.
	 */
	public Hashtable getOQLWhere(SegTipoCambiData one) {
		StringBuffer oql = new StringBuffer();
		Vector parameters = new Vector();
		boolean hasWhere = false;
		int paramCount = 1;
		// id
		if (one.getId() != null) {
			oql.append(hasWhere ? " AND " : " WHERE ");
			hasWhere = true;
			oql.append("o.id=$" + paramCount);
			parameters.add(one.getId());
			paramCount++;
		}
		
		// moneOidMon1
		if (one.getMoneOidMon1() != null) {
			oql.append(hasWhere ? " AND " : " WHERE ");
			hasWhere = true;
			oql.append("o.moneOidMon1=$" + paramCount);
			parameters.add(one.getMoneOidMon1());
			paramCount++;
		}
		// moneOidMon2
		if (one.getMoneOidMon2() != null) {
			oql.append(hasWhere ? " AND " : " WHERE ");
			hasWhere = true;
			oql.append("o.moneOidMon2=$" + paramCount);
			parameters.add(one.getMoneOidMon2());
			paramCount++;
		}
		
		// valTipoCamb
		if (one.getValTipoCamb() != null) {
			oql.append(hasWhere ? " AND " : " WHERE ");
			hasWhere = true;
			oql.append("o.valTipoCamb=$" + paramCount);
			parameters.add(one.getValTipoCamb());
			paramCount++;
		}
		// FecDesde
		if (one.getFecDesd() != null) {
			oql.append(hasWhere ? " AND " : " WHERE ");
			hasWhere = true;
			oql.append("o.fecDesd=$" + paramCount);
			parameters.add(one.getFecDesd());
			paramCount++;
		}
		// FecHasta
		if (one.getFecHast() != null) {
			oql.append(hasWhere ? " AND " : " WHERE ");
			hasWhere = true;
			oql.append("o.fecHast=$" + paramCount);
			parameters.add(one.getFecHast());
			paramCount++;
		}
		Hashtable oqlHT = new Hashtable();
		oqlHT.put("oql", oql.toString());
		oqlHT.put("parameters", parameters);
		return oqlHT;
	}

	/**
	 * Builds a range filter field by field. When both bounds are set and equal, it uses "=".
	 * Otherwise one gives a >= bound and another gives a <= bound, each only if it is non-null.
	 * For example, ids 3 and 9 give " WHERE o.id>=$1 AND o.id<=$2", and ids 3 and null give only "
	 * WHERE o.id>=$1". A field null in both objects adds nothing.
	 */
	public Hashtable getOQLWhereFromTo(SegTipoCambiData one, SegTipoCambiData another) 
	{
		StringBuffer oql = new StringBuffer();
		Vector parameters = new Vector();

		boolean hasWhere = false;
		int paramCount = 1;

		// id
		if (one.getId() != null  && another.getId() != null && one.getId().equals(another.getId())) {
			if (one.getId() != null) {
				oql.append(hasWhere ? " AND " : " WHERE ");
				hasWhere = true;
				oql.append("o.id = $" + paramCount);
				paramCount++;
				parameters.add(one.getId());
			}
		} else {
			if (one.getId() != null) {
				oql.append(hasWhere ? " AND " : " WHERE ");
				hasWhere = true;
				oql.append("o.id>=$" + paramCount);
				paramCount++;
				parameters.add(one.getId());
			}
			if (another.getId() != null) {
				oql.append(hasWhere ? " AND " : " WHERE ");
				hasWhere = true;
				oql.append("o.id<=$" + paramCount);
				paramCount++;
				parameters.add(another.getId());
			}
		}

		//moneOidMon1
		if (one.getMoneOidMon1() != null  && another.getMoneOidMon1() != null && one.getMoneOidMon1().equals(another.getMoneOidMon1())) {
			if (one.getMoneOidMon1() != null) {
				oql.append(hasWhere ? " AND " : " WHERE ");
				hasWhere = true;
				oql.append("o.moneOidMon1 = $" + paramCount);
				paramCount++;
				parameters.add(one.getMoneOidMon1());
			}
		} else {
			if (one.getMoneOidMon1() != null) {
				oql.append(hasWhere ? " AND " : " WHERE ");
				hasWhere = true;
				oql.append("o.moneOidMon1>=$" + paramCount);
				paramCount++;
				parameters.add(one.getMoneOidMon1());
			}
			if (another.getMoneOidMon1() != null) {
				oql.append(hasWhere ? " AND " : " WHERE ");
				hasWhere = true;
				oql.append("o.moneOidMon1<=$" + paramCount);
				paramCount++;
				parameters.add(another.getMoneOidMon1());
			}
		}
		
		//moneOidMon2
		if (one.getMoneOidMon2() != null  && another.getMoneOidMon2() != null && one.getMoneOidMon2().equals(another.getMoneOidMon2())) {
			if (one.getMoneOidMon2() != null) {
				oql.append(hasWhere ? " AND " : " WHERE ");
				hasWhere = true;
				oql.append("o.moneOidMon2 = $" + paramCount);
				paramCount++;
				parameters.add(one.getMoneOidMon2());
			}
		} else {
			if (one.getMoneOidMon2() != null) {
				oql.append(hasWhere ? " AND " : " WHERE ");
				hasWhere = true;
				oql.append("o.moneOidMon2>=$" + paramCount);
				paramCount++;
				parameters.add(one.getMoneOidMon2());
			}
			if (another.getMoneOidMon2() != null) {
				oql.append(hasWhere ? " AND " : " WHERE ");
				hasWhere = true;
				oql.append("o.moneOidMon2<=$" + paramCount);
				paramCount++;
				parameters.add(another.getMoneOidMon2());
			}
		}
		
		//valTipoCamb
		if (one.getValTipoCamb() != null  && another.getValTipoCamb() != null && one.getValTipoCamb().equals(another.getValTipoCamb())) {
			if (one.getValTipoCamb() != null) {
				oql.append(hasWhere ? " AND " : " WHERE ");
				hasWhere = true;
				oql.append("o.valTipoCamb = $" + paramCount);
				paramCount++;
				parameters.add(one.getValTipoCamb());
			}
		} else {
			if (one.getValTipoCamb() != null) {
				oql.append(hasWhere ? " AND " : " WHERE ");
				hasWhere = true;
				oql.append("o.valTipoCamb>=$" + paramCount);
				paramCount++;
				parameters.add(one.getValTipoCamb());
			}
			if (another.getValTipoCamb() != null) {
				oql.append(hasWhere ? " AND " : " WHERE ");
				hasWhere = true;
				oql.append("o.valTipoCamb<=$" + paramCount);
				paramCount++;
				parameters.add(another.getValTipoCamb());
			}
		}
		
		
		// fecDesde
		if (one.getFecDesd() != null  && another.getFecDesd() != null && one.getFecDesd().equals(another.getFecDesd())) {
			if (one.getFecDesd() != null) {
				oql.append(hasWhere ? " AND " : " WHERE ");
				hasWhere = true;
				oql.append("o.fecDesd = $" + paramCount);
				paramCount++;
				parameters.add(one.getFecDesd());
			}
		} else {
			if (one.getFecDesd() != null) {
				oql.append(hasWhere ? " AND " : " WHERE ");
				hasWhere = true;
				oql.append("o.fecDesd>=$" + paramCount);
				paramCount++;
				parameters.add(one.getFecDesd());
			}
			if (another.getFecDesd() != null) {
				oql.append(hasWhere ? " AND " : " WHERE ");
				hasWhere = true;
				oql.append("o.fecDesd<=$" + paramCount);
				paramCount++;
				parameters.add(another.getFecDesd());
			}
		}
		
		
		// fecHasta
		if (one.getFecHast() != null  && another.getFecHast() != null && one.getFecHast().equals(another.getFecHast())) {
			if (one.getFecHast() != null) {
				oql.append(hasWhere ? " AND " : " WHERE ");
				hasWhere = true;
				oql.append("o.fecHast = $" + paramCount);
				paramCount++;
				parameters.add(one.getFecHast());
			}
		} else {
			if (one.getFecHast() != null) {
				oql.append(hasWhere ? " AND " : " WHERE ");
				hasWhere = true;
				oql.append("o.fecHast>=$" + paramCount);
				paramCount++;
				parameters.add(one.getFecHast());
			}
			if (another.getFecHast() != null) {
				oql.append(hasWhere ? " AND " : " WHERE ");
				hasWhere = true;
				oql.append("o.fecHast<=$" + paramCount);
				paramCount++;
				parameters.add(another.getFecHast());
			}
		}

		

		Hashtable oqlHT = new Hashtable();
		oqlHT.put("oql", oql.toString());
		oqlHT.put("parameters", parameters);
		return oqlHT;
	}


	/**
	 * Builds exactly the same clauses and parameter numbering as the two-argument version. This is
	 * the variant that the query path reaches through getOQL.
	 */
	public Hashtable getOQLWhereFromTo(SegTipoCambiData one, SegTipoCambiData another, HashMap userProperties) {
		StringBuffer oql = new StringBuffer();
		Vector parameters = new Vector();

		boolean hasWhere = false;
		int paramCount = 1;

		// id
		if (one.getId() != null  && another.getId() != null && one.getId().equals(another.getId())) {
			if (one.getId() != null) {
				oql.append(hasWhere ? " AND " : " WHERE ");
				hasWhere = true;
				oql.append("o.id = $" + paramCount);
				paramCount++;
				parameters.add(one.getId());
			}
		} else {
			if (one.getId() != null) {
				oql.append(hasWhere ? " AND " : " WHERE ");
				hasWhere = true;
				oql.append("o.id>=$" + paramCount);
				paramCount++;
				parameters.add(one.getId());
			}
			if (another.getId() != null) {
				oql.append(hasWhere ? " AND " : " WHERE ");
				hasWhere = true;
				oql.append("o.id<=$" + paramCount);
				paramCount++;
				parameters.add(another.getId());
			}
		}

		//moneOidMon1
		if (one.getMoneOidMon1() != null  && another.getMoneOidMon1() != null && one.getMoneOidMon1().equals(another.getMoneOidMon1())) {
			if (one.getMoneOidMon1() != null) {
				oql.append(hasWhere ? " AND " : " WHERE ");
				hasWhere = true;
				oql.append("o.moneOidMon1 = $" + paramCount);
				paramCount++;
				parameters.add(one.getMoneOidMon1());
			}
		} else {
			if (one.getMoneOidMon1() != null) {
				oql.append(hasWhere ? " AND " : " WHERE ");
				hasWhere = true;
				oql.append("o.moneOidMon1>=$" + paramCount);
				paramCount++;
				parameters.add(one.getMoneOidMon1());
			}
			if (another.getMoneOidMon1() != null) {
				oql.append(hasWhere ? " AND " : " WHERE ");
				hasWhere = true;
				oql.append("o.moneOidMon1<=$" + paramCount);
				paramCount++;
				parameters.add(another.getMoneOidMon1());
			}
		}
		
		//moneOidMon2
		if (one.getMoneOidMon2() != null  && another.getMoneOidMon2() != null && one.getMoneOidMon2().equals(another.getMoneOidMon2())) {
			if (one.getMoneOidMon2() != null) {
				oql.append(hasWhere ? " AND " : " WHERE ");
				hasWhere = true;
				oql.append("o.moneOidMon2 = $" + paramCount);
				paramCount++;
				parameters.add(one.getMoneOidMon2());
			}
		} else {
			if (one.getMoneOidMon2() != null) {
				oql.append(hasWhere ? " AND " : " WHERE ");
				hasWhere = true;
				oql.append("o.moneOidMon2>=$" + paramCount);
				paramCount++;
				parameters.add(one.getMoneOidMon2());
			}
			if (another.getMoneOidMon2() != null) {
				oql.append(hasWhere ? " AND " : " WHERE ");
				hasWhere = true;
				oql.append("o.moneOidMon2<=$" + paramCount);
				paramCount++;
				parameters.add(another.getMoneOidMon2());
			}
		}
		
		//valTipoCamb
		if (one.getValTipoCamb() != null  && another.getValTipoCamb() != null && one.getValTipoCamb().equals(another.getValTipoCamb())) {
			if (one.getValTipoCamb() != null) {
				oql.append(hasWhere ? " AND " : " WHERE ");
				hasWhere = true;
				oql.append("o.valTipoCamb = $" + paramCount);
				paramCount++;
				parameters.add(one.getValTipoCamb());
			}
		} else {
			if (one.getValTipoCamb() != null) {
				oql.append(hasWhere ? " AND " : " WHERE ");
				hasWhere = true;
				oql.append("o.valTipoCamb>=$" + paramCount);
				paramCount++;
				parameters.add(one.getValTipoCamb());
			}
			if (another.getValTipoCamb() != null) {
				oql.append(hasWhere ? " AND " : " WHERE ");
				hasWhere = true;
				oql.append("o.valTipoCamb<=$" + paramCount);
				paramCount++;
				parameters.add(another.getValTipoCamb());
			}
		}
		
		
		// fecDesde
		if (one.getFecDesd() != null  && another.getFecDesd() != null && one.getFecDesd().equals(another.getFecDesd())) {
			if (one.getFecDesd() != null) {
				oql.append(hasWhere ? " AND " : " WHERE ");
				hasWhere = true;
				oql.append("o.fecDesd = $" + paramCount);
				paramCount++;
				parameters.add(one.getFecDesd());
			}
		} else {
			if (one.getFecDesd() != null) {
				oql.append(hasWhere ? " AND " : " WHERE ");
				hasWhere = true;
				oql.append("o.fecDesd>=$" + paramCount);
				paramCount++;
				parameters.add(one.getFecDesd());
			}
			if (another.getFecDesd() != null) {
				oql.append(hasWhere ? " AND " : " WHERE ");
				hasWhere = true;
				oql.append("o.fecDesd<=$" + paramCount);
				paramCount++;
				parameters.add(another.getFecDesd());
			}
		}
		
		
		// fecHasta
		if (one.getFecHast() != null  && another.getFecHast() != null && one.getFecHast().equals(another.getFecHast())) {
			if (one.getFecHast() != null) {
				oql.append(hasWhere ? " AND " : " WHERE ");
				hasWhere = true;
				oql.append("o.fecHast = $" + paramCount);
				paramCount++;
				parameters.add(one.getFecHast());
			}
		} else {
			if (one.getFecHast() != null) {
				oql.append(hasWhere ? " AND " : " WHERE ");
				hasWhere = true;
				oql.append("o.fecHast>=$" + paramCount);
				paramCount++;
				parameters.add(one.getFecHast());
			}
			if (another.getFecHast() != null) {
				oql.append(hasWhere ? " AND " : " WHERE ");
				hasWhere = true;
				oql.append("o.fecHast<=$" + paramCount);
				paramCount++;
				parameters.add(another.getFecHast());
			}
		}

		
		Hashtable oqlHT = new Hashtable();
		oqlHT.put("oql", oql.toString());
		oqlHT.put("parameters", parameters);
		return oqlHT;
	}

	/**
	 * Combines the select, the equality WHERE clause and the empty order-by. remove uses it to
	 * find a record by its primary key.
	 */
	public Hashtable getOQL(SegTipoCambiData one) 
	{
		StringBuffer oql = new StringBuffer();

		oql.append(getOQLSelect());

		// WHERE Clause
		Hashtable oqlWhereHT = getOQLWhere(one);
		oql.append((String)oqlWhereHT.get("oql"));
		Vector parameters = (Vector)oqlWhereHT.get("parameters");

		oql.append(getOQLOrderBy());

		Hashtable oqlHT = new Hashtable();
		oqlHT.put("oql", oql.toString());
		oqlHT.put("parameters", parameters);
		return oqlHT;
	}

	/**
	 * Combines the select, the from/to range clause and the empty order-by, and returns the
	 * parameters in the order their $n markers appear.
	 */
	public Hashtable getOQL(SegTipoCambiData one, SegTipoCambiData another) {

		StringBuffer oql = new StringBuffer();
		oql.append(getOQLSelect());
		// WHERE Clause
		Hashtable oqlWhereHT = getOQLWhereFromTo(one, another);
		oql.append((String)oqlWhereHT.get("oql"));
		Vector parameters = (Vector)oqlWhereHT.get("parameters");

		oql.append(getOQLOrderBy());

		Hashtable oqlHT = new Hashtable();
		oqlHT.put("oql", oql.toString());
		oqlHT.put("parameters", parameters);
		return oqlHT;
	}

	public Hashtable getOQL(SegTipoCambiData one, SegTipoCambiData another, HashMap userProperties) throws RemoteException, MareException 
	{
		// Defaults structural security to true.
		return getOQL(one,another,userProperties,true);
	}

	/**
	 * Combines the select, the from/to clause from the userProperties variant and the empty
	 * order-by. The returned table uses the same "oql" and "parameters" keys that the query method
	 * reads.
	 */
	public Hashtable getOQL(SegTipoCambiData one, SegTipoCambiData another, HashMap userProperties, boolean applyStructuralSecurity) throws RemoteException, MareException {

		StringBuffer oql = new StringBuffer();
		oql.append(getOQLSelect());

		// WHERE Clause
		Hashtable oqlWhereHT = getOQLWhereFromTo(one, another, userProperties);
		oql.append((String)oqlWhereHT.get("oql"));
		Vector parameters = (Vector)oqlWhereHT.get("parameters");

		oql.append(getOQLOrderBy());

		Hashtable oqlHT = new Hashtable();
		oqlHT.put("oql", oql.toString());
		oqlHT.put("parameters", parameters);
		return oqlHT;
	}

    /**
     * Devuelve la clausula de seguridad estructural para un solo atributo.
     * @param result Vector que contiene los identificadores para la seguridad estructural.
     * @param attribute Atributo al que se le aplicara la seguridad estructural.
     * @return String con la cláusula de seguridad.
     */
    protected String getSingleSecurityClause(Vector result, String attribute) {
        // Joins the ids with ", " after converting each through intValue. For example, ids [3, 7]
        // with attribute "x" give "( o.x IN LIST (3, 7 ) or is_undefined (o.x) )". An empty vector
        // gives " is_undefined(x)" with no "o." prefix.
        if(result.size() != 0) {
            String values = "";
            Iterator it = result.iterator();
            while(it.hasNext()) {
                Number value = (Number)it.next();
                values += value.intValue();
                if(it.hasNext())
                    values += ", ";
            }
            return "( o." + attribute + " IN LIST (" + 
                    values + " ) or is_undefined (o." + attribute + ") )";
        }
        else
            return " is_undefined(" + attribute + ")";
    }
}
