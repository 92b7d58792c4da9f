/*
 * Holds one detail row: a Long id, three plain strings and ten linked data objects, with key
 * access, equality and copying. One link, ueccOidUsuaEtapCobr, refers to a
 * CobUsuarEtapaCobraCabecData. The id is the only key, both for the Hashtable methods and for
 * hashCode, while equals walks all fourteen fields in declaration order. clone asks each of the
 * ten non-null linked objects for its own clone and shares the id and the three strings, so the
 * copy owns separate linked instances. This includes the linked header, whose clone copies its own
 * links in turn.
 */
package es.calteto.belcorp.mso;

import java.io.Serializable;
import java.util.Hashtable;

/**
 * Persistent object model of CobUsuarEtapaCobraDetal.
 */
public class CobUsuarEtapaCobraDetalData implements Serializable {

    private Long id;
    /**
     * The codes below are plain strings kept beside the linked objects. Nothing here checks that
     * they agree with those objects.
     */
    private String codEtapDeud;
    private String codUsuaCobr;
    private CobEtapaDeudaTipoCargoData edtcOidEtapDeudTipoCarg;
    private CobEstadUsuarEtapaCobraData eucoOidEstaUsuaEtapCobr;
    private CobGuionArgumCabecData gacaOidGuioArguCabe;
    private CobMetodLiquiData melcOidMetoLiquCobr;
    private ZonTerriViewData terrOidTerr;
    /**
     * This is a reference to a CobUsuarEtapaCobraCabecData. equals and clone pass through it, so a
     * comparison or copy of this row also reaches that object's linked objects.
     */
    private CobUsuarEtapaCobraCabecData ueccOidUsuaEtapCobr;
    private String valTipoCarg;
    private ZonRegioViewData zorgOidRegi;
    private ZonSecciViewData zsccOidSecc;
    private ZonSubGerenVentaViewData zsgvOidSubgVent;
    private ZonZonaViewData zzonOidZona;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCodEtapDeud() {
        return codEtapDeud;
    }

    public void setCodEtapDeud(String codEtapDeud) {
        this.codEtapDeud = codEtapDeud;
    }

    public String getCodUsuaCobr() {
        return codUsuaCobr;
    }

    public void setCodUsuaCobr(String codUsuaCobr) {
        this.codUsuaCobr = codUsuaCobr;
    }

    public CobEtapaDeudaTipoCargoData getEdtcOidEtapDeudTipoCarg() {
        return edtcOidEtapDeudTipoCarg;
    }

    public void setEdtcOidEtapDeudTipoCarg(CobEtapaDeudaTipoCargoData edtcOidEtapDeudTipoCarg) {
        this.edtcOidEtapDeudTipoCarg = edtcOidEtapDeudTipoCarg;
    }

    public CobEstadUsuarEtapaCobraData getEucoOidEstaUsuaEtapCobr() {
        return eucoOidEstaUsuaEtapCobr;
    }

    public void setEucoOidEstaUsuaEtapCobr(CobEstadUsuarEtapaCobraData eucoOidEstaUsuaEtapCobr) {
        this.eucoOidEstaUsuaEtapCobr = eucoOidEstaUsuaEtapCobr;
    }

    public CobGuionArgumCabecData getGacaOidGuioArguCabe() {
        return gacaOidGuioArguCabe;
    }

    public void setGacaOidGuioArguCabe(CobGuionArgumCabecData gacaOidGuioArguCabe) {
        this.gacaOidGuioArguCabe = gacaOidGuioArguCabe;
    }

    public CobMetodLiquiData getMelcOidMetoLiquCobr() {
        return melcOidMetoLiquCobr;
    }

    public void setMelcOidMetoLiquCobr(CobMetodLiquiData melcOidMetoLiquCobr) {
        this.melcOidMetoLiquCobr = melcOidMetoLiquCobr;
    }

    public ZonTerriViewData getTerrOidTerr() {
        return terrOidTerr;
    }

    public void setTerrOidTerr(ZonTerriViewData terrOidTerr) {
        this.terrOidTerr = terrOidTerr;
    }

    public CobUsuarEtapaCobraCabecData getUeccOidUsuaEtapCobr() {
        return ueccOidUsuaEtapCobr;
    }

    /**
     * The reference is stored as given, not copied. Later changes to that object show through this
     * row and affect its equals.
     */
    public void setUeccOidUsuaEtapCobr(CobUsuarEtapaCobraCabecData ueccOidUsuaEtapCobr) {
        this.ueccOidUsuaEtapCobr = ueccOidUsuaEtapCobr;
    }

    public String getValTipoCarg() {
        return valTipoCarg;
    }

    public void setValTipoCarg(String valTipoCarg) {
        this.valTipoCarg = valTipoCarg;
    }

    public ZonRegioViewData getZorgOidRegi() {
        return zorgOidRegi;
    }

