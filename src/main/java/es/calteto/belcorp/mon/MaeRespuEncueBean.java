/*
 * Stores, updates, deletes and searches MaeRespuEncueData rows through a Castor JDO Database, and
 * keeps their multilanguage labels in GenDetaSicc rows keyed by the entity name "MAE_RESPU_ENCUE"
 * and the row id. Before a write, linked objects such as the question (MaePreguEncueData) and a
 * label's language are replaced by objects loaded in the same Database. A search builds OQL in
 * this order: getOQLSelect, a range WHERE part, a structural security clause from JDBC lookups, a
 * localization clause that matches the description in the user's language, and getOQLOrderBy. It
 * then pages through the rows and fills in each one's description and question. Each database
 * method opens its own Database and closes it in finally, and each helper bean is fetched by name
 * and removed after use.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.GenDetaSiccData;
import es.calteto.belcorp.mso.GenDetaSiccWithDefaultData;
import es.calteto.belcorp.mso.MaePreguEncueData;
import es.calteto.belcorp.mso.MaeRespuEncueData;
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

import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.exolab.castor.jdo.Database;

/**
 * Declares no fields, so every method works only from its arguments and the Database or helper
 * beans it gets during that call.
 */
public class MaeRespuEncueBean implements SessionBean {

    /**
     * Health probe that prints the bean class name to standard output and returns a fixed message
     * naming the class, without touching the database.
     */
    public String test() throws RemoteException{ 
        System.out.println("EJB "+getClass().getName()+" llamado");
        return "El ejb "+getClass().getName()+" funciona correctamente";
    }

   /* #lproceso#
    * 
    * Este método ejecuta el insert a la base de datos
    */
    public Hashtable create(MaeRespuEncueData maeRespuEncue, HashMap userProperties) throws RemoteException, MareException {
        // Returns the Hashtable from mmgGetPrimaryKey. The labelled overload reads its "id" entry
        // to link labels to the new row.
        Database db = null;
        try {
            db = JDOUtils.getDatabase();

            Hashtable mmgPKs;

           // The caller's question object is swapped for the row that MaePreguEncueBean's OQL
           // finds in this Database, taking only the first result. An empty result makes
           // elementAt(0) throw, and the call fails as a RemoteException.
           if (maeRespuEncue.getPrenOidPreg() != null) {
                MaePreguEncue mmgEntityRef = (MaePreguEncue)EJBUtils.getEJB("MaePreguEncueBean");
                Hashtable mmg_oqlHT = mmgEntityRef.getOQL(maeRespuEncue.getPrenOidPreg());
                // The helper bean only supplies the OQL text and parameters and is removed at
                // once. The query itself runs on this method's Database.
                mmgEntityRef.remove();
                Vector mmg_VEntities = JDOUtils.query(db, (String)mmg_oqlHT.get("oql"), (Vector)mmg_oqlHT.get("parameters"), null);
                maeRespuEncue.setPrenOidPreg ((MaePreguEncueData)mmg_VEntities.elementAt(0));
            }

            // Persists the response with the resolved question. Key generation and the returned
            // key come from mmgGetPrimaryKey after this call.
            db.create(maeRespuEncue);

            mmgPKs = maeRespuEncue.mmgGetPrimaryKey();

            return mmgPKs;
        } catch (MareException mmgEx) {
            // MareException passes through unchanged. Any other failure is wrapped in a
            // RemoteException that carries the class name, and most methods here repeat this
            // pattern.
            throw mmgEx;
        } catch (Exception mmgEx) {
            throw new RemoteException(getClass().getName(), mmgEx);
        } finally {
            // Runs on success and on failure. An exception thrown while closing replaces any
            // exception already propagating, because it is thrown from finally.
            try {
                if (db != null) {
                    db.close();
                    db = null;
                }
            } catch (Exception mmgEx) {
                throw new RemoteException(getClass().getName(), mmgEx);
            }
        }
    }

   /* #lproceso#
    * 
    * Este método ejecuta el insert a la base de datos
    */
    public Hashtable create(MaeRespuEncueData maeRespuEncue, Vector mmgLabels, HashMap userProperties) throws RemoteException, MareException {
        // The entity goes through the two-argument overload, whose Database is closed before the
        // loop starts. Each label is then written by a separate GenDetaSiccBean call, not inside
        // that Database.
        Hashtable mmgPKs = create(maeRespuEncue, userProperties);
        try {
            for (int mmgi = 0; mmgi < mmgLabels.size(); mmgi++) {
                GenDetaSiccData mmgGenDetaSiccData = (GenDetaSiccData)mmgLabels.elementAt(mmgi);
                // Each label gets the new row's "id" from the returned key. If the key has no "id"
                // entry, the label gets a null entity key.
                mmgGenDetaSiccData.setEntiPk((Long)mmgPKs.get("id"));
                // A fresh GenDetaSiccBean is fetched and removed for each label, so N labels cost
                // N bean lookups.
                GenDetaSicc mmgGenDetaSicc = (GenDetaSicc)EJBUtils.getEJB("GenDetaSiccBean");
                mmgGenDetaSicc.create(mmgGenDetaSiccData, userProperties);
                mmgGenDetaSicc.remove();
            }
            return mmgPKs;
        } catch (MareException mmgEx) {
            throw mmgEx;
        } catch (Exception mmgEx) {
            throw new RemoteException(getClass().getName(), mmgEx);
        }
    }

   /* #lproceso#
    * 
    * Este método ejecuta la actualizacion en la base de datos
    */
    public void update(MaeRespuEncueData maeRespuEncue) throws RemoteException, MareException {
        try {
            // Updates the entity as given, without re-resolving its question link the way create
            // does.
            JDOUtils.update(maeRespuEncue);
        } catch (MareException mmgEx) {
            throw mmgEx;
        } catch (Exception mmgEx) {
            throw new RemoteException(getClass().getName(), mmgEx);
        }
    }

