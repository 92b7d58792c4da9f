/*
 * Stateless session bean that creates, updates, removes and searches CccCuentCorriBancaData
 * records through a Castor JDO Database, building OQL text with numbered $n placeholders and a
 * matching parameters Vector. The create path resolves each set reference (SociOidSoci,
 * CucoOidCcTeso, CucoOidCcPnte, SucuOidSucu, PaisOidPais) by asking the related bean for its OQL
 * and loading the object in the same Database before persisting. The overloads that take a Vector
 * of GenDetaSiccData keep detail rows, keyed by the entity name "CCC_CUENT_CORRI_BANCA" and the
 * record's id, in line with the record. All query overloads lead to the six-argument query, which
 * pages the OQL from getOQL, optionally adds the structural security clause from
 * getSecurityClause, and returns clones whose references are reloaded through the related beans.
 * Each public operation opens its own Database and closes it in finally; MareException passes
 * through and other exceptions are wrapped in RemoteException.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.CccCuentContaData;
import es.calteto.belcorp.mso.CccCuentCorriBancaData;
import es.calteto.belcorp.mso.CccSucurData;
import es.calteto.belcorp.mso.GenDetaSiccData;
import es.calteto.belcorp.mso.SegIdiomData;
import es.calteto.belcorp.mso.SegPaisViewData;
import es.calteto.belcorp.mso.SegSocieData;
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

/**
 * The class declares no fields, so every method works only from its arguments and from a Database
 * it opens itself; nothing carries over from one call to the next.
 */
public class CccCuentCorriBancaBean implements SessionBean {

	/* 
	* Comprueba que el ejb responde.
	*/
	public String test() throws RemoteException {
		// Writes the class name to standard output so the call is visible in the server log, then
		// returns a confirmation string built from the same name.
		System.out.println("EJB "+getClass().getName()+" llamado");
		return "El ejb "+getClass().getName()+" funciona correctamente";
	}

	/** 
	* <p> Crea la entidad. </p> 
	* @params <code>CccCuentCorriBancaData</code>
	* @return <code>Hashtable</code> conteniendo la clave primaria de la entidad creada.
	*/
	public Hashtable create(CccCuentCorriBancaData cccCuentCorriBanca, HashMap userProperties) throws RemoteException, MareException {
		Database database = null;
		try
		{
			// This one Database serves every reference lookup below and the final create, so the
			// resolved references are loaded in the same Castor session that persists the new
			// record.
			database = JDOUtils.getDatabase();
			Vector result, parameters;
			String oql;
			Hashtable oqlHT;
			// Each reference block follows one pattern: if the reference is set, the related bean
			// builds the OQL that selects it, the bean is released, and the query runs here. Unset
			// references are left as null and stored as such.
			if(cccCuentCorriBanca.getSociOidSoci() != null){
				SegSocie segSocieRemote = (SegSocie)EJBUtils.getEJB("SegSocieBean");
				oqlHT = segSocieRemote.getOQL(cccCuentCorriBanca.getSociOidSoci());
				// The related bean is released right after getOQL because only the OQL text and
				// its parameters are needed; the query itself runs against this method's Database.
				segSocieRemote.remove();
				oql = (String)oqlHT.get("oql");
				parameters = (Vector)oqlHT.get("parameters");
				result = JDOUtils.query(database,oql,parameters, null);
			
				// elementAt(0) takes the first row found; an empty result raises
				// ArrayIndexOutOfBoundsException, which the Exception catch below wraps in
				// RemoteException, so the record is not created.
				cccCuentCorriBanca.setSociOidSoci((SegSocieData)result.elementAt(0));
			} 
			if(cccCuentCorriBanca.getCucoOidCcTeso() != null){
				// CucoOidCcTeso and CucoOidCcPnte both resolve through CccCuentContaBean, each
				// block fetching and releasing its own instance.
				CccCuentConta cccCuentContaRemote = (CccCuentConta)EJBUtils.getEJB("CccCuentContaBean");
				oqlHT = cccCuentContaRemote.getOQL(cccCuentCorriBanca.getCucoOidCcTeso());
				cccCuentContaRemote.remove();
				oql = (String)oqlHT.get("oql");
				parameters = (Vector)oqlHT.get("parameters");
				result = JDOUtils.query(database,oql,parameters, null);
			
				cccCuentCorriBanca.setCucoOidCcTeso((CccCuentContaData)result.elementAt(0));
			} 
			if(cccCuentCorriBanca.getCucoOidCcPnte() != null){
				CccCuentConta cccCuentContaRemote = (CccCuentConta)EJBUtils.getEJB("CccCuentContaBean");
				oqlHT = cccCuentContaRemote.getOQL(cccCuentCorriBanca.getCucoOidCcPnte());
				cccCuentContaRemote.remove();
				oql = (String)oqlHT.get("oql");
				parameters = (Vector)oqlHT.get("parameters");
				result = JDOUtils.query(database,oql,parameters, null);
			
				cccCuentCorriBanca.setCucoOidCcPnte((CccCuentContaData)result.elementAt(0));
			} 
			if(cccCuentCorriBanca.getSucuOidSucu() != null){
				CccSucur cccSucurRemote = (CccSucur)EJBUtils.getEJB("CccSucurBean");
				oqlHT = cccSucurRemote.getOQL(cccCuentCorriBanca.getSucuOidSucu());
				cccSucurRemote.remove();
				oql = (String)oqlHT.get("oql");
				parameters = (Vector)oqlHT.get("parameters");
				result = JDOUtils.query(database,oql,parameters, null);
			
				cccCuentCorriBanca.setSucuOidSucu((CccSucurData)result.elementAt(0));
			} 
			if(cccCuentCorriBanca.getPaisOidPais() != null){
				SegPaisView segPaisViewRemote = (SegPaisView)EJBUtils.getEJB("SegPaisViewBean");
				oqlHT = segPaisViewRemote.getOQL(cccCuentCorriBanca.getPaisOidPais());
				segPaisViewRemote.remove();
				oql = (String)oqlHT.get("oql");
				parameters = (Vector)oqlHT.get("parameters");
				result = JDOUtils.query(database,oql,parameters, null);
			
				cccCuentCorriBanca.setPaisOidPais((SegPaisViewData)result.elementAt(0));
			} 
			// database.create runs only after every set reference has been replaced by the object
			// loaded above, so the new record points at loaded objects rather than at the
			// instances the caller passed in.
			database.create(cccCuentCorriBanca);
			// The primary key is read from the entity after create and returned as is; the
			// overload that also stores detail rows reads its "id" entry.
			Hashtable primaryKey  = cccCuentCorriBanca.mmgGetPrimaryKey();
	
		
			return primaryKey;
		}
		catch(MareException e)
		{
			throw e;
		}
		catch (Exception e) 
		{
			throw new RemoteException(this.getClass().getName(), e);
		}
		finally
		{
			// Closing runs in finally on success and on failure; if close itself throws, that
			// exception is wrapped in RemoteException and replaces any exception already leaving
			// the try.
			try {
				if (database != null) {
					database.close();
				}
			}
			catch (Exception e) {
				throw new RemoteException(this.getClass().getName(), e);
			}
		}
	}

	/** 
	* <p> Crea la entidad. </p> 
	* @params <code>CccCuentCorriBancaData</code>
	* @return <code>Hashtable</code> conteniendo la clave primaria de la entidad creada.
	*/
	public Hashtable create(CccCuentCorriBancaData cccCuentCorriBanca, Vector locGenDetaSicc, HashMap userProperties) throws RemoteException, MareException {
		// The record is created first, through the two-argument create with its own Database,
		// because each detail row needs the new key before it can be stored.
		Hashtable primaryKey = this.create(cccCuentCorriBanca, userProperties);
	
		try
		{
			// A null locGenDetaSicc raises NullPointerException, wrapped in RemoteException by the
			// catch below; an empty Vector just returns the key.
			for (int i = 0; i < locGenDetaSicc.size(); i++) {
				GenDetaSiccData mmgGenDetaSiccData = (GenDetaSiccData)locGenDetaSicc.elementAt(i);
				// Every row's EntiPk is overwritten with the key's "id" entry, so callers need not
				// set it; the cast requires that entry to be a Long.
				mmgGenDetaSiccData.setEntiPk((Long)primaryKey.get("id"));
				// A fresh GenDetaSiccBean is fetched for each row and released right after its
				// create, and userProperties is passed through unchanged.
				GenDetaSicc mmgGenDetaSicc = (GenDetaSicc)EJBUtils.getEJB("GenDetaSiccBean");	
				mmgGenDetaSicc.create(mmgGenDetaSiccData, userProperties);
				mmgGenDetaSicc.remove();
			}
			
		
			return primaryKey;
		}
		catch(MareException e)
		{
			throw e;
		}
		catch (Exception e) 
		{
			throw new RemoteException(this.getClass().getName(), e);
		}
	}

	/** 
	* <p> Actualiza la entidad. </p> 
	* @params <code>CccCuentCorriBancaData</code>
	*/
	public void update(CccCuentCorriBancaData cccCuentCorriBanca) throws RemoteException, MareException {
		try
		{
			// Only the record is written here; detail rows are not touched by this overload.
			JDOUtils.update(cccCuentCorriBanca);
		}
		catch(MareException e)
		{
			throw e;
		}
		catch (Exception e) 
		{
			throw new RemoteException(this.getClass().getName(), e);
		}
	}

