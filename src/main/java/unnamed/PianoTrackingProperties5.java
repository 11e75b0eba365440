package unnamed;

import at.syrodor.models.tracking.piano.WhPianoProperty;

import java.util.List;

/**
 * Fixed Piano tracking property lists for the favorites screens.
 */
public abstract class PianoTrackingProperties5 {

    public static final List favoritesPianoProps;
    public static final List favoritesJobsPianoProps;
    public static final List listPianoProps;
    public static final List favoritesListPianoProps;
    public static final List editClickPianoProps;
    public static final List adDetailClickPianoProps;
    public static final List adDetailJobsClickPianoProps;
    public static final List editJobsClickPianoProps;
    public static final List searchClickPianoProps;

    static {
        // Page views carry page and chapter keys.
        favoritesPianoProps = com.uber.rxdogtag.r.N(new WhPianoProperty[] {new WhPianoProperty("page", "MyFavorites"), new WhPianoProperty("page_chapter1", "MyMarketly"), new WhPianoProperty("site_level2", "Mein Marketly")});
        favoritesJobsPianoProps = com.uber.rxdogtag.r.N(new WhPianoProperty[] {new WhPianoProperty("page", "MyFavoritesJobs"), new WhPianoProperty("site_level2", "Mein Marketly")});
        listPianoProps = com.uber.rxdogtag.r.N(new WhPianoProperty[] {new WhPianoProperty("page", "List"), new WhPianoProperty("page_chapter1", "MyMarketly"), new WhPianoProperty("page_chapter2", "MyFavorites"), new WhPianoProperty("site_level2", "Mein Marketly")});
        favoritesListPianoProps = com.uber.rxdogtag.r.N(new WhPianoProperty[] {new WhPianoProperty("page", "MyFavoritesList"), new WhPianoProperty("page_chapter1", "MyFavorites"), new WhPianoProperty("site_level2", "Mein Marketly")});
        // Click events use the click and click_chapter1 keys instead of page keys.
        editClickPianoProps = com.uber.rxdogtag.r.N(new WhPianoProperty[] {new WhPianoProperty("click", "Edit"), new WhPianoProperty("click_chapter1", "MyFavorites"), new WhPianoProperty("site_level2", "Mein Marketly")});
        adDetailClickPianoProps = com.uber.rxdogtag.r.N(new WhPianoProperty[] {new WhPianoProperty("click", "AdDetail"), new WhPianoProperty("click_chapter1", "MyFavorites"), new WhPianoProperty("site_level2", "Mein Marketly")});
        adDetailJobsClickPianoProps = com.uber.rxdogtag.r.N(new WhPianoProperty[] {new WhPianoProperty("click", "AdDetail"), new WhPianoProperty("click_chapter1", "MyFavoritesJobs"), new WhPianoProperty("site_level2", "Mein Marketly")});
        editJobsClickPianoProps = com.uber.rxdogtag.r.N(new WhPianoProperty[] {new WhPianoProperty("click", "Edit"), new WhPianoProperty("click_chapter1", "MyFavoritesJobs"), new WhPianoProperty("site_level2", "Mein Marketly")});
        // Search is tagged with the jobs chapter, not the general favorites chapter.
        searchClickPianoProps = com.uber.rxdogtag.r.N(new WhPianoProperty[] {new WhPianoProperty("click", "Search"), new WhPianoProperty("click_chapter1", "MyFavoritesJobs"), new WhPianoProperty("site_level2", "Mein Marketly")});
    }
}
