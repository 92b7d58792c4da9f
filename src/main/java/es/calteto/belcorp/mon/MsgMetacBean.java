/*
 * Implements a session bean that creates, updates, removes and searches MsgMetacData records
 * through Castor JDO. Alongside each record it keeps per-language text rows (GenDetaSiccData with
 * entity "MSG_METAC") and resolves the record's MsgTipoMetacData reference. Each data method opens
 * its own Database from JDOUtils, works inside it and closes it in a finally block. Searches flow
 * from query through getOQL, which joins getOQLSelect, a where clause from getOQLWhereFromTo and a
 * clause from getLocalizationClause into a Hashtable holding the "oql" text and its positional
 * "parameters" Vector. Other beans are fetched by name through EJBUtils.getEJB, used for one call
 * and removed straight away.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.GenDetaSiccData;
import es.calteto.belcorp.mso.GenDetaSiccWithDefaultData;
import es.calteto.belcorp.mso.MsgMetacData;
import es.calteto.belcorp.mso.MsgTipoMetacData;
import es.calteto.belcorp.mso.SegIdiomData;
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
 * Bean que se encarga del mantenimiento de la entidad <code>MsgMetac</code>
 */
public class MsgMetacBean implements SessionBean {
	/**
	 * Diagnostic method: it prints to standard output and returns a fixed message built from the
	 * runtime class name, touching no data.
	 */
	public String test() throws RemoteException {
		System.out.println("EJB " + this.getClass().getName() + " llamado");
		return "El ejb " + this.getClass().getName() + " funciona correctamente";
	}
	
	/**
	 * Aplica los criterios de negocio para crear una entidad <code>MsgMetac</code>
	 * @param msgMetacData La entidad <code>MsgMetac</code> que se va a crear
	 * @param userProperties Información del usuario y parámetros del entorno.
	 * @return La clave primaria de la entidad que se acaba de crear
	 */
	public Hashtable create(MsgMetacData msgMetacData, HashMap userProperties) throws RemoteException, MareException {
		// Declared outside the try so the finally block can close it; it stays null if getDatabase
		// fails, and the null check below then skips the close.
		Database db=null;
		try {
			db = JDOUtils.getDatabase();
			// Localizamos el EJB "MsgTipoMetacBean"
			if (msgMetacData.getTimeOidTipo()!=null) { // Comprobacion para cuando el atributo no es obligatorio
				MsgTipoMetac theMsgTipoMetac = null;
				// The type bean is used only to build a query for the referenced key, so it is
				// removed as soon as getOQL returns and no remote reference is kept.
				theMsgTipoMetac = (MsgTipoMetac)EJBUtils.getEJB("MsgTipoMetacBean");

				// Ejecutamos el getOQL
				Hashtable theMsgTipoMetac_oBasicoHT = theMsgTipoMetac.getOQL(msgMetacData.getTimeOidTipo());
				theMsgTipoMetac.remove();
				theMsgTipoMetac = null;
				// The type bean's getOQL result is read as a Hashtable with an "oql" String and a
				// "parameters" Vector, the same shape this class's getOQL methods return.
				String theMsgTipoMetac_oBasico_OQL = (String)theMsgTipoMetac_oBasicoHT.get("oql");
				Vector theMsgTipoMetac_oBasico_parameters = (Vector)theMsgTipoMetac_oBasicoHT.get("parameters");
				// Runs the type query in this same Database, so the object put back on
				// msgMetacData belongs to the session that then creates the record.
				Vector theMsgTipoMetacQueryvector = JDOUtils.query(db, theMsgTipoMetac_oBasico_OQL, theMsgTipoMetac_oBasico_parameters, null);
				// Takes the first match; an empty result makes elementAt throw, the generic catch
				// turns that into a RemoteException, and nothing is created.
				msgMetacData.setTimeOidTipo((MsgTipoMetacData)theMsgTipoMetacQueryvector.elementAt(0));
			}
			

			db.create(msgMetacData);
			// The key is read after db.create, so any key value set at creation is included; the
			// translation-aware create relies on its "id" entry.
			Hashtable primaryKeyValues = msgMetacData.mmgGetPrimaryKey();
		return primaryKeyValues;
		} catch (MareException me) {
			// Send to front an exception that can be treated
			throw me;
		} catch (Exception ex) {
			// Any other exception, including runtime ones such as a missing type, is wrapped with
			// the class name as message, while MareException is rethrown unchanged so the caller
			// can handle it.
			throw new RemoteException(this.getClass().getName(),ex);
		} finally {
			// If closing fails, this RemoteException replaces whatever the try block returned or
			// threw, per Java's finally rules.
			try {
				if (db != null) {
					db.close();
				}
			} catch (Exception ex) {
				throw new RemoteException(this.getClass().getName(),ex);
			}
		}
	}
	
	
	/**
	 * Creates the MsgMetac record first, through the two-argument create and its own Database, and
	 * only then the translations, each stamped with the new record's "id" key. An empty Vector
	 * creates no translations and just returns the key; a null one fails after the record has
	 * already been created.
	 */
	public Hashtable create(MsgMetacData msgMetacData, Vector gendetasSicc, HashMap userProperties) throws RemoteException, MareException {
		Hashtable primaryKey = create(msgMetacData, userProperties);
		try {
			for(int i=0;i < gendetasSicc.size(); i++) {
				GenDetaSiccData genDetaSiccData = (GenDetaSiccData)gendetasSicc.elementAt(i);
				genDetaSiccData.setEntiPk((Long)primaryKey.get("id"));
				//primaryKey anteriormente obtenida de la creación del MsgMetacData
				GenDetaSicc mmgGenDetaSicc = (GenDetaSicc)EJBUtils.getEJB("GenDetaSiccBean");
				mmgGenDetaSicc.create(genDetaSiccData, userProperties);
				mmgGenDetaSicc.remove();
				mmgGenDetaSicc = null;
			}
			return primaryKey;
		} catch (MareException mmgex) {
			throw mmgex;
		} catch (Exception ex) {
			throw new RemoteException(this.getClass().getName(),ex);
		}
	}

	
	/**
	 * Aplica los criterios de negocio para actualizar una entidad <code>MsgMetac</code>
	 * @param msgMetacData La entidad <code>MsgMetac</code> que se va a actualizar
	 */
	public void update(MsgMetacData msgMetacData) throws RemoteException, MareException {
		// Delegates entirely to JDOUtils.update without opening a Database here; the record's
		// translations are left as they are.
		try {
			// No hay que aplicar ninguna validación de negocio, solo actualizar la entidad
			JDOUtils.update(msgMetacData);
		} catch (MareException me) {
			// Send to front an exception that can be treated			
			throw me;
		} catch (Exception ex) {
			throw new RemoteException(this.getClass().getName(),ex);
		}
	}
	
