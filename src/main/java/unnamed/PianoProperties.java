/*
 * Fixed tracking property lists, each an ordered series of key-value pairs built once at class
 * initialization and shared by every caller. Click lists start with a "click" value, follow with
 * click_chapter entries in ascending order and end with site_level2; page lists follow the same
 * pattern with the page keys.
 */
package unnamed;

import at.syrodor.models.tracking.piano.WhPianoProperty;

import java.util.List;

public abstract class PianoProperties {
    /**
     * The favorite click on a seller profile has a single chapter, unlike the follow lists below.
     */
    public static final List<WhPianoProperty> favoriteProperties = kotlin.collections.CollectionsKt.listOf(new WhPianoProperty[]{new WhPianoProperty("click", "SellerProfile"), new WhPianoProperty("click_chapter1", "Favorite"), new WhPianoProperty("site_level2", "Member Area")});
    /**
     * The floating, header and no follow lists differ only in their click value; all share the
     * Follow and SellerProfile chapters and the Member Area level.
     */
    public static final List<WhPianoProperty> floatingFollowProperties = kotlin.collections.CollectionsKt.listOf(new WhPianoProperty[]{new WhPianoProperty("click", "Floating"), new WhPianoProperty("click_chapter1", "Follow"), new WhPianoProperty("click_chapter2", "SellerProfile"), new WhPianoProperty("site_level2", "Member Area")});
    public static final List<WhPianoProperty> headerFollowProperties = kotlin.collections.CollectionsKt.listOf(new WhPianoProperty[]{new WhPianoProperty("click", "Header"), new WhPianoProperty("click_chapter1", "Follow"), new WhPianoProperty("click_chapter2", "SellerProfile"), new WhPianoProperty("site_level2", "Member Area")});
    /**
     * Last and top result lists share the ResultList, Units and SearchResult chapters and the
     * Immobilien level; only the click value tells them apart.
     */
    public static final List<WhPianoProperty> lastResultProperties = kotlin.collections.CollectionsKt.listOf(new WhPianoProperty[]{new WhPianoProperty("click", "Last"), new WhPianoProperty("click_chapter1", "ResultList"), new WhPianoProperty("click_chapter2", "Units"), new WhPianoProperty("click_chapter3", "SearchResult"), new WhPianoProperty("site_level2", "Immobilien")});
    public static final List<WhPianoProperty> noFollowProperties = kotlin.collections.CollectionsKt.listOf(new WhPianoProperty[]{new WhPianoProperty("click", "No"), new WhPianoProperty("click_chapter1", "Follow"), new WhPianoProperty("click_chapter2", "SellerProfile"), new WhPianoProperty("site_level2", "Member Area")});
    /**
     * Reset search is the only click list with three chapters under Member Area, ending in
     * ZeroResult.
     */
    public static final List<WhPianoProperty> resetSearchProperties = kotlin.collections.CollectionsKt.listOf(new WhPianoProperty[]{new WhPianoProperty("click", "ResetSearch"), new WhPianoProperty("click_chapter1", "Seller"), new WhPianoProperty("click_chapter2", "SellerProfile"), new WhPianoProperty("click_chapter3", "ZeroResult"), new WhPianoProperty("site_level2", "Member Area")});
    public static final List<WhPianoProperty> sellerImageReportProperties = kotlin.collections.CollectionsKt.listOf(new WhPianoProperty[]{new WhPianoProperty("click", "SellerImage"), new WhPianoProperty("click_chapter1", "Report"), new WhPianoProperty("click_chapter2", "SellerProfile"), new WhPianoProperty("site_level2", "Member Area")});
    /**
     * Page list for the seller profile view itself, with one chapter.
     */
    public static final List<WhPianoProperty> sellerProfileProperties = kotlin.collections.CollectionsKt.listOf(new WhPianoProperty[]{new WhPianoProperty("page", "SellerProfile"), new WhPianoProperty("page_chapter1", "Seller"), new WhPianoProperty("site_level2", "Member Area")});
    public static final List<WhPianoProperty> topResultProperties = kotlin.collections.CollectionsKt.listOf(new WhPianoProperty[]{new WhPianoProperty("click", "Top"), new WhPianoProperty("click_chapter1", "ResultList"), new WhPianoProperty("click_chapter2", "Units"), new WhPianoProperty("click_chapter3", "SearchResult"), new WhPianoProperty("site_level2", "Immobilien")});
    /**
     * Page list for the zero-result view, which adds a SellerProfile chapter to the seller page
     * keys.
     */
    public static final List<WhPianoProperty> zeroResultProperties = kotlin.collections.CollectionsKt.listOf(new WhPianoProperty[]{new WhPianoProperty("page", "ZeroResult"), new WhPianoProperty("page_chapter1", "Seller"), new WhPianoProperty("page_chapter2", "SellerProfile"), new WhPianoProperty("site_level2", "Member Area")});
}
