/*
 * Stores, updates, removes and searches zone-status records (ZonEstadZonaData) through Castor JDO,
 * together with their per-language text rows. Those rows are kept as GenDetaSiccData under entity
 * "ZON_ESTAD_ZONA" and the record's id. Each write opens its own Database, resolves linked
 * country, brand or language records via helper beans from EJBUtils.getEJB, removes each helper
 * right after use, and closes the database in finally. All query overloads reach the six-argument
 * query. It builds OQL from a from/to pair of example DTOs plus security and description clauses,
 * runs it paged and returns enriched copies. OQL builders return a Hashtable with "oql" and
 * "parameters", where placeholder $n names the n-th parameter.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.GenDetaSiccData;
import es.calteto.belcorp.mso.GenDetaSiccWithDefaultData;
import es.calteto.belcorp.mso.SegIdiomData;
import es.calteto.belcorp.mso.SegMarcaData;
import es.calteto.belcorp.mso.SegPaisViewData;
import es.calteto.belcorp.mso.ZonEstadZonaData;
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

public class ZonEstadZonaBean implements SessionBean

{

    /**
     * Touches no database or helper bean. It prints the runtime class name to standard output and
     * returns a fixed sentence built from that same name.
     */
    public String test()throws RemoteException 
    {
      System.out.println("EJB "+this.getClass().getName()+" llamado");
      String res = "";
      res = "El ejb "+this.getClass().getName()+" funciona correctamente";
      return res;
    }

    /**
     * Before persisting, each non-null country or brand reference on the DTO is swapped for the
     * record loaded by that entity's own OQL. The DTO is then created and its primary-key
     * Hashtable returned. MareException passes through unchanged; anything else is wrapped in a
     * RemoteException carrying this class name.
     */
    public Hashtable create(ZonEstadZonaData mmgDTO, HashMap mmgHashMap) throws RemoteException, MareException {
        Database mmgDB = null;
    try {
      // This Database belongs to this call alone; the finally block closes it whatever the
      // outcome.
      mmgDB = JDOUtils.getDatabase();

            if (mmgDTO.getPaisOidPais() != null)  {
                // Only the helper bean's OQL builder is used. The query itself runs on this
                // method's own database, so the loaded country belongs to the same Database that
                // performs the create.
                SegPaisView mmgGetSegPaisView = (SegPaisView)EJBUtils.getEJB("SegPaisViewBean");
                Hashtable mmgOqlHT = mmgGetSegPaisView.getOQL(mmgDTO.getPaisOidPais());
                ((EJBObject)mmgGetSegPaisView).remove();
                                // elementAt(0) assumes the lookup matched. An empty result throws,
                                // and the catch-all turns that into a RemoteException before
                                // anything is created.
                                Vector mmgSegPaisViewDTO = JDOUtils.query(mmgDB,(String)mmgOqlHT.get("oql"),(Vector)mmgOqlHT.get("parameters"),null);
                // The DTO's country reference now points at the loaded record instead of the
                // object the caller passed in.
                mmgDTO.setPaisOidPais((SegPaisViewData)mmgSegPaisViewDTO.elementAt(0));
            }
              
            if (mmgDTO.getMarcOidMarc() != null)  {
                // The brand reference is resolved the same way as the country, using
                // SegMarcaBean's OQL on this method's database.
                SegMarca mmgGetSegMarca = (SegMarca)EJBUtils.getEJB("SegMarcaBean");
                Hashtable mmgOqlHT = mmgGetSegMarca.getOQL(mmgDTO.getMarcOidMarc());
                ((EJBObject)mmgGetSegMarca).remove();
                                Vector mmgSegMarcaDTO = JDOUtils.query(mmgDB,(String)mmgOqlHT.get("oql"),(Vector)mmgOqlHT.get("parameters"),null);
                // As with the country, an empty brand lookup throws at elementAt(0) and ends up as
                // a RemoteException.
                mmgDTO.setMarcOidMarc((SegMarcaData)mmgSegMarcaDTO.elementAt(0));
            }
              
      // The create runs only after both references are replaced, so the persisted record links to
      // loaded related objects.
      mmgDB.create(mmgDTO);

      // The localized create overload reads the "id" entry of this Hashtable to link the text rows
      // to the new record.
      Hashtable mmgKeysHT = mmgDTO.mmgGetPrimaryKey();

      return mmgKeysHT;
    }
    catch (MareException mare){
      throw mare;
    }
    catch (Exception ex){
      throw new RemoteException(this.getClass().getName(),ex);
    }
    finally {
      // If close fails, its RemoteException replaces any exception already leaving the try block,
      // because an exception thrown in finally supersedes the pending one.
      try{ if (mmgDB != null) mmgDB.close();  } catch (Exception ex) { throw new RemoteException(this.getClass().getName(),ex);}
    }
    }
    
    /**
     * Creates the main record first through the two-argument create, which uses its own database
     * already closed on return. Each supplied text row is then stamped with the new "id" and
     * created one by one through a fresh GenDetaSiccBean.
     */
    public Hashtable create(ZonEstadZonaData mmgDTO, Vector mmgLocalized, HashMap mmgHashMap) throws RemoteException, MareException {
        Hashtable retorno = this.create(mmgDTO,mmgHashMap);
        try {
            // With an empty vector, only the main record is created and its keys returned. A
            // non-GenDetaSiccData element fails the cast and surfaces as a RemoteException.
            for (int i = 0; i < mmgLocalized.size(); i++){
                GenDetaSiccData mmgDetaDTO = (GenDetaSiccData)mmgLocalized.elementAt(i);
                // The "id" entry must hold a Long, or the cast fails. The same id links every text
                // row in this loop.
                mmgDetaDTO.setEntiPk((Long)retorno.get("id"));
                GenDetaSicc mmgGenDetaSicc = (GenDetaSicc)EJBUtils.getEJB("GenDetaSiccBean");
                mmgGenDetaSicc.create(mmgDetaDTO,mmgHashMap);
                ((EJBObject)mmgGenDetaSicc).remove();
            }
        return retorno;
        }
        catch (MareException mare){
            throw mare;
        }
        catch (Exception ex){
            throw new RemoteException(this.getClass().getName(),ex);
        }
    }
    
    
    /**
     * Hands the DTO to JDOUtils.update without opening a database here. Text rows and related
     * references are left exactly as they are.
     */
    public void update(ZonEstadZonaData mmgDTO) throws RemoteException, MareException {
        try {
            JDOUtils.update(mmgDTO);
        }
        catch (MareException mare){
            throw mare;
        }
        catch (Exception ex){
            throw new RemoteException(this.getClass().getName(),ex);
        }
    }
    
    
    /**
     * Brings the stored text rows in line with the supplied list in three steps. First it updates
     * the record, then it creates or rewrites each supplied row, then it deletes stored rows
     * absent from the list. Two rows match when atri, enti, entiPk and language are all equal.
     * Example: stored {atri 1, lang 1} and {atri 1, lang 2}; supplied {atri 1, lang 1, "A"} and
     * {atri 1, lang 3, "B"}. The first row gets text "A", the lang 3 row is created, and the lang
     * 2 row is removed.
     */
    public void update(ZonEstadZonaData mmgDTO, Vector mmgLocalized) throws RemoteException, MareException {
        Database mmgDB =null;
        // The key is read before the try block. Its "id" entry is stamped on every supplied row,
        // so both matching passes compare against this record's id.
        Hashtable mmgKeysHT = mmgDTO.mmgGetPrimaryKey();
        try{
            mmgDB = JDOUtils.getDatabase();
            // Updating through the same database as the later queries, creates and removes keeps
            // the whole reconciliation on one Database.
            JDOUtils.update(mmgDTO,mmgDB);
            //SELECCIONO LOS REGISTROS EXISTENTES
            GenDetaSiccData  mmgDtaDTOFROM = new GenDetaSiccData();
            // This filter carries only the entity name and this record's id. It is handed to
            // GenDetaSiccBean, which builds the query for the record's stored text rows.
            mmgDtaDTOFROM.setEnti("ZON_ESTAD_ZONA");
            mmgDtaDTOFROM.setEntiPk(mmgDTO.getId());

            GenDetaSicc mmgGenDetaSicc= (GenDetaSicc)EJBUtils.getEJB("GenDetaSiccBean");
            Hashtable mmgOqlHT = mmgGenDetaSicc.getOQL(mmgDtaDTOFROM);
            ((EJBObject)mmgGenDetaSicc).remove();

            // The rows loaded here are the ones later rewritten in place or removed through mmgDB.
            Vector mmgDetaDTOsOld = JDOUtils.query(mmgDB,(String)mmgOqlHT.get("oql"),(Vector)mmgOqlHT.get("parameters"));
            //GRABAR LOS DTO NUEVOS Y ACTUALIZAR LOS EXISTENTES
            for (int i = 0; i < mmgLocalized.size(); i++){
                // existe is reset for every supplied row. mmgDetaDTOToFind is meaningful only when
                // existe ends true.
                boolean existe = false;
                GenDetaSiccData mmgDetaDTOToFind = null;
                GenDetaSiccData mmgDetaDTO = (GenDetaSiccData)mmgLocalized.elementAt(i);
                // The entiPk must be set before the comparison below, because entiPk is part of
                // the match key.
                mmgDetaDTO.setEntiPk((Long)mmgKeysHT.get("id"));
                SegIdiom mmgSegIdiom = (SegIdiom)EJBUtils.getEJB("SegIdiomBean");
                // The supplied language reference is replaced by the loaded SegIdiomData, so both
                // sides of the language comparison hold loaded language records. An empty lookup
                // throws at elementAt(0) and becomes a RemoteException.
                mmgOqlHT = mmgSegIdiom.getOQL(mmgDetaDTO.getIdioOidIdio());
                ((EJBObject)mmgSegIdiom).remove();
                Vector mmgSegIdiomDTO =(Vector)JDOUtils.query(mmgDB,(String)mmgOqlHT.get("oql"),(Vector)mmgOqlHT.get("parameters"));
                mmgDetaDTO.setIdioOidIdio((SegIdiomData)mmgSegIdiomDTO.elementAt(0));

                //Se busca el registro entre los existentes
                for(int j = 0; j<mmgDetaDTOsOld.size() && !existe;j++){
                    // The scan stops at the first stored row matching on all four fields, leaving
                    // that row in mmgDetaDTOToFind.
                    mmgDetaDTOToFind = (GenDetaSiccData)mmgDetaDTOsOld.elementAt(j);
                    // On a match, only the deta text is copied onto the already-loaded stored row.
                    // Without a match, the supplied row is created as a new object in this
                    // database.
                    if(mmgDetaDTOToFind.getAtri().equals(mmgDetaDTO.getAtri()) &&
                       mmgDetaDTOToFind.getEnti().equals(mmgDetaDTO.getEnti()) &&
                       mmgDetaDTOToFind.getEntiPk().equals(mmgDetaDTO.getEntiPk()) &&
                       mmgDetaDTOToFind.getIdioOidIdio().equals(mmgDetaDTO.getIdioOidIdio()))
                        existe = true;
                }
                //Si no existe se crea, si existe se actualiza
                if(!existe)
                    mmgDB.create(mmgDetaDTO);
                else
                    mmgDetaDTOToFind.setDeta(mmgDetaDTO.getDeta());
            }
            //ELIMINAR LOS DTO QUE YA NO ESTAN
            for(int i = 0; i<mmgDetaDTOsOld.size();i++){
                // Second pass: each stored row is kept only if some supplied row matches it on the
                // same four fields used above.
                boolean existe = false;
                GenDetaSiccData mmgDetaDTOFind = (GenDetaSiccData)mmgDetaDTOsOld.elementAt(i);
                for (int j = 0; j < mmgLocalized.size() && !existe; j++) {
                    GenDetaSiccData mmgDetaDTO = (GenDetaSiccData)mmgLocalized.elementAt(j);
                    // The entiPk is stamped again, although the first pass already set it. This
                    // keeps the comparison valid for every supplied row.
                    mmgDetaDTO.setEntiPk((Long)mmgKeysHT.get("id"));
                    //Si se ha encontrado el registro en la lista de entrada, se conserva
                    if(mmgDetaDTOFind.getAtri().equals(mmgDetaDTO.getAtri()) &&
                       mmgDetaDTOFind.getEnti().equals(mmgDetaDTO.getEnti()) &&
                       mmgDetaDTOFind.getEntiPk().equals(mmgDetaDTO.getEntiPk()) &&
                       mmgDetaDTOFind.getIdioOidIdio().equals(mmgDetaDTO.getIdioOidIdio()))
                        existe=true;
                }
            // A stored row with no counterpart in the input is deleted. An empty input list
            // therefore removes every stored text row of this record.
            if(!existe)
                mmgDB.remove(mmgDetaDTOFind);

            }
        }
        catch (MareException mare){
            throw mare;
        }
        catch (Exception ex){
            throw new RemoteException(this.getClass().getName(),ex);
        }
        finally{
            try{ if (mmgDB != null)  mmgDB.close();  }catch (Exception ex) { throw new RemoteException(this.getClass().getName(),ex); }
        }
    }
    
    
    /**
     * Deletes all text rows of the record first, then reloads the record itself by primary key and
     * removes that loaded instance. Both steps use one database.
     */
    public void remove(ZonEstadZonaData mmgDTO) throws RemoteException, MareException {
        Database mmgDB = null;
        try{
            mmgDB = JDOUtils.getDatabase();
            // The filter selects text rows by entity name and this record's id only, so all
            // languages and attributes are removed.
            GenDetaSiccData mmgDetaDTOFROM = new GenDetaSiccData();
            mmgDetaDTOFROM.setEnti("ZON_ESTAD_ZONA");
            mmgDetaDTOFROM.setEntiPk(mmgDTO.getId());
            GenDetaSicc mmgGenDetaSicc = (GenDetaSicc)EJBUtils.getEJB("GenDetaSiccBean");
            Hashtable mmgOqlHT = mmgGenDetaSicc.getOQL(mmgDetaDTOFROM);
            ((EJBObject)mmgGenDetaSicc).remove();
            Vector mmgDetaDTOsOld = (Vector) JDOUtils.query(mmgDB,(String)mmgOqlHT.get("oql"),(Vector)mmgOqlHT.get("parameters"));
            for (int i = 0; i < mmgDetaDTOsOld.size(); i++){
                mmgDetaDTOFROM = (GenDetaSiccData)mmgDetaDTOsOld.elementAt(i);
                mmgDB.remove(mmgDetaDTOFROM);
            }
            // A fresh DTO holding only the key is used, so getOQLWhere emits conditions only for
            // fields restored from that key. Example: id 42 gives " WHERE o.id=$1" with parameters
            // [42].
            Hashtable mmgKeysHT = mmgDTO.mmgGetPrimaryKey();
            mmgDTO = new ZonEstadZonaData();
            mmgDTO.mmgSetPrimaryKey(mmgKeysHT);
            mmgOqlHT = getOQL(mmgDTO);
            Vector response = (Vector) JDOUtils.query(mmgDB,(String)mmgOqlHT.get("oql"),(Vector)mmgOqlHT.get("parameters"));
            // If no record matches the key, elementAt(0) throws. The text rows were already
            // removed on this database by then, and the failure surfaces as a RemoteException.
            ZonEstadZonaData mmgDTOQuery = (ZonEstadZonaData)response.elementAt(0);
            mmgDB.remove(mmgDTOQuery);
        }
        catch (MareException mare){
            throw mare;
        }
        catch (Exception ex){
            throw new RemoteException(this.getClass().getName(),ex);
        }
        finally{
            try{ if (mmgDB != null)  mmgDB.close();  }catch (Exception ex) { throw new RemoteException(this.getClass().getName(),ex); }
        }
    }
    
    
    /**
     * Removes the records one by one. Each call opens and closes its own database, so a failure
     * stops the loop after earlier elements are already processed.
     */
    public void remove(Vector mmgDTOS) throws RemoteException, MareException {
        for (int i = 0; i<mmgDTOS.size(); i++){
            ZonEstadZonaData mmgDTO = (ZonEstadZonaData)mmgDTOS.elementAt(i);
            remove(mmgDTO);
        }
    }
    
    
    /**
     * Defaults to the first page, Integer.MAX_VALUE records per page, and structural security
     * switched on.
     */
    public Vector query(ZonEstadZonaData mmgDTOS_from, ZonEstadZonaData mmgDTOS_to, HashMap mmgHashMap) throws RemoteException,MareException{
        return this.query(mmgDTOS_from,mmgDTOS_to,mmgHashMap,1,Integer.MAX_VALUE);
    }
    
    
    /**
     * A null Boolean means security on. The query returns every record on one page.
     */
    public Vector query(ZonEstadZonaData mmgDTOS_from, ZonEstadZonaData mmgDTOS_to, HashMap mmgHashMap, Boolean mmgBoolean) throws RemoteException, MareException {
        return this.query(mmgDTOS_from,mmgDTOS_to,mmgHashMap,1,Integer.MAX_VALUE,((mmgBoolean!=null)?mmgBoolean.booleanValue():true));
    }
    
    
    /**
     * Delegates with structural security switched on.
     */
    public Vector query(ZonEstadZonaData mmgDTOS_from, ZonEstadZonaData mmgDTOS_to, HashMap mmgHashMap, int mmgPage, int mmgRecords) throws RemoteException,MareException{
        return this.query(mmgDTOS_from,mmgDTOS_to,mmgHashMap,mmgPage,mmgRecords,true);
    }
    
    
    /**
     * Main search. It builds OQL from the bounds, security and description filters, runs it paged,
     * and then enriches each row. The row gets its description in the session language, and its
     * country and brand are resolved through their own beans with the same security flag. The
     * returned Vector holds clones, not the objects loaded from the database.
     */
    public Vector query(ZonEstadZonaData mmgDTOS_from, ZonEstadZonaData mmgDTOS_to, HashMap mmgHashMap, int mmgPage, int mmgRecords,boolean applyStructuralSecurity) throws RemoteException,MareException{
        Vector response = null ;
        Database mmgDB = null;


        try{
      mmgDB = JDOUtils.getDatabase();

            // Builds the full OQL including the security and localization clauses. Only the bound
            // conditions contribute to the parameters.
            Hashtable mmgOqlHT = getOQL(mmgDTOS_from,mmgDTOS_to, mmgHashMap,applyStructuralSecurity);
            
            // getLocalizationClause returns " 0 = 1 " when a description filter matched no text
            // rows. Detecting that text skips the query entirely and yields an empty Vector. The
            // check is textual, so any "0 = 1" inside the OQL triggers it.
            if (((String)mmgOqlHT.get("oql")).indexOf("0 = 1") != -1)
                return new Vector();

            // The page number and records per page go straight to JDOUtils.query. The overloads
            // use page 1 and Integer.MAX_VALUE to mean everything.
            response = (Vector)JDOUtils.query(mmgDB,(String)mmgOqlHT.get("oql"),(Vector)mmgOqlHT.get("parameters"),mmgHashMap,mmgPage,mmgRecords);

            Vector mmgResponse = new Vector();
            // Every step below runs once per returned row, including acquiring and removing two or
            // three helper beans.
            for (int i = 0; i < response.size(); i++) {
                ZonEstadZonaData mmgQueryDTO = (ZonEstadZonaData)response.elementAt(i);
                // Recupero el atributo de la lista de valores que tiene el 1er texto internacionalizado
                GenDetaSiccWithDefault mmgDetaSicc = (GenDetaSiccWithDefault)EJBUtils.getEJB("GenDetaSiccWithDefaultBean");
                GenDetaSiccWithDefaultData mmgDetaSiccDTO = new GenDetaSiccWithDefaultData();
                // The value 1 here must stay the same as the attribute number used in
                // getLocalizationClause. Otherwise the description filter and the displayed
                // description would refer to different texts.
                mmgDetaSiccDTO.setAtri(new Long(1L));
                mmgDetaSiccDTO.setEnti("ZON_ESTAD_ZONA");
                mmgDetaSiccDTO.setEntiPk(mmgQueryDTO.getId());
               
                //buscamos el Id del idioma
                Property mmgProp = (Property)mmgHashMap.get("Idioma");
                SegIdiomData mmgIdioma = new SegIdiomData();
                mmgIdioma.setId(new Long((String)mmgProp.getValue()));
                mmgDetaSiccDTO.setIdioOidIdio(mmgIdioma);


                // Passing the same DTO as both bounds makes this an exact-match lookup.
                Vector mmgDetaSiccsDTO = mmgDetaSicc.query(mmgDetaSiccDTO,mmgDetaSiccDTO,mmgHashMap);
                // When several texts come back, only the first is used. With none, descripcion is
                // left as loaded.
                if (mmgDetaSiccsDTO.size() > 0) {
                    mmgDetaSiccDTO = (GenDetaSiccWithDefaultData)mmgDetaSiccsDTO.elementAt(0);
                    // The description is set on the loaded row before cloning, so the clone built
                    // below carries it.
                    mmgQueryDTO.setDescripcion(mmgDetaSiccDTO.getDeta());
                }
                ((EJBObject)mmgDetaSicc).remove();
                // Recuperar entidades externas
                ZonEstadZonaData mmgResponseDTO = (ZonEstadZonaData)mmgQueryDTO.clone();
                // The country and brand replacements below go to the clone, while the loaded row
                // keeps its original references.
                Vector mmgResultAtri = null;

                if (mmgQueryDTO.getPaisOidPais() != null) {
                    SegPaisView mmgMetPaisViewLocal = (SegPaisView)EJBUtils.getEJB("SegPaisViewBean");
                    // The country is looked up with this query's own security flag. An empty
                    // result, for example one filtered out by security, leaves the clone's
                    // original reference in place.
                    mmgResultAtri = mmgMetPaisViewLocal.query(mmgQueryDTO.getPaisOidPais(),mmgQueryDTO.getPaisOidPais(),mmgHashMap,new Boolean(applyStructuralSecurity));
                    ((EJBObject)mmgMetPaisViewLocal).remove();
                    if (mmgResultAtri.size() > 0)
                        mmgResponseDTO.setPaisOidPais((SegPaisViewData)mmgResultAtri.elementAt(0));
                }
                if (mmgQueryDTO.getMarcOidMarc() != null) {
                    SegMarca mmgMetSegMarcaLocal = (SegMarca)EJBUtils.getEJB("SegMarcaBean");
                    // The brand is handled exactly like the country: the same security flag
                    // applies, and the original reference stays when the lookup returns nothing.
                    mmgResultAtri = mmgMetSegMarcaLocal.query(mmgQueryDTO.getMarcOidMarc(),mmgQueryDTO.getMarcOidMarc(),mmgHashMap,new Boolean(applyStructuralSecurity));
                    ((EJBObject)mmgMetSegMarcaLocal).remove();
                    if (mmgResultAtri.size() > 0)
                        mmgResponseDTO.setMarcOidMarc((SegMarcaData)mmgResultAtri.elementAt(0));
                }
                mmgResponse.add(mmgResponseDTO);
            }
            // The raw result is replaced by the enriched copies, in the same order as the query
            // returned them.
            response = mmgResponse;
        }
        catch (MareException mare){
            throw mare;
        }
        catch (Exception ex) {
            throw new RemoteException(this.getClass().getName(),ex);
        }
        finally{
            try{ if (mmgDB != null)  mmgDB.close();  }catch (Exception ex) { throw new RemoteException(this.getClass().getName(),ex);}
        }
        // Reached only after a successful query. The empty early return at the "0 = 1" check also
        // closes the database through finally.
        return response;
    }
    

    

	public Vector query( ZonEstadZonaData mmgDTOS_from, ZonEstadZonaData mmgDTOS_to, HashMap mmgHashMap, Integer mmgPag, Integer mmgReg) throws RemoteException,MareException{

		// A null page number becomes 1 and a null record count becomes Integer.MAX_VALUE, before
		// delegating with security switched on.
		return this.query(mmgDTOS_from,mmgDTOS_to,mmgHashMap,(mmgPag==null)?1:mmgPag.intValue(),(mmgReg==null)?Integer.MAX_VALUE:mmgReg.intValue());
	}


	public Vector query( ZonEstadZonaData mmgDTOS_from, ZonEstadZonaData mmgDTOS_to, HashMap mmgHashMap, Integer mmgPag, Integer mmgReg, Boolean mmgBool) throws RemoteException,MareException{

        // Same null defaults as above; in addition, a null Boolean means structural security is
        // switched on.
        return this.query(mmgDTOS_from,mmgDTOS_to,mmgHashMap,(mmgPag==null)?1:mmgPag.intValue(),(mmgReg==null)?Integer.MAX_VALUE:mmgReg.intValue(),(mmgBool==null)?true:mmgBool.booleanValue());


	}

    
	/**
	 * No instance fields exist, so these container callbacks have nothing to set up or release.
	 * Every business method acquires and frees its own resources.
	 */
	public void ejbActivate() throws RemoteException { }
	public void ejbCreate() throws RemoteException { }
	public void ejbRemove() throws RemoteException { }
	public void ejbPassivate()  throws RemoteException { }
	public void setSessionContext(SessionContext sessionContext) throws RemoteException { }
    
    
	/**
	 * The alias o chosen here is the one every WHERE, security and localization fragment refers
	 * to.
	 */
	public String getOQLSelect() {
    StringBuffer res = new StringBuffer();
    res.append(" SELECT o ");
    res.append(" FROM   es.calteto.belcorp.mso.ZonEstadZonaData o ");
    return res.toString();
	}
    
	/**
	 * Returns an empty string, so no ORDER BY is appended and the row order is whatever the query
	 * yields.
	 */
	public String getOQLOrderBy() {
		StringBuffer res = new StringBuffer();
		return res.toString();
	}
    
	/**
	 * Query-by-example: each non-null field adds one condition, and string fields must also be
	 * non-empty to count. Strings are compared with LIKE, so wildcards supplied by the caller
	 * apply. Example: codEstaZona "A%" plus a country gives " WHERE o.codEstaZona LIKE $1 AND
	 * o.paisOidPais=$2" with parameters ["A%", country]. An all-null DTO yields an empty clause
	 * and an empty Vector.
	 */
	public Hashtable getOQLWhere(ZonEstadZonaData mmgDTO) {
	   StringBuffer res = new StringBuffer();
       Vector parameters = new Vector();
       boolean hasWhere = false;
       int posicion = 1;
    
               if (mmgDTO.getId() != null) {
		   // The first condition opens with WHERE and every later one with AND. hasWhere records
		   // which case applies.
		   res.append((hasWhere)?" AND ":" WHERE ");
                   hasWhere = true;
			   res.append("o.id="+"$"+posicion);
			   parameters.add(mmgDTO.getId());
			   // posicion is bumped together with each parameter, so $n always equals the
			   // parameter's position, counting from 1.
			   posicion++;
		   }
              
               if (mmgDTO.getCodEstaZona() != null && !mmgDTO.getCodEstaZona().equals("")) {
		   res.append((hasWhere)?" AND ":" WHERE ");
                   hasWhere = true;
			   res.append("o.codEstaZona LIKE "+"$"+posicion);
			   parameters.add(mmgDTO.getCodEstaZona());
			   posicion++;
		   }
              
               if (mmgDTO.getImpoVentMini() != null) {
		   res.append((hasWhere)?" AND ":" WHERE ");
                   hasWhere = true;
			   res.append("o.impoVentMini="+"$"+posicion);
			   parameters.add(mmgDTO.getImpoVentMini());
			   posicion++;
		   }
              
               if (mmgDTO.getValoTiemMini() != null) {
		   res.append((hasWhere)?" AND ":" WHERE ");
                   hasWhere = true;
			   res.append("o.valoTiemMini="+"$"+posicion);
			   parameters.add(mmgDTO.getValoTiemMini());
			   posicion++;
		   }
              
               if (mmgDTO.getNumConsMin() != null) {
		   res.append((hasWhere)?" AND ":" WHERE ");
                   hasWhere = true;
			   res.append("o.numConsMin="+"$"+posicion);
			   parameters.add(mmgDTO.getNumConsMin());
			   posicion++;
		   }
              
               if (mmgDTO.getNumPediZona() != null) {
		   res.append((hasWhere)?" AND ":" WHERE ");
                   hasWhere = true;
			   res.append("o.numPediZona="+"$"+posicion);
			   parameters.add(mmgDTO.getNumPediZona());
			   posicion++;
		   }
              
               // The country condition binds the reference object itself as the parameter, not a
               // numeric id.
               if (mmgDTO.getPaisOidPais() != null) {
		   res.append((hasWhere)?" AND ":" WHERE ");
                   hasWhere = true;
			   res.append("o.paisOidPais="+"$"+posicion);
			   parameters.add(mmgDTO.getPaisOidPais());
			   posicion++;
		   }
              
               if (mmgDTO.getMarcOidMarc() != null) {
		   res.append((hasWhere)?" AND ":" WHERE ");
                   hasWhere = true;
			   res.append("o.marcOidMarc="+"$"+posicion);
			   parameters.add(mmgDTO.getMarcOidMarc());
			   posicion++;
		   }
              
               if (mmgDTO.getIndInic() != null && !mmgDTO.getIndInic().equals("")) {
		   res.append((hasWhere)?" AND ":" WHERE ");
                   hasWhere = true;
			   res.append("o.indInic LIKE "+"$"+posicion);
			   parameters.add(mmgDTO.getIndInic());
			   posicion++;
		   }
              

        Hashtable retorno = new Hashtable();
        retorno.put("oql",res.toString());
        retorno.put("parameters",parameters);
        return retorno;
	}
    
	/**
	 * Range version of getOQLWhere. For each field, equal non-null bounds give a single equality.
	 * Otherwise each present bound adds its own condition: from gives >= and to gives <=. Example:
	 * numPediZona 5 to 10 gives "o.numPediZona>=$1 AND o.numPediZona<=$2", while 7 to 7 gives
	 * "o.numPediZona = $1". Fields null on both sides add nothing.
	 */
	public Hashtable getOQLWhereFromTo(ZonEstadZonaData mmgDTO, ZonEstadZonaData mmgDTOS) {
	   StringBuffer res = new StringBuffer();
           Vector parameters = new Vector();
           boolean hasWhere = false;
           int posicion = 1;
    
		if ( mmgDTO.getId() != null &&
			  mmgDTOS.getId() != null &&
			  mmgDTO.getId().equals(mmgDTOS.getId()) ) {
               if (mmgDTO.getId() != null) {
		   res.append((hasWhere)?" AND ":" WHERE ");
                   hasWhere = true;
			   res.append("o.id = "+"$"+posicion);
			   // Here posicion is incremented before the parameter is added. The order is
			   // irrelevant as long as both happen once for each condition.
			   posicion++;
			   parameters.add(mmgDTO.getId());
            }
              
		}
		else {
               if (mmgDTO.getId() != null) {
		   res.append((hasWhere)?" AND ":" WHERE ");
                   hasWhere = true;
                  res.append("o.id>="+"$"+posicion);
                  posicion++;
                  parameters.add(mmgDTO.getId());
               }
              
               if (mmgDTOS.getId() != null) {
		   res.append((hasWhere)?" AND ":" WHERE ");
                   hasWhere = true;
                  res.append("o.id<="+"$"+posicion);
                  posicion++;
                  parameters.add(mmgDTOS.getId());
               }
              
		}
		if ( mmgDTO.getCodEstaZona() != null &&
			  mmgDTOS.getCodEstaZona() != null &&
			  mmgDTO.getCodEstaZona().equals(mmgDTOS.getCodEstaZona()) ) {
               // An empty string adds nothing, even when both bounds are equal.
               if (mmgDTO.getCodEstaZona() != null && !mmgDTO.getCodEstaZona().equals("")) {
		   res.append((hasWhere)?" AND ":" WHERE ");
                   hasWhere = true;
			   res.append("o.codEstaZona LIKE "+"$"+posicion);
			   posicion++;
			   parameters.add(mmgDTO.getCodEstaZona());
            }
              
		}
		else {
               // String bounds are not treated as a range. Each non-empty bound adds its own LIKE,
               // so a row must match both patterns, for example "A%" and "%Z".
               if (mmgDTO.getCodEstaZona() != null && !mmgDTO.getCodEstaZona().equals("")) {
		   res.append((hasWhere)?" AND ":" WHERE ");
                   hasWhere = true;
                  res.append("o.codEstaZona LIKE "+"$"+posicion);
                  posicion++;
                  parameters.add(mmgDTO.getCodEstaZona());
               }
              
               if (mmgDTOS.getCodEstaZona() != null && !mmgDTOS.getCodEstaZona().equals("")) {
		   res.append((hasWhere)?" AND ":" WHERE ");
                   hasWhere = true;
                  res.append("o.codEstaZona LIKE "+"$"+posicion);
                  posicion++;
                  parameters.add(mmgDTOS.getCodEstaZona());
               }
              
		}
		if ( mmgDTO.getImpoVentMini() != null &&
			  mmgDTOS.getImpoVentMini() != null &&
			  mmgDTO.getImpoVentMini().equals(mmgDTOS.getImpoVentMini()) ) {
               if (mmgDTO.getImpoVentMini() != null) {
		   res.append((hasWhere)?" AND ":" WHERE ");
                   hasWhere = true;
			   res.append("o.impoVentMini = "+"$"+posicion);
			   posicion++;
			   parameters.add(mmgDTO.getImpoVentMini());
            }
              
		}
		else {
               if (mmgDTO.getImpoVentMini() != null) {
		   res.append((hasWhere)?" AND ":" WHERE ");
                   hasWhere = true;
                  res.append("o.impoVentMini>="+"$"+posicion);
                  posicion++;
                  parameters.add(mmgDTO.getImpoVentMini());
               }
              
               if (mmgDTOS.getImpoVentMini() != null) {
		   res.append((hasWhere)?" AND ":" WHERE ");
                   hasWhere = true;
                  res.append("o.impoVentMini<="+"$"+posicion);
                  posicion++;
                  parameters.add(mmgDTOS.getImpoVentMini());
               }
              
		}
		if ( mmgDTO.getValoTiemMini() != null &&
			  mmgDTOS.getValoTiemMini() != null &&
			  mmgDTO.getValoTiemMini().equals(mmgDTOS.getValoTiemMini()) ) {
               if (mmgDTO.getValoTiemMini() != null) {
		   res.append((hasWhere)?" AND ":" WHERE ");
                   hasWhere = true;
			   res.append("o.valoTiemMini = "+"$"+posicion);
			   posicion++;
			   parameters.add(mmgDTO.getValoTiemMini());
            }
              
		}
		else {
               if (mmgDTO.getValoTiemMini() != null) {
		   res.append((hasWhere)?" AND ":" WHERE ");
                   hasWhere = true;
                  res.append("o.valoTiemMini>="+"$"+posicion);
                  posicion++;
                  parameters.add(mmgDTO.getValoTiemMini());
               }
              
               if (mmgDTOS.getValoTiemMini() != null) {
		   res.append((hasWhere)?" AND ":" WHERE ");
                   hasWhere = true;
                  res.append("o.valoTiemMini<="+"$"+posicion);
                  posicion++;
                  parameters.add(mmgDTOS.getValoTiemMini());
               }
              
		}
		if ( mmgDTO.getNumConsMin() != null &&
			  mmgDTOS.getNumConsMin() != null &&
			  mmgDTO.getNumConsMin().equals(mmgDTOS.getNumConsMin()) ) {
               if (mmgDTO.getNumConsMin() != null) {
		   res.append((hasWhere)?" AND ":" WHERE ");
                   hasWhere = true;
			   res.append("o.numConsMin = "+"$"+posicion);
			   posicion++;
			   parameters.add(mmgDTO.getNumConsMin());
            }
              
		}
		else {
               if (mmgDTO.getNumConsMin() != null) {
		   res.append((hasWhere)?" AND ":" WHERE ");
                   hasWhere = true;
                  res.append("o.numConsMin>="+"$"+posicion);
                  posicion++;
                  parameters.add(mmgDTO.getNumConsMin());
               }
              
               if (mmgDTOS.getNumConsMin() != null) {
		   res.append((hasWhere)?" AND ":" WHERE ");
                   hasWhere = true;
                  res.append("o.numConsMin<="+"$"+posicion);
                  posicion++;
                  parameters.add(mmgDTOS.getNumConsMin());
               }
              
		}
		if ( mmgDTO.getNumPediZona() != null &&
			  mmgDTOS.getNumPediZona() != null &&
			  mmgDTO.getNumPediZona().equals(mmgDTOS.getNumPediZona()) ) {
               if (mmgDTO.getNumPediZona() != null) {
		   res.append((hasWhere)?" AND ":" WHERE ");
                   hasWhere = true;
			   res.append("o.numPediZona = "+"$"+posicion);
			   posicion++;
			   parameters.add(mmgDTO.getNumPediZona());
            }
              
		}
		else {
               if (mmgDTO.getNumPediZona() != null) {
		   res.append((hasWhere)?" AND ":" WHERE ");
                   hasWhere = true;
                  res.append("o.numPediZona>="+"$"+posicion);
                  posicion++;
                  parameters.add(mmgDTO.getNumPediZona());
               }
              
               if (mmgDTOS.getNumPediZona() != null) {
		   res.append((hasWhere)?" AND ":" WHERE ");
                   hasWhere = true;
                  res.append("o.numPediZona<="+"$"+posicion);
                  posicion++;
                  parameters.add(mmgDTOS.getNumPediZona());
               }
              
		}
		// Country bounds are compared with equals on the reference objects. If they differ, >= and
		// <= are applied to the references themselves.
		if ( mmgDTO.getPaisOidPais() != null &&
			  mmgDTOS.getPaisOidPais() != null &&
			  mmgDTO.getPaisOidPais().equals(mmgDTOS.getPaisOidPais()) ) {
               if (mmgDTO.getPaisOidPais() != null) {
		   res.append((hasWhere)?" AND ":" WHERE ");
                   hasWhere = true;
			   res.append("o.paisOidPais = "+"$"+posicion);
			   posicion++;
			   parameters.add(mmgDTO.getPaisOidPais());
            }
              
		}
		else {
               if (mmgDTO.getPaisOidPais() != null) {
		   res.append((hasWhere)?" AND ":" WHERE ");
                   hasWhere = true;
                  res.append("o.paisOidPais>="+"$"+posicion);
                  posicion++;
                  parameters.add(mmgDTO.getPaisOidPais());
               }
              
               if (mmgDTOS.getPaisOidPais() != null) {
		   res.append((hasWhere)?" AND ":" WHERE ");
                   hasWhere = true;
                  res.append("o.paisOidPais<="+"$"+posicion);
                  posicion++;
                  parameters.add(mmgDTOS.getPaisOidPais());
               }
              
		}
		if ( mmgDTO.getMarcOidMarc() != null &&
			  mmgDTOS.getMarcOidMarc() != null &&
			  mmgDTO.getMarcOidMarc().equals(mmgDTOS.getMarcOidMarc()) ) {
               if (mmgDTO.getMarcOidMarc() != null) {
		   res.append((hasWhere)?" AND ":" WHERE ");
                   hasWhere = true;
			   res.append("o.marcOidMarc = "+"$"+posicion);
			   posicion++;
			   parameters.add(mmgDTO.getMarcOidMarc());
            }
              
		}
		else {
               if (mmgDTO.getMarcOidMarc() != null) {
		   res.append((hasWhere)?" AND ":" WHERE ");
                   hasWhere = true;
                  res.append("o.marcOidMarc>="+"$"+posicion);
                  posicion++;
                  parameters.add(mmgDTO.getMarcOidMarc());
               }
              
               if (mmgDTOS.getMarcOidMarc() != null) {
		   res.append((hasWhere)?" AND ":" WHERE ");
                   hasWhere = true;
                  res.append("o.marcOidMarc<="+"$"+posicion);
                  posicion++;
                  parameters.add(mmgDTOS.getMarcOidMarc());
               }
              
		}
		// The indicator field behaves like the other strings: one LIKE when the bounds are equal,
		// otherwise one LIKE per non-empty bound.
		if ( mmgDTO.getIndInic() != null &&
			  mmgDTOS.getIndInic() != null &&
			  mmgDTO.getIndInic().equals(mmgDTOS.getIndInic()) ) {
               if (mmgDTO.getIndInic() != null && !mmgDTO.getIndInic().equals("")) {
		   res.append((hasWhere)?" AND ":" WHERE ");
                   hasWhere = true;
			   res.append("o.indInic LIKE "+"$"+posicion);
			   posicion++;
			   parameters.add(mmgDTO.getIndInic());
            }
              
		}
		else {
               if (mmgDTO.getIndInic() != null && !mmgDTO.getIndInic().equals("")) {
		   res.append((hasWhere)?" AND ":" WHERE ");
                   hasWhere = true;
                  res.append("o.indInic LIKE "+"$"+posicion);
                  posicion++;
                  parameters.add(mmgDTO.getIndInic());
               }
              
               if (mmgDTOS.getIndInic() != null && !mmgDTOS.getIndInic().equals("")) {
		   res.append((hasWhere)?" AND ":" WHERE ");
                   hasWhere = true;
                  res.append("o.indInic LIKE "+"$"+posicion);
                  posicion++;
                  parameters.add(mmgDTOS.getIndInic());
               }
              
		}
		Hashtable retorno = new Hashtable();
        retorno.put("oql",res.toString());
        retorno.put("parameters",parameters);
        return retorno;
	}

	/**
	 * Builds exactly the same conditions and parameters as the two-argument version; the HashMap
	 * plays no part in them. Afterwards it runs a GenDetaSiccBean query for the entity before
	 * returning.
	 */
	public Hashtable getOQLWhereFromTo(ZonEstadZonaData mmgDTO, ZonEstadZonaData mmgDTOS, HashMap mmgHashMap) {
	   StringBuffer res = new StringBuffer();
           Vector parameters = new Vector();
           boolean hasWhere = false;
           int posicion = 1;
    
		if ( mmgDTO.getId() != null &&
			  mmgDTOS.getId() != null &&
			  mmgDTO.getId().equals(mmgDTOS.getId()) ) {
               if (mmgDTO.getId() != null) {
		   res.append((hasWhere)?" AND ":" WHERE ");
                   hasWhere = true;
			   res.append("o.id = "+"$"+posicion);
			   posicion++;
			   parameters.add(mmgDTO.getId());
            }
              
		}
		else {
               if (mmgDTO.getId() != null) {
		   res.append((hasWhere)?" AND ":" WHERE ");
                   hasWhere = true;
                  res.append("o.id>="+"$"+posicion);
                  posicion++;
                  parameters.add(mmgDTO.getId());
               }
              
               if (mmgDTOS.getId() != null) {
		   res.append((hasWhere)?" AND ":" WHERE ");
                   hasWhere = true;
                  res.append("o.id<="+"$"+posicion);
                  posicion++;
                  parameters.add(mmgDTOS.getId());
               }
              
		}
		if ( mmgDTO.getCodEstaZona() != null &&
			  mmgDTOS.getCodEstaZona() != null &&
			  mmgDTO.getCodEstaZona().equals(mmgDTOS.getCodEstaZona()) ) {
               if (mmgDTO.getCodEstaZona() != null && !mmgDTO.getCodEstaZona().equals("")) {
		   res.append((hasWhere)?" AND ":" WHERE ");
                   hasWhere = true;
			   res.append("o.codEstaZona LIKE "+"$"+posicion);
			   posicion++;
			   parameters.add(mmgDTO.getCodEstaZona());
            }
              
		}
		else {
               if (mmgDTO.getCodEstaZona() != null && !mmgDTO.getCodEstaZona().equals("")) {
		   res.append((hasWhere)?" AND ":" WHERE ");
                   hasWhere = true;
                  res.append("o.codEstaZona LIKE "+"$"+posicion);
                  posicion++;
                  parameters.add(mmgDTO.getCodEstaZona());
               }
              
               if (mmgDTOS.getCodEstaZona() != null && !mmgDTOS.getCodEstaZona().equals("")) {
		   res.append((hasWhere)?" AND ":" WHERE ");
                   hasWhere = true;
                  res.append("o.codEstaZona LIKE "+"$"+posicion);
                  posicion++;
                  parameters.add(mmgDTOS.getCodEstaZona());
               }
              
		}
		if ( mmgDTO.getImpoVentMini() != null &&
			  mmgDTOS.getImpoVentMini() != null &&
			  mmgDTO.getImpoVentMini().equals(mmgDTOS.getImpoVentMini()) ) {
               if (mmgDTO.getImpoVentMini() != null) {
		   res.append((hasWhere)?" AND ":" WHERE ");
                   hasWhere = true;
			   res.append("o.impoVentMini = "+"$"+posicion);
			   posicion++;
			   parameters.add(mmgDTO.getImpoVentMini());
            }
              
		}
		else {
               if (mmgDTO.getImpoVentMini() != null) {
		   res.append((hasWhere)?" AND ":" WHERE ");
                   hasWhere = true;
                  res.append("o.impoVentMini>="+"$"+posicion);
                  posicion++;
                  parameters.add(mmgDTO.getImpoVentMini());
               }
              
               if (mmgDTOS.getImpoVentMini() != null) {
		   res.append((hasWhere)?" AND ":" WHERE ");
                   hasWhere = true;
                  res.append("o.impoVentMini<="+"$"+posicion);
                  posicion++;
                  parameters.add(mmgDTOS.getImpoVentMini());
               }
              
		}
		if ( mmgDTO.getValoTiemMini() != null &&
			  mmgDTOS.getValoTiemMini() != null &&
			  mmgDTO.getValoTiemMini().equals(mmgDTOS.getValoTiemMini()) ) {
               if (mmgDTO.getValoTiemMini() != null) {
		   res.append((hasWhere)?" AND ":" WHERE ");
                   hasWhere = true;
			   res.append("o.valoTiemMini = "+"$"+posicion);
			   posicion++;
			   parameters.add(mmgDTO.getValoTiemMini());
            }
              
		}
		else {
               if (mmgDTO.getValoTiemMini() != null) {
		   res.append((hasWhere)?" AND ":" WHERE ");
                   hasWhere = true;
                  res.append("o.valoTiemMini>="+"$"+posicion);
                  posicion++;
                  parameters.add(mmgDTO.getValoTiemMini());
               }
              
               if (mmgDTOS.getValoTiemMini() != null) {
		   res.append((hasWhere)?" AND ":" WHERE ");
                   hasWhere = true;
                  res.append("o.valoTiemMini<="+"$"+posicion);
                  posicion++;
                  parameters.add(mmgDTOS.getValoTiemMini());
               }
              
		}
		if ( mmgDTO.getNumConsMin() != null &&
			  mmgDTOS.getNumConsMin() != null &&
			  mmgDTO.getNumConsMin().equals(mmgDTOS.getNumConsMin()) ) {
               if (mmgDTO.getNumConsMin() != null) {
		   res.append((hasWhere)?" AND ":" WHERE ");
                   hasWhere = true;
			   res.append("o.numConsMin = "+"$"+posicion);
			   posicion++;
			   parameters.add(mmgDTO.getNumConsMin());
            }
              
		}
		else {
               if (mmgDTO.getNumConsMin() != null) {
		   res.append((hasWhere)?" AND ":" WHERE ");
                   hasWhere = true;
                  res.append("o.numConsMin>="+"$"+posicion);
                  posicion++;
                  parameters.add(mmgDTO.getNumConsMin());
               }
              
               if (mmgDTOS.getNumConsMin() != null) {
		   res.append((hasWhere)?" AND ":" WHERE ");
                   hasWhere = true;
                  res.append("o.numConsMin<="+"$"+posicion);
                  posicion++;
                  parameters.add(mmgDTOS.getNumConsMin());
               }
              
		}
		if ( mmgDTO.getNumPediZona() != null &&
			  mmgDTOS.getNumPediZona() != null &&
			  mmgDTO.getNumPediZona().equals(mmgDTOS.getNumPediZona()) ) {
               if (mmgDTO.getNumPediZona() != null) {
		   res.append((hasWhere)?" AND ":" WHERE ");
                   hasWhere = true;
			   res.append("o.numPediZona = "+"$"+posicion);
			   posicion++;
			   parameters.add(mmgDTO.getNumPediZona());
            }
              
		}
		else {
               if (mmgDTO.getNumPediZona() != null) {
		   res.append((hasWhere)?" AND ":" WHERE ");
                   hasWhere = true;
                  res.append("o.numPediZona>="+"$"+posicion);
                  posicion++;
                  parameters.add(mmgDTO.getNumPediZona());
               }
              
               if (mmgDTOS.getNumPediZona() != null) {
		   res.append((hasWhere)?" AND ":" WHERE ");
                   hasWhere = true;
                  res.append("o.numPediZona<="+"$"+posicion);
                  posicion++;
                  parameters.add(mmgDTOS.getNumPediZona());
               }
              
		}
		if ( mmgDTO.getPaisOidPais() != null &&
			  mmgDTOS.getPaisOidPais() != null &&
			  mmgDTO.getPaisOidPais().equals(mmgDTOS.getPaisOidPais()) ) {
               if (mmgDTO.getPaisOidPais() != null) {
		   res.append((hasWhere)?" AND ":" WHERE ");
                   hasWhere = true;
			   res.append("o.paisOidPais = "+"$"+posicion);
			   posicion++;
			   parameters.add(mmgDTO.getPaisOidPais());
            }
              
		}
		else {
               if (mmgDTO.getPaisOidPais() != null) {
		   res.append((hasWhere)?" AND ":" WHERE ");
                   hasWhere = true;
                  res.append("o.paisOidPais>="+"$"+posicion);
                  posicion++;
                  parameters.add(mmgDTO.getPaisOidPais());
               }
              
               if (mmgDTOS.getPaisOidPais() != null) {
		   res.append((hasWhere)?" AND ":" WHERE ");
                   hasWhere = true;
                  res.append("o.paisOidPais<="+"$"+posicion);
                  posicion++;
                  parameters.add(mmgDTOS.getPaisOidPais());
               }
              
		}
		if ( mmgDTO.getMarcOidMarc() != null &&
			  mmgDTOS.getMarcOidMarc() != null &&
			  mmgDTO.getMarcOidMarc().equals(mmgDTOS.getMarcOidMarc()) ) {
               if (mmgDTO.getMarcOidMarc() != null) {
		   res.append((hasWhere)?" AND ":" WHERE ");
                   hasWhere = true;
			   res.append("o.marcOidMarc = "+"$"+posicion);
			   posicion++;
			   parameters.add(mmgDTO.getMarcOidMarc());
            }
              
		}
		else {
               if (mmgDTO.getMarcOidMarc() != null) {
		   res.append((hasWhere)?" AND ":" WHERE ");
                   hasWhere = true;
                  res.append("o.marcOidMarc>="+"$"+posicion);
                  posicion++;
                  parameters.add(mmgDTO.getMarcOidMarc());
               }
              
               if (mmgDTOS.getMarcOidMarc() != null) {
		   res.append((hasWhere)?" AND ":" WHERE ");
                   hasWhere = true;
                  res.append("o.marcOidMarc<="+"$"+posicion);
                  posicion++;
                  parameters.add(mmgDTOS.getMarcOidMarc());
               }
              
		}
		if ( mmgDTO.getIndInic() != null &&
			  mmgDTOS.getIndInic() != null &&
			  mmgDTO.getIndInic().equals(mmgDTOS.getIndInic()) ) {
               if (mmgDTO.getIndInic() != null && !mmgDTO.getIndInic().equals("")) {
		   res.append((hasWhere)?" AND ":" WHERE ");
                   hasWhere = true;
			   res.append("o.indInic LIKE "+"$"+posicion);
			   posicion++;
			   parameters.add(mmgDTO.getIndInic());
            }
              
		}
		else {
               if (mmgDTO.getIndInic() != null && !mmgDTO.getIndInic().equals("")) {
		   res.append((hasWhere)?" AND ":" WHERE ");
                   hasWhere = true;
                  res.append("o.indInic LIKE "+"$"+posicion);
                  posicion++;
                  parameters.add(mmgDTO.getIndInic());
               }
              
               if (mmgDTOS.getIndInic() != null && !mmgDTOS.getIndInic().equals("")) {
		   res.append((hasWhere)?" AND ":" WHERE ");
                   hasWhere = true;
                  res.append("o.indInic LIKE "+"$"+posicion);
                  posicion++;
                  parameters.add(mmgDTOS.getIndInic());
               }
              
		}
    	//Indicamos que entidad estamos manejando
    	try{
        	// The query result is not used. Any exception, from bean lookup through the query, is
        	// printed and swallowed, so the clause is returned regardless.
        	GenDetaSiccData mmgDTOgds = new GenDetaSiccData();
        	mmgDTOgds.setEnti("ZON_ESTAD_ZONA");
			//Invocamos al SSBB
			GenDetaSicc mmgGenDetaSicc =(GenDetaSicc)EJBUtils.getEJB("GenDetaSiccBean");
        	// A null map is passed, and the same DTO serves as both bounds.
        	mmgGenDetaSicc.query(mmgDTOgds,mmgDTOgds,null);
        	((EJBObject)mmgGenDetaSicc).remove();
    	}
    	catch(Exception e){
    		System.out.println("¡¡¡¡¡LUEGO LO CAMBIO!!!!"+e.toString());
    	} 
		// The returned clause is identical to what the two-argument overload would produce for the
		// same bounds.
		Hashtable retorno = new Hashtable();
        retorno.put("oql",res.toString());
        retorno.put("parameters",parameters);
        return retorno;
	}
    
	/**
	 * Exact-match OQL: select clause, then getOQLWhere's conditions, then the empty order-by. The
	 * parameters Vector is passed through unchanged. remove relies on this to reload a record by
	 * key.
	 */
	public Hashtable getOQL(ZonEstadZonaData mmgDTO) {
		StringBuffer res = new StringBuffer();
		res.append(this.getOQLSelect());
		Hashtable mmgHT = this.getOQLWhere(mmgDTO);
		res.append((String)mmgHT.get("oql"));
		Vector params = (Vector)mmgHT.get("parameters");
		res.append(this.getOQLOrderBy());
		Hashtable retorno = new Hashtable();
		retorno.put("oql",res.toString());
		retorno.put("parameters",params);
		return retorno;
	}
    
	/**
	 * Range OQL without security or localization clauses. The from/to rules are those of the
	 * two-argument getOQLWhereFromTo.
	 */
	public Hashtable getOQL(ZonEstadZonaData mmgDTOS_from, ZonEstadZonaData mmgDTOS_to){
		StringBuffer res = new StringBuffer();
		res.append(this.getOQLSelect());
		Hashtable mmgHT = this.getOQLWhereFromTo(mmgDTOS_from,mmgDTOS_to);
		res.append((String)mmgHT.get("oql"));
		Vector params = (Vector)mmgHT.get("parameters");
		res.append(this.getOQLOrderBy());
		Hashtable retorno = new Hashtable();
		retorno.put("oql",res.toString());
		retorno.put("parameters",params);

		return retorno;
	}
  
    /**
     * Defaults structural security to on.
     */
    public Hashtable getOQL(ZonEstadZonaData mmgDTOS_from, ZonEstadZonaData mmgDTOS_to, HashMap mmgHashMap) throws RemoteException, MareException  {
       return this.getOQL(mmgDTOS_from,mmgDTOS_to,mmgHashMap,true);
    }

    /**
     * Assembles the query: select, range conditions, the security clause when requested, the
     * description clause, then the order-by. Both added clauses inline their ids rather than
     * adding parameters, so $n still matches the Vector. Both DTOs must be non-null because the
     * range builder dereferences them. Example: " WHERE o.id>=$1 AND ( o.marcOidMarc IN LIST (3, 7
     * ) or is_undefined (o.marcOidMarc) ) AND ...".
     */
    public Hashtable getOQL(ZonEstadZonaData mmgDTOS_from, ZonEstadZonaData mmgDTOS_to, HashMap mmgHashMap, boolean applyStructuralSecurity) throws RemoteException, MareException  {
        StringBuffer res = new StringBuffer();
        res.append(this.getOQLSelect());
        Hashtable mmgHT = this.getOQLWhereFromTo(mmgDTOS_from,mmgDTOS_to,mmgHashMap);
        res.append((String)mmgHT.get("oql"));
        Vector params = (Vector)mmgHT.get("parameters");

        if (applyStructuralSecurity) {
            // Obtención de la cláusula de seguridad estructural
            String security = this.getSecurityClause(mmgHashMap);
            // getSingleSecurityClause always returns a non-empty fragment, so with security on
            // this branch is always taken.
            if (!security.trim().equals("")) {
                // Whether a condition already exists is detected by searching the text for " WHERE
                // ", which decides between AND and WHERE.
                if (res.toString().indexOf(" WHERE ") != -1)
                    res.append(" AND ");
                else
                    res.append(" WHERE ");
                res.append(security);
            }
        }
        

        // Obtención de la cláusula de localización
        String where = this.getLocalizationClause(mmgHashMap,mmgDTOS_from);
        // A clause of " " trims to empty and adds nothing, whereas " 0 = 1 " is appended and later
        // caught by query.
        if (!where.trim().equals("")) {
            if (res.toString().indexOf(" WHERE ") != -1)
                res.append(" AND ");
            else
                res.append(" WHERE ");
            res.append(where);
        }

        res.append(this.getOQLOrderBy());
        

        Hashtable retorno = new Hashtable();
        retorno.put("oql",res.toString());
        retorno.put("parameters",params);

        return retorno;
    }
    
    
    /**
     * Produces two conditions joined by AND. The brand condition uses the brand ids that the
     * user's row set allows. The country condition uses the session country, when the user's rows
     * include it. Both lookups run as prepared JDBC queries through the framework's JDBCService.
     */
    protected String getSecurityClause(HashMap mmgHashMap) throws RemoteException, MareException {
        try {
        StringBuffer security = new StringBuffer("");
        // noAddAnd keeps the first fragment from being prefixed with AND, while every later one
        // gets it.
        boolean noAddAnd=true;

        Vector mmg_bind = new Vector();
        DBService jds_db = (DBService)MareMii.getService(new MareTopic("JDBCService"));
        IRecordSet vaca_rset = null;


        mmg_bind.clear();
        // The "userID" property must exist in the map. Its value is bound to the user column; a
        // missing entry ends as a RemoteException.
        mmg_bind.add(((Property)mmgHashMap.get("userID")).getValue());
        vaca_rset = jds_db.executePreparedQuery("SELECT OID_MARC from VCA_SEG_MARCA where COD_USUA=?",mmg_bind);


        if(!noAddAnd) security.append(" AND ");
        else noAddAnd = false;
        // getColumn(0) yields the brand ids, which become an IN LIST that also admits records with
        // no brand set.
        security.append(getSingleSecurityClause(vaca_rset.getColumn(0),"marcOidMarc"));
        mmg_bind.clear();
        mmg_bind.add(((Property)mmgHashMap.get("userID")).getValue());
        // The country query matches both user and "loidPais", so it returns either nothing or that
        // one country. The clause therefore admits only the session country, or unset countries.
        mmg_bind.add((Long)mmgHashMap.get("loidPais"));
        vaca_rset = jds_db.executePreparedQuery("SELECT OID_PAIS from VCA_SEG_PAIS where COD_USUA=? AND OID_PAIS=?",mmg_bind);




        if(!noAddAnd) security.append(" AND ");
        else noAddAnd = false;
        security.append(getSingleSecurityClause(vaca_rset.getColumn(0),"paisOidPais"));




        // This string is never empty, because both fragments are always appended.
        return security.toString();
        } catch (MareException me) {
            throw me;
        } catch (Exception e) {
            throw new RemoteException(e.getMessage(),e);
        }
    }
    

    
    /**
     * Turns a column of ids into a filter on one field. A non-empty list admits rows whose field
     * is in the list or undefined; an empty list admits only undefined values. Example: [3, 7] on
     * "marcOidMarc" gives "( o.marcOidMarc IN LIST (3, 7 ) or is_undefined (o.marcOidMarc) )".
     */
    protected String getSingleSecurityClause(Vector vaca_result,String entityField) {
        if (vaca_result.size()!=0) {
            String listValues = "";
            Iterator jt = vaca_result.iterator();
            while(jt.hasNext()) {
                // Each id is read as a Number and written with intValue, so Long or BigDecimal
                // results both work.
                int idEntero = ((Number)jt.next()).intValue();
                listValues=listValues+idEntero;
                // A separator follows every value except the last, so a single id produces "3"
                // with no trailing comma.
                if(jt.hasNext()) listValues = listValues + ", ";
                }
                return "( o."+entityField+" IN LIST ("+ listValues + " ) or is_undefined (o."+entityField+") )";
        }
        else {
            return " is_undefined("+entityField+")";
        }
    }



    /**
     * Filters by the localized description. A non-blank descripcion on the filter looks up
     * matching text rows for attribute 1 in the session language and returns " o.id IN LIST(...) "
     * with their record ids. No match gives the " 0 = 1 " sentinel that query short-circuits on,
     * and a blank or null description gives " ".
     */
    protected String getLocalizationClause(HashMap mmgHashMap,ZonEstadZonaData filter) throws RemoteException, MareException {
        try {
            // Keying the Hashtable by id removes duplicates when several text rows point to the
            // same record.
            Hashtable oIds =new Hashtable();
            boolean hasResults = true;
    
            Vector resOIds = null;
    
            DBService jds_db = (DBService)MareMii.getService(new MareTopic("JDBCService"));
            Vector mmg_bind = new Vector();
    
          

            //1º ATRIBUTO => DESCRIPCION
        if (filter.getDescripcion() != null  && !filter.getDescripcion().trim().equals("")&& hasResults) {
                // The bind values are added in the order of the ? markers: entity, attribute
                // number, language, pattern.
                mmg_bind.add("ZON_ESTAD_ZONA");
                mmg_bind.add(new Long(1L));
                    // The "Idioma" property must be present here too; its value is bound as
                    // stored, without conversion.
                    Property mmgProp = (Property)mmgHashMap.get("Idioma");
                    mmg_bind.add(mmgProp.getValue());
                    // The trimmed description is used as a LIKE pattern, so the caller controls
                    // wildcards. "zona%", for example, matches every text starting with "zona".
                    mmg_bind.add((String)filter.getDescripcion().trim());
                IRecordSet vaca_rset = jds_db.executePreparedQuery("SELECT VAL_OID "+
                                                                   "from GEN_I18N_SICC "+
                                                                   "where ATTR_ENTI = ? "+
                                                                   "AND ATTR_NUM_ATRI = ? "+
            
                                                                   "AND IDIO_OID_IDIO = ? "+
                                                                   "AND VAL_I18N LIKE ?",mmg_bind);

            resOIds = vaca_rset.getColumn(0);
    
                // si alguno de los criterios no tiene ningun resultado se para las búsquedas
            if (resOIds.size()==0) {
                        // An empty lookup marks the whole search as having no results, instead of
                        // silently dropping the filter.
                        hasResults = false;
            }
                for (int i=0;i<resOIds.size();i++) {
                    Number oId = (Number)resOIds.get(i);
                    oIds.put(new Long(oId.longValue()),new Long(oId.longValue()));
                }
    
            }
      
    
        // Returning an always-false predicate lets query detect it and answer with an empty
        // Vector.
        if (!hasResults) {
          return " 0 = 1 ";
        }
    
        // This is reached only when no description filter was given, because a filter with no
        // matches already returned above.
        if ( oIds.size() == 0 ) {
            return " ";
        }
    
    
            // The ids come out in Hashtable iteration order. For example, ids 12 and 15 may give "
            // o.id IN LIST(15, 12) ", which does not affect which rows match.
            StringBuffer where = new StringBuffer(" o.id IN LIST(");
            Iterator it = oIds.entrySet().iterator();
        
            while (it.hasNext()) {
                Map.Entry me = (Map.Entry) it.next();
                int idEntero = ((Long)me.getValue()).intValue();
                where.append(idEntero);
                if (it.hasNext()) 
                    where.append(", ");
                }
                where.append(") ");
    
                return where.toString();
        } catch (MareException me) {
            throw me;
        } catch (Exception e) {
            throw new RemoteException(e.getMessage(),e);
        }
    }
}
