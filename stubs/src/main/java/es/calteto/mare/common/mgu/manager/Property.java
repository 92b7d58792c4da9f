/*
 * Stand-in for the maker's framework class of the same name, which can't be had: one value of the
 * user's session properties ("userID", "Idioma") that clients hand to the beans.
 */
package es.calteto.mare.common.mgu.manager;

import java.io.Serializable;

public class Property implements Serializable {

  private final Object value;

  public Property(Object value) {
    this.value = value;
  }

  public Object getValue() {
    return value;
  }
}
