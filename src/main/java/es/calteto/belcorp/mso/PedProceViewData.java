package es.calteto.belcorp.mso;

import es.calteto.utils.FormatUtils;

import java.io.Serializable;
import java.util.Hashtable;

import org.exolab.castor.jdo.Database;
import org.exolab.castor.jdo.Persistent;

/**
 * Class PedProceViewData
 */
public class PedProceViewData implements Serializable, Persistent  {

	//--------------------------------------------------------------------------
	// Atributos
	//--------------------------------------------------------------------------
    private Long id;
    /**
     * Only id, codProc and Descripcion are held. There are no related entities, so jdoPersistent
     * and jdoBeforeCreate have nothing to reload.
     */
    private String codProc;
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
    	String ped_proce_view = "";
    	try {
    		// If formatting throws, the stack trace is printed and an empty string is returned.
    		ped_proce_view = FormatUtils.formatObject(Descripcion);
    	}
    	catch (Exception ex) {
    		ex.printStackTrace();
    	}
        return ped_proce_view;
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
        // ClassCastException.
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
        // Requires an exact class match, so a subclass instance is never equal. Two null fields
        // count as equal.
        if (!o.getClass().equals(this.getClass())) {
			return false;
        }
        if (this.id == null && ((PedProceViewData) o).getId() != null) {
			return false;
        }
        if (this.id != null && !this.id.equals(((PedProceViewData) o).getId())) {
			return false;
        }
        if (this.codProc == null && ((PedProceViewData) o).getCodProc() != null) {
			return false;
        }
        if (this.codProc != null && !this.codProc.equals(((PedProceViewData) o).getCodProc())) {
			return false;
        }
        if (this.Descripcion == null && ((PedProceViewData) o).getDescripcion() != null) {
			return false;
        }
        if (this.Descripcion != null && !this.Descripcion.equals(((PedProceViewData) o).getDescripcion())) {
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
      PedProceViewData v = new PedProceViewData();
        // All three fields are immutable, so sharing them leaves the copy independent. Nothing
        // here throws CloneNotSupportedException.
        v.setId(this.id);
        v.setCodProc(this.codProc);
        v.setDescripcion(this.Descripcion);
        return v;
    }


	/**
	 * jdoPersistent
	 * @param db BBDD
	 */
	public void jdoPersistent(Database db) {

	}


	public Class jdoLoad(short accessMode) throws Exception {
		return null;
	}

	public void jdoTransient() {

	}

	public void jdoStore(boolean update) throws Exception {

	}

	public void jdoBeforeCreate(Database db) throws Exception {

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
