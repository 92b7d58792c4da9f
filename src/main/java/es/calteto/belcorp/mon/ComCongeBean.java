/*
 * Session bean that creates, updates, removes and queries ComCongeData records through a Castor
 * JDO Database taken from JDOUtils. Every query is passed around as a Hashtable holding an "oql"
 * string and a "parameters" Vector. The string is built from getOQLSelect, a where builder and
 * getOQLOrderBy, and its positional $n placeholders are numbered in the same order the values are
 * added to the Vector. The two-argument create adds GenDetaSiccData labels keyed by the new
 * record's id, the two-argument update reconciles the stored labels for entity "COM_CONGE" against
 * a new list, and remove deletes those labels before the record itself. Each data method opens its
 * own Database and closes it in finally. MareException is rethrown as is, and other exceptions are
 * wrapped in RemoteException.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.ComCongeData;
import es.calteto.belcorp.mso.GenDetaSiccData;
import es.calteto.belcorp.mso.MaeClienViewData;
import es.calteto.belcorp.mso.SegIdiomData;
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

import javax.ejb.EJBObject;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.exolab.castor.jdo.Database;

/**
 * Declares no fields, so each call works only from its arguments and the Database it opens itself;
 * the container lifecycle methods have nothing to set up or release.
 */
public class ComCongeBean implements SessionBean {

	/**
	 * Prints a line to standard output and returns a fixed message built from the runtime class
	 * name, with no database access, so callers can check that the bean answers.
	 */
	public String test() throws java.rmi.RemoteException {

		System.out.println("EJB " + this.getClass().getName() + " llamado");
		return "El ejb " +  this.getClass().getName() + " funciona correctamente";
	}

	/**
	 * When clieOidClie is set, the client object is first replaced by the first row its OQL
	 * returns, then mcd is persisted and its primary key map is returned. An empty client result
	 * makes elementAt(0) throw, and that surfaces as a RemoteException before anything is created.
	 */
	public Hashtable create(ComCongeData mcd, HashMap parameters) throws RemoteException, MareException {

		Database mmgDB = null;

		try {
			mmgDB = JDOUtils.getDatabase();
			if (mcd.getClieOidClie() != null) {
				// Only the OQL is needed from the client bean, so the bean is removed right after
				// getOQL and the query then runs on this method's own Database.
				MaeClienView mmbBean = (MaeClienView)EJBUtils.getEJB("MaeClienViewBean");
				Hashtable mmgOqlHT = mmbBean.getOQL(mcd.getClieOidClie());
				((EJBObject)mmbBean).remove();
				Vector mmgL = JDOUtils.query(mmgDB, (String) mmgOqlHT.get("oql"), (Vector)mmgOqlHT.get("parameters"), null);
				mcd.setClieOidClie((MaeClienViewData)mmgL.elementAt(0));
			}
			mmgDB.create(mcd);

			// The returned map is what the labelled create reads "id" from, so that key must hold
			// a Long there.
			Hashtable mmgHash = mcd.mmgGetPrimaryKey();

			return mmgHash;

		} catch (MareException nde) {
			throw nde;
		} catch (Exception e) {
			throw new RemoteException(this.getClass().getName(), e);
		} finally {
			// An exception thrown while closing replaces any exception already leaving the try
			// block, because a throw inside finally overrides the pending one.
			try {
				if (mmgDB != null)
					mmgDB.close();
			} catch (Exception mmge) {
				throw new RemoteException(this.getClass().getName(), mmge);
			}
		}
	}

	/**
	 * The record is created first, in its own session that is closed on return, so its generated
	 * "id" is known before any label is written. Each label then gets that id as entiPk and is
	 * created through a new GenDetaSiccBean that is removed after use. With an empty label vector
	 * this behaves like the plain create.
	 */
	public Hashtable create(ComCongeData mcd, Vector mmgVLabels, HashMap mecaSimpleSAnal) throws RemoteException, MareException {

		Hashtable mmgHT = create(mcd, mecaSimpleSAnal);

		try {

			for (int i = 0; i < mmgVLabels.size(); i++) {
				GenDetaSiccData mmgGenDetaSiccData = (GenDetaSiccData)mmgVLabels.elementAt(i);
				// A non-Long "id" entry fails the cast, and the generic catch wraps that failure
				// in a RemoteException.
				mmgGenDetaSiccData.setEntiPk((Long)mmgHT.get("id"));
				GenDetaSicc mmgGenDetaSicc = (GenDetaSicc)EJBUtils.getEJB("GenDetaSiccBean");
				mmgGenDetaSicc.create(mmgGenDetaSiccData, mecaSimpleSAnal);
				((EJBObject)mmgGenDetaSicc).remove();
			}

			return mmgHT;
		} catch (MareException nde) {
			throw nde;
		} catch (Exception e) {
			throw new RemoteException(this.getClass().getName(), e);
		}
	}

	/**
	 * Delegates entirely to JDOUtils.update without opening a Database here, unlike the labelled
	 * overload.
	 */
	public void update(ComCongeData mcd) throws RemoteException, MareException {

		try {
			JDOUtils.update(mcd);
		} catch (MareException nde) {
			throw nde;
		} catch (Exception e) {
			throw new RemoteException(this.getClass().getName(), e);
		}
	}

