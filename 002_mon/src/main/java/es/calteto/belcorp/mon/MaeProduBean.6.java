package es.calteto.belcorp.mon;
import es.calteto.belcorp.mso.MaeProduData;
import es.calteto.mare.common.exception.MareException;
import es.calteto.mare.common.mgu.manager.Property;
import es.calteto.mare.common.mii.MareMii;
import es.calteto.mare.common.mii.MareTopic;
import es.calteto.mare.common.mii.services.jdbcservice.DBService;
import es.calteto.mare.common.mii.services.jdbcservice.IRecordSet;
import es.calteto.mare.common.mii.services.jdbcservice.RecordSet;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

import javax.ejb.SessionBean;

/**
 * Session bean that builds OQL queries over MaeProduData. Each getOQL returns a Hashtable with the
 * query under "oql" and its bind values under "parameters"; the three-argument forms can also add
 * a user and country access restriction.
 */
public class MaeProduBean implements SessionBean {
    /**
     * Query for a single filter object: select part, then the where part and its parameters from
     * getOQLWhere, then the order by.
     */
    public Hashtable getOQL(MaeProduData oid) {
        StringBuffer oql = new StringBuffer();

        oql.append(getOQLSelect());

        Hashtable hash = getOQLWhere(oid);

        // The where part comes back as text plus a parameter Vector; the Vector is passed on as it
        // is.
        oql.append((String) hash.get("oql"));

        Vector params = (Vector) hash.get("parameters");

        oql.append(getOQLOrderBy());

        Hashtable hashOQL = new Hashtable();

        hashOQL.put("oql", oql.toString());
        hashOQL.put("parameters", params);

        return hashOQL;
    }

    /**
     * Range query: getOQLWhereFromTo builds the conditions and parameters from the from and to
     * objects.
     */
    public Hashtable getOQL(MaeProduData from, MaeProduData to) {
        StringBuffer oql = new StringBuffer();

        oql.append(getOQLSelect());

        Hashtable hash = getOQLWhereFromTo(from, to);

        oql.append((String) hash.get("oql"));

        Vector params = (Vector) hash.get("parameters");

        oql.append(getOQLOrderBy());

        Hashtable hashOQL = new Hashtable();

        hashOQL.put("oql", oql.toString());
        hashOQL.put("parameters", params);

        return hashOQL;
    }

    /**
     * Same as the four-argument form with the access restriction always turned on.
     */
    public Hashtable getOQL(MaeProduData from, MaeProduData to, HashMap pps)
        throws RemoteException, MareException {
        return getOQL(from, to, pps, true);
    }

    /**
     * pps must hold "userID" as a Property and "loidPais" as a Long whenever securityControl is
     * true, because getSecurityClause reads both.
     */
    public Hashtable getOQL(MaeProduData from, MaeProduData to, HashMap pps,
        boolean securityControl) throws RemoteException, MareException {
        StringBuffer oql = new StringBuffer();

        oql.append(getOQLSelect());

        Hashtable hash = getOQLWhereFromTo(from, to, pps);

        oql.append((String) hash.get("oql"));

        Vector params = (Vector) hash.get("parameters");

        // The security clause goes after the where part and before the order by, so it filters
        // rows instead of landing after the ORDER BY text.
        if (securityControl) {
            String security = getSecurityClause(pps);

            // A blank clause adds nothing, so no dangling WHERE or AND is written.
            if (!security.trim().equals("")) {
                // A " WHERE " anywhere in the text built so far, including the select part, makes
                // the clause join with AND; otherwise it opens the WHERE itself.
                if (oql.toString().indexOf(" WHERE ") != -1) {
                    oql.append(" AND ");
                } else {
                    oql.append(" WHERE ");
                }

                oql.append(security);
            }
        }

        // The order by must stay last, after any security text.
        oql.append(getOQLOrderBy());

        Hashtable hashOQL = new Hashtable();

        hashOQL.put("oql", oql.toString());
        hashOQL.put("parameters", params);

        return hashOQL;
    }

