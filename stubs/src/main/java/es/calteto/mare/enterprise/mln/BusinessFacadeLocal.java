/*
 * Stand-in for the maker's framework interface of the same name, which can't be had: runs a
 * business action on a MareDTO. MareUtils hands out the stand-in implementation.
 */
package es.calteto.mare.enterprise.mln;

import es.calteto.mare.common.dto.MareDTO;
import es.calteto.mare.common.exception.MareException;
import es.calteto.mare.common.mln.MareBusinessID;

public interface BusinessFacadeLocal {

  Object execute(MareDTO dto, MareBusinessID businessId) throws MareException;
}
