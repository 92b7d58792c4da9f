/*
 * Manages MaePreguEncueData records and their localized label rows (GenDetaSiccData with entity
 * name "MAE_PREGU_ENCUE" and the record id as key) through Castor JDO inside a session bean that
 * holds no fields. Each write method opens its own Database from JDOUtils, loads linked objects
 * such as the survey view or the language through OQL supplied by other beans, writes, and closes
 * the Database in a finally block. Reads assemble OQL from four pieces in a fixed order: select
 * text, a where part from a filter or from/to range, an optional structural security clause, and a
 * description filter. They then page the results and fill each row's description and survey before
 * returning copies.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.GenDetaSiccData;
import es.calteto.belcorp.mso.GenDetaSiccWithDefaultData;
import es.calteto.belcorp.mso.MaeEncueNseViewData;
import es.calteto.belcorp.mso.MaePreguEncueData;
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
import java.util.Map;
import java.util.Vector;

import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.exolab.castor.jdo.Database;

/**
 * Other beans are obtained through EJBUtils.getEJB and released with remove() right after use, so
 * no bean reference outlives the method that asked for it.
 */
public class MaePreguEncueBean implements SessionBean{
	/**
	 * Liveness check: prints this bean's class name to standard output and returns a fixed message
	 * built from it, without touching the database.
	 */
	public String test() throws RemoteException{
		System.out.println("EJB " + this.getClass().getName() + " llamado");
		return "El ejb " + this.getClass().getName() + " funciona correctamente";
	}
	
	/**
	 * Inserts one record and returns the primary key table from mmgGetPrimaryKey, read after
	 * Database.create so it holds the key as created; mmgUserProperties plays no part in the
	 * insert.
	 */
	public Hashtable create(MaePreguEncueData  mmgMaePreguEncue, HashMap  mmgUserProperties ) throws RemoteException, MareException{
		Database mmgDatabase=null;
		try{
			mmgDatabase=JDOUtils.getDatabase();
			
		// The caller's survey reference is swapped for the MaeEncueNseViewData that the view
		// bean's OQL loads through this same Database, so the object linked on create is one that
		// this Database loaded.
		if(mmgMaePreguEncue.getEnseOidEncu() != null)
		{
			
			MaeEncueNseView mmgMaeEncueNseView=(MaeEncueNseView)EJBUtils.getEJB("MaeEncueNseViewBean");
			Hashtable mmgOqlHT=mmgMaeEncueNseView.getOQL(mmgMaePreguEncue.getEnseOidEncu());
			mmgMaeEncueNseView.remove();
			Vector mmgMaeEncueNseViewVector=JDOUtils.query(mmgDatabase,(String)mmgOqlHT.get("oql"),(Vector)mmgOqlHT.get("parameters"), null);
			// If the survey lookup returns no row, elementAt(0) throws and the insert never runs;
			// the exception leaves wrapped in a RemoteException.
			mmgMaePreguEncue.setEnseOidEncu((MaeEncueNseViewData)mmgMaeEncueNseViewVector.elementAt(0));
			
		}
		
			mmgDatabase.create(mmgMaePreguEncue);
			Hashtable mmgKeys=mmgMaePreguEncue.mmgGetPrimaryKey();
			try{
				if(mmgDatabase!=null){
					mmgDatabase.close();
				}
				return mmgKeys;
			}
			catch(Exception mmgException){
				throw (RemoteException)new RemoteException(this.getClass().getName(),mmgException);
			}
		}
		catch(MareException e){
				throw e;
		}
		catch(Exception e){
				throw (RemoteException)new RemoteException(this.getClass().getName(),e);
		}
		finally{
			try{
				if(mmgDatabase!=null){
					mmgDatabase.close();
				}
			}
			catch(Exception mmgException){
				throw (RemoteException)new RemoteException(this.getClass().getName(),mmgException);
			}
		}
	}
	
	/**
	 * Inserts the record first because each label needs its generated id, then creates one label
	 * row per element of mmgLocalizationLabels through the GenDetaSicc bean and returns the same
	 * key table as the plain create.
	 */
	public Hashtable create(MaePreguEncueData  mmgMaePreguEncue, Vector  mmgLocalizationLabels, HashMap  mmgUserProperties ) throws RemoteException, MareException{
		Hashtable mmgKeys=this.create(mmgMaePreguEncue,mmgUserProperties);
		try{
			
			// Iterar por las etiquetas de localización y grabarlas adecuadamente
			for(int i=0;i<mmgLocalizationLabels.size();i++){
				GenDetaSiccData mmgGenDetaSiccData=(GenDetaSiccData)mmgLocalizationLabels.elementAt(i);
				// The key table must hold a Long under "id"; an empty label vector skips the loop
				// and behaves exactly like the plain create.
				mmgGenDetaSiccData.setEntiPk((Long)mmgKeys.get("id"));
				// A fresh GenDetaSicc bean is fetched for every label and removed after its create
				// call, so for n labels there are n bean lookups.
				GenDetaSicc mmgGenDetaSicc=(GenDetaSicc)EJBUtils.getEJB("GenDetaSiccBean");
				mmgGenDetaSicc.create(mmgGenDetaSiccData,mmgUserProperties);
				mmgGenDetaSicc.remove();
			}
			return mmgKeys;
		}
		catch(MareException e){
				throw e;
		}
		catch(Exception e){
				throw (RemoteException)new RemoteException(this.getClass().getName(),e);
		}
		
	}
	
	/**
	 * Delegates the whole update to JDOUtils.update and adds only the exception wrapping; label
	 * rows are left as they are.
	 */
	public void update(MaePreguEncueData  mmgMaePreguEncue) throws RemoteException, MareException{
		try{
			JDOUtils.update(mmgMaePreguEncue);
		}
		catch(MareException e){
				throw e;
		}
		catch(Exception e){
				throw (RemoteException)new RemoteException(this.getClass().getName(),e);
		}
	}
	
