package es.calteto.belcorp.mso;

import java.io.Serializable;

/**
 * Persistent object model of MaeEncueAplicClien.
 */
public class MaeEncueAplicClienData implements Serializable {

}
