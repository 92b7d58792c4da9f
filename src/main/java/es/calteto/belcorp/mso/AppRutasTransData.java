package es.calteto.belcorp.mso;

import java.io.Serializable;

/**
 * Persistent object model of AppRutasTrans.
 */
public class AppRutasTransData implements Serializable {

}
