package es.calteto.belcorp.mso;

import java.io.Serializable;

/**
 * Persistent object model of PreCatal.
 */
public class PreCatalData implements Serializable {

}
