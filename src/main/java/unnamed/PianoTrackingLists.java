/*
 * Builds lists of WhPianoProperty key-value pairs that describe tracking page views and clicks.
 * Fixed lists cover known filter and detail-search interactions, and the methods assemble lists
 * from a vertical number and optional chapters. Every list contains a site_level2 entry; where it
 * comes from a vertical, 1 gives Job&Karriere, 2 Immobilien, 3 Auto&Motor and any other value
 * Marktplatz. Page lists start with a page key and click lists with a click key, followed by
 * numbered chapter keys.
 */
package unnamed;

import at.syrodor.models.tracking.piano.WhPianoProperty;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.builders.ListBuilder;

public abstract class PianoTrackingLists {
    /**
     * Fixed lists are created once when the class loads and shared by every caller; kotlin listOf
     * returns a read-only list.
     */
    public static final List JOBS_DETAIL_SEARCH_PAGE = kotlin.collections.CollectionsKt.listOf(new WhPianoProperty[]{
            new WhPianoProperty("page", "Detailsearch"), new WhPianoProperty("page_chapter1", "Jobs"),
            new WhPianoProperty("site_level2", "Job&Karriere")});
    public static final List REAL_ESTATE_PLZ_SHOW_ALL_CLICK = kotlin.collections.CollectionsKt.listOf(new WhPianoProperty[]{
            new WhPianoProperty("click", "PLZ"), new WhPianoProperty("click_chapter1", "ResultList"),
            new WhPianoProperty("click_chapter2", "Filter"), new WhPianoProperty("click_chapter3", "ShowAll"),
            new WhPianoProperty("site_level2", "Immobilien")});
    public static final List REAL_ESTATE_REGIONS_SHOW_ALL_CLICK = kotlin.collections.CollectionsKt.listOf(new WhPianoProperty[]{
            new WhPianoProperty("click", "Regions"), new WhPianoProperty("click_chapter1", "ResultList"),
            new WhPianoProperty("click_chapter2", "Filter"), new WhPianoProperty("click_chapter3", "ShowAll"),
            new WhPianoProperty("site_level2", "Immobilien")});
    /**
     * Job click lists use the chapter value Resultlist, spelled differently from the ResultList
     * used by the real-estate and marketplace lists, and the value is sent exactly as written.
     */
    public static final List JOBS_CATEGORIES_FILTER_CLICK = kotlin.collections.CollectionsKt.listOf(new WhPianoProperty[]{
            new WhPianoProperty("click", "Categories"), new WhPianoProperty("click_chapter1", "Jobs"),
            new WhPianoProperty("click_chapter2", "Resultlist"), new WhPianoProperty("click_chapter3", "Filter"),
            new WhPianoProperty("site_level2", "Job&Karriere")});
    public static final List JOBS_LOCATION_FILTER_CLICK = kotlin.collections.CollectionsKt.listOf(new WhPianoProperty[]{
            new WhPianoProperty("click", "Location"), new WhPianoProperty("click_chapter1", "Jobs"),
            new WhPianoProperty("click_chapter2", "Resultlist"), new WhPianoProperty("click_chapter3", "Filter"),
            new WhPianoProperty("site_level2", "Job&Karriere")});
    /**
     * Marketplace click lists put SearchMultiSelect in click_chapter3 and differ from each other
     * only in the click value.
     */
    public static final List MARKETPLACE_SUBMIT_FILTERED_VALUE_CLICK = kotlin.collections.CollectionsKt.listOf(new WhPianoProperty[]{
            new WhPianoProperty("click", "SubmitWithFilteredValue"),
            new WhPianoProperty("click_chapter1", "ResultList"), new WhPianoProperty("click_chapter2", "Filter"),
            new WhPianoProperty("click_chapter3", "SearchMultiSelect"),
            new WhPianoProperty("site_level2", "Marktplatz")});
    public static final List MARKETPLACE_SUBMIT_CLICK = kotlin.collections.CollectionsKt.listOf(new WhPianoProperty[]{
            new WhPianoProperty("click", "Submit"), new WhPianoProperty("click_chapter1", "ResultList"),
            new WhPianoProperty("click_chapter2", "Filter"),
            new WhPianoProperty("click_chapter3", "SearchMultiSelect"),
            new WhPianoProperty("site_level2", "Marktplatz")});
    public static final List JOBS_SUB_CATEGORIES_FILTER_CLICK = kotlin.collections.CollectionsKt.listOf(new WhPianoProperty[]{
            new WhPianoProperty("click", "SubCategories"), new WhPianoProperty("click_chapter1", "Jobs"),
            new WhPianoProperty("click_chapter2", "Resultlist"), new WhPianoProperty("click_chapter3", "Filter"),
            new WhPianoProperty("site_level2", "Job&Karriere")});
    public static final List JOBS_SUB_LOCATION_FILTER_CLICK = kotlin.collections.CollectionsKt.listOf(new WhPianoProperty[]{
            new WhPianoProperty("click", "SubLocation"), new WhPianoProperty("click_chapter1", "Jobs"),
            new WhPianoProperty("click_chapter2", "Resultlist"), new WhPianoProperty("click_chapter3", "Filter"),
            new WhPianoProperty("site_level2", "Job&Karriere")});

