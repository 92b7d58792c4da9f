/*
 * Stand-in for the maker's framework class of the same name, which can't be had. The project only
 * imports it.
 */
package es.calteto.mare.common.data;

public class DefaultMareDataSet {
}
