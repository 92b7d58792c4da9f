/*
 * Stand-in for the maker's framework class of the same name, which can't be had: names the
 * service that MareMii.getService hands out.
 */
package es.calteto.mare.common.mii;

public class MareTopic {

  final String name;

  public MareTopic(String name) {
    this.name = name;
  }
}
