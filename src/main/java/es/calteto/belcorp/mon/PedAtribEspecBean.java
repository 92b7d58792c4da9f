/*
 * Provides session-bean create, update, remove and query operations for PedAtribEspecData records
 * stored through a Castor JDO Database. Multi-language details are GenDetaSiccData rows found by
 * the entity name "PED_ATRIB_ESPEC" and the record id. Write methods open a Database from JDOUtils
 * and resolve the referenced module or language by running OQL supplied by another session bean.
 * They then create, update or remove, and close the Database in finally. Queries travel as a
 * Hashtable holding an "oql" string and a "parameters" Vector whose order matches the $1, $2
 * placeholders, assembled from getOQLSelect, a WHERE builder and getOQLOrderBy. MareException
 * passes through unchanged, while other failures become RemoteException carrying the class name.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.GenDetaSiccData;
import es.calteto.belcorp.mso.PedAtribEspecData;
import es.calteto.belcorp.mso.SegIdiomData;
import es.calteto.belcorp.mso.SegModulData;
import es.calteto.mare.common.exception.MareException;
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
 * The class declares no fields, so each call depends only on its arguments and on the Database it
 * opens for itself.
 */
public class PedAtribEspecBean implements SessionBean {
	
	/** 
	 * método que nos devuelve un mensaje para saber que la clase Bean se ha instalado correctamente y funciona
	 */	
	public String test() throws java.rmi.RemoteException{
		// Prints to standard output and returns a fixed message built from the runtime class name
		// without touching any database, so it only shows that the bean can be reached.
		System.out.println("EJB " + this.getClass().getName() + " llamado");
		return "El ejb " + this.getClass().getName() + " funciona correctamente";
	}
	
	/** 
	 * Metodo que nos introduce una entidad (registro) en la base de datos
	 * @param PedAtribEspecData pedAtribEspec. Valores de la entidad (registro) que queremos introducir.
     	 * @param HashMap userProperties. Contiene las propiedades cargadas de un usuario, así como el Locale.
	**/	
	public Hashtable create (PedAtribEspecData pedAtribEspec, HashMap userProperties) 
	throws RemoteException, MareException {
		// db stays null until getDatabase succeeds, which lets finally skip close when opening the
		// database fails.
		Database db = null;
		try { 
			db = JDOUtils.getDatabase();
			Hashtable oqlHT;
			Vector result;
			Hashtable id = null;
			//Construcción del OQL
			if (pedAtribEspec.getModuOidModu() != null) {
				// The module bean only supplies the OQL and parameters needed to load the module
				// and is released right after; the query itself runs on this method's own db.
				SegModul segModulRemote = (SegModul)EJBUtils.getEJB("SegModulBean");
				oqlHT = segModulRemote.getOQL(pedAtribEspec.getModuOidModu());
				segModulRemote.remove();
				segModulRemote = null;
				result = JDOUtils.query(db,
					(String)oqlHT.get("oql"),
					(Vector)oqlHT.get("parameters"),
					null);
				// Replaces the caller's module object with the instance loaded in this db, so the
				// new record refers to a loaded module. An empty result makes elementAt(0) throw,
				// which reaches the caller as RemoteException, and no record is created.
				pedAtribEspec.setModuOidModu((SegModulData)result.elementAt(0));
			}
						
			db.create(pedAtribEspec);
			// The key is read after db.create, so it reflects whatever create assigned; the
			// three-argument create relies on its "id" entry being a Long.
			id = pedAtribEspec.mmgGetPrimaryKey();	
			return id;		
		} catch (MareException ex) {
			// Application errors are rethrown with their own type; every other exception,
			// including null arguments and failed casts, is wrapped in RemoteException below.
			throw ex;
		} catch (Exception e) {
			throw new RemoteException(
			this.getClass().getName(),
			e);
		} finally {
			// If close fails, the RemoteException thrown here replaces any exception or return
			// value already in flight, as Java does for an exception thrown from finally.
			try {
				if (db!=null) {db.close();}
			} catch (Exception ex) {
				throw new RemoteException(
				this.getClass().getName(),
				ex);
			}	
		}
	}
	/**
	* Crea una entidad (registro) junto con su detalle multiidioma
	* @param pedAtribEspecData. Entidad que queremos introducir en la base de datos
	* @param localizationLabels. vector de detalles multiidioma
     	* @param userProperties. HashMap
	**/
	public Hashtable create (PedAtribEspecData pedAtribEspec, Vector localizationLabels, HashMap userProperties) 
	throws RemoteException, MareException {
		
		// The main record is created, and its Database closed, before any label is handled. A
		// failing label therefore leaves the record in place together with the labels created
		// before it.
		Hashtable primaryKey = create(pedAtribEspec, userProperties);
		try {
			//introducimos el detalle multiidioma
			GenDetaSiccData mmgGenDetaSiccData = null;
			// An empty vector returns the key with no labels. A null vector throws
			// NullPointerException inside the try and reaches the caller as RemoteException.
			for (int i = 0 ; i < localizationLabels.size() ; i++) {
				mmgGenDetaSiccData = (GenDetaSiccData)localizationLabels.elementAt(i);
				// Only the record key is set on each label; its entity name, attribute and
				// language are used as the caller gave them.
				mmgGenDetaSiccData.setEntiPk((Long)primaryKey.get("id"));
				// A fresh GenDetaSicc bean is obtained and removed for each label, and the label
				// is created through that bean rather than through a Database opened here.
				GenDetaSicc mmgGenDetaSicc = (GenDetaSicc)EJBUtils.getEJB("GenDetaSiccBean");
				mmgGenDetaSicc.create(mmgGenDetaSiccData, userProperties);
				mmgGenDetaSicc.remove();
				mmgGenDetaSicc = null;
				mmgGenDetaSiccData = null;
			}
			return primaryKey;
		} catch (MareException ex) {
			throw ex;
		} catch (Exception e) {
			throw new RemoteException(this.getClass().getName(),e);
		}
	}
	/** 
	 * Metodo que nos actualiza los datos de una entidad (registro) de la base de datos
	 * @param PedAtribEspecData pedAtribEspec. Valores de la entidad (registro) que queremos actualizar.
	**/	
	public void update (PedAtribEspecData pedAtribEspec) 
	throws RemoteException,MareException {
		try {
			// Updates only the main record; its multi-language details are left untouched.
			JDOUtils.update(pedAtribEspec);					
		} catch (MareException ex) {
			throw ex;
		} catch (Exception e) {
			throw new RemoteException(this.getClass().getName(),e);
		}
	}
	
