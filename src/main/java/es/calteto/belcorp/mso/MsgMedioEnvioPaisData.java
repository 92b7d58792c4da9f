package es.calteto.belcorp.mso;

import java.io.Serializable;

/**
 * Persistent object model of MsgMedioEnvioPais.
 */
public class MsgMedioEnvioPaisData implements Serializable {

}
