package es.calteto.belcorp.mso;

import java.io.Serializable;

/**
 * Persistent object model of PreConfiGp.
 */
public class PreConfiGpData implements Serializable {

}