	/** 
	 * Métode que actualiza una entidad y su detalle multiidioma.
	 * @param PedAtribEspecData pedAtribEspec entidad
	 * @param Vector localizationLabels. Vector con los detalles multiidioma
	**/	
	public void update (PedAtribEspecData pedAtribEspec, Vector localizationLabels) 
	throws RemoteException,MareException {
		Database db = null;
		//Obtenemos la PK y con ella los detalles en la tabla general de detalles
		Hashtable primaryKey = pedAtribEspec.mmgGetPrimaryKey();
		// The primary key is read before this try, so a null argument fails with an unwrapped
		// NullPointerException while db is still null.
		try {
			db = JDOUtils.getDatabase();
			// The main record and every detail change below share this one db, which is closed
			// once in finally.
			JDOUtils.update(pedAtribEspec, db);					
			GenDetaSiccData mmgGenDetaSiccData = new GenDetaSiccData();
			// The probe carries only the entity name and the record id, from which GenDetaSicc
			// builds the OQL that loads every existing detail row of this record.
			mmgGenDetaSiccData.setEnti("PED_ATRIB_ESPEC");
			mmgGenDetaSiccData.setEntiPk(pedAtribEspec.getId());
			GenDetaSicc mmgGenDetaSicc = (GenDetaSicc) EJBUtils.getEJB("GenDetaSiccBean");
			Hashtable mmgOqlHT = mmgGenDetaSicc.getOQL(mmgGenDetaSiccData);
			mmgGenDetaSicc.remove();
			mmgGenDetaSicc = null;
			Vector currentGenDetasSicc = JDOUtils.query(db, (String)mmgOqlHT.get("oql"), (Vector)mmgOqlHT.get("parameters"));
						
			//Recorremos el vector nuevo
			for (int i=0; i < localizationLabels.size(); i++) {
				// The loop variable is reused for each incoming label, and the caller's label
				// objects are changed in place.
				mmgGenDetaSiccData = (GenDetaSiccData)localizationLabels.elementAt(i);
				//Establecemos la primary key
				mmgGenDetaSiccData.setEntiPk((Long)primaryKey.get("id"));
				//Establecemos el idioma completo
				SegIdiom mmgSegIdiom = (SegIdiom) EJBUtils.getEJB("SegIdiomBean");
				// Resolves the label's language to the instance loaded in this db, so it is stored
				// as that reference and compared by equals against loaded rows. An unknown
				// language makes elementAt(0) throw.
				Hashtable oqlHT = mmgSegIdiom.getOQL(mmgGenDetaSiccData.getIdioOidIdio());
				mmgSegIdiom.remove();
				mmgSegIdiom = null;
				Vector result = JDOUtils.query(db, (String)oqlHT.get("oql"), (Vector)oqlHT.get("parameters"));
				mmgGenDetaSiccData.setIdioOidIdio((SegIdiomData)result.elementAt(0));
							
				//Buscamos el elemento correspondiente en el vector de elementos existentes
				GenDetaSiccData currentGenDetaSiccData = null;
				// Example: existing Spanish and English rows for one attribute, with new Spanish
				// and French labels, give one updated Spanish row, one created French row and, in
				// the loop further down, one removed English row.
				boolean found = false;
				for (int j=0; j<currentGenDetasSicc.size(); j++) {
					currentGenDetaSiccData = (GenDetaSiccData)currentGenDetasSicc.elementAt(j);
					// Rows match on attribute, entity name, record key and language together. A
					// label whose entity name matches no loaded row, for instance one that was
					// never set, is treated as new and created.
					if (currentGenDetaSiccData.getAtri().equals(mmgGenDetaSiccData.getAtri())
					&& currentGenDetaSiccData.getEnti().equals(mmgGenDetaSiccData.getEnti())
					&& currentGenDetaSiccData.getEntiPk().equals(mmgGenDetaSiccData.getEntiPk())
					&& currentGenDetaSiccData.getIdioOidIdio().equals(mmgGenDetaSiccData.getIdioOidIdio())) {
						found = true;
						break;
					}
				}
				//Si el elemento no se ha encontrado entre los ya existentes, es que es nuevo y hay
				//que crearlo.
				//Si el elemento existe, se le cambia el valor del detalle al elemento existente.
				if (!found) {
					db.create(mmgGenDetaSiccData);
				}
				else {
					// The loaded row keeps its identity and only its detail text changes; it is
					// not created a second time.
					currentGenDetaSiccData.setDeta(mmgGenDetaSiccData.getDeta());
				}
			}
			//Recorremos el vector de los que ya existen y miramos si hay algún elemento que ya no se ajusta
			//y debe de ser borrado físicamente.
			GenDetaSiccData removeGenDetaSiccData = null;
			// This pass runs after every label has been resolved, so the label languages already
			// hold loaded instances when they are compared here.
			for (int j = 0; j<currentGenDetasSicc.size(); j ++) {
				removeGenDetaSiccData = (GenDetaSiccData)currentGenDetasSicc.elementAt(j);
				boolean found = false;
				GenDetaSiccData newGenDetaSiccData = null;
				for (int i=0; i < localizationLabels.size(); i++) {
					newGenDetaSiccData = (GenDetaSiccData)localizationLabels.elementAt(i);
					// The key is set again on every label for each existing row; it is the same
					// value the first loop already set.
					newGenDetaSiccData.setEntiPk((Long)primaryKey.get("id"));
					if (removeGenDetaSiccData.getAtri().equals(newGenDetaSiccData.getAtri())
					&& removeGenDetaSiccData.getEnti().equals(newGenDetaSiccData.getEnti())
					&& removeGenDetaSiccData.getEntiPk().equals(newGenDetaSiccData.getEntiPk())
					&& removeGenDetaSiccData.getIdioOidIdio().equals(newGenDetaSiccData.getIdioOidIdio())) {
						found = true;
						break;
					}									
				}
				if (!found) {
					// An existing row with no matching incoming label is deleted, so an empty
					// label vector deletes every detail row of the record.
					db.remove(removeGenDetaSiccData);				
				}
			}							
		} catch (MareException ex) {
			throw ex;
		} catch (Exception e) {
			throw new RemoteException(this.getClass().getName(),e);
		} finally {
			try {
				if (db!=null) {db.close();}
			} catch (Exception ex) {
				throw new RemoteException(
				this.getClass().getName(),
				ex);
			}
		}
	}		
	/** 
	 * Metodo que nos elimina la entidad con la clave primaria que nos llega como parametro
	 * @param PedAtribEspecData pedAtribEspec. Nos vale con introducir la id como dato
	 * de la entidad PedAtribEspecData
	**/	
	public void remove (PedAtribEspecData pedAtribEspec) 
	throws RemoteException, MareException {
		Database db = null;				
		try { 
			db = JDOUtils.getDatabase();
			// Details are found by entity name and record id and removed before the main record.
			// If loading the main record then fails, those detail removals have already been
			// issued on this db.
			GenDetaSiccData mmgGenDetaSiccData = new GenDetaSiccData();
			mmgGenDetaSiccData.setEnti("PED_ATRIB_ESPEC");
			mmgGenDetaSiccData.setEntiPk(pedAtribEspec.getId());
			GenDetaSicc mmgGenDetaSicc = (GenDetaSicc) EJBUtils.getEJB("GenDetaSiccBean");
			Hashtable mmgOqlHT = mmgGenDetaSicc.getOQL(mmgGenDetaSiccData);
			mmgGenDetaSicc.remove();
			mmgGenDetaSicc = null;
			Vector mmgGenDetasSicc = JDOUtils.query(db, (String)mmgOqlHT.get("oql"), (Vector)mmgOqlHT.get("parameters"));
			//Reccorremos el vector y borramos cada elemento
			for (int i=0; i<mmgGenDetasSicc.size(); i++) {
				mmgGenDetaSiccData = (GenDetaSiccData) mmgGenDetasSicc.elementAt(i);
				db.remove(mmgGenDetaSiccData);
			}
			Hashtable primaryKey = pedAtribEspec.mmgGetPrimaryKey();			
			// A new data object carrying only the primary key is built, so filter values left on
			// the caller's object cannot narrow the lookup made through getOQLWhere.
			pedAtribEspec = new PedAtribEspecData();
			pedAtribEspec.mmgSetPrimaryKey(primaryKey);
			Hashtable oqlHT = getOQL(pedAtribEspec);
			Vector result = JDOUtils.query(db,
				(String)oqlHT.get("oql"),
				(Vector)oqlHT.get("parameters"));
			// The record is removed as the instance loaded in this db. No match makes elementAt(0)
			// throw, which reaches the caller as RemoteException.
			pedAtribEspec = (PedAtribEspecData)result.elementAt(0);
			db.remove(pedAtribEspec);
		} catch (MareException ex) {
			throw ex;
		} catch (Exception e) {
			throw new RemoteException(this.getClass().getName(),e);
		} finally {
			try {
				if (db!=null) {db.close();}
			} catch (Exception ex) {
				throw new RemoteException(
				this.getClass().getName(),
				ex);
			}	
		}
	}
	
