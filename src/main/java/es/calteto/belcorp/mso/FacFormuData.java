/*
 * Holds one record of sixteen fields, made of a Long id, plain String and Long values, and
 * references to a FacTecnoImpreData, a FacTipoDocumData, a FacDestiImpreData and a
 * FacTipoFormuData, and implements Castor's Persistent callbacks. Callers fill it through the
 * setters. When Castor passes a Database to jdoPersistent or jdoBeforeCreate, each non-null
 * reference is replaced by the instance db.load returns for its id, so only those ids matter at
 * that point. Equals compares every field, while hashCode and the key map use only the id. Clone
 * shares the immutable values and clones each referenced object.
 */
package es.calteto.belcorp.mso;

import es.calteto.utils.FormatUtils;

import java.io.Serializable;
import java.util.Hashtable;

import org.exolab.castor.jdo.Database;
import org.exolab.castor.jdo.Persistent;

public class FacFormuData implements Serializable, Persistent{

    /**
     * Primary key, the only field read by hashCode, mmgGetPrimaryKey and mmgSetPrimaryKey. A null
     * id hashes to 0 and cannot be put into the key map.
     */
    private Long id;
    /**
     * The one field that toString formats. Equals also compares it, and clone shares it as an
     * immutable String.
     */
    private String codForm;
    /**
     * The String and Long value fields are compared one by one in equals and copied by reference
     * in clone. Both types are immutable, so the copy cannot change this object through them.
     */
    private Long numLine;
    private String valTamaForm;
    private String valRutiDiseForm;
    private String indImpr;
    private Long indPrei;
    private Long indSpooIndi;
    /**
     * First of the four references that the jdo callbacks resolve, in declaration order, by
     * calling db.load with the referenced object's getId(). A null reference is left null.
     */
    private FacTecnoImpreData teimOidTecn;
    private String valNombForm;
    private String indActi;
    private String indNumOfic;
    private Long numLineSaltPagi;
    /**
     * Like teimOidTecn, this reference and the two below are swapped for loaded instances in the
     * jdo callbacks and deep-copied by clone.
     */
    private FacTipoDocumData tidoOidTipoDocu;
    private FacDestiImpreData deimOidDestImpr;
    private FacTipoFormuData tifoOidTipoForm;
	
    /**
     * @return Returns the id.
     */
    public Long getId() {
        return this.id;
    }
	
    /**
     * @param id The id to set.
     */
    public void setId(Long id) {
        this.id = id;
    }
	
    /**
     * @return Returns the codForm.
     */
    public String getCodForm() {
        return this.codForm;
    }
	
    /**
     * @param codForm The codForm to set.
     */
    public void setCodForm(String codForm) {
        this.codForm = codForm;
    }
	
    /**
     * @return Returns the numLine.
     */
    public Long getNumLine() {
        return this.numLine;
    }
	
    /**
     * @param numLine The numLine to set.
     */
    public void setNumLine(Long numLine) {
        this.numLine = numLine;
    }
	
    /**
     * @return Returns the valTamaForm.
     */
    public String getValTamaForm() {
        return this.valTamaForm;
    }
	
    /**
     * @param valTamaForm The valTamaForm to set.
     */
    public void setValTamaForm(String valTamaForm) {
        this.valTamaForm = valTamaForm;
    }
	
    /**
     * @return Returns the valRutiDiseForm.
     */
    public String getValRutiDiseForm() {
        return this.valRutiDiseForm;
    }
	
    /**
     * @param valRutiDiseForm The valRutiDiseForm to set.
     */
    public void setValRutiDiseForm(String valRutiDiseForm) {
        this.valRutiDiseForm = valRutiDiseForm;
    }
	
    /**
     * @return Returns the indImpr.
     */
    public String getIndImpr() {
        return this.indImpr;
    }
	
    /**
     * @param indImpr The indImpr to set.
     */
    public void setIndImpr(String indImpr) {
        this.indImpr = indImpr;
    }
	