	/**
	 * Updates the record and then syncs its labels in one Database. Stored labels for "COM_CONGE"
	 * with this id are loaded, then each incoming label is matched on atri, enti, entiPk and
	 * idioOidIdio. Unmatched incoming labels are created, matched ones copy deta onto the stored
	 * row, and stored rows no incoming label matches are removed. Example: stored {A/es, B/es} and
	 * incoming {A/es, C/es} give A updated, C created and B removed.
	 */
	public void update(ComCongeData mcd, Vector mmgVLabels) throws RemoteException, MareException {

		Database mmgDB = null;
		// The key map is read before the Database opens, and its "id" becomes entiPk for every
		// incoming label, so matching relies on mcd.getId() and this "id" being equal.
		Hashtable mmgHash = mcd.mmgGetPrimaryKey();

		try {

			mmgDB = JDOUtils.getDatabase();
			JDOUtils.update(mcd, mmgDB);

			//Borrar Etiquetas antiguas

			GenDetaSiccData mmgGenDetaSiccData = new GenDetaSiccData();
			// This prototype only builds the filter for the stored-label query; fields left unset
			// are assumed not to constrain the OQL that GenDetaSiccBean returns.
			mmgGenDetaSiccData.setEnti("COM_CONGE");
			mmgGenDetaSiccData.setEntiPk(mcd.getId());

			GenDetaSicc mmgGenDetaSicc = (GenDetaSicc)EJBUtils.getEJB("GenDetaSiccBean");
			Hashtable mmgOqlHT = mmgGenDetaSicc.getOQL(mmgGenDetaSiccData);
			((EJBObject)mmgGenDetaSicc).remove();

			Vector mmgGenDetaSiccVector = JDOUtils.query(mmgDB, (String) mmgOqlHT.get("oql"), (Vector)mmgOqlHT.get("parameters"));
			boolean mmgExists = false;
			// This is declared outside the loop so that after the break it still refers to the
			// matched stored row, which the else branch then changes.
			GenDetaSiccData mmgGenDetaSiccData1 = null;

			for(int i = 0; i < mmgVLabels.size(); i++) {

				GenDetaSiccData mmgGenDetaSiccData2 = (GenDetaSiccData)mmgVLabels.elementAt(i);
				mmgGenDetaSiccData2.setEntiPk((Long)mmgHash.get("id"));
				SegIdiom mmgSegIdiom = (SegIdiom)EJBUtils.getEJB("SegIdiomBean");
				Hashtable mmgOqlHT4 = mmgSegIdiom.getOQL(mmgGenDetaSiccData2.getIdioOidIdio());
				((EJBObject)mmgSegIdiom).remove();
				Vector mmgSegIdiomVector = JDOUtils.query(mmgDB, (String) mmgOqlHT4.get("oql"), (Vector)mmgOqlHT4.get("parameters"));
				// The language is resolved to the object loaded by the SegIdiomBean OQL, so both
				// sides of the idioOidIdio comparison come from queries. An empty language result
				// makes elementAt(0) throw.
				mmgGenDetaSiccData2.setIdioOidIdio((SegIdiomData)mmgSegIdiomVector.elementAt(0));

				// Reset for each incoming label; otherwise a match found for the previous label
				// would suppress the create.
				mmgExists = false;

				for(int j = 0; j < mmgGenDetaSiccVector.size(); j++) {
					mmgGenDetaSiccData1 = (GenDetaSiccData)mmgGenDetaSiccVector.elementAt(j);

					// enti is compared too, so incoming labels must carry the same enti as the
					// stored ones ("COM_CONGE") to count as matches. Otherwise every incoming
					// label is created and every stored one is later removed.
					if (mmgGenDetaSiccData1.getAtri().equals(mmgGenDetaSiccData2.getAtri()) &&
							mmgGenDetaSiccData1.getEnti().equals(mmgGenDetaSiccData2.getEnti()) &&
							mmgGenDetaSiccData1.getEntiPk().equals(mmgGenDetaSiccData2.getEntiPk()) &&
							mmgGenDetaSiccData1.getIdioOidIdio().equals(mmgGenDetaSiccData2.getIdioOidIdio())) {

						mmgExists = true;
						break;
					}
				}

				if (!mmgExists) {
						mmgDB.create(mmgGenDetaSiccData2);
				}
				else {
					// Only deta is copied onto the loaded row; no explicit update call follows, so
					// this relies on the row staying bound to mmgDB until close.
					mmgGenDetaSiccData1.setDeta(mmgGenDetaSiccData2.getDeta());
				}
			}
			//Borrar las que no están

			for(int i = 0; i < mmgGenDetaSiccVector.size(); i++) {
				mmgGenDetaSiccData1 = (GenDetaSiccData)mmgGenDetaSiccVector.elementAt(i);
				mmgExists = false;

				for(int j = 0; j < mmgVLabels.size(); j++) {
					GenDetaSiccData mmgGenDetaSiccData2 = (GenDetaSiccData)mmgVLabels.elementAt(j);
					// Setting entiPk again gives the same value the first pass set, so matching
					// still works when the incoming vector is empty and this loop never runs.
					mmgGenDetaSiccData2.setEntiPk((Long)mmgHash.get("id"));

					if (mmgGenDetaSiccData1.getAtri().equals(mmgGenDetaSiccData2.getAtri()) &&
							mmgGenDetaSiccData1.getEnti().equals(mmgGenDetaSiccData2.getEnti()) &&
							mmgGenDetaSiccData1.getEntiPk().equals(mmgGenDetaSiccData2.getEntiPk()) &&
							mmgGenDetaSiccData1.getIdioOidIdio().equals(mmgGenDetaSiccData2.getIdioOidIdio())) {

						mmgExists = true;
						break;
					}
				}

				if (!mmgExists)
					mmgDB.remove(mmgGenDetaSiccData1);
			}

		} catch (MareException nde) {
			throw nde;
		} catch (Exception e) {
			throw new RemoteException(this.getClass().getName(), e);
		} finally {
			try {
				if (mmgDB != null)
					mmgDB.close();
			} catch (Exception mmge) {
				throw new RemoteException(this.getClass().getName(), mmge);
			}
		}
	}

