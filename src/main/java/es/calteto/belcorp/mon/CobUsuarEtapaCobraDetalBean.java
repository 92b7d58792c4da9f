/*
 * Session bean that inserts, updates, deletes and searches records of CobUsuarEtapaCobraDetalData,
 * persisting them through a Castor JDO Database obtained from JDOUtils. Before an insert, each
 * non-null reference on the record is replaced by the object loaded through the same Database,
 * using query text supplied by the referenced entity's own bean. Language-keyed attribute rows
 * (GenDetaSiccData) are linked to a record by the entity name string and the record's id, and they
 * are created, synchronised or deleted alongside it. Searches are built as OQL text with numbered
 * $n placeholders plus a parallel parameter Vector, from either one example object or a from/to
 * pair. An optional clause restricts rows to the countries returned for the calling user. Each
 * public method opens its own Database and closes it in a finally block, so no state is kept
 * between calls.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.CobEstadUsuarEtapaCobraData;
import es.calteto.belcorp.mso.CobEtapaDeudaTipoCargoData;
import es.calteto.belcorp.mso.CobGuionArgumCabecData;
import es.calteto.belcorp.mso.CobMetodLiquiData;
import es.calteto.belcorp.mso.CobUsuarEtapaCobraCabecData;
import es.calteto.belcorp.mso.CobUsuarEtapaCobraDetalData;
import es.calteto.belcorp.mso.GenDetaSiccData;
import es.calteto.belcorp.mso.SegIdiomData;
import es.calteto.belcorp.mso.ZonRegioViewData;
import es.calteto.belcorp.mso.ZonSecciViewData;
import es.calteto.belcorp.mso.ZonSubGerenVentaViewData;
import es.calteto.belcorp.mso.ZonTerriViewData;
import es.calteto.belcorp.mso.ZonZonaViewData;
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
import java.util.Vector;

import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.exolab.castor.jdo.Database;

/**
 * Holds no fields, so calls share nothing except the remote beans and services they look up by
 * name.
 */
public class CobUsuarEtapaCobraDetalBean implements SessionBean {
 	
		
	public CobUsuarEtapaCobraDetalBean()
	{
	}
	/**
	 * Connectivity probe: prints the class name to standard output and returns a fixed message
	 * containing it, without opening any database.
	 */
	public String test() throws RemoteException 
	{
		System.out.println("EJB "+getClass().getName()+" llamado");
		return "El ejb "+getClass().getName()+" funciona correctamente";
	}
	
	/**
	 * Inserts one record and returns the key table from mmgGetPrimaryKey. Each non-null reference
	 * is first swapped for the object loaded in this same db, while null references stay null. If
	 * any lookup finds no row, elementAt(0) throws ArrayIndexOutOfBoundsException, the catch wraps
	 * it as RemoteException, and db.create is never reached.
	 */
	public Hashtable create(CobUsuarEtapaCobraDetalData data, HashMap mapa) throws RemoteException 
	{
		Database db = null;
		try {
			// One db serves every lookup and the insert, so the objects attached to data before
			// db.create were all loaded through the instance that stores it.
			db = JDOUtils.getDatabase();
			/*************** VALIDAR PK ***********************/
			
			
			if(data.getZsccOidSecc()!=null)	{
				// The section bean is used only to build query text; it is removed as soon as
				// getOQL returns, and the query itself runs here against db.
				ZonSecciView ejb = (ZonSecciView)EJBUtils.getEJB("ZonSecciViewBean");
				Hashtable oqlzonSecciView = ejb.getOQL(data.getZsccOidSecc());
				ejb.remove();
				// Query text and bind values come back in a Hashtable under "oql" and
				// "parameters", the same shape as this class's own getOQL methods.
				Vector zonSecciViews = JDOUtils.query(db, (String)oqlzonSecciView.get("oql"), (Vector)oqlzonSecciView.get("parameters"), null);			
				// Only index 0 is used, so if several rows match, the first one returned becomes
				// the reference.
				data.setZsccOidSecc((ZonSecciViewData)zonSecciViews.elementAt(0));
			}			
			
			// The zzonOidZona reference is resolved the same way, through ZonZonaViewBean and db.
			if(data.getZzonOidZona()!=null)	{
				ZonZonaView ejb = (ZonZonaView)EJBUtils.getEJB("ZonZonaViewBean");
				Hashtable oqlzonZonaView = ejb.getOQL(data.getZzonOidZona());
				ejb.remove();
				Vector zonZonaViews = JDOUtils.query(db, (String)oqlzonZonaView.get("oql"), (Vector)oqlzonZonaView.get("parameters"), null);			
				data.setZzonOidZona((ZonZonaViewData)zonZonaViews.elementAt(0));
			}			
			
			// The terrOidTerr reference goes through ZonTerriViewBean, with the first loaded row
			// replacing it.
			if(data.getTerrOidTerr()!=null)	{
				ZonTerriView ejb = (ZonTerriView)EJBUtils.getEJB("ZonTerriViewBean");
				Hashtable oqlzonTerriView = ejb.getOQL(data.getTerrOidTerr());
				ejb.remove();
				Vector zonTerriViews = JDOUtils.query(db, (String)oqlzonTerriView.get("oql"), (Vector)oqlzonTerriView.get("parameters"), null);			
				data.setTerrOidTerr((ZonTerriViewData)zonTerriViews.elementAt(0));
			}			
			
			// The zsgvOidSubgVent reference goes through ZonSubGerenVentaViewBean in the same
			// pattern.
			if(data.getZsgvOidSubgVent()!=null)	{
				ZonSubGerenVentaView ejb = (ZonSubGerenVentaView)EJBUtils.getEJB("ZonSubGerenVentaViewBean");
				Hashtable oqlzonSubGerenVentaView = ejb.getOQL(data.getZsgvOidSubgVent());
				ejb.remove();
				Vector zonSubGerenVentaViews = JDOUtils.query(db, (String)oqlzonSubGerenVentaView.get("oql"), (Vector)oqlzonSubGerenVentaView.get("parameters"), null);			
				data.setZsgvOidSubgVent((ZonSubGerenVentaViewData)zonSubGerenVentaViews.elementAt(0));
			}			
			
			// The zorgOidRegi reference goes through ZonRegioViewBean in the same pattern.
			if(data.getZorgOidRegi()!=null)	{
				ZonRegioView ejb = (ZonRegioView)EJBUtils.getEJB("ZonRegioViewBean");
				Hashtable oqlzonRegioView = ejb.getOQL(data.getZorgOidRegi());
				ejb.remove();
				Vector zonRegioViews = JDOUtils.query(db, (String)oqlzonRegioView.get("oql"), (Vector)oqlzonRegioView.get("parameters"), null);			
				data.setZorgOidRegi((ZonRegioViewData)zonRegioViews.elementAt(0));
			}			
			// edtcOidEtapDeudTipoCarg is resolved through CobEtapaDeudaTipoCargoBean; if the
			// lookup is empty, the insert fails as for every other reference.
			if(data.getEdtcOidEtapDeudTipoCarg()!=null)	{
				CobEtapaDeudaTipoCargo ejb = (CobEtapaDeudaTipoCargo)EJBUtils.getEJB("CobEtapaDeudaTipoCargoBean");
				Hashtable oqlcobEtapaDeudaTipoCargo = ejb.getOQL(data.getEdtcOidEtapDeudTipoCarg());
				ejb.remove();
				Vector cobEtapaDeudaTipoCargoes = JDOUtils.query(db, (String)oqlcobEtapaDeudaTipoCargo.get("oql"), (Vector)oqlcobEtapaDeudaTipoCargo.get("parameters"), null);			
				data.setEdtcOidEtapDeudTipoCarg((CobEtapaDeudaTipoCargoData)cobEtapaDeudaTipoCargoes.elementAt(0));
			}			
			// ueccOidUsuaEtapCobr is resolved through CobUsuarEtapaCobraCabecBean, and its query
			// text is read back with the same two keys.
			if(data.getUeccOidUsuaEtapCobr()!=null)	{
				CobUsuarEtapaCobraCabec ejb = (CobUsuarEtapaCobraCabec)EJBUtils.getEJB("CobUsuarEtapaCobraCabecBean");
				Hashtable oqlcobUsuarEtapaCobraCabecView = ejb.getOQL(data.getUeccOidUsuaEtapCobr());
				ejb.remove();
				Vector cobUsuarEtapaCobraCabecViews = JDOUtils.query(db, (String)oqlcobUsuarEtapaCobraCabecView.get("oql"), (Vector)oqlcobUsuarEtapaCobraCabecView.get("parameters"), null);			
				data.setUeccOidUsuaEtapCobr((CobUsuarEtapaCobraCabecData)cobUsuarEtapaCobraCabecViews.elementAt(0));
			}			
			// melcOidMetoLiquCobr is resolved through CobMetodLiquiBean.
			if(data.getMelcOidMetoLiquCobr()!=null)	{
				CobMetodLiqui ejb = (CobMetodLiqui)EJBUtils.getEJB("CobMetodLiquiBean");
				Hashtable oqlcobMetodLiqui = ejb.getOQL(data.getMelcOidMetoLiquCobr());
				ejb.remove();
				Vector cobMetodLiquis = JDOUtils.query(db, (String)oqlcobMetodLiqui.get("oql"), (Vector)oqlcobMetodLiqui.get("parameters"), null);			
				data.setMelcOidMetoLiquCobr((CobMetodLiquiData)cobMetodLiquis.elementAt(0));
			}			
			// eucoOidEstaUsuaEtapCobr is resolved through CobEstadUsuarEtapaCobraBean.
			if(data.getEucoOidEstaUsuaEtapCobr()!=null)	{
				CobEstadUsuarEtapaCobra ejb = (CobEstadUsuarEtapaCobra)EJBUtils.getEJB("CobEstadUsuarEtapaCobraBean");
				Hashtable oqlcobEstadUsuarEtapaCobraView = ejb.getOQL(data.getEucoOidEstaUsuaEtapCobr());
				ejb.remove();
				Vector cobEstadUsuarEtapaCobraViews = JDOUtils.query(db, (String)oqlcobEstadUsuarEtapaCobraView.get("oql"), (Vector)oqlcobEstadUsuarEtapaCobraView.get("parameters"), null);			
				data.setEucoOidEstaUsuaEtapCobr((CobEstadUsuarEtapaCobraData)cobEstadUsuarEtapaCobraViews.elementAt(0));
				}			
			// gacaOidGuioArguCabe is the last reference resolved, through CobGuionArgumCabecBean.
			if(data.getGacaOidGuioArguCabe()!=null)	{
				CobGuionArgumCabec ejb = (CobGuionArgumCabec)EJBUtils.getEJB("CobGuionArgumCabecBean");
				Hashtable oqlcobGuionArgumCabecView = ejb.getOQL(data.getGacaOidGuioArguCabe());
				ejb.remove();
				Vector cobGuionArgumCabecViews = JDOUtils.query(db, (String)oqlcobGuionArgumCabecView.get("oql"), (Vector)oqlcobGuionArgumCabecView.get("parameters"), null);			
				data.setGacaOidGuioArguCabe((CobGuionArgumCabecData)cobGuionArgumCabecViews.elementAt(0));
			}			
			
			// The insert runs only after every non-null reference loaded, so a failed lookup
			// leaves no new record from this call.
			db.create(data);
			// The key table is read after db.create; the attributes overload takes its "id" entry
			// to link attribute rows to the new record.
			return data.mmgGetPrimaryKey();
		}
		catch(Exception e) {
			// Any failure, whether a lookup miss, a bad cast or a persistence error, surfaces as
			// RemoteException carrying this class name and the cause.
			throw new RemoteException(getClass().getName(),e);
		}
		finally {
			// Close runs on success and failure alike; if close itself throws, the RemoteException
			// raised here replaces any exception already leaving the try block.
			try {
				if(db!=null) {
					db.close();
				}
			}
			catch(Exception e) {
				throw new RemoteException(getClass().getName(),e);
			}
		}			
		
	}
		