	/**
	 * Brings the stored translations in line with the given list. Rows matching on attribute,
	 * entity, entity key and language get their text replaced, rows only in the list are created,
	 * and stored rows absent from the list are removed. Matching reads getAtri and getEnti from
	 * the incoming items, so callers must set them, with entity "MSG_METAC", for a stored row to
	 * match.
	 */
	public void update(MsgMetacData msgMetacData, Vector gendetasSicc) throws RemoteException, MareException {
			Database db=null;
			// The key is taken before the Database opens; its "id" is stamped onto each incoming
			// translation so the comparison uses the same entity key as the stored rows.
			Hashtable primaryKey = msgMetacData.mmgGetPrimaryKey();
		try {
			db = JDOUtils.getDatabase();
			// The record is updated in the same Database used for the translation queries below.
			JDOUtils.update(msgMetacData,db);
			
			GenDetaSiccData queryGendetasSiccData = new GenDetaSiccData();
			// Only entity and key are set on the template, so every stored translation of this
			// record is loaded whatever its attribute or language.
			queryGendetasSiccData.setEnti("MSG_METAC");
			queryGendetasSiccData.setEntiPk(msgMetacData.getId());
			GenDetaSicc theGenDetaSicc =(GenDetaSicc)EJBUtils.getEJB("GenDetaSiccBean");
			Hashtable oBasicoHT = theGenDetaSicc.getOQL(queryGendetasSiccData);
			theGenDetaSicc.remove();
			theGenDetaSicc = null;
			String oBasico_OQL = (String)oBasicoHT.get("oql");
			Vector oBasico_parameters = (Vector)oBasicoHT.get("parameters");
			// Loaded once, before any create or remove, so rows created by the first loop are not
			// in this Vector and the second loop cannot remove them.
			Vector currentGendetasSicc = JDOUtils.query(db, oBasico_OQL, oBasico_parameters);
			// Creamos las traducciones nuevas y actualizamos las existentes
			for(int i=0;i < gendetasSicc.size(); i++) {
				GenDetaSiccData genDetaSiccData = (GenDetaSiccData)gendetasSicc.elementAt(i);
				genDetaSiccData.setEntiPk((Long)primaryKey.get("id"));
				SegIdiom theSegIdiom = (SegIdiom)EJBUtils.getEJB("SegIdiomBean");
				// Each incoming language reference is replaced by the SegIdiomData loaded in this
				// Database; if the language is not found, elementAt(0) throws and the whole update
				// ends in a RemoteException.
				Hashtable theSegIdiomHT = theSegIdiom.getOQL(genDetaSiccData.getIdioOidIdio());
				theSegIdiom.remove();
				theSegIdiom = null;
				String theSegIdiom_OQL = (String)theSegIdiomHT.get("oql");
				Vector theSegIdiom_parameters = (Vector)theSegIdiomHT.get("parameters");
				Vector theSegIdiomQueryvector = JDOUtils.query(db, theSegIdiom_OQL, theSegIdiom_parameters);
				genDetaSiccData.setIdioOidIdio((SegIdiomData)theSegIdiomQueryvector.elementAt(0));
				
				boolean exists = false;
				GenDetaSiccData currentGenDetaSiccData = null;
				// Linear search of the stored rows; with n incoming and m stored rows, each of the
				// two loops makes up to n*m comparisons.
				for(int j=0;j < currentGendetasSicc.size(); j++) {
					currentGenDetaSiccData = (GenDetaSiccData)currentGendetasSicc.elementAt(j);
					// All four keys must be equal; any difference moves on to the next stored row.
					// Example: stored (atri 1, language 2) and incoming (atri 1, language 3) do
					// not match, so the incoming row is created, and the stored one is removed
					// unless another incoming row has language 2.
					if(!(currentGenDetaSiccData.getAtri().equals(genDetaSiccData.getAtri())
							&& currentGenDetaSiccData.getEnti().equals(genDetaSiccData.getEnti())
							&& currentGenDetaSiccData.getEntiPk().equals(genDetaSiccData.getEntiPk())
							&& currentGenDetaSiccData.getIdioOidIdio().equals(genDetaSiccData.getIdioOidIdio()))
							) {
						continue;
					}
					exists = true;
					break;
				}
				// On a match the stored object loaded in this Database gets the new text, instead
				// of a second row being created with the same keys.
				if(!exists) db.create(genDetaSiccData);
				else currentGenDetaSiccData.setDeta(genDetaSiccData.getDeta());
			}
			// Borramos las traducciones actuales que ya no vienen en la lista
			for(int i=0;i < currentGendetasSicc.size(); i++) {
				GenDetaSiccData removeGenDetaSiccData = (GenDetaSiccData)currentGendetasSicc.elementAt(i);
				boolean exists = false;
				for(int j=0;j < gendetasSicc.size(); j++) {
					GenDetaSiccData genDetaSiccData = (GenDetaSiccData)gendetasSicc.elementAt(j);
					// Same key stamping as in the first loop; the comparison below needs identical
					// entity keys to match.
					genDetaSiccData.setEntiPk((Long)primaryKey.get("id"));
					if(!(removeGenDetaSiccData.getAtri().equals(genDetaSiccData.getAtri())
							&& removeGenDetaSiccData.getEnti().equals(genDetaSiccData.getEnti())
							&& removeGenDetaSiccData.getEntiPk().equals(genDetaSiccData.getEntiPk())
							&& removeGenDetaSiccData.getIdioOidIdio().equals(genDetaSiccData.getIdioOidIdio()))
							) {
						continue;
					}
					exists = true;
					break;
				}
				// A stored row is removed only after it has been checked against every incoming
				// item.
				if(!exists) db.remove(removeGenDetaSiccData);
			}
		} catch (MareException mmgex) {		
			throw mmgex;
		} catch (Exception ex) {
			throw new RemoteException(this.getClass().getName(),ex);
		}
		finally {
			try {
				if (db != null) {
					db.close();
				}
			} catch (Exception ex) {
				throw new RemoteException(this.getClass().getName(),ex);
			}
		}
	}

