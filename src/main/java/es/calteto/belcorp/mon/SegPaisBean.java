/*
 * Persists, deletes and searches country records (SegPaisData) through a Castor JDO Database,
 * together with their per-language label rows (GenDetaSiccData), which are keyed by the entity
 * name "SEG_PAIS" and the record's id. Write methods open a Database with JDOUtils.getDatabase,
 * resolve related currency and payment-form objects by asking the matching bean for OQL and
 * running it in that same Database, and close the Database in finally. Searches run query, then
 * getOQL, which joins getOQLSelect, getOQLWhereFromTo and the security and localization clauses,
 * then a paged JDOUtils.query; each hit then gets its localized description and fully loaded
 * relations. On the normal path every helper bean is obtained with EJBUtils.getEJB, used for one
 * call and released with remove(). OQL travels as a Hashtable holding the text under "oql" and a
 * positional Vector under "parameters", whose order must match the $1, $2 … placeholders.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.BelFormaPagoTaponData;
import es.calteto.belcorp.mso.GenDetaSiccData;
import es.calteto.belcorp.mso.GenDetaSiccWithDefaultData;
import es.calteto.belcorp.mso.SegIdiomData;
import es.calteto.belcorp.mso.SegMonedData;
import es.calteto.belcorp.mso.SegPaisData;
import es.calteto.mare.common.exception.MareException;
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
import java.util.Map;
import java.util.Vector;

import javax.ejb.EJBObject;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.exolab.castor.jdo.Database;

/**
 * Declares no instance fields, so calls share no state: every method that touches storage opens
 * its own Database and closes it before returning, which leaves the container lifecycle callbacks
 * below with nothing to set up or release.
 */
public class SegPaisBean implements SessionBean {
	/**
	 * Diagnostic call that reads and writes no data: it prints one line to standard output and
	 * returns a confirmation text built from the runtime class name, so a caller can check that
	 * the bean is deployed and reachable.
	 */
	public String test() throws RemoteException{
		System.out.println("EJB "+this.getClass().getName()+" llamado");
		return "El ejb "+this.getClass().getName()+" funciona correctamente";
	}
	/************************************************************************
	* Crea un nuevo SEG_PAIS en la entidad Sub
	* @param segPais el nuevo SEG_PAIS a crear
	* @return Hashtable la clave primaria del nuevo SEG_PAIS creado
	* @exception es.calteto.mare.common.exception.MareException
	* @exception java.rmi.RemoteException
	*/
	public Hashtable create(SegPaisData segPais, HashMap properties) throws RemoteException, MareException {
		// db starts as null so the finally block can tell whether getDatabase succeeded before it
		// tries to close anything; if opening fails, no close is attempted and the failure is
		// reported as RemoteException.
		Database db=null;
		try {
			db= JDOUtils.getDatabase();
			
			//Treating relations
			//Treating SegMoned's many-to-one moneOidMone relation
			if (segPais.getMoneOidMone()!=null){
				// Each many-to-one reference arrives as a data object built by the caller; it is
				// swapped for the instance loaded through this same db, so the record passed to
				// db.create refers to an object obtained from the Database that performs the
				// insert.
				SegMoned segMonedRemote=(SegMoned)EJBUtils.getEJB("SegMonedBean");
				//Get OQL 
				Hashtable oqlHT=segMonedRemote.getOQL(segPais.getMoneOidMone());
				// The SegMoned bean is released as soon as getOQL has returned, because only the
				// OQL text and its parameters are needed from it; the query itself runs here
				// against db.
				segMonedRemote.remove();
				//Execute OQL
				Vector v=JDOUtils.query(db, (String)oqlHT.get("oql"), (Vector)oqlHT.get("parameters"), null);
				// The first row is taken as the referenced currency. If the reference matches
				// nothing, elementAt(0) throws ArrayIndexOutOfBoundsException, the generic catch
				// turns it into a RemoteException and db.create is never reached, so no record is
				// inserted.
				segPais.setMoneOidMone((SegMonedData)v.elementAt(0));
			}
			//Treating SegMoned's many-to-one moneOidMoneAlt relation
			if (segPais.getMoneOidMoneAlt()!=null){
				// The alternate currency is resolved the same way with a fresh SegMoned bean; when
				// it is null, as with the other two references, it stays null and no lookup is
				// made.
				SegMoned segMonedRemote=(SegMoned)EJBUtils.getEJB("SegMonedBean");
				//Get OQL 
				Hashtable oqlHT=segMonedRemote.getOQL(segPais.getMoneOidMoneAlt());
				segMonedRemote.remove();
				//Execute OQL
				Vector v=JDOUtils.query(db, (String)oqlHT.get("oql"), (Vector)oqlHT.get("parameters"), null);
				segPais.setMoneOidMoneAlt((SegMonedData)v.elementAt(0));
			}
			//Treating BelFormaPagoTapon's many-to-one fopaOidFormPago relation
			if (segPais.getFopaOidFormPago()!=null){
				// The payment-form reference goes through the BelFormaPagoTapon bean in the same
				// three steps: get its OQL, release the bean, run the OQL in db and keep the first
				// row.
				BelFormaPagoTapon belFormaPagoTaponRemote=(BelFormaPagoTapon)EJBUtils.getEJB("BelFormaPagoTaponBean");
				//Get OQL 
				Hashtable oqlHT=belFormaPagoTaponRemote.getOQL(segPais.getFopaOidFormPago());
				belFormaPagoTaponRemote.remove();
				//Execute OQL
				Vector v=JDOUtils.query(db, (String)oqlHT.get("oql"), (Vector)oqlHT.get("parameters"), null);
				segPais.setFopaOidFormPago((BelFormaPagoTaponData)v.elementAt(0));
			}
			// The insert happens only after all three references are resolved, so a failed lookup
			// stops the method before anything is written.
			db.create(segPais);
			// The key is the Hashtable the data object reports once it has been created; the
			// overload that also stores labels reads its "id" entry as a Long and stamps it on
			// every label.
			Hashtable ht=segPais.mmgGetPrimaryKey();
			return ht;
		}catch (MareException ex){
			// MareException is rethrown unchanged so callers can tell application errors apart
			// from other failures, which are wrapped in a RemoteException carrying this class name
			// and the original cause.
			throw ex;
		} catch (Exception e) {
			throw new RemoteException(this.getClass().getName(),e);
		} finally {
			// Runs on every path, including the error paths above; if close itself fails, the
			// RemoteException thrown from here replaces whatever exception was already leaving the
			// try block.
			try {
				if (db!=null) {
					db.close();
				}
			} catch (Exception e2) {
				throw new RemoteException(this.getClass().getName(),e2);
			}
		}
    }
	/************************************************************************
	* Crea un nuevo SEG_PAIS en la entidad Sub
	* @param segPais el nuevo SEG_PAIS a crear
	* @return Hashtable la clave primaria del nuevo SEG_PAIS creado
	* @exception es.calteto.mare.common.exception.MareException
	* @exception java.rmi.RemoteException
	*/
	public Hashtable create(SegPaisData segPais, Vector v, HashMap properties) throws RemoteException, MareException{
		// The country is created first, through the two-argument create that opens and closes its
		// own Database, so its key is known before any label is written. A failure there
		// propagates as is and no label is attempted.
		Hashtable primaryKey=this.create(segPais, properties);
		try {
			// An empty vector stores no labels and simply returns the key. Every element must be a
			// GenDetaSiccData; any other type fails the cast and is reported as RemoteException
			// after the country has already been created.
			for (int i=0; i<v.size(); i++){
				GenDetaSiccData gdsData=(GenDetaSiccData)v.elementAt(i);
				// Only the entity key is filled in here; entity name, attribute number, language
				// and text must already be set on each label by the caller.
				gdsData.setEntiPk((Long)primaryKey.get("id"));
				// A new GenDetaSicc bean is fetched for each label and released after its create,
				// so storing n labels costs n bean lookups, each label created by a separate
				// remote call.
				GenDetaSicc genDetaSiccRemote=(GenDetaSicc)EJBUtils.getEJB("GenDetaSiccBean");
				genDetaSiccRemote.create(gdsData, properties);
				genDetaSiccRemote.remove();
			}
			// The key returned is the one produced by the country's own create, unchanged by the
			// label loop.
			return primaryKey;
		}catch (MareException ex){
			throw ex;
		} catch (Exception e) {
			// A failure on label k stops the loop; labels after k are not sent, and the error
			// reaches the caller as RemoteException with this class name.
			throw new RemoteException(this.getClass().getName(),e);
		} 
	}
	
	
	/************************************************************************
	* Actualiza un SEG_PAIS en la entidad Sub
	* @param segPais el nuevo SEG_PAIS a actualizar
	* @exception es.calteto.mare.common.exception.MareException
	* @exception java.rmi.RemoteException
	*/
	public void update(SegPaisData segPais) throws RemoteException, MareException {
		try {
			// JDOUtils.update handles the Database on its own; unlike the two-argument update,
			// this form leaves the country's labels as they are.
			JDOUtils.update(segPais);
		} catch (MareException ex){
			throw ex;
		} catch (Exception e) {
			throw new RemoteException(this.getClass().getName(),e);
		}
	}
	/**
	 * Updates the country and synchronises its labels with vector, all through one Database: an
	 * incoming label that matches a stored one on attribute, entity, entity key and language
	 * replaces its text, an unmatched one is inserted, and a stored label absent from vector is
	 * deleted. Example: stored labels in languages 1 and 2 plus a vector with languages 1 and 3
	 * gives a new text for language 1, a new row for language 3 and removal of language 2.
	 */
	public void update(SegPaisData segPais, Vector vector) throws RemoteException, MareException{
		Database db=null;
		// The key is read before the try block, so a null segPais fails here with a
		// NullPointerException that is not wrapped in RemoteException and opens no Database.
		Hashtable primaryKey=segPais.mmgGetPrimaryKey();
		try {
			//	Get a database object
			db= JDOUtils.getDatabase();
			// The country update and all label changes below go through this same db, which the
			// finally block closes once they have all been issued.
			JDOUtils.update(segPais, db);
			// Template with only entity name and entity key set, so the GenDetaSicc OQL it
			// produces selects every label of this country, whatever its attribute or language.
			GenDetaSiccData soporteGenDeta=new GenDetaSiccData();
			//set its enti. 
			soporteGenDeta.setEnti("SEG_PAIS");
			//Get its enti primary key
			soporteGenDeta.setEntiPk(segPais.getId());
			// The label bean is used only to build the OQL and is released before the query runs
			// on db.
			GenDetaSicc genDetaSiccRemote = (GenDetaSicc) EJBUtils.getEJB("GenDetaSiccBean");
			//Execute OQL to search all GenDetaSicc's related to its SegPaisData, no matter the language
			Hashtable oqlHT = genDetaSiccRemote.getOQL(soporteGenDeta);
			genDetaSiccRemote.remove();
			// gdss is the stored label set that both passes compare against. It is read once,
			// before any insert, so labels created in the first pass are not part of it and cannot
			// be deleted by the second pass.
			Vector gdss = JDOUtils.query( db, (String)oqlHT.get("oql"), (Vector)oqlHT.get("parameters"));
			//Insert or update the labels received
			for(int i=0; i<vector.size(); i++) {
				// Each incoming label is forced onto this country's key, overwriting whatever
				// entity key the caller had set, so a label prepared for another record is moved
				// to this one.
				GenDetaSiccData gds2=(GenDetaSiccData)vector.elementAt(i);
				//Set his ID (Enti)
				gds2.setEntiPk((Long)primaryKey.get("id"));
				
				//Search the language related to this entity.
				SegIdiom segIdiomRemote = (SegIdiom) EJBUtils.getEJB("SegIdiomBean");
				// The language reference is reloaded through db so that an inserted label points
				// at a persistent SegIdiomData; a language that does not exist makes elementAt(0)
				// throw, and the whole update is reported as RemoteException.
				oqlHT = segIdiomRemote.getOQL(gds2.getIdioOidIdio());
				segIdiomRemote.remove();
				Vector v=JDOUtils.query(db, (String)oqlHT.get("oql"), (Vector)oqlHT.get("parameters"));
				//Set this language (IdioData)
				gds2.setIdioOidIdio((SegIdiomData)v.elementAt(0));
				//Search (in data from DataBase) an entity with the same values that this entity from vector
				boolean encontrado = false;
				// gds4 stays declared outside the search loop so that, after a break, it still
				// holds the stored label that matched and can receive the new text.
				GenDetaSiccData gds4=null;
				// Linear search: with s stored labels and n incoming ones, each of the two passes
				// makes up to s × n four-field comparisons.
				for (int u=0; u<gdss.size(); u++){
					gds4=(GenDetaSiccData)gdss.elementAt(u);
					// Matching needs all four fields equal; the language is compared through
					// equals on the reloaded SegIdiomData, so the result depends on how that class
					// defines equality, not on object identity.
					if (gds4.getAtri().equals(gds2.getAtri())
						&& gds4.getEnti().equals(gds2.getEnti())
						&& gds4.getEntiPk().equals(gds2.getEntiPk())
						&& gds4.getIdioOidIdio().equals(gds2.getIdioOidIdio())){
							// The first stored match wins and the search stops; a second stored
							// row with the same four fields would never be updated by this pass.
							encontrado=true;
							break;
						}
				}
				//if it isn't found, insert it to DB
				if (encontrado==false){
					// No stored label matched, so the incoming object itself is registered in db
					// as a new label row; a matched one instead has its stored object's text
					// replaced in place.
					db.create(gds2);
				} else {
					//If it is found ,update it
					gds4.setDeta(gds2.getDeta());
				}
			} 
			//Ok, data has been inserted. Now, we MUST check the GenDetaSiccData's from DataBase.
			for (int p=0; p<gdss.size(); p++){
				// Deletion pass: every stored label is looked up in the incoming vector with the
				// same four-field key used by the insert-or-update pass.
				GenDetaSiccData gds3=(GenDetaSiccData)gdss.elementAt(p);
				boolean encontrado2=false;
				for (int u=0; u<vector.size(); u++){
					GenDetaSiccData gds4=(GenDetaSiccData)vector.elementAt(u);
					// The incoming labels already received this key in the first pass; setting it
					// again keeps each comparison here on this country's id.
					gds4.setEntiPk((Long)primaryKey.get("id"));
					if (gds3.getAtri().equals(gds4.getAtri())
						&& gds3.getEnti().equals(gds4.getEnti())
						&& gds3.getEntiPk().equals(gds4.getEntiPk())
						&& gds3.getIdioOidIdio().equals(gds4.getIdioOidIdio())){
						encontrado2=true;	
						break;
					}
				}
				//If it is not found, the label is no longer present, so it is removed from DB.
				if (encontrado2==false){
					// A stored label without a counterpart in vector is deleted, so an empty
					// vector removes every label of the country while still updating the country
					// itself.
					db.remove(gds3);
				}
			}
		} catch (MareException ex){
			throw ex;
		} catch (Exception e) {
			throw new RemoteException(this.getClass().getName(),e);
		} finally {
			try {
				if (db!=null) {
					db.close();
				}
			} catch (Exception e2) {
				throw new RemoteException(this.getClass().getName(),e2);
			}
		}
			
	}
	
