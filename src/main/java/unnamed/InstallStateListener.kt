package unnamed

import at.syrodor.app_update_helper.AppUpdateHelper
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.InstallStatus

/**
 * Follows a flexible update that AppUpdateHelper started for [appUpdateInfo]: once the download is
 * done, the helper's snackbar offers to install it.
 */
class InstallStateListener(
    private val helper: AppUpdateHelper,
    private val appUpdateInfo: AppUpdateInfo,
) : InstallStateUpdatedListener {
    override fun onStateUpdate(state: InstallState) {
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            helper.showSnackbar()
        }
    }
}