	/**
	 * Aplica los criterios de negocio para borrar una entidad <code>MsgMetac</code>
	 * @param msgMetacData La entidad <code>MsgMetac</code> que se va a borrar
	 */
	public void remove(MsgMetacData msgMetacData) throws RemoteException, MareException {
		// Removes the record's translations first and the record itself last, both through the
		// same Database.
		Database db=null;
		try {
			db = JDOUtils.getDatabase();
			// Borraremos todos los GenDetaSiccData pertenecientes a ese MsgMetac
			GenDetaSiccData queryGendetasSiccData = new GenDetaSiccData();
			queryGendetasSiccData.setEnti("MSG_METAC");
			// Only entity and key are set on the template, so every translation of this record is
			// selected regardless of attribute or language.
			queryGendetasSiccData.setEntiPk(msgMetacData.getId());
			GenDetaSicc mmgGenDetaSicc =(GenDetaSicc)EJBUtils.getEJB("GenDetaSiccBean");
			Hashtable oBasicoHT = mmgGenDetaSicc.getOQL(queryGendetasSiccData);
			mmgGenDetaSicc.remove();
			mmgGenDetaSicc = null;
			String oBasico_OQL = (String)oBasicoHT.get("oql");
			Vector oBasico_parameters = (Vector)oBasicoHT.get("parameters");
			Vector mmgGenDetasSicc = JDOUtils.query(db, oBasico_OQL, oBasico_parameters);
			// Each translation is removed through the Database that loaded it.
			for(int i=0;i < mmgGenDetasSicc.size(); i++) {
				queryGendetasSiccData = (GenDetaSiccData)mmgGenDetasSicc.elementAt(i);
				// Borramos la entidad
				db.remove(queryGendetasSiccData);
			}
			
		
			
			// The record is reloaded by primary key rather than removing the caller's object, so
			// the instance passed to db.remove is one this Database loaded.
			Hashtable primaryKey = msgMetacData.mmgGetPrimaryKey();

			// A fresh data object carrying only the key makes getOQLWhere add just the key
			// conditions; the caller's other field values would otherwise narrow the query.
			msgMetacData = new MsgMetacData();
			// Asignamos la clave primaria
			msgMetacData.mmgSetPrimaryKey(primaryKey);
			Hashtable oBasicoMsgMetacHT = this.getOQL(msgMetacData);
			Vector infoQueryVector = JDOUtils.query(db, (String)oBasicoMsgMetacHT.get("oql"), (Vector)oBasicoMsgMetacHT.get("parameters"));
			// If the record is not found, elementAt(0) throws and the call ends in a
			// RemoteException after the translation removals were already issued in this Database.
			msgMetacData = (MsgMetacData)infoQueryVector.elementAt(0);
		
			
			// Borramos la entidad
			db.remove(msgMetacData);	 
			
		} catch (MareException mmgex) {
			throw mmgex;
		} catch (Exception ex) {
			throw new RemoteException(this.getClass().getName(),ex);
		}
		finally {
			try {
				if (db != null) {
					db.close();
				}
			} catch (Exception ex) {
				throw new RemoteException(this.getClass().getName(),ex);
			}
		}
	}

	/**
	 * Aplica los criterios de negocio para borrar un rango de entidades <code>MsgMetac</code>
	 * @param queryVector Un Vector de entidades <code>MsgMetac</code> que se van a borrar
	 */
	public void remove(Vector queryVector) throws RemoteException, MareException {
		// Each element goes through the single-entity remove, with its own Database; a failure
		// stops the loop, and elements before it have already been processed.
		for (int i = 0; i < queryVector.size(); i++) {
			remove((MsgMetacData)queryVector.elementAt(i));
		}
	}
/**
	 * Aplica los criterios de negocio para recuperar un rango de entidades <code>MsgMetac</code>
	 * @see #query(MsgMetacData, MsgMetacData, HashMap, int, int, boolean)
	 */
	public Vector query(MsgMetacData msgMetacDataFrom, MsgMetacData msgMetacDataTo, HashMap userProperties) throws RemoteException, MareException {
		// Unpaged search: page 1 with Integer.MAX_VALUE rows per page, and structural security
		// defaulting to true through the int overload.
		return query(msgMetacDataFrom, msgMetacDataTo, userProperties, 1, Integer.MAX_VALUE);  
	 }

	/**
	 * Aplica los criterios de negocio para recuperar un rango de entidades <code>MsgMetac</code>
	 * @see #query(MsgMetacData, MsgMetacData, HashMap, int, int, boolean)
	 */
	public Vector query(MsgMetacData msgMetacDataFrom, MsgMetacData msgMetacDataTo, HashMap userProperties, Boolean applyStructuralSecurity) throws RemoteException, MareException {
		// A null applyStructuralSecurity is treated as true.
		return query(msgMetacDataFrom, msgMetacDataTo, userProperties, 1, Integer.MAX_VALUE, applyStructuralSecurity != null ? applyStructuralSecurity.booleanValue() : true);  
	 }

	/**
	 * Aplica los criterios de negocio para recuperar un rango de entidades <code>MsgMetac</code>
	 * @see #query(MsgMetacData, MsgMetacData, HashMap, int, int, boolean)
	 */
	public Vector query(MsgMetacData msgMetacDataFrom, MsgMetacData msgMetacDataTo, HashMap userProperties, int pageCount, int pageSize) throws RemoteException, MareException {     
		// Defaults structural security to true for paged searches.
		return query(msgMetacDataFrom, msgMetacDataTo, userProperties, pageCount, pageSize, true);  
	 }