	/************************************************************************
	* Elimina un SEG_PAIS en la entidad Sub
	* @param segPais
	* @exception es.calteto.mare.common.exception.MareException
	* @exception java.rmi.RemoteException
	*/
	public void remove(SegPaisData segPais) throws RemoteException, MareException {
		Database db=null;
		try {
			//Remove all this gendetasicc entities related to it
			db= JDOUtils.getDatabase();
			
			// Labels are removed before the country itself, all through the same db; the template
			// selects every label whose entity is "SEG_PAIS" and whose key is this country's id.
			GenDetaSiccData gdsData=new GenDetaSiccData();
			gdsData.setEnti("SEG_PAIS");
			gdsData.setEntiPk(segPais.getId());
			GenDetaSicc genDetaSiccRemote = (GenDetaSicc) EJBUtils.getEJB("GenDetaSiccBean");
			//Execute OQL to search all gendetasicc entities related to this one.
			Hashtable oqlHT = genDetaSiccRemote.getOQL(gdsData);
			// The bean only supplies the OQL text; it is released before the query runs on db.
			genDetaSiccRemote.remove();
			Vector gdss = JDOUtils.query( db, (String)oqlHT.get("oql"), (Vector)oqlHT.get("parameters"));
			// Each label found is removed one by one; when the country has no labels the loop does
			// nothing and removal of the country still goes ahead.
			for (int r=0; r<gdss.size(); r++){
				gdsData=(GenDetaSiccData)gdss.elementAt(r);
				db.remove(gdsData);
			}
			
            // Only the primary key of the caller's object is carried over to a fresh SegPaisData,
            // so the search below is driven by the key rather than by the other values the caller
            // filled in.
            Hashtable primaryKey = segPais.mmgGetPrimaryKey();            
            segPais = new SegPaisData(); 
            segPais.mmgSetPrimaryKey(primaryKey);            
            // getOQL builds SELECT plus the filter from getOQLWhere for the key-only template; the
            // parameters vector holds the key values.
            Hashtable h = getOQL(segPais);
			Vector v=JDOUtils.query(db, (String)h.get("oql"), (Vector)h.get("parameters"));
            // The record removed is the instance loaded through this db, not the caller's object.
            // If nothing has that key, elementAt(0) throws and the error surfaces as
            // RemoteException after the label removals have already been issued in this db.
            segPais = (SegPaisData)v.elementAt(0);
			db.remove(segPais);
		} catch (MareException ex){
			throw ex;
		} catch (Exception e) {
			throw new RemoteException(this.getClass().getName(),e);
		} finally {
			try {
				if (db!=null) {
					db.close();
				}
			} catch (Exception e2) {
				throw new RemoteException(this.getClass().getName(),e2);
			}
		}
	}
	/************************************************************************
	* Elimina un SEG_PAIS en la entidad Sub
	* @param v
	* @exception es.calteto.mare.common.exception.MareException
	* @exception java.rmi.RemoteException
	*/
	public void remove(Vector v) throws RemoteException, MareException {
		// Each element is removed by a separate call with its own Database, in vector order; a
		// failure on one element stops the loop and the elements after it are not processed. An
		// empty vector does nothing.
		for (int i=0; i<v.size(); i++){
			SegPaisData spData=(SegPaisData)v.elementAt(i);
			this.remove(spData);
		}
	}
	
	/************************************************************************
	* Devuelve un vector de SegPaisData entre los valores de dos
	* SegPaisData
	* @param segPaisFrom el SEG_PAIS desde
	* @param segPaisTo el SEG_PAIS hasta
	* @return v el vector con los SegPaisData encontrados entre los dos
	* @exception java.rmi.RemoteException
	* @exception es.calteto.mare.common.exception.MareException
	*/
	public Vector query(SegPaisData segPaisFrom, SegPaisData segPaisTo, HashMap properties)  throws RemoteException, MareException {
		// Page 1 with Integer.MAX_VALUE rows per page asks for all matches on a single page;
		// structural security is switched on through the five-int overload.
		return this.query(segPaisFrom, segPaisTo, properties, 1, Integer.MAX_VALUE);
	}
	
	/************************************************************************
	* Devuelve un vector de SegPaisData entre los valores de dos
	* SegPaisData
	* @param segPaisFrom el SEG_PAIS desde
	* @param segPaisTo el SEG_PAIS hasta
	* @return v el vector con los SegPaisData encontrados entre los dos
	* @exception java.rmi.RemoteException
	* @exception es.calteto.mare.common.exception.MareException
	*/
	public Vector query(SegPaisData segPaisFrom, SegPaisData segPaisTo, HashMap properties, Boolean applyStructuralSecurity)  throws RemoteException, MareException {
		// A null flag means security on: both null and Boolean.TRUE pass true, and only
		// Boolean.FALSE turns it off.
		return this.query(segPaisFrom, segPaisTo, properties, 1, Integer.MAX_VALUE, (applyStructuralSecurity!=null)?applyStructuralSecurity.booleanValue():true);
	}
	
	/************************************************************************
	* Devuelve un vector de SegPaisData entre los valores de dos
	* SegPaisData
	* @param segPaisFrom el SEG_PAIS desde
	* @param segPaisTo el SEG_PAIS hasta
	* @param numPag numero de pagina
	* @param numRegPag  registros por pagina
	* @return v el vector con los SegPaisData encontrados entre los dos
	* @exception java.rmi.RemoteException
	* @exception es.calteto.mare.common.exception.MareException
	*/
	 public Vector query(SegPaisData segPaisFrom, SegPaisData segPaisTo, HashMap properties, int numPag, int numRegPag)  throws RemoteException, MareException {
		// Keeps the caller's paging and always applies structural security.
		return this.query(segPaisFrom, segPaisTo, properties, numPag, numRegPag, true);
	 }
	
	/************************************************************************
	* Devuelve un vector de SegPaisData entre los valores de dos
	* SegPaisData
	* @param segPaisFrom el SEG_PAIS desde
	* @param segPaisTo el SEG_PAIS hasta
	* @param numPag numero de pagina
	* @param numRegPag  registros por pagina
	* @return v el vector con los SegPaisData encontrados entre los dos
	* @exception java.rmi.RemoteException
	* @exception es.calteto.mare.common.exception.MareException
	*/
	
	public Vector query(SegPaisData segPaisFrom, SegPaisData segPaisTo, HashMap properties,  int numPag, int numRegPag, boolean isApplySecurity) throws RemoteException, MareException {
		// Runs the search, then enriches every hit: it reads the localized description (attribute
		// 1) in the session language and replaces each non-null currency, alternate currency and
		// payment-form reference with the record returned by that entity's own query, passing on
		// the security flag. The vector returned holds clones, one per hit, in the order the paged
		// query gave them.
		Vector v=null;
		Database db=null;
		try {
			// The Database is opened before the OQL is built, so the early return for a
			// description that matched no label still passes through finally and closes it; that
			// return happens when getLocalizationClause has put " 0 = 1 " into the OQL.
			db=JDOUtils.getDatabase();
			//Get OQL
			Hashtable oqlHT= this.getOQL(segPaisFrom, segPaisTo, properties, isApplySecurity);
			//String to control localization queries
			if (((String)oqlHT.get("oql")).indexOf("0 = 1") != -1) return (new Vector());
			//Execute OQL, using paged queries
			v=JDOUtils.query( db, (String)oqlHT.get("oql"), (Vector)oqlHT.get("parameters"), 
			properties, numPag, numRegPag);
			// Results go into a new vector; v is pointed at it at the end so the method returns
			// the enriched clones rather than the objects the query loaded.
			Vector vector = new Vector();
			SegPaisData fromTo;
			//Obtain related entities
			for (int i=0; i<v.size(); i++){
				SegPaisData theone=(SegPaisData)v.elementAt(i);

				GenDetaSiccWithDefaultData gdswd;
				// A separate GenDetaSiccWithDefault bean is fetched for every row, so a page of n
				// rows costs n label lookups plus up to three relation lookups per row.
				GenDetaSiccWithDefault genDetaSicc = (GenDetaSiccWithDefault) EJBUtils.getEJB("GenDetaSiccWithDefaultBean");

				SegIdiomData sgDef;
				Vector vLoid;

				gdswd = new GenDetaSiccWithDefaultData();
				// Attribute 1 of entity "SEG_PAIS" is the description label; getLocalizationClause
				// searches the same attribute number, so the text a user filters on is the text
				// shown here.
				gdswd.setAtri(new Long(1));
				gdswd.setEnti("SEG_PAIS");
				gdswd.setEntiPk(theone.getId());

				// properties must contain an "Idioma" Property whose value is a numeric string,
				// e.g. "2" becomes language id 2; a missing entry or non-numeric text fails and is
				// reported as RemoteException. A null properties map fails the same way.
				Property p = (Property)properties.get("Idioma");


				sgDef = new SegIdiomData();
						sgDef.setId(new Long((String)p.getValue()));


				gdswd.setIdioOidIdio(sgDef);

				// The same template is passed as lower and upper bound, asking the label bean for
				// rows that match this entity, key, attribute and language.
				vLoid = genDetaSicc.query(gdswd, gdswd, properties);

				// With no label in the requested language the description stays as loaded; when
				// several come back, the first one is used.
				if(vLoid.size()>0){
					gdswd = (GenDetaSiccWithDefaultData)vLoid.elementAt(0);
					theone.setDescripcion(gdswd.getDeta());
				}

				// Released only after its result has been read, unlike the beans used for OQL text
				// elsewhere, because the query runs inside the bean.
				genDetaSicc.remove();


				// The clone is made after the description is set, and the loaded relations below
				// are set on the clone only, leaving theone, the object obtained from db,
				// unchanged by them.
				fromTo= (SegPaisData)theone.clone();
				if (theone.getMoneOidMone()!=null){
					SegMoned segMonedRemote=(SegMoned)EJBUtils.getEJB("SegMonedBean");
					// The current currency is used as both bounds of SegMoned's range query, with
					// this call's security flag wrapped in a Boolean; an empty result, for
					// instance when security hides that currency, keeps the reference the clone
					// already holds.
					Vector vectorAux = segMonedRemote.query(theone.getMoneOidMone(), theone.getMoneOidMone(), properties, new Boolean(isApplySecurity));
					segMonedRemote.remove();
					if (vectorAux.size()>0){
						SegMonedData auxiliarData = (SegMonedData)vectorAux.elementAt(0);
						fromTo.setMoneOidMone(auxiliarData);
					}
				}
				if (theone.getMoneOidMoneAlt()!=null){
					SegMoned segMonedRemote=(SegMoned)EJBUtils.getEJB("SegMonedBean");
					// Alternate currency resolved the same way with its own SegMoned bean and the
					// same security flag.
					Vector vectorAux = segMonedRemote.query(theone.getMoneOidMoneAlt(), theone.getMoneOidMoneAlt(), properties, new Boolean(isApplySecurity));
					segMonedRemote.remove();
					if (vectorAux.size()>0){
						SegMonedData auxiliarData = (SegMonedData)vectorAux.elementAt(0);
						fromTo.setMoneOidMoneAlt(auxiliarData);
					}
				}
				if (theone.getFopaOidFormPago()!=null){
					BelFormaPagoTapon belFormaPagoTaponRemote=(BelFormaPagoTapon)EJBUtils.getEJB("BelFormaPagoTaponBean");
					// Payment form resolved through BelFormaPagoTapon with the same pattern: range
					// query on the one value, release the bean, use the first row if any.
					Vector vectorAux = belFormaPagoTaponRemote.query(theone.getFopaOidFormPago(), theone.getFopaOidFormPago(), properties, new Boolean(isApplySecurity));
					belFormaPagoTaponRemote.remove();
					if (vectorAux.size()>0){
						BelFormaPagoTaponData auxiliarData = (BelFormaPagoTaponData)vectorAux.elementAt(0);
						fromTo.setFopaOidFormPago(auxiliarData);
					}
				}
				// Every hit produces exactly one clone, whether or not its description and
				// relations were found.
				vector.add(fromTo);
			}
			v = vector;
			return v;
		} catch (MareException ex){
			throw ex;
		} catch (Exception e) {
			// Any failure in the enrichment loop discards the whole page; the caller gets a
			// RemoteException rather than a partial vector.
			throw new RemoteException(this.getClass().getName(),e);
		} finally {
			try {
				if (db!=null) {
					db.close();
				}
			} catch (Exception e2) {
				throw new RemoteException(this.getClass().getName(),e2);
			}
		}
	}
	
	
	 
	 
	
	/************************************************************************
	* Devuelve un vector de SegPaisData entre los valores de dos
	* SegPaisData
	* @param segPaisFrom el SEG_PAIS desde
	* @param segPaisTo el SEG_PAIS hasta
	* @param numPag numero de pagina
	* @param numRegPag  registros por pagina
	* @return v el vector con los SegPaisData encontrados entre los dos
	* @exception java.rmi.RemoteException
	* @exception es.calteto.mare.common.exception.MareException
	*/
	 	
	public Vector query(SegPaisData segPaisFrom, SegPaisData segPaisTo, HashMap properties, Integer numPag, Integer numRegPag)  throws RemoteException, MareException {
		// A null page number becomes 1 and a null page size becomes Integer.MAX_VALUE, meaning all
		// rows; e.g. (null, new Integer(20)) asks for the first 20 matches.
		if (numPag==null){
			numPag=new Integer(1);
		}
		if (numRegPag==null){
			numRegPag=new Integer(Integer.MAX_VALUE);
		}
		// Delegates to the int form, which always applies structural security.
		return this.query(segPaisFrom, segPaisTo, properties, numPag.intValue(), numRegPag.intValue());
	}
	
	/************************************************************************
	* Devuelve un vector de SegPaisData entre los valores de dos
	* SegPaisData
	* @param segPaisFrom el SEG_PAIS desde
	* @param segPaisTo el SEG_PAIS hasta
	* @param numPag numero de pagina
	* @param numRegPag  registros por pagina
	* @return v el vector con los SegPaisData encontrados entre los dos
	* @exception java.rmi.RemoteException
	* @exception es.calteto.mare.common.exception.MareException
	*/
	public Vector query(SegPaisData segPaisFrom, SegPaisData segPaisTo, HashMap properties, Integer numPag, Integer numRegPag, Boolean applyStructuralSecurity)  throws RemoteException, MareException {
		// Same null defaults as the overload above, plus a null security flag defaulting to true,
		// so only Boolean.FALSE skips the security clause.
		if (numPag==null){
			numPag=new Integer(1);
		}
		if (numRegPag==null){
			numRegPag=new Integer(Integer.MAX_VALUE);
		}
		return this.query(segPaisFrom, segPaisTo, properties, numPag.intValue(), numRegPag.intValue(), (applyStructuralSecurity==null)?true:applyStructuralSecurity.booleanValue() );
	}
	
	
	/************************************************************************
	* ejbActivate
	* @exception java.rmi.RemoteException
	*/
	public void ejbActivate() throws RemoteException {}
	
	/************************************************************************
	* ejbCreate
	* @exception java.rmi.RemoteException
	*/
	public void ejbCreate() throws RemoteException {}
	
	/************************************************************************
	* ejbPassivate
	* @exception java.rmi.RemoteException
	*/
	public void ejbPassivate() throws RemoteException {}
	
	/************************************************************************
	* ejbRemove
	* @exception java.rmi.RemoteException
	*/
	public void ejbRemove() throws RemoteException {}
	
