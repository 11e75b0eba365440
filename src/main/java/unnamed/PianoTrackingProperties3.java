/*
 * Holds fixed lists of WhPianoProperty key/value pairs for page views and clicks on jobs, estate
 * and image-search screens. It also has builders for lists that vary by vertical, sort name or
 * page values. Each list puts the event key (page or click) first, then chapter keys, with
 * site_level2 last, or third in buildPageProperties. The static lists are built once when the
 * class loads and are shared; the methods build a new list on every call.
 */
package unnamed;

import at.syrodor.models.tracking.piano.WhPianoProperty;

import java.util.List;

import kotlin.collections.builders.ListBuilder;

public abstract class PianoTrackingProperties3 {

    /**
     * Page-view lists carry page plus page_chapter keys; the jobs ones end with site_level2
     * Job&Karriere.
     */
    public static final List JOBS_SIMILAR_ADS_PAGE = kotlin.collections.CollectionsKt.listOf(new WhPianoProperty[]{new WhPianoProperty("page", "SimilarAds"), new WhPianoProperty("page_chapter1", "Jobs"), new WhPianoProperty("page_chapter2", "Resultlist"), new WhPianoProperty("site_level2", "Job&Karriere")});

    /**
     * Has the same chapters and site section as the similar-ads page and differs only in the page
     * value ZeroResult.
     */
    public static final List JOBS_ZERO_RESULT_PAGE = kotlin.collections.CollectionsKt.listOf(new WhPianoProperty[]{new WhPianoProperty("page", "ZeroResult"), new WhPianoProperty("page_chapter1", "Jobs"), new WhPianoProperty("page_chapter2", "Resultlist"), new WhPianoProperty("site_level2", "Job&Karriere")});

    /**
     * The image-search list and grid pages differ only in the page value, SearchResult_List versus
     * SearchResult_Grid.
     */
    public static final List IMAGE_SEARCH_LIST_PAGE = kotlin.collections.CollectionsKt.listOf(new WhPianoProperty[]{new WhPianoProperty("page", "SearchResult_List"), new WhPianoProperty("page_chapter1", "ImgSearch"), new WhPianoProperty("site_level2", "Annexes")});

    public static final List IMAGE_SEARCH_GRID_PAGE = kotlin.collections.CollectionsKt.listOf(new WhPianoProperty[]{new WhPianoProperty("page", "SearchResult_Grid"), new WhPianoProperty("page_chapter1", "ImgSearch"), new WhPianoProperty("site_level2", "Annexes")});

    /**
     * Click lists use click and click_chapter keys instead of page keys; this one has three
     * chapters, ending in Filter.
     */
    public static final List JOBS_FILTER_BUBBLES_CLICK = kotlin.collections.CollectionsKt.listOf(new WhPianoProperty[]{new WhPianoProperty("click", "Bubbles"), new WhPianoProperty("click_chapter1", "Jobs"), new WhPianoProperty("click_chapter2", "Resultlist"), new WhPianoProperty("click_chapter3", "Filter"), new WhPianoProperty("site_level2", "Job&Karriere")});

    /**
     * The category-suggestion, reset-search and top-job clicks share the chapters Jobs and
     * Resultlist and differ only in the click value.
     */
    public static final List JOBS_CATEGORY_SUGGESTION_CLICK = kotlin.collections.CollectionsKt.listOf(new WhPianoProperty[]{new WhPianoProperty("click", "CategorySuggestion"), new WhPianoProperty("click_chapter1", "Jobs"), new WhPianoProperty("click_chapter2", "Resultlist"), new WhPianoProperty("site_level2", "Job&Karriere")});

    public static final List JOBS_RESET_SEARCH_CLICK = kotlin.collections.CollectionsKt.listOf(new WhPianoProperty[]{new WhPianoProperty("click", "ResetSearch"), new WhPianoProperty("click_chapter1", "Jobs"), new WhPianoProperty("click_chapter2", "Resultlist"), new WhPianoProperty("site_level2", "Job&Karriere")});

    /**
     * Unlike the other jobs clicks, this one has a single chapter, SearchResult, with no Jobs or
     * Resultlist chapter.
     */
    public static final List JOBS_SEARCH_RESULT_CLOSE_CLICK = kotlin.collections.CollectionsKt.listOf(new WhPianoProperty[]{new WhPianoProperty("click", "Close"), new WhPianoProperty("click_chapter1", "SearchResult"), new WhPianoProperty("site_level2", "Job&Karriere")});

    public static final List JOBS_AD_CLICK = kotlin.collections.CollectionsKt.listOf(new WhPianoProperty[]{new WhPianoProperty("click", "Ad"), new WhPianoProperty("click_chapter1", "Jobs"), new WhPianoProperty("click_chapter2", "Resultlist"), new WhPianoProperty("click_chapter2", "SimilarAds"), new WhPianoProperty("site_level2", "Job&Karriere")});

