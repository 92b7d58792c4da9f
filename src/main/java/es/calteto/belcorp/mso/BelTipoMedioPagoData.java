package es.calteto.belcorp.mso;

import java.io.Serializable;

/**
 * Persistent object model of BelTipoMedioPago.
 */
public class BelTipoMedioPagoData implements Serializable {

}
