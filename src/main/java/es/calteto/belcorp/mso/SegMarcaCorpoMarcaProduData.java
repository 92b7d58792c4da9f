package es.calteto.belcorp.mso;

import java.io.Serializable;

/**
 * Persistent object model of the link between a corporate brand and a product brand.
 */
public class SegMarcaCorpoMarcaProduData implements Serializable {

}
