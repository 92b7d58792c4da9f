package es.calteto.belcorp.mso;

import java.io.Serializable;

/**
 * Persistent object model of BelMedioPago.
 */
public class BelMedioPagoData implements Serializable {

}
