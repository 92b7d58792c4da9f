/*
 * Stores, changes, deletes and searches PreTipoEstraData records through a Castor JDO Database,
 * keeping a set of GenDetaSiccData label rows in step with each record. Those labels are tied to a
 * record by the fixed entity name "PRE_TIPO_ESTRA" and the record id. Every search is passed
 * around as a Hashtable with the OQL text under "oql" and its positional parameters under
 * "parameters". That text is built by joining getOQLSelect, one of the WHERE builders and
 * getOQLOrderBy, and is run through JDOUtils.query. Each public operation opens its own Database
 * and closes it in a finally block. MareException passes through unchanged, and other exceptions
 * are wrapped in a RemoteException whose message is the class name.
 */
package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.GenDetaSiccData;
import es.calteto.belcorp.mso.PreTipoEstraData;
import es.calteto.belcorp.mso.SegIdiomData;
import es.calteto.mare.common.exception.MareException;
import es.calteto.utils.EJBUtils;
import es.calteto.utils.JDOUtils;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

import javax.ejb.EJBObject;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.exolab.castor.jdo.Database;

/**
 * Declares no fields, so each method works only from its arguments and the databases or beans it
 * obtains itself during the call.
 */
public class PreTipoEstraBean implements SessionBean {

    /**
     * Returns a message built from the runtime class name and prints one to standard output; no
     * database or other bean is involved.
     */
    public String test()
        throws RemoteException
    {
        System.out.println("EJB " + this.getClass().getName() + " llamado");

        return "El ejb " + this.getClass().getName() + " funciona correctamente";

    }

    /**
     * Opens a database, persists the record with create, and returns the primary key table the
     * record reports after that call; the label-creating overload reads its "id" entry.
     */
    public Hashtable create( PreTipoEstraData preTipoEstra, HashMap userProperties )
        throws RemoteException, MareException
    {
        Database mmgDatabase = null;
        try {
            mmgDatabase = JDOUtils.getDatabase();

            mmgDatabase.create( preTipoEstra );

            // The key is read only after create has run, so any key value set during creation is
            // part of what is returned.
            Hashtable retKey = preTipoEstra.mmgGetPrimaryKey();

            return retKey;
        } catch( MareException mE ) {
            // A null record or any other runtime failure lands in the second catch and reaches the
            // caller as RemoteException, not as the original unchecked exception.
            throw mE;
        } catch( Exception e ) {
            throw new RemoteException( this.getClass().getName(), e );
        } finally {
            // The null check covers a failure inside getDatabase itself. If close throws, the
            // RemoteException raised here replaces the returned key or any exception already on
            // its way out, as Java does for exceptions thrown from finally.
            try {
                if(mmgDatabase != null) {
                    mmgDatabase.close();
                }

            } catch( Exception e ) {
                throw new RemoteException(this.getClass().getName(), e );
            }
        }

    }

    /**
     * Creates the record through the two-argument create, which opens and closes its own database
     * before any label is handled, then creates each label through a separately obtained label
     * bean.
     */
    public Hashtable create( PreTipoEstraData preTipoEstra, Vector localizationLabels, HashMap userProperties )
        throws RemoteException, MareException
    {
        // If the record cannot be created the exception leaves the method here, so no label is
        // processed.
        Hashtable retKey = create( preTipoEstra, userProperties );

        try {
            // An empty vector creates only the record; a null vector raises NullPointerException
            // inside the try, which the caller receives as RemoteException.
            for( int k= 0; k < localizationLabels.size(); k++ ) {
                GenDetaSiccData localizationLabel = (GenDetaSiccData)localizationLabels.elementAt(k);

                // Each label's entiPk is overwritten with the new record's "id" key value, linking
                // labels built before the key existed; the cast requires that entry to be a Long.
                localizationLabel.setEntiPk((Long)retKey.get("id"));

                // A new bean is looked up for every label and removed right after its create call,
                // so no bean instance is carried from one iteration to the next.
                GenDetaSicc genDetaSicc = (GenDetaSicc)EJBUtils.getEJB("GenDetaSiccBean");
                genDetaSicc.create( localizationLabel, userProperties );
                genDetaSicc.remove();
            }

        } catch( MareException mE ) {
            throw mE;
        } catch( Exception e ) {
            throw new RemoteException( this.getClass().getName(), e );
        }

        // Only the record's own key is returned; keys of the created labels are not reported.
        return retKey;
    }

    /**
     * Updates the record alone through JDOUtils.update without opening a database here and without
     * touching any label.
     */
    public void update( PreTipoEstraData preTipoEstra )
        throws RemoteException, MareException
    {
        try {
            JDOUtils.update( preTipoEstra );
        } catch( MareException mE ) {
            throw mE;
        } catch( Exception e ) {
            throw new RemoteException( this.getClass().getName(), e );
        }
    }

