package es.calteto.belcorp.mso;

import java.io.Serializable;

/**
 * Persistent object model of CarCodigAprob.
 */
public class CarCodigAprobData implements Serializable {

}
