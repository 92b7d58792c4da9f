package es.calteto.belcorp.mso;

import java.io.Serializable;

/**
 * Persistent object model of PedSubtiPosic.
 */
public class PedSubtiPosicData implements Serializable {

}
