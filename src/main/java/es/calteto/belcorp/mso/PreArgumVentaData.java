/*
 * Holds one record mapped by Castor JDO: a numeric id, two numeric codes, a description and a
 * reference to a PreTipoEstraData record, all set through plain getters and setters. equals
 * compares every field, but hashCode uses only id. mmgGetPrimaryKey and mmgSetPrimaryKey move id
 * through a Hashtable under the key "id". Of the Persistent callbacks, only jdoPersistent and
 * jdoBeforeCreate do work. Each swaps the held PreTipoEstraData for the instance that the given
 * Database loads by that reference's id.
 */
package es.calteto.belcorp.mso;

import es.calteto.utils.FormatUtils;

import java.io.Serializable;
import java.util.Hashtable;

import org.exolab.castor.jdo.Database;
import org.exolab.castor.jdo.Persistent;

public class PreArgumVentaData
    implements Serializable, Persistent
{
    private Long id;
    private Long codArguVent;
    private Long valFactRepe;
    /**
     * Reference to another record. When it is reloaded, only its getId() is read, so it acts as a
     * key holder until jdoPersistent or jdoBeforeCreate replaces it.
     */
    private PreTipoEstraData tiesOidTipoEstr;
    private String Descripcion;

    public Long getId()
    {
        return id;
    }

    public void setId(Long id)
    {
        this.id = id;
    }

    public Long getCodArguVent()
    {
        return codArguVent;
    }

    public void setCodArguVent(Long codArguVent)
    {
        this.codArguVent = codArguVent;
    }

    public Long getValFactRepe()
    {
        return valFactRepe;
    }

    public void setValFactRepe(Long valFactRepe)
    {
        this.valFactRepe = valFactRepe;
    }

    public PreTipoEstraData getTiesOidTipoEstr()
    {
        return tiesOidTipoEstr;
    }

    public void setTiesOidTipoEstr(PreTipoEstraData tiesOidTipoEstr)
    {
        this.tiesOidTipoEstr = tiesOidTipoEstr;
    }

    public String getDescripcion()
    {
        return Descripcion;
    }

    public void setDescripcion(String Descripcion)
    {
        this.Descripcion = Descripcion;
    }

    public String toString()
    {
        // Starts as the empty string so that, if FormatUtils.formatObject throws, the stack trace
        // is printed and the empty string is returned rather than an exception.
        String result = "";
        try
        {
            result = FormatUtils.formatObject(Descripcion);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        return result;
    }

    public Hashtable mmgGetPrimaryKey()
    {
            Hashtable primaryKey = new Hashtable();
            // Hashtable rejects null values, so this put throws NullPointerException while id is
            // still null; set id before asking for the key.
            primaryKey.put("id", id);

            return primaryKey;
    }

    public void mmgSetPrimaryKey(Hashtable primaryKey)
    {
            // A table without an "id" entry sets id to null, and a value that is not a Long throws
            // ClassCastException.
            id = (Long)primaryKey.get("id");
    }

    public boolean equals(Object obj)
    {
            if(obj == null) return false;

        // Exact class match rather than instanceof, so an instance of a subclass is never equal to
        // this one, even with the same field values.
        if(!obj.getClass().equals(this.getClass())) return false;

            // Each pair of checks treats two nulls as equal and a null against a value as
            // different. The first mismatching field ends the comparison.
            if (this.id==null && ((PreArgumVentaData)obj).getId() != null) return false;
            if (this.id!= null && !(this.id.equals(((PreArgumVentaData)obj).getId()))) return false;

        if (this.codArguVent==null && ((PreArgumVentaData)obj).getCodArguVent() != null) return false;
            if (this.codArguVent!= null && !(this.codArguVent.equals(((PreArgumVentaData)obj).getCodArguVent()))) return false;

        if (this.valFactRepe==null && ((PreArgumVentaData)obj).getValFactRepe() != null) return false;
            if (this.valFactRepe!= null && !(this.valFactRepe.equals(((PreArgumVentaData)obj).getValFactRepe()))) return false;

        if (this.tiesOidTipoEstr==null && ((PreArgumVentaData)obj).getTiesOidTipoEstr() != null) return false;
            // The referenced record takes part through its own equals, so two rows pointing to
            // different PreTipoEstraData values differ.
            if (this.tiesOidTipoEstr!= null && !(this.tiesOidTipoEstr.equals(((PreArgumVentaData)obj).getTiesOidTipoEstr()))) return false;

        if (this.Descripcion==null && ((PreArgumVentaData)obj).getDescripcion() != null) return false;
            if (this.Descripcion!= null && !(this.Descripcion.equals(((PreArgumVentaData)obj).getDescripcion()))) return false;


            return true;
    }

    public int hashCode()
    {
            // Hashing id alone stays consistent with equals, because equal objects always share an
            // id. For example, two instances with id 7 and different descriptions hash alike but
            // are not equal, and every instance with a null id hashes to 0.
            return id == null ? 0 : id.hashCode();
    }

    public Object clone() throws CloneNotSupportedException
    {
            PreArgumVentaData clone = new PreArgumVentaData();
            clone.setId(this.id );
        clone.setCodArguVent(this.codArguVent );
        clone.setValFactRepe(this.valFactRepe );
        // Long and String values are immutable and are shared. The reference is replaced by the
        // result of its own clone(), or stays null.
        clone.setTiesOidTipoEstr( this.tiesOidTipoEstr == null ? (PreTipoEstraData)null : (PreTipoEstraData)this.tiesOidTipoEstr.clone() );
        clone.setDescripcion(this.Descripcion );

            return clone;
    }

    public void jdoPersistent(Database db) {
        try {
            // reload the referenced object through the given database
            if (this.tiesOidTipoEstr != null) {
                // Only the old reference's id is used. If Class.forName or db.load throws, the
                // assignment is skipped, the old reference stays, and the error is only printed,
                // so this callback never throws.
                this.tiesOidTipoEstr = ((PreTipoEstraData)db.load(Class.forName("es.calteto.belcorp.mso.PreTipoEstraData"), this.tiesOidTipoEstr.getId()));
            }
        } catch(Exception e) {
            System.out.println(e.toString());
        }
    }

    public Class jdoLoad(short accessMode) throws Exception {

        return null;
    }

    public void jdoTransient() {
    }

    public void jdoStore(boolean modified) throws Exception {

    }

    /**
     * Runs the same reload before creation, so the new row refers to an instance loaded from this
     * database. Errors are printed and rethrown.
     */
    public void jdoBeforeCreate(Database db) throws Exception {

        try {
            // reload the referenced object through the given database
            if (this.tiesOidTipoEstr != null) {
                this.tiesOidTipoEstr = ((PreTipoEstraData)db.load(Class.forName("es.calteto.belcorp.mso.PreTipoEstraData"), this.tiesOidTipoEstr.getId()));
            }
        } catch(Exception e) {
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
