package es.calteto.belcorp.mso;

import java.io.Serializable;

/**
 * Persistent object model of MaeCriteBusqu.
 */
public class MaeCriteBusquData implements Serializable {

}
