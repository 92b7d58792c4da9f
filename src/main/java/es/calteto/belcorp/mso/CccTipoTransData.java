package es.calteto.belcorp.mso;

import java.io.Serializable;

/**
 * Persistent object model of CccTipoTrans.
 */
public class CccTipoTransData implements Serializable {

}
