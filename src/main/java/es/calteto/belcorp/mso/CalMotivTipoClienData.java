package es.calteto.belcorp.mso;

import java.io.Serializable;

/**
 * Persistent object model of CalMotivTipoClien.
 */
public class CalMotivTipoClienData implements Serializable {

}
