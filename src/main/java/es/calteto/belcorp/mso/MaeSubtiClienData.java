package es.calteto.belcorp.mso;

import java.io.Serializable;

/**
 * Persistent object model of MaeSubtiClien.
 */
public class MaeSubtiClienData implements Serializable {

}
