/*
 * Session bean that stores, changes, deletes and looks up CobEtapaDeudaTipoCargoData records
 * through a Castor JDO Database, together with their GenDetaSicc detail rows, which are keyed by
 * the entity name COB_ETAPA_DEUDA_TIPO_CARGO and the record id. Each write or read opens its own
 * Database from JDOUtils, works in it and closes it in a finally block, wrapping any failure in a
 * RemoteException. Queries are built as OQL text plus a Vector of positional parameters. The
 * getOQL overloads join getOQLSelect, a WHERE builder and getOQLOrderBy, and the range form can
 * add a per-user country restriction from getSecurityClause. Related beans are fetched through
 * EJBUtils.getEJB and removed right after each use.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.CobEtapaDeudaTipoCargoData;
import es.calteto.belcorp.mso.GenDetaSiccData;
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

public class CobEtapaDeudaTipoCargoBean implements SessionBean {
	/**
	 * Prints the runtime class name to standard output and returns a fixed message built from it,
	 * so a caller can check that the bean answers remotely.
	 */
	public String test() throws RemoteException {
		System.out.println("EJB " + this.getClass().getName() + " llamado");
		return "El ejb " + this.getClass().getName() + " funciona correctamente";
	}
	/**
	 * Persists one record and returns the primary-key Hashtable from mmgGetPrimaryKey. Before the
	 * create, each non-null reference is swapped for the instance loaded in this same Database.
	 * The lookup runs the OQL that the referenced bean builds from the reference. If that query
	 * finds nothing, elementAt(0) throws and the call fails with a RemoteException.
	 */
	public Hashtable create(CobEtapaDeudaTipoCargoData mo, HashMap moConf) throws RemoteException {

		Hashtable result = null;
		
		org.exolab.castor.jdo.Database db = null;
		
		try{
			db = JDOUtils.getDatabase();

			// The reference object serves as the filter for the CccTipoCargoAbono bean's getOQL,
			// and the first match loaded through db replaces it, so db.create receives that loaded
			// instance instead of the caller's copy.
			if (mo.getTcabOidTipoCargAbon() != null) {
				es.calteto.belcorp.mon.CccTipoCargoAbono cccTipoCargoAbono = (es.calteto.belcorp.mon.CccTipoCargoAbono) EJBUtils.getEJB("CccTipoCargoAbonoBean");
				Hashtable htaux = (Hashtable) cccTipoCargoAbono.getOQL(mo.getTcabOidTipoCargAbon());
				cccTipoCargoAbono.remove();														
				mo.setTcabOidTipoCargAbon((es.calteto.belcorp.mso.CccTipoCargoAbonoData) JDOUtils.query(db, (String) htaux.get("oql"), (java.util.Vector) htaux.get("parameters"), null).elementAt(0));
			}
			
			// Same lookup and replacement as above, for the debt-stage reference through the
			// CobEtapaDeuda bean.
			if (mo.getEtdeOidEtapDeud() != null) {
				es.calteto.belcorp.mon.CobEtapaDeuda cobEtapaDeuda = (es.calteto.belcorp.mon.CobEtapaDeuda) EJBUtils.getEJB("CobEtapaDeudaBean");
				Hashtable htaux = (Hashtable) cobEtapaDeuda.getOQL(mo.getEtdeOidEtapDeud());
				cobEtapaDeuda.remove();														
				mo.setEtdeOidEtapDeud((es.calteto.belcorp.mso.CobEtapaDeudaData) JDOUtils.query(db, (String) htaux.get("oql"), (java.util.Vector) htaux.get("parameters"), null).elementAt(0));
			}
			
			db.create(mo);
			// result stays null only if an earlier line throws, and then the catch rethrows, so a
			// normal return always carries the key.
			result = mo.mmgGetPrimaryKey();
		}catch(Exception e) {
			throw new RemoteException(this.getClass().getName(), e);
		}finally{
			// An exception from close is wrapped as well. Because it is thrown from finally, it
			// replaces any exception already leaving the try block.
			try{
				if (db !=null)
					db.close();
			}catch(Exception e) {
				throw new RemoteException(this.getClass().getName(), e);
			}
		}
		return result;
	}
	/**
	 * Stores the header through create(mo, moConf) first, because its key is needed: the "id"
	 * entry of the returned Hashtable is written into entiPk of every detail before the
	 * GenDetaSicc bean stores it. Header and details go through separate calls. If a detail fails,
	 * the header create and the earlier detail creates have already run.
	 */
	public Hashtable create(CobEtapaDeudaTipoCargoData mo, java.util.Vector details, HashMap moConf) throws RemoteException {
		Hashtable result = null;
		
		// Graba el solicitud cabecera
		result = create(mo, moConf);

		try{
			// Graba en cada uno de sus detalles
			for(int i=0; i<details.size(); i++) {
				GenDetaSiccData detail = (GenDetaSiccData) details.elementAt(i);
				// The cast assumes the key Hashtable holds "id" as a Long. Any other type raises a
				// ClassCastException, which the catch below wraps.
				detail.setEntiPk((Long) result.get("id"));
				// A fresh GenDetaSicc bean is obtained and removed for every detail.
				GenDetaSicc genDetaSicc = (GenDetaSicc) EJBUtils.getEJB("GenDetaSiccBean");
				genDetaSicc.create(detail, moConf);
				genDetaSicc.remove();
			}
		}catch(Exception e) {
			throw new RemoteException(this.getClass().getName(), e);
		}
		return result;
	}
	/**
	 * Writes mo through JDOUtils.update alone; detail rows are left as they are.
	 */
	public void update(CobEtapaDeudaTipoCargoData mo) throws RemoteException {
		
		try{
			JDOUtils.update(mo);
		}catch(Exception e) {
			throw new RemoteException(this.getClass().getName(), e);
		}
	}
	/**
	 * Updates the record and synchronises its detail rows with the given list inside one Database.
	 * Stored details are those with entity COB_ETAPA_DEUDA_TIPO_CARGO and entiPk equal to
	 * mo.getId(). Two details count as the same row when atri, enti, entiPk and language all
	 * match. Example: stored rows for languages 1 and 2 and an incoming list for languages 2 and 3
	 * keep row 2 with the new deta, create row 3 and remove row 1.
	 */
	public void update(CobEtapaDeudaTipoCargoData mo, Vector details) throws RemoteException {
		Database db = null;
		// The "id" entry of pk is what each incoming detail receives as entiPk, so matching
		// against stored rows relies on it equalling mo.getId().
		Hashtable pk = mo.mmgGetPrimaryKey();
		
		try{
			db = JDOUtils.getDatabase();
			// The update uses the same db as the detail changes that follow.
			JDOUtils.update(mo, db);
			
			// Carga en 'vVAantiguos' aquellos detalles que ya estaban grabados en B.D
			GenDetaSiccData geDeSiFilter = new GenDetaSiccData();
			geDeSiFilter.setEnti("COB_ETAPA_DEUDA_TIPO_CARGO");
			geDeSiFilter.setEntiPk(mo.getId());
			GenDetaSicc genDetaSicc = (GenDetaSicc) EJBUtils.getEJB("GenDetaSiccBean");
			Hashtable oql = (Hashtable) genDetaSicc.getOQL(geDeSiFilter);
			genDetaSicc.remove();
			// vVAantiguos holds the stored details loaded through db, so setting their deta or
			// passing them to db.remove acts on those loaded objects.
			Vector vVAantiguos = JDOUtils.query(db, (String) oql.get("oql"), (java.util.Vector) oql.get("parameters"));
			
			// Graba si no existe, y actualiza si existe
			for(int i=0; i<details.size(); i++) {
			
				// ---- PREPARACION DEL VO ACTUAL -> geDeSiActual
				GenDetaSiccData geDeSiActual = (GenDetaSiccData) details.elementAt(i);				
				// entiPk has to be set before the comparison below, because the comparison
				// includes it.
				geDeSiActual.setEntiPk((Long) pk.get("id"));			

				// The language reference of each incoming detail is replaced by the SegIdiomData
				// loaded through db, so db.create and the comparison below work with that
				// instance. If no language matches, elementAt(0) throws.
				SegIdiom segIdiom = (SegIdiom) EJBUtils.getEJB("SegIdiomBean");
				oql = (Hashtable) segIdiom.getOQL(geDeSiActual.getIdioOidIdio());
				segIdiom.remove();
				geDeSiActual.setIdioOidIdio((es.calteto.belcorp.mso.SegIdiomData)JDOUtils.query(db, (String) oql.get("oql"), (java.util.Vector) oql.get("parameters")).elementAt(0));
				//-----------------------------------------------------------
	
				// ---- BUSQUEDA DEL VO ANTIGUO -> geDeSiAntiguo
				boolean encontrado = false;
				GenDetaSiccData geDeSiAntiguo = null;
				int j=0;
				// The loop stops on the first match, so geDeSiAntiguo then holds the matched
				// stored row. When nothing matches, it holds the last row examined, but the else
				// branch that reads it is not taken.
				while (j < vVAantiguos.size() && !encontrado) {
					geDeSiAntiguo = (GenDetaSiccData) vVAantiguos.elementAt(j);
					// equals is called on the stored row's values, so atri, enti, entiPk and
					// language must be non-null there, or a NullPointerException is raised and
					// wrapped.
					if (geDeSiAntiguo.getAtri().equals(geDeSiActual.getAtri()) && 
						geDeSiAntiguo.getEnti().equals(geDeSiActual.getEnti()) &&
						geDeSiAntiguo.getEntiPk().equals(geDeSiActual.getEntiPk()) &&
						geDeSiAntiguo.getIdioOidIdio().equals(geDeSiActual.getIdioOidIdio())) {
						encontrado = true;
					}
					j++;
				}
				//-----------------------------------------------------------
				
				// ---- Grabado del VO si no esta en B.D
				if (!encontrado) {
					db.create(geDeSiActual);			
				} else {
					// Only deta is copied onto the stored row loaded through db; in this branch
					// the incoming object itself is not passed to db.
					geDeSiAntiguo.setDeta(geDeSiActual.getDeta());			
				}
				//-----------------------------------------------------------
			}
			
			// Borra los VO antiguos no encontrados en la lista
			for (int i=0; i < vVAantiguos.size(); i++) {
				// Second pass: a stored row is kept only if some incoming detail has the same four
				// keys, and otherwise it is removed. Each check is a linear scan, so the pass
				// costs the stored count times the list size.
				GenDetaSiccData geDeSi = (GenDetaSiccData) vVAantiguos.elementAt(i);

				boolean encontrado = false;
				int j = 0;
				while (j < details.size() && !encontrado) {
					GenDetaSiccData geDeSiAux= (GenDetaSiccData) details.elementAt(j);
					geDeSiAux.setEntiPk((Long) pk.get("id"));			
					if (geDeSi.getAtri().equals(geDeSiAux.getAtri()) && 
						geDeSi.getEnti().equals(geDeSiAux.getEnti()) &&
						geDeSi.getEntiPk().equals(geDeSiAux.getEntiPk()) &&
						geDeSi.getIdioOidIdio().equals(geDeSiAux.getIdioOidIdio())) {
						encontrado = true;
					}
					j++;
				}
				if (encontrado == false) {
					db.remove(geDeSi);				
				}
			}

		}catch(Exception e) {
			throw new RemoteException(this.getClass().getName(), e);
		}finally{
			try{
				if (db !=null)
					db.close();
			}catch(Exception e) {
				throw new RemoteException(this.getClass().getName(), e);
			}
		}

	}
	/**
	 * Deletes the record's detail rows, found by entity COB_ETAPA_DEUDA_TIPO_CARGO and entiPk
	 * equal to mo.getId(), and then the record itself, all through one Database. mo is not removed
	 * directly. A new object carrying only mo's primary key becomes the getOQL filter, and the
	 * first loaded match is removed. If no record matches, elementAt(0) throws after the details
	 * were already passed to db.remove.
	 */
	public void remove(CobEtapaDeudaTipoCargoData mo) throws RemoteException{
		Database db = null;
		try{
			db = JDOUtils.getDatabase();

			// Borrado de sus detalles
			GenDetaSiccData filterGenDetaSicc = new GenDetaSiccData();
			filterGenDetaSicc.setEnti("COB_ETAPA_DEUDA_TIPO_CARGO");
			filterGenDetaSicc.setEntiPk(mo.getId());
			
			GenDetaSicc genDetaSicc = (GenDetaSicc) EJBUtils.getEJB("GenDetaSiccBean");
			Hashtable result = (Hashtable) genDetaSicc.getOQL(filterGenDetaSicc);
			genDetaSicc.remove();

			Vector entities = JDOUtils.query(db, (String) result.get("oql"), (java.util.Vector) result.get("parameters"));

			// Details are removed before the record, in the order the query returned them.
			for (int i=0; i<entities.size(); i++)
				db.remove((GenDetaSiccData) entities.elementAt(i));			


			Hashtable pk = mo.mmgGetPrimaryKey();
			CobEtapaDeudaTipoCargoData mobclave = new CobEtapaDeudaTipoCargoData();
			mobclave.mmgSetPrimaryKey(pk);
			result = getOQL(mobclave);
			db.remove((CobEtapaDeudaTipoCargoData) JDOUtils.query(db, (String)result.get("oql"), (java.util.Vector) result.get("parameters")).elementAt(0));
			
		}catch(Exception e){
			throw new RemoteException(this.getClass().getName(), e);
		}finally{
			try{
				if (db !=null)
					db.close();
			}catch(Exception e) {
				throw new RemoteException(this.getClass().getName(), e);
			}
		}
	}

	/**
	 * Removes each element in order through remove(CobEtapaDeudaTipoCargoData), each with its own
	 * Database. An exception stops the loop, so elements after the failing one are not processed.
	 */
	public void remove(Vector mod) throws RemoteException{
		for(int i=0; i<mod.size(); i++)
			this.remove((CobEtapaDeudaTipoCargoData) mod.elementAt(i));
	}
	/**
	 * Unpaged form: starts at 1, uses a count of Integer.MAX_VALUE and applies the security
	 * clause.
	 */
	public Vector query(CobEtapaDeudaTipoCargoData filter, CobEtapaDeudaTipoCargoData cpk, HashMap contexto) throws RemoteException{
		return query(filter, cpk, contexto, 1, Integer.MAX_VALUE);
	}
	/**
	 * A null toSecurity counts as true, so the country restriction is applied unless false is
	 * passed explicitly.
	 */
	public Vector query(CobEtapaDeudaTipoCargoData filter, CobEtapaDeudaTipoCargoData cpk, HashMap contexto, Boolean toSecurity) throws RemoteException{
		return query(filter, cpk, contexto, 1, Integer.MAX_VALUE, toSecurity!=null?toSecurity.booleanValue():true);
	}
	public Vector query(CobEtapaDeudaTipoCargoData filter, CobEtapaDeudaTipoCargoData cpk, HashMap contexto, int startIndex, int count) throws RemoteException{
		return query(filter, cpk, contexto, startIndex, count, true);
	}
	/**
	 * Runs the range query from getOQL(filter, cpk, contexto, toSecurity), with filter as the
	 * lower bound and cpk as the upper. JDOUtils returns count rows starting at startIndex. Each
	 * result is cloned, and the clone's two references are replaced by what the referenced beans'
	 * own query returns when given the reference as both bounds and the same toSecurity. If such a
	 * query returns nothing, the clone keeps the original reference.
	 */
	public Vector query(CobEtapaDeudaTipoCargoData filter, CobEtapaDeudaTipoCargoData cpk, HashMap contexto, int startIndex, int count, boolean toSecurity) throws RemoteException{
		Database db = null;
		CobEtapaDeudaTipoCargoData mo = null;
		CobEtapaDeudaTipoCargoData cobCldtc = null;
		Vector result = null;

		
		Vector resultAux = null;
		
		try {
			db = JDOUtils.getDatabase();

			Hashtable oqlAux = getOQL(filter,cpk,contexto, toSecurity);
			resultAux = JDOUtils.query(db, (String) oqlAux.get("oql"), (java.util.Vector) oqlAux.get("parameters"), contexto, startIndex, count);
			result = new Vector();
			
			for(int i=0; i<resultAux.size(); i++) {
				mo = (CobEtapaDeudaTipoCargoData) resultAux.elementAt(i);
				
				// Obtiene y libera el EJB de la parte internacionalizable
				GenDetaSiccWithDefault genDetaSiccWithDefault = (GenDetaSiccWithDefault) EJBUtils.getEJB("GenDetaSiccWithDefaultBean");
				genDetaSiccWithDefault.remove();
				
				// The clone, not mo, receives the replacements, so the objects loaded through db
				// are left unchanged.
				cobCldtc = (CobEtapaDeudaTipoCargoData) mo.clone();
				
				if (mo.getTcabOidTipoCargAbon() != null) {
					es.calteto.belcorp.mon.CccTipoCargoAbono cccTipoCargoAbono = (es.calteto.belcorp.mon.CccTipoCargoAbono) EJBUtils.getEJB("CccTipoCargoAbonoBean");
					Vector vCccTipoCargoAbono = cccTipoCargoAbono.query(mo.getTcabOidTipoCargAbon(), mo.getTcabOidTipoCargAbon(), contexto, new Boolean(toSecurity));
					cccTipoCargoAbono.remove();														
					if (vCccTipoCargoAbono.size() > 0) {
						cobCldtc.setTcabOidTipoCargAbon((es.calteto.belcorp.mso.CccTipoCargoAbonoData) vCccTipoCargoAbono.elementAt(0));
					}
				}
				
				if (mo.getEtdeOidEtapDeud() != null) {
					es.calteto.belcorp.mon.CobEtapaDeuda cobEtapaDeuda = (es.calteto.belcorp.mon.CobEtapaDeuda) EJBUtils.getEJB("CobEtapaDeudaBean");
					Vector vCobEtapaDeuda = cobEtapaDeuda.query(mo.getEtdeOidEtapDeud(), mo.getEtdeOidEtapDeud(), contexto, new Boolean(toSecurity));
					cobEtapaDeuda.remove();														
					if (vCobEtapaDeuda.size() > 0) {
						cobCldtc.setEtdeOidEtapDeud((es.calteto.belcorp.mso.CobEtapaDeudaData) vCobEtapaDeuda.elementAt(0));
					}
				}
				
				result.add(cobCldtc);
			}
		} catch(Exception e) {
			throw new RemoteException(this.getClass().getName(), e);
		} finally {
			try{
				if(db != null)
					db.close();
				db = null;
			} catch(Exception e) {
				throw new RemoteException(this.getClass().getName(), e);
			}
		}
		return result;
	}
	/**
	 * A null startIndex becomes 1 and a null count becomes Integer.MAX_VALUE; the security clause
	 * is applied.
	 */
	public Vector query(CobEtapaDeudaTipoCargoData filter, CobEtapaDeudaTipoCargoData cpk, HashMap contexto, Integer startIndex, Integer count) throws RemoteException{
		if (startIndex == null) 
			startIndex = new Integer(1);
		if (count == null)
			count = new Integer(Integer.MAX_VALUE);
		return query(filter, cpk, contexto, startIndex.intValue(), count.intValue());
	}
	/**
	 * Same null defaults as above, with a null toSecurity treated as true.
	 */
	public Vector query(CobEtapaDeudaTipoCargoData filter, CobEtapaDeudaTipoCargoData cpk, HashMap contexto, Integer startIndex, Integer count, Boolean toSecurity) throws RemoteException{
		if (startIndex == null) 
			startIndex = new Integer(1);
		if (count == null)
			count = new Integer(Integer.MAX_VALUE);
		int si = startIndex.intValue();
		int ct = count.intValue();
		boolean sec = toSecurity==null?true:toSecurity.booleanValue();
		return query(filter, cpk, contexto, si, ct, sec);
	}
	/**
	 * Container lifecycle callbacks. The bean has no fields, so they have nothing to set up or
	 * release.
	 */
	public void ejbActivate() throws RemoteException{}
	public void ejbCreate() throws RemoteException{}
	public void ejbPassivate() throws RemoteException{}
	public void ejbRemove() throws RemoteException{}
	public void setSessionContext(SessionContext context) throws RemoteException{}


	/**
	 * Selects whole CobEtapaDeudaTipoCargoData objects under the alias o, which every WHERE
	 * fragment built below refers to.
	 */
	public String getOQLSelect() {
		StringBuffer oql = new StringBuffer();

		oql.append(" SELECT o "); 
		oql.append(" FROM   es.calteto.belcorp.mso.CobEtapaDeudaTipoCargoData o ");
		
		return oql.toString();
	}	

	/**
	 * Returns an empty string, so the assembled queries carry no ORDER BY clause.
	 */
	public String getOQLOrderBy() {
		StringBuffer oql = new StringBuffer();

		return oql.toString();
	}	

	/**
	 * Builds an equality filter from each non-null field of filtro, joined by AND, with $n
	 * placeholders numbered in the order their values are added to params. Example: id 10 plus a
	 * debt-stage reference gives " WHERE o.id=$1 AND o.etdeOidEtapDeud=$2" with parameters [10,
	 * that reference]. An all-null filter gives empty text and no parameters, so the query has no
	 * WHERE at all.
	 */
	public Hashtable getOQLWhere(CobEtapaDeudaTipoCargoData filtro) {
		 		
		StringBuffer oql = new StringBuffer();
		java.util.Vector params = new java.util.Vector();
		int parameterNumber = 1;
		// pasa records whether a clause was already written, choosing WHERE for the first clause
		// and AND for the rest.
		boolean pasa = false;

		if (filtro.getId() != null) {
			oql.append(pasa ? " AND " : " WHERE ");
			pasa = true;
			oql.append("o." + "id" + "=" + "$" + (parameterNumber++));
			params.add(filtro.getId()); 
		}

		// valDesc is compared with LIKE using the value exactly as given, so any wildcard has to
		// be part of the filter text. An empty string is treated like null.
		if (filtro.getValDesc() != null && !filtro.getValDesc().equals("")) {
			oql.append(pasa ? " AND " : " WHERE ");
			pasa = true;
			oql.append("o." + "valDesc" + " LIKE " + "$" + (parameterNumber++));
			params.add(filtro.getValDesc()); 
		}

		// Reference fields are compared as whole objects, passed as query parameters.
		if (filtro.getTcabOidTipoCargAbon() != null ) {
			oql.append(pasa ? " AND " : " WHERE ");
			pasa = true;
			oql.append("o." + "tcabOidTipoCargAbon" + "=" + "$" + (parameterNumber++));
			params.add(filtro.getTcabOidTipoCargAbon()); 
		}
		
		if (filtro.getEtdeOidEtapDeud() != null ) {
			oql.append(pasa ? " AND " : " WHERE ");
			pasa = true;
			oql.append("o." + "etdeOidEtapDeud" + "=" + "$" + (parameterNumber++));
			params.add(filtro.getEtdeOidEtapDeud()); 
		}

		Hashtable htreturn = new Hashtable();
		htreturn.put("oql", oql.toString());
		htreturn.put("parameters", params);

		return htreturn;
	}	

	/**
	 * Builds a range filter from two bound objects, field by field. When both bounds hold equal
	 * non-null values, the field gets one equality test. Otherwise a non-null lower bound adds >=
	 * and a non-null upper bound adds <=. Ids 5 to 9 give " WHERE o.id>=$1 AND o.id<=$2" with
	 * parameters [5, 9], and 5 to 5 gives " WHERE o.id = $1". A null on one side leaves that side
	 * open.
	 */
	public Hashtable getOQLWhereFromTo(CobEtapaDeudaTipoCargoData cpkfilterFrom, CobEtapaDeudaTipoCargoData cpkfilterTo) {

		StringBuffer oql = new StringBuffer();
		java.util.Vector params = new java.util.Vector();
		int parameterNumber = 1;
		boolean bUsePasa = false;

		// Sentencias para clave primaria INTERVALO
		if(cpkfilterFrom.getId() != null && cpkfilterTo.getId() != null && cpkfilterFrom.getId().equals(cpkfilterTo.getId())) {
			if (cpkfilterFrom.getId() != null)  {
				oql.append(bUsePasa ? " AND " : " WHERE ");
				bUsePasa = true;
				oql.append("o." + "id" + " = " + "$" + (parameterNumber++));
				params.add(cpkfilterFrom.getId());
			}
		} else {
			if (cpkfilterFrom.getId() != null)  {
					oql.append(bUsePasa ? " AND " : " WHERE ");
					bUsePasa = true;
					oql.append("o." + "id" + ">=" + "$" + (parameterNumber++));
					params.add(cpkfilterFrom.getId());
			}
			if (cpkfilterTo.getId() != null) {
					oql.append(bUsePasa ? " AND " : " WHERE ");
					bUsePasa = true;
					oql.append("o." + "id" + "<=" + "$" + (parameterNumber++));
					params.add(cpkfilterTo.getId());
			}
		}

		// valDesc has no range: differing bounds produce two LIKE tests, so a row must match both
		// patterns. Empty strings are skipped.
		if(cpkfilterFrom.getValDesc() != null && cpkfilterTo.getValDesc() != null && cpkfilterFrom.getValDesc().equals(cpkfilterTo.getValDesc())) {
			if (cpkfilterFrom.getValDesc() != null && !cpkfilterFrom.getValDesc().equals(""))  {
				oql.append(bUsePasa ? " AND " : " WHERE ");
				bUsePasa = true;
				oql.append("o." + "valDesc" + " LIKE " + "$" + (parameterNumber++));
				params.add(cpkfilterFrom.getValDesc());
			}
		} else {
			if (cpkfilterFrom.getValDesc() != null && !cpkfilterFrom.getValDesc().equals(""))  {
					oql.append(bUsePasa ? " AND " : " WHERE ");
					bUsePasa = true;
					oql.append("o." + "valDesc" + " LIKE " + "$" + (parameterNumber++));
					params.add(cpkfilterFrom.getValDesc());
			}
			if (cpkfilterTo.getValDesc() != null && !cpkfilterTo.getValDesc().equals("")) {
					oql.append(bUsePasa ? " AND " : " WHERE ");
					bUsePasa = true;
					oql.append("o." + "valDesc" + " LIKE " + "$" + (parameterNumber++));
					params.add(cpkfilterTo.getValDesc());
			}
		}

		// References follow the same equal-or-range rule as id, applied to the reference objects
		// themselves.
		if(cpkfilterFrom.getTcabOidTipoCargAbon() != null && cpkfilterTo.getTcabOidTipoCargAbon() != null && cpkfilterFrom.getTcabOidTipoCargAbon().equals(cpkfilterTo.getTcabOidTipoCargAbon())) {
			if (cpkfilterFrom.getTcabOidTipoCargAbon() != null)  {
				oql.append(bUsePasa ? " AND " : " WHERE ");
				bUsePasa = true;
				oql.append("o." + "tcabOidTipoCargAbon" + " = " + "$" + (parameterNumber++));
				params.add(cpkfilterFrom.getTcabOidTipoCargAbon());
			}
		} else {
			if (cpkfilterFrom.getTcabOidTipoCargAbon() != null)  {
					oql.append(bUsePasa ? " AND " : " WHERE ");
					bUsePasa = true;
					oql.append("o." + "tcabOidTipoCargAbon" + ">=" + "$" + (parameterNumber++));
					params.add(cpkfilterFrom.getTcabOidTipoCargAbon());
			}
			if (cpkfilterTo.getTcabOidTipoCargAbon() != null) {
					oql.append(bUsePasa ? " AND " : " WHERE ");
					bUsePasa = true;
					oql.append("o." + "tcabOidTipoCargAbon" + "<=" + "$" + (parameterNumber++));
					params.add(cpkfilterTo.getTcabOidTipoCargAbon());
			}
		}

		if(cpkfilterFrom.getEtdeOidEtapDeud() != null && cpkfilterTo.getEtdeOidEtapDeud() != null && cpkfilterFrom.getEtdeOidEtapDeud().equals(cpkfilterTo.getEtdeOidEtapDeud())) {
			if (cpkfilterFrom.getEtdeOidEtapDeud() != null)  {
				oql.append(bUsePasa ? " AND " : " WHERE ");
				bUsePasa = true;
				oql.append("o." + "etdeOidEtapDeud" + " = " + "$" + (parameterNumber++));
				params.add(cpkfilterFrom.getEtdeOidEtapDeud());
			}
		} else {
			if (cpkfilterFrom.getEtdeOidEtapDeud() != null)  {
					oql.append(bUsePasa ? " AND " : " WHERE ");
					bUsePasa = true;
					oql.append("o." + "etdeOidEtapDeud" + ">=" + "$" + (parameterNumber++));
					params.add(cpkfilterFrom.getEtdeOidEtapDeud());
			}
			if (cpkfilterTo.getEtdeOidEtapDeud() != null) {
					oql.append(bUsePasa ? " AND " : " WHERE ");
					bUsePasa = true;
					oql.append("o." + "etdeOidEtapDeud" + "<=" + "$" + (parameterNumber++));
					params.add(cpkfilterTo.getEtdeOidEtapDeud());
			}
		}

		Hashtable htreturn = new Hashtable();
		htreturn.put("oql", oql.toString());
		htreturn.put("parameters", params);

		return htreturn;
	}

	/**
	 * Produces the same clauses and parameters as the two-argument form; this is the variant the
	 * security-aware getOQL calls.
	 */
	public Hashtable getOQLWhereFromTo(CobEtapaDeudaTipoCargoData cpkfilterFrom, CobEtapaDeudaTipoCargoData cpkfilterTo, HashMap contexto) {

		StringBuffer oql = new StringBuffer();
		java.util.Vector params = new java.util.Vector();
		int parameterNumber = 1;
		boolean bUsePasa = false;

		// Sentencias para clave primaria INTERVALO
		if(cpkfilterFrom.getId() != null && cpkfilterTo.getId() != null && cpkfilterFrom.getId().equals(cpkfilterTo.getId())) {
			if (cpkfilterFrom.getId() != null)  {
				oql.append(bUsePasa ? " AND " : " WHERE ");
				bUsePasa = true;
				oql.append("o." + "id" + " = " + "$" + (parameterNumber++));
				params.add(cpkfilterFrom.getId());
			}
		} else {
			if (cpkfilterFrom.getId() != null)  {
					oql.append(bUsePasa ? " AND " : " WHERE ");
					bUsePasa = true;
					oql.append("o." + "id" + ">=" + "$" + (parameterNumber++));
					params.add(cpkfilterFrom.getId());
			}
			if (cpkfilterTo.getId() != null) {
					oql.append(bUsePasa ? " AND " : " WHERE ");
					bUsePasa = true;
					oql.append("o." + "id" + "<=" + "$" + (parameterNumber++));
					params.add(cpkfilterTo.getId());
			}
		}

		if(cpkfilterFrom.getValDesc() != null && cpkfilterTo.getValDesc() != null && cpkfilterFrom.getValDesc().equals(cpkfilterTo.getValDesc())) {
			if (cpkfilterFrom.getValDesc() != null && !cpkfilterFrom.getValDesc().equals(""))  {
				oql.append(bUsePasa ? " AND " : " WHERE ");
				bUsePasa = true;
				oql.append("o." + "valDesc" + " LIKE " + "$" + (parameterNumber++));
				params.add(cpkfilterFrom.getValDesc());
			}
		} else {
			if (cpkfilterFrom.getValDesc() != null && !cpkfilterFrom.getValDesc().equals(""))  {
					oql.append(bUsePasa ? " AND " : " WHERE ");
					bUsePasa = true;
					oql.append("o." + "valDesc" + " LIKE " + "$" + (parameterNumber++));
					params.add(cpkfilterFrom.getValDesc());
			}
			if (cpkfilterTo.getValDesc() != null && !cpkfilterTo.getValDesc().equals("")) {
					oql.append(bUsePasa ? " AND " : " WHERE ");
					bUsePasa = true;
					oql.append("o." + "valDesc" + " LIKE " + "$" + (parameterNumber++));
					params.add(cpkfilterTo.getValDesc());
			}
		}

		if(cpkfilterFrom.getTcabOidTipoCargAbon() != null && cpkfilterTo.getTcabOidTipoCargAbon() != null && cpkfilterFrom.getTcabOidTipoCargAbon().equals(cpkfilterTo.getTcabOidTipoCargAbon())) {
			if (cpkfilterFrom.getTcabOidTipoCargAbon() != null)  {
				oql.append(bUsePasa ? " AND " : " WHERE ");
				bUsePasa = true;
				oql.append("o." + "tcabOidTipoCargAbon" + " = " + "$" + (parameterNumber++));
				params.add(cpkfilterFrom.getTcabOidTipoCargAbon());
			}
		} else {
			if (cpkfilterFrom.getTcabOidTipoCargAbon() != null)  {
					oql.append(bUsePasa ? " AND " : " WHERE ");
					bUsePasa = true;
					oql.append("o." + "tcabOidTipoCargAbon" + ">=" + "$" + (parameterNumber++));
					params.add(cpkfilterFrom.getTcabOidTipoCargAbon());
			}
			if (cpkfilterTo.getTcabOidTipoCargAbon() != null) {
					oql.append(bUsePasa ? " AND " : " WHERE ");
					bUsePasa = true;
					oql.append("o." + "tcabOidTipoCargAbon" + "<=" + "$" + (parameterNumber++));
					params.add(cpkfilterTo.getTcabOidTipoCargAbon());
			}
		}

		if(cpkfilterFrom.getEtdeOidEtapDeud() != null && cpkfilterTo.getEtdeOidEtapDeud() != null && cpkfilterFrom.getEtdeOidEtapDeud().equals(cpkfilterTo.getEtdeOidEtapDeud())) {
			if (cpkfilterFrom.getEtdeOidEtapDeud() != null)  {
				oql.append(bUsePasa ? " AND " : " WHERE ");
				bUsePasa = true;
				oql.append("o." + "etdeOidEtapDeud" + " = " + "$" + (parameterNumber++));
				params.add(cpkfilterFrom.getEtdeOidEtapDeud());
			}
		} else {
			if (cpkfilterFrom.getEtdeOidEtapDeud() != null)  {
					oql.append(bUsePasa ? " AND " : " WHERE ");
					bUsePasa = true;
					oql.append("o." + "etdeOidEtapDeud" + ">=" + "$" + (parameterNumber++));
					params.add(cpkfilterFrom.getEtdeOidEtapDeud());
			}
			if (cpkfilterTo.getEtdeOidEtapDeud() != null) {
					oql.append(bUsePasa ? " AND " : " WHERE ");
					bUsePasa = true;
					oql.append("o." + "etdeOidEtapDeud" + "<=" + "$" + (parameterNumber++));
					params.add(cpkfilterTo.getEtdeOidEtapDeud());
			}
		}

		Hashtable htreturn = new Hashtable();
		htreturn.put("oql", oql.toString());
		htreturn.put("parameters", params);

		return htreturn;
	}

	/**
	 * Joins the select, the equality WHERE from getOQLWhere and the empty ORDER BY into the
	 * Hashtable shape passed to JDOUtils.query: "oql" text and a "parameters" Vector. remove calls
	 * it with a filter carrying only the primary key.
	 */
	public Hashtable getOQL(CobEtapaDeudaTipoCargoData filtro) {
		StringBuffer oql = new StringBuffer();

		oql.append(getOQLSelect());

		Hashtable htWhere = getOQLWhere(filtro);
		oql.append((String) htWhere.get("oql"));
		Vector parameters = (Vector)htWhere.get("parameters");

		oql.append(getOQLOrderBy());

		Hashtable htReturn = new Hashtable();
		htReturn.put("oql", oql.toString());
		htReturn.put("parameters", parameters);

		return htReturn;
	}

	/**
	 * Same assembly using the range WHERE, with no security clause.
	 */
	public Hashtable getOQL(CobEtapaDeudaTipoCargoData cpkfilterFrom, CobEtapaDeudaTipoCargoData cpkfilterTo){
		StringBuffer oql = new StringBuffer();

		oql.append(getOQLSelect());

		Hashtable htWhereFromTo = getOQLWhereFromTo(cpkfilterFrom, cpkfilterTo);
		oql.append((String) htWhereFromTo.get("oql"));
		Vector parameters = (Vector) htWhereFromTo.get("parameters");

		oql.append(getOQLOrderBy());

		Hashtable htReturn = new Hashtable();
		htReturn.put("oql", oql.toString());
		htReturn.put("parameters", parameters);

		return htReturn;
	}

	/**
	 * Range query with the security clause always added.
	 */
	public Hashtable getOQL(CobEtapaDeudaTipoCargoData cpkfilterFrom, CobEtapaDeudaTipoCargoData cpkfilterTo, HashMap contexto) throws RemoteException {
		return getOQL(cpkfilterFrom,cpkfilterTo,contexto,true);
	}

	/**
	 * When toSecurity is true, the user's country clause is appended after the range filter. It is
	 * joined with AND if the text already contains " WHERE ", and with WHERE otherwise.
	 * getOQLSelect contains no WHERE, so the test only finds one written by the range builder.
	 * getSecurityClause always returns four non-blank clauses, so the trim check passes whenever
	 * it is reached.
	 */
	public Hashtable getOQL(CobEtapaDeudaTipoCargoData cpkfilterFrom, CobEtapaDeudaTipoCargoData cpkfilterTo, HashMap contexto, boolean toSecurity) throws RemoteException {
		StringBuffer oql = new StringBuffer();

		oql.append(getOQLSelect());

		Hashtable htWhereFromTo = getOQLWhereFromTo(cpkfilterFrom, cpkfilterTo, contexto);
		oql.append((String) htWhereFromTo.get("oql"));
		Vector parameters = (Vector) htWhereFromTo.get("parameters");

		if (toSecurity == true) {
			String indiScurri = getSecurityClause(contexto);
			if(!indiScurri.trim().equals("")) {
				if(oql.toString().indexOf(" WHERE ") != -1)
					oql.append(" AND ");
				else
					oql.append(" WHERE ");
				oql.append(indiScurri);
			}
		}

		oql.append(getOQLOrderBy());

		Hashtable htReturn = new Hashtable();
		htReturn.put("oql", oql.toString());
		htReturn.put("parameters", parameters);

		return htReturn;
	}

	/**
	 * Builds four country restrictions, one for each country path reachable from the record, each
	 * limited to the countries returned for the user, and joins them with AND. The user comes from
	 * the "userID" entry of contexto, cast to Property, whose value is bound to the prepared
	 * query. A missing entry or a database error fails with a RemoteException that keeps the
	 * original message. The same query runs once for each clause.
	 */
	protected String getSecurityClause(HashMap contexto) throws RemoteException {
		try {
			StringBuffer oql = new StringBuffer("");
			// pasa starts true, so the first clause gets no leading AND and each later one is
			// preceded by AND.
			boolean pasa = true;
			Vector vParametros = new Vector();

			es.calteto.mare.common.mii.MareTopic mareTopic = new es.calteto.mare.common.mii.MareTopic("JDBCService");
			es.calteto.mare.common.mii.services.jdbcservice.DBService dbService = ((es.calteto.mare.common.mii.services.jdbcservice.DBService)es.calteto.mare.common.mii.MareMii.getService(mareTopic));
			es.calteto.mare.common.mii.services.jdbcservice.IRecordSet rs = null;

			// PAIS de la etapa de deuda
			vParametros.clear();
			vParametros.add(((es.calteto.mare.common.mgu.manager.Property)contexto.get("userID")).getValue());
			rs = dbService.executePreparedQuery("SELECT " +  "OID_PAIS" + " from VCA_SEG_PAIS where COD_USUA=?", vParametros);
				if (!pasa)
					oql.append(" AND ");
				else
					pasa = false;
				// Column 0 of the result is handed over as the list of country ids for the debt
				// stage's own country path.
				oql.append(getSingleSecurityClause(rs.getColumn(0), "etdeOidEtapDeud.paisOidPais"));

			// PAIS del metodo de liquidacion de cobro de la etapa
			vParametros.clear();
			vParametros.add(((es.calteto.mare.common.mgu.manager.Property)contexto.get("userID")).getValue());
			rs = dbService.executePreparedQuery("SELECT " +  "OID_PAIS" + " from VCA_SEG_PAIS where COD_USUA=?", vParametros);
				if (!pasa)
					oql.append(" AND ");
				else
					pasa = false;
				oql.append(getSingleSecurityClause(rs.getColumn(0), "etdeOidEtapDeud.melcOidMetoLiquCobr.paisOidPais"));

			// PAIS del guion argumental de la etapa
			vParametros.clear();
			vParametros.add(((es.calteto.mare.common.mgu.manager.Property)contexto.get("userID")).getValue());
			rs = dbService.executePreparedQuery("SELECT " +  "OID_PAIS" + " from VCA_SEG_PAIS where COD_USUA=?", vParametros);
				if (!pasa)
					oql.append(" AND ");
				else
					pasa = false;
				oql.append(getSingleSecurityClause(rs.getColumn(0), "etdeOidEtapDeud.gacaOidGuioArguCabe.paisOidPais"));

			// PAIS del tipo de cargo/abono
			vParametros.clear();
			vParametros.add(((es.calteto.mare.common.mgu.manager.Property)contexto.get("userID")).getValue());
			rs = dbService.executePreparedQuery("SELECT " +  "OID_PAIS" + " from VCA_SEG_PAIS where COD_USUA=?", vParametros);
				if (!pasa)
					oql.append(" AND ");
				else
					pasa = false;
				oql.append(getSingleSecurityClause(rs.getColumn(0), "tcabOidTipoCargAbon.paisOidPais"));

			return oql.toString();

		} catch (Exception e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}
		
	/**
	 * Turns a list of numeric country ids into an IN LIST test on campo under alias o, with each
	 * id converted by intValue and separated by ", ". Example: [3, 7] with campo
	 * tcabOidTipoCargAbon.paisOidPais gives " o.tcabOidTipoCargAbon.paisOidPais IN LIST (3, 7) ".
	 * An empty list gives " is_undefined(" + campo + ")" instead, which has no o. prefix.
	 */
	protected String getSingleSecurityClause(Vector vPais, String campo) {

		String oql = "";

		if(vPais.size() != 0) {
			String duPaises = "";
			Iterator it = vPais.iterator();

			while(it.hasNext()) {
				// Elements must be Numbers. intValue drops any fractional part and wraps values
				// outside the int range.
				Number num = (Number) it.next();
				duPaises = duPaises + num.intValue();
				if(it.hasNext())
					duPaises = duPaises + ", ";
			}

			oql = " o." + campo + " IN LIST (" + duPaises + ") ";
		} else
			oql = " is_undefined(" + campo + ")";

		return oql;
	}		
}
