package es.calteto.belcorp.mso;

import java.util.Hashtable;

import org.exolab.castor.jdo.Database;
import org.exolab.castor.jdo.Persistent;

/**
 * Castor JDO bean whose key is id alone. equals and clone still cover every field, so two objects
 * with the same id but different values are not equal.
 */
public class FacImpreVirtuData implements java.io.Serializable, Persistent {

    private Long id;
    private String codImpr;
    private String desImpr;
    private FacTipoImpreData tiimOidTipo;
    private Long indEstaActi;
    private String valAtr1;
    private String valAtr2;
    private String valAtr3;
    private String valAtr4;
    private Long valTamaBuff;
    private Long numSecu;

    /**
     * Getter de la propiedad id
     *
     * @return Long
     */
    public Long getId() {
        return id;
    }

    /**
     * Setter de la propiedad id
     *
     * @param id
     */
    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Getter de la propiedad codImpr
     *
     * @return String
     */
    public String getCodImpr() {
        return codImpr;
    }

    /**
     * Setter de la propiedad codImpr
     *
     * @param codImpr
     */
    public void setCodImpr(String codImpr) {
        this.codImpr = codImpr;
    }

    /**
     * Getter de la propiedad desImpr
     *
     * @return String
     */
    public String getDesImpr() {
        return desImpr;
    }

    /**
     * Setter de la propiedad desImpr
     *
     * @param desImpr
     */
    public void setDesImpr(String desImpr) {
        this.desImpr = desImpr;
    }

    /**
     * Getter de la propiedad tiimOidTipo
     *
     * @return FacTipoImpreData
     */
    public FacTipoImpreData getTiimOidTipo() {
        return tiimOidTipo;
    }

    /**
     * Setter de la propiedad tiimOidTipo
     *
     * @param tiimOidTipo
     */
    public void setTiimOidTipo(FacTipoImpreData tiimOidTipo) {
        this.tiimOidTipo = tiimOidTipo;
    }

    /**
     * Getter de la propiedad indEstaActi
     *
     * @return Long
     */
    public Long getIndEstaActi() {
        return indEstaActi;
    }

    /**
     * Setter de la propiedad indEstaActi
     *
     * @param indEstaActi
     */
    public void setIndEstaActi(Long indEstaActi) {
        this.indEstaActi = indEstaActi;
    }

    /**
     * Getter de la propiedad valAtr1
     *
     * @return String
     */
    public String getValAtr1() {
        return valAtr1;
    }

    /**
     * Setter de la propiedad valAtr1
     *
     * @param valAtr1
     */
    public void setValAtr1(String valAtr1) {
        this.valAtr1 = valAtr1;
    }

    /**
     * Getter de la propiedad valAtr2
     *
     * @return String
     */
    public String getValAtr2() {
        return valAtr2;
    }

    /**
     * Setter de la propiedad valAtr2
     *
     * @param valAtr2
     */
    public void setValAtr2(String valAtr2) {
        this.valAtr2 = valAtr2;
    }

    /**
     * Getter de la propiedad valAtr3
     *
     * @return String
     */
    public String getValAtr3() {
        return valAtr3;
    }

    /**
     * Setter de la propiedad valAtr3
     *
     * @param valAtr3
     */
    public void setValAtr3(String valAtr3) {
        this.valAtr3 = valAtr3;
    }

    /**
     * Getter de la propiedad valAtr4
     *
     * @return String
     */
    public String getValAtr4() {
        return valAtr4;
    }

    /**
     * Setter de la propiedad valAtr4
     *
     * @param valAtr4
     */
    public void setValAtr4(String valAtr4) {
        this.valAtr4 = valAtr4;
    }

    /**
     * Getter de la propiedad valTamaBuff
     *
     * @return Long
     */
    public Long getValTamaBuff() {
        return valTamaBuff;
    }

    /**
     * Setter de la propiedad valTamaBuff
     *
     * @param valTamaBuff
     */
    public void setValTamaBuff(Long valTamaBuff) {
        this.valTamaBuff = valTamaBuff;
    }

    /**
     * Getter de la propiedad numSecu
     *
     * @return Long
     */
    public Long getNumSecu() {
        return numSecu;
    }

    /**
     * Setter de la propiedad numSecu
     *
     * @param numSecu
     */
    public void setNumSecu(Long numSecu) {
        this.numSecu = numSecu;
    }

