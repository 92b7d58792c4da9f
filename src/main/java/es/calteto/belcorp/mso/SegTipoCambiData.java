/*
 * Holds one SegTipoCambi row as a serializable bean: a Long key, two java.sql.Date values, two
 * SegMonedData references and a Double value. The key moves through a Hashtable with the single
 * entry "id", via mmgGetPrimaryKey and mmgSetPrimaryKey. equals compares all six fields while
 * hashCode uses only id, and clone builds a new instance through the setters, giving it separate
 * SegMonedData objects but the same Date objects.
 */
package es.calteto.belcorp.mso;

import java.io.Serializable;
import java.util.Hashtable;

/**
 * Persistent object model of SegTipoCambi.
 */
public class SegTipoCambiData implements Serializable {

    /**
     * Primary key; the only value used by hashCode and carried by the key map.
     */
    private Long id;
    private java.sql.Date fecDesd;
    private java.sql.Date fecHast;
    /**
     * moneOidMon1 and moneOidMon2 are distinct fields, and equals compares them in position, so
     * swapping the two references makes the objects unequal.
     */
    private SegMonedData moneOidMon1;
    private SegMonedData moneOidMon2;
    private Double valTipoCamb;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public java.sql.Date getFecDesd() {
        return fecDesd;
    }

    public void setFecDesd(java.sql.Date fecDesd) {
        this.fecDesd = fecDesd;
    }

    public java.sql.Date getFecHast() {
        return fecHast;
    }

    public void setFecHast(java.sql.Date fecHast) {
        this.fecHast = fecHast;
    }

    public SegMonedData getMoneOidMon1() {
        return moneOidMon1;
    }

    public void setMoneOidMon1(SegMonedData moneOidMon1) {
        this.moneOidMon1 = moneOidMon1;
    }

    public SegMonedData getMoneOidMon2() {
        return moneOidMon2;
    }

    public void setMoneOidMon2(SegMonedData moneOidMon2) {
        this.moneOidMon2 = moneOidMon2;
    }

    public Double getValTipoCamb() {
        return valTipoCamb;
    }

    public void setValTipoCamb(Double valTipoCamb) {
        this.valTipoCamb = valTipoCamb;
    }

    /**
     * Returns a new Hashtable mapping "id" to the id; a null id makes Hashtable.put throw
     * NullPointerException, so the id must be set first.
     */
    public Hashtable mmgGetPrimaryKey() {
        Hashtable _result = new Hashtable();
        _result.put("id", id);
        return _result;
    }

    /**
     * Reads the "id" entry: if it is absent, id becomes null; a non-Long value throws
     * ClassCastException.
     */
    public void mmgSetPrimaryKey(Hashtable map) {
        id = (Long)map.get("id");
    }

    /**
     * Equal only for the exact same class and all six fields matching, null matching only null.
     * Each field gets a pair of tests: this side null while the other is set, then this side set
     * but unequal. For example, two objects with id 7 whose moneOidMon1 ids are 1 and 2 fail at
     * the moneOidMon1 pair, because SegMonedData.equals compares ids.
     */
    public boolean equals(Object that) {
        if (that == null) return false;
        if (!that.getClass().equals(this.getClass())) {
            return false;
        }
        if (this.id == null && ((SegTipoCambiData)that).getId() != null) {
            return false;
        }
        if (this.id != null && !this.id.equals(((SegTipoCambiData)that).getId())) {
            return false;
        }
        if (this.fecDesd == null && ((SegTipoCambiData)that).getFecDesd() != null) {
            return false;
        }
        // java.sql.Date.equals compares the stored millisecond value, so two dates on the same day
        // but with different time parts are unequal.
        if (this.fecDesd != null && !this.fecDesd.equals(((SegTipoCambiData)that).getFecDesd())) {
            return false;
        }
        if (this.fecHast == null && ((SegTipoCambiData)that).getFecHast() != null) {
            return false;
        }
        if (this.fecHast != null && !this.fecHast.equals(((SegTipoCambiData)that).getFecHast())) {
            return false;
        }
        if (this.moneOidMon1 == null && ((SegTipoCambiData)that).getMoneOidMon1() != null) {
            return false;
        }
        if (this.moneOidMon1 != null && !this.moneOidMon1.equals(((SegTipoCambiData)that).getMoneOidMon1())) {
            return false;
        }
        if (this.moneOidMon2 == null && ((SegTipoCambiData)that).getMoneOidMon2() != null) {
            return false;
        }
        if (this.moneOidMon2 != null && !this.moneOidMon2.equals(((SegTipoCambiData)that).getMoneOidMon2())) {
            return false;
        }
        if (this.valTipoCamb == null && ((SegTipoCambiData)that).getValTipoCamb() != null) {
            return false;
        }
        // Double.equals compares bit patterns: 0.0 and -0.0 differ, while two NaN values match.
        if (this.valTipoCamb != null && !this.valTipoCamb.equals(((SegTipoCambiData)that).getValTipoCamb())) {
            return false;
        }
        return true;
    }

    /**
     * Hashing only id keeps equal objects on equal hashes, since equals also requires equal ids;
     * null ids all hash to 0.
     */
    public int hashCode() {
        return id == null ? 0 : id.hashCode();
    }

    /**
     * The declared exception can come only from the nested SegMonedData.clone calls, and those
     * shown do not throw it.
     */
    public Object clone() throws CloneNotSupportedException {
        SegTipoCambiData that = new SegTipoCambiData();
        that.setId(this.id);
        // The Date objects are shared, not copied, and java.sql.Date is mutable, so setTime on one
        // is visible through both objects.
        that.setFecDesd(this.fecDesd);
        that.setFecHast(this.fecHast);
        // Each currency reference becomes a new SegMonedData with the same id, with null kept as
        // null, so setId on the copy leaves the original untouched.
        that.setMoneOidMon1((this.moneOidMon1 == null) ? null : (SegMonedData) this.moneOidMon1.clone());
        that.setMoneOidMon2((this.moneOidMon2 == null) ? null : (SegMonedData) this.moneOidMon2.clone());
        that.setValTipoCamb(this.valTipoCamb);
        return that;
    }
}
