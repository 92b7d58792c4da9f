package es.calteto.belcorp.mso;

import java.io.Serializable;

/**
 * Persistent object model of MsgParamMensa.
 */
public class MsgParamMensaData implements Serializable {

}
