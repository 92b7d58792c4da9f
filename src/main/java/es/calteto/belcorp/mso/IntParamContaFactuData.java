/*
 * Describes one accounting parameter row: an id, seven string values, a string product key, and
 * references to five other beans. The primary key map uses only the id. equals compares every
 * field, including the referenced beans through their own equals. hashCode mixes the id and the
 * seven strings but none of the references; every field it reads is also checked by equals, so
 * equal objects always share a hash. clone reuses most references directly and replaces two of
 * them with their own clones, so a copy still shares some sub-objects with its source.
 */
package es.calteto.belcorp.mso;

import java.io.Serializable;
import java.util.Hashtable;

/**
 * Persistent object model of IntParamContaFactu.
 */
public class IntParamContaFactuData implements Serializable {

    private Long id;
    private String codApun;
    /**
     * These five bean references are compared in equals through each referenced class's own
     * equals, but they are left out of hashCode. Of the five, only maprOidMarcProd and paisOidPais
     * are cloned in clone; the other three references are shared.
     */
    private CccCuentContaViewData cucoOidCuenCont;
    private IntImporContaFactuData imcfOidImpoContFact;
    private SegMarcaProduData maprOidMarcProd;
    private MaeNegocViewData negoOidNego;
    private SegPaisViewData paisOidPais;
    /**
     * Held as a String, unlike the other Oid fields, which all hold beans. It enters hashCode and
     * equals as a plain string.
     */
    private String prodOidProd;
    private String valDesc;
    private String valGrupArti;
    private String valIdenCabeDeta;
    private String valIndiDebeHabe;
    private String valTipoAsie;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCodApun() {
        return codApun;
    }

    public void setCodApun(String codApun) {
        this.codApun = codApun;
    }

    public CccCuentContaViewData getCucoOidCuenCont() {
        return cucoOidCuenCont;
    }

    public void setCucoOidCuenCont(CccCuentContaViewData cucoOidCuenCont) {
        this.cucoOidCuenCont = cucoOidCuenCont;
    }

    public IntImporContaFactuData getImcfOidImpoContFact() {
        return imcfOidImpoContFact;
    }

    public void setImcfOidImpoContFact(IntImporContaFactuData imcfOidImpoContFact) {
        this.imcfOidImpoContFact = imcfOidImpoContFact;
    }

    public SegMarcaProduData getMaprOidMarcProd() {
        return maprOidMarcProd;
    }

    public void setMaprOidMarcProd(SegMarcaProduData maprOidMarcProd) {
        this.maprOidMarcProd = maprOidMarcProd;
    }

    public MaeNegocViewData getNegoOidNego() {
        return negoOidNego;
    }

    public void setNegoOidNego(MaeNegocViewData negoOidNego) {
        this.negoOidNego = negoOidNego;
    }

    public SegPaisViewData getPaisOidPais() {
        return paisOidPais;
    }

    public void setPaisOidPais(SegPaisViewData paisOidPais) {
        this.paisOidPais = paisOidPais;
    }

    public String getProdOidProd() {
        return prodOidProd;
    }

    public void setProdOidProd(String prodOidProd) {
        this.prodOidProd = prodOidProd;
    }

    public String getValDesc() {
        return valDesc;
    }

    public void setValDesc(String valDesc) {
        this.valDesc = valDesc;
    }

    public String getValGrupArti() {
        return valGrupArti;
    }

    public void setValGrupArti(String valGrupArti) {
        this.valGrupArti = valGrupArti;
    }

    public String getValIdenCabeDeta() {
        return valIdenCabeDeta;
    }

    public void setValIdenCabeDeta(String valIdenCabeDeta) {
        this.valIdenCabeDeta = valIdenCabeDeta;
    }

    public String getValIndiDebeHabe() {
        return valIndiDebeHabe;
    }

    public void setValIndiDebeHabe(String valIndiDebeHabe) {
        this.valIndiDebeHabe = valIndiDebeHabe;
    }