	/** 
	* <p> Actualiza la entidad. </p> 
	* @params <code>CccCuentCorriBancaData</code>
	*/
	public void update(CccCuentCorriBancaData cccCuentCorriBanca, Vector locGenDetaSicc) throws RemoteException, MareException {
		Database database = null;		
		// The key is read before the Database is opened; its "id" entry becomes EntiPk on every
		// incoming detail row in both passes below.
		Hashtable primaryKey = cccCuentCorriBanca.mmgGetPrimaryKey();	
		try
		{
			database = JDOUtils.getDatabase();
			JDOUtils.update(cccCuentCorriBanca,database);
			
			// Recuperamos de la base de datos todos los GenDetaSicc asociados a la entidad.
			GenDetaSiccData mmgGenDetaSiccData = new GenDetaSiccData();
			// The search template carries only Enti, fixed to "CCC_CUENT_CORRI_BANCA", and EntiPk
			// from getId; these are the values handed to the detail bean's getOQL to select the
			// rows stored for this record.
			mmgGenDetaSiccData.setEnti("CCC_CUENT_CORRI_BANCA");
			Long oidEntidad = cccCuentCorriBanca.getId();
			mmgGenDetaSiccData.setEntiPk(oidEntidad);
			GenDetaSicc mmgGenDetaSicc = (GenDetaSicc)EJBUtils.getEJB("GenDetaSiccBean");	
			Hashtable mmgOqlHT = mmgGenDetaSicc.getOQL(mmgGenDetaSiccData);
			mmgGenDetaSicc.remove();
			String mmgOql = (String)mmgOqlHT.get("oql");
			Vector mmgParameters = (Vector)mmgOqlHT.get("parameters");
			// The stored rows are loaded in this method's Database, so the setDeta and remove
			// calls below act on objects this Database holds.
			Vector mmgCurrentGenDetasSicc = JDOUtils.query(database,mmgOql,mmgParameters);

			// Creamos o actualizamos los GenDetaSicc asociados a la entdidad.
			
			for (int i = 0; i < locGenDetaSicc.size(); i++) {
				// First pass: every incoming row gets the entity key and its language object
				// resolved through SegIdiomBean, then is compared with the stored rows.
				GenDetaSiccData newGenDetaSiccData = (GenDetaSiccData)locGenDetaSicc.elementAt(i);
				newGenDetaSiccData.setEntiPk((Long)primaryKey.get("id"));
				SegIdiom mmgSegIdiom = (SegIdiom)EJBUtils.getEJB("SegIdiomBean");	
				Hashtable oqlHT = mmgSegIdiom.getOQL(newGenDetaSiccData.getIdioOidIdio());
				mmgSegIdiom.remove();
				String oql = (String)oqlHT.get("oql");
				Vector parameters = (Vector)oqlHT.get("parameters");
				// The language lookup runs through this Database; an empty result makes
				// elementAt(0) throw ArrayIndexOutOfBoundsException, which ends the update through
				// the RemoteException wrapper.
				Vector result = JDOUtils.query(database,oql,parameters);
				// The loaded language replaces the caller's one before the match loop, so the
				// comparison and a possible create both use the loaded value.
				newGenDetaSiccData.setIdioOidIdio((SegIdiomData)result.elementAt(0));
				boolean encontrado = false;
				// After the loop this variable holds the matching stored row when encontrado is
				// true; when it is false it holds the last row examined and is not used.
				mmgGenDetaSiccData = null;
				for(int j = 0; j < mmgCurrentGenDetasSicc.size(); j++) {
					mmgGenDetaSiccData = (GenDetaSiccData)mmgCurrentGenDetasSicc.elementAt(j);
					// A row matches only when Atri, Enti, EntiPk and IdioOidIdio are all equal;
					// the same attribute in another language counts as a different row. A stored
					// row with any of these four null raises NullPointerException here.
					if (mmgGenDetaSiccData.getAtri().equals(newGenDetaSiccData.getAtri()) && mmgGenDetaSiccData.getEnti().equals(newGenDetaSiccData.getEnti()) 
						&& mmgGenDetaSiccData.getEntiPk().equals(newGenDetaSiccData.getEntiPk()) && mmgGenDetaSiccData.getIdioOidIdio().equals(newGenDetaSiccData.getIdioOidIdio()))	{
						encontrado = true;
						break;
					}
				} 
				if(!encontrado) {
					// No stored counterpart, so the incoming row is created in this Database.
					database.create(newGenDetaSiccData);
				}
				else {
					// A match copies only Deta onto the stored row; its other fields keep their
					// stored values.
					mmgGenDetaSiccData.setDeta(newGenDetaSiccData.getDeta());
				}
			}

			// Eliminamos aquellos locGenDetaSicc que hayan sido eliminados de la entidad.
			for(int i = 0; i < mmgCurrentGenDetasSicc.size(); i++) {
				// Second pass: each stored row that no incoming row matches on the same four keys
				// is removed. Rows created in the first pass are not in mmgCurrentGenDetasSicc, so
				// this pass never removes them.
				mmgGenDetaSiccData = (GenDetaSiccData)mmgCurrentGenDetasSicc.elementAt(i);
				boolean encontrado = false;
				for(int j = 0; j < locGenDetaSicc.size(); j++) {
					GenDetaSiccData newGenDetaSiccData = (GenDetaSiccData)locGenDetaSicc.elementAt(j);
					// EntiPk is set again to the same key value as in the first pass, so the
					// comparison uses the same keys.
					newGenDetaSiccData.setEntiPk((Long)primaryKey.get("id"));
					if (mmgGenDetaSiccData.getAtri().equals(newGenDetaSiccData.getAtri()) && mmgGenDetaSiccData.getEnti().equals(newGenDetaSiccData.getEnti()) 
						&& mmgGenDetaSiccData.getEntiPk().equals(newGenDetaSiccData.getEntiPk()) && mmgGenDetaSiccData.getIdioOidIdio().equals(newGenDetaSiccData.getIdioOidIdio()))	{
						encontrado = true;
						break;
					}
				}
				// Example: stored rows for attributes A and B, incoming rows for A and C, all in
				// one language; the first pass updates Deta of A and creates C, and this pass
				// removes B.
				if(!encontrado) database.remove(mmgGenDetaSiccData);
			}
		}
		catch(MareException e)
		{
			throw e;
		}
		catch (Exception e) 
		{
			throw new RemoteException(this.getClass().getName(), e);
		}
		finally {
			try {
				if (database != null) {
					database.close();
				}
			}
			catch (Exception e) {
				throw new RemoteException(this.getClass().getName(), e);
			}
		}
	}

	/** 
	* <p> Borra la entidad. </p> 
	* @params <code>CccCuentCorriBancaData</code>
	*/
	public void remove(CccCuentCorriBancaData cccCuentCorriBanca) throws RemoteException, MareException {
		Database database = null;
		try
		{
			// Detail rows are removed first and the record last, all through this one Database.
			database = JDOUtils.getDatabase();
			// Borramos los GenDetaSicc asociados a la entidad.
			GenDetaSiccData mmgGenDetaSiccData = new GenDetaSiccData();
			mmgGenDetaSiccData.setEnti("CCC_CUENT_CORRI_BANCA");
			Long oidEntidad = cccCuentCorriBanca.getId();
			mmgGenDetaSiccData.setEntiPk(oidEntidad);
			GenDetaSicc mmgGenDetaSicc = (GenDetaSicc)EJBUtils.getEJB("GenDetaSiccBean");	
			Hashtable mmgOqlHT = mmgGenDetaSicc.getOQL(mmgGenDetaSiccData);
			mmgGenDetaSicc.remove();
			String mmgOql = (String)mmgOqlHT.get("oql");
			Vector mmgParameters = (Vector)mmgOqlHT.get("parameters");
			// Every row the detail bean's OQL returns for this entity name and id is removed; with
			// none stored, the loop does nothing.
			Vector mmgGenDetasSicc = JDOUtils.query(database,mmgOql,mmgParameters);
			for(int i = 0; i < mmgGenDetasSicc.size(); i++) {
				mmgGenDetaSiccData = (GenDetaSiccData)mmgGenDetasSicc.elementAt(i);
				database.remove(mmgGenDetaSiccData);
			}
			// A new data object carrying only what mmgSetPrimaryKey sets is built, so getOQL
			// filters on the key alone and other values in the argument cannot narrow or miss the
			// search.
			Hashtable primaryKey = cccCuentCorriBanca.mmgGetPrimaryKey();
			cccCuentCorriBanca = new CccCuentCorriBancaData();
			cccCuentCorriBanca.mmgSetPrimaryKey(primaryKey);
			Hashtable ht = getOQL(cccCuentCorriBanca);
			String oql = (String)ht.get("oql");
			Vector parameters = (Vector)ht.get("parameters");
			Vector obj = JDOUtils.query(database,oql,parameters);
			// The first match is removed; an empty result raises ArrayIndexOutOfBoundsException,
			// which the catch wraps in RemoteException.
			CccCuentCorriBancaData cccCuentCorriBancaData = (CccCuentCorriBancaData)obj.elementAt(0);
			database.remove(cccCuentCorriBancaData);
		}
		catch(MareException e)
		{
			throw e;
		}
		catch (Exception e) 
		{
			throw new RemoteException(this.getClass().getName(), e);
		}
		finally
		{
			try {
				if (database != null) {
					database.close();
				}
			}
			catch (Exception e) {
				throw new RemoteException(this.getClass().getName(), e);
			}
		}
	}

	/** 
	* <p> Borra la entidad. </p> 
	* @params <code>Vector</code> de entidades
	*/
	public void remove(Vector entities) throws RemoteException, MareException {
		// Each element goes through the single-record remove with its own Database; an exception
		// stops the loop after the elements already handled. A non-CccCuentCorriBancaData element
		// raises ClassCastException, which is not wrapped here.
		for (int i = 0; i < entities.size(); i++) {
			CccCuentCorriBancaData entity = (CccCuentCorriBancaData)entities.elementAt(i);
			remove(entity);
		}
	}

