/*
 * Carries a Long key, a code and a description as a Castor JDO persistent object with no related
 * objects. The key is exchanged as a one-entry Hashtable under "id". equals compares all three
 * fields, while hashCode uses only the key, so equal objects always hash alike. clone copies the
 * values into a fresh instance, and the lifecycle callbacks are empty.
 */
package es.calteto.belcorp.mso;

import es.calteto.utils.FormatUtils;

import java.io.Serializable;
import java.util.Hashtable;

import org.exolab.castor.jdo.Database;
import org.exolab.castor.jdo.Persistent;

/**
 * Objeto de Datos
 */

public class MaeTipoPerfiPsicoData implements Serializable, Persistent {
    private Long id;

    /**
     * Code value that takes part in equals but not in hashCode.
     */
    private String codTipoPerfPsic;

    private String Descripcion;

    public MaeTipoPerfiPsicoData() {

    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCodTipoPerfPsic() {
        return codTipoPerfPsic;
    }

    public void setCodTipoPerfPsic(String codTipoPerfPsic) {
        this.codTipoPerfPsic = codTipoPerfPsic;
    }

    public String getDescripcion() {
        return Descripcion;
    }

    public void setDescripcion(String Descripcion) {
        this.Descripcion = Descripcion;
    }

    public String toString() {
        String respuesta = "";

        try {
            // The result is the formatted description, or the empty string if formatting throws,
            // after the stack trace is printed.
            respuesta = FormatUtils.formatObject(Descripcion);

        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return respuesta;
    }

    /**
     * Devuelve la clave primaria.
     * 
     * @return la clave primaria.
     * 
     */
    public Hashtable mmgGetPrimaryKey() {
        Hashtable primaryKey = new Hashtable();
        // A null id makes Hashtable.put throw NullPointerException, so the key must be assigned
        // first.
        primaryKey.put("id", id);

        return primaryKey;
    }

    /**
     * Asigna la clave primaria.
     * 
     */
    public void mmgSetPrimaryKey(Hashtable primaryKey) {
        // A table with no "id" entry yields a null id; a non-Long value throws ClassCastException.
        this.id = (Long) primaryKey.get("id");
    }

    /**
     * Implementa el método de Object.Equals
     * 
     * @param obj Objeto a comparar.
     * 
     */
    public boolean equals(Object obj) {

        if (obj == null) return false;
        if (!obj.getClass().equals(this.getClass())) return false;
        if (this.id == null && ((MaeTipoPerfiPsicoData) obj).getId() != null) return false;
        // Two null ids count as a match; otherwise Long.equals decides, so ids 7 and 7 match even
        // when held in separate Long objects.
        if (this.id != null && !this.id.equals(((MaeTipoPerfiPsicoData) obj).getId()))
            return false;
        if (this.codTipoPerfPsic == null
                && ((MaeTipoPerfiPsicoData) obj).getCodTipoPerfPsic() != null) return false;
        if (this.codTipoPerfPsic != null
                && !this.codTipoPerfPsic.equals(((MaeTipoPerfiPsicoData) obj)
                        .getCodTipoPerfPsic()))
            return false;
        if (this.Descripcion == null && ((MaeTipoPerfiPsicoData) obj).getDescripcion() != null)
            return false;
        if (this.Descripcion != null
                && !this.Descripcion.equals(((MaeTipoPerfiPsicoData) obj).getDescripcion()))
            return false;
        return true;

    }

    public int hashCode() {
        // Example: an id of 7 hashes to 7 and a null id to 0, whatever the code and description
        // are.
        return id == null ? 0 : id.hashCode();
    }

    /**
     * Implementa el método de Object.clone
     *
     * 
     */
    public Object clone() throws CloneNotSupportedException {

        // A new instance is built directly, so the declared CloneNotSupportedException is never
        // thrown here.
        MaeTipoPerfiPsicoData objeto = new MaeTipoPerfiPsicoData();
        objeto.setId(this.getId());
        objeto.setCodTipoPerfPsic(this.getCodTipoPerfPsic());
        objeto.setDescripcion(this.getDescripcion());
        return objeto;

    }

    /**
     * Método que permite la determinación de comportamientos de un objeto al
     * recibir notificación de sucesos de su ciclo de vida.
     *
     * 
     */

    public void jdoTransient() {
    }

    /**
     * Returns null without side effects; the remaining callbacks are empty, so lifecycle events
     * change no field.
     */
    public Class jdoLoad(short accessMode) throws java.lang.Exception {
        return null;
    }

    public void jdoBeforeCreate(Database db) throws java.lang.Exception {
    }

    public void jdoAfterCreate() throws java.lang.Exception {
    }

    public void jdoBeforeRemove() throws java.lang.Exception {
    }

    public void jdoStore(boolean modified) throws java.lang.Exception {
    }

    public void jdoAfterRemove() throws java.lang.Exception {
    }

    public void jdoPersistent(Database db) {
    }

    public void jdoUpdate() throws java.lang.Exception {
    }
}