    public static final List JOBS_TOP_JOB_CLICK = kotlin.collections.CollectionsKt.listOf(new WhPianoProperty[]{new WhPianoProperty("click", "TopJob"), new WhPianoProperty("click_chapter1", "Jobs"), new WhPianoProperty("click_chapter2", "Resultlist"), new WhPianoProperty("site_level2", "Job&Karriere")});

    /**
     * Here the click value is SearchResult and Favorite sits in click_chapter1.
     */
    public static final List JOBS_FAVORITE_CLICK = kotlin.collections.CollectionsKt.listOf(new WhPianoProperty[]{new WhPianoProperty("click", "SearchResult"), new WhPianoProperty("click_chapter1", "Favorite"), new WhPianoProperty("site_level2", "Job&Karriere")});

    /**
     * The activate and close search-agent lists match except for the click value, Activate versus
     * Close.
     */
    public static final List JOBS_SEARCH_AGENT_ACTIVATE_CLICK = kotlin.collections.CollectionsKt.listOf(new WhPianoProperty[]{new WhPianoProperty("click", "Activate"), new WhPianoProperty("click_chapter1", "Jobs"), new WhPianoProperty("click_chapter2", "Resultlist"), new WhPianoProperty("click_chapter3", "SearchAgentPopUp"), new WhPianoProperty("site_level2", "Job&Karriere")});

    public static final List JOBS_SEARCH_AGENT_CLOSE_CLICK = kotlin.collections.CollectionsKt.listOf(new WhPianoProperty[]{new WhPianoProperty("click", "Close"), new WhPianoProperty("click_chapter1", "Jobs"), new WhPianoProperty("click_chapter2", "Resultlist"), new WhPianoProperty("click_chapter3", "SearchAgentPopUp"), new WhPianoProperty("site_level2", "Job&Karriere")});

    /**
     * The third chapter here is SimilarAds, where the search-agent lists use SearchAgentPopUp.
     */
    public static final List JOBS_SIMILAR_ADS_SEARCH_CLICK = kotlin.collections.CollectionsKt.listOf(new WhPianoProperty[]{new WhPianoProperty("click", "Search"), new WhPianoProperty("click_chapter1", "Jobs"), new WhPianoProperty("click_chapter2", "Resultlist"), new WhPianoProperty("click_chapter3", "SimilarAds"), new WhPianoProperty("site_level2", "Job&Karriere")});

    /**
     * Estate lists use the chapter value ResultList, spelled differently from the jobs lists'
     * Resultlist, and end with site_level2 Immobilien.
     */
    public static final List ESTATE_UNIT_LINK_CLICK = kotlin.collections.CollectionsKt.listOf(new WhPianoProperty[]{new WhPianoProperty("click", "Link"), new WhPianoProperty("click_chapter1", "ResultList"), new WhPianoProperty("click_chapter2", "Unit"), new WhPianoProperty("site_level2", "Immobilien")});

    /**
     * The Top and Last clicks share the chapters ResultList, Units and SearchResult and differ
     * only in the click value.
     */
    public static final List ESTATE_UNITS_TOP_CLICK = kotlin.collections.CollectionsKt.listOf(new WhPianoProperty[]{new WhPianoProperty("click", "Top"), new WhPianoProperty("click_chapter1", "ResultList"), new WhPianoProperty("click_chapter2", "Units"), new WhPianoProperty("click_chapter3", "SearchResult"), new WhPianoProperty("site_level2", "Immobilien")});

    public static final List ESTATE_UNITS_LAST_CLICK = kotlin.collections.CollectionsKt.listOf(new WhPianoProperty[]{new WhPianoProperty("click", "Last"), new WhPianoProperty("click_chapter1", "ResultList"), new WhPianoProperty("click_chapter2", "Units"), new WhPianoProperty("click_chapter3", "SearchResult"), new WhPianoProperty("site_level2", "Immobilien")});

    /**
     * Uses the same click value, Search, as JOBS_SIMILAR_ADS_SEARCH_CLICK, but under ImgSearch and
     * Annexes.
     */
    public static final List IMAGE_SEARCH_CLICK = kotlin.collections.CollectionsKt.listOf(new WhPianoProperty[]{new WhPianoProperty("click", "Search"), new WhPianoProperty("click_chapter1", "ImgSearch"), new WhPianoProperty("site_level2", "Annexes")});