	/**
	 * Aplica los criterios de negocio para recuperar un rango de entidades <code>MsgMetac</code>
	 * @param msgMetacDataFrom Una entidad <code>MsgMetacData</code> que contiene los atributos a evaluar con valores del intervalo "mayor o igual que"
	 * @param msgMetacDataTo Una entidad <code>MsgMetacData</code> que contiene los atributos a evaluar con valores del intervalo "menor o igual que"
	 * @param userProperties Información del usuario y parámetros del entorno.
	 * @param pageCount El número de página devuelto. Comienza por 1.
	 * @param pageSize El número de resultados por página.
	 * @return Un Vector con un conjunto de entidades <code>MsgMetacData</code>
	 */
	public Vector query(MsgMetacData msgMetacDataFrom, MsgMetacData msgMetacDataTo, HashMap userProperties, int pageCount, int pageSize, boolean applyStructuralSecurity) throws RemoteException, MareException {
		// Stays null until the query runs, then is replaced by the list of enriched copies before
		// being returned.
		Vector returnValue = null;
		Database db=null;
		try {
		db = JDOUtils.getDatabase();
			
			// Ejecutamos el getOQL (OQL de rango)
			Hashtable oBasicoHT = this.getOQL(msgMetacDataFrom,msgMetacDataTo,userProperties,applyStructuralSecurity);
			String oBasico_OQL = (String)oBasicoHT.get("oql");
			// getLocalizationClause yields " 0 = 1 " when a description filter matched no
			// translation, so an empty Vector is returned without querying; the finally block
			// still closes the Database.
			if (oBasico_OQL.indexOf("0 = 1") != -1) {
				return new Vector();
			}
			Vector oBasico_parameters = (Vector)oBasicoHT.get("parameters");
			 
			// With pageCount 2 and pageSize 20, JDOUtils is asked for the second page of 20 rows;
			// the defaults are page 1 with Integer.MAX_VALUE rows.
			returnValue = JDOUtils.query(db, oBasico_OQL, oBasico_parameters, userProperties, pageCount, pageSize);
			Vector returnVector = new Vector();
			// Each returned row costs one GenDetaSiccWithDefaultBean call and, when the row has a
			// type, one MsgTipoMetacBean call.
			for(int i=0;i<returnValue.size();i++) {
				MsgMetacData msgmetacData = (MsgMetacData) returnValue.elementAt(i);
				
				//Localizacion
				GenDetaSiccWithDefault theGenDetaSiccWithDefault =(GenDetaSiccWithDefault)EJBUtils.getEJB("GenDetaSiccWithDefaultBean");
				GenDetaSiccWithDefaultData genDetaSiccWithDefaultData = new GenDetaSiccWithDefaultData();
				// Looks up the localized text of attribute 1 of this record, using the same
				// template as both bounds so the range query matches this record's key exactly.
				genDetaSiccWithDefaultData.setAtri(new Long(1));
				genDetaSiccWithDefaultData.setEnti("MSG_METAC");
				genDetaSiccWithDefaultData.setEntiPk(msgmetacData.getId());
				Property prop = (Property)userProperties.get("Idioma");
				SegIdiomData segidiomData = new SegIdiomData();
				// The language id comes from the "Idioma" property as a String parsed into a Long;
				// a missing property or a non-numeric value throws, and the error is wrapped as a
				// RemoteException.
				segidiomData.setId(new Long((String)prop.getValue()));
				genDetaSiccWithDefaultData.setIdioOidIdio(segidiomData);
				Vector gda = theGenDetaSiccWithDefault.query(genDetaSiccWithDefaultData,genDetaSiccWithDefaultData,userProperties);
				// With no translation found, the description is left as loaded; otherwise the
				// first row's text is used.
				if(gda.size() > 0)
					msgmetacData.setDescripcion(((GenDetaSiccWithDefaultData)gda.elementAt(0)).getDeta());
				
				theGenDetaSiccWithDefault.remove();
				theGenDetaSiccWithDefault = null;

				// The clone is what gets returned and what receives the type found below, so the
				// object loaded in this Database is not changed by that step.
				MsgMetacData localAux = (MsgMetacData)msgmetacData.clone();
				// Localizamos el EJB "MsgTipoMetacBean"
				if (msgmetacData.getTimeOidTipo()!=null) { // Comprobacion para cuando el atributo no es obligatorio
					MsgTipoMetac theMsgTipoMetac = null;
					theMsgTipoMetac = (MsgTipoMetac)EJBUtils.getEJB("MsgTipoMetacBean");
					
					// Hacemos el query
					Vector result3= theMsgTipoMetac.query(msgmetacData.getTimeOidTipo(), msgmetacData.getTimeOidTipo(), userProperties, new Boolean(applyStructuralSecurity));
					theMsgTipoMetac.remove();
					theMsgTipoMetac = null;
					
					// If the type query finds nothing, the clone keeps the reference it already
					// had.
					if ( result3.size()>0) {
						localAux.setTimeOidTipo((MsgTipoMetacData)result3.elementAt(0));
					}
				}
				returnVector.add(localAux);
			}
			returnValue = returnVector;
		
		} catch (MareException mmgex) {
			// Send to front an exception that can be treated
			throw mmgex;
			
		} catch (Exception ex) {
			throw new RemoteException(this.getClass().getName(),ex);
		}
		finally {
			try {
				if (db != null) {
					db.close();
				}
			} catch (Exception ex) {
				throw new RemoteException(this.getClass().getName(),ex);
			}
		}
		// Reached only after the finally block has closed the Database.
		return returnValue;
	}

	/**
	 * Aplica los criterios de negocio para recuperar un rango de entidades <code>MsgMetac</code>
	 * @see #query(MsgMetacData, MsgMetacData, HashMap, int, int)
	 */
	public Vector query(MsgMetacData msgMetacDataFrom, MsgMetacData msgMetacDataTo, HashMap userProperties, Integer pageCount, Integer pageSize) throws RemoteException, MareException {
		// Null page arguments fall back to page 1 and a page size of Integer.MAX_VALUE.
		if(pageCount == null) pageCount = new Integer(1);
		if(pageSize == null) pageSize = new Integer(Integer.MAX_VALUE);
		return query(msgMetacDataFrom, msgMetacDataTo, userProperties, pageCount.intValue(), pageSize.intValue());
	}

	/**
	 * Aplica los criterios de negocio para recuperar un rango de entidades <code>MsgMetac</code>
	 * @see #query(MsgMetacData, MsgMetacData, HashMap, int, int, boolean)
	 */
	public Vector query(MsgMetacData msgMetacDataFrom, MsgMetacData msgMetacDataTo, HashMap userProperties, Integer pageCount, Integer pageSize, Boolean applyStructuralSecurity) throws RemoteException, MareException {
		if(pageCount == null) pageCount = new Integer(1);
		if(pageSize == null) pageSize = new Integer(Integer.MAX_VALUE);
		// A null security flag is treated as true, matching the other overloads.
		return query(msgMetacDataFrom, msgMetacDataTo, userProperties, pageCount.intValue(), pageSize.intValue(), applyStructuralSecurity == null ? true : applyStructuralSecurity.booleanValue());
	}


/**
* Métodos necesarios para usar las EJBean (por herencia) pero que no hay que aplicar ninguna lógica al respecto.
*/         
	/**
	 * No es necesario aplicar ninguna lógica.
	 */
	public void ejbActivate() throws RemoteException {}
	/**
	 * No es necesario aplicar ninguna lógica.
	 */
	public void ejbCreate() throws RemoteException {}
	/**
	 * No es necesario aplicar ninguna lógica.
	 */
	public void ejbPassivate() throws RemoteException {}
	/**
	 * No es necesario aplicar ninguna lógica.
	 */
	public void ejbRemove() throws RemoteException {}
	/**
	 * No es necesario aplicar ninguna lógica.
	 */
	public void setSessionContext (SessionContext ctx) throws RemoteException {}