    /**
     * Updates the record and reconciles its labels in one database. Example: stored labels for
     * attribute X in languages A and B, new vector with X in A carrying new text and X in C; the
     * first loop sets the text of the stored A label and creates C, and the second loop removes B.
     */
    public void update( PreTipoEstraData preTipoEstra, Vector localizationLabels )
        throws RemoteException, MareException
    {
        Database mmgDatabase = null;
        // The key is read before the try, so a null record throws NullPointerException straight to
        // the caller instead of RemoteException; its "id" entry is the value every incoming label
        // is linked to.
        Hashtable retKey = preTipoEstra.mmgGetPrimaryKey();

        try {
            mmgDatabase = JDOUtils.getDatabase();

            // Unlike the single-argument update, the record is updated through the same database
            // the label work below uses.
            JDOUtils.update( preTipoEstra, mmgDatabase );

            // A probe label carrying only the entity name and the record id is handed to the label
            // bean's getOQL to obtain the query for every stored label of this record; the name
            // must match the one used in remove.
            GenDetaSiccData localizationLabel = new GenDetaSiccData();
            localizationLabel.setEnti("PRE_TIPO_ESTRA");
            localizationLabel.setEntiPk(preTipoEstra.getId());

            GenDetaSicc genDetaSicc = (GenDetaSicc)EJBUtils.getEJB("GenDetaSiccBean");
            Hashtable mmgOqlHT = genDetaSicc.getOQL( localizationLabel );
            genDetaSicc.remove();

            // currentLabelsVector holds the labels as loaded from this database, and the first
            // loop changes text directly on those loaded instances.
            Vector currentLabelsVector = JDOUtils.query( mmgDatabase, (String)mmgOqlHT.get("oql"), (Vector)mmgOqlHT.get("parameters") );

            // bucle en etiquetas nuevas - si ya existe en actuales, se actualiza el valor de la descripcion
            //                             si no, se crea.
            for( int k= 0; k < localizationLabels.size(); k++ ) {
                localizationLabel = (GenDetaSiccData)localizationLabels.elementAt(k);
                localizationLabel.setEntiPk((Long)retKey.get("id"));        // adjuntando clave de la entidad

                // se recupera el idioma de seg_idiom
                SegIdiom idiom = (SegIdiom)EJBUtils.getEJB("SegIdiomBean");
                // The label's language value is passed to the language bean's getOQL and replaced
                // by the first row found, so the label refers to the language object loaded from
                // this database. If no row comes back, elementAt(0) throws and the whole update
                // ends in RemoteException.
                Hashtable mmgOqlHT1 = idiom.getOQL( localizationLabel.getIdioOidIdio() );
                idiom.remove();

                Vector idi = JDOUtils.query( mmgDatabase, (String)mmgOqlHT1.get("oql"), (Vector)mmgOqlHT1.get("parameters") );
                localizationLabel.setIdioOidIdio((SegIdiomData)idi.elementAt(0));

                // find and obj outlive the inner loop: after a break obj is the matching stored
                // label; when nothing matches, find stays false and obj is not used.
                boolean find = false;
                GenDetaSiccData obj = null;

                for( int j= 0; j < currentLabelsVector.size(); j++ ) {
                    obj = (GenDetaSiccData)currentLabelsVector.elementAt(j);

                    // se buscan coincidencias en la lista de etiquetas
                    // actuales
                    if( obj.getAtri().equals( localizationLabel.getAtri()) &&
                        obj.getEnti().equals( localizationLabel.getEnti()) &&
                        obj.getEntiPk().equals( localizationLabel.getEntiPk() ) &&
                        obj.getIdioOidIdio().equals( localizationLabel.getIdioOidIdio() ) ) {
                        find = true;
                        break;
                    }
                }

                // si se encontro en actuales, se actualiza la etiqueta, si no, se crea nueva
                if( !find ) {
                    // A new label is created directly in this database instead of through the
                    // label bean that the two-argument create uses.
                    mmgDatabase.create( localizationLabel );
                } else {
                    // Only the text is copied, because the four compared fields already agree, so
                    // nothing else on the stored label changes.
                    obj.setDeta( localizationLabel.getDeta() );
                }
            }

            // bucle en etiquetas anteriores - si no existen en la nueva lista, se borran.
            for( int k= 0; k < currentLabelsVector.size(); k++ ) {
                // This pass must follow the first one: by now each incoming label carries the
                // language object loaded above and the record id, so its four-field comparison
                // against stored labels uses the same values the first pass matched on.
                localizationLabel = (GenDetaSiccData)currentLabelsVector.elementAt(k);

                boolean find = false;
                GenDetaSiccData localizationLabel2 = null;

                for( int j= 0; j < localizationLabels.size(); j++ ) {
                    localizationLabel2 = (GenDetaSiccData)localizationLabels.elementAt(j);

                    localizationLabel2.setEntiPk((Long)retKey.get("id"));        // adjuntando clave de la entidad

                    if( localizationLabel.getAtri().equals( localizationLabel2.getAtri()) &&
                        localizationLabel.getEnti().equals( localizationLabel2.getEnti()) &&
                        localizationLabel.getEntiPk().equals( localizationLabel2.getEntiPk() ) &&
                        localizationLabel.getIdioOidIdio().equals( localizationLabel2.getIdioOidIdio() ) ) {
                        find = true;
                        break;
                    }
                }

                // A stored label is removed only when no incoming label matches it on all four
                // fields; a match whose text differed was kept and updated in the first pass.
                if( !find ) {
                    // La etiqueta no existe en la nueva lista, se borra
                    mmgDatabase.remove( localizationLabel );
                }
            }

        } catch( MareException mE ) {
            throw mE;
        } catch( Exception e ) {
            throw new RemoteException( this.getClass().getName(), e );
        } finally {
            // As in create, the database is closed after success or failure, and a failure to
            // close surfaces as RemoteException.
            try {
                if(mmgDatabase != null) {
                    mmgDatabase.close();
                }

            } catch( Exception e ) {
                throw new RemoteException(this.getClass().getName(), e );
            }
        }
    }

    /**
     * Deletes the record's labels first and then the record, both in one database. The caller's
     * object only needs its primary key; the record actually removed is the one loaded by querying
     * that key.
     */
    public void remove( PreTipoEstraData preTipoEstra )
        throws RemoteException, MareException
    {
        Database mmgDatabase = null;
        try {
            mmgDatabase = JDOUtils.getDatabase();

            // Borrando las etiquetas de la entidad
            GenDetaSiccData localizationLabel = new GenDetaSiccData();

            // The probe uses the same entity name and record id as update, so this finds the same
            // set of labels that update reconciles.
            localizationLabel.setEnti("PRE_TIPO_ESTRA");
            localizationLabel.setEntiPk(preTipoEstra.getId());

            GenDetaSicc genDetaSicc = (GenDetaSicc)EJBUtils.getEJB("GenDetaSiccBean");
            java.util.Hashtable mmgOqlHT = genDetaSicc.getOQL( localizationLabel );
            genDetaSicc.remove();

            Vector mmgGenDetasSicc = JDOUtils.query( mmgDatabase, (String)mmgOqlHT.get("oql"), (Vector)mmgOqlHT.get("parameters") );

            // Each stored label is removed one at a time; with no labels the loop does nothing and
            // the record is still removed.
            for( int k= 0; k < mmgGenDetasSicc.size(); k++ ) {
                localizationLabel = (GenDetaSiccData) mmgGenDetasSicc.elementAt(k);

                mmgDatabase.remove( localizationLabel );
            }

            Hashtable retKey = preTipoEstra.mmgGetPrimaryKey();
            // A new data object holding only the copied primary key is built, so the lookup
            // through getOQL is not narrowed by any other field values on the caller's object.
            preTipoEstra = new PreTipoEstraData();
            preTipoEstra.mmgSetPrimaryKey( retKey );

            mmgOqlHT = getOQL( preTipoEstra );

            Vector preT_v = JDOUtils.query( mmgDatabase, (String)mmgOqlHT.get("oql"), (Vector)mmgOqlHT.get("parameters") );
            // Only the first match is used; if the key finds no row, elementAt(0) throws and the
            // method ends in RemoteException after the labels have already been passed to remove.
            preTipoEstra = (PreTipoEstraData)preT_v.elementAt(0);

            // The instance removed is the one loaded from this database, not the caller's object.
            mmgDatabase.remove( preTipoEstra );

        } catch( MareException mE ) {
            throw mE;
        } catch( Exception e ) {
            throw new RemoteException( this.getClass().getName(), e );
        } finally {
            try {
                if(mmgDatabase != null) {
                    mmgDatabase.close();
                }

            } catch( Exception e ) {
                throw new RemoteException(this.getClass().getName(), e );
            }
        }
    }