    /**
     * The code maps verticalId to site_level2 as 1 Job&Karriere, 2 Immobilien, 3 Auto&Motor; any other
     * value, including 0, gives Marktplatz.
     */
    public static List searchClickProperties(int verticalId) {
        // Declared without a value; exactly one branch below assigns the site_level2 entry.
        WhPianoProperty whPianoProperty;
        WhPianoProperty whPianoProperty2 = new WhPianoProperty("click", "Search");
        WhPianoProperty whPianoProperty3 = new WhPianoProperty("click_chapter1", "SearchResult");
        // Example: verticalId 2 passes the first test, fails the second, and yields [click=Search,
        // click_chapter1=SearchResult, site_level2=Immobilien]; verticalId 7 passes all three
        // tests and reaches Marktplatz.
        if (verticalId != 1) {
            if (verticalId != 2) {
                if (verticalId != 3) {
                    whPianoProperty = new WhPianoProperty("site_level2", "Marktplatz");
                } else {
                    whPianoProperty = new WhPianoProperty("site_level2", "Auto&Motor");
                }
            } else {
                whPianoProperty = new WhPianoProperty("site_level2", "Immobilien");
            }
        } else {
            whPianoProperty = new WhPianoProperty("site_level2", "Job&Karriere");
        }
        // Three entries in fixed order; the two leading ones are created fresh on each call.
        return kotlin.collections.CollectionsKt.listOf(new WhPianoProperty[]{whPianoProperty2, whPianoProperty3, whPianoProperty});
    }

    /**
     * The click value is the caller's sortName, which names the chosen sort; the section mapping is the
     * same as in searchClickProperties.
     */
    public static List sortClickProperties(int verticalId, String sortName) {
        WhPianoProperty whPianoProperty;
        // Example: verticalId 3 and sortName Price give [click=Price, click_chapter1=SearchResult,
        // click_chapter2=Sort, site_level2=Auto&Motor].
        WhPianoProperty whPianoProperty2 = new WhPianoProperty("click", sortName);
        WhPianoProperty whPianoProperty3 = new WhPianoProperty("click_chapter1", "SearchResult");
        WhPianoProperty whPianoProperty4 = new WhPianoProperty("click_chapter2", "Sort");
        if (verticalId != 1) {
            if (verticalId != 2) {
                if (verticalId != 3) {
                    whPianoProperty = new WhPianoProperty("site_level2", "Marktplatz");
                } else {
                    whPianoProperty = new WhPianoProperty("site_level2", "Auto&Motor");
                }
            } else {
                whPianoProperty = new WhPianoProperty("site_level2", "Immobilien");
            }
        } else {
            whPianoProperty = new WhPianoProperty("site_level2", "Job&Karriere");
        }
        // Four entries, with the Sort chapter between SearchResult and site_level2.
        return kotlin.collections.CollectionsKt.listOf(new WhPianoProperty[]{whPianoProperty2, whPianoProperty3, whPianoProperty4, whPianoProperty});
    }

    /**
     * Builds [click=ToggleView, click_chapter1=SearchResult, site_level2=...] with the same
     * vertical mapping as searchClickProperties; for example, verticalId 1 gives Job&Karriere.
     */
    public static List toggleViewClickProperties(int verticalId) {
        WhPianoProperty whPianoProperty;
        WhPianoProperty whPianoProperty2 = new WhPianoProperty("click", "ToggleView");
        WhPianoProperty whPianoProperty3 = new WhPianoProperty("click_chapter1", "SearchResult");
        if (verticalId != 1) {
            if (verticalId != 2) {
                if (verticalId != 3) {
                    whPianoProperty = new WhPianoProperty("site_level2", "Marktplatz");
                } else {
                    whPianoProperty = new WhPianoProperty("site_level2", "Auto&Motor");
                }
            } else {
                whPianoProperty = new WhPianoProperty("site_level2", "Immobilien");
            }
        } else {
            whPianoProperty = new WhPianoProperty("site_level2", "Job&Karriere");
        }
        return kotlin.collections.CollectionsKt.listOf(new WhPianoProperty[]{whPianoProperty2, whPianoProperty3, whPianoProperty});
    }

    /**
     * siteLevel2 is site_level2 and page is page; chapter1 is always llp. Null chapter2 or chapter3
     * values are left out, so their keys are absent.
     */
    public static List buildPageProperties(String siteLevel2, String page, String pageChapter2, String pageChapter3) {
        // A ListBuilder is used because the list holds 3, 4 or 5 entries, depending on which
        // optional chapters are non-null.
        ListBuilder listBuilder = new ListBuilder();
        // Only the two chapter arguments are tested for null before they are added.
        listBuilder.add(new WhPianoProperty("page", page));
        listBuilder.add(new WhPianoProperty("page_chapter1", "llp"));
        // site_level2 comes third here, before the optional chapters, unlike the click builders,
        // where it comes last.
        listBuilder.add(new WhPianoProperty("site_level2", siteLevel2));
        if (pageChapter2 != null) {
            // Example: pageChapter2 Detail and pageChapter3 null give four entries: page,
            // page_chapter1, site_level2, page_chapter2.
            listBuilder.add(new WhPianoProperty("page_chapter2", pageChapter2));
        }
        if (pageChapter3 != null) {
            listBuilder.add(new WhPianoProperty("page_chapter3", pageChapter3));
        }
        // build() finalises the builder, so the returned list is read-only.
        return listBuilder.build();
    }
}