    // Builds the access-level restriction, one condition per secured field, joined with AND
    protected String getSecurityClause(HashMap pps) throws RemoteException,
        MareException {
        // Every fixed condition below is always appended, so the result is never empty. Conditions
        // come either from lists bound to the user (VCA_SEG_* by COD_USUA) or from every row of
        // the current country (PAIS_OID_PAIS = loidPais).
        try {
            StringBuffer nivelAcceso = new StringBuffer("");
            // firstTime ensures only the first condition has no leading " AND ". Later conditions
            // are appended with " AND " in front.
            boolean firstTime = true;
            Vector vector = new Vector();

            String topicName = "JDBCService";
            MareTopic serviceTopic = new MareTopic(topicName);
            Object objService = MareMii.getService(serviceTopic);
            DBService dbService = (DBService) objService;

            String sql;

            String stringaux = "";
            vector.clear();
            // A missing "userID" or "loidPais" key, or a value of another type, fails here or in
            // the casts below. The catch at the end turns that into a RemoteException.
            vector.add(((Property) pps.get("userID")).getValue());

            IRecordSet rs = null;

            RecordSet rsPais = new RecordSet();
            rsPais.addColumn(new Long(0));

            Vector v = new Vector();
            rsPais.addRow(v);
            rsPais.setValueAt((Long) pps.get("loidPais"), 0, 0);

            if (firstTime == false) {
                nivelAcceso.append(" AND ");
            } else {
                firstTime = false;
            }

            // Start period: allowed values are all periods of the country.
            nivelAcceso.append(getSingleSecurityClause(((IRecordSet) dbService.executeStaticQuery(
                        "SELECT OID_PERI from CRA_PERIO where PAIS_OID_PAIS = " +
                        ((Long) pps.get("loidPais")).toString())).getColumn(0),
                    "perdOidPeriInic"));

            vector.clear();
            vector.add(((Property) pps.get("userID")).getValue());
            // The user code is bound as a parameter, so access lists depend on the logged-in user.
            sql = "SELECT OID_ACCE from VCA_SEG_ACCES where COD_USUA=?";

            rs = dbService.executePreparedQuery(sql, vector);

            if (firstTime == false) {
                nivelAcceso.append(" AND ");
            } else {
                firstTime = false;
            }

            // The access, channel and brand of the start period are each limited to what the user
            // may see.
            nivelAcceso.append(getSingleSecurityClause(rs.getColumn(0),
                    "perdOidPeriInic.acceOidAcce"));

            vector.clear();
            vector.add(((Property) pps.get("userID")).getValue());
            sql = "SELECT OID_CANA from VCA_SEG_CANAL where COD_USUA=?";

            rs = dbService.executePreparedQuery(sql, vector);

            if (firstTime == false) {
                nivelAcceso.append(" AND ");
            } else {
                firstTime = false;
            }

            nivelAcceso.append(getSingleSecurityClause(rs.getColumn(0),
                    "perdOidPeriInic.canaOidCana"));

            vector.clear();
            vector.add(((Property) pps.get("userID")).getValue());
            sql = "SELECT OID_MARC from VCA_SEG_MARCA where COD_USUA=?";
            rs = dbService.executePreparedQuery(sql, vector);

            if (firstTime == false) {
                nivelAcceso.append(" AND ");
            } else {
                firstTime = false;
            }

            nivelAcceso.append(getSingleSecurityClause(rs.getColumn(0),
                    "perdOidPeriInic.marcOidMarc"));

            vector.clear();
            vector.add(((Property) pps.get("userID")).getValue());

            RecordSet rsunidadMedidaPais = new RecordSet();
            rsunidadMedidaPais.addColumn(new Long(0));

            Vector vUnidMedidaPais = new Vector();
            rsunidadMedidaPais.addRow(vUnidMedidaPais);
            rsunidadMedidaPais.setValueAt((Long) pps.get("loidPais"), 0, 0);

            if (firstTime == false) {
                nivelAcceso.append(" AND ");
            } else {
                firstTime = false;
            }

            // Weight unit: any unit of measure defined for the country.
            nivelAcceso.append(getSingleSecurityClause(((IRecordSet) dbService.executeStaticQuery(
                        "SELECT OID_UNID_MEDI from MAE_UNIDA_MEDID where PAIS_OID_PAIS = " +
                        ((Long) pps.get("loidPais")).toString())).getColumn(0),
                    "unmdOidUnidMediPeso"));

            vector.clear();
            vector.add(((Property) pps.get("userID")).getValue());
            RecordSet rsprogramaFidelizacionPais = new RecordSet();
            rsprogramaFidelizacionPais.addColumn(new Long(0));

            Vector vProgramaFidelizacionPais = new Vector();
            rsprogramaFidelizacionPais.addRow(vProgramaFidelizacionPais);
            rsprogramaFidelizacionPais.setValueAt((Long) pps.get("loidPais"),
                0, 0);

            if (firstTime == false) {
                nivelAcceso.append(" AND ");
            } else {
                firstTime = false;
            }

            nivelAcceso.append(getSingleSecurityClause(((IRecordSet) dbService.executeStaticQuery(
                        "SELECT OID_PROG_FIDE from MAE_PROGR_FIDEL where PAIS_OID_PAIS = " +
                        ((Long) pps.get("loidPais")).toString())).getColumn(0),
                    "prfiOidProgFide"));


            vector.clear();
            vector.add(((Property) pps.get("userID")).getValue());

            RecordSet unidadMedidaPais = new RecordSet();
            unidadMedidaPais.addColumn(new Long(0));

            Vector vunidadMedidaPais = new Vector();
            unidadMedidaPais.addRow(vunidadMedidaPais);
            unidadMedidaPais.setValueAt((Long) pps.get("loidPais"), 0, 0);

            if (firstTime == false) {
                nivelAcceso.append(" AND ");
            } else {
                firstTime = false;
            }

            // Dimension unit uses the same country list as the weight unit.
            nivelAcceso.append(getSingleSecurityClause(((IRecordSet) dbService.executeStaticQuery(
                        "SELECT OID_UNID_MEDI from MAE_UNIDA_MEDID where PAIS_OID_PAIS = " +
                        ((Long) pps.get("loidPais")).toString())).getColumn(0),
                    "unmdOidUnidMediDime"));

            vector.clear();
            vector.add(((Property) pps.get("userID")).getValue());

            RecordSet rsPeriodo = new RecordSet();
            rsPeriodo.addColumn(new Long(0));

            Vector vPeriodo = new Vector();
            rsPeriodo.addRow(vPeriodo);
            rsPeriodo.setValueAt((Long) pps.get("loidPais"), 0, 0);

            if (firstTime == false) {
                nivelAcceso.append(" AND ");
            } else {
                firstTime = false;
            }

            // End period repeats the start period checks: country periods first, then the user's
            // access, channel and brand.
            nivelAcceso.append(getSingleSecurityClause(((IRecordSet) dbService.executeStaticQuery(
                        "SELECT OID_PERI from CRA_PERIO where PAIS_OID_PAIS = " +
                        ((Long) pps.get("loidPais")).toString())).getColumn(0),
                    "perdOidPeriFin"));

            vector.clear();
            vector.add(((Property) pps.get("userID")).getValue());
            sql = "SELECT OID_ACCE from VCA_SEG_ACCES where COD_USUA=?";

            rs = dbService.executePreparedQuery(sql, vector);

            if (firstTime == false) {
                nivelAcceso.append(" AND ");
            } else {
                firstTime = false;
            }

            nivelAcceso.append(getSingleSecurityClause(rs.getColumn(0),
                    "perdOidPeriFin.acceOidAcce"));

            vector.clear();
            vector.add(((Property) pps.get("userID")).getValue());
            sql = "SELECT OID_CANA from VCA_SEG_CANAL where COD_USUA=?";

            rs = dbService.executePreparedQuery(sql, vector);

            if (firstTime == false) {
                nivelAcceso.append(" AND ");
            } else {
                firstTime = false;
            }

            nivelAcceso.append(getSingleSecurityClause(rs.getColumn(0),
                    "perdOidPeriFin.canaOidCana"));

            vector.clear();
            vector.add(((Property) pps.get("userID")).getValue());
            sql = "SELECT OID_MARC from VCA_SEG_MARCA where COD_USUA=?";
            rs = dbService.executePreparedQuery(sql, vector);

            if (firstTime == false) {
                nivelAcceso.append(" AND ");
            } else {
                firstTime = false;
            }

            nivelAcceso.append(getSingleSecurityClause(rs.getColumn(0),
                    "perdOidPeriFin.marcOidMarc"));

            vector.clear();
            vector.add(((Property) pps.get("userID")).getValue());
            RecordSet rsSegmento = new RecordSet();
            rsSegmento.addColumn(new Long(0));

            Vector vSegmento = new Vector();
            rsSegmento.addRow(vSegmento);
            rsSegmento.setValueAt((Long) pps.get("loidPais"), 0, 0);

            if (firstTime == false) {
                nivelAcceso.append(" AND ");
            } else {
                firstTime = false;
            }

            nivelAcceso.append(getSingleSecurityClause(((IRecordSet) dbService.executeStaticQuery(
                        "SELECT OID_NEGO from MAE_NEGOC where PAIS_OID_PAIS = " +
                        ((Long) pps.get("loidPais")).toString())).getColumn(0),
                    "negoOidNego"));

            vector.clear();
            vector.add(((Property) pps.get("userID")).getValue());
            RecordSet rsLineaProducto = new RecordSet();
            rsLineaProducto.addColumn(new Long(0));

            Vector vLineaProducto = new Vector();
            rsLineaProducto.addRow(vLineaProducto);
            rsLineaProducto.setValueAt((Long) pps.get("loidPais"), 0, 0);

            if (firstTime == false) {
                nivelAcceso.append(" AND ");
            } else {
                firstTime = false;
            }

            nivelAcceso.append(getSingleSecurityClause(((IRecordSet) dbService.executeStaticQuery(
                        "SELECT OID_LINE_PROD from MAE_LINEA_PRODU where PAIS_OID_PAIS = " +
                        ((Long) pps.get("loidPais")).toString())).getColumn(0),
                    "liprOidLineProd"));

            vector.clear();
            vector.add(((Property) pps.get("userID")).getValue());
            RecordSet rsGenero = new RecordSet();
            rsGenero.addColumn(new Long(0));

            Vector vGenero = new Vector();
            rsGenero.addRow(vGenero);
            rsGenero.setValueAt((Long) pps.get("loidPais"), 0, 0);

            if (firstTime == false) {
                nivelAcceso.append(" AND ");
            } else {
                firstTime = false;
            }

            nivelAcceso.append(getSingleSecurityClause(((IRecordSet) dbService.executeStaticQuery(
                        "SELECT OID_GENE from MAE_GENER where PAIS_OID_PAIS = " +
                        ((Long) pps.get("loidPais")).toString())).getColumn(0),
                    "geneOidGene"));

            vector.clear();
            vector.add(((Property) pps.get("userID")).getValue());
            RecordSet rsFormaPago = new RecordSet();
            rsFormaPago.addColumn(new Long(0));

            Vector vFormaPago = new Vector();
            rsFormaPago.addRow(vFormaPago);
            rsFormaPago.setValueAt((Long) pps.get("loidPais"), 0, 0);

            if (firstTime == false) {
                nivelAcceso.append(" AND ");
            } else {
                firstTime = false;
            }

            nivelAcceso.append(getSingleSecurityClause(((IRecordSet) dbService.executeStaticQuery(
                        "SELECT OID_FORM_PAGO from BEL_FORMA_PAGO where PAIS_OID_PAIS = " +
                        ((Long) pps.get("loidPais")).toString())).getColumn(0),
                    "fopaOidFormPago"));

            vector.clear();
            vector.add(((Property) pps.get("userID")).getValue());
            RecordSet rsUnidadNegocio = new RecordSet();
            rsUnidadNegocio.addColumn(new Long(0));

            Vector vUnidadNegocio = new Vector();
            rsUnidadNegocio.addRow(vUnidadNegocio);
            rsUnidadNegocio.setValueAt((Long) pps.get("loidPais"), 0, 0);

            if (firstTime == false) {
                nivelAcceso.append(" AND ");
            } else {
                firstTime = false;
            }

            nivelAcceso.append(getSingleSecurityClause(((IRecordSet) dbService.executeStaticQuery(
                        "SELECT OID_UNID_NEGO from MAE_UNIDA_NEGOC where PAIS_OID_PAIS = " +
                        ((Long) pps.get("loidPais")).toString())).getColumn(0),
                    "unegOidUnidNego"));

            vector.clear();
            vector.add(((Property) pps.get("userID")).getValue());

            // The country restriction uses only the current country
            RecordSet rsPaisMaeProdu = new RecordSet();
            rsPaisMaeProdu.addColumn(new Long(0));

            Vector vPaisMaeProdu = new Vector();
            rsPaisMaeProdu.addRow(vPaisMaeProdu);
            rsPaisMaeProdu.setValueAt((Long) pps.get("loidPais"), 0, 0);

            if (firstTime == false) {
                nivelAcceso.append(" AND ");
            } else {
                firstTime = false;
            }

            // The list has exactly one value, loidPais, so this gives "o.paisOidPais IN LIST
            // (loidPais )" or an undefined country.
            nivelAcceso.append(getSingleSecurityClause(rsPaisMaeProdu.getColumn(0),
                    "paisOidPais"));

            vector.clear();
            vector.add(((Property) pps.get("userID")).getValue());
            RecordSet rsSupergenero = new RecordSet();
            rsSupergenero.addColumn(new Long(0));

            Vector vSupergenero = new Vector();
            rsSupergenero.addRow(vSupergenero);
            rsSupergenero.setValueAt((Long) pps.get("loidPais"), 0, 0);

            if (firstTime == false) {
                nivelAcceso.append(" AND ");
            } else {
                firstTime = false;
            }

            nivelAcceso.append(getSingleSecurityClause(((IRecordSet) dbService.executeStaticQuery(
                        "SELECT OID_SUPE_GENE from MAE_SUPER_GENER where PAIS_OID_PAIS = " +
                        ((Long) pps.get("loidPais")).toString())).getColumn(0),
                    "sgenOidSupeGene"));

            vector.clear();
            vector.add(((Property) pps.get("userID")).getValue());
            RecordSet rsEstProd = new RecordSet();
            rsEstProd.addColumn(new Long(0));

            Vector vEstProd = new Vector();
            rsEstProd.addRow(vEstProd);
            rsEstProd.setValueAt((Long) pps.get("loidPais"), 0, 0);

            if (firstTime == false) {
                nivelAcceso.append(" AND ");
            } else {
                firstTime = false;
            }

            nivelAcceso.append(getSingleSecurityClause(((IRecordSet) dbService.executeStaticQuery(
                        "SELECT OID_ESTA_PROD from MAE_ESTAT_PRODU where PAIS_OID_PAIS = " +
                        ((Long) pps.get("loidPais")).toString())).getColumn(0),
                    "meudOidEstaProd"));

            vector.clear();
            vector.add(((Property) pps.get("userID")).getValue());
            RecordSet rsUnidadMedid = new RecordSet();
            rsUnidadMedid.addColumn(new Long(0));

            Vector vUnidadMedid = new Vector();
            rsUnidadMedid.addRow(vUnidadMedid);
            rsUnidadMedid.setValueAt((Long) pps.get("loidPais"), 0, 0);

            if (firstTime == false) {
                nivelAcceso.append(" AND ");
            } else {
                firstTime = false;
            }

            // The plain unit of measure field uses the same country list as the weight and
            // dimension units.
            nivelAcceso.append(getSingleSecurityClause(((IRecordSet) dbService.executeStaticQuery(
                        "SELECT OID_UNID_MEDI from MAE_UNIDA_MEDID where PAIS_OID_PAIS = " +
                        ((Long) pps.get("loidPais")).toString())).getColumn(0),
                    "unmdOidUnidMedi"));

            // Conditions are joined in a fixed order. The where text does not depend on it, but it
            // must keep the same count of " AND " separators as there are conditions minus one.
            return nivelAcceso.toString();
        } catch (MareException me) {
            throw me;
        } catch (Exception e) {
            throw new RemoteException(e.getMessage(), e);
        }
    }

    /**
     * Turns a list of allowed ids into one OQL condition on o.field. A row passes if its value is
     * in the list or the field is undefined.
     */
    protected String getSingleSecurityClause(Vector nivelAccesoVector, String field) {
        // An empty list gives no IN LIST, since "IN LIST ( )" has no values to test.
        if (nivelAccesoVector.size() != 0) {
            String nivelAccesoList = "";
            Iterator iterator = nivelAccesoVector.iterator();

            // Each element must be a Number, otherwise a ClassCastException is thrown. The ", "
            // separator goes only between items, never after the last one.
            for (; iterator.hasNext();) {
                nivelAccesoList = nivelAccesoList +
                    ((Number) iterator.next()).intValue();

                if (iterator.hasNext()) {
                    nivelAccesoList = nivelAccesoList + ", ";
                }
            }

            // Example: ids [3, 7] with field "negoOidNego" give "( o.negoOidNego IN LIST (3, 7 )
            // or is_undefined (o.negoOidNego) )".
            return "( o." + field + " IN LIST (" + nivelAccesoList +
                " ) or is_undefined (o." + field + ") )";
        } else {
            // With no allowed ids, only rows where the field is undefined pass.
            return " is_undefined(" + field + ")";
        }
    }
}
