/*
 * Holds fixed sets of click-tracking properties and builds property lists from a path of names
 * plus a vertical code. Each list names the clicked item, the chapters leading to it and a site
 * level.
 */
package unnamed;

import at.syrodor.models.tracking.piano.WhPianoProperty;

import java.util.ArrayList;
import java.util.List;

public abstract class PianoTrackingProperties2 {
    public static final List boxProps = kotlin.collections.CollectionsKt.listOf(new WhPianoProperty[]{new WhPianoProperty("click", "Box"), new WhPianoProperty("click_chapter1", "LastSearch"), new WhPianoProperty("click_chapter2", "Startpage"), new WhPianoProperty("site_level2", "Job&Karriere")});
    public static final List searchProps = kotlin.collections.CollectionsKt.listOf(new WhPianoProperty[]{new WhPianoProperty("click", "Search"), new WhPianoProperty("click_chapter1", "Jobs"), new WhPianoProperty("site_level2", "Job&Karriere")});
    public static final List searchAgentsProps = kotlin.collections.CollectionsKt.listOf(new WhPianoProperty[]{new WhPianoProperty("click", "Searchagents"), new WhPianoProperty("click_chapter1", "Jobs"), new WhPianoProperty("click_chapter2", "Startpage"), new WhPianoProperty("click_chapter3", "QuickLinks"), new WhPianoProperty("site_level2", "Job&Karriere")});
    public static final List savedAdsProps = kotlin.collections.CollectionsKt.listOf(new WhPianoProperty[]{new WhPianoProperty("click", "SavedAds"), new WhPianoProperty("click_chapter1", "Jobs"), new WhPianoProperty("click_chapter2", "Startpage"), new WhPianoProperty("click_chapter3", "QuickLinks"), new WhPianoProperty("site_level2", "Job&Karriere")});
    public static final List giveAwayProps = kotlin.collections.CollectionsKt.listOf(new WhPianoProperty[]{new WhPianoProperty("click", "GiveAway"), new WhPianoProperty("click_chapter1", "Search"), new WhPianoProperty("site_level2", "Marktplatz")});
    public static final List nearMeProps = kotlin.collections.CollectionsKt.listOf(new WhPianoProperty[]{new WhPianoProperty("click", "NearMe"), new WhPianoProperty("click_chapter1", "Search"), new WhPianoProperty("site_level2", "Marktplatz")});
    public static final List imgSearchProps = kotlin.collections.CollectionsKt.listOf(new WhPianoProperty[]{new WhPianoProperty("click", "ImgSearch"), new WhPianoProperty("click_chapter1", "Search"), new WhPianoProperty("site_level2", "Marktplatz")});

    /**
     * The last part becomes "click" and the first part becomes "click_chapter2" only when there
     * are at least two parts. Index 1 becomes "click_chapter3" only when there are at least three
     * parts, so parts between index 1 and the last one are dropped. Example: {"A","B","C"} with i
     * 2 yields click C, chapter1 Search, chapter2 A, chapter3 B, and site Immobilien. An empty
     * array yields no click entry.
     */
    public static ArrayList buildProperties(String[] strArr, int i) {
        strArr.getClass();
        WhPianoProperty whPianoProperty = null;
        String lastPart = strArr.length == 0 ? null : strArr[strArr.length - 1];
        WhPianoProperty whPianoProperty2 = lastPart != null ? new WhPianoProperty("click", lastPart) : null;
        WhPianoProperty whPianoProperty3 = new WhPianoProperty("click_chapter1", "Search");
        String[] strArr2 = null;
        if (strArr.length > 1) {
            strArr2 = strArr;
        }
        WhPianoProperty whPianoProperty4;
        if (strArr2 != null) {
            String firstPart = strArr2[0];
            firstPart.getClass();
            whPianoProperty4 = new WhPianoProperty("click_chapter2", firstPart);
        } else {
            whPianoProperty4 = null;
        }
        if (strArr.length > 2) {
            String secondPart = strArr[1];
            secondPart.getClass();
            whPianoProperty = new WhPianoProperty("click_chapter3", secondPart);
        }
        // The codes map as follows: 1 gives Job&Karriere, 2 gives Immobilien, 3 gives Auto&Motor
        // and any other value gives Marktplatz. filterNotNull drops the entries that were not
        // created.
        return (ArrayList) kotlin.collections.ArraysKt.filterNotNull(new WhPianoProperty[]{whPianoProperty2, whPianoProperty3, whPianoProperty4, whPianoProperty, new WhPianoProperty("site_level2", i != 1 ? i != 2 ? i != 3 ? "Marktplatz" : "Auto&Motor" : "Immobilien" : "Job&Karriere")});
    }
}
