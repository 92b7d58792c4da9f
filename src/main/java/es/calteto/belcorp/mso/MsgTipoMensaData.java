package es.calteto.belcorp.mso;

import java.io.Serializable;

/**
 * Persistent object model of MsgTipoMensa.
 */
public class MsgTipoMensaData implements Serializable {

}
