package es.calteto.belcorp.mon;

import es.calteto.belcorp.mso.GenDetaSiccData;
import es.calteto.belcorp.mso.SegIdiomData;
import es.calteto.belcorp.mso.SegPaisData;
import es.calteto.belcorp.mso.SegPaisViewData;
import es.calteto.mare.common.mgu.manager.Property;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.util.HashMap;
import java.util.Properties;
import java.util.Vector;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.junit.BeforeClass;

/**
 * Boots the embedded container once for all tests, with the database in memory, and reaches the
 * beans the way a client does: home lookup, then create().
 */
public abstract class ContainerTest {

  private static Context context;

  @BeforeClass
  public static void boot() throws Exception {
    if (context == null) {
      Properties properties = new Properties();
      properties.put(Context.INITIAL_CONTEXT_FACTORY, "org.apache.openejb.core.LocalInitialContextFactory");
      properties.put("siccDS", "new://Resource?type=DataSource");
      properties.put("siccDS.JdbcDriver", "org.hsqldb.jdbcDriver");
      properties.put("siccDS.JdbcUrl", "jdbc:hsqldb:mem:sicc");
      properties.put("siccDS.JtaManaged", "true");
      context = new InitialContext(properties);
    }
  }

  /** The remote object of the bean named ejbName. */
  protected static <T> T bean(String ejbName) throws Exception {
    Object home = context.lookup(ejbName + "RemoteHome");
    return (T) home.getClass().getMethod("create").invoke(home);
  }

  /** The session properties of user "test" working in language 1 for country loidPais. */
  protected static HashMap session(Long loidPais) {
    return session("test", loidPais);
  }

  /** The session properties of user userID working in language 1 for country loidPais. */
  protected static HashMap session(String userID, Long loidPais) {
    HashMap properties = new HashMap();
    properties.put("userID", new Property(userID));
    properties.put("Idioma", new Property("1"));
    properties.put("loidPais", loidPais);
    return properties;
  }

  /** A new country of code code, created through SegPaisBean, as the reference that rows hold. */
  protected static SegPaisViewData country(String code) throws Exception {
    SegPaisData country = new SegPaisData();
    country.setCodPais(code);
    return countryView((Long) ((SegPais) bean("SegPaisBean")).create(country, session(null)).get("id"));
  }

  /** Country id as the reference that rows hold. */
  protected static SegPaisViewData countryView(Long id) {
    SegPaisViewData country = new SegPaisViewData();
    country.setId(id);
    return country;
  }

  /** The labels argument of a create or update: description in language 1 for entity enti. */
  protected static Vector labels(String enti, String description) {
    GenDetaSiccData label = new GenDetaSiccData();
    SegIdiomData language = new SegIdiomData();
    language.setId(1L);
    label.setIdioOidIdio(language);
    label.setEnti(enti);
    label.setAtri(1L);
    label.setDeta(description);
    Vector labels = new Vector();
    labels.add(label);
    return labels;
  }

  /** Runs one INSERT, UPDATE or DELETE with its values: rows that no bean writes (VCA_SEG_*, ...). */
  protected static void sql(String statement, Object... values) throws Exception {
    DataSource dataSource = (DataSource) context.lookup("java:openejb/Resource/siccDS");
    try (Connection connection = dataSource.getConnection();
         PreparedStatement prepared = connection.prepareStatement(statement)) {
      for (int i = 0; i < values.length; i++) {
        prepared.setObject(i + 1, values[i]);
      }
      prepared.executeUpdate();
    }
  }
}
