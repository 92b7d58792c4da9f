package es.calteto.belcorp.mso;

import java.io.Serializable;

/**
 * Persistent object model of MaeTipoPrefe.
 */
public class MaeTipoPrefeData implements Serializable {

}