	/**
	 * Creates the record through the two-argument create, which opens and closes its own db, then
	 * stores each attribute through GenDetaSiccBean using the new record's "id" as entiPk.
	 * Example: if the key table holds id 42 and two attributes are passed, both get entiPk 42 and
	 * are created in list order. An empty Vector creates only the record.
	 */
	public Hashtable create(CobUsuarEtapaCobraDetalData data,Vector atributos, HashMap mapa) throws RemoteException 
	{	
		Hashtable insertIdEntidad = create(data, mapa);
		try {
			for(int counter=0; counter<atributos.size(); counter++) {
				GenDetaSiccData atributo = ((GenDetaSiccData)atributos.elementAt(counter));
				
				// entiPk is always overwritten with the generated id, so any value the caller set
				// there is ignored.
				atributo.setEntiPk((Long)insertIdEntidad.get("id"));
				
				// A fresh GenDetaSicc bean is fetched and removed for every attribute instead of
				// being reused across iterations.
				GenDetaSicc ejb = (GenDetaSicc)EJBUtils.getEJB("GenDetaSiccBean");
				ejb.create(atributo, mapa);
				ejb.remove();
			}
			return insertIdEntidad;
		}
		catch(Exception e) {		
			throw new RemoteException(getClass().getName(),e);
		}
	}
		
	/**
	 * Hands the object straight to JDOUtils.update; attribute rows and references are left as they
	 * are.
	 */
	public void update(CobUsuarEtapaCobraDetalData data) throws RemoteException 
	{
		try {
			JDOUtils.update(data);
		}	
		catch(Exception e) {
			throw new RemoteException(getClass().getName(),e);
		}
	}
		
	/**
	 * Updates the record and then makes its stored attribute rows match atributos. A stored row
	 * matching an incoming attribute on atri, enti, entiPk and language takes that attribute's
	 * deta text, an unmatched incoming attribute becomes a new row, and a stored row with no
	 * incoming match is removed. All of this goes through one db, closed in finally.
	 */
	public void update(CobUsuarEtapaCobraDetalData data, Vector atributos) throws RemoteException 
	{
		Database db = null;
		// The key is read before any database work; its "id" entry becomes entiPk on every
		// incoming attribute, so both matching loops compare against that value.
		Hashtable pk = data.mmgGetPrimaryKey();
		try {
			db = JDOUtils.getDatabase();
			
			// The record update uses the same db as the attribute work that follows.
			JDOUtils.update(data, db);
			 
			// Example object for the lookup: the entity name plus this record's id, so only
			// attribute rows belonging to this record are loaded.
			GenDetaSiccData genDetaSicc = new GenDetaSiccData();
			genDetaSicc.setEnti("COB_USUAR_ETAPA_COBRA_DETAL");
			genDetaSicc.setEntiPk(data.getId());
			
			GenDetaSicc ejb = (GenDetaSicc)EJBUtils.getEJB("GenDetaSiccBean");
			Hashtable oqlGenDetaSiccs = ejb.getOQL(genDetaSicc);
			ejb.remove();
			Vector genDetaSiccs = JDOUtils.query(db, (String)oqlGenDetaSiccs.get("oql"), (Vector)oqlGenDetaSiccs.get("parameters"));	
							
			// First pass: for each incoming attribute, update the matching stored row or insert a
			// new one.
			for(int counter=0; counter<atributos.size(); counter++) {
				// Stays true unless a stored row matches, and true means insert.
				boolean actualizar = true;
				GenDetaSiccData atributo = ((GenDetaSiccData)atributos.elementAt(counter));
				atributo.setEntiPk((Long)pk.get("id"));
				GenDetaSiccData pkAtributo = null;

				// The incoming language reference is replaced by the SegIdiomData loaded through
				// db, so the match test and any new row use that loaded object; if no language row
				// is found, elementAt(0) throws and the whole update ends in RemoteException.
				SegIdiom ejbIdiom = (SegIdiom)EJBUtils.getEJB("SegIdiomBean");
				Hashtable oqlSegIdioms = ejbIdiom.getOQL(atributo.getIdioOidIdio());
				ejbIdiom.remove();
				Vector idiomas = JDOUtils.query(db, (String)oqlSegIdioms.get("oql"), (Vector)oqlSegIdioms.get("parameters"));
				atributo.setIdioOidIdio((SegIdiomData)idiomas.elementAt(0));
				
				// Linear search over the stored rows, so n incoming and m stored attributes cost
				// up to n×m comparisons per pass; for example, 3 incoming and 4 stored gives at
				// most 12.
				for(int j=0; j<genDetaSiccs.size(); j++) {
					GenDetaSiccData tempAtributo = (GenDetaSiccData)genDetaSiccs.elementAt(j);				
					// All four fields must be equal, so a stored row for the same atri in a
					// different language counts as a different attribute.
					if(tempAtributo.getAtri().equals(atributo.getAtri()) && tempAtributo.getEnti().equals(atributo.getEnti())
				 	 	&& tempAtributo.getEntiPk().equals(atributo.getEntiPk()) && tempAtributo.getIdioOidIdio().equals(atributo.getIdioOidIdio())) {
					  	// The first matching stored row wins and the search stops.
					  	pkAtributo = tempAtributo;
					  	actualizar = false;
					  	break;
				  	}				
				}
			  
				// No stored match was found, so the incoming attribute is created as a new row in
				// db.
				if(actualizar==true) {
					db.create(atributo);
				}	
				else {
					// Only deta is copied onto the loaded row; every other stored field keeps its
					// value.
					pkAtributo.setDeta(atributo.getDeta());
				}
			}
					
			// Second pass: delete stored rows that no incoming attribute matches. Example: stored
			// rows for atri A and B with only A incoming means B's row is removed.
			for(int counter=0; counter<genDetaSiccs.size(); counter++) {
				GenDetaSiccData genDetaSiccDB = ((GenDetaSiccData)genDetaSiccs.elementAt(counter));
				
				boolean borrar = true;
				for(int j=0; j<atributos.size(); j++) {
					GenDetaSiccData atributo = (GenDetaSiccData)atributos.elementAt(j);
					atributo.setEntiPk((Long)pk.get("id"));
					if(genDetaSiccDB.getAtri().equals(atributo.getAtri()) && genDetaSiccDB.getEnti().equals(atributo.getEnti())
				 	 	&& genDetaSiccDB.getEntiPk().equals(atributo.getEntiPk()) && genDetaSiccDB.getIdioOidIdio().equals(atributo.getIdioOidIdio())) 
				 	{
				 		borrar = false;
				 		break;
				 	}
				}			
				
				if(borrar==true) {
					db.remove(genDetaSiccDB);
				}								
			}			
		}	
		catch(Exception e) {
			throw new RemoteException(getClass().getName(),e);
		}
		finally {
			try {
				if(db!=null) {
					db.close();
				}
			}
			catch(Exception e) {
				throw new RemoteException(getClass().getName(),e);
			}
		}	 
	}		
			
	/**
	 * Deletes a record and its attribute rows. First it removes every attribute row with this
	 * entity name and data's id as entiPk, then the record itself, found by re-querying with only
	 * its primary key set. Both deletions use one db, closed in finally.
	 */
	public void remove(CobUsuarEtapaCobraDetalData data) throws RemoteException 
	{
		Database db = null;
		try {
			db = JDOUtils.getDatabase();
			
			GenDetaSiccData genDetaSicc = new GenDetaSiccData();
			genDetaSicc.setEnti("COB_USUAR_ETAPA_COBRA_DETAL");
			genDetaSicc.setEntiPk(data.getId());
			
			GenDetaSicc ejb = (GenDetaSicc)EJBUtils.getEJB("GenDetaSiccBean");
			Hashtable oqlGenDetaSiccs = ejb.getOQL(genDetaSicc);
			ejb.remove();
			// Every attribute row of this record is loaded so that each one can be removed through
			// db.
			Vector genDetaSiccs = JDOUtils.query(db, (String)oqlGenDetaSiccs.get("oql"), (Vector)oqlGenDetaSiccs.get("parameters"));
						
			// Attribute rows are deleted before the record; if there are none, this loop does
			// nothing.
			for(int i=0; i<genDetaSiccs.size(); i++) {
				GenDetaSiccData tempAtributo = (GenDetaSiccData)genDetaSiccs.elementAt(i);
				db.remove(tempAtributo);
			}
			
			// The key table is copied onto a new blank object below, so fields of data other than
			// the key play no part in finding the row.
			Hashtable pk = data.mmgGetPrimaryKey();
			
			// The blank object carries only what mmgSetPrimaryKey sets, so getOQLWhere sees no
			// other non-null fields to filter on.
			CobUsuarEtapaCobraDetalData deleteCobUsuarEtapaCobraDetal = new CobUsuarEtapaCobraDetalData();
			deleteCobUsuarEtapaCobraDetal.mmgSetPrimaryKey(pk);			
			Hashtable oqlCobUsuarEtapaCobraDetal = getOQL(deleteCobUsuarEtapaCobraDetal);
			Vector cobUsuarEtapaCobraDetals = JDOUtils.query(db, (String)oqlCobUsuarEtapaCobraDetal.get("oql"), (Vector)oqlCobUsuarEtapaCobraDetal.get("parameters"));
			// The instance loaded through db is removed rather than the caller's object; if no row
			// matches, elementAt(0) throws and the call ends in RemoteException.
			db.remove((CobUsuarEtapaCobraDetalData)cobUsuarEtapaCobraDetals.elementAt(0));			
		}	
		catch(Exception e) {
			throw new RemoteException(getClass().getName(),e);
		}
		finally {
			try {
				if(db!=null) {
					db.close();
				}
			}
			catch(Exception e) {
				throw new RemoteException(getClass().getName(),e);
			}
		}		
	}		
		
	/**
	 * Removes each element in order through its own remove call, so each one opens and closes a
	 * separate db. A failure at one element stops the loop with RemoteException, and later
	 * elements are not attempted.
	 */
	public void remove(Vector datas) throws RemoteException 
	{
		for(int counter=0; counter<datas.size(); counter++) {
			remove((CobUsuarEtapaCobraDetalData)datas.elementAt(counter));
		}		
	}
		
	/**
	 * Unpaged form: start 1, end Integer.MAX_VALUE, security on.
	 */
	public Vector query(CobUsuarEtapaCobraDetalData dataFrom, CobUsuarEtapaCobraDetalData dataTo, HashMap mapa) throws RemoteException 
	{
		return query(dataFrom, dataTo, mapa, 1, Integer.MAX_VALUE);
	}
	
	/**
	 * A null security value is treated as true, so the country filter is skipped only when
	 * Boolean.FALSE is passed.
	 */
	public Vector query(CobUsuarEtapaCobraDetalData dataFrom, CobUsuarEtapaCobraDetalData dataTo, HashMap mapa, Boolean security) throws RemoteException 
	{
		return query(dataFrom, dataTo, mapa, 1, Integer.MAX_VALUE, security!=null?security.booleanValue():true);
	}
	
	/**
	 * Paged form that always applies the country filter.
	 */
	public Vector query(CobUsuarEtapaCobraDetalData dataFrom, CobUsuarEtapaCobraDetalData dataTo, HashMap mapa, int startIndex, int endIndex) throws RemoteException 
	{	
		return query(dataFrom, dataTo, mapa, startIndex, endIndex, true);
	}
	