	/** 
	* <p> Busca entidades. </p> 
	* @params <code>CccCuentCorriBancaData</code>, <code>CccCuentCorriBancaData</code>
	* @return <code>Vector</code> de entidades
	*/
	public Vector query(CccCuentCorriBancaData cccCuentCorriBancaFrom, CccCuentCorriBancaData cccCuentCorriBancaTo, HashMap userProperties) throws RemoteException, MareException {
		// Defaults to page 1 and size Integer.MAX_VALUE, so one page holds every match, and
		// reaches the six-argument query through the five-argument overload, which turns security
		// on.
		return query(cccCuentCorriBancaFrom, cccCuentCorriBancaTo, userProperties, 1, Integer.MAX_VALUE);
	}

	/** 
	* <p> Busca entidades. </p> 
	* @params <code>CccCuentCorriBancaData</code>, <code>CccCuentCorriBancaData</code>
	* @return <code>Vector</code> de entidades
	*/
	public Vector query(CccCuentCorriBancaData cccCuentCorriBancaFrom, CccCuentCorriBancaData cccCuentCorriBancaTo, HashMap userProperties, Boolean securityAppliedBoolean) throws RemoteException, MareException {
		// A null securityAppliedBoolean counts as true, so structural security is applied unless
		// false is passed.
		return query(cccCuentCorriBancaFrom, cccCuentCorriBancaTo, userProperties, 1, Integer.MAX_VALUE,securityAppliedBoolean == null?true:securityAppliedBoolean.booleanValue());
	}

	/** 
	* <p> Busca entidades. </p> 
	* @params <code>CccCuentCorriBancaData</code>, <code>CccCuentCorriBancaData</code>, page count, page size
	* @return <code>Vector</code> de entidades
	*/
	public Vector query(CccCuentCorriBancaData cccCuentCorriBancaFrom, CccCuentCorriBancaData cccCuentCorriBancaTo, HashMap userProperties, int page, int size) throws RemoteException, MareException {
		// Structural security is always applied through this overload.
		return query(cccCuentCorriBancaFrom, cccCuentCorriBancaTo, userProperties,  page,  size, true);		
	}


	/** 
	* <p> Busca entidades. </p> 
	* @params <code>CccCuentCorriBancaData</code>, <code>CccCuentCorriBancaData</code>, page count, page size
	* @return <code>Vector</code> de entidades
	*/
	public Vector query(CccCuentCorriBancaData cccCuentCorriBancaFrom, CccCuentCorriBancaData cccCuentCorriBancaTo, HashMap userProperties, int page, int size, boolean structuralSecurity) throws RemoteException, MareException {
		Vector result=null;
		Database database = null;
		try
		{
			database = JDOUtils.getDatabase();
			// The four-argument getOQL builds the SELECT, the from/to WHERE and, when
			// structuralSecurity is true, the security clause; the same flag is passed on to every
			// related bean's query below.
			Hashtable ht = getOQL(cccCuentCorriBancaFrom, cccCuentCorriBancaTo, userProperties, structuralSecurity);
			String oql = (String)ht.get("oql");
			Vector parameters = (Vector)ht.get("parameters");
			// Paging is handed to JDOUtils.query with page and size as given, and userProperties
			// goes along with them.
			result = JDOUtils.query(database,oql,parameters, userProperties, page, size);
		
		
			// The returned Vector is rebuilt from clones, so callers receive the clones rather
			// than the objects this Database loaded.
			Vector v = new Vector();
			for (int i=0;i<result.size();i++) {
				CccCuentCorriBancaData single=(CccCuentCorriBancaData)result.elementAt(i);
					
					GenDetaSiccWithDefault genDetaSiccWithDefault;
					genDetaSiccWithDefault = (GenDetaSiccWithDefault)EJBUtils.getEJB("GenDetaSiccWithDefaultBean");	
					genDetaSiccWithDefault.remove();
					
					Vector atributoVector;
					
					// Updates go onto the clone while the checks below read the loaded single, so
					// the loaded object keeps its original references.
					CccCuentCorriBancaData entity = (CccCuentCorriBancaData)single.clone();
				
		
				// Each set reference is passed as both bounds of the related bean's from/to query
				// with the same security flag; if that query returns no rows, the clone keeps the
				// reference it received from clone().
				if(single.getSociOidSoci() != null){
    					SegSocie LocalSegSocie = (SegSocie)EJBUtils.getEJB("SegSocieBean");
					atributoVector = LocalSegSocie.query(single.getSociOidSoci(),single.getSociOidSoci(),userProperties, new Boolean(structuralSecurity));
					LocalSegSocie.remove();
				
					if (atributoVector.size()>0) 
						entity.setSociOidSoci((SegSocieData)atributoVector.elementAt(0));
				}
				// The same reload is repeated for the two CccCuentConta references, each through
				// its own CccCuentContaBean instance.
				if(single.getCucoOidCcTeso() != null){
    					CccCuentConta LocalCccCuentConta = (CccCuentConta)EJBUtils.getEJB("CccCuentContaBean");
					atributoVector = LocalCccCuentConta.query(single.getCucoOidCcTeso(),single.getCucoOidCcTeso(),userProperties, new Boolean(structuralSecurity));
					LocalCccCuentConta.remove();
				
					if (atributoVector.size()>0) 
						entity.setCucoOidCcTeso((CccCuentContaData)atributoVector.elementAt(0));
				}
				if(single.getCucoOidCcPnte() != null){
    					CccCuentConta LocalCccCuentConta = (CccCuentConta)EJBUtils.getEJB("CccCuentContaBean");
					atributoVector = LocalCccCuentConta.query(single.getCucoOidCcPnte(),single.getCucoOidCcPnte(),userProperties, new Boolean(structuralSecurity));
					LocalCccCuentConta.remove();
				
					if (atributoVector.size()>0) 
						entity.setCucoOidCcPnte((CccCuentContaData)atributoVector.elementAt(0));
				}
				// The branch reference reloads through CccSucurBean with the same from/to and flag
				// pattern.
				if(single.getSucuOidSucu() != null){
    					CccSucur LocalCccSucur = (CccSucur)EJBUtils.getEJB("CccSucurBean");
					atributoVector = LocalCccSucur.query(single.getSucuOidSucu(),single.getSucuOidSucu(),userProperties, new Boolean(structuralSecurity));
					LocalCccSucur.remove();
				
					if (atributoVector.size()>0) 
						entity.setSucuOidSucu((CccSucurData)atributoVector.elementAt(0));
				}
				// The country reference reloads through SegPaisViewBean last; its row, if any,
				// replaces the cloned value.
				if(single.getPaisOidPais() != null){
    					SegPaisView LocalSegPaisView = (SegPaisView)EJBUtils.getEJB("SegPaisViewBean");
					atributoVector = LocalSegPaisView.query(single.getPaisOidPais(),single.getPaisOidPais(),userProperties, new Boolean(structuralSecurity));
					LocalSegPaisView.remove();
				
					if (atributoVector.size()>0) 
						entity.setPaisOidPais((SegPaisViewData)atributoVector.elementAt(0));
				}
				// Each entity is added in the order JDOUtils.query returned, so the page order is
				// kept.
				v.add(entity);
			}
			// result is replaced only after every row is processed; any exception on the way means
			// nothing is returned.
			result = v;
		
		}
		catch(MareException e)
		{
			throw e;
		}
		catch (Exception e) 
		{
			throw new RemoteException(this.getClass().getName(), e);
		}
		finally
		{
			try {
				if (database != null) {
					database.close();
				}
				
			}
			catch (Exception e) {
				throw new RemoteException(this.getClass().getName(), e);
			}
		
		}
		
		return result;
	}

	/** 
	* <p> Busca entidades. </p> 
	* @params <code>CccCuentCorriBancaData</code>, <code>CccCuentCorriBancaData</code>, page count, page size
	* @return <code>Vector</code> de entidades
	*
	*/

	public Vector query(CccCuentCorriBancaData cccCuentCorriBancaFrom, CccCuentCorriBancaData cccCuentCorriBancaTo, HashMap userProperties, Integer page, Integer size) throws RemoteException, MareException {
		// Null page becomes 1 and null size Integer.MAX_VALUE, the same defaults as the
		// three-argument query, before delegating to the int overload, which applies security.
		if (page == null)
			page = new Integer (1);
		if (size == null)
			size = new Integer (Integer.MAX_VALUE);

		return query (cccCuentCorriBancaFrom, cccCuentCorriBancaTo, userProperties,page.intValue(),size.intValue());
	}
	
	/** 
	* <p> Busca entidades. </p> 
	* @params <code>CccCuentCorriBancaData</code>, <code>CccCuentCorriBancaData</code>, page count, page size
	* @return <code>Vector</code> de entidades
	*
	*/

	public Vector query(CccCuentCorriBancaData cccCuentCorriBancaFrom, CccCuentCorriBancaData cccCuentCorriBancaTo, HashMap userProperties, Integer page, Integer size, Boolean securityAppliedBoolean) throws RemoteException, MareException {
		// The same null defaults as above, with a null security flag counted as true.
		if (page == null)
			page = new Integer (1);
		if (size == null)
			size = new Integer (Integer.MAX_VALUE);

		return query (cccCuentCorriBancaFrom, cccCuentCorriBancaTo, userProperties,page.intValue(),size.intValue(),securityAppliedBoolean == null?true:securityAppliedBoolean.booleanValue());
	}


