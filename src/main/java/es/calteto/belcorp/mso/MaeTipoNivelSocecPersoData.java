package es.calteto.belcorp.mso;

import java.io.Serializable;

/**
 * Persistent object model of MaeTipoNivelSocecPerso.
 */
public class MaeTipoNivelSocecPersoData implements Serializable {

}