	/************************************************************************
	* setSessionContext
	* @param ctx el contexto
	* @exception java.rmi.RemoteException
	*/
	public void setSessionContext(SessionContext ctx) throws RemoteException {}
	/************************************************************************
	* Obtiene el Select
	* @return String con el OQL
	*/
	public String getOQLSelect() {
		// Fixed prefix of every OQL built here; the where builders start their text with " WHERE
		// ", so the pieces are joined by plain concatenation.
		StringBuffer oql = new StringBuffer();
		oql.append(" SELECT o ")
		.append(" FROM   es.calteto.belcorp.mso.SegPaisData o ");
		return oql.toString();
	}
	/************************************************************************
	* Obtiene el OrderBy del OQL
	* @return String con el OQL
	*/
	public String getOQLOrderBy() {
		// The buffer stays empty, so no ORDER BY is appended and result order is whatever the
		// database returns.
		StringBuffer oql = new StringBuffer();
		return oql.toString();
	}
	/************************************************************************
	* Introduce los parametros de un OQL en un string
	* @param thes un objeto tipo SegPaisData
	* @return Hashtable con la condicion where
	*/
	public Hashtable getOQLWhere(SegPaisData thes) {
		// Builds an equality/LIKE filter from every non-null field of thes, in a fixed field
		// order. Text fields skip empty strings and use LIKE, so the caller may put wildcards in
		// them; numeric and relation fields use =. Example: id 7 and codPais "P%" give " WHERE
		// o.id=$1 AND o.codPais LIKE $2" with parameters [7, "P%"].
		StringBuffer oql = new StringBuffer();
		Vector parameters = new Vector();
		// hasWhere switches the connector from " WHERE " to " AND " once the first condition has
		// been written.
		boolean hasWhere = false;
		// j is the next placeholder number; it grows by one exactly when a parameter is added, so
		// $k always names element k-1 of the parameters vector.
		int j=1;
		
		// A null id adds nothing; a template with every field null yields empty text and an empty
		// parameters vector, which then selects every record.
		if (thes.getId()!=null) {
			oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.id").append("=$").append(j).toString()); parameters.add(thes.getId()); j=j+1;
		}
		// Text filter: null and "" are both skipped; "PE" without wildcards matches only that
		// exact code.
		if (thes.getCodPais()!=null && !(thes.getCodPais().equals(""))) {
			oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.codPais").append(" LIKE $").append(j).toString()); parameters.add(thes.getCodPais()); j=j+1;
		}
		if (thes.getMoneOidMone()!=null) {
			// Relation fields are compared with = against the related data object itself, which is
			// bound as the parameter.
			oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.moneOidMone").append("=$").append(j).toString()); parameters.add(thes.getMoneOidMone()); j=j+1;
		}
		if (thes.getValIden()!=null && !(thes.getValIden().equals(""))) {
			// Same LIKE pattern rule as the other text fields, so "%" alone matches any non-null
			// value.
			oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.valIden").append(" LIKE $").append(j).toString()); parameters.add(thes.getValIden()); j=j+1;
		}
		if (thes.getValProgEjec()!=null && !(thes.getValProgEjec().equals(""))) {
			oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.valProgEjec").append(" LIKE $").append(j).toString()); parameters.add(thes.getValProgEjec()); j=j+1;
		}
		if (thes.getValPorcAlar()!=null) {
			// Numeric fields are tested for equality only; this builder has no range form, unlike
			// getOQLWhereFromTo.
			oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.valPorcAlar").append("=$").append(j).toString()); parameters.add(thes.getValPorcAlar()); j=j+1;
		}
		if (thes.getNumDiasMora()!=null) {
			// Example: numDiasMora 30 as the only filled field gives " WHERE o.numDiasMora=$1"
			// with [30].
			oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.numDiasMora").append("=$").append(j).toString()); parameters.add(thes.getNumDiasMora()); j=j+1;
		}
		if (thes.getIndSaldUnic()!=null && !(thes.getIndSaldUnic().equals(""))) {
			// Indicator fields are held as text here, so they follow the LIKE rule and an empty
			// indicator sets no filter.
			oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.indSaldUnic").append(" LIKE $").append(j).toString()); parameters.add(thes.getIndSaldUnic()); j=j+1;
		}
		if (thes.getIndInteGis()!=null && !(thes.getIndInteGis().equals(""))) {
			oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.indInteGis").append(" LIKE $").append(j).toString()); parameters.add(thes.getIndInteGis()); j=j+1;
		}
		if (thes.getIndCompAuto()!=null && !(thes.getIndCompAuto().equals(""))) {
			oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.indCompAuto").append(" LIKE $").append(j).toString()); parameters.add(thes.getIndCompAuto()); j=j+1;
		}
		if (thes.getIndTratAcumDesc()!=null && !(thes.getIndTratAcumDesc().equals(""))) {
			oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.indTratAcumDesc").append(" LIKE $").append(j).toString()); parameters.add(thes.getIndTratAcumDesc()); j=j+1;
		}
		if (thes.getValTiemRezo()!=null) {
			// With id 7 and valTiemRezo 15 both set, this condition becomes the second one: " AND
			// o.valTiemRezo=$2".
			oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.valTiemRezo").append("=$").append(j).toString()); parameters.add(thes.getValTiemRezo()); j=j+1;
		}
		if (thes.getValConfSecuCcc()!=null && !(thes.getValConfSecuCcc().equals(""))) {
			oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.valConfSecuCcc").append(" LIKE $").append(j).toString()); parameters.add(thes.getValConfSecuCcc()); j=j+1;
		}
		if (thes.getNumLimiDifePago()!=null) {
			// Placeholder numbers depend on how many earlier fields were filled; with only this
			// field set it is $1.
			oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.numLimiDifePago").append("=$").append(j).toString()); parameters.add(thes.getNumLimiDifePago()); j=j+1;
		}
		if (thes.getValMaxiDifeAnlsComb()!=null) {
			oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.valMaxiDifeAnlsComb").append("=$").append(j).toString()); parameters.add(thes.getValMaxiDifeAnlsComb()); j=j+1;
		}
		if (thes.getNumDiasFact()!=null) {
			oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.numDiasFact").append("=$").append(j).toString()); parameters.add(thes.getNumDiasFact()); j=j+1;
		}
		if (thes.getNumPosiNumeClie()!=null) {
			oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.numPosiNumeClie").append("=$").append(j).toString()); parameters.add(thes.getNumPosiNumeClie()); j=j+1;
		}
		if (thes.getMoneOidMoneAlt()!=null) {
			// The alternate currency is matched with = on its data object, independently of
			// moneOidMone above.
			oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.moneOidMoneAlt").append("=$").append(j).toString()); parameters.add(thes.getMoneOidMoneAlt()); j=j+1;
		}
		if (thes.getIndEmisVenc()!=null && !(thes.getIndEmisVenc().equals(""))) {
			oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.indEmisVenc").append(" LIKE $").append(j).toString()); parameters.add(thes.getIndEmisVenc()); j=j+1;
		}
		if (thes.getValFormFech()!=null && !(thes.getValFormFech().equals(""))) {
			oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.valFormFech").append(" LIKE $").append(j).toString()); parameters.add(thes.getValFormFech()); j=j+1;
		}
		if (thes.getValSepaMile()!=null && !(thes.getValSepaMile().equals(""))) {
			oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.valSepaMile").append(" LIKE $").append(j).toString()); parameters.add(thes.getValSepaMile()); j=j+1;
		}
		if (thes.getValSepaDeci()!=null && !(thes.getValSepaDeci().equals(""))) {
			oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.valSepaDeci").append(" LIKE $").append(j).toString()); parameters.add(thes.getValSepaDeci()); j=j+1;
		}
		if (thes.getNumPeriEgre()!=null) {
			// Example: numPeriEgre 3 and numPeriReti 6 set together give "o.numPeriEgre=$k AND
			// o.numPeriReti=$k+1".
			oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.numPeriEgre").append("=$").append(j).toString()); parameters.add(thes.getNumPeriEgre()); j=j+1;
		}
		if (thes.getNumPeriReti()!=null) {
			oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.numPeriReti").append("=$").append(j).toString()); parameters.add(thes.getNumPeriReti()); j=j+1;
		}
		if (thes.getFopaOidFormPago()!=null) {
			// Payment-form relation bound as an object, like the two currency references.
			oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.fopaOidFormPago").append("=$").append(j).toString()); parameters.add(thes.getFopaOidFormPago()); j=j+1;
		}
		if (thes.getValCompTele()!=null && !(thes.getValCompTele().equals(""))) {
			oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.valCompTele").append(" LIKE $").append(j).toString()); parameters.add(thes.getValCompTele()); j=j+1;
		}
		if (thes.getValUrl()!=null && !(thes.getValUrl().equals(""))) {
			// Text compared with LIKE, so a value containing % or _ also matches other values.
			oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.valUrl").append(" LIKE $").append(j).toString()); parameters.add(thes.getValUrl()); j=j+1;
		}
		if (thes.getIndFletZonaUbig()!=null && !(thes.getIndFletZonaUbig().equals(""))) {
			oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.indFletZonaUbig").append(" LIKE $").append(j).toString()); parameters.add(thes.getIndFletZonaUbig()); j=j+1;
		}
		if (thes.getValIndiSecuMoni()!=null && !(thes.getValIndiSecuMoni().equals(""))) {
			oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.valIndiSecuMoni").append(" LIKE $").append(j).toString()); parameters.add(thes.getValIndiSecuMoni()); j=j+1;
		}
		if (thes.getIndSecu()!=null && !(thes.getIndSecu().equals(""))) {
			oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.indSecu").append(" LIKE $").append(j).toString()); parameters.add(thes.getIndSecu()); j=j+1;
		}
		if (thes.getIndBalaAreaCheq()!=null && !(thes.getIndBalaAreaCheq().equals(""))) {
			oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.indBalaAreaCheq").append(" LIKE $").append(j).toString()); parameters.add(thes.getIndBalaAreaCheq()); j=j+1;
		}
		if (thes.getIndImpuIncl()!=null) {
			// indImpuIncl gets no empty-text check and is compared with =, like the numeric
			// fields.
			oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.indImpuIncl").append("=$").append(j).toString()); parameters.add(thes.getIndImpuIncl()); j=j+1;
		}
		// Returned as a pair: "oql" holds only the where text, without SELECT, and "parameters"
		// the matching values; getOQL puts getOQLSelect in front.
		Hashtable h = new Hashtable();
		h.put("oql",oql.toString());
		h.put("parameters",parameters);
		return h;
	}
	/************************************************************************
	* Introduce los parametros de un OQL en un string
	* @param fromSegPaisData un objeto tipo SegPaisData
	* @param toSegPaisData el otro objeto tipo SegPaisData
	* @return Hashtable con la condicion where
	*/
	public Hashtable getOQLWhereFromTo(SegPaisData fromSegPaisData, SegPaisData toSegPaisData) {
		// Builds a where clause from a lower and an upper template, field by field in the same
		// order as getOQLWhere. When both bounds of a field are non-null and equal, one condition
		// is written, = for numbers and relations and LIKE for text; otherwise each non-null bound
		// adds its own condition. Example: id from 10 to 20 gives " WHERE o.id>=$1 AND o.id<=$2"
		// with [10, 20]; from 10 to 10 gives " WHERE o.id = $1" with [10].
		StringBuffer oql = new StringBuffer();
		Vector parameters = new Vector();
		// As in getOQLWhere, the first condition written gets " WHERE " and every later one " AND
		// ".
		boolean hasWhere = false;
		// j starts at 1 and grows by one per bound added, so a field with two bounds consumes two
		// consecutive placeholder numbers.
		int j=1;
		
		// Only one bound set, e.g. a lower id of 10 and no upper id, falls to the else branch and
		// gives just o.id>=$1.
		if (fromSegPaisData.getId()!=null && toSegPaisData.getId()!=null && fromSegPaisData.getId().equals(toSegPaisData.getId()) ) {
			if (fromSegPaisData.getId()!=null) {
				// The increment of j happens before the parameter is added, but both follow the
				// same append, so numbering matches the vector position just as in getOQLWhere.
				oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.id").append(" = $").append(j).toString());j=j+1;parameters.add(fromSegPaisData.getId());
			}
		} else {
			if (fromSegPaisData.getId()!=null) {
				oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.id").append(">=$").append(j).toString());j=j+1;parameters.add(fromSegPaisData.getId());
			}
			if (toSegPaisData.getId()!=null) {
				// Upper bound only, e.g. 20: " WHERE o.id<=$1" with [20].
				oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.id").append("<=$").append(j).toString());j=j+1;parameters.add(toSegPaisData.getId());
			}
		}
		// Text fields never get >= or <=: in the else branch each non-empty bound adds its own
		// LIKE, so lower "A%" and upper "B%" produce two conditions that must both hold.
		if (fromSegPaisData.getCodPais()!=null && toSegPaisData.getCodPais()!=null && fromSegPaisData.getCodPais().equals(toSegPaisData.getCodPais()) ) {
			// Equal text bounds that are empty strings add nothing, exactly as leaving both null.
			if (fromSegPaisData.getCodPais()!=null && !(fromSegPaisData.getCodPais().equals(""))) {
				oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.codPais").append(" LIKE $").append(j).toString());j=j+1;parameters.add(fromSegPaisData.getCodPais());
			}
		} else {
			if (fromSegPaisData.getCodPais()!=null && !(fromSegPaisData.getCodPais().equals(""))) {
				// Different codes "PE" and "CO" add LIKE $k and LIKE $k+1 on the same field, which
				// no single value can satisfy without wildcards.
				oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.codPais").append(" LIKE $").append(j).toString());j=j+1;parameters.add(fromSegPaisData.getCodPais());
			}
			if (toSegPaisData.getCodPais()!=null && !(toSegPaisData.getCodPais().equals(""))) {
				oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.codPais").append(" LIKE $").append(j).toString());j=j+1;parameters.add(toSegPaisData.getCodPais());
			}
		}
		// Relation bounds are bound as objects; with two different currencies the clause becomes
		// o.moneOidMone>=$k AND o.moneOidMone<=$k+1, leaving the comparison of those objects to
		// the OQL layer.
		if (fromSegPaisData.getMoneOidMone()!=null && toSegPaisData.getMoneOidMone()!=null && fromSegPaisData.getMoneOidMone().equals(toSegPaisData.getMoneOidMone()) ) {
			if (fromSegPaisData.getMoneOidMone()!=null) {
				// The same currency on both sides, as query() passes when it reloads a relation,
				// collapses to a single equality.
				oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.moneOidMone").append(" = $").append(j).toString());j=j+1;parameters.add(fromSegPaisData.getMoneOidMone());
			}
		} else {
			if (fromSegPaisData.getMoneOidMone()!=null) {
				oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.moneOidMone").append(">=$").append(j).toString());j=j+1;parameters.add(fromSegPaisData.getMoneOidMone());
			}
			if (toSegPaisData.getMoneOidMone()!=null) {
				oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.moneOidMone").append("<=$").append(j).toString());j=j+1;parameters.add(toSegPaisData.getMoneOidMone());
			}
		}
		if (fromSegPaisData.getValIden()!=null && toSegPaisData.getValIden()!=null && fromSegPaisData.getValIden().equals(toSegPaisData.getValIden()) ) {
			if (fromSegPaisData.getValIden()!=null && !(fromSegPaisData.getValIden().equals(""))) {
				oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.valIden").append(" LIKE $").append(j).toString());j=j+1;parameters.add(fromSegPaisData.getValIden());
			}
		} else {
			if (fromSegPaisData.getValIden()!=null && !(fromSegPaisData.getValIden().equals(""))) {
				// Lower text bound alone, e.g. "X%", adds one LIKE and consumes one placeholder.
				oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.valIden").append(" LIKE $").append(j).toString());j=j+1;parameters.add(fromSegPaisData.getValIden());
			}
			if (toSegPaisData.getValIden()!=null && !(toSegPaisData.getValIden().equals(""))) {
				oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.valIden").append(" LIKE $").append(j).toString());j=j+1;parameters.add(toSegPaisData.getValIden());
			}
		}
		if (fromSegPaisData.getValProgEjec()!=null && toSegPaisData.getValProgEjec()!=null && fromSegPaisData.getValProgEjec().equals(toSegPaisData.getValProgEjec()) ) {
			if (fromSegPaisData.getValProgEjec()!=null && !(fromSegPaisData.getValProgEjec().equals(""))) {
				oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.valProgEjec").append(" LIKE $").append(j).toString());j=j+1;parameters.add(fromSegPaisData.getValProgEjec());
			}
		} else {
			if (fromSegPaisData.getValProgEjec()!=null && !(fromSegPaisData.getValProgEjec().equals(""))) {
				oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.valProgEjec").append(" LIKE $").append(j).toString());j=j+1;parameters.add(fromSegPaisData.getValProgEjec());
			}
			if (toSegPaisData.getValProgEjec()!=null && !(toSegPaisData.getValProgEjec().equals(""))) {
				oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.valProgEjec").append(" LIKE $").append(j).toString());j=j+1;parameters.add(toSegPaisData.getValProgEjec());
			}
		}
		// Numeric example: a lower value of 5 with no upper value gives o.valPorcAlar>=$k alone;
		// no lower value with an upper one of 50 gives o.valPorcAlar<=$k alone.
		if (fromSegPaisData.getValPorcAlar()!=null && toSegPaisData.getValPorcAlar()!=null && fromSegPaisData.getValPorcAlar().equals(toSegPaisData.getValPorcAlar()) ) {
			if (fromSegPaisData.getValPorcAlar()!=null) {
				oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.valPorcAlar").append(" = $").append(j).toString());j=j+1;parameters.add(fromSegPaisData.getValPorcAlar());
			}
		} else {
			if (fromSegPaisData.getValPorcAlar()!=null) {
				oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.valPorcAlar").append(">=$").append(j).toString());j=j+1;parameters.add(fromSegPaisData.getValPorcAlar());
			}
			if (toSegPaisData.getValPorcAlar()!=null) {
				oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.valPorcAlar").append("<=$").append(j).toString());j=j+1;parameters.add(toSegPaisData.getValPorcAlar());
			}
		}
		// Bounds 30 and 60 add two parameters and advance j by two; equal bounds 30 and 30 add one
		// parameter and advance it by one.
		if (fromSegPaisData.getNumDiasMora()!=null && toSegPaisData.getNumDiasMora()!=null && fromSegPaisData.getNumDiasMora().equals(toSegPaisData.getNumDiasMora()) ) {
			if (fromSegPaisData.getNumDiasMora()!=null) {
				oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.numDiasMora").append(" = $").append(j).toString());j=j+1;parameters.add(fromSegPaisData.getNumDiasMora());
			}
		} else {
			if (fromSegPaisData.getNumDiasMora()!=null) {
				oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.numDiasMora").append(">=$").append(j).toString());j=j+1;parameters.add(fromSegPaisData.getNumDiasMora());
			}
			if (toSegPaisData.getNumDiasMora()!=null) {
				oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.numDiasMora").append("<=$").append(j).toString());j=j+1;parameters.add(toSegPaisData.getNumDiasMora());
			}
		}
		if (fromSegPaisData.getIndSaldUnic()!=null && toSegPaisData.getIndSaldUnic()!=null && fromSegPaisData.getIndSaldUnic().equals(toSegPaisData.getIndSaldUnic()) ) {
			// Equal indicators, e.g. both "S", give one LIKE condition; a caller can therefore
			// pass the same template twice to get exact-style filtering.
			if (fromSegPaisData.getIndSaldUnic()!=null && !(fromSegPaisData.getIndSaldUnic().equals(""))) {
				oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.indSaldUnic").append(" LIKE $").append(j).toString());j=j+1;parameters.add(fromSegPaisData.getIndSaldUnic());
			}
		} else {
			if (fromSegPaisData.getIndSaldUnic()!=null && !(fromSegPaisData.getIndSaldUnic().equals(""))) {
				oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.indSaldUnic").append(" LIKE $").append(j).toString());j=j+1;parameters.add(fromSegPaisData.getIndSaldUnic());
			}
			if (toSegPaisData.getIndSaldUnic()!=null && !(toSegPaisData.getIndSaldUnic().equals(""))) {
				oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.indSaldUnic").append(" LIKE $").append(j).toString());j=j+1;parameters.add(toSegPaisData.getIndSaldUnic());
			}
		}
		if (fromSegPaisData.getIndInteGis()!=null && toSegPaisData.getIndInteGis()!=null && fromSegPaisData.getIndInteGis().equals(toSegPaisData.getIndInteGis()) ) {
			// Different indicator values each add a LIKE on the same field, both required.
			if (fromSegPaisData.getIndInteGis()!=null && !(fromSegPaisData.getIndInteGis().equals(""))) {
				oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.indInteGis").append(" LIKE $").append(j).toString());j=j+1;parameters.add(fromSegPaisData.getIndInteGis());
			}
		} else {
			if (fromSegPaisData.getIndInteGis()!=null && !(fromSegPaisData.getIndInteGis().equals(""))) {
				oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.indInteGis").append(" LIKE $").append(j).toString());j=j+1;parameters.add(fromSegPaisData.getIndInteGis());
			}
			if (toSegPaisData.getIndInteGis()!=null && !(toSegPaisData.getIndInteGis().equals(""))) {
				oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.indInteGis").append(" LIKE $").append(j).toString());j=j+1;parameters.add(toSegPaisData.getIndInteGis());
			}
		}
		if (fromSegPaisData.getIndCompAuto()!=null && toSegPaisData.getIndCompAuto()!=null && fromSegPaisData.getIndCompAuto().equals(toSegPaisData.getIndCompAuto()) ) {
			if (fromSegPaisData.getIndCompAuto()!=null && !(fromSegPaisData.getIndCompAuto().equals(""))) {
				oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.indCompAuto").append(" LIKE $").append(j).toString());j=j+1;parameters.add(fromSegPaisData.getIndCompAuto());
			}
		} else {
			if (fromSegPaisData.getIndCompAuto()!=null && !(fromSegPaisData.getIndCompAuto().equals(""))) {
				oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.indCompAuto").append(" LIKE $").append(j).toString());j=j+1;parameters.add(fromSegPaisData.getIndCompAuto());
			}
			if (toSegPaisData.getIndCompAuto()!=null && !(toSegPaisData.getIndCompAuto().equals(""))) {
				oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.indCompAuto").append(" LIKE $").append(j).toString());j=j+1;parameters.add(toSegPaisData.getIndCompAuto());
			}
		}
		if (fromSegPaisData.getIndTratAcumDesc()!=null && toSegPaisData.getIndTratAcumDesc()!=null && fromSegPaisData.getIndTratAcumDesc().equals(toSegPaisData.getIndTratAcumDesc()) ) {
			if (fromSegPaisData.getIndTratAcumDesc()!=null && !(fromSegPaisData.getIndTratAcumDesc().equals(""))) {
				oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.indTratAcumDesc").append(" LIKE $").append(j).toString());j=j+1;parameters.add(fromSegPaisData.getIndTratAcumDesc());
			}
		} else {
			if (fromSegPaisData.getIndTratAcumDesc()!=null && !(fromSegPaisData.getIndTratAcumDesc().equals(""))) {
				oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.indTratAcumDesc").append(" LIKE $").append(j).toString());j=j+1;parameters.add(fromSegPaisData.getIndTratAcumDesc());
			}
			if (toSegPaisData.getIndTratAcumDesc()!=null && !(toSegPaisData.getIndTratAcumDesc().equals(""))) {
				oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.indTratAcumDesc").append(" LIKE $").append(j).toString());j=j+1;parameters.add(toSegPaisData.getIndTratAcumDesc());
			}
		}
		// A range 0 to 10 on valTiemRezo yields o.valTiemRezo>=$k AND o.valTiemRezo<=$k+1 with [0,
		// 10].
		if (fromSegPaisData.getValTiemRezo()!=null && toSegPaisData.getValTiemRezo()!=null && fromSegPaisData.getValTiemRezo().equals(toSegPaisData.getValTiemRezo()) ) {
			if (fromSegPaisData.getValTiemRezo()!=null) {
				oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.valTiemRezo").append(" = $").append(j).toString());j=j+1;parameters.add(fromSegPaisData.getValTiemRezo());
			}
		} else {
			if (fromSegPaisData.getValTiemRezo()!=null) {
				oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.valTiemRezo").append(">=$").append(j).toString());j=j+1;parameters.add(fromSegPaisData.getValTiemRezo());
			}
			if (toSegPaisData.getValTiemRezo()!=null) {
				oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.valTiemRezo").append("<=$").append(j).toString());j=j+1;parameters.add(toSegPaisData.getValTiemRezo());
			}
		}
		if (fromSegPaisData.getValConfSecuCcc()!=null && toSegPaisData.getValConfSecuCcc()!=null && fromSegPaisData.getValConfSecuCcc().equals(toSegPaisData.getValConfSecuCcc()) ) {
			if (fromSegPaisData.getValConfSecuCcc()!=null && !(fromSegPaisData.getValConfSecuCcc().equals(""))) {
				oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.valConfSecuCcc").append(" LIKE $").append(j).toString());j=j+1;parameters.add(fromSegPaisData.getValConfSecuCcc());
			}
		} else {
			if (fromSegPaisData.getValConfSecuCcc()!=null && !(fromSegPaisData.getValConfSecuCcc().equals(""))) {
				oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.valConfSecuCcc").append(" LIKE $").append(j).toString());j=j+1;parameters.add(fromSegPaisData.getValConfSecuCcc());
			}
			if (toSegPaisData.getValConfSecuCcc()!=null && !(toSegPaisData.getValConfSecuCcc().equals(""))) {
				oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.valConfSecuCcc").append(" LIKE $").append(j).toString());j=j+1;parameters.add(toSegPaisData.getValConfSecuCcc());
			}
		}
		// Lower and upper bounds are not checked for order; a lower 9 with an upper 3 is written
		// as given and matches nothing numeric.
		if (fromSegPaisData.getNumLimiDifePago()!=null && toSegPaisData.getNumLimiDifePago()!=null && fromSegPaisData.getNumLimiDifePago().equals(toSegPaisData.getNumLimiDifePago()) ) {
			if (fromSegPaisData.getNumLimiDifePago()!=null) {
				oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.numLimiDifePago").append(" = $").append(j).toString());j=j+1;parameters.add(fromSegPaisData.getNumLimiDifePago());
			}
		} else {
			if (fromSegPaisData.getNumLimiDifePago()!=null) {
				oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.numLimiDifePago").append(">=$").append(j).toString());j=j+1;parameters.add(fromSegPaisData.getNumLimiDifePago());
			}
			if (toSegPaisData.getNumLimiDifePago()!=null) {
				oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.numLimiDifePago").append("<=$").append(j).toString());j=j+1;parameters.add(toSegPaisData.getNumLimiDifePago());
			}
		}
		// Same equal-or-range choice as the other numeric fields; a null on one side simply drops
		// that side.
		if (fromSegPaisData.getValMaxiDifeAnlsComb()!=null && toSegPaisData.getValMaxiDifeAnlsComb()!=null && fromSegPaisData.getValMaxiDifeAnlsComb().equals(toSegPaisData.getValMaxiDifeAnlsComb()) ) {
			if (fromSegPaisData.getValMaxiDifeAnlsComb()!=null) {
				oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.valMaxiDifeAnlsComb").append(" = $").append(j).toString());j=j+1;parameters.add(fromSegPaisData.getValMaxiDifeAnlsComb());
			}
		} else {
			if (fromSegPaisData.getValMaxiDifeAnlsComb()!=null) {
				oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.valMaxiDifeAnlsComb").append(">=$").append(j).toString());j=j+1;parameters.add(fromSegPaisData.getValMaxiDifeAnlsComb());
			}
			if (toSegPaisData.getValMaxiDifeAnlsComb()!=null) {
				oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.valMaxiDifeAnlsComb").append("<=$").append(j).toString());j=j+1;parameters.add(toSegPaisData.getValMaxiDifeAnlsComb());
			}
		}
		// Example: numDiasFact from 1 to 31 keeps records with values 1 through 31 inclusive.
		if (fromSegPaisData.getNumDiasFact()!=null && toSegPaisData.getNumDiasFact()!=null && fromSegPaisData.getNumDiasFact().equals(toSegPaisData.getNumDiasFact()) ) {
			if (fromSegPaisData.getNumDiasFact()!=null) {
				oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.numDiasFact").append(" = $").append(j).toString());j=j+1;parameters.add(fromSegPaisData.getNumDiasFact());
			}
		} else {
			if (fromSegPaisData.getNumDiasFact()!=null) {
				oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.numDiasFact").append(">=$").append(j).toString());j=j+1;parameters.add(fromSegPaisData.getNumDiasFact());
			}
			if (toSegPaisData.getNumDiasFact()!=null) {
				oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.numDiasFact").append("<=$").append(j).toString());j=j+1;parameters.add(toSegPaisData.getNumDiasFact());
			}
		}
		// Equality is decided with equals on the two bound values, so two objects holding the same
		// number count as equal.
		if (fromSegPaisData.getNumPosiNumeClie()!=null && toSegPaisData.getNumPosiNumeClie()!=null && fromSegPaisData.getNumPosiNumeClie().equals(toSegPaisData.getNumPosiNumeClie()) ) {
			if (fromSegPaisData.getNumPosiNumeClie()!=null) {
				oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.numPosiNumeClie").append(" = $").append(j).toString());j=j+1;parameters.add(fromSegPaisData.getNumPosiNumeClie());
			}
		} else {
			if (fromSegPaisData.getNumPosiNumeClie()!=null) {
				oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.numPosiNumeClie").append(">=$").append(j).toString());j=j+1;parameters.add(fromSegPaisData.getNumPosiNumeClie());
			}
			if (toSegPaisData.getNumPosiNumeClie()!=null) {
				oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.numPosiNumeClie").append("<=$").append(j).toString());j=j+1;parameters.add(toSegPaisData.getNumPosiNumeClie());
			}
		}
		// Alternate currency follows the same object-bound rule as moneOidMone, with its own
		// placeholders.
		if (fromSegPaisData.getMoneOidMoneAlt()!=null && toSegPaisData.getMoneOidMoneAlt()!=null && fromSegPaisData.getMoneOidMoneAlt().equals(toSegPaisData.getMoneOidMoneAlt()) ) {
			if (fromSegPaisData.getMoneOidMoneAlt()!=null) {
				oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.moneOidMoneAlt").append(" = $").append(j).toString());j=j+1;parameters.add(fromSegPaisData.getMoneOidMoneAlt());
			}
		} else {
			if (fromSegPaisData.getMoneOidMoneAlt()!=null) {
				oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.moneOidMoneAlt").append(">=$").append(j).toString());j=j+1;parameters.add(fromSegPaisData.getMoneOidMoneAlt());
			}
			if (toSegPaisData.getMoneOidMoneAlt()!=null) {
				oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.moneOidMoneAlt").append("<=$").append(j).toString());j=j+1;parameters.add(toSegPaisData.getMoneOidMoneAlt());
			}
		}
		// Text rule again: one LIKE when both bounds are equal and non-empty, otherwise one LIKE
		// per non-empty bound.
		if (fromSegPaisData.getIndEmisVenc()!=null && toSegPaisData.getIndEmisVenc()!=null && fromSegPaisData.getIndEmisVenc().equals(toSegPaisData.getIndEmisVenc()) ) {
			if (fromSegPaisData.getIndEmisVenc()!=null && !(fromSegPaisData.getIndEmisVenc().equals(""))) {
				oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.indEmisVenc").append(" LIKE $").append(j).toString());j=j+1;parameters.add(fromSegPaisData.getIndEmisVenc());
			}
		} else {
			if (fromSegPaisData.getIndEmisVenc()!=null && !(fromSegPaisData.getIndEmisVenc().equals(""))) {
				oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.indEmisVenc").append(" LIKE $").append(j).toString());j=j+1;parameters.add(fromSegPaisData.getIndEmisVenc());
			}
			if (toSegPaisData.getIndEmisVenc()!=null && !(toSegPaisData.getIndEmisVenc().equals(""))) {
				oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.indEmisVenc").append(" LIKE $").append(j).toString());j=j+1;parameters.add(toSegPaisData.getIndEmisVenc());
			}
		}
		if (fromSegPaisData.getValFormFech()!=null && toSegPaisData.getValFormFech()!=null && fromSegPaisData.getValFormFech().equals(toSegPaisData.getValFormFech()) ) {
			if (fromSegPaisData.getValFormFech()!=null && !(fromSegPaisData.getValFormFech().equals(""))) {
				oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.valFormFech").append(" LIKE $").append(j).toString());j=j+1;parameters.add(fromSegPaisData.getValFormFech());
			}
		} else {
			if (fromSegPaisData.getValFormFech()!=null && !(fromSegPaisData.getValFormFech().equals(""))) {
				oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.valFormFech").append(" LIKE $").append(j).toString());j=j+1;parameters.add(fromSegPaisData.getValFormFech());
			}
			if (toSegPaisData.getValFormFech()!=null && !(toSegPaisData.getValFormFech().equals(""))) {
				oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.valFormFech").append(" LIKE $").append(j).toString());j=j+1;parameters.add(toSegPaisData.getValFormFech());
			}
		}
		if (fromSegPaisData.getValSepaMile()!=null && toSegPaisData.getValSepaMile()!=null && fromSegPaisData.getValSepaMile().equals(toSegPaisData.getValSepaMile()) ) {
			if (fromSegPaisData.getValSepaMile()!=null && !(fromSegPaisData.getValSepaMile().equals(""))) {
				oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.valSepaMile").append(" LIKE $").append(j).toString());j=j+1;parameters.add(fromSegPaisData.getValSepaMile());
			}
		} else {
			if (fromSegPaisData.getValSepaMile()!=null && !(fromSegPaisData.getValSepaMile().equals(""))) {
				oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.valSepaMile").append(" LIKE $").append(j).toString());j=j+1;parameters.add(fromSegPaisData.getValSepaMile());
			}
			if (toSegPaisData.getValSepaMile()!=null && !(toSegPaisData.getValSepaMile().equals(""))) {
				oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.valSepaMile").append(" LIKE $").append(j).toString());j=j+1;parameters.add(toSegPaisData.getValSepaMile());
			}
		}
		if (fromSegPaisData.getValSepaDeci()!=null && toSegPaisData.getValSepaDeci()!=null && fromSegPaisData.getValSepaDeci().equals(toSegPaisData.getValSepaDeci()) ) {
			if (fromSegPaisData.getValSepaDeci()!=null && !(fromSegPaisData.getValSepaDeci().equals(""))) {
				oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.valSepaDeci").append(" LIKE $").append(j).toString());j=j+1;parameters.add(fromSegPaisData.getValSepaDeci());
			}
		} else {
			if (fromSegPaisData.getValSepaDeci()!=null && !(fromSegPaisData.getValSepaDeci().equals(""))) {
				oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.valSepaDeci").append(" LIKE $").append(j).toString());j=j+1;parameters.add(fromSegPaisData.getValSepaDeci());
			}
			if (toSegPaisData.getValSepaDeci()!=null && !(toSegPaisData.getValSepaDeci().equals(""))) {
				oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.valSepaDeci").append(" LIKE $").append(j).toString());j=j+1;parameters.add(toSegPaisData.getValSepaDeci());
			}
		}
		// Example: numPeriEgre from 2 to 4 with numPeriReti unset gives only the two numPeriEgre
		// conditions.
		if (fromSegPaisData.getNumPeriEgre()!=null && toSegPaisData.getNumPeriEgre()!=null && fromSegPaisData.getNumPeriEgre().equals(toSegPaisData.getNumPeriEgre()) ) {
			if (fromSegPaisData.getNumPeriEgre()!=null) {
				oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.numPeriEgre").append(" = $").append(j).toString());j=j+1;parameters.add(fromSegPaisData.getNumPeriEgre());
			}
		} else {
			if (fromSegPaisData.getNumPeriEgre()!=null) {
				oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.numPeriEgre").append(">=$").append(j).toString());j=j+1;parameters.add(fromSegPaisData.getNumPeriEgre());
			}
			if (toSegPaisData.getNumPeriEgre()!=null) {
				oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.numPeriEgre").append("<=$").append(j).toString());j=j+1;parameters.add(toSegPaisData.getNumPeriEgre());
			}
		}
		if (fromSegPaisData.getNumPeriReti()!=null && toSegPaisData.getNumPeriReti()!=null && fromSegPaisData.getNumPeriReti().equals(toSegPaisData.getNumPeriReti()) ) {
			if (fromSegPaisData.getNumPeriReti()!=null) {
				oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.numPeriReti").append(" = $").append(j).toString());j=j+1;parameters.add(fromSegPaisData.getNumPeriReti());
			}
		} else {
			if (fromSegPaisData.getNumPeriReti()!=null) {
				oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.numPeriReti").append(">=$").append(j).toString());j=j+1;parameters.add(fromSegPaisData.getNumPeriReti());
			}
			if (toSegPaisData.getNumPeriReti()!=null) {
				oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.numPeriReti").append("<=$").append(j).toString());j=j+1;parameters.add(toSegPaisData.getNumPeriReti());
			}
		}
		// Payment-form bounds behave like the currency bounds: equal objects give =, differing
		// ones give >= and <=.
		if (fromSegPaisData.getFopaOidFormPago()!=null && toSegPaisData.getFopaOidFormPago()!=null && fromSegPaisData.getFopaOidFormPago().equals(toSegPaisData.getFopaOidFormPago()) ) {
			if (fromSegPaisData.getFopaOidFormPago()!=null) {
				oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.fopaOidFormPago").append(" = $").append(j).toString());j=j+1;parameters.add(fromSegPaisData.getFopaOidFormPago());
			}
		} else {
			if (fromSegPaisData.getFopaOidFormPago()!=null) {
				oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.fopaOidFormPago").append(">=$").append(j).toString());j=j+1;parameters.add(fromSegPaisData.getFopaOidFormPago());
			}
			if (toSegPaisData.getFopaOidFormPago()!=null) {
				oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.fopaOidFormPago").append("<=$").append(j).toString());j=j+1;parameters.add(toSegPaisData.getFopaOidFormPago());
			}
		}
		if (fromSegPaisData.getValCompTele()!=null && toSegPaisData.getValCompTele()!=null && fromSegPaisData.getValCompTele().equals(toSegPaisData.getValCompTele()) ) {
			if (fromSegPaisData.getValCompTele()!=null && !(fromSegPaisData.getValCompTele().equals(""))) {
				oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.valCompTele").append(" LIKE $").append(j).toString());j=j+1;parameters.add(fromSegPaisData.getValCompTele());
			}
		} else {
			if (fromSegPaisData.getValCompTele()!=null && !(fromSegPaisData.getValCompTele().equals(""))) {
				oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.valCompTele").append(" LIKE $").append(j).toString());j=j+1;parameters.add(fromSegPaisData.getValCompTele());
			}
			if (toSegPaisData.getValCompTele()!=null && !(toSegPaisData.getValCompTele().equals(""))) {
				oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.valCompTele").append(" LIKE $").append(j).toString());j=j+1;parameters.add(toSegPaisData.getValCompTele());
			}
		}
		// URLs are matched with LIKE, so an equal pair of "%" bounds keeps every record with a
		// non-null value.
		if (fromSegPaisData.getValUrl()!=null && toSegPaisData.getValUrl()!=null && fromSegPaisData.getValUrl().equals(toSegPaisData.getValUrl()) ) {
			if (fromSegPaisData.getValUrl()!=null && !(fromSegPaisData.getValUrl().equals(""))) {
				oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.valUrl").append(" LIKE $").append(j).toString());j=j+1;parameters.add(fromSegPaisData.getValUrl());
			}
		} else {
			if (fromSegPaisData.getValUrl()!=null && !(fromSegPaisData.getValUrl().equals(""))) {
				oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.valUrl").append(" LIKE $").append(j).toString());j=j+1;parameters.add(fromSegPaisData.getValUrl());
			}
			if (toSegPaisData.getValUrl()!=null && !(toSegPaisData.getValUrl().equals(""))) {
				oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.valUrl").append(" LIKE $").append(j).toString());j=j+1;parameters.add(toSegPaisData.getValUrl());
			}
		}
		if (fromSegPaisData.getIndFletZonaUbig()!=null && toSegPaisData.getIndFletZonaUbig()!=null && fromSegPaisData.getIndFletZonaUbig().equals(toSegPaisData.getIndFletZonaUbig()) ) {
			if (fromSegPaisData.getIndFletZonaUbig()!=null && !(fromSegPaisData.getIndFletZonaUbig().equals(""))) {
				oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.indFletZonaUbig").append(" LIKE $").append(j).toString());j=j+1;parameters.add(fromSegPaisData.getIndFletZonaUbig());
			}
		} else {
			if (fromSegPaisData.getIndFletZonaUbig()!=null && !(fromSegPaisData.getIndFletZonaUbig().equals(""))) {
				oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.indFletZonaUbig").append(" LIKE $").append(j).toString());j=j+1;parameters.add(fromSegPaisData.getIndFletZonaUbig());
			}
			if (toSegPaisData.getIndFletZonaUbig()!=null && !(toSegPaisData.getIndFletZonaUbig().equals(""))) {
				oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.indFletZonaUbig").append(" LIKE $").append(j).toString());j=j+1;parameters.add(toSegPaisData.getIndFletZonaUbig());
			}
		}
		if (fromSegPaisData.getValIndiSecuMoni()!=null && toSegPaisData.getValIndiSecuMoni()!=null && fromSegPaisData.getValIndiSecuMoni().equals(toSegPaisData.getValIndiSecuMoni()) ) {
			if (fromSegPaisData.getValIndiSecuMoni()!=null && !(fromSegPaisData.getValIndiSecuMoni().equals(""))) {
				oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.valIndiSecuMoni").append(" LIKE $").append(j).toString());j=j+1;parameters.add(fromSegPaisData.getValIndiSecuMoni());
			}
		} else {
			if (fromSegPaisData.getValIndiSecuMoni()!=null && !(fromSegPaisData.getValIndiSecuMoni().equals(""))) {
				oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.valIndiSecuMoni").append(" LIKE $").append(j).toString());j=j+1;parameters.add(fromSegPaisData.getValIndiSecuMoni());
			}
			if (toSegPaisData.getValIndiSecuMoni()!=null && !(toSegPaisData.getValIndiSecuMoni().equals(""))) {
				oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.valIndiSecuMoni").append(" LIKE $").append(j).toString());j=j+1;parameters.add(toSegPaisData.getValIndiSecuMoni());
			}
		}
		// Empty strings on either side are skipped individually, so ("", "S") adds only the LIKE
		// for "S".
		if (fromSegPaisData.getIndSecu()!=null && toSegPaisData.getIndSecu()!=null && fromSegPaisData.getIndSecu().equals(toSegPaisData.getIndSecu()) ) {
			if (fromSegPaisData.getIndSecu()!=null && !(fromSegPaisData.getIndSecu().equals(""))) {
				oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.indSecu").append(" LIKE $").append(j).toString());j=j+1;parameters.add(fromSegPaisData.getIndSecu());
			}
		} else {
			if (fromSegPaisData.getIndSecu()!=null && !(fromSegPaisData.getIndSecu().equals(""))) {
				oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.indSecu").append(" LIKE $").append(j).toString());j=j+1;parameters.add(fromSegPaisData.getIndSecu());
			}
			if (toSegPaisData.getIndSecu()!=null && !(toSegPaisData.getIndSecu().equals(""))) {
				oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.indSecu").append(" LIKE $").append(j).toString());j=j+1;parameters.add(toSegPaisData.getIndSecu());
			}
		}
		if (fromSegPaisData.getIndBalaAreaCheq()!=null && toSegPaisData.getIndBalaAreaCheq()!=null && fromSegPaisData.getIndBalaAreaCheq().equals(toSegPaisData.getIndBalaAreaCheq()) ) {
			if (fromSegPaisData.getIndBalaAreaCheq()!=null && !(fromSegPaisData.getIndBalaAreaCheq().equals(""))) {
				oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.indBalaAreaCheq").append(" LIKE $").append(j).toString());j=j+1;parameters.add(fromSegPaisData.getIndBalaAreaCheq());
			}
		} else {
			if (fromSegPaisData.getIndBalaAreaCheq()!=null && !(fromSegPaisData.getIndBalaAreaCheq().equals(""))) {
				oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.indBalaAreaCheq").append(" LIKE $").append(j).toString());j=j+1;parameters.add(fromSegPaisData.getIndBalaAreaCheq());
			}
			if (toSegPaisData.getIndBalaAreaCheq()!=null && !(toSegPaisData.getIndBalaAreaCheq().equals(""))) {
				oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.indBalaAreaCheq").append(" LIKE $").append(j).toString());j=j+1;parameters.add(toSegPaisData.getIndBalaAreaCheq());
			}
		}
		// indImpuIncl is treated as a non-text field here as well: = when both bounds are equal,
		// >= and <= otherwise.
		if (fromSegPaisData.getIndImpuIncl()!=null && toSegPaisData.getIndImpuIncl()!=null && fromSegPaisData.getIndImpuIncl().equals(toSegPaisData.getIndImpuIncl()) ) {
			if (fromSegPaisData.getIndImpuIncl()!=null) {
				oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.indImpuIncl").append(" = $").append(j).toString());j=j+1;parameters.add(fromSegPaisData.getIndImpuIncl());
			}
		} else {
			if (fromSegPaisData.getIndImpuIncl()!=null) {
				oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.indImpuIncl").append(">=$").append(j).toString());j=j+1;parameters.add(fromSegPaisData.getIndImpuIncl());
			}
			if (toSegPaisData.getIndImpuIncl()!=null) {
				oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.indImpuIncl").append("<=$").append(j).toString());j=j+1;parameters.add(toSegPaisData.getIndImpuIncl());
			}
		}

		// The two-argument form has no security or localization clause; getOQL(from, to) uses it,
		// while the search path goes through the three-argument form.
		Hashtable h = new Hashtable();
		h.put("oql",oql.toString());
		h.put("parameters",parameters);
		return h;
	}
	