	/**
	 * Deletes every stored label for "COM_CONGE" with this id, then reloads the record by primary
	 * key and removes the loaded instance. If no record matches, elementAt(0) throws after the
	 * labels have already been removed in this session.
	 */
	public void remove(ComCongeData mcd) throws RemoteException, MareException {

		Database mmgDB = null;

		try {
			mmgDB = JDOUtils.getDatabase();

		//Borrar Etiquetas antiguas

			GenDetaSiccData mmgGenDetaSiccData = new GenDetaSiccData();
			mmgGenDetaSiccData.setEnti("COM_CONGE");
			mmgGenDetaSiccData.setEntiPk(mcd.getId());

			GenDetaSicc mmgGenDetaSicc = (GenDetaSicc)EJBUtils.getEJB("GenDetaSiccBean");
			Hashtable mmgOqlHT = mmgGenDetaSicc.getOQL(mmgGenDetaSiccData);
			((EJBObject)mmgGenDetaSicc).remove();

			Vector mmgGenDetaSiccVector = JDOUtils.query(mmgDB, (String) mmgOqlHT.get("oql"), (Vector)mmgOqlHT.get("parameters"));

			for(int i = 0; i < mmgGenDetaSiccVector.size(); i++) {
				mmgGenDetaSiccData = (GenDetaSiccData)mmgGenDetaSiccVector.elementAt(i);
				mmgDB.remove(mmgGenDetaSiccData);
			}

			Hashtable mmgHash = mcd.mmgGetPrimaryKey();
			// A fresh instance carrying only the primary key, so getOQLWhere filters on the key
			// fields rather than on every non-null field of the caller's object. Reassigning the
			// parameter leaves the caller's reference unchanged.
			mcd = new ComCongeData();
			mcd.mmgSetPrimaryKey(mmgHash);
			mmgOqlHT = getOQL(mcd);
			Vector mmgVector2 = JDOUtils.query(mmgDB, (String)mmgOqlHT.get("oql"), (Vector)mmgOqlHT.get("parameters"));
			mcd = (ComCongeData)mmgVector2.elementAt(0);
			mmgDB.remove(mcd);

		} catch (MareException nde) {
			throw nde;
		} catch (Exception e) {
			throw new RemoteException(this.getClass().getName(), e);
		} finally {
			try {
				if (mmgDB != null)
					mmgDB.close();
			} catch (Exception mmge) {
				throw new RemoteException(this.getClass().getName(), mmge);
			}
		}

	}

	/**
	 * Removes each element in vector order, each in its own session; the first failure stops the
	 * loop, and earlier elements stay removed.
	 */
	public void remove(Vector mcds) throws RemoteException, MareException {

		for(int i = 0; i < mcds.size(); i++)
			remove((ComCongeData)mcds.elementAt(i));
	}

	/**
	 * Unpaged query with structural security on: page 1 and Integer.MAX_VALUE rows per page.
	 */
	public Vector query(ComCongeData mcdFrom, ComCongeData mcdTo, HashMap mecaSimpleSAnal) throws RemoteException, MareException {
		return query(mcdFrom, mcdTo, mecaSimpleSAnal, 1, Integer.MAX_VALUE);
	}

	/**
	 * Unpaged query where a null clientParameter means structural security is applied.
	 */
	public Vector query(ComCongeData mcdFrom, ComCongeData mcdTo, HashMap userProperties, Boolean clientParameter) throws RemoteException, MareException {
		return query(mcdFrom, mcdTo, userProperties, 1, Integer.MAX_VALUE, clientParameter!=null?clientParameter.booleanValue():true);
	}

	/**
	 * Paged query with structural security always applied.
	 */
	public Vector query(ComCongeData mcdFrom, ComCongeData mcdTo, HashMap userProperties, int page, int pagecount) throws RemoteException, MareException {
		return query(mcdFrom, mcdTo, userProperties, page, pagecount, true);
	}

