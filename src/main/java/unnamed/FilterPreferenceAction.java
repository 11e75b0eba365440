/*
 * Action result that holds one user filter preference; the constructor rejects null, so the field
 * is always set once the object is built.
 */
package unnamed;

import at.syrodor.models.personalization.UserFilterPreference;

public final class FilterPreferenceAction extends FilterPreferenceResult {
    public final UserFilterPreference preference;

    public FilterPreferenceAction(UserFilterPreference userFilterPreference) {
        // getClass forces a NullPointerException on a null preference.
        userFilterPreference.getClass();
        this.preference = userFilterPreference;
    }
}
