package es.calteto.belcorp.mso;

import java.util.Hashtable;

import org.exolab.castor.jdo.Database;
import org.exolab.castor.jdo.Persistent;

/**
 * Castor JDO bean keyed by id alone. equals and clone cover all eleven fields, including the
 * paisOidPais reference.
 */
public class FacParamFactuData implements java.io.Serializable, Persistent {

    private Long id;
    private SegPaisViewData paisOidPais;
    private Long indDocuMonoPagi;
    private Long valMontLimiUit;
    private Long numMaxiCampPrd;
    private Long indTipoProyRegi;
    private Long indMostVencCupo;
    private Long numMaxiPediProy;
    private String codModaDist;
    private Long indCheqClieNuev;
    private Long indPrecCont;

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
     * Getter de la propiedad paisOidPais
     *
     * @return SegPaisViewData
     */
    public SegPaisViewData getPaisOidPais() {
        return paisOidPais;
    }

    /**
     * Setter de la propiedad paisOidPais
     *
     * @param paisOidPais
     */
    public void setPaisOidPais(SegPaisViewData paisOidPais) {
        this.paisOidPais = paisOidPais;
    }

    /**
     * Getter de la propiedad indDocuMonoPagi
     *
     * @return Long
     */
    public Long getIndDocuMonoPagi() {
        return indDocuMonoPagi;
    }

    /**
     * Setter de la propiedad indDocuMonoPagi
     *
     * @param indDocuMonoPagi
     */
    public void setIndDocuMonoPagi(Long indDocuMonoPagi) {
        this.indDocuMonoPagi = indDocuMonoPagi;
    }

    /**
     * Getter de la propiedad valMontLimiUit
     *
     * @return Long
     */
    public Long getValMontLimiUit() {
        return valMontLimiUit;
    }

    /**
     * Setter de la propiedad valMontLimiUit
     *
     * @param valMontLimiUit
     */
    public void setValMontLimiUit(Long valMontLimiUit) {
        this.valMontLimiUit = valMontLimiUit;
    }

    /**
     * Getter de la propiedad numMaxiCampPrd
     *
     * @return Long
     */
    public Long getNumMaxiCampPrd() {
        return numMaxiCampPrd;
    }

    /**
     * Setter de la propiedad numMaxiCampPrd
     *
     * @param numMaxiCampPrd
     */
    public void setNumMaxiCampPrd(Long numMaxiCampPrd) {
        this.numMaxiCampPrd = numMaxiCampPrd;
    }

    /**
     * Getter de la propiedad indTipoProyRegi
     *
     * @return Long
     */
    public Long getIndTipoProyRegi() {
        return indTipoProyRegi;
    }

    /**
     * Setter de la propiedad indTipoProyRegi
     *
     * @param indTipoProyRegi
     */
    public void setIndTipoProyRegi(Long indTipoProyRegi) {
        this.indTipoProyRegi = indTipoProyRegi;
    }

    /**
     * Getter de la propiedad indMostVencCupo
     *
     * @return Long
     */
    public Long getIndMostVencCupo() {
        return indMostVencCupo;
    }

    /**
     * Setter de la propiedad indMostVencCupo
     *
     * @param indMostVencCupo
     */
    public void setIndMostVencCupo(Long indMostVencCupo) {
        this.indMostVencCupo = indMostVencCupo;
    }

    /**
     * Getter de la propiedad numMaxiPediProy
     *
     * @return Long
     */
    public Long getNumMaxiPediProy() {
        return numMaxiPediProy;
    }

    /**
     * Setter de la propiedad numMaxiPediProy
     *
     * @param numMaxiPediProy
     */
    public void setNumMaxiPediProy(Long numMaxiPediProy) {
        this.numMaxiPediProy = numMaxiPediProy;
    }

    /**
     * Getter de la propiedad codModaDist
     *
     * @return String
     */
    public String getCodModaDist() {
        return codModaDist;
    }

    /**
     * Setter de la propiedad codModaDist
     *
     * @param codModaDist
     */
    public void setCodModaDist(String codModaDist) {
        this.codModaDist = codModaDist;
    }

    /**
     * Getter de la propiedad indCheqClieNuev
     *
     * @return Long
     */
    public Long getIndCheqClieNuev() {
        return indCheqClieNuev;
    }

    /**
     * Setter de la propiedad indCheqClieNuev
     *
     * @param indCheqClieNuev
     */
    public void setIndCheqClieNuev(Long indCheqClieNuev) {
        this.indCheqClieNuev = indCheqClieNuev;
    }

    /**
     * Getter de la propiedad indPrecCont
     *
     * @return Long
     */
    public Long getIndPrecCont() {
        return indPrecCont;
    }

    /**
     * Setter de la propiedad indPrecCont
     *
     * @param indPrecCont
     */
    public void setIndPrecCont(Long indPrecCont) {
        this.indPrecCont = indPrecCont;
    }