    /**
     * Removes each element in turn through remove(PreTipoEstraData), each with its own database;
     * the first failure stops the loop, leaving later elements unprocessed, and an empty vector
     * does nothing.
     */
    public void remove( Vector preTipoEstra_v )
        throws RemoteException, MareException
    {
        for( int k=0; k < preTipoEstra_v.size(); k++ ) {
            PreTipoEstraData preTipoEstra = (PreTipoEstraData)preTipoEstra_v.elementAt(k);

            remove( preTipoEstra );
        }
    }

    /**
     * Runs the range query from page 1 with Integer.MAX_VALUE rows per page and the flag set to
     * true.
     */
    public Vector query( PreTipoEstraData preTipoEstraFrom, PreTipoEstraData preTipoEstraTo, HashMap userProperties )
        throws RemoteException, MareException
    {
        return query( preTipoEstraFrom, preTipoEstraTo, userProperties, 1, Integer.MAX_VALUE );
    }

    /**
     * A null flag is read as true; otherwise its value is passed on with the same page 1 and
     * Integer.MAX_VALUE defaults.
     */
    public Vector query( PreTipoEstraData preTipoEstraFrom, PreTipoEstraData preTipoEstraTo, HashMap userProperties, Boolean applyStructuralSecurity)
        throws RemoteException, MareException
    {
        return query( preTipoEstraFrom, preTipoEstraTo, userProperties, 1, Integer.MAX_VALUE, (applyStructuralSecurity!=null?applyStructuralSecurity.booleanValue() : true ) );
    }

    /**
     * Takes explicit page values and fixes the flag to true before reaching the six-argument
     * query.
     */
    public Vector query( PreTipoEstraData preTipoEstraFrom, PreTipoEstraData preTipoEstraTo, HashMap userProperties, int pageSpec, int rowPage )
        throws RemoteException, MareException
    {
        return query(preTipoEstraFrom, preTipoEstraTo, userProperties, pageSpec, rowPage, true );
    }

    /**
     * Builds the OQL and parameters from the two bound objects through the four-argument getOQL,
     * runs them through JDOUtils.query with userProperties and the page values, and returns a
     * vector built from the rows found. An empty result gives an empty vector.
     */
    public Vector query( PreTipoEstraData preTipoEstraFrom, PreTipoEstraData preTipoEstraTo, HashMap userProperties, int pageSpec, int rowPage, boolean applyStructuralSecurity )
        throws RemoteException, MareException
    {
        Vector resultado = null;
        Database mmgDatabase = null;
        try {
            mmgDatabase = JDOUtils.getDatabase();

            Hashtable mmgOqlHT = getOQL( preTipoEstraFrom, preTipoEstraTo, userProperties, applyStructuralSecurity );
            // Paging is left entirely to JDOUtils.query; this method only forwards pageSpec and
            // rowPage.
            resultado = JDOUtils.query( mmgDatabase, (String)mmgOqlHT.get("oql"), (Vector)mmgOqlHT.get("parameters"), userProperties, pageSpec, rowPage );

            Vector preTipoEstra_v = new Vector();

            // Clonando los registros obtenidos
            for( int k=0; k < resultado.size(); k++ ) {
                PreTipoEstraData preTipoEstra = (PreTipoEstraData)resultado.elementAt(k);

                // obtenemos el bean
                GenDetaSiccWithDefault genDetaSiccWithDefault = (GenDetaSiccWithDefault)EJBUtils.getEJB("GenDetaSiccWithDefaultBean");
                genDetaSiccWithDefault.remove();

                // Each row goes into the returned vector as the result of its clone() call, made
                // while the database is still open, before finally closes it.
                PreTipoEstraData clonedPreTipoEstra =  (PreTipoEstraData)preTipoEstra.clone();
                preTipoEstra_v.add(clonedPreTipoEstra);
            }

            // resultado is replaced so that the return below hands back the vector filled in this
            // loop, not the one the query produced.
            resultado = preTipoEstra_v;

        } catch( MareException mE ) {
            throw mE;
        } catch( Exception e ) {
            throw new RemoteException( this.getClass().getName(), e );
        } finally {
            try {
                if(mmgDatabase != null) {
                    mmgDatabase.close();
                }

            } catch( Exception e ) {
                throw new RemoteException(this.getClass().getName(), e );
            }
        }

        return resultado;
    }

    /**
     * Accepts boxed paging values: a null page becomes 1 and a null size becomes Integer.MAX_VALUE
     * before the int overload runs with the flag true. Example: (null, 20) runs page 1 with 20
     * rows.
     */
    public Vector query(PreTipoEstraData preTipoEstraFrom, PreTipoEstraData preTipoEstraTo, HashMap userProperties, Integer pageSpecinteger, Integer rowPageinteger)
        throws RemoteException, MareException
    {
        // por defecto: primera pagina y sin limite de registros por pagina
        int pageSpec, rowPage;
        if (pageSpecinteger == null)
          pageSpec = 1;
        else
          pageSpec = pageSpecinteger.intValue();
        if (rowPageinteger == null)
          rowPage = Integer.MAX_VALUE;
        else
          rowPage = rowPageinteger.intValue();

        return query(preTipoEstraFrom, preTipoEstraTo, userProperties, pageSpec, rowPage);
    }

    /**
     * Uses the same null defaults as the previous overload, and also reads a null flag as true.
     * Example: (2, null, null) runs page 2 with Integer.MAX_VALUE rows and the flag true.
     */
    public Vector query(PreTipoEstraData preTipoEstraFrom, PreTipoEstraData preTipoEstraTo, HashMap userProperties, Integer pageSpecinteger, Integer rowPageinteger, Boolean applyStructuralSecurity)
        throws RemoteException, MareException
    {
        // por defecto: primera pagina y sin limite de registros por pagina
        int pageSpec, rowPage;
        if (pageSpecinteger == null)
          pageSpec = 1;
        else
          pageSpec = pageSpecinteger.intValue();
        if (rowPageinteger == null)
          rowPage = Integer.MAX_VALUE;
        else
          rowPage = rowPageinteger.intValue();

        return query(preTipoEstraFrom, preTipoEstraTo, userProperties, pageSpec, rowPage, (applyStructuralSecurity!=null?applyStructuralSecurity.booleanValue() : true) );
    }
    
    /**
     * The lifecycle callbacks are empty; with no fields there is nothing to set up, save or
     * restore.
     */
    public void ejbCreate()
        throws RemoteException
    {
    }

    public void ejbRemove()
        throws RemoteException
    {
    }

    public void ejbActivate()
        throws RemoteException
    {
    }

    public void ejbPassivate()
        throws RemoteException
    {
    }