	/**
	 * Selection part shared by every getOQL variant; where fragments are appended directly after
	 * it, which is why they start with a space.
	 */
	public String getOQLSelect() {
	StringBuffer theOQLSelect = new StringBuffer();

	theOQLSelect.append(" SELECT o ").
	append(" FROM   es.calteto.belcorp.mso.MsgMetacData o ");

	return theOQLSelect.toString();
	}

	/**
	 * Returns an empty string, so results come back in whatever order the store gives.
	 */
	public String getOQLOrderBy() {
		// No se aplica ninguna ordenación
		StringBuffer theOQLOrderBy = new StringBuffer();
		return theOQLOrderBy.toString();
	}

	/**
	 * Builds an exact-match where clause from the non-null fields of one data object, numbering
	 * placeholders $1, $2 and so on in the same order as the parameters Vector. String fields use
	 * LIKE and are skipped when empty, so callers can pass wildcards. Example: id 5 and valEsta
	 * "A%" give " WHERE o.id=$1 AND o.valEsta LIKE $2" with parameters [5, "A%"]; all-null fields
	 * give an empty clause that selects every record.
	 */
	public Hashtable getOQLWhere(MsgMetacData musMsgMetac) {
	StringBuffer theOQLWhere = new StringBuffer();

	Vector parameters = new Vector();
	// isAnd switches the connector from WHERE to AND after the first condition; i is the next
	// placeholder number and must be incremented whenever a parameter is added.
	boolean isAnd = false;
	int i=1;

		if (musMsgMetac.getId() != null) {
		theOQLWhere.append(isAnd?" AND ":" WHERE ");
		isAnd = true;
		theOQLWhere.append("o.id="+"$").append(i);
		parameters.add(musMsgMetac.getId());
		i++;
		}
		if (musMsgMetac.getCodMeta() != null) {
		theOQLWhere.append(isAnd?" AND ":" WHERE ");
		isAnd = true;
		theOQLWhere.append("o.codMeta="+"$").append(i);
		parameters.add(musMsgMetac.getCodMeta());
		i++;
		}
		if (musMsgMetac.getValLiteIden() != null &&
			!musMsgMetac.getValLiteIden().equals("") ) {
		theOQLWhere.append(isAnd?" AND ":" WHERE ");
		isAnd = true;
		theOQLWhere.append("o.valLiteIden LIKE "+"$").append(i);
		parameters.add(musMsgMetac.getValLiteIden());
		i++;
		}
		if (musMsgMetac.getValEsta() != null &&
			!musMsgMetac.getValEsta().equals("") ) {
		theOQLWhere.append(isAnd?" AND ":" WHERE ");
		isAnd = true;
		theOQLWhere.append("o.valEsta LIKE "+"$").append(i);
		parameters.add(musMsgMetac.getValEsta());
		i++;
		}
		if (musMsgMetac.getTimeOidTipo() != null) {
		theOQLWhere.append(isAnd?" AND ":" WHERE ");
		isAnd = true;
		theOQLWhere.append("o.timeOidTipo="+"$").append(i);
		parameters.add(musMsgMetac.getTimeOidTipo());
		i++;
		}

	Hashtable returnHT = new Hashtable();
	returnHT.put("oql", theOQLWhere.toString());
	returnHT.put("parameters", parameters);
		return returnHT;
	}