    /**
     * Example: vertical 2 yields click PersonalizationOnboarding, click_chapter1 ResultList,
     * click_chapter2 Filter and site_level2 Immobilien, while vertical 0 or 4 ends in Marktplatz.
     */
    public static List personalizationOnboardingClick(int vertical) {
        String siteLevel;
        WhPianoProperty clickProperty;
        WhPianoProperty chapter1Property;
        WhPianoProperty chapter2Property;

        clickProperty = new WhPianoProperty("click", "PersonalizationOnboarding");
        chapter1Property = new WhPianoProperty("click_chapter1", "ResultList");
        chapter2Property = new WhPianoProperty("click_chapter2", "Filter");
        // Each nested check assigns the next default and overwrites it only if the vertical also
        // fails the next comparison, so any unmatched value ends at Marktplatz.
        if (vertical != 1) {
            siteLevel = "Immobilien";
            if (vertical != 2) {
                siteLevel = "Auto&Motor";
                if (vertical != 3) {
                    siteLevel = "Marktplatz";
                }
            }
        } else {
            siteLevel = "Job&Karriere";
        }
        return kotlin.collections.CollectionsKt.listOf(new WhPianoProperty[]{clickProperty, chapter1Property, chapter2Property,
                new WhPianoProperty("site_level2", siteLevel)});
    }

    /**
     * Returns page Search, then site_level2 for the vertical, then page_chapter1 only when chapter
     * is non-null. For example, vertical 3 with chapter Cars gives three entries ending in
     * page_chapter1 Cars, and a null chapter gives two.
     */
    public static List searchPage(int vertical, String chapter) {
        ListBuilder builder;
        String siteLevel;

        builder = new ListBuilder();
        builder.add(new WhPianoProperty("page", "Search"));

        if(vertical != 1) {
            siteLevel = "Immobilien";
            if(vertical != 2) {
                siteLevel = "Auto&Motor";
                if(vertical != 3) {
                    siteLevel = "Marktplatz";
                }
            }
        }
        else {
            siteLevel = "Job&Karriere";
        }

        builder.add(new WhPianoProperty("site_level2", siteLevel));
        if(chapter != null) {
            builder.add(new WhPianoProperty("page_chapter1", chapter));
        }
        return builder.build();
    }

    /**
     * site_level2 is always Marktplatz. Each non-null chapter adds its own key, numbered by
     * parameter position, so a null chapter1 with a non-null chapter2 yields page_chapter2 without
     * any page_chapter1.
     */
    public static List marketplaceSearchPage(String chapter1, String chapter2, String chapter3) {
        ListBuilder builder;

        builder = new ListBuilder();
        builder.add(new WhPianoProperty("page", "Search"));
        builder.add(new WhPianoProperty("site_level2", "Marktplatz"));
        if(chapter1 != null) {
            builder.add(new WhPianoProperty("page_chapter1", chapter1));
        }

        if(chapter2 != null) {
            builder.add(new WhPianoProperty("page_chapter2", chapter2));
        }

        if(chapter3 != null) {
            builder.add(new WhPianoProperty("page_chapter3", chapter3));
        }

        return builder.build();
    }

    /**
     * Null and blank keywords are dropped, and the rest are joined with single spaces into the
     * click value. With none left, the list is click Search plus site_level2; otherwise it is the
     * joined click, click_chapter1 Search, click_chapter2 Keyword and site_level2. Example: {null,
     * "  ", "chef", "wien"} with vertical 1 gives click "chef wien", then Search, Keyword and
     * Job&Karriere.
     */
    public static List keywordSearchClick(String[] keywords, int vertical) {
        ListBuilder builder;
        ArrayList keywordList;

        builder = new ListBuilder();
        keywordList = new ArrayList();
        // The array itself must be non-null, or the loop throws before anything is built.
        for(String keyword : keywords) {
            if(keyword != null && !kotlin.text.StringsKt.isBlank(keyword)) {
                keywordList.add(keyword);
            }
        }

        // Job&Karriere stays only for vertical 1; both branches replace it for other verticals
        // using the same mapping as the other methods.
        String siteLevel = "Job&Karriere";
        if(keywordList.isEmpty()) {
            builder.add(new WhPianoProperty("click", "Search"));
            if(vertical != 1) {
                siteLevel = vertical == 2 ? "Immobilien" : vertical == 3 ? "Auto&Motor" : "Marktplatz";
            }
        }
        else {
            String joinedKeywords = String.join(" ", keywordList);
            builder.add(new WhPianoProperty("click", joinedKeywords));
            builder.add(new WhPianoProperty("click_chapter1", "Search"));
            builder.add(new WhPianoProperty("click_chapter2", "Keyword"));
            if(vertical != 1) {
                siteLevel = vertical == 2 ? "Immobilien" : vertical == 3 ? "Auto&Motor" : "Marktplatz";
            }
        }

        // site_level2 is added last in both branches.
        builder.add(new WhPianoProperty("site_level2", siteLevel));
        return builder.build();
    }
}