	/**
	 * Core search. It builds OQL from the from/to pair, with the country clause when security is
	 * true, runs it through JDOUtils.query with the map and the startIndex/endIndex window, then
	 * returns clones whose references are re-fetched through each referenced bean's query method.
	 * Result order follows the query, and an empty result returns an empty Vector.
	 */
	public Vector query(CobUsuarEtapaCobraDetalData dataFrom, CobUsuarEtapaCobraDetalData dataTo, HashMap mapa, int startIndex, int endIndex, boolean security) throws RemoteException 
	{	
		Vector resultado = null;	
		Database db = null;
		try {

			db = JDOUtils.getDatabase();
			Hashtable oql = getOQL(dataFrom, dataTo,mapa,security);
			// startIndex and endIndex go to JDOUtils.query unchanged; the overloads supply 1 and
			// Integer.MAX_VALUE to cover the full range.
			Vector cobUsuarEtapaCobraDetals = JDOUtils.query(db, (String)oql.get("oql"), (Vector)oql.get("parameters"), mapa, startIndex, endIndex);
			
			Vector cobUsuarEtapaCobraDetalsTemp = new Vector();
			for(int i=0; i<cobUsuarEtapaCobraDetals.size(); i++) {
				CobUsuarEtapaCobraDetalData cobUsuarEtapaCobraDetal = (CobUsuarEtapaCobraDetalData)cobUsuarEtapaCobraDetals.elementAt(i);

				GenDetaSiccWithDefault ejbDetaSicc = (GenDetaSiccWithDefault)EJBUtils.getEJB("GenDetaSiccWithDefaultBean");			
				ejbDetaSicc.remove();
				
				// The clone receives the replaced references, and the object returned by the query
				// is left as it was loaded.
				CobUsuarEtapaCobraDetalData cobUsuarEtapaCobraDetalTemp = (CobUsuarEtapaCobraDetalData)cobUsuarEtapaCobraDetal.clone();
						
				/*************** RECUPERAR PK *****************************/
				if(cobUsuarEtapaCobraDetal.getZsccOidSecc()!=null)		{
					ZonSecciView ejb = (ZonSecciView)EJBUtils.getEJB("ZonSecciViewBean");
					// The reference is passed as both the from and to argument, and security is
					// boxed so the call reaches that bean's Boolean overload.
					Vector zonSecciViewes = ejb.query(cobUsuarEtapaCobraDetal.getZsccOidSecc(),cobUsuarEtapaCobraDetal.getZsccOidSecc(),mapa, new Boolean(security));
					ejb.remove();
					
					// An empty result is tolerated here, unlike in create: the clone simply keeps
					// the reference it was loaded with.
					if(zonSecciViewes.size()>0){
							cobUsuarEtapaCobraDetalTemp.setZsccOidSecc((ZonSecciViewData)zonSecciViewes.elementAt(0));
					}
				}
				// Same re-fetch for zzonOidZona through ZonZonaViewBean.
				if(cobUsuarEtapaCobraDetal.getZzonOidZona()!=null)		{
					ZonZonaView ejb = (ZonZonaView)EJBUtils.getEJB("ZonZonaViewBean");
					Vector zonZonaViewes = ejb.query(cobUsuarEtapaCobraDetal.getZzonOidZona(),cobUsuarEtapaCobraDetal.getZzonOidZona(),mapa, new Boolean(security));
					ejb.remove();
					
					if(zonZonaViewes.size()>0){
							cobUsuarEtapaCobraDetalTemp.setZzonOidZona((ZonZonaViewData)zonZonaViewes.elementAt(0));
					}
				}
				// Same re-fetch for terrOidTerr through ZonTerriViewBean.
				if(cobUsuarEtapaCobraDetal.getTerrOidTerr()!=null)	{
					ZonTerriView ejb = (ZonTerriView)EJBUtils.getEJB("ZonTerriViewBean");
					Vector zonTerriViewes = ejb.query(cobUsuarEtapaCobraDetal.getTerrOidTerr(),cobUsuarEtapaCobraDetal.getTerrOidTerr(),mapa, new Boolean(security));
					ejb.remove();
					
					if(zonTerriViewes.size()>0){
							cobUsuarEtapaCobraDetalTemp.setTerrOidTerr((ZonTerriViewData)zonTerriViewes.elementAt(0));
					}
				}
				// Same re-fetch for zsgvOidSubgVent through ZonSubGerenVentaViewBean.
				if(cobUsuarEtapaCobraDetal.getZsgvOidSubgVent()!=null)	{
					ZonSubGerenVentaView ejb = (ZonSubGerenVentaView)EJBUtils.getEJB("ZonSubGerenVentaViewBean");
					Vector zonSubGerenVentaViewes = ejb.query(cobUsuarEtapaCobraDetal.getZsgvOidSubgVent(),cobUsuarEtapaCobraDetal.getZsgvOidSubgVent(),mapa, new Boolean(security));
					ejb.remove();
					
					if(zonSubGerenVentaViewes.size()>0){
							cobUsuarEtapaCobraDetalTemp.setZsgvOidSubgVent((ZonSubGerenVentaViewData)zonSubGerenVentaViewes.elementAt(0));
					}
				}
				// Same re-fetch for zorgOidRegi through ZonRegioViewBean.
				if(cobUsuarEtapaCobraDetal.getZorgOidRegi()!=null)		{
					ZonRegioView ejb = (ZonRegioView)EJBUtils.getEJB("ZonRegioViewBean");
					Vector zonRegioViewes = ejb.query(cobUsuarEtapaCobraDetal.getZorgOidRegi(),cobUsuarEtapaCobraDetal.getZorgOidRegi(),mapa, new Boolean(security));
					ejb.remove();
					
					if(zonRegioViewes.size()>0){
							cobUsuarEtapaCobraDetalTemp.setZorgOidRegi((ZonRegioViewData)zonRegioViewes.elementAt(0));
					}
				}
				// Same re-fetch for edtcOidEtapDeudTipoCarg through CobEtapaDeudaTipoCargoBean.
				if(cobUsuarEtapaCobraDetal.getEdtcOidEtapDeudTipoCarg()!=null) {
					CobEtapaDeudaTipoCargo ejb = (CobEtapaDeudaTipoCargo)EJBUtils.getEJB("CobEtapaDeudaTipoCargoBean");
					Vector cobEtapaDeudaTipoCargoes = ejb.query(cobUsuarEtapaCobraDetal.getEdtcOidEtapDeudTipoCarg(),cobUsuarEtapaCobraDetal.getEdtcOidEtapDeudTipoCarg(),mapa, new Boolean(security));
					ejb.remove();
					
					if(cobEtapaDeudaTipoCargoes.size()>0){
							cobUsuarEtapaCobraDetalTemp.setEdtcOidEtapDeudTipoCarg((CobEtapaDeudaTipoCargoData)cobEtapaDeudaTipoCargoes.elementAt(0));
					}
				}
				// Same re-fetch for ueccOidUsuaEtapCobr through CobUsuarEtapaCobraCabecBean.
				if(cobUsuarEtapaCobraDetal.getUeccOidUsuaEtapCobr()!=null)		{
					CobUsuarEtapaCobraCabec ejb = (CobUsuarEtapaCobraCabec)EJBUtils.getEJB("CobUsuarEtapaCobraCabecBean");
					Vector cobUsuarEtapaCobraCabecViewes = ejb.query(cobUsuarEtapaCobraDetal.getUeccOidUsuaEtapCobr(),cobUsuarEtapaCobraDetal.getUeccOidUsuaEtapCobr(),mapa, new Boolean(security));
					ejb.remove();
					
					if(cobUsuarEtapaCobraCabecViewes.size()>0){
							cobUsuarEtapaCobraDetalTemp.setUeccOidUsuaEtapCobr((CobUsuarEtapaCobraCabecData)cobUsuarEtapaCobraCabecViewes.elementAt(0));
					}
				}
				// Same re-fetch for melcOidMetoLiquCobr through CobMetodLiquiBean.
				if(cobUsuarEtapaCobraDetal.getMelcOidMetoLiquCobr()!=null)		{
					CobMetodLiqui ejb = (CobMetodLiqui)EJBUtils.getEJB("CobMetodLiquiBean");
					Vector cobMetodLiquies = ejb.query(cobUsuarEtapaCobraDetal.getMelcOidMetoLiquCobr(),cobUsuarEtapaCobraDetal.getMelcOidMetoLiquCobr(),mapa, new Boolean(security));
					ejb.remove();
					
					if(cobMetodLiquies.size()>0){
							cobUsuarEtapaCobraDetalTemp.setMelcOidMetoLiquCobr((CobMetodLiquiData)cobMetodLiquies.elementAt(0));
					}
				}
				// Same re-fetch for eucoOidEstaUsuaEtapCobr through CobEstadUsuarEtapaCobraBean.
				if(cobUsuarEtapaCobraDetal.getEucoOidEstaUsuaEtapCobr()!=null){
					CobEstadUsuarEtapaCobra ejb = (CobEstadUsuarEtapaCobra)EJBUtils.getEJB("CobEstadUsuarEtapaCobraBean");
					Vector cobEstadUsuarEtapaCobraViewes = ejb.query(cobUsuarEtapaCobraDetal.getEucoOidEstaUsuaEtapCobr(),cobUsuarEtapaCobraDetal.getEucoOidEstaUsuaEtapCobr(),mapa, new Boolean(security));
					ejb.remove();
					
					if(cobEstadUsuarEtapaCobraViewes.size()>0){
							cobUsuarEtapaCobraDetalTemp.setEucoOidEstaUsuaEtapCobr((CobEstadUsuarEtapaCobraData)cobEstadUsuarEtapaCobraViewes.elementAt(0));
					}
				}
				// Same re-fetch for gacaOidGuioArguCabe through CobGuionArgumCabecBean.
				if(cobUsuarEtapaCobraDetal.getGacaOidGuioArguCabe()!=null){
					CobGuionArgumCabec ejb = (CobGuionArgumCabec)EJBUtils.getEJB("CobGuionArgumCabecBean");
					Vector cobGuionArgumCabecViewes = ejb.query(cobUsuarEtapaCobraDetal.getGacaOidGuioArguCabe(),cobUsuarEtapaCobraDetal.getGacaOidGuioArguCabe(),mapa, new Boolean(security));
					ejb.remove();
					
					if(cobGuionArgumCabecViewes.size()>0){
							cobUsuarEtapaCobraDetalTemp.setGacaOidGuioArguCabe((CobGuionArgumCabecData)cobGuionArgumCabecViewes.elementAt(0));
					}
				}
				
				// Clones are collected in the same order as the rows the query returned.
				cobUsuarEtapaCobraDetalsTemp.add(cobUsuarEtapaCobraDetalTemp);			
			}
			
			resultado = cobUsuarEtapaCobraDetalsTemp;
		}	
		catch(Exception e) {
			throw new RemoteException(getClass().getName(),e);
		}
		finally {
			try {
				if(db!=null) {
					db.close();
				}
			}
			catch(Exception e) {
				throw new RemoteException(getClass().getName(),e);
			}
		}	
		return resultado;
	}
	
	/**
	 * Null bounds become 1 and Integer.MAX_VALUE; for example, startIndex 11 with a null endIndex
	 * runs query(…, 11, Integer.MAX_VALUE) with security on.
	 */
	public Vector query(CobUsuarEtapaCobraDetalData dataFrom, CobUsuarEtapaCobraDetalData dataTo, HashMap mapa, Integer startIndex, Integer endIndex) throws RemoteException 
	{
		int tempStartIndex = startIndex == null ? 1 : startIndex.intValue();
		int tempEndIndex = endIndex == null ? Integer.MAX_VALUE : endIndex.intValue();
		
		return query(dataFrom, dataTo, mapa, tempStartIndex, tempEndIndex);
	}

	/**
	 * Same null handling for the bounds, and a null security value becomes true.
	 */
	public Vector query(CobUsuarEtapaCobraDetalData dataFrom, CobUsuarEtapaCobraDetalData dataTo, HashMap mapa, Integer startIndex, Integer endIndex, Boolean security) throws RemoteException 
	{
		int tempStartIndex = startIndex == null ? 1 : startIndex.intValue();
		int tempEndIndex = endIndex == null ? Integer.MAX_VALUE : endIndex.intValue();
		
		return query(dataFrom, dataTo, mapa, tempStartIndex, tempEndIndex, security==null?true:security.booleanValue());
	}

