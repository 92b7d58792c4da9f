package es.calteto.belcorp.mso;

import java.io.Serializable;

/**
 * Persistent object model of PedUmbraFalta.
 */
public class PedUmbraFaltaData implements Serializable {

}
