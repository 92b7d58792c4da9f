package es.calteto.belcorp.mso;

import java.io.Serializable;

/**
 * Persistent object model of MaeEstadCivil.
 */
public class MaeEstadCivilData implements Serializable {

}
