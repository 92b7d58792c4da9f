package es.calteto.belcorp.mso;

import java.io.Serializable;

/**
 * Persistent object model of CccMarcaSitua.
 */
public class CccMarcaSituaData implements Serializable {

}
