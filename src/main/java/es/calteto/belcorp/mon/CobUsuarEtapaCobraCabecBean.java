package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.CobEtapaDeudaData;
import es.calteto.belcorp.mso.CobUsuarCobraViewData;
import es.calteto.belcorp.mso.CobUsuarEtapaCobraCabecData;
import es.calteto.belcorp.mso.GenDetaSiccData;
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
import java.util.Vector;

import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.exolab.castor.jdo.Database;

/**                   
 * Bean que tiene relacion con la entidad de negocio CobUsuarEtapaCobraCabec.
 */
public class CobUsuarEtapaCobraCabecBean implements SessionBean {

	/**
	 * Metodo para probar que el bean funciona correctamente
	 */
	public String test() throws RemoteException{
		// Only writes to standard output and returns a fixed message. It does not touch the
		// database.
		System.out.println("EJB "+this.getClass().getName()+" llamado");	
		return "El ejb "+this.getClass().getName()+" funciona correctamente";
	}

	/**
	 * Crea una instancia (BBDD) con la informacion
	 * del objeto que se pasa como parametro, devolviendo
	 * la clave primaria del objeto en la BBDD. Cabe reseñar
	 * que ese metodo sabe como se seleciona un registro de la
	 * BBDD a traves de sus dependencias
	 * En caso de error lanzara una excepcion. 
	 *
	 * @param  cobUsuarEtapaCobraCabec objeto a insertar en B.D.
	 * @param  userProperties lista de las propiedades del usuario de la conexion.
	 * @return Hashtable con la clave primaria del objeto en la BBDD.
	 * @exception RemoteException se genera una instancia de esta excepcion al llamar a un metodo de un
	 * objeto remoto.
	 * @exception MareException es la excepcion estandar en el modelo de objetos de negocio. 
	 *	Cualquier error o condicion extraordinaria que aparezca en un objeto de negocio es inicializado
	 *	(o se crea) una instancia de esta excepcion. 
	 */	 
	public Hashtable create(CobUsuarEtapaCobraCabecData cobUsuarEtapaCobraCabec,HashMap userProperties) throws RemoteException, MareException{
		Database db=null;
		Hashtable htable;
		try	{
			try {
					db=JDOUtils.getDatabase();
					// Each reference set on the input is replaced by the instance loaded through
					// the same Database, so the new record points to objects known to this
					// session.
					if (cobUsuarEtapaCobraCabec.getUscoOidUsuaCobr()!=null) {
						CobUsuarCobraView cobUsuarCobraViewL = (CobUsuarCobraView)EJBUtils.getEJB("CobUsuarCobraViewBean");
						Hashtable h1=cobUsuarCobraViewL.getOQL(cobUsuarEtapaCobraCabec.getUscoOidUsuaCobr());
						// The helper bean is only needed to build the OQL, so it is released
						// before the query runs.
						cobUsuarCobraViewL.remove();
						Vector result=JDOUtils.query(db,(String)h1.get("oql"),(Vector)h1.get("parameters"),null);
						// If no row matches the reference, elementAt(0) throws. The error reaches
						// the caller as RemoteException and nothing is created.
						cobUsuarEtapaCobraCabec.setUscoOidUsuaCobr((CobUsuarCobraViewData)result.elementAt(0));
					} 
					
					if (cobUsuarEtapaCobraCabec.getEtdeOidEtapDeud()!=null) {
						CobEtapaDeuda cobEtapaDeudaL = (CobEtapaDeuda)EJBUtils.getEJB("CobEtapaDeudaBean");
						Hashtable h1=cobEtapaDeudaL.getOQL(cobUsuarEtapaCobraCabec.getEtdeOidEtapDeud());
						cobEtapaDeudaL.remove();
						Vector result=JDOUtils.query(db,(String)h1.get("oql"),(Vector)h1.get("parameters"),null);
						cobUsuarEtapaCobraCabec.setEtdeOidEtapDeud((CobEtapaDeudaData)result.elementAt(0));
					} 
	
				db.create(cobUsuarEtapaCobraCabec);
				// The primary key is read after db.create, so it holds any value assigned during
				// creation.
				htable=cobUsuarEtapaCobraCabec.mmgGetPrimaryKey();
			}
			catch (MareException mExp)
			{
				throw mExp;
			} catch (Exception e) {
					throw new RemoteException(this.getClass().getName(),e);
			}
		}
		finally
		{
			try 
			{
				// The Database is closed on every path. A failure while closing is thrown as
				// RemoteException and takes the place of any exception already in flight.
				if(db!=null) db.close();
			} 
			catch (Exception e) 
			{
				throw new RemoteException(this.getClass().getName(),e);
			}
		}
		return htable;
	}

	/**
	 * Crea una instancia (BBDD) con la informacion
	 * del objeto que se pasa como parametro, devolviendo
	 * la clave primaria del objeto en la BBDD. Cabe reseñar
	 * que ese metodo sabe como se selecciona un registro de la
	 * BBDD a traves de sus dependencias.
	 * Tambien se insertan mediante GenDetaSicc las etiquetas
	 * que se envien. Cuando alguna de las cosas
	 * falle, se genera una excepcion lanzada al nivel superior.
	 *
	 * @param  cobUsuarEtapaCobraCabec objeto a insertar en B.D.
	 * @param  localizationLabels coleccion de etiquetas para mostrar en varios idiomas.
	 * @param  userProperties lista de las propiedades del usuario de la conexion.
	 * @return Hashtable con la clave primaria del objeto en la BBDD.
	 * @exception RemoteException se genera una instancia de esta excepcion al llamar a un metodo de un
	 * objeto remoto.
	 * @exception MareException es la excepcion estandar en el modelo de objetos de negocio. 
	 *	Cualquier error o condicion extraordinaria que aparezca en un objeto de negocio es inicializado
	 *	(o se crea) una instancia de esta excepcion. 
	 */	 
	public Hashtable create(CobUsuarEtapaCobraCabecData cobUsuarEtapaCobraCabec,Vector localizationLabels,HashMap userProperties) throws RemoteException, MareException{
		Hashtable htable=null;
		int k;

  	    // Se inserta el registro principal en CobUsuarEtapaCobraCabec de la BBDD.
		htable=create(cobUsuarEtapaCobraCabec,userProperties);
		try {
				
	  	    // Se inserta todos los Descriptions pasados en cada uno de los idiomas
				GenDetaSiccData mmgGenDetaSiccData;
				GenDetaSicc mmgGenDetaSicc;
				// A null localizationLabels fails here, after the main record was already created,
				// and is rethrown as RemoteException. An empty vector creates no labels.
				for(k=0;k<localizationLabels.size();k++) {
					mmgGenDetaSiccData=(GenDetaSiccData)localizationLabels.elementAt(k);
					mmgGenDetaSiccData.setEntiPk((Long)htable.get("id"));
					// A new GenDetaSicc bean is obtained and released for each label.
					mmgGenDetaSicc=(GenDetaSicc)EJBUtils.getEJB("GenDetaSiccBean");
					mmgGenDetaSicc.create(mmgGenDetaSiccData,userProperties);	
					mmgGenDetaSicc.remove();
				}
	
		} catch (MareException mExp) {
				throw mExp;
		} catch (Exception e) {
				throw new RemoteException(this.getClass().getName(),e);
		}
		return htable;
	}