	/**
	 * Builds the from/to OQL, with the security clause when applyStructuralSecurity is true, and
	 * runs it paged. Each row is then cloned, and on the clone clieOidClie is replaced by the full
	 * MaeClienViewData from the client bean when that lookup returns a row. If the lookup is empty
	 * the clone keeps the value it copied from the row. The returned Vector holds the clones in
	 * query order.
	 */
	public Vector query(ComCongeData mcdFrom, ComCongeData mcdTo, HashMap userProperties, int page, int pagecount, boolean applyStructuralSecurity) throws RemoteException, MareException {
		Database mmgDB = null;
		Vector mmgVector = null;
	
		try {
			mmgDB = JDOUtils.getDatabase();
			Hashtable mmgOqlHT = getOQL(mcdFrom, mcdTo, userProperties, applyStructuralSecurity);

			mmgVector = JDOUtils.query(mmgDB, (String) mmgOqlHT.get("oql"), (Vector)mmgOqlHT.get("parameters"), userProperties, page, pagecount);
			
      Vector mmgVector2 = new Vector();

			for(int i = 0; i < mmgVector.size(); i++) {
				ComCongeData mcd = (ComCongeData)mmgVector.elementAt(i);
				GenDetaSiccWithDefault mmgGenDetaSicc = (GenDetaSiccWithDefault)EJBUtils.getEJB("GenDetaSiccWithDefaultBean");
				((EJBObject)mmgGenDetaSicc).remove();

				ComCongeData mcd2 = (ComCongeData)mcd.clone();
				
				if (mcd.getClieOidClie()!=null) {
					MaeClienView mmgMaeClienView = (MaeClienView)EJBUtils.getEJB("MaeClienViewBean");
					// The same client is passed as both the lower and the upper bound, which sends
					// getOQLWhereFromTo down its equality branch. The caller's security choice is
					// passed on to the client lookup.
					Vector mmgL3 = mmgMaeClienView.query(mcd.getClieOidClie(), mcd.getClieOidClie(),userProperties,new Boolean(applyStructuralSecurity));
					((EJBObject)mmgMaeClienView).remove();
					if (mmgL3.size()>0) {
						mcd2.setClieOidClie((MaeClienViewData)mmgL3.elementAt(0));
					}
				}

				mmgVector2.add(mcd2);
			}

			mmgVector = mmgVector2;
		} catch (MareException nde) {
			throw nde;
		} catch (Exception e) {
			throw new RemoteException(this.getClass().getName(), e);
		} finally {
			try {
				if (mmgDB != null)
					mmgDB.close();
			} catch (Exception mmge) {
				throw new RemoteException(this.getClass().getName(), mmge);
			}
		}
		// Reached only when no exception escaped; the clones built above replaced the raw query
		// rows.
		return mmgVector;
	}

	/**
	 * A null page becomes 1 and a null pagecount becomes Integer.MAX_VALUE before delegating;
	 * security stays on.
	 */
	public Vector query(ComCongeData mcdFrom, ComCongeData mcdTo, HashMap userProperties, Integer page, Integer pagecount) throws RemoteException, MareException {
		Integer mcdFinal1 =  (page==null?new Integer(1):page);
		Integer mcdFinal2 =  (pagecount==null?new Integer(Integer.MAX_VALUE):pagecount);
		return query(mcdFrom, mcdTo, userProperties, mcdFinal1.intValue(), mcdFinal2.intValue());

	}

	/**
	 * Same null defaults as the previous overload, plus a null clientParameter meaning security is
	 * applied.
	 */
	public Vector query(ComCongeData mcdFrom, ComCongeData mcdTo, HashMap userProperties, Integer page, Integer pagecount, Boolean clientParameter) throws RemoteException, MareException {
		
		Integer mcdFinal1 =  (page==null?new Integer(1):page);
		Integer mcdFinal2 =  (pagecount==null?new Integer(Integer.MAX_VALUE):pagecount);


		return query(mcdFrom, mcdTo, userProperties, mcdFinal1.intValue(), mcdFinal2.intValue(),(clientParameter!=null?clientParameter.booleanValue():true));

	}

	public void ejbActivate() throws java.rmi.RemoteException {
	}

	public void ejbCreate() throws java.rmi.RemoteException {
	}

	public void ejbPassivate() throws java.rmi.RemoteException {
	}

	public void ejbRemove() throws java.rmi.RemoteException {
	}

	public void setSessionContext(SessionContext ctx) throws java.rmi.RemoteException {
	}

	/**
	 * Selects whole ComCongeData objects under the alias o; every where fragment and the security
	 * clause refer to fields through that alias.
	 */
	public String getOQLSelect() {

		StringBuffer mmgOQL = new StringBuffer();
		mmgOQL.append(" SELECT o ").append(" FROM   es.calteto.belcorp.mso.ComCongeData o ");

		return mmgOQL.toString();
	}

	/**
	 * Returns an empty string, so no ordering is added to the queries built here, although every
	 * getOQL variant still appends it.
	 */
	public String getOQLOrderBy() {

		StringBuffer mmgOQL = new StringBuffer();
		return mmgOQL.toString();
	}

	/**
	 * Adds an equality test for each non-null field in a fixed order. The first test is prefixed
	 * with WHERE and the rest with AND, and cont numbers the placeholders from 1 in step with the
	 * Vector. Example: only codCong "X" and impCong 5 set gives " WHERE o.codCong=$1 AND
	 * o.impCong=$2" with parameters [X, 5]. If every field is null, the result is an empty string
	 * and an empty Vector, which matches all rows.
	 */
	public Hashtable getOQLWhere (ComCongeData one) {

   	StringBuffer mmgOQL = new StringBuffer();
		Vector mmgVector = new Vector();
   	boolean mmgFirst = false;
   	int cont = 1;

		if(one.getId() != null) {
			mmgOQL.append(mmgFirst?" AND ":" WHERE ");
			mmgFirst = true;
			mmgOQL.append("o.id=$" + cont++);
			mmgVector.add(one.getId());
		}
		if(one.getCodCong() != null) {
			mmgOQL.append(mmgFirst?" AND ":" WHERE ");
			mmgFirst = true;
			mmgOQL.append("o.codCong=$" + cont++);
			mmgVector.add(one.getCodCong());
		}
		if(one.getFecDesd() != null) {
			mmgOQL.append(mmgFirst?" AND ":" WHERE ");
			mmgFirst = true;
			mmgOQL.append("o.fecDesd=$" + cont++);
			mmgVector.add(one.getFecDesd());
		}
		if(one.getFecHast() != null) {
			mmgOQL.append(mmgFirst?" AND ":" WHERE ");
			mmgFirst = true;
			mmgOQL.append("o.fecHast=$" + cont++);
			mmgVector.add(one.getFecHast());
		}
		if(one.getImpCong() != null) {
			mmgOQL.append(mmgFirst?" AND ":" WHERE ");
			mmgFirst = true;
			mmgOQL.append("o.impCong=$" + cont++);
			mmgVector.add(one.getImpCong());
		}
		if(one.getIndDescAuto() != null) {
			mmgOQL.append(mmgFirst?" AND ":" WHERE ");
			mmgFirst = true;
			mmgOQL.append("o.indDescAuto=$" + cont++);
			mmgVector.add(one.getIndDescAuto());
		}
		if(one.getClieOidClie() != null) {
			mmgOQL.append(mmgFirst?" AND ":" WHERE ");
			mmgFirst = true;
			mmgOQL.append("o.clieOidClie=$" + cont++);
			mmgVector.add(one.getClieOidClie());
		}

    Hashtable mmgHT = new Hashtable();
    mmgHT.put("oql", mmgOQL.toString());
    mmgHT.put("parameters", mmgVector);
       
    return mmgHT;
	}