    /**
     * @return Returns the indPrei.
     */
    public Long getIndPrei() {
        return this.indPrei;
    }
	
    /**
     * @param indPrei The indPrei to set.
     */
    public void setIndPrei(Long indPrei) {
        this.indPrei = indPrei;
    }
	
    /**
     * @return Returns the indSpooIndi.
     */
    public Long getIndSpooIndi() {
        return this.indSpooIndi;
    }
	
    /**
     * @param indSpooIndi The indSpooIndi to set.
     */
    public void setIndSpooIndi(Long indSpooIndi) {
        this.indSpooIndi = indSpooIndi;
    }
	
    /**
     * @return Returns the teimOidTecn.
     */
    public FacTecnoImpreData getTeimOidTecn() {
        return this.teimOidTecn;
    }
	
    /**
     * @param teimOidTecn The teimOidTecn to set.
     */
    public void setTeimOidTecn(FacTecnoImpreData teimOidTecn) {
        // The object set here is later replaced wholesale in jdoPersistent and jdoBeforeCreate, so
        // only its id carries over, and changes made to it after setting can be lost.
        this.teimOidTecn = teimOidTecn;
    }
	
    /**
     * @return Returns the valNombForm.
     */
    public String getValNombForm() {
        return this.valNombForm;
    }
	
    /**
     * @param valNombForm The valNombForm to set.
     */
    public void setValNombForm(String valNombForm) {
        this.valNombForm = valNombForm;
    }
	
    /**
     * @return Returns the indActi.
     */
    public String getIndActi() {
        return this.indActi;
    }
	
    /**
     * @param indActi The indActi to set.
     */
    public void setIndActi(String indActi) {
        this.indActi = indActi;
    }
	
    /**
     * @return Returns the indNumOfic.
     */
    public String getIndNumOfic() {
        return this.indNumOfic;
    }
	
    /**
     * @param indNumOfic The indNumOfic to set.
     */
    public void setIndNumOfic(String indNumOfic) {
        this.indNumOfic = indNumOfic;
    }
	
    /**
     * @return Returns the numLineSaltPagi.
     */
    public Long getNumLineSaltPagi() {
        return this.numLineSaltPagi;
    }
	
    /**
     * @param numLineSaltPagi The numLineSaltPagi to set.
     */
    public void setNumLineSaltPagi(Long numLineSaltPagi) {
        this.numLineSaltPagi = numLineSaltPagi;
    }
	
    /**
     * @return Returns the tidoOidTipoDocu.
     */
    public FacTipoDocumData getTidoOidTipoDocu() {
        return this.tidoOidTipoDocu;
    }
	
    /**
     * @param tidoOidTipoDocu The tidoOidTipoDocu to set.
     */
    public void setTidoOidTipoDocu(FacTipoDocumData tidoOidTipoDocu) {
        // As with setTeimOidTecn, only the id of the object passed here survives the jdo
        // callbacks.
        this.tidoOidTipoDocu = tidoOidTipoDocu;
    }
	
    /**
     * @return Returns the deimOidDestImpr.
     */
    public FacDestiImpreData getDeimOidDestImpr() {
        return this.deimOidDestImpr;
    }
	
    /**
     * @param deimOidDestImpr The deimOidDestImpr to set.
     */
    public void setDeimOidDestImpr(FacDestiImpreData deimOidDestImpr) {
        // As with setTeimOidTecn, only the id of the object passed here survives the jdo
        // callbacks.
        this.deimOidDestImpr = deimOidDestImpr;
    }
	
    /**
     * @return Returns the tifoOidTipoForm.
     */
    public FacTipoFormuData getTifoOidTipoForm() {
        return this.tifoOidTipoForm;
    }
	
    /**
     * @param tifoOidTipoForm The tifoOidTipoForm to set.
     */
    public void setTifoOidTipoForm(FacTipoFormuData tifoOidTipoForm) {
        // As with setTeimOidTecn, only the id of the object passed here survives the jdo
        // callbacks.
        this.tifoOidTipoForm = tifoOidTipoForm;
    }
	