	/**
	 * Actualiza la informacion de una instancia particular en BBDD.<br>
	 * Rellenos todos los campos del objeto que se pasa como parametro,
	 * realiza la actualizacion en la BBDD.
	 * En caso de error lanzara una excepcion. 
	 *
	 * @param  cobUsuarEtapaCobraCabec objeto a actualizar en B.D.
	 * @exception RemoteException se genera una instancia de esta excepcion al llamar a un metodo de un
	 * objeto remoto.
	 * @exception MareException es la excepcion estandar en el modelo de objetos de negocio. 
	 *	Cualquier error o condicion extraordinaria que aparezca en un objeto de negocio es inicializado
	 *	(o se crea) una instancia de esta excepcion. 
	 */	 
	public void update(CobUsuarEtapaCobraCabecData cobUsuarEtapaCobraCabec) throws RemoteException, MareException{
		try {
			JDOUtils.update(cobUsuarEtapaCobraCabec); 	
		}
		catch (MareException mExp) {
			throw mExp;
		} catch (Exception e) {
			throw new RemoteException(this.getClass().getName(),e);
		}
	}

	/**
	 * Actualiza la informacion de una instancia particular en BBDD, incluidas sus etiquetas multi idioma.<br>
	 * Rellenos todos los campos del objeto que se pasa como parametro,
	 * realiza la actualizacion en la BBDD. Revisa que etiquetas de multi idioma
	 * cambiaron, y posteriormente se actualiza en labels.
	 * En caso de error lanzara una excepcion. 
	 *
	 * @param  cobUsuarEtapaCobraCabec objeto a actualizar en B.D.
	 * @param  localizationLabels Vector de etiquetas de los datos para los distintos idiomas.
	 * @exception RemoteException se genera una instancia de esta excepcion al llamar a un metodo de un
	 * objeto remoto.
	 * @exception MareException es la excepcion estandar en el modelo de objetos de negocio. 
	 *	Cualquier error o condicion extraordinaria que aparezca en un objeto de negocio es inicializado
	 *	(o se crea) una instancia de esta excepcion. 
	 */	 
	public void update(CobUsuarEtapaCobraCabecData cobUsuarEtapaCobraCabec,Vector localizationLabels) throws RemoteException, MareException{
		Database db=null;
		Vector localizationLabelsCA;
		GenDetaSiccData mmgGenDetaSiccData,mmgGenDetaSiccDataAux;
		GenDetaSicc mmgGenDetaSicc;
		Hashtable h2;
		boolean bo;
		// The key is taken before the update and is used as entiPk for every incoming label.
		Hashtable primKey = cobUsuarEtapaCobraCabec.mmgGetPrimaryKey();
		int k;

		try {
				// The record update and all label changes share one Database, which is closed in
				// the finally block.
				db=JDOUtils.getDatabase();
				// Actualiza el registro en BBDD.
				JDOUtils.update(cobUsuarEtapaCobraCabec,db);
				// Proceso de actualizacion de labels multi-idioma:
				// 1- Se sacan todos los registros de GenDetaSicc referidos a la entidad
				mmgGenDetaSiccData=new GenDetaSiccData();
				// Labels are tied to this record by this entity name plus the record id. The name
				// must match what the labels were stored with, or step 1 finds none.
				mmgGenDetaSiccData.setEnti("COB_USUAR_ETAPA_COBRA_CABEC");
				mmgGenDetaSiccData.setEntiPk(cobUsuarEtapaCobraCabec.getId());
				mmgGenDetaSicc=(GenDetaSicc)EJBUtils.getEJB("GenDetaSiccBean");
				h2=mmgGenDetaSicc.getOQL(mmgGenDetaSiccData);
				mmgGenDetaSicc.remove();
				// The stored labels are read once. Labels created in step 2 are not in this list,
				// so they are not compared against later incoming entries.
				localizationLabelsCA=JDOUtils.query(db,(String)h2.get("oql"),(Vector)h2.get("parameters"));
				// 2- Las novedades se insertan. Las que coinciden se actualizan.
				for(k=0;k<localizationLabels.size();k++) {
					mmgGenDetaSiccDataAux=(GenDetaSiccData)localizationLabels.elementAt(k);
					mmgGenDetaSiccDataAux.setEntiPk((Long)primKey.get("id"));
					// Proceso previo de carga de los idioma.
					SegIdiom mmgSegIdiom=(SegIdiom)EJBUtils.getEJB("SegIdiomBean");
					Hashtable h3=mmgSegIdiom.getOQL(mmgGenDetaSiccDataAux.getIdioOidIdio());
					mmgSegIdiom.remove();
					Vector result=JDOUtils.query(db,(String)h3.get("oql"),(Vector)h3.get("parameters"));
					mmgGenDetaSiccDataAux.setIdioOidIdio((SegIdiomData)result.elementAt(0));
					bo=false;
					for(int l=0;l<localizationLabelsCA.size();l++) {
						mmgGenDetaSiccData=(GenDetaSiccData)localizationLabelsCA.elementAt(l);
						// A label is identified by attribute, entity, entity key and language. The
						// incoming label must already carry the same entity name, since it is not
						// set here. The stored attribute must not be null.
						if (mmgGenDetaSiccData.getAtri().equals(mmgGenDetaSiccDataAux.getAtri()) &&
							mmgGenDetaSiccData.getEnti().equals(mmgGenDetaSiccDataAux.getEnti()) &&
							mmgGenDetaSiccData.getEntiPk().equals(mmgGenDetaSiccDataAux.getEntiPk()) &&
							mmgGenDetaSiccData.getIdioOidIdio().equals(mmgGenDetaSiccDataAux.getIdioOidIdio())) {
							bo=true;
							break;
						}
							
					}
					// No stored match means a new row. A match only changes the text.
					if (!bo) {
						db.create(mmgGenDetaSiccDataAux);
					} else {
						// The text is copied onto the loaded stored instance rather than onto the
						// incoming object.
						mmgGenDetaSiccData.setDeta(mmgGenDetaSiccDataAux.getDeta());
					}
					
				}
				// 3- Se borran las filas que estaban y ahora no vienen.
				for(k=0;k<localizationLabelsCA.size();k++) {
					mmgGenDetaSiccData=(GenDetaSiccData)localizationLabelsCA.elementAt(k);
					bo=false;
					for(int l=0;l<localizationLabels.size();l++) {
						mmgGenDetaSiccDataAux=(GenDetaSiccData)localizationLabels.elementAt(l);
						// entiPk is set again because this comparison also runs on labels that
						// step 2 never reached. Setting the same value twice has no other effect.
						mmgGenDetaSiccDataAux.setEntiPk((Long)primKey.get("id"));
						if (mmgGenDetaSiccData.getAtri().equals(mmgGenDetaSiccDataAux.getAtri()) &&
							mmgGenDetaSiccData.getEnti().equals(mmgGenDetaSiccDataAux.getEnti()) &&
							mmgGenDetaSiccData.getEntiPk().equals(mmgGenDetaSiccDataAux.getEntiPk()) &&
							mmgGenDetaSiccData.getIdioOidIdio().equals(mmgGenDetaSiccDataAux.getIdioOidIdio())) {
							bo=true;
							break;
						}
					}
					if (!bo) {
						db.remove(mmgGenDetaSiccData);
					}
				}
		}
		catch (MareException mExp) 
		{
			throw mExp;
		}
		catch (Exception e) {
			throw new RemoteException(this.getClass().getName(),e);
		}
		finally
		{
			try 
			{
				if(db!=null) db.close();
			} 
			catch (Exception e) 
			{
				throw new RemoteException(this.getClass().getName(),e);
			}
		}
	}