	/**
	 * Métode que realiza el borrado de un Vector de entidades
	 * @param Vector. Vector lleno de entidades (registros) de tipo PedAtribEspecData
	**/
	public void remove (Vector entities) 
	throws RemoteException, MareException {
		// Each element goes through the single-record remove with its own Database, and a failure
		// stops the loop. Elements before it have already been processed and later ones are
		// untouched. A null vector or an element that is not PedAtribEspecData throws here without
		// wrapping.
		for (int i=0; i<entities.size(); i++) {
			PedAtribEspecData pedAtribEspec = (PedAtribEspecData) entities.elementAt(i);
			remove(pedAtribEspec); 
		}
	}
	/**
	 * Recoge los valores de una tabla comprendidos entre pedAtribEspecFrom y pedAtribEspecTo
	 * y los devuelve en un Vector
	**/
	public Vector query (PedAtribEspecData pedAtribEspecFrom,
       	PedAtribEspecData pedAtribEspecTo, HashMap userProperties)
    	throws RemoteException, MareException {
    	// Without paging arguments the whole range is read as a single page: page 1 with
    	// Integer.MAX_VALUE rows.
    	return query(pedAtribEspecFrom, pedAtribEspecTo, userProperties, 1, Integer.MAX_VALUE);
    }	
    	
