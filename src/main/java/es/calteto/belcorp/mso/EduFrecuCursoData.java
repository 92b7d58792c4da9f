package es.calteto.belcorp.mso;

import java.io.Serializable;

/**
 * Persistent object model of EduFrecuCurso.
 */
public class EduFrecuCursoData implements Serializable {

}