    /**
     * Returns the formatted codForm only. If FormatUtils throws, the stack trace is printed and
     * the empty string is returned.
     */
    public String toString() {
        String cadena = "";
        try {
            cadena = FormatUtils.formatObject(this.codForm);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cadena;
    }
	
    /**
     * Wraps id under the key "id". Hashtable rejects null values, so this throws
     * NullPointerException while id is unset.
     */
    public Hashtable mmgGetPrimaryKey() {
        Hashtable keys = new Hashtable();
        keys.put("id", id);
        return keys;
    }
	
    /**
     * Reads the entry stored under "id". A missing entry sets id to null, and a non-Long value
     * throws ClassCastException.
     */
    public void mmgSetPrimaryKey(Hashtable keys) {
        id = (Long) keys.get("id");
    }
	
    /**
     * Equal only when the runtime classes are identical and all sixteen fields match, with two
     * nulls counting as a match. Each field is checked by a pair of tests that returns false at
     * the first difference.
     */
    public boolean equals(Object o) {
        boolean result = false;
        if (o == null) {
            return false;
        } else if (!o.getClass().equals(getClass())) {
            return false;
        }
        // The getClass test above guarantees that every cast to FacFormuData below succeeds.
        if (id == null && ((FacFormuData)o).getId() != null) {
            return false;
        }
        if (id != null && !id.equals(((FacFormuData)o).getId())) {
            return false;
        }
        if (codForm == null && ((FacFormuData)o).getCodForm() != null) {
            return false;
        }
        if (codForm != null && !codForm.equals(((FacFormuData)o).getCodForm())) {
            return false;
        }
        if (numLine == null && ((FacFormuData)o).getNumLine() != null) {
            return false;
        }
        if (numLine != null && !numLine.equals(((FacFormuData)o).getNumLine())) {
            return false;
        }
        if (valTamaForm == null && ((FacFormuData)o).getValTamaForm() != null) {
            return false;
        }
        if (valTamaForm != null && !valTamaForm.equals(((FacFormuData)o).getValTamaForm())) {
            return false;
        }
        if (valRutiDiseForm == null && ((FacFormuData)o).getValRutiDiseForm() != null) {
            return false;
        }
        if (valRutiDiseForm != null && !valRutiDiseForm.equals(((FacFormuData)o).getValRutiDiseForm())) {
            return false;
        }
        if (indImpr == null && ((FacFormuData)o).getIndImpr() != null) {
            return false;
        }
        if (indImpr != null && !indImpr.equals(((FacFormuData)o).getIndImpr())) {
            return false;
        }
        if (indPrei == null && ((FacFormuData)o).getIndPrei() != null) {
            return false;
        }
        if (indPrei != null && !indPrei.equals(((FacFormuData)o).getIndPrei())) {
            return false;
        }
        if (indSpooIndi == null && ((FacFormuData)o).getIndSpooIndi() != null) {
            return false;
        }
        if (indSpooIndi != null && !indSpooIndi.equals(((FacFormuData)o).getIndSpooIndi())) {
            return false;
        }
        // Referenced objects are compared with their own equals, so the result here depends on how
        // FacTecnoImpreData and the other referenced classes define equality.
        if (teimOidTecn == null && ((FacFormuData)o).getTeimOidTecn() != null) {
            return false;
        }
        if (teimOidTecn != null && !teimOidTecn.equals(((FacFormuData)o).getTeimOidTecn())) {
            return false;
        }
        if (valNombForm == null && ((FacFormuData)o).getValNombForm() != null) {
            return false;
        }
        if (valNombForm != null && !valNombForm.equals(((FacFormuData)o).getValNombForm())) {
            return false;
        }
        if (indActi == null && ((FacFormuData)o).getIndActi() != null) {
            return false;
        }
        if (indActi != null && !indActi.equals(((FacFormuData)o).getIndActi())) {
            return false;
        }
        if (indNumOfic == null && ((FacFormuData)o).getIndNumOfic() != null) {
            return false;
        }
        if (indNumOfic != null && !indNumOfic.equals(((FacFormuData)o).getIndNumOfic())) {
            return false;
        }
        if (numLineSaltPagi == null && ((FacFormuData)o).getNumLineSaltPagi() != null) {
            return false;
        }
        if (numLineSaltPagi != null && !numLineSaltPagi.equals(((FacFormuData)o).getNumLineSaltPagi())) {
            return false;
        }
        if (tidoOidTipoDocu == null && ((FacFormuData)o).getTidoOidTipoDocu() != null) {
            return false;
        }
        if (tidoOidTipoDocu != null && !tidoOidTipoDocu.equals(((FacFormuData)o).getTidoOidTipoDocu())) {
            return false;
        }
        if (deimOidDestImpr == null && ((FacFormuData)o).getDeimOidDestImpr() != null) {
            return false;
        }
        if (deimOidDestImpr != null && !deimOidDestImpr.equals(((FacFormuData)o).getDeimOidDestImpr())) {
            return false;
        }
        if (tifoOidTipoForm == null && ((FacFormuData)o).getTifoOidTipoForm() != null) {
            return false;
        }
        if (tifoOidTipoForm != null && !tifoOidTipoForm.equals(((FacFormuData)o).getTifoOidTipoForm())) {
            return false;
        }
        // Reached only when none of the checks above returned false, for example when both objects
        // have all fields null.
        result = true;
        return result;
    }

    /**
     * Uses id alone, which agrees with equals because equal objects share an id. For example, two
     * records with id 12 but different codForm values both hash to 12 yet are unequal.
     */
    public int hashCode() {
        return (id == null ? 0 : id.hashCode());
    }
	
    /**
     * Builds a new object instead of calling super.clone. Strings and Longs are shared as
     * immutable values, and each non-null reference is replaced by its own clone, whose
     * CloneNotSupportedException passes straight through.
     */
    public Object clone() throws CloneNotSupportedException {
        FacFormuData object = new FacFormuData();
        object.setId(this.id);
        object.setCodForm(this.codForm);
        object.setNumLine(this.numLine);
        object.setValTamaForm(this.valTamaForm);
        object.setValRutiDiseForm(this.valRutiDiseForm);
        object.setIndImpr(this.indImpr);
        object.setIndPrei(this.indPrei);
        object.setIndSpooIndi(this.indSpooIndi);
        object.setTeimOidTecn((this.teimOidTecn == null ? null:(FacTecnoImpreData) this.teimOidTecn.clone()));
        object.setValNombForm(this.valNombForm);
        object.setIndActi(this.indActi);
        object.setIndNumOfic(this.indNumOfic);
        object.setNumLineSaltPagi(this.numLineSaltPagi);
        object.setTidoOidTipoDocu((this.tidoOidTipoDocu == null ? null:(FacTipoDocumData) this.tidoOidTipoDocu.clone()));
        object.setDeimOidDestImpr((this.deimOidDestImpr == null ? null:(FacDestiImpreData) this.deimOidDestImpr.clone()));
        object.setTifoOidTipoForm((this.tifoOidTipoForm == null ? null:(FacTipoFormuData) this.tifoOidTipoForm.clone()));
        return object;
    }

    /* (non-Javadoc)
     * @see org.exolab.castor.jdo.Persistent#jdoPersistent(org.exolab.castor.jdo.Database)
     */
    public void jdoPersistent(Database db){

        // Reloads each non-null reference through db.load by its id and keeps the loaded instance.
        // Any exception, including ClassNotFoundException from Class.forName, is printed and
        // swallowed, so the callback returns normally and references after the failing one keep
        // their old objects.
        try {

            if (this.teimOidTecn != null) {
                Class clazz = Class.forName("es.calteto.belcorp.mso.FacTecnoImpreData");
                this.teimOidTecn = (FacTecnoImpreData)db.load(clazz, this.teimOidTecn.getId());
            }

            if (this.tidoOidTipoDocu != null) {
                Class clazz = Class.forName("es.calteto.belcorp.mso.FacTipoDocumData");
                this.tidoOidTipoDocu = (FacTipoDocumData)db.load(clazz, this.tidoOidTipoDocu.getId());
            }

            if (this.deimOidDestImpr != null) {
                Class clazz = Class.forName("es.calteto.belcorp.mso.FacDestiImpreData");
                this.deimOidDestImpr = (FacDestiImpreData)db.load(clazz, this.deimOidDestImpr.getId());
            }

            if (this.tifoOidTipoForm != null) {
                Class clazz = Class.forName("es.calteto.belcorp.mso.FacTipoFormuData");
                this.tifoOidTipoForm = (FacTipoFormuData)db.load(clazz, this.tifoOidTipoForm.getId());
            }
        }
        catch (Exception e) { System.out.println(e.toString());}

    }

    /* (non-Javadoc)
     * @see org.exolab.castor.jdo.Persistent#jdoLoad(short)
     */
    public Class jdoLoad(short accessMode) throws Exception
    {
        return null;
    }

    /* (non-Javadoc)
     * @see org.exolab.castor.jdo.Persistent#jdoStore(boolean)
     */
    public void jdoStore(boolean modified) throws Exception
    {

    }

    /* (non-Javadoc)
     * @see org.exolab.castor.jdo.Persistent#jdoBeforeCreate(org.exolab.castor.jdo.Database)
     */
    public void jdoBeforeCreate(Database db) throws Exception
    {

        // Same resolution before the insert, so the stored row refers to records loaded in this
        // database rather than to the detached objects passed in. A failure is printed and rethrown.
        try {

            // The four loads run in declaration order. If one throws, the references already
            // reloaded keep their new instances and the remaining ones are left as they were.
            if (this.teimOidTecn != null) {
                Class clazz = Class.forName("es.calteto.belcorp.mso.FacTecnoImpreData");
                this.teimOidTecn = (FacTecnoImpreData)db.load(clazz, this.teimOidTecn.getId());
            }

            if (this.tidoOidTipoDocu != null) {
                Class clazz = Class.forName("es.calteto.belcorp.mso.FacTipoDocumData");
                this.tidoOidTipoDocu = (FacTipoDocumData)db.load(clazz, this.tidoOidTipoDocu.getId());
            }

            if (this.deimOidDestImpr != null) {
                Class clazz = Class.forName("es.calteto.belcorp.mso.FacDestiImpreData");
                this.deimOidDestImpr = (FacDestiImpreData)db.load(clazz, this.deimOidDestImpr.getId());
            }

            if (this.tifoOidTipoForm != null) {
                Class clazz = Class.forName("es.calteto.belcorp.mso.FacTipoFormuData");
                this.tifoOidTipoForm = (FacTipoFormuData)db.load(clazz, this.tifoOidTipoForm.getId());
            }
        }
        catch (Exception e) { System.out.println(e.toString()); throw e;}

    }

    /* (non-Javadoc)
     * @see org.exolab.castor.jdo.Persistent#jdoAfterCreate()
     */
    public void jdoAfterCreate() throws Exception
    {

    }

    /* (non-Javadoc)
     * @see org.exolab.castor.jdo.Persistent#jdoBeforeRemove()
     */
    public void jdoBeforeRemove() throws Exception
    {

    }

    /* (non-Javadoc)
     * @see org.exolab.castor.jdo.Persistent#jdoAfterRemove()
     */
    public void jdoAfterRemove() throws Exception
    {

    }

    /* (non-Javadoc)
     * @see org.exolab.castor.jdo.Persistent#jdoTransient()
     */
    public void jdoTransient()
    {

    }

    /* (non-Javadoc)
     * @see org.exolab.castor.jdo.Persistent#jdoUpdate()
     */
    public void jdoUpdate() throws Exception
    {

    }
	
}
