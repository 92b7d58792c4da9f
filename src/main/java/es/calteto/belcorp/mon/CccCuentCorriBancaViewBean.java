/*
 * Session bean that stores, updates, removes and searches CccCuentCorriBancaViewData records
 * through a Castor JDO Database from JDOUtils, along with the GenDetaSiccData detail rows tied to
 * a record by the entity name "CCC_CUENT_CORRI_BANCA" and its id. create and the detail-aware
 * update open one Database, ask other beans for OQL that finds referenced objects, run that OQL on
 * the same Database, then write and close it in finally. Searches join getOQLSelect, a WHERE part
 * and getOQLOrderBy into text held with a "parameters" Vector whose order matches the $1, $2 …
 * placeholders. Secured searches also append the clause from getSecurityClause, which limits
 * sociOidSoci to the user's rows and paisOidPais to the country in ctx.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.CccCuentCorriBancaViewData;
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
 * The bean has no fields and empty lifecycle methods, so every call works only from its arguments
 * and the Database it opens.
 */
public class CccCuentCorriBancaViewBean implements SessionBean
{

	/**
	 * Prints the class name to standard output and returns a fixed message built from it, so a
	 * client can check that the bean answers without touching the database.
	 */
	public String test() throws RemoteException {
		System.out.println("EJB "+this.getClass().getName()+" llamado");
		return "El ejb "+this.getClass().getName()+" funciona correctamente";
	}

	/**
	 * Each non-null reference on the dto (sociOidSoci, paisOidPais) is swapped for the instance
	 * loaded on this method's Database, so db.create stores the record against objects that
	 * Database holds. The returned Hashtable is read from the dto after db.create, and the
	 * detail-aware create takes its "id" entry as the new record's id.
	 */
	public Hashtable create( CccCuentCorriBancaViewData dto, HashMap ctx) throws RemoteException, MareException {
		Hashtable htPk;
		Database db = null;
		try {
			
			db = JDOUtils.getDatabase();
			/* AJUSTE UNIDIRECCIONES */
			if (dto.getSociOidSoci() != null) {
				// The SegSocie bean only builds the OQL; it is released right after getOQL because
				// the query itself runs here on db.
				SegSocie loc = (SegSocie) EJBUtils.getEJB("SegSocieBean");
				Hashtable clauSociOidSoci = loc.getOQL(dto.getSociOidSoci());
				loc.remove();
				// elementAt(0) throws if the referenced row is not found; that exception is not a
				// MareException, so it leaves as a RemoteException.
				SegSocieData dtoSociOidSoci = (SegSocieData) JDOUtils.query(db, (String) clauSociOidSoci.get("oql"),
						(Vector) clauSociOidSoci.get("parameters"), null).elementAt(0);
				dto.setSociOidSoci(dtoSociOidSoci);
			}
			if (dto.getPaisOidPais() != null) {
				SegPaisView loc = (SegPaisView) EJBUtils.getEJB("SegPaisViewBean");
				Hashtable clauPaisOidPais = loc.getOQL(dto.getPaisOidPais());
				loc.remove();
				SegPaisViewData dtoPaisOidPais = (SegPaisViewData) JDOUtils.query(db, (String) clauPaisOidPais.get("oql"),
						(Vector) clauPaisOidPais.get("parameters"), null).elementAt(0);
				dto.setPaisOidPais(dtoPaisOidPais);
			}
			/* FIN AJUSTE UNIDIRECCIONES */

			db.create(dto);
			// The key is read only after db.create, so it holds the id assigned when the record
			// was stored.
			htPk = dto.mmgGetPrimaryKey();
		} catch (MareException me) {
			throw me;
		} catch (Exception e) {
			// MareException passes out unchanged; any other failure is wrapped in a
			// RemoteException whose message is this class's name.
			throw new RemoteException(this.getClass().getName(), e);
		} finally {
			// Closing happens in finally on both success and failure; an exception thrown while
			// closing replaces any exception already on its way out.
			try {
				if (db != null)
					db.close();
			} catch (Exception e) {
				throw new RemoteException(this.getClass().getName(), e);
			}
		}
		return htPk;
		
	}	
	
	/**
	 * The main record is created first through the two-argument create, which opens and closes its
	 * own Database. Each detail in detallesSicc is then given the new id as entiPk and created
	 * through a fresh GenDetaSiccBean. An empty Vector creates only the main record.
	 */
	public Hashtable create( CccCuentCorriBancaViewData dto, Vector detallesSicc, HashMap ctx) throws RemoteException, MareException {

		Hashtable htPk = this.create(dto, ctx);
		try {
			// Expects the key Hashtable to hold the new id under "id" as a Long; any other type
			// fails the cast and is wrapped as a RemoteException.
			Long oid = (Long)htPk.get("id");
			for (int i = 0; i < detallesSicc.size(); i++) {
				GenDetaSiccData desi = (GenDetaSiccData) detallesSicc.elementAt(i);
				// Only entiPk is set here; every other field of the detail is taken as the caller
				// supplied it.
				desi.setEntiPk(oid);
				GenDetaSicc loc = (GenDetaSicc) EJBUtils.getEJB("GenDetaSiccBean");
				loc.create(desi, ctx);
				loc.remove();
			}
		}catch (MareException me) {
			throw me;
		} catch (Exception e) {
			throw new RemoteException(this.getClass().getName(), e);
		}
		return htPk;
	}
	