   /* #lproceso#
    * 
    * Este método ejecuta la actualizacion de la entidad y de sus etiquetas multilenguaje en la base de datos
    */
    public void update(MaeRespuEncueData maeRespuEncue, Vector mmgLabels) throws RemoteException, MareException {
        Database db = null;
    // The key is read before the try block, so a null argument throws NullPointerException
    // unwrapped instead of a RemoteException.
    Hashtable mmgPrimaryKey = maeRespuEncue.mmgGetPrimaryKey();

        try {
            db = JDOUtils.getDatabase();

            // The entity update and every label change below share this Database, which is closed
            // once in finally.
            JDOUtils.update(maeRespuEncue, db);
            
            // Etiquetas multilenguaje actualmente guardadas para la entidad
            GenDetaSiccData mmgGenDetaSiccData = new GenDetaSiccData();
            // The probe sets only the entity name and this row's id. Those are the filters handed
            // to GenDetaSiccBean's OQL to fetch the labels already stored for the row.
            mmgGenDetaSiccData.setEnti("MAE_RESPU_ENCUE");
            mmgGenDetaSiccData.setEntiPk(maeRespuEncue.getId());


            GenDetaSicc mmgGenDetaSicc = (GenDetaSicc)EJBUtils.getEJB("GenDetaSiccBean");
            Hashtable mmgOqlHT = mmgGenDetaSicc.getOQL(mmgGenDetaSiccData);
            mmgGenDetaSicc.remove();
            Vector mmgGenDetasSicc = JDOUtils.query(db, (String)mmgOqlHT.get("oql"), (Vector)mmgOqlHT.get("parameters"));
            
            // Crea las etiquetas nuevas y actualiza el texto de las existentes
            for (int mmgi = 0; mmgi < mmgLabels.size(); mmgi++) {
                GenDetaSiccData mmgLabel = (GenDetaSiccData)mmgLabels.elementAt(mmgi);
                // Incoming labels are forced onto this row's id before matching, so a label that
                // arrives with another entity key is still compared with this row's stored labels.
                mmgLabel.setEntiPk((Long)mmgPrimaryKey.get("id"));
                
                // The language is replaced by the SegIdiomData loaded in this Database, so the
                // equals test below and any created label use that loaded language. An unknown
                // language makes elementAt(0) throw.
                SegIdiom mmgIdioma = (SegIdiom)EJBUtils.getEJB("SegIdiomBean");
                Hashtable mmgIdiomaOqlHT = mmgIdioma.getOQL(mmgLabel.getIdioOidIdio());
                mmgIdioma.remove();
                Vector mmgIdiomaVO = JDOUtils.query(db, (String)mmgIdiomaOqlHT.get("oql"), (Vector)mmgIdiomaOqlHT.get("parameters"));
                mmgLabel.setIdioOidIdio(((SegIdiomData)mmgIdiomaVO.elementAt(0)));
                
                
                // A stored label matches when attribute, entity name, entity id and language are
                // all equal under equals. If there are duplicates, the first stored match wins and
                // mmgLabelBd is left pointing at it.
                boolean mmgExiste = false;
                GenDetaSiccData mmgLabelBd = null;
                for (int mmgj = 0; mmgj < mmgGenDetasSicc.size(); mmgj++) {
                    mmgLabelBd = (GenDetaSiccData)mmgGenDetasSicc.elementAt(mmgj);
                    if (mmgLabelBd.getAtri().equals(mmgLabel.getAtri()) &&
                        mmgLabelBd.getEnti().equals(mmgLabel.getEnti()) &&
                        mmgLabelBd.getEntiPk().equals(mmgLabel.getEntiPk()) &&
                        mmgLabelBd.getIdioOidIdio().equals(mmgLabel.getIdioOidIdio())
                    ){
                        mmgExiste = true;
                        break;
                    }
                }
                // A new combination is created. For a match, only the text is copied onto the
                // loaded stored row, and no separate update call is made for it.
                if (!mmgExiste) {
                    db.create(mmgLabel);
                } else {
                    mmgLabelBd.setDeta(mmgLabel.getDeta());
                }
            }

            // Borra las etiquetas guardadas que ya no se reciben
            for (int mmgi = 0; mmgi < mmgGenDetasSicc.size(); mmgi++) {
                // The second pass removes stored labels that no incoming label matches. For
                // example, stored languages 1 and 2 with incoming 1 and 3 update 1, create 3 and
                // remove 2. Label 3 is absent from mmgGenDetasSicc because that list was read
                // before the first pass.
                GenDetaSiccData mmgLabelBd = (GenDetaSiccData)mmgGenDetasSicc.elementAt(mmgi);
                boolean mmgExiste = false;
                for (int mmgj = 0; mmgj < mmgLabels.size(); mmgj++) {
                    GenDetaSiccData mmgLabel = (GenDetaSiccData)mmgLabels.elementAt(mmgj);
                    // Setting the id again repeats what the first loop already did for the same
                    // label objects, so it changes nothing.
                    mmgLabel.setEntiPk((Long)mmgPrimaryKey.get("id"));
                    if (mmgLabelBd.getAtri().equals(mmgLabel.getAtri()) &&
                        mmgLabelBd.getEnti().equals(mmgLabel.getEnti()) &&
                        mmgLabelBd.getEntiPk().equals(mmgLabel.getEntiPk()) &&
                        mmgLabelBd.getIdioOidIdio().equals(mmgLabel.getIdioOidIdio())
                    ){
                        mmgExiste = true;
                        break;
                    }
                }
                if (!mmgExiste) {
                    db.remove(mmgLabelBd);
                }
            }
            
        } catch (MareException mmgEx) {
            throw mmgEx;
        } catch (Exception mmgEx) {
            throw new RemoteException(getClass().getName(), mmgEx);
        } finally {
            try {
                if (db != null) {
                    db.close();
                    db = null;
                }
            } catch (Exception mmgEx) {
                throw new RemoteException(getClass().getName(), mmgEx);
            }
        }
    }