	/**
	 * Builds a range where clause from two data objects. For each field, equal non-null bounds
	 * give one equality test; otherwise each non-null bound adds >= for from or <= for to.
	 * Example: id from 10 to 20 gives " WHERE o.id>=$1 AND o.id<=$2" with parameters [10, 20],
	 * while 7 to 7 gives " WHERE o.id = $1" with [7].
	 */
	public Hashtable getOQLWhereFromTo(MsgMetacData msgMetacDataFrom, MsgMetacData msgMetacDataTo) {
		StringBuffer theOQLWhere = new StringBuffer();

		Vector parameters = new Vector();
		boolean isAnd = false;
		int i=1;

		if (msgMetacDataFrom.getId() != null && msgMetacDataTo.getId() != null && msgMetacDataFrom.getId().equals(msgMetacDataTo.getId())){
			if(msgMetacDataFrom.getId() != null) {
				theOQLWhere.append(isAnd?" AND ":" WHERE ");
				isAnd = true;
				theOQLWhere.append("o.id = $").append(i);
				i++;
				parameters.add(msgMetacDataFrom.getId());
			}
		} else {
			if(msgMetacDataFrom.getId() != null) {
				theOQLWhere.append(isAnd?" AND ":" WHERE ");
				isAnd = true;
				theOQLWhere.append("o.id>=$").append(i);
				i++;
				parameters.add(msgMetacDataFrom.getId());
			}
			if(msgMetacDataTo.getId() != null) { 
				theOQLWhere.append(isAnd?" AND ":" WHERE ");
				isAnd = true;
				theOQLWhere.append("o.id<=$").append(i);
				i++;
				parameters.add(msgMetacDataTo.getId());
			}
		}
		if (msgMetacDataFrom.getCodMeta() != null && msgMetacDataTo.getCodMeta() != null && msgMetacDataFrom.getCodMeta().equals(msgMetacDataTo.getCodMeta())){
			if(msgMetacDataFrom.getCodMeta() != null) {
				theOQLWhere.append(isAnd?" AND ":" WHERE ");
				isAnd = true;
				theOQLWhere.append("o.codMeta = $").append(i);
				i++;
				parameters.add(msgMetacDataFrom.getCodMeta());
			}
		} else {
			if(msgMetacDataFrom.getCodMeta() != null) {
				theOQLWhere.append(isAnd?" AND ":" WHERE ");
				isAnd = true;
				theOQLWhere.append("o.codMeta>=$").append(i);
				i++;
				parameters.add(msgMetacDataFrom.getCodMeta());
			}
			if(msgMetacDataTo.getCodMeta() != null) { 
				theOQLWhere.append(isAnd?" AND ":" WHERE ");
				isAnd = true;
				theOQLWhere.append("o.codMeta<=$").append(i);
				i++;
				parameters.add(msgMetacDataTo.getCodMeta());
			}
		}
		// String fields never become ranges: each non-empty bound adds its own LIKE condition, so
		// with two different patterns a record must match both.
		if (msgMetacDataFrom.getValLiteIden() != null && msgMetacDataTo.getValLiteIden() != null && msgMetacDataFrom.getValLiteIden().equals(msgMetacDataTo.getValLiteIden())){
			if(msgMetacDataFrom.getValLiteIden() != null && ! msgMetacDataFrom.getValLiteIden().equals("")) {
				theOQLWhere.append(isAnd?" AND ":" WHERE ");
				isAnd = true;
				theOQLWhere.append("o.valLiteIden LIKE $").append(i);
				i++;
				parameters.add(msgMetacDataFrom.getValLiteIden());
			}
		} else {
			if(msgMetacDataFrom.getValLiteIden() != null && ! msgMetacDataFrom.getValLiteIden().equals("")) {
				theOQLWhere.append(isAnd?" AND ":" WHERE ");
				isAnd = true;
				theOQLWhere.append("o.valLiteIden LIKE $").append(i);
				i++;
				parameters.add(msgMetacDataFrom.getValLiteIden());
			}
			if(msgMetacDataTo.getValLiteIden() != null && ! msgMetacDataTo.getValLiteIden().equals("")) { 
				theOQLWhere.append(isAnd?" AND ":" WHERE ");
				isAnd = true;
				theOQLWhere.append("o.valLiteIden LIKE $").append(i);
				i++;
				parameters.add(msgMetacDataTo.getValLiteIden());
			}
		}
		if (msgMetacDataFrom.getValEsta() != null && msgMetacDataTo.getValEsta() != null && msgMetacDataFrom.getValEsta().equals(msgMetacDataTo.getValEsta())){
			if(msgMetacDataFrom.getValEsta() != null && ! msgMetacDataFrom.getValEsta().equals("")) {
				theOQLWhere.append(isAnd?" AND ":" WHERE ");
				isAnd = true;
				theOQLWhere.append("o.valEsta LIKE $").append(i);
				i++;
				parameters.add(msgMetacDataFrom.getValEsta());
			}
		} else {
			if(msgMetacDataFrom.getValEsta() != null && ! msgMetacDataFrom.getValEsta().equals("")) {
				theOQLWhere.append(isAnd?" AND ":" WHERE ");
				isAnd = true;
				theOQLWhere.append("o.valEsta LIKE $").append(i);
				i++;
				parameters.add(msgMetacDataFrom.getValEsta());
			}
			if(msgMetacDataTo.getValEsta() != null && ! msgMetacDataTo.getValEsta().equals("")) { 
				theOQLWhere.append(isAnd?" AND ":" WHERE ");
				isAnd = true;
				theOQLWhere.append("o.valEsta LIKE $").append(i);
				i++;
				parameters.add(msgMetacDataTo.getValEsta());
			}
		}
		if (msgMetacDataFrom.getTimeOidTipo() != null && msgMetacDataTo.getTimeOidTipo() != null && msgMetacDataFrom.getTimeOidTipo().equals(msgMetacDataTo.getTimeOidTipo())){
			if(msgMetacDataFrom.getTimeOidTipo() != null) {
				theOQLWhere.append(isAnd?" AND ":" WHERE ");
				isAnd = true;
				theOQLWhere.append("o.timeOidTipo = $").append(i);
				i++;
				parameters.add(msgMetacDataFrom.getTimeOidTipo());
			}
		} else {
			if(msgMetacDataFrom.getTimeOidTipo() != null) {
				theOQLWhere.append(isAnd?" AND ":" WHERE ");
				isAnd = true;
				theOQLWhere.append("o.timeOidTipo>=$").append(i);
				i++;
				parameters.add(msgMetacDataFrom.getTimeOidTipo());
			}
			if(msgMetacDataTo.getTimeOidTipo() != null) { 
				theOQLWhere.append(isAnd?" AND ":" WHERE ");
				isAnd = true;
				theOQLWhere.append("o.timeOidTipo<=$").append(i);
				i++;
				parameters.add(msgMetacDataTo.getTimeOidTipo());
			}
		}
	
	// The parameters Vector lines up one-to-one with the $n placeholders appended above.
	Hashtable returnHT = new Hashtable();
			returnHT.put("oql", theOQLWhere.toString());
			returnHT.put("parameters", parameters);
	return returnHT;

	}

