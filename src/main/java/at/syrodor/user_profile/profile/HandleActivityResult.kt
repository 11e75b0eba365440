/*
 * Turns an activity result into a profile image channel message chosen by request code, then
 * re-enables the upload control whatever the code; codes other than 1020 and 1021 send nothing.
 */
package at.syrodor.user_profile.profile

import android.content.Intent
import java.util.Objects
import unnamed.ActivityResultData
import unnamed.NoOpHandler

private suspend fun ProfileScreen.handleActivityResult(requestCode: Int, data: Intent?) {
  if (requestCode == 1020) {
    profileImageChannel.send(NoOpHandler)
  } else if (requestCode == 1021) {
    // requireNonNull throws when data is null, so neither the send nor the re-enable below runs in
    // that case.
    profileImageChannel.send(ActivityResultData(Objects.requireNonNull(data)))
  }
  userProfileBinding.userImageUpload.isEnabled = true
}
