package es.calteto.belcorp.mso;

import java.io.Serializable;

/**
 * Persistent object model of MaeCodigClienAnter.
 */
public class MaeCodigClienAnterData implements Serializable {

}
