package es.calteto.belcorp.mso;

import java.io.Serializable;

/**
 * Persistent object model of MaeClaseTarje.
 */
public class MaeClaseTarjeData implements Serializable {

}