	/**
	 * For each field, equal non-null bounds give one equality test. Otherwise one's value adds a
	 * >= test and two's value adds a <= test, each only when that value is not null. Example: id
	 * 10 and 20 give "o.id>=$1 AND o.id<=$2"; 7 and 7 give "o.id = $1"; 5 and null give only
	 * "o.id>=$1". Placeholder numbers keep rising across fields in the same order as the parameter
	 * Vector.
	 */
	public Hashtable getOQLWhereFromTo (ComCongeData one, ComCongeData two) {

   	StringBuffer mmgOQL = new StringBuffer();
		Vector mmgVector = new Vector();
   	boolean mmgFirst = false;
   	int cont = 1;

		// The inner null check always passes here, because the outer condition already requires
		// one.getId() to be non-null.
		if(((one.getId() != null) && (two.getId() != null)) && ((one.getId().equals(two.getId())))){
			if(one.getId() != null) {
				mmgOQL.append(mmgFirst?" AND ":" WHERE ");
				mmgFirst = true;
				mmgOQL.append("o.id = $" + cont++);
				mmgVector.add(one.getId());
			}
		}
		else {
			if(one.getId() != null) {
				mmgOQL.append(mmgFirst?" AND ":" WHERE ");
				mmgFirst = true;
				mmgOQL.append("o.id>=$" + cont++);
				mmgVector.add(one.getId());
			}
			if(two.getId() != null) {
				mmgOQL.append(mmgFirst?" AND ":" WHERE ");
				mmgFirst = true;
				mmgOQL.append("o.id<=$" + cont++);
				mmgVector.add(two.getId());
			}
		}
		
		if(((one.getCodCong() != null) && (two.getCodCong() != null)) && ((one.getCodCong().equals(two.getCodCong())))){
			if(one.getCodCong() != null) {
				mmgOQL.append(mmgFirst?" AND ":" WHERE ");
				mmgFirst = true;
				mmgOQL.append("o.codCong = $" + cont++);
				mmgVector.add(one.getCodCong());
			}
		}
		else {
			if(one.getCodCong() != null) {
				mmgOQL.append(mmgFirst?" AND ":" WHERE ");
				mmgFirst = true;
				mmgOQL.append("o.codCong>=$" + cont++);
				mmgVector.add(one.getCodCong());
			}
			if(two.getCodCong() != null) {
				mmgOQL.append(mmgFirst?" AND ":" WHERE ");
				mmgFirst = true;
				mmgOQL.append("o.codCong<=$" + cont++);
				mmgVector.add(two.getCodCong());
			}
		}
		
		if(((one.getFecDesd() != null) && (two.getFecDesd() != null)) && ((one.getFecDesd().equals(two.getFecDesd())))){
			if(one.getFecDesd() != null) {
				mmgOQL.append(mmgFirst?" AND ":" WHERE ");
				mmgFirst = true;
				mmgOQL.append("o.fecDesd = $" + cont++);
				mmgVector.add(one.getFecDesd());
			}
		}
		else {
			if(one.getFecDesd() != null) {
				mmgOQL.append(mmgFirst?" AND ":" WHERE ");
				mmgFirst = true;
				mmgOQL.append("o.fecDesd>=$" + cont++);
				mmgVector.add(one.getFecDesd());
			}
			if(two.getFecDesd() != null) {
				mmgOQL.append(mmgFirst?" AND ":" WHERE ");
				mmgFirst = true;
				mmgOQL.append("o.fecDesd<=$" + cont++);
				mmgVector.add(two.getFecDesd());
			}
		}
		
		if(((one.getFecHast() != null) && (two.getFecHast() != null)) && ((one.getFecHast().equals(two.getFecHast())))){
			if(one.getFecHast() != null) {
				mmgOQL.append(mmgFirst?" AND ":" WHERE ");
				mmgFirst = true;
				mmgOQL.append("o.fecHast = $" + cont++);
				mmgVector.add(one.getFecHast());
			}
		}
		else {
			if(one.getFecHast() != null) {
				mmgOQL.append(mmgFirst?" AND ":" WHERE ");
				mmgFirst = true;
				mmgOQL.append("o.fecHast>=$" + cont++);
				mmgVector.add(one.getFecHast());
			}
			if(two.getFecHast() != null) {
				mmgOQL.append(mmgFirst?" AND ":" WHERE ");
				mmgFirst = true;
				mmgOQL.append("o.fecHast<=$" + cont++);
				mmgVector.add(two.getFecHast());
			}
		}
		
		if(((one.getImpCong() != null) && (two.getImpCong() != null)) && ((one.getImpCong().equals(two.getImpCong())))){
			if(one.getImpCong() != null) {
				mmgOQL.append(mmgFirst?" AND ":" WHERE ");
				mmgFirst = true;
				mmgOQL.append("o.impCong = $" + cont++);
				mmgVector.add(one.getImpCong());
			}
		}
		else {
			if(one.getImpCong() != null) {
				mmgOQL.append(mmgFirst?" AND ":" WHERE ");
				mmgFirst = true;
				mmgOQL.append("o.impCong>=$" + cont++);
				mmgVector.add(one.getImpCong());
			}
			if(two.getImpCong() != null) {
				mmgOQL.append(mmgFirst?" AND ":" WHERE ");
				mmgFirst = true;
				mmgOQL.append("o.impCong<=$" + cont++);
				mmgVector.add(two.getImpCong());
			}
		}
		
		if(((one.getIndDescAuto() != null) && (two.getIndDescAuto() != null)) && ((one.getIndDescAuto().equals(two.getIndDescAuto())))){
			if(one.getIndDescAuto() != null) {
				mmgOQL.append(mmgFirst?" AND ":" WHERE ");
				mmgFirst = true;
				mmgOQL.append("o.indDescAuto = $" + cont++);
				mmgVector.add(one.getIndDescAuto());
			}
		}
		else {
			if(one.getIndDescAuto() != null) {
				mmgOQL.append(mmgFirst?" AND ":" WHERE ");
				mmgFirst = true;
				mmgOQL.append("o.indDescAuto>=$" + cont++);
				mmgVector.add(one.getIndDescAuto());
			}
			if(two.getIndDescAuto() != null) {
				mmgOQL.append(mmgFirst?" AND ":" WHERE ");
				mmgFirst = true;
				mmgOQL.append("o.indDescAuto<=$" + cont++);
				mmgVector.add(two.getIndDescAuto());
			}
		}
		
		if(((one.getClieOidClie() != null) && (two.getClieOidClie() != null)) && ((one.getClieOidClie().equals(two.getClieOidClie())))){
			if(one.getClieOidClie() != null) {
				mmgOQL.append(mmgFirst?" AND ":" WHERE ");
				mmgFirst = true;
				mmgOQL.append("o.clieOidClie = $" + cont++);
				mmgVector.add(one.getClieOidClie());
			}
		}
		else {
			if(one.getClieOidClie() != null) {
				mmgOQL.append(mmgFirst?" AND ":" WHERE ");
				mmgFirst = true;
				mmgOQL.append("o.clieOidClie>=$" + cont++);
				mmgVector.add(one.getClieOidClie());
			}
			if(two.getClieOidClie() != null) {
				mmgOQL.append(mmgFirst?" AND ":" WHERE ");
				mmgFirst = true;
				mmgOQL.append("o.clieOidClie<=$" + cont++);
				mmgVector.add(two.getClieOidClie());
			}
		}
		
    Hashtable mmgHT = new Hashtable();
    mmgHT.put("oql", mmgOQL.toString());
    mmgHT.put("parameters", mmgVector);
       
    return mmgHT;
	}

	
	/**
	 * Builds the from/to where clause with the same per-field rules and the same placeholder
	 * numbering as the two-argument overload. The security-aware getOQL calls this form.
	 */
	public Hashtable getOQLWhereFromTo (ComCongeData one, ComCongeData two, HashMap userProperties) {

   	StringBuffer mmgOQL = new StringBuffer();
		Vector mmgVector = new Vector();
   	boolean mmgFirst = false;
   	int cont = 1;

		if(((one.getId() != null) && (two.getId() != null)) && ((one.getId().equals(two.getId())))){
			if(one.getId() != null) {
				mmgOQL.append(mmgFirst?" AND ":" WHERE ");
				mmgFirst = true;
				mmgOQL.append("o.id = $" + cont++);
				mmgVector.add(one.getId());
			}
		}
		else {
			if(one.getId() != null) {
				mmgOQL.append(mmgFirst?" AND ":" WHERE ");
				mmgFirst = true;
				mmgOQL.append("o.id>=$" + cont++);
				mmgVector.add(one.getId());
			}
			if(two.getId() != null) {
				mmgOQL.append(mmgFirst?" AND ":" WHERE ");
				mmgFirst = true;
				mmgOQL.append("o.id<=$" + cont++);
				mmgVector.add(two.getId());
			}
		}
		
		if(((one.getCodCong() != null) && (two.getCodCong() != null)) && ((one.getCodCong().equals(two.getCodCong())))){
			if(one.getCodCong() != null) {
				mmgOQL.append(mmgFirst?" AND ":" WHERE ");
				mmgFirst = true;
				mmgOQL.append("o.codCong = $" + cont++);
				mmgVector.add(one.getCodCong());
			}
		}
		else {
			if(one.getCodCong() != null) {
				mmgOQL.append(mmgFirst?" AND ":" WHERE ");
				mmgFirst = true;
				mmgOQL.append("o.codCong>=$" + cont++);
				mmgVector.add(one.getCodCong());
			}
			if(two.getCodCong() != null) {
				mmgOQL.append(mmgFirst?" AND ":" WHERE ");
				mmgFirst = true;
				mmgOQL.append("o.codCong<=$" + cont++);
				mmgVector.add(two.getCodCong());
			}
		}
		
		if(((one.getFecDesd() != null) && (two.getFecDesd() != null)) && ((one.getFecDesd().equals(two.getFecDesd())))){
			if(one.getFecDesd() != null) {
				mmgOQL.append(mmgFirst?" AND ":" WHERE ");
				mmgFirst = true;
				mmgOQL.append("o.fecDesd = $" + cont++);
				mmgVector.add(one.getFecDesd());
			}
		}
		else {
			if(one.getFecDesd() != null) {
				mmgOQL.append(mmgFirst?" AND ":" WHERE ");
				mmgFirst = true;
				mmgOQL.append("o.fecDesd>=$" + cont++);
				mmgVector.add(one.getFecDesd());
			}
			if(two.getFecDesd() != null) {
				mmgOQL.append(mmgFirst?" AND ":" WHERE ");
				mmgFirst = true;
				mmgOQL.append("o.fecDesd<=$" + cont++);
				mmgVector.add(two.getFecDesd());
			}
		}
		
		if(((one.getFecHast() != null) && (two.getFecHast() != null)) && ((one.getFecHast().equals(two.getFecHast())))){
			if(one.getFecHast() != null) {
				mmgOQL.append(mmgFirst?" AND ":" WHERE ");
				mmgFirst = true;
				mmgOQL.append("o.fecHast = $" + cont++);
				mmgVector.add(one.getFecHast());
			}
		}
		else {
			if(one.getFecHast() != null) {
				mmgOQL.append(mmgFirst?" AND ":" WHERE ");
				mmgFirst = true;
				mmgOQL.append("o.fecHast>=$" + cont++);
				mmgVector.add(one.getFecHast());
			}
			if(two.getFecHast() != null) {
				mmgOQL.append(mmgFirst?" AND ":" WHERE ");
				mmgFirst = true;
				mmgOQL.append("o.fecHast<=$" + cont++);
				mmgVector.add(two.getFecHast());
			}
		}
		
		if(((one.getImpCong() != null) && (two.getImpCong() != null)) && ((one.getImpCong().equals(two.getImpCong())))){
			if(one.getImpCong() != null) {
				mmgOQL.append(mmgFirst?" AND ":" WHERE ");
				mmgFirst = true;
				mmgOQL.append("o.impCong = $" + cont++);
				mmgVector.add(one.getImpCong());
			}
		}
		else {
			if(one.getImpCong() != null) {
				mmgOQL.append(mmgFirst?" AND ":" WHERE ");
				mmgFirst = true;
				mmgOQL.append("o.impCong>=$" + cont++);
				mmgVector.add(one.getImpCong());
			}
			if(two.getImpCong() != null) {
				mmgOQL.append(mmgFirst?" AND ":" WHERE ");
				mmgFirst = true;
				mmgOQL.append("o.impCong<=$" + cont++);
				mmgVector.add(two.getImpCong());
			}
		}
		
		if(((one.getIndDescAuto() != null) && (two.getIndDescAuto() != null)) && ((one.getIndDescAuto().equals(two.getIndDescAuto())))){
			if(one.getIndDescAuto() != null) {
				mmgOQL.append(mmgFirst?" AND ":" WHERE ");
				mmgFirst = true;
				mmgOQL.append("o.indDescAuto = $" + cont++);
				mmgVector.add(one.getIndDescAuto());
			}
		}
		else {
			if(one.getIndDescAuto() != null) {
				mmgOQL.append(mmgFirst?" AND ":" WHERE ");
				mmgFirst = true;
				mmgOQL.append("o.indDescAuto>=$" + cont++);
				mmgVector.add(one.getIndDescAuto());
			}
			if(two.getIndDescAuto() != null) {
				mmgOQL.append(mmgFirst?" AND ":" WHERE ");
				mmgFirst = true;
				mmgOQL.append("o.indDescAuto<=$" + cont++);
				mmgVector.add(two.getIndDescAuto());
			}
		}
		
		if(((one.getClieOidClie() != null) && (two.getClieOidClie() != null)) && ((one.getClieOidClie().equals(two.getClieOidClie())))){
			if(one.getClieOidClie() != null) {
				mmgOQL.append(mmgFirst?" AND ":" WHERE ");
				mmgFirst = true;
				mmgOQL.append("o.clieOidClie = $" + cont++);
				mmgVector.add(one.getClieOidClie());
			}
		}
		else {
			if(one.getClieOidClie() != null) {
				mmgOQL.append(mmgFirst?" AND ":" WHERE ");
				mmgFirst = true;
				mmgOQL.append("o.clieOidClie>=$" + cont++);
				mmgVector.add(one.getClieOidClie());
			}
			if(two.getClieOidClie() != null) {
				mmgOQL.append(mmgFirst?" AND ":" WHERE ");
				mmgFirst = true;
				mmgOQL.append("o.clieOidClie<=$" + cont++);
				mmgVector.add(two.getClieOidClie());
			}
		}
		
    Hashtable mmgHT = new Hashtable();
    mmgHT.put("oql", mmgOQL.toString());
    mmgHT.put("parameters", mmgVector);
       
    return mmgHT;
	}

