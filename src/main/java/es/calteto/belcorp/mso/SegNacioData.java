package es.calteto.belcorp.mso;

import java.io.Serializable;

/**
 * Persistent object model of SegNacio.
 */
public class SegNacioData implements Serializable {

}