	/************************************************************************
	* Introduce los parametros de un OQL en un string
	* @param fromSegPaisData un objeto tipo SegPaisData
	* @param toSegPaisData el otro objeto tipo SegPaisData
	* @return Hashtable con la condicion where
	*/
	public Hashtable getOQLWhereFromTo(SegPaisData fromSegPaisData, SegPaisData toSegPaisData, HashMap properties) {
		// Produces the same field clauses, in the same field order and with the same placeholder
		// numbering, as the two-argument getOQLWhereFromTo; getOQL with properties builds on this
		// version and appends the security and localization clauses after it.
		StringBuffer oql = new StringBuffer();
		Vector parameters = new Vector();
		boolean hasWhere = false;
		int j=1;
		
		// Example: equal ids 42 and 42 give " WHERE o.id = $1" with [42], the form remove() and
		// the relation lookups rely on when they search by key.
		if (fromSegPaisData.getId()!=null && toSegPaisData.getId()!=null && fromSegPaisData.getId().equals(toSegPaisData.getId()) ) {
			if (fromSegPaisData.getId()!=null) {
				oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.id").append(" = $").append(j).toString());j=j+1;parameters.add(fromSegPaisData.getId());
			}
		} else {
			// Different or one-sided ids produce the inclusive range form, as in the two-argument
			// builder.
			if (fromSegPaisData.getId()!=null) {
				oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.id").append(">=$").append(j).toString());j=j+1;parameters.add(fromSegPaisData.getId());
			}
			if (toSegPaisData.getId()!=null) {
				oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.id").append("<=$").append(j).toString());j=j+1;parameters.add(toSegPaisData.getId());
			}
		}
		// Country codes: a single LIKE when both bounds hold the same non-empty code, e.g. "P%"
		// twice gives one condition.
		if (fromSegPaisData.getCodPais()!=null && toSegPaisData.getCodPais()!=null && fromSegPaisData.getCodPais().equals(toSegPaisData.getCodPais()) ) {
			if (fromSegPaisData.getCodPais()!=null && !(fromSegPaisData.getCodPais().equals(""))) {
				oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.codPais").append(" LIKE $").append(j).toString());j=j+1;parameters.add(fromSegPaisData.getCodPais());
			}
		} else {
			if (fromSegPaisData.getCodPais()!=null && !(fromSegPaisData.getCodPais().equals(""))) {
				oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.codPais").append(" LIKE $").append(j).toString());j=j+1;parameters.add(fromSegPaisData.getCodPais());
			}
			if (toSegPaisData.getCodPais()!=null && !(toSegPaisData.getCodPais().equals(""))) {
				oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.codPais").append(" LIKE $").append(j).toString());j=j+1;parameters.add(toSegPaisData.getCodPais());
			}
		}
		// Currency bounds are bound as objects, so the parameters vector can hold data objects as
		// well as numbers and strings.
		if (fromSegPaisData.getMoneOidMone()!=null && toSegPaisData.getMoneOidMone()!=null && fromSegPaisData.getMoneOidMone().equals(toSegPaisData.getMoneOidMone()) ) {
			if (fromSegPaisData.getMoneOidMone()!=null) {
				oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.moneOidMone").append(" = $").append(j).toString());j=j+1;parameters.add(fromSegPaisData.getMoneOidMone());
			}
		} else {
			if (fromSegPaisData.getMoneOidMone()!=null) {
				oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.moneOidMone").append(">=$").append(j).toString());j=j+1;parameters.add(fromSegPaisData.getMoneOidMone());
			}
			if (toSegPaisData.getMoneOidMone()!=null) {
				oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.moneOidMone").append("<=$").append(j).toString());j=j+1;parameters.add(toSegPaisData.getMoneOidMone());
			}
		}
		
		//Buscar descripcion Gendetasicc
		try {
			GenDetaSiccData gdsd = new GenDetaSiccData();
			gdsd.setEnti("SEG_PAIS");
			GenDetaSicc genDetaSiccRemote = (GenDetaSicc) EJBUtils.getEJB("GenDetaSiccBean");
			genDetaSiccRemote.query(gdsd, gdsd, null);
			genDetaSiccRemote.remove();
		}catch(Exception e){
			System.out.println("¡¡¡¡¡LUEGO LO CAMBIO!!!!" + e.toString());
		}
		// Identifier text: lower "A%" with an upper bound left null gives one LIKE; both null or
		// empty gives none.
		if (fromSegPaisData.getValIden()!=null && toSegPaisData.getValIden()!=null && fromSegPaisData.getValIden().equals(toSegPaisData.getValIden()) ) {
			if (fromSegPaisData.getValIden()!=null && !(fromSegPaisData.getValIden().equals(""))) {
				oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.valIden").append(" LIKE $").append(j).toString());j=j+1;parameters.add(fromSegPaisData.getValIden());
			}
		} else {
			if (fromSegPaisData.getValIden()!=null && !(fromSegPaisData.getValIden().equals(""))) {
				oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.valIden").append(" LIKE $").append(j).toString());j=j+1;parameters.add(fromSegPaisData.getValIden());
			}
			if (toSegPaisData.getValIden()!=null && !(toSegPaisData.getValIden().equals(""))) {
				oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.valIden").append(" LIKE $").append(j).toString());j=j+1;parameters.add(toSegPaisData.getValIden());
			}
		}
		// With codPais and valProgEjec both filled and equal on each side, this becomes the second
		// condition and uses $2.
		if (fromSegPaisData.getValProgEjec()!=null && toSegPaisData.getValProgEjec()!=null && fromSegPaisData.getValProgEjec().equals(toSegPaisData.getValProgEjec()) ) {
			if (fromSegPaisData.getValProgEjec()!=null && !(fromSegPaisData.getValProgEjec().equals(""))) {
				oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.valProgEjec").append(" LIKE $").append(j).toString());j=j+1;parameters.add(fromSegPaisData.getValProgEjec());
			}
		} else {
			if (fromSegPaisData.getValProgEjec()!=null && !(fromSegPaisData.getValProgEjec().equals(""))) {
				oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.valProgEjec").append(" LIKE $").append(j).toString());j=j+1;parameters.add(fromSegPaisData.getValProgEjec());
			}
			if (toSegPaisData.getValProgEjec()!=null && !(toSegPaisData.getValProgEjec().equals(""))) {
				oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.valProgEjec").append(" LIKE $").append(j).toString());j=j+1;parameters.add(toSegPaisData.getValProgEjec());
			}
		}
		// A lower bound of 0 and an upper bound of 100 give two conditions with [0, 100] appended
		// in that order.
		if (fromSegPaisData.getValPorcAlar()!=null && toSegPaisData.getValPorcAlar()!=null && fromSegPaisData.getValPorcAlar().equals(toSegPaisData.getValPorcAlar()) ) {
			if (fromSegPaisData.getValPorcAlar()!=null) {
				oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.valPorcAlar").append(" = $").append(j).toString());j=j+1;parameters.add(fromSegPaisData.getValPorcAlar());
			}
		} else {
			if (fromSegPaisData.getValPorcAlar()!=null) {
				oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.valPorcAlar").append(">=$").append(j).toString());j=j+1;parameters.add(fromSegPaisData.getValPorcAlar());
			}
			if (toSegPaisData.getValPorcAlar()!=null) {
				oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.valPorcAlar").append("<=$").append(j).toString());j=j+1;parameters.add(toSegPaisData.getValPorcAlar());
			}
		}
		// Only the upper value 90 set: a single o.numDiasMora<=$k.
		if (fromSegPaisData.getNumDiasMora()!=null && toSegPaisData.getNumDiasMora()!=null && fromSegPaisData.getNumDiasMora().equals(toSegPaisData.getNumDiasMora()) ) {
			if (fromSegPaisData.getNumDiasMora()!=null) {
				oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.numDiasMora").append(" = $").append(j).toString());j=j+1;parameters.add(fromSegPaisData.getNumDiasMora());
			}
		} else {
			if (fromSegPaisData.getNumDiasMora()!=null) {
				oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.numDiasMora").append(">=$").append(j).toString());j=j+1;parameters.add(fromSegPaisData.getNumDiasMora());
			}
			if (toSegPaisData.getNumDiasMora()!=null) {
				oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.numDiasMora").append("<=$").append(j).toString());j=j+1;parameters.add(toSegPaisData.getNumDiasMora());
			}
		}
		// Indicator example: both bounds "N" give o.indSaldUnic LIKE $k with ["N"].
		if (fromSegPaisData.getIndSaldUnic()!=null && toSegPaisData.getIndSaldUnic()!=null && fromSegPaisData.getIndSaldUnic().equals(toSegPaisData.getIndSaldUnic()) ) {
			if (fromSegPaisData.getIndSaldUnic()!=null && !(fromSegPaisData.getIndSaldUnic().equals(""))) {
				oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.indSaldUnic").append(" LIKE $").append(j).toString());j=j+1;parameters.add(fromSegPaisData.getIndSaldUnic());
			}
		} else {
			if (fromSegPaisData.getIndSaldUnic()!=null && !(fromSegPaisData.getIndSaldUnic().equals(""))) {
				oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.indSaldUnic").append(" LIKE $").append(j).toString());j=j+1;parameters.add(fromSegPaisData.getIndSaldUnic());
			}
			if (toSegPaisData.getIndSaldUnic()!=null && !(toSegPaisData.getIndSaldUnic().equals(""))) {
				oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.indSaldUnic").append(" LIKE $").append(j).toString());j=j+1;parameters.add(toSegPaisData.getIndSaldUnic());
			}
		}
		if (fromSegPaisData.getIndInteGis()!=null && toSegPaisData.getIndInteGis()!=null && fromSegPaisData.getIndInteGis().equals(toSegPaisData.getIndInteGis()) ) {
			if (fromSegPaisData.getIndInteGis()!=null && !(fromSegPaisData.getIndInteGis().equals(""))) {
				oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.indInteGis").append(" LIKE $").append(j).toString());j=j+1;parameters.add(fromSegPaisData.getIndInteGis());
			}
		} else {
			if (fromSegPaisData.getIndInteGis()!=null && !(fromSegPaisData.getIndInteGis().equals(""))) {
				oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.indInteGis").append(" LIKE $").append(j).toString());j=j+1;parameters.add(fromSegPaisData.getIndInteGis());
			}
			if (toSegPaisData.getIndInteGis()!=null && !(toSegPaisData.getIndInteGis().equals(""))) {
				oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.indInteGis").append(" LIKE $").append(j).toString());j=j+1;parameters.add(toSegPaisData.getIndInteGis());
			}
		}
		// Lower "S" and upper "N" add two LIKE conditions on the same indicator; both must match
		// the stored value.
		if (fromSegPaisData.getIndCompAuto()!=null && toSegPaisData.getIndCompAuto()!=null && fromSegPaisData.getIndCompAuto().equals(toSegPaisData.getIndCompAuto()) ) {
			if (fromSegPaisData.getIndCompAuto()!=null && !(fromSegPaisData.getIndCompAuto().equals(""))) {
				oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.indCompAuto").append(" LIKE $").append(j).toString());j=j+1;parameters.add(fromSegPaisData.getIndCompAuto());
			}
		} else {
			if (fromSegPaisData.getIndCompAuto()!=null && !(fromSegPaisData.getIndCompAuto().equals(""))) {
				oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.indCompAuto").append(" LIKE $").append(j).toString());j=j+1;parameters.add(fromSegPaisData.getIndCompAuto());
			}
			if (toSegPaisData.getIndCompAuto()!=null && !(toSegPaisData.getIndCompAuto().equals(""))) {
				oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.indCompAuto").append(" LIKE $").append(j).toString());j=j+1;parameters.add(toSegPaisData.getIndCompAuto());
			}
		}
		if (fromSegPaisData.getIndTratAcumDesc()!=null && toSegPaisData.getIndTratAcumDesc()!=null && fromSegPaisData.getIndTratAcumDesc().equals(toSegPaisData.getIndTratAcumDesc()) ) {
			if (fromSegPaisData.getIndTratAcumDesc()!=null && !(fromSegPaisData.getIndTratAcumDesc().equals(""))) {
				oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.indTratAcumDesc").append(" LIKE $").append(j).toString());j=j+1;parameters.add(fromSegPaisData.getIndTratAcumDesc());
			}
		} else {
			if (fromSegPaisData.getIndTratAcumDesc()!=null && !(fromSegPaisData.getIndTratAcumDesc().equals(""))) {
				oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.indTratAcumDesc").append(" LIKE $").append(j).toString());j=j+1;parameters.add(fromSegPaisData.getIndTratAcumDesc());
			}
			if (toSegPaisData.getIndTratAcumDesc()!=null && !(toSegPaisData.getIndTratAcumDesc().equals(""))) {
				oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.indTratAcumDesc").append(" LIKE $").append(j).toString());j=j+1;parameters.add(toSegPaisData.getIndTratAcumDesc());
			}
		}
		// Equal values 15 and 15 collapse to " = $k"; 15 and 20 expand to >= and <=.
		if (fromSegPaisData.getValTiemRezo()!=null && toSegPaisData.getValTiemRezo()!=null && fromSegPaisData.getValTiemRezo().equals(toSegPaisData.getValTiemRezo()) ) {
			if (fromSegPaisData.getValTiemRezo()!=null) {
				oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.valTiemRezo").append(" = $").append(j).toString());j=j+1;parameters.add(fromSegPaisData.getValTiemRezo());
			}
		} else {
			if (fromSegPaisData.getValTiemRezo()!=null) {
				oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.valTiemRezo").append(">=$").append(j).toString());j=j+1;parameters.add(fromSegPaisData.getValTiemRezo());
			}
			if (toSegPaisData.getValTiemRezo()!=null) {
				oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.valTiemRezo").append("<=$").append(j).toString());j=j+1;parameters.add(toSegPaisData.getValTiemRezo());
			}
		}
		if (fromSegPaisData.getValConfSecuCcc()!=null && toSegPaisData.getValConfSecuCcc()!=null && fromSegPaisData.getValConfSecuCcc().equals(toSegPaisData.getValConfSecuCcc()) ) {
			if (fromSegPaisData.getValConfSecuCcc()!=null && !(fromSegPaisData.getValConfSecuCcc().equals(""))) {
				oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.valConfSecuCcc").append(" LIKE $").append(j).toString());j=j+1;parameters.add(fromSegPaisData.getValConfSecuCcc());
			}
		} else {
			if (fromSegPaisData.getValConfSecuCcc()!=null && !(fromSegPaisData.getValConfSecuCcc().equals(""))) {
				oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.valConfSecuCcc").append(" LIKE $").append(j).toString());j=j+1;parameters.add(fromSegPaisData.getValConfSecuCcc());
			}
			if (toSegPaisData.getValConfSecuCcc()!=null && !(toSegPaisData.getValConfSecuCcc().equals(""))) {
				oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.valConfSecuCcc").append(" LIKE $").append(j).toString());j=j+1;parameters.add(toSegPaisData.getValConfSecuCcc());
			}
		}
		// The count of parameters equals the count of $ placeholders written, since each append is
		// paired with one add.
		if (fromSegPaisData.getNumLimiDifePago()!=null && toSegPaisData.getNumLimiDifePago()!=null && fromSegPaisData.getNumLimiDifePago().equals(toSegPaisData.getNumLimiDifePago()) ) {
			if (fromSegPaisData.getNumLimiDifePago()!=null) {
				oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.numLimiDifePago").append(" = $").append(j).toString());j=j+1;parameters.add(fromSegPaisData.getNumLimiDifePago());
			}
		} else {
			if (fromSegPaisData.getNumLimiDifePago()!=null) {
				oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.numLimiDifePago").append(">=$").append(j).toString());j=j+1;parameters.add(fromSegPaisData.getNumLimiDifePago());
			}
			if (toSegPaisData.getNumLimiDifePago()!=null) {
				oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.numLimiDifePago").append("<=$").append(j).toString());j=j+1;parameters.add(toSegPaisData.getNumLimiDifePago());
			}
		}
		// One-sided or unequal bounds on this numeric field behave like every other numeric field
		// here.
		if (fromSegPaisData.getValMaxiDifeAnlsComb()!=null && toSegPaisData.getValMaxiDifeAnlsComb()!=null && fromSegPaisData.getValMaxiDifeAnlsComb().equals(toSegPaisData.getValMaxiDifeAnlsComb()) ) {
			if (fromSegPaisData.getValMaxiDifeAnlsComb()!=null) {
				oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.valMaxiDifeAnlsComb").append(" = $").append(j).toString());j=j+1;parameters.add(fromSegPaisData.getValMaxiDifeAnlsComb());
			}
		} else {
			if (fromSegPaisData.getValMaxiDifeAnlsComb()!=null) {
				oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.valMaxiDifeAnlsComb").append(">=$").append(j).toString());j=j+1;parameters.add(fromSegPaisData.getValMaxiDifeAnlsComb());
			}
			if (toSegPaisData.getValMaxiDifeAnlsComb()!=null) {
				oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.valMaxiDifeAnlsComb").append("<=$").append(j).toString());j=j+1;parameters.add(toSegPaisData.getValMaxiDifeAnlsComb());
			}
		}
		// Example: a lower 5 and an upper 5 give one equality with [5], not a two-sided range.
		if (fromSegPaisData.getNumDiasFact()!=null && toSegPaisData.getNumDiasFact()!=null && fromSegPaisData.getNumDiasFact().equals(toSegPaisData.getNumDiasFact()) ) {
			if (fromSegPaisData.getNumDiasFact()!=null) {
				oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.numDiasFact").append(" = $").append(j).toString());j=j+1;parameters.add(fromSegPaisData.getNumDiasFact());
			}
		} else {
			if (fromSegPaisData.getNumDiasFact()!=null) {
				oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.numDiasFact").append(">=$").append(j).toString());j=j+1;parameters.add(fromSegPaisData.getNumDiasFact());
			}
			if (toSegPaisData.getNumDiasFact()!=null) {
				oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.numDiasFact").append("<=$").append(j).toString());j=j+1;parameters.add(toSegPaisData.getNumDiasFact());
			}
		}
		// A null on either side turns off the equal branch; a null on both sides adds nothing.
		if (fromSegPaisData.getNumPosiNumeClie()!=null && toSegPaisData.getNumPosiNumeClie()!=null && fromSegPaisData.getNumPosiNumeClie().equals(toSegPaisData.getNumPosiNumeClie()) ) {
			if (fromSegPaisData.getNumPosiNumeClie()!=null) {
				oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.numPosiNumeClie").append(" = $").append(j).toString());j=j+1;parameters.add(fromSegPaisData.getNumPosiNumeClie());
			}
		} else {
			if (fromSegPaisData.getNumPosiNumeClie()!=null) {
				oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.numPosiNumeClie").append(">=$").append(j).toString());j=j+1;parameters.add(fromSegPaisData.getNumPosiNumeClie());
			}
			if (toSegPaisData.getNumPosiNumeClie()!=null) {
				oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.numPosiNumeClie").append("<=$").append(j).toString());j=j+1;parameters.add(toSegPaisData.getNumPosiNumeClie());
			}
		}
		// Alternate currency range conditions compare related objects, just as in the two-argument
		// builder.
		if (fromSegPaisData.getMoneOidMoneAlt()!=null && toSegPaisData.getMoneOidMoneAlt()!=null && fromSegPaisData.getMoneOidMoneAlt().equals(toSegPaisData.getMoneOidMoneAlt()) ) {
			if (fromSegPaisData.getMoneOidMoneAlt()!=null) {
				oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.moneOidMoneAlt").append(" = $").append(j).toString());j=j+1;parameters.add(fromSegPaisData.getMoneOidMoneAlt());
			}
		} else {
			if (fromSegPaisData.getMoneOidMoneAlt()!=null) {
				oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.moneOidMoneAlt").append(">=$").append(j).toString());j=j+1;parameters.add(fromSegPaisData.getMoneOidMoneAlt());
			}
			if (toSegPaisData.getMoneOidMoneAlt()!=null) {
				oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.moneOidMoneAlt").append("<=$").append(j).toString());j=j+1;parameters.add(toSegPaisData.getMoneOidMoneAlt());
			}
		}
		if (fromSegPaisData.getIndEmisVenc()!=null && toSegPaisData.getIndEmisVenc()!=null && fromSegPaisData.getIndEmisVenc().equals(toSegPaisData.getIndEmisVenc()) ) {
			if (fromSegPaisData.getIndEmisVenc()!=null && !(fromSegPaisData.getIndEmisVenc().equals(""))) {
				oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.indEmisVenc").append(" LIKE $").append(j).toString());j=j+1;parameters.add(fromSegPaisData.getIndEmisVenc());
			}
		} else {
			if (fromSegPaisData.getIndEmisVenc()!=null && !(fromSegPaisData.getIndEmisVenc().equals(""))) {
				oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.indEmisVenc").append(" LIKE $").append(j).toString());j=j+1;parameters.add(fromSegPaisData.getIndEmisVenc());
			}
			if (toSegPaisData.getIndEmisVenc()!=null && !(toSegPaisData.getIndEmisVenc().equals(""))) {
				oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.indEmisVenc").append(" LIKE $").append(j).toString());j=j+1;parameters.add(toSegPaisData.getIndEmisVenc());
			}
		}
		// Date-format text matched by LIKE; equal bounds add one condition.
		if (fromSegPaisData.getValFormFech()!=null && toSegPaisData.getValFormFech()!=null && fromSegPaisData.getValFormFech().equals(toSegPaisData.getValFormFech()) ) {
			if (fromSegPaisData.getValFormFech()!=null && !(fromSegPaisData.getValFormFech().equals(""))) {
				oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.valFormFech").append(" LIKE $").append(j).toString());j=j+1;parameters.add(fromSegPaisData.getValFormFech());
			}
		} else {
			if (fromSegPaisData.getValFormFech()!=null && !(fromSegPaisData.getValFormFech().equals(""))) {
				oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.valFormFech").append(" LIKE $").append(j).toString());j=j+1;parameters.add(fromSegPaisData.getValFormFech());
			}
			if (toSegPaisData.getValFormFech()!=null && !(toSegPaisData.getValFormFech().equals(""))) {
				oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.valFormFech").append(" LIKE $").append(j).toString());j=j+1;parameters.add(toSegPaisData.getValFormFech());
			}
		}
		if (fromSegPaisData.getValSepaMile()!=null && toSegPaisData.getValSepaMile()!=null && fromSegPaisData.getValSepaMile().equals(toSegPaisData.getValSepaMile()) ) {
			if (fromSegPaisData.getValSepaMile()!=null && !(fromSegPaisData.getValSepaMile().equals(""))) {
				oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.valSepaMile").append(" LIKE $").append(j).toString());j=j+1;parameters.add(fromSegPaisData.getValSepaMile());
			}
		} else {
			if (fromSegPaisData.getValSepaMile()!=null && !(fromSegPaisData.getValSepaMile().equals(""))) {
				oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.valSepaMile").append(" LIKE $").append(j).toString());j=j+1;parameters.add(fromSegPaisData.getValSepaMile());
			}
			if (toSegPaisData.getValSepaMile()!=null && !(toSegPaisData.getValSepaMile().equals(""))) {
				oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.valSepaMile").append(" LIKE $").append(j).toString());j=j+1;parameters.add(toSegPaisData.getValSepaMile());
			}
		}
		if (fromSegPaisData.getValSepaDeci()!=null && toSegPaisData.getValSepaDeci()!=null && fromSegPaisData.getValSepaDeci().equals(toSegPaisData.getValSepaDeci()) ) {
			if (fromSegPaisData.getValSepaDeci()!=null && !(fromSegPaisData.getValSepaDeci().equals(""))) {
				oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.valSepaDeci").append(" LIKE $").append(j).toString());j=j+1;parameters.add(fromSegPaisData.getValSepaDeci());
			}
		} else {
			if (fromSegPaisData.getValSepaDeci()!=null && !(fromSegPaisData.getValSepaDeci().equals(""))) {
				oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.valSepaDeci").append(" LIKE $").append(j).toString());j=j+1;parameters.add(fromSegPaisData.getValSepaDeci());
			}
			if (toSegPaisData.getValSepaDeci()!=null && !(toSegPaisData.getValSepaDeci().equals(""))) {
				oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.valSepaDeci").append(" LIKE $").append(j).toString());j=j+1;parameters.add(toSegPaisData.getValSepaDeci());
			}
		}
		// Example: numPeriEgre from 1 to 12 adds two parameters, 1 then 12, in that order.
		if (fromSegPaisData.getNumPeriEgre()!=null && toSegPaisData.getNumPeriEgre()!=null && fromSegPaisData.getNumPeriEgre().equals(toSegPaisData.getNumPeriEgre()) ) {
			if (fromSegPaisData.getNumPeriEgre()!=null) {
				oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.numPeriEgre").append(" = $").append(j).toString());j=j+1;parameters.add(fromSegPaisData.getNumPeriEgre());
			}
		} else {
			if (fromSegPaisData.getNumPeriEgre()!=null) {
				oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.numPeriEgre").append(">=$").append(j).toString());j=j+1;parameters.add(fromSegPaisData.getNumPeriEgre());
			}
			if (toSegPaisData.getNumPeriEgre()!=null) {
				oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.numPeriEgre").append("<=$").append(j).toString());j=j+1;parameters.add(toSegPaisData.getNumPeriEgre());
			}
		}
		if (fromSegPaisData.getNumPeriReti()!=null && toSegPaisData.getNumPeriReti()!=null && fromSegPaisData.getNumPeriReti().equals(toSegPaisData.getNumPeriReti()) ) {
			if (fromSegPaisData.getNumPeriReti()!=null) {
				oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.numPeriReti").append(" = $").append(j).toString());j=j+1;parameters.add(fromSegPaisData.getNumPeriReti());
			}
		} else {
			if (fromSegPaisData.getNumPeriReti()!=null) {
				oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.numPeriReti").append(">=$").append(j).toString());j=j+1;parameters.add(fromSegPaisData.getNumPeriReti());
			}
			if (toSegPaisData.getNumPeriReti()!=null) {
				oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.numPeriReti").append("<=$").append(j).toString());j=j+1;parameters.add(toSegPaisData.getNumPeriReti());
			}
		}
		// Payment-form objects: same equal-or-range choice as the currency relations.
		if (fromSegPaisData.getFopaOidFormPago()!=null && toSegPaisData.getFopaOidFormPago()!=null && fromSegPaisData.getFopaOidFormPago().equals(toSegPaisData.getFopaOidFormPago()) ) {
			if (fromSegPaisData.getFopaOidFormPago()!=null) {
				oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.fopaOidFormPago").append(" = $").append(j).toString());j=j+1;parameters.add(fromSegPaisData.getFopaOidFormPago());
			}
		} else {
			if (fromSegPaisData.getFopaOidFormPago()!=null) {
				oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.fopaOidFormPago").append(">=$").append(j).toString());j=j+1;parameters.add(fromSegPaisData.getFopaOidFormPago());
			}
			if (toSegPaisData.getFopaOidFormPago()!=null) {
				oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.fopaOidFormPago").append("<=$").append(j).toString());j=j+1;parameters.add(toSegPaisData.getFopaOidFormPago());
			}
		}
		if (fromSegPaisData.getValCompTele()!=null && toSegPaisData.getValCompTele()!=null && fromSegPaisData.getValCompTele().equals(toSegPaisData.getValCompTele()) ) {
			if (fromSegPaisData.getValCompTele()!=null && !(fromSegPaisData.getValCompTele().equals(""))) {
				oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.valCompTele").append(" LIKE $").append(j).toString());j=j+1;parameters.add(fromSegPaisData.getValCompTele());
			}
		} else {
			if (fromSegPaisData.getValCompTele()!=null && !(fromSegPaisData.getValCompTele().equals(""))) {
				oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.valCompTele").append(" LIKE $").append(j).toString());j=j+1;parameters.add(fromSegPaisData.getValCompTele());
			}
			if (toSegPaisData.getValCompTele()!=null && !(toSegPaisData.getValCompTele().equals(""))) {
				oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.valCompTele").append(" LIKE $").append(j).toString());j=j+1;parameters.add(toSegPaisData.getValCompTele());
			}
		}
		// Two different URL patterns both have to match; leaving one side empty keeps only the
		// other.
		if (fromSegPaisData.getValUrl()!=null && toSegPaisData.getValUrl()!=null && fromSegPaisData.getValUrl().equals(toSegPaisData.getValUrl()) ) {
			if (fromSegPaisData.getValUrl()!=null && !(fromSegPaisData.getValUrl().equals(""))) {
				oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.valUrl").append(" LIKE $").append(j).toString());j=j+1;parameters.add(fromSegPaisData.getValUrl());
			}
		} else {
			if (fromSegPaisData.getValUrl()!=null && !(fromSegPaisData.getValUrl().equals(""))) {
				oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.valUrl").append(" LIKE $").append(j).toString());j=j+1;parameters.add(fromSegPaisData.getValUrl());
			}
			if (toSegPaisData.getValUrl()!=null && !(toSegPaisData.getValUrl().equals(""))) {
				oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.valUrl").append(" LIKE $").append(j).toString());j=j+1;parameters.add(toSegPaisData.getValUrl());
			}
		}
		if (fromSegPaisData.getIndFletZonaUbig()!=null && toSegPaisData.getIndFletZonaUbig()!=null && fromSegPaisData.getIndFletZonaUbig().equals(toSegPaisData.getIndFletZonaUbig()) ) {
			if (fromSegPaisData.getIndFletZonaUbig()!=null && !(fromSegPaisData.getIndFletZonaUbig().equals(""))) {
				oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.indFletZonaUbig").append(" LIKE $").append(j).toString());j=j+1;parameters.add(fromSegPaisData.getIndFletZonaUbig());
			}
		} else {
			if (fromSegPaisData.getIndFletZonaUbig()!=null && !(fromSegPaisData.getIndFletZonaUbig().equals(""))) {
				oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.indFletZonaUbig").append(" LIKE $").append(j).toString());j=j+1;parameters.add(fromSegPaisData.getIndFletZonaUbig());
			}
			if (toSegPaisData.getIndFletZonaUbig()!=null && !(toSegPaisData.getIndFletZonaUbig().equals(""))) {
				oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.indFletZonaUbig").append(" LIKE $").append(j).toString());j=j+1;parameters.add(toSegPaisData.getIndFletZonaUbig());
			}
		}
		if (fromSegPaisData.getValIndiSecuMoni()!=null && toSegPaisData.getValIndiSecuMoni()!=null && fromSegPaisData.getValIndiSecuMoni().equals(toSegPaisData.getValIndiSecuMoni()) ) {
			if (fromSegPaisData.getValIndiSecuMoni()!=null && !(fromSegPaisData.getValIndiSecuMoni().equals(""))) {
				oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.valIndiSecuMoni").append(" LIKE $").append(j).toString());j=j+1;parameters.add(fromSegPaisData.getValIndiSecuMoni());
			}
		} else {
			if (fromSegPaisData.getValIndiSecuMoni()!=null && !(fromSegPaisData.getValIndiSecuMoni().equals(""))) {
				oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.valIndiSecuMoni").append(" LIKE $").append(j).toString());j=j+1;parameters.add(fromSegPaisData.getValIndiSecuMoni());
			}
			if (toSegPaisData.getValIndiSecuMoni()!=null && !(toSegPaisData.getValIndiSecuMoni().equals(""))) {
				oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.valIndiSecuMoni").append(" LIKE $").append(j).toString());j=j+1;parameters.add(toSegPaisData.getValIndiSecuMoni());
			}
		}
		// Equal non-empty indicators give one condition; an empty pair gives none.
		if (fromSegPaisData.getIndSecu()!=null && toSegPaisData.getIndSecu()!=null && fromSegPaisData.getIndSecu().equals(toSegPaisData.getIndSecu()) ) {
			if (fromSegPaisData.getIndSecu()!=null && !(fromSegPaisData.getIndSecu().equals(""))) {
				oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.indSecu").append(" LIKE $").append(j).toString());j=j+1;parameters.add(fromSegPaisData.getIndSecu());
			}
		} else {
			if (fromSegPaisData.getIndSecu()!=null && !(fromSegPaisData.getIndSecu().equals(""))) {
				oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.indSecu").append(" LIKE $").append(j).toString());j=j+1;parameters.add(fromSegPaisData.getIndSecu());
			}
			if (toSegPaisData.getIndSecu()!=null && !(toSegPaisData.getIndSecu().equals(""))) {
				oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.indSecu").append(" LIKE $").append(j).toString());j=j+1;parameters.add(toSegPaisData.getIndSecu());
			}
		}
		if (fromSegPaisData.getIndBalaAreaCheq()!=null && toSegPaisData.getIndBalaAreaCheq()!=null && fromSegPaisData.getIndBalaAreaCheq().equals(toSegPaisData.getIndBalaAreaCheq()) ) {
			if (fromSegPaisData.getIndBalaAreaCheq()!=null && !(fromSegPaisData.getIndBalaAreaCheq().equals(""))) {
				oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.indBalaAreaCheq").append(" LIKE $").append(j).toString());j=j+1;parameters.add(fromSegPaisData.getIndBalaAreaCheq());
			}
		} else {
			if (fromSegPaisData.getIndBalaAreaCheq()!=null && !(fromSegPaisData.getIndBalaAreaCheq().equals(""))) {
				oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.indBalaAreaCheq").append(" LIKE $").append(j).toString());j=j+1;parameters.add(fromSegPaisData.getIndBalaAreaCheq());
			}
			if (toSegPaisData.getIndBalaAreaCheq()!=null && !(toSegPaisData.getIndBalaAreaCheq().equals(""))) {
				oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.indBalaAreaCheq").append(" LIKE $").append(j).toString());j=j+1;parameters.add(toSegPaisData.getIndBalaAreaCheq());
			}
		}
		// Last field handled: indImpuIncl compared with = or with range operators, never with
		// LIKE.
		if (fromSegPaisData.getIndImpuIncl()!=null && toSegPaisData.getIndImpuIncl()!=null && fromSegPaisData.getIndImpuIncl().equals(toSegPaisData.getIndImpuIncl()) ) {
			if (fromSegPaisData.getIndImpuIncl()!=null) {
				oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.indImpuIncl").append(" = $").append(j).toString());j=j+1;parameters.add(fromSegPaisData.getIndImpuIncl());
			}
		} else {
			if (fromSegPaisData.getIndImpuIncl()!=null) {
				oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.indImpuIncl").append(">=$").append(j).toString());j=j+1;parameters.add(fromSegPaisData.getIndImpuIncl());
			}
			if (toSegPaisData.getIndImpuIncl()!=null) {
				oql.append((hasWhere ? " AND " : " WHERE ")); hasWhere = true; oql.append(new StringBuffer().append("o.indImpuIncl").append("<=$").append(j).toString());j=j+1;parameters.add(toSegPaisData.getIndImpuIncl());
			}
		}

		// Same "oql"/"parameters" shape as the other builders; the clauses appended later by
		// getOQL carry their values inline, so this vector stays the complete parameter list.
		Hashtable h = new Hashtable();
		h.put("oql",oql.toString());
		h.put("parameters",parameters);
		return h;
	}
	