	/**
	 * Concatenates select, exact-match where and order by, and passes the where builder's
	 * parameter Vector through unchanged; remove uses this form to reload a record by key.
	 */
	public Hashtable getOQL(ComCongeData mcd) {
	
		StringBuffer mmgOQL = new StringBuffer();
		mmgOQL.append(this.getOQLSelect());		
		Hashtable mmgHT = this.getOQLWhere(mcd);
		mmgOQL.append((String)mmgHT.get("oql"));

		Vector mmgVector = (Vector)mmgHT.get("parameters");
		mmgOQL.append(this.getOQLOrderBy());
		mmgHT = new Hashtable();
		mmgHT.put("oql", mmgOQL.toString());
		mmgHT.put("parameters", mmgVector);
		
		return mmgHT;
	}

	/**
	 * Range query text without any security clause; the parameters are those of getOQLWhereFromTo.
	 */
	public Hashtable getOQL(ComCongeData mcd4, ComCongeData mcd5) {

		StringBuffer mmgOQL = new StringBuffer();
		mmgOQL.append(getOQLSelect());		
		Hashtable oqlH = getOQLWhereFromTo(mcd4,mcd5);
		mmgOQL.append((String )oqlH.get("oql"));
		Vector mmgV = (Vector) oqlH.get("parameters");
		mmgOQL.append(this.getOQLOrderBy());
		Hashtable mmgBT = new Hashtable();
		mmgBT.put("oql", mmgOQL.toString());
		mmgBT.put("parameters", mmgV);
		return mmgBT;
	}
	