	/**
	 * Updates the record, then makes its stored labels match mmgLocalizationLabels. Labels that
	 * are new are created, matching ones get the new text, and stored ones no longer listed are
	 * removed, all through one Database.
	 */
	public void update(MaePreguEncueData  mmgMaePreguEncue, Vector  mmgLocalizationLabels) throws RemoteException, MareException{
		Database mmgDatabase=null;
		// Read before the try, so a null record raises a NullPointerException that is not wrapped
		// in a RemoteException.
		Hashtable mmgKeys=mmgMaePreguEncue.mmgGetPrimaryKey();
		
		try{
		
			mmgDatabase=JDOUtils.getDatabase();
			JDOUtils.update(mmgMaePreguEncue,mmgDatabase);
			
			// A template holding only entity name and record id makes the GenDetaSicc bean's OQL
			// return every stored label of this record, in any language and for any attribute.
			GenDetaSiccData mmgGenDetaSiccData=new GenDetaSiccData();
			mmgGenDetaSiccData.setEnti("MAE_PREGU_ENCUE");
			mmgGenDetaSiccData.setEntiPk(mmgMaePreguEncue.getId());
			GenDetaSicc mmgGenDetaSicc=(GenDetaSicc)EJBUtils.getEJB("GenDetaSiccBean");
			Hashtable mmgOqlHT=mmgGenDetaSicc.getOQL(mmgGenDetaSiccData);
			mmgGenDetaSicc.remove();
			Vector mmgGenDetasSicc=JDOUtils.query(mmgDatabase,(String)mmgOqlHT.get("oql"),(Vector)mmgOqlHT.get("parameters"));
			
			for(int i=0;i<mmgLocalizationLabels.size();i++){
				mmgGenDetaSiccData=(GenDetaSiccData)mmgLocalizationLabels.elementAt(i);
				// Incoming labels are given the record's id so they can be compared field for
				// field with the stored ones below.
				mmgGenDetaSiccData.setEntiPk((Long)mmgKeys.get("id"));
			
				SegIdiom mmgSegIdiom=(SegIdiom)EJBUtils.getEJB("SegIdiomBean");
				mmgOqlHT=mmgSegIdiom.getOQL(mmgGenDetaSiccData.getIdioOidIdio());
				mmgSegIdiom.remove();
				Vector mmgSegIdiomVector=JDOUtils.query(mmgDatabase,(String)mmgOqlHT.get("oql"),(Vector)mmgOqlHT.get("parameters"));
				// The language is replaced by the SegIdiomData loaded through this Database; an
				// unknown language id leaves the vector empty, and elementAt(0) then throws and
				// aborts the update.
				mmgGenDetaSiccData.setIdioOidIdio((SegIdiomData)mmgSegIdiomVector.elementAt(0));
				
				// Evitar duplicados de etiquetas
				boolean bDuplicado=false;
				GenDetaSiccData mmgGenDetaSiccDataDuplicado=null;
				// A label counts as already stored when attribute, entity, record id and language
				// all equal a loaded row; the first such row ends the search.
				for(int j=0;j<mmgGenDetasSicc.size();j++){
					mmgGenDetaSiccDataDuplicado=(GenDetaSiccData)mmgGenDetasSicc.elementAt(j);
					if(mmgGenDetaSiccDataDuplicado.getAtri().equals(mmgGenDetaSiccData.getAtri()) && mmgGenDetaSiccDataDuplicado.getEnti().equals(mmgGenDetaSiccData.getEnti()) && 
						mmgGenDetaSiccDataDuplicado.getEntiPk().equals(mmgGenDetaSiccData.getEntiPk()) && mmgGenDetaSiccDataDuplicado.getIdioOidIdio().equals(mmgGenDetaSiccData.getIdioOidIdio())){
						bDuplicado=true;
						break;
					}
				}
				
				// A new label is inserted, while a match only has its text (deta) copied onto the
				// loaded row and gets no second row.
				if(!bDuplicado){
					mmgDatabase.create(mmgGenDetaSiccData);
				}
				else{
					mmgGenDetaSiccDataDuplicado.setDeta(mmgGenDetaSiccData.getDeta());
				}
			}
			
			// Eliminar aquellas etiquetas que existían, pero no vuelven a grabarse
		
			for(int j=0;j<mmgGenDetasSicc.size();j++){
				mmgGenDetaSiccData=(GenDetaSiccData)mmgGenDetasSicc.elementAt(j);
			
				// The second pass removes stored labels that no incoming label matches, using the
				// same four-field test, so a record stored with labels A and B and given only A
				// ends with A alone.
				boolean bBorrar=true;
				for(int i=0;i<mmgLocalizationLabels.size();i++){
					GenDetaSiccData mmgGenDetaSiccDataNew=(GenDetaSiccData)mmgLocalizationLabels.elementAt(i);
					// Setting the id again here is repeated work after the first loop, and it
					// leaves the same value in place.
					mmgGenDetaSiccDataNew.setEntiPk((Long)mmgKeys.get("id"));
					if(mmgGenDetaSiccData.getAtri().equals(mmgGenDetaSiccDataNew.getAtri()) && mmgGenDetaSiccData.getEnti().equals(mmgGenDetaSiccDataNew.getEnti()) && 
						mmgGenDetaSiccData.getEntiPk().equals(mmgGenDetaSiccDataNew.getEntiPk()) && mmgGenDetaSiccData.getIdioOidIdio().equals(mmgGenDetaSiccDataNew.getIdioOidIdio())){
						bBorrar=false;
						break;
					}
				}
				if(bBorrar){
					// The comparison uses the languages already replaced by loaded SegIdiomData in
					// the first loop, so both sides of the language test hold objects from this
					// Database.
					mmgDatabase.remove(mmgGenDetaSiccData);
				}
			}
			
		}
		catch(MareException e){
				throw e;
		}
		catch(Exception e){
				throw (RemoteException)new RemoteException(this.getClass().getName(),e);
		}
		finally{
			try{
				if(mmgDatabase!=null){
					mmgDatabase.close();
				}
			}
			catch(Exception mmgException){
				throw (RemoteException)new RemoteException(this.getClass().getName(),mmgException);
			}
		}
	}
	
	/**
	 * Deletes every label row of the record, then the record itself, through one Database; only
	 * the id of the incoming object is used to find them.
	 */
	public void remove(MaePreguEncueData  mmgMaePreguEncue) throws RemoteException, MareException{
		
		Database mmgDatabase=null;
		try{
			// Borrar las etiquetas del recurso
			mmgDatabase=JDOUtils.getDatabase();
		
			GenDetaSiccData mmgGenDetaSiccData=new GenDetaSiccData();
			mmgGenDetaSiccData.setEnti("MAE_PREGU_ENCUE");
			mmgGenDetaSiccData.setEntiPk(mmgMaePreguEncue.getId());
			GenDetaSicc mmgGenDetaSicc=(GenDetaSicc)EJBUtils.getEJB("GenDetaSiccBean");
			Hashtable mmgOqlHT=mmgGenDetaSicc.getOQL(mmgGenDetaSiccData);
			mmgGenDetaSicc.remove();
			Vector mmgGenDetasSicc=JDOUtils.query(mmgDatabase,(String)mmgOqlHT.get("oql"),(Vector)mmgOqlHT.get("parameters"));
			
			// Labels go first, keyed by entity name and record id; a record with no labels simply
			// skips this loop.
			for(int i=0;i<mmgGenDetasSicc.size();i++){
				mmgGenDetaSiccData=(GenDetaSiccData)mmgGenDetasSicc.elementAt(i);
				mmgDatabase.remove(mmgGenDetaSiccData);
			}
			
			// Borrar el recurso
			Hashtable mmgKeys=mmgMaePreguEncue.mmgGetPrimaryKey();
			// A blank data object carrying only the primary key drives getOQL, so the filter
			// reduces to the id condition whatever other fields the caller filled in.
			mmgMaePreguEncue=new MaePreguEncueData();
			mmgMaePreguEncue.mmgSetPrimaryKey(mmgKeys);
			mmgOqlHT=getOQL(mmgMaePreguEncue);
			Vector mmgMaePreguEncuesVector=JDOUtils.query(mmgDatabase,(String)mmgOqlHT.get("oql"),(Vector)mmgOqlHT.get("parameters"));
			// The instance removed is the one just loaded through mmgDatabase, not the caller's
			// object; if no row matches, elementAt(0) throws and nothing further is removed.
			mmgMaePreguEncue=(MaePreguEncueData)mmgMaePreguEncuesVector.elementAt(0);
			mmgDatabase.remove(mmgMaePreguEncue);
		}
		catch(MareException e){
				throw e;
		}
		catch(Exception e){
				throw (RemoteException)new RemoteException(this.getClass().getName(),e);
		}
		finally{
			try{
				if(mmgDatabase!=null){
					mmgDatabase.close();
				}
			}
			catch(Exception mmgException){
				throw (RemoteException)new RemoteException(this.getClass().getName(),mmgException);
			}
		}
	}
	
