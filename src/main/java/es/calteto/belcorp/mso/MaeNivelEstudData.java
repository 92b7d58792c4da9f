package es.calteto.belcorp.mso;

import java.io.Serializable;

/**
 * Persistent object model of MaeNivelEstud.
 */
public class MaeNivelEstudData implements Serializable {

}