    /**
     * The context passed in is not stored anywhere.
     */
    public void setSessionContext(SessionContext ctx)
        throws RemoteException
    {
    }

    /**
     * Supplies the fixed SELECT part shared by every query built here; the alias o is what all
     * WHERE fragments in this class refer to.
     */
    public String getOQLSelect()
    {
        StringBuffer oqlBuffer = new StringBuffer();

        oqlBuffer.append(" SELECT o ")
            .append(" FROM   es.calteto.belcorp.mso.PreTipoEstraData o ");

        return oqlBuffer.toString();
    }

    /**
     * Returns an empty string, so queries assembled here carry no ORDER BY clause.
     */
    public String getOQLOrderBy()
    {
        StringBuffer oqlBuffer = new StringBuffer();

        return oqlBuffer.toString();
    }

    /**
     * Builds a filter from whichever fields of the sample object are set; unset fields add
     * nothing, so an object with every field null yields an empty clause and the query has no
     * WHERE at all.
     */
    public Hashtable getOQLWhere( PreTipoEstraData preTipoEstra )
    {
        StringBuffer oqlBuffer = new StringBuffer();

        Vector oqlParams = new Vector();
        // mmgAnd picks WHERE for the first condition and AND for each later one. paramIndex
        // numbers the $ placeholders and rises with each parameter added, so $n always names the
        // nth element of oqlParams. Example: code "A%" and indEstrVs v set, everything else null,
        // gives " WHERE o.codTipoEstr LIKE $1 AND o.indEstrVs=$2" with parameters ["A%", v].
        boolean mmgAnd = false;
        int  paramIndex = 1;

        if( preTipoEstra.getId() != null ) {
            oqlBuffer.append(mmgAnd?" AND ":" WHERE ");
            mmgAnd = true;
            oqlBuffer.append( new StringBuffer( "o.id=$" ).append( paramIndex ).toString() );
            oqlParams.add( preTipoEstra.getId() );
            paramIndex++;
        }
        // The two text fields are skipped when empty as well as when null, and are compared with
        // LIKE, so the caller's value acts as a pattern, wildcards included.
        if( ( preTipoEstra.getCodTipoEstr() != null ) && ( !preTipoEstra.getCodTipoEstr().equals( "" ) ) ) {
            oqlBuffer.append(mmgAnd?" AND ":" WHERE ");
            mmgAnd = true;
            oqlBuffer.append( new StringBuffer( "o.codTipoEstr LIKE $" ).append( paramIndex ).toString());
            oqlParams.add( preTipoEstra.getCodTipoEstr() );
            paramIndex++;
        }
        if( ( preTipoEstra.getDesTipoEstr() != null ) && ( !preTipoEstra.getDesTipoEstr().equals( "" ) ) ) {
            oqlBuffer.append(mmgAnd?" AND ":" WHERE ");
            mmgAnd = true;
            oqlBuffer.append( new StringBuffer( "o.desTipoEstr LIKE $" ).append( paramIndex ).toString() );
            oqlParams.add( preTipoEstra.getDesTipoEstr() );
            paramIndex++;
        }
        // The indicator fields use plain equality and are skipped only when null.
        if( preTipoEstra.getIndEstrGrup() != null ) {
            oqlBuffer.append(mmgAnd?" AND ":" WHERE ");
            mmgAnd = true;
            oqlBuffer.append( new StringBuffer( "o.indEstrGrup=$" ).append( paramIndex ).toString() );
            oqlParams.add( preTipoEstra.getIndEstrGrup() );
            paramIndex++;
        }
        if( preTipoEstra.getIndEstrCond() != null ) {
            oqlBuffer.append(mmgAnd?" AND ":" WHERE ");
            mmgAnd = true;
            oqlBuffer.append( new StringBuffer( "o.indEstrCond=$" ).append( paramIndex ).toString() );
            oqlParams.add( preTipoEstra.getIndEstrCond() );
            paramIndex++;
        }
        if( preTipoEstra.getIndEstrVs() != null ) {
            oqlBuffer.append(mmgAnd?" AND ":" WHERE ");
            mmgAnd = true;
            oqlBuffer.append( new StringBuffer( "o.indEstrVs=$" ).append( paramIndex ).toString() );
            oqlParams.add( preTipoEstra.getIndEstrVs() );
            paramIndex++;
        }
        if( preTipoEstra.getIndEstrPaqu() != null ) {
            oqlBuffer.append(mmgAnd?" AND ":" WHERE ");
            mmgAnd = true;
            oqlBuffer.append( new StringBuffer( "o.indEstrPaqu=$" ).append( paramIndex ).toString() );
            oqlParams.add( preTipoEstra.getIndEstrPaqu() );
            paramIndex++;
        }

        // Both keys are always present, even when the clause is empty, which is the shape getOQL
        // reads back.
        Hashtable retValues = new Hashtable();
        retValues.put("oql",oqlBuffer.toString());
        retValues.put("parameters",oqlParams);

        return retValues;
    }