	/**
	 * Removes the records one at a time, each in its own Database; an exception stops the loop,
	 * and later elements are not attempted.
	 */
	public void remove(Vector  mmgMaePreguEncue) throws RemoteException, MareException{
		for(int i=0;i<mmgMaePreguEncue.size();i++){
			remove((MaePreguEncueData)mmgMaePreguEncue.elementAt(i));
		}
	}
	
	/**
	 * Unpaged form: page 1 with Integer.MAX_VALUE rows per page and structural security on.
	 */
	public Vector query(MaePreguEncueData  mmgMaePreguEncueFrom, MaePreguEncueData  mmgMaePreguEncueTo, HashMap  mmgUserProperties ) throws RemoteException, MareException{
		return query(mmgMaePreguEncueFrom,mmgMaePreguEncueTo,mmgUserProperties,1,Integer.MAX_VALUE);
	}
	
	/**
	 * A null flag counts as true, so security is skipped only when the caller passes
	 * Boolean.FALSE.
	 */
	public Vector query(MaePreguEncueData  mmgMaePreguEncueFrom, MaePreguEncueData  mmgMaePreguEncueTo, HashMap  mmgUserProperties , Boolean bApplyStructuralSecurity) throws RemoteException, MareException{
		return query(mmgMaePreguEncueFrom, mmgMaePreguEncueTo, mmgUserProperties, 1, Integer.MAX_VALUE, bApplyStructuralSecurity != null ? bApplyStructuralSecurity.booleanValue() : true);
	}
	
	public Vector query(MaePreguEncueData  mmgMaePreguEncueFrom, MaePreguEncueData  mmgMaePreguEncueTo, HashMap  mmgUserProperties, int pageCount, int pageSize) throws RemoteException, MareException{
		return query(mmgMaePreguEncueFrom, mmgMaePreguEncueTo, mmgUserProperties, pageCount, pageSize, true);
	}
	
	/**
	 * Main query. getOQL builds the text, JDOUtils runs it with paging and the user properties,
	 * and each hit is then given its localized description and loaded survey view before a clone
	 * of it is returned.
	 */
	public Vector query(MaePreguEncueData  mmgMaePreguEncueFrom, MaePreguEncueData  mmgMaePreguEncueTo, HashMap  mmgUserProperties, int pageCount, int pageSize, boolean bApplyStructuralSecurity) throws RemoteException, MareException{
		Database mmgDatabase=null;
		Vector mmgResult=null;
		try{
			mmgDatabase=JDOUtils.getDatabase();
			// The description filter is evaluated while the OQL is built, so its database lookup
			// runs before the main query.
			Hashtable mmgOqlHT=getOQL(mmgMaePreguEncueFrom,mmgMaePreguEncueTo,mmgUserProperties,bApplyStructuralSecurity);
			// El filtro de descripción no encontró coincidencias
			if (((String)mmgOqlHT.get("oql")).indexOf("0 = 1") != -1)
            {
                // getLocalizationClause emits " 0 = 1 " when a description filter matched nothing;
                // the method then returns an empty Vector without sending a query that could never
                // match.
                Vector vacio= new Vector();
                try{
                    if(mmgDatabase!=null){
                        mmgDatabase.close();
                    }
                    return vacio;
                }
                catch(Exception mmgException){
                    throw (RemoteException)new RemoteException(this.getClass().getName(),mmgException);
                }
            }
			// pageCount and pageSize go straight to JDOUtils.query; with the defaults 1 and
			// Integer.MAX_VALUE all matches come back in one page.
			mmgResult=JDOUtils.query(mmgDatabase,(String)mmgOqlHT.get("oql"),(Vector)mmgOqlHT.get("parameters"), mmgUserProperties, pageCount, pageSize);
			
			Vector mmgSalida = new Vector();
			
			for (int i=0; i < mmgResult.size(); i++ )
			{
				MaePreguEncueData mmgMaePreguEncueData=(MaePreguEncueData)mmgResult.elementAt(i);
				// One GenDetaSiccWithDefault bean is fetched per result row and removed once that
				// row's description has been read.
				GenDetaSiccWithDefault mmgGenDetaSiccWithDefault=(GenDetaSiccWithDefault)EJBUtils.getEJB("GenDetaSiccWithDefaultBean");
				
				// Obtener descripcion de la localización			
				GenDetaSiccWithDefaultData mmgGenDetaSiccWithDefaultData=new GenDetaSiccWithDefaultData();
				// The description is read from attribute number 1 of entity "MAE_PREGU_ENCUE" for
				// this row's id, the same attribute number getLocalizationClause searches.
				mmgGenDetaSiccWithDefaultData.setAtri(new Long(1L));
				mmgGenDetaSiccWithDefaultData.setEnti("MAE_PREGU_ENCUE");
				mmgGenDetaSiccWithDefaultData.setEntiPk(mmgMaePreguEncueData.getId());
			
				// Idioma del usuario
				Property mmgIdioma=(Property)mmgUserProperties.get("Idioma");
				SegIdiomData mmgSegIdiomData=new SegIdiomData();
				// The "Idioma" property must hold a numeric String; anything else fails in the
				// Long constructor and is wrapped in a RemoteException.
				mmgSegIdiomData.setId(new Long((String)mmgIdioma.getValue()));
				mmgGenDetaSiccWithDefaultData.setIdioOidIdio(mmgSegIdiomData);
			
				Vector mmgGenDetasSiccVector=mmgGenDetaSiccWithDefault.query(mmgGenDetaSiccWithDefaultData,mmgGenDetaSiccWithDefaultData,mmgUserProperties);
				// With no label row the description stays as loaded; with several, the first one
				// returned wins.
				if(mmgGenDetasSiccVector.size()>0){
					mmgGenDetaSiccWithDefaultData=(GenDetaSiccWithDefaultData)mmgGenDetasSiccVector.elementAt(0);
					mmgMaePreguEncueData.setDescripcion(mmgGenDetaSiccWithDefaultData.getDeta());
				}
				mmgGenDetaSiccWithDefault.remove();
				
				// The clone is taken after the description is set, so the copy carries it, and the
				// survey view below is set only on the copy.
				MaePreguEncueData mmgOutMaePreguEncue = (MaePreguEncueData) mmgMaePreguEncueData.clone();
			
				if(mmgMaePreguEncueData.getEnseOidEncu() != null)
				{
				
					// The row's own survey reference is passed as both ends of the range, so the
					// view query targets that one survey and applies the same security flag as the
					// main query.
					MaeEncueNseView mmgMaeEncueNseView=(MaeEncueNseView)EJBUtils.getEJB("MaeEncueNseViewBean");
					Vector mmgResultaAtri=mmgMaeEncueNseView.query(mmgMaePreguEncueData.getEnseOidEncu(),mmgMaePreguEncueData.getEnseOidEncu(),mmgUserProperties,new Boolean(bApplyStructuralSecurity));
					mmgMaeEncueNseView.remove();
					// When the view query returns nothing, for example because security filters
					// the survey out, the copy keeps the reference it had when cloned.
					if(mmgResultaAtri.size()>0){
						MaeEncueNseViewData mmgMaeEncueNseViewData=(MaeEncueNseViewData)mmgResultaAtri.elementAt(0);
						mmgOutMaePreguEncue.setEnseOidEncu(mmgMaeEncueNseViewData);
					}
				}
				mmgSalida.add(mmgOutMaePreguEncue);
			}
			
			mmgResult = mmgSalida;
			
		}
		catch(MareException e){
				throw e;
		}
		catch(Exception e){
				throw (RemoteException)new RemoteException(this.getClass().getName(),e);
		}
		finally{
			try{
				if(mmgDatabase!=null){
					mmgDatabase.close();
				}
			}
			catch(Exception mmgException){
				throw (RemoteException)new RemoteException(this.getClass().getName(),mmgException);
			}
		}
		return mmgResult;
	}
	