	// Métodos del Enterprise Bean
	public void ejbActivate() throws RemoteException {}
	/**
	 * Container callbacks have empty bodies because the bean keeps no fields to set up or release.
	 */
	public void ejbCreate() throws RemoteException {}
	public void ejbPassivate() throws RemoteException {}
	public void ejbRemove() throws RemoteException {}
	/**
	 * The session context is not stored.
	 */
	public void setSessionContext(SessionContext sc) throws RemoteException {}
	
	/**
	 * Fixed projection over the data class under alias o; every where and security clause in this
	 * class refers to fields through that alias.
	 */
	public String getOQLSelect()
	{
		StringBuffer oql = new StringBuffer();
		oql.append(" SELECT o ");
		oql.append(" FROM   es.calteto.belcorp.mso.CobUsuarEtapaCobraDetalData o ");
		
		return oql.toString();
	}
	
	/**
	 * Returns an empty string, so the getOQL methods add no ordering and row order is left to the
	 * store.
	 */
	public String getOQLOrderBy() 
	{
		StringBuffer oql = new StringBuffer();

		return oql.toString();
	}
	
	/**
	 * Builds an example-based filter in which each non-null field of data adds one predicate, and
	 * empty strings are skipped. The first predicate is prefixed with " WHERE " and later ones
	 * with " AND ", and each takes the next $n with its value appended to parameters in the same
	 * order. Example: id 7 and codUsuaCobr "AB%" give " WHERE o.id=$1 AND o.codUsuaCobr LIKE $2"
	 * with parameters [7, "AB%"]. With no fields set, the clause is an empty string.
	 */
	public Hashtable getOQLWhere(CobUsuarEtapaCobraDetalData data) 
	{
		StringBuffer oql = new StringBuffer();
		Vector parameters = new Vector();

		// Its only job is to choose " WHERE " for the first predicate and " AND " for every later
		// one.
		boolean insertAddStatement = false;
		// Placeholders start at 1 and rise by one per predicate, keeping $n aligned with position
		// n in parameters.
		int index = 1;

		// The id is an exact equality test.
		if (data.getId() != null) {
			oql.append(insertAddStatement==true?" AND ":" WHERE ");
			insertAddStatement = true;
			oql.append("o.id=$"+index);
			parameters.add(data.getId());
			index++;
		}

		// String fields use LIKE with the value as given, so any wildcard must already be in it;
		// without one, the value matches only that exact text.
		if (data.getCodUsuaCobr() != null && !data.getCodUsuaCobr().equals("")) {
			oql.append(insertAddStatement==true?" AND ":" WHERE ");
			insertAddStatement = true;
			oql.append("o.codUsuaCobr LIKE $"+index);
			parameters.add(data.getCodUsuaCobr());
			index++;
		}

		// codEtapDeud follows the same LIKE rule, skipped when null or empty.
		if (data.getCodEtapDeud() != null && !data.getCodEtapDeud().equals("")) {
			oql.append(insertAddStatement==true?" AND ":" WHERE ");
			insertAddStatement = true;
			oql.append("o.codEtapDeud LIKE $"+index);
			parameters.add(data.getCodEtapDeud());
			index++;
		}

		// valTipoCarg follows the same LIKE rule.
		if (data.getValTipoCarg() != null && !data.getValTipoCarg().equals("")) {
			oql.append(insertAddStatement==true?" AND ":" WHERE ");
			insertAddStatement = true;
			oql.append("o.valTipoCarg LIKE $"+index);
			parameters.add(data.getValTipoCarg());
			index++;
		}

		/******************** CREAR CLAUSULA WHERE **********************/ 
		if(data.getZsccOidSecc()!=null)	
		{
			// Reference fields add an = test, binding the referenced data object itself as the
			// parameter.
			oql.append(insertAddStatement==true?" AND ":" WHERE ");
			insertAddStatement = true;
			oql.append("o.zsccOidSecc=$"+index);
			parameters.add(data.getZsccOidSecc());
			index++;
		}
		
		// zzonOidZona adds an equality test when set.
		if(data.getZzonOidZona()!=null)	
		{
			oql.append(insertAddStatement==true?" AND ":" WHERE ");
			insertAddStatement = true;
			oql.append("o.zzonOidZona=$"+index);
			parameters.add(data.getZzonOidZona());
			index++;
		}
		
		// terrOidTerr adds an equality test when set.
		if(data.getTerrOidTerr()!=null)	
		{
			oql.append(insertAddStatement==true?" AND ":" WHERE ");
			insertAddStatement = true;
			oql.append("o.terrOidTerr=$"+index);
			parameters.add(data.getTerrOidTerr());
			index++;
		}
		
		// zsgvOidSubgVent adds an equality test when set.
		if(data.getZsgvOidSubgVent()!=null)	
		{
			oql.append(insertAddStatement==true?" AND ":" WHERE ");
			insertAddStatement = true;
			oql.append("o.zsgvOidSubgVent=$"+index);
			parameters.add(data.getZsgvOidSubgVent());
			index++;
		}
		
		// zorgOidRegi adds an equality test when set.
		if(data.getZorgOidRegi()!=null)	
		{
			oql.append(insertAddStatement==true?" AND ":" WHERE ");
			insertAddStatement = true;
			oql.append("o.zorgOidRegi=$"+index);
			parameters.add(data.getZorgOidRegi());
			index++;
		}
		
		// edtcOidEtapDeudTipoCarg adds an equality test when set.
		if(data.getEdtcOidEtapDeudTipoCarg()!=null) 
		{
			oql.append(insertAddStatement==true?" AND ":" WHERE ");
			insertAddStatement = true;
			oql.append("o.edtcOidEtapDeudTipoCarg=$"+index);
			parameters.add(data.getEdtcOidEtapDeudTipoCarg());
			index++;
		}
		
		// ueccOidUsuaEtapCobr adds an equality test when set.
		if(data.getUeccOidUsuaEtapCobr()!=null)	
		{
			oql.append(insertAddStatement==true?" AND ":" WHERE ");
			insertAddStatement = true;
			oql.append("o.ueccOidUsuaEtapCobr=$"+index);
			parameters.add(data.getUeccOidUsuaEtapCobr());
			index++;
		}
		
		// melcOidMetoLiquCobr adds an equality test when set.
		if(data.getMelcOidMetoLiquCobr()!=null)	
		{
			oql.append(insertAddStatement==true?" AND ":" WHERE ");
			insertAddStatement = true;
			oql.append("o.melcOidMetoLiquCobr=$"+index);
			parameters.add(data.getMelcOidMetoLiquCobr());
			index++;
		}
		
		// eucoOidEstaUsuaEtapCobr adds an equality test when set.
		if(data.getEucoOidEstaUsuaEtapCobr()!=null)		
		{
			oql.append(insertAddStatement==true?" AND ":" WHERE ");
			insertAddStatement = true;
			oql.append("o.eucoOidEstaUsuaEtapCobr=$"+index);
			parameters.add(data.getEucoOidEstaUsuaEtapCobr());
			index++;
		}
		
		// gacaOidGuioArguCabe is the last predicate, so when it is set its $n is the highest
		// number.
		if(data.getGacaOidGuioArguCabe()!=null)	
		{
			oql.append(insertAddStatement==true?" AND ":" WHERE ");
			insertAddStatement = true;
			oql.append("o.gacaOidGuioArguCabe=$"+index);
			parameters.add(data.getGacaOidGuioArguCabe());
			index++;
		}
		
		// The result uses the same "oql" and "parameters" keys as every other query-text method
		// here, and callers read it back by those names.
		Hashtable metaOql = new Hashtable();

		metaOql.put("oql",oql.toString());
		metaOql.put("parameters",parameters);

		return metaOql;
	}
	
