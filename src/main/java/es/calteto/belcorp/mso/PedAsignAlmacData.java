package es.calteto.belcorp.mso;

import java.io.Serializable;

/**
 * Persistent object model of PedAsignAlmac.
 */
public class PedAsignAlmacData implements Serializable {

}