   /* #lproceso#
    * 
    * Este método ejecuta la eliminacion de entidades en la base de datos
    */
    public void remove(MaeRespuEncueData maeRespuEncue) throws RemoteException, MareException {
        // Removes the row's labels first and then the row itself, all within this Database.
        Database db = null;
        try {
            db = JDOUtils.getDatabase();
            
            
GenDetaSiccData mmgGenDetaSiccData;
GenDetaSicc mmgGenDetaSicc;
Hashtable mmgOqlHT;
Vector mmgGenDetasSicc;

            // Elimina las etiquetas multilenguaje asociadas a la entidad
            mmgGenDetaSiccData = new GenDetaSiccData();
            // Same probe as in update: entity name plus this row's id select the labels to delete.
            mmgGenDetaSiccData.setEnti("MAE_RESPU_ENCUE");
            mmgGenDetaSiccData.setEntiPk(maeRespuEncue.getId());

            mmgGenDetaSicc = (GenDetaSicc)EJBUtils.getEJB("GenDetaSiccBean");
            mmgOqlHT = mmgGenDetaSicc.getOQL(mmgGenDetaSiccData);
            mmgGenDetaSicc.remove();
            mmgGenDetasSicc = JDOUtils.query(db, (String)mmgOqlHT.get("oql"), (Vector)mmgOqlHT.get("parameters"));
        
            // Every label found is removed. If there are none, the loop is skipped and the entity
            // is still removed.
            for (int mmgi = 0; mmgi < mmgGenDetasSicc.size(); mmgi++) {
                mmgGenDetaSiccData = (GenDetaSiccData)mmgGenDetasSicc.elementAt(mmgi);
                db.remove(mmgGenDetaSiccData);
            }
            // A blank data object that carries only the key makes getOQL filter on the key alone.
            // The caller's object would also add filters for question, code and weight if those
            // were set.
            Hashtable mmgPrimaryKey = maeRespuEncue.mmgGetPrimaryKey();
            maeRespuEncue = new MaeRespuEncueData();
            maeRespuEncue.mmgSetPrimaryKey(mmgPrimaryKey);
            Hashtable mmg_oqlHT = getOQL(maeRespuEncue);
            Vector mmg_VEntities = JDOUtils.query(db, (String)mmg_oqlHT.get("oql"), (Vector)mmg_oqlHT.get("parameters"));
            // The row is removed as loaded in this Database. If no row has that key, elementAt(0)
            // throws and the call ends in RemoteException.
            MaeRespuEncueData mmgLoadedEntity = (MaeRespuEncueData)mmg_VEntities.elementAt(0);

            db.remove(mmgLoadedEntity);
        } catch (MareException mmgEx) {
            throw mmgEx;
        } catch (Exception mmgEx) {
            throw new RemoteException(getClass().getName(), mmgEx);
        } finally {
            try {
                if (db != null) {
                    db.close();
                    db = null;
                }
            } catch (Exception mmgEx) {
                throw new RemoteException(getClass().getName(), mmgEx);
            }
        }
    }

   /* #lproceso#
    * 
    * Este método ejecuta la eliminacion de un arreglo de entidades en la base de datos
    */
    public void remove(Vector entities) throws RemoteException, MareException {
        // Removes the elements in order, each through its own remove call and Database. A failure
        // stops the loop, and later elements are not attempted.
        for (int mmgi = 0; mmgi < entities.size(); mmgi++) {
            MaeRespuEncueData entity = (MaeRespuEncueData)entities.elementAt(mmgi);
            remove(entity);
        }
    }

   /* #lproceso#
    * 
    * Este método ejecuta el query a la base de datos
    */
    public Vector query(MaeRespuEncueData maeRespuEncueFrom, MaeRespuEncueData maeRespuEncueTo, HashMap userProperties) throws RemoteException, MareException {
        // Uses page 1, page size Integer.MAX_VALUE and structural security on.
        return query(maeRespuEncueFrom, maeRespuEncueTo, userProperties, 1, Integer.MAX_VALUE);
    }

   /* #lproceso#
    * 
    * Este método ejecuta el query a la base de datos
    */
    public Vector query(MaeRespuEncueData maeRespuEncueFrom, MaeRespuEncueData maeRespuEncueTo, HashMap userProperties, Boolean applyStructuralSecurity) throws RemoteException, MareException {
		// A null flag counts as true, so security is left off only when Boolean.FALSE is passed
		// explicitly.
		return query(maeRespuEncueFrom, maeRespuEncueTo, userProperties, 1, Integer.MAX_VALUE, (applyStructuralSecurity == null)?true:applyStructuralSecurity.booleanValue());
	}

   /* #lproceso#
    * 
    * Este método ejecuta el query a la base de datos
    */
    public Vector query(MaeRespuEncueData maeRespuEncueFrom, MaeRespuEncueData maeRespuEncueTo, HashMap userProperties, int pageCount, int pageSize) throws RemoteException, MareException {
        // Turns structural security on and forwards the paging values unchanged.
        return query(maeRespuEncueFrom, maeRespuEncueTo, userProperties, pageCount, pageSize, true);
    }