	/**
	 * Passes the dto straight to JDOUtils.update without opening a Database here, so its
	 * references are not reloaded as create reloads them.
	 */
	public void update( CccCuentCorriBancaViewData dto) throws RemoteException, MareException {
		try {
			JDOUtils.update( dto);
		}catch (MareException me) {
			throw me;
		} catch (Exception e) {
			throw new RemoteException(this.getClass().getName(), e);
		}	
		
	}

	/**
	 * Updates the record and then brings its stored details in line with detallesSicc. Example:
	 * stored (atri A, idioma 1) and (B, 1), incoming (A, 1) and (C, 1): A gets the incoming deta,
	 * C is created and B is removed.
	 */
	public void update( CccCuentCorriBancaViewData dto, Vector detallesSicc) throws RemoteException, MareException {

		Database db = null;
		// pk's "id" is stamped on every incoming detail, while the lookup of stored details uses
		// dto.getId().
		Hashtable pk = dto.mmgGetPrimaryKey();
		try {
			db = JDOUtils.getDatabase();
		
			JDOUtils.update(dto, db);
			
			GenDetaSiccData desi = new GenDetaSiccData();
			// The filter sets only enti and entiPk; vRes holds whatever GenDetaSiccBean's OQL
			// returns for it.
			desi.setEnti("CCC_CUENT_CORRI_BANCA");
			desi.setEntiPk(dto.getId());
			
			GenDetaSicc loc = (GenDetaSicc) EJBUtils.getEJB("GenDetaSiccBean");
			Hashtable clauDesi;	
			clauDesi = loc.getOQL(desi);
			loc.remove();
			
			// vRes is read on the same db as the writes below, so changing deta on its entries and
			// passing them to db.remove act on objects that Database holds.
			Vector vRes = JDOUtils.query(db, (String)clauDesi.get("oql"), (Vector)clauDesi.get("parameters"));
		
			for( int i = 0; i < detallesSicc.size(); i++) {
				desi = (GenDetaSiccData)detallesSicc.elementAt(i);
				desi.setEntiPk((Long)pk.get("id"));
				SegIdiom loc2 = (SegIdiom) EJBUtils.getEJB("SegIdiomBean");
				Hashtable clauIdioOidIdio;
				// The detail's language reference is replaced by the instance loaded on db before
				// matching, so both the comparison and db.create use a loaded object.
				clauIdioOidIdio = loc2.getOQL(desi.getIdioOidIdio());
				loc2.remove();
		
				SegIdiomData dtoIdioOidIdio = (SegIdiomData)JDOUtils.query(db, (String)clauIdioOidIdio.get("oql"),
						(Vector)clauIdioOidIdio.get("parameters")).elementAt(0);
				desi.setIdioOidIdio(dtoIdioOidIdio);
		
				GenDetaSiccData dd = null;
				boolean enc = false;
				for( int j = 0; j < vRes.size(); j++) {
					dd = (GenDetaSiccData)vRes.elementAt(j);
					// A stored row matches when atri, enti, entiPk and idioOidIdio are all equal;
					// the search stops at the first match.
					if ((dd.getAtri().equals(desi.getAtri())) &&
						(dd.getEnti().equals(desi.getEnti())) &&
						(dd.getEntiPk().equals(desi.getEntiPk())) &&
						(dd.getIdioOidIdio().equals(desi.getIdioOidIdio()))) {
						enc = true;
						break;
					}
				}
				// Only new details are created; for a stored match just deta is copied onto the
				// loaded row, and its other fields stay as stored.
				if(!enc)
					db.create(desi);
				else
					dd.setDeta(desi.getDeta());
		 	}
			// Second pass: each stored detail with no incoming match under the same four fields is
			// removed, so an empty detallesSicc removes every stored detail of the record.
			for(int i = 0 ; i < vRes.size(); i++){
				GenDetaSiccData originalDesi = (GenDetaSiccData)vRes.elementAt(i);
				boolean enc = false;
				for(int j = 0 ; j < detallesSicc.size(); j++) {
					desi = (GenDetaSiccData)detallesSicc.elementAt(j);
					desi.setEntiPk((Long)pk.get("id"));
					if ((originalDesi.getAtri().equals(desi.getAtri())) &&
						(originalDesi.getEnti().equals(desi.getEnti())) &&
						(originalDesi.getEntiPk().equals(desi.getEntiPk())) &&
						(originalDesi.getIdioOidIdio().equals(desi.getIdioOidIdio()))) {
						enc = true;
						break;
					}
				}
				if(!enc)
					db.remove(originalDesi);
			}
		}catch (MareException me) {
			throw me;
		} catch (Exception e) {
			throw new RemoteException(this.getClass().getName(), e);
		} finally {
			try {
				if (db != null)
					db.close();
			} catch (Exception e) {
				throw new RemoteException(this.getClass().getName(), e);
			}
		}
	}
	