	//------------------- Métodos obligatorios para sesion de tipo state less ---------------
	public void ejbActivate() throws RemoteException {
	}
	/**
	 * The lifecycle callbacks are empty because the bean keeps no state, and the SessionContext
	 * passed to setSessionContext is not stored.
	 */
	public void ejbCreate() throws RemoteException {
	}
	public void ejbPassivate() throws RemoteException {
	}
	public void ejbRemove() throws RemoteException {
	}
	public void setSessionContext(SessionContext ctx) throws RemoteException {
	}


	//------------------------------------------------------------------------

	/**	
	 * Devuelve la sentencia SELECT a ejecutar.
	 *
	*/
	public String getOQLSelect() {
		// Every query built here starts from this SELECT over all CccCuentCorriBancaData objects
		// aliased o; the WHERE pieces refer to that alias.
		StringBuffer oql = new StringBuffer();

		oql.append(" SELECT o ").append(" FROM   es.calteto.belcorp.mso.CccCuentCorriBancaData o ");

		return oql.toString();
	}

	/**	
	 * Devuelve la sección ORDER BY a aplicar en la sentencia SELECT.
	 *
	*/
	public String getOQLOrderBy() {
		// Returns an empty string, so results come in the order the database yields them; anything
		// returned here is appended after WHERE and after any security clause.
		StringBuffer oql = new StringBuffer();

		return oql.toString();
	}

	/** 
	 * Obtiene la sección WHERE a aplicar en la sentencia SELECT.
	 * 
	 * @param <code>CccCuentCorriBancaData</code>
	 * @return <code>Hashtable</code> con los elementos "oql" y "parameters".
	*/
	public Hashtable getOQLWhere(CccCuentCorriBancaData one) {
		// cond tells whether WHERE has been written yet, so the first condition opens with WHERE
		// and every later one with AND; with all fields null the method returns empty text and no
		// parameters.
		boolean cond=false;

		StringBuffer oql = new StringBuffer();
		Vector parameters = new Vector();

		Hashtable oqlHT;
		// index numbers the $n placeholders from 1 and rises with each added parameter, keeping
		// placeholder n paired with element n-1 of parameters.
		int index = 1;
		// Example: with id 7 and codCc "A%" set and every other field null, the result is " WHERE
		// o.id=$1 AND o.codCc LIKE $2" with parameters [7, "A%"].
		if (one.getId() != null ) 
		{
			oql.append (cond?" AND ":" WHERE ");
			cond=true;
			// The append calls extend oql in place; the String from toString is not kept.
			oql.append("o.id=$").append(index).toString();
			parameters.add(one.getId());
			index++;
		}
			
		// String fields are skipped when null or empty and matched with LIKE, so the caller's
		// value acts as a pattern; a value with no wildcard matches exactly.
		if (one.getCodCc() != null  && !one.getCodCc().equals("")) 
		{
			oql.append (cond?" AND ":" WHERE ");
			cond=true;
			oql.append("o.codCc LIKE $").append(index).toString();
			parameters.add(one.getCodCc());
			index++;
		}
			
		// Reference fields compare the whole object with = and are only tested for null, so any
		// non-null reference adds a condition.
		if (one.getSociOidSoci() != null ) 
		{
			oql.append (cond?" AND ":" WHERE ");
			cond=true;
			oql.append("o.sociOidSoci=$").append(index).toString();
			parameters.add(one.getSociOidSoci());
			index++;
		}
			
		if (one.getDesCc() != null  && !one.getDesCc().equals("")) 
		{
			oql.append (cond?" AND ":" WHERE ");
			cond=true;
			oql.append("o.desCc LIKE $").append(index).toString();
			parameters.add(one.getDesCc());
			index++;
		}
			
		if (one.getCucoOidCcTeso() != null ) 
		{
			oql.append (cond?" AND ":" WHERE ");
			cond=true;
			oql.append("o.cucoOidCcTeso=$").append(index).toString();
			parameters.add(one.getCucoOidCcTeso());
			index++;
		}
			
		if (one.getCucoOidCcPnte() != null ) 
		{
			oql.append (cond?" AND ":" WHERE ");
			cond=true;
			oql.append("o.cucoOidCcPnte=$").append(index).toString();
			parameters.add(one.getCucoOidCcPnte());
			index++;
		}
			
		if (one.getCodCcBanc() != null  && !one.getCodCcBanc().equals("")) 
		{
			oql.append (cond?" AND ":" WHERE ");
			cond=true;
			oql.append("o.codCcBanc LIKE $").append(index).toString();
			parameters.add(one.getCodCcBanc());
			index++;
		}
			
		if (one.getSucuOidSucu() != null ) 
		{
			oql.append (cond?" AND ":" WHERE ");
			cond=true;
			oql.append("o.sucuOidSucu=$").append(index).toString();
			parameters.add(one.getSucuOidSucu());
			index++;
		}
			
		if (one.getValNumeSwif() != null  && !one.getValNumeSwif().equals("")) 
		{
			oql.append (cond?" AND ":" WHERE ");
			cond=true;
			oql.append("o.valNumeSwif LIKE $").append(index).toString();
			parameters.add(one.getValNumeSwif());
			index++;
		}
			
		if (one.getValDire() != null  && !one.getValDire().equals("")) 
		{
			oql.append (cond?" AND ":" WHERE ");
			cond=true;
			oql.append("o.valDire LIKE $").append(index).toString();
			parameters.add(one.getValDire());
			index++;
		}
			
		if (one.getValCont() != null  && !one.getValCont().equals("")) 
		{
			oql.append (cond?" AND ":" WHERE ");
			cond=true;
			oql.append("o.valCont LIKE $").append(index).toString();
			parameters.add(one.getValCont());
			index++;
		}
			
		if (one.getValTele() != null  && !one.getValTele().equals("")) 
		{
			oql.append (cond?" AND ":" WHERE ");
			cond=true;
			oql.append("o.valTele LIKE $").append(index).toString();
			parameters.add(one.getValTele());
			index++;
		}
			
		if (one.getValObse() != null  && !one.getValObse().equals("")) 
		{
			oql.append (cond?" AND ":" WHERE ");
			cond=true;
			oql.append("o.valObse LIKE $").append(index).toString();
			parameters.add(one.getValObse());
			index++;
		}
			
		if (one.getPaisOidPais() != null ) 
		{
			oql.append (cond?" AND ":" WHERE ");
			cond=true;
			oql.append("o.paisOidPais=$").append(index).toString();
			parameters.add(one.getPaisOidPais());
			index++;
		}
			
		// Callers read the two entries back by the keys "oql" and "parameters".
		oqlHT = new Hashtable();
		oqlHT.put("oql", oql.toString());
		oqlHT.put("parameters", parameters);

		return oqlHT;
	}
	