	/**
	 * Same range logic as the two-argument version, used on the search path through getOQL with
	 * user properties; userProperties is not read here.
	 */
	public Hashtable getOQLWhereFromTo(MsgMetacData msgMetacDataFrom, MsgMetacData msgMetacDataTo, HashMap userProperties) {
	StringBuffer theOQLWhere = new StringBuffer();

	Vector parameters = new Vector();
	boolean isAnd = false;
	int i=1;

		if (msgMetacDataFrom.getId() != null && msgMetacDataTo.getId() != null && msgMetacDataFrom.getId().equals(msgMetacDataTo.getId())){
			if(msgMetacDataFrom.getId() != null) {
				theOQLWhere.append(isAnd?" AND ":" WHERE ");
				isAnd = true;
				theOQLWhere.append("o.id = $").append(i);
				i++;
				parameters.add(msgMetacDataFrom.getId());
			}
		} else {
			if(msgMetacDataFrom.getId() != null) {
				theOQLWhere.append(isAnd?" AND ":" WHERE ");
				isAnd = true;
				theOQLWhere.append("o.id>=$").append(i);
				i++;
				parameters.add(msgMetacDataFrom.getId());
			}
			if(msgMetacDataTo.getId() != null) { 
				theOQLWhere.append(isAnd?" AND ":" WHERE ");
				isAnd = true;
				theOQLWhere.append("o.id<=$").append(i);
				i++;
				parameters.add(msgMetacDataTo.getId());
			}
		}
		if (msgMetacDataFrom.getCodMeta() != null && msgMetacDataTo.getCodMeta() != null && msgMetacDataFrom.getCodMeta().equals(msgMetacDataTo.getCodMeta())){
			if(msgMetacDataFrom.getCodMeta() != null) {
				theOQLWhere.append(isAnd?" AND ":" WHERE ");
				isAnd = true;
				theOQLWhere.append("o.codMeta = $").append(i);
				i++;
				parameters.add(msgMetacDataFrom.getCodMeta());
			}
		} else {
			if(msgMetacDataFrom.getCodMeta() != null) {
				theOQLWhere.append(isAnd?" AND ":" WHERE ");
				isAnd = true;
				theOQLWhere.append("o.codMeta>=$").append(i);
				i++;
				parameters.add(msgMetacDataFrom.getCodMeta());
			}
			if(msgMetacDataTo.getCodMeta() != null) { 
				theOQLWhere.append(isAnd?" AND ":" WHERE ");
				isAnd = true;
				theOQLWhere.append("o.codMeta<=$").append(i);
				i++;
				parameters.add(msgMetacDataTo.getCodMeta());
			}
		}
		// Localizacion: consulta al GenDetaSicc de la entidad; el resultado no se utiliza
		try {
			GenDetaSiccData mmgGenDetaSiccData = new GenDetaSiccData();
			mmgGenDetaSiccData.setEnti("MSG_METAC");
			GenDetaSicc mmgGenDetaSicc = (GenDetaSicc)EJBUtils.getEJB("GenDetaSiccBean");
			mmgGenDetaSicc.query(mmgGenDetaSiccData, mmgGenDetaSiccData, null);
			mmgGenDetaSicc.remove();
			mmgGenDetaSicc = null;
		} catch (Exception e) {
			System.out.println("¡¡¡¡¡LUEGO LO CAMBIO!!!!"+e.toString());
		}
		 	
		if (msgMetacDataFrom.getValLiteIden() != null && msgMetacDataTo.getValLiteIden() != null && msgMetacDataFrom.getValLiteIden().equals(msgMetacDataTo.getValLiteIden())){
			if(msgMetacDataFrom.getValLiteIden() != null && ! msgMetacDataFrom.getValLiteIden().equals("")) {
				theOQLWhere.append(isAnd?" AND ":" WHERE ");
				isAnd = true;
				theOQLWhere.append("o.valLiteIden LIKE $").append(i);
				i++;
				parameters.add(msgMetacDataFrom.getValLiteIden());
			}
		} else {
			if(msgMetacDataFrom.getValLiteIden() != null && ! msgMetacDataFrom.getValLiteIden().equals("")) {
				theOQLWhere.append(isAnd?" AND ":" WHERE ");
				isAnd = true;
				theOQLWhere.append("o.valLiteIden LIKE $").append(i);
				i++;
				parameters.add(msgMetacDataFrom.getValLiteIden());
			}
			if(msgMetacDataTo.getValLiteIden() != null && ! msgMetacDataTo.getValLiteIden().equals("")) { 
				theOQLWhere.append(isAnd?" AND ":" WHERE ");
				isAnd = true;
				theOQLWhere.append("o.valLiteIden LIKE $").append(i);
				i++;
				parameters.add(msgMetacDataTo.getValLiteIden());
			}
		}
		if (msgMetacDataFrom.getValEsta() != null && msgMetacDataTo.getValEsta() != null && msgMetacDataFrom.getValEsta().equals(msgMetacDataTo.getValEsta())){
			if(msgMetacDataFrom.getValEsta() != null && ! msgMetacDataFrom.getValEsta().equals("")) {
				theOQLWhere.append(isAnd?" AND ":" WHERE ");
				isAnd = true;
				theOQLWhere.append("o.valEsta LIKE $").append(i);
				i++;
				parameters.add(msgMetacDataFrom.getValEsta());
			}
		} else {
			if(msgMetacDataFrom.getValEsta() != null && ! msgMetacDataFrom.getValEsta().equals("")) {
				theOQLWhere.append(isAnd?" AND ":" WHERE ");
				isAnd = true;
				theOQLWhere.append("o.valEsta LIKE $").append(i);
				i++;
				parameters.add(msgMetacDataFrom.getValEsta());
			}
			if(msgMetacDataTo.getValEsta() != null && ! msgMetacDataTo.getValEsta().equals("")) { 
				theOQLWhere.append(isAnd?" AND ":" WHERE ");
				isAnd = true;
				theOQLWhere.append("o.valEsta LIKE $").append(i);
				i++;
				parameters.add(msgMetacDataTo.getValEsta());
			}
		}
		if (msgMetacDataFrom.getTimeOidTipo() != null && msgMetacDataTo.getTimeOidTipo() != null && msgMetacDataFrom.getTimeOidTipo().equals(msgMetacDataTo.getTimeOidTipo())){
			if(msgMetacDataFrom.getTimeOidTipo() != null) {
				theOQLWhere.append(isAnd?" AND ":" WHERE ");
				isAnd = true;
				theOQLWhere.append("o.timeOidTipo = $").append(i);
				i++;
				parameters.add(msgMetacDataFrom.getTimeOidTipo());
			}
		} else {
			if(msgMetacDataFrom.getTimeOidTipo() != null) {
				theOQLWhere.append(isAnd?" AND ":" WHERE ");
				isAnd = true;
				theOQLWhere.append("o.timeOidTipo>=$").append(i);
				i++;
				parameters.add(msgMetacDataFrom.getTimeOidTipo());
			}
			if(msgMetacDataTo.getTimeOidTipo() != null) { 
				theOQLWhere.append(isAnd?" AND ":" WHERE ");
				isAnd = true;
				theOQLWhere.append("o.timeOidTipo<=$").append(i);
				i++;
				parameters.add(msgMetacDataTo.getTimeOidTipo());
			}
		}
	
	Hashtable returnHT = new Hashtable();
			returnHT.put("oql", theOQLWhere.toString());
			returnHT.put("parameters", parameters);
	return returnHT;

	}

	/**
	 * Exact-match query made of the select, getOQLWhere and the empty order by. Example: a data
	 * object with only id 5 yields " SELECT o  FROM   es.calteto.belcorp.mso.MsgMetacData o  WHERE
	 * o.id=$1" with parameters [5]; remove uses this to reload a record by key.
	 */
	public Hashtable getOQL(MsgMetacData msgMetacData) {
	StringBuffer theOQL = new StringBuffer();
	theOQL.append(getOQLSelect());

	Hashtable oqlWhereHT = getOQLWhere(msgMetacData);
	theOQL.append((String)oqlWhereHT.get("oql"));
	Vector parameters = (Vector)oqlWhereHT.get("parameters");

	theOQL.append(getOQLOrderBy());

	Hashtable returnHT = new Hashtable();
	returnHT.put("oql", theOQL.toString());
	returnHT.put("parameters", parameters);
	return returnHT;
	}
	/**
	 * Range query without localization, built from the two-argument getOQLWhereFromTo.
	 */
	public Hashtable getOQL(MsgMetacData msgMetacDataFrom, MsgMetacData msgMetacDataTo) {
	StringBuffer theOQL = new StringBuffer();
	theOQL.append(getOQLSelect());

	Hashtable oqlWhereHT = getOQLWhereFromTo(msgMetacDataFrom,msgMetacDataTo);
	theOQL.append((String)oqlWhereHT.get("oql"));
	Vector parameters = (Vector)oqlWhereHT.get("parameters");

	theOQL.append(getOQLOrderBy());

	Hashtable returnHT = new Hashtable();
	returnHT.put("oql", theOQL.toString());
	returnHT.put("parameters", parameters);
	return returnHT;
	}