	/**
	 * @param PedAtribEspecData pedAtribEspec. Parámetro de entrada
	 * en la que se introducen valores para filtrar la consulta.
	 * @return Vector con las entidades PedAtribEspecData encontradas.
	**/
	public Vector query (PedAtribEspecData pedAtribEspecFrom,
       	PedAtribEspecData pedAtribEspecTo, HashMap userProperties,
       	Boolean applyStructuralSecurity)
    	throws RemoteException, MareException {
    	// A null flag means structural security is applied.
    	return query(pedAtribEspecFrom, pedAtribEspecTo, userProperties, 1, Integer.MAX_VALUE,
       		(applyStructuralSecurity != null) ? applyStructuralSecurity.booleanValue(): true);
    }
    public Vector query (PedAtribEspecData pedAtribEspecFrom, PedAtribEspecData pedAtribEspecTo,
       	HashMap userProperties, int pageCount, int pageSize) throws
       	RemoteException, MareException {

    	// Paging is kept as given and structural security is applied.
    	return query(pedAtribEspecFrom, pedAtribEspecTo,userProperties, pageCount, pageSize, true);
    }
 
    /**
     * Every query overload ends here. The flag is passed on to the module lookup made for each
     * row.
     */
    public Vector query(PedAtribEspecData pedAtribEspecFrom,
		  PedAtribEspecData pedAtribEspecTo,
		  HashMap userProperties,
		  int pageCount,
		  int pageSize,
	   	  boolean applyStructuralSecurity)
            throws RemoteException, MareException {
        Vector resultVector = null;
        Database db = null;
	try { 
	    db = JDOUtils.getDatabase();
	    // Equal from/to values become exact matches and differing ones become bounds, as built by
	    // the three-argument getOQLWhereFromTo.
	    Hashtable oqlHT = getOQL(pedAtribEspecFrom, pedAtribEspecTo,userProperties,applyStructuralSecurity);
	    // JDOUtils receives userProperties together with the page number and page size, and
	    // decides there how a page maps to rows.
	    resultVector = JDOUtils.query(db, (String)oqlHT.get("oql"), (Vector)oqlHT.get("parameters"),
			 userProperties, pageCount, pageSize);
	    //Paso el resultSet a un vector. Asigno los objetos anidados incompletos
	    Vector returnValue = new Vector();
	    for (int i=0; i<resultVector.size(); i++) {
		PedAtribEspecData pedAtribEspecAux = (PedAtribEspecData)resultVector.elementAt(i);

                GenDetaSiccWithDefault mmgGenDetaSicc = (GenDetaSiccWithDefault) EJBUtils.getEJB("GenDetaSiccWithDefaultBean");
                // The loaded element is replaced by its clone before the module is filled in, and
                // the clone is what the caller receives.
                pedAtribEspecAux = (PedAtribEspecData) pedAtribEspecAux.clone();
                mmgGenDetaSicc.remove();
                mmgGenDetaSicc = null;
                // Records without a module are returned with no module lookup.
                if (pedAtribEspecAux.getModuOidModu() != null) {
                    SegModul oModulBean = (SegModul)EJBUtils.getEJB("SegModulBean");
                    // The loaded module is passed as both range bounds, so SegModul looks up that
                    // one module under the same security flag. When nothing comes back, the clone
                    // keeps the module it already had.
                    Vector resultModul = oModulBean.query(pedAtribEspecAux.getModuOidModu(), pedAtribEspecAux.getModuOidModu(), userProperties, new Boolean(applyStructuralSecurity));
                    oModulBean.remove();
                    oModulBean = null;
                    if (resultModul.size() > 0){
                        pedAtribEspecAux.setModuOidModu((SegModulData)resultModul.elementAt(0));
                    }
                }
	    	returnValue.add(pedAtribEspecAux);
	    }
	    resultVector = returnValue;		
	} catch (MareException ex) {
	    throw ex;
	} catch (Exception e) {
	    throw new RemoteException(
			this.getClass().getName(),
			e);
	} finally {
	    try {
		if (db!=null) {db.close();}
	    } catch (Exception ex) {
		throw new RemoteException(
			this.getClass().getName(),
			ex);
	    }	
	}
	// Holds one clone per loaded row, in the order the paged query returned them.
	return resultVector;
    }

