package es.calteto.belcorp.mon;
import es.calteto.belcorp.mso.MaeProduData;
import java.util.Hashtable;
import java.util.Vector;

import javax.ejb.SessionBean;

/**
 * Session bean whose method below turns two MaeProduData objects, a lower and an upper bound, into
 * an OQL WHERE clause with positional parameters. Every block in that method follows one of two
 * rules, picked by field type: equality or range for non-text fields, LIKE for text fields.
 */
public class MaeProduBean implements SessionBean {

    /**
     * Devuelve la clausula OQL que filtra los productos usando como criterio
     * de filtrado desde - hasta, junto con sus parametros
     * @param desde valores minimos del filtro
     * @param hasta valores maximos del filtro
     */
    public Hashtable getOQLWhereFromTo(MaeProduData desde, MaeProduData hasta) {
        // Precondition: desde and hasta must both be non-null, because the first getter call
        // dereferences each of them. A null field on either side only drops that side's bound. A
        // null on both sides drops the field from the clause.
        StringBuffer oql = new StringBuffer();
        // Bind values in placeholder order: the value for $n is at index n-1, since numbering
        // starts at 1. Each paramCount++ is paired with exactly one params.add. That pairing must
        // survive any edit, or later placeholders bind the wrong values.
        Vector params = new Vector();
        boolean firstConstraint = true; // sera true hasta que se agregue
        // el primer atributo a la consulta
        int paramCount = 1;

        // When both bounds are set and equal (by equals() of the value's type), they become one
        // equality with one parameter. Any other case goes to the range branch: only one side set,
        // or both set but different. Example: id 5..5 gives " WHERE o.id = $1" with params [5]. Id
        // 5..9 gives " WHERE o.id>=$1 AND o.id<=$2" with params [5, 9].
        if ((desde.getId() != null) && (hasta.getId() != null) &&
            desde.getId().equals(hasta.getId())) {
            if (desde.getId() != null) {
                // Only the first condition added gets " WHERE "; every later one is joined with "
                // AND ". Because of this, blocks can be reordered or removed without breaking the
                // syntax, and parameter numbers follow the new order by themselves.
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                // The equality form is written " = $n" with spaces and the range forms ">=$n" and
                // "<=$n" without. Both forms end up in the same clause.
                oql.append("o.id = $" + paramCount++);
                params.add(desde.getId());
            }
        } else {
            if (desde.getId() != null) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                // Range bounds are inclusive on both ends. With only desde set the range is open
                // above, for example " WHERE o.id>=$1" with params [5].
                oql.append("o.id>=$" + paramCount++);
                params.add(desde.getId());
            }
            if (hasta.getId() != null) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                // With only hasta set the range is open below. If desde is greater than hasta,
                // both conditions are still emitted as given.
                oql.append("o.id<=$" + paramCount++);
                params.add(hasta.getId());
            }
        }
        // paisOidPais follows the equality-or-range rule, like id.
        if ((desde.getPaisOidPais() != null) &&
            (hasta.getPaisOidPais() != null) &&
            desde.getPaisOidPais().equals(hasta.getPaisOidPais())) {
            if (desde.getPaisOidPais() != null) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.paisOidPais = $" + paramCount++);
                params.add(desde.getPaisOidPais());
            }
        } else {
            if (desde.getPaisOidPais() != null) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.paisOidPais>=$" + paramCount++);
                params.add(desde.getPaisOidPais());
            }
            if (hasta.getPaisOidPais() != null) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.paisOidPais<=$" + paramCount++);
                params.add(hasta.getPaisOidPais());
            }
        }
        // codSap is a text field: equal bounds give a single LIKE, and an empty string is ignored.
        if ((desde.getCodSap() != null) && (hasta.getCodSap() != null) &&
            desde.getCodSap().equals(hasta.getCodSap())) {
            // Only text fields treat an empty string as "no filter". When both bounds are "" this
            // branch is taken and nothing is added. Numeric and key fields have no such check: any
            // non-null value becomes a condition.
            if (desde.getCodSap() != null && !desde.getCodSap().equals("")) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                // The value is bound as given and no wildcard is added here. Without a pattern
                // character in the value, LIKE matches only that exact text.
                oql.append("o.codSap LIKE " + "$" + paramCount++);
                params.add(desde.getCodSap());
            }
        } else {
            // For text fields each non-empty bound adds its own LIKE condition instead of a >= /
            // <= pair. With desde "A%" and hasta "B%" a row must match both patterns, so the two
            // bounds narrow the match rather than span a range.
            if (desde.getCodSap() != null && !desde.getCodSap().equals("")) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.codSap LIKE " + "$" + paramCount++);
                params.add(desde.getCodSap());
            }
            if (hasta.getCodSap() != null && !hasta.getCodSap().equals("")) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.codSap LIKE " + "$" + paramCount++);
                params.add(hasta.getCodSap());
            }
        }
        // codiAnti is a text field: each non-empty bound adds its own LIKE.
        if ((desde.getCodiAnti() != null) && (hasta.getCodiAnti() != null) &&
            desde.getCodiAnti().equals(hasta.getCodiAnti())) {
            if (desde.getCodiAnti() != null &&
                !desde.getCodiAnti().equals("")) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.codiAnti LIKE " + "$" + paramCount++);
                params.add(desde.getCodiAnti());
            }
        } else {
            if (desde.getCodiAnti() != null &&
                !desde.getCodiAnti().equals("")) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.codiAnti LIKE " + "$" + paramCount++);
                params.add(desde.getCodiAnti());
            }
            if (hasta.getCodiAnti() != null &&
                !hasta.getCodiAnti().equals("")) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.codiAnti LIKE " + "$" + paramCount++);
                params.add(hasta.getCodiAnti());
            }
        }
        // desCort is a text field: equal bounds give one LIKE, different non-empty bounds give
        // two.
        if ((desde.getDesCort() != null) && (hasta.getDesCort() != null) &&
            desde.getDesCort().equals(hasta.getDesCort())) {
            if (desde.getDesCort() != null &&
                !desde.getDesCort().equals("")) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.desCort LIKE " + "$" + paramCount++);
                params.add(desde.getDesCort());
            }
        } else {
            if (desde.getDesCort() != null &&
                !desde.getDesCort().equals("")) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.desCort LIKE " + "$" + paramCount++);
                params.add(desde.getDesCort());
            }
            if (hasta.getDesCort() != null &&
                !hasta.getDesCort().equals("")) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.desCort LIKE " + "$" + paramCount++);
                params.add(hasta.getDesCort());
            }
        }
        // valJera1 is a text field. The LIKE rule applies, and equal non-empty bounds bind the
        // value once.
        if ((desde.getValJera1() != null) &&
            (hasta.getValJera1() != null) &&
            desde.getValJera1().equals(hasta.getValJera1())) {
            if (desde.getValJera1() != null &&
                !desde.getValJera1().equals("")) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.valJera1 LIKE " + "$" + paramCount++);
                params.add(desde.getValJera1());
            }
        } else {
            if (desde.getValJera1() != null &&
                !desde.getValJera1().equals("")) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.valJera1 LIKE " + "$" + paramCount++);
                params.add(desde.getValJera1());
            }
            if (hasta.getValJera1() != null &&
                !hasta.getValJera1().equals("")) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.valJera1 LIKE " + "$" + paramCount++);
                params.add(hasta.getValJera1());
            }
        }
        // valJera2 is a text field, handled like valJera1.
        if ((desde.getValJera2() != null) &&
            (hasta.getValJera2() != null) &&
            desde.getValJera2().equals(hasta.getValJera2())) {
            if (desde.getValJera2() != null &&
                !desde.getValJera2().equals("")) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.valJera2 LIKE " + "$" + paramCount++);
                params.add(desde.getValJera2());
            }
        } else {
            if (desde.getValJera2() != null &&
                !desde.getValJera2().equals("")) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.valJera2 LIKE " + "$" + paramCount++);
                params.add(desde.getValJera2());
            }
            if (hasta.getValJera2() != null &&
                !hasta.getValJera2().equals("")) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.valJera2 LIKE " + "$" + paramCount++);
                params.add(hasta.getValJera2());
            }
        }
        // valJera3 is a text field, handled like valJera1.
        if ((desde.getValJera3() != null) &&
            (hasta.getValJera3() != null) &&
            desde.getValJera3().equals(hasta.getValJera3())) {
            if (desde.getValJera3() != null &&
                !desde.getValJera3().equals("")) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.valJera3 LIKE " + "$" + paramCount++);
                params.add(desde.getValJera3());
            }
        } else {
            if (desde.getValJera3() != null &&
                !desde.getValJera3().equals("")) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.valJera3 LIKE " + "$" + paramCount++);
                params.add(desde.getValJera3());
            }
            if (hasta.getValJera3() != null &&
                !hasta.getValJera3().equals("")) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.valJera3 LIKE " + "$" + paramCount++);
                params.add(hasta.getValJera3());
            }
        }
        // valAtri1 is a text field: one LIKE per non-empty bound, or one in total when the bounds
        // are equal.
        if ((desde.getValAtri1() != null) &&
            (hasta.getValAtri1() != null) &&
            desde.getValAtri1().equals(hasta.getValAtri1())) {
            if (desde.getValAtri1() != null &&
                !desde.getValAtri1().equals("")) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.valAtri1 LIKE " + "$" + paramCount++);
                params.add(desde.getValAtri1());
            }
        } else {
            if (desde.getValAtri1() != null &&
                !desde.getValAtri1().equals("")) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.valAtri1 LIKE " + "$" + paramCount++);
                params.add(desde.getValAtri1());
            }
            if (hasta.getValAtri1() != null &&
                !hasta.getValAtri1().equals("")) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.valAtri1 LIKE " + "$" + paramCount++);
                params.add(hasta.getValAtri1());
            }
        }
        // valAtri2 is a text field, handled like valAtri1.
        if ((desde.getValAtri2() != null) &&
            (hasta.getValAtri2() != null) &&
            desde.getValAtri2().equals(hasta.getValAtri2())) {
            if (desde.getValAtri2() != null &&
                !desde.getValAtri2().equals("")) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.valAtri2 LIKE " + "$" + paramCount++);
                params.add(desde.getValAtri2());
            }
        } else {
            if (desde.getValAtri2() != null &&
                !desde.getValAtri2().equals("")) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.valAtri2 LIKE " + "$" + paramCount++);
                params.add(desde.getValAtri2());
            }
            if (hasta.getValAtri2() != null &&
                !hasta.getValAtri2().equals("")) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.valAtri2 LIKE " + "$" + paramCount++);
                params.add(hasta.getValAtri2());
            }
        }
        // valAtri3 is a text field, handled like valAtri1.
        if ((desde.getValAtri3() != null) &&
            (hasta.getValAtri3() != null) &&
            desde.getValAtri3().equals(hasta.getValAtri3())) {
            if (desde.getValAtri3() != null &&
                !desde.getValAtri3().equals("")) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.valAtri3 LIKE " + "$" + paramCount++);
                params.add(desde.getValAtri3());
            }
        } else {
            if (desde.getValAtri3() != null &&
                !desde.getValAtri3().equals("")) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.valAtri3 LIKE " + "$" + paramCount++);
                params.add(desde.getValAtri3());
            }
            if (hasta.getValAtri3() != null &&
                !hasta.getValAtri3().equals("")) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.valAtri3 LIKE " + "$" + paramCount++);
                params.add(hasta.getValAtri3());
            }
        }
        // valDimeAlto is not text: equal bounds give "=", otherwise each non-null bound gives an
        // inclusive >= or <=.
        if ((desde.getValDimeAlto() != null) &&
            (hasta.getValDimeAlto() != null) &&
            desde.getValDimeAlto().equals(hasta.getValDimeAlto())) {
            if (desde.getValDimeAlto() != null) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.valDimeAlto = $" + paramCount++);
                params.add(desde.getValDimeAlto());
            }
        } else {
            if (desde.getValDimeAlto() != null) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.valDimeAlto>=$" + paramCount++);
                params.add(desde.getValDimeAlto());
            }
            if (hasta.getValDimeAlto() != null) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.valDimeAlto<=$" + paramCount++);
                params.add(hasta.getValDimeAlto());
            }
        }
        // valDimeLarg follows the same equality-or-range rule as valDimeAlto.
        if ((desde.getValDimeLarg() != null) &&
            (hasta.getValDimeLarg() != null) &&
            desde.getValDimeLarg().equals(hasta.getValDimeLarg())) {
            if (desde.getValDimeLarg() != null) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.valDimeLarg = $" + paramCount++);
                params.add(desde.getValDimeLarg());
            }
        } else {
            if (desde.getValDimeLarg() != null) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.valDimeLarg>=$" + paramCount++);
                params.add(desde.getValDimeLarg());
            }
            if (hasta.getValDimeLarg() != null) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.valDimeLarg<=$" + paramCount++);
                params.add(hasta.getValDimeLarg());
            }
        }
        // valDimeAnch follows the same equality-or-range rule as valDimeAlto.
        if ((desde.getValDimeAnch() != null) &&
            (hasta.getValDimeAnch() != null) &&
            desde.getValDimeAnch().equals(hasta.getValDimeAnch())) {
            if (desde.getValDimeAnch() != null) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.valDimeAnch = $" + paramCount++);
                params.add(desde.getValDimeAnch());
            }
        } else {
            if (desde.getValDimeAnch() != null) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.valDimeAnch>=$" + paramCount++);
                params.add(desde.getValDimeAnch());
            }
            if (hasta.getValDimeAnch() != null) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.valDimeAnch<=$" + paramCount++);
                params.add(hasta.getValDimeAnch());
            }
        }
        // valPeso uses equality or an inclusive range; a value of zero is a real bound, not "no
        // filter".
        if ((desde.getValPeso() != null) &&
            (hasta.getValPeso() != null) &&
            desde.getValPeso().equals(hasta.getValPeso())) {
            if (desde.getValPeso() != null) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.valPeso = $" + paramCount++);
                params.add(desde.getValPeso());
            }
        } else {
            if (desde.getValPeso() != null) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.valPeso>=$" + paramCount++);
                params.add(desde.getValPeso());
            }
            if (hasta.getValPeso() != null) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.valPeso<=$" + paramCount++);
                params.add(hasta.getValPeso());
            }
        }
        // valVolu uses equality or an inclusive range; zero is a real bound.
        if ((desde.getValVolu() != null) &&
            (hasta.getValVolu() != null) &&
            desde.getValVolu().equals(hasta.getValVolu())) {
            if (desde.getValVolu() != null) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.valVolu = $" + paramCount++);
                params.add(desde.getValVolu());
            }
        } else {
            if (desde.getValVolu() != null) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.valVolu>=$" + paramCount++);
                params.add(desde.getValVolu());
            }
            if (hasta.getValVolu() != null) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.valVolu<=$" + paramCount++);
                params.add(hasta.getValVolu());
            }
        }
        // valCostEstd uses equality or an inclusive range. Only null turns a side off.
        if ((desde.getValCostEstd() != null) &&
            (hasta.getValCostEstd() != null) &&
            desde.getValCostEstd().equals(hasta.getValCostEstd())) {
            if (desde.getValCostEstd() != null) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.valCostEstd = $" + paramCount++);
                params.add(desde.getValCostEstd());
            }
        } else {
            if (desde.getValCostEstd() != null) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.valCostEstd>=$" + paramCount++);
                params.add(desde.getValCostEstd());
            }
            if (hasta.getValCostEstd() != null) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.valCostEstd<=$" + paramCount++);
                params.add(hasta.getValCostEstd());
            }
        }
        // valPrecPosi uses equality or an inclusive range.
        if ((desde.getValPrecPosi() != null) &&
            (hasta.getValPrecPosi() != null) &&
            desde.getValPrecPosi().equals(hasta.getValPrecPosi())) {
            if (desde.getValPrecPosi() != null) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.valPrecPosi = $" + paramCount++);
                params.add(desde.getValPrecPosi());
            }
        } else {
            if (desde.getValPrecPosi() != null) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.valPrecPosi>=$" + paramCount++);
                params.add(desde.getValPrecPosi());
            }
            if (hasta.getValPrecPosi() != null) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.valPrecPosi<=$" + paramCount++);
                params.add(hasta.getValPrecPosi());
            }
        }
        // valPrecCata uses equality or an inclusive range.
        if ((desde.getValPrecCata() != null) &&
            (hasta.getValPrecCata() != null) &&
            desde.getValPrecCata().equals(hasta.getValPrecCata())) {
            if (desde.getValPrecCata() != null) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.valPrecCata = $" + paramCount++);
                params.add(desde.getValPrecCata());
            }
        } else {
            if (desde.getValPrecCata() != null) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.valPrecCata>=$" + paramCount++);
                params.add(desde.getValPrecCata());
            }
            if (hasta.getValPrecCata() != null) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.valPrecCata<=$" + paramCount++);
                params.add(hasta.getValPrecCata());
            }
        }
        // valPrecCont uses equality or an inclusive range.
        if ((desde.getValPrecCont() != null) &&
            (hasta.getValPrecCont() != null) &&
            desde.getValPrecCont().equals(hasta.getValPrecCont())) {
            if (desde.getValPrecCont() != null) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.valPrecCont = $" + paramCount++);
                params.add(desde.getValPrecCont());
            }
        } else {
            if (desde.getValPrecCont() != null) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.valPrecCont>=$" + paramCount++);
                params.add(desde.getValPrecCont());
            }
            if (hasta.getValPrecCont() != null) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.valPrecCont<=$" + paramCount++);
                params.add(hasta.getValPrecCont());
            }
        }
        // numUnidDentPedi uses equality or an inclusive range; zero still adds a condition.
        if ((desde.getNumUnidDentPedi() != null) &&
            (hasta.getNumUnidDentPedi() != null) &&
            desde.getNumUnidDentPedi().equals(hasta.getNumUnidDentPedi())) {
            if (desde.getNumUnidDentPedi() != null) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.numUnidDentPedi = $" + paramCount++);
                params.add(desde.getNumUnidDentPedi());
            }
        } else {
            if (desde.getNumUnidDentPedi() != null) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.numUnidDentPedi>=$" + paramCount++);
                params.add(desde.getNumUnidDentPedi());
            }
            if (hasta.getNumUnidDentPedi() != null) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.numUnidDentPedi<=$" + paramCount++);
                params.add(hasta.getNumUnidDentPedi());
            }
        }
        // numUnidCaja uses equality or an inclusive range; zero still adds a condition.
        if ((desde.getNumUnidCaja() != null) &&
            (hasta.getNumUnidCaja() != null) &&
            desde.getNumUnidCaja().equals(hasta.getNumUnidCaja())) {
            if (desde.getNumUnidCaja() != null) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.numUnidCaja = $" + paramCount++);
                params.add(desde.getNumUnidCaja());
            }
        } else {
            if (desde.getNumUnidCaja() != null) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.numUnidCaja>=$" + paramCount++);
                params.add(desde.getNumUnidCaja());
            }
            if (hasta.getNumUnidCaja() != null) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.numUnidCaja<=$" + paramCount++);
                params.add(hasta.getNumUnidCaja());
            }
        }
        // codImpu is a text field: each non-empty bound adds a LIKE, and equal bounds add one.
        if ((desde.getCodImpu() != null) &&
            (hasta.getCodImpu() != null) &&
            desde.getCodImpu().equals(hasta.getCodImpu())) {
            if (desde.getCodImpu() != null &&
                !desde.getCodImpu().equals("")) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.codImpu LIKE " + "$" + paramCount++);
                params.add(desde.getCodImpu());
            }
        } else {
            if (desde.getCodImpu() != null &&
                !desde.getCodImpu().equals("")) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.codImpu LIKE " + "$" + paramCount++);
                params.add(desde.getCodImpu());
            }
            if (hasta.getCodImpu() != null &&
                !hasta.getCodImpu().equals("")) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.codImpu LIKE " + "$" + paramCount++);
                params.add(hasta.getCodImpu());
            }
        }
        // pctUnid uses equality or an inclusive range.
        if ((desde.getPctUnid() != null) &&
            (hasta.getPctUnid() != null) &&
            desde.getPctUnid().equals(hasta.getPctUnid())) {
            if (desde.getPctUnid() != null) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.pctUnid = $" + paramCount++);
                params.add(desde.getPctUnid());
            }
        } else {
            if (desde.getPctUnid() != null) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.pctUnid>=$" + paramCount++);
                params.add(desde.getPctUnid());
            }
            if (hasta.getPctUnid() != null) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.pctUnid<=$" + paramCount++);
                params.add(hasta.getPctUnid());
            }
        }
        // geneOidGene uses equality or an inclusive range.
        if ((desde.getGeneOidGene() != null) &&
            (hasta.getGeneOidGene() != null) &&
            desde.getGeneOidGene().equals(hasta.getGeneOidGene())) {
            if (desde.getGeneOidGene() != null) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.geneOidGene = $" + paramCount++);
                params.add(desde.getGeneOidGene());
            }
        } else {
            if (desde.getGeneOidGene() != null) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.geneOidGene>=$" + paramCount++);
                params.add(desde.getGeneOidGene());
            }
            if (hasta.getGeneOidGene() != null) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.geneOidGene<=$" + paramCount++);
                params.add(hasta.getGeneOidGene());
            }
        }
        // sgenOidSupeGene uses equality or an inclusive range.
        if ((desde.getSgenOidSupeGene() != null) &&
            (hasta.getSgenOidSupeGene() != null) &&
            desde.getSgenOidSupeGene().equals(hasta.getSgenOidSupeGene())) {
            if (desde.getSgenOidSupeGene() != null) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.sgenOidSupeGene = $" + paramCount++);
                params.add(desde.getSgenOidSupeGene());
            }
        } else {
            if (desde.getSgenOidSupeGene() != null) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.sgenOidSupeGene>=$" + paramCount++);
                params.add(desde.getSgenOidSupeGene());
            }
            if (hasta.getSgenOidSupeGene() != null) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.sgenOidSupeGene<=$" + paramCount++);
                params.add(hasta.getSgenOidSupeGene());
            }
        }
        // unmdOidUnidMedi uses equality or an inclusive range.
        if ((desde.getUnmdOidUnidMedi() != null) &&
            (hasta.getUnmdOidUnidMedi() != null) &&
            desde.getUnmdOidUnidMedi().equals(hasta.getUnmdOidUnidMedi())) {
            if (desde.getUnmdOidUnidMedi() != null) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.unmdOidUnidMedi = $" + paramCount++);
                params.add(desde.getUnmdOidUnidMedi());
            }
        } else {
            if (desde.getUnmdOidUnidMedi() != null) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.unmdOidUnidMedi>=$" + paramCount++);
                params.add(desde.getUnmdOidUnidMedi());
            }
            if (hasta.getUnmdOidUnidMedi() != null) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.unmdOidUnidMedi<=$" + paramCount++);
                params.add(hasta.getUnmdOidUnidMedi());
            }
        }
        // unmdOidUnidMediPeso uses equality or an inclusive range. The equals() call is split
        // across two lines but compares the two bounds like the other blocks.
        if ((desde.getUnmdOidUnidMediPeso() != null) &&
            (hasta.getUnmdOidUnidMediPeso() != null) &&
            desde.getUnmdOidUnidMediPeso().equals(
                hasta.getUnmdOidUnidMediPeso())) {
            if (desde.getUnmdOidUnidMediPeso() != null) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.unmdOidUnidMediPeso = $" + paramCount++);
                params.add(desde.getUnmdOidUnidMediPeso());
            }
        } else {
            if (desde.getUnmdOidUnidMediPeso() != null) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.unmdOidUnidMediPeso>=$" + paramCount++);
                params.add(desde.getUnmdOidUnidMediPeso());
            }
            if (hasta.getUnmdOidUnidMediPeso() != null) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.unmdOidUnidMediPeso<=$" + paramCount++);
                params.add(hasta.getUnmdOidUnidMediPeso());
            }
        }
        // unmdOidUnidMediDime uses equality or an inclusive range, with the same split equals()
        // call as the block above.
        if ((desde.getUnmdOidUnidMediDime() != null) &&
            (hasta.getUnmdOidUnidMediDime() != null) &&
            desde.getUnmdOidUnidMediDime().equals(
                hasta.getUnmdOidUnidMediDime())) {
            if (desde.getUnmdOidUnidMediDime() != null) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.unmdOidUnidMediDime = $" + paramCount++);
                params.add(desde.getUnmdOidUnidMediDime());
            }
        } else {
            if (desde.getUnmdOidUnidMediDime() != null) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.unmdOidUnidMediDime>=$" + paramCount++);
                params.add(desde.getUnmdOidUnidMediDime());
            }
            if (hasta.getUnmdOidUnidMediDime() != null) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.unmdOidUnidMediDime<=$" + paramCount++);
                params.add(hasta.getUnmdOidUnidMediDime());
            }
        }
        // negoOidNego uses equality or an inclusive range.
        if ((desde.getNegoOidNego() != null) &&
            (hasta.getNegoOidNego() != null) &&
            desde.getNegoOidNego().equals(hasta.getNegoOidNego())) {
            if (desde.getNegoOidNego() != null) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.negoOidNego = $" + paramCount++);
                params.add(desde.getNegoOidNego());
            }
        } else {
            if (desde.getNegoOidNego() != null) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.negoOidNego>=$" + paramCount++);
                params.add(desde.getNegoOidNego());
            }
            if (hasta.getNegoOidNego() != null) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.negoOidNego<=$" + paramCount++);
                params.add(hasta.getNegoOidNego());
            }
        }
        // meudOidEstaProd uses equality or an inclusive range.
        if ((desde.getMeudOidEstaProd() != null) &&
            (hasta.getMeudOidEstaProd() != null) &&
            desde.getMeudOidEstaProd().equals(hasta.getMeudOidEstaProd())) {
            if (desde.getMeudOidEstaProd() != null) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.meudOidEstaProd = $" + paramCount++);
                params.add(desde.getMeudOidEstaProd());
            }
        } else {
            if (desde.getMeudOidEstaProd() != null) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.meudOidEstaProd>=$" + paramCount++);
                params.add(desde.getMeudOidEstaProd());
            }
            if (hasta.getMeudOidEstaProd() != null) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.meudOidEstaProd<=$" + paramCount++);
                params.add(hasta.getMeudOidEstaProd());
            }
        }
        // liprOidLineProd uses equality or an inclusive range.
        if ((desde.getLiprOidLineProd() != null) &&
            (hasta.getLiprOidLineProd() != null) &&
            desde.getLiprOidLineProd().equals(hasta.getLiprOidLineProd())) {
            if (desde.getLiprOidLineProd() != null) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.liprOidLineProd = $" + paramCount++);
                params.add(desde.getLiprOidLineProd());
            }
        } else {
            if (desde.getLiprOidLineProd() != null) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.liprOidLineProd>=$" + paramCount++);
                params.add(desde.getLiprOidLineProd());
            }
            if (hasta.getLiprOidLineProd() != null) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.liprOidLineProd<=$" + paramCount++);
                params.add(hasta.getLiprOidLineProd());
            }
        }
        // unegOidUnidNego uses equality or an inclusive range.
        if ((desde.getUnegOidUnidNego() != null) &&
            (hasta.getUnegOidUnidNego() != null) &&
            desde.getUnegOidUnidNego().equals(hasta.getUnegOidUnidNego())) {
            if (desde.getUnegOidUnidNego() != null) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.unegOidUnidNego = $" + paramCount++);
                params.add(desde.getUnegOidUnidNego());
            }
        } else {
            if (desde.getUnegOidUnidNego() != null) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.unegOidUnidNego>=$" + paramCount++);
                params.add(desde.getUnegOidUnidNego());
            }
            if (hasta.getUnegOidUnidNego() != null) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.unegOidUnidNego<=$" + paramCount++);
                params.add(hasta.getUnegOidUnidNego());
            }
        }
        // perdOidPeriInic uses equality or an inclusive range. Setting desde and hasta to
        // different values therefore selects every stored value between them.
        if ((desde.getPerdOidPeriInic() != null) &&
            (hasta.getPerdOidPeriInic() != null) &&
            desde.getPerdOidPeriInic().equals(hasta.getPerdOidPeriInic())) {
            if (desde.getPerdOidPeriInic() != null) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.perdOidPeriInic = $" + paramCount++);
                params.add(desde.getPerdOidPeriInic());
            }
        } else {
            if (desde.getPerdOidPeriInic() != null) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.perdOidPeriInic>=$" + paramCount++);
                params.add(desde.getPerdOidPeriInic());
            }
            if (hasta.getPerdOidPeriInic() != null) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.perdOidPeriInic<=$" + paramCount++);
                params.add(hasta.getPerdOidPeriInic());
            }
        }
        // perdOidPeriFin uses the same rule as perdOidPeriInic. The two fields are filtered
        // independently of each other.
        if ((desde.getPerdOidPeriFin() != null) &&
            (hasta.getPerdOidPeriFin() != null) &&
            desde.getPerdOidPeriFin().equals(hasta.getPerdOidPeriFin())) {
            if (desde.getPerdOidPeriFin() != null) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.perdOidPeriFin = $" + paramCount++);
                params.add(desde.getPerdOidPeriFin());
            }
        } else {
            if (desde.getPerdOidPeriFin() != null) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.perdOidPeriFin>=$" + paramCount++);
                params.add(desde.getPerdOidPeriFin());
            }
            if (hasta.getPerdOidPeriFin() != null) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.perdOidPeriFin<=$" + paramCount++);
                params.add(hasta.getPerdOidPeriFin());
            }
        }
        // indLote is handled like the numeric fields, never with LIKE: equal bounds give "=",
        // otherwise each non-null bound gives >= or <=.
        if ((desde.getIndLote() != null) && (hasta.getIndLote() != null) &&
            desde.getIndLote().equals(hasta.getIndLote())) {
            if (desde.getIndLote() != null) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.indLote = $" + paramCount++);
                params.add(desde.getIndLote());
            }
        } else {
            if (desde.getIndLote() != null) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.indLote>=$" + paramCount++);
                params.add(desde.getIndLote());
            }
            if (hasta.getIndLote() != null) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.indLote<=$" + paramCount++);
                params.add(hasta.getIndLote());
            }
        }
        // indProdServ is handled like indLote: equality or an inclusive range, never LIKE.
        if ((desde.getIndProdServ() != null) &&
            (hasta.getIndProdServ() != null) &&
            desde.getIndProdServ().equals(hasta.getIndProdServ())) {
            if (desde.getIndProdServ() != null) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.indProdServ = $" + paramCount++);
                params.add(desde.getIndProdServ());
            }
        } else {
            if (desde.getIndProdServ() != null) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.indProdServ>=$" + paramCount++);
                params.add(desde.getIndProdServ());
            }
            if (hasta.getIndProdServ() != null) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.indProdServ<=$" + paramCount++);
                params.add(hasta.getIndProdServ());
            }
        }
        // codIndSitu is a text field: each non-empty bound adds a LIKE, and an empty string adds
        // nothing.
        if ((desde.getCodIndSitu() != null) &&
            (hasta.getCodIndSitu() != null) &&
            desde.getCodIndSitu().equals(hasta.getCodIndSitu())) {
            if (desde.getCodIndSitu() != null &&
                !desde.getCodIndSitu().equals("")) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.codIndSitu LIKE " + "$" + paramCount++);
                params.add(desde.getCodIndSitu());
            }
        } else {
            if (desde.getCodIndSitu() != null &&
                !desde.getCodIndSitu().equals("")) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.codIndSitu LIKE " + "$" + paramCount++);
                params.add(desde.getCodIndSitu());
            }
            if (hasta.getCodIndSitu() != null &&
                !hasta.getCodIndSitu().equals("")) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.codIndSitu LIKE " + "$" + paramCount++);
                params.add(hasta.getCodIndSitu());
            }
        }
        // codIndDentCaja is a text field, with the same LIKE rule as codIndSitu.
        if ((desde.getCodIndDentCaja() != null) &&
            (hasta.getCodIndDentCaja() != null) &&
            desde.getCodIndDentCaja().equals(hasta.getCodIndDentCaja())) {
            if (desde.getCodIndDentCaja() != null &&
                !desde.getCodIndDentCaja().equals("")) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.codIndDentCaja LIKE " + "$" + paramCount++);
                params.add(desde.getCodIndDentCaja());
            }
        } else {
            if (desde.getCodIndDentCaja() != null &&
                !desde.getCodIndDentCaja().equals("")) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.codIndDentCaja LIKE " + "$" + paramCount++);
                params.add(desde.getCodIndDentCaja());
            }
            if (hasta.getCodIndDentCaja() != null &&
                !hasta.getCodIndDentCaja().equals("")) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.codIndDentCaja LIKE " + "$" + paramCount++);
                params.add(hasta.getCodIndDentCaja());
            }
        }
        // indKit is handled like indLote: equality or an inclusive range.
        if ((desde.getIndKit() != null) && (hasta.getIndKit() != null) &&
            desde.getIndKit().equals(hasta.getIndKit())) {
            if (desde.getIndKit() != null) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.indKit = $" + paramCount++);
                params.add(desde.getIndKit());
            }
        } else {
            if (desde.getIndKit() != null) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.indKit>=$" + paramCount++);
                params.add(desde.getIndKit());
            }
            if (hasta.getIndKit() != null) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.indKit<=$" + paramCount++);
                params.add(hasta.getIndKit());
            }
        }
        // fopaOidFormPago uses equality or an inclusive range.
        if ((desde.getFopaOidFormPago() != null) &&
            (hasta.getFopaOidFormPago() != null) &&
            desde.getFopaOidFormPago().equals(hasta.getFopaOidFormPago())) {
            if (desde.getFopaOidFormPago() != null) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.fopaOidFormPago = $" + paramCount++);
                params.add(desde.getFopaOidFormPago());
            }
        } else {
            if (desde.getFopaOidFormPago() != null) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.fopaOidFormPago>=$" + paramCount++);
                params.add(desde.getFopaOidFormPago());
            }
            if (hasta.getFopaOidFormPago() != null) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.fopaOidFormPago<=$" + paramCount++);
                params.add(hasta.getFopaOidFormPago());
            }
        }
        // maprOidMarcProd uses equality or an inclusive range.
        if ((desde.getMaprOidMarcProd() != null) &&
            (hasta.getMaprOidMarcProd() != null) &&
            desde.getMaprOidMarcProd().equals(hasta.getMaprOidMarcProd())) {
            if (desde.getMaprOidMarcProd() != null) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.maprOidMarcProd = $" + paramCount++);
                params.add(desde.getMaprOidMarcProd());
            }
        } else {
            if (desde.getMaprOidMarcProd() != null) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.maprOidMarcProd>=$" + paramCount++);
                params.add(desde.getMaprOidMarcProd());
            }
            if (hasta.getMaprOidMarcProd() != null) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.maprOidMarcProd<=$" + paramCount++);
                params.add(hasta.getMaprOidMarcProd());
            }
        }
        // valGrupArti is a text field: each non-empty bound adds its own LIKE, or one LIKE when
        // the bounds are equal.
        if ((desde.getValGrupArti() != null) &&
            (hasta.getValGrupArti() != null) &&
            desde.getValGrupArti().equals(hasta.getValGrupArti())) {
            if (desde.getValGrupArti() != null &&
                !desde.getValGrupArti().equals("")) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.valGrupArti LIKE " + "$" + paramCount++);
                params.add(desde.getValGrupArti());
            }
        } else {
            if (desde.getValGrupArti() != null &&
                !desde.getValGrupArti().equals("")) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.valGrupArti LIKE " + "$" + paramCount++);
                params.add(desde.getValGrupArti());
            }
            if (hasta.getValGrupArti() != null &&
                !hasta.getValGrupArti().equals("")) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.valGrupArti LIKE " + "$" + paramCount++);
                params.add(hasta.getValGrupArti());
            }
        }
        // codUnicVent is a text field with the same LIKE rule.
        if ((desde.getCodUnicVent() != null) &&
            (hasta.getCodUnicVent() != null) &&
            desde.getCodUnicVent().equals(hasta.getCodUnicVent())) {
            if (desde.getCodUnicVent() != null &&
                !desde.getCodUnicVent().equals("")) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.codUnicVent LIKE " + "$" + paramCount++);
                params.add(desde.getCodUnicVent());
            }
        } else {
            if (desde.getCodUnicVent() != null &&
                !desde.getCodUnicVent().equals("")) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.codUnicVent LIKE " + "$" + paramCount++);
                params.add(desde.getCodUnicVent());
            }
            if (hasta.getCodUnicVent() != null &&
                !hasta.getCodUnicVent().equals("")) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.codUnicVent LIKE " + "$" + paramCount++);
                params.add(hasta.getCodUnicVent());
            }
        }
        // prfiOidProgFide is the last field, so its placeholders take the highest numbers. With
        // every field set and different, the clause has one condition per bound.
        if ((desde.getPrfiOidProgFide() != null) &&
            (hasta.getPrfiOidProgFide() != null) &&
            desde.getPrfiOidProgFide().equals(hasta.getPrfiOidProgFide())) {
            if (desde.getPrfiOidProgFide() != null) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.prfiOidProgFide = $" + paramCount++);
                params.add(desde.getPrfiOidProgFide());
            }
        } else {
            if (desde.getPrfiOidProgFide() != null) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.prfiOidProgFide>=$" + paramCount++);
                params.add(desde.getPrfiOidProgFide());
            }
            if (hasta.getPrfiOidProgFide() != null) {
                oql.append(firstConstraint ? " WHERE " : " AND ");
                firstConstraint = false;
                oql.append("o.prfiOidProgFide<=$" + paramCount++);
                params.add(hasta.getPrfiOidProgFide());
            }
        }
        // Both keys are always present. If no field produced a condition, "oql" is "" and
        // "parameters" is an empty Vector, so whatever query the clause is appended to runs
        // unfiltered. The text starts with a space and uses alias "o", so it is meant to follow a
        // FROM that binds that alias.
        Hashtable expected_return = new Hashtable();
        // Combined example: desde.id=5, hasta.id null, desde.codSap "A%", hasta.codSap "" give "
        // WHERE o.id>=$1 AND o.codSap LIKE $2" with params [5, "A%"].
        expected_return.put("oql", oql.toString());
        expected_return.put("parameters", params);
        // The clause and its parameters are returned together. The caller must bind params in
        // Vector order so that $1 receives index 0, $2 index 1, and so on.
        return expected_return;
    }

}