    public String getValTipoAsie() {
        return valTipoAsie;
    }

    public void setValTipoAsie(String valTipoAsie) {
        this.valTipoAsie = valTipoAsie;
    }

    /**
     * Puts only the id under "id". Hashtable refuses null values, so a bean whose id is still null
     * makes this throw NullPointerException.
     */
    public Hashtable mmgGetPrimaryKey() {
        Hashtable _result = new Hashtable();
        _result.put("id", id);
        return _result;
    }

    /**
     * Takes the "id" entry back out and leaves every other field untouched. An absent key sets id
     * to null, and a value of another type throws ClassCastException.
     */
    public void mmgSetPrimaryKey(Hashtable map) {
        id = (Long)map.get("id");
    }

    /**
     * Applies the 31-multiplier pattern over the id and the seven strings in declaration order,
     * counting null as 0 and letting int overflow wrap around. Example: with every field null
     * except valTipoAsie = "A", each step yields 0 until the last, where 31 * 0 + 65 = 65. Because
     * the bean references are skipped, changing only a reference leaves the hash as it was.
     */
    public int hashCode() {
        // Long.hashCode folds the 64-bit value into an int by XOR of its high and low halves, so
        // an id of 7 starts the result at 7.
        int result = (id == null) ? 0 : id.hashCode();
        result = 31 * result + ((codApun == null) ? 0 : codApun.hashCode());
        result = 31 * result + ((prodOidProd == null) ? 0 : prodOidProd.hashCode());
        result = 31 * result + ((valDesc == null) ? 0 : valDesc.hashCode());
        result = 31 * result + ((valGrupArti == null) ? 0 : valGrupArti.hashCode());
        result = 31 * result + ((valIdenCabeDeta == null) ? 0 : valIdenCabeDeta.hashCode());
        result = 31 * result + ((valIndiDebeHabe == null) ? 0 : valIndiDebeHabe.hashCode());
        result = 31 * result + ((valTipoAsie == null) ? 0 : valTipoAsie.hashCode());
        return result;
    }

