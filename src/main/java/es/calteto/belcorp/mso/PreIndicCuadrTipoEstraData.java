/*
 * Holds one record mapped by Castor JDO that links a PreIndicCuadrData to a PreTipoEstraData,
 * together with a Boolean flag and its own numeric id. equals compares the id, the flag and both
 * references, but hashCode uses only id. clone copies each reference through its own clone().
 * jdoPersistent and jdoBeforeCreate replace the two references, in a fixed order, with instances
 * loaded from the given Database by their ids. The other Persistent callbacks do nothing.
 */
package es.calteto.belcorp.mso;

import es.calteto.utils.FormatUtils;

import java.io.Serializable;
import java.util.Hashtable;

import org.exolab.castor.jdo.Database;
import org.exolab.castor.jdo.Persistent;

public class PreIndicCuadrTipoEstraData
    implements Serializable, Persistent
{
    private Long id;
    /**
     * Until it is reloaded, this reference only needs to carry an id, since the reload reads
     * nothing else from it.
     */
    private PreIndicCuadrData indcOidIndiCuad;
    private PreTipoEstraData tiesOidTipoEstr;
    /**
     * Tri-state flag: null, TRUE or FALSE. equals treats null as matching only null.
     */
    private Boolean indOferMonoGrup;

    public Long getId()
    {
        return id;
    }

    public void setId(Long id)
    {
        this.id = id;
    }

    public PreIndicCuadrData getIndcOidIndiCuad()
    {
        return indcOidIndiCuad;
    }

    public void setIndcOidIndiCuad(PreIndicCuadrData indcOidIndiCuad)
    {
        this.indcOidIndiCuad = indcOidIndiCuad;

    }


    public PreTipoEstraData getTiesOidTipoEstr()
    {
        return tiesOidTipoEstr;
    }

    public void setTiesOidTipoEstr(PreTipoEstraData tiesOidTipoEstr)
    {
        this.tiesOidTipoEstr = tiesOidTipoEstr;
    }

    public Boolean getIndOferMonoGrup()
    {
        return indOferMonoGrup;
    }

    public void setIndOferMonoGrup(Boolean indOferMonoGrup)
    {
        this.indOferMonoGrup = indOferMonoGrup;
    }

    public String toString()
    {
        String result = "";
        try
        {
            // Formats the flag, not a description. If FormatUtils.formatObject throws, the trace
            // is printed and the empty string is returned.
            result = FormatUtils.formatObject(indOferMonoGrup);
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
            // Hashtable rejects null values, so this put throws NullPointerException until id is
            // set.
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

        // An exact class match is required, so a subclass instance is never equal.
        if(!obj.getClass().equals(this.getClass())) return false;

            if (this.id==null && ((PreIndicCuadrTipoEstraData)obj).getId() != null) return false;
            if (this.id!= null && !(this.id.equals(((PreIndicCuadrTipoEstraData)obj).getId()))) return false;

        if (this.indcOidIndiCuad==null && ((PreIndicCuadrTipoEstraData)obj).getIndcOidIndiCuad() != null) return false;
            // Both references are compared with their own equals, so every field of the linked
            // records counts. Two links to records with the same ids but different descriptions
            // are unequal.
            if (this.indcOidIndiCuad!= null && !(this.indcOidIndiCuad.equals(((PreIndicCuadrTipoEstraData)obj).getIndcOidIndiCuad()))) return false;

        if (this.tiesOidTipoEstr==null && ((PreIndicCuadrTipoEstraData)obj).getTiesOidTipoEstr() != null) return false;
            if (this.tiesOidTipoEstr!= null && !(this.tiesOidTipoEstr.equals(((PreIndicCuadrTipoEstraData)obj).getTiesOidTipoEstr()))) return false;

        if (this.indOferMonoGrup==null && ((PreIndicCuadrTipoEstraData)obj).getIndOferMonoGrup() != null) return false;
            if (this.indOferMonoGrup!= null && !(this.indOferMonoGrup.equals(((PreIndicCuadrTipoEstraData)obj).getIndOferMonoGrup()))) return false;

            return true;
    }

    public int hashCode()
    {
            // Equal objects always share an id, so this agrees with equals. Distinct links with
            // the same id collide but do not compare equal.
            return id == null ? 0 : id.hashCode();
    }

    public Object clone() throws CloneNotSupportedException
    {
            PreIndicCuadrTipoEstraData clone = new PreIndicCuadrTipoEstraData();
            clone.setId(this.id );
        // Each reference is replaced by the result of its own clone(), or stays null. The Boolean
        // is immutable and is shared.
        clone.setIndcOidIndiCuad( this.indcOidIndiCuad == null ? (PreIndicCuadrData)null : (PreIndicCuadrData)this.indcOidIndiCuad.clone() );
        clone.setTiesOidTipoEstr( this.tiesOidTipoEstr == null ? (PreTipoEstraData)null : (PreTipoEstraData)this.tiesOidTipoEstr.clone() );
        clone.setIndOferMonoGrup(this.indOferMonoGrup );

            return clone;
    }

    public void jdoPersistent(Database db) {
        try {
            // reload the referenced objects through the given database
            if (this.indcOidIndiCuad != null) {
                // Only the current reference's id is passed to db.load. The loaded instance then
                // takes its place in this field.
                this.indcOidIndiCuad = ((PreIndicCuadrData)db.load(Class.forName("es.calteto.belcorp.mso.PreIndicCuadrData"), this.indcOidIndiCuad.getId()));
            }
            // Runs only if the first reload did not throw. An exception on indcOidIndiCuad jumps
            // straight to the catch and leaves this reference unchanged.
            if (this.tiesOidTipoEstr != null) {
                this.tiesOidTipoEstr = ((PreTipoEstraData)db.load(Class.forName("es.calteto.belcorp.mso.PreTipoEstraData"), this.tiesOidTipoEstr.getId()));
            }
        } catch(Exception e) {
            // The error is printed and swallowed, so jdoPersistent returns normally. Any reference
            // that failed to reload keeps its previous object.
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
     * Does the same rebinding before creation, with the same order. A failure on either reference
     * is printed and rethrown, so the create does not go ahead.
     */
    public void jdoBeforeCreate(Database db) throws Exception {

        try {
            // reload the referenced objects through the given database
            if (this.indcOidIndiCuad != null) {
                this.indcOidIndiCuad = ((PreIndicCuadrData)db.load(Class.forName("es.calteto.belcorp.mso.PreIndicCuadrData"), this.indcOidIndiCuad.getId()));
            }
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
