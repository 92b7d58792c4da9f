/*
 * Holds one record mapped by Castor JDO: a numeric id, a string condition code and a description,
 * with a getter and setter for each. equals checks every field, while hashCode and the Hashtable
 * primary key rely on id alone, stored under "id". None of the Persistent callbacks does any work,
 * so Castor loads, stores and removes these rows with no extra steps.
 */
package es.calteto.belcorp.mso;

import es.calteto.utils.FormatUtils;

import java.io.Serializable;
import java.util.Hashtable;

import org.exolab.castor.jdo.Database;
import org.exolab.castor.jdo.Persistent;

public class PreCondiPromoData
    implements Serializable, Persistent
{
    private Long id;
    private String codCondProm;
    private String Descripcion;

    public Long getId()
    {
        return id;
    }

    public void setId(Long id)
    {
        this.id = id;
    }

    public String getCodCondProm()
    {
        return codCondProm;
    }

    public void setCodCondProm(String codCondProm)
    {
        this.codCondProm = codCondProm;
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
        // The empty string is kept as the result when FormatUtils.formatObject throws. The
        // exception is printed, not passed on.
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
            // A null id makes this put throw NullPointerException, because Hashtable refuses null
            // values.
            primaryKey.put("id", id);

            return primaryKey;
    }

    public void mmgSetPrimaryKey(Hashtable primaryKey)
    {
            // Reads the same "id" key that mmgGetPrimaryKey writes. A missing entry yields null,
            // and a non-Long value throws ClassCastException.
            id = (Long)primaryKey.get("id");
    }

    public boolean equals(Object obj)
    {
            if(obj == null) return false;

        // Requires exactly the same runtime class, so an instance of a subclass is never equal.
        if(!obj.getClass().equals(this.getClass())) return false;

            // Null matches only null. Otherwise the values must be equal by Long.equals or
            // String.equals, field by field.
            if (this.id==null && ((PreCondiPromoData)obj).getId() != null) return false;
            if (this.id!= null && !(this.id.equals(((PreCondiPromoData)obj).getId()))) return false;

        if (this.codCondProm==null && ((PreCondiPromoData)obj).getCodCondProm() != null) return false;
            if (this.codCondProm!= null && !(this.codCondProm.equals(((PreCondiPromoData)obj).getCodCondProm()))) return false;

        if (this.Descripcion==null && ((PreCondiPromoData)obj).getDescripcion() != null) return false;
            if (this.Descripcion!= null && !(this.Descripcion.equals(((PreCondiPromoData)obj).getDescripcion()))) return false;


            return true;
    }

    public int hashCode()
    {
            // Consistent with equals because equal objects share an id. Instances with the same id
            // but different codes collide here yet still compare unequal.
            return id == null ? 0 : id.hashCode();
    }

    public Object clone() throws CloneNotSupportedException
    {
            // Copies each field into a new instance. Long and String are immutable, so the shared
            // values cannot be changed through either object.
            PreCondiPromoData clone = new PreCondiPromoData();
            clone.setId(this.id );
        clone.setCodCondProm(this.codCondProm );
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
