package es.calteto.belcorp.mso;

import es.calteto.utils.FormatUtils;

import java.io.Serializable;
import java.util.Hashtable;

import org.exolab.castor.jdo.Database;
import org.exolab.castor.jdo.Persistent;

/**
 * Class PedProceData
 */
public class PedProceData implements Serializable, Persistent  {

	//--------------------------------------------------------------------------
	// Atributos
	//--------------------------------------------------------------------------
    private Long id;
    private String codProc;
    private PedGrupoProceData grprOidGrupProc;
    private PedProgrData progOidProg;
    private PedTipoPosicData tposOidTipoPosi;
    /**
     * Held as the view type, so clone and equals reach only its id, code and description.
     */
    private PedProceViewData procOidProc;
    private PedSubtiPosicViewData stpoOidSubtPosi;
    private String Descripcion;
    
    /**
     * Recupera el identificador del objeto
     * @return El identificador del objeto
     */  
    public Long getId () {
        return this.id;
    }

    /**
     * Modifica el identificador del objeto
     * @param id El nuevo identificador del objeto
     */    
    public void setId (Long id) {
        this.id = id;
    }

    /**
     * Recupera el codigo del objeto
     * @return El codigo del objeto
     */  
    public String getCodProc () {
        return this.codProc;
    }

    /**
     * Modifica el codigo del objeto
     * @param codProc El nuevo codigo del objeto
     */    
    public void setCodProc (String codProc) {
        this.codProc = codProc;
    }

    /**
     * Recupera el grupo del objeto
     * @return El grupo del objeto
     */  
    public PedGrupoProceData getGrprOidGrupProc () {
        return this.grprOidGrupProc;
    }

    /**
     * Modifica el grupo del objeto
     * @param grprOidGrupProc El nuevo grupo del objeto
     */    
    public void setGrprOidGrupProc (PedGrupoProceData grprOidGrupProc) {
        this.grprOidGrupProc = grprOidGrupProc;
    }

    /**
     * Recupera el programa del objeto
     * @return El programa
     */  
    public PedProgrData getProgOidProg () {
        return this.progOidProg;
    }

    /**
     * Modifica el programa del objeto
     * @param progOidProg El nuevo programa
     */    
    public void setProgOidProg (PedProgrData progOidProg) {
        this.progOidProg = progOidProg;
    }

    /**
     * Recupera el tipo de posicion del objeto
     * @return El tipo de posicion
     */  
    public PedTipoPosicData getTposOidTipoPosi () {
        return this.tposOidTipoPosi;
    }

    /**
     * Modifica el tipo de posicion del objeto
     * @param tposOidTipoPosi El nuevo tipo de posicion
     */    
    public void setTposOidTipoPosi (PedTipoPosicData tposOidTipoPosi) {
        this.tposOidTipoPosi = tposOidTipoPosi;
    }

    /**
     * Recupera el procedimiento del objeto
     * @return El procedimiento del objeto
     */  
    public PedProceViewData getProcOidProc () {
        return this.procOidProc;
    }

    /**
     * Modifica el procedimiento del objeto
     * @param procOidProc El nuevo procedimiento del objeto
     */    
    public void setProcOidProc (PedProceViewData procOidProc) {
        this.procOidProc = procOidProc;
    }

    /**
     * Recupera el subtipo de posicion
     * @return El subtipo de posicion
     */  
    public PedSubtiPosicViewData getStpoOidSubtPosi () {
        return this.stpoOidSubtPosi;
    }

    /**
     * Modifica el subtipo de posicion
     * @param stpoOidSubtPosi El nuevo subtipo de posicion
     */    
    public void setStpoOidSubtPosi (PedSubtiPosicViewData stpoOidSubtPosi) {
        this.stpoOidSubtPosi = stpoOidSubtPosi;
    }

    /**
     * Recupera la descripcion del objeto
     * @return La descripcion del objeto
     */  
    public String getDescripcion () {
        return this.Descripcion;
    }

    /**
     * Modifica la descripcion del objeto
     * @param Descripcion La nueva descripcion del objeto
     */    
    public void setDescripcion (String Descripcion) {
        this.Descripcion = Descripcion;
    }

	/**
	* Convierte la entidad en String a partir de su descripcion
	* @return String la descripcion formateada
	*/        
    public String toString() {
    	String ped_proce = "";
    	try {
    		// If formatting throws, the stack trace is printed and an empty string is returned.
    		ped_proce = FormatUtils.formatObject(Descripcion);
    	}
    	catch (Exception ex) {
    		ex.printStackTrace();
    	}
        return ped_proce;
    }

