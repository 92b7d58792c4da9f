package es.calteto.belcorp.mso;

import java.io.Serializable;

/**
 * Persistent object model of EduTipoCurso.
 */
public class EduTipoCursoData implements Serializable {

}
