/*
 * Fixed lists of Piano tracking key/value properties: one for a save click and two for the
 * my-searches page and its edit view. Each list is built once, when the class loads, through
 * Kotlin's listOf.
 */
package unnamed;

import at.syrodor.models.tracking.piano.WhPianoProperty;

import java.util.List;

public abstract class PianoPropertyLists {
    public static final List saveClickProperties = kotlin.collections.CollectionsKt.listOf(new WhPianoProperty[]{new WhPianoProperty("click", "Save"), new WhPianoProperty("click_chapter1", "SearchAgent")});
    /**
     * This shares page_chapter1 and site_level2 with the list below but has no page_chapter2
     * entry.
     */
    public static final List mySearchesEditProperties = kotlin.collections.CollectionsKt.listOf(new WhPianoProperty[]{new WhPianoProperty("page", "MySearches_Edit"), new WhPianoProperty("page_chapter1", "MyTauschbox"), new WhPianoProperty("site_level2", "Mein Tauschbox")});
    public static final List mySearchesProperties = kotlin.collections.CollectionsKt.listOf(new WhPianoProperty[]{new WhPianoProperty("page", "MySearches"), new WhPianoProperty("page_chapter1", "MyTauschbox"), new WhPianoProperty("page_chapter2", "MyProfile"), new WhPianoProperty("site_level2", "Mein Tauschbox")});
}
