/*
 * Holds one persisted record: a Long id, references to other persistent objects, Long counts and
 * indicator values, and one text value, all set and read through plain getters and setters. Castor
 * JDO drives it through the Persistent callbacks, and two of them do real work: jdoPersistent and
 * jdoBeforeCreate both replace every non-null reference with the object that db.load returns for
 * that reference's id. jdoPersistent prints and swallows a failed lookup, while jdoBeforeCreate
 * rethrows it. equals compares every field but hashCode uses only id, and clone copies each
 * reference through its own clone. mmgGetPrimaryKey and mmgSetPrimaryKey pass the id in and out of
 * a Hashtable under the key "id".
 */
package es.calteto.belcorp.mso;

import es.calteto.utils.FormatUtils;

import java.io.Serializable;
import java.util.Hashtable;

import org.exolab.castor.jdo.Database;
import org.exolab.castor.jdo.Persistent;

/**
 * Persistent data object for a tipo de solicitud por país.
 *
 */
public class PedTipoSolicPaisData implements Serializable, Persistent{

	 /**
     * Field oid
     */
    private Long id;
    /**
 	 * Atributo que identifica el país.
 	 **/
    private SegPaisViewData paisOidPais;
    /**
 	 * Atributo que indica el tipo de solicitud.
 	 **/
    private PedTipoSolicViewData tsolOidTipoSoli;
    /**
 	 * Atributo de tipo numérico con el número de solicitudes por lote.
 	 **/
    private Long numSoliLote;
    /**
 	 * Atributo de tipo numérico con el número de unidades de alarma.
 	 **/
    private Long numUnidAlar;    
    /**
 	 * Atributo que identifica la forma de pago.
 	 **/
    private BelFormaPagoData fopaOidFormPago;
    /**
 	 * Atributo que indica si está sujeto a flete.
 	 **/
    private Long indSujeFlet;
    /**
 	 * Atributo que indica si reserva stock.
 	 **/
    private Long indReseStoc;
    /**
 	 * Atributo indicador de permiso de reversión.
 	 **/
    private Long indPermReve;
    /**
 	 * Atributo indicador de pedido de prueba.
 	 **/
    private Long indPediPrue;
    /**
 	 * Atributo indicador de comisiones.
 	 **/
    private Long indComi;
    /**
 	 * Atributo del tipo booleano que indica 1 si la operación es permitida 0 caso contrario
 	 **/
    private Long indVentInteSab14;
    /**
 	 * Atributo que identifica la actividad.
 	 **/
    private CraActivData cactOidActi;
    /**
 	 * Atributo que identifica a la moneda.
 	 **/
    private SegMonedData moneOidMone;
    /**
 	 * Atributo que identifica a un Tipo de Movimiento de Almacén de Asignación.
 	 **/
    private BelTipoMovimAlmacData tmalOidTipoMoviAsig;
    /**
 	 * Atributo que identifica al tipo de movimiento de almacén de reserva.
 	 **/
    private BelTipoMovimAlmacData tmalOidTipoMoviRese;
    /**
 	 * Atributo que identifica al tipo de movimiento de almacén de facturación.
 	 **/
    private BelTipoMovimAlmacData tmalOidTipoMoviFact;
    /**
 	 * Atributo que identifica el tipo de documento.
 	 **/
    private FacTipoDocumData tidoOidTipoDocu;
    /**
 	 * Atributo indicador de permiso de unión.
 	 **/
    private Long indPermUnio;
    /**
 	 * Atributo que identifica si el pedido esta asociado a un grupo zona.
 	 **/
    private Long indPediGtZona;
    /**
 	 * Atributo indicador de cambio de ventas.
 	 **/
    private Long indCambVentBel;
    /**
 	 * Atributo que identifica al almacén.
 	 **/
    private BelAlmacData almcOidAlma;
    /**
 	 * Objeto relacionado con la tabla seg_socie
 	 **/
    private SegSocieData sociOidSoci;
    /**
 	 * Atributo de tipo varchar que almacena la glosa.
 	 **/
    private String valGlos;
   /**
 	 * Atributo que indica el tipo de solicitud de consolidado.
 	 **/
    private PedTipoSolicPaisViewData tsolOidTipoCons;
    /**
     * Default constructor
     */
    public PedTipoSolicPaisData() { }

    /**
     * @return id
     */
    public  Long getId() {
        // The id is the only value that hashCode and the primary-key Hashtable use, so two records
        // with the same id share a hash code even when other fields differ.
        return this.id;
    }

