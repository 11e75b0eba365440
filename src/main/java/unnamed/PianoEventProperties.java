package unnamed;

import at.syrodor.models.tracking.piano.WhPianoProperty;

import java.util.List;

/**
 * Tracking properties for the personalization page in My Marktplatz. Every click list repeats the
 * chapter and site_level2 values of the page list so events group together.
 */
public abstract class PianoEventProperties {
    public static final List<WhPianoProperty> pageProperties = kotlin.collections.CollectionsKt.listOf(new WhPianoProperty[]{new WhPianoProperty("page", "MyPersonalization"), new WhPianoProperty("page_chapter1", "MyMarktplatz"), new WhPianoProperty("site_level2", "Mein Marktplatz")});

    public static List<WhPianoProperty> editClickProperties(String str) {
        // str becomes click_chapter3 and names the item being edited; a null str is not rejected
        // here.
        return kotlin.collections.CollectionsKt.listOf(new WhPianoProperty[]{new WhPianoProperty("click", "Edit"), new WhPianoProperty("click_chapter1", "MyMarktplatz"), new WhPianoProperty("click_chapter2", "MyPersonalization"), new WhPianoProperty("click_chapter3", str), new WhPianoProperty("site_level2", "Mein Marktplatz")});
    }

    public static List<WhPianoProperty> saveClickProperties(String str) {
        return kotlin.collections.CollectionsKt.listOf(new WhPianoProperty[]{new WhPianoProperty("click", "Save"), new WhPianoProperty("click_chapter1", "MyMarktplatz"), new WhPianoProperty("click_chapter2", "MyPersonalization"), new WhPianoProperty("click_chapter3", str), new WhPianoProperty("site_level2", "Mein Marktplatz")});
    }

    public static List<WhPianoProperty> toggleClickProperties(String str, boolean z) {
        // Only the toggle list rejects a null str up front with NullPointerException; z picks
        // ToggleOn or ToggleOff.
        str.getClass();
        return kotlin.collections.CollectionsKt.listOf(new WhPianoProperty[]{new WhPianoProperty("click", z ? "ToggleOn" : "ToggleOff"), new WhPianoProperty("click_chapter1", "MyMarktplatz"), new WhPianoProperty("click_chapter2", "MyPersonalization"), new WhPianoProperty("click_chapter3", str), new WhPianoProperty("site_level2", "Mein Marktplatz")});
    }
}
