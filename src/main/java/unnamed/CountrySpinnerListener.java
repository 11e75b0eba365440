/*
 * Spinner listener that writes the chosen country's id into the profile screen's current user
 * data, looking the id up by the selected position.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import at.syrodor.models.common.UserData;
import at.syrodor.user_profile.profile.EditProfileScreen;

public final class CountrySpinnerListener implements AdapterView.OnItemSelectedListener {
    public final EditProfileScreen activity;
    /**
     * Indexed by spinner position, so it needs at least one entry per spinner item, or a selection
     * throws ArrayIndexOutOfBoundsException.
     */
    public final int[] countryIds;

    public CountrySpinnerListener(EditProfileScreen editProfileScreen, int[] iArr) {
        this.activity = editProfileScreen;
        this.countryIds = iArr;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        kotlin.reflect.v[] properties = EditProfileScreen.properties;
        UserData userData = this.activity.getUserData();
        // If no user data is loaded, the selection is dropped; clearing the selection does
        // nothing.
        if (userData != null) {
            userData.setCountryId(this.countryIds[i]);
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