    /**
     * Recoge los valores de una tabla y los devuelve en un Vector
     * @param PedAtribEspecData pedAtribEspec. Parámetro de entrada
     * en la que se introducen valores para filtrar la consulta.
     * @return Vector con las entidades PedAtribEspecData encontradas.
     */
    public Vector query (PedAtribEspecData pedAtribEspecFrom,
          PedAtribEspecData pedAtribEspecTo, HashMap userProperties,
          Integer pageCount, Integer pageSize)
	throws RemoteException, MareException {
	// Null paging arguments fall back to page 1 and Integer.MAX_VALUE, the same as the
	// three-argument query. This path always applies structural security.
	if (pageCount == null) {
	    pageCount = new Integer(1);
	}
	if (pageSize  == null) {
	    pageSize = new Integer(Integer.MAX_VALUE);
	}
	return query(pedAtribEspecFrom, pedAtribEspecTo, userProperties, pageCount.intValue(), pageSize.intValue());
    }
    /**
    * Recoge los valores de una tabla y los devuelve en un Vector
    * @param PedAtribEspecData pedAtribEspec. Parámetro de entrada
    * en la que se introducen valores para filtrar la consulta.
    * @return Vector con las entidades PedAtribEspecData encontradas.
    */
   public Vector query (PedAtribEspecData pedAtribEspecFrom,
         PedAtribEspecData pedAtribEspecTo, HashMap userProperties,
         Integer pageCount, Integer pageSize,
	 Boolean applyStructuralSecurity)
       throws RemoteException, MareException {
       // Same paging defaults, and a null flag also means security is applied.
       if (pageCount == null) {
           pageCount = new Integer(1);
       }
       if (pageSize  == null) {
           pageSize = new Integer(Integer.MAX_VALUE);
       }
       return query(pedAtribEspecFrom, pedAtribEspecTo, userProperties, pageCount.intValue(), pageSize.intValue(),
       	   (applyStructuralSecurity != null) ? applyStructuralSecurity.booleanValue(): true);
   }

	/**
	 * The lifecycle callbacks have empty bodies because the bean holds no state to set up or
	 * release.
	 */
	public void ejbActivate() throws java.rmi.RemoteException {}

	/**
     * Metodo que inicializa el EJB
	 * No necesita codigo dentro
	**/	
	public void ejbCreate() throws java.rmi.RemoteException {}

	public void ejbPassivate() throws java.rmi.RemoteException {}

	public void ejbRemove() throws java.rmi.RemoteException {}

	public void setSessionContext(SessionContext sessionContext) throws java.rmi.RemoteException {}

	/**
	 * Shared SELECT head for every getOQL variant. The WHERE text appended after it starts with
	 * the builders' " WHERE " prefix, which supplies the separating space.
	 */
	public String getOQLSelect() {
		StringBuffer oql = new StringBuffer();
		oql.append(" SELECT o ");
		oql.append(" FROM   es.calteto.belcorp.mso.PedAtribEspecData o ");
		return oql.toString();
	}
	
	/**
	 * Returns an empty string, so no query here carries an ORDER BY and rows come back in the
	 * order the database returns them.
	 */
	public String getOQLOrderBy() {
		StringBuffer oql = new StringBuffer();
		return oql.toString();
	}
	
	/**
	 * Builds exact-match filters from one example object. Null fields, and empty strings, add no
	 * condition, so an example with every field null selects all records.
	 */
	public Hashtable getOQLWhere (PedAtribEspecData one) {

		StringBuffer oql = new StringBuffer();
		Vector parameters = new Vector();
		boolean hasWhere = false;
		// paramCount grows after each added condition, so placeholder numbers follow the order of
		// the parameters Vector. Example: id 5 and codAtri "A%" give " WHERE o.id=$1 AND o.codAtri
		// LIKE $2" with parameters [5, "A%"].
		int paramCount = 1;
		if (one.getId() != null) {
			oql.append(hasWhere?" AND ":" WHERE ");
			hasWhere = true;
			oql.append("o.id=$" + paramCount);
			parameters.add(one.getId());
			paramCount++;
		}

		// String fields use LIKE with the value passed unchanged, so any wildcard must already be
		// in the value; without one the comparison acts as equality.
		if (one.getCodAtri()!=null && !one.getCodAtri().equals("")) {
			oql.append(hasWhere?" AND ":" WHERE ");
			hasWhere = true;
			oql.append("o.codAtri LIKE $" + paramCount);
			parameters.add(one.getCodAtri());
			paramCount++;
		}

		if (one.getDesAtri()!=null && !one.getDesAtri().equals("")) {
			oql.append(hasWhere?" AND ":" WHERE ");
			hasWhere = true;
			oql.append("o.desAtri LIKE $" + paramCount);
			parameters.add(one.getDesAtri());
			paramCount++;
		}	

		if (one.getValForm()!=null && !one.getValForm().equals("")) {
			oql.append(hasWhere?" AND ":" WHERE ");
			hasWhere = true;
			oql.append("o.valForm LIKE $" + paramCount);
			parameters.add(one.getValForm());
			paramCount++;
		}
		
		// The module object itself is bound as the parameter.
		if (one.getModuOidModu() != null) {
			oql.append(hasWhere?" AND ":" WHERE ");
			hasWhere = true;
			oql.append("o.moduOidModu=$" + paramCount);
			parameters.add(one.getModuOidModu());
			paramCount++;
		}		

	
		// When no field is set, the WHERE text is empty and the parameters Vector has no entries.
		Hashtable oqlHT = new Hashtable();
		oqlHT.put("oql",oql.toString());
		oqlHT.put("parameters",parameters);
		return oqlHT;
	}
  