	/**
	 * Details are removed before the record itself, then the record is reloaded by primary key on
	 * the same db and that loaded instance is removed. If no record matches, elementAt(0) throws
	 * and the failure leaves as a RemoteException.
	 */
	public void remove( CccCuentCorriBancaViewData dto) throws RemoteException, MareException {


		Database db = null;
		try{
			db = JDOUtils.getDatabase();
			//SE BORRAN LOS DETALLES SICC
			GenDetaSiccData desi = new GenDetaSiccData();
			desi.setEnti("CCC_CUENT_CORRI_BANCA");
			desi.setEntiPk(dto.getId());
			
			GenDetaSicc loc = (GenDetaSicc) EJBUtils.getEJB("GenDetaSiccBean");
			Hashtable clauDesi;	
			clauDesi = loc.getOQL(desi);
			loc.remove();
			
			// The filter on enti and entiPk gathers the record's detail rows on db so each can be
			// passed to db.remove.
			Vector vRes = JDOUtils.query(db, (String)clauDesi.get("oql"), (Vector)clauDesi.get("parameters"));
		
			for( int i = 0; i < vRes.size(); i++){
				GenDetaSiccData originalDesi = (GenDetaSiccData)vRes.elementAt(i);
				db.remove(originalDesi);
			}
			
			Hashtable pk = dto.mmgGetPrimaryKey();
			
			// A fresh filter carrying only the primary key restricts getOQL to this record, so the
			// object removed is one loaded by db and not the caller's dto.
			CccCuentCorriBancaViewData filtro = new CccCuentCorriBancaViewData();
			filtro.mmgSetPrimaryKey(pk);
			
			Hashtable clau = getOQL(filtro); 

			CccCuentCorriBancaViewData resul = (CccCuentCorriBancaViewData)JDOUtils.query(db, (String)clau.get("oql"),
					(Vector)clau.get("parameters")).elementAt(0);
			db.remove(resul);
		
		}catch (MareException me) {
			throw me;
		} catch (Exception e) {
			throw new RemoteException(this.getClass().getName(), e);
		} finally {
			try {
				if (db != null)
					db.close();
			} catch (Exception e) {
				throw new RemoteException(this.getClass().getName(), e);
			}
		}
	}
 	
 	/**
 	 * Removes the elements in order, each with its own Database; the first failure stops the loop
 	 * and later elements are not attempted.
 	 */
 	public void remove( Vector listaDto) throws RemoteException, MareException {
 		
		for( int i = 0; i < listaDto.size(); i++)
			remove( (CccCuentCorriBancaViewData)listaDto.elementAt(i) );
	}
	
	/**
	 * Defaults startId to 1, endId to Integer.MAX_VALUE and security to on.
	 */
	public Vector query( CccCuentCorriBancaViewData filtroMaestro, CccCuentCorriBancaViewData filtroEsclavo, HashMap ctx) throws RemoteException, MareException {
		return query( filtroMaestro, filtroEsclavo, ctx, 1, Integer.MAX_VALUE);
	}

	/**
	 * A null aplicarSeguridad counts as true.
	 */
	public Vector query( CccCuentCorriBancaViewData filtroMaestro, CccCuentCorriBancaViewData filtroEsclavo, HashMap ctx, Boolean aplicarSeguridad) throws RemoteException, MareException {
		return query( filtroMaestro, filtroEsclavo, ctx, 1, Integer.MAX_VALUE, aplicarSeguridad != null ? aplicarSeguridad.booleanValue() : true);
	}

	/**
	 * Keeps the given range and turns security on.
	 */
	public Vector query( CccCuentCorriBancaViewData filtroMaestro, CccCuentCorriBancaViewData filtroEsclavo, HashMap ctx, int startId, int endId) throws RemoteException, MareException {
		return query( filtroMaestro, filtroEsclavo, ctx, startId, endId, true);
	}
		