   /* #lproceso#
    * 
    * Este método ejecuta el query a la base de datos
    */
    public Vector query(MaeRespuEncueData maeRespuEncueFrom, MaeRespuEncueData maeRespuEncueTo, HashMap userProperties, int pageCount, int pageSize, boolean applyStructuralSecurity) throws RemoteException, MareException {
        // Every other query overload ends here. Equal From and To values become an exact match and
        // differing values become a range, as built by getOQLWhereFromTo.
        Vector mmg_VEntities = null;
        Database db = null;
        try {
            db = JDOUtils.getDatabase();
            
            Hashtable mmg_oqlHT = getOQL(maeRespuEncueFrom, maeRespuEncueTo, userProperties, applyStructuralSecurity);
            // La clausula de localizacion devuelve "0 = 1" cuando ninguna descripcion coincide
            if (((String)mmg_oqlHT.get("oql")).indexOf("0 = 1") != -1) {
              // The marker can come from the security clause as well as the localization clause.
              // In either case an empty Vector is returned without reading any rows.
              return new Vector();
            }
            // Paging and userProperties go to JDOUtils.query. Each returned row is then enriched
            // and copied into a new Vector.
            mmg_VEntities = JDOUtils.query(db, (String)mmg_oqlHT.get("oql"), (Vector)mmg_oqlHT.get("parameters"), userProperties, pageCount, pageSize);
            Vector mmg_realVEntities = new Vector();

	GenDetaSiccWithDefault jdoMaeRespuEncueGenDetaSiccWithDefaultRef;
	GenDetaSiccWithDefaultData jdoMaeRespuEncueGenDetaSiccWithDefaultProp;
	Vector jdoMaeRespuEncueGenDetaSiccWithDefaultVResultado;
	Property idioma;
	SegIdiomData jdoMaeRespuEncueGenDetaSiccWithDefaultIdioma;


            for (int mmgi = 0; mmgi < mmg_VEntities.size(); mmgi++) {
                // The From parameter is reused as the loop variable, so after this point it holds
                // the current loaded row and no longer the caller's lower bound.
                maeRespuEncueFrom = (MaeRespuEncueData)mmg_VEntities.elementAt(mmgi);
                
                
                
        // A GenDetaSiccWithDefaultBean is fetched for each row and removed after its single query.
        jdoMaeRespuEncueGenDetaSiccWithDefaultRef = (GenDetaSiccWithDefault)EJBUtils.getEJB("GenDetaSiccWithDefaultBean");
        {
            jdoMaeRespuEncueGenDetaSiccWithDefaultProp = new GenDetaSiccWithDefaultData();
            // Attribute 1 is the same ATTR_NUM_ATRI value that getLocalizationClause searches, so
            // showing and searching descriptions use the same attribute number.
            jdoMaeRespuEncueGenDetaSiccWithDefaultProp.setAtri(new Long("1"));
            jdoMaeRespuEncueGenDetaSiccWithDefaultProp.setEnti("MAE_RESPU_ENCUE");
            jdoMaeRespuEncueGenDetaSiccWithDefaultProp.setEntiPk(maeRespuEncueFrom.getId());
            
            
	    // userProperties must hold "Idioma" as a Property whose value is a numeric String. A
	    // missing one throws NullPointerException and a non-numeric one throws
	    // NumberFormatException, and both surface as RemoteException.
	    idioma = (Property)userProperties.get("Idioma");
 	    jdoMaeRespuEncueGenDetaSiccWithDefaultIdioma = new SegIdiomData();
            jdoMaeRespuEncueGenDetaSiccWithDefaultIdioma.setId(new Long((String)idioma.getValue()));
            jdoMaeRespuEncueGenDetaSiccWithDefaultProp.setIdioOidIdio(jdoMaeRespuEncueGenDetaSiccWithDefaultIdioma);
				
						
            // The same object is passed as both bounds. In this class's own getOQLWhereFromTo,
            // equal bounds produce equality tests rather than a range.
            jdoMaeRespuEncueGenDetaSiccWithDefaultVResultado = jdoMaeRespuEncueGenDetaSiccWithDefaultRef.query(jdoMaeRespuEncueGenDetaSiccWithDefaultProp, jdoMaeRespuEncueGenDetaSiccWithDefaultProp, userProperties);
            // With no label found, the description stays as it was loaded. Otherwise the first
            // result's text is used.
            if(jdoMaeRespuEncueGenDetaSiccWithDefaultVResultado.size() > 0 ){
                maeRespuEncueFrom.setDescripcion(((GenDetaSiccWithDefaultData)jdoMaeRespuEncueGenDetaSiccWithDefaultVResultado.elementAt(0)).getDeta());
            }
            jdoMaeRespuEncueGenDetaSiccWithDefaultRef.remove();
            jdoMaeRespuEncueGenDetaSiccWithDefaultVResultado=null;

        }                
                
                // The description is set before cloning so the copy carries it. The question below
                // is set only on the copy, and the loaded JDO row is not given the queried
                // question.
                MaeRespuEncueData mmg_entity = (MaeRespuEncueData)maeRespuEncueFrom.clone();

		
		        // Rows without a question skip the nested query. The nested query reuses the same
		        // security flag, and if it returns nothing, setPrenOidPreg is not called on the
		        // copy.
		        if (maeRespuEncueFrom.getPrenOidPreg () != null ) {
            
            MaePreguEncue mmg_Ref= (MaePreguEncue)EJBUtils.getEJB("MaePreguEncueBean");
            Vector mmg_vResult = mmg_Ref.query (maeRespuEncueFrom.getPrenOidPreg (), maeRespuEncueFrom.getPrenOidPreg (), userProperties, new Boolean(applyStructuralSecurity));
            mmg_Ref.remove();
            
            if ( mmg_vResult.size() > 0 ) {
                mmg_entity.setPrenOidPreg ((MaePreguEncueData)mmg_vResult.elementAt(0));
            }
            
        }
        

                
                mmg_realVEntities.add(mmg_entity);
            }
            mmg_VEntities = mmg_realVEntities;
        } catch (MareException mmgEx) {
            throw mmgEx;
        } catch (Exception mmgEx) {
            throw new RemoteException(getClass().getName(), mmgEx);
        } finally {
            try {
                if (db != null) {
                    db.close();
                    db = null;
                }
            } catch (Exception mmgEx) {
                throw new RemoteException(getClass().getName(), mmgEx);
            }
        }
        // Reached after finally, so the Database is already closed when the caller receives the
        // copies.
        return mmg_VEntities;
    }

   /* #lproceso#
    * 
    * Este método ejecuta el query a la base de datos
    */
    public Vector query(MaeRespuEncueData maeRespuEncueFrom, MaeRespuEncueData maeRespuEncueTo, HashMap userProperties, Integer pageCount, Integer pageSize) throws RemoteException, MareException {
        // Null paging arguments fall back to page 1 and size Integer.MAX_VALUE, the same defaults
        // as the three-argument overload, and structural security stays on.
        if (pageCount == null) {
			pageCount = new Integer(1);
		}
        if (pageSize == null) {
			pageSize = new Integer(Integer.MAX_VALUE);
        }
        return query(maeRespuEncueFrom, maeRespuEncueTo, userProperties, pageCount.intValue(), pageSize.intValue());
    }

   /* #lproceso#
    * 
    * Este método ejecuta el query a la base de datos
    */
    public Vector query(MaeRespuEncueData maeRespuEncueFrom, MaeRespuEncueData maeRespuEncueTo, HashMap userProperties, Integer pageCount, Integer pageSize, Boolean applyStructuralSecurity) throws RemoteException, MareException {
        // Same null defaults as the previous overload. A null security flag also counts as true.
        if (pageCount == null) {
			pageCount = new Integer(1);
		}
        if (pageSize == null) {
			pageSize = new Integer(Integer.MAX_VALUE);
		}
        return query(maeRespuEncueFrom, maeRespuEncueTo, userProperties, pageCount.intValue(), pageSize.intValue(), (applyStructuralSecurity == null)?true:applyStructuralSecurity.booleanValue());
    }

    
    public MaeRespuEncueBean() {
    }
    
    /**
     * Container lifecycle callbacks are empty because the bean holds no fields or resources
     * between calls.
     */
    public void ejbActivate() throws RemoteException {}
    public void ejbCreate() throws RemoteException {}
    public void ejbPassivate() throws RemoteException {}
    public void ejbRemove() throws RemoteException {}
    public void setSessionContext(SessionContext ctx) throws RemoteException {}
    
   /* #lproceso#
    * 
    * Este método construye la parte SELECT de la consulta OQL
    */
    public String getOQLSelect() {
        // Selects whole MaeRespuEncueData objects under the alias o, which every WHERE, security
        // and localization fragment here refers to.
        StringBuffer mmgOql = new StringBuffer();
        mmgOql.append(" SELECT o ");
        mmgOql.append(" FROM   es.calteto.belcorp.mso.MaeRespuEncueData o ");
        return mmgOql.toString();
    }

