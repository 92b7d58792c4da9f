/*
 * Stand-in for the maker's framework class of the same name, which can't be had: the checked
 * exception that the beans declare and pass on. Only the members the project calls.
 */
package es.calteto.mare.common.exception;

public class MareException extends Exception {

  private final int code;

  public MareException(String message, int code) {
    super(message);
    this.code = code;
  }

  public String toString() {
    return super.toString() + " [" + code + "]";
  }
}