   	/**
   	 * Builds range filters from a from/to pair, field by field in the same order as getOQLWhere.
   	 * Both arguments must be non-null, since their getters are called directly.
   	 */
   	public Hashtable getOQLWhereFromTo(PedAtribEspecData one,
	   	PedAtribEspecData another){
      StringBuffer oql = new StringBuffer();
      Vector parameters = new Vector();
      boolean hasWhere = false;
      int paramCount = 1;

      // When both ids are set and equal, a single equality is emitted; otherwise each side that is
      // set adds a bound. Example: ids 10 and 20 give " WHERE o.id>=$1 AND o.id<=$2", while 10 and
      // null give only o.id>=$1.
      if( one.getId() != null && another.getId() != null &&
         one.getId().equals(another.getId()) ) {
         if(one.getId() != null) {
            oql.append(hasWhere?" AND ":" WHERE ");
            hasWhere = true;
            oql.append("o.id = $"+paramCount);
            paramCount++;
            parameters.add(one.getId());
         }
      } else {

         if(one.getId() != null) {
            oql.append(hasWhere?" AND ":" WHERE ");
            hasWhere = true;
            oql.append("o.id>=$"+paramCount);
            paramCount++;
            parameters.add(one.getId());
         }
         if(another.getId() != null) {
            oql.append(hasWhere?" AND ":" WHERE ");
            hasWhere = true;
            oql.append("o.id<=$"+paramCount);
            paramCount++;
            parameters.add(another.getId());
         }
      }
      
      // String fields have no range form. Equal values give one LIKE, while differing values give
      // a LIKE for each non-empty side joined by AND, so a row must match both patterns.
      if( one.getCodAtri() != null && another.getCodAtri() != null &&
         one.getCodAtri().equals(another.getCodAtri()) ) {
         if (one.getCodAtri()!=null && !one.getCodAtri().equals("")) {
            oql.append(hasWhere?" AND ":" WHERE ");
            hasWhere = true;
            oql.append("o.codAtri LIKE $" + paramCount);
            paramCount++;
            parameters.add(one.getCodAtri());
         }
      } else {

         if (one.getCodAtri()!=null && !one.getCodAtri().equals("")) {
            oql.append(hasWhere?" AND ":" WHERE ");
            hasWhere = true;
            oql.append("o.codAtri LIKE $" + paramCount);
            paramCount++;
            parameters.add(one.getCodAtri());
         }
         if (another.getCodAtri()!=null && !another.getCodAtri().equals("")) {
            oql.append(hasWhere?" AND ":" WHERE ");
            hasWhere = true;
            oql.append("o.codAtri LIKE $" + paramCount);
            paramCount++;
            parameters.add(another.getCodAtri());
         }
      }
      
      if( one.getDesAtri() != null && another.getDesAtri() != null &&
         one.getDesAtri().equals(another.getDesAtri()) ) {
         if (one.getDesAtri()!=null && !one.getDesAtri().equals("")) {
            oql.append(hasWhere?" AND ":" WHERE ");
            hasWhere = true;
            oql.append("o.desAtri LIKE $" + paramCount);
            paramCount++;
            parameters.add(one.getDesAtri());
         }
      } else {

         if (one.getDesAtri()!=null && !one.getDesAtri().equals("")) {
            oql.append(hasWhere?" AND ":" WHERE ");
            hasWhere = true;
            oql.append("o.desAtri LIKE $" + paramCount);
            paramCount++;
            parameters.add(one.getDesAtri());
         }
         if (another.getDesAtri()!=null && !another.getDesAtri().equals("")) {
            oql.append(hasWhere?" AND ":" WHERE ");
            hasWhere = true;
            oql.append("o.desAtri LIKE $" + paramCount);
            paramCount++;
            parameters.add(another.getDesAtri());
         }
      }
      
      if( one.getValForm() != null && another.getValForm() != null &&
         one.getValForm().equals(another.getValForm()) ) {
         if (one.getValForm()!=null && !one.getValForm().equals("")) {
            oql.append(hasWhere?" AND ":" WHERE ");
            hasWhere = true;
            oql.append("o.valForm LIKE $" + paramCount);
            paramCount++;
            parameters.add(one.getValForm());
         }
      } else {

         if (one.getValForm()!=null && !one.getValForm().equals("")) {
            oql.append(hasWhere?" AND ":" WHERE ");
            hasWhere = true;
            oql.append("o.valForm LIKE $" + paramCount);
            paramCount++;
            parameters.add(one.getValForm());
         }
         if (another.getValForm()!=null && !another.getValForm().equals("")) {
            oql.append(hasWhere?" AND ":" WHERE ");
            hasWhere = true;
            oql.append("o.valForm LIKE $" + paramCount);
            paramCount++;
            parameters.add(another.getValForm());
         }
      }
      
      // The module follows the same pattern as the id, comparing the module objects with equality,
      // >= and <=.
      if( one.getModuOidModu() != null && another.getModuOidModu() != null &&
         one.getModuOidModu().equals(another.getModuOidModu()) ) {
         if(one.getModuOidModu() != null) {
            oql.append(hasWhere?" AND ":" WHERE ");
            hasWhere = true;
            oql.append("o.moduOidModu = $"+paramCount);
            paramCount++;
            parameters.add(one.getModuOidModu());
         }
      } else {

         if(one.getModuOidModu() != null) {
            oql.append(hasWhere?" AND ":" WHERE ");
            hasWhere = true;
            oql.append("o.moduOidModu>=$"+paramCount);
            paramCount++;
            parameters.add(one.getModuOidModu());
         }
         if(another.getModuOidModu() != null) {
            oql.append(hasWhere?" AND ":" WHERE ");
            hasWhere = true;
            oql.append("o.moduOidModu<=$"+paramCount);
            paramCount++;
            parameters.add(another.getModuOidModu());
         }
      }

      Hashtable oqlHT = new Hashtable();
      oqlHT.put("oql",oql.toString());
      oqlHT.put("parameters",parameters);
      return oqlHT;
   }
     
