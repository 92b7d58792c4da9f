/*
 * A serializable Castor JDO entity holding an id, codProgFide, desProgFide, factConv and a link to
 * a SegPaisViewData. Castor's Database calls the Persistent hooks. Only jdoPersistent and
 * jdoBeforeCreate do any work: each replaces the linked SegPaisViewData with the instance db loads
 * under that link's id. Identity is carried in a Hashtable under the key "id" by the mmg methods.
 * hashCode uses the id alone, while equals compares every field.
 */
package es.calteto.belcorp.mso;

import es.calteto.utils.FormatUtils;

import java.io.Serializable;
import java.util.Hashtable;

import org.exolab.castor.jdo.Database;
import org.exolab.castor.jdo.Persistent;

public class MaeProgrFidelData implements Serializable, Persistent {
    private Long id;
    private String codProgFide;
    private String desProgFide;
    private Double factConv;
    /**
     * The hooks read only this object's id, then swap it for the instance loaded under that id.
     */
    private SegPaisViewData paisOidPais;

    public MaeProgrFidelData() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCodProgFide() {
        return this.codProgFide;
    }

    public void setCodProgFide(String codProgFide) {
        this.codProgFide = codProgFide;
    }

    public String getDesProgFide() {
        return this.desProgFide;
    }

    public void setDesProgFide(String desProgFide) {
        this.desProgFide = desProgFide;
    }

    public Double getFactConv() {
        return this.factConv;
    }

    public void setFactConv(Double factConv) {
        this.factConv = factConv;
    }

    public SegPaisViewData getPaisOidPais() {
        return this.paisOidPais;
    }

    public void setPaisOidPais(SegPaisViewData paisOidPais) {
        this.paisOidPais = paisOidPais;
    }

    /**
     * Shows only the linked SegPaisViewData as formatted by FormatUtils, with the other fields
     * left out. If formatting throws, the stack trace is printed and the empty string is returned.
     */
    public String toString() {
        String s = "";

        try {
            s = FormatUtils.formatObject(this.paisOidPais);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return s;
    }

    /**
     * Returns a new Hashtable with the id under "id". Hashtable rejects null values, so calling
     * this while id is null throws NullPointerException.
     */
    public Hashtable mmgGetPrimaryKey() {
        Hashtable primaryKey = new Hashtable();
        primaryKey.put("id", this.id);

        return primaryKey;
    }

    public void mmgSetPrimaryKey(Hashtable primaryKey) {
        // A table without the "id" key leaves id null, and a value that is not a Long throws
        // ClassCastException.
        this.id = (java.lang.Long) primaryKey.get("id");
    }

    /**
     * Requires the exact same runtime class, then compares each field in turn, with two nulls
     * counting as equal. The link is compared with SegPaisViewData.equals.
     */
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        } else if (!(o.getClass().equals(this.getClass()))) {
            return false;
        } else if ((this.id == null) && (((MaeProgrFidelData) o).getId() != null)) {
            return false;
        } else if ((this.id != null) && (!this.id.equals(((MaeProgrFidelData) o).getId()))) {
            return false;
        } else if ((this.codProgFide == null) &&
                (((MaeProgrFidelData) o).getCodProgFide() != null)) {
            return false;
        } else if ((this.codProgFide != null) &&
                (!this.codProgFide.equals(((MaeProgrFidelData) o).getCodProgFide()))) {
            return false;
        } else if ((this.desProgFide == null) &&
                (((MaeProgrFidelData) o).getDesProgFide() != null)) {
            return false;
        } else if ((this.desProgFide != null) &&
                (!this.desProgFide.equals(((MaeProgrFidelData) o).getDesProgFide()))) {
            return false;
        } else if ((this.factConv == null) &&
                (((MaeProgrFidelData) o).getFactConv() != null)) {
            return false;
        } else if ((this.factConv != null) &&
                (!this.factConv.equals(((MaeProgrFidelData) o).getFactConv()))) {
            return false;
        } else if ((this.paisOidPais == null) &&
                (((MaeProgrFidelData) o).getPaisOidPais() != null)) {
            return false;
        } else if ((this.paisOidPais != null) &&
                (!this.paisOidPais.equals(((MaeProgrFidelData) o).getPaisOidPais()))) {
            return false;
        }

        return true;
    }

    public int hashCode() {
        // Using id alone stays consistent with equals, because equal objects must have equal ids.
        // A null id hashes to 0.
        return id == null ? 0 : id.hashCode();
    }

    public Object clone() throws java.lang.CloneNotSupportedException {
        // Builds a fresh object instead of calling super.clone, so this never throws
        // CloneNotSupportedException. The String, Long and Double values are immutable and shared,
        // while the link is replaced by its own clone.
        MaeProgrFidelData temp = new MaeProgrFidelData();
        temp.setId(this.id);
        temp.setCodProgFide(this.codProgFide);
        temp.setDesProgFide(this.desProgFide);
        temp.setFactConv(this.factConv);
        temp.setPaisOidPais((this.paisOidPais == null)
            ? null
            : (SegPaisViewData) this.paisOidPais.clone());

        return temp;
    }

    public void jdoPersistent(Database db) {
        
        try	{
              if (paisOidPais!=null)
              {
                    // Runs when the object becomes persistent. The link is reloaded from db by its
                    // id so it refers to the Database's instance. Any failure is printed and
                    // swallowed, leaving the old link in place.
                    paisOidPais = (SegPaisViewData) db.load(Class.forName("es.calteto.belcorp.mso.SegPaisViewData"), paisOidPais.getId());
              }
              
        }
        catch (Exception ex)	{
              System.out.println(ex.toString());
	}
     }
     

    public void jdoTransient() {
    }

    public void jdoStore(boolean c) throws java.lang.Exception {
    }

    public void jdoBeforeCreate(Database db) throws java.lang.Exception {
              try	{
                    if (paisOidPais!=null)
                    {            
                          // Same reload before the object is created, but the exception is
                          // rethrown after printing. A link whose id cannot be loaded therefore
                          // fails the create.
                          paisOidPais = (SegPaisViewData) db.load(Class.forName("es.calteto.belcorp.mso.SegPaisViewData"), paisOidPais.getId());
                    }
                    
              }
              catch(Exception ex)	{
                    System.out.println(ex.toString());
                    throw ex;
              }

    }

    public void jdoAfterCreate() throws java.lang.Exception {
    }

    public void jdoBeforeRemove() throws java.lang.Exception {
    }

    public void jdoAfterRemove() throws java.lang.Exception {
    }

    public Class jdoLoad(short lockType) throws java.lang.Exception {
        return null;
    }

    public void jdoUpdate() throws java.lang.Exception {
    }
    
}
