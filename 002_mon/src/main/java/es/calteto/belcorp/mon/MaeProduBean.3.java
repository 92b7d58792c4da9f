package es.calteto.belcorp.mon;
import es.calteto.belcorp.mso.MaeProduData;
import java.util.Hashtable;
import java.util.Vector;

import javax.ejb.SessionBean;

public class MaeProduBean implements SessionBean {

    /*
     * Builds a query condition with positional parameters from the filled fields of a
     * MaeProduData object, and returns the condition together with its parameter list.
     */
    public java.util.Hashtable getOQLWhere(MaeProduData data) {
        // The condition begins with a space so it can be appended straight after the rest of a
        // query. Every condition refers to the alias o, so the query it is appended to has to
        // define that alias.
        StringBuffer query = new StringBuffer();
        Vector parameters = new Vector();
		// The first condition added sets this flag, so that condition starts with WHERE and every
		// later one starts with AND. For example, with only paisOidPais and codSap filled, the
		// condition is " WHERE o.paisOidPais=$1 AND o.codSap LIKE $2", and parameters holds the
		// pais value and then the codSap value.
		boolean addedParameters = false;
		// Placeholders are numbered from 1, not 0, and each block uses the current value and then
		// increments it. The count after the last block is one more than the number of parameters.
		int parameterIndex = 1;


        // data must not be null, because this first getter call would throw NullPointerException.
        // Non-text fields are compared with =, and only null skips them. A zero or false value
        // still adds a condition.
        if (data.getId() != null) {
            query.append(addedParameters ? " AND " : " WHERE ");
            addedParameters = true;
            // Placeholder numbers follow the order the blocks run, so the nth placeholder in the
            // condition always matches the nth element of parameters. Blocks can be reordered only
            // if each append and its add stay together. A placeholder without its parameter, or
            // the reverse, shifts every later binding.
            query.append("o.id=$" + parameterIndex++);
            parameters.add(data.getId());
        }


        if (data.getPaisOidPais() != null) {
            query.append(addedParameters ? " AND " : " WHERE ");
            addedParameters = true;
            query.append("o.paisOidPais=$" + parameterIndex++);
            parameters.add(data.getPaisOidPais());
        }


        // Text fields are matched with LIKE, and the value is bound exactly as given, so any
        // wildcard must already be in it. Without one, the test acts as an exact match. An empty
        // string is treated like null and adds no condition, so "" cannot be used to search for
        // blank values.
        if ((data.getCodSap() != null) && (!data.getCodSap().equals("")) ) {
            query.append(addedParameters ? " AND " : " WHERE ");
            addedParameters = true;
            query.append("o.codSap LIKE $" + parameterIndex++);
            parameters.add(data.getCodSap());
        }


        if ((data.getCodiAnti() != null) && (!data.getCodiAnti().equals("")) ) {
            query.append(addedParameters ? " AND " : " WHERE ");
            addedParameters = true;
            query.append("o.codiAnti LIKE $" + parameterIndex++);
            parameters.add(data.getCodiAnti());
        }


        if ((data.getDesCort() != null) && (!data.getDesCort().equals("")) ) {
            query.append(addedParameters ? " AND " : " WHERE ");
            addedParameters = true;
            query.append("o.desCort LIKE $" + parameterIndex++);
            parameters.add(data.getDesCort());
        }


        if ((data.getValJera1() != null) && (!data.getValJera1().equals("")) ) {
            query.append(addedParameters ? " AND " : " WHERE ");
            addedParameters = true;
            query.append("o.valJera1 LIKE $" + parameterIndex++);
            parameters.add(data.getValJera1());
        }


        if ((data.getValJera2() != null) && (!data.getValJera2().equals("")) ) {
            query.append(addedParameters ? " AND " : " WHERE ");
            addedParameters = true;
            query.append("o.valJera2 LIKE $" + parameterIndex++);
            parameters.add(data.getValJera2());
        }


        if ((data.getValJera3() != null) && (!data.getValJera3().equals("")) ) {
            query.append(addedParameters ? " AND " : " WHERE ");
            addedParameters = true;
            query.append("o.valJera3 LIKE $" + parameterIndex++);
            parameters.add(data.getValJera3());
        }


        if ((data.getValAtri1() != null) && (!data.getValAtri1().equals("")) ) {
            query.append(addedParameters ? " AND " : " WHERE ");
            addedParameters = true;
            query.append("o.valAtri1 LIKE $" + parameterIndex++);
            parameters.add(data.getValAtri1());
        }


        if ((data.getValAtri2() != null) && (!data.getValAtri2().equals("")) ) {
            query.append(addedParameters ? " AND " : " WHERE ");
            addedParameters = true;
            query.append("o.valAtri2 LIKE $" + parameterIndex++);
            parameters.add(data.getValAtri2());
        }


        if ((data.getValAtri3() != null) && (!data.getValAtri3().equals("")) ) {
            query.append(addedParameters ? " AND " : " WHERE ");
            addedParameters = true;
            query.append("o.valAtri3 LIKE $" + parameterIndex++);
            parameters.add(data.getValAtri3());
        }


        // Dimension, weight, volume and price fields also use exact equality, not ranges. A search
        // for a value only matches rows holding that exact value.
        if (data.getValDimeAlto() != null) {
            query.append(addedParameters ? " AND " : " WHERE ");
            addedParameters = true;
            query.append("o.valDimeAlto=$" + parameterIndex++);
            parameters.add(data.getValDimeAlto());
        }


        if (data.getValDimeLarg() != null) {
            query.append(addedParameters ? " AND " : " WHERE ");
            addedParameters = true;
            query.append("o.valDimeLarg=$" + parameterIndex++);
            parameters.add(data.getValDimeLarg());
        }


        if (data.getValDimeAnch() != null) {
            query.append(addedParameters ? " AND " : " WHERE ");
            addedParameters = true;
            query.append("o.valDimeAnch=$" + parameterIndex++);
            parameters.add(data.getValDimeAnch());
        }


        if (data.getValPeso() != null) {
            query.append(addedParameters ? " AND " : " WHERE ");
            addedParameters = true;
            query.append("o.valPeso=$" + parameterIndex++);
            parameters.add(data.getValPeso());
        }


        if (data.getValVolu() != null) {
            query.append(addedParameters ? " AND " : " WHERE ");
            addedParameters = true;
            query.append("o.valVolu=$" + parameterIndex++);
            parameters.add(data.getValVolu());
        }


        if (data.getValCostEstd() != null) {
            query.append(addedParameters ? " AND " : " WHERE ");
            addedParameters = true;
            query.append("o.valCostEstd=$" + parameterIndex++);
            parameters.add(data.getValCostEstd());
        }


        if (data.getValPrecPosi() != null) {
            query.append(addedParameters ? " AND " : " WHERE ");
            addedParameters = true;
            query.append("o.valPrecPosi=$" + parameterIndex++);
            parameters.add(data.getValPrecPosi());
        }


        if (data.getValPrecCata() != null) {
            query.append(addedParameters ? " AND " : " WHERE ");
            addedParameters = true;
            query.append("o.valPrecCata=$" + parameterIndex++);
            parameters.add(data.getValPrecCata());
        }


        if (data.getValPrecCont() != null) {
            query.append(addedParameters ? " AND " : " WHERE ");
            addedParameters = true;
            query.append("o.valPrecCont=$" + parameterIndex++);
            parameters.add(data.getValPrecCont());
        }


        if (data.getNumUnidDentPedi() != null) {
            query.append(addedParameters ? " AND " : " WHERE ");
            addedParameters = true;
            query.append("o.numUnidDentPedi=$" + parameterIndex++);
            parameters.add(data.getNumUnidDentPedi());
        }


        if (data.getNumUnidCaja() != null) {
            query.append(addedParameters ? " AND " : " WHERE ");
            addedParameters = true;
            query.append("o.numUnidCaja=$" + parameterIndex++);
            parameters.add(data.getNumUnidCaja());
        }


        if ((data.getCodImpu() != null) && (!data.getCodImpu().equals("")) ) {
            query.append(addedParameters ? " AND " : " WHERE ");
            addedParameters = true;
            query.append("o.codImpu LIKE $" + parameterIndex++);
            parameters.add(data.getCodImpu());
        }


        if (data.getPctUnid() != null) {
            query.append(addedParameters ? " AND " : " WHERE ");
            addedParameters = true;
            query.append("o.pctUnid=$" + parameterIndex++);
            parameters.add(data.getPctUnid());
        }


        if (data.getGeneOidGene() != null) {
            query.append(addedParameters ? " AND " : " WHERE ");
            addedParameters = true;
            query.append("o.geneOidGene=$" + parameterIndex++);
            parameters.add(data.getGeneOidGene());
        }


        if (data.getSgenOidSupeGene() != null) {
            query.append(addedParameters ? " AND " : " WHERE ");
            addedParameters = true;
            query.append("o.sgenOidSupeGene=$" + parameterIndex++);
            parameters.add(data.getSgenOidSupeGene());
        }


        if (data.getUnmdOidUnidMedi() != null) {
            query.append(addedParameters ? " AND " : " WHERE ");
            addedParameters = true;
            query.append("o.unmdOidUnidMedi=$" + parameterIndex++);
            parameters.add(data.getUnmdOidUnidMedi());
        }


        if (data.getUnmdOidUnidMediPeso() != null) {
            query.append(addedParameters ? " AND " : " WHERE ");
            addedParameters = true;
            query.append("o.unmdOidUnidMediPeso=$" + parameterIndex++);
            parameters.add(data.getUnmdOidUnidMediPeso());
        }


        if (data.getUnmdOidUnidMediDime() != null) {
            query.append(addedParameters ? " AND " : " WHERE ");
            addedParameters = true;
            query.append("o.unmdOidUnidMediDime=$" + parameterIndex++);
            parameters.add(data.getUnmdOidUnidMediDime());
        }


        if (data.getNegoOidNego() != null) {
            query.append(addedParameters ? " AND " : " WHERE ");
            addedParameters = true;
            query.append("o.negoOidNego=$" + parameterIndex++);
            parameters.add(data.getNegoOidNego());
        }


        if (data.getMeudOidEstaProd() != null) {
            query.append(addedParameters ? " AND " : " WHERE ");
            addedParameters = true;
            query.append("o.meudOidEstaProd=$" + parameterIndex++);
            parameters.add(data.getMeudOidEstaProd());
        }


        if (data.getLiprOidLineProd() != null) {
            query.append(addedParameters ? " AND " : " WHERE ");
            addedParameters = true;
            query.append("o.liprOidLineProd=$" + parameterIndex++);
            parameters.add(data.getLiprOidLineProd());
        }


        if (data.getUnegOidUnidNego() != null) {
            query.append(addedParameters ? " AND " : " WHERE ");
            addedParameters = true;
            query.append("o.unegOidUnidNego=$" + parameterIndex++);
            parameters.add(data.getUnegOidUnidNego());
        }


        if (data.getPerdOidPeriInic() != null) {
            query.append(addedParameters ? " AND " : " WHERE ");
            addedParameters = true;
            query.append("o.perdOidPeriInic=$" + parameterIndex++);
            parameters.add(data.getPerdOidPeriInic());
        }


        if (data.getPerdOidPeriFin() != null) {
            query.append(addedParameters ? " AND " : " WHERE ");
            addedParameters = true;
            query.append("o.perdOidPeriFin=$" + parameterIndex++);
            parameters.add(data.getPerdOidPeriFin());
        }


        if (data.getIndLote() != null) {
            query.append(addedParameters ? " AND " : " WHERE ");
            addedParameters = true;
            query.append("o.indLote=$" + parameterIndex++);
            parameters.add(data.getIndLote());
        }


        if (data.getIndProdServ() != null) {
            query.append(addedParameters ? " AND " : " WHERE ");
            addedParameters = true;
            query.append("o.indProdServ=$" + parameterIndex++);
            parameters.add(data.getIndProdServ());
        }


        if ((data.getCodIndSitu() != null) && (!data.getCodIndSitu().equals("")) ) {
            query.append(addedParameters ? " AND " : " WHERE ");
            addedParameters = true;
            query.append("o.codIndSitu LIKE $" + parameterIndex++);
            parameters.add(data.getCodIndSitu());
        }


        if ((data.getCodIndDentCaja() != null) && (!data.getCodIndDentCaja().equals("")) ) {
            query.append(addedParameters ? " AND " : " WHERE ");
            addedParameters = true;
            query.append("o.codIndDentCaja LIKE $" + parameterIndex++);
            parameters.add(data.getCodIndDentCaja());
        }


        if (data.getIndKit() != null) {
            query.append(addedParameters ? " AND " : " WHERE ");
            addedParameters = true;
            query.append("o.indKit=$" + parameterIndex++);
            parameters.add(data.getIndKit());
        }


        // Like the other identifier fields, this is compared with = and skipped only when null.
        // Filling it narrows the result to that single value.
        if (data.getFopaOidFormPago() != null) {
            query.append(addedParameters ? " AND " : " WHERE ");
            addedParameters = true;
            query.append("o.fopaOidFormPago=$" + parameterIndex++);
            parameters.add(data.getFopaOidFormPago());
        }


        if (data.getMaprOidMarcProd() != null) {
            query.append(addedParameters ? " AND " : " WHERE ");
            addedParameters = true;
            query.append("o.maprOidMarcProd=$" + parameterIndex++);
            parameters.add(data.getMaprOidMarcProd());
        }


        // This follows the same LIKE rule as the other text fields, so a wildcard has to be
        // included in the value to get a partial match.
        if ((data.getValGrupArti() != null) && (!data.getValGrupArti().equals("")) ) {
            query.append(addedParameters ? " AND " : " WHERE ");
            addedParameters = true;
            query.append("o.valGrupArti LIKE $" + parameterIndex++);
            parameters.add(data.getValGrupArti());
        }


        if ((data.getCodUnicVent() != null) && (!data.getCodUnicVent().equals("")) ) {
            query.append(addedParameters ? " AND " : " WHERE ");
            addedParameters = true;
            query.append("o.codUnicVent LIKE $" + parameterIndex++);
            parameters.add(data.getCodUnicVent());
        }


        if (data.getPrfiOidProgFide() != null) {
            query.append(addedParameters ? " AND " : " WHERE ");
            addedParameters = true;
            query.append("o.prfiOidProgFide=$" + parameterIndex++);
            parameters.add(data.getPrfiOidProgFide());
        }


        // Callers read back the keys "oql" and "parameters". When no field is filled, oql is an
        // empty string and parameters is an empty Vector, so the query is not filtered at all.
        Hashtable resultado = new Hashtable();
        resultado.put("oql", query.toString());
        resultado.put("parameters",parameters);
        return resultado;
    }
}
