/*
 * Value pairing a banner with the analytics action taken on it.
 */
package unnamed;

import com.braze.events.AnalyticsAction;

public final class ImpressionEvent2 extends TransitionBase {

    public final BannerItem banner;

    public final AnalyticsAction action;

    public ImpressionEvent2(BannerItem banner, AnalyticsAction action) {
        this.banner = banner;
        this.action = action;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImpressionEvent2)) {
            return false;
        }
        ImpressionEvent2 other = (ImpressionEvent2) obj;
        // Both fields are compared by reference, so two events match only for the same banner
        // object and the same action instance.
        return this.banner == other.banner && this.action == other.action;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier combination. A null field throws NullPointerException here.
        return this.action.hashCode() + (this.banner.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ImpressionEvent(banner=" + this.banner + ", action=" + this.action + ")";
    }
}
