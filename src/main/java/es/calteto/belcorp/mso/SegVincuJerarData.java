package es.calteto.belcorp.mso;

import java.io.Serializable;

/**
 * Persistent object model of SegVincuJerar.
 */
public class SegVincuJerarData implements Serializable {

}