	/**
	 * Defaults applyStructuralSecurity to true.
	 */
	public Hashtable getOQL(ComCongeData mcd4, ComCongeData mcd5, HashMap mecaSimpleSAnal) throws RemoteException, MareException {
		return getOQL(mcd4,mcd5,mecaSimpleSAnal,true);
	}
	
	/**
	 * Appends the security clause after the range conditions and before order by. The clause
	 * carries its client ids inline as literals rather than as $n placeholders, so the parameter
	 * Vector stays the one the where builder produced.
	 */
	public Hashtable getOQL(ComCongeData mcd4, ComCongeData mcd5, HashMap mecaSimpleSAnal, boolean applyStructuralSecurity) throws RemoteException, MareException {

		StringBuffer mmgOQL = new StringBuffer();
		mmgOQL.append(getOQLSelect());		
		Hashtable oqlH = getOQLWhereFromTo(mcd4,mcd5,mecaSimpleSAnal);
		mmgOQL.append((String )oqlH.get("oql"));
		Vector mmgV = (Vector) oqlH.get("parameters");
		
		//SECURITY
		if (applyStructuralSecurity) {
			String securityClause = this.getSecurityClause(mecaSimpleSAnal);
			if (!securityClause.trim().equals(""))
			{
				// Searching for " WHERE " decides whether the clause joins existing conditions
				// with AND or starts the where part itself; the select text contains no such
				// substring.
				if (mmgOQL.toString().indexOf(" WHERE ") != -1)	{
					mmgOQL.append(" AND ");
				} else {
					mmgOQL.append(" WHERE ");
				}
				mmgOQL.append(securityClause);
			}
		}
				
		mmgOQL.append(this.getOQLOrderBy());
		Hashtable mmgBT = new Hashtable();
		mmgBT.put("oql", mmgOQL.toString());
		mmgBT.put("parameters", mmgV);
		return mmgBT;
	}
	
