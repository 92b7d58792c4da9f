package es.calteto.belcorp.mso;

import java.io.Serializable;

/**
 * Persistent object model of MaeTipoProblTipoSoluc.
 */
public class MaeTipoProblTipoSolucData implements Serializable {

}