	/**
	 * A null page number becomes 1 and a null page size becomes Integer.MAX_VALUE before the int
	 * form is called with security on.
	 */
	public Vector query(MaePreguEncueData  mmgMaePreguEncueFrom, MaePreguEncueData  mmgMaePreguEncueTo, HashMap  mmgUserProperties, Integer pageCount, Integer pageSize) throws RemoteException, MareException{
		if(pageCount==null){
			pageCount=new Integer(1);
		}
		if(pageSize==null){
			pageSize=new Integer(Integer.MAX_VALUE);
		}
		return query(mmgMaePreguEncueFrom, mmgMaePreguEncueTo, mmgUserProperties, pageCount.intValue(), pageSize.intValue());
	}
	
	/**
	 * Same null defaults as the overload above, with a null security flag counting as true.
	 */
	public Vector query(MaePreguEncueData  mmgMaePreguEncueFrom, MaePreguEncueData  mmgMaePreguEncueTo, HashMap  mmgUserProperties, Integer pageCount, Integer pageSize, Boolean bApplyStructuralSecurity) throws RemoteException, MareException{
		if(pageCount==null){
			pageCount=new Integer(1);
		}
		if(pageSize==null){
			pageSize=new Integer(Integer.MAX_VALUE);
		}
		return query(mmgMaePreguEncueFrom, mmgMaePreguEncueTo, mmgUserProperties, pageCount.intValue(), pageSize.intValue(), bApplyStructuralSecurity == null ? true : bApplyStructuralSecurity.booleanValue());
	}
	
	/**
	 * The container callbacks have nothing to do because the bean has no fields; every method
	 * opens and closes what it needs itself.
	 */
	public void ejbActivate() throws RemoteException{
	}
	
	public void ejbCreate() throws RemoteException{
	}
	
	public void ejbPassivate() throws RemoteException{
		
	}
	
	public void ejbRemove() throws RemoteException{
	
	}
	
	public void setSessionContext(SessionContext mmgSessionContext) throws RemoteException{
		
	}
	
	/**
	 * All where clauses built below refer to the alias o defined here.
	 */
	public String getOQLSelect(){
		StringBuffer mmgOql=new StringBuffer();
		mmgOql.append(" SELECT o ")
			  .append(" FROM   es.calteto.belcorp.mso.MaePreguEncueData o ");
			  
		return mmgOql.toString();
	}
	
	/**
	 * Returns an empty string, so no ORDER BY is added and rows arrive in whatever order the query
	 * yields.
	 */
	public String getOQLOrderBy(){
		StringBuffer mmgOql=new StringBuffer();
		
		return mmgOql.toString();
	}
	
	/**
	 * Adds one condition for each filled field in a fixed order: id, codPreg, valPesoPreg,
	 * enseOidEncu. Placeholders are numbered from $1 in step with the parameter vector, so the two
	 * always line up.
	 */
	public Hashtable getOQLWhere(MaePreguEncueData  mmgMaePreguEncue){
		StringBuffer mmgOql=new StringBuffer();
		Vector mmgParameters=new Vector();
		boolean mmgFirstCondition=false;
		int mmgParameterCount=1;
		
		if (mmgMaePreguEncue.getId()!=null){
			mmgOql.append(mmgFirstCondition?" AND ":" WHERE ");
			mmgFirstCondition=true;
			// Example: id 5 and codPreg "A%" give " WHERE o.id=$1 AND o.codPreg LIKE $2" with
			// parameters [5, "A%"].
			mmgOql.append(new StringBuffer().append("o.id=$").append(mmgParameterCount).toString());
			mmgParameters.add(mmgMaePreguEncue.getId());	
			mmgParameterCount++;
		}
			
		// An empty codPreg is treated like null and adds no condition; the value is used as a LIKE
		// pattern exactly as given.
		if (mmgMaePreguEncue.getCodPreg()!=null && !mmgMaePreguEncue.getCodPreg().equals("")){
			mmgOql.append(mmgFirstCondition?" AND ":" WHERE ");
			mmgFirstCondition=true;
			mmgOql.append(new StringBuffer().append("o.codPreg LIKE $").append(mmgParameterCount).toString());
			mmgParameters.add(mmgMaePreguEncue.getCodPreg());	
			mmgParameterCount++;
		}
			
		if (mmgMaePreguEncue.getValPesoPreg()!=null){
			mmgOql.append(mmgFirstCondition?" AND ":" WHERE ");
			mmgFirstCondition=true;
			mmgOql.append(new StringBuffer().append("o.valPesoPreg=$").append(mmgParameterCount).toString());
			mmgParameters.add(mmgMaePreguEncue.getValPesoPreg());	
			mmgParameterCount++;
		}
			
		if (mmgMaePreguEncue.getEnseOidEncu()!=null){
			mmgOql.append(mmgFirstCondition?" AND ":" WHERE ");
			mmgFirstCondition=true;
			mmgOql.append(new StringBuffer().append("o.enseOidEncu=$").append(mmgParameterCount).toString());
			mmgParameters.add(mmgMaePreguEncue.getEnseOidEncu());	
			mmgParameterCount++;
		}
			
		// An all-empty filter yields an empty text and an empty parameter vector, so getOQL then
		// selects every record.
		Hashtable mmgHT = new Hashtable();
		mmgHT.put("oql",mmgOql.toString());
		mmgHT.put("parameters",mmgParameters);
		
		return mmgHT;
	}
	