   /* #lproceso#
    * 
    * Este método construye la parte ORDER BY de la consulta OQL
    */
    public String getOQLOrderBy() {
        // Returns an empty string. Every getOQL overload appends it last, so an ORDER BY returned
        // here would apply to all of them.
        StringBuffer mmgOql = new StringBuffer();
        return mmgOql.toString();
    }
    
   /* #lproceso#
    * 
    * Este método construye la clausula WHERE de la consulta OQL
    */
    public Hashtable getOQLWhere(MaeRespuEncueData one) {
        // Adds one equality test for each non-null field of one and numbers the positional
        // parameters $1, $2 and so on in the order they are appended, so the Vector lines up with
        // them. For example, null id, a question set and codResp "A%" give " WHERE
        // o.prenOidPreg=$1 AND o.codResp LIKE $2" with parameters [question, "A%"].
        StringBuffer mmgOql = new StringBuffer();
        Vector mmgParameters = new Vector();
        boolean mmgWhereUsed = false;
        int nparam = 1;
        if (one.getId() != null) {
            mmgOql.append(mmgWhereUsed ? " AND " : " WHERE ");
            mmgWhereUsed = true;
            mmgOql.append("o.id=$" + nparam);
            mmgParameters.add(one.getId());
            nparam++;
        }
        if (one.getPrenOidPreg() != null) {
            mmgOql.append(mmgWhereUsed ? " AND " : " WHERE ");
            mmgWhereUsed = true;
            mmgOql.append("o.prenOidPreg=$" + nparam);
            mmgParameters.add(one.getPrenOidPreg());
            nparam++;
        }
        // codResp is compared with LIKE, so SQL-style wildcards in the value act as a pattern. An
        // empty string adds no filter.
        if (one.getCodResp() != null && (!one.getCodResp().equals(""))) {
            mmgOql.append(mmgWhereUsed ? " AND " : " WHERE ");
            mmgWhereUsed = true;
            mmgOql.append("o.codResp LIKE $" + nparam);
            mmgParameters.add(one.getCodResp());
            nparam++;
        }
        if (one.getValPeso() != null) {
            mmgOql.append(mmgWhereUsed ? " AND " : " WHERE ");
            mmgWhereUsed = true;
            mmgOql.append("o.valPeso=$" + nparam);
            mmgParameters.add(one.getValPeso());
            nparam++;
        }
        // When every field is null, the clause is empty and there are no parameters, so the query
        // selects every row.
        Hashtable mmgOqlWhereHT = new Hashtable();
        mmgOqlWhereHT.put("oql", mmgOql.toString());
        mmgOqlWhereHT.put("parameters", mmgParameters);
        return mmgOqlWhereHT;
    }

   /* #lproceso#
    * 
    * Este método construye la clausula WHERE de rango de la consulta OQL
    */
    public Hashtable getOQLWhereFromTo(MaeRespuEncueData one, MaeRespuEncueData another) {
        // For each field, equal non-null bounds give an equality test. Otherwise a set lower bound
        // adds >= and a set upper bound adds <=, and a null bound leaves that side open. For
        // example, id 10 to 20 gives " WHERE o.id>=$1 AND o.id<=$2" with [10, 20], while 10 to 10
        // gives " WHERE o.id = $1" with [10].
        StringBuffer mmgOql = new StringBuffer();
        Vector mmgParameters = new Vector();
        boolean mmgWhereUsed = false;
        int nparam = 1;
        if (one.getId() != null && another.getId() != null && one.getId().equals(another.getId())) {
            if (one.getId() != null) {
                mmgOql.append(mmgWhereUsed ? " AND " : " WHERE ");
                mmgWhereUsed = true;
                mmgOql.append("o.id = $" + nparam);
                nparam++;
                mmgParameters.add(one.getId());
            }
        } else {
            if (one.getId() != null) {
                mmgOql.append(mmgWhereUsed ? " AND " : " WHERE ");
                mmgWhereUsed = true;
                mmgOql.append("o.id>=$" + nparam);
                nparam++;
                mmgParameters.add(one.getId());
            }
            if (another.getId() != null) {
                mmgOql.append(mmgWhereUsed ? " AND " : " WHERE ");
                mmgWhereUsed = true;
                mmgOql.append("o.id<=$" + nparam);
                nparam++;
                mmgParameters.add(another.getId());
            }
        }
        // Equality of the question bounds uses MaePreguEncueData.equals. Two objects that equals
        // does not match therefore take the >= and <= branch.
        if (one.getPrenOidPreg() != null && another.getPrenOidPreg() != null && one.getPrenOidPreg().equals(another.getPrenOidPreg())) {
            if (one.getPrenOidPreg() != null) {
                mmgOql.append(mmgWhereUsed ? " AND " : " WHERE ");
                mmgWhereUsed = true;
                mmgOql.append("o.prenOidPreg = $" + nparam);
                nparam++;
                mmgParameters.add(one.getPrenOidPreg());
            }
        } else {
            if (one.getPrenOidPreg() != null) {
                mmgOql.append(mmgWhereUsed ? " AND " : " WHERE ");
                mmgWhereUsed = true;
                mmgOql.append("o.prenOidPreg>=$" + nparam);
                nparam++;
                mmgParameters.add(one.getPrenOidPreg());
            }
            if (another.getPrenOidPreg() != null) {
                mmgOql.append(mmgWhereUsed ? " AND " : " WHERE ");
                mmgWhereUsed = true;
                mmgOql.append("o.prenOidPreg<=$" + nparam);
                nparam++;
                mmgParameters.add(another.getPrenOidPreg());
            }
        }
        // codResp never becomes a range. Differing bounds each add their own LIKE test, so a row
        // must match both patterns, for example o.codResp LIKE $n AND o.codResp LIKE $n+1.
        if (one.getCodResp() != null && another.getCodResp() != null && one.getCodResp().equals(another.getCodResp())) {
            if (one.getCodResp() != null && (!one.getCodResp().equals(""))) {
                mmgOql.append(mmgWhereUsed ? " AND " : " WHERE ");
                mmgWhereUsed = true;
                mmgOql.append("o.codResp LIKE $" + nparam);
                nparam++;
                mmgParameters.add(one.getCodResp());
            }
        } else {
            if (one.getCodResp() != null && (!one.getCodResp().equals(""))) {
                mmgOql.append(mmgWhereUsed ? " AND " : " WHERE ");
                mmgWhereUsed = true;
                mmgOql.append("o.codResp LIKE $" + nparam);
                nparam++;
                mmgParameters.add(one.getCodResp());
            }
            if (another.getCodResp() != null && (!another.getCodResp().equals(""))) {
                mmgOql.append(mmgWhereUsed ? " AND " : " WHERE ");
                mmgWhereUsed = true;
                mmgOql.append("o.codResp LIKE $" + nparam);
                nparam++;
                mmgParameters.add(another.getCodResp());
            }
        }
        // valPeso follows the same rules as id: equal bounds give =, and otherwise any set bound
        // gives >= or <=.
        if (one.getValPeso() != null && another.getValPeso() != null && one.getValPeso().equals(another.getValPeso())) {
            if (one.getValPeso() != null) {
                mmgOql.append(mmgWhereUsed ? " AND " : " WHERE ");
                mmgWhereUsed = true;
                mmgOql.append("o.valPeso = $" + nparam);
                nparam++;
                mmgParameters.add(one.getValPeso());
            }
        } else {
            if (one.getValPeso() != null) {
                mmgOql.append(mmgWhereUsed ? " AND " : " WHERE ");
                mmgWhereUsed = true;
                mmgOql.append("o.valPeso>=$" + nparam);
                nparam++;
                mmgParameters.add(one.getValPeso());
            }
            if (another.getValPeso() != null) {
                mmgOql.append(mmgWhereUsed ? " AND " : " WHERE ");
                mmgWhereUsed = true;
                mmgOql.append("o.valPeso<=$" + nparam);
                nparam++;
                mmgParameters.add(another.getValPeso());
            }
        }
        Hashtable mmgOqlWhereHT = new Hashtable();
        mmgOqlWhereHT.put("oql", mmgOql.toString());
        mmgOqlWhereHT.put("parameters", mmgParameters);
        return mmgOqlWhereHT;
    }

