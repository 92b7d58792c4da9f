package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.BelFormaPagoData;
import es.calteto.belcorp.mso.CraPerioData;
import es.calteto.belcorp.mso.MaeEstatProduData;
import es.calteto.belcorp.mso.MaeGenerData;
import es.calteto.belcorp.mso.MaeLineaProduData;
import es.calteto.belcorp.mso.MaeNegocData;
import es.calteto.belcorp.mso.MaeProduData;
import es.calteto.belcorp.mso.MaeProgrFidelData;
import es.calteto.belcorp.mso.MaeSuperGenerData;
import es.calteto.belcorp.mso.MaeUnidaMedidData;
import es.calteto.belcorp.mso.MaeUnidaNegocData;
import es.calteto.belcorp.mso.SegMarcaProduData;
import es.calteto.belcorp.mso.SegPaisViewData;
import es.calteto.mare.common.exception.MareException;
import es.calteto.utils.EJBUtils;
import es.calteto.utils.JDOUtils;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.exolab.castor.jdo.Database;

/**
 * Stateless session bean that reads MaeProduData rows and swaps each non-null reference for the
 * full record fetched from that entity's own bean. It keeps no state between calls.
 */
public class MaeProduBean implements SessionBean
{
  /**
	 * M&eacute;todo para consultar MaeProducto
	 * @param entrada entrada deseada.
	 * @param maeProduOut criterios de b&uacute;squeda.
	 * @param criterios criterios de ordenaci&oacute;n.
	 * @param primeraFila primera fila que entra en la consulta.
	 * @param ultimaFila &uacute;ltima fila que entra en la consulta.
	 * @param distinct si la consulta es distinct.
	 * @return Vector con los resultados de la consulta.
	 * @throws RemoteException Ante alg&uacute;n error t&eacute;cnico
	 * @throws MareException Ante alg&uacute;n error de negocio
	 */
  public Vector query(MaeProduData entrada, MaeProduData maeProduOut, HashMap criterios, int primeraFila, int ultimaFila, boolean distinct) throws RemoteException, MareException
  {
        Database db = null;
        try {
            db = JDOUtils.getDatabase();

            // The lookup table holds the query text under "oql" and its bind values under
            // "parameters"; both keys must be present or the casts below get null.
            Hashtable look = getOQL(entrada, maeProduOut, criterios, distinct);
            String oql = (String)look.get("oql");
            Vector parametros = (Vector)look.get("parameters");

            // criterios serves as the ordering here and is also passed to every related lookup
            // below. primeraFila and ultimaFila bound the rows returned.
            Vector result = JDOUtils.query(db, oql, parametros, criterios, primeraFila, ultimaFila);
            Vector resultado = new Vector();

            // Each row gets its related master records resolved through their beans
            for(int i=0;i<result.size();i++) {
                MaeProduData laVelocidad = (MaeProduData)result.elementAt(i);
                ((GenDetaSiccWithDefault) EJBUtils.getEJB("GenDetaSiccWithDefaultBean")).remove();

                // Each key is read from laVelocidad and each resolved record is set on
                // lavelocidadIn, so filling one reference never changes the key read for another.
                MaeProduData lavelocidadIn = (MaeProduData)laVelocidad.clone();

                if(laVelocidad.getPaisOidPais() != null) {
                    SegPaisView laentidadEJB = (SegPaisView) EJBUtils.getEJB("SegPaisViewBean");

                    // The reference is passed both as the sample and as the filter. Only the first
                    // match is used.
                    Vector pais = laentidadEJB.query(laVelocidad.getPaisOidPais(), laVelocidad.getPaisOidPais(),criterios, new Boolean(distinct));
                    // The bean is released before its result is read, so no related bean outlives
                    // a single lookup.
                    laentidadEJB.remove();
                    // With no match, the copy keeps the reference it had when it was cloned.
                    if(pais.size() > 0)
                        lavelocidadIn.setPaisOidPais((SegPaisViewData)pais.elementAt(0));
                }

                if(laVelocidad.getGeneOidGene() != null) {
                    MaeGener laentidadEJB = (MaeGener) EJBUtils.getEJB("MaeGenerBean");

                    Vector gene = laentidadEJB.query(laVelocidad.getGeneOidGene(), laVelocidad.getGeneOidGene(),criterios, new Boolean(distinct));
                    laentidadEJB.remove();
                    if(gene.size() > 0)
                        lavelocidadIn.setGeneOidGene((MaeGenerData)gene.elementAt(0));
                }

                if(laVelocidad.getSgenOidSupeGene() != null) {
                    MaeSuperGener laentidadEJB = (MaeSuperGener) EJBUtils.getEJB("MaeSuperGenerBean");

                    Vector sgen = laentidadEJB.query(laVelocidad.getSgenOidSupeGene(), laVelocidad.getSgenOidSupeGene(),criterios, new Boolean(distinct));
                    laentidadEJB.remove();
                    if(sgen.size() > 0)
                        lavelocidadIn.setSgenOidSupeGene((MaeSuperGenerData)sgen.elementAt(0));
                }

                if(laVelocidad.getUnmdOidUnidMedi() != null) {
                    MaeUnidaMedid laentidadEJB = (MaeUnidaMedid) EJBUtils.getEJB("MaeUnidaMedidBean");

                    Vector unmd = laentidadEJB.query(laVelocidad.getUnmdOidUnidMedi(), laVelocidad.getUnmdOidUnidMedi(),criterios, new Boolean(distinct));
                    laentidadEJB.remove();
                    if(unmd.size() > 0)
                        lavelocidadIn.setUnmdOidUnidMedi((MaeUnidaMedidData)unmd.elementAt(0));
                }

                // The same MaeUnidaMedid bean also resolves the weight and dimension units. Each
                // of the three references gets its own lookup, even when they share a value.
                if(laVelocidad.getUnmdOidUnidMediPeso() != null) {
                    MaeUnidaMedid laentidadEJB = (MaeUnidaMedid) EJBUtils.getEJB("MaeUnidaMedidBean");

                    Vector unmd = laentidadEJB.query(laVelocidad.getUnmdOidUnidMediPeso(), laVelocidad.getUnmdOidUnidMediPeso(),criterios, new Boolean(distinct));
                    laentidadEJB.remove();
                    if(unmd.size() > 0)
                        lavelocidadIn.setUnmdOidUnidMediPeso((MaeUnidaMedidData)unmd.elementAt(0));
                }

                if(laVelocidad.getUnmdOidUnidMediDime() != null) {
                    MaeUnidaMedid laentidadEJB = (MaeUnidaMedid) EJBUtils.getEJB("MaeUnidaMedidBean");

                    Vector unmd = laentidadEJB.query(laVelocidad.getUnmdOidUnidMediDime(), laVelocidad.getUnmdOidUnidMediDime(),criterios, new Boolean(distinct));
                    laentidadEJB.remove();
                    if(unmd.size() > 0)
                        lavelocidadIn.setUnmdOidUnidMediDime((MaeUnidaMedidData)unmd.elementAt(0));
                }

                if(laVelocidad.getNegoOidNego() != null) {
                    MaeNegoc laentidadEJB = (MaeNegoc) EJBUtils.getEJB("MaeNegocBean");

                    Vector nego = laentidadEJB.query(laVelocidad.getNegoOidNego(), laVelocidad.getNegoOidNego(),criterios, new Boolean(distinct));
                    laentidadEJB.remove();
                    if(nego.size() > 0)
                        lavelocidadIn.setNegoOidNego((MaeNegocData)nego.elementAt(0));
                }

                if(laVelocidad.getMeudOidEstaProd() != null) {
                    MaeEstatProdu laentidadEJB = (MaeEstatProdu) EJBUtils.getEJB("MaeEstatProduBean");

                    Vector meud = laentidadEJB.query(laVelocidad.getMeudOidEstaProd(), laVelocidad.getMeudOidEstaProd(),criterios, new Boolean(distinct));
                    laentidadEJB.remove();
                    if(meud.size() > 0)
                        lavelocidadIn.setMeudOidEstaProd((MaeEstatProduData)meud.elementAt(0));
                }

                if(laVelocidad.getLiprOidLineProd() != null) {
                    MaeLineaProdu laentidadEJB = (MaeLineaProdu) EJBUtils.getEJB("MaeLineaProduBean");

                    Vector lipr = laentidadEJB.query(laVelocidad.getLiprOidLineProd(), laVelocidad.getLiprOidLineProd(),criterios, new Boolean(distinct));
                    laentidadEJB.remove();
                    if(lipr.size() > 0)
                        lavelocidadIn.setLiprOidLineProd((MaeLineaProduData)lipr.elementAt(0));
                }

                if(laVelocidad.getUnegOidUnidNego() != null) {
                    MaeUnidaNegoc laentidadEJB = (MaeUnidaNegoc) EJBUtils.getEJB("MaeUnidaNegocBean");

                    Vector uneg = laentidadEJB.query(laVelocidad.getUnegOidUnidNego(), laVelocidad.getUnegOidUnidNego(),criterios, new Boolean(distinct));
                    laentidadEJB.remove();
                    if(uneg.size() > 0)
                        lavelocidadIn.setUnegOidUnidNego((MaeUnidaNegocData)uneg.elementAt(0));
                }

                if(laVelocidad.getPerdOidPeriInic() != null) {
                    CraPerio laentidadEJB = (CraPerio) EJBUtils.getEJB("CraPerioBean");

                    Vector perd = laentidadEJB.query(laVelocidad.getPerdOidPeriInic(), laVelocidad.getPerdOidPeriInic(),criterios, new Boolean(distinct));
                    laentidadEJB.remove();
                    if(perd.size() > 0)
                        lavelocidadIn.setPerdOidPeriInic((CraPerioData)perd.elementAt(0));
                }

                // Start and end periods are looked up separately through CraPerio, even when both
                // point to the same period.
                if(laVelocidad.getPerdOidPeriFin() != null) {
                    CraPerio laentidadEJB = (CraPerio) EJBUtils.getEJB("CraPerioBean");

                    Vector perd = laentidadEJB.query(laVelocidad.getPerdOidPeriFin(), laVelocidad.getPerdOidPeriFin(),criterios, new Boolean(distinct));
                    laentidadEJB.remove();
                    if(perd.size() > 0)
                        lavelocidadIn.setPerdOidPeriFin((CraPerioData)perd.elementAt(0));
                }

                if(laVelocidad.getFopaOidFormPago() != null) {
                    BelFormaPago laentidadEJB = (BelFormaPago) EJBUtils.getEJB("BelFormaPagoBean");

                    Vector fopa = laentidadEJB.query(laVelocidad.getFopaOidFormPago(), laVelocidad.getFopaOidFormPago(),criterios, new Boolean(distinct));
                    laentidadEJB.remove();
                    if(fopa.size() > 0)
                        lavelocidadIn.setFopaOidFormPago((BelFormaPagoData)fopa.elementAt(0));
                }

                if(laVelocidad.getMaprOidMarcProd() != null) {
                    SegMarcaProdu laentidadEJB = (SegMarcaProdu) EJBUtils.getEJB("SegMarcaProduBean");

                    Vector mapr = laentidadEJB.query(laVelocidad.getMaprOidMarcProd(), laVelocidad.getMaprOidMarcProd(),criterios, new Boolean(distinct));
                    laentidadEJB.remove();
                    if(mapr.size() > 0)
                        lavelocidadIn.setMaprOidMarcProd((SegMarcaProduData)mapr.elementAt(0));
                }

                if(laVelocidad.getPrfiOidProgFide() != null) {
                    MaeProgrFidel laentidadEJB = (MaeProgrFidel) EJBUtils.getEJB("MaeProgrFidelBean");

                    Vector prfi = laentidadEJB.query(laVelocidad.getPrfiOidProgFide(), laVelocidad.getPrfiOidProgFide(),criterios, new Boolean(distinct));
                    laentidadEJB.remove();
                    if(prfi.size() > 0)
                        lavelocidadIn.setPrfiOidProgFide((MaeProgrFidelData)prfi.elementAt(0));
                }

                resultado.add(lavelocidadIn);
            }
            return resultado;
        }catch (MareException ex) {
             throw ex;
        }catch(Exception ex) {
            throw  new RemoteException(this.getClass().getName(), ex);
        }finally {
            // A failure while closing throws from the finally block. That replaces any pending
            // exception or return value from the try, so a successful query can still end in a
            // RemoteException.
            try {
                if (db != null)
                     db.close();
            }catch (Exception e) {
                throw  new RemoteException(this.getClass().getName(), e);
            }
        }
    }

