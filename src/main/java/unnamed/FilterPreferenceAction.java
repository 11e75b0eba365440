package unnamed;

import at.syrodor.models.personalization.UserFilterPreference;

public final class FilterPreferenceAction extends ActionBase {
    public final UserFilterPreference preference;

    public FilterPreferenceAction(UserFilterPreference userFilterPreference) {
        // getClass forces a NullPointerException on a null preference before the super call.
        userFilterPreference.getClass();
        super();
        this.preference = userFilterPreference;
    }
}