	/**
	 * filtroMaestro supplies the lower bounds and filtroEsclavo the upper ones; startId and endId
	 * go to JDOUtils.query with ctx to select a slice of the result. Each row is cloned, and in
	 * the clone each non-null reference is replaced by what the matching bean's query returns for
	 * it. The clones are returned; the loaded rows are left unchanged.
	 */
	public Vector query( CccCuentCorriBancaViewData filtroMaestro, CccCuentCorriBancaViewData filtroEsclavo, HashMap ctx, int startId, int endId, boolean aplicarSeguridad) throws RemoteException, MareException {		

		Vector v;
		Database db = null;
		try {
			db = JDOUtils.getDatabase();
			
			Hashtable clau = this.getOQL( filtroMaestro, filtroEsclavo, ctx, aplicarSeguridad);
			// getOQLOrderBy adds no ORDER BY, so the slice is taken from rows in whatever order
			// the database returns them.
			v = JDOUtils.query(db,(String)clau.get("oql"),(Vector)clau.get("parameters"), ctx, startId, endId);
			Vector vretorno = new Vector();
			for( int i=0; i < v.size();i++ ) {
				CccCuentCorriBancaViewData dtoc = (CccCuentCorriBancaViewData)v.elementAt(i);
				/* AJUSTE SICC */
				GenDetaSiccWithDefault loc = (GenDetaSiccWithDefault) EJBUtils.getEJB("GenDetaSiccWithDefaultBean");
				loc.remove();
				/* AJUSTE SICC */
				
				CccCuentCorriBancaViewData dtoc2 = (CccCuentCorriBancaViewData)dtoc.clone();
				
				/* INICIO AJUSTE UNIDIRECCIONES */
				if (dtoc.getSociOidSoci() != null) {
					SegSocie loc1 = (SegSocie) EJBUtils.getEJB("SegSocieBean");
					// The reference is passed as both lower and upper filter, with the same ctx
					// and security flag; if that query returns nothing, the clone keeps the
					// reference it already had.
					Vector vector1 = loc1.query(dtoc.getSociOidSoci(), dtoc.getSociOidSoci(), ctx, new Boolean(aplicarSeguridad) );
					loc1.remove();
					if (vector1.size() > 0) {
						dtoc2.setSociOidSoci((SegSocieData)vector1.elementAt(0));
					}
				}
				if (dtoc.getPaisOidPais() != null) {
					SegPaisView loc1 = (SegPaisView) EJBUtils.getEJB("SegPaisViewBean");
					Vector vector1 = loc1.query(dtoc.getPaisOidPais(), dtoc.getPaisOidPais(), ctx, new Boolean(aplicarSeguridad) );
					loc1.remove();
					if (vector1.size() > 0) {
						dtoc2.setPaisOidPais((SegPaisViewData)vector1.elementAt(0));
					}
				}
				/* FIN AJUSTE UNIDIRECCIONES */
				vretorno.add(dtoc2);
			}
			return vretorno;
		}catch (MareException me) {
			throw me;
		} catch (Exception e) {
			throw new RemoteException(this.getClass().getName(), e);
		} finally {
			try {
				if (db != null)
					db.close();
			} catch (Exception e) {
				throw new RemoteException(this.getClass().getName(), e);
			}
		}
	}
	
	/**
	 * Null bounds become 1 and Integer.MAX_VALUE; this path always applies security, through the
	 * five-argument int version.
	 */
	public Vector query( CccCuentCorriBancaViewData filtroMaestro, CccCuentCorriBancaViewData filtroEsclavo, HashMap ctx, Integer startId, Integer endId) throws RemoteException, MareException {
		if(startId == null) 
					startId = new Integer(1);
		if(endId == null) 
					endId = new Integer(Integer.MAX_VALUE);
		return query( filtroMaestro, filtroEsclavo, ctx, startId.intValue(), endId.intValue());
	}

	/**
	 * Same defaults for null bounds, and a null aplicarSeguridad counts as true.
	 */
	public Vector query( CccCuentCorriBancaViewData filtroMaestro, CccCuentCorriBancaViewData filtroEsclavo, HashMap ctx, Integer startId, Integer endId, Boolean aplicarSeguridad) throws RemoteException, MareException {
		if(startId == null) 
					startId = new Integer(1);
		if(endId == null) 
					endId = new Integer(Integer.MAX_VALUE);
		return query( filtroMaestro, filtroEsclavo, ctx, startId.intValue(), endId.intValue(), aplicarSeguridad == null ? true : aplicarSeguridad.booleanValue());
	}
	
	public void ejbActivate() throws RemoteException {
	}

	public void ejbCreate() throws RemoteException {
	}

	public void ejbPassivate() throws RemoteException {
	}

	public void ejbRemove() throws RemoteException {
	}

	public void setSessionContext(SessionContext sessionContext) throws RemoteException {
	}

	/**
	 * Selects whole objects under the alias o, which every WHERE builder and the security clause
	 * refer to.
	 */
	public String getOQLSelect() {
		StringBuffer oql = new StringBuffer();

		oql.append(" SELECT o ")
		   .append(" FROM   es.calteto.belcorp.mso.CccCuentCorriBancaViewData o ");
		
		return oql.toString();
	}
	