	/**Genera la clausula de seguridad que limita los clientes a los del pais del usuario (loidPais)
	 */
	protected String getSecurityClause(HashMap userProperties)  throws RemoteException, MareException{
		try {
			StringBuffer securityClause = new StringBuffer("");
			boolean firstClause = true;
			Vector mmgV = new Vector();
			// Direct SQL goes through the MareMii JDBC service rather than the JDO Database, so
			// this runs outside the query's own session.
			DBService mmgDB = (DBService)MareMii.getService(new MareTopic("JDBCService"));
			IRecordSet rs = null;

			mmgV.clear();
			mmgV.add(((Property)userProperties.get("userID")).getValue());

			rs = new RecordSet();
			rs.addColumn(new Long(0));
			rs.addRow(new Vector(0));
			rs.setValueAt(((Long)userProperties.get("loidPais")), 0, 0) ;

			if (!firstClause) {
				securityClause.append(" AND ");
			} else {
				firstClause = false;
			}

			// loidPais must be present as a Long, or the cast or toString fails and the failure is
			// wrapped in a RemoteException. The country id is written into the SQL as its decimal
			// string, and column 0 of the result, the client oids, becomes the IN LIST.
			IRecordSet resulSecur0 = mmgDB.executeStaticQuery("SELECT OID_CLIE from MAE_CLIEN where PAIS_OID_PAIS = "+ ((Long)userProperties.get("loidPais")).toString());
			securityClause.append(getSingleSecurityClause(resulSecur0.getColumn(0), "clieOidClie"));

			return securityClause.toString();
		} catch (MareException nde) {
			throw nde;
		}catch (Exception e) {
			throw new RemoteException(e.getMessage(),e);
		} 
	}


	/**Genera las clausulas de seguridad para la relaccion dada aplicando SIEMPRE la restriccion del OID persistente */
	protected String getSingleSecurityClause(Vector result, String relationName) {
		// With ids [3, 7] and relation clieOidClie this returns "( o.clieOidClie IN LIST (3, 7 )
		// or is_undefined (o.clieOidClie) )", so records with no client also pass. An empty result
		// returns " is_undefined(clieOidClie)", which admits only records without a client.
		if (result.size() != 0)	{
			String oids = "";
			Iterator iter = result.iterator();
			
			while(iter.hasNext()) {
				// Each element is read as a Number and written as its intValue, with ", " between
				// elements but not after the last one.
				oids += (((java.lang.Number)iter.next()).intValue());
				
				if (iter.hasNext()) {
					oids += ", ";
				}
			}
			return "( o." + relationName + " IN LIST (" + oids + " ) or is_undefined (o." + relationName + ") )";
		} 
		else {// Si el sistema de seguridad no devuelve nada, no puede ver ninguna entidad asociada a esa entidad de seguridad.
			return " is_undefined(" + relationName + ")";
		}
	}
}
