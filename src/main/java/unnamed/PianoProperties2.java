/*
 * Holds a fixed list of three Piano tracking properties, as page, chapter and site-level pairs,
 * for the last-searches screen.
 */
package unnamed;

import at.syrodor.models.tracking.piano.WhPianoProperty;

import java.util.List;

public abstract class PianoProperties2 {
    public static final List MY_LAST_SEARCHES_PROPERTIES = kotlin.collections.CollectionsKt.listOf(new WhPianoProperty[]{new WhPianoProperty("page", "MyLastSearches"), new WhPianoProperty("page_chapter1", "MyMarketplace"), new WhPianoProperty("site_level2", "Mein Marktplatz")});
}
