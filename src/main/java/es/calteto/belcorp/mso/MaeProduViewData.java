/*
 * Holds one product row as boxed Long, Double and String fields plus one SegPaisViewData country
 * reference, all moved in and out through plain getters and setters. The id is the key:
 * mmgGetPrimaryKey and mmgSetPrimaryKey pass it through a one-entry Hashtable, and hashCode is
 * derived from it. equals, by contrast, walks every field. The country is the only reference to
 * another persisted object, so it is the one field the Castor callbacks touch and the one field
 * clone copies as a new object.
 */
package es.calteto.belcorp.mso;

import es.calteto.utils.FormatUtils;

import java.io.Serializable;
import java.util.Hashtable;

import org.exolab.castor.jdo.Database;
import org.exolab.castor.jdo.Persistent;

/**
 * Product view record persisted through Castor JDO. mmgGetPrimaryKey keys it by id alone, but
 * equals compares all 30 fields. So two loads of the same row are equal only while every value
 * still matches.
 */
public class MaeProduViewData implements Serializable, Persistent {
    /**
     * Null until setId or mmgSetPrimaryKey assigns it. While it is null, hashCode returns 0 and
     * mmgGetPrimaryKey throws.
     */
    private Long id;
    /**
     * Only this reference is reloaded from the Database in jdoPersistent and jdoBeforeCreate, and
     * only its getId() is used to find the replacement.
     */
    private SegPaisViewData paisOidPais;
    /**
     * Setters from here down store whatever they are given, null included, with no checks. Each
     * such value then takes part in equals and is passed on by clone.
     */
    private String codSap;
    private String codiAnti;
    private String desCort;
    private String valJera1;
    private String valJera2;
    private String valJera3;
    private String valAtri1;
    private String valAtri2;
    private String valAtri3;
    private Long valDimeAlto;
    private Long valDimeLarg;
    private Long valDimeAnch;
    private Long valPeso;
    private Long valVolu;
    private Double valCostEstd;
    private Double valPrecPosi;
    private Double valPrecCata;
    private Double valPrecCont;
    private Long numUnidDentPedi;
    private Long numUnidCaja;
    private String codImpu;
    private Long pctUnid;
    private Long indLote;
    private Long indProdServ;
    private String codIndSitu;
    private String codIndDentCaja;
    private Long indKit;
    private String valGrupArti;


    /**
     * Leaves every field null. clone also builds its copy through this constructor before filling
     * the fields in.
     */
    public MaeProduViewData() {
    }

    public Long getId() {
        return this.id;
    }

    /**
     * hashCode follows id, so changing the id of a record that sits in a HashMap or HashSet
     * strands it there. Remove it first, change the id, then add it again.
     */
    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Returns the live reference, not a copy, so changes made through it show up in this record
     * and in its equals result.
     */
    public SegPaisViewData getPaisOidPais() {
        return this.paisOidPais;
    }

    /**
     * Keeps the caller's object as is, so caller and record share it. jdoPersistent or
     * jdoBeforeCreate may later swap it for the instance the Database loads.
     */
    public void setPaisOidPais(SegPaisViewData paisOidPais) {
        this.paisOidPais = paisOidPais;
    }

    public String getCodSap() {
        return this.codSap;
    }

    public void setCodSap(String codSap) {
        this.codSap = codSap;
    }

    public String getCodiAnti() {
        return this.codiAnti;
    }

    public void setCodiAnti(String codiAnti) {
        this.codiAnti = codiAnti;
    }

    public String getDesCort() {
        return this.desCort;
    }

    public void setDesCort(String desCort) {
        this.desCort = desCort;
    }

    public String getValJera1() {
        return this.valJera1;
    }

    public void setValJera1(String valJera1) {
        this.valJera1 = valJera1;
    }

    public String getValJera2() {
        return this.valJera2;
    }

    public void setValJera2(String valJera2) {
        this.valJera2 = valJera2;
    }

    public String getValJera3() {
        return this.valJera3;
    }

    public void setValJera3(String valJera3) {
        this.valJera3 = valJera3;
    }