	/**
	 * Borra una instancia particular en BBDD.<br>
	 * El objeto que se pasa como parametro indica cual sera la clave
	 * primaria a borrar en la BBDD.
	 * En caso de error lanzara una excepcion. 
	 *
	 * @param  cobUsuarEtapaCobraCabec objeto a borrar en B.D.
	 * @exception RemoteException se genera una instancia de esta excepcion al llamar a un metodo de un
	 * objeto remoto.
	 * @exception MareException es la excepcion estandar en el modelo de objetos de negocio. 
	 *	Cualquier error o condicion extraordinaria que aparezca en un objeto de negocio es inicializado
	 *	(o se crea) una instancia de esta excepcion. 
	 */	 
	public void remove(CobUsuarEtapaCobraCabecData cobUsuarEtapaCobraCabec) throws RemoteException, MareException{
		// Labels are removed before the record itself, all in one Database session.
		Database db=null;
		try	{
			db=JDOUtils.getDatabase();
			CobUsuarEtapaCobraCabecData cobUsuarEtapaCobraCabecaux=null;
			// Proceso de borrado de labels multi-idioma:
			// 1- Se sacan todos los registros de GenDetaSicc referidos a la entidad
			GenDetaSiccData mmgGenDetaSiccData=new GenDetaSiccData();
			// Same entity name and id lookup as in update, so both methods find the same labels.
			mmgGenDetaSiccData.setEnti("COB_USUAR_ETAPA_COBRA_CABEC");
			mmgGenDetaSiccData.setEntiPk(cobUsuarEtapaCobraCabec.getId());
			GenDetaSicc mmgGenDetaSicc=(GenDetaSicc)EJBUtils.getEJB("GenDetaSiccBean");
			Hashtable h=mmgGenDetaSicc.getOQL(mmgGenDetaSiccData);
			mmgGenDetaSicc.remove();
			Vector mmgGenDetasSicc=JDOUtils.query(db,(String)h.get("oql"),(Vector)h.get("parameters"));
			// 2- Se recorren para ir haciendo borrado en BBDD.
			for(int k=0;k<mmgGenDetasSicc.size();k++) {
				mmgGenDetaSiccData=(GenDetaSiccData)mmgGenDetasSicc.elementAt(k);
				db.remove(mmgGenDetaSiccData);

			}
			// The record is looked up again from a fresh object carrying only its primary key, so
			// that db.remove receives an instance loaded in this session.
			Hashtable primKey = cobUsuarEtapaCobraCabec.mmgGetPrimaryKey();
			cobUsuarEtapaCobraCabec=new CobUsuarEtapaCobraCabecData();
			cobUsuarEtapaCobraCabec.mmgSetPrimaryKey(primKey);
			h=getOQL(cobUsuarEtapaCobraCabec);
			Vector result=JDOUtils.query(db,(String)h.get("oql"),(Vector)h.get("parameters"));
			// If the record is not found, this throws after the label removals were already
			// issued, and the error is rethrown as RemoteException.
			cobUsuarEtapaCobraCabecaux=(CobUsuarEtapaCobraCabecData)result.elementAt(0);
			db.remove(cobUsuarEtapaCobraCabecaux);
		}
		catch (MareException mExp) 
		{
			throw mExp;
		}
		catch(Exception e) 
		{
			throw new RemoteException(this.getClass().getName(),e);
		}
		finally
		{
			try 
			{
				if(db!=null) db.close();
			} 
			catch (Exception e) 
			{
				throw new RemoteException(this.getClass().getName(),e);
			}
		}
	}