    /**
     * To String.
     *
     * @return String
     */
    public String toString() {
        String result = "";

        try {
            // Only indPrecCont goes into the text. If formatting throws, the trace is printed and
            // "" is returned.
            result = es.calteto.utils.FormatUtils.formatObject(indPrecCont);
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
        // A fresh table on each call means callers may modify it freely.
        Hashtable key = new Hashtable();

        // Hashtable refuses null values, so id must be set before this runs or put throws
        // NullPointerException.
        key.put("id", id);

        return key;
    }

    /**
     * Permite establecer el id
     * @param key
     */
    public void mmgSetPrimaryKey(Hashtable key) {
        // A missing "id" entry gives a null id. Any value that is not a Long throws
        // ClassCastException.
        id = (Long) key.get("id");
    }

    /**
     * Compara dos FacParamFactuData.
     * @param o
     * @return boolean
     */
    public boolean equals(Object o) {
        // Null-safe field-by-field comparison: two nulls match, and a null never matches a value.
        // paisOidPais is compared with SegPaisViewData's equals, so that class decides the country
        // part.
        if (o == null) {
            return false;
        }

        // Exact class match, so subclasses never compare equal, and the casts below cannot fail.
        if (!o.getClass().equals(this.getClass())) {
            return false;
        }

        if (id == null && ((FacParamFactuData) o).getId() != null) {
            return false;
        }

        if (id != null && !id.equals(((FacParamFactuData) o).getId())) {
            return false;
        }

        if (paisOidPais == null &&
                ((FacParamFactuData) o).getPaisOidPais() != null) {
            return false;
        }

        if (paisOidPais != null &&
                !paisOidPais.equals(((FacParamFactuData) o).getPaisOidPais())) {
            return false;
        }

        if (indDocuMonoPagi == null &&
                ((FacParamFactuData) o).getIndDocuMonoPagi() != null) {
            return false;
        }

        if (indDocuMonoPagi != null &&
                !indDocuMonoPagi.equals(((FacParamFactuData) o).getIndDocuMonoPagi())) {
            return false;
        }

        if (valMontLimiUit == null &&
                ((FacParamFactuData) o).getValMontLimiUit() != null) {
            return false;
        }

        if (valMontLimiUit != null &&
                !valMontLimiUit.equals(((FacParamFactuData) o).getValMontLimiUit())) {
            return false;
        }

        if (numMaxiCampPrd == null &&
                ((FacParamFactuData) o).getNumMaxiCampPrd() != null) {
            return false;
        }

        if (numMaxiCampPrd != null &&
                !numMaxiCampPrd.equals(((FacParamFactuData) o).getNumMaxiCampPrd())) {
            return false;
        }

        if (indTipoProyRegi == null &&
                ((FacParamFactuData) o).getIndTipoProyRegi() != null) {
            return false;
        }

        if (indTipoProyRegi != null &&
                !indTipoProyRegi.equals(((FacParamFactuData) o).getIndTipoProyRegi())) {
            return false;
        }

        if (indMostVencCupo == null &&
                ((FacParamFactuData) o).getIndMostVencCupo() != null) {
            return false;
        }

        if (indMostVencCupo != null &&
                !indMostVencCupo.equals(((FacParamFactuData) o).getIndMostVencCupo())) {
            return false;
        }

        if (numMaxiPediProy == null &&
                ((FacParamFactuData) o).getNumMaxiPediProy() != null) {
            return false;
        }

        if (numMaxiPediProy != null &&
                !numMaxiPediProy.equals(((FacParamFactuData) o).getNumMaxiPediProy())) {
            return false;
        }

        if (codModaDist == null &&
                ((FacParamFactuData) o).getCodModaDist() != null) {
            return false;
        }

        if (codModaDist != null &&
                !codModaDist.equals(((FacParamFactuData) o).getCodModaDist())) {
            return false;
        }

        if (indCheqClieNuev == null &&
                ((FacParamFactuData) o).getIndCheqClieNuev() != null) {
            return false;
        }

        if (indCheqClieNuev != null &&
                !indCheqClieNuev.equals(((FacParamFactuData) o).getIndCheqClieNuev())) {
            return false;
        }

        if (indPrecCont == null &&
                ((FacParamFactuData) o).getIndPrecCont() != null) {
            return false;
        }

        if (indPrecCont != null &&
                !indPrecCont.equals(((FacParamFactuData) o).getIndPrecCont())) {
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
        FacParamFactuData c = new FacParamFactuData();
        c.setId(this.id);
        // Only paisOidPais is cloned. The remaining Longs and the String are immutable and shared,
        // so changing the copy's country object leaves the original alone.
        c.setPaisOidPais((this.paisOidPais == null) ? null : (SegPaisViewData) this.paisOidPais.clone());
        c.setIndDocuMonoPagi(this.indDocuMonoPagi);
        c.setValMontLimiUit(this.valMontLimiUit);
        c.setNumMaxiCampPrd(this.numMaxiCampPrd);
        c.setIndTipoProyRegi(this.indTipoProyRegi);
        c.setIndMostVencCupo(this.indMostVencCupo);
        c.setNumMaxiPediProy(this.numMaxiPediProy);
        c.setCodModaDist(this.codModaDist);
        c.setIndCheqClieNuev(this.indCheqClieNuev);
        c.setIndPrecCont(this.indPrecCont);

        return c;
    }

    /**
     * load
     */
    public void jdoPersistent(Database db) {
        try {
            // Swaps the country reference for the SegPaisViewData the Database loads under the
            // same id, tying it to the current transaction. If the load throws, the message is
            // printed and the earlier reference stays in place.
            if (paisOidPais != null) {
                paisOidPais = (SegPaisViewData) db.load(Class.forName(
                            "es.calteto.belcorp.mso.SegPaisViewData"),
                        paisOidPais.getId());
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
            // Same reload as in jdoPersistent, run before the insert so the stored row refers to a
            // loaded country. A failure is printed and passed on to the caller.
            if (paisOidPais != null) {
                paisOidPais = (SegPaisViewData) database.load(Class.forName(
                            "es.calteto.belcorp.mso.SegPaisViewData"),
                        paisOidPais.getId());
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