    public String getValAtri1() {
        return this.valAtri1;
    }

    public void setValAtri1(String valAtri1) {
        this.valAtri1 = valAtri1;
    }

    public String getValAtri2() {
        return this.valAtri2;
    }

    public void setValAtri2(String valAtri2) {
        this.valAtri2 = valAtri2;
    }

    public String getValAtri3() {
        return this.valAtri3;
    }

    public void setValAtri3(String valAtri3) {
        this.valAtri3 = valAtri3;
    }

    public Long getValDimeAlto() {
        return this.valDimeAlto;
    }

    public void setValDimeAlto(Long valDimeAlto) {
        this.valDimeAlto = valDimeAlto;
    }

    public Long getValDimeLarg() {
        return this.valDimeLarg;
    }

    public void setValDimeLarg(Long valDimeLarg) {
        this.valDimeLarg = valDimeLarg;
    }

    public Long getValDimeAnch() {
        return this.valDimeAnch;
    }

    public void setValDimeAnch(Long valDimeAnch) {
        this.valDimeAnch = valDimeAnch;
    }

    public Long getValPeso() {
        return this.valPeso;
    }

    public void setValPeso(Long valPeso) {
        this.valPeso = valPeso;
    }

    public Long getValVolu() {
        return this.valVolu;
    }

    public void setValVolu(Long valVolu) {
        this.valVolu = valVolu;
    }

    public Double getValCostEstd() {
        return this.valCostEstd;
    }

    public void setValCostEstd(Double valCostEstd) {
        this.valCostEstd = valCostEstd;
    }

    public Double getValPrecPosi() {
        return this.valPrecPosi;
    }

    public void setValPrecPosi(Double valPrecPosi) {
        this.valPrecPosi = valPrecPosi;
    }

    public Double getValPrecCata() {
        return this.valPrecCata;
    }

    public void setValPrecCata(Double valPrecCata) {
        this.valPrecCata = valPrecCata;
    }

    public Double getValPrecCont() {
        return this.valPrecCont;
    }

    public void setValPrecCont(Double valPrecCont) {
        this.valPrecCont = valPrecCont;
    }

    public Long getNumUnidDentPedi() {
        return this.numUnidDentPedi;
    }

    public void setNumUnidDentPedi(Long numUnidDentPedi) {
        this.numUnidDentPedi = numUnidDentPedi;
    }

    public Long getNumUnidCaja() {
        return this.numUnidCaja;
    }

    public void setNumUnidCaja(Long numUnidCaja) {
        this.numUnidCaja = numUnidCaja;
    }

    public String getCodImpu() {
        return this.codImpu;
    }

    public void setCodImpu(String codImpu) {
        this.codImpu = codImpu;
    }

    public Long getPctUnid() {
        return this.pctUnid;
    }

    public void setPctUnid(Long pctUnid) {
        this.pctUnid = pctUnid;
    }

    public Long getIndLote() {
        return this.indLote;
    }

    public void setIndLote(Long indLote) {
        this.indLote = indLote;
    }

    public Long getIndProdServ() {
        return this.indProdServ;
    }

    public void setIndProdServ(Long indProdServ) {
        this.indProdServ = indProdServ;
    }

    public String getCodIndSitu() {
        return this.codIndSitu;
    }

    public void setCodIndSitu(String codIndSitu) {
        this.codIndSitu = codIndSitu;
    }

    public String getCodIndDentCaja() {
        return this.codIndDentCaja;
    }

    public void setCodIndDentCaja(String codIndDentCaja) {
        this.codIndDentCaja = codIndDentCaja;
    }

    public Long getIndKit() {
        return this.indKit;
    }

    public void setIndKit(Long indKit) {
        this.indKit = indKit;
    }

    public String getValGrupArti() {
        return this.valGrupArti;
    }

    public void setValGrupArti(String valGrupArti) {
        this.valGrupArti = valGrupArti;
    }

