package es.calteto.belcorp.mso;

import java.io.Serializable;

/**
 * Persistent object model of IncMotivPremiConsu.
 */
public class IncMotivPremiConsuData implements Serializable {

}