	/**
	 * Borra las instancias de una coleccion de CobUsuarEtapaCobraCabec de la BBDD.<br>
	 * Va borrando una por una.
	 *
	 * @param  entities coleccion de objetos a borrar en B.D.
	 * @exception RemoteException se genera una instancia de esta excepcion al llamar a un metodo de un
	 * objeto remoto.
	 * @exception MareException es la excepcion estandar en el modelo de objetos de negocio. 
	 *	Cualquier error o condicion extraordinaria que aparezca en un objeto de negocio es inicializado
	 *	(o se crea) una instancia de esta excepcion. 
	 */	 
	public void remove(Vector entities) throws RemoteException, MareException{
		// Each entity is removed by its own call with its own Database. A failure stops the loop,
		// and the entities before it have already been processed.
		for( int k=0;k<entities.size();k++) {
			remove((CobUsuarEtapaCobraCabecData)entities.elementAt(k));
   	    }
	}

	/**
	 * Recupera una instancia particular en BBDD dados unos criterios de filtro.<br>
	 * La entrada de criterios se indica con los objetos que se pasan como parametro.
	 * Estos parametros indican los campos FROM y TO para la interrogacion en B.D.
	 * (querry by criteria). La salida es un vector de objetos CobUsuarEtapaCobraCabecData
	 * que cumplen los criterios FROM y TO.
	 * La recuperacion es recursiva, con lo que tambien recupera todas las tablas de 
	 * las que depende.
	 * En caso de error lanzara una excepcion. 
	 *
	 * @param  cobUsuarEtapaCobraCabecFrom objeto FROM a interrogar a B.D.
	 * @param  cobUsuarEtapaCobraCabecTo objeto TO a interrogar a B.D.
	 * @param  userProperties lista de las propiedades del usuario de la conexion.
	 * @return Vector coleccion de instancias recuperadas.
	 * @exception RemoteException se genera una instancia de esta excepcion al llamar a un metodo de un
	 * objeto remoto.
	 * @exception MareException es la excepcion estandar en el modelo de objetos de negocio. 
	 *	Cualquier error o condicion extraordinaria que aparezca en un objeto de negocio es inicializado
	 *	(o se crea) una instancia de esta excepcion. 
	 */	 
	public Vector query(CobUsuarEtapaCobraCabecData cobUsuarEtapaCobraCabecFrom,CobUsuarEtapaCobraCabecData cobUsuarEtapaCobraCabecTo, HashMap userProperties)  throws RemoteException, MareException {
		// Defaults to page 1 and a page size of Integer.MAX_VALUE, which in practice returns every
		// match on one page.
		return query(cobUsuarEtapaCobraCabecFrom,cobUsuarEtapaCobraCabecTo,userProperties,1,Integer.MAX_VALUE);
	}
	
	public Vector query(CobUsuarEtapaCobraCabecData cobUsuarEtapaCobraCabecFrom,CobUsuarEtapaCobraCabecData cobUsuarEtapaCobraCabecTo, HashMap userProperties, Boolean applyStructuralSecurity)  throws RemoteException, MareException {
		// A null flag means security is applied.
		return query(cobUsuarEtapaCobraCabecFrom,cobUsuarEtapaCobraCabecTo,userProperties,1,Integer.MAX_VALUE,applyStructuralSecurity==null?true:applyStructuralSecurity.booleanValue());
	}
	
	/**
	 * Recupera una instancia particular en BBDD dados unos criterios de filtro.<br>
	 * La entrada de criterios se indica con los objetos que se pasan como parametro.
	 * Estos parametros indican los campos FROM y TO para la interrogacion en B.D.
	 * (querry by criteria). La salida es un vector de objetos CobUsuarEtapaCobraCabecData
	 * que cumplen los criterios FROM y TO.
	 * La recuperacion es recursiva, con lo que tambien recupera todas las tablas de 
	 * las que depende.
	 * En caso de error lanzara una excepcion. 
	 * Esta version tiene paginacion.
	 *
	 * @param  cobUsuarEtapaCobraCabecFrom objeto FROM a interrogar a B.D.
	 * @param  cobUsuarEtapaCobraCabecTo objeto TO a interrogar a B.D.
	 * @param  userProperties lista de las propiedades del usuario de la conexion.
	 * @param  pageCount numero de pagina de la seleccion.
	 * @param  pageSize maximo tamano de la pagina.
	 * @return Vector coleccion de instancias recuperadas.
	 * @exception RemoteException se genera una instancia de esta excepcion al llamar a un metodo de un
	 * objeto remoto.
	 * @exception MareException es la excepcion estandar en el modelo de objetos de negocio. 
	 *	Cualquier error o condicion extraordinaria que aparezca en un objeto de negocio es inicializado
	 *	(o se crea) una instancia de esta excepcion. 
	 */	 
	public Vector query(CobUsuarEtapaCobraCabecData cobUsuarEtapaCobraCabecFrom,CobUsuarEtapaCobraCabecData cobUsuarEtapaCobraCabecTo,HashMap userProperties,int pageCount,int pageSize)  throws RemoteException, MareException {
		return query(cobUsuarEtapaCobraCabecFrom,cobUsuarEtapaCobraCabecTo,userProperties,pageCount,pageSize,true);
	}
    
