package es.calteto.belcorp.mso;

import java.io.Serializable;

/**
 * Persistent object model of CalAtribEstadConta.
 */
public class CalAtribEstadContaData implements Serializable {

}
