package es.calteto.belcorp.mso;

import java.io.Serializable;

/**
 * Persistent object model of MaeTipoVincu.
 */
public class MaeTipoVincuData implements Serializable {

}