    /**
     * @param id
     */
    public  void setId (Long id) {
        // Changing the id also changes hashCode, so an instance already stored in a hash-based
        // collection should be removed before this call and added again after it, or later lookups
        // will miss it.
        this.id = id;
    }

    /**
     * @return paisOidPais
     */
    public  SegPaisViewData getPaisOidPais() {
        // This reference, like every other object-typed field, is swapped for the instance that
        // db.load returns for its id during jdoPersistent and jdoBeforeCreate, so after either
        // hook it may no longer be the object passed to the setter.
        return this.paisOidPais;
    }

    /**
     * @param paisOidPais
     */
    public  void setPaisOidPais (SegPaisViewData paisOidPais) {
        // Only the referenced object's id matters to the persistence hooks, because they call
        // getId on it and load a new instance. A bare object with just its id set is enough before
        // jdoBeforeCreate.
        this.paisOidPais = paisOidPais;
    }

    /**
     * @return tsolOidTipoSoli
     */
    public  PedTipoSolicViewData getTsolOidTipoSoli() {
        return this.tsolOidTipoSoli;
    }

    /**
     * @param tsolOidTipoSoli
     */
    public  void setTsolOidTipoSoli (PedTipoSolicViewData tsolOidTipoSoli) {
        this.tsolOidTipoSoli = tsolOidTipoSoli;
    }

    /**
     * @return numSoliLote
     */
    public  Long getNumSoliLote() {
        // The Long count fields are shared as they are by clone rather than copied. Long is
        // immutable, so sharing them has the same effect as copying.
        return this.numSoliLote;
    }

    /**
     * @param numSoliLote
     */
    public  void setNumSoliLote (Long numSoliLote) {
        this.numSoliLote = numSoliLote;
    }
    
    /**
     * @return numUnidAlar
     */
    public  Long getNumUnidAlar() {
        return this.numUnidAlar;
    }

    /**
     * @param numUnidAlar
     */
    public  void setNumUnidAlar (Long numUnidAlar) {
        this.numUnidAlar = numUnidAlar;
    }
    /**
     * @return fopaOidFormPago
     */
    public  BelFormaPagoData getFopaOidFormPago() {
        // Unlike the Long fields, clone gives this reference its own copy by calling the
        // referenced object's clone, so the copy and the original do not hold the same instance.
        return this.fopaOidFormPago;
    }

    /**
     * @param fopaOidFormPago
     */
    public  void setFopaOidFormPago (BelFormaPagoData fopaOidFormPago) {
        this.fopaOidFormPago = fopaOidFormPago;
    }

    /**
     * @return indSujeFlet
     */
    public  Long getIndSujeFlet() {
        return this.indSujeFlet;
    }

    /**
     * @param indSujeFlet
     */
    public  void setIndSujeFlet (Long indSujeFlet) {
        this.indSujeFlet = indSujeFlet;
    }

    /**
     * @return indReseStoc
     */
    public  Long getIndReseStoc() {
        return this.indReseStoc;
    }

    /**
     * @param indReseStoc
     */
    public  void setIndReseStoc (Long indReseStoc) {
        this.indReseStoc = indReseStoc;
    }

    /**
     * @return indPermReve
     */
    public  Long getIndPermReve() {
        return this.indPermReve;
    }

    /**
     * @param indPermReve
     */
    public  void setIndPermReve (Long indPermReve) {
        this.indPermReve = indPermReve;
    }

    /**
     * @return indPediPrue
     */
    public  Long getIndPediPrue() {
        return this.indPediPrue;
    }

    /**
     * @param indPediPrue
     */
    public  void setIndPediPrue (Long indPediPrue) {
        this.indPediPrue = indPediPrue;
    }

    /**
     * @return indComi
     */
    public  Long getIndComi() {
        return this.indComi;
    }

    /**
     * @param indComi
     */
    public  void setIndComi (Long indComi) {
        this.indComi = indComi;
    }

    /**
     * @return indVentInteSab14
     */
    public  Long getIndVentInteSab14() {
        // equals compares this indicator with Long.equals, so only a Long of the same numeric
        // value matches. A null here matches only a null on the other side.
        return this.indVentInteSab14;
    }

    /**
     * @param indVentInteSab14
     */
    public  void setIndVentInteSab14 (Long indVentInteSab14) {
        this.indVentInteSab14 = indVentInteSab14;
    }

    /**
     * @return cactOidActi
     */
    public  CraActivData getCactOidActi() {
        return this.cactOidActi;
    }

