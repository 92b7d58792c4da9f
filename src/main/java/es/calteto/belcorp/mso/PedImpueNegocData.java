package es.calteto.belcorp.mso;

import java.io.Serializable;

/**
 * Persistent object model of PedImpueNegoc.
 */
public class PedImpueNegocData implements Serializable {

}
