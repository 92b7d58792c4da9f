/*
 * Holds a Long key, a set of text and numeric values, and two references to related objects
 * (SegPaisViewData and FacTipoDocumData) for Castor JDO. equals compares every field, including
 * both references through their own equals, while hashCode uses only the key. clone copies the
 * plain values and clones each non-null reference. jdoPersistent and jdoBeforeCreate use the
 * Database to swap each reference for the instance loaded under its id, so the object points at
 * loaded instances. jdoPersistent only prints a load failure, whereas jdoBeforeCreate prints it
 * and rethrows it. The other callbacks are empty.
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

public class MaeTipoDocumData implements Serializable, Persistent {
    /**
     * Key under "id" for the primary-key methods and the only input to hashCode.
     */
    private Long id;

    /**
     * Related object whose getId is used to reload it from the Database in jdoPersistent and
     * jdoBeforeCreate; null is allowed and skips that reload.
     */
    private SegPaisViewData paisOidPais;

    private String codTipoDocu;

    private String valSigl;

    /**
     * A Long compared with equals, so two instances holding the same number still match.
     */
    private Long valLong;

    private String indObli;

    private String indDni;

    private String indDocIdenFisc;

    /**
     * Second related object, reloaded by id in the same callbacks as paisOidPais and cloned in the
     * same way.
     */
    private FacTipoDocumData tidoOidTipoDocu;

    private String Descripcion;

    public MaeTipoDocumData() {

    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public SegPaisViewData getPaisOidPais() {
        return paisOidPais;
    }

    public void setPaisOidPais(SegPaisViewData paisOidPais) {
        this.paisOidPais = paisOidPais;
    }

    public String getCodTipoDocu() {
        return codTipoDocu;
    }

    public void setCodTipoDocu(String codTipoDocu) {
        this.codTipoDocu = codTipoDocu;
    }

    public String getValSigl() {
        return valSigl;
    }

    public void setValSigl(String valSigl) {
        this.valSigl = valSigl;
    }

    public Long getValLong() {
        return valLong;
    }

    public void setValLong(Long valLong) {
        this.valLong = valLong;
    }

    public String getIndObli() {
        return indObli;
    }

    public void setIndObli(String indObli) {
        this.indObli = indObli;
    }

    public String getIndDni() {
        return indDni;
    }

    public void setIndDni(String indDni) {
        this.indDni = indDni;
    }

    public String getIndDocIdenFisc() {
        return indDocIdenFisc;
    }

    public void setIndDocIdenFisc(String indDocIdenFisc) {
        this.indDocIdenFisc = indDocIdenFisc;
    }

    public FacTipoDocumData getTidoOidTipoDocu() {
        return tidoOidTipoDocu;
    }

    public void setTidoOidTipoDocu(FacTipoDocumData tidoOidTipoDocu) {
        this.tidoOidTipoDocu = tidoOidTipoDocu;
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
            // Only the description is shown; the related objects and other values are not part of
            // the text.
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
        // id must be set before this call, since a null value makes Hashtable.put throw
        // NullPointerException.
        primaryKey.put("id", id);

        return primaryKey;
    }

    /**
     * Asigna la clave primaria.
     * 
     */
    public void mmgSetPrimaryKey(Hashtable primaryKey) {
        // A missing "id" entry sets id to null, and a value of another type throws
        // ClassCastException.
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
        // Exact class match, so no subclass instance can be equal.
        if (!obj.getClass().equals(this.getClass())) return false;
        if (this.id == null && ((MaeTipoDocumData) obj).getId() != null) return false;
        if (this.id != null && !this.id.equals(((MaeTipoDocumData) obj).getId())) return false;
        if (this.paisOidPais == null && ((MaeTipoDocumData) obj).getPaisOidPais() != null)
            return false;
        // Comparing the related objects relies on SegPaisViewData's own equals, so two references
        // to different instances can still match.
        if (this.paisOidPais != null
                && !this.paisOidPais.equals(((MaeTipoDocumData) obj).getPaisOidPais()))
            return false;
        if (this.codTipoDocu == null && ((MaeTipoDocumData) obj).getCodTipoDocu() != null)
            return false;
        if (this.codTipoDocu != null
                && !this.codTipoDocu.equals(((MaeTipoDocumData) obj).getCodTipoDocu()))
            return false;
        if (this.valSigl == null && ((MaeTipoDocumData) obj).getValSigl() != null)
            return false;
        if (this.valSigl != null && !this.valSigl.equals(((MaeTipoDocumData) obj).getValSigl()))
            return false;
        if (this.valLong == null && ((MaeTipoDocumData) obj).getValLong() != null)
            return false;
        if (this.valLong != null && !this.valLong.equals(((MaeTipoDocumData) obj).getValLong()))
            return false;
        if (this.indObli == null && ((MaeTipoDocumData) obj).getIndObli() != null)
            return false;
        if (this.indObli != null && !this.indObli.equals(((MaeTipoDocumData) obj).getIndObli()))
            return false;
        if (this.indDni == null && ((MaeTipoDocumData) obj).getIndDni() != null) return false;
        if (this.indDni != null && !this.indDni.equals(((MaeTipoDocumData) obj).getIndDni()))
            return false;
        if (this.indDocIdenFisc == null && ((MaeTipoDocumData) obj).getIndDocIdenFisc() != null)
            return false;
        if (this.indDocIdenFisc != null
                && !this.indDocIdenFisc.equals(((MaeTipoDocumData) obj).getIndDocIdenFisc()))
            return false;
        if (this.tidoOidTipoDocu == null
                && ((MaeTipoDocumData) obj).getTidoOidTipoDocu() != null)
            return false;
        if (this.tidoOidTipoDocu != null
                && !this.tidoOidTipoDocu.equals(((MaeTipoDocumData) obj).getTidoOidTipoDocu()))
            return false;
        if (this.Descripcion == null && ((MaeTipoDocumData) obj).getDescripcion() != null)
            return false;
        if (this.Descripcion != null
                && !this.Descripcion.equals(((MaeTipoDocumData) obj).getDescripcion()))
            return false;
        return true;

    }

    public int hashCode() {
        // Equal objects always have equal ids, so they hash alike; the other nine fields can
        // differ without changing the hash.
        return id == null ? 0 : id.hashCode();
    }

    /**
     * Implementa el método de Object.clone
     *
     * 
     */
    public Object clone() throws CloneNotSupportedException {

        MaeTipoDocumData objeto = new MaeTipoDocumData();
        objeto.setId(this.getId());
        // Each non-null related object is cloned through its own clone, so the copy does not hold
        // the same nested instances as the original; a null stays null.
        objeto
                .setPaisOidPais(this.getPaisOidPais() == null ? null : (SegPaisViewData) this
                        .getPaisOidPais().clone());
        objeto.setCodTipoDocu(this.getCodTipoDocu());
        objeto.setValSigl(this.getValSigl());
        objeto.setValLong(this.getValLong());
        objeto.setIndObli(this.getIndObli());
        objeto.setIndDni(this.getIndDni());
        objeto.setIndDocIdenFisc(this.getIndDocIdenFisc());
        objeto.setTidoOidTipoDocu(this.getTidoOidTipoDocu() == null ? null
                : (FacTipoDocumData) this.getTidoOidTipoDocu().clone());
        // Strings and Longs are immutable, so sharing them with the copy is enough.
        objeto.setDescripcion(this.getDescripcion());
        return objeto;

    }

    /**
     * Método que permite la determinación de comportamientos de un objeto al
     * recibir notificación de sucesos de su ciclo de vida.
     *
     * 
     */

    public void jdoPersistent(Database db) {
        // Loads through the Database passed to this callback; the class is found by its full name
        // in the same package.
        try {
            // The null check leaves an unset reference alone, because there is no id to load.
            if (paisOidPais != null) {
                // The loaded result replaces the field, so later reads see the instance the
                // Database returned, not the one the caller set.
                paisOidPais = (SegPaisViewData) db.load(Class
                        .forName("es.calteto.belcorp.mso.SegPaisViewData"), paisOidPais.getId());
            }
            if (tidoOidTipoDocu != null) {
                tidoOidTipoDocu = (FacTipoDocumData) db.load(Class
                        .forName("es.calteto.belcorp.mso.FacTipoDocumData"), tidoOidTipoDocu
                        .getId());
            }
        } catch (Exception e) {
            // The failure is printed to standard output and not rethrown; any reference not yet
            // swapped keeps its previous instance.
            System.out.println(e.toString());
        }
    }

    /**
     * Returns null and does nothing else; the empty callbacks that follow likewise take no action
     * on their events.
     */
    public Class jdoLoad(short accessMode) throws java.lang.Exception {
        return null;
    }

    public void jdoTransient() {
    }

    public void jdoStore(boolean modified) throws java.lang.Exception {
    }

    public void jdoBeforeCreate(Database db) throws java.lang.Exception {
        // Same rebinding as jdoPersistent, done before creation so the new object holds loaded
        // instances rather than the ones the caller set. A failure is printed and rethrown, so
        // creation is stopped.
        try {
            if (paisOidPais != null) {
                paisOidPais = (SegPaisViewData) db.load(Class
                        .forName("es.calteto.belcorp.mso.SegPaisViewData"), paisOidPais.getId());
            }
            if (tidoOidTipoDocu != null) {
                tidoOidTipoDocu = (FacTipoDocumData) db.load(Class
                        .forName("es.calteto.belcorp.mso.FacTipoDocumData"), tidoOidTipoDocu
                        .getId());
            }
        } catch (Exception e) {
            System.out.println(e.toString());
            throw e;
        }
    }

    public void jdoAfterCreate() throws java.lang.Exception {
    }

    public void jdoBeforeRemove() throws java.lang.Exception {
    }

    public void jdoAfterRemove() throws java.lang.Exception {
    }

    public void jdoUpdate() throws java.lang.Exception {
    }
}