	/**
	 * Defaults structural security to true.
	 */
	public Hashtable getOQL(MsgMetacData msgMetacDataFrom, MsgMetacData msgMetacDataTo, HashMap userProperties) throws RemoteException, MareException {
	return getOQL(msgMetacDataFrom, msgMetacDataTo, userProperties, true); 
	}
	
	/**
	 * Range query with localization: the clause built from the from object's description is
	 * appended after the where clause. Its ids are written into the text, so the parameters Vector
	 * holds only the where clause's values and the placeholder numbering is unaffected.
	 */
	public Hashtable getOQL(MsgMetacData msgMetacDataFrom, MsgMetacData msgMetacDataTo, HashMap userProperties, boolean applyStructuralSecurity) throws RemoteException, MareException {
		StringBuffer theOQL = new StringBuffer();
		theOQL.append(getOQLSelect());

		Hashtable oqlWhereHT = getOQLWhereFromTo(msgMetacDataFrom, msgMetacDataTo, userProperties);
		theOQL.append((String)oqlWhereHT.get("oql"));
		Vector parameters = (Vector)oqlWhereHT.get("parameters");

		//Localizacion
		String localizationClause = getLocalizationClause(userProperties,msgMetacDataFrom);
		// A blank clause (" ") adds nothing. Otherwise the connector depends on whether WHERE is
		// already present: with no range filters the text ends in " WHERE  o.id IN LIST(3, 8) ",
		// and with filters the clause is joined by AND.
		if (!localizationClause.trim().equals("")) {
			if(theOQL.toString().indexOf(" WHERE ") != -1)
				theOQL.append(" AND ");
			else
				theOQL.append(" WHERE ");
			theOQL.append(localizationClause);
		}
				
		theOQL.append(getOQLOrderBy());

		Hashtable returnHT = new Hashtable();
		returnHT.put("oql", theOQL.toString());
		returnHT.put("parameters", parameters);
		return returnHT;
	}
	
	/**
	 * Turns a list of numeric values into an IN LIST condition that also accepts an undefined
	 * attribute. Example: values [3, 5] and attribute "x" give "( o.x IN LIST (3, 5 ) or
	 * is_undefined (o.x) )". Each value is reduced with intValue before being written into the
	 * text, and an empty list yields only the undefined test.
	 */
	protected String getSingleSecurityClause(Vector securityValues, String attributeName) {
		if(securityValues.size() != 0) {
			String valuesIn = "";
			for(Iterator i = securityValues.iterator();i.hasNext(); ) {
				valuesIn += ((Number)i.next()).intValue();
				if(i.hasNext()) 
					valuesIn+= ", ";
			}
			return "( o."+attributeName+" IN LIST ("+valuesIn+" ) or is_undefined (o."+attributeName+") )";
		} else {
			return " is_undefined("+attributeName+")";
		}
		
	}
	
	
	// El cálculo de la cláusula para LOCALIZATION es genérico ... 
	protected String getLocalizationClause(HashMap userProperties, MsgMetacData entity) throws RemoteException, MareException {

		// With a non-blank description, looks up in GEN_I18N_SICC the ids whose attribute 1 text,
		// in the user's language, matches the trimmed description as a LIKE pattern. No match
		// gives " 0 = 1 ", matches give " o.id IN LIST(...) ", and no description filter gives "
		// ".
		try {
			
			// Keyed and valued by id, so an id returned by several rows appears only once in the
			// list.
			Hashtable oIds = new Hashtable();
			boolean computeOIds = true;
			boolean noHayRegistrosIncluidos=false;
			Vector localizationResults = null;

			// Plain JDBC through the MareMii service, separate from the caller's Castor Database.
			DBService db = (DBService)MareMii.getService(new MareTopic("JDBCService"));
			
			// Buscamos los OIDs cuya descripción localizada coincide con el filtro
			Vector utilParams = new Vector();
			if((entity.getDescripcion() != null && !entity.getDescripcion().trim().equals("")) && computeOIds==true) {
				utilParams.add("MSG_METAC");
				utilParams.add(new Long(1));
				// The language value is passed as the property holds it; a missing "Idioma"
				// property throws, and the error is wrapped as a RemoteException below.
				utilParams.add(((Property)userProperties.get("Idioma")).getValue());
				utilParams.add(entity.getDescripcion().trim());						   																			

				IRecordSet descripcion_rs = db.executePreparedQuery("SELECT VAL_OID from GEN_I18N_SICC where ATTR_ENTI = ? AND ATTR_NUM_ATRI = ? AND IDIO_OID_IDIO = ? AND VAL_I18N LIKE ?", utilParams);
				
				// Column 0 is VAL_OID, the record ids whose translation matched.
				localizationResults = descripcion_rs.getColumn(0);
				if(localizationResults.size() == 0) {
					noHayRegistrosIncluidos=true;
				} else {
					// Nos guardamos los resultados
					for(int i=0; i < localizationResults.size(); i++) {
						Number oId = (Number)localizationResults.get(i);
						oIds.put(new Long(oId.longValue()), new Long(oId.longValue()));
					}
					
				}
				
			}
			
			// Sin coincidencias, la consulta no debe devolver nada
			if((noHayRegistrosIncluidos)) {
				// query() looks for this exact text and returns an empty result without running
				// the OQL.
				return " 0 = 1 ";
			}
			
			
			// With no description filter, oIds stays empty and the blank clause tells getOQL to
			// add nothing.
			if(oIds.size() == 0) {
				return " ";
			} else {
				StringBuffer clause = new StringBuffer(" o.id IN LIST(");
				// The ids follow Hashtable iteration order, which carries no meaning; ids 8 and 3
				// may come out as " o.id IN LIST(8, 3) ".
				for(Iterator iterator = oIds.entrySet().iterator();iterator.hasNext(); ) {
					Map.Entry entry = (Map.Entry)iterator.next();
					clause.append(((Long)entry.getValue()).intValue());
					if(iterator.hasNext()) 
						clause.append(", ");
				}
				clause.append(") ");
				return clause.toString();
			}
		} catch(MareException mm) {
			throw mm;
			
		} catch(Exception e) {
				// Wraps the error with the cause's message rather than the class name used by the
				// other methods.
				throw new RemoteException(e.getMessage(),e);
		}
	}
}
