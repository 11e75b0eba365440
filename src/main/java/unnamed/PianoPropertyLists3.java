/*
 * Holds fixed tracking-property lists built once in the static initializer, each within the
 * "ImgSearch" chapter. Every list pairs keys such as "page" or "click" with values and ends with
 * the same "site_level2" entry. Click lists name the control under "click", and the page-view list
 * names the page under "page".
 */
package unnamed;

import at.syrodor.models.tracking.piano.WhPianoProperty;

import java.util.List;

public abstract class PianoPropertyLists3 {
    public static final List cameraClickProperties;
    public static final List cropClickProperties;
    public static final List flipClickProperties;
    public static final List galleryClickProperties;
    /**
     * previewProperties is the only page-view list kept in a field; the other fields hold click
     * lists.
     */
    public static final List previewProperties;
    public static final List searchClickProperties;

    static {
        kotlin.collections.CollectionsKt.listOf(new WhPianoProperty[]{new WhPianoProperty("page", "LandingPage"), new WhPianoProperty("page_chapter1", "ImgSearch"), new WhPianoProperty("site_level2", "Annexes")});
        previewProperties = kotlin.collections.CollectionsKt.listOf(new WhPianoProperty[]{new WhPianoProperty("page", "Preview"), new WhPianoProperty("page_chapter1", "ImgSearch"), new WhPianoProperty("site_level2", "Annexes")});
        // Gallery and camera clicks carry an extra "click_chapter2" entry of "Open"; search, flip
        // and crop clicks do not.
        galleryClickProperties = kotlin.collections.CollectionsKt.listOf(new WhPianoProperty[]{new WhPianoProperty("click", "Gallery"), new WhPianoProperty("click_chapter1", "ImgSearch"), new WhPianoProperty("click_chapter2", "Open"), new WhPianoProperty("site_level2", "Annexes")});
        cameraClickProperties = kotlin.collections.CollectionsKt.listOf(new WhPianoProperty[]{new WhPianoProperty("click", "Camera"), new WhPianoProperty("click_chapter1", "ImgSearch"), new WhPianoProperty("click_chapter2", "Open"), new WhPianoProperty("site_level2", "Annexes")});
        searchClickProperties = kotlin.collections.CollectionsKt.listOf(new WhPianoProperty[]{new WhPianoProperty("click", "Search"), new WhPianoProperty("click_chapter1", "ImgSearch"), new WhPianoProperty("site_level2", "Annexes")});
        flipClickProperties = kotlin.collections.CollectionsKt.listOf(new WhPianoProperty[]{new WhPianoProperty("click", "Flip"), new WhPianoProperty("click_chapter1", "ImgSearch"), new WhPianoProperty("site_level2", "Annexes")});
        cropClickProperties = kotlin.collections.CollectionsKt.listOf(new WhPianoProperty[]{new WhPianoProperty("click", "Crop"), new WhPianoProperty("click_chapter1", "ImgSearch"), new WhPianoProperty("site_level2", "Annexes")});
    }
}