	/**
	 * Builds a range filter from two example objects. For each field, if both bounds are set and
	 * equal, one equality test is added (a LIKE for strings); otherwise a from value adds >= and a
	 * to value adds <=, each only when set. Strings never get range operators: each non-empty
	 * bound adds its own LIKE. Example: from.id 3 and to.id 9 give " WHERE o.id>=$1 AND o.id<=$2"
	 * with [3, 9], while from.id 5 and to.id 5 give " WHERE o.id = $1" with [5].
	 */
	public Hashtable getOQLWhereFromTo(CobUsuarEtapaCobraDetalData dataFrom, CobUsuarEtapaCobraDetalData dataTo) 
	{
		StringBuffer oql = new StringBuffer();
		Vector parameters = new Vector();

		boolean insertAddStatement = false;
		int index = 1;

		// Both ids are set and equal, so a single equality test replaces the pair of bounds.
		if (dataFrom.getId() != null && dataTo.getId() != null && dataFrom.getId().equals(dataTo.getId())) {
			// This test always holds here because the outer condition already required a non-null
			// from id.
			if (dataFrom.getId() != null) {
				oql.append(insertAddStatement==true?" AND ":" WHERE ");
				insertAddStatement = true;			
				oql.append("o.id = $" + index); 
				index++; 
				parameters.add(dataFrom.getId());
			}
		} 
		else {
			// Open-ended ranges are allowed: a from id alone adds only o.id>=$n, and a to id alone
			// adds only o.id<=$n.
			if (dataFrom.getId() != null) {
				oql.append(insertAddStatement==true?" AND ":" WHERE ");
				insertAddStatement = true;
				oql.append("o.id>=$" +index);
				index++;
				parameters.add(dataFrom.getId());
			}
			if (dataTo.getId() != null) {
				oql.append(insertAddStatement==true?" AND ":" WHERE ");
				insertAddStatement = true;		
				oql.append("o.id<=$" +index);
				index++;
				parameters.add(dataTo.getId());
			}
		}
							
		// Equal string bounds give one LIKE, and an equal empty string adds nothing.
		if (dataFrom.getCodUsuaCobr() != null && dataTo.getCodUsuaCobr() != null && dataFrom.getCodUsuaCobr().equals(dataTo.getCodUsuaCobr())) {
			if (dataFrom.getCodUsuaCobr() != null && !dataFrom.getCodUsuaCobr().equals("")) {
				oql.append(insertAddStatement==true?" AND ":" WHERE ");
				insertAddStatement = true;
				oql.append("o.codUsuaCobr LIKE $"+index);
				index++;
				parameters.add(dataFrom.getCodUsuaCobr());
			}
		} 
		else {
			// Different string bounds each add a LIKE, so from "A%" and to "B%" produce two LIKE
			// tests that a row must both satisfy.
			if (dataFrom.getCodUsuaCobr() != null) {

				if (!dataFrom.getCodUsuaCobr().equals("")) {
					oql.append(insertAddStatement==true?" AND ":" WHERE ");
					insertAddStatement = true;
					oql.append("o.codUsuaCobr LIKE $"+index);
					index++;
					parameters.add(dataFrom.getCodUsuaCobr());
				}

			}
			// A null or empty to value adds nothing.
			if (dataTo.getCodUsuaCobr() != null) {

				if (!dataTo.getCodUsuaCobr().equals("")) {
					oql.append(insertAddStatement==true?" AND ":" WHERE ");
					insertAddStatement = true;
					oql.append("o.codUsuaCobr LIKE $"+index);
					index++;
					parameters.add(dataTo.getCodUsuaCobr());
				}
			}
		}
							
		// codEtapDeud follows the same rules for equal and different string bounds.
		if (dataFrom.getCodEtapDeud() != null && dataTo.getCodEtapDeud() != null && dataFrom.getCodEtapDeud().equals(dataTo.getCodEtapDeud())) {
			if (dataFrom.getCodEtapDeud() != null && !dataFrom.getCodEtapDeud().equals("")) {
				oql.append(insertAddStatement==true?" AND ":" WHERE ");
				insertAddStatement = true;
				oql.append("o.codEtapDeud LIKE $"+index);
				index++;
				parameters.add(dataFrom.getCodEtapDeud());
			}
		} 
		else {
			if (dataFrom.getCodEtapDeud() != null) {

				if (!dataFrom.getCodEtapDeud().equals("")) {
					oql.append(insertAddStatement==true?" AND ":" WHERE ");
					insertAddStatement = true;
					oql.append("o.codEtapDeud LIKE $"+index);
					index++;
					parameters.add(dataFrom.getCodEtapDeud());
				}

			}
			if (dataTo.getCodEtapDeud() != null) {

				if (!dataTo.getCodEtapDeud().equals("")) {
					oql.append(insertAddStatement==true?" AND ":" WHERE ");
					insertAddStatement = true;
					oql.append("o.codEtapDeud LIKE $"+index);
					index++;
					parameters.add(dataTo.getCodEtapDeud());
				}
			}
		}
							
		// valTipoCarg follows the same string rules.
		if (dataFrom.getValTipoCarg() != null && dataTo.getValTipoCarg() != null && dataFrom.getValTipoCarg().equals(dataTo.getValTipoCarg())) {
			if (dataFrom.getValTipoCarg() != null && !dataFrom.getValTipoCarg().equals("")) {
				oql.append(insertAddStatement==true?" AND ":" WHERE ");
				insertAddStatement = true;
				oql.append("o.valTipoCarg LIKE $"+index);
				index++;
				parameters.add(dataFrom.getValTipoCarg());
			}
		} 
		else {
			if (dataFrom.getValTipoCarg() != null) {

				if (!dataFrom.getValTipoCarg().equals("")) {
					oql.append(insertAddStatement==true?" AND ":" WHERE ");
					insertAddStatement = true;
					oql.append("o.valTipoCarg LIKE $"+index);
					index++;
					parameters.add(dataFrom.getValTipoCarg());
				}

			}
			if (dataTo.getValTipoCarg() != null) {

				if (!dataTo.getValTipoCarg().equals("")) {
					oql.append(insertAddStatement==true?" AND ":" WHERE ");
					insertAddStatement = true;
					oql.append("o.valTipoCarg LIKE $"+index);
					index++;
					parameters.add(dataTo.getValTipoCarg());
				}
			}
		}
		
		/********** CREAR CLAUSULAS WHERE ****************/
						
		if (dataFrom.getZsccOidSecc() != null && dataTo.getZsccOidSecc() != null && dataFrom.getZsccOidSecc().equals(dataTo.getZsccOidSecc())) {			
			// Equal section references give a single = test.
			if (dataFrom.getZsccOidSecc() != null) {			
				oql.append(insertAddStatement==true?" AND ":" WHERE ");
				insertAddStatement = true;			
				oql.append("o.zsccOidSecc = $" + index); 
				index++; 
				parameters.add(dataFrom.getZsccOidSecc());						
			}			
		} 
		else {
			// Unequal or half-set section references give >= and <= tests bound to the data
			// objects themselves.
			if (dataFrom.getZsccOidSecc() != null) {
				oql.append(insertAddStatement==true?" AND ":" WHERE ");
				insertAddStatement = true;
				oql.append("o.zsccOidSecc>=$" + index);
				index++;				
				parameters.add(dataFrom.getZsccOidSecc());				
			}
			if (dataTo.getZsccOidSecc() != null) {
				oql.append(insertAddStatement==true?" AND ":" WHERE ");
				insertAddStatement = true;			
				oql.append("o.zsccOidSecc<=$" + index);
				index++;				
				parameters.add(dataTo.getZsccOidSecc());				
			}
		}		
		
		// zzonOidZona uses the equal-versus-range choice.
		if (dataFrom.getZzonOidZona() != null && dataTo.getZzonOidZona() != null && dataFrom.getZzonOidZona().equals(dataTo.getZzonOidZona())) {			
			if (dataFrom.getZzonOidZona() != null) {			
				oql.append(insertAddStatement==true?" AND ":" WHERE ");
				insertAddStatement = true;			
				oql.append("o.zzonOidZona = $" + index); 
				index++; 
				parameters.add(dataFrom.getZzonOidZona());						
			}			
		} 
		else {
			if (dataFrom.getZzonOidZona() != null) {
				oql.append(insertAddStatement==true?" AND ":" WHERE ");
				insertAddStatement = true;
				oql.append("o.zzonOidZona>=$" + index);
				index++;				
				parameters.add(dataFrom.getZzonOidZona());				
			}
			if (dataTo.getZzonOidZona() != null) {
				oql.append(insertAddStatement==true?" AND ":" WHERE ");
				insertAddStatement = true;			
				oql.append("o.zzonOidZona<=$" + index);
				index++;				
				parameters.add(dataTo.getZzonOidZona());				
			}
		}
		
		// terrOidTerr uses the equal-versus-range choice.
		if (dataFrom.getTerrOidTerr() != null && dataTo.getTerrOidTerr() != null && dataFrom.getTerrOidTerr().equals(dataTo.getTerrOidTerr())) {			
			if (dataFrom.getTerrOidTerr() != null) {			
				oql.append(insertAddStatement==true?" AND ":" WHERE ");
				insertAddStatement = true;			
				oql.append("o.terrOidTerr = $" + index); 
				index++; 
				parameters.add(dataFrom.getTerrOidTerr());						
			}			
		} 
		else {
			if (dataFrom.getTerrOidTerr() != null) {
				oql.append(insertAddStatement==true?" AND ":" WHERE ");
				insertAddStatement = true;
				oql.append("o.terrOidTerr>=$" + index);
				index++;				
				parameters.add(dataFrom.getTerrOidTerr());				
			}
			if (dataTo.getTerrOidTerr() != null) {
				oql.append(insertAddStatement==true?" AND ":" WHERE ");
				insertAddStatement = true;			
				oql.append("o.terrOidTerr<=$" + index);
				index++;				
				parameters.add(dataTo.getTerrOidTerr());				
			}
		}
		
		// zsgvOidSubgVent uses the equal-versus-range choice.
		if (dataFrom.getZsgvOidSubgVent() != null && dataTo.getZsgvOidSubgVent() != null && dataFrom.getZsgvOidSubgVent().equals(dataTo.getZsgvOidSubgVent())) {			
			if (dataFrom.getZsgvOidSubgVent() != null) {			
				oql.append(insertAddStatement==true?" AND ":" WHERE ");
				insertAddStatement = true;			
				oql.append("o.zsgvOidSubgVent = $" + index); 
				index++; 
				parameters.add(dataFrom.getZsgvOidSubgVent());						
			}			
		} 
		else {
			if (dataFrom.getZsgvOidSubgVent() != null) {
				oql.append(insertAddStatement==true?" AND ":" WHERE ");
				insertAddStatement = true;
				oql.append("o.zsgvOidSubgVent>=$" + index);
				index++;				
				parameters.add(dataFrom.getZsgvOidSubgVent());				
			}
			if (dataTo.getZsgvOidSubgVent() != null) {
				oql.append(insertAddStatement==true?" AND ":" WHERE ");
				insertAddStatement = true;			
				oql.append("o.zsgvOidSubgVent<=$" + index);
				index++;				
				parameters.add(dataTo.getZsgvOidSubgVent());				
			}
		}
		
		// zorgOidRegi uses the equal-versus-range choice.
		if (dataFrom.getZorgOidRegi() != null && dataTo.getZorgOidRegi() != null && dataFrom.getZorgOidRegi().equals(dataTo.getZorgOidRegi())) {			
			if (dataFrom.getZorgOidRegi() != null) {			
				oql.append(insertAddStatement==true?" AND ":" WHERE ");
				insertAddStatement = true;			
				oql.append("o.zorgOidRegi = $" + index); 
				index++; 
				parameters.add(dataFrom.getZorgOidRegi());						
			}			
		} 
		else {
			if (dataFrom.getZorgOidRegi() != null) {
				oql.append(insertAddStatement==true?" AND ":" WHERE ");
				insertAddStatement = true;
				oql.append("o.zorgOidRegi>=$" + index);
				index++;				
				parameters.add(dataFrom.getZorgOidRegi());				
			}
			if (dataTo.getZorgOidRegi() != null) {
				oql.append(insertAddStatement==true?" AND ":" WHERE ");
				insertAddStatement = true;			
				oql.append("o.zorgOidRegi<=$" + index);
				index++;				
				parameters.add(dataTo.getZorgOidRegi());				
			}
		}
		
		// edtcOidEtapDeudTipoCarg uses the equal-versus-range choice.
		if (dataFrom.getEdtcOidEtapDeudTipoCarg() != null && dataTo.getEdtcOidEtapDeudTipoCarg() != null && dataFrom.getEdtcOidEtapDeudTipoCarg().equals(dataTo.getEdtcOidEtapDeudTipoCarg())) {			
			if (dataFrom.getEdtcOidEtapDeudTipoCarg() != null) {			
				oql.append(insertAddStatement==true?" AND ":" WHERE ");
				insertAddStatement = true;			
				oql.append("o.edtcOidEtapDeudTipoCarg = $" + index); 
				index++; 
				parameters.add(dataFrom.getEdtcOidEtapDeudTipoCarg());						
			}			
		} 
		else {
			if (dataFrom.getEdtcOidEtapDeudTipoCarg() != null) {
				oql.append(insertAddStatement==true?" AND ":" WHERE ");
				insertAddStatement = true;
				oql.append("o.edtcOidEtapDeudTipoCarg>=$" + index);
				index++;				
				parameters.add(dataFrom.getEdtcOidEtapDeudTipoCarg());				
			}
			if (dataTo.getEdtcOidEtapDeudTipoCarg() != null) {
				oql.append(insertAddStatement==true?" AND ":" WHERE ");
				insertAddStatement = true;			
				oql.append("o.edtcOidEtapDeudTipoCarg<=$" + index);
				index++;				
				parameters.add(dataTo.getEdtcOidEtapDeudTipoCarg());
			}
		}
		
		// ueccOidUsuaEtapCobr uses the equal-versus-range choice.
		if (dataFrom.getUeccOidUsuaEtapCobr() != null && dataTo.getUeccOidUsuaEtapCobr() != null && dataFrom.getUeccOidUsuaEtapCobr().equals(dataTo.getUeccOidUsuaEtapCobr())) {			
			if (dataFrom.getUeccOidUsuaEtapCobr() != null) {			
				oql.append(insertAddStatement==true?" AND ":" WHERE ");
				insertAddStatement = true;			
				oql.append("o.ueccOidUsuaEtapCobr = $" + index); 
				index++; 
				parameters.add(dataFrom.getUeccOidUsuaEtapCobr());						
			}			
		} 
		else {
			if (dataFrom.getUeccOidUsuaEtapCobr() != null) {
				oql.append(insertAddStatement==true?" AND ":" WHERE ");
				insertAddStatement = true;
				oql.append("o.ueccOidUsuaEtapCobr>=$" + index);
				index++;				
				parameters.add(dataFrom.getUeccOidUsuaEtapCobr());				
			}
			if (dataTo.getUeccOidUsuaEtapCobr() != null) {
				oql.append(insertAddStatement==true?" AND ":" WHERE ");
				insertAddStatement = true;			
				oql.append("o.ueccOidUsuaEtapCobr<=$" + index);
				index++;				
				parameters.add(dataTo.getUeccOidUsuaEtapCobr());				
			}
		}
		
		// melcOidMetoLiquCobr uses the equal-versus-range choice.
		if (dataFrom.getMelcOidMetoLiquCobr() != null && dataTo.getMelcOidMetoLiquCobr() != null && dataFrom.getMelcOidMetoLiquCobr().equals(dataTo.getMelcOidMetoLiquCobr())) {			
			if (dataFrom.getMelcOidMetoLiquCobr() != null) {			
				oql.append(insertAddStatement==true?" AND ":" WHERE ");
				insertAddStatement = true;			
				oql.append("o.melcOidMetoLiquCobr = $" + index); 
				index++; 
				parameters.add(dataFrom.getMelcOidMetoLiquCobr());						
			}			
		} 
		else {
			if (dataFrom.getMelcOidMetoLiquCobr() != null) {
				oql.append(insertAddStatement==true?" AND ":" WHERE ");
				insertAddStatement = true;
				oql.append("o.melcOidMetoLiquCobr>=$" + index);
				index++;				
				parameters.add(dataFrom.getMelcOidMetoLiquCobr());				
			}
			if (dataTo.getMelcOidMetoLiquCobr() != null) {
				oql.append(insertAddStatement==true?" AND ":" WHERE ");
				insertAddStatement = true;			
				oql.append("o.melcOidMetoLiquCobr<=$" + index);
				index++;				
				parameters.add(dataTo.getMelcOidMetoLiquCobr());				
			}
		}
		
		// eucoOidEstaUsuaEtapCobr uses the equal-versus-range choice.
		if (dataFrom.getEucoOidEstaUsuaEtapCobr() != null && dataTo.getEucoOidEstaUsuaEtapCobr() != null && dataFrom.getEucoOidEstaUsuaEtapCobr().equals(dataTo.getEucoOidEstaUsuaEtapCobr())) {			
			if (dataFrom.getEucoOidEstaUsuaEtapCobr() != null) {			
				oql.append(insertAddStatement==true?" AND ":" WHERE ");
				insertAddStatement = true;			
				oql.append("o.eucoOidEstaUsuaEtapCobr = $" + index); 
				index++; 
				parameters.add(dataFrom.getEucoOidEstaUsuaEtapCobr());						
			}			
		} 
		else {
			if (dataFrom.getEucoOidEstaUsuaEtapCobr() != null) {
				oql.append(insertAddStatement==true?" AND ":" WHERE ");
				insertAddStatement = true;
				oql.append("o.eucoOidEstaUsuaEtapCobr>=$" + index);
				index++;				
				parameters.add(dataFrom.getEucoOidEstaUsuaEtapCobr());				
			}
			if (dataTo.getEucoOidEstaUsuaEtapCobr() != null) {
				oql.append(insertAddStatement==true?" AND ":" WHERE ");
				insertAddStatement = true;			
				oql.append("o.eucoOidEstaUsuaEtapCobr<=$" + index);
				index++;				
				parameters.add(dataTo.getEucoOidEstaUsuaEtapCobr());				
			}
		}
		
		// gacaOidGuioArguCabe is the last field, so its placeholder numbers come after all the
		// others set.
		if (dataFrom.getGacaOidGuioArguCabe() != null && dataTo.getGacaOidGuioArguCabe() != null && dataFrom.getGacaOidGuioArguCabe().equals(dataTo.getGacaOidGuioArguCabe())) {			
			if (dataFrom.getGacaOidGuioArguCabe() != null) {			
				oql.append(insertAddStatement==true?" AND ":" WHERE ");
				insertAddStatement = true;			
				oql.append("o.gacaOidGuioArguCabe = $" + index); 
				index++; 
				parameters.add(dataFrom.getGacaOidGuioArguCabe());						
			}			
		} 
		else {
			if (dataFrom.getGacaOidGuioArguCabe() != null) {
				oql.append(insertAddStatement==true?" AND ":" WHERE ");
				insertAddStatement = true;
				oql.append("o.gacaOidGuioArguCabe>=$" + index);
				index++;				
				parameters.add(dataFrom.getGacaOidGuioArguCabe());				
			}
			if (dataTo.getGacaOidGuioArguCabe() != null) {
				oql.append(insertAddStatement==true?" AND ":" WHERE ");
				insertAddStatement = true;			
				oql.append("o.gacaOidGuioArguCabe<=$" + index);
				index++;				
				parameters.add(dataTo.getGacaOidGuioArguCabe());				
			}
		}
		
		
		
		// If neither object has any field set, the clause is empty and parameters is an empty
		// Vector.
		Hashtable metaOql = new Hashtable();

		metaOql.put("oql",oql.toString());
		metaOql.put("parameters",parameters);

		return metaOql;
	}
	