	/** 
	 * Obtiene la sección WHERE a aplicar en la sentencia SELECT.
	 * 
	 * @param <code>CccCuentCorriBancaData</code>, <code>CccCuentCorriBancaData</code>
	 * @return <code>Hashtable</code> con los elementos "oql" y "parameters".
	*/
	public Hashtable getOQLWhereFromTo(CccCuentCorriBancaData one, CccCuentCorriBancaData another) {
		boolean cond=false;

		StringBuffer oql = new StringBuffer();
		Vector parameters = new Vector();

		Hashtable oqlHT;
		int index = 1;
		// For each field, one is the lower and another the upper bound; when both are set and
		// equal the field gives one equality, otherwise each set bound adds its own condition.
		// Example: id 5 to 9 gives " WHERE o.id>=$1 AND o.id<=$2" with [5, 9]; 5 to 5 gives "
		// WHERE o.id = $1" with [5].
		if (one.getId()!=null && another.getId()!=null && one.getId().equals(another.getId())) 
		{	
			if (one.getId() != null ) 
			{
				oql.append (cond?" AND ":" WHERE ");
				cond=true;
				oql.append("o.id = $").append(index).toString();
				index++;
				parameters.add(one.getId());
			}
		} 
		else {
			if (one.getId() != null ) 
			{
				oql.append (cond?" AND ":" WHERE ");
				cond=true;
				oql.append("o.id>=$").append(index).toString();
				index++;
				parameters.add(one.getId());
			}
			if (another.getId() != null ) 
			{
				oql.append (cond?" AND ":" WHERE ");
				cond=true;
				oql.append("o.id<=$").append(index).toString();
				index++;
				parameters.add(another.getId());
			}
		}
		// String fields have no range: differing bounds each add a LIKE, and a row must satisfy
		// both. Example: codCc "A%" to "B%" gives "o.codCc LIKE $k AND o.codCc LIKE $k+1", where k
		// is the next free index.
		if (one.getCodCc()!=null && another.getCodCc()!=null && one.getCodCc().equals(another.getCodCc())) 
		{	
			// With equal bounds an empty string adds nothing, since this test drops it.
			if (one.getCodCc() != null  && !one.getCodCc().equals("")) 
			{
				oql.append (cond?" AND ":" WHERE ");
				cond=true;
				oql.append("o.codCc LIKE $").append(index).toString();
				index++;
				parameters.add(one.getCodCc());
			}
		} 
		else {
			if (one.getCodCc() != null  && !one.getCodCc().equals("")) 
			{
				oql.append (cond?" AND ":" WHERE ");
				cond=true;
				oql.append("o.codCc LIKE $").append(index).toString();
				index++;
				parameters.add(one.getCodCc());
			}
			if (another.getCodCc() != null  && !another.getCodCc().equals("")) 
			{
				oql.append (cond?" AND ":" WHERE ");
				cond=true;
				oql.append("o.codCc LIKE $").append(index).toString();
				index++;
				parameters.add(another.getCodCc());
			}
		}
		// Reference fields follow the id pattern: equal objects give =, otherwise >= and <= are
		// applied to the object itself.
		if (one.getSociOidSoci()!=null && another.getSociOidSoci()!=null && one.getSociOidSoci().equals(another.getSociOidSoci())) 
		{	
			if (one.getSociOidSoci() != null ) 
			{
				oql.append (cond?" AND ":" WHERE ");
				cond=true;
				oql.append("o.sociOidSoci = $").append(index).toString();
				index++;
				parameters.add(one.getSociOidSoci());
			}
		} 
		else {
			if (one.getSociOidSoci() != null ) 
			{
				oql.append (cond?" AND ":" WHERE ");
				cond=true;
				oql.append("o.sociOidSoci>=$").append(index).toString();
				index++;
				parameters.add(one.getSociOidSoci());
			}
			if (another.getSociOidSoci() != null ) 
			{
				oql.append (cond?" AND ":" WHERE ");
				cond=true;
				oql.append("o.sociOidSoci<=$").append(index).toString();
				index++;
				parameters.add(another.getSociOidSoci());
			}
		}
		if (one.getDesCc()!=null && another.getDesCc()!=null && one.getDesCc().equals(another.getDesCc())) 
		{	
			if (one.getDesCc() != null  && !one.getDesCc().equals("")) 
			{
				oql.append (cond?" AND ":" WHERE ");
				cond=true;
				oql.append("o.desCc LIKE $").append(index).toString();
				index++;
				parameters.add(one.getDesCc());
			}
		} 
		else {
			if (one.getDesCc() != null  && !one.getDesCc().equals("")) 
			{
				oql.append (cond?" AND ":" WHERE ");
				cond=true;
				oql.append("o.desCc LIKE $").append(index).toString();
				index++;
				parameters.add(one.getDesCc());
			}
			if (another.getDesCc() != null  && !another.getDesCc().equals("")) 
			{
				oql.append (cond?" AND ":" WHERE ");
				cond=true;
				oql.append("o.desCc LIKE $").append(index).toString();
				index++;
				parameters.add(another.getDesCc());
			}
		}
		if (one.getCucoOidCcTeso()!=null && another.getCucoOidCcTeso()!=null && one.getCucoOidCcTeso().equals(another.getCucoOidCcTeso())) 
		{	
			if (one.getCucoOidCcTeso() != null ) 
			{
				oql.append (cond?" AND ":" WHERE ");
				cond=true;
				oql.append("o.cucoOidCcTeso = $").append(index).toString();
				index++;
				parameters.add(one.getCucoOidCcTeso());
			}
		} 
		else {
			if (one.getCucoOidCcTeso() != null ) 
			{
				oql.append (cond?" AND ":" WHERE ");
				cond=true;
				oql.append("o.cucoOidCcTeso>=$").append(index).toString();
				index++;
				parameters.add(one.getCucoOidCcTeso());
			}
			if (another.getCucoOidCcTeso() != null ) 
			{
				oql.append (cond?" AND ":" WHERE ");
				cond=true;
				oql.append("o.cucoOidCcTeso<=$").append(index).toString();
				index++;
				parameters.add(another.getCucoOidCcTeso());
			}
		}
		if (one.getCucoOidCcPnte()!=null && another.getCucoOidCcPnte()!=null && one.getCucoOidCcPnte().equals(another.getCucoOidCcPnte())) 
		{	
			if (one.getCucoOidCcPnte() != null ) 
			{
				oql.append (cond?" AND ":" WHERE ");
				cond=true;
				oql.append("o.cucoOidCcPnte = $").append(index).toString();
				index++;
				parameters.add(one.getCucoOidCcPnte());
			}
		} 
		else {
			if (one.getCucoOidCcPnte() != null ) 
			{
				oql.append (cond?" AND ":" WHERE ");
				cond=true;
				oql.append("o.cucoOidCcPnte>=$").append(index).toString();
				index++;
				parameters.add(one.getCucoOidCcPnte());
			}
			if (another.getCucoOidCcPnte() != null ) 
			{
				oql.append (cond?" AND ":" WHERE ");
				cond=true;
				oql.append("o.cucoOidCcPnte<=$").append(index).toString();
				index++;
				parameters.add(another.getCucoOidCcPnte());
			}
		}
		if (one.getCodCcBanc()!=null && another.getCodCcBanc()!=null && one.getCodCcBanc().equals(another.getCodCcBanc())) 
		{	
			if (one.getCodCcBanc() != null  && !one.getCodCcBanc().equals("")) 
			{
				oql.append (cond?" AND ":" WHERE ");
				cond=true;
				oql.append("o.codCcBanc LIKE $").append(index).toString();
				index++;
				parameters.add(one.getCodCcBanc());
			}
		} 
		else {
			if (one.getCodCcBanc() != null  && !one.getCodCcBanc().equals("")) 
			{
				oql.append (cond?" AND ":" WHERE ");
				cond=true;
				oql.append("o.codCcBanc LIKE $").append(index).toString();
				index++;
				parameters.add(one.getCodCcBanc());
			}
			if (another.getCodCcBanc() != null  && !another.getCodCcBanc().equals("")) 
			{
				oql.append (cond?" AND ":" WHERE ");
				cond=true;
				oql.append("o.codCcBanc LIKE $").append(index).toString();
				index++;
				parameters.add(another.getCodCcBanc());
			}
		}
		if (one.getSucuOidSucu()!=null && another.getSucuOidSucu()!=null && one.getSucuOidSucu().equals(another.getSucuOidSucu())) 
		{	
			if (one.getSucuOidSucu() != null ) 
			{
				oql.append (cond?" AND ":" WHERE ");
				cond=true;
				oql.append("o.sucuOidSucu = $").append(index).toString();
				index++;
				parameters.add(one.getSucuOidSucu());
			}
		} 
		else {
			if (one.getSucuOidSucu() != null ) 
			{
				oql.append (cond?" AND ":" WHERE ");
				cond=true;
				oql.append("o.sucuOidSucu>=$").append(index).toString();
				index++;
				parameters.add(one.getSucuOidSucu());
			}
			if (another.getSucuOidSucu() != null ) 
			{
				oql.append (cond?" AND ":" WHERE ");
				cond=true;
				oql.append("o.sucuOidSucu<=$").append(index).toString();
				index++;
				parameters.add(another.getSucuOidSucu());
			}
		}
		if (one.getValNumeSwif()!=null && another.getValNumeSwif()!=null && one.getValNumeSwif().equals(another.getValNumeSwif())) 
		{	
			if (one.getValNumeSwif() != null  && !one.getValNumeSwif().equals("")) 
			{
				oql.append (cond?" AND ":" WHERE ");
				cond=true;
				oql.append("o.valNumeSwif LIKE $").append(index).toString();
				index++;
				parameters.add(one.getValNumeSwif());
			}
		} 
		else {
			if (one.getValNumeSwif() != null  && !one.getValNumeSwif().equals("")) 
			{
				oql.append (cond?" AND ":" WHERE ");
				cond=true;
				oql.append("o.valNumeSwif LIKE $").append(index).toString();
				index++;
				parameters.add(one.getValNumeSwif());
			}
			if (another.getValNumeSwif() != null  && !another.getValNumeSwif().equals("")) 
			{
				oql.append (cond?" AND ":" WHERE ");
				cond=true;
				oql.append("o.valNumeSwif LIKE $").append(index).toString();
				index++;
				parameters.add(another.getValNumeSwif());
			}
		}
		if (one.getValDire()!=null && another.getValDire()!=null && one.getValDire().equals(another.getValDire())) 
		{	
			if (one.getValDire() != null  && !one.getValDire().equals("")) 
			{
				oql.append (cond?" AND ":" WHERE ");
				cond=true;
				oql.append("o.valDire LIKE $").append(index).toString();
				index++;
				parameters.add(one.getValDire());
			}
		} 
		else {
			if (one.getValDire() != null  && !one.getValDire().equals("")) 
			{
				oql.append (cond?" AND ":" WHERE ");
				cond=true;
				oql.append("o.valDire LIKE $").append(index).toString();
				index++;
				parameters.add(one.getValDire());
			}
			if (another.getValDire() != null  && !another.getValDire().equals("")) 
			{
				oql.append (cond?" AND ":" WHERE ");
				cond=true;
				oql.append("o.valDire LIKE $").append(index).toString();
				index++;
				parameters.add(another.getValDire());
			}
		}
		if (one.getValCont()!=null && another.getValCont()!=null && one.getValCont().equals(another.getValCont())) 
		{	
			if (one.getValCont() != null  && !one.getValCont().equals("")) 
			{
				oql.append (cond?" AND ":" WHERE ");
				cond=true;
				oql.append("o.valCont LIKE $").append(index).toString();
				index++;
				parameters.add(one.getValCont());
			}
		} 
		else {
			if (one.getValCont() != null  && !one.getValCont().equals("")) 
			{
				oql.append (cond?" AND ":" WHERE ");
				cond=true;
				oql.append("o.valCont LIKE $").append(index).toString();
				index++;
				parameters.add(one.getValCont());
			}
			if (another.getValCont() != null  && !another.getValCont().equals("")) 
			{
				oql.append (cond?" AND ":" WHERE ");
				cond=true;
				oql.append("o.valCont LIKE $").append(index).toString();
				index++;
				parameters.add(another.getValCont());
			}
		}
		if (one.getValTele()!=null && another.getValTele()!=null && one.getValTele().equals(another.getValTele())) 
		{	
			if (one.getValTele() != null  && !one.getValTele().equals("")) 
			{
				oql.append (cond?" AND ":" WHERE ");
				cond=true;
				oql.append("o.valTele LIKE $").append(index).toString();
				index++;
				parameters.add(one.getValTele());
			}
		} 
		else {
			if (one.getValTele() != null  && !one.getValTele().equals("")) 
			{
				oql.append (cond?" AND ":" WHERE ");
				cond=true;
				oql.append("o.valTele LIKE $").append(index).toString();
				index++;
				parameters.add(one.getValTele());
			}
			if (another.getValTele() != null  && !another.getValTele().equals("")) 
			{
				oql.append (cond?" AND ":" WHERE ");
				cond=true;
				oql.append("o.valTele LIKE $").append(index).toString();
				index++;
				parameters.add(another.getValTele());
			}
		}
		if (one.getValObse()!=null && another.getValObse()!=null && one.getValObse().equals(another.getValObse())) 
		{	
			if (one.getValObse() != null  && !one.getValObse().equals("")) 
			{
				oql.append (cond?" AND ":" WHERE ");
				cond=true;
				oql.append("o.valObse LIKE $").append(index).toString();
				index++;
				parameters.add(one.getValObse());
			}
		} 
		else {
			if (one.getValObse() != null  && !one.getValObse().equals("")) 
			{
				oql.append (cond?" AND ":" WHERE ");
				cond=true;
				oql.append("o.valObse LIKE $").append(index).toString();
				index++;
				parameters.add(one.getValObse());
			}
			if (another.getValObse() != null  && !another.getValObse().equals("")) 
			{
				oql.append (cond?" AND ":" WHERE ");
				cond=true;
				oql.append("o.valObse LIKE $").append(index).toString();
				index++;
				parameters.add(another.getValObse());
			}
		}
		// The country reference is the last field, so its placeholder takes the highest index in
		// use.
		if (one.getPaisOidPais()!=null && another.getPaisOidPais()!=null && one.getPaisOidPais().equals(another.getPaisOidPais())) 
		{	
			if (one.getPaisOidPais() != null ) 
			{
				oql.append (cond?" AND ":" WHERE ");
				cond=true;
				oql.append("o.paisOidPais = $").append(index).toString();
				index++;
				parameters.add(one.getPaisOidPais());
			}
		} 
		else {
			if (one.getPaisOidPais() != null ) 
			{
				oql.append (cond?" AND ":" WHERE ");
				cond=true;
				oql.append("o.paisOidPais>=$").append(index).toString();
				index++;
				parameters.add(one.getPaisOidPais());
			}
			if (another.getPaisOidPais() != null ) 
			{
				oql.append (cond?" AND ":" WHERE ");
				cond=true;
				oql.append("o.paisOidPais<=$").append(index).toString();
				index++;
				parameters.add(another.getPaisOidPais());
			}
		}
		// The parameters Vector is returned in placeholder order, ready for getOQL to pass on
		// unchanged.
		oqlHT = new Hashtable();
		oqlHT.put("oql", oql.toString());
		oqlHT.put("parameters", parameters);

		return oqlHT;
	}
	
