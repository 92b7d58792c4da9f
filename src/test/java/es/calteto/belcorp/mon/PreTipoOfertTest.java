/*
 * Tests PreTipoOfertBean, whose queries keep to the channels a session user may see. channels
 * writes two channel rows and grants user ofertUser only the first before any test runs. The
 * lifecycle test creates an offer type on that channel, finds it by label as ofertUser, relabels
 * and updates it, then removes it. The security test stores one offer type per channel and expects
 * ofertUser to see only its own, a user with no grant to see none, and a query with Boolean.FALSE
 * to see both.
 */
package es.calteto.belcorp.mon;

import static org.junit.Assert.assertEquals;

import es.calteto.belcorp.mso.PreTipoOfertData;
import es.calteto.belcorp.mso.SegCanalViewData;

import org.junit.BeforeClass;
import org.junit.Test;

public class PreTipoOfertTest extends ContainerTest {

  /** Channels and the channels user "ofertUser" may see, which no bean here writes. */
  @BeforeClass
  public static void channels() throws Exception {
    sql("INSERT INTO SEG_CANAL (ID) VALUES (29301)");
    sql("INSERT INTO SEG_CANAL (ID) VALUES (29302)");
    // Only 29301 is granted; 29302 stays outside ofertUser's view, which the security test counts
    // on.
    sql("INSERT INTO VCA_SEG_CANAL VALUES ('ofertUser', 29301)");
  }

  /**
   * Builds a reference carrying just the channel id, enough to link an offer type to an existing
   * channel.
   */
  static SegCanalViewData channel(long id) {
    SegCanalViewData channel = new SegCanalViewData();
    channel.setId(id);
    return channel;
  }

  @Test
  public void createsAnOfferTypeWithItsLabelQueriesUpdatesAndRemovesIt() throws Exception {
    PreTipoOfert types = bean("PreTipoOfertBean");
    PreTipoOfertData type = new PreTipoOfertData();
    type.setCodTipoOfer("TO1");
    type.setCanaOidCana(channel(29301));
    type.setIndComi(1L);
    type.setIndPunt(0L);
    Long id = (Long) types.create(type, labels("PRE_TIPO_OFERT", "Oferta estelar"), session(null)).get("id");

    PreTipoOfertData criteria = new PreTipoOfertData();
    criteria.setDescripcion("Oferta estelar");
    PreTipoOfertData stored = (PreTipoOfertData) types.query(criteria, criteria, session("ofertUser", null)).get(0);
    assertEquals(id, stored.getId());
    assertEquals("TO1", stored.getCodTipoOfer());
    assertEquals("Oferta estelar", stored.getDescripcion());
    assertEquals(Long.valueOf(29301), stored.getCanaOidCana().getId());
    assertEquals(Long.valueOf(1), stored.getIndComi());

    stored.setIndGrat(1L);
    types.update(stored, labels("PRE_TIPO_OFERT", "Oferta gratis"));
    criteria.setDescripcion("Oferta gratis");
    stored = (PreTipoOfertData) types.query(criteria, criteria, session("ofertUser", null)).get(0);
    assertEquals(Long.valueOf(1), stored.getIndGrat());
    criteria.setDescripcion("Oferta estelar");
    // After the relabel the old text must find nothing, so update replaces the label rather than
    // adding a second one.
    assertEquals(0, types.query(criteria, criteria, session("ofertUser", null)).size());

    types.remove(stored);
    criteria = new PreTipoOfertData();
    criteria.setId(id);
    // Boolean.FALSE is passed so an empty result means the row is gone, not just outside the
    // session's channels.
    assertEquals(0, types.query(criteria, criteria, session(null), Boolean.FALSE).size());
  }

  @Test
  public void structuralSecurityKeepsToTheUsersChannels() throws Exception {
    PreTipoOfert types = bean("PreTipoOfertBean");
    PreTipoOfertData type = new PreTipoOfertData();
    type.setCodTipoOfer("TOS-MINE");
    type.setCanaOidCana(channel(29301));
    types.create(type, session(null));
    type = new PreTipoOfertData();
    type.setCodTipoOfer("TOS-OTHER");
    type.setCanaOidCana(channel(29302));
    types.create(type, session(null));

    PreTipoOfertData criteria = new PreTipoOfertData();
    criteria.setCodTipoOfer("TOS-%");
    // TOS-% matches both codes, as the count of 2 with Boolean.FALSE shows; ofertUser gets 1
    // because only channel 29301 is granted to it.
    assertEquals(1, types.query(criteria, criteria, session("ofertUser", null)).size());
    assertEquals("TOS-MINE", ((PreTipoOfertData) types.query(criteria, criteria, session("ofertUser", null)).get(0)).getCodTipoOfer());
    assertEquals(0, types.query(criteria, criteria, session("ofertNobody", null)).size());
    assertEquals(2, types.query(criteria, criteria, session("ofertNobody", null), Boolean.FALSE).size());
  }
}