	/************************************************************************
	* Obtiene una condicion OQL
	* @param segPais el criterio de busqueda
	* @return Hastable el OQL
	*/
	public Hashtable getOQL(SegPaisData segPais) {
		// Concatenates select, where and the empty order-by; the parameters from getOQLWhere pass
		// through unchanged. remove() uses this with a key-only template.
		StringBuffer oql = new StringBuffer();
		oql.append(this.getOQLSelect());
		Hashtable h = this.getOQLWhere(segPais);
		oql.append((String)h.get("oql"));
		Vector parameters = (Vector)h.get("parameters");
		oql.append(this.getOQLOrderBy());
		Hashtable h1 = new Hashtable();
		h1.put("oql",oql.toString());
		h1.put("parameters",parameters);
		return h1;
	}
	
	/************************************************************************
	* Obtiene una condicion OQL
	* @param fromSegPaisData el criterio de busqueda inicial
	* @param toSegPaisData el criterio de busqueda final
	* @return Hastable el OQL que devuelve todo lo buscado
	*/
	
	public Hashtable getOQL(SegPaisData fromSegPaisData, SegPaisData toSegPaisData) {
		// Same assembly for a range search, without security or localization clauses.
		StringBuffer oql = new StringBuffer();
		oql.append(this.getOQLSelect());
		Hashtable h = this.getOQLWhereFromTo(fromSegPaisData, toSegPaisData);
		oql.append((String)h.get("oql"));
		Vector parameters = (Vector)h.get("parameters");
		oql.append(this.getOQLOrderBy());
		Hashtable h1 = new Hashtable();
		h1.put("oql",oql.toString());
		h1.put("parameters",parameters);
		return h1;
	}
	
