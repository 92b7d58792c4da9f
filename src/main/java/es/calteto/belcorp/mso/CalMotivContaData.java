package es.calteto.belcorp.mso;

import java.io.Serializable;

/**
 * Persistent object model of CalMotivConta.
 */
public class CalMotivContaData implements Serializable {

}
