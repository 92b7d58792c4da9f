package es.calteto.belcorp.mso;

import java.io.Serializable;

/**
 * Persistent object model of ZonSubesGeopo.
 */
public class ZonSubesGeopoData implements Serializable {

}
