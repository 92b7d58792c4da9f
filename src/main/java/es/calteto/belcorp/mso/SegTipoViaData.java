package es.calteto.belcorp.mso;

import java.io.Serializable;

/**
 * Persistent object model of SegTipoVia.
 */
public class SegTipoViaData implements Serializable {

}
