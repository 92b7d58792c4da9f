package es.calteto.belcorp.mso;

import java.io.Serializable;

/**
 * Persistent object model of IncPartiConcuCabec.
 */
public class IncPartiConcuCabecData implements Serializable {

}
