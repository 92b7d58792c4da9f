/*
 * Holds one record mapped by Castor JDO: a numeric id, a string code and a description, read and
 * written through getters and setters. equals compares all three fields, while hashCode uses only
 * id. The primary key travels in a Hashtable under the key "id". Every Persistent callback is
 * empty, so loading, storing and removing add no steps of their own.
 */
package es.calteto.belcorp.mso;

import es.calteto.utils.FormatUtils;

import java.io.Serializable;
import java.util.Hashtable;

import org.exolab.castor.jdo.Database;
import org.exolab.castor.jdo.Persistent;

public class PreCicloVidaData
    implements Serializable, Persistent
{
    private Long id;
    private String codCiclVida;
    private String Descripcion;

    public Long getId()
    {
        return id;
    }

    public void setId(Long id)
    {
        this.id = id;
    }

    public String getCodCiclVida()
    {
        return codCiclVida;
    }

    public void setCodCiclVida(String codCiclVida)
    {
        this.codCiclVida = codCiclVida;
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
        // If FormatUtils.formatObject throws, the stack trace is printed and this empty string is
        // returned, so toString itself never fails.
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
            // Hashtable does not accept null values, so with id unset this put throws
            // NullPointerException.
            primaryKey.put("id", id);

            return primaryKey;
    }

    public void mmgSetPrimaryKey(Hashtable primaryKey)
    {
            // A missing "id" entry leaves id null, and a non-Long value throws ClassCastException.
            id = (Long)primaryKey.get("id");
    }

    public boolean equals(Object obj)
    {
            if(obj == null) return false;

        // Comparing getClass() rather than using instanceof means subclasses never match.
        if(!obj.getClass().equals(this.getClass())) return false;

            // Two null ids count as equal, and a null id against a set one counts as different.
            // The same rule holds for the code and the description.
            if (this.id==null && ((PreCicloVidaData)obj).getId() != null) return false;
            if (this.id!= null && !(this.id.equals(((PreCicloVidaData)obj).getId()))) return false;

        if (this.codCiclVida==null && ((PreCicloVidaData)obj).getCodCiclVida() != null) return false;
            if (this.codCiclVida!= null && !(this.codCiclVida.equals(((PreCicloVidaData)obj).getCodCiclVida()))) return false;

        if (this.Descripcion==null && ((PreCicloVidaData)obj).getDescripcion() != null) return false;
            if (this.Descripcion!= null && !(this.Descripcion.equals(((PreCicloVidaData)obj).getDescripcion()))) return false;


            return true;
    }

    public int hashCode()
    {
            // Equal objects always have the same id, so hashing id alone agrees with equals. A
            // null id gives 0.
            return id == null ? 0 : id.hashCode();
    }

    public Object clone() throws CloneNotSupportedException
    {
            // All fields are immutable Long or String values, so sharing them still gives a copy
            // that later setter calls on either object do not affect.
            PreCicloVidaData clone = new PreCicloVidaData();
            clone.setId(this.id );
        clone.setCodCiclVida(this.codCiclVida );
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
