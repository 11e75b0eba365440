/*
 * Base screen that gets a device location through two use case models and turns their results into
 * subclass callbacks or dialogs. A subclass calls requestLocationPermission. A grant leads to a
 * location settings check, and an enabled result leads to requestLocation(true). On each resume,
 * two coroutines read the location and settings channels and react to each state they receive. The
 * companion's request codes route permission results, activity results and dialog buttons back to
 * the matching branch. onInitArguments must run before onResumeScreen, because the channel loops
 * read the lateinit use case models.
 */
package at.syrodor.location

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import androidx.core.app.ActivityCompat

import at.syrodor.location.usecasemodels.LocationSettingsUseCaseModel
import at.syrodor.location.usecasemodels.LocationUseCaseModel
import at.syrodor.location.usecasemodels.MessageDao

import com.google.android.gms.common.GoogleApiAvailability

import kotlinx.coroutines.Job

import kotlinx.coroutines.launch
import unnamed.BaseScreen
import unnamed.JobDelegate
import unnamed.DialogStyles
import unnamed.MessageDialogBuilder
import unnamed.createMessageDialog
import at.syrodor.dialogs.DialogButton
import unnamed.JobCoroutineScope
import unnamed.LocationPlayServicesUnavailable
import unnamed.LocationSettingsEnabled
import unnamed.LocationSettingsNotDetermined
import unnamed.LocationSettingsNotEnabled
import unnamed.PermissionUtils
import unnamed.ScreenNavigator