    /**
     * Builds a range filter from two bound objects, field by field. When both bounds of a field
     * are set and equal, one equality test is added; otherwise a set From bound adds >=, a set To
     * bound adds <=, and an unset bound adds nothing.
     */
    public Hashtable getOQLWhereFromTo( PreTipoEstraData preTipoEstraFrom, PreTipoEstraData preTipoEstraTo )
    {
        StringBuffer oqlBuffer = new StringBuffer();
        Vector oqlParams = new Vector();

        // mmgAnd and paramIndex work as in getOQLWhere; here the index is raised just before its
        // parameter is added, which keeps the same pairing because both happen in the same block.
        boolean mmgAnd = false;
        int  paramIndex = 1;

        // ID
        if( preTipoEstraFrom.getId() != null &&
            preTipoEstraTo.getId() != null &&
            ( preTipoEstraFrom.getId().equals( preTipoEstraTo.getId() ) ) ) {
            // Equal bounds collapse to a single equality test, so the value is bound once instead
            // of as a >= and <= pair.
            if( preTipoEstraFrom.getId() != null ) {
                oqlBuffer.append(mmgAnd?" AND ":" WHERE ");
                mmgAnd = true;
                oqlBuffer.append( new StringBuffer( "o.id = $" ).append( paramIndex ).toString() );
            paramIndex++;
                oqlParams.add( preTipoEstraFrom.getId() );
            }
        } else {
            // Example: from.id 5 and to.id 9 reach this branch and give " WHERE o.id>=$1 AND
            // o.id<=$2" with [5, 9]; both 7 would have given " WHERE o.id = $1" with [7]; only
            // to.id 9 gives " WHERE o.id<=$1" with [9].
            if( preTipoEstraFrom.getId() != null ) {
                oqlBuffer.append(mmgAnd?" AND ":" WHERE ");
                mmgAnd = true;
                oqlBuffer.append( new StringBuffer( "o.id>=$" ).append( paramIndex ).toString() );
                paramIndex++;
                oqlParams.add( preTipoEstraFrom.getId() );
            }

            if( preTipoEstraTo.getId() != null ) {
                oqlBuffer.append(mmgAnd?" AND ":" WHERE " );
                mmgAnd = true;
                oqlBuffer.append( new StringBuffer( "o.id<=$" ).append( paramIndex ).toString() );
                paramIndex++;
                oqlParams.add( preTipoEstraTo.getId() );
            }
        }

        // CODIGO del tipo de estrategia
        if( ( preTipoEstraFrom.getCodTipoEstr() != null ) &&
            ( preTipoEstraTo.getCodTipoEstr() != null ) &&
              ( preTipoEstraFrom.getCodTipoEstr().equals( preTipoEstraTo.getCodTipoEstr() ) ) ) {
            if( ( preTipoEstraFrom.getCodTipoEstr() != null ) && ( !preTipoEstraFrom.getCodTipoEstr().equals( "" ) ) ) {
                oqlBuffer.append( mmgAnd ? " AND " : " WHERE " );
                mmgAnd = true;
                oqlBuffer.append( new StringBuffer( "o.codTipoEstr LIKE $" ).append( paramIndex ).toString() );
                paramIndex++;
                oqlParams.add( preTipoEstraFrom.getCodTipoEstr() );
            }
        } else {
            if( ( preTipoEstraFrom.getCodTipoEstr() != null ) && ( !preTipoEstraFrom.getCodTipoEstr().equals( "" ) ) ) {
                oqlBuffer.append( mmgAnd?" AND ":" WHERE ");
                mmgAnd = true;
                oqlBuffer.append( new StringBuffer( "o.codTipoEstr LIKE $" ).append( paramIndex ).toString() );
                paramIndex++;
                oqlParams.add( preTipoEstraFrom.getCodTipoEstr() );
            }


            if( (preTipoEstraTo.getCodTipoEstr() != null ) && ( !preTipoEstraTo.getCodTipoEstr().equals( "" ) ) ) {
                oqlBuffer.append( mmgAnd?" AND ":" WHERE ");
                mmgAnd = true;
                oqlBuffer.append( new StringBuffer( "o.codTipoEstr LIKE $" ).append( paramIndex ).toString() );
                paramIndex++;
                oqlParams.add( preTipoEstraTo.getCodTipoEstr() );
            }
        }

        // descripcion del tipo de estrategia
        if( ( preTipoEstraFrom.getDesTipoEstr() != null ) &&
            ( preTipoEstraTo.getDesTipoEstr() != null ) &&
            ( preTipoEstraFrom.getDesTipoEstr().equals( preTipoEstraTo.getDesTipoEstr() ) ) ) {

            if( ( preTipoEstraFrom.getDesTipoEstr() != null ) && ( !preTipoEstraFrom.getDesTipoEstr().equals( "" ) ) ) {
                oqlBuffer.append(mmgAnd?" AND ":" WHERE ");
                mmgAnd = true;
                oqlBuffer.append( new StringBuffer( "o.desTipoEstr LIKE $" ).append( paramIndex ).toString() );
            paramIndex++;
                oqlParams.add( preTipoEstraFrom.getDesTipoEstr() );
            }
        } else {
            if( ( preTipoEstraFrom.getDesTipoEstr() != null ) && ( !preTipoEstraFrom.getDesTipoEstr().equals( "" ) ) ) {
                oqlBuffer.append(mmgAnd?" AND ":" WHERE ");
                mmgAnd = true;
                oqlBuffer.append( new StringBuffer( "o.desTipoEstr LIKE $" ).append( paramIndex ).toString() );
                paramIndex++;
                oqlParams.add( preTipoEstraFrom.getDesTipoEstr() );
            }


            if( ( preTipoEstraTo.getDesTipoEstr() != null ) && ( !preTipoEstraTo.getDesTipoEstr().equals( "" ) ) ) {
                oqlBuffer.append(mmgAnd?" AND ":" WHERE ");
                mmgAnd = true;
                oqlBuffer.append( new StringBuffer( "o.desTipoEstr LIKE $" ).append( paramIndex ).toString() );
                paramIndex++;
                oqlParams.add( preTipoEstraTo.getDesTipoEstr() );
            }
        }

        // INDICADOR DE ESTRATEGIA DE GRUPO
        if( ( preTipoEstraFrom.getIndEstrGrup() != null ) &&
            ( preTipoEstraTo.getIndEstrGrup() != null ) &&
              ( preTipoEstraFrom.getIndEstrGrup().equals( preTipoEstraTo.getIndEstrGrup() ) ) ) {
            if( preTipoEstraFrom.getIndEstrGrup() != null ) {
                oqlBuffer.append( mmgAnd ? " AND " : " WHERE " );
                mmgAnd = true;
                oqlBuffer.append( new StringBuffer( "o.indEstrGrup = $" ).append( paramIndex ).toString() );
                paramIndex++;
                oqlParams.add( preTipoEstraFrom.getIndEstrGrup() );
            }
        } else {
            // Example: from indEstrGrup set and to indEstrGrup null add only "o.indEstrGrup>=$n",
            // where n is the next free placeholder number after the id, code and description
            // sections.
            if( preTipoEstraFrom.getIndEstrGrup() != null ) {
                oqlBuffer.append( mmgAnd?" AND ":" WHERE ");
                mmgAnd = true;
                oqlBuffer.append( new StringBuffer( "o.indEstrGrup>=$" ).append( paramIndex ).toString() );
                paramIndex++;
                oqlParams.add( preTipoEstraFrom.getIndEstrGrup() );
            }


            if( preTipoEstraTo.getIndEstrGrup() != null ) {
                oqlBuffer.append( mmgAnd?" AND ":" WHERE ");
                mmgAnd = true;
                oqlBuffer.append( new StringBuffer( "o.indEstrGrup<=$" ).append( paramIndex ).toString() );
                paramIndex++;
                oqlParams.add( preTipoEstraTo.getIndEstrGrup() );
            }
        }

        // INDICADOR DE ESTRATEGIA CON CONDICION
        if( ( preTipoEstraFrom.getIndEstrCond() != null ) &&
            ( preTipoEstraTo.getIndEstrCond() != null ) &&
              ( preTipoEstraFrom.getIndEstrCond().equals( preTipoEstraTo.getIndEstrCond() ) ) ) {
            if( preTipoEstraFrom.getIndEstrCond() != null ) {
                oqlBuffer.append( mmgAnd ? " AND " : " WHERE " );
                mmgAnd = true;
                oqlBuffer.append( new StringBuffer( "o.indEstrCond = $" ).append( paramIndex ).toString() );
                paramIndex++;
                oqlParams.add( preTipoEstraFrom.getIndEstrCond() );
            }
        } else {
            if( preTipoEstraFrom.getIndEstrCond() != null ) {
                oqlBuffer.append( mmgAnd?" AND ":" WHERE ");
                mmgAnd = true;
                oqlBuffer.append( new StringBuffer( "o.indEstrCond>=$" ).append( paramIndex ).toString() );
                paramIndex++;
                oqlParams.add( preTipoEstraFrom.getIndEstrCond() );
            }


            if( preTipoEstraTo.getIndEstrCond() != null ) {
                oqlBuffer.append( mmgAnd?" AND ":" WHERE ");
                mmgAnd = true;
                oqlBuffer.append( new StringBuffer( "o.indEstrCond<=$" ).append( paramIndex ).toString() );
                paramIndex++;
                oqlParams.add( preTipoEstraTo.getIndEstrCond() );
            }
        }

        // INDICADOR DE ESTRATEGIA DE VS
        if( ( preTipoEstraFrom.getIndEstrVs() != null ) &&
            ( preTipoEstraTo.getIndEstrVs() != null ) &&
              ( preTipoEstraFrom.getIndEstrVs().equals( preTipoEstraTo.getIndEstrVs() ) ) ) {
            if( preTipoEstraFrom.getIndEstrVs() != null ) {
                oqlBuffer.append( mmgAnd ? " AND " : " WHERE " );
                mmgAnd = true;
                oqlBuffer.append( new StringBuffer( "o.indEstrVs = $" ).append( paramIndex ).toString() );
                paramIndex++;
                oqlParams.add( preTipoEstraFrom.getIndEstrVs() );
            }
        } else {
            if( preTipoEstraFrom.getIndEstrVs() != null ) {
                oqlBuffer.append( mmgAnd?" AND ":" WHERE ");
                mmgAnd = true;
                oqlBuffer.append( new StringBuffer( "o.indEstrVs>=$" ).append( paramIndex ).toString() );
                paramIndex++;
                oqlParams.add( preTipoEstraFrom.getIndEstrVs() );
            }


            if( preTipoEstraTo.getIndEstrVs() != null ) {
                oqlBuffer.append( mmgAnd?" AND ":" WHERE ");
                mmgAnd = true;
                oqlBuffer.append( new StringBuffer( "o.indEstrVs<=$" ).append( paramIndex ).toString() );
                paramIndex++;
                oqlParams.add( preTipoEstraTo.getIndEstrVs() );
            }
        }

        // INDICADOR DE ESTRATEGIA DE PAQUETES
        if( ( preTipoEstraFrom.getIndEstrPaqu() != null ) &&
            ( preTipoEstraTo.getIndEstrPaqu() != null ) &&
              ( preTipoEstraFrom.getIndEstrPaqu().equals( preTipoEstraTo.getIndEstrPaqu() ) ) ) {
            if( preTipoEstraFrom.getIndEstrPaqu() != null ) {
                oqlBuffer.append( mmgAnd ? " AND " : " WHERE " );
                mmgAnd = true;
                oqlBuffer.append( new StringBuffer( "o.indEstrPaqu = $" ).append( paramIndex ).toString() );
                paramIndex++;
                oqlParams.add( preTipoEstraFrom.getIndEstrPaqu() );
            }
        } else {
            if( preTipoEstraFrom.getIndEstrPaqu() != null ) {
                oqlBuffer.append( mmgAnd?" AND ":" WHERE ");
                mmgAnd = true;
                oqlBuffer.append( new StringBuffer( "o.indEstrPaqu>=$" ).append( paramIndex ).toString() );
                paramIndex++;
                oqlParams.add( preTipoEstraFrom.getIndEstrPaqu() );
            }


            if( preTipoEstraTo.getIndEstrPaqu() != null ) {
                oqlBuffer.append( mmgAnd?" AND ":" WHERE ");
                mmgAnd = true;
                oqlBuffer.append( new StringBuffer( "o.indEstrPaqu<=$" ).append( paramIndex ).toString() );
                paramIndex++;
                oqlParams.add( preTipoEstraTo.getIndEstrPaqu() );
            }
        }

        // Returned in the same two-key shape as getOQLWhere so that the getOQL methods can read
        // either builder the same way.
        Hashtable retValues = new Hashtable();
        retValues.put("oql",oqlBuffer.toString());
        retValues.put("parameters",oqlParams);

        return retValues;
    }

