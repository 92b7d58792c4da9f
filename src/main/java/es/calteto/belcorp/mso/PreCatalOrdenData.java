package es.calteto.belcorp.mso;

import java.io.Serializable;

/**
 * Persistent object model of PreCatalOrden.
 */
public class PreCatalOrdenData implements Serializable {

}
