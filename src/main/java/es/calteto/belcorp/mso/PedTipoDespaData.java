package es.calteto.belcorp.mso;

import java.io.Serializable;

/**
 * Persistent object model of PedTipoDespa.
 */
public class PedTipoDespaData implements Serializable {

}