    /**
     * Builds the same clauses, in the same section order and with the same parameter numbering, as
     * the two-argument getOQLWhereFromTo; this is the form the query path reaches through the
     * four-argument getOQL.
     */
    public Hashtable getOQLWhereFromTo( PreTipoEstraData preTipoEstraFrom, PreTipoEstraData preTipoEstraTo, HashMap userProperties )
    {
        StringBuffer oqlBuffer = new StringBuffer();
        Vector oqlParams = new Vector();

        boolean mmgAnd = false;
        // Section order fixes parameter order: id, code, description, then the four indicators,
        // each taking the next free placeholder numbers, so reordering sections changes which
        // value binds to which $n.
        int  paramIndex = 1;

        // ID
        if( preTipoEstraFrom.getId() != null &&
            preTipoEstraTo.getId() != null &&
            ( preTipoEstraFrom.getId().equals( preTipoEstraTo.getId() ) ) ) {
            if( preTipoEstraFrom.getId() != null ) {
                oqlBuffer.append(mmgAnd?" AND ":" WHERE ");
                mmgAnd = true;
                oqlBuffer.append( new StringBuffer( "o.id = $" ).append( paramIndex ).toString() );
            paramIndex++;
                oqlParams.add( preTipoEstraFrom.getId() );
            }
        } else {
            if( preTipoEstraFrom.getId() != null ) {
                oqlBuffer.append(mmgAnd?" AND ":" WHERE ");
                mmgAnd = true;
                oqlBuffer.append( new StringBuffer( "o.id>=$" ).append( paramIndex ).toString() );
                paramIndex++;
                oqlParams.add( preTipoEstraFrom.getId() );
            }

            if( preTipoEstraTo.getId() != null ) {
                oqlBuffer.append(mmgAnd?" AND ":" WHERE " );
                mmgAnd = true;
                oqlBuffer.append( new StringBuffer( "o.id<=$" ).append( paramIndex ).toString() );
                paramIndex++;
                oqlParams.add( preTipoEstraTo.getId() );
            }
        }

        // CODIGO del tipo de estrategia
        if( ( preTipoEstraFrom.getCodTipoEstr() != null ) &&
            ( preTipoEstraTo.getCodTipoEstr() != null ) &&
              ( preTipoEstraFrom.getCodTipoEstr().equals( preTipoEstraTo.getCodTipoEstr() ) ) ) {
            if( ( preTipoEstraFrom.getCodTipoEstr() != null ) && ( !preTipoEstraFrom.getCodTipoEstr().equals( "" ) ) ) {
                oqlBuffer.append( mmgAnd ? " AND " : " WHERE " );
                mmgAnd = true;
                oqlBuffer.append( new StringBuffer( "o.codTipoEstr LIKE $" ).append( paramIndex ).toString() );
                paramIndex++;
                oqlParams.add( preTipoEstraFrom.getCodTipoEstr() );
            }
        } else {
            if( ( preTipoEstraFrom.getCodTipoEstr() != null ) && ( !preTipoEstraFrom.getCodTipoEstr().equals( "" ) ) ) {
                oqlBuffer.append( mmgAnd?" AND ":" WHERE ");
                mmgAnd = true;
                oqlBuffer.append( new StringBuffer( "o.codTipoEstr LIKE $" ).append( paramIndex ).toString() );
                paramIndex++;
                oqlParams.add( preTipoEstraFrom.getCodTipoEstr() );
            }


            if( (preTipoEstraTo.getCodTipoEstr() != null ) && ( !preTipoEstraTo.getCodTipoEstr().equals( "" ) ) ) {
                oqlBuffer.append( mmgAnd?" AND ":" WHERE ");
                mmgAnd = true;
                oqlBuffer.append( new StringBuffer( "o.codTipoEstr LIKE $" ).append( paramIndex ).toString() );
                paramIndex++;
                oqlParams.add( preTipoEstraTo.getCodTipoEstr() );
            }
        }

        // descripcion del tipo de estrategia
        if( ( preTipoEstraFrom.getDesTipoEstr() != null ) &&
            ( preTipoEstraTo.getDesTipoEstr() != null ) &&
            ( preTipoEstraFrom.getDesTipoEstr().equals( preTipoEstraTo.getDesTipoEstr() ) ) ) {

            if( ( preTipoEstraFrom.getDesTipoEstr() != null ) && ( !preTipoEstraFrom.getDesTipoEstr().equals( "" ) ) ) {
                oqlBuffer.append(mmgAnd?" AND ":" WHERE ");
                mmgAnd = true;
                oqlBuffer.append( new StringBuffer( "o.desTipoEstr LIKE $" ).append( paramIndex ).toString() );
            paramIndex++;
                oqlParams.add( preTipoEstraFrom.getDesTipoEstr() );
            }
        } else {
            if( ( preTipoEstraFrom.getDesTipoEstr() != null ) && ( !preTipoEstraFrom.getDesTipoEstr().equals( "" ) ) ) {
                oqlBuffer.append(mmgAnd?" AND ":" WHERE ");
                mmgAnd = true;
                oqlBuffer.append( new StringBuffer( "o.desTipoEstr LIKE $" ).append( paramIndex ).toString() );
                paramIndex++;
                oqlParams.add( preTipoEstraFrom.getDesTipoEstr() );
            }


            if( ( preTipoEstraTo.getDesTipoEstr() != null ) && ( !preTipoEstraTo.getDesTipoEstr().equals( "" ) ) ) {
                oqlBuffer.append(mmgAnd?" AND ":" WHERE ");
                mmgAnd = true;
                oqlBuffer.append( new StringBuffer( "o.desTipoEstr LIKE $" ).append( paramIndex ).toString() );
                paramIndex++;
                oqlParams.add( preTipoEstraTo.getDesTipoEstr() );
            }
        }

        // INDICADOR DE ESTRATEGIA DE GRUPO
        if( ( preTipoEstraFrom.getIndEstrGrup() != null ) &&
            ( preTipoEstraTo.getIndEstrGrup() != null ) &&
              ( preTipoEstraFrom.getIndEstrGrup().equals( preTipoEstraTo.getIndEstrGrup() ) ) ) {
            if( preTipoEstraFrom.getIndEstrGrup() != null ) {
                oqlBuffer.append( mmgAnd ? " AND " : " WHERE " );
                mmgAnd = true;
                oqlBuffer.append( new StringBuffer( "o.indEstrGrup = $" ).append( paramIndex ).toString() );
                paramIndex++;
                oqlParams.add( preTipoEstraFrom.getIndEstrGrup() );
            }
        } else {
            if( preTipoEstraFrom.getIndEstrGrup() != null ) {
                oqlBuffer.append( mmgAnd?" AND ":" WHERE ");
                mmgAnd = true;
                oqlBuffer.append( new StringBuffer( "o.indEstrGrup>=$" ).append( paramIndex ).toString() );
                paramIndex++;
                oqlParams.add( preTipoEstraFrom.getIndEstrGrup() );
            }


            if( preTipoEstraTo.getIndEstrGrup() != null ) {
                oqlBuffer.append( mmgAnd?" AND ":" WHERE ");
                mmgAnd = true;
                oqlBuffer.append( new StringBuffer( "o.indEstrGrup<=$" ).append( paramIndex ).toString() );
                paramIndex++;
                oqlParams.add( preTipoEstraTo.getIndEstrGrup() );
            }
        }

        // INDICADOR DE ESTRATEGIA CON CONDICION
        if( ( preTipoEstraFrom.getIndEstrCond() != null ) &&
            ( preTipoEstraTo.getIndEstrCond() != null ) &&
              ( preTipoEstraFrom.getIndEstrCond().equals( preTipoEstraTo.getIndEstrCond() ) ) ) {
            if( preTipoEstraFrom.getIndEstrCond() != null ) {
                oqlBuffer.append( mmgAnd ? " AND " : " WHERE " );
                mmgAnd = true;
                oqlBuffer.append( new StringBuffer( "o.indEstrCond = $" ).append( paramIndex ).toString() );
                paramIndex++;
                oqlParams.add( preTipoEstraFrom.getIndEstrCond() );
            }
        } else {
            if( preTipoEstraFrom.getIndEstrCond() != null ) {
                oqlBuffer.append( mmgAnd?" AND ":" WHERE ");
                mmgAnd = true;
                oqlBuffer.append( new StringBuffer( "o.indEstrCond>=$" ).append( paramIndex ).toString() );
                paramIndex++;
                oqlParams.add( preTipoEstraFrom.getIndEstrCond() );
            }


            if( preTipoEstraTo.getIndEstrCond() != null ) {
                oqlBuffer.append( mmgAnd?" AND ":" WHERE ");
                mmgAnd = true;
                oqlBuffer.append( new StringBuffer( "o.indEstrCond<=$" ).append( paramIndex ).toString() );
                paramIndex++;
                oqlParams.add( preTipoEstraTo.getIndEstrCond() );
            }
        }

        // INDICADOR DE ESTRATEGIA DE VS
        if( ( preTipoEstraFrom.getIndEstrVs() != null ) &&
            ( preTipoEstraTo.getIndEstrVs() != null ) &&
              ( preTipoEstraFrom.getIndEstrVs().equals( preTipoEstraTo.getIndEstrVs() ) ) ) {
            if( preTipoEstraFrom.getIndEstrVs() != null ) {
                oqlBuffer.append( mmgAnd ? " AND " : " WHERE " );
                mmgAnd = true;
                oqlBuffer.append( new StringBuffer( "o.indEstrVs = $" ).append( paramIndex ).toString() );
                paramIndex++;
                oqlParams.add( preTipoEstraFrom.getIndEstrVs() );
            }
        } else {
            if( preTipoEstraFrom.getIndEstrVs() != null ) {
                oqlBuffer.append( mmgAnd?" AND ":" WHERE ");
                mmgAnd = true;
                oqlBuffer.append( new StringBuffer( "o.indEstrVs>=$" ).append( paramIndex ).toString() );
                paramIndex++;
                oqlParams.add( preTipoEstraFrom.getIndEstrVs() );
            }


            if( preTipoEstraTo.getIndEstrVs() != null ) {
                oqlBuffer.append( mmgAnd?" AND ":" WHERE ");
                mmgAnd = true;
                oqlBuffer.append( new StringBuffer( "o.indEstrVs<=$" ).append( paramIndex ).toString() );
                paramIndex++;
                oqlParams.add( preTipoEstraTo.getIndEstrVs() );
            }
        }

        // INDICADOR DE ESTRATEGIA DE PAQUETES
        if( ( preTipoEstraFrom.getIndEstrPaqu() != null ) &&
            ( preTipoEstraTo.getIndEstrPaqu() != null ) &&
              ( preTipoEstraFrom.getIndEstrPaqu().equals( preTipoEstraTo.getIndEstrPaqu() ) ) ) {
            if( preTipoEstraFrom.getIndEstrPaqu() != null ) {
                oqlBuffer.append( mmgAnd ? " AND " : " WHERE " );
                mmgAnd = true;
                oqlBuffer.append( new StringBuffer( "o.indEstrPaqu = $" ).append( paramIndex ).toString() );
                paramIndex++;
                oqlParams.add( preTipoEstraFrom.getIndEstrPaqu() );
            }
        } else {
            if( preTipoEstraFrom.getIndEstrPaqu() != null ) {
                oqlBuffer.append( mmgAnd?" AND ":" WHERE ");
                mmgAnd = true;
                oqlBuffer.append( new StringBuffer( "o.indEstrPaqu>=$" ).append( paramIndex ).toString() );
                paramIndex++;
                oqlParams.add( preTipoEstraFrom.getIndEstrPaqu() );
            }


            if( preTipoEstraTo.getIndEstrPaqu() != null ) {
                oqlBuffer.append( mmgAnd?" AND ":" WHERE ");
                mmgAnd = true;
                oqlBuffer.append( new StringBuffer( "o.indEstrPaqu<=$" ).append( paramIndex ).toString() );
                paramIndex++;
                oqlParams.add( preTipoEstraTo.getIndEstrPaqu() );
            }
        }

        // Same two-key result as the other builders, read back by the four-argument getOQL.
        Hashtable retValues = new Hashtable();
        retValues.put("oql",oqlBuffer.toString());
        retValues.put("parameters",oqlParams);

        return retValues;
    }