	/** 
	 * Obtiene la sección WHERE a aplicar en la sentencia SELECT.
	 * 
	 * @param <code>CccCuentCorriBancaData</code>, <code>CccCuentCorriBancaData</code>
	 * @return <code>Hashtable</code> con los elementos "oql" y "parameters".
	*/
	public Hashtable getOQLWhereFromTo(CccCuentCorriBancaData one, CccCuentCorriBancaData another, HashMap userProperties) {
		// Builds the same WHERE text and parameters, in the same field order, as the two-argument
		// getOQLWhereFromTo; the security clause is appended afterwards by getOQL, not here.
		boolean cond=false;

		StringBuffer oql = new StringBuffer();
		Vector parameters = new Vector();

		Hashtable oqlHT;
		int index = 1;
		// A null id on both sides adds nothing, so a search with empty bounds on every field gives
		// empty text and returns all records, subject only to security.
		if (one.getId()!=null && another.getId()!=null && one.getId().equals(another.getId())) 
		{	
			if (one.getId() != null ) 
			{
				oql.append (cond?" AND ":" WHERE ");
				cond=true;
				oql.append("o.id = $").append(index).toString();
				index++;
				parameters.add(one.getId());
			}
		} 
		else {
			if (one.getId() != null ) 
			{
				oql.append (cond?" AND ":" WHERE ");
				cond=true;
				oql.append("o.id>=$").append(index).toString();
				index++;
				parameters.add(one.getId());
			}
			if (another.getId() != null ) 
			{
				oql.append (cond?" AND ":" WHERE ");
				cond=true;
				oql.append("o.id<=$").append(index).toString();
				index++;
				parameters.add(another.getId());
			}
		}
		// For codCc, an empty string on one side is dropped while the other side still adds its
		// LIKE.
		if (one.getCodCc()!=null && another.getCodCc()!=null && one.getCodCc().equals(another.getCodCc())) 
		{	
			if (one.getCodCc() != null  && !one.getCodCc().equals("")) 
			{
				oql.append (cond?" AND ":" WHERE ");
				cond=true;
				oql.append("o.codCc LIKE $").append(index).toString();
				index++;
				parameters.add(one.getCodCc());
			}
		} 
		else {
			if (one.getCodCc() != null  && !one.getCodCc().equals("")) 
			{
				oql.append (cond?" AND ":" WHERE ");
				cond=true;
				oql.append("o.codCc LIKE $").append(index).toString();
				index++;
				parameters.add(one.getCodCc());
			}
			if (another.getCodCc() != null  && !another.getCodCc().equals("")) 
			{
				oql.append (cond?" AND ":" WHERE ");
				cond=true;
				oql.append("o.codCc LIKE $").append(index).toString();
				index++;
				parameters.add(another.getCodCc());
			}
		}
		if (one.getSociOidSoci()!=null && another.getSociOidSoci()!=null && one.getSociOidSoci().equals(another.getSociOidSoci())) 
		{	
			if (one.getSociOidSoci() != null ) 
			{
				oql.append (cond?" AND ":" WHERE ");
				cond=true;
				oql.append("o.sociOidSoci = $").append(index).toString();
				index++;
				parameters.add(one.getSociOidSoci());
			}
		} 
		else {
			if (one.getSociOidSoci() != null ) 
			{
				oql.append (cond?" AND ":" WHERE ");
				cond=true;
				oql.append("o.sociOidSoci>=$").append(index).toString();
				index++;
				parameters.add(one.getSociOidSoci());
			}
			if (another.getSociOidSoci() != null ) 
			{
				oql.append (cond?" AND ":" WHERE ");
				cond=true;
				oql.append("o.sociOidSoci<=$").append(index).toString();
				index++;
				parameters.add(another.getSociOidSoci());
			}
		}
		if (one.getDesCc()!=null && another.getDesCc()!=null && one.getDesCc().equals(another.getDesCc())) 
		{	
			if (one.getDesCc() != null  && !one.getDesCc().equals("")) 
			{
				oql.append (cond?" AND ":" WHERE ");
				cond=true;
				oql.append("o.desCc LIKE $").append(index).toString();
				index++;
				parameters.add(one.getDesCc());
			}
		} 
		else {
			if (one.getDesCc() != null  && !one.getDesCc().equals("")) 
			{
				oql.append (cond?" AND ":" WHERE ");
				cond=true;
				oql.append("o.desCc LIKE $").append(index).toString();
				index++;
				parameters.add(one.getDesCc());
			}
			if (another.getDesCc() != null  && !another.getDesCc().equals("")) 
			{
				oql.append (cond?" AND ":" WHERE ");
				cond=true;
				oql.append("o.desCc LIKE $").append(index).toString();
				index++;
				parameters.add(another.getDesCc());
			}
		}
		// Example: different tesorería references T1 and T2 give "o.cucoOidCcTeso>=$k" and
		// "o.cucoOidCcTeso<=$k+1"; only T1 set gives just the >= condition.
		if (one.getCucoOidCcTeso()!=null && another.getCucoOidCcTeso()!=null && one.getCucoOidCcTeso().equals(another.getCucoOidCcTeso())) 
		{	
			if (one.getCucoOidCcTeso() != null ) 
			{
				oql.append (cond?" AND ":" WHERE ");
				cond=true;
				oql.append("o.cucoOidCcTeso = $").append(index).toString();
				index++;
				parameters.add(one.getCucoOidCcTeso());
			}
		} 
		else {
			if (one.getCucoOidCcTeso() != null ) 
			{
				oql.append (cond?" AND ":" WHERE ");
				cond=true;
				oql.append("o.cucoOidCcTeso>=$").append(index).toString();
				index++;
				parameters.add(one.getCucoOidCcTeso());
			}
			if (another.getCucoOidCcTeso() != null ) 
			{
				oql.append (cond?" AND ":" WHERE ");
				cond=true;
				oql.append("o.cucoOidCcTeso<=$").append(index).toString();
				index++;
				parameters.add(another.getCucoOidCcTeso());
			}
		}
		if (one.getCucoOidCcPnte()!=null && another.getCucoOidCcPnte()!=null && one.getCucoOidCcPnte().equals(another.getCucoOidCcPnte())) 
		{	
			if (one.getCucoOidCcPnte() != null ) 
			{
				oql.append (cond?" AND ":" WHERE ");
				cond=true;
				oql.append("o.cucoOidCcPnte = $").append(index).toString();
				index++;
				parameters.add(one.getCucoOidCcPnte());
			}
		} 
		else {
			if (one.getCucoOidCcPnte() != null ) 
			{
				oql.append (cond?" AND ":" WHERE ");
				cond=true;
				oql.append("o.cucoOidCcPnte>=$").append(index).toString();
				index++;
				parameters.add(one.getCucoOidCcPnte());
			}
			if (another.getCucoOidCcPnte() != null ) 
			{
				oql.append (cond?" AND ":" WHERE ");
				cond=true;
				oql.append("o.cucoOidCcPnte<=$").append(index).toString();
				index++;
				parameters.add(another.getCucoOidCcPnte());
			}
		}
		// The bank account code follows the string pattern: equal non-empty bounds give one LIKE,
		// different ones give two.
		if (one.getCodCcBanc()!=null && another.getCodCcBanc()!=null && one.getCodCcBanc().equals(another.getCodCcBanc())) 
		{	
			if (one.getCodCcBanc() != null  && !one.getCodCcBanc().equals("")) 
			{
				oql.append (cond?" AND ":" WHERE ");
				cond=true;
				oql.append("o.codCcBanc LIKE $").append(index).toString();
				index++;
				parameters.add(one.getCodCcBanc());
			}
		} 
		else {
			if (one.getCodCcBanc() != null  && !one.getCodCcBanc().equals("")) 
			{
				oql.append (cond?" AND ":" WHERE ");
				cond=true;
				oql.append("o.codCcBanc LIKE $").append(index).toString();
				index++;
				parameters.add(one.getCodCcBanc());
			}
			if (another.getCodCcBanc() != null  && !another.getCodCcBanc().equals("")) 
			{
				oql.append (cond?" AND ":" WHERE ");
				cond=true;
				oql.append("o.codCcBanc LIKE $").append(index).toString();
				index++;
				parameters.add(another.getCodCcBanc());
			}
		}
		if (one.getSucuOidSucu()!=null && another.getSucuOidSucu()!=null && one.getSucuOidSucu().equals(another.getSucuOidSucu())) 
		{	
			if (one.getSucuOidSucu() != null ) 
			{
				oql.append (cond?" AND ":" WHERE ");
				cond=true;
				oql.append("o.sucuOidSucu = $").append(index).toString();
				index++;
				parameters.add(one.getSucuOidSucu());
			}
		} 
		else {
			if (one.getSucuOidSucu() != null ) 
			{
				oql.append (cond?" AND ":" WHERE ");
				cond=true;
				oql.append("o.sucuOidSucu>=$").append(index).toString();
				index++;
				parameters.add(one.getSucuOidSucu());
			}
			if (another.getSucuOidSucu() != null ) 
			{
				oql.append (cond?" AND ":" WHERE ");
				cond=true;
				oql.append("o.sucuOidSucu<=$").append(index).toString();
				index++;
				parameters.add(another.getSucuOidSucu());
			}
		}
		if (one.getValNumeSwif()!=null && another.getValNumeSwif()!=null && one.getValNumeSwif().equals(another.getValNumeSwif())) 
		{	
			if (one.getValNumeSwif() != null  && !one.getValNumeSwif().equals("")) 
			{
				oql.append (cond?" AND ":" WHERE ");
				cond=true;
				oql.append("o.valNumeSwif LIKE $").append(index).toString();
				index++;
				parameters.add(one.getValNumeSwif());
			}
		} 
		else {
			if (one.getValNumeSwif() != null  && !one.getValNumeSwif().equals("")) 
			{
				oql.append (cond?" AND ":" WHERE ");
				cond=true;
				oql.append("o.valNumeSwif LIKE $").append(index).toString();
				index++;
				parameters.add(one.getValNumeSwif());
			}
			if (another.getValNumeSwif() != null  && !another.getValNumeSwif().equals("")) 
			{
				oql.append (cond?" AND ":" WHERE ");
				cond=true;
				oql.append("o.valNumeSwif LIKE $").append(index).toString();
				index++;
				parameters.add(another.getValNumeSwif());
			}
		}
		if (one.getValDire()!=null && another.getValDire()!=null && one.getValDire().equals(another.getValDire())) 
		{	
			if (one.getValDire() != null  && !one.getValDire().equals("")) 
			{
				oql.append (cond?" AND ":" WHERE ");
				cond=true;
				oql.append("o.valDire LIKE $").append(index).toString();
				index++;
				parameters.add(one.getValDire());
			}
		} 
		else {
			if (one.getValDire() != null  && !one.getValDire().equals("")) 
			{
				oql.append (cond?" AND ":" WHERE ");
				cond=true;
				oql.append("o.valDire LIKE $").append(index).toString();
				index++;
				parameters.add(one.getValDire());
			}
			if (another.getValDire() != null  && !another.getValDire().equals("")) 
			{
				oql.append (cond?" AND ":" WHERE ");
				cond=true;
				oql.append("o.valDire LIKE $").append(index).toString();
				index++;
				parameters.add(another.getValDire());
			}
		}
		if (one.getValCont()!=null && another.getValCont()!=null && one.getValCont().equals(another.getValCont())) 
		{	
			if (one.getValCont() != null  && !one.getValCont().equals("")) 
			{
				oql.append (cond?" AND ":" WHERE ");
				cond=true;
				oql.append("o.valCont LIKE $").append(index).toString();
				index++;
				parameters.add(one.getValCont());
			}
		} 
		else {
			if (one.getValCont() != null  && !one.getValCont().equals("")) 
			{
				oql.append (cond?" AND ":" WHERE ");
				cond=true;
				oql.append("o.valCont LIKE $").append(index).toString();
				index++;
				parameters.add(one.getValCont());
			}
			if (another.getValCont() != null  && !another.getValCont().equals("")) 
			{
				oql.append (cond?" AND ":" WHERE ");
				cond=true;
				oql.append("o.valCont LIKE $").append(index).toString();
				index++;
				parameters.add(another.getValCont());
			}
		}
		if (one.getValTele()!=null && another.getValTele()!=null && one.getValTele().equals(another.getValTele())) 
		{	
			if (one.getValTele() != null  && !one.getValTele().equals("")) 
			{
				oql.append (cond?" AND ":" WHERE ");
				cond=true;
				oql.append("o.valTele LIKE $").append(index).toString();
				index++;
				parameters.add(one.getValTele());
			}
		} 
		else {
			if (one.getValTele() != null  && !one.getValTele().equals("")) 
			{
				oql.append (cond?" AND ":" WHERE ");
				cond=true;
				oql.append("o.valTele LIKE $").append(index).toString();
				index++;
				parameters.add(one.getValTele());
			}
			if (another.getValTele() != null  && !another.getValTele().equals("")) 
			{
				oql.append (cond?" AND ":" WHERE ");
				cond=true;
				oql.append("o.valTele LIKE $").append(index).toString();
				index++;
				parameters.add(another.getValTele());
			}
		}
		if (one.getValObse()!=null && another.getValObse()!=null && one.getValObse().equals(another.getValObse())) 
		{	
			if (one.getValObse() != null  && !one.getValObse().equals("")) 
			{
				oql.append (cond?" AND ":" WHERE ");
				cond=true;
				oql.append("o.valObse LIKE $").append(index).toString();
				index++;
				parameters.add(one.getValObse());
			}
		} 
		else {
			if (one.getValObse() != null  && !one.getValObse().equals("")) 
			{
				oql.append (cond?" AND ":" WHERE ");
				cond=true;
				oql.append("o.valObse LIKE $").append(index).toString();
				index++;
				parameters.add(one.getValObse());
			}
			if (another.getValObse() != null  && !another.getValObse().equals("")) 
			{
				oql.append (cond?" AND ":" WHERE ");
				cond=true;
				oql.append("o.valObse LIKE $").append(index).toString();
				index++;
				parameters.add(another.getValObse());
			}
		}
		// When only another.paisOidPais is set, only the <= condition is added.
		if (one.getPaisOidPais()!=null && another.getPaisOidPais()!=null && one.getPaisOidPais().equals(another.getPaisOidPais())) 
		{	
			if (one.getPaisOidPais() != null ) 
			{
				oql.append (cond?" AND ":" WHERE ");
				cond=true;
				oql.append("o.paisOidPais = $").append(index).toString();
				index++;
				parameters.add(one.getPaisOidPais());
			}
		} 
		else {
			if (one.getPaisOidPais() != null ) 
			{
				oql.append (cond?" AND ":" WHERE ");
				cond=true;
				oql.append("o.paisOidPais>=$").append(index).toString();
				index++;
				parameters.add(one.getPaisOidPais());
			}
			if (another.getPaisOidPais() != null ) 
			{
				oql.append (cond?" AND ":" WHERE ");
				cond=true;
				oql.append("o.paisOidPais<=$").append(index).toString();
				index++;
				parameters.add(another.getPaisOidPais());
			}
		}
		oqlHT = new Hashtable();
		oqlHT.put("oql", oql.toString());
		oqlHT.put("parameters", parameters);

		return oqlHT;
	}