	/**
	 * pageCount is the page number and pageSize the maximum number of rows per page. Both are
	 * handed to JDOUtils.query together with userProperties.
	 */
	public Vector query(CobUsuarEtapaCobraCabecData cobUsuarEtapaCobraCabecFrom,CobUsuarEtapaCobraCabecData cobUsuarEtapaCobraCabecTo,HashMap userProperties,int pageCount,int pageSize,boolean applyStructuralSecurity)  throws RemoteException, MareException {
		Database db=null;
		Vector result=null;
		try	{
			db=JDOUtils.getDatabase();
			Hashtable h=getOQL(cobUsuarEtapaCobraCabecFrom,cobUsuarEtapaCobraCabecTo,userProperties,applyStructuralSecurity);
			result=JDOUtils.query(db,(String)h.get("oql"),(Vector)h.get("parameters"),userProperties,pageCount,pageSize);
			GenDetaSiccWithDefault genDetaSiccWithDefault;
			Vector resultAux=new Vector();
			// Se cargan las entidades relacionadas de cada registro
			for (int i=0;i<result.size();i++) {
				CobUsuarEtapaCobraCabecData r=(CobUsuarEtapaCobraCabecData)result.elementAt(i);
				Vector resultL;
				genDetaSiccWithDefault=(GenDetaSiccWithDefault)EJBUtils.getEJB("GenDetaSiccWithDefaultBean");
				genDetaSiccWithDefault.remove();
				// The caller receives clones, so the references can be replaced without touching
				// the rows returned by the query.
				CobUsuarEtapaCobraCabecData rr=(CobUsuarEtapaCobraCabecData)r.clone();
				if(r.getUscoOidUsuaCobr()!=null){
					CobUsuarCobraView listCobUsuarCobraView=(CobUsuarCobraView)EJBUtils.getEJB("CobUsuarCobraViewBean");
					// The related record is queried with the same applyStructuralSecurity flag,
					// using its own key as both lower and upper bound.
					resultL=listCobUsuarCobraView.query(r.getUscoOidUsuaCobr(),r.getUscoOidUsuaCobr(),userProperties,new Boolean(applyStructuralSecurity));
					// Se destruye para asegurar que se liberan los recursos externos
					listCobUsuarCobraView.remove();
					// If the related query returns nothing, for example because the security
					// filter hides it, the clone keeps the original reference.
					if (resultL.size()>0) {
						rr.setUscoOidUsuaCobr((CobUsuarCobraViewData)resultL.elementAt(0));
					}
				}
				if(r.getEtdeOidEtapDeud()!=null){
					CobEtapaDeuda listCobEtapaDeuda=(CobEtapaDeuda)EJBUtils.getEJB("CobEtapaDeudaBean");
					resultL=listCobEtapaDeuda.query(r.getEtdeOidEtapDeud(),r.getEtdeOidEtapDeud(),userProperties,new Boolean(applyStructuralSecurity));
					// Se destruye para asegurar que se liberan los recursos externos
					listCobEtapaDeuda.remove();
					if (resultL.size()>0) {
						rr.setEtdeOidEtapDeud((CobEtapaDeudaData)resultL.elementAt(0));
					}
				}
				resultAux.add(rr);
			}
			// The result has one clone per row, in query order.
			result=resultAux;
		}
		catch (MareException mExp)
		{
			throw mExp;
		}
		catch (Exception e)
		{
			throw new RemoteException(this.getClass().getName(),e);
		}
		finally
		{
			try 
			{
				if(db!=null) db.close();
			} 
			catch (Exception e) 
			{
				throw new RemoteException(this.getClass().getName(),e);
			}
		}
		return result;
	}


	/**
	 * Recupera una instancia particular en BBDD dados unos criterios de filtro.<br>
	 * Igual que el anterior, pero con valores por defecto para la paginacion nula.
	 */	 
	public Vector query(CobUsuarEtapaCobraCabecData cobUsuarEtapaCobraCabecFrom,CobUsuarEtapaCobraCabecData cobUsuarEtapaCobraCabecTo,HashMap userProperties,Integer pageCount,Integer pageSize)  throws RemoteException, MareException {
		// Null paging arguments get the same defaults as the overload without paging.
		if (pageCount==null) {
			pageCount=new Integer(1);
		}
		if (pageSize==null) {
			pageSize=new Integer(Integer.MAX_VALUE);
		}
		return query(cobUsuarEtapaCobraCabecFrom,cobUsuarEtapaCobraCabecTo,userProperties,pageCount.intValue(),pageSize.intValue());
  
	}

	public Vector query(CobUsuarEtapaCobraCabecData cobUsuarEtapaCobraCabecFrom,CobUsuarEtapaCobraCabecData cobUsuarEtapaCobraCabecTo,HashMap userProperties,Integer pageCount,Integer pageSize, Boolean applyStructuralSecurity)  throws RemoteException, MareException {
		if (pageCount==null) {
			pageCount=new Integer(1);
		}
		if (pageSize==null) {
			pageSize=new Integer(Integer.MAX_VALUE);
		}
		// Null paging arguments default to page 1 and Integer.MAX_VALUE, and a null security flag
		// means security is applied.
		return query(cobUsuarEtapaCobraCabecFrom,cobUsuarEtapaCobraCabecTo,userProperties,pageCount.intValue(),pageSize.intValue(),applyStructuralSecurity==null?true:applyStructuralSecurity.booleanValue());
	}

	// --------------------------------------------------- 
	//  Metodos propios del EJB.				  
	// ---------------------------------------------------

	public void ejbActivate() throws RemoteException{}
	/**
	 * The bean keeps no state, so the lifecycle callbacks have nothing to set up or release.
	 */
	public void ejbCreate() throws RemoteException{}
	public void ejbPassivate() throws RemoteException{}
	public void ejbRemove() throws RemoteException{}
	public void setSessionContext(SessionContext ctx) throws RemoteException{}
    
	// --------------------------------------------------- 
	//  Metodos propios. Son de ayuda para                 
	//  crear las query para la BBDD                       
	// ---------------------------------------------------
	public String getOQLSelect() {
		StringBuffer oql=new StringBuffer();

		// Every where and security clause refers to the record as alias "o", so this alias must
		// stay in step with them.
		oql.append(" SELECT o ")
		 .append(" FROM   es.calteto.belcorp.mso.CobUsuarEtapaCobraCabecData o ");
		
		return oql.toString();
	}
	
	public String getOQLOrderBy() {
		StringBuffer oql=new StringBuffer();
		
		// Returns an empty string, so the generated OQL carries no ORDER BY.
		return oql.toString();
	}

	/**
	 * Exact-match filter from one sample object, with conditions joined by AND in the order id,
	 * valObse, uscoOidUsuaCobr, etdeOidEtapDeud. Example: id 12 and valObse "A%" give " WHERE
	 * o.id=$1 AND o.valObse LIKE $2" with parameters [12, "A%"].
	 */
	public Hashtable getOQLWhere(CobUsuarEtapaCobraCabecData one) {
		StringBuffer oql=new StringBuffer();
		Vector parameters=new Vector();
		Hashtable oqlHT=new Hashtable();
		
		boolean boo=false;
		int nParameter=1;
		 
		if(one.getId()!=null) {
			oql.append((boo)?" AND ":" WHERE ");
			boo=true;
		
			oql.append("o.id=$"+nParameter);
			parameters.add(one.getId());
			++nParameter;
		}
		
		// An empty valObse is ignored, just like null.
		if(one.getValObse()!=null && !one.getValObse().equals("")) {
			oql.append((boo)?" AND ":" WHERE ");
			boo=true;
		
			oql.append("o.valObse LIKE $"+nParameter);
			parameters.add(one.getValObse());
			++nParameter;
		}
		
		if(one.getUscoOidUsuaCobr()!=null) {
			oql.append((boo)?" AND ":" WHERE ");
			boo=true;
		
			oql.append("o.uscoOidUsuaCobr=$"+nParameter);
			parameters.add(one.getUscoOidUsuaCobr());
			++nParameter;
		}
		
		if(one.getEtdeOidEtapDeud()!=null) {
			oql.append((boo)?" AND ":" WHERE ");
			boo=true;
		
			oql.append("o.etdeOidEtapDeud=$"+nParameter);
			parameters.add(one.getEtdeOidEtapDeud());
			++nParameter;
		}
		oqlHT.put("oql",oql.toString());
		oqlHT.put("parameters",parameters);

		return oqlHT;
	}