	/**
	 * Builds range conditions between two filter objects. Equal non-null values on both sides give
	 * an equality test, and otherwise a filled From side gives ">=" and a filled To side gives
	 * "<=".
	 */
	public Hashtable getOQLWhereFromTo(MaePreguEncueData  mmgMaePreguEncueFrom, MaePreguEncueData  mmgMaePreguEncueTo){
		StringBuffer mmgOql=new StringBuffer();
		Vector mmgParameters=new Vector();
		boolean mmgFirstCondition=false;
		int mmgParameterCount=1;
		
		// Example: From id 10 and To id 20 give " WHERE o.id>=$1 AND o.id<=$2"; From and To id
		// both 7 give " WHERE o.id = $1".
		if (mmgMaePreguEncueFrom.getId()!=null && mmgMaePreguEncueTo.getId()!=null && mmgMaePreguEncueFrom.getId().equals(mmgMaePreguEncueTo.getId())){
		        
			if (mmgMaePreguEncueFrom.getId()!=null){
					mmgOql.append(mmgFirstCondition?" AND ":" WHERE ");
					mmgFirstCondition=true;
					mmgOql.append(new StringBuffer().append("o.id = $").append(mmgParameterCount).toString());
					mmgParameterCount++;
					mmgParameters.add(mmgMaePreguEncueFrom.getId());
			       }
		}else{		
			if (mmgMaePreguEncueFrom.getId()!=null){
					mmgOql.append(mmgFirstCondition?" AND ":" WHERE ");
					mmgFirstCondition=true;
					mmgOql.append(new StringBuffer().append("o.id>=$").append(mmgParameterCount).toString());
					mmgParameterCount++;
					mmgParameters.add(mmgMaePreguEncueFrom.getId());
			}
		
			if (mmgMaePreguEncueTo.getId()!=null){
					mmgOql.append(mmgFirstCondition?" AND ":" WHERE ");
					mmgFirstCondition=true;
					mmgOql.append(new StringBuffer().append("o.id<=$").append(mmgParameterCount).toString());
					mmgParameterCount++;
					mmgParameters.add(mmgMaePreguEncueTo.getId());
			}
		}
		if (mmgMaePreguEncueFrom.getCodPreg()!=null && mmgMaePreguEncueTo.getCodPreg()!=null && mmgMaePreguEncueFrom.getCodPreg().equals(mmgMaePreguEncueTo.getCodPreg())){
		        if (mmgMaePreguEncueFrom.getCodPreg()!=null && !mmgMaePreguEncueFrom.getCodPreg().equals("")){
					mmgOql.append(mmgFirstCondition?" AND ":" WHERE ");
					mmgFirstCondition=true;
					mmgOql.append(new StringBuffer().append("o.codPreg LIKE $").append(mmgParameterCount).toString());
					mmgParameterCount++;
					mmgParameters.add(mmgMaePreguEncueFrom.getCodPreg());
			     }
		}else{	
                        // codPreg has no range form. Differing values add two LIKE conditions
                        // joined by AND, so a row must match both patterns.
                        if (mmgMaePreguEncueFrom.getCodPreg()!=null && !mmgMaePreguEncueFrom.getCodPreg().equals("")){
					mmgOql.append(mmgFirstCondition?" AND ":" WHERE ");
					mmgFirstCondition=true;
					mmgOql.append(new StringBuffer().append("o.codPreg LIKE $").append(mmgParameterCount).toString());
					mmgParameterCount++;
					mmgParameters.add(mmgMaePreguEncueFrom.getCodPreg());
			       }
		        if (mmgMaePreguEncueTo.getCodPreg()!=null && !mmgMaePreguEncueTo.getCodPreg().equals("")){
					mmgOql.append(mmgFirstCondition?" AND ":" WHERE ");
					mmgFirstCondition=true;
					mmgOql.append(new StringBuffer().append("o.codPreg LIKE $").append(mmgParameterCount).toString());
					mmgParameterCount++;
					mmgParameters.add(mmgMaePreguEncueTo.getCodPreg());
				}
		}
		if (mmgMaePreguEncueFrom.getValPesoPreg()!=null && mmgMaePreguEncueTo.getValPesoPreg()!=null && mmgMaePreguEncueFrom.getValPesoPreg().equals(mmgMaePreguEncueTo.getValPesoPreg())){
		        if (mmgMaePreguEncueFrom.getValPesoPreg()!=null){
					mmgOql.append(mmgFirstCondition?" AND ":" WHERE ");
					mmgFirstCondition=true;
					mmgOql.append(new StringBuffer().append("o.valPesoPreg = $").append(mmgParameterCount).toString());
					mmgParameterCount++;
					mmgParameters.add(mmgMaePreguEncueFrom.getValPesoPreg());
			        }
		}else{		
			if (mmgMaePreguEncueFrom.getValPesoPreg()!=null){
					mmgOql.append(mmgFirstCondition?" AND ":" WHERE ");
					mmgFirstCondition=true;
					mmgOql.append(new StringBuffer().append("o.valPesoPreg>=$").append(mmgParameterCount).toString());
					mmgParameterCount++;
					mmgParameters.add(mmgMaePreguEncueFrom.getValPesoPreg());
			}
		
			if (mmgMaePreguEncueTo.getValPesoPreg()!=null){
					mmgOql.append(mmgFirstCondition?" AND ":" WHERE ");
					mmgFirstCondition=true;
					mmgOql.append(new StringBuffer().append("o.valPesoPreg<=$").append(mmgParameterCount).toString());
					mmgParameterCount++;
					mmgParameters.add(mmgMaePreguEncueTo.getValPesoPreg());
			}
		}
		// The survey condition compares the reference objects themselves, so the equality branch
		// depends on how the data class implements equals.
		if (mmgMaePreguEncueFrom.getEnseOidEncu()!=null && mmgMaePreguEncueTo.getEnseOidEncu()!=null && mmgMaePreguEncueFrom.getEnseOidEncu().equals(mmgMaePreguEncueTo.getEnseOidEncu())){
		        if (mmgMaePreguEncueFrom.getEnseOidEncu()!=null){
					mmgOql.append(mmgFirstCondition?" AND ":" WHERE ");
					mmgFirstCondition=true;
					mmgOql.append(new StringBuffer().append("o.enseOidEncu = $").append(mmgParameterCount).toString());
					mmgParameterCount++;
					mmgParameters.add(mmgMaePreguEncueFrom.getEnseOidEncu());
			        }
		}else{		
			if (mmgMaePreguEncueFrom.getEnseOidEncu()!=null){
					mmgOql.append(mmgFirstCondition?" AND ":" WHERE ");
					mmgFirstCondition=true;
					mmgOql.append(new StringBuffer().append("o.enseOidEncu>=$").append(mmgParameterCount).toString());
					mmgParameterCount++;
					mmgParameters.add(mmgMaePreguEncueFrom.getEnseOidEncu());
			}
		
			if (mmgMaePreguEncueTo.getEnseOidEncu()!=null){
					mmgOql.append(mmgFirstCondition?" AND ":" WHERE ");
					mmgFirstCondition=true;
					mmgOql.append(new StringBuffer().append("o.enseOidEncu<=$").append(mmgParameterCount).toString());
					mmgParameterCount++;
					mmgParameters.add(mmgMaePreguEncueTo.getEnseOidEncu());
			}
		}
			
		Hashtable mmgHT = new Hashtable();
		mmgHT.put("oql",mmgOql.toString());
		mmgHT.put("parameters",mmgParameters);
		
		return mmgHT;
	}
	
