/*
 * Stores, changes, deletes and searches MaeProgrFidelData objects through Castor JDO. Each record
 * is kept together with its GenDetaSiccData detail rows, which are keyed by entity name
 * "MAE_PROGR_FIDEL", the record id, an attribute and a SegIdiomData. Each write method opens its
 * own Database from JDOUtils. Before storing, it loads any referenced SegPaisViewData or
 * SegIdiomData through the same Database, using OQL obtained from a short-lived helper bean, and
 * it closes the Database in a finally block. Searches build OQL from four parts: a fixed SELECT, a
 * WHERE clause made from the non-null fields of example objects, an optional clause limiting
 * paisOidPais to the context's "loidPais", and a page range. MareException passes through
 * unchanged, and any other exception is wrapped in a RemoteException that carries the class name.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.GenDetaSiccData;
import es.calteto.belcorp.mso.MaeProgrFidelData;
import es.calteto.belcorp.mso.SegIdiomData;
import es.calteto.belcorp.mso.SegPaisViewData;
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

import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.exolab.castor.jdo.Database;

public class MaeProgrFidelBean implements SessionBean {
	/**
	 * Prints and returns a message naming the runtime class, and touches no database.
	 */
	public String test() throws RemoteException {
		System.out.println("EJB " + this.getClass().getName() + " llamado");
		return "El ejb " + this.getClass().getName() + " funciona correctamente";
	}

	/**
	 * Stores one record and returns its primary-key Hashtable, which the detail-row overload reads
	 * "id" from. The ctx argument is not read here.
	 */
	public Hashtable create(MaeProgrFidelData mNGTB, HashMap ctx) throws RemoteException, MareException {
		Database db = null;

		try {
			db = JDOUtils.getDatabase(); 
			if (mNGTB.getPaisOidPais() != null) {
	      // A set paisOidPais is swapped for the SegPaisViewData loaded through this same db, so
	      // the created record references an instance of that Database.
	      SegPaisView localSegPaisView = (SegPaisView) EJBUtils.getEJB("SegPaisViewBean");
	      Hashtable hash = localSegPaisView.getOQL(mNGTB.getPaisOidPais());
	      // Releases the helper bean as soon as it has supplied the OQL, because the query itself
	      // runs here against db.
	      localSegPaisView.remove();
	      // Takes the first row only. If no country matches the key, elementAt(0) throws, and the
	      // error reaches the caller as a RemoteException.
	      SegPaisViewData data = (SegPaisViewData) JDOUtils.query(db,(String) hash.get("oql"), (Vector) hash.get("parameters"),null).elementAt(0);
	      mNGTB.setPaisOidPais(data);
			}
			db.create(mNGTB);
			return mNGTB.mmgGetPrimaryKey();
		} catch(MareException ex) {
			throw ex;
		} catch(Exception e) {
			throw new RemoteException(this.getClass().getName(), e);
		} finally {
			// An exception thrown while closing replaces any earlier exception or return value
			// from the try block.
			try { if (db != null) db.close(); } catch(Exception de) { throw new RemoteException(this.getClass().getName(), de); }
		}
	}


	/**
	 * Creates the record first, through the other overload and its own Database, then creates each
	 * detail row through a new GenDetaSicc bean. Every row gets entiPk set to the new "id", while
	 * its entity name is left as the caller set it. With an empty vector only the record is
	 * stored. If a row fails, the rows and the record created before it stay in place.
	 */
	public Hashtable create(MaeProgrFidelData mNGTB, Vector detaSicc, HashMap ctx) 
		throws RemoteException, MareException {
			
		Hashtable result = this.create(mNGTB, ctx);
		
		try {
			for (int i = 0; i < detaSicc.size(); i++)
			{
				GenDetaSiccData detaSiccData = (GenDetaSiccData)detaSicc.elementAt(i);
				// The "id" key comes from the Hashtable that mmgGetPrimaryKey returned in create.
				detaSiccData.setEntiPk((Long)result.get("id"));
				GenDetaSicc locaDetaSicc = (GenDetaSicc)EJBUtils.getEJB("GenDetaSiccBean");
				locaDetaSicc.create(detaSiccData, ctx);
				locaDetaSicc.remove();
			}
			
			return result;
		}
		catch(MareException ex)
		{
			throw ex;
		}
		catch (Exception e) { 
			throw new RemoteException(this.getClass().getName(), e);
		} 
	}

	/**
	 * Updates only the record's own fields; detail rows are not touched.
	 */
	public void update(MaeProgrFidelData mNGTB) throws RemoteException, MareException {
		try {
			JDOUtils.update(mNGTB);
		} catch(MareException ex) {
			throw ex;
		} catch(Exception e) {
			throw new RemoteException(this.getClass().getName(), e);
		}
	}
	
	/**
	 * Merges the detail rows. Rows that match an incoming one by attribute, entity, entity key and
	 * idiom get the new deta, unmatched incoming rows are created, and stored rows with no
	 * incoming match are removed. Example: stored A/es and B/es with incoming A/es and C/es
	 * updates A, creates C and removes B.
	 */
	public void update(MaeProgrFidelData mNGTB, Vector detaSicc) 
		throws RemoteException, MareException {
		Database db = null;
		// The key is read before the try block, so a failure in mmgGetPrimaryKey is not wrapped as
		// a RemoteException.
		Hashtable primaryKey = mNGTB.mmgGetPrimaryKey();

		try {
			db = JDOUtils.getDatabase();

			JDOUtils.update(mNGTB, db);
			
			// Used as an example object so that getOQL selects every detail row of this record.
			// The variable is reused as the loop variable in the first pass.
			GenDetaSiccData detaSiccData = new GenDetaSiccData();
			detaSiccData.setEnti("MAE_PROGR_FIDEL");
			detaSiccData.setEntiPk(mNGTB.getId());
			
			GenDetaSicc locaDetaSicc = (GenDetaSicc)EJBUtils.getEJB("GenDetaSiccBean");
			Hashtable hash = locaDetaSicc.getOQL(detaSiccData);
			locaDetaSicc.remove();
			
			// This snapshot is taken before any creation, so rows created in the first pass are
			// never candidates for removal in the second.
			Vector detasiccTemp = JDOUtils.query(db, (String) hash.get("oql"),(Vector) hash.get("parameters"));
			
			for (int i = 0; i < detaSicc.size(); i++)
			{
				GenDetaSiccData detaSiccDataNew = (GenDetaSiccData) detaSicc.elementAt(i);
				// The record's own key overrides any entiPk the caller put on the row.
				detaSiccDataNew.setEntiPk((Long) primaryKey.get("id"));
			
		      SegIdiom locaSegIdiom = (SegIdiom) EJBUtils.getEJB("SegIdiomBean");
  	    	Hashtable hashIdioma1 = locaSegIdiom.getOQL(detaSiccDataNew.getIdioOidIdio());
	    	  locaSegIdiom.remove();
    	  	// The idiom is swapped for the instance loaded through db, so the equals comparison
    	  	// below and db.create both work with an object of this Database. If no idiom matches,
    	  	// elementAt(0) throws.
    	  	SegIdiomData segIdiomNew = (SegIdiomData) JDOUtils.query(db, (String) hashIdioma1.get("oql"), (Vector) hashIdioma1.get("parameters")).elementAt(0);
    
				detaSiccDataNew.setIdioOidIdio(segIdiomNew);
				
				boolean existeDetaSicc = false;
				GenDetaSiccData detaSiccDataEncontrado = null;
				
				for (int j = 0; j < detasiccTemp.size(); j++)
				{
					detaSiccData = (GenDetaSiccData) detasiccTemp.elementAt(j);
					// All four fields must be equal; an existing row with a null attribute,
					// entity, key or idiom throws here.
					if (detaSiccData.getAtri().equals(detaSiccDataNew.getAtri()) 
							&& detaSiccData.getEnti().equals(detaSiccDataNew.getEnti()) 
							&& detaSiccData.getEntiPk().equals(detaSiccDataNew.getEntiPk()) 
							&& detaSiccData.getIdioOidIdio().equals(detaSiccDataNew.getIdioOidIdio()))
					{
						existeDetaSicc = true;
						detaSiccDataEncontrado = detaSiccData;
						break;
					}
				}
				
				// A matched row keeps its identity and only its deta is copied from the incoming
				// row.
				if (!existeDetaSicc)
					db.create(detaSiccDataNew);
				else
					detaSiccDataEncontrado.setDeta(detaSiccDataNew.getDeta());
			}
			
			// Second pass: every stored row that no incoming row matches under the same four-field
			// rule is deleted.
			for (int j = 0; j < detasiccTemp.size(); j++)
			{
				GenDetaSiccData detaSiccDataViejo = (GenDetaSiccData) detasiccTemp.elementAt (j);
				boolean existeDetaSicc= false;
				for (int i = 0; i < detaSicc.size(); i++)
				{
					GenDetaSiccData detaSiccDataNew = (GenDetaSiccData) detaSicc.elementAt(i);
					detaSiccDataNew.setEntiPk((Long) primaryKey.get("id"));
					if (detaSiccDataViejo.getAtri().equals(detaSiccDataNew.getAtri()) 
							&& detaSiccDataViejo.getEnti().equals(detaSiccDataNew.getEnti()) 
							&& detaSiccDataViejo.getEntiPk().equals(detaSiccDataNew.getEntiPk()) 
							&& detaSiccDataViejo.getIdioOidIdio().equals(detaSiccDataNew.getIdioOidIdio()))
					{
						existeDetaSicc = true;
						break;
					}
				}
				
				if (!existeDetaSicc)
					db.remove(detaSiccDataViejo);
			}
		} catch(MareException ex) {
			throw ex;
		} catch(Exception e) {
			throw new RemoteException(this.getClass().getName(), e);
		} finally {
			try { if (db != null) db.close(); } catch(Exception de) { throw new RemoteException(this.getClass().getName(), de); }
		}
	}


	/**
	 * Deletes every detail row whose entity is "MAE_PROGR_FIDEL" and whose key is the record's id.
	 * It then reloads the record through the same db and removes the loaded instance, so the
	 * object passed to db.remove comes from that Database.
	 */
	public void remove(MaeProgrFidelData locaMaeProgrFidel) throws RemoteException, MareException {
		Database db = null;
		try {
			db = JDOUtils.getDatabase();	

			GenDetaSiccData detaSiccData = new GenDetaSiccData();
			detaSiccData.setEnti("MAE_PROGR_FIDEL");
			detaSiccData.setEntiPk(locaMaeProgrFidel.getId());
			
			GenDetaSicc locaDetaSicc = (GenDetaSicc)EJBUtils.getEJB("GenDetaSiccBean");
			Hashtable hash = locaDetaSicc.getOQL(detaSiccData);
			locaDetaSicc.remove();
			
			Vector obj = JDOUtils.query(db,(String) hash.get("oql"),(Vector) hash.get("parameters"));
						
			for (int i=0; i<obj.size(); i++)
			{
				GenDetaSiccData data =  (GenDetaSiccData) obj.elementAt(i);
				db.remove(data);
			}
			
			Hashtable primaryKey = locaMaeProgrFidel.mmgGetPrimaryKey();
			// A fresh object carrying only the primary key keeps the caller's other fields out of
			// the WHERE clause built by getOQLWhere.
			MaeProgrFidelData maeProgrFidelDTO = new MaeProgrFidelData();
			maeProgrFidelDTO.mmgSetPrimaryKey(primaryKey);

			hash = this.getOQL(maeProgrFidelDTO);
			obj = JDOUtils.query(db,(String) hash.get("oql"),(Vector) hash.get("parameters"));
			// If the record no longer exists, elementAt(0) throws. This happens after the
			// detail-row removals were already issued on db.
			locaMaeProgrFidel = (MaeProgrFidelData) obj.elementAt(0);		   
			
		    db.remove(locaMaeProgrFidel);
		} catch(MareException ex) {
			throw ex;
		} catch(Exception e) {
			throw new RemoteException(this.getClass().getName(), e);
		} finally {
			try { if (db != null) db.close(); } catch(Exception de) { throw new RemoteException(this.getClass().getName(), de); }
		}
	}
	
	/**
	 * Removes the records one at a time, each with its own Database. A failure stops the loop, and
	 * the records removed before it stay removed.
	 */
	public void remove(Vector vecMaeProgrFidel) throws RemoteException, MareException {
		for(int i=0; i<vecMaeProgrFidel.size(); i++) {
			MaeProgrFidelData mNGTB = (MaeProgrFidelData)vecMaeProgrFidel.elementAt(i);
			this.remove(mNGTB);
		}
	}

	/**
	 * The search overloads fill in defaults: first row 1, last row Integer.MAX_VALUE and the
	 * security clause on. A null Boolean or Integer also falls back to these defaults.
	 */
	public Vector query(MaeProgrFidelData dtoE, MaeProgrFidelData dtoS, HashMap ctx) 
		throws RemoteException, MareException {
		return this.query(dtoE, dtoS, ctx, 1, Integer.MAX_VALUE);
	}

	public Vector query(MaeProgrFidelData dtoE, MaeProgrFidelData dtoS, HashMap ctx, Boolean segmentar)
		throws RemoteException, MareException {
		return this.query(dtoE, dtoS, ctx, 1, Integer.MAX_VALUE, segmentar == null?true:segmentar.booleanValue());
	}

	public Vector query(MaeProgrFidelData dtoE, MaeProgrFidelData dtoS, HashMap ctx, int limMin, int limMax)
		throws RemoteException, MareException {
		return this.query(dtoE, dtoS, ctx, limMin, limMax, true);
	}

	/**
	 * Runs the paginated OQL, then returns clones of the loaded records rather than the instances
	 * of db. In each clone, paisOidPais is replaced by the SegPaisViewData found with the same key
	 * as both bounds and the same segmentar flag; if nothing is found, the clone keeps its
	 * original value.
	 */
	public Vector query(MaeProgrFidelData dtoE, MaeProgrFidelData dtoS, HashMap ctx, int limMin, int limMax, boolean segmentar)
		throws RemoteException, MareException {		    
		Database db = null;
		Vector v = new Vector();

		try {
			db = JDOUtils.getDatabase(); 

			Vector vecOrg = null;

			Hashtable hash = this.getOQL(dtoE,dtoS,ctx, segmentar);			
			vecOrg = JDOUtils.query(db, (String)hash.get("oql"), (Vector)hash.get("parameters"), ctx, limMin, limMax);
 

			for(int i=0;i<vecOrg.size();i++){
				MaeProgrFidelData data = (MaeProgrFidelData)vecOrg.elementAt(i);
				GenDetaSiccWithDefault detasiccw = (GenDetaSiccWithDefault) EJBUtils.getEJB("GenDetaSiccWithDefaultBean");
				detasiccw.remove();		
        MaeProgrFidelData data1 = (MaeProgrFidelData) data.clone();
        if (data.getPaisOidPais() != null) {
          SegPaisView locaSegPaisView = (SegPaisView) EJBUtils.getEJB("SegPaisViewBean");
          // The segmentar flag is passed on, so the country lookup is limited by the same context
          // rule as the main search.
          Vector v1 = (Vector) locaSegPaisView.query(data.getPaisOidPais(), data.getPaisOidPais(), ctx, new Boolean(segmentar));
          locaSegPaisView.remove();
          if (v1.size() > 0) data1.setPaisOidPais((SegPaisViewData) v1.elementAt(0));
        }
        v.add(data1);

			}
			return v;
		} catch(MareException ex) {
			throw ex;
		} catch(Exception e) {
			throw new RemoteException(this.getClass().getName(), e);
		} finally {
			try { if (db != null) db.close(); } catch(Exception de) { throw new RemoteException(this.getClass().getName(), de); }
		}
	}

	public Vector query(MaeProgrFidelData dtoE, MaeProgrFidelData dtoS, HashMap ctx, Integer limMin, Integer limMax)
		throws RemoteException, MareException {
		if (limMin == null) limMin = new Integer(1);
		if (limMax == null) limMax = new Integer(Integer.MAX_VALUE);

		return this.query(dtoE, dtoS, ctx, limMin.intValue(), limMax.intValue());
	}

	public Vector query(MaeProgrFidelData dtoE, MaeProgrFidelData dtoS, HashMap ctx, Integer limMin, Integer limMax, Boolean segmentar)
		throws RemoteException, MareException {
		if (limMin == null) limMin = new Integer(1);
		if (limMax == null) limMax = new Integer(Integer.MAX_VALUE);

		return this.query(dtoE, dtoS, ctx, limMin.intValue(), limMax.intValue(), segmentar == null?true:segmentar.booleanValue());
	}

	/**
	 * The lifecycle callbacks are empty. The bean keeps no instance state, so the business methods
	 * do not depend on the order of calls.
	 */
	public void ejbActivate() throws RemoteException {}
	public void ejbCreate() throws RemoteException {}
	public void ejbPassivate() throws RemoteException {}
	public void ejbRemove() throws RemoteException {}
	public void setSessionContext(SessionContext ctx) throws RemoteException {}

	/**
	 * Selects whole objects under the alias o, which every WHERE and security fragment below
	 * refers to.
	 */
	public String getOQLSelect() {
		StringBuffer oql = new StringBuffer();
		oql.append(" SELECT o ")
		   .append(" FROM   es.calteto.belcorp.mso.MaeProgrFidelData o ");
		return oql.toString();
	}

	/**
	 * Returns an empty string, so no ORDER BY is appended and rows come back in whatever order the
	 * query returns them.
	 */
	public String getOQLOrderBy() {
		StringBuffer oql = new StringBuffer();

		return oql.toString();
	}

	/**
	 * Adds one condition for each non-null field and joins them with AND. Strings that are empty
	 * are skipped, and strings are matched with LIKE using the caller's value as the pattern.
	 * Example: codProgFide "A%" and factConv 2 give " WHERE o.codProgFide LIKE $1 AND
	 * o.factConv=$2" with parameters ["A%", 2].
	 */
	public Hashtable getOQLWhere(MaeProgrFidelData locaMaeProgrFidelData) {
		StringBuffer oql = new StringBuffer();
		Vector parameters = new Vector();
		boolean whereUsed = false;
		// Each placeholder number must equal the position of its value in parameters, so every
		// append is paired with an add and an increment.
		int numParam=1;
		
		if(locaMaeProgrFidelData.getId() != null) {
			oql.append(whereUsed?" AND ":" WHERE ");
			whereUsed = true;	
			oql.append("o.id=$"+numParam);
			parameters.add(locaMaeProgrFidelData.getId());
			numParam ++;
		}
		
		if(locaMaeProgrFidelData.getCodProgFide() != null && (!locaMaeProgrFidelData.getCodProgFide().equals(""))) {
			oql.append(whereUsed?" AND ":" WHERE ");
			whereUsed = true;
			oql.append("o.codProgFide LIKE $"+numParam);
			parameters.add(locaMaeProgrFidelData.getCodProgFide());
			numParam ++;
		}
		if(locaMaeProgrFidelData.getDesProgFide() != null && (!locaMaeProgrFidelData.getDesProgFide().equals(""))) {
			oql.append(whereUsed?" AND ":" WHERE ");
			whereUsed = true;
			oql.append("o.desProgFide LIKE $"+numParam);
			parameters.add(locaMaeProgrFidelData.getDesProgFide());
			numParam ++;
		}

		if(locaMaeProgrFidelData.getFactConv() != null) {
			oql.append(whereUsed?" AND ":" WHERE ");
			whereUsed = true;	
			oql.append("o.factConv=$"+numParam);
			parameters.add(locaMaeProgrFidelData.getFactConv());
			numParam ++;
		}

		if(locaMaeProgrFidelData.getPaisOidPais() != null){
			oql.append(whereUsed?" AND ":" WHERE ");
			whereUsed = true;	
			oql.append("o.paisOidPais=$"+numParam);
			parameters.add( locaMaeProgrFidelData.getPaisOidPais() );
			numParam ++;
		}
		
		Hashtable hash = new Hashtable();
		hash.put("oql", oql.toString());
		hash.put("parameters", parameters);
		return hash;
	}

	/**
	 * Builds a range filter. When both bounds of a field are set and equal, it emits a single
	 * equality or LIKE. Otherwise a lower bound becomes >= and an upper bound becomes <=, while
	 * the two strings become two LIKE conditions that a row must both satisfy. Example: id from 10
	 * to 20 gives " WHERE o.id>=$1 AND o.id<=$2".
	 */
	public Hashtable getOQLWhereFromTo(MaeProgrFidelData from, MaeProgrFidelData to) {
		StringBuffer oql = new StringBuffer();
		Vector parameters = new Vector();
		boolean whereUsed = false;
		int numParam=1;
		
   		if ( from.getId() != null && to.getId() != null && from.getId().equals(to.getId())) {
			if(from.getId() != null) {
				oql.append(whereUsed?" AND ":" WHERE ");
				whereUsed = true;
				oql.append("o.id = $"+numParam);
				numParam ++;
				parameters.add(from.getId());
			}
		}
		else { 	
			if(from.getId() != null) {
				oql.append(whereUsed?" AND ":" WHERE ");
				whereUsed = true;
				oql.append("o.id>=$"+numParam);
				numParam ++;
				parameters.add(from.getId());
			}
			if(to.getId() != null) {
				oql.append(whereUsed?" AND ":" WHERE ");
				whereUsed = true;
				oql.append("o.id<=$"+numParam);
				numParam ++;
				parameters.add(to.getId());
			}
		}
		if ( from.getCodProgFide() != null && to.getCodProgFide()!= null && from.getCodProgFide().equals(to.getCodProgFide()) ) {
			if(from.getCodProgFide() != null && !from.getCodProgFide().equals("")) {
				oql.append(whereUsed?" AND ":" WHERE ");
				whereUsed = true;
				oql.append("o.codProgFide LIKE $"+numParam);
				numParam ++;
				parameters.add(from.getCodProgFide());
				}
			}
		else { 	
			if(from.getCodProgFide() != null && !from.getCodProgFide().equals("")) {
				oql.append(whereUsed?" AND ":" WHERE ");
				whereUsed = true;
				oql.append("o.codProgFide LIKE $"+numParam);
				numParam ++;
				parameters.add(from.getCodProgFide());
			}
			if(to.getCodProgFide() != null && !to.getCodProgFide().equals("")) {
				oql.append(whereUsed?" AND ":" WHERE ");
				whereUsed = true;
				oql.append("o.codProgFide LIKE $"+numParam);
				numParam ++;
				parameters.add(to.getCodProgFide());
			}
		}
		if (from.getDesProgFide() != null && to.getDesProgFide()!= null && from.getDesProgFide().equals(to.getDesProgFide())  ) {
			if(from.getDesProgFide() != null && !from.getDesProgFide().equals("")) {
				oql.append(whereUsed?" AND ":" WHERE ");
				whereUsed = true;
				oql.append("o.desProgFide LIKE $"+numParam);
				numParam ++;
				parameters.add(from.getDesProgFide());
			}
		}
		else { 	
			if(from.getDesProgFide() != null && !from.getDesProgFide().equals("")) {
				oql.append(whereUsed?" AND ":" WHERE ");
				whereUsed = true;
				oql.append("o.desProgFide LIKE $"+numParam);
				numParam ++;
				parameters.add(from.getDesProgFide());
			}
			if(to.getDesProgFide() != null && !to.getDesProgFide().equals("")) {
				oql.append(whereUsed?" AND ":" WHERE ");
				whereUsed = true;
				oql.append("o.desProgFide LIKE $"+numParam);
				numParam ++;
				parameters.add(to.getDesProgFide());
			}
		}
		if (from.getFactConv() != null && to.getFactConv()!= null && from.getFactConv().equals(to.getFactConv())  ) {
			if(from.getFactConv() != null) {
				oql.append(whereUsed?" AND ":" WHERE ");
				whereUsed = true;	
				oql.append("o.factConv = $"+numParam);
				numParam ++;
				parameters.add(from.getFactConv());
			}
		}
		else { 	
			if(from.getFactConv() != null) {
				oql.append(whereUsed?" AND ":" WHERE ");
				whereUsed = true;
				oql.append("o.factConv>=$"+numParam);
				numParam ++;
				parameters.add(from.getFactConv());
			}
			if(to.getFactConv() != null) {
				oql.append(whereUsed?" AND ":" WHERE ");
				whereUsed = true;
				oql.append("o.factConv<=$"+numParam);
				numParam ++;
				parameters.add(to.getFactConv());
			}
		}

   		if (from.getPaisOidPais() != null && to.getPaisOidPais() != null && from.getPaisOidPais().equals(to.getPaisOidPais())) {
			if(from.getPaisOidPais() != null){
				oql.append(whereUsed?" AND ":" WHERE ");
				whereUsed = true;	
				oql.append("o.paisOidPais = $"+numParam);
				numParam ++;
				parameters.add( from.getPaisOidPais() );
			}
		}
		else {
			if(from.getPaisOidPais() != null){
				oql.append(whereUsed?" AND ":" WHERE ");
				whereUsed = true;	
				oql.append("o.paisOidPais>=$"+numParam);
				numParam ++;
				parameters.add( from.getPaisOidPais() );
			}
			if(to.getPaisOidPais() != null){
				oql.append(whereUsed?" AND ":" WHERE ");
				whereUsed = true;	
				oql.append("o.paisOidPais<=$"+numParam);
				numParam ++;
				parameters.add( to.getPaisOidPais() );
			}
		}

		Hashtable hash = new Hashtable();
		hash.put("oql", oql.toString());
		hash.put("parameters", parameters);
		return hash;
	}
	
	/**
	 * Builds exactly the same clauses as the two-argument version; ctx is not read.
	 */
	public Hashtable getOQLWhereFromTo(MaeProgrFidelData from, MaeProgrFidelData to, HashMap ctx) {
		StringBuffer oql = new StringBuffer();
		Vector parameters = new Vector();
		boolean whereUsed = false;
		int numParam=1;
		
   		if ( from.getId() != null && to.getId() != null && from.getId().equals(to.getId())) {
			if(from.getId() != null) {
				oql.append(whereUsed?" AND ":" WHERE ");
				whereUsed = true;
				oql.append("o.id = $"+numParam);
				numParam ++;
				parameters.add(from.getId());
			}
		}
		else { 	
			if(from.getId() != null) {
				oql.append(whereUsed?" AND ":" WHERE ");
				whereUsed = true;
				oql.append("o.id>=$"+numParam);
				numParam ++;
				parameters.add(from.getId());
			}
			if(to.getId() != null) {
				oql.append(whereUsed?" AND ":" WHERE ");
				whereUsed = true;
				oql.append("o.id<=$"+numParam);
				numParam ++;
				parameters.add(to.getId());
			}
		}

		if ( from.getCodProgFide() != null && to.getCodProgFide()!= null && from.getCodProgFide().equals(to.getCodProgFide()) ) {
			if(from.getCodProgFide() != null && !from.getCodProgFide().equals("")) {
				oql.append(whereUsed?" AND ":" WHERE ");
				whereUsed = true;
				oql.append("o.codProgFide LIKE $"+numParam);
				numParam ++;
				parameters.add(from.getCodProgFide());
				}
			}
		else { 	
			if(from.getCodProgFide() != null && !from.getCodProgFide().equals("")) {
				oql.append(whereUsed?" AND ":" WHERE ");
				whereUsed = true;
				oql.append("o.codProgFide LIKE $"+numParam);
				numParam ++;
				parameters.add(from.getCodProgFide());
			}
			if(to.getCodProgFide() != null && !to.getCodProgFide().equals("")) {
				oql.append(whereUsed?" AND ":" WHERE ");
				whereUsed = true;
				oql.append("o.codProgFide LIKE $"+numParam);
				numParam ++;
				parameters.add(to.getCodProgFide());
			}
		}

		if (from.getDesProgFide() != null && to.getDesProgFide()!= null && from.getDesProgFide().equals(to.getDesProgFide())  ) {
			if(from.getDesProgFide() != null && !from.getDesProgFide().equals("")) {
				oql.append(whereUsed?" AND ":" WHERE ");
				whereUsed = true;
				oql.append("o.desProgFide LIKE $"+numParam);
				numParam ++;
				parameters.add(from.getDesProgFide());
			}
		}
		else { 	
			if(from.getDesProgFide() != null && !from.getDesProgFide().equals("")) {
				oql.append(whereUsed?" AND ":" WHERE ");
				whereUsed = true;
				oql.append("o.desProgFide LIKE $"+numParam);
				numParam ++;
				parameters.add(from.getDesProgFide());
			}
			if(to.getDesProgFide() != null && !to.getDesProgFide().equals("")) {
				oql.append(whereUsed?" AND ":" WHERE ");
				whereUsed = true;
				oql.append("o.desProgFide LIKE $"+numParam);
				numParam ++;
				parameters.add(to.getDesProgFide());
			}
		}

		if (from.getFactConv() != null && to.getFactConv()!= null && from.getFactConv().equals(to.getFactConv())  ) {
			if(from.getFactConv() != null) {
				oql.append(whereUsed?" AND ":" WHERE ");
				whereUsed = true;	
				oql.append("o.factConv = $"+numParam);
				numParam ++;
				parameters.add(from.getFactConv());
			}
		}
		else { 	
			if(from.getFactConv() != null) {
				oql.append(whereUsed?" AND ":" WHERE ");
				whereUsed = true;
				oql.append("o.factConv>=$"+numParam);
				numParam ++;
				parameters.add(from.getFactConv());
			}
			if(to.getFactConv() != null) {
				oql.append(whereUsed?" AND ":" WHERE ");
				whereUsed = true;
				oql.append("o.factConv<=$"+numParam);
				numParam ++;
				parameters.add(to.getFactConv());
			}
		}

   		if (from.getPaisOidPais() != null && to.getPaisOidPais() != null && from.getPaisOidPais().equals(to.getPaisOidPais())) {
			if(from.getPaisOidPais() != null){
				oql.append(whereUsed?" AND ":" WHERE ");
				whereUsed = true;	
				oql.append("o.paisOidPais = $"+numParam);
				numParam ++;
				parameters.add( from.getPaisOidPais() );
			}
		}
		else {
			if(from.getPaisOidPais() != null){
				oql.append(whereUsed?" AND ":" WHERE ");
				whereUsed = true;	
				oql.append("o.paisOidPais>=$"+numParam);
				numParam ++;
				parameters.add( from.getPaisOidPais() );
			}
			if(to.getPaisOidPais() != null){
				oql.append(whereUsed?" AND ":" WHERE ");
				whereUsed = true;	
				oql.append("o.paisOidPais<=$"+numParam);
				numParam ++;
				parameters.add( to.getPaisOidPais() );
			}
		}

		Hashtable hash = new Hashtable();
		hash.put("oql", oql.toString());
		hash.put("parameters", parameters);
		return hash;
	}

	/**
	 * Joins the select, where and order-by parts and returns them under the keys "oql" and
	 * "parameters", which every caller of JDOUtils.query in this class reads.
	 */
	public Hashtable getOQL(MaeProgrFidelData dto) {
		Hashtable hash;
		StringBuffer oql = new StringBuffer();

		oql.append(this.getOQLSelect());

		hash = this.getOQLWhere(dto);
		oql.append((String)hash.get("oql"));
		Vector parameters = (Vector)hash.get("parameters");

		oql.append(this.getOQLOrderBy());

		hash = new Hashtable();
		hash.put("oql", oql.toString());
		hash.put("parameters", parameters);
		return hash;
	}

	/**
	 * Range search text with no security clause, whatever the context.
	 */
	public Hashtable getOQL(MaeProgrFidelData from, MaeProgrFidelData to) {
		Hashtable hash;
		StringBuffer oql = new StringBuffer();

		oql.append(this.getOQLSelect());

		hash = this.getOQLWhereFromTo(from,to);
		oql.append((String)hash.get("oql"));
		Vector parameters = (Vector)hash.get("parameters");
		oql.append(this.getOQLOrderBy());

		hash = new Hashtable();
		hash.put("oql", oql.toString());
		hash.put("parameters", parameters);
		return hash;
	}
	
	public Hashtable getOQL(MaeProgrFidelData from, MaeProgrFidelData to, HashMap ctx)
		throws RemoteException, MareException {
		return this.getOQL(from,to,ctx,true);
	}

	/**
	 * The security clause holds literal values and adds no parameters, so the $n numbering stays
	 * valid. Whether it is joined with AND or starts the WHERE depends on finding " WHERE " in the
	 * text built so far, which the builders always emit with surrounding spaces.
	 */
	public Hashtable getOQL(MaeProgrFidelData from, MaeProgrFidelData to, HashMap ctx, boolean segmentar)
		throws RemoteException, MareException {
		Hashtable hash;
		StringBuffer oql = new StringBuffer();
				
		oql.append(this.getOQLSelect());

		hash = this.getOQLWhereFromTo(from,to, ctx);
		oql.append((String)hash.get("oql"));
		Vector parameters = (Vector)hash.get("parameters");

		if (segmentar) {
			String strSecurityClause = getSecurityClause(ctx);
			
			// A blank clause adds nothing, leaving the query unrestricted by country.
			if ( !strSecurityClause.trim().equals("") ) {
				if(oql.toString().indexOf(" WHERE ") != -1) {
				 oql.append(" AND ");
				 }
				else {
				  oql.append(" WHERE ");
				}
				oql.append(strSecurityClause);				 
 			}
		}
				
		oql.append(this.getOQLOrderBy());

 
		hash = new Hashtable();
		hash.put("oql", oql.toString());
		hash.put("parameters", parameters);
		return hash;
	}
	/**
	 * Generación de la clausula de seguridad adicional para el OQL.<br>
	 * Restringe por el país del contexto (loidPais).
	 * @param ctx Contexto de la llamada.
	 * @return Clausula de seguridad.
	 * @throws MareException
	 * @throws RemoteException
	 */
	protected String getSecurityClause(HashMap ctx) throws MareException, RemoteException {
		try {
			StringBuffer strbuff = new StringBuffer("");
			boolean primero = true;
			Vector vecSecuDept = new Vector();
			// Obtenemos el servicio de base de datos
			DBService db = (DBService) MareMii.getService(new MareTopic("JDBCService"));
	  
			IRecordSet recSecPais= null;
			IRecordSet recSecSoci = null;
			String paisRemot="";
			
      vecSecuDept.clear();
      vecSecuDept.add(((Property)ctx.get("userID")).getValue());
	    // Builds a one-column, one-row record set holding the context's "loidPais". Its column
	    // then serves as the list of allowed values.
	    recSecPais= new RecordSet();
      recSecPais.addColumn(new Long(0L));
      recSecPais.addRow(new Vector(0));
      recSecPais.setValueAt((Long)ctx.get("loidPais"), 0, 0);

			if (!primero) {
				strbuff.append(" AND ");
			}
			else {
				primero = false;
			}
			// If "loidPais" is absent, the list holds a null. intValue then throws in
			// getSingleSecurityClause, and the error surfaces here as a RemoteException.
			strbuff.append(getSingleSecurityClause(recSecPais.getColumn(0), "paisOidPais"));

			return strbuff.toString();
		}
		catch(MareException mex){
			throw mex;
		}
		catch(Exception ex){
			throw new RemoteException(ex.getMessage(),ex);
		}
	}
	/**
	 * Genera la clausula de seguridad individual. <br>
	 * <li> Si existen valores se genera una clausula IN LIST.
	 * <li> Si el vector de valores es vacío, se genera una clausula is_undefined.
	 * @param vecCampo Vector de valores numéricos.
	 * @param strCampo Nombre del campo.
	 * @return Clausula de seguridad del campo.
	 */
	protected String getSingleSecurityClause( Vector vecCampo , String strCampo ) {
		// Joins the int values with ", ". Example: [5, 7] with "paisOidPais" gives "(
		// o.paisOidPais IN LIST (5, 7 ) or is_undefined (o.paisOidPais) )", which also lets
		// through rows with no value in the field.
		if ( vecCampo.size()!=0 ) {
			String lista="";
			Iterator it = vecCampo.iterator();
			while( it.hasNext() ) {
				lista += ((Number)it.next()).intValue();
				if ( it.hasNext() ) {
					lista +=", ";
				}
			}
			return "( o."+strCampo + " IN LIST ("+lista+" ) or is_undefined (o."+strCampo+") )";
		}
		else {
			// With no values, only rows whose field is undefined qualify.
			return " is_undefined(" + strCampo + ")";
		}
	}



}
