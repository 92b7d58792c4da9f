/*
 * Holds one record mapped by Castor JDO: a numeric id, a numeric code, a factor kept as text and a
 * description, each with a getter and setter. PreIndicCuadrTipoEstraData points to records of this
 * type. It reloads them through Database.load by getId(), compares them with this equals and
 * copies them with this clone. equals covers every field, while hashCode and the Hashtable primary
 * key use only id. All Persistent callbacks are empty.
 */
package es.calteto.belcorp.mso;

import es.calteto.utils.FormatUtils;

import java.io.Serializable;
import java.util.Hashtable;

import org.exolab.castor.jdo.Database;
import org.exolab.castor.jdo.Persistent;

public class PreIndicCuadrData
    implements Serializable, Persistent
{
    private Long id;
    private Long codIndiCuad;
    /**
     * Held as a String rather than a number, so equals compares it as text: "1.0" and "1" are
     * different values.
     */
    private String valFactCuad;
    private String Descripcion;

    public Long getId()
    {
        return id;
    }

    public void setId(Long id)
    {
        this.id = id;
    }

    public Long getCodIndiCuad()
    {
        return codIndiCuad;
    }

    public void setCodIndiCuad(Long codIndiCuad)
    {
        this.codIndiCuad = codIndiCuad;
    }

    public String getValFactCuad()
    {
        return valFactCuad;
    }

    public void setValFactCuad(String valFactCuad)
    {
        this.valFactCuad = valFactCuad;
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
        String result = "";
        try
        {
            // On an exception from FormatUtils.formatObject, the stack trace is printed and the
            // empty string is returned.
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
            // With id still null, Hashtable.put throws NullPointerException, so the key is only
            // available after id is set.
            primaryKey.put("id", id);

            return primaryKey;
    }

    public void mmgSetPrimaryKey(Hashtable primaryKey)
    {
            // A missing "id" entry sets id to null, and a non-Long value throws
            // ClassCastException.
            id = (Long)primaryKey.get("id");
    }

    public boolean equals(Object obj)
    {
            if(obj == null) return false;

        // Exact class comparison keeps subclasses from ever being equal to this type.
        if(!obj.getClass().equals(this.getClass())) return false;

            if (this.id==null && ((PreIndicCuadrData)obj).getId() != null) return false;
            if (this.id!= null && !(this.id.equals(((PreIndicCuadrData)obj).getId()))) return false;

        if (this.codIndiCuad==null && ((PreIndicCuadrData)obj).getCodIndiCuad() != null) return false;
            if (this.codIndiCuad!= null && !(this.codIndiCuad.equals(((PreIndicCuadrData)obj).getCodIndiCuad()))) return false;

        // The textual factor takes part like any other field: null equals only null, otherwise
        // String.equals decides.
        if (this.valFactCuad==null && ((PreIndicCuadrData)obj).getValFactCuad() != null) return false;
            if (this.valFactCuad!= null && !(this.valFactCuad.equals(((PreIndicCuadrData)obj).getValFactCuad()))) return false;

        if (this.Descripcion==null && ((PreIndicCuadrData)obj).getDescripcion() != null) return false;
            if (this.Descripcion!= null && !(this.Descripcion.equals(((PreIndicCuadrData)obj).getDescripcion()))) return false;


            return true;
    }

    public int hashCode()
    {
            // Hashing only id fits equals, since equal objects always share an id. A null id
            // hashes to 0.
            return id == null ? 0 : id.hashCode();
    }

    public Object clone() throws CloneNotSupportedException
    {
            // The new instance receives the same immutable Long and String values. This is what
            // PreIndicCuadrTipoEstraData gets when it clones its reference.
            PreIndicCuadrData clone = new PreIndicCuadrData();
            clone.setId(this.id );
        clone.setCodIndiCuad(this.codIndiCuad );
        clone.setValFactCuad(this.valFactCuad );
        clone.setDescripcion(this.Descripcion );

            return clone;
    }

    public void jdoPersistent(Database db) {
    }

    public Class jdoLoad(short accessMode) throws Exception {

        return null;
    }

    public void jdoTransient() {
    }

    public void jdoStore(boolean modified) throws Exception {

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
