package es.calteto.belcorp.mso;

import java.io.Serializable;

/**
 * Persistent object model of MaeTipoClasiClien.
 */
public class MaeTipoClasiClienData implements Serializable {

}