	/************************************************************************
	* Obtiene una condicion OQL
	* @param fromSegPaisData el criterio de busqueda inicial
	* @param toSegPaisData el criterio de busqueda final
	* @return Hastable el OQL que devuelve todo lo buscado
	*/
	public Hashtable getOQL(SegPaisData fromSegPaisData, SegPaisData toSegPaisData, HashMap properties) throws RemoteException, MareException {
		// Applies structural security by default.
		return getOQL(fromSegPaisData, toSegPaisData, properties, true);
	}
	
	/************************************************************************
	* Obtiene una condicion OQL
	* @param fromSegPaisData el criterio de busqueda inicial
	* @param toSegPaisData el criterio de busqueda final
	* @param applyStructuralSecurity a true indica que se debe aplicar la seguridad estructural al OQL, false en caso contrario
	* @return Hastable el OQL que devuelve todo lo buscado
	*/
	 
	public Hashtable getOQL(SegPaisData fromSegPaisData, SegPaisData toSegPaisData, HashMap properties, boolean applyStructuralSecurity) throws RemoteException, MareException{
		// Assembly order matters: field conditions first, then the security clause, then the
		// localization clause, then order-by. Each appended clause looks for " WHERE " in the text
		// built so far to choose between starting the where clause and adding " AND ".
		StringBuffer oql = new StringBuffer();
		oql.append(this.getOQLSelect());
		Hashtable h = this.getOQLWhereFromTo(fromSegPaisData, toSegPaisData, properties);
		oql.append((String)h.get("oql"));
		Vector parameters = (Vector)h.get("parameters");

		// Aplicamos la condición de seguridad estructural
		if (applyStructuralSecurity) {
			// The security clause is built from properties alone; when no field condition was
			// written it opens the where clause itself, and a blank clause adds nothing.
			String s = this.getSecurityClause(properties);
			if (!s.trim().equals("")) {
				// Example: no field filters plus loidPais 5 give "… SegPaisData o  WHERE ( o.id IN
				// LIST (5 ) or is_undefined (o.id) )"; with a field filter the same text follows "
				// AND ".
				if (oql.toString().indexOf(" WHERE ") != -1) {
					oql.append(" AND ");
				} else {
					oql.append(" WHERE ");
				}
				oql.append(s);			
			}
		}
		
		// Aplicamos las clausulas de los campos de seguridad localizables
		String s = this.getLocalizationClause(properties, fromSegPaisData);
		// The localization clause comes from fromSegPaisData only; a single-space result, meaning
		// no description filter, trims to empty and is skipped, while " 0 = 1 " is appended like
		// any other clause and is what query() checks for to return early.
		if (!s.trim().equals("")) {
			if (oql.toString().indexOf(" WHERE ") != -1) {
				oql.append(" AND ");
			} else {
				oql.append(" WHERE ");
			}
			oql.append(s);			
		}

		// Order-by is added last, after every condition, though it currently contributes no text.
		oql.append(this.getOQLOrderBy());
		Hashtable h1 = new Hashtable();
		h1.put("oql",oql.toString());
		h1.put("parameters",parameters);
		return h1;
	}	 

	
	/**
	 * Restricts results to the country id stored under "loidPais" in properties; with loidPais 5
	 * the clause is ( o.id IN LIST (5 ) or is_undefined (o.id) ), so records with an undefined id
	 * also pass.
	 */
	protected String getSecurityClause(HashMap properties) throws RemoteException, MareException {
		try{
			StringBuffer strClause = new StringBuffer("");

			// Aplicamos la seguridad estructural
			DBService db = (DBService)MareMii.getService(new MareTopic("JDBCService"));

			Vector params1 = new Vector();
			params1.add(((Property)properties.get("userID")).getValue());

			Vector vResult = new Vector();
			// The "loidPais" entry must be a Long: another type fails the cast here, and a missing
			// entry fails later in getSingleSecurityClause; both are reported as RemoteException.
			vResult.add((Long)properties.get("loidPais"));
			strClause.append(this.getSingleSecurityClause(vResult, "id"));

			return strClause.toString();
			
		}catch (MareException ex){
			throw ex;
		}catch (Exception e) {
			// Unlike the bean methods above, the wrapped RemoteException takes the cause's message
			// rather than the class name.
			throw new RemoteException(e.getMessage(), e);
		}
	}
	