   /* #lproceso#
    * 
    * Este método construye la clausula WHERE de rango de la consulta OQL
    */
    public Hashtable getOQLWhereFromTo(MaeRespuEncueData one, MaeRespuEncueData another, HashMap userProperties) {
        // For the same bounds, produces the same clause text and parameter Vector as the
        // two-argument overload.
        StringBuffer mmgOql = new StringBuffer();
        Vector mmgParameters = new Vector();
        boolean mmgWhereUsed = false;
        int nparam = 1;
        if (one.getId() != null && another.getId() != null && one.getId().equals(another.getId())) {
            if (one.getId() != null) {
                mmgOql.append(mmgWhereUsed ? " AND " : " WHERE ");
                mmgWhereUsed = true;
                mmgOql.append("o.id = $" + nparam);
                nparam++;
                mmgParameters.add(one.getId());
            }
        } else {
            if (one.getId() != null) {
                mmgOql.append(mmgWhereUsed ? " AND " : " WHERE ");
                mmgWhereUsed = true;
                mmgOql.append("o.id>=$" + nparam);
                nparam++;
                mmgParameters.add(one.getId());
            }
            if (another.getId() != null) {
                mmgOql.append(mmgWhereUsed ? " AND " : " WHERE ");
                mmgWhereUsed = true;
                mmgOql.append("o.id<=$" + nparam);
                nparam++;
                mmgParameters.add(another.getId());
            }
        }
        if (one.getPrenOidPreg() != null && another.getPrenOidPreg() != null && one.getPrenOidPreg().equals(another.getPrenOidPreg())) {
            if (one.getPrenOidPreg() != null) {
                mmgOql.append(mmgWhereUsed ? " AND " : " WHERE ");
                mmgWhereUsed = true;
                mmgOql.append("o.prenOidPreg = $" + nparam);
                nparam++;
                mmgParameters.add(one.getPrenOidPreg());
            }
        } else {
            if (one.getPrenOidPreg() != null) {
                mmgOql.append(mmgWhereUsed ? " AND " : " WHERE ");
                mmgWhereUsed = true;
                mmgOql.append("o.prenOidPreg>=$" + nparam);
                nparam++;
                mmgParameters.add(one.getPrenOidPreg());
            }
            if (another.getPrenOidPreg() != null) {
                mmgOql.append(mmgWhereUsed ? " AND " : " WHERE ");
                mmgWhereUsed = true;
                mmgOql.append("o.prenOidPreg<=$" + nparam);
                nparam++;
                mmgParameters.add(another.getPrenOidPreg());
            }
        }
        if (one.getCodResp() != null && another.getCodResp() != null && one.getCodResp().equals(another.getCodResp())) {
            if (one.getCodResp() != null && (!one.getCodResp().equals(""))) {
                mmgOql.append(mmgWhereUsed ? " AND " : " WHERE ");
                mmgWhereUsed = true;
                mmgOql.append("o.codResp LIKE $" + nparam);
                nparam++;
                mmgParameters.add(one.getCodResp());
            }
        } else {
            if (one.getCodResp() != null && (!one.getCodResp().equals(""))) {
                mmgOql.append(mmgWhereUsed ? " AND " : " WHERE ");
                mmgWhereUsed = true;
                mmgOql.append("o.codResp LIKE $" + nparam);
                nparam++;
                mmgParameters.add(one.getCodResp());
            }
            if (another.getCodResp() != null && (!another.getCodResp().equals(""))) {
                mmgOql.append(mmgWhereUsed ? " AND " : " WHERE ");
                mmgWhereUsed = true;
                mmgOql.append("o.codResp LIKE $" + nparam);
                nparam++;
                mmgParameters.add(another.getCodResp());
            }
        }
        if (one.getValPeso() != null && another.getValPeso() != null && one.getValPeso().equals(another.getValPeso())) {
            if (one.getValPeso() != null) {
                mmgOql.append(mmgWhereUsed ? " AND " : " WHERE ");
                mmgWhereUsed = true;
                mmgOql.append("o.valPeso = $" + nparam);
                nparam++;
                mmgParameters.add(one.getValPeso());
            }
        } else {
            if (one.getValPeso() != null) {
                mmgOql.append(mmgWhereUsed ? " AND " : " WHERE ");
                mmgWhereUsed = true;
                mmgOql.append("o.valPeso>=$" + nparam);
                nparam++;
                mmgParameters.add(one.getValPeso());
            }
            if (another.getValPeso() != null) {
                mmgOql.append(mmgWhereUsed ? " AND " : " WHERE ");
                mmgWhereUsed = true;
                mmgOql.append("o.valPeso<=$" + nparam);
                nparam++;
                mmgParameters.add(another.getValPeso());
            }
        }
        try {
            GenDetaSiccData mmgGenDetaSiccDataProbando = new GenDetaSiccData();
            mmgGenDetaSiccDataProbando.setEnti("MAE_RESPU_ENCUE");

            GenDetaSicc mmgGenDetaSiccProbando = (GenDetaSicc)EJBUtils.getEJB("GenDetaSiccBean");
            mmgGenDetaSiccProbando.query(mmgGenDetaSiccDataProbando, mmgGenDetaSiccDataProbando, null);
            mmgGenDetaSiccProbando.remove();
        } catch (Exception mmgEx) {
            System.out.println("¡¡¡¡¡LUEGO LO CAMBIO!!!!" + mmgEx.toString());
        }

        // The "oql" and "parameters" keys are what every getOQL overload and JDOUtils.query caller
        // reads back.
        Hashtable mmgOqlWhereHT = new Hashtable();
        mmgOqlWhereHT.put("oql", mmgOql.toString());
        mmgOqlWhereHT.put("parameters", mmgParameters);
        return mmgOqlWhereHT;
    }

