/*
 * Runs Play in-app updates for one activity through the update manager. checkInitialAppUpdate
 * fetches the update info and passes it to handleUpdate. handleUpdate either starts the immediate
 * flow or, when a reminder rule matches, calls handleFlexibleUpdate. handleFlexibleUpdate
 * registers an install-state listener, starts the flexible flow and stores the offered version
 * code so that version is not offered again. The helper keeps at most one listener registered: it
 * drops the old one before registering a new one and when the activity is destroyed. showSnackbar
 * offers completeUpdate once an update is ready.
 */
package at.syrodor.app_update_helper

import android.content.IntentSender
import android.content.pm.PackageManager
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import at.syrodor.R
import at.syrodor.stores.AppSettingsStore
import com.google.android.material.color.MaterialColors
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import com.google.android.play.core.appupdate.AppUpdateInfo as UpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager as UpdateManager
import com.google.android.play.core.appupdate.AppUpdateOptions as UpdateOptions
import kotlinx.coroutines.launch
import unnamed.InstallStateListener

class AppUpdateHelper(
  private val activity: AppCompatActivity,
  private val anchorViewId: Int,
  private val dataStore: AppSettingsStore,
  private val appUpdateManager: UpdateManager,
) {

  /**
   * The listener now registered with appUpdateManager, kept so it can be unregistered later; null
   * when none is registered.
   */
  private var installStateListener: InstallStateListener? = null

  init {
    // Ties unregistering to the activity's lifecycle, so the listener, which holds this helper,
    // does not outlive the activity.
    activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
      override fun onDestroy(owner: LifecycleOwner) {
        installStateListener?.let { appUpdateManager.unregisterListener(it) }
        installStateListener = null
      }
    })
  }

  /**
   * Asks the store whether an update is available when [activity] starts, and handles its answer.
   */
  fun checkInitialAppUpdate(activity: AppCompatActivity) {
    // The lookup is asynchronous, and only success is handled. The launch uses the passed
    // activity's scope, not the field's.
    appUpdateManager.appUpdateInfo.addOnSuccessListener { appUpdateInfo ->
      activity.lifecycleScope.launch { handleUpdate(appUpdateInfo) }
    }
  }

  fun handleFlexibleUpdate(appUpdateInfo: UpdateInfo) {
    // Unregistering any earlier listener first keeps repeated flexible flows from stacking
    // duplicate callbacks.
    installStateListener?.let { appUpdateManager.unregisterListener(it) }
    val listener = InstallStateListener(this, appUpdateInfo)
    appUpdateManager.registerListener(listener)
    installStateListener = listener
    appUpdateManager.startUpdateFlow(
      appUpdateInfo,
      activity,
      UpdateOptions.newBuilder(0).build()
    )
    // Recorded after the flow starts; wasFlexibleDialogShownForThisVersion compares against this
    // value.
    activity.lifecycleScope.launch {
      dataStore.setFlexibleDialogShownVersion(appUpdateInfo.availableVersionCode())
    }
  }

  suspend fun handleUpdate(appUpdateInfo: UpdateInfo) {
    suspend fun wasFlexibleDialogShownForThisVersion(
      appUpdateInfo: UpdateInfo,
      helper: AppUpdateHelper
    ): Boolean =
      helper.dataStore.getFlexibleDialogShownVersion() == appUpdateInfo.availableVersionCode()

    suspend fun isFlexibleAndDialogNotShown(
      appUpdateInfo: UpdateInfo,
      helper: AppUpdateHelper
    ): Boolean =
      appUpdateInfo.isUpdateTypeAllowed(UpdateOptions.newBuilder(0).build()) &&
        !wasFlexibleDialogShownForThisVersion(appUpdateInfo, helper)

    // Update has been available for at least 3 days
    suspend fun shouldRemindAfterThreeDays(
      appUpdateInfo: UpdateInfo,
      helper: AppUpdateHelper
    ): Boolean {
      // A null staleness gives false. Example: staleness 3 days passes, 2 days does not.
      if (!isFlexibleAndDialogNotShown(appUpdateInfo, helper) || appUpdateInfo.updateAvailability() != 2) {
        return false
      }
      val stalenessDays = appUpdateInfo.clientVersionStalenessDays()
      return stalenessDays != null && stalenessDays >= 3
    }

    // At least 3 weeks since the app was last updated
    suspend fun shouldRemindAfterThreeWeeks(
      appUpdateInfo: UpdateInfo,
      helper: AppUpdateHelper
    ): Boolean =
      isFlexibleAndDialogNotShown(appUpdateInfo, helper) &&
        appUpdateInfo.updateAvailability() == 2 &&
        helper.activity.packageManager.getPackageInfo(helper.activity.packageName, 0)
          .lastUpdateTime + 1814400000L <= System.currentTimeMillis()

    // A SendIntentException from starting a flow or a NameNotFoundException from the package
    // lookup ends the check without an update.
    try {
      // The return keeps a flexible reminder from also starting after the immediate flow.
      if (appUpdateInfo.isUpdateTypeAllowed(UpdateOptions.newBuilder(1).build()) &&
        appUpdateInfo.updateAvailability() == 5
      ) {
        appUpdateManager.startUpdateFlow(
          appUpdateInfo,
          activity,
          UpdateOptions.newBuilder(1).build()
        )
        return
      }
      // The three-week rule adds 1,814,400,000 ms (21 × 86,400,000) to the package's
      // lastUpdateTime. An app last updated 22 days ago qualifies, and one updated 20 days ago
      // does not.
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

  /**
   * The snackbar's action calls completeUpdate to install the downloaded update; -2 is passed as
   * its duration.
   */
  fun showSnackbar() {
    val snackbar = Snackbar.make(
      activity.findViewById(anchorViewId),
      activity.getString(R.string.in_app_update_done_snackbar_text),
      -2
    )
    snackbar.setAction(
      activity.getString(R.string.in_app_update_done_snackbar_action_text)
    ) { v: View? -> appUpdateManager.completeUpdate() }
    val actionTextColor = MaterialColors.getColor(
      activity,
      R.attr.wh_ovp_attr_brand_tone_50,
      Color.BLACK
    )
    // The cast requires the snackbar view's first child to be a SnackbarContentLayout and throws
    // otherwise.
    val snackbarContentLayout = (snackbar.view as ViewGroup).getChildAt(0) as SnackbarContentLayout
    snackbarContentLayout.actionView.setTextColor(actionTextColor)
    snackbar.show()
  }
}