    /**
     * Shows codSap alone, so records that differ only in other fields print the same. Any
     * exception from formatting is printed as a stack trace, and the empty string is returned.
     */
    public String toString() {
        // Starts as the empty string so that a failed format still returns a non-null value.
        String s = "";

        try {
            s = FormatUtils.formatObject(this.codSap);
        } catch (Exception e) {
            // printStackTrace writes to standard error, unlike the lifecycle callbacks, which
            // print to standard output.
            e.printStackTrace();
        }

        return s;
    }

    /**
     * Builds a fresh one-entry map on every call, e.g. id 42 gives {"id"=42}. Hashtable rejects
     * null values, so this throws NullPointerException while id is still null.
     */
    public Hashtable mmgGetPrimaryKey() {
        // Because the map is new on each call, a caller may change or keep it without affecting
        // this record. The Long inside is the same instance as the field.
        Hashtable primaryKey = new Hashtable();
        // The key is the literal "id", the same key mmgSetPrimaryKey reads. Renaming one without
        // the other breaks the round trip, which would leave id null.
        primaryKey.put("id", this.id);

        return primaryKey;
    }

    /**
     * Reads only the "id" entry. A map without that key sets id to null, a value that is not a
     * Long throws ClassCastException, and a null map throws NullPointerException.
     */
    public void mmgSetPrimaryKey(Hashtable primaryKey) {
        // Other entries are ignored and every other field is left as it was. For example, {"id"=7,
        // "x"=1} sets id to 7 and changes nothing else.
        this.id = (java.lang.Long) primaryKey.get("id");
    }

    /**
     * Uses only id, which equals also checks, so equal records always hash alike. Two records with
     * id 42 but different codSap hash alike yet are not equal. A null id hashes to 0.
     */
    public int hashCode() {
        return (this.id == null) ? 0 : this.id.hashCode();
    }