	/**
	 * Builds the same range conditions, in the same order and with the same placeholder numbering,
	 * as the two-argument form; mmgUserProperties plays no part in them.
	 */
	public Hashtable getOQLWhereFromTo(MaePreguEncueData  mmgMaePreguEncueFrom, MaePreguEncueData  mmgMaePreguEncueTo, HashMap  mmgUserProperties){
		StringBuffer mmgOql=new StringBuffer();
		Vector mmgParameters=new Vector();
		boolean mmgFirstCondition=false;
		int mmgParameterCount=1;
		
		if (mmgMaePreguEncueFrom.getId()!=null && mmgMaePreguEncueTo.getId()!=null && mmgMaePreguEncueFrom.getId().equals(mmgMaePreguEncueTo.getId())){
		        
			if (mmgMaePreguEncueFrom.getId()!=null){
					mmgOql.append(mmgFirstCondition?" AND ":" WHERE ");
					mmgFirstCondition=true;
					mmgOql.append(new StringBuffer().append("o.id = $").append(mmgParameterCount).toString());
					mmgParameterCount++;
					mmgParameters.add(mmgMaePreguEncueFrom.getId());
			       }
		}else{		
			if (mmgMaePreguEncueFrom.getId()!=null){
					mmgOql.append(mmgFirstCondition?" AND ":" WHERE ");
					mmgFirstCondition=true;
					mmgOql.append(new StringBuffer().append("o.id>=$").append(mmgParameterCount).toString());
					mmgParameterCount++;
					mmgParameters.add(mmgMaePreguEncueFrom.getId());
			}
		
			if (mmgMaePreguEncueTo.getId()!=null){
					mmgOql.append(mmgFirstCondition?" AND ":" WHERE ");
					mmgFirstCondition=true;
					mmgOql.append(new StringBuffer().append("o.id<=$").append(mmgParameterCount).toString());
					mmgParameterCount++;
					mmgParameters.add(mmgMaePreguEncueTo.getId());
			}
		}
		if (mmgMaePreguEncueFrom.getCodPreg()!=null && mmgMaePreguEncueTo.getCodPreg()!=null && mmgMaePreguEncueFrom.getCodPreg().equals(mmgMaePreguEncueTo.getCodPreg())){
		        if (mmgMaePreguEncueFrom.getCodPreg()!=null && !mmgMaePreguEncueFrom.getCodPreg().equals("")){
					mmgOql.append(mmgFirstCondition?" AND ":" WHERE ");
					mmgFirstCondition=true;
					mmgOql.append(new StringBuffer().append("o.codPreg LIKE $").append(mmgParameterCount).toString());
					mmgParameterCount++;
					mmgParameters.add(mmgMaePreguEncueFrom.getCodPreg());
			     }
		}else{	
                        if (mmgMaePreguEncueFrom.getCodPreg()!=null && !mmgMaePreguEncueFrom.getCodPreg().equals("")){
					mmgOql.append(mmgFirstCondition?" AND ":" WHERE ");
					mmgFirstCondition=true;
					mmgOql.append(new StringBuffer().append("o.codPreg LIKE $").append(mmgParameterCount).toString());
					mmgParameterCount++;
					mmgParameters.add(mmgMaePreguEncueFrom.getCodPreg());
			       }
		        if (mmgMaePreguEncueTo.getCodPreg()!=null && !mmgMaePreguEncueTo.getCodPreg().equals("")){
					mmgOql.append(mmgFirstCondition?" AND ":" WHERE ");
					mmgFirstCondition=true;
					mmgOql.append(new StringBuffer().append("o.codPreg LIKE $").append(mmgParameterCount).toString());
					mmgParameterCount++;
					mmgParameters.add(mmgMaePreguEncueTo.getCodPreg());
				}
		}
		if (mmgMaePreguEncueFrom.getValPesoPreg()!=null && mmgMaePreguEncueTo.getValPesoPreg()!=null && mmgMaePreguEncueFrom.getValPesoPreg().equals(mmgMaePreguEncueTo.getValPesoPreg())){
		        if (mmgMaePreguEncueFrom.getValPesoPreg()!=null){
					mmgOql.append(mmgFirstCondition?" AND ":" WHERE ");
					mmgFirstCondition=true;
					mmgOql.append(new StringBuffer().append("o.valPesoPreg = $").append(mmgParameterCount).toString());
					mmgParameterCount++;
					mmgParameters.add(mmgMaePreguEncueFrom.getValPesoPreg());
			        }
		}else{		
			if (mmgMaePreguEncueFrom.getValPesoPreg()!=null){
					mmgOql.append(mmgFirstCondition?" AND ":" WHERE ");
					mmgFirstCondition=true;
					mmgOql.append(new StringBuffer().append("o.valPesoPreg>=$").append(mmgParameterCount).toString());
					mmgParameterCount++;
					mmgParameters.add(mmgMaePreguEncueFrom.getValPesoPreg());
			}
		
			if (mmgMaePreguEncueTo.getValPesoPreg()!=null){
					mmgOql.append(mmgFirstCondition?" AND ":" WHERE ");
					mmgFirstCondition=true;
					mmgOql.append(new StringBuffer().append("o.valPesoPreg<=$").append(mmgParameterCount).toString());
					mmgParameterCount++;
					mmgParameters.add(mmgMaePreguEncueTo.getValPesoPreg());
			}
		}
		if (mmgMaePreguEncueFrom.getEnseOidEncu()!=null && mmgMaePreguEncueTo.getEnseOidEncu()!=null && mmgMaePreguEncueFrom.getEnseOidEncu().equals(mmgMaePreguEncueTo.getEnseOidEncu())){
		        if (mmgMaePreguEncueFrom.getEnseOidEncu()!=null){
					mmgOql.append(mmgFirstCondition?" AND ":" WHERE ");
					mmgFirstCondition=true;
					mmgOql.append(new StringBuffer().append("o.enseOidEncu = $").append(mmgParameterCount).toString());
					mmgParameterCount++;
					mmgParameters.add(mmgMaePreguEncueFrom.getEnseOidEncu());
			        }
		}else{		
			if (mmgMaePreguEncueFrom.getEnseOidEncu()!=null){
					mmgOql.append(mmgFirstCondition?" AND ":" WHERE ");
					mmgFirstCondition=true;
					mmgOql.append(new StringBuffer().append("o.enseOidEncu>=$").append(mmgParameterCount).toString());
					mmgParameterCount++;
					mmgParameters.add(mmgMaePreguEncueFrom.getEnseOidEncu());
			}
		
			if (mmgMaePreguEncueTo.getEnseOidEncu()!=null){
					mmgOql.append(mmgFirstCondition?" AND ":" WHERE ");
					mmgFirstCondition=true;
					mmgOql.append(new StringBuffer().append("o.enseOidEncu<=$").append(mmgParameterCount).toString());
					mmgParameterCount++;
					mmgParameters.add(mmgMaePreguEncueTo.getEnseOidEncu());
			}
		}
			
		Hashtable mmgHT = new Hashtable();
		mmgHT.put("oql",mmgOql.toString());
		mmgHT.put("parameters",mmgParameters);
		
		try
		{
			GenDetaSiccData mmgGenDetaSiccData=new GenDetaSiccData();
			mmgGenDetaSiccData.setEnti("MAE_PREGU_ENCUE");
			GenDetaSicc mmgGenDetaSicc=(GenDetaSicc)EJBUtils.getEJB("GenDetaSiccBean");
			mmgGenDetaSicc.query(mmgGenDetaSiccData,mmgGenDetaSiccData,null);
			mmgGenDetaSicc.remove();
		}
		catch (Exception e)
		{
			System.out.println("\u00a1\u00a1\u00a1\u00a1\u00a1LUEGO LO CAMBIO!!!!" +e.toString());
		}
		
		return mmgHT;
	}
	
