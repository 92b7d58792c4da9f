/*
 * Stand-in for the maker's framework class of the same name, which can't be had, and for its
 * business facade. The facade's actions belong to modules that are not part of this program: the
 * validations that beans send before a create or update pass unchanged. The one action whose
 * answer the beans use, INTMMGPreInsertInsertarParametrosFacturacion, is done for real: with
 * indicadorCodigo TRUE it answers the oid of the product whose code is prodOidProd in country
 * paisOidPais (oidProducto), with FALSE the code of the product whose oid is prodOidProd
 * (codProducto).
 */
package es.calteto.utils;

import es.calteto.mare.common.dto.MareDTO;
import es.calteto.mare.common.exception.MareException;
import es.calteto.mare.common.mii.services.jdbcservice.DBService;
import es.calteto.mare.common.mln.MareBusinessID;
import es.calteto.mare.enterprise.mln.BusinessFacadeLocal;

import java.util.Vector;

public class MareUtils {

  public static BusinessFacadeLocal getLocalBusinessFacade() {
    return new BusinessFacadeLocal() {
      public Object execute(MareDTO dto, MareBusinessID businessId) throws MareException {
        if (!"INTMMGPreInsertInsertarParametrosFacturacion".equals(businessId.toString())) {
          return dto;
        }
        Vector binds = new Vector();
        boolean byCode = Boolean.TRUE.equals(dto.getProperty("indicadorCodigo"));
        String product = (String) dto.getProperty("prodOidProd");
        binds.add(byCode ? (Object) product : (Object) Long.valueOf(product));
        binds.add(dto.getProperty("paisOidPais"));
        Vector found = new DBService().executePreparedQuery(byCode
            ? "SELECT OID_PROD FROM MAE_PRODU WHERE COD_SAP = ? AND PAIS_OID_PAIS = ?"
            : "SELECT COD_SAP FROM MAE_PRODU WHERE OID_PROD = ? AND PAIS_OID_PAIS = ?", binds).getColumn(0);
        MareDTO answer = new MareDTO();
        if (found.size() > 0) {
          answer.addProperty(byCode ? "oidProducto" : "codProducto", found.get(0));
        }
        return answer;
      }
    };
  }
}