    /**
     * Exact runtime-class match is required, so an instance of a subclass never equals this type.
     * Each field is compared in declaration order and the first mismatch returns false. A null
     * field matches only null. The Double prices and cost use Double.equals, so NaN equals NaN but
     * 0.0 differs from -0.0. paisOidPais is compared through SegPaisViewData.equals.
     */
    public boolean equals(Object o) {
        // Checked first so that o.getClass() on the next branch cannot throw.
        if (o == null) {
            return false;
        } else if (!(o.getClass().equals(this.getClass()))) {
            return false;
        } else if ((this.id == null) && (((MaeProduViewData) o).getId() != null)) {
            return false;
        } else if ((this.id != null) && (!this.id.equals(((MaeProduViewData) o).getId()))) {
            return false;
        } else if ((this.paisOidPais == null) &&
                (((MaeProduViewData) o).getPaisOidPais() != null)) {
            return false;
        } else if ((this.paisOidPais != null) &&
                (!this.paisOidPais.equals(((MaeProduViewData) o).getPaisOidPais()))) {
            return false;
        } else if ((this.codSap == null) &&
                (((MaeProduViewData) o).getCodSap() != null)) {
            return false;
        } else if ((this.codSap != null) &&
                (!this.codSap.equals(((MaeProduViewData) o).getCodSap()))) {
            return false;
        } else if ((this.codiAnti == null) &&
                (((MaeProduViewData) o).getCodiAnti() != null)) {
            return false;
        } else if ((this.codiAnti != null) &&
                (!this.codiAnti.equals(((MaeProduViewData) o).getCodiAnti()))) {
            return false;
        } else if ((this.desCort == null) &&
                (((MaeProduViewData) o).getDesCort() != null)) {
            return false;
        } else if ((this.desCort != null) &&
                (!this.desCort.equals(((MaeProduViewData) o).getDesCort()))) {
            return false;
        } else if ((this.valJera1 == null) &&
                (((MaeProduViewData) o).getValJera1() != null)) {
            return false;
        } else if ((this.valJera1 != null) &&
                (!this.valJera1.equals(((MaeProduViewData) o).getValJera1()))) {
            return false;
        } else if ((this.valJera2 == null) &&
                (((MaeProduViewData) o).getValJera2() != null)) {
            return false;
        } else if ((this.valJera2 != null) &&
                (!this.valJera2.equals(((MaeProduViewData) o).getValJera2()))) {
            return false;
        } else if ((this.valJera3 == null) &&
                (((MaeProduViewData) o).getValJera3() != null)) {
            return false;
        } else if ((this.valJera3 != null) &&
                (!this.valJera3.equals(((MaeProduViewData) o).getValJera3()))) {
            return false;
        } else if ((this.valAtri1 == null) &&
                (((MaeProduViewData) o).getValAtri1() != null)) {
            return false;
        } else if ((this.valAtri1 != null) &&
                (!this.valAtri1.equals(((MaeProduViewData) o).getValAtri1()))) {
            return false;
        } else if ((this.valAtri2 == null) &&
                (((MaeProduViewData) o).getValAtri2() != null)) {
            return false;
        } else if ((this.valAtri2 != null) &&
                (!this.valAtri2.equals(((MaeProduViewData) o).getValAtri2()))) {
            return false;
        } else if ((this.valAtri3 == null) &&
                (((MaeProduViewData) o).getValAtri3() != null)) {
            return false;
        } else if ((this.valAtri3 != null) &&
                (!this.valAtri3.equals(((MaeProduViewData) o).getValAtri3()))) {
            return false;
        } else if ((this.valDimeAlto == null) &&
                (((MaeProduViewData) o).getValDimeAlto() != null)) {
            // Long.equals compares numeric value, so two separate Long objects both holding 120
            // match. Comparing with == here would test identity instead.
            return false;
        } else if ((this.valDimeAlto != null) &&
                (!this.valDimeAlto.equals(
                        ((MaeProduViewData) o).getValDimeAlto()))) {
            return false;
        } else if ((this.valDimeLarg == null) &&
                (((MaeProduViewData) o).getValDimeLarg() != null)) {
            return false;
        } else if ((this.valDimeLarg != null) &&
                (!this.valDimeLarg.equals(
                        ((MaeProduViewData) o).getValDimeLarg()))) {
            return false;
        } else if ((this.valDimeAnch == null) &&
                (((MaeProduViewData) o).getValDimeAnch() != null)) {
            return false;
        } else if ((this.valDimeAnch != null) &&
                (!this.valDimeAnch.equals(
                        ((MaeProduViewData) o).getValDimeAnch()))) {
            return false;
        } else if ((this.valPeso == null) &&
                (((MaeProduViewData) o).getValPeso() != null)) {
            return false;
        } else if ((this.valPeso != null) &&
                (!this.valPeso.equals(((MaeProduViewData) o).getValPeso()))) {
            return false;
        } else if ((this.valVolu == null) &&
                (((MaeProduViewData) o).getValVolu() != null)) {
            return false;
        } else if ((this.valVolu != null) &&
                (!this.valVolu.equals(((MaeProduViewData) o).getValVolu()))) {
            return false;
        } else if ((this.valCostEstd == null) &&
                (((MaeProduViewData) o).getValCostEstd() != null)) {
            return false;
        } else if ((this.valCostEstd != null) &&
                (!this.valCostEstd.equals(
                        ((MaeProduViewData) o).getValCostEstd()))) {
            return false;
        } else if ((this.valPrecPosi == null) &&
                (((MaeProduViewData) o).getValPrecPosi() != null)) {
            return false;
        } else if ((this.valPrecPosi != null) &&
                (!this.valPrecPosi.equals(
                        ((MaeProduViewData) o).getValPrecPosi()))) {
            return false;
        } else if ((this.valPrecCata == null) &&
                (((MaeProduViewData) o).getValPrecCata() != null)) {
            return false;
        } else if ((this.valPrecCata != null) &&
                (!this.valPrecCata.equals(
                        ((MaeProduViewData) o).getValPrecCata()))) {
            return false;
        } else if ((this.valPrecCont == null) &&
                (((MaeProduViewData) o).getValPrecCont() != null)) {
            return false;
        } else if ((this.valPrecCont != null) &&
                (!this.valPrecCont.equals(
                        ((MaeProduViewData) o).getValPrecCont()))) {
            return false;
        } else if ((this.numUnidDentPedi == null) &&
                (((MaeProduViewData) o).getNumUnidDentPedi() != null)) {
            return false;
        } else if ((this.numUnidDentPedi != null) &&
                (!this.numUnidDentPedi.equals(
                        ((MaeProduViewData) o).getNumUnidDentPedi()))) {
            return false;
        } else if ((this.numUnidCaja == null) &&
                (((MaeProduViewData) o).getNumUnidCaja() != null)) {
            return false;
        } else if ((this.numUnidCaja != null) &&
                (!this.numUnidCaja.equals(
                        ((MaeProduViewData) o).getNumUnidCaja()))) {
            return false;
        } else if ((this.codImpu == null) &&
                (((MaeProduViewData) o).getCodImpu() != null)) {
            return false;
        } else if ((this.codImpu != null) &&
                (!this.codImpu.equals(((MaeProduViewData) o).getCodImpu()))) {
            return false;
        } else if ((this.pctUnid == null) &&
                (((MaeProduViewData) o).getPctUnid() != null)) {
            return false;
        } else if ((this.pctUnid != null) &&
                (!this.pctUnid.equals(((MaeProduViewData) o).getPctUnid()))) {
            return false;
        } else if ((this.indLote == null) &&
                (((MaeProduViewData) o).getIndLote() != null)) {
            return false;
        } else if ((this.indLote != null) &&
                (!this.indLote.equals(((MaeProduViewData) o).getIndLote()))) {
            return false;
        } else if ((this.indProdServ == null) &&
                (((MaeProduViewData) o).getIndProdServ() != null)) {
            return false;
        } else if ((this.indProdServ != null) &&
                (!this.indProdServ.equals(
                        ((MaeProduViewData) o).getIndProdServ()))) {
            return false;
        } else if ((this.codIndSitu == null) &&
                (((MaeProduViewData) o).getCodIndSitu() != null)) {
            return false;
        } else if ((this.codIndSitu != null) &&
                (!this.codIndSitu.equals(((MaeProduViewData) o).getCodIndSitu()))) {
            return false;
        } else if ((this.codIndDentCaja == null) &&
                (((MaeProduViewData) o).getCodIndDentCaja() != null)) {
            return false;
        } else if ((this.codIndDentCaja != null) &&
                (!this.codIndDentCaja.equals(
                        ((MaeProduViewData) o).getCodIndDentCaja()))) {
            return false;
        } else if ((this.indKit == null) &&
                (((MaeProduViewData) o).getIndKit() != null)) {
            return false;
        } else if ((this.indKit != null) &&
                (!this.indKit.equals(((MaeProduViewData) o).getIndKit()))) {
            return false;
        } else if ((this.valGrupArti == null) &&
                (((MaeProduViewData) o).getValGrupArti() != null)) {
            return false;
        } else if ((this.valGrupArti != null) &&
                (!this.valGrupArti.equals(
                        ((MaeProduViewData) o).getValGrupArti()))) {
            return false;
        }

        // Reached only when no branch returned false, that is, when all 30 fields matched. o ==
        // this gets no shortcut and walks every field too.
        return true;
    }

