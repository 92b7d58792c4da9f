/*
 * Matches GenDetaSiccData field for field, with the same getters, setters and id-only primary key
 * map. It overrides neither equals nor hashCode, so instances compare by identity. It shares no
 * type with GenDetaSiccData, so a value of one cannot be assigned to a variable of the other.
 */
package es.calteto.belcorp.mso;

import java.io.Serializable;
import java.util.Hashtable;

/**
 * Persistent object model of a translated label as the view V_GEN_I18N_SICC shows it.
 */
public class GenDetaSiccWithDefaultData implements Serializable {

    private Long id;
    private String enti;
    private Long entiPk;
    private Long atri;
    private String deta;
    private SegIdiomData idioOidIdio;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getEnti() {
        return enti;
    }

    public void setEnti(String enti) {
        this.enti = enti;
    }

    public Long getEntiPk() {
        return entiPk;
    }

    public void setEntiPk(Long entiPk) {
        this.entiPk = entiPk;
    }

    public Long getAtri() {
        return atri;
    }

    public void setAtri(Long atri) {
        this.atri = atri;
    }

    public String getDeta() {
        return deta;
    }

    public void setDeta(String deta) {
        this.deta = deta;
    }

    public SegIdiomData getIdioOidIdio() {
        return idioOidIdio;
    }

    public void setIdioOidIdio(SegIdiomData idioOidIdio) {
        this.idioOidIdio = idioOidIdio;
    }

    /**
     * Throws NullPointerException while id is null, because Hashtable rejects null values.
     */
    public Hashtable mmgGetPrimaryKey() {
        Hashtable _result = new Hashtable();
        _result.put("id", id);
        return _result;
    }

    /**
     * A map with no "id" key sets id to null; a non-Long value throws ClassCastException.
     */
    public void mmgSetPrimaryKey(Hashtable map) {
        id = (Long)map.get("id");
    }
}