    /**
     * Builds the same clauses and parameters as the two-argument form. The four-argument getOQL
     * uses this variant, and query reaches it through that method.
     */
    public Hashtable getOQLWhereFromTo(PedAtribEspecData one,
	    PedAtribEspecData another, HashMap userProperties){

        StringBuffer oql = new StringBuffer();
        Vector parameters = new Vector();
        boolean hasWhere = false;
        int paramCount = 1;

        if( one.getId() != null && another.getId() != null &&
	    one.getId().equals(another.getId()) ) {
           if(one.getId() != null) {
              oql.append(hasWhere?" AND ":" WHERE ");
              hasWhere = true;
              oql.append("o.id = $"+paramCount);
              paramCount++;
              parameters.add(one.getId());
           }
        } else {

           if(one.getId() != null) {
              oql.append(hasWhere?" AND ":" WHERE ");
              hasWhere = true;
              oql.append("o.id>=$"+paramCount);
              paramCount++;
              parameters.add(one.getId());
           }
           if(another.getId() != null) {
              oql.append(hasWhere?" AND ":" WHERE ");
              hasWhere = true;
              oql.append("o.id<=$"+paramCount);
              paramCount++;
              parameters.add(another.getId());
           }
        }
      
        if( one.getCodAtri() != null && another.getCodAtri() != null &&
	    one.getCodAtri().equals(another.getCodAtri()) ) {
           if (one.getCodAtri()!=null && !one.getCodAtri().equals("")) {
              oql.append(hasWhere?" AND ":" WHERE ");
              hasWhere = true;
              oql.append("o.codAtri LIKE $" + paramCount);
              paramCount++;
              parameters.add(one.getCodAtri());
           }
        } else {

           if (one.getCodAtri()!=null && !one.getCodAtri().equals("")) {
              oql.append(hasWhere?" AND ":" WHERE ");
              hasWhere = true;
              oql.append("o.codAtri LIKE $" + paramCount);
              paramCount++;
              parameters.add(one.getCodAtri());
           }
           if (another.getCodAtri()!=null && !another.getCodAtri().equals("")) {
             oql.append(hasWhere?" AND ":" WHERE ");
             hasWhere = true;
             oql.append("o.codAtri LIKE $" + paramCount);
             paramCount++;
             parameters.add(another.getCodAtri());
           }
        }
      
        if( one.getDesAtri() != null && another.getDesAtri() != null &&
	    one.getDesAtri().equals(another.getDesAtri()) ) {
           if (one.getDesAtri()!=null && !one.getDesAtri().equals("")) {
              oql.append(hasWhere?" AND ":" WHERE ");
              hasWhere = true;
              oql.append("o.desAtri LIKE $" + paramCount);
              paramCount++;
              parameters.add(one.getDesAtri());
           }
        } else {

          if (one.getDesAtri()!=null && !one.getDesAtri().equals("")) {
             oql.append(hasWhere?" AND ":" WHERE ");
             hasWhere = true;
             oql.append("o.desAtri LIKE $" + paramCount);
             paramCount++;
             parameters.add(one.getDesAtri());
          }
          if (another.getDesAtri()!=null && !another.getDesAtri().equals("")) {
            oql.append(hasWhere?" AND ":" WHERE ");
            hasWhere = true;
            oql.append("o.desAtri LIKE $" + paramCount);
            paramCount++;
            parameters.add(another.getDesAtri());
          }
        }
      
        if( one.getValForm() != null && another.getValForm() != null &&
	    one.getValForm().equals(another.getValForm()) ) {
            if (one.getValForm()!=null && !one.getValForm().equals("")) {
               oql.append(hasWhere?" AND ":" WHERE ");
               hasWhere = true;
               oql.append("o.valForm LIKE $" + paramCount);
               paramCount++;
               parameters.add(one.getValForm());
            }
        } else {

           if (one.getValForm()!=null && !one.getValForm().equals("")) {
              oql.append(hasWhere?" AND ":" WHERE ");
              hasWhere = true;
              oql.append("o.valForm LIKE $" + paramCount);
              paramCount++;
              parameters.add(one.getValForm());
           }
           if (another.getValForm()!=null && !another.getValForm().equals("")) {
              oql.append(hasWhere?" AND ":" WHERE ");
              hasWhere = true;
              oql.append("o.valForm LIKE $" + paramCount);
              paramCount++;
              parameters.add(another.getValForm());
           }
        }
      
        if( one.getModuOidModu() != null && another.getModuOidModu() != null &&
	    one.getModuOidModu().equals(another.getModuOidModu()) ) {
           if(one.getModuOidModu() != null) {
              oql.append(hasWhere?" AND ":" WHERE ");
              hasWhere = true;
              oql.append("o.moduOidModu = $"+paramCount);
              paramCount++;
              parameters.add(one.getModuOidModu());
           }
        } else {

           if(one.getModuOidModu() != null) {
              oql.append(hasWhere?" AND ":" WHERE ");
              hasWhere = true;
              oql.append("o.moduOidModu>=$"+paramCount);
              paramCount++;
              parameters.add(one.getModuOidModu());
           }
           if(another.getModuOidModu() != null) {
              oql.append(hasWhere?" AND ":" WHERE ");
              hasWhere = true;
              oql.append("o.moduOidModu<=$"+paramCount);
              paramCount++;
              parameters.add(another.getModuOidModu());
           }
        }

        Hashtable oqlHT = new Hashtable();
        oqlHT.put("oql",oql.toString());
        oqlHT.put("parameters",parameters);
        return oqlHT;
    }
	