	/** 
	 * Obtiene la sentencia select a aplicar en la búsqueda.
	 * 
	 * @param <code>CccCuentCorriBancaData</code>
	 * @return <code>Hashtable</code> con los elementos "oql" y "parameters".
	*/
	public Hashtable getOQL(CccCuentCorriBancaData one) {
		// Joins SELECT, WHERE and ORDER BY; the parameters Vector from getOQLWhere is passed on as
		// built, so $1 still pairs with its first element. remove uses this form with a key-only
		// object.
		StringBuffer oql = new StringBuffer();

		oql.append(getOQLSelect());

		Hashtable oqlWhereHT = getOQLWhere(one);
		oql.append((String) oqlWhereHT.get("oql"));
		Vector parameters = (Vector) oqlWhereHT.get("parameters");

		oql.append(getOQLOrderBy());

		Hashtable oqlHT = new Hashtable();
		oqlHT.put("oql", oql.toString());
		oqlHT.put("parameters", parameters);

		return oqlHT;
	}

	/** 
	 * Obtiene la sentencia select a aplicar en la búsqueda.
	 * 
	 * @param <code>CccCuentCorriBancaData</code>, <code>CccCuentCorriBancaData</code>
	 * @return <code>Hashtable</code> con los elementos "oql" y "parameters".
	*/
	public Hashtable getOQL(CccCuentCorriBancaData one, CccCuentCorriBancaData another) {
		// This from/to form never adds the security clause; only the four-argument overload does.
		StringBuffer oql = new StringBuffer();

		oql.append(getOQLSelect());

		Hashtable oqlWhereHT = getOQLWhereFromTo(one, another);
		oql.append((String) oqlWhereHT.get("oql"));
		Vector parameters = (Vector) oqlWhereHT.get("parameters");

		oql.append(getOQLOrderBy());

		Hashtable oqlHT = new Hashtable();
		oqlHT.put("oql", oql.toString());
		oqlHT.put("parameters", parameters);

		return oqlHT;
	}


