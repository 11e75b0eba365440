/*
 * Holds two fixed tracking property lists, for the Libraries and Information pages, each naming
 * its page and setting site_level2 to Annexes.
 */
package unnamed;

import at.syrodor.models.tracking.piano.WhPianoProperty;

import java.util.List;

public abstract class PianoPropertyLists2 {
    public static final List<WhPianoProperty> librariesProperties = kotlin.collections.CollectionsKt.listOf(new WhPianoProperty[]{new WhPianoProperty("page", "Libraries"), new WhPianoProperty("site_level2", "Annexes")});
    public static final List<WhPianoProperty> informationProperties = kotlin.collections.CollectionsKt.listOf(new WhPianoProperty[]{new WhPianoProperty("page", "Information"), new WhPianoProperty("site_level2", "Annexes")});
}
