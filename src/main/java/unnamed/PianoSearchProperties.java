/*
 * Defines four fixed lists of Piano tracking properties, built once in the static initializer when
 * the class loads. Each list holds four WhPianoProperty key/value pairs in the same order: a click
 * name, two chapter labels, and a site_level2 value that is the same in all four lists. Two lists
 * describe keyword search clicks (autocomplete and last search), and two describe location search
 * clicks. The class is abstract and has only static members, so the lists are read through the
 * class itself.
 */
package unnamed;

import at.syrodor.models.tracking.piano.WhPianoProperty;


import java.util.List;

public abstract class PianoSearchProperties {
    /**
     * Raw List fields; each holds WhPianoProperty entries in the order click, click_chapter1,
     * click_chapter2, site_level2.
     */
    public static final List keywordAutocompleteProperties;
    public static final List lastSearchKeywordProperties;
    public static final List locationAutocompleteProperties;
    public static final List lastSearchLocationProperties;

    static {
        WhPianoProperty siteLevelProperty;
        WhPianoProperty[] locationProperties;
        WhPianoProperty[] keywordProperties = new WhPianoProperty[4];
        keywordProperties[0] = new WhPianoProperty("click", "CLICKNAME_KEYWORD_AUTOCOMPLETE");
        keywordProperties[1] = new WhPianoProperty("click_chapter1", "Search");
        keywordProperties[2] = new WhPianoProperty("click_chapter2", "Keyword");
        siteLevelProperty = new WhPianoProperty("site_level2", "Job&Karriere");
        keywordProperties[3] = siteLevelProperty;
        keywordAutocompleteProperties = kotlin.collections.CollectionsKt.listOf(keywordProperties);
        // A fresh array is allocated before the variable is reused, because a list made by listOf
        // over an array may be backed by it, and overwriting the old array would change the list
        // already stored.
        keywordProperties = new WhPianoProperty[4];
        keywordProperties[0] = new WhPianoProperty("click", "LastSearchKeyword");
        keywordProperties[1] = new WhPianoProperty("click_chapter1", "Jobs");
        keywordProperties[2] = new WhPianoProperty("click_chapter2", "Search");
        siteLevelProperty = new WhPianoProperty("site_level2", "Job&Karriere");
        keywordProperties[3] = siteLevelProperty;
        lastSearchKeywordProperties = kotlin.collections.CollectionsKt.listOf(keywordProperties);
        locationProperties = new WhPianoProperty[4];
        locationProperties[0] = new WhPianoProperty("click", "LocationAutocomplete");
        locationProperties[1] = new WhPianoProperty("click_chapter1", "Search");
        locationProperties[2] = new WhPianoProperty("click_chapter2", "Keyword");
        locationProperties[3] = new WhPianoProperty("site_level2", "Job&Karriere");
        locationAutocompleteProperties = kotlin.collections.CollectionsKt.listOf(locationProperties);
        locationProperties = new WhPianoProperty[4];
        locationProperties[0] = new WhPianoProperty("click", "LastSearchLocation");
        locationProperties[1] = new WhPianoProperty("click_chapter1", "Jobs");
        locationProperties[2] = new WhPianoProperty("click_chapter2", "Search");
        locationProperties[3] = new WhPianoProperty("site_level2", "Job&Karriere");
        lastSearchLocationProperties = kotlin.collections.CollectionsKt.listOf(locationProperties);
    }
}