abstract class LocationScreen(
    screenFlow: ScreenNavigator,
) : BaseScreen(screenFlow), JobCoroutineScope {

    /**
     * Assigned in onInitArguments. Reading it earlier, for example from the resume loops, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var locationUseCaseModel: LocationUseCaseModel
    lateinit var locationSettingsUseCaseModel: LocationSettingsUseCaseModel
    override val job: Job by JobDelegate()

    override fun onInitArguments(extras: Bundle?) {
        locationUseCaseModel = getUseCaseModel(LocationUseCaseModel::class.java) { LocationUseCaseModel() }
        locationSettingsUseCaseModel = getUseCaseModel(LocationSettingsUseCaseModel::class.java) { LocationSettingsUseCaseModel() }
    }

    /**
     * Only a RESULT_OK return from the settings resolution started in the settings loop retries
     * the location request. A cancelled resolution, or any other request code such as
     * RC_GOOGLE_API_ERROR, is ignored here.
     */
    override fun onHostActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == RC_LOCATION_SETTINGS) {
            if (resultCode == Activity.RESULT_OK) {
                locationUseCaseModel.requestLocation(true)
            }
        }
    }

    /**
     * A grant of either fine or coarse location counts as success. The request code then decides
     * the next step. The mandatory code requests the location at once, while
     * RC_LOCATION_PERMISSION first checks location settings.
     */
    final override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (PermissionUtils.isPermissionGrantedInResults(Manifest.permission.ACCESS_FINE_LOCATION, permissions, grantResults) ||
            PermissionUtils.isPermissionGrantedInResults(Manifest.permission.ACCESS_COARSE_LOCATION, permissions, grantResults)
        ) {
            when (requestCode) {
                RC_LOCATION_PERMISSION_MANDATORY -> {
                    locationUseCaseModel.requestLocation(true)
                }

                RC_LOCATION_PERMISSION -> {
                    locationSettingsUseCaseModel.checkLocationSettings()
                }
            }
        } else {
            when (requestCode) {
                RC_LOCATION_PERMISSION_MANDATORY -> {
                    showMissingPermissionDialog()
                }

                RC_LOCATION_PERMISSION -> {
                    // getOrNull gives null for an empty grantResults array, so the dialog below is
                    // skipped in that case.
                    val result = grantResults.getOrNull(0)
                    // Denied without a rationale to show: the permission can only be granted in the app settings
                    if (result == PackageManager.PERMISSION_DENIED &&
                        !ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.ACCESS_FINE_LOCATION)
                    ) {
                        showMissingPermissionDialog()
                    }
                }
            }
        }
    }

    override fun onResumeScreen(showAnimation: Boolean) {
        super.onResumeScreen(showAnimation)
        // The for loop suspends until the channel delivers a state and ends only when the channel
        // closes.
        launch {
            for (state in locationUseCaseModel.locationChannel) {
                when (state) {
                    is MessageDao.Success -> onLocationReceived(state.latitude, state.longitude)

                    is MessageDao.Error.Unexpected -> {
                        if (state.showErrors) {
                            // The retry dialog is shown only when showErrors is set.
                            createMessageDialog(
                                MessageDialogBuilder().apply {
                                    this.id = R.id.dialog_location_error
                                    this.titleId = R.string.no_location_headline
                                    this.messageId = R.string.no_location_body
                                    this.positiveButton = DialogStyles.RETRY_DIALOG
                                },
                            ).show(hostCallbacks.supportFragmentManager, DIALOG_TAG_LOCATION_ERROR)
                        }
                        // Runs for every Unexpected error, whether or not the dialog above was
                        // shown.
                        onLocationError(state.exception)
                    }

                    is MessageDao.Error.MissingPermission -> {
                        // A missing permission without showErrors is ignored.
                        if (state.showErrors) {
                            showMissingPermissionDialog()
                        }
                    }

                    is MessageDao.Error.PlayServicesUnavailable -> {
                        if (state.showErrors) {
                            // resultCode comes from the state and selects which Play services
                            // error dialog is shown.
                            GoogleApiAvailability.getInstance().showErrorDialogFragment(
                                hostCallbacks,
                                state.resultCode,
                                RC_GOOGLE_API_ERROR,
                                null,
                            )
                        }
                    }
                }
            }
        }
        launch {
            for (state in locationSettingsUseCaseModel.resultChannel) {
                // NotEnabled starts the system resolution activity, and its result returns through
                // onHostActivityResult under RC_LOCATION_SETTINGS. NotDetermined reuses the
                // location error tag, so both dialogs share one fragment tag.
                when (state) {
                    is LocationSettingsEnabled -> locationUseCaseModel.requestLocation(true)

                    is LocationSettingsNotEnabled -> state.exception.startResolutionForResult(hostCallbacks, RC_LOCATION_SETTINGS)

                    is LocationPlayServicesUnavailable -> GoogleApiAvailability.getInstance().showErrorDialogFragment(
                        hostCallbacks,
                        state.resultCode,
                        RC_GOOGLE_API_ERROR,
                        null,
                    )

                    is LocationSettingsNotDetermined -> createMessageDialog(
                        MessageDialogBuilder().apply {
                            this.id = R.id.dialog_no_gps
                            this.titleId = R.string.no_gps_headline
                            this.messageId = R.string.no_gps_body
                            this.positiveButton = DialogStyles.RETRY_DIALOG
                        },
                    ).show(hostCallbacks.supportFragmentManager, DIALOG_TAG_LOCATION_ERROR)
                }
            }
        }
    }

    /**
     * Dialog results arrive keyed by the dialog id set in the builder. Only the confirm button of
     * the missing-permission dialog acts. It opens this app's details page with a URI such as
     * "package:" followed by the package name. Buttons of the other dialogs fall through to the
     * empty else branch.
     */
    override fun notifyResult(buttonId: Int, requestCode: Int, result: Bundle?) {
        when (requestCode) {
            R.id.dialog_missing_location -> {
                if (buttonId == R.id.confirm) {
                    val context = hostCallbacks
                    val uri = Uri.parse("package:" + context.packageName)
                    context.startActivity(Intent("android.settings.APPLICATION_DETAILS_SETTINGS", uri))
                }
            }

            else -> {}
        }
    }

    /**
     * Both values come unchanged from a MessageDao.Success state.
     */
    abstract fun onLocationReceived(latitude: Double?, longitude: Double?)

    /**
     * The exception comes from a MessageDao.Error.Unexpected state.
     */
    abstract fun onLocationError(error: Exception?)

    /**
     * Uses RC_LOCATION_PERMISSION, so a grant goes through checkLocationSettings before any
     * location is requested.
     */
    fun requestLocationPermission() {
        ActivityCompat.requestPermissions(
            activity,
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
            RC_LOCATION_PERMISSION,
        )
    }

    /**
     * The positive button's id, R.id.confirm, is the value notifyResult checks before it opens app
     * settings.
     */
    fun showMissingPermissionDialog() {
        createMessageDialog(
            MessageDialogBuilder().apply {
                this.id = R.id.dialog_missing_location
                this.titleId = R.string.no_permission_headline
                this.messageId = R.string.no_permission_body
                this.positiveButton = DialogButton().apply {
                    this.buttonId = R.id.confirm
                    this.textId = R.string.settings
                }
                this.negativeButton = DialogStyles.SAVE_DIALOG
            },
        ).show(hostCallbacks.supportFragmentManager, DIALOG_TAG_MISSING_PERMISSION)
    }

    /**
     * The four request codes are distinct, so each permission or activity result matches only one
     * branch. The two tags name the dialog fragments in the fragment manager.
     */
    private companion object {
        const val DIALOG_TAG_MISSING_PERMISSION = "MISSING_LOCATION_PERMISSIONS"
        const val DIALOG_TAG_LOCATION_ERROR = "LOCATION_ERROR"
        const val RC_LOCATION_SETTINGS = 10001
        const val RC_GOOGLE_API_ERROR = 10002
        const val RC_LOCATION_PERMISSION_MANDATORY = 10003
        const val RC_LOCATION_PERMISSION = 10004
    }
}