	/**
	 * Puts together the select text, the exact-match where part and the (empty) order clause, and
	 * passes the where part's parameters through unchanged.
	 */
	public Hashtable getOQL(MaePreguEncueData  mmgMaePreguEncue){
		StringBuffer mmgOql=new StringBuffer();
		mmgOql.append(getOQLSelect());
		Hashtable mmgOQLWhereHT=getOQLWhere(mmgMaePreguEncue);
		mmgOql.append((String)mmgOQLWhereHT.get("oql"));
		Vector mmgParameters=(Vector)mmgOQLWhereHT.get("parameters");
		mmgOql.append(getOQLOrderBy());
		Hashtable mmgHT = new Hashtable();
		mmgHT.put("oql",mmgOql.toString());
		mmgHT.put("parameters",mmgParameters);
		return mmgHT;
	}
	
	/**
	 * Same assembly as the exact-match form but with the from/to where part; no security or
	 * description filter is added here.
	 */
	public Hashtable getOQL(MaePreguEncueData  mmgMaePreguEncueFrom, MaePreguEncueData  mmgMaePreguEncueTo){
		StringBuffer mmgOql=new StringBuffer();
		mmgOql.append(getOQLSelect());
		Hashtable mmgOQLWhereHT=getOQLWhereFromTo(mmgMaePreguEncueFrom,mmgMaePreguEncueTo);
		mmgOql.append((String)mmgOQLWhereHT.get("oql"));
		Vector mmgParameters=(Vector)mmgOQLWhereHT.get("parameters");
		
		mmgOql.append(getOQLOrderBy());
		Hashtable mmgHT = new Hashtable();
		mmgHT.put("oql",mmgOql.toString());
		mmgHT.put("parameters",mmgParameters);
		
		return mmgHT;
	}
	
	/**
	 * Shortcut that always applies structural security.
	 */
	public Hashtable getOQL(MaePreguEncueData  mmgMaePreguEncueFrom, MaePreguEncueData  mmgMaePreguEncueTo, HashMap  mmgUserProperties) throws RemoteException, MareException{
		return getOQL(mmgMaePreguEncueFrom, mmgMaePreguEncueTo, mmgUserProperties, true);
	}
	
	/**
	 * Adds the security and description clauses after the range conditions. Both write their
	 * values into the text as literals, so the parameter vector from the range part still matches
	 * its $n placeholders.
	 */
	public Hashtable getOQL(MaePreguEncueData  mmgMaePreguEncueFrom, MaePreguEncueData  mmgMaePreguEncueTo, HashMap  mmgUserProperties, boolean bApplyStructuralSecurity) throws RemoteException, MareException{
		StringBuffer mmgOql=new StringBuffer();
		mmgOql.append(getOQLSelect());
		Hashtable mmgOQLWhereHT=getOQLWhereFromTo(mmgMaePreguEncueFrom,mmgMaePreguEncueTo,mmgUserProperties);
		mmgOql.append((String)mmgOQLWhereHT.get("oql"));
		Vector mmgParameters=(Vector)mmgOQLWhereHT.get("parameters");
		
		// Obtención de la cláusula WHERE correspondiente a la seguridad estructural. 
		if(bApplyStructuralSecurity)
		{
			String mmgSecurityClause=getSecurityClause(mmgUserProperties);
			if(!mmgSecurityClause.trim().equals("")){
				// Whether to join with AND or start a WHERE is decided by searching the text built
				// so far for " WHERE ", which is present only if a range condition was added.
				if(mmgOql.toString().indexOf(" WHERE ")!=-1){
					mmgOql.append(" AND ");
				}
				else{
					mmgOql.append(" WHERE ");
				}
				mmgOql.append(mmgSecurityClause);
			}
		}
		
		// Obtención de la cláusula WHERE correspondiente al filtro de descripción. (En caso de estar informado)
		String mmgLocalizationClause=getLocalizationClause(mmgUserProperties,mmgMaePreguEncueFrom);
		// The description clause is appended even when security is off; its " 0 = 1 " marker is
		// what the main query looks for to return early.
		if(!mmgLocalizationClause.trim().equals("")){
			if(mmgOql.toString().indexOf(" WHERE ")!=-1){
				mmgOql.append(" AND ");
			}
			else{
				mmgOql.append(" WHERE ");
			}
			mmgOql.append(mmgLocalizationClause);
		}
		
		// The order clause always comes last, after both optional clauses.
		mmgOql.append(getOQLOrderBy());
		Hashtable mmgHT = new Hashtable();
		mmgHT.put("oql",mmgOql.toString());
		mmgHT.put("parameters",mmgParameters);
		
		return mmgHT;
	}
	