    /**
     * To String.
     *
     * @return String
     */
    public String toString() {
        String result = "";

        try {
            // Only numSecu goes into the text. If formatting throws, the trace is printed and the
            // empty string is returned.
            result = es.calteto.utils.FormatUtils.formatObject(numSecu);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Devuelve la clave primaria
     *
     * @return HashTable
     */
    public Hashtable mmgGetPrimaryKey() {
        // A new table is made on each call, so a caller can change it without touching this
        // object.
        Hashtable key = new Hashtable();

        // Hashtable refuses null values, so id must be set before this is called or put throws
        // NullPointerException.
        key.put("id", id);

        return key;
    }

    /**
     * Permite establecer el id
     * @param key
     */
    public void mmgSetPrimaryKey(Hashtable key) {
        // A table without "id" leaves id null. A value that is not a Long throws
        // ClassCastException.
        id = (Long) key.get("id");
    }

    /**
     * Compara dos FacImpreVirtuData.
     * @param o
     * @return boolean
     */
    public boolean equals(Object o) {
        // Null-safe comparison of all eleven fields: two nulls match, and a null never matches a
        // value. tiimOidTipo is compared with FacTipoImpreData's own equals, so the result depends
        // on that class too.
        if (o == null) {
            return false;
        }

        // Requires the exact same class, so a subclass instance is never equal. This check also
        // keeps the casts below from throwing.
        if (!o.getClass().equals(this.getClass())) {
            return false;
        }

        if (id == null && ((FacImpreVirtuData) o).getId() != null) {
            return false;
        }

        if (id != null && !id.equals(((FacImpreVirtuData) o).getId())) {
            return false;
        }

        if (codImpr == null && ((FacImpreVirtuData) o).getCodImpr() != null) {
            return false;
        }

        if (codImpr != null &&
                !codImpr.equals(((FacImpreVirtuData) o).getCodImpr())) {
            return false;
        }

        if (desImpr == null && ((FacImpreVirtuData) o).getDesImpr() != null) {
            return false;
        }

        if (desImpr != null &&
                !desImpr.equals(((FacImpreVirtuData) o).getDesImpr())) {
            return false;
        }

        if (tiimOidTipo == null &&
                ((FacImpreVirtuData) o).getTiimOidTipo() != null) {
            return false;
        }

        if (tiimOidTipo != null &&
                !tiimOidTipo.equals(((FacImpreVirtuData) o).getTiimOidTipo())) {
            return false;
        }

        if (indEstaActi == null &&
                ((FacImpreVirtuData) o).getIndEstaActi() != null) {
            return false;
        }

        if (indEstaActi != null &&
                !indEstaActi.equals(((FacImpreVirtuData) o).getIndEstaActi())) {
            return false;
        }

        if (valAtr1 == null && ((FacImpreVirtuData) o).getValAtr1() != null) {
            return false;
        }

        if (valAtr1 != null &&
                !valAtr1.equals(((FacImpreVirtuData) o).getValAtr1())) {
            return false;
        }

        if (valAtr2 == null && ((FacImpreVirtuData) o).getValAtr2() != null) {
            return false;
        }

        if (valAtr2 != null &&
                !valAtr2.equals(((FacImpreVirtuData) o).getValAtr2())) {
            return false;
        }

        if (valAtr3 == null && ((FacImpreVirtuData) o).getValAtr3() != null) {
            return false;
        }

        if (valAtr3 != null &&
                !valAtr3.equals(((FacImpreVirtuData) o).getValAtr3())) {
            return false;
        }

        if (valAtr4 == null && ((FacImpreVirtuData) o).getValAtr4() != null) {
            return false;
        }

        if (valAtr4 != null &&
                !valAtr4.equals(((FacImpreVirtuData) o).getValAtr4())) {
            return false;
        }

        if (valTamaBuff == null &&
                ((FacImpreVirtuData) o).getValTamaBuff() != null) {
            return false;
        }

        if (valTamaBuff != null &&
                !valTamaBuff.equals(((FacImpreVirtuData) o).getValTamaBuff())) {
            return false;
        }

        if (numSecu == null && ((FacImpreVirtuData) o).getNumSecu() != null) {
            return false;
        }

        if (numSecu != null &&
                !numSecu.equals(((FacImpreVirtuData) o).getNumSecu())) {
            return false;
        }

        return true;
    }

    public int hashCode() {
        return id == null ? 0 : id.hashCode();
    }

    /* (non-Javadoc)
    * @see java.lang.Object#clone()
    */
    public Object clone() throws CloneNotSupportedException {
        // Built through the setters instead of super.clone. Strings and Longs are immutable and
        // are shared, while tiimOidTipo gets its own clone so the copy does not share that object.
        FacImpreVirtuData c = new FacImpreVirtuData();
        c.setId(this.id);
        c.setCodImpr(this.codImpr);
        c.setDesImpr(this.desImpr);
        c.setTiimOidTipo((this.tiimOidTipo == null) ? null : (FacTipoImpreData) this.tiimOidTipo.clone());
        c.setIndEstaActi(this.indEstaActi);
        c.setValAtr1(this.valAtr1);
        c.setValAtr2(this.valAtr2);
        c.setValAtr3(this.valAtr3);
        c.setValAtr4(this.valAtr4);
        c.setValTamaBuff(this.valTamaBuff);
        c.setNumSecu(this.numSecu);

        return c;
    }

    /**
     * load
     */
    public void jdoPersistent(Database db) {
        try {
            // Replaces the reference held here with the instance the Database loads under the same
            // id, so the relation points at an object of the current transaction. If the load
            // throws, the message is printed and the old reference is kept.
            if (tiimOidTipo != null) {
                tiimOidTipo = (FacTipoImpreData) db.load(Class.forName(
                            "es.calteto.belcorp.mso.FacTipoImpreData"),
                        tiimOidTipo.getId());
            }
        } catch (Exception e) {
            System.out.println(e.toString());
        }
    }

    public Class jdoLoad(short accessMode) throws Exception {
        return null;
    }

    public void jdoTransient() {
    }

    public void jdoStore(boolean isDirty) throws Exception {
    }

    public void jdoBeforeCreate(Database database) throws Exception {
        try {
            // Same reload as in jdoPersistent, done before the insert so the new row refers to a
            // loaded FacTipoImpreData. A failure is printed and rethrown, so creation stops.
            if (tiimOidTipo != null) {
                tiimOidTipo = (FacTipoImpreData) database.load(Class.forName(
                            "es.calteto.belcorp.mso.FacTipoImpreData"),
                        tiimOidTipo.getId());
            }
        } catch (Exception e) {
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
