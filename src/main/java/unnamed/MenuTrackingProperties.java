/*
 * Holds fixed WhPianoProperty lists for menu click events. Each kept list names the click and has
 * chapter1 Menu and site_level2 Menu. The lists are built once at class initialisation and read
 * through the public static fields.
 */
package unnamed;

import at.syrodor.models.tracking.piano.WhPianoProperty;

import java.util.List;

public abstract class MenuTrackingProperties {
   /**
    * Static initializers run in textual order, so aiVertical, feed and search are set before the
    * static block below assigns the other two fields.
    */
   public static final List<WhPianoProperty> aiVerticalProperties = kotlin.collections.CollectionsKt.listOf(new WhPianoProperty[]{new WhPianoProperty("click", "AI_VerticalSelection"), new WhPianoProperty("click_chapter1", "Menu"), new WhPianoProperty("site_level2", "Menu")});
   public static final List<WhPianoProperty> feedProperties = kotlin.collections.CollectionsKt.listOf(new WhPianoProperty[]{new WhPianoProperty("click", "Feed"), new WhPianoProperty("click_chapter1", "Menu"), new WhPianoProperty("site_level2", "Menu")});
   public static final List<WhPianoProperty> inboxProperties;
   public static final List<WhPianoProperty> myProfileProperties;
   public static final List<WhPianoProperty> searchProperties = kotlin.collections.CollectionsKt.listOf(new WhPianoProperty[]{new WhPianoProperty("click", "Search"), new WhPianoProperty("click_chapter1", "Menu"), new WhPianoProperty("site_level2", "Menu")});

   static {
      // The job entry is built but not kept
      kotlin.collections.CollectionsKt.listOf(new WhPianoProperty[]{new WhPianoProperty("click", "Job"), new WhPianoProperty("click_chapter1", "Menu"), new WhPianoProperty("click_chapter2", "AI_VerticalSelection"), new WhPianoProperty("site_level2", "Menu")});
      // MyProfile and Inbox use the three-key shape; of the lists built in this class, only the
      // job entry adds a click_chapter2.
      myProfileProperties = kotlin.collections.CollectionsKt.listOf(new WhPianoProperty[]{new WhPianoProperty("click", "MyProfile"), new WhPianoProperty("click_chapter1", "Menu"), new WhPianoProperty("site_level2", "Menu")});
      inboxProperties = kotlin.collections.CollectionsKt.listOf(new WhPianoProperty[]{new WhPianoProperty("click", "Inbox"), new WhPianoProperty("click_chapter1", "Menu"), new WhPianoProperty("site_level2", "Menu")});
   }
}