    public void setZorgOidRegi(ZonRegioViewData zorgOidRegi) {
        this.zorgOidRegi = zorgOidRegi;
    }

    public ZonSecciViewData getZsccOidSecc() {
        return zsccOidSecc;
    }

    public void setZsccOidSecc(ZonSecciViewData zsccOidSecc) {
        this.zsccOidSecc = zsccOidSecc;
    }

    public ZonSubGerenVentaViewData getZsgvOidSubgVent() {
        return zsgvOidSubgVent;
    }

    public void setZsgvOidSubgVent(ZonSubGerenVentaViewData zsgvOidSubgVent) {
        this.zsgvOidSubgVent = zsgvOidSubgVent;
    }

    public ZonZonaViewData getZzonOidZona() {
        return zzonOidZona;
    }

    public void setZzonOidZona(ZonZonaViewData zzonOidZona) {
        this.zzonOidZona = zzonOidZona;
    }

    /**
     * Only the id enters the table. Hashtable forbids null values, so a null id throws
     * NullPointerException.
     */
    public Hashtable mmgGetPrimaryKey() {
        Hashtable _result = new Hashtable();
        _result.put("id", id);
        return _result;
    }

    /**
     * A table without "id" sets id to null, and a non-Long value throws ClassCastException. No
     * other field is touched.
     */
    public void mmgSetPrimaryKey(Hashtable map) {
        id = (Long)map.get("id");
    }

    /**
     * The class must match exactly, and then each of the fourteen fields must be null on both
     * sides or equal by its own equals. Checks stop at the first mismatch. For example, two rows
     * with id 7 and identical fields except that one has zzonOidZona set and the other null pass
     * thirteen checks and return false at the last one.
     */
    public boolean equals(Object that) {
        if (that == null) return false;
        if (!that.getClass().equals(this.getClass())) {
            return false;
        }
        if (this.id == null && ((CobUsuarEtapaCobraDetalData)that).getId() != null) {
            return false;
        }
        if (this.id != null && !this.id.equals(((CobUsuarEtapaCobraDetalData)that).getId())) {
            return false;
        }
        if (this.codEtapDeud == null && ((CobUsuarEtapaCobraDetalData)that).getCodEtapDeud() != null) {
            return false;
        }
        if (this.codEtapDeud != null && !this.codEtapDeud.equals(((CobUsuarEtapaCobraDetalData)that).getCodEtapDeud())) {
            return false;
        }
        if (this.codUsuaCobr == null && ((CobUsuarEtapaCobraDetalData)that).getCodUsuaCobr() != null) {
            return false;
        }
        if (this.codUsuaCobr != null && !this.codUsuaCobr.equals(((CobUsuarEtapaCobraDetalData)that).getCodUsuaCobr())) {
            return false;
        }
        if (this.edtcOidEtapDeudTipoCarg == null && ((CobUsuarEtapaCobraDetalData)that).getEdtcOidEtapDeudTipoCarg() != null) {
            return false;
        }
        if (this.edtcOidEtapDeudTipoCarg != null && !this.edtcOidEtapDeudTipoCarg.equals(((CobUsuarEtapaCobraDetalData)that).getEdtcOidEtapDeudTipoCarg())) {
            return false;
        }
        if (this.eucoOidEstaUsuaEtapCobr == null && ((CobUsuarEtapaCobraDetalData)that).getEucoOidEstaUsuaEtapCobr() != null) {
            return false;
        }
        if (this.eucoOidEstaUsuaEtapCobr != null && !this.eucoOidEstaUsuaEtapCobr.equals(((CobUsuarEtapaCobraDetalData)that).getEucoOidEstaUsuaEtapCobr())) {
            return false;
        }
        if (this.gacaOidGuioArguCabe == null && ((CobUsuarEtapaCobraDetalData)that).getGacaOidGuioArguCabe() != null) {
            return false;
        }
        if (this.gacaOidGuioArguCabe != null && !this.gacaOidGuioArguCabe.equals(((CobUsuarEtapaCobraDetalData)that).getGacaOidGuioArguCabe())) {
            return false;
        }
        if (this.melcOidMetoLiquCobr == null && ((CobUsuarEtapaCobraDetalData)that).getMelcOidMetoLiquCobr() != null) {
            return false;
        }
        if (this.melcOidMetoLiquCobr != null && !this.melcOidMetoLiquCobr.equals(((CobUsuarEtapaCobraDetalData)that).getMelcOidMetoLiquCobr())) {
            return false;
        }
        if (this.terrOidTerr == null && ((CobUsuarEtapaCobraDetalData)that).getTerrOidTerr() != null) {
            return false;
        }
        if (this.terrOidTerr != null && !this.terrOidTerr.equals(((CobUsuarEtapaCobraDetalData)that).getTerrOidTerr())) {
            return false;
        }
        if (this.ueccOidUsuaEtapCobr == null && ((CobUsuarEtapaCobraDetalData)that).getUeccOidUsuaEtapCobr() != null) {
            return false;
        }
        if (this.ueccOidUsuaEtapCobr != null && !this.ueccOidUsuaEtapCobr.equals(((CobUsuarEtapaCobraDetalData)that).getUeccOidUsuaEtapCobr())) {
            return false;
        }
        if (this.valTipoCarg == null && ((CobUsuarEtapaCobraDetalData)that).getValTipoCarg() != null) {
            return false;
        }
        if (this.valTipoCarg != null && !this.valTipoCarg.equals(((CobUsuarEtapaCobraDetalData)that).getValTipoCarg())) {
            return false;
        }
        if (this.zorgOidRegi == null && ((CobUsuarEtapaCobraDetalData)that).getZorgOidRegi() != null) {
            return false;
        }
        if (this.zorgOidRegi != null && !this.zorgOidRegi.equals(((CobUsuarEtapaCobraDetalData)that).getZorgOidRegi())) {
            return false;
        }
        if (this.zsccOidSecc == null && ((CobUsuarEtapaCobraDetalData)that).getZsccOidSecc() != null) {
            return false;
        }
        if (this.zsccOidSecc != null && !this.zsccOidSecc.equals(((CobUsuarEtapaCobraDetalData)that).getZsccOidSecc())) {
            return false;
        }
        if (this.zsgvOidSubgVent == null && ((CobUsuarEtapaCobraDetalData)that).getZsgvOidSubgVent() != null) {
            return false;
        }
        if (this.zsgvOidSubgVent != null && !this.zsgvOidSubgVent.equals(((CobUsuarEtapaCobraDetalData)that).getZsgvOidSubgVent())) {
            return false;
        }
        if (this.zzonOidZona == null && ((CobUsuarEtapaCobraDetalData)that).getZzonOidZona() != null) {
            return false;
        }
        if (this.zzonOidZona != null && !this.zzonOidZona.equals(((CobUsuarEtapaCobraDetalData)that).getZzonOidZona())) {
            return false;
        }
        return true;
    }