   /* #lproceso#
    * 
    * Este método construye la consulta OQL
    */
    public Hashtable getOQL(MaeRespuEncueData one) {
        // Exact-match query, used by remove to reload a row by key. It is built as SELECT, then
        // the getOQLWhere clause, then ORDER BY, and the parameters are the WHERE builder's
        // Vector.
        StringBuffer mmgOql = new StringBuffer();
        Vector mmgParameters = new Vector();
        mmgOql.append(getOQLSelect());
        Hashtable mmgWhereHT = getOQLWhere(one);
        mmgOql.append((String)mmgWhereHT.get("oql"));
        mmgParameters = (Vector)mmgWhereHT.get("parameters");
        mmgOql.append(getOQLOrderBy());
        Hashtable mmgOqlHT = new Hashtable();
        mmgOqlHT.put("oql", mmgOql.toString());
        mmgOqlHT.put("parameters", mmgParameters);
        return mmgOqlHT;
    }

   /* #lproceso#
    * 
    * Este método construye la consulta OQL
    */
    public Hashtable getOQL(MaeRespuEncueData one, MaeRespuEncueData another) {
        // Range query without security or localization clauses. The full search path uses the
        // four-argument overload.
        StringBuffer mmgOql = new StringBuffer();
        Vector mmgParameters = new Vector();
        mmgOql.append(getOQLSelect());
        Hashtable mmgWhereHT = getOQLWhereFromTo(one, another);
        mmgOql.append((String)mmgWhereHT.get("oql"));
        mmgParameters = (Vector)mmgWhereHT.get("parameters");
        mmgOql.append(getOQLOrderBy());
        Hashtable mmgOqlHT = new Hashtable();
        mmgOqlHT.put("oql", mmgOql.toString());
        mmgOqlHT.put("parameters", mmgParameters);
        return mmgOqlHT;
    }

   /* #lproceso#
    * 
    * Este método construye la consulta OQL
    */
    public Hashtable getOQL(MaeRespuEncueData one, MaeRespuEncueData another, HashMap userProperties) throws RemoteException, MareException {
        // Defaults structural security to on.
        return getOQL(one, another, userProperties, true);
    }

   /* #lproceso#
    * 
    * Este método construye la consulta OQL
    */
    public Hashtable getOQL(MaeRespuEncueData one, MaeRespuEncueData another, HashMap userProperties, boolean applyStructuralSecurity) throws RemoteException, MareException {
        // Order matters: range clause, then security, then localization, then ORDER BY. Security
        // and localization write their values inline, so the WHERE builder's parameter Vector
        // stays complete and its $n numbering stays valid.
        StringBuffer mmgOql = new StringBuffer();
        Vector mmgParameters = new Vector();
        mmgOql.append(getOQLSelect());
        Hashtable mmgWhereHT = getOQLWhereFromTo(one, another, userProperties);
        mmgOql.append((String)mmgWhereHT.get("oql"));
        mmgParameters = (Vector)mmgWhereHT.get("parameters");
        if (applyStructuralSecurity) {
            String structuralSecurityClause = getSecurityClause(userProperties);
            if (!structuralSecurityClause.trim().equals("")) {
                // Looks for the text " WHERE " with spaces on both sides, which the WHERE builders
                // always emit. The clause is joined with AND if that text is present and opens the
                // WHERE otherwise.
                if (mmgOql.toString().indexOf(" WHERE ") != -1) {
                    mmgOql.append(" AND ");
                } else {
                    mmgOql.append(" WHERE ");
                }
                mmgOql.append(structuralSecurityClause);
            }
        }
        // Applied whether or not structural security is on. It reads only the description of one,
        // the lower bound.
        String localizationClause = getLocalizationClause(userProperties, one);
        // A single space means no description filter and is dropped by the trim check. " 0 = 1 "
        // is appended like any other clause, and query later detects it.
        if (!localizationClause.trim().equals("")) {
            if (mmgOql.toString().indexOf(" WHERE ") != -1) {
                mmgOql.append(" AND ");
            } else {
                mmgOql.append(" WHERE ");
            }
            mmgOql.append(localizationClause);
        }
        mmgOql.append(getOQLOrderBy());
        Hashtable mmgOqlHT = new Hashtable();
        mmgOqlHT.put("oql", mmgOql.toString());
        mmgOqlHT.put("parameters", mmgParameters);
        return mmgOqlHT;
    }