    /**
     * Compares field by field and returns false at the first mismatch. Each pair of checks treats
     * two nulls as a match and exactly one null as a mismatch. The exact-class test means a
     * subclass instance is never equal, and the casts below run only after that test passes.
     */
    public boolean equals(Object that) {
        if (that == null) return false;
        if (!that.getClass().equals(this.getClass())) {
            return false;
        }
        if (this.id == null && ((IntParamContaFactuData)that).getId() != null) {
            return false;
        }
        if (this.id != null && !this.id.equals(((IntParamContaFactuData)that).getId())) {
            return false;
        }
        if (this.codApun == null && ((IntParamContaFactuData)that).getCodApun() != null) {
            return false;
        }
        if (this.codApun != null && !this.codApun.equals(((IntParamContaFactuData)that).getCodApun())) {
            return false;
        }
        // References are compared with the referenced class's own equals, so for these fields the
        // result depends on how that class defines equality.
        if (this.cucoOidCuenCont == null && ((IntParamContaFactuData)that).getCucoOidCuenCont() != null) {
            return false;
        }
        if (this.cucoOidCuenCont != null && !this.cucoOidCuenCont.equals(((IntParamContaFactuData)that).getCucoOidCuenCont())) {
            return false;
        }
        if (this.imcfOidImpoContFact == null && ((IntParamContaFactuData)that).getImcfOidImpoContFact() != null) {
            return false;
        }
        if (this.imcfOidImpoContFact != null && !this.imcfOidImpoContFact.equals(((IntParamContaFactuData)that).getImcfOidImpoContFact())) {
            return false;
        }
        if (this.maprOidMarcProd == null && ((IntParamContaFactuData)that).getMaprOidMarcProd() != null) {
            return false;
        }
        if (this.maprOidMarcProd != null && !this.maprOidMarcProd.equals(((IntParamContaFactuData)that).getMaprOidMarcProd())) {
            return false;
        }
        if (this.negoOidNego == null && ((IntParamContaFactuData)that).getNegoOidNego() != null) {
            return false;
        }
        if (this.negoOidNego != null && !this.negoOidNego.equals(((IntParamContaFactuData)that).getNegoOidNego())) {
            return false;
        }
        if (this.paisOidPais == null && ((IntParamContaFactuData)that).getPaisOidPais() != null) {
            return false;
        }
        if (this.paisOidPais != null && !this.paisOidPais.equals(((IntParamContaFactuData)that).getPaisOidPais())) {
            return false;
        }
        if (this.prodOidProd == null && ((IntParamContaFactuData)that).getProdOidProd() != null) {
            return false;
        }
        if (this.prodOidProd != null && !this.prodOidProd.equals(((IntParamContaFactuData)that).getProdOidProd())) {
            return false;
        }
        if (this.valDesc == null && ((IntParamContaFactuData)that).getValDesc() != null) {
            return false;
        }
        if (this.valDesc != null && !this.valDesc.equals(((IntParamContaFactuData)that).getValDesc())) {
            return false;
        }
        if (this.valGrupArti == null && ((IntParamContaFactuData)that).getValGrupArti() != null) {
            return false;
        }
        if (this.valGrupArti != null && !this.valGrupArti.equals(((IntParamContaFactuData)that).getValGrupArti())) {
            return false;
        }
        if (this.valIdenCabeDeta == null && ((IntParamContaFactuData)that).getValIdenCabeDeta() != null) {
            return false;
        }
        if (this.valIdenCabeDeta != null && !this.valIdenCabeDeta.equals(((IntParamContaFactuData)that).getValIdenCabeDeta())) {
            return false;
        }
        if (this.valIndiDebeHabe == null && ((IntParamContaFactuData)that).getValIndiDebeHabe() != null) {
            return false;
        }
        if (this.valIndiDebeHabe != null && !this.valIndiDebeHabe.equals(((IntParamContaFactuData)that).getValIndiDebeHabe())) {
            return false;
        }
        if (this.valTipoAsie == null && ((IntParamContaFactuData)that).getValTipoAsie() != null) {
            return false;
        }
        if (this.valTipoAsie != null && !this.valTipoAsie.equals(((IntParamContaFactuData)that).getValTipoAsie())) {
            return false;
        }
        return true;
    }

    /**
     * Builds the copy through the no-argument constructor and the setters rather than
     * Object.clone, so the result is always exactly this class and carries no subclass state. The
     * id, the strings, cucoOidCuenCont, imcfOidImpoContFact and negoOidNego are shared with the
     * original. maprOidMarcProd and paisOidPais are replaced by what their own clone returns, with
     * null kept as null, and any exception from those nested calls propagates.
     */
    public Object clone() throws CloneNotSupportedException {
        IntParamContaFactuData that = new IntParamContaFactuData();
        that.setId(this.id);
        that.setCodApun(this.codApun);
        that.setCucoOidCuenCont(this.cucoOidCuenCont);
        that.setImcfOidImpoContFact(this.imcfOidImpoContFact);
        // Checks for null first, since calling clone on a null reference would throw
        // NullPointerException.
        that.setMaprOidMarcProd((this.maprOidMarcProd == null) ? null : (SegMarcaProduData) this.maprOidMarcProd.clone());
        that.setNegoOidNego(this.negoOidNego);
        that.setPaisOidPais((this.paisOidPais == null) ? null : (SegPaisViewData) this.paisOidPais.clone());
        that.setProdOidProd(this.prodOidProd);
        that.setValDesc(this.valDesc);
        that.setValGrupArti(this.valGrupArti);
        that.setValIdenCabeDeta(this.valIdenCabeDeta);
        that.setValIndiDebeHabe(this.valIndiDebeHabe);
        that.setValTipoAsie(this.valTipoAsie);
        return that;
    }
}