    /**
     * Long.hashCode folds the high 32 bits into the low ones. Id 42 gives 42, while id 4294967297
     * gives 4294967297 ^ 1 = 4294967296, which casts to 0, the same hash as a null id. Equal rows
     * always share an id, so this stays consistent with equals.
     */
    public int hashCode() {
        return id == null ? 0 : id.hashCode();
    }

    /**
     * For example, a row with only id 5 and terrOidTerr set clones to id 5, a new ZonTerriViewData
     * from that object's clone, and nulls elsewhere. Any CloneNotSupportedException from a linked
     * clone passes out of this method unchanged.
     */
    public Object clone() throws CloneNotSupportedException {
        CobUsuarEtapaCobraDetalData that = new CobUsuarEtapaCobraDetalData();
        that.setId(this.id);
        that.setCodEtapDeud(this.codEtapDeud);
        that.setCodUsuaCobr(this.codUsuaCobr);
        that.setEdtcOidEtapDeudTipoCarg((this.edtcOidEtapDeudTipoCarg == null) ? null : (CobEtapaDeudaTipoCargoData) this.edtcOidEtapDeudTipoCarg.clone());
        that.setEucoOidEstaUsuaEtapCobr((this.eucoOidEstaUsuaEtapCobr == null) ? null : (CobEstadUsuarEtapaCobraData) this.eucoOidEstaUsuaEtapCobr.clone());
        that.setGacaOidGuioArguCabe((this.gacaOidGuioArguCabe == null) ? null : (CobGuionArgumCabecData) this.gacaOidGuioArguCabe.clone());
        that.setMelcOidMetoLiquCobr((this.melcOidMetoLiquCobr == null) ? null : (CobMetodLiquiData) this.melcOidMetoLiquCobr.clone());
        that.setTerrOidTerr((this.terrOidTerr == null) ? null : (ZonTerriViewData) this.terrOidTerr.clone());
        that.setUeccOidUsuaEtapCobr((this.ueccOidUsuaEtapCobr == null) ? null : (CobUsuarEtapaCobraCabecData) this.ueccOidUsuaEtapCobr.clone());
        // valTipoCarg is a String, which cannot change, so sharing it here is enough.
        that.setValTipoCarg(this.valTipoCarg);
        that.setZorgOidRegi((this.zorgOidRegi == null) ? null : (ZonRegioViewData) this.zorgOidRegi.clone());
        that.setZsccOidSecc((this.zsccOidSecc == null) ? null : (ZonSecciViewData) this.zsccOidSecc.clone());
        that.setZsgvOidSubgVent((this.zsgvOidSubgVent == null) ? null : (ZonSubGerenVentaViewData) this.zsgvOidSubgVent.clone());
        that.setZzonOidZona((this.zzonOidZona == null) ? null : (ZonZonaViewData) this.zzonOidZona.clone());
        return that;
    }
}
