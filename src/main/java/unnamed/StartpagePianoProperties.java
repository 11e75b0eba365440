/*
 * Maps a vertical id to the Piano tracking properties for that vertical's start page: a page name
 * plus a site_level2 value. Motor, real estate and jobs use lists built once in static fields.
 * Marketplace builds a new list on each call. Unknown ids return null.
 */
package unnamed;

import at.syrodor.models.tracking.piano.WhPianoProperty;

import java.util.List;

public abstract class StartpagePianoProperties {
    /**
     * The same list instance is returned on every call for these three verticals.
     */
    public static final List motorStartpage = kotlin.collections.CollectionsKt.listOf(new WhPianoProperty[]{new WhPianoProperty("page",
            "MotorStartpage"), new WhPianoProperty("site_level2", "Auto&Motor")});
    public static final List realEstateStartpage = kotlin.collections.CollectionsKt.listOf(new WhPianoProperty[]{new WhPianoProperty("page",
            "RealEstateStartpage"), new WhPianoProperty("site_level2", "Immobilien")});
    public static final List jobsStartpage = kotlin.collections.CollectionsKt.listOf(new WhPianoProperty[]{new WhPianoProperty("page", "Jobs"),
            new WhPianoProperty("site_level2", "Job&Karriere")});

    // 1 = jobs, 2 = real estate, 3 = motor, 5 = marketplace; anything else has no properties.
    public static List getStartpageProperties(int i) {
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 5) {
                        // For example, an id of 4 or 0 returns null, so callers must handle a
                        // missing list.
                        return null;
                    }
                    // Unlike the other three verticals, marketplace builds a fresh list on each
                    // call.
                    return kotlin.collections.CollectionsKt.listOf(new WhPianoProperty[]{new WhPianoProperty("page",
                            "MarketplaceStartpage"), new WhPianoProperty("site_level2", "Marktplatz")});
                }
                return motorStartpage;
            }
            return realEstateStartpage;
        }
        return jobsStartpage;
    }
}
