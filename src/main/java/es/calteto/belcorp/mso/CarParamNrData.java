package es.calteto.belcorp.mso;

import java.io.Serializable;

/**
 * Persistent object model of CarParamNr.
 */
public class CarParamNrData implements Serializable {

}