	/**
	 * Returns an empty string, so no ORDER BY is appended to any query built here.
	 */
	public String getOQLOrderBy() {
		StringBuffer oql = new StringBuffer();
		
		return oql.toString();
	}	
	
	/**
	 * Adds one condition per filter field that is set, in the order id, sociOidSoci, desCc,
	 * paisOidPais. Example: id 5 and desCc "AB%" give " WHERE o.id=$1 AND o.desCc LIKE $2" with
	 * parameters [5, "AB%"]. An all-null filter gives empty text and no parameters, which selects
	 * every row.
	 */
	public Hashtable getOQLWhere(CccCuentCorriBancaViewData filtro) {
	
		StringBuffer oql = new StringBuffer();
		Vector parameters = new Vector();
		
		boolean andFlag = false;
		// index grows only when a parameter is added, so $n always names element n of parameters,
		// counting from 1.
		int index = 1;
		
		if (filtro.getId() != null) {
			oql.append(andFlag? " AND ":" WHERE ");
			andFlag = true;
			oql.append("o." + "id" + "=" + "$" + index );
			parameters.add(filtro.getId() );
			index++;
		}
  		
		if (filtro.getSociOidSoci() != null) {
			oql.append(andFlag? " AND ":" WHERE ");
			andFlag = true;
			oql.append("o." + "sociOidSoci" + "=" + "$" + index );
			parameters.add(filtro.getSociOidSoci() );
			index++;
		}
  		
		// An empty desCc is ignored like a null one; otherwise the value goes to LIKE as given, so
		// any wildcards must come from the caller.
		if (filtro.getDesCc() !=null && !filtro.getDesCc().equals("")) {
			oql.append(andFlag? " AND ":" WHERE ");
			andFlag = true;
			oql.append("o." + "desCc" + " LIKE $" + index );
			parameters.add(filtro.getDesCc() );
			index++;
		}
		
		if (filtro.getPaisOidPais() != null) {
			oql.append(andFlag? " AND ":" WHERE ");
			andFlag = true;
			oql.append("o." + "paisOidPais" + "=" + "$" + index );
			parameters.add(filtro.getPaisOidPais() );
			index++;
		}
		
		Hashtable retorno = new Hashtable();
		retorno.put("oql", oql.toString());
		retorno.put("parameters", parameters);
		
		return retorno;
	}
	
	
	/**
	 * For each field, equal non-null bounds give one equality test; otherwise each bound that is
	 * present gives >= or <=. Example: id 10 to 20 and the same paisOidPais P on both sides give "
	 * WHERE o.id>=$1 AND o.id<=$2 AND o.paisOidPais = $3" with parameters [10, 20, P].
	 */
	public Hashtable getOQLWhereFromTo(CccCuentCorriBancaViewData filtroDesde,CccCuentCorriBancaViewData filtroHasta) {
	
		StringBuffer oql = new StringBuffer();
		Vector parameters = new Vector();
		
		boolean andFlag = false;
		int index = 1;
		
		
		if( filtroDesde.getId() != null && filtroHasta.getId() != null && filtroDesde.getId().equals(filtroHasta.getId())  ) {
			if (filtroDesde.getId() != null) {
				oql.append(andFlag? " AND ":" WHERE ");
				andFlag = true;
				oql.append("o." + "id" + " = " + "$" + index );
				index++;
				parameters.add(filtroDesde.getId() );	
			}
		}
		else {
			if (filtroDesde.getId() != null) {
				oql.append(andFlag? " AND ":" WHERE ");
				andFlag = true;
				oql.append("o." + "id" + ">=" + "$" + index);
				index++;
				parameters.add(filtroDesde.getId() );
			}
			if (filtroHasta.getId() != null) {
				oql.append(andFlag? " AND ":" WHERE ");
				andFlag = true;
				oql.append("o." + "id" + "<=" + "$" + index);
				index++;
				parameters.add(filtroHasta.getId() );	
			}
		} 
		
		
					
		
		
		if( filtroDesde.getSociOidSoci() != null && filtroHasta.getSociOidSoci() != null && filtroDesde.getSociOidSoci().equals(filtroHasta.getSociOidSoci())  ) {
			if (filtroDesde.getSociOidSoci() != null) {
				oql.append(andFlag? " AND ":" WHERE ");
				andFlag = true;
				oql.append("o." + "sociOidSoci" + " = " + "$" + index );
				index++;
				parameters.add(filtroDesde.getSociOidSoci() );	
			}
		}
		else {
			if (filtroDesde.getSociOidSoci() != null) {
				oql.append(andFlag? " AND ":" WHERE ");
				andFlag = true;
				oql.append("o." + "sociOidSoci" + ">=" + "$" + index);
				index++;
				parameters.add(filtroDesde.getSociOidSoci() );
			}
			if (filtroHasta.getSociOidSoci() != null) {
				oql.append(andFlag? " AND ":" WHERE ");
				andFlag = true;
				oql.append("o." + "sociOidSoci" + "<=" + "$" + index);
				index++;
				parameters.add(filtroHasta.getSociOidSoci() );	
			}
		} 
		
									
		
		// desCc is never compared as a range: equal values give one LIKE, different values give a
		// LIKE for each non-empty bound, and a row must satisfy both.
		if( filtroDesde.getDesCc() != null && filtroHasta.getDesCc() != null && filtroDesde.getDesCc().equals(filtroHasta.getDesCc())) {
			if (filtroDesde.getDesCc() != null && !filtroDesde.getDesCc().equals("")) {
				oql.append(andFlag? " AND ":" WHERE ");
				andFlag = true;
				oql.append("o." + "desCc" + " LIKE $" + index );
				index++;
				parameters.add(filtroDesde.getDesCc() );
			}
		}
		else {
			if (filtroDesde.getDesCc() != null && !filtroDesde.getDesCc().equals("")) {
				oql.append(andFlag? " AND ":" WHERE ");
				andFlag = true;
				oql.append("o." + "desCc" + " LIKE $" + index);
				index++;
				parameters.add(filtroDesde.getDesCc() );
			}
			if (filtroHasta.getDesCc() != null && !filtroHasta.getDesCc().equals("")) {
				oql.append(andFlag? " AND ":" WHERE ");
				andFlag = true;
				oql.append("o." + "desCc" + " LIKE $" + index);
				index++;
				parameters.add(filtroHasta.getDesCc() );	
			}
		}
					
		
		
		if( filtroDesde.getPaisOidPais() != null && filtroHasta.getPaisOidPais() != null && filtroDesde.getPaisOidPais().equals(filtroHasta.getPaisOidPais())  ) {
			if (filtroDesde.getPaisOidPais() != null) {
				oql.append(andFlag? " AND ":" WHERE ");
				andFlag = true;
				oql.append("o." + "paisOidPais" + " = " + "$" + index );
				index++;
				parameters.add(filtroDesde.getPaisOidPais() );	
			}
		}
		else {
			if (filtroDesde.getPaisOidPais() != null) {
				oql.append(andFlag? " AND ":" WHERE ");
				andFlag = true;
				oql.append("o." + "paisOidPais" + ">=" + "$" + index);
				index++;
				parameters.add(filtroDesde.getPaisOidPais() );
			}
			if (filtroHasta.getPaisOidPais() != null) {
				oql.append(andFlag? " AND ":" WHERE ");
				andFlag = true;
				oql.append("o." + "paisOidPais" + "<=" + "$" + index);
				index++;
				parameters.add(filtroHasta.getPaisOidPais() );	
			}
		} 
		
    		
		Hashtable retorno = new Hashtable();
		retorno.put("oql", oql.toString());
		retorno.put("parameters", parameters);
		
		return retorno;
	}
	
	
	/**
	 * Produces the same WHERE text and parameters as the two-filter overload; the secured getOQL
	 * calls this one.
	 */
	public Hashtable getOQLWhereFromTo(CccCuentCorriBancaViewData filtroDesde,CccCuentCorriBancaViewData filtroHasta, HashMap ctx) {
	
		StringBuffer oql = new StringBuffer();
		Vector parameters = new Vector();
		
		boolean andFlag = false;
		int index = 1;
		
		
		if( filtroDesde.getId() != null && filtroHasta.getId() != null && filtroDesde.getId().equals(filtroHasta.getId())  ) {
			if (filtroDesde.getId() != null) {
				oql.append(andFlag? " AND ":" WHERE ");
				andFlag = true;
				oql.append("o." + "id" + " = " + "$" + index );
				index++;
				parameters.add(filtroDesde.getId() );	
			}
		}
		else {
			if (filtroDesde.getId() != null) {
				oql.append(andFlag? " AND ":" WHERE ");
				andFlag = true;
				oql.append("o." + "id" + ">=" + "$" + index);
				index++;
				parameters.add(filtroDesde.getId() );
			}
			if (filtroHasta.getId() != null) {
				oql.append(andFlag? " AND ":" WHERE ");
				andFlag = true;
				oql.append("o." + "id" + "<=" + "$" + index);
				index++;
				parameters.add(filtroHasta.getId() );	
			}
		} 
		
		
					
		
		
		if( filtroDesde.getSociOidSoci() != null && filtroHasta.getSociOidSoci() != null && filtroDesde.getSociOidSoci().equals(filtroHasta.getSociOidSoci())  ) {
			if (filtroDesde.getSociOidSoci() != null) {
				oql.append(andFlag? " AND ":" WHERE ");
				andFlag = true;
				oql.append("o." + "sociOidSoci" + " = " + "$" + index );
				index++;
				parameters.add(filtroDesde.getSociOidSoci() );	
			}
		}
		else {
			if (filtroDesde.getSociOidSoci() != null) {
				oql.append(andFlag? " AND ":" WHERE ");
				andFlag = true;
				oql.append("o." + "sociOidSoci" + ">=" + "$" + index);
				index++;
				parameters.add(filtroDesde.getSociOidSoci() );
			}
			if (filtroHasta.getSociOidSoci() != null) {
				oql.append(andFlag? " AND ":" WHERE ");
				andFlag = true;
				oql.append("o." + "sociOidSoci" + "<=" + "$" + index);
				index++;
				parameters.add(filtroHasta.getSociOidSoci() );	
			}
		} 
		
									
		
		if( filtroDesde.getDesCc() != null && filtroHasta.getDesCc() != null && filtroDesde.getDesCc().equals(filtroHasta.getDesCc())) {
			if (filtroDesde.getDesCc() != null && !filtroDesde.getDesCc().equals("")) {
				oql.append(andFlag? " AND ":" WHERE ");
				andFlag = true;
				oql.append("o." + "desCc" + " LIKE $" + index );
				index++;
				parameters.add(filtroDesde.getDesCc() );
			}
		}
		else {
			if (filtroDesde.getDesCc() != null && !filtroDesde.getDesCc().equals("")) {
				oql.append(andFlag? " AND ":" WHERE ");
				andFlag = true;
				oql.append("o." + "desCc" + " LIKE $" + index);
				index++;
				parameters.add(filtroDesde.getDesCc() );
			}
			if (filtroHasta.getDesCc() != null && !filtroHasta.getDesCc().equals("")) {
				oql.append(andFlag? " AND ":" WHERE ");
				andFlag = true;
				oql.append("o." + "desCc" + " LIKE $" + index);
				index++;
				parameters.add(filtroHasta.getDesCc() );	
			}
		}
					
		
		
		if( filtroDesde.getPaisOidPais() != null && filtroHasta.getPaisOidPais() != null && filtroDesde.getPaisOidPais().equals(filtroHasta.getPaisOidPais())  ) {
			if (filtroDesde.getPaisOidPais() != null) {
				oql.append(andFlag? " AND ":" WHERE ");
				andFlag = true;
				oql.append("o." + "paisOidPais" + " = " + "$" + index );
				index++;
				parameters.add(filtroDesde.getPaisOidPais() );	
			}
		}
		else {
			if (filtroDesde.getPaisOidPais() != null) {
				oql.append(andFlag? " AND ":" WHERE ");
				andFlag = true;
				oql.append("o." + "paisOidPais" + ">=" + "$" + index);
				index++;
				parameters.add(filtroDesde.getPaisOidPais() );
			}
			if (filtroHasta.getPaisOidPais() != null) {
				oql.append(andFlag? " AND ":" WHERE ");
				andFlag = true;
				oql.append("o." + "paisOidPais" + "<=" + "$" + index);
				index++;
				parameters.add(filtroHasta.getPaisOidPais() );	
			}
		} 
		
    		
		Hashtable retorno = new Hashtable();
		retorno.put("oql", oql.toString());
		retorno.put("parameters", parameters);
		
		return retorno;
	}
	