	/**
	 * Builds two conditions joined by " AND ": the survey's brand must be among the brands listed
	 * for the user, and the survey must belong to the user's country. userID must be a Property
	 * and loidPais a Long in the user properties.
	 */
	protected String getSecurityClause(HashMap  mmgUserProperties) throws RemoteException, MareException{
		try{
			StringBuffer mmgWhere=new StringBuffer("");
			boolean mmgFirst=true;
			Vector mmgParams=new Vector();
			DBService db=(DBService)MareMii.getService(new MareTopic("JDBCService"));
			IRecordSet mmgRecord=null;
			String mmgClause="";
			
		mmgParams.clear();
		// The user's code is bound as the single parameter of the brand lookup; a missing "userID"
		// entry fails with a NullPointerException that is wrapped in a RemoteException.
		mmgParams.add(((Property)mmgUserProperties.get("userID")).getValue());
		mmgRecord=db.executePreparedQuery("SELECT OID_MARC from VCA_SEG_MARCA where COD_USUA=?",mmgParams);
		if(!mmgFirst){
			mmgWhere.append(" AND ");
		}
		else{
			mmgFirst=false;
		}
		// mmgFirst is still true at this point, so the brand condition opens the clause and the
		// country condition below is the one preceded by " AND ".
		mmgWhere.append(getSingleSecurityClause(mmgRecord.getColumn(0),"enseOidEncu.marcOidMarc"));
		
		mmgParams.clear();
		mmgParams.add(((Property)mmgUserProperties.get("userID")).getValue());
		mmgRecord=new RecordSet();
		mmgRecord.addColumn(new Long(0));
		
		mmgRecord.addRow(new Vector(0));
		mmgRecord.setValueAt((Long)mmgUserProperties.get("loidPais"),0,0);
		if(!mmgFirst){
			mmgWhere.append(" AND ");
		}
		else{
			mmgFirst=false;
		}
		
		mmgRecord = db.executeStaticQuery("SELECT OID_ENCU from MAE_ENCUE_NSE where PAIS_OID_PAIS = "+((Long)mmgUserProperties.get("loidPais")).toString());
		// The country condition restricts the survey reference itself, while the brand condition
		// reaches through it to the brand attribute.
		mmgWhere.append(getSingleSecurityClause(mmgRecord.getColumn(0),"enseOidEncu"));	
		
		
		return mmgWhere.toString();
		}
		catch(MareException e){
			throw e;
		}
		catch(Exception e){
			throw new RemoteException(e.getMessage(),e);
		}
	}
		
	/**
	 * Turns a column of ids into a condition that admits listed values or an undefined attribute.
	 * Example: values 3 and 7 with attribute "enseOidEncu" give "( o.enseOidEncu IN LIST (3, 7 )
	 * or is_undefined (o.enseOidEncu) )".
	 */
	protected String getSingleSecurityClause(Vector mmgResult, String mmgAttribute){
		if(mmgResult.size()!=0){
			String mmgValues="";
			Iterator it=mmgResult.iterator();
			while(it.hasNext()){
				// Each value is written through intValue, so only ids within int range print
				// unchanged.
				mmgValues+=((Number)it.next()).intValue();
				if(it.hasNext()){
					mmgValues+=", ";
				}
			}
			return new StringBuffer("( o.").append(mmgAttribute).append(" IN LIST (").append(mmgValues).append(" ) or is_undefined (o.").append(mmgAttribute).append(") )").toString();
		}
		else{
			// With no ids the result is " is_undefined(" plus the attribute plus ")", written
			// without the "o." prefix used in the other branch.
			return new StringBuffer(" is_undefined(").append(mmgAttribute).append(")").toString();
		}
	}
	
	/**
	 * Turns the From object's description into an id filter. Given no description it returns " ";
	 * given one with no matching label it returns " 0 = 1 "; otherwise it returns " o.id IN
	 * LIST(...) ".
	 */
	protected String getLocalizationClause(HashMap  mmgUserProperties, MaePreguEncueData  mmgMaePreguEncue) throws RemoteException, MareException{
		try{
			Hashtable mmgOIds=new Hashtable();
			boolean mmgResult=true;
			Vector mmgResOIds=null;
			DBService db=(DBService)MareMii.getService(new MareTopic("JDBCService"));
			Vector mmgParams=new Vector();
			
			// mmgResult starts true, so only the description decides whether the lookup runs; the
			// trimmed text is used as a LIKE pattern exactly as given.
			if(mmgMaePreguEncue.getDescripcion()!=null && !mmgMaePreguEncue.getDescripcion().trim().equals("") && mmgResult){
				mmgParams.add("MAE_PREGU_ENCUE");
				mmgParams.add(new Long(1L));
				mmgParams.add(((Property)mmgUserProperties.get("Idioma")).getValue());
				mmgParams.add(mmgMaePreguEncue.getDescripcion().trim());
				// Labels in the user's language and in language id 1 are both searched, so a
				// description stored in either one can match.
				IRecordSet mmgRecord=db.executePreparedQuery("SELECT VAL_OID from GEN_I18N_SICC where ATTR_ENTI = ? AND ATTR_NUM_ATRI = ? AND (IDIO_OID_IDIO = ? or IDIO_OID_IDIO = 1 ) AND VAL_I18N LIKE ?", mmgParams);													
				mmgResOIds=mmgRecord.getColumn(0);
				if(mmgResOIds.size()==0){
					mmgResult = false;
				}
				for(int i=0;i<mmgResOIds.size();i++){
					Number mmgNumber=(Number)mmgResOIds.get(i);
					// Keying a Hashtable by the id removes duplicates, such as the same record
					// matching in both languages; the order of the ids in the list is therefore
					// not fixed.
					mmgOIds.put(new Long(mmgNumber.longValue()),new Long(mmgNumber.longValue()));
				}
			}

			// Sin coincidencias en la descripción: condición que nunca se cumple
			if (!mmgResult) {
				// This marker is what the main query looks for to return an empty result without
				// querying.
				return " 0 = 1 ";
			}

			// Reached only when no description was given, since a lookup that found ids leaves the
			// table non-empty.
			if(mmgOIds.size()==0){
				return " ";
			}
			
			// Example: matches 5 and 9 give " o.id IN LIST(5, 9) ", in whatever order the
			// Hashtable returns them.
			StringBuffer mmgClause=new StringBuffer(" o.id IN LIST(");
			Iterator it=mmgOIds.entrySet().iterator();
			while(it.hasNext()){
				Map.Entry entry=(Map.Entry)it.next();
				mmgClause.append(((Long)entry.getValue()).intValue());
				if(it.hasNext()){
					mmgClause.append(", ");
				}
			}
			mmgClause.append(") ");
			return mmgClause.toString();
		}
		catch(MareException e){
			throw e;
		}
		catch(Exception e){
			throw new RemoteException(e.getMessage(),e);
		}
	}
}