	/**
	 * Assembles SELECT, WHERE and ORDER BY in that order and returns the WHERE builder's own
	 * parameters Vector. remove uses it to reload a record by key.
	 */
	public Hashtable getOQL(PedAtribEspecData one){
		StringBuffer oql = new StringBuffer();
		oql.append(getOQLSelect());
		Hashtable oqlWhereHT = getOQLWhere(one);
		oql.append((String)oqlWhereHT.get("oql"));
		Vector parameters = (Vector) oqlWhereHT.get("parameters");
		oql.append(getOQLOrderBy());
		Hashtable oqlHT = new Hashtable();
		oqlHT.put("oql",oql.toString());
		oqlHT.put("parameters",parameters);
		return oqlHT;
	}


	/**
	 * Same assembly for a from/to range, using the two-argument getOQLWhereFromTo.
	 */
	public Hashtable getOQL (PedAtribEspecData from, PedAtribEspecData to) {
		StringBuffer oql = new StringBuffer();
		oql.append(getOQLSelect());
		Hashtable oqlWhereHT = getOQLWhereFromTo(from,to);
		oql.append((String)oqlWhereHT.get("oql"));
		Vector parameters = (Vector) oqlWhereHT.get("parameters");
		oql.append(getOQLOrderBy());
		Hashtable oqlHT = new Hashtable();
		oqlHT.put("oql",oql.toString());
		oqlHT.put("parameters",parameters);
		return oqlHT;
	}
   
	public Hashtable getOQL (PedAtribEspecData from,
		PedAtribEspecData to, HashMap UserProperties)throws RemoteException, MareException {
      
      // Defaults to applying structural security.
      return getOQL(from, to, UserProperties, true);
   }
   
   public Hashtable getOQL(PedAtribEspecData from,
	PedAtribEspecData to, HashMap UserProperties, boolean applyStructuralSecurity)
	throws RemoteException, MareException {

		StringBuffer oql = new StringBuffer();
		oql.append(getOQLSelect());
		// The WHERE text and parameters come from the three-argument range builder.
		Hashtable oqlWhereHT = getOQLWhereFromTo(from,to,UserProperties);
		oql.append((String)oqlWhereHT.get("oql"));
		Vector parameters = (Vector) oqlWhereHT.get("parameters");
		oql.append(getOQLOrderBy());
		Hashtable oqlHT = new Hashtable();
		oqlHT.put("oql",oql.toString());
		oqlHT.put("parameters",parameters);
		return oqlHT;
	}

    /**
     * Builds an OQL condition that limits an attribute to a set of numeric ids or to undefined
     * values.
     */
    protected String getSingleSecurityClause(Vector set, String attributeName){
        String arg = "";
        if (set.size() != 0) {
            Iterator it = set.iterator();
		    while (it.hasNext()) {
			    // Each element must be a Number; intValue drops any fraction and truncates values
			    // outside the int range.
			    arg += ((java.lang.Number)it.next()).intValue();
			    if (it.hasNext()) {
			        arg += ", ";
			    }
		    }
            // Example: the set [3, 7] with attribute "x" gives "( o.x IN LIST (3, 7 ) or
            // is_undefined (o.x) )".
            return "( o." + attributeName + " IN LIST (" + arg + " ) or " + "is_undefined (o." + attributeName + ") )";
        } else {
            // Example: an empty set with attribute "x" gives " is_undefined(x)".
            return  " is_undefined(" + attributeName + ")";
        }
    }

}