	/**
	 * Single-filter form used by remove; the parameters come unchanged from getOQLWhere.
	 */
	public Hashtable getOQL(CccCuentCorriBancaViewData filtro) {
		StringBuffer oql = new StringBuffer();
		
		oql.append( this.getOQLSelect() );
		Hashtable temp = this.getOQLWhere(filtro);
		oql.append( (String)temp.get("oql") );
		Vector parameters = (Vector)temp.get("parameters");
		oql.append( this.getOQLOrderBy() );
		
		Hashtable retorno = new Hashtable();
		retorno.put("oql", oql.toString());
		retorno.put("parameters", parameters);
		
		return retorno;	
	}
	
	/**
	 * Range form without the security clause.
	 */
	public Hashtable getOQL(CccCuentCorriBancaViewData filtroDesde,CccCuentCorriBancaViewData filtroHasta) {
		
		StringBuffer oql = new StringBuffer();
		
		oql.append( this.getOQLSelect() );
		Hashtable temp = this.getOQLWhereFromTo(filtroDesde, filtroHasta);
		oql.append( (String)temp.get("oql") );
		Vector parameters = (Vector)temp.get("parameters");
		oql.append( this.getOQLOrderBy() );
		
		Hashtable retorno = new Hashtable();
		retorno.put("oql", oql.toString());
		retorno.put("parameters", parameters);

		return retorno;	
	}	
	