    /**
     * @param cactOidActi
     */
    public  void setCactOidActi (CraActivData cactOidActi) {
        this.cactOidActi = cactOidActi;
    }

    /**
     * @return moneOidMone
     */
    public  SegMonedData getMoneOidMone() {
        return this.moneOidMone;
    }

    /**
     * @param moneOidMone
     */
    public  void setMoneOidMone (SegMonedData moneOidMone) {
        this.moneOidMone = moneOidMone;
    }

    /**
     * @return tmalOidTipoMoviAsig
     */
    public  BelTipoMovimAlmacData getTmalOidTipoMoviAsig() {
        // The three warehouse-movement references share one type, but each is loaded, cloned and
        // compared on its own. Changing one never changes the others.
        return this.tmalOidTipoMoviAsig;
    }

    /**
     * @param tmalOidTipoMoviAsig
     */
    public  void setTmalOidTipoMoviAsig (BelTipoMovimAlmacData tmalOidTipoMoviAsig) {
        this.tmalOidTipoMoviAsig = tmalOidTipoMoviAsig;
    }

    /**
     * @return tmalOidTipoMoviRese
     */
    public  BelTipoMovimAlmacData getTmalOidTipoMoviRese() {
        return this.tmalOidTipoMoviRese;
    }

    /**
     * @param tmalOidTipoMoviRese
     */
    public  void setTmalOidTipoMoviRese (BelTipoMovimAlmacData tmalOidTipoMoviRese) {
        this.tmalOidTipoMoviRese = tmalOidTipoMoviRese;
    }

    /**
     * @return tmalOidTipoMoviFact
     */
    public  BelTipoMovimAlmacData getTmalOidTipoMoviFact() {
        return this.tmalOidTipoMoviFact;
    }

    /**
     * @param tmalOidTipoMoviFact
     */
    public  void setTmalOidTipoMoviFact (BelTipoMovimAlmacData tmalOidTipoMoviFact) {
        this.tmalOidTipoMoviFact = tmalOidTipoMoviFact;
    }

    /**
     * @return tidoOidTipoDocu
     */
    public  FacTipoDocumData getTidoOidTipoDocu() {
        return this.tidoOidTipoDocu;
    }

    /**
     * @param tidoOidTipoDocu
     */
    public  void setTidoOidTipoDocu (FacTipoDocumData tidoOidTipoDocu) {
        this.tidoOidTipoDocu = tidoOidTipoDocu;
    }

    /**
     * @return indPermUnio
     */
    public  Long getIndPermUnio() {
        return this.indPermUnio;
    }

    /**
     * @param indPermUnio
     */
    public  void setIndPermUnio (Long indPermUnio) {
        this.indPermUnio = indPermUnio;
    }

    /**
     * @return indPediGtZona
     */
    public  Long getIndPediGtZona() {
        return this.indPediGtZona;
    }

    /**
     * @param indPediGtZona
     */
    public  void setIndPediGtZona (Long indPediGtZona) {
        this.indPediGtZona = indPediGtZona;
    }

    /**
     * @return indCambVentBel
     */
    public  Long getIndCambVentBel() {
        return this.indCambVentBel;
    }

    /**
     * @param indCambVentBel
     */
    public  void setIndCambVentBel (Long indCambVentBel) {
        this.indCambVentBel = indCambVentBel;
    }

    /**
     * @return almcOidAlma
     */
    public  BelAlmacData getAlmcOidAlma() {
        return this.almcOidAlma;
    }

    /**
     * @param almcOidAlma
     */
    public  void setAlmcOidAlma (BelAlmacData almcOidAlma) {
        this.almcOidAlma = almcOidAlma;
    }

    /**
     * @return Returns the sociOidSoci.
     */
    public SegSocieData getSociOidSoci() {
        // This reference is the second-to-last one reloaded in both persistence hooks, so a failed
        // lookup of tsolOidTipoCons leaves this field already replaced.
        return sociOidSoci;
    }

    /**
     * @param sociOidSoci The sociOidSoci to set.
     */
    public void setSociOidSoci(SegSocieData sociOidSoci) {
        this.sociOidSoci = sociOidSoci;
    }

    /**
     * @return valGlos
     */
    public  String getValGlos() {
        return this.valGlos;
    }

