/*
 * Stand-in for the maker's framework class of the same name, which can't be had: the service
 * locator. The only service the project asks for is "JDBCService".
 */
package es.calteto.mare.common.mii;

import es.calteto.mare.common.exception.MareException;
import es.calteto.mare.common.mii.services.jdbcservice.DBService;

public class MareMii {

  public static Object getService(MareTopic topic) throws MareException {
    if ("JDBCService".equals(topic.name)) {
      return new DBService();
    }
    throw new MareException("No service for topic " + topic.name, 0);
  }
}