	/**
	 * Applies the security clause by default.
	 */
	public Hashtable getOQL(CccCuentCorriBancaViewData filtroDesde,CccCuentCorriBancaViewData filtroHasta, HashMap ctx) throws RemoteException, MareException {
		return this.getOQL(filtroDesde, filtroHasta, ctx, true);		
	}	

	/**
	 * The security clause goes after the filter conditions and before the order part. It carries
	 * its values inline, so parameters stays exactly as getOQLWhereFromTo built it.
	 */
	public Hashtable getOQL(CccCuentCorriBancaViewData filtroDesde,CccCuentCorriBancaViewData filtroHasta, HashMap ctx, boolean aplicarSeguridad) throws RemoteException, MareException {
		
		StringBuffer oql = new StringBuffer();
		
		oql.append( this.getOQLSelect() );
		Hashtable temp = this.getOQLWhereFromTo(filtroDesde, filtroHasta, ctx);
		oql.append( (String)temp.get("oql") );
		Vector parameters = (Vector)temp.get("parameters");
		
		if (aplicarSeguridad) {
			String query = this.getSecurityClause(ctx);
			if (!query.trim().equals("")){
				// The select text holds no " WHERE ", so AND is chosen only when the filter has
				// added a condition.
				if (oql.toString().indexOf(" WHERE ") != -1) {
					oql.append( " AND " ); 
				} else {
					oql.append( " WHERE " );
				}
				oql.append(query);
			}
		}		
		
		oql.append( this.getOQLOrderBy() );
		
		Hashtable retorno = new Hashtable();
		retorno.put("oql", oql.toString());
		retorno.put("parameters", parameters);

		return retorno;	
	}	
	
