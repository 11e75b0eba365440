/*
 * Defines ten fixed tracking property lists, built once at class load. Each is a set of key/value
 * pairs for one page view or one click around the favourites screens. Page lists start with a page
 * key and add chapter keys; click lists start with a click key and name the originating screen in
 * click_chapter1. Every list ends with the same site_level2 entry, so a change to that value has
 * to be made in all ten.
 */
package unnamed;

import at.syrodor.models.tracking.piano.WhPianoProperty;

import java.util.List;

public abstract class PianoTrackingProperties5 {

    public static final List<WhPianoProperty> favoritesPianoProps;
    public static final List<WhPianoProperty> favoritesJobsPianoProps;
    public static final List<WhPianoProperty> listPianoProps;
    public static final List<WhPianoProperty> favoritesListPianoProps;
    public static final List<WhPianoProperty> editClickPianoProps;
    public static final List<WhPianoProperty> adDetailClickPianoProps;
    public static final List<WhPianoProperty> adDetailJobsClickPianoProps;
    public static final List<WhPianoProperty> editJobsClickPianoProps;
    public static final List<WhPianoProperty> searchClickPianoProps;
    public static final List<WhPianoProperty> favoritesListCloseBtnClickProps;

    static {
        // Page lists differ in depth: the jobs favourites list has no page_chapter1, while
        // listPianoProps adds page_chapter2, naming MyFavorites as the parent.
        favoritesPianoProps = kotlin.collections.CollectionsKt.listOf(new WhPianoProperty[] {new WhPianoProperty("page", "MyFavorites"), new WhPianoProperty("page_chapter1", "MyMarketly"), new WhPianoProperty("site_level2", "Mein Marketly")});
        favoritesJobsPianoProps = kotlin.collections.CollectionsKt.listOf(new WhPianoProperty[] {new WhPianoProperty("page", "MyFavoritesJobs"), new WhPianoProperty("site_level2", "Mein Marketly")});
        listPianoProps = kotlin.collections.CollectionsKt.listOf(new WhPianoProperty[] {new WhPianoProperty("page", "List"), new WhPianoProperty("page_chapter1", "MyMarketly"), new WhPianoProperty("page_chapter2", "MyFavorites"), new WhPianoProperty("site_level2", "Mein Marketly")});
        favoritesListPianoProps = kotlin.collections.CollectionsKt.listOf(new WhPianoProperty[] {new WhPianoProperty("page", "MyFavoritesList"), new WhPianoProperty("page_chapter1", "MyFavorites"), new WhPianoProperty("site_level2", "Mein Marketly")});
        // Edit and AdDetail clicks each come in two lists that differ only in click_chapter1,
        // MyFavorites versus MyFavoritesJobs, so choose the list by the screen where the click
        // happened.
        editClickPianoProps = kotlin.collections.CollectionsKt.listOf(new WhPianoProperty[] {new WhPianoProperty("click", "Edit"), new WhPianoProperty("click_chapter1", "MyFavorites"), new WhPianoProperty("site_level2", "Mein Marketly")});
        adDetailClickPianoProps = kotlin.collections.CollectionsKt.listOf(new WhPianoProperty[] {new WhPianoProperty("click", "AdDetail"), new WhPianoProperty("click_chapter1", "MyFavorites"), new WhPianoProperty("site_level2", "Mein Marketly")});
        adDetailJobsClickPianoProps = kotlin.collections.CollectionsKt.listOf(new WhPianoProperty[] {new WhPianoProperty("click", "AdDetail"), new WhPianoProperty("click_chapter1", "MyFavoritesJobs"), new WhPianoProperty("site_level2", "Mein Marketly")});
        editJobsClickPianoProps = kotlin.collections.CollectionsKt.listOf(new WhPianoProperty[] {new WhPianoProperty("click", "Edit"), new WhPianoProperty("click_chapter1", "MyFavoritesJobs"), new WhPianoProperty("site_level2", "Mein Marketly")});
        // Search is defined here only with MyFavoritesJobs as its chapter.
        searchClickPianoProps = kotlin.collections.CollectionsKt.listOf(new WhPianoProperty[] {new WhPianoProperty("click", "Search"), new WhPianoProperty("click_chapter1", "MyFavoritesJobs"), new WhPianoProperty("site_level2", "Mein Marketly")});
        // The favourites list's close button, which leads back to the folder selection.
        favoritesListCloseBtnClickProps = kotlin.collections.CollectionsKt.listOf(new WhPianoProperty[] {new WhPianoProperty("click", "Close"), new WhPianoProperty("click_chapter1", "MyFavoritesList"), new WhPianoProperty("site_level2", "Mein Marketly")});
    }
}