	/**
	 * Builds an IN LIST filter on attribute from numeric values, each written through intValue, so
	 * values must fit in the int range. Example: [3, 7] with "id" gives ( o.id IN LIST (3, 7 ) or
	 * is_undefined (o.id) ).
	 */
	protected String getSingleSecurityClause(Vector result, String attribute) {
		if (result.size() != 0) {
			String strValues = "";
			
			for (Iterator j = result.iterator(); j.hasNext();) {
				// Elements are cast to Number, so Long, Integer or BigDecimal values all work; a
				// null element fails here.
				strValues += ((Number)j.next()).intValue();
				// A separator is written only while more values follow, so the list never ends
				// with a comma.
				if (j.hasNext()) strValues += ", ";
			}

			return (new StringBuffer())
			.append("( o.")
			.append(attribute)
			.append(" IN LIST (")
			.append(strValues)
			.append(" ) ")
			.append("or is_undefined (o.")
			.append(attribute)
			.append(") )").toString();
		
		} else { 
			// With an empty list the clause admits only records whose attribute is undefined, e.g.
			// is_undefined(id).
			return (new StringBuffer())
			.append(" is_undefined(")
			.append(attribute)
			.append(")").toString();
		}
	}
	
	/**
	 * Turns a description search into an id filter by querying the label table GEN_I18N_SICC over
	 * JDBC for entity "SEG_PAIS", attribute 1, the session language or language 1, and text LIKE
	 * the trimmed description. Results: " " when no description is given, " 0 = 1 " when nothing
	 * matches, otherwise e.g. " o.id IN LIST(4, 9) " for matching ids 4 and 9.
	 */
	protected String getLocalizationClause(HashMap properties, SegPaisData searchCriteria) throws RemoteException, MareException {
		try{
			StringBuffer strClause;
			Hashtable oIds;
			
			// empty starts true and turns false only when the label query returns no rows; false
			// then forces the always-false clause.
			boolean empty = true;
			Vector resOIds = null;

			// Aplicamos la seguridad en los parametros localizables
			DBService db = (DBService)MareMii.getService(new MareTopic("JDBCService"));
			
			// Positional values for the four ? marks, added in the order they appear in the SQL
			// text.
			Vector params = new Vector();

			// Buscamos restricciones por cada campo localizable
			
			oIds = new Hashtable();
			
			// Localizable Descripcion
			if(searchCriteria.getDescripcion() != null && !searchCriteria.getDescripcion().trim().equals("") && empty){
				params.add("SEG_PAIS");
				params.add(new Long(1));
				// The "Idioma" value is bound as stored here, while query() parses it to a Long;
				// rows in language 1 match in addition to the session language.
				params.add(((Property)properties.get("Idioma")).getValue());				
				// The trimmed text goes to LIKE unchanged, so % and _ typed by the user act as
				// wildcards, and without them the match is exact.
				params.add(searchCriteria.getDescripcion().trim());
				IRecordSet resultsOIds = db.executePreparedQuery("SELECT VAL_OID from GEN_I18N_SICC "
				+ "where ATTR_ENTI = ? "
				+ "AND ATTR_NUM_ATRI = ? "
				+ "AND (IDIO_OID_IDIO = ? or IDIO_OID_IDIO = 1 ) "
				+ "AND VAL_I18N LIKE ?", params);
				// Column 0 is VAL_OID, the id of the country each matching label belongs to.
				resOIds = resultsOIds.getColumn(0);
				if (resOIds.size()==0)
					empty = false;
								
				for (int i=0; i<resOIds.size(); i++){
					Number oId = (Number)resOIds.get(i);
					// Keyed by id, so a country matched by several label rows, say one in the
					// session language and one in language 1, appears once in the list.
					oIds.put(new Long(oId.longValue()), new Long(oId.longValue()));
				}
			}

			// Returning " 0 = 1 " instead of an empty string keeps a description that matched
			// nothing from widening the search to every record.
			if (!empty)
				return " 0 = 1 ";

			// No description given: a blank string, which getOQL trims and skips.
			if (oIds.size() == 0)
				return " ";

			// Begins with a space so it can follow " WHERE " or " AND " directly; the ids are
			// inlined rather than bound as parameters.
			strClause = new StringBuffer( " o.id IN LIST(");

			Iterator it = oIds.entrySet().iterator();
			for(; it.hasNext();){
				Map.Entry mEntry = (Map.Entry)it.next();
				// Ids are written through intValue, in the Hashtable's iteration order, which is
				// not sorted.
				strClause.append(((Long)mEntry.getValue()).intValue());
				if (it.hasNext()) strClause.append(", ");
			}
			strClause.append(") ");

			return strClause.toString();
		}catch (MareException ex){
			throw ex;
		}catch (Exception e) {
			// Any JDBC or lookup failure, including a missing "Idioma" entry, is reported as
			// RemoteException with the cause's message.
			throw new RemoteException(e.getMessage(), e);
		}
	}
	
	
}