	/**
	 * Builds a sociOidSoci clause from the OID_SOCI values listed for the user and a paisOidPais
	 * clause from the country in ctx, joined by AND. ctx must hold "userID" as a Property and
	 * "loidPais" as a Long; other types fail a cast and leave as a RemoteException, and a
	 * MareException passes out unchanged.
	 */
	protected String getSecurityClause(HashMap ctx) throws RemoteException, MareException {
		try {
			StringBuffer securityQuery = new StringBuffer("");
			boolean isFirst = true;
			Vector params = new Vector();
			DBService dbSevice = (DBService)(Object)MareMii.getService(new MareTopic("JDBCService"));
			IRecordSet rs = null;
			String action = "";
			
			params.clear();
			// The user's value is bound to the ? of the prepared query, not pasted into the SQL.
			params.add(((Property)ctx.get("userID")).getValue());
			rs = dbSevice.executePreparedQuery("SELECT OID_SOCI "
											   + "from VCA_SEG_SOCIE "
											   + "where COD_USUA=?"
											   , params);
			if (!isFirst) {
				securityQuery.append(" AND ");
			} else {
				isFirst = false;
			}
			// Column 0 of the result holds one OID_SOCI per returned row; an empty result yields
			// the is_undefined form of the clause.
			securityQuery.append(getSingleSecurityClause(rs.getColumn(0),"sociOidSoci"));
			
			
			//Seguridad Por Pais: se usa el pais del contexto
			params.clear();
			params.add(((Property)ctx.get("userID")).getValue());
			// Builds an in-memory one-row, one-column record set holding ctx's loidPais, so the
			// country passes through the same clause builder as the database result.
			rs = new RecordSet();
			rs.addColumn(new Long(0));
			Vector rows = new Vector(0);
			rs.addRow(rows);
			rs.setValueAt((Long)ctx.get("loidPais"), 0, 0);
			if (!isFirst) {
				securityQuery.append(" AND ");
			} else {
				isFirst = false;
			}
			securityQuery.append(getSingleSecurityClause(rs.getColumn(0),"paisOidPais"));
			
			return securityQuery.toString();
		} catch (MareException me) {
			throw me;
		} catch (Exception e) {
			throw new RemoteException(e.getMessage(),e);
		}
	}
	
	// valor es un Vector de Oid, campo es un String con el nombre del campo. Ej sociOid 
	protected String getSingleSecurityClause(Vector valor,String campo) {
		// A non-empty list gives "( o.campo IN LIST (…) or is_undefined (o.campo) )", so rows
		// where the field is undefined also pass. Example: [3, 7] with sociOidSoci gives "(
		// o.sociOidSoci IN LIST (3, 7 ) or is_undefined (o.sociOidSoci) )". An empty list leaves
		// only the is_undefined test.
		if (valor.size() != 0) {
			String lista = "";
			for(Iterator element = valor.iterator(); element.hasNext();){
				// Each element must be a Number; the list holds its intValue, with ", " between
				// items and none after the last.
				Number elemento = (Number)element.next();
				lista = lista + elemento.intValue();
				if (element.hasNext()){
					lista = lista + ", ";
				}
			}	
			return "( "+"o."+campo+" IN LIST (" + lista + " ) "+
				   "or is_undefined (o."+campo+") )";  
		} else {
			return " is_undefined("+campo+")";
		}	
	}
	
}
