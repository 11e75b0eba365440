/*
 * Builds fixed lists of tracking properties for a personalization page: one page-view list and
 * three click lists. The click lists differ only in the click value and carry the item name as the
 * third click chapter. The lists come from Kotlin's listOf and keep the order written.
 */
package unnamed;

import at.syrodor.models.tracking.piano.WhPianoProperty;

import java.util.List;

public abstract class PianoEventProperties {
    /**
     * Built once when the class loads, and shared by every caller.
     */
    public static final List<WhPianoProperty> pageProperties = kotlin.collections.CollectionsKt.listOf(new WhPianoProperty[]{new WhPianoProperty("page", "MyPersonalization"), new WhPianoProperty("page_chapter1", "MyMarktplatz"), new WhPianoProperty("site_level2", "Mein Marktplatz")});

    public static List<WhPianoProperty> editClickProperties(String itemName) {
        // itemName becomes click_chapter3 and names the item being edited; a null itemName is not rejected
        // here.
        return kotlin.collections.CollectionsKt.listOf(new WhPianoProperty[]{new WhPianoProperty("click", "Edit"), new WhPianoProperty("click_chapter1", "MyMarktplatz"), new WhPianoProperty("click_chapter2", "MyPersonalization"), new WhPianoProperty("click_chapter3", itemName), new WhPianoProperty("site_level2", "Mein Marktplatz")});
    }

    /**
     * Same layout as the edit list, with click Save; itemName is passed through without a null
     * check.
     */
    public static List<WhPianoProperty> saveClickProperties(String itemName) {
        return kotlin.collections.CollectionsKt.listOf(new WhPianoProperty[]{new WhPianoProperty("click", "Save"), new WhPianoProperty("click_chapter1", "MyMarktplatz"), new WhPianoProperty("click_chapter2", "MyPersonalization"), new WhPianoProperty("click_chapter3", itemName), new WhPianoProperty("site_level2", "Mein Marktplatz")});
    }

    public static List<WhPianoProperty> toggleClickProperties(String itemName, boolean isOn) {
        // Only the toggle list rejects a null itemName up front with NullPointerException; isOn picks
        // ToggleOn or ToggleOff.
        itemName.getClass();
        // For example, ("Alerts", true) yields click=ToggleOn and click_chapter3=Alerts.
        return kotlin.collections.CollectionsKt.listOf(new WhPianoProperty[]{new WhPianoProperty("click", isOn ? "ToggleOn" : "ToggleOff"), new WhPianoProperty("click_chapter1", "MyMarktplatz"), new WhPianoProperty("click_chapter2", "MyPersonalization"), new WhPianoProperty("click_chapter3", itemName), new WhPianoProperty("site_level2", "Mein Marktplatz")});
    }
}