	/**
	 * Produces the same clauses, in the same parameter order, as the two-argument form; this is
	 * the variant the security-aware getOQL calls.
	 */
	public Hashtable getOQLWhereFromTo(CobUsuarEtapaCobraDetalData dataFrom, CobUsuarEtapaCobraDetalData dataTo, HashMap mapa) 
	{
		StringBuffer oql = new StringBuffer();
		Vector parameters = new Vector();

		boolean insertAddStatement = false;
		int index = 1;

		// Equal ids collapse to o.id = $n, exactly as in the two-argument form.
		if (dataFrom.getId() != null && dataTo.getId() != null && dataFrom.getId().equals(dataTo.getId())) {
			if (dataFrom.getId() != null) {
				oql.append(insertAddStatement==true?" AND ":" WHERE ");
				insertAddStatement = true;			
				oql.append("o.id = $" + index); 
				index++; 
				parameters.add(dataFrom.getId());
			}
		} 
		else {
			if (dataFrom.getId() != null) {
				oql.append(insertAddStatement==true?" AND ":" WHERE ");
				insertAddStatement = true;
				oql.append("o.id>=$" +index);
				index++;
				parameters.add(dataFrom.getId());
			}
			if (dataTo.getId() != null) {
				oql.append(insertAddStatement==true?" AND ":" WHERE ");
				insertAddStatement = true;		
				oql.append("o.id<=$" +index);
				index++;
				parameters.add(dataTo.getId());
			}
		}
							
		// String handling matches the two-argument form: equal bounds give one LIKE, and different
		// bounds give one LIKE for each non-empty value.
		if (dataFrom.getCodUsuaCobr() != null && dataTo.getCodUsuaCobr() != null && dataFrom.getCodUsuaCobr().equals(dataTo.getCodUsuaCobr())) {
			if (dataFrom.getCodUsuaCobr() != null && !dataFrom.getCodUsuaCobr().equals("")) {
				oql.append(insertAddStatement==true?" AND ":" WHERE ");
				insertAddStatement = true;
				oql.append("o.codUsuaCobr LIKE $"+index);
				index++;
				parameters.add(dataFrom.getCodUsuaCobr());
			}
		} 
		else {
			if (dataFrom.getCodUsuaCobr() != null) {

				if (!dataFrom.getCodUsuaCobr().equals("")) {
					oql.append(insertAddStatement==true?" AND ":" WHERE ");
					insertAddStatement = true;
					oql.append("o.codUsuaCobr LIKE $"+index);
					index++;
					parameters.add(dataFrom.getCodUsuaCobr());
				}

			}
			if (dataTo.getCodUsuaCobr() != null) {

				if (!dataTo.getCodUsuaCobr().equals("")) {
					oql.append(insertAddStatement==true?" AND ":" WHERE ");
					insertAddStatement = true;
					oql.append("o.codUsuaCobr LIKE $"+index);
					index++;
					parameters.add(dataTo.getCodUsuaCobr());
				}
			}
		}
							
		if (dataFrom.getCodEtapDeud() != null && dataTo.getCodEtapDeud() != null && dataFrom.getCodEtapDeud().equals(dataTo.getCodEtapDeud())) {
			if (dataFrom.getCodEtapDeud() != null && !dataFrom.getCodEtapDeud().equals("")) {
				oql.append(insertAddStatement==true?" AND ":" WHERE ");
				insertAddStatement = true;
				oql.append("o.codEtapDeud LIKE $"+index);
				index++;
				parameters.add(dataFrom.getCodEtapDeud());
			}
		} 
		else {
			if (dataFrom.getCodEtapDeud() != null) {

				if (!dataFrom.getCodEtapDeud().equals("")) {
					oql.append(insertAddStatement==true?" AND ":" WHERE ");
					insertAddStatement = true;
					oql.append("o.codEtapDeud LIKE $"+index);
					index++;
					parameters.add(dataFrom.getCodEtapDeud());
				}

			}
			if (dataTo.getCodEtapDeud() != null) {

				if (!dataTo.getCodEtapDeud().equals("")) {
					oql.append(insertAddStatement==true?" AND ":" WHERE ");
					insertAddStatement = true;
					oql.append("o.codEtapDeud LIKE $"+index);
					index++;
					parameters.add(dataTo.getCodEtapDeud());
				}
			}
		}
							
		if (dataFrom.getValTipoCarg() != null && dataTo.getValTipoCarg() != null && dataFrom.getValTipoCarg().equals(dataTo.getValTipoCarg())) {
			if (dataFrom.getValTipoCarg() != null && !dataFrom.getValTipoCarg().equals("")) {
				oql.append(insertAddStatement==true?" AND ":" WHERE ");
				insertAddStatement = true;
				oql.append("o.valTipoCarg LIKE $"+index);
				index++;
				parameters.add(dataFrom.getValTipoCarg());
			}
		} 
		else {
			if (dataFrom.getValTipoCarg() != null) {

				if (!dataFrom.getValTipoCarg().equals("")) {
					oql.append(insertAddStatement==true?" AND ":" WHERE ");
					insertAddStatement = true;
					oql.append("o.valTipoCarg LIKE $"+index);
					index++;
					parameters.add(dataFrom.getValTipoCarg());
				}

			}
			if (dataTo.getValTipoCarg() != null) {

				if (!dataTo.getValTipoCarg().equals("")) {
					oql.append(insertAddStatement==true?" AND ":" WHERE ");
					insertAddStatement = true;
					oql.append("o.valTipoCarg LIKE $"+index);
					index++;
					parameters.add(dataTo.getValTipoCarg());
				}
			}
		}
		
		/********** CREAR CLAUSULAS WHERE ****************/
						
		if (dataFrom.getZsccOidSecc() != null && dataTo.getZsccOidSecc() != null && dataFrom.getZsccOidSecc().equals(dataTo.getZsccOidSecc())) {			
			if (dataFrom.getZsccOidSecc() != null) {			
				oql.append(insertAddStatement==true?" AND ":" WHERE ");
				insertAddStatement = true;			
				oql.append("o.zsccOidSecc = $" + index); 
				index++; 
				parameters.add(dataFrom.getZsccOidSecc());						
			}			
		} 
		else {
			if (dataFrom.getZsccOidSecc() != null) {
				oql.append(insertAddStatement==true?" AND ":" WHERE ");
				insertAddStatement = true;
				oql.append("o.zsccOidSecc>=$" + index);
				index++;				
				parameters.add(dataFrom.getZsccOidSecc());				
			}
			if (dataTo.getZsccOidSecc() != null) {
				oql.append(insertAddStatement==true?" AND ":" WHERE ");
				insertAddStatement = true;			
				oql.append("o.zsccOidSecc<=$" + index);
				index++;				
				parameters.add(dataTo.getZsccOidSecc());				
			}
		}		
		
		if (dataFrom.getZzonOidZona() != null && dataTo.getZzonOidZona() != null && dataFrom.getZzonOidZona().equals(dataTo.getZzonOidZona())) {			
			if (dataFrom.getZzonOidZona() != null) {			
				oql.append(insertAddStatement==true?" AND ":" WHERE ");
				insertAddStatement = true;			
				oql.append("o.zzonOidZona = $" + index); 
				index++; 
				parameters.add(dataFrom.getZzonOidZona());						
			}			
		} 
		else {
			if (dataFrom.getZzonOidZona() != null) {
				oql.append(insertAddStatement==true?" AND ":" WHERE ");
				insertAddStatement = true;
				oql.append("o.zzonOidZona>=$" + index);
				index++;				
				parameters.add(dataFrom.getZzonOidZona());				
			}
			if (dataTo.getZzonOidZona() != null) {
				oql.append(insertAddStatement==true?" AND ":" WHERE ");
				insertAddStatement = true;			
				oql.append("o.zzonOidZona<=$" + index);
				index++;				
				parameters.add(dataTo.getZzonOidZona());				
			}
		}
		
		if (dataFrom.getTerrOidTerr() != null && dataTo.getTerrOidTerr() != null && dataFrom.getTerrOidTerr().equals(dataTo.getTerrOidTerr())) {			
			if (dataFrom.getTerrOidTerr() != null) {			
				oql.append(insertAddStatement==true?" AND ":" WHERE ");
				insertAddStatement = true;			
				oql.append("o.terrOidTerr = $" + index); 
				index++; 
				parameters.add(dataFrom.getTerrOidTerr());						
			}			
		} 
		else {
			if (dataFrom.getTerrOidTerr() != null) {
				oql.append(insertAddStatement==true?" AND ":" WHERE ");
				insertAddStatement = true;
				oql.append("o.terrOidTerr>=$" + index);
				index++;				
				parameters.add(dataFrom.getTerrOidTerr());				
			}
			if (dataTo.getTerrOidTerr() != null) {
				oql.append(insertAddStatement==true?" AND ":" WHERE ");
				insertAddStatement = true;			
				oql.append("o.terrOidTerr<=$" + index);
				index++;				
				parameters.add(dataTo.getTerrOidTerr());				
			}
		}
		
		if (dataFrom.getZsgvOidSubgVent() != null && dataTo.getZsgvOidSubgVent() != null && dataFrom.getZsgvOidSubgVent().equals(dataTo.getZsgvOidSubgVent())) {			
			if (dataFrom.getZsgvOidSubgVent() != null) {			
				oql.append(insertAddStatement==true?" AND ":" WHERE ");
				insertAddStatement = true;			
				oql.append("o.zsgvOidSubgVent = $" + index); 
				index++; 
				parameters.add(dataFrom.getZsgvOidSubgVent());						
			}			
		} 
		else {
			if (dataFrom.getZsgvOidSubgVent() != null) {
				oql.append(insertAddStatement==true?" AND ":" WHERE ");
				insertAddStatement = true;
				oql.append("o.zsgvOidSubgVent>=$" + index);
				index++;				
				parameters.add(dataFrom.getZsgvOidSubgVent());				
			}
			if (dataTo.getZsgvOidSubgVent() != null) {
				oql.append(insertAddStatement==true?" AND ":" WHERE ");
				insertAddStatement = true;			
				oql.append("o.zsgvOidSubgVent<=$" + index);
				index++;				
				parameters.add(dataTo.getZsgvOidSubgVent());				
			}
		}
		
		if (dataFrom.getZorgOidRegi() != null && dataTo.getZorgOidRegi() != null && dataFrom.getZorgOidRegi().equals(dataTo.getZorgOidRegi())) {			
			if (dataFrom.getZorgOidRegi() != null) {			
				oql.append(insertAddStatement==true?" AND ":" WHERE ");
				insertAddStatement = true;			
				oql.append("o.zorgOidRegi = $" + index); 
				index++; 
				parameters.add(dataFrom.getZorgOidRegi());						
			}			
		} 
		else {
			if (dataFrom.getZorgOidRegi() != null) {
				oql.append(insertAddStatement==true?" AND ":" WHERE ");
				insertAddStatement = true;
				oql.append("o.zorgOidRegi>=$" + index);
				index++;				
				parameters.add(dataFrom.getZorgOidRegi());				
			}
			if (dataTo.getZorgOidRegi() != null) {
				oql.append(insertAddStatement==true?" AND ":" WHERE ");
				insertAddStatement = true;			
				oql.append("o.zorgOidRegi<=$" + index);
				index++;				
				parameters.add(dataTo.getZorgOidRegi());				
			}
		}
		
		if (dataFrom.getEdtcOidEtapDeudTipoCarg() != null && dataTo.getEdtcOidEtapDeudTipoCarg() != null && dataFrom.getEdtcOidEtapDeudTipoCarg().equals(dataTo.getEdtcOidEtapDeudTipoCarg())) {			
			if (dataFrom.getEdtcOidEtapDeudTipoCarg() != null) {			
				oql.append(insertAddStatement==true?" AND ":" WHERE ");
				insertAddStatement = true;			
				oql.append("o.edtcOidEtapDeudTipoCarg = $" + index); 
				index++; 
				parameters.add(dataFrom.getEdtcOidEtapDeudTipoCarg());						
			}			
		} 
		else {
			if (dataFrom.getEdtcOidEtapDeudTipoCarg() != null) {
				oql.append(insertAddStatement==true?" AND ":" WHERE ");
				insertAddStatement = true;
				oql.append("o.edtcOidEtapDeudTipoCarg>=$" + index);
				index++;				
				parameters.add(dataFrom.getEdtcOidEtapDeudTipoCarg());				
			}
			if (dataTo.getEdtcOidEtapDeudTipoCarg() != null) {
				oql.append(insertAddStatement==true?" AND ":" WHERE ");
				insertAddStatement = true;			
				oql.append("o.edtcOidEtapDeudTipoCarg<=$" + index);
				index++;				
				parameters.add(dataTo.getEdtcOidEtapDeudTipoCarg());				
			}
		}

		
		if (dataFrom.getUeccOidUsuaEtapCobr() != null && dataTo.getUeccOidUsuaEtapCobr() != null && dataFrom.getUeccOidUsuaEtapCobr().equals(dataTo.getUeccOidUsuaEtapCobr())) {			
			if (dataFrom.getUeccOidUsuaEtapCobr() != null) {			
				oql.append(insertAddStatement==true?" AND ":" WHERE ");
				insertAddStatement = true;			
				oql.append("o.ueccOidUsuaEtapCobr = $" + index); 
				index++; 
				parameters.add(dataFrom.getUeccOidUsuaEtapCobr());						
			}			
		} 
		else {
			if (dataFrom.getUeccOidUsuaEtapCobr() != null) {
				oql.append(insertAddStatement==true?" AND ":" WHERE ");
				insertAddStatement = true;
				oql.append("o.ueccOidUsuaEtapCobr>=$" + index);
				index++;				
				parameters.add(dataFrom.getUeccOidUsuaEtapCobr());				
			}
			if (dataTo.getUeccOidUsuaEtapCobr() != null) {
				oql.append(insertAddStatement==true?" AND ":" WHERE ");
				insertAddStatement = true;			
				oql.append("o.ueccOidUsuaEtapCobr<=$" + index);
				index++;				
				parameters.add(dataTo.getUeccOidUsuaEtapCobr());				
			}
		}
		
		if (dataFrom.getMelcOidMetoLiquCobr() != null && dataTo.getMelcOidMetoLiquCobr() != null && dataFrom.getMelcOidMetoLiquCobr().equals(dataTo.getMelcOidMetoLiquCobr())) {			
			if (dataFrom.getMelcOidMetoLiquCobr() != null) {			
				oql.append(insertAddStatement==true?" AND ":" WHERE ");
				insertAddStatement = true;			
				oql.append("o.melcOidMetoLiquCobr = $" + index); 
				index++; 
				parameters.add(dataFrom.getMelcOidMetoLiquCobr());						
			}			
		} 
		else {
			if (dataFrom.getMelcOidMetoLiquCobr() != null) {
				oql.append(insertAddStatement==true?" AND ":" WHERE ");
				insertAddStatement = true;
				oql.append("o.melcOidMetoLiquCobr>=$" + index);
				index++;				
				parameters.add(dataFrom.getMelcOidMetoLiquCobr());				
			}
			if (dataTo.getMelcOidMetoLiquCobr() != null) {
				oql.append(insertAddStatement==true?" AND ":" WHERE ");
				insertAddStatement = true;			
				oql.append("o.melcOidMetoLiquCobr<=$" + index);
				index++;				
				parameters.add(dataTo.getMelcOidMetoLiquCobr());				
			}
		}
		
		if (dataFrom.getEucoOidEstaUsuaEtapCobr() != null && dataTo.getEucoOidEstaUsuaEtapCobr() != null && dataFrom.getEucoOidEstaUsuaEtapCobr().equals(dataTo.getEucoOidEstaUsuaEtapCobr())) {			
			if (dataFrom.getEucoOidEstaUsuaEtapCobr() != null) {			
				oql.append(insertAddStatement==true?" AND ":" WHERE ");
				insertAddStatement = true;			
				oql.append("o.eucoOidEstaUsuaEtapCobr = $" + index); 
				index++; 
				parameters.add(dataFrom.getEucoOidEstaUsuaEtapCobr());						
			}			
		} 
		else {
			if (dataFrom.getEucoOidEstaUsuaEtapCobr() != null) {
				oql.append(insertAddStatement==true?" AND ":" WHERE ");
				insertAddStatement = true;
				oql.append("o.eucoOidEstaUsuaEtapCobr>=$" + index);
				index++;				
				parameters.add(dataFrom.getEucoOidEstaUsuaEtapCobr());				
			}
			if (dataTo.getEucoOidEstaUsuaEtapCobr() != null) {
				oql.append(insertAddStatement==true?" AND ":" WHERE ");
				insertAddStatement = true;			
				oql.append("o.eucoOidEstaUsuaEtapCobr<=$" + index);
				index++;				
				parameters.add(dataTo.getEucoOidEstaUsuaEtapCobr());				
			}
		}
		
		if (dataFrom.getGacaOidGuioArguCabe() != null && dataTo.getGacaOidGuioArguCabe() != null && dataFrom.getGacaOidGuioArguCabe().equals(dataTo.getGacaOidGuioArguCabe())) {			
			if (dataFrom.getGacaOidGuioArguCabe() != null) {			
				oql.append(insertAddStatement==true?" AND ":" WHERE ");
				insertAddStatement = true;			
				oql.append("o.gacaOidGuioArguCabe = $" + index); 
				index++; 
				parameters.add(dataFrom.getGacaOidGuioArguCabe());						
			}			
		} 
		else {
			if (dataFrom.getGacaOidGuioArguCabe() != null) {
				oql.append(insertAddStatement==true?" AND ":" WHERE ");
				insertAddStatement = true;
				oql.append("o.gacaOidGuioArguCabe>=$" + index);
				index++;				
				parameters.add(dataFrom.getGacaOidGuioArguCabe());				
			}
			if (dataTo.getGacaOidGuioArguCabe() != null) {
				oql.append(insertAddStatement==true?" AND ":" WHERE ");
				insertAddStatement = true;			
				oql.append("o.gacaOidGuioArguCabe<=$" + index);
				index++;				
				parameters.add(dataTo.getGacaOidGuioArguCabe());				
			}
		}
		
		

		// Result keys are "oql" and "parameters", which getOQL reads back immediately.
		Hashtable metaOql = new Hashtable();
		metaOql.put("oql",oql.toString());
		metaOql.put("parameters",parameters);

		return metaOql;
	}

