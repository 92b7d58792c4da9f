/*
 * Stand-in for the maker's framework class of the same name, which can't be had: names the
 * business action that the facade runs.
 */
package es.calteto.mare.common.mln;

import java.io.Serializable;

public class MareBusinessID implements Serializable {

  private final String name;

  public MareBusinessID(String name) {
    this.name = name;
  }

  public String toString() {
    return name;
  }
}
