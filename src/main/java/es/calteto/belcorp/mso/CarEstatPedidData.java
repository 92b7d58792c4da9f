package es.calteto.belcorp.mso;

import java.io.Serializable;

/**
 * Persistent object model of CarEstatPedid.
 */
public class CarEstatPedidData implements Serializable {

}