	/**
	 * Plain example query: the select text, then the getOQLWhere clause, then the empty order-by,
	 * with parameters passed through unchanged. remove uses it to find a record by key.
	 */
	public Hashtable getOQL(CobUsuarEtapaCobraDetalData data) 
	{
		StringBuffer oql = new StringBuffer();
		oql.append(getOQLSelect());
		Hashtable oqlWhere = getOQLWhere(data);
		oql.append((String)oqlWhere.get("oql"));
		Vector parameters = (Vector)oqlWhere.get("parameters");
		oql.append(getOQLOrderBy());

		Hashtable metaOql = new Hashtable();
		metaOql.put("oql",oql.toString());
		metaOql.put("parameters",parameters);

		return metaOql;
	}
	
	/**
	 * The same assembly with the range clause, and no country filter.
	 */
	public Hashtable getOQL(CobUsuarEtapaCobraDetalData dataFrom, CobUsuarEtapaCobraDetalData dataTo) 
	{
		StringBuffer oql = new StringBuffer();
		oql.append(getOQLSelect());
		Hashtable oqlWhereFromTo = getOQLWhereFromTo(dataFrom, dataTo);
		oql.append((String)oqlWhereFromTo.get("oql"));
		Vector parameters = (Vector)oqlWhereFromTo.get("parameters");
		oql.append(getOQLOrderBy());

		Hashtable metaOql = new Hashtable();
		metaOql.put("oql",oql.toString());
		metaOql.put("parameters",parameters);

		return metaOql;
	}
	
