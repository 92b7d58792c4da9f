package es.calteto.belcorp.mon;
import es.calteto.belcorp.mso.MaeProduData;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

import javax.ejb.SessionBean;

/**
 * Session bean whose shown method turns a pair of MaeProduData filter objects into an OQL WHERE
 * fragment plus the positional values that go with it.
 */
public class MaeProduBean implements SessionBean { 

  /**
   * Builds a WHERE clause from two MaeProduData objects, with part_from read as the lower bound
   * and part_to as the upper bound of a search. Neither may be null, because their getters are
   * called without a check. A field that is null on both sides adds no condition. If every field
   * is null, the "oql" text is empty and "parameters" is an empty Vector. Example: id 5 on both
   * sides and paisOidPais from 1 to 3 give " WHERE o.id = $1 AND o.paisOidPais>=$2 AND
   * o.paisOidPais<=$3" with parameters [5, 1, 3].
   */
  public Hashtable getOQLWhereFromTo(MaeProduData part_from,
      MaeProduData part_to,
      HashMap map) {
    // The clause text and the value list are built in lockstep. Each time a "$n" placeholder is
    // appended, its value is added to vct in the same step, so element n-1 of vct binds to $n. A
    // new condition must keep this pairing, or every later placeholder binds the wrong value.
    StringBuffer sb = new StringBuffer();
    Vector vct = new Vector();
    // Placeholders are numbered from 1. Since i++ yields the old value, i is always the next free
    // number.
    int i = 1;
    // Stays false until the first condition is written. That condition gets " WHERE " and every
    // later one gets " AND ". Both prefixes begin with a space, so a non-empty result always
    // starts with one.
    boolean where = false;

    // Exact-or-range rule. When both bounds are set and equal, a single "=" test is written.
    // Otherwise each non-null bound adds its own inclusive test (>= for from, <= for to), and a
    // null bound leaves that side open. Every non-text field below follows this same pattern.
    if (part_from.getId() != null && part_to.getId() != null && part_from.getId().equals(part_to.getId())) {
      if (part_from.getId() != null) {
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.id = $" + i++);
        vct.add(part_from.getId());
      }
    }
    else{
      // Also reached when both bounds are set but differ, which gives an inclusive range. Nothing
      // checks that from is below to, so a pair like from 10, to 5 yields a condition no row can
      // satisfy.
      if (part_from.getId() != null) {
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.id>=$" + i++);
        vct.add(part_from.getId());
      }
      if (part_to.getId() != null) {
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.id<=$" + i++);
        vct.add(part_to.getId());
      }
    }

    // Same exact-or-range rule as id, applied to paisOidPais.
    if (part_from.getPaisOidPais() != null && part_to.getPaisOidPais() != null && part_from.getPaisOidPais().equals(part_to.getPaisOidPais())) {
      if (part_from.getPaisOidPais() != null) {
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.paisOidPais = $" + i++);
        vct.add(part_from.getPaisOidPais());
      }
    }
    else{
      if (part_from.getPaisOidPais() != null) {
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.paisOidPais>=$" + i++);
        vct.add(part_from.getPaisOidPais());
      }
      if (part_to.getPaisOidPais() != null) {
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.paisOidPais<=$" + i++);
        vct.add(part_to.getPaisOidPais());
      }
    }

    // Text fields use LIKE tests instead of ranges. The value is bound exactly as given, so any
    // wildcard must already be part of it. An empty string counts as absent and adds nothing. When
    // both sides are equal, this block writes a single LIKE test, for example codSap "A%" on both
    // sides gives "o.codSap LIKE $n".
    if(part_from.getCodSap()!=null && part_to.getCodSap()!=null && part_from.getCodSap().equals(part_to.getCodSap())){
      if (part_from.getCodSap() != null && part_from.getCodSap().equals("")){
      }
      else if (part_from.getCodSap() != null){
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.codSap LIKE $" + i++);
        vct.add(part_from.getCodSap());
      }
    }

    // This condition is the exact negation of the one above, so for each text field either the
    // equal-case block runs or these two blocks run, never both. Each non-empty side then adds its
    // own LIKE test on the same column, joined by AND, so a row must match both patterns. Example:
    // codSap from "A%" and to "B%" gives "o.codSap LIKE $n AND o.codSap LIKE $n+1".
    if(part_from.getCodSap()==null || part_to.getCodSap()==null || !(part_from.getCodSap().equals(part_to.getCodSap()))){
      if (part_from.getCodSap() != null && part_from.getCodSap().equals("")){
      }
      else if (part_from.getCodSap() != null){
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.codSap LIKE $" + i++);
        vct.add(part_from.getCodSap());
      }
    }
    // Same negated condition as the previous block, this time writing the part_to value. Only the
    // null and empty check differs, and it is applied to the upper side.
    if(part_from.getCodSap()==null || part_to.getCodSap()==null || !(part_from.getCodSap().equals(part_to.getCodSap()))){
      if (part_to.getCodSap() != null && part_to.getCodSap().equals("")){
      }
      else if (part_to.getCodSap() != null){
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.codSap LIKE $" + i++);
        vct.add(part_to.getCodSap());
      }
    }

    // codiAnti follows the same three-block LIKE pattern as codSap. So do desCort, valJera1 to
    // valJera3, valAtri1 to valAtri3, codImpu, codIndSitu, codIndDentCaja, valGrupArti and
    // codUnicVent.
    if(part_from.getCodiAnti()!=null && part_to.getCodiAnti()!=null && part_from.getCodiAnti().equals(part_to.getCodiAnti())){
      if (part_from.getCodiAnti() != null && part_from.getCodiAnti().equals("")){
      }
      else if (part_from.getCodiAnti() != null){
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.codiAnti LIKE $" + i++);
        vct.add(part_from.getCodiAnti());
      }
    }

    // The part_from value for a differing or half-null codiAnti pair. An empty part_from is
    // skipped even when part_to is not.
    if(part_from.getCodiAnti()==null || part_to.getCodiAnti()==null || !(part_from.getCodiAnti().equals(part_to.getCodiAnti()))){
      if (part_from.getCodiAnti() != null && part_from.getCodiAnti().equals("")){
      }
      else if (part_from.getCodiAnti() != null){
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.codiAnti LIKE $" + i++);
        vct.add(part_from.getCodiAnti());
      }
    }
    // The part_to value for the same case. An empty part_to is skipped even when part_from is not.
    if(part_from.getCodiAnti()==null || part_to.getCodiAnti()==null || !(part_from.getCodiAnti().equals(part_to.getCodiAnti()))){
      if (part_to.getCodiAnti() != null && part_to.getCodiAnti().equals("")){
      }
      else if (part_to.getCodiAnti() != null){
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.codiAnti LIKE $" + i++);
        vct.add(part_to.getCodiAnti());
      }
    }

    if(part_from.getDesCort()!=null && part_to.getDesCort()!=null && part_from.getDesCort().equals(part_to.getDesCort())){
      if (part_from.getDesCort() != null && part_from.getDesCort().equals("")){
      }
      else if (part_from.getDesCort() != null){
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.desCort LIKE $" + i++);
        vct.add(part_from.getDesCort());
      }
    }

    if(part_from.getDesCort()==null || part_to.getDesCort()==null || !(part_from.getDesCort().equals(part_to.getDesCort()))){
      if (part_from.getDesCort() != null && part_from.getDesCort().equals("")){
      }
      else if (part_from.getDesCort() != null){
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.desCort LIKE $" + i++);
        vct.add(part_from.getDesCort());
      }
    }
    if(part_from.getDesCort()==null || part_to.getDesCort()==null || !(part_from.getDesCort().equals(part_to.getDesCort()))){
      if (part_to.getDesCort() != null && part_to.getDesCort().equals("")){
      }
      else if (part_to.getDesCort() != null){
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.desCort LIKE $" + i++);
        vct.add(part_to.getDesCort());
      }
    }

    if(part_from.getValJera1()!=null && part_to.getValJera1()!=null && part_from.getValJera1().equals(part_to.getValJera1())){
      if (part_from.getValJera1() != null && part_from.getValJera1().equals("")){
      }
      else if (part_from.getValJera1() != null){
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.valJera1 LIKE $" + i++);
        vct.add(part_from.getValJera1());
      }
    }

    if(part_from.getValJera1()==null || part_to.getValJera1()==null || !(part_from.getValJera1().equals(part_to.getValJera1()))){
      if (part_from.getValJera1() != null && part_from.getValJera1().equals("")){
      }
      else if (part_from.getValJera1() != null){
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.valJera1 LIKE $" + i++);
        vct.add(part_from.getValJera1());
      }
    }
    if(part_from.getValJera1()==null || part_to.getValJera1()==null || !(part_from.getValJera1().equals(part_to.getValJera1()))){
      if (part_to.getValJera1() != null && part_to.getValJera1().equals("")){
      }
      else if (part_to.getValJera1() != null){
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.valJera1 LIKE $" + i++);
        vct.add(part_to.getValJera1());
      }
    }

    if(part_from.getValJera2()!=null && part_to.getValJera2()!=null && part_from.getValJera2().equals(part_to.getValJera2())){
      if (part_from.getValJera2() != null && part_from.getValJera2().equals("")){
      }
      else if (part_from.getValJera2() != null){
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.valJera2 LIKE $" + i++);
        vct.add(part_from.getValJera2());
      }
    }

    if(part_from.getValJera2()==null || part_to.getValJera2()==null || !(part_from.getValJera2().equals(part_to.getValJera2()))){
      if (part_from.getValJera2() != null && part_from.getValJera2().equals("")){
      }
      else if (part_from.getValJera2() != null){
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.valJera2 LIKE $" + i++);
        vct.add(part_from.getValJera2());
      }
    }
    if(part_from.getValJera2()==null || part_to.getValJera2()==null || !(part_from.getValJera2().equals(part_to.getValJera2()))){
      if (part_to.getValJera2() != null && part_to.getValJera2().equals("")){
      }
      else if (part_to.getValJera2() != null){
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.valJera2 LIKE $" + i++);
        vct.add(part_to.getValJera2());
      }
    }

    if(part_from.getValJera3()!=null && part_to.getValJera3()!=null && part_from.getValJera3().equals(part_to.getValJera3())){
      if (part_from.getValJera3() != null && part_from.getValJera3().equals("")){
      }
      else if (part_from.getValJera3() != null){
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.valJera3 LIKE $" + i++);
        vct.add(part_from.getValJera3());
      }
    }

    if(part_from.getValJera3()==null || part_to.getValJera3()==null || !(part_from.getValJera3().equals(part_to.getValJera3()))){
      if (part_from.getValJera3() != null && part_from.getValJera3().equals("")){
      }
      else if (part_from.getValJera3() != null){
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.valJera3 LIKE $" + i++);
        vct.add(part_from.getValJera3());
      }
    }
    if(part_from.getValJera3()==null || part_to.getValJera3()==null || !(part_from.getValJera3().equals(part_to.getValJera3()))){
      if (part_to.getValJera3() != null && part_to.getValJera3().equals("")){
      }
      else if (part_to.getValJera3() != null){
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.valJera3 LIKE $" + i++);
        vct.add(part_to.getValJera3());
      }
    }

    if(part_from.getValAtri1()!=null && part_to.getValAtri1()!=null && part_from.getValAtri1().equals(part_to.getValAtri1())){
      if (part_from.getValAtri1() != null && part_from.getValAtri1().equals("")){
      }
      else if (part_from.getValAtri1() != null){
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.valAtri1 LIKE $" + i++);
        vct.add(part_from.getValAtri1());
      }
    }

    if(part_from.getValAtri1()==null || part_to.getValAtri1()==null || !(part_from.getValAtri1().equals(part_to.getValAtri1()))){
      if (part_from.getValAtri1() != null && part_from.getValAtri1().equals("")){
      }
      else if (part_from.getValAtri1() != null){
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.valAtri1 LIKE $" + i++);
        vct.add(part_from.getValAtri1());
      }
    }
    if(part_from.getValAtri1()==null || part_to.getValAtri1()==null || !(part_from.getValAtri1().equals(part_to.getValAtri1()))){
      if (part_to.getValAtri1() != null && part_to.getValAtri1().equals("")){
      }
      else if (part_to.getValAtri1() != null){
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.valAtri1 LIKE $" + i++);
        vct.add(part_to.getValAtri1());
      }
    }

    if(part_from.getValAtri2()!=null && part_to.getValAtri2()!=null && part_from.getValAtri2().equals(part_to.getValAtri2())){
      if (part_from.getValAtri2() != null && part_from.getValAtri2().equals("")){
      }
      else if (part_from.getValAtri2() != null){
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.valAtri2 LIKE $" + i++);
        vct.add(part_from.getValAtri2());
      }
    }

    if(part_from.getValAtri2()==null || part_to.getValAtri2()==null || !(part_from.getValAtri2().equals(part_to.getValAtri2()))){
      if (part_from.getValAtri2() != null && part_from.getValAtri2().equals("")){
      }
      else if (part_from.getValAtri2() != null){
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.valAtri2 LIKE $" + i++);
        vct.add(part_from.getValAtri2());
      }
    }
    if(part_from.getValAtri2()==null || part_to.getValAtri2()==null || !(part_from.getValAtri2().equals(part_to.getValAtri2()))){
      if (part_to.getValAtri2() != null && part_to.getValAtri2().equals("")){
      }
      else if (part_to.getValAtri2() != null){
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.valAtri2 LIKE $" + i++);
        vct.add(part_to.getValAtri2());
      }
    }

    if(part_from.getValAtri3()!=null && part_to.getValAtri3()!=null && part_from.getValAtri3().equals(part_to.getValAtri3())){
      if (part_from.getValAtri3() != null && part_from.getValAtri3().equals("")){
      }
      else if (part_from.getValAtri3() != null){
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.valAtri3 LIKE $" + i++);
        vct.add(part_from.getValAtri3());
      }
    }

    if(part_from.getValAtri3()==null || part_to.getValAtri3()==null || !(part_from.getValAtri3().equals(part_to.getValAtri3()))){
      if (part_from.getValAtri3() != null && part_from.getValAtri3().equals("")){
      }
      else if (part_from.getValAtri3() != null){
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.valAtri3 LIKE $" + i++);
        vct.add(part_from.getValAtri3());
      }
    }
    if(part_from.getValAtri3()==null || part_to.getValAtri3()==null || !(part_from.getValAtri3().equals(part_to.getValAtri3()))){
      if (part_to.getValAtri3() != null && part_to.getValAtri3().equals("")){
      }
      else if (part_to.getValAtri3() != null){
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.valAtri3 LIKE $" + i++);
        vct.add(part_to.getValAtri3());
      }
    }

    // The size, weight, volume, price, unit-count and Oid fields from here on use the same
    // exact-or-range rule as id. A differing pair therefore always becomes an inclusive >= / <=
    // range.
    if (part_from.getValDimeAlto() != null && part_to.getValDimeAlto() != null && part_from.getValDimeAlto().equals(part_to.getValDimeAlto())) {
      if (part_from.getValDimeAlto() != null) {
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.valDimeAlto = $" + i++);
        vct.add(part_from.getValDimeAlto());
      }
    }
    else{
      if (part_from.getValDimeAlto() != null) {
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.valDimeAlto>=$" + i++);
        vct.add(part_from.getValDimeAlto());
      }
      if (part_to.getValDimeAlto() != null) {
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.valDimeAlto<=$" + i++);
        vct.add(part_to.getValDimeAlto());
      }
    }

    if (part_from.getValDimeLarg() != null && part_to.getValDimeLarg() != null && part_from.getValDimeLarg().equals(part_to.getValDimeLarg())) {
      if (part_from.getValDimeLarg() != null) {
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.valDimeLarg = $" + i++);
        vct.add(part_from.getValDimeLarg());
      }
    }
    else{
      if (part_from.getValDimeLarg() != null) {
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.valDimeLarg>=$" + i++);
        vct.add(part_from.getValDimeLarg());
      }
      if (part_to.getValDimeLarg() != null) {
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.valDimeLarg<=$" + i++);
        vct.add(part_to.getValDimeLarg());
      }
    }

    if (part_from.getValDimeAnch() != null && part_to.getValDimeAnch() != null && part_from.getValDimeAnch().equals(part_to.getValDimeAnch())) {
      if (part_from.getValDimeAnch() != null) {
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.valDimeAnch = $" + i++);
        vct.add(part_from.getValDimeAnch());
      }
    }
    else{
      if (part_from.getValDimeAnch() != null) {
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.valDimeAnch>=$" + i++);
        vct.add(part_from.getValDimeAnch());
      }
      if (part_to.getValDimeAnch() != null) {
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.valDimeAnch<=$" + i++);
        vct.add(part_to.getValDimeAnch());
      }
    }

    // Example: valPeso from 2 and to 4 gives "o.valPeso>=$n AND o.valPeso<=$n+1" with values 2 and
    // 4 in that order. Only from 2 gives just the >= test.
    if (part_from.getValPeso() != null && part_to.getValPeso() != null && part_from.getValPeso().equals(part_to.getValPeso())) {
      if (part_from.getValPeso() != null) {
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.valPeso = $" + i++);
        vct.add(part_from.getValPeso());
      }
    }
    else{
      if (part_from.getValPeso() != null) {
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.valPeso>=$" + i++);
        vct.add(part_from.getValPeso());
      }
      if (part_to.getValPeso() != null) {
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.valPeso<=$" + i++);
        vct.add(part_to.getValPeso());
      }
    }

    if (part_from.getValVolu() != null && part_to.getValVolu() != null && part_from.getValVolu().equals(part_to.getValVolu())) {
      if (part_from.getValVolu() != null) {
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.valVolu = $" + i++);
        vct.add(part_from.getValVolu());
      }
    }
    else{
      if (part_from.getValVolu() != null) {
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.valVolu>=$" + i++);
        vct.add(part_from.getValVolu());
      }
      if (part_to.getValVolu() != null) {
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.valVolu<=$" + i++);
        vct.add(part_to.getValVolu());
      }
    }

    if (part_from.getValCostEstd() != null && part_to.getValCostEstd() != null && part_from.getValCostEstd().equals(part_to.getValCostEstd())) {
      if (part_from.getValCostEstd() != null) {
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.valCostEstd = $" + i++);
        vct.add(part_from.getValCostEstd());
      }
    }
    else{
      if (part_from.getValCostEstd() != null) {
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.valCostEstd>=$" + i++);
        vct.add(part_from.getValCostEstd());
      }
      if (part_to.getValCostEstd() != null) {
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.valCostEstd<=$" + i++);
        vct.add(part_to.getValCostEstd());
      }
    }

    if (part_from.getValPrecPosi() != null && part_to.getValPrecPosi() != null && part_from.getValPrecPosi().equals(part_to.getValPrecPosi())) {
      if (part_from.getValPrecPosi() != null) {
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.valPrecPosi = $" + i++);
        vct.add(part_from.getValPrecPosi());
      }
    }
    else{
      if (part_from.getValPrecPosi() != null) {
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.valPrecPosi>=$" + i++);
        vct.add(part_from.getValPrecPosi());
      }
      if (part_to.getValPrecPosi() != null) {
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.valPrecPosi<=$" + i++);
        vct.add(part_to.getValPrecPosi());
      }
    }

    if (part_from.getValPrecCata() != null && part_to.getValPrecCata() != null && part_from.getValPrecCata().equals(part_to.getValPrecCata())) {
      if (part_from.getValPrecCata() != null) {
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.valPrecCata = $" + i++);
        vct.add(part_from.getValPrecCata());
      }
    }
    else{
      if (part_from.getValPrecCata() != null) {
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.valPrecCata>=$" + i++);
        vct.add(part_from.getValPrecCata());
      }
      if (part_to.getValPrecCata() != null) {
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.valPrecCata<=$" + i++);
        vct.add(part_to.getValPrecCata());
      }
    }

    if (part_from.getValPrecCont() != null && part_to.getValPrecCont() != null && part_from.getValPrecCont().equals(part_to.getValPrecCont())) {
      if (part_from.getValPrecCont() != null) {
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.valPrecCont = $" + i++);
        vct.add(part_from.getValPrecCont());
      }
    }
    else{
      if (part_from.getValPrecCont() != null) {
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.valPrecCont>=$" + i++);
        vct.add(part_from.getValPrecCont());
      }
      if (part_to.getValPrecCont() != null) {
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.valPrecCont<=$" + i++);
        vct.add(part_to.getValPrecCont());
      }
    }

    if (part_from.getNumUnidDentPedi() != null && part_to.getNumUnidDentPedi() != null && part_from.getNumUnidDentPedi().equals(part_to.getNumUnidDentPedi())) {
      if (part_from.getNumUnidDentPedi() != null) {
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.numUnidDentPedi = $" + i++);
        vct.add(part_from.getNumUnidDentPedi());
      }
    }
    else{
      if (part_from.getNumUnidDentPedi() != null) {
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.numUnidDentPedi>=$" + i++);
        vct.add(part_from.getNumUnidDentPedi());
      }
      if (part_to.getNumUnidDentPedi() != null) {
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.numUnidDentPedi<=$" + i++);
        vct.add(part_to.getNumUnidDentPedi());
      }
    }

    if (part_from.getNumUnidCaja() != null && part_to.getNumUnidCaja() != null && part_from.getNumUnidCaja().equals(part_to.getNumUnidCaja())) {
      if (part_from.getNumUnidCaja() != null) {
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.numUnidCaja = $" + i++);
        vct.add(part_from.getNumUnidCaja());
      }
    }
    else{
      if (part_from.getNumUnidCaja() != null) {
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.numUnidCaja>=$" + i++);
        vct.add(part_from.getNumUnidCaja());
      }
      if (part_to.getNumUnidCaja() != null) {
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.numUnidCaja<=$" + i++);
        vct.add(part_to.getNumUnidCaja());
      }
    }

    if(part_from.getCodImpu()!=null && part_to.getCodImpu()!=null && part_from.getCodImpu().equals(part_to.getCodImpu())){
      if (part_from.getCodImpu() != null && part_from.getCodImpu().equals("")){
      }
      else if (part_from.getCodImpu() != null){
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.codImpu LIKE $" + i++);
        vct.add(part_from.getCodImpu());
      }
    }

    if(part_from.getCodImpu()==null || part_to.getCodImpu()==null || !(part_from.getCodImpu().equals(part_to.getCodImpu()))){
      if (part_from.getCodImpu() != null && part_from.getCodImpu().equals("")){
      }
      else if (part_from.getCodImpu() != null){
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.codImpu LIKE $" + i++);
        vct.add(part_from.getCodImpu());
      }
    }
    if(part_from.getCodImpu()==null || part_to.getCodImpu()==null || !(part_from.getCodImpu().equals(part_to.getCodImpu()))){
      if (part_to.getCodImpu() != null && part_to.getCodImpu().equals("")){
      }
      else if (part_to.getCodImpu() != null){
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.codImpu LIKE $" + i++);
        vct.add(part_to.getCodImpu());
      }
    }

    // pctUnid goes through the same exact-or-range rule, so a percentage window is inclusive at
    // both ends.
    if (part_from.getPctUnid() != null && part_to.getPctUnid() != null && part_from.getPctUnid().equals(part_to.getPctUnid())) {
      if (part_from.getPctUnid() != null) {
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.pctUnid = $" + i++);
        vct.add(part_from.getPctUnid());
      }
    }
    else{
      if (part_from.getPctUnid() != null) {
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.pctUnid>=$" + i++);
        vct.add(part_from.getPctUnid());
      }
      if (part_to.getPctUnid() != null) {
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.pctUnid<=$" + i++);
        vct.add(part_to.getPctUnid());
      }
    }

    if (part_from.getGeneOidGene() != null && part_to.getGeneOidGene() != null && part_from.getGeneOidGene().equals(part_to.getGeneOidGene())) {
      if (part_from.getGeneOidGene() != null) {
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.geneOidGene = $" + i++);
        vct.add(part_from.getGeneOidGene());
      }
    }
    else{
      if (part_from.getGeneOidGene() != null) {
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.geneOidGene>=$" + i++);
        vct.add(part_from.getGeneOidGene());
      }
      if (part_to.getGeneOidGene() != null) {
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.geneOidGene<=$" + i++);
        vct.add(part_to.getGeneOidGene());
      }
    }

    if (part_from.getSgenOidSupeGene() != null && part_to.getSgenOidSupeGene() != null && part_from.getSgenOidSupeGene().equals(part_to.getSgenOidSupeGene())) {
      if (part_from.getSgenOidSupeGene() != null) {
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.sgenOidSupeGene = $" + i++);
        vct.add(part_from.getSgenOidSupeGene());
      }
    }
    else{
      if (part_from.getSgenOidSupeGene() != null) {
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.sgenOidSupeGene>=$" + i++);
        vct.add(part_from.getSgenOidSupeGene());
      }
      if (part_to.getSgenOidSupeGene() != null) {
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.sgenOidSupeGene<=$" + i++);
        vct.add(part_to.getSgenOidSupeGene());
      }
    }

    if (part_from.getUnmdOidUnidMedi() != null && part_to.getUnmdOidUnidMedi() != null && part_from.getUnmdOidUnidMedi().equals(part_to.getUnmdOidUnidMedi())) {
      if (part_from.getUnmdOidUnidMedi() != null) {
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.unmdOidUnidMedi = $" + i++);
        vct.add(part_from.getUnmdOidUnidMedi());
      }
    }
    else{
      if (part_from.getUnmdOidUnidMedi() != null) {
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.unmdOidUnidMedi>=$" + i++);
        vct.add(part_from.getUnmdOidUnidMedi());
      }
      if (part_to.getUnmdOidUnidMedi() != null) {
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.unmdOidUnidMedi<=$" + i++);
        vct.add(part_to.getUnmdOidUnidMedi());
      }
    }

    if (part_from.getUnmdOidUnidMediPeso() != null && part_to.getUnmdOidUnidMediPeso() != null && part_from.getUnmdOidUnidMediPeso().equals(part_to.getUnmdOidUnidMediPeso())) {
      if (part_from.getUnmdOidUnidMediPeso() != null) {
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.unmdOidUnidMediPeso = $" + i++);
        vct.add(part_from.getUnmdOidUnidMediPeso());
      }
    }
    else{
      if (part_from.getUnmdOidUnidMediPeso() != null) {
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.unmdOidUnidMediPeso>=$" + i++);
        vct.add(part_from.getUnmdOidUnidMediPeso());
      }
      if (part_to.getUnmdOidUnidMediPeso() != null) {
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.unmdOidUnidMediPeso<=$" + i++);
        vct.add(part_to.getUnmdOidUnidMediPeso());
      }
    }

    if (part_from.getUnmdOidUnidMediDime() != null && part_to.getUnmdOidUnidMediDime() != null && part_from.getUnmdOidUnidMediDime().equals(part_to.getUnmdOidUnidMediDime())) {
      if (part_from.getUnmdOidUnidMediDime() != null) {
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.unmdOidUnidMediDime = $" + i++);
        vct.add(part_from.getUnmdOidUnidMediDime());
      }
    }
    else{
      if (part_from.getUnmdOidUnidMediDime() != null) {
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.unmdOidUnidMediDime>=$" + i++);
        vct.add(part_from.getUnmdOidUnidMediDime());
      }
      if (part_to.getUnmdOidUnidMediDime() != null) {
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.unmdOidUnidMediDime<=$" + i++);
        vct.add(part_to.getUnmdOidUnidMediDime());
      }
    }

    if (part_from.getNegoOidNego() != null && part_to.getNegoOidNego() != null && part_from.getNegoOidNego().equals(part_to.getNegoOidNego())) {
      if (part_from.getNegoOidNego() != null) {
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.negoOidNego = $" + i++);
        vct.add(part_from.getNegoOidNego());
      }
    }
    else{
      if (part_from.getNegoOidNego() != null) {
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.negoOidNego>=$" + i++);
        vct.add(part_from.getNegoOidNego());
      }
      if (part_to.getNegoOidNego() != null) {
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.negoOidNego<=$" + i++);
        vct.add(part_to.getNegoOidNego());
      }
    }

    if (part_from.getMeudOidEstaProd() != null && part_to.getMeudOidEstaProd() != null && part_from.getMeudOidEstaProd().equals(part_to.getMeudOidEstaProd())) {
      if (part_from.getMeudOidEstaProd() != null) {
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.meudOidEstaProd = $" + i++);
        vct.add(part_from.getMeudOidEstaProd());
      }
    }
    else{
      if (part_from.getMeudOidEstaProd() != null) {
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.meudOidEstaProd>=$" + i++);
        vct.add(part_from.getMeudOidEstaProd());
      }
      if (part_to.getMeudOidEstaProd() != null) {
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.meudOidEstaProd<=$" + i++);
        vct.add(part_to.getMeudOidEstaProd());
      }
    }

    if (part_from.getLiprOidLineProd() != null && part_to.getLiprOidLineProd() != null && part_from.getLiprOidLineProd().equals(part_to.getLiprOidLineProd())) {
      if (part_from.getLiprOidLineProd() != null) {
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.liprOidLineProd = $" + i++);
        vct.add(part_from.getLiprOidLineProd());
      }
    }
    else{
      if (part_from.getLiprOidLineProd() != null) {
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.liprOidLineProd>=$" + i++);
        vct.add(part_from.getLiprOidLineProd());
      }
      if (part_to.getLiprOidLineProd() != null) {
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.liprOidLineProd<=$" + i++);
        vct.add(part_to.getLiprOidLineProd());
      }
    }

    if (part_from.getUnegOidUnidNego() != null && part_to.getUnegOidUnidNego() != null && part_from.getUnegOidUnidNego().equals(part_to.getUnegOidUnidNego())) {
      if (part_from.getUnegOidUnidNego() != null) {
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.unegOidUnidNego = $" + i++);
        vct.add(part_from.getUnegOidUnidNego());
      }
    }
    else{
      if (part_from.getUnegOidUnidNego() != null) {
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.unegOidUnidNego>=$" + i++);
        vct.add(part_from.getUnegOidUnidNego());
      }
      if (part_to.getUnegOidUnidNego() != null) {
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.unegOidUnidNego<=$" + i++);
        vct.add(part_to.getUnegOidUnidNego());
      }
    }

    if (part_from.getPerdOidPeriInic() != null && part_to.getPerdOidPeriInic() != null && part_from.getPerdOidPeriInic().equals(part_to.getPerdOidPeriInic())) {
      if (part_from.getPerdOidPeriInic() != null) {
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.perdOidPeriInic = $" + i++);
        vct.add(part_from.getPerdOidPeriInic());
      }
    }
    else{
      if (part_from.getPerdOidPeriInic() != null) {
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.perdOidPeriInic>=$" + i++);
        vct.add(part_from.getPerdOidPeriInic());
      }
      if (part_to.getPerdOidPeriInic() != null) {
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.perdOidPeriInic<=$" + i++);
        vct.add(part_to.getPerdOidPeriInic());
      }
    }

    if (part_from.getPerdOidPeriFin() != null && part_to.getPerdOidPeriFin() != null && part_from.getPerdOidPeriFin().equals(part_to.getPerdOidPeriFin())) {
      if (part_from.getPerdOidPeriFin() != null) {
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.perdOidPeriFin = $" + i++);
        vct.add(part_from.getPerdOidPeriFin());
      }
    }
    else{
      if (part_from.getPerdOidPeriFin() != null) {
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.perdOidPeriFin>=$" + i++);
        vct.add(part_from.getPerdOidPeriFin());
      }
      if (part_to.getPerdOidPeriFin() != null) {
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.perdOidPeriFin<=$" + i++);
        vct.add(part_to.getPerdOidPeriFin());
      }
    }

    // Indicator fields such as indLote, indProdServ and indKit are also matched by exact-or-range.
    // A differing from/to pair acts as an inclusive range over their values, not as an either-or
    // choice.
    if (part_from.getIndLote() != null && part_to.getIndLote() != null && part_from.getIndLote().equals(part_to.getIndLote())) {
      if (part_from.getIndLote() != null) {
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.indLote = $" + i++);
        vct.add(part_from.getIndLote());
      }
    }
    else{
      if (part_from.getIndLote() != null) {
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.indLote>=$" + i++);
        vct.add(part_from.getIndLote());
      }
      if (part_to.getIndLote() != null) {
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.indLote<=$" + i++);
        vct.add(part_to.getIndLote());
      }
    }

    if (part_from.getIndProdServ() != null && part_to.getIndProdServ() != null && part_from.getIndProdServ().equals(part_to.getIndProdServ())) {
      if (part_from.getIndProdServ() != null) {
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.indProdServ = $" + i++);
        vct.add(part_from.getIndProdServ());
      }
    }
    else{
      if (part_from.getIndProdServ() != null) {
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.indProdServ>=$" + i++);
        vct.add(part_from.getIndProdServ());
      }
      if (part_to.getIndProdServ() != null) {
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.indProdServ<=$" + i++);
        vct.add(part_to.getIndProdServ());
      }
    }

    // Back to the three-block LIKE pattern for codIndSitu. Empty strings on either side are
    // ignored, as for codSap.
    if(part_from.getCodIndSitu()!=null && part_to.getCodIndSitu()!=null && part_from.getCodIndSitu().equals(part_to.getCodIndSitu())){
      if (part_from.getCodIndSitu() != null && part_from.getCodIndSitu().equals("")){
      }
      else if (part_from.getCodIndSitu() != null){
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.codIndSitu LIKE $" + i++);
        vct.add(part_from.getCodIndSitu());
      }
    }

    if(part_from.getCodIndSitu()==null || part_to.getCodIndSitu()==null || !(part_from.getCodIndSitu().equals(part_to.getCodIndSitu()))){
      if (part_from.getCodIndSitu() != null && part_from.getCodIndSitu().equals("")){
      }
      else if (part_from.getCodIndSitu() != null){
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.codIndSitu LIKE $" + i++);
        vct.add(part_from.getCodIndSitu());
      }
    }
    if(part_from.getCodIndSitu()==null || part_to.getCodIndSitu()==null || !(part_from.getCodIndSitu().equals(part_to.getCodIndSitu()))){
      if (part_to.getCodIndSitu() != null && part_to.getCodIndSitu().equals("")){
      }
      else if (part_to.getCodIndSitu() != null){
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.codIndSitu LIKE $" + i++);
        vct.add(part_to.getCodIndSitu());
      }
    }

    if(part_from.getCodIndDentCaja()!=null && part_to.getCodIndDentCaja()!=null && part_from.getCodIndDentCaja().equals(part_to.getCodIndDentCaja())){
      if (part_from.getCodIndDentCaja() != null && part_from.getCodIndDentCaja().equals("")){
      }
      else if (part_from.getCodIndDentCaja() != null){
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.codIndDentCaja LIKE $" + i++);
        vct.add(part_from.getCodIndDentCaja());
      }
    }

    if(part_from.getCodIndDentCaja()==null || part_to.getCodIndDentCaja()==null || !(part_from.getCodIndDentCaja().equals(part_to.getCodIndDentCaja()))){
      if (part_from.getCodIndDentCaja() != null && part_from.getCodIndDentCaja().equals("")){
      }
      else if (part_from.getCodIndDentCaja() != null){
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.codIndDentCaja LIKE $" + i++);
        vct.add(part_from.getCodIndDentCaja());
      }
    }
    if(part_from.getCodIndDentCaja()==null || part_to.getCodIndDentCaja()==null || !(part_from.getCodIndDentCaja().equals(part_to.getCodIndDentCaja()))){
      if (part_to.getCodIndDentCaja() != null && part_to.getCodIndDentCaja().equals("")){
      }
      else if (part_to.getCodIndDentCaja() != null){
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.codIndDentCaja LIKE $" + i++);
        vct.add(part_to.getCodIndDentCaja());
      }
    }

    // indKit uses exact-or-range again, like the other indicators.
    if (part_from.getIndKit() != null && part_to.getIndKit() != null && part_from.getIndKit().equals(part_to.getIndKit())) {
      if (part_from.getIndKit() != null) {
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.indKit = $" + i++);
        vct.add(part_from.getIndKit());
      }
    }
    else{
      if (part_from.getIndKit() != null) {
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.indKit>=$" + i++);
        vct.add(part_from.getIndKit());
      }
      if (part_to.getIndKit() != null) {
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.indKit<=$" + i++);
        vct.add(part_to.getIndKit());
      }
    }

    if (part_from.getFopaOidFormPago() != null && part_to.getFopaOidFormPago() != null && part_from.getFopaOidFormPago().equals(part_to.getFopaOidFormPago())) {
      if (part_from.getFopaOidFormPago() != null) {
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.fopaOidFormPago = $" + i++);
        vct.add(part_from.getFopaOidFormPago());
      }
    }
    else{
      if (part_from.getFopaOidFormPago() != null) {
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.fopaOidFormPago>=$" + i++);
        vct.add(part_from.getFopaOidFormPago());
      }
      if (part_to.getFopaOidFormPago() != null) {
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.fopaOidFormPago<=$" + i++);
        vct.add(part_to.getFopaOidFormPago());
      }
    }

    if (part_from.getMaprOidMarcProd() != null && part_to.getMaprOidMarcProd() != null && part_from.getMaprOidMarcProd().equals(part_to.getMaprOidMarcProd())) {
      if (part_from.getMaprOidMarcProd() != null) {
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.maprOidMarcProd = $" + i++);
        vct.add(part_from.getMaprOidMarcProd());
      }
    }
    else{
      if (part_from.getMaprOidMarcProd() != null) {
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.maprOidMarcProd>=$" + i++);
        vct.add(part_from.getMaprOidMarcProd());
      }
      if (part_to.getMaprOidMarcProd() != null) {
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.maprOidMarcProd<=$" + i++);
        vct.add(part_to.getMaprOidMarcProd());
      }
    }

    // valGrupArti uses the three-block LIKE pattern. Differing non-empty bounds add two ANDed LIKE
    // tests on the same column.
    if(part_from.getValGrupArti()!=null && part_to.getValGrupArti()!=null && part_from.getValGrupArti().equals(part_to.getValGrupArti())){
      if (part_from.getValGrupArti() != null && part_from.getValGrupArti().equals("")){
      }
      else if (part_from.getValGrupArti() != null){
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.valGrupArti LIKE $" + i++);
        vct.add(part_from.getValGrupArti());
      }
    }

    if(part_from.getValGrupArti()==null || part_to.getValGrupArti()==null || !(part_from.getValGrupArti().equals(part_to.getValGrupArti()))){
      if (part_from.getValGrupArti() != null && part_from.getValGrupArti().equals("")){
      }
      else if (part_from.getValGrupArti() != null){
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.valGrupArti LIKE $" + i++);
        vct.add(part_from.getValGrupArti());
      }
    }
    if(part_from.getValGrupArti()==null || part_to.getValGrupArti()==null || !(part_from.getValGrupArti().equals(part_to.getValGrupArti()))){
      if (part_to.getValGrupArti() != null && part_to.getValGrupArti().equals("")){
      }
      else if (part_to.getValGrupArti() != null){
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.valGrupArti LIKE $" + i++);
        vct.add(part_to.getValGrupArti());
      }
    }

    if(part_from.getCodUnicVent()!=null && part_to.getCodUnicVent()!=null && part_from.getCodUnicVent().equals(part_to.getCodUnicVent())){
      if (part_from.getCodUnicVent() != null && part_from.getCodUnicVent().equals("")){
      }
      else if (part_from.getCodUnicVent() != null){
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.codUnicVent LIKE $" + i++);
        vct.add(part_from.getCodUnicVent());
      }
    }

    if(part_from.getCodUnicVent()==null || part_to.getCodUnicVent()==null || !(part_from.getCodUnicVent().equals(part_to.getCodUnicVent()))){
      if (part_from.getCodUnicVent() != null && part_from.getCodUnicVent().equals("")){
      }
      else if (part_from.getCodUnicVent() != null){
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.codUnicVent LIKE $" + i++);
        vct.add(part_from.getCodUnicVent());
      }
    }
    if(part_from.getCodUnicVent()==null || part_to.getCodUnicVent()==null || !(part_from.getCodUnicVent().equals(part_to.getCodUnicVent()))){
      if (part_to.getCodUnicVent() != null && part_to.getCodUnicVent().equals("")){
      }
      else if (part_to.getCodUnicVent() != null){
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.codUnicVent LIKE $" + i++);
        vct.add(part_to.getCodUnicVent());
      }
    }

    // Last condition in the chain. After it runs, i is one more than the number of values in vct,
    // and that count is also the number of placeholders in the text.
    if (part_from.getPrfiOidProgFide() != null && part_to.getPrfiOidProgFide() != null && part_from.getPrfiOidProgFide().equals(part_to.getPrfiOidProgFide())) {
      if (part_from.getPrfiOidProgFide() != null) {
        sb.append(where ? " AND " : " WHERE ");
        int inovologicai = 1;
        sb.append("o.prfiOidProgFide = $" + i++);
        vct.add(part_from.getPrfiOidProgFide());
      }
    }
    else{
      if (part_from.getPrfiOidProgFide() != null) {
        sb.append(where ? " AND " : " WHERE ");
        where = true;
        sb.append("o.prfiOidProgFide>=$" + i++);
        vct.add(part_from.getPrfiOidProgFide());
      }
      if (part_to.getPrfiOidProgFide() != null) {
        sb.append(where ? " AND " : " WHERE ");
        int inovologicai = 1;
        sb.append("o.prfiOidProgFide<=$" + i++);
        vct.add(part_to.getPrfiOidProgFide());
      }
    }

    // Hashtable rejects null values. Both stored values are always non-null here, because
    // sb.toString() and vct are never null. Under "parameters", the Vector order matches the
    // placeholders $1, $2 and so on in the "oql" text.
    Hashtable oql_where_parameter = new Hashtable();
    oql_where_parameter.put("oql",sb.toString());
    oql_where_parameter.put("parameters",vct);
    return oql_where_parameter;
  }


}
