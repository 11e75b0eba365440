package at.syrodor.app_update_helper

import android.content.IntentSender
import android.content.pm.PackageManager
import android.view.View
import at.syrodor.convenience.datastore.getIntDefault
import at.syrodor.convenience.datastore.putInt
import com.google.android.material.snackbar.SnackbarContentLayout
import unnamed.ActivityContext
import unnamed.FavoriteAdsPresenter
import unnamed.FavoriteAdsPresenterImpl
import unnamed.InstallStateListener
import unnamed.SnackbarMessage
import unnamed.TaskScope
import unnamed.UpdateInfo
import unnamed.UpdateManager
import unnamed.UpdateOptions
import unnamed.ViewUtils
import unnamed.launchTask

class AppUpdateHelper(
  private val activity: ActivityContext,
  private val anchorViewId: Int,
  private val dataStore: FavoriteAdsPresenter,
  private val appUpdateManager: UpdateManager,
  private val scope: TaskScope,
) {

  private var installStateListener: InstallStateListener? = null

  fun handleFlexibleUpdate(appUpdateInfo: UpdateInfo) {
    val listener = InstallStateListener(this, appUpdateInfo)
    appUpdateManager.registerListener(listener)
    installStateListener = listener
    UpdateManager.startUpdateFlow(
      appUpdateInfo,
      activity,
      UpdateOptions.newBuilder(0).build()
    )
    // Records which version was offered so the flexible prompt is not shown again for that
    // version; it is written asynchronously after the update flow starts.
    scope.launchTask {
      (dataStore as FavoriteAdsPresenterImpl).dataStore.putInt(
        "PREF_FLEXIBLE_DIALOG_SHOWN_FOR_VERSION",
        appUpdateInfo.availableVersionCode
      )
    }
  }

  suspend fun handleUpdate(appUpdateInfo: UpdateInfo) {
    suspend fun wasFlexibleDialogShownForThisVersion(
      appUpdateInfo: UpdateInfo,
      helper: AppUpdateHelper
    ): Boolean =
      (helper.dataStore as FavoriteAdsPresenterImpl).dataStore
        .getIntDefault("PREF_FLEXIBLE_DIALOG_SHOWN_FOR_VERSION", -1) == appUpdateInfo.availableVersionCode

    suspend fun isFlexibleAndDialogNotShown(
      appUpdateInfo: UpdateInfo,
      helper: AppUpdateHelper
    ): Boolean =
      appUpdateInfo.getUpdateIntent(UpdateOptions.newBuilder(0).build()) != null &&
        !wasFlexibleDialogShownForThisVersion(appUpdateInfo, helper)

    // Update has been available for at least 3 days
    suspend fun shouldRemindAfterThreeDays(
      appUpdateInfo: UpdateInfo,
      helper: AppUpdateHelper
    ): Boolean {
      // Applies only when the availability code is exactly 2, and only when staleness is known and
      // is at least 3 days.
      if (!isFlexibleAndDialogNotShown(appUpdateInfo, helper) || appUpdateInfo.updateAvailability != 2) {
        return false
      }
      val stalenessDays = appUpdateInfo.stalenessDays
      return stalenessDays != null && stalenessDays >= 3
    }

    // At least 3 weeks since the app was last updated
    suspend fun shouldRemindAfterThreeWeeks(
      appUpdateInfo: UpdateInfo,
      helper: AppUpdateHelper
    ): Boolean =
      isFlexibleAndDialogNotShown(appUpdateInfo, helper) &&
        appUpdateInfo.updateAvailability == 1 &&
        helper.activity.packageManager.getPackageInfo(helper.activity.packageName, 0)
          .lastUpdateTime + 1814400000L <= System.currentTimeMillis()

    try {
      // The immediate flow takes precedence and returns early, so no flexible reminder is
      // evaluated in the same call.
      if (appUpdateInfo.getUpdateIntent(UpdateOptions.newBuilder(1).build()) != null &&
        appUpdateInfo.updateAvailability == 5
      ) {
        UpdateManager.startUpdateFlow(
          appUpdateInfo,
          activity,
          UpdateOptions.newBuilder(1).build()
        )
        return
      }
      if (shouldRemindAfterThreeDays(appUpdateInfo, this) ||
        shouldRemindAfterThreeWeeks(appUpdateInfo, this)
      ) {
        handleFlexibleUpdate(appUpdateInfo)
      }
    } catch (error: IntentSender.SendIntentException) {
      // update is skipped
    } catch (error: PackageManager.NameNotFoundException) {
      // update is skipped
    }
  }

  fun showSnackbar() {
    val snackbar = SnackbarMessage.make(
      activity.findViewById(anchorViewId),
      activity.getString(R.string.in_app_update_done_snackbar_text),
      -2
    )
    snackbar.setAction(
      activity.getString(R.string.in_app_update_done_snackbar_action_text)
    ) { v: View? -> appUpdateManager.completeUpdate() }
    val actionTextColor = ViewUtils.resolveColorAttr(
      activity,
      R.attr.wh_ovp_attr_brand_tone_50
    )
    // Assumes the first child of the snackbar view is its content layout; the cast throws if it is
    // not.
    val snackbarContentLayout = snackbar.view.getChildAt(0) as SnackbarContentLayout
    snackbarContentLayout.actionView.setTextColor(actionTextColor)
    snackbar.show()
  }
}
