package es.calteto.belcorp.mso;

import java.io.Serializable;

/**
 * Persistent object model of CalTipoEstadConta.
 */
public class CalTipoEstadContaData implements Serializable {

}
