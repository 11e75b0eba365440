/*
 * Applies profile save results until the channel closes: loading shows the save-changes message,
 * success stores the returned user data and pops back, and an error hides the progress view and
 * shows a dialog.
 */
package at.syrodor.user_profile.profile

import android.os.Bundle
import android.view.View
import android.widget.Toast
import at.syrodor.user_profile.profile.um.profiledata.ProfileSaveEvent
import unnamed.ErrorDialogs
import unnamed.LoadingState7
import unnamed.ResourceUtils
import unnamed.ScreenNavigator

suspend fun EditProfileScreen.observeProfileSaveEvents() {
    for (event in saveProfileDataUM.resultChannel) {
        // The cast throws ClassCastException if the channel delivers anything other than a
        // ProfileSaveEvent, ending this loop.
        when (event as ProfileSaveEvent) {
            is LoadingState7 -> navigateToScreen(ResourceUtils.getString(this, R.string.wh_profile_save_changes_dialog_message))
            is ProfileSaveEvent.SaveDataRequest -> {
                // Writes through the delegate at properties[1], the same slot the user-data fetch
                // path fills.
                userDataProperty.setValue(this, EditProfileScreen.properties[1], event.userData)

                getViewModel().refresh()

                Toast.makeText(host, R.string.wh_profile_toast_user_data_saved,
                    Toast.LENGTH_SHORT).show()
                ScreenNavigator.popToScreenWithDefaults(screenNavigator, Bundle().apply { putBoolean("SHOULD_UPDATE_PROFILE_DATA_KEY", false) }, 2)
                clearNavigation()
            }
            is ProfileSaveEvent.ErrorEvent2 -> {
                getUserProfileBinding().progressView.setVisibility(View.GONE)
                clearNavigation()
                ErrorDialogs.showError(this, event.errorMessage)
            }
        }
    }
}
