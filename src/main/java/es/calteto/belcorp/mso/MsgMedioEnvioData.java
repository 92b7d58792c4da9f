package es.calteto.belcorp.mso;

import java.io.Serializable;

/**
 * Persistent object model of MsgMedioEnvio.
 */
public class MsgMedioEnvioData implements Serializable {

}
