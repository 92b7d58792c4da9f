package es.calteto.belcorp.mso;

import java.io.Serializable;

/**
 * Persistent object model of CalTipoGestiClien.
 */
public class CalTipoGestiClienData implements Serializable {

}
