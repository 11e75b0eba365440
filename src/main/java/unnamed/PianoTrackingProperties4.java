/*
 * Maps a deep-link entry point to a fixed list of Piano tracking properties. The four lists are
 * built once in the static block from arrays of name and value pairs. Every list has
 * click_chapter2 set to Push and site_level2 set to Home; the lists differ in their click and
 * click_chapter1 values. getTrackingProperties returns one of these lists, or null when the entry
 * point has none.
 */
package unnamed;

import android.os.Parcelable;

import at.syrodor.deeplink_entrypoints.DeepLinkingEntryPoint;
import at.syrodor.deeplink_entrypoints.DetailEntry;
import at.syrodor.deeplink_entrypoints.EntryPoint;
import at.syrodor.models.tracking.piano.WhPianoProperty;

import java.util.List;

public abstract class PianoTrackingProperties4 {
    public static final List azaLegacyTrackingProperties;
    public static final List editAdLegacyTrackingProperties;
    public static final List isaTrackingProperties;
    public static final List userAlertListTrackingProperties;

    public static List getTrackingProperties(DeepLinkingEntryPoint deepLinkingEntryPoint) {
        EntryPoint entryPoint = deepLinkingEntryPoint.getEntryPoint();
        // A null entry point throws NullPointerException at this switch.
        switch (entryPoint) {
            case AD_DETAIL:
                {
                    Parcelable entryData = deepLinkingEntryPoint.getEntryData();
                    // Entry data that is null or not a DetailEntry is treated like a non-ISA
                    // detail entry.
                    DetailEntry detailEntry = entryData instanceof DetailEntry ? (DetailEntry) entryData : null;
                    if (detailEntry != null && detailEntry.isIsa()) {
                        return isaTrackingProperties;
                    }
                    // Any non-ISA ad detail breaks out to the null return below.
                    break;
                }
            case USER_ALERT_LIST:
                return userAlertListTrackingProperties;
            case EDIT_AD_LEGACY:
                return editAdLegacyTrackingProperties;
            case AZA_LEGACY:
                return azaLegacyTrackingProperties;
            default:
                break;
        }
        // Reached for a non-ISA AD_DETAIL and for every entry point without a case, so callers
        // must handle null.
        return null;
    }

    static {
        WhPianoProperty[] userAlertListProperties = {new WhPianoProperty("click", "Clicked"), new WhPianoProperty("click_chapter1", "SearchAgent"), new WhPianoProperty("click_chapter2", "Push"), new WhPianoProperty("site_level2", "Home")};
        // Each list is created once, and the same instance is returned on every matching call.
        userAlertListTrackingProperties = kotlin.collections.CollectionsKt.listOf(userAlertListProperties);
        WhPianoProperty[] editAdLegacyProperties = {new WhPianoProperty("click", "DraftReminder"), new WhPianoProperty("click_chapter1", "LCM_FirstTimeSeller"), new WhPianoProperty("click_chapter2", "Push"), new WhPianoProperty("site_level2", "Home")};
        editAdLegacyTrackingProperties = kotlin.collections.CollectionsKt.listOf(editAdLegacyProperties);
        WhPianoProperty[] azaLegacyProperties = {new WhPianoProperty("click", "PostAnotherAd"), new WhPianoProperty("click_chapter1", "LCM_FirstTimeSeller"), new WhPianoProperty("click_chapter2", "Push"), new WhPianoProperty("site_level2", "Home")};
        azaLegacyTrackingProperties = kotlin.collections.CollectionsKt.listOf(azaLegacyProperties);
        WhPianoProperty[] isaProperties = {new WhPianoProperty("click", "ISA"), new WhPianoProperty("click_chapter1", "SearchAgent"), new WhPianoProperty("click_chapter2", "Push"), new WhPianoProperty("site_level2", "Home")};
        isaTrackingProperties = kotlin.collections.CollectionsKt.listOf(isaProperties);
    }
}