    public Object clone() throws CloneNotSupportedException {
        // Built with the constructor and setters rather than Object.clone, so the copy is always
        // exactly this class. Only paisOidPais is copied as a new object. The other fields share
        // their Long, Double and String instances, which are immutable, so editing the copy
        // through setters never alters this record.
        MaeProduViewData temp = new MaeProduViewData();
        // The copy carries the same id, so it has the same hashCode and primary key as this
        // record.
        temp.setId(this.id);
        // A null country stays null instead of being cloned.
        temp.setPaisOidPais((this.paisOidPais == null)
            ? null
            : (SegPaisViewData) this.paisOidPais.clone());
        // Each field has its own setter call here. A field added to the class must also be added
        // to this list, or the copy leaves it null and no longer equals the original.
        temp.setCodSap(this.codSap);
        temp.setCodiAnti(this.codiAnti);
        temp.setDesCort(this.desCort);
        temp.setValJera1(this.valJera1);
        temp.setValJera2(this.valJera2);
        temp.setValJera3(this.valJera3);
        temp.setValAtri1(this.valAtri1);
        temp.setValAtri2(this.valAtri2);
        temp.setValAtri3(this.valAtri3);
        temp.setValDimeAlto(this.valDimeAlto);
        temp.setValDimeLarg(this.valDimeLarg);
        temp.setValDimeAnch(this.valDimeAnch);
        temp.setValPeso(this.valPeso);
        temp.setValVolu(this.valVolu);
        temp.setValCostEstd(this.valCostEstd);
        temp.setValPrecPosi(this.valPrecPosi);
        temp.setValPrecCata(this.valPrecCata);
        temp.setValPrecCont(this.valPrecCont);
        temp.setNumUnidDentPedi(this.numUnidDentPedi);
        temp.setNumUnidCaja(this.numUnidCaja);
        temp.setCodImpu(this.codImpu);
        temp.setPctUnid(this.pctUnid);
        temp.setIndLote(this.indLote);
        temp.setIndProdServ(this.indProdServ);
        temp.setCodIndSitu(this.codIndSitu);
        temp.setCodIndDentCaja(this.codIndDentCaja);
        temp.setIndKit(this.indKit);
        temp.setValGrupArti(this.valGrupArti);

        // The declared return type is Object, so callers cast the result back to this class.
        return temp;
    }