	/**
	 * Builds a range filter from two sample objects. one gives the lower bounds and another gives
	 * the upper bounds. A field null on both sides adds no condition. Both null on every field
	 * yields an empty string and an empty parameter list.
	 */
	public Hashtable getOQLWhereFromTo(CobUsuarEtapaCobraCabecData one,CobUsuarEtapaCobraCabecData another) {
		StringBuffer oql=new StringBuffer();
		Vector parameters=new Vector();
		Hashtable oqlHT=new Hashtable();
		
		boolean boo=false;
		int nParameter=1;

		// Equal non-null bounds collapse to a single equality test.
		if(one.getId()!=null && another.getId()!=null && one.getId().equals(another.getId())) {
			if(one.getId()!=null) {
				oql.append((boo)?" AND ":" WHERE ");
				boo=true;
	
				oql.append("o.id = $"+nParameter);
				++nParameter;
				parameters.add(one.getId());
			}
		} else{
			if(one.getId()!=null) {
				oql.append((boo)?" AND ":" WHERE ");
				boo=true;
	
				// The placeholder number is read before nParameter is incremented, so $n always
				// matches the position of the value added to parameters.
				oql.append("o.id>=$"+nParameter);
				++nParameter;
				parameters.add(one.getId());
			}

			if(another.getId()!=null) {
				oql.append((boo)?" AND ":" WHERE ");
				boo=true;
	
				oql.append("o.id<=$"+nParameter);
				++nParameter;
				parameters.add(another.getId());
			}
		}
		
		// For valObse both bounds go through LIKE, so wildcards supplied by the caller take
		// effect. Empty strings are treated like null and add no condition.
		if(one.getValObse()!=null && another.getValObse()!=null && one.getValObse().equals(another.getValObse())) {
			if(one.getValObse()!=null && !one.getValObse().equals("")) {
				oql.append((boo)?" AND ":" WHERE ");
				boo=true;
	
				oql.append("o.valObse LIKE $"+nParameter);
				++nParameter;
				parameters.add(one.getValObse());
			}
		}  else {
			if(one.getValObse()!=null && !one.getValObse().equals("")) {
				oql.append((boo)?" AND ":" WHERE ");
				boo=true;
	
				oql.append("o.valObse LIKE $"+nParameter);
				++nParameter;
				parameters.add(one.getValObse());
			}

			if(another.getValObse()!=null && !another.getValObse().equals("")) {
				oql.append((boo)?" AND ":" WHERE ");
				boo=true;
	
				oql.append("o.valObse LIKE $"+nParameter);
				++nParameter;
				parameters.add(another.getValObse());
			}
		}
		
		// The reference fields follow the same equal-or-range rule as id, comparing the referenced
		// objects.
		if(one.getUscoOidUsuaCobr()!=null && another.getUscoOidUsuaCobr()!=null && one.getUscoOidUsuaCobr().equals(another.getUscoOidUsuaCobr())) {
			if(one.getUscoOidUsuaCobr()!=null) {
				oql.append((boo)?" AND ":" WHERE ");
				boo=true;
	
				oql.append("o.uscoOidUsuaCobr = $"+nParameter);
				++nParameter;
				parameters.add(one.getUscoOidUsuaCobr());
			}
		} else{
			if(one.getUscoOidUsuaCobr()!=null) {
				oql.append((boo)?" AND ":" WHERE ");
				boo=true;
	
				oql.append("o.uscoOidUsuaCobr>=$"+nParameter);
				++nParameter;
				parameters.add(one.getUscoOidUsuaCobr());
			}

			if(another.getUscoOidUsuaCobr()!=null) {
				oql.append((boo)?" AND ":" WHERE ");
				boo=true;
	
				oql.append("o.uscoOidUsuaCobr<=$"+nParameter);
				++nParameter;
				parameters.add(another.getUscoOidUsuaCobr());
			}
		}
		
		if(one.getEtdeOidEtapDeud()!=null && another.getEtdeOidEtapDeud()!=null && one.getEtdeOidEtapDeud().equals(another.getEtdeOidEtapDeud())) {
			if(one.getEtdeOidEtapDeud()!=null) {
				oql.append((boo)?" AND ":" WHERE ");
				boo=true;
	
				oql.append("o.etdeOidEtapDeud = $"+nParameter);
				++nParameter;
				parameters.add(one.getEtdeOidEtapDeud());
			}
		} else{
			if(one.getEtdeOidEtapDeud()!=null) {
				oql.append((boo)?" AND ":" WHERE ");
				boo=true;
	
				oql.append("o.etdeOidEtapDeud>=$"+nParameter);
				++nParameter;
				parameters.add(one.getEtdeOidEtapDeud());
			}

			if(another.getEtdeOidEtapDeud()!=null) {
				oql.append((boo)?" AND ":" WHERE ");
				boo=true;
	
				oql.append("o.etdeOidEtapDeud<=$"+nParameter);
				++nParameter;
				parameters.add(another.getEtdeOidEtapDeud());
			}
		}
		oqlHT.put("oql",oql.toString());
		oqlHT.put("parameters",parameters);

		return oqlHT;
	}


