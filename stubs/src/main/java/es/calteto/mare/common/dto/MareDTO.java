/*
 * Stand-in for the maker's framework class of the same name, which can't be had: the named values
 * that go to the business facade and come back from it.
 */
package es.calteto.mare.common.dto;

import java.io.Serializable;
import java.util.HashMap;

public class MareDTO implements Serializable {

  private final HashMap properties = new HashMap();

  public void addProperty(String name, Object value) {
    properties.put(name, value);
  }

  public Object getProperty(String name) {
    return properties.get(name);
  }
}