    /**
     * Castor calls this once the object is bound to db. The country reference is swapped for the
     * instance db loads under the same id, so later work uses the object db tracks. The class is
     * looked up by its fully qualified name string, so moving or renaming SegPaisViewData makes
     * Class.forName fail at run time.
     */
    public void jdoPersistent(Database db) {
        
        // Any failure, including a missing class or a failed load, is caught and printed to
        // standard output. paisOidPais then keeps the reference it held before the call, and the
        // callback returns normally.
        try	{
              // A record without a country skips the load, which also keeps getId from being
              // called on null.
              if (paisOidPais!=null)
              {
                    // Loads by class and id, then casts the result. A ClassCastException from that
                    // cast is an Exception, so the catch below handles it like a failed load.
                    paisOidPais = (SegPaisViewData) db.load(Class.forName("es.calteto.belcorp.mso.SegPaisViewData"), paisOidPais.getId());
              }
              
        }
        catch (Exception ex)	{
              // ex.toString() prints only the exception's class name and message, with no stack
              // trace.
              System.out.println(ex.toString());
	}
     }
     

    /**
     * These remaining lifecycle callbacks change no state. jdoLoad always returns null. Only
     * jdoPersistent and jdoBeforeCreate act on this object.
     */
    public void jdoTransient() {
    }

    /**
     * The boolean parameter is never read.
     */
    public void jdoStore(boolean c) throws java.lang.Exception {
    }

    /**
     * Same reload as jdoPersistent, done before creation so the new record refers to the country
     * instance db returns for that id. Failures are printed and then rethrown, so creation does
     * not go on with the old reference.
     */
    public void jdoBeforeCreate(Database db) throws java.lang.Exception {
              try	{
                    if (paisOidPais!=null)
                    {            
                          // Identical lookup to jdoPersistent, by the same class-name string. A
                          // change to one call should be made to the other as well.
                          paisOidPais = (SegPaisViewData) db.load(Class.forName("es.calteto.belcorp.mso.SegPaisViewData"), paisOidPais.getId());
                    }
                    
              }
              catch(Exception ex)	{
                    // Printed before the rethrow, so the message appears even if the caller
                    // swallows the exception.
                    System.out.println(ex.toString());
                    // Rethrows the same exception object, so the caller sees its original type and
                    // stack trace, and creation stops.
                    throw ex;
              }

    }

    public void jdoAfterCreate() throws java.lang.Exception {
    }

    public void jdoBeforeRemove() throws java.lang.Exception {
    }

    public void jdoAfterRemove() throws java.lang.Exception {
    }

    /**
     * A null return means this callback names no class of its own.
     */
    public Class jdoLoad(short lockType) throws java.lang.Exception {
        return null;
    }

    public void jdoUpdate() throws java.lang.Exception {
    }
    
}