   /* #lproceso#
    * 
    * Este método ejecuta la construcción de las clausulas de seguridad
    */
    protected String getSecurityClause(HashMap userProperties) throws RemoteException, MareException {
        try {
            StringBuffer mmgSecurityClause = new StringBuffer("");
            // mmgFirstClause only decides whether a later fragment gets a leading AND. Because it
            // starts true, the first fragment never gets one.
            boolean mmgFirstClause = true;
            Vector mmgParameters = new Vector();
            DBService mmgDBService = (DBService)MareMii.getService(new MareTopic("JDBCService"));
            IRecordSet rSet = null;

            mmgParameters.clear();
            // userProperties must hold "userID" as a Property and "loidPais" as a Long. If either
            // is missing, the result is a NullPointerException reported as RemoteException.
            mmgParameters.add(((Property)userProperties.get("userID")).getValue());
            mmgParameters.add((Long)userProperties.get("loidPais"));
            rSet = mmgDBService.executePreparedQuery("SELECT OID_PAIS from VCA_SEG_PAIS where COD_USUA=? AND OID_PAIS=?", mmgParameters);
            // Without access to the session country nothing can match. The caller short-circuits
            // on this exact text.
            if (rSet.getColumn(0).size() == 0) {
                return " 0 = 1 ";
            }

            if (!mmgFirstClause) {
                mmgSecurityClause.append(" AND ");
            } else {
                mmgFirstClause = false;
            }
            // The surveys of the session country restrict the path prenOidPreg.enseOidEncu through
            // getSingleSecurityClause.
            rSet = mmgDBService.executeStaticQuery("SELECT OID_ENCU from MAE_ENCUE_NSE where PAIS_OID_PAIS = " + ((Long)userProperties.get("loidPais")).toString());
            mmgSecurityClause.append(getSingleSecurityClause(rSet.getColumn(0), "prenOidPreg.enseOidEncu"));

            mmgParameters.clear();
            mmgParameters.add(((Property)userProperties.get("userID")).getValue());
            // The brand lookup filters only by the user code, not by country.
            rSet = mmgDBService.executePreparedQuery("SELECT OID_MARC from VCA_SEG_MARCA where COD_USUA=?", mmgParameters);

            if (!mmgFirstClause) {
                mmgSecurityClause.append(" AND ");
            } else {
                mmgFirstClause = false;
            }
            // The brand fragment is joined after the survey fragment with " AND ", so a row must
            // pass both. For example, surveys 5 and 8 and brand 2 produce two "IN LIST ... or
            // is_undefined" groups joined by AND.
            mmgSecurityClause.append(getSingleSecurityClause(rSet.getColumn(0), "prenOidPreg.enseOidEncu.marcOidMarc"));

            return mmgSecurityClause.toString();
        } catch (MareException mmgEx) {
            throw mmgEx;
        } catch (Exception mmgEx) {
            // Unlike the CRUD methods, the wrapper message here is the cause's message rather than
            // the class name.
            throw new RemoteException(mmgEx.getMessage(), mmgEx);
        }
    }

   /* #lproceso#
    * 
    * Este método ejecuta la construcción de las clausulas de seguridad
    */
    protected String getSingleSecurityClause(Vector mmgIds, String attribute) {
        // Turns an id column into an IN LIST test that also admits rows where the attribute is
        // undefined. Values are taken through Number.intValue. For example, [5, 8] with attribute
        // a gives "( o.a IN LIST (5, 8 ) or is_undefined (o.a) )".
        if (mmgIds.size() != 0) {
            int mmgValue;
            String mmgValues = "";

            for (Iterator i = mmgIds.iterator(); i.hasNext();) {
                mmgValue = ((Number)i.next()).intValue();
                mmgValues = mmgValues + mmgValue;
                if (i.hasNext()) {
                    mmgValues = mmgValues + ", ";
                }
            }

            return "( o." + attribute + " IN LIST (" + mmgValues + " ) or is_undefined (o." + attribute + ") )";
        } else {
            // With an empty id list, only the is_undefined test on the attribute remains.
            return " is_undefined(" + attribute + ")";
        }
    }
    
    
   /* #lproceso#
    * 
    * Este método ejecuta la construcción de la clausula de localizacion
    */
    protected String getLocalizationClause(HashMap userProperties, MaeRespuEncueData maeRespuEncue) throws RemoteException, MareException {
        // Converts a description search into an id filter. The trimmed description is matched with
        // LIKE against GEN_I18N_SICC texts for entity MAE_RESPU_ENCUE, attribute 1 and the user's
        // Idioma, and the VAL_OID values found become an o.id IN LIST test.
        try {
            Hashtable oIds = new Hashtable();
            // mmgFound starts true, so a null or blank description skips the lookup and reaches
            // the single-space return.
            boolean mmgFound = true;
            Vector resOIds = null;

            DBService mmgDBService;
            mmgDBService = (DBService)MareMii.getService(new MareTopic("JDBCService"));
            
            Vector mmgParameters = new Vector();
            
	    // busca equivalentes
            if (maeRespuEncue.getDescripcion() != null && !maeRespuEncue.getDescripcion().trim().equals("") && mmgFound) {
                mmgParameters.add("MAE_RESPU_ENCUE");
                mmgParameters.add(new Long("1"));
                mmgParameters.add(((Property)userProperties.get("Idioma")).getValue());
                mmgParameters.add(maeRespuEncue.getDescripcion().trim());

                IRecordSet rSet = mmgDBService.executePreparedQuery("SELECT VAL_OID from GEN_I18N_SICC where ATTR_ENTI = ? AND ATTR_NUM_ATRI = ? AND IDIO_OID_IDIO = ? AND VAL_I18N LIKE ?", mmgParameters);
                resOIds = rSet.getColumn(0);
                // Zero matches clear mmgFound, which leads to the " 0 = 1 " return below and so to
                // an empty result in query.
                if (resOIds.size() == 0) {
                    mmgFound = false;
                }
                for (int i=0; i<resOIds.size(); i++) {    
                    Number oId = (Number)resOIds.get(i);
                    // Keying the Hashtable by id drops duplicates when several texts of one row
                    // match.
                    oIds.put(new Long(oId.longValue()), new Long(oId.longValue()));
                }
            }
            
            if (!mmgFound) {
                return " 0 = 1 ";
            }

            if (oIds.size() == 0) {
                return " ";
            }

            // Ids are listed in Hashtable iteration order and taken through intValue. For example,
            // ids 7 and 12 give " o.id IN LIST(7, 12) ", or the same two ids in the other order.
            StringBuffer mmgLocalizationClause = new StringBuffer(" o.id IN LIST(");
            Map.Entry e;
            for ( Iterator it = oIds.entrySet().iterator(); it.hasNext(); ) {
                e = (Map.Entry)it.next();
                mmgLocalizationClause.append(((Long)e.getValue()).intValue());
                if ( it.hasNext() ) {
                  mmgLocalizationClause.append(", ") ;
                }
            }
            mmgLocalizationClause.append(") ");
            
            return mmgLocalizationClause.toString();
        } catch (MareException mmgEx) {
            throw mmgEx;
        } catch (Exception mmgEx) {
            throw new RemoteException(mmgEx.getMessage(), mmgEx);
        }
    }    
    
}