	/**
	 * Produces the same conditions as the two-argument version. userProperties does not change the
	 * result.
	 */
	public Hashtable getOQLWhereFromTo(CobUsuarEtapaCobraCabecData one, CobUsuarEtapaCobraCabecData another, HashMap userProperties) {
		StringBuffer oql = new StringBuffer();
		Vector parameters = new Vector();
		Hashtable oqlHT = new Hashtable();

		boolean boo = false;
		int nParameter = 1;

		if (one.getId() != null && another.getId() != null && one.getId().equals(another.getId())) {
			if (one.getId() != null) {
				oql.append((boo)?" AND ":" WHERE ");
				boo = true;
				oql.append("o.id = $" + nParameter);
				++nParameter;

				parameters.add(one.getId());
			}

		} else {
			if (one.getId() != null) {
				oql.append((boo)?" AND ":" WHERE ");
				boo = true;
				oql.append("o.id>=$" + nParameter);
				++nParameter;

				parameters.add(one.getId());
			}

			if (another.getId() != null) {
				oql.append((boo)?" AND ":" WHERE ");
				boo = true;
				oql.append("o.id<=$" + nParameter);
				++nParameter;

				parameters.add(another.getId());
			}

		}

		if (one.getValObse() != null && another.getValObse() != null && one.getValObse().equals(another.getValObse())) {
			if (one.getValObse() != null && !one.getValObse().equals("")) {
				oql.append((boo)?" AND ":" WHERE ");
				boo = true;
				oql.append("o.valObse LIKE $" + nParameter);
				++nParameter;

				parameters.add(one.getValObse());
			}

		} else {
			if (one.getValObse() != null && !one.getValObse().equals("")) {
				oql.append((boo)?" AND ":" WHERE ");
				boo = true;
				oql.append("o.valObse LIKE $" + nParameter);
				++nParameter;

				parameters.add(one.getValObse());
			}

			if (another.getValObse() != null && !another.getValObse().equals("")) {
				oql.append((boo)?" AND ":" WHERE ");
				boo = true;
				oql.append("o.valObse LIKE $" + nParameter);
				++nParameter;

				parameters.add(another.getValObse());
			}

		}

		if (one.getUscoOidUsuaCobr() != null && another.getUscoOidUsuaCobr() != null && one.getUscoOidUsuaCobr().equals(another.getUscoOidUsuaCobr())) {
			if (one.getUscoOidUsuaCobr() != null) {
				oql.append((boo)?" AND ":" WHERE ");
				boo = true;
				oql.append("o.uscoOidUsuaCobr = $" + nParameter);
				++nParameter;

				parameters.add(one.getUscoOidUsuaCobr());
			}

		} else {
			if (one.getUscoOidUsuaCobr() != null) {
				oql.append((boo)?" AND ":" WHERE ");
				boo = true;
				oql.append("o.uscoOidUsuaCobr>=$" + nParameter);
				++nParameter;

				parameters.add(one.getUscoOidUsuaCobr());
			}

			if (another.getUscoOidUsuaCobr() != null) {
				oql.append((boo)?" AND ":" WHERE ");
				boo = true;
				oql.append("o.uscoOidUsuaCobr<=$" + nParameter);
				++nParameter;

				parameters.add(another.getUscoOidUsuaCobr());
			}

		}

		if (one.getEtdeOidEtapDeud() != null && another.getEtdeOidEtapDeud() != null && one.getEtdeOidEtapDeud().equals(another.getEtdeOidEtapDeud())) {
			if (one.getEtdeOidEtapDeud() != null) {
				oql.append((boo)?" AND ":" WHERE ");
				boo = true;
				oql.append("o.etdeOidEtapDeud = $" + nParameter);
				++nParameter;

				parameters.add(one.getEtdeOidEtapDeud());
			}

		} else {
			if (one.getEtdeOidEtapDeud() != null) {
				oql.append((boo)?" AND ":" WHERE ");
				boo = true;
				oql.append("o.etdeOidEtapDeud>=$" + nParameter);
				++nParameter;

				parameters.add(one.getEtdeOidEtapDeud());
			}

			if (another.getEtdeOidEtapDeud() != null) {
				oql.append((boo)?" AND ":" WHERE ");
				boo = true;
				oql.append("o.etdeOidEtapDeud<=$" + nParameter);
				++nParameter;

				parameters.add(another.getEtdeOidEtapDeud());
			}

		}

		oqlHT.put("oql",oql.toString());
		oqlHT.put("parameters",parameters);

		return oqlHT;
	}

	public Hashtable getOQL(CobUsuarEtapaCobraCabecData one) {
		StringBuffer oql=new StringBuffer();

		oql.append(getOQLSelect());
		Hashtable oqlWhereHT=getOQLWhere(one);
		oql.append((String)oqlWhereHT.get("oql"));
		Vector parameters=(Vector)oqlWhereHT.get("parameters");
		oql.append(getOQLOrderBy());
	
		Hashtable oqlHT=new Hashtable();
		oqlHT.put("oql",oql.toString());
		oqlHT.put("parameters",parameters);

		return oqlHT;
	}

	public Hashtable getOQL(CobUsuarEtapaCobraCabecData one,CobUsuarEtapaCobraCabecData another) {
		StringBuffer oql=new StringBuffer();

		oql.append(getOQLSelect());
		Hashtable oqlWhereHT=getOQLWhereFromTo(one,another);
		oql.append((String)oqlWhereHT.get("oql"));
		Vector parameters=(Vector)oqlWhereHT.get("parameters");
		oql.append(getOQLOrderBy());
	
		Hashtable oqlHT=new Hashtable();
		oqlHT.put("oql",oql.toString());
		oqlHT.put("parameters",parameters);

		return oqlHT;
	}


	public Hashtable getOQL(CobUsuarEtapaCobraCabecData one,CobUsuarEtapaCobraCabecData another,HashMap userProperties)throws RemoteException, MareException {
		return getOQL(one,another,userProperties,true);
	}
    