	/**
	*      Devuelve una tabla asociativa donde indicamos el 
	*      nombre del atributo que es clave primaria y su valor.
	*      La clave de la tabla es el nombre del atributo y su valor es el
	*      valor del atributo.
	* @return La tabla generada de valores con los valores clave primaria de la entidad
	*/     
    public Hashtable mmgGetPrimaryKey() {
        Hashtable tabla = new Hashtable();
        // Hashtable rejects null values, so this throws NullPointerException while id is unset.
        tabla.put("id", this.id);
        return tabla;
    }

	/**
	*      Asigna el valor de la Clave Primaria pasada por parametro
	*      sobre los valores de la CP de la entidad
	* @param tabla  La tabla asociativa con la clave primaria
	*/     
    public void mmgSetPrimaryKey(Hashtable tabla) {
        // A missing "id" entry sets id to null. A value that is not a Long throws
        // ClassCastException, and a null table throws NullPointerException.
        this.id = (Long) tabla.get("id");
    }
    
	/**
	*      Compara si el objeto pasado como parametro es igual a la entidad actual.
	* @param o  El objeto con el cual se quiere comparar el objeto de negocio
	* @return Devuelve true si son iguales los objetos, en caso contrario false
	*/      
    public boolean equals(Object o) {
    	if (o == null) {
			return false;
    	}
        // Requires an exact class match, so an instance of a subclass never equals this one.
        if (!o.getClass().equals(this.getClass())) {
			return false;
        }
        // Each field pair counts as equal when both are null or when equals holds. Related
        // entities are compared through their own equals, field by field down to Descripcion.
        if (this.id == null && ((PedProceData) o).getId() != null) {
			return false;
        }
        if (this.id != null && !this.id.equals(((PedProceData) o).getId())) {
			return false;
        }
        if (this.codProc == null && ((PedProceData) o).getCodProc() != null) {
			return false;
        }
        if (this.codProc != null && !this.codProc.equals(((PedProceData) o).getCodProc())) {
			return false;
        }
        if (this.grprOidGrupProc == null && ((PedProceData) o).getGrprOidGrupProc() != null) {
			return false;
        }
        if (this.grprOidGrupProc != null && !this.grprOidGrupProc.equals(((PedProceData) o).getGrprOidGrupProc())) {
			return false;
        }
        if (this.progOidProg == null && ((PedProceData) o).getProgOidProg() != null) {
			return false;
        }
        if (this.progOidProg != null && !this.progOidProg.equals(((PedProceData) o).getProgOidProg())) {
			return false;
        }
        if (this.tposOidTipoPosi == null && ((PedProceData) o).getTposOidTipoPosi() != null) {
			return false;
        }
        if (this.tposOidTipoPosi != null && !this.tposOidTipoPosi.equals(((PedProceData) o).getTposOidTipoPosi())) {
			return false;
        }
        if (this.procOidProc == null && ((PedProceData) o).getProcOidProc() != null) {
			return false;
        }
        if (this.procOidProc != null && !this.procOidProc.equals(((PedProceData) o).getProcOidProc())) {
			return false;
        }
        if (this.stpoOidSubtPosi == null && ((PedProceData) o).getStpoOidSubtPosi() != null) {
			return false;
        }
        if (this.stpoOidSubtPosi != null && !this.stpoOidSubtPosi.equals(((PedProceData) o).getStpoOidSubtPosi())) {
			return false;
        }
        if (this.Descripcion == null && ((PedProceData) o).getDescripcion() != null) {
			return false;
        }
        if (this.Descripcion != null && !this.Descripcion.equals(((PedProceData) o).getDescripcion())) {
			return false;
        }
		return true;
	  }

    public int hashCode() {
    	return id == null ? 0 : id.hashCode();
    }

	/**
	*      Genera una copia clonada de la entidad.
	* @return La copia generada del mismo objeto
	*/      
  public Object clone() throws CloneNotSupportedException {
      PedProceData v = new PedProceData();
        // Long and String are immutable, so the copy can share these values.
        v.setId(this.id);
        v.setCodProc(this.codProc);
        // Each related entity is copied through its own clone, and a null reference stays null.
        v.setGrprOidGrupProc(this.grprOidGrupProc == null ? null : (PedGrupoProceData)this.grprOidGrupProc.clone());
        v.setProgOidProg(this.progOidProg == null ? null : (PedProgrData)this.progOidProg.clone());
        v.setTposOidTipoPosi(this.tposOidTipoPosi == null ? null : (PedTipoPosicData)this.tposOidTipoPosi.clone());
        v.setProcOidProc(this.procOidProc == null ? null : (PedProceViewData)this.procOidProc.clone());
        v.setStpoOidSubtPosi(this.stpoOidSubtPosi == null ? null : (PedSubtiPosicViewData)this.stpoOidSubtPosi.clone());
        v.setDescripcion(this.Descripcion);
        return v;
    }