    public Vector query(MaeProduData entrada, MaeProduData maeProduOut, HashMap criterios, Integer primeraFila, Integer ultimaFila) throws RemoteException, MareException  {
        // A missing first row becomes 1 and a missing last row becomes Integer.MAX_VALUE, so
        // leaving out both asks for every row.
        if ( primeraFila == null )
             primeraFila = new Integer(1);
        if  ( ultimaFila == null)
             ultimaFila = new Integer(Integer.MAX_VALUE);
        return query(entrada, maeProduOut, criterios, primeraFila.intValue(), ultimaFila.intValue());

    }

    public Vector query(MaeProduData entrada, MaeProduData maeProduOut, HashMap criterios, Integer primeraFila, Integer ultimaFila, Boolean distinct) throws RemoteException, MareException  {
        // Same defaults as the overload above.
        if ( primeraFila == null )
             primeraFila = new Integer(1);
        if  ( ultimaFila == null)
             ultimaFila = new Integer(Integer.MAX_VALUE);
        // A null distinct is treated as true.
        return query(entrada, maeProduOut, criterios, primeraFila.intValue(), ultimaFila.intValue(), (distinct == null) ? true : distinct.booleanValue());

    }

	/**
	 * Lifecycle callbacks do nothing because the bean keeps no fields; the database is opened and
	 * closed inside each query.
	 */
	public void ejbActivate() throws RemoteException{}

    public void ejbCreate() throws RemoteException{}

    public void ejbPassivate() throws RemoteException{}

    public void ejbRemove() throws RemoteException{}

    public void setSessionContext(SessionContext sessionContext) throws RemoteException{}

    /**
     * Selects whole MaeProduData objects under the alias o, with no WHERE clause of its own.
     */
    public String getOQLSelect() {
        StringBuffer sb = new StringBuffer();
        sb.append(" SELECT o ");
        sb.append(" FROM   es.calteto.belcorp.mso.MaeProduData o ");
        return sb.toString();
    }

    /**
     * Always returns an empty string, so no ORDER BY text is added from here.
     */
    public String getOQLOrderBy() {
        StringBuffer sb = new StringBuffer();
        return sb.toString();
    }
}