    /**
     * Joins the SELECT, the getOQLWhere clause and the empty ORDER BY into one string and returns
     * it with the WHERE parameter vector as is; remove uses it to load a record by its key.
     */
    public Hashtable getOQL( PreTipoEstraData preTipoEstra )
    {
        StringBuffer oqlBuffer = new StringBuffer();

        oqlBuffer.append( getOQLSelect() );

        Hashtable oqlWhere = getOQLWhere( preTipoEstra );
        oqlBuffer.append( (String)oqlWhere.get("oql") );
        Vector oqlParams = (Vector)oqlWhere.get("parameters");

        oqlBuffer.append( getOQLOrderBy() );

        Hashtable retValues = new Hashtable();
        retValues.put("oql",oqlBuffer.toString());
        retValues.put("parameters",oqlParams);

        return retValues;
    }

    /**
     * Same assembly as the single-object getOQL, but with the two-argument range filter.
     */
    public Hashtable getOQL( PreTipoEstraData preTipoEstraFrom, PreTipoEstraData preTipoEstraTo )
    {
        StringBuffer oqlBuffer = new StringBuffer();

        oqlBuffer.append( getOQLSelect() );

        Hashtable oqlWhere = getOQLWhereFromTo( preTipoEstraFrom, preTipoEstraTo );
        oqlBuffer.append( (String)oqlWhere.get("oql") );
        Vector oqlParams = (Vector)oqlWhere.get("parameters");

        oqlBuffer.append( getOQLOrderBy() );

        Hashtable retValues = new Hashtable();
        retValues.put("oql",oqlBuffer.toString());
        retValues.put("parameters",oqlParams);

        return retValues;
    }