	/**
	 * jdoPersistent: recarga las entidades relacionadas desde la BBDD
	 * @param db BBDD
	 */
	public void jdoPersistent(Database db) {
		// An exception from any load is printed and ends the method without being rethrown.
		// References already replaced stay replaced, and the later ones keep their old instance.
		try {
			
			// GrprOid
			if (grprOidGrupProc != null) {
				// Each non-null reference is replaced by the instance db loads for its id. The
				// order is group, program, position type, process view, then subtype. The class
				// names given to Class.forName are literals, so renaming a class makes its lookup
				// fail at runtime.
				grprOidGrupProc = (PedGrupoProceData)db.load(Class.forName("es.calteto.belcorp.mso.PedGrupoProceData"), grprOidGrupProc.getId());
			}
								
			// ProgOid
			if (progOidProg != null) {
				progOidProg = (PedProgrData)db.load(Class.forName("es.calteto.belcorp.mso.PedProgrData"), progOidProg.getId());
			}
							
			//TPOid
			if (tposOidTipoPosi != null) {
				tposOidTipoPosi = (PedTipoPosicData)db.load(Class.forName("es.calteto.belcorp.mso.PedTipoPosicData"), tposOidTipoPosi.getId());
			}
							
			//ProcOid
			if (procOidProc != null) {
				procOidProc = (PedProceViewData)db.load(Class.forName("es.calteto.belcorp.mso.PedProceViewData"), procOidProc.getId());
			}
							
			//STPOid
			if (stpoOidSubtPosi != null) {
				stpoOidSubtPosi = (PedSubtiPosicViewData)db.load(Class.forName("es.calteto.belcorp.mso.PedSubtiPosicViewData"), stpoOidSubtPosi.getId());
			}

		}
		catch(Exception e){
			System.out.println(e.toString());
		}
	}


	public Class jdoLoad(short accessMode) throws Exception {
		return null;
	}

	public void jdoTransient() {

	}

	public void jdoStore(boolean update) throws Exception {

	}

	/**
	 * Recarga las entidades relacionadas desde la BBDD antes de crear el objeto
	 * @param db BBDD
	 */
	public void jdoBeforeCreate(Database db) throws Exception {

		// Runs the same reload as jdoPersistent before creation. A failing load is printed and
		// rethrown to the caller, so the creation does not go ahead.
		try {
			
			// GrprOid
			if (grprOidGrupProc != null) {
				grprOidGrupProc = (PedGrupoProceData)db.load(Class.forName("es.calteto.belcorp.mso.PedGrupoProceData"), grprOidGrupProc.getId());
			}
								
			// ProgOid
			if (progOidProg != null) {
				progOidProg = (PedProgrData)db.load(Class.forName("es.calteto.belcorp.mso.PedProgrData"), progOidProg.getId());
			}
							
			//TPOid
			if (tposOidTipoPosi != null) {
				tposOidTipoPosi = (PedTipoPosicData)db.load(Class.forName("es.calteto.belcorp.mso.PedTipoPosicData"), tposOidTipoPosi.getId());
			}
							
			//ProcOid
			if (procOidProc != null) {
				procOidProc = (PedProceViewData)db.load(Class.forName("es.calteto.belcorp.mso.PedProceViewData"), procOidProc.getId());
			}
							
			//STPOid
			if (stpoOidSubtPosi != null) {
				stpoOidSubtPosi = (PedSubtiPosicViewData)db.load(Class.forName("es.calteto.belcorp.mso.PedSubtiPosicViewData"), stpoOidSubtPosi.getId());
			}

		}
		catch(Exception e){
			System.out.println(e.toString());
			throw e;
		}
	}

	public void jdoAfterCreate() throws Exception {

	}

	public void jdoBeforeRemove() throws Exception {

	}

	public void jdoAfterRemove() throws Exception {

	}

	public void jdoUpdate() throws Exception {

	}
    
}