	/**
	 * Defaults to applying the country filter.
	 */
	public Hashtable getOQL(CobUsuarEtapaCobraDetalData dataFrom, CobUsuarEtapaCobraDetalData dataTo, HashMap mapa) throws RemoteException 
	{
		return getOQL(dataFrom, dataTo, mapa, true);
	}	
	

	/**
	 * Range query with an optional country restriction. The security clause contains no $n
	 * placeholders, so it can be appended without renumbering parameters.
	 */
	public Hashtable getOQL(CobUsuarEtapaCobraDetalData dataFrom, CobUsuarEtapaCobraDetalData dataTo, HashMap mapa, boolean security) throws RemoteException 	
	{
		StringBuffer oql = new StringBuffer();
		oql.append(getOQLSelect());
		Hashtable oqlWhereFromTo = getOQLWhereFromTo(dataFrom, dataTo, mapa);
		oql.append((String)oqlWhereFromTo.get("oql"));
		Vector parameters = (Vector)oqlWhereFromTo.get("parameters");
		

		// With security false, the query is only the select plus the range clause.
		if(security){
			String oqlSecurity = getSecurityClause(mapa);
			// A blank clause is skipped so that no dangling WHERE or AND is written.
			if(!oqlSecurity.trim().equals(""))
			{
				// The where builders always emit " WHERE " with surrounding spaces and the select
				// text has none, so finding it means a filter is already present; for example, "
				// WHERE o.id>=$1" gets the clause after " AND ".
				if( oql.toString().indexOf(" WHERE ")!=-1 ) {
					oql.append(" AND ");
				}
				else {
					// No filter was present, so the country clause becomes the whole WHERE.
					oql.append(" WHERE ");
				}
				oql.append(oqlSecurity);
			}
		}

		oql.append(getOQLOrderBy());

		Hashtable metaOql = new Hashtable();
		metaOql.put("oql",oql.toString());
		metaOql.put("parameters",parameters);
		
		return metaOql;
	}
	
	/**
	 * Builds the country restriction. The Property stored under "userID" in mapa is bound into the
	 * same prepared query once per reference path, and each path becomes an IN LIST clause through
	 * getSingleSecurityClause. Nine paths are joined with AND, so a row must pass all of them. Any
	 * failure, including a missing "userID" entry, becomes RemoteException with the cause's
	 * message.
	 */
	protected String getSecurityClause(HashMap mapa) throws RemoteException {
		try {

			StringBuffer oql = new StringBuffer("");
			// Starts true so the first clause gets no leading AND; the first block sets it false,
			// and every later block then prefixes " AND ".
			boolean noAddAND = true;
			Vector bindParam = new Vector();
		
			// The SQL runs through the DBService registered under "JDBCService", separately from
			// the Castor db used by the OQL query.
			DBService dbService = (DBService)MareMii.getService(new MareTopic("JDBCService")); 
			Vector paisesUeccEtdeMelc = null;
			// bindParam is reused for every path, so it is cleared each time to hold exactly one
			// bound value.
			bindParam.clear();
			
			// getValue of the "userID" Property fills the single ? in the prepared statement.
			bindParam.add(((Property)mapa.get("userID")).getValue());			
			IRecordSet rsUeccEtdeMelc = dbService.executePreparedQuery("SELECT OID_PAIS from VCA_SEG_PAIS where COD_USUA=?", bindParam);
			// Column 0 holds the OID_PAIS values, one per returned row, and these become the IN
			// LIST contents.
			paisesUeccEtdeMelc = rsUeccEtdeMelc.getColumn(0);

			// On the first block the flag is still true, so nothing is prepended and the flag
			// flips.
			if (noAddAND == false) {
				oql.append(" AND ");
		
			} else {
				noAddAND = false;
		
			}
			// Path one runs through ueccOidUsuaEtapCobr, etdeOidEtapDeud and melcOidMetoLiquCobr
			// to paisOidPais.
			oql.append(this.getSingleSecurityClause(paisesUeccEtdeMelc, "ueccOidUsuaEtapCobr.etdeOidEtapDeud.melcOidMetoLiquCobr.paisOidPais"));

			Vector paisesUeccEtde = null;
			bindParam.clear();
			
			// The same user id and query are run again for the second path.
			bindParam.add(((Property)mapa.get("userID")).getValue());
			IRecordSet rsUeccEtde = dbService.executePreparedQuery("SELECT OID_PAIS from VCA_SEG_PAIS where COD_USUA=?", bindParam);
			paisesUeccEtde = rsUeccEtde.getColumn(0);

			// From here on the flag is false, so each clause is preceded by " AND ".
			if (noAddAND == false) {
				oql.append(" AND ");
		
			} else {
				noAddAND = false;
		
			}
			// Path two runs through ueccOidUsuaEtapCobr and etdeOidEtapDeud to paisOidPais.
			oql.append(this.getSingleSecurityClause(paisesUeccEtde, "ueccOidUsuaEtapCobr.etdeOidEtapDeud.paisOidPais"));

			Vector paisesUeccEtdeGaca = null;
			bindParam.clear();
			
			bindParam.add(((Property)mapa.get("userID")).getValue());
			IRecordSet rsUeccEtdeGaca = dbService.executePreparedQuery("SELECT OID_PAIS from VCA_SEG_PAIS where COD_USUA=?", bindParam);
			paisesUeccEtdeGaca = rsUeccEtdeGaca.getColumn(0);

			if (noAddAND == false) {
				oql.append(" AND ");
		
			} else {
				noAddAND = false;
		
			}
			// Path three runs through ueccOidUsuaEtapCobr, etdeOidEtapDeud and
			// gacaOidGuioArguCabe.
			oql.append(this.getSingleSecurityClause(paisesUeccEtdeGaca, "ueccOidUsuaEtapCobr.etdeOidEtapDeud.gacaOidGuioArguCabe.paisOidPais"));

			Vector paisesEdtcEtdeMelc = null;
			bindParam.clear();
			
			bindParam.add(((Property)mapa.get("userID")).getValue());
			IRecordSet rsEdtcEtdeMelc = dbService.executePreparedQuery("SELECT OID_PAIS from VCA_SEG_PAIS where COD_USUA=?", bindParam);
			paisesEdtcEtdeMelc = rsEdtcEtdeMelc.getColumn(0);

			if (noAddAND == false) {
				oql.append(" AND ");
		
			} else {
				noAddAND = false;
		
			}
			// Path four starts from edtcOidEtapDeudTipoCarg and goes through etdeOidEtapDeud and
			// melcOidMetoLiquCobr.
			oql.append(this.getSingleSecurityClause(paisesEdtcEtdeMelc, "edtcOidEtapDeudTipoCarg.etdeOidEtapDeud.melcOidMetoLiquCobr.paisOidPais"));

			Vector paisesEdtcEtde = null;
			bindParam.clear();
			
			bindParam.add(((Property)mapa.get("userID")).getValue());
			IRecordSet rsEdtcEtde = dbService.executePreparedQuery("SELECT OID_PAIS from VCA_SEG_PAIS where COD_USUA=?", bindParam);
			paisesEdtcEtde = rsEdtcEtde.getColumn(0);

			if (noAddAND == false) {
				oql.append(" AND ");
		
			} else {
				noAddAND = false;
		
			}
			// Path five runs through edtcOidEtapDeudTipoCarg and etdeOidEtapDeud to paisOidPais.
			oql.append(this.getSingleSecurityClause(paisesEdtcEtde, "edtcOidEtapDeudTipoCarg.etdeOidEtapDeud.paisOidPais"));

			Vector paisesEdtcEtdeGaca = null;
			bindParam.clear();
			
			bindParam.add(((Property)mapa.get("userID")).getValue());
			IRecordSet rsEdtcEtdeGaca = dbService.executePreparedQuery("SELECT OID_PAIS from VCA_SEG_PAIS where COD_USUA=?", bindParam);
			paisesEdtcEtdeGaca = rsEdtcEtdeGaca.getColumn(0);

			if (noAddAND == false) {
				oql.append(" AND ");
		
			} else {
				noAddAND = false;
		
			}
			// Path six runs through edtcOidEtapDeudTipoCarg, etdeOidEtapDeud and
			// gacaOidGuioArguCabe.
			oql.append(this.getSingleSecurityClause(paisesEdtcEtdeGaca, "edtcOidEtapDeudTipoCarg.etdeOidEtapDeud.gacaOidGuioArguCabe.paisOidPais"));

			Vector paisesEdtcTcab = null;
			bindParam.clear();
			
			bindParam.add(((Property)mapa.get("userID")).getValue());
			IRecordSet rsEdtcTcab = dbService.executePreparedQuery("SELECT OID_PAIS from VCA_SEG_PAIS where COD_USUA=?", bindParam);
			paisesEdtcTcab = rsEdtcTcab.getColumn(0);

			if (noAddAND == false) {
				oql.append(" AND ");
		
			} else {
				noAddAND = false;
		
			}
			// Path seven runs through edtcOidEtapDeudTipoCarg and tcabOidTipoCargAbon.
			oql.append(this.getSingleSecurityClause(paisesEdtcTcab, "edtcOidEtapDeudTipoCarg.tcabOidTipoCargAbon.paisOidPais"));

			Vector paisesGaca = null;
			bindParam.clear();
			
			bindParam.add(((Property)mapa.get("userID")).getValue());
			IRecordSet rsGaca = dbService.executePreparedQuery("SELECT OID_PAIS from VCA_SEG_PAIS where COD_USUA=?", bindParam);
			paisesGaca = rsGaca.getColumn(0);

			if (noAddAND == false) {
				oql.append(" AND ");
		
			} else {
				noAddAND = false;
		
			}
			// Path eight reaches paisOidPais directly from gacaOidGuioArguCabe.
			oql.append(this.getSingleSecurityClause(paisesGaca, "gacaOidGuioArguCabe.paisOidPais"));

			Vector paisesMelc = null;
			bindParam.clear();
			
			bindParam.add(((Property)mapa.get("userID")).getValue());
			IRecordSet rsMelc = dbService.executePreparedQuery("SELECT OID_PAIS from VCA_SEG_PAIS where COD_USUA=?", bindParam);
			paisesMelc = rsMelc.getColumn(0);

			if (noAddAND == false) {
				oql.append(" AND ");
		
			} else {
				noAddAND = false;
		
			}
			// Path nine reaches paisOidPais directly from melcOidMetoLiquCobr.
			oql.append(this.getSingleSecurityClause(paisesMelc, "melcOidMetoLiquCobr.paisOidPais"));

			// The text holds nine clauses joined by AND; for a user with countries 1 and 2, each
			// path gets its own IN LIST (1, 2) test.
			return oql.toString();
		}
		catch (Exception e) {
			// The cause's message becomes the RemoteException message, unlike the other methods,
			// which use the class name.
			throw new RemoteException(e.getMessage(),e);
		}
	}

	/**
	 * Turns a list of country ids into one OQL predicate on fieldName under alias o, writing each
	 * id through intValue and separating them with ", ". Example: [1, 5] with
	 * "melcOidMetoLiquCobr.paisOidPais" gives " o.melcOidMetoLiquCobr.paisOidPais IN LIST (1, 5)
	 * ". A one-element list gives a list with a single value and no separator.
	 */
	protected String getSingleSecurityClause(Vector values, String fieldName) {
		// With no country ids, the predicate is is_undefined on the path instead of a list,
		// written without the o. prefix.
		if(values.size() == 0) {
			return " is_undefined("+fieldName+")";
		}
		String result = "";
		Iterator it = values.iterator();
		while(it.hasNext()) {
			// Each element must be a Number, or the cast throws; intValue truncates it to an int
			// before it is written.
			Number aux = (Number) it.next();
			result+= aux.intValue();
			// The separator is added only between elements, so the list never ends with a trailing
			// comma.
			if(it.hasNext()) {
				result+= ", ";
			}			
		}
		result = " o."+fieldName+" IN LIST ("+result+") ";
		return result;
	}
}