    /**
     * @param valGlos
     */
    public  void setValGlos (String valGlos) {
        // The only String field, compared in equals with String.equals, so matching is
        // case-sensitive and exact. clone shares the same immutable String.
        this.valGlos = valGlos;
    }

    
    /**
     * This is the only field that toString formats. It is also reloaded last in both persistence
     * hooks, as a PedTipoSolicPaisViewData looked up by its own id.
     */
    public PedTipoSolicPaisViewData getTsolOidTipoCons() {
		return tsolOidTipoCons;
	}

	/**
	 * Setting a new reference here changes what toString prints, and it changes whether equals
	 * matches another instance.
	 */
	public void setTsolOidTipoCons(PedTipoSolicPaisViewData tsolOidTipoCons) {
		this.tsolOidTipoCons = tsolOidTipoCons;
	}

	/**
     * Show the formatted value of tsolOidTipoCons
     *
     * @returns String representation of this object
     */
    public String toString() {
        // The starting value is what toString returns when formatting throws, because the catch
        // only prints the stack trace and does not rethrow.
        String ret = "";
        try {
            // Only tsolOidTipoCons is formatted, so two records that differ in id or in any other
            // field can print the same text.
            ret = FormatUtils.formatObject(tsolOidTipoCons);
        } catch(Exception e){
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * Get the primary key values of this persistent object
     *
     * @returns the primary key as a Hashtable with the "id" entry.
     */
    public Hashtable mmgGetPrimaryKey() {
        // A new Hashtable is built on each call, so changing the returned table does not touch
        // this object. Hashtable rejects null values, so put throws NullPointerException when id
        // has not been set yet.
        Hashtable key = new Hashtable();
        key.put("id", this.id);
        return key;
    }

    /**
     * Set the primary key values of this persistent object
     *
     * @param key the primary key as a Hashtable with the "id" entry.
     */
    public void mmgSetPrimaryKey(Hashtable key) {
        // A table without an "id" entry leaves id null, and an entry that is not a Long causes a
        // ClassCastException at the cast. A null table throws NullPointerException before id is
        // touched.
        this.id = (Long) key.get("id");
    }

    /**
     * Compare two objects of this type
     *
     * @param obj the other object
     * @returns true if equals() for all attributes return true
     */
    public boolean equals(Object obj) {
        // A null argument never matches, which also keeps the getClass call on the next line from
        // throwing.
        if (obj == null)
            return false;

        // Matching is by exact runtime class, so an instance of a subclass never equals an
        // instance of this class, in either direction. The casts below rely on this check.
        if (!obj.getClass().equals(this.getClass()))
            return false;

        // Each field is checked with the same pair of tests: null on this side needs null on the
        // other side, and non-null needs the field's own equals to return true. For example, an id
        // of 5 against a null id fails here in one direction and on the next line in the other.
        if (this.id == null && ((PedTipoSolicPaisData) obj).getId() != null)
            return false;
        if (this.id != null && !id.equals(((PedTipoSolicPaisData) obj).getId()))
            return false;

        // Referenced objects are compared with their own equals method, so whether two references
        // match depends on that type, not on whether they are the same instance.
        if (this.paisOidPais == null && ((PedTipoSolicPaisData) obj).getPaisOidPais() != null)
            return false;
        if (this.paisOidPais != null && !paisOidPais.equals(((PedTipoSolicPaisData) obj).getPaisOidPais()))
            return false;

        if (this.tsolOidTipoSoli == null && ((PedTipoSolicPaisData) obj).getTsolOidTipoSoli() != null)
            return false;
        if (this.tsolOidTipoSoli != null && !tsolOidTipoSoli.equals(((PedTipoSolicPaisData) obj).getTsolOidTipoSoli()))
            return false;

        if (this.numSoliLote == null && ((PedTipoSolicPaisData) obj).getNumSoliLote() != null)
            return false;
        if (this.numSoliLote != null && !numSoliLote.equals(((PedTipoSolicPaisData) obj).getNumSoliLote()))
            return false;

        if (this.numUnidAlar == null && ((PedTipoSolicPaisData) obj).getNumUnidAlar() != null)
            return false;
        if (this.numUnidAlar != null && !numUnidAlar.equals(((PedTipoSolicPaisData) obj).getNumUnidAlar()))
            return false;

        if (this.fopaOidFormPago == null && ((PedTipoSolicPaisData) obj).getFopaOidFormPago() != null)
            return false;
        if (this.fopaOidFormPago != null && !fopaOidFormPago.equals(((PedTipoSolicPaisData) obj).getFopaOidFormPago()))
            return false;

        if (this.indSujeFlet == null && ((PedTipoSolicPaisData) obj).getIndSujeFlet() != null)
            return false;
        if (this.indSujeFlet != null && !indSujeFlet.equals(((PedTipoSolicPaisData) obj).getIndSujeFlet()))
            return false;

        if (this.indReseStoc == null && ((PedTipoSolicPaisData) obj).getIndReseStoc() != null)
            return false;
        if (this.indReseStoc != null && !indReseStoc.equals(((PedTipoSolicPaisData) obj).getIndReseStoc()))
            return false;

        if (this.indPermReve == null && ((PedTipoSolicPaisData) obj).getIndPermReve() != null)
            return false;
        if (this.indPermReve != null && !indPermReve.equals(((PedTipoSolicPaisData) obj).getIndPermReve()))
            return false;

        if (this.indPediPrue == null && ((PedTipoSolicPaisData) obj).getIndPediPrue() != null)
            return false;
        if (this.indPediPrue != null && !indPediPrue.equals(((PedTipoSolicPaisData) obj).getIndPediPrue()))
            return false;

        if (this.indComi == null && ((PedTipoSolicPaisData) obj).getIndComi() != null)
            return false;
        if (this.indComi != null && !indComi.equals(((PedTipoSolicPaisData) obj).getIndComi()))
            return false;

        if (this.indVentInteSab14 == null && ((PedTipoSolicPaisData) obj).getIndVentInteSab14() != null)
            return false;
        if (this.indVentInteSab14 != null && !indVentInteSab14.equals(((PedTipoSolicPaisData) obj).getIndVentInteSab14()))
            return false;

        if (this.cactOidActi == null && ((PedTipoSolicPaisData) obj).getCactOidActi() != null)
            return false;
        if (this.cactOidActi != null && !cactOidActi.equals(((PedTipoSolicPaisData) obj).getCactOidActi()))
            return false;

        if (this.moneOidMone == null && ((PedTipoSolicPaisData) obj).getMoneOidMone() != null)
            return false;
        if (this.moneOidMone != null && !moneOidMone.equals(((PedTipoSolicPaisData) obj).getMoneOidMone()))
            return false;

        if (this.tmalOidTipoMoviAsig == null && ((PedTipoSolicPaisData) obj).getTmalOidTipoMoviAsig() != null)
            return false;
        if (this.tmalOidTipoMoviAsig != null && !tmalOidTipoMoviAsig.equals(((PedTipoSolicPaisData) obj).getTmalOidTipoMoviAsig()))
            return false;

        if (this.tmalOidTipoMoviRese == null && ((PedTipoSolicPaisData) obj).getTmalOidTipoMoviRese() != null)
            return false;
        if (this.tmalOidTipoMoviRese != null && !tmalOidTipoMoviRese.equals(((PedTipoSolicPaisData) obj).getTmalOidTipoMoviRese()))
            return false;

        if (this.tmalOidTipoMoviFact == null && ((PedTipoSolicPaisData) obj).getTmalOidTipoMoviFact() != null)
            return false;
        if (this.tmalOidTipoMoviFact != null && !tmalOidTipoMoviFact.equals(((PedTipoSolicPaisData) obj).getTmalOidTipoMoviFact()))
            return false;

        if (this.tidoOidTipoDocu == null && ((PedTipoSolicPaisData) obj).getTidoOidTipoDocu() != null)
            return false;
        if (this.tidoOidTipoDocu != null && !tidoOidTipoDocu.equals(((PedTipoSolicPaisData) obj).getTidoOidTipoDocu()))
            return false;

        if (this.indPermUnio == null && ((PedTipoSolicPaisData) obj).getIndPermUnio() != null)
            return false;
        if (this.indPermUnio != null && !indPermUnio.equals(((PedTipoSolicPaisData) obj).getIndPermUnio()))
            return false;

        if (this.indPediGtZona == null && ((PedTipoSolicPaisData) obj).getIndPediGtZona() != null)
            return false;
        if (this.indPediGtZona != null && !indPediGtZona.equals(((PedTipoSolicPaisData) obj).getIndPediGtZona()))
            return false;

        if (this.indCambVentBel == null && ((PedTipoSolicPaisData) obj).getIndCambVentBel() != null)
            return false;
        if (this.indCambVentBel != null && !indCambVentBel.equals(((PedTipoSolicPaisData) obj).getIndCambVentBel()))
            return false;

        if (this.almcOidAlma == null && ((PedTipoSolicPaisData) obj).getAlmcOidAlma() != null)
            return false;
        if (this.almcOidAlma != null && !almcOidAlma.equals(((PedTipoSolicPaisData) obj).getAlmcOidAlma()))
            return false;

        if (this.sociOidSoci == null && ((PedTipoSolicPaisData) obj).getSociOidSoci() != null)
            return false;
        if (this.sociOidSoci != null && !sociOidSoci.equals(((PedTipoSolicPaisData) obj).getSociOidSoci()))
            return false;

        // The first mismatching field returns false at once, so the fields after it are not
        // examined.
        if (this.valGlos == null && ((PedTipoSolicPaisData) obj).getValGlos() != null)
            return false;
        if (this.valGlos != null && !valGlos.equals(((PedTipoSolicPaisData) obj).getValGlos()))
            return false;

        if (this.tsolOidTipoCons == null && ((PedTipoSolicPaisData) obj).getTsolOidTipoCons() != null)
            return false;
        if (this.tsolOidTipoCons != null && !tsolOidTipoCons.equals(((PedTipoSolicPaisData) obj).getTsolOidTipoCons()))
            return false;
        
        // This is reached only when every field has passed its null check and its equals check,
        // from id through tsolOidTipoCons.
        return true;
    }

    /**
     * Hash code consistent with equals, based on the id.
     *
     * @returns the hash code of the id, or 0 when it is null
     */
    public int hashCode() {
        // hashCode is built from id alone, which keeps it consistent with equals: equal objects
        // have equal ids, so they hash alike. A null id gives 0.
        return (this.id == null) ? 0 : this.id.hashCode();
    }

    /**
     * Copy a PedTipoSolicPaisData object, with all attributes
     * having the same value than this object.
     *
     * @returns Object
     */
    public Object clone() throws CloneNotSupportedException  {
        // The copy is built with the constructor rather than super.clone, so this class does not
        // have to implement Cloneable. Any CloneNotSupportedException can only come from the
        // nested clone calls.
        PedTipoSolicPaisData copy = new PedTipoSolicPaisData();

        // Long and String values are assigned directly, because they are immutable and sharing
        // them cannot leak changes between the copy and the original.
        copy.setId(this.id);
        // A null reference stays null in the copy. Otherwise the referenced object's clone result
        // is cast back to the field's type before it is set.
        copy.setPaisOidPais((SegPaisViewData)((this.paisOidPais==null)?null:this.paisOidPais.clone()));
        copy.setTsolOidTipoSoli((PedTipoSolicViewData)((this.tsolOidTipoSoli==null)?null:this.tsolOidTipoSoli.clone()));
        copy.setNumSoliLote(this.numSoliLote);
        copy.setNumUnidAlar(this.numUnidAlar);
        copy.setFopaOidFormPago((BelFormaPagoData)((this.fopaOidFormPago==null)?null:this.fopaOidFormPago.clone()));
        copy.setIndSujeFlet(this.indSujeFlet);
        copy.setIndReseStoc(this.indReseStoc);
        copy.setIndPermReve(this.indPermReve);
        copy.setIndPediPrue(this.indPediPrue);
        copy.setIndComi(this.indComi);
        copy.setIndVentInteSab14(this.indVentInteSab14);
        copy.setCactOidActi((CraActivData)((this.cactOidActi==null)?null:this.cactOidActi.clone()));
        copy.setMoneOidMone((SegMonedData)((this.moneOidMone==null)?null:this.moneOidMone.clone()));
        copy.setTmalOidTipoMoviAsig((BelTipoMovimAlmacData)((this.tmalOidTipoMoviAsig==null)?null:this.tmalOidTipoMoviAsig.clone()));
        copy.setTmalOidTipoMoviRese((BelTipoMovimAlmacData)((this.tmalOidTipoMoviRese==null)?null:this.tmalOidTipoMoviRese.clone()));
        copy.setTmalOidTipoMoviFact((BelTipoMovimAlmacData)((this.tmalOidTipoMoviFact==null)?null:this.tmalOidTipoMoviFact.clone()));
        copy.setTidoOidTipoDocu((FacTipoDocumData)((this.tidoOidTipoDocu==null)?null:this.tidoOidTipoDocu.clone()));
        copy.setIndPermUnio(this.indPermUnio);
        copy.setIndPediGtZona(this.indPediGtZona);
        copy.setIndCambVentBel(this.indCambVentBel);
        copy.setAlmcOidAlma((BelAlmacData)((this.almcOidAlma==null)?null:this.almcOidAlma.clone()));
        copy.setSociOidSoci((SegSocieData)((this.sociOidSoci==null)?null:this.sociOidSoci.clone()));
        copy.setValGlos(this.valGlos);
        copy.setTsolOidTipoCons((PedTipoSolicPaisViewData)((this.tsolOidTipoCons==null)?null:this.tsolOidTipoCons.clone()));
        // The returned copy is equal to this object by equals as long as each nested clone is
        // equal to its source under that type's equals.
        return copy;
    }


    /**
     * @see org.exolab.castor.jdo.Persistent#jdoTransient()
     */
    public void jdoTransient() {
    }

    /**
     * @see org.exolab.castor.jdo.Persistent#jdoStore(boolean)
     */
    public void jdoStore(boolean modified) throws Exception {
    }

    /**
     * @see org.exolab.castor.jdo.Persistent#jdoLoad(short)
     */
    public Class jdoLoad(short accessMode) throws Exception {
        // Returns null and does nothing else when the object is loaded.
        return null;
    }

    /**
     * @see org.exolab.castor.jdo.Persistent#jdoPersistent(Database)
     */
    public void jdoPersistent(Database db){
         // Each non-null reference is replaced, in field order, by the object db.load returns for
         // that reference's id. The class is found by name through Class.forName on every call.
         try{
            // If any load or Class.forName call throws, the fields handled before it are already
            // replaced and the rest keep their old objects.
            if (this.paisOidPais != null)
                 this.paisOidPais = (SegPaisViewData) db.load(Class.forName("es.calteto.belcorp.mso.SegPaisViewData"), this.paisOidPais.getId());

            if (this.tsolOidTipoSoli != null)
                 this.tsolOidTipoSoli = (PedTipoSolicViewData) db.load(Class.forName("es.calteto.belcorp.mso.PedTipoSolicViewData"), this.tsolOidTipoSoli.getId());

             if (this.fopaOidFormPago != null)
                 this.fopaOidFormPago = (BelFormaPagoData) db.load(Class.forName("es.calteto.belcorp.mso.BelFormaPagoData"), this.fopaOidFormPago.getId());

             if (this.cactOidActi != null)
                 this.cactOidActi = (CraActivData) db.load(Class.forName("es.calteto.belcorp.mso.CraActivData"), this.cactOidActi.getId());

             if (this.moneOidMone != null)
                 this.moneOidMone = (SegMonedData) db.load(Class.forName("es.calteto.belcorp.mso.SegMonedData"), this.moneOidMone.getId());

             // The three warehouse-movement fields load the same class, each with its own id, so a
             // missing id in one of them does not affect the others.
             if (this.tmalOidTipoMoviAsig != null)
                 this.tmalOidTipoMoviAsig = (BelTipoMovimAlmacData) db.load(Class.forName("es.calteto.belcorp.mso.BelTipoMovimAlmacData"), this.tmalOidTipoMoviAsig.getId());

             if (this.tmalOidTipoMoviRese != null)
                 this.tmalOidTipoMoviRese = (BelTipoMovimAlmacData) db.load(Class.forName("es.calteto.belcorp.mso.BelTipoMovimAlmacData"), this.tmalOidTipoMoviRese.getId());

             if (this.tmalOidTipoMoviFact != null)
                 this.tmalOidTipoMoviFact = (BelTipoMovimAlmacData) db.load(Class.forName("es.calteto.belcorp.mso.BelTipoMovimAlmacData"), this.tmalOidTipoMoviFact.getId());
             
             if (this.tidoOidTipoDocu != null)
                 this.tidoOidTipoDocu = (FacTipoDocumData) db.load(Class.forName("es.calteto.belcorp.mso.FacTipoDocumData"), this.tidoOidTipoDocu.getId());
             
             if (this.almcOidAlma != null)
                 this.almcOidAlma = (BelAlmacData) db.load(Class.forName("es.calteto.belcorp.mso.BelAlmacData"), this.almcOidAlma.getId());
             
             if (this.sociOidSoci != null)
                 this.sociOidSoci = (SegSocieData) db.load(Class.forName("es.calteto.belcorp.mso.SegSocieData"), this.sociOidSoci.getId());
             
             // The last reference is reloaded as PedTipoSolicPaisViewData, a type that differs
             // from the PedTipoSolicViewData used for tsolOidTipoSoli.
             if (this.tsolOidTipoCons != null)
                 this.tsolOidTipoCons = (PedTipoSolicPaisViewData) db.load(Class.forName("es.calteto.belcorp.mso.PedTipoSolicPaisViewData"), this.tsolOidTipoCons.getId());
        
        }catch(Exception e){
             // The exception is only printed to standard output and the method returns normally,
             // so the caller gets no sign that some references were left without being replaced.
             System.out.println(e.toString());
        }
    }

    /**
     * @see org.exolab.castor.jdo.Persistent#jdoBeforeCreate(Database)
     */
    public void jdoBeforeCreate(Database db) throws Exception {
         // Does the same in-order replacement as jdoPersistent, before the record is created, and
         // stops at the first lookup that fails.
         try{
            // A null reference is skipped and stays null, so an optional link can stay empty at
            // creation time without a lookup.
            if (this.paisOidPais != null)
                 this.paisOidPais = (SegPaisViewData) db.load(Class.forName("es.calteto.belcorp.mso.SegPaisViewData"), this.paisOidPais.getId());

            if (this.tsolOidTipoSoli != null)
                 this.tsolOidTipoSoli = (PedTipoSolicViewData) db.load(Class.forName("es.calteto.belcorp.mso.PedTipoSolicViewData"), this.tsolOidTipoSoli.getId());

             if (this.fopaOidFormPago != null)
                 this.fopaOidFormPago = (BelFormaPagoData) db.load(Class.forName("es.calteto.belcorp.mso.BelFormaPagoData"), this.fopaOidFormPago.getId());

             if (this.cactOidActi != null)
                 this.cactOidActi = (CraActivData) db.load(Class.forName("es.calteto.belcorp.mso.CraActivData"), this.cactOidActi.getId());

             if (this.moneOidMone != null)
                 this.moneOidMone = (SegMonedData) db.load(Class.forName("es.calteto.belcorp.mso.SegMonedData"), this.moneOidMone.getId());

             if (this.tmalOidTipoMoviAsig != null)
                 this.tmalOidTipoMoviAsig = (BelTipoMovimAlmacData) db.load(Class.forName("es.calteto.belcorp.mso.BelTipoMovimAlmacData"), this.tmalOidTipoMoviAsig.getId());

             if (this.tmalOidTipoMoviRese != null)
                 this.tmalOidTipoMoviRese = (BelTipoMovimAlmacData) db.load(Class.forName("es.calteto.belcorp.mso.BelTipoMovimAlmacData"), this.tmalOidTipoMoviRese.getId());

             if (this.tmalOidTipoMoviFact != null)
                 this.tmalOidTipoMoviFact = (BelTipoMovimAlmacData) db.load(Class.forName("es.calteto.belcorp.mso.BelTipoMovimAlmacData"), this.tmalOidTipoMoviFact.getId());
             
             if (this.tidoOidTipoDocu != null)
                 this.tidoOidTipoDocu = (FacTipoDocumData) db.load(Class.forName("es.calteto.belcorp.mso.FacTipoDocumData"), this.tidoOidTipoDocu.getId());
             
             if (this.almcOidAlma != null)
                 this.almcOidAlma = (BelAlmacData) db.load(Class.forName("es.calteto.belcorp.mso.BelAlmacData"), this.almcOidAlma.getId());
             
             if (this.sociOidSoci != null)
                 this.sociOidSoci = (SegSocieData) db.load(Class.forName("es.calteto.belcorp.mso.SegSocieData"), this.sociOidSoci.getId());
             
             // As in jdoPersistent, this reference is loaded last, so an earlier failure leaves it
             // holding the object set before creation.
             if (this.tsolOidTipoCons != null)
                 this.tsolOidTipoCons = (PedTipoSolicPaisViewData) db.load(Class.forName("es.calteto.belcorp.mso.PedTipoSolicPaisViewData"), this.tsolOidTipoCons.getId());
        
        }catch(Exception e){
             // A failed lookup is printed and passed on, so creation does not go on with
             // references that were not replaced.
             System.out.println(e.toString());
             throw e;
        }
    }

    /**
     * @see org.exolab.castor.jdo.Persistent#jdoAfterCreate()
     */
    public void jdoAfterCreate() throws Exception {
    }

    /**
     * @see org.exolab.castor.jdo.Persistent#jdoBeforeRemove()
     */
    public void jdoBeforeRemove() throws Exception {
    }

    /**
     * @see org.exolab.castor.jdo.Persistent#jdoAfterRemove()
     */
    public void jdoAfterRemove() throws Exception {
    }

    /**
     * @see org.exolab.castor.jdo.Persistent#jdoUpdate()
     */
    public void jdoUpdate() throws Exception {
    }
}
