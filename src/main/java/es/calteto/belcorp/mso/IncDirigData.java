package es.calteto.belcorp.mso;

import java.io.Serializable;

/**
 * Persistent object model of IncDirig.
 */
public class IncDirigData implements Serializable {

}