	/** 
	 * Obtiene la sentencia select a aplicar en la búsqueda.
	 * 
	 * @param <code>CccCuentCorriBancaData</code>, <code>CccCuentCorriBancaData</code>
	 * @return <code>Hashtable</code> con los elementos "oql" y "parameters".
	*/
	public Hashtable getOQL(CccCuentCorriBancaData one, CccCuentCorriBancaData another, HashMap userProperties) throws RemoteException, MareException {
		// Security is on by default in this overload.
		return getOQL(one, another, userProperties, true);
	}


	/** 
	 * Obtiene la sentencia select a aplicar en la búsqueda.
	 * 
	 * @param <code>CccCuentCorriBancaData</code>, <code>CccCuentCorriBancaData</code>
	 * @return <code>Hashtable</code> con los elementos "oql" y "parameters".
	*/
	public Hashtable getOQL(CccCuentCorriBancaData one, CccCuentCorriBancaData another, HashMap userProperties,boolean securityAppliedBoolean) throws RemoteException, MareException {
		StringBuffer oql = new StringBuffer();

		oql.append(getOQLSelect());

		Hashtable oqlWhereHT = getOQLWhereFromTo(one, another, userProperties);
		oql.append((String) oqlWhereHT.get("oql"));
		Vector parameters = (Vector) oqlWhereHT.get("parameters");
		
		// The security clause holds literal ids and no $ placeholders, so parameters stays exactly
		// as the WHERE built it.
		if(securityAppliedBoolean)
		{
			String securedSql = getSecurityClause(userProperties);
			if(!securedSql.trim().equals( "") ) 
			{
				// The text is searched for " WHERE " to choose the joiner; when no bound was set,
				// the security clause opens the WHERE itself. Example: no bounds give " SELECT o
				// FROM ... o  WHERE ( o.paisOidPais IN LIST (...".
				if( oql.toString().indexOf(" WHERE ") != -1 )
				{
					oql.append(" AND "); 
				} 
				else 
				{
					oql.append(" WHERE ");
				}
				oql.append(securedSql);			
			}
		}

		// ORDER BY goes last, after both the bounds and the security clause.
		oql.append(getOQLOrderBy());

		Hashtable oqlHT = new Hashtable();
		oqlHT.put("oql", oql.toString());
		oqlHT.put("parameters", parameters);

		return oqlHT;
	}


 
	/**
	 * Devuelve la clausula de seguridad
	 */
	 
	protected String getSecurityClause (HashMap userProperties) throws RemoteException, MareException {
		// Builds five conditions joined by AND, one per reference: paisOidPais from the user's
		// country, cucoOidCcPnte and cucoOidCcTeso from CCC_CUENT_CONTA rows of that country, the
		// bank of sucuOidSucu from CCC_BANCO rows of that country, and sociOidSoci from
		// VCA_SEG_SOCIE rows for the user's code.
		try{
			//sección de seguridad estructural
			StringBuffer whereClause = new StringBuffer(""); 
			// beginClause stays true only until the first condition is written, so only the first
			// one has no leading AND.
			boolean beginClause = true;
			Vector parametersSecurity = new Vector() ; 
			// Every lookup in this method goes through the framework's JDBCService.
			DBService service = (DBService)MareMii.getService(new MareTopic("JDBCService"));
			IRecordSet result = null;
			String value2 = "";
			parametersSecurity.clear();
			// userProperties must hold "userID" as a Property and "loidPais" as a Long; a missing
			// entry or another type raises an exception that the final catch wraps in
			// RemoteException.
			parametersSecurity.add(((Property)userProperties.get("userID")).getValue());
			result = new RecordSet();
			result.addColumn(new Long(0) );
			result.addRow( new Vector(0) ) ;
			// A one-row, one-column RecordSet is built around the country id so the country clause
			// reads it from getColumn(0), the same shape the queried lists have.
			result.setValueAt( (Long)userProperties.get("loidPais"),0,0);
			{
				if (!beginClause) whereClause.append(" AND ");
				else beginClause=false;
				whereClause.append( getSingleSecurityClause(result.getColumn(0),"paisOidPais"));		
			}
			parametersSecurity.clear();
			parametersSecurity.add(((Property)userProperties.get("userID")).getValue());
			result = new RecordSet();
			result.addColumn(new Long(0) );
			result.addRow( new Vector(0) ) ;
			result.setValueAt( (Long)userProperties.get("loidPais"),0,0);
			{
				if (!beginClause) whereClause.append(" AND ");
				else beginClause=false;
				// The country id is joined into the SQL text as a number; the rows of
				// executeStaticQuery replace the hand-built RecordSet, and column 0 becomes the
				// allowed list for cucoOidCcPnte.
				result = service.executeStaticQuery("SELECT OID_CUEN_CONT from CCC_CUENT_CONTA where PAIS_OID_PAIS = "+((Long)userProperties.get("loidPais")).toString());		
				whereClause.append( getSingleSecurityClause(result.getColumn(0),"cucoOidCcPnte"));	
							}
			parametersSecurity.clear();
			parametersSecurity.add(((Property)userProperties.get("userID")).getValue());
			result = new RecordSet();
			result.addColumn(new Long(0) );
			result.addRow( new Vector(0) ) ;
			result.setValueAt( (Long)userProperties.get("loidPais"),0,0);
			{
				if (!beginClause) whereClause.append(" AND ");
				else beginClause=false;
				result = service.executeStaticQuery("SELECT OID_BANC from CCC_BANCO where PAIS_OID_PAIS = "+((Long)userProperties.get("loidPais")).toString());		
				// The path sucuOidSucu.cbanOidBanc checks the bank of the branch, so every branch
				// of an allowed bank passes.
				whereClause.append( getSingleSecurityClause(result.getColumn(0) ,"sucuOidSucu.cbanOidBanc"));		
			}
			parametersSecurity.clear();
			parametersSecurity.add(((Property)userProperties.get("userID")).getValue());
			result = new RecordSet();
			result.addColumn(new Long(0) );
			result.addRow( new Vector(0) ) ;
			result.setValueAt( (Long)userProperties.get("loidPais"),0,0);
			{
				if (!beginClause) whereClause.append(" AND ");
				else beginClause=false;
				// The same CCC_CUENT_CONTA lookup as for cucoOidCcPnte is run again to build the
				// list for cucoOidCcTeso.
				result = service.executeStaticQuery("SELECT OID_CUEN_CONT from CCC_CUENT_CONTA where PAIS_OID_PAIS = "+((Long)userProperties.get("loidPais")).toString());		
				whereClause.append( getSingleSecurityClause(result.getColumn(0),"cucoOidCcTeso"));	
							}
			parametersSecurity.clear();
			parametersSecurity.add(((Property)userProperties.get("userID")).getValue());
			// This query binds the user's id to the ? placeholder through parametersSecurity.
			result = service.executePreparedQuery("SELECT OID_SOCI from VCA_SEG_SOCIE where COD_USUA=?",parametersSecurity);
			{
				if (!beginClause) whereClause.append(" AND ");
				else beginClause=false;
				// The partner clause comes last; an empty lookup gives the is_undefined form,
				// which lets through only records with no partner.
				whereClause.append( getSingleSecurityClause(result.getColumn(0),"sociOidSoci"));		
			}
			//fin seccion de seguridad estructural
			return whereClause.toString();
		} catch (MareException e) {
            throw e;
		} catch (Exception e) {
			// Non-Mare failures, such as SQL errors or the casts on userProperties, become
			// RemoteException carrying the original message.
			throw new RemoteException(e.getMessage(),e);
		}
		
	}

	/**
	 * Turns a column of ids into one OQL condition that also lets through records where the
	 * attribute is unset.
	 */
	protected String getSingleSecurityClause ( Vector result, String attribute) {
		// With no ids the condition becomes " is_undefined(attribute)" without the o. prefix.
		// Example: an empty list for sociOidSoci gives " is_undefined(sociOidSoci)".
		if(result.size()!=0) 
		{
			String value2=""; 
			for (Iterator it = result.iterator(); it.hasNext();) 
			{
				// Each value is turned into text through Number.intValue, so an id above
				// Integer.MAX_VALUE would appear as a different number; ", " goes between values
				// but not after the last.
				value2=value2+(((Number)it.next()).intValue()); 
				if (it.hasNext()) value2+= ", ";
			}

			// Example: ids 3 and 8 for "paisOidPais" give "( o.paisOidPais IN LIST (3, 8 ) or
			// is_undefined (o.paisOidPais) )".
			return ("( o."+attribute+" "+ "IN LIST ("+ value2+" ) or is_undefined (o."+attribute+")"+" )");
		} 
		else 
			return (" is_undefined(" +attribute  + ")");
	}
 
}