	/**
	 * Builds SELECT, then the FROM/TO conditions, then the optional security filter, then ORDER
	 * BY. When applyStructuralSecurity is false, the security lookup and its database queries are
	 * skipped.
	 */
	public Hashtable getOQL(CobUsuarEtapaCobraCabecData one,CobUsuarEtapaCobraCabecData another,HashMap userProperties,boolean applyStructuralSecurity)throws RemoteException, MareException {
		StringBuffer oql=new StringBuffer();

		oql.append(getOQLSelect());
		Hashtable oqlWhereHT=getOQLWhereFromTo(one,another,userProperties);
		oql.append((String)oqlWhereHT.get("oql"));
		Vector parameters=(Vector)oqlWhereHT.get("parameters");
		if (applyStructuralSecurity){
			String securityClause = this.getSecurityClause(userProperties);
			// An empty or blank security clause adds nothing to the query.
			if(!securityClause.trim().equals("")){
				// Detection relies on the exact " WHERE " text, with spaces, that the where
				// builders emit. Changing that spacing would make this append a second WHERE.
				if (oql.toString().indexOf(" WHERE ")!= -1){
					oql.append(" AND ");
				}
				else{
					oql.append(" WHERE ");
				}
				oql.append(securityClause);
			}
		}
		
		oql.append(getOQLOrderBy());
	
		Hashtable oqlHT=new Hashtable();
		oqlHT.put("oql",oql.toString());
		oqlHT.put("parameters",parameters);

		return oqlHT;
	}

	/**
	 * Builds the structural security filter from the user's country. userProperties must hold
	 * "loidPais" as a Long and "userID" as a Property. If either is missing or of another type,
	 * the resulting exception is rethrown as RemoteException. Every part is a
	 * getSingleSecurityClause result, so the filter is never empty.
	 */
	protected String getSecurityClause(HashMap userProperties)throws RemoteException, MareException
	{
		try{
			StringBuffer whereClause = new StringBuffer("");
			boolean firstClause= true;
			Vector params = new Vector();
			DBService db=(DBService)(Object)(MareMii.getService(new MareTopic("JDBCService")));
			IRecordSet resultSet=null;
			String values="";
			params.clear();
			params.add(((Property)userProperties.get("userID")).getValue());
			resultSet=new RecordSet();
			resultSet.addColumn(new Long(0));
			// Se agrega una lista que es una fila de un array.
			resultSet.addRow(new Vector(0));
			resultSet.setValueAt(((Long)userProperties.get("loidPais")),0,0);

			if(!firstClause){		
				whereClause.append(" AND ");
			}else{
				firstClause=false;
			}

			// First part: the debt stage must belong to the user's country. The country oid is
			// concatenated into the SQL text as its decimal string.
			resultSet= db.executeStaticQuery("SELECT OID_ETAP_DEUD from COB_ETAPA_DEUDA where PAIS_OID_PAIS = "+((Long)userProperties.get("loidPais")).toString())	;
			whereClause.append(getSingleSecurityClause(resultSet.getColumn(0),"etdeOidEtapDeud"));
			params.clear();
			params.add(((Property)userProperties.get("userID")).getValue());
			resultSet=new RecordSet();
			resultSet.addColumn(new Long(0));
			// Se agrega una lista que es una fila de un array.
			resultSet.addRow(new Vector(0));
			resultSet.setValueAt(((Long)userProperties.get("loidPais")),0,0);

			if(!firstClause){		
				whereClause.append(" AND ");
			}else{
				firstClause=false;
			}

			// Second part reaches through the stage to its argument script header, limited to the
			// same country.
			resultSet= db.executeStaticQuery("SELECT OID_GUIO_ARGU_CABE from COB_GUION_ARGUM_CABEC where PAIS_OID_PAIS = "+((Long)userProperties.get("loidPais")).toString())	;
			whereClause.append(getSingleSecurityClause(resultSet.getColumn(0),"etdeOidEtapDeud.gacaOidGuioArguCabe"));
			params.clear();
			params.add(((Property)userProperties.get("userID")).getValue());
			resultSet=new RecordSet();
			resultSet.addColumn(new Long(0));
			// Se agrega una lista que es una fila de un array.
			resultSet.addRow(new Vector(0));
			resultSet.setValueAt(((Long)userProperties.get("loidPais")),0,0);

			if(!firstClause){		
				whereClause.append(" AND ");
			}else{
				firstClause=false;
			}

			// Third part reaches through the stage to its settlement method, limited to the same
			// country.
			resultSet= db.executeStaticQuery("SELECT OID_METO_LIQU_COBR from COB_METOD_LIQUI where PAIS_OID_PAIS = "+((Long)userProperties.get("loidPais")).toString())	;
			whereClause.append(getSingleSecurityClause(resultSet.getColumn(0),"etdeOidEtapDeud.melcOidMetoLiquCobr"));
			params.clear();
			params.add(((Property)userProperties.get("userID")).getValue());
			resultSet=new RecordSet();
			resultSet.addColumn(new Long(0));
			// Se agrega una lista que es una fila de un array.
			resultSet.addRow(new Vector(0));
			resultSet.setValueAt(((Long)userProperties.get("loidPais")),0,0);

			if(!firstClause){		
				whereClause.append(" AND ");
			}else{
				firstClause=false;
			}

			// Fourth part limits the collection user to the same country.
			resultSet= db.executeStaticQuery("SELECT OID_USUA_COBR from COB_USUAR_COBRA where PAIS_OID_PAIS = "+((Long)userProperties.get("loidPais")).toString())	;
			whereClause.append(getSingleSecurityClause(resultSet.getColumn(0),"uscoOidUsuaCobr"));

		// The four parts are joined with " AND " in the order stage, script header, settlement
		// method, collection user, so a record must pass all of them.
		return whereClause.toString();
		}catch (MareException mExp){
			throw mExp;
		}catch (Exception e){
			throw new RemoteException(e.getMessage(),e);
		}
	}
	/**
	 * Turns a list of allowed ids into one OQL condition on attribute. Records whose attribute is
	 * undefined also pass, so records with no reference set are never hidden by this filter.
	 */
	protected String getSingleSecurityClause(Vector result,String attribute)
	{
		if (result.size() !=0 ){
			String values = "";
			for (Iterator it = result.iterator();it.hasNext();){
				// Each id is written through intValue and joined with ", ".
				values+=((Number)it.next()).intValue();
				if (it.hasNext()){
					values+=", ";
				}
			}
			// Example: ids 3 and 7 for "uscoOidUsuaCobr" give "( o.uscoOidUsuaCobr IN LIST (3, 7 )
			// or is_undefined (o.uscoOidUsuaCobr) )".
			return  "( o."+attribute+" IN LIST ("+values+" ) or is_undefined (o."+attribute+") )";
		}
		else {
			// With no allowed ids, only records whose attribute is undefined pass.
			return " is_undefined("+attribute+")";
		}
	}
                 
}
