package es.calteto.belcorp.mso;

import java.io.Serializable;

/**
 * Persistent object model of MaeEncueNse.
 */
public class MaeEncueNseData implements Serializable {

}
