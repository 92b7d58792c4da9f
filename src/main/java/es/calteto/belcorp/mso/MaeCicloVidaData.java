package es.calteto.belcorp.mso;

import java.io.Serializable;

/**
 * Persistent object model of MaeCicloVida.
 */
public class MaeCicloVidaData implements Serializable {

}
