/*
 * Holds fixed tracking property lists for the ads area of the marketplace: three page lists and
 * eight click lists. Each list is a sequence of key and value pairs built once, when the class is
 * initialized. Every list carries site_level2 with the same section name. That entry comes last in
 * every list except the car list, which adds a category after it.
 */
package unnamed;

import at.syrodor.models.tracking.piano.WhPianoProperty;

import java.util.List;

public abstract class PianoProperties3 {
    /**
     * Page lists use the page key plus page_chapter keys; only this list has a second chapter.
     */
    public static final List<WhPianoProperty> myAdsPageProperties = kotlin.collections.CollectionsKt.listOf(new WhPianoProperty[]{new WhPianoProperty("page", "MyAds"), new WhPianoProperty("page_chapter1", "MyMarketplace"), new WhPianoProperty("page_chapter2", "MyAds"), new WhPianoProperty("site_level2", "Mein Marktplatz")});
    public static final List<WhPianoProperty> deleteReasonsProperties = kotlin.collections.CollectionsKt.listOf(new WhPianoProperty[]{new WhPianoProperty("page", "DeleteReasons"), new WhPianoProperty("page_chapter1", "MyMarketplace"), new WhPianoProperty("site_level2", "Mein Marktplatz")});
    public static final List<WhPianoProperty> soldReasonsProperties = kotlin.collections.CollectionsKt.listOf(new WhPianoProperty[]{new WhPianoProperty("page", "SoldReasons"), new WhPianoProperty("page_chapter1", "MyMarketplace"), new WhPianoProperty("site_level2", "Mein Marktplatz")});
    /**
     * Click lists use the click key together with click_chapter1 set to MyAds, which every click
     * list shares.
     */
    public static final List<WhPianoProperty> upsellingClickProperties = kotlin.collections.CollectionsKt.listOf(new WhPianoProperty[]{new WhPianoProperty("click", "Upselling"), new WhPianoProperty("click_chapter1", "MyAds"), new WhPianoProperty("site_level2", "Mein Marktplatz")});
    public static final List<WhPianoProperty> shareClickProperties = kotlin.collections.CollectionsKt.listOf(new WhPianoProperty[]{new WhPianoProperty("click", "Share"), new WhPianoProperty("click_chapter1", "MyAds"), new WhPianoProperty("site_level2", "Mein Marktplatz")});
    public static final List<WhPianoProperty> renewClickProperties = kotlin.collections.CollectionsKt.listOf(new WhPianoProperty[]{new WhPianoProperty("click", "Renew"), new WhPianoProperty("click_chapter1", "MyAds"), new WhPianoProperty("site_level2", "Mein Marktplatz")});
    public static final List<WhPianoProperty> bulkEditClickProperties = kotlin.collections.CollectionsKt.listOf(new WhPianoProperty[]{new WhPianoProperty("click", "BulkEdit"), new WhPianoProperty("click_chapter1", "MyAds"), new WhPianoProperty("site_level2", "Mein Marktplatz")});
    public static final List<WhPianoProperty> searchClickProperties = kotlin.collections.CollectionsKt.listOf(new WhPianoProperty[]{new WhPianoProperty("click", "Search"), new WhPianoProperty("click_chapter1", "MyAds"), new WhPianoProperty("site_level2", "Mein Marktplatz")});
    public static final List<WhPianoProperty> verticalSelectionClickProperties = kotlin.collections.CollectionsKt.listOf(new WhPianoProperty[]{new WhPianoProperty("click", "AI_VerticalSelection"), new WhPianoProperty("click_chapter1", "MyAds"), new WhPianoProperty("site_level2", "Mein Marktplatz")});
    /**
     * This is the only list with a click_chapter2 entry and a category entry.
     */
    public static final List<WhPianoProperty> openCarClickProperties = kotlin.collections.CollectionsKt.listOf(new WhPianoProperty[]{new WhPianoProperty("click", "Open"), new WhPianoProperty("click_chapter1", "MyAds"), new WhPianoProperty("click_chapter2", "PriceSheet"), new WhPianoProperty("site_level2", "Mein Marktplatz"), new WhPianoProperty("category", "car")});
    public static final List<WhPianoProperty> lessorOverviewClickProperties = kotlin.collections.CollectionsKt.listOf(new WhPianoProperty[]{new WhPianoProperty("click", "MyLessoroverview"), new WhPianoProperty("click_chapter1", "MyAds"), new WhPianoProperty("site_level2", "Mein Marktplatz")});
}
