package es.calteto.belcorp.mso;

import java.io.Serializable;

/**
 * Persistent object model of MaeTipoProbl.
 */
public class MaeTipoProblData implements Serializable {

}