    /**
     * Passes the call on with the flag set to true.
     */
    public Hashtable getOQL( PreTipoEstraData preTipoEstraFrom, PreTipoEstraData preTipoEstraTo, HashMap userProperties )
        throws RemoteException, MareException
    {
        return getOQL(preTipoEstraFrom, preTipoEstraTo, userProperties, true);
    }

    /**
     * Joins the SELECT, the three-argument range filter and the ORDER BY; every query overload
     * reaches this method through the six-argument query.
     */
    public Hashtable getOQL( PreTipoEstraData preTipoEstraFrom, PreTipoEstraData preTipoEstraTo, HashMap userProperties, boolean applyStructuralSecurity )
        throws RemoteException, MareException
    {
        StringBuffer oqlBuffer = new StringBuffer();

        {
            oqlBuffer.append( getOQLSelect() );

            Hashtable oqlWhere = getOQLWhereFromTo( preTipoEstraFrom, preTipoEstraTo, userProperties );
            oqlBuffer.append( (String)oqlWhere.get("oql") );
            Vector oqlParams = (Vector)oqlWhere.get("parameters");

            oqlBuffer.append( getOQLOrderBy() );

            Hashtable retValues = new Hashtable();
            retValues.put("oql", oqlBuffer.toString());
            retValues.put("parameters", oqlParams);

            return retValues;
        }
    }

    protected String getSingleSecurityClause(Vector results, String attrName) {
        if(results.size() != 0 ) {
            String ids = "";
            for (Iterator it = results.iterator(); it.hasNext();) {
                ids += ((Number)it.next()).intValue();
                if (it.hasNext()) ids += ", ";
            }
    
            return "( o." + attrName + " IN LIST (" + ids + " ) or is_undefined (o." + attrName + ") )";
        } else {
            return " is_undefined(" + attrName + ")";
        }
    
     }

}
