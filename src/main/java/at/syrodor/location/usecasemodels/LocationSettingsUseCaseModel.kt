/*
 * Reports whether location can be used, as LocationEnabledState values sent on resultChannel.
 * checkLocationSettings first asks Google Play Services for its availability status. If Play
 * Services are missing, it sends that failure right away. Otherwise it runs
 * checkIfLocationSettingsCanBeEnabled in a coroutine. That method asks the SettingsClient whether
 * the default location request can be satisfied, and maps the reply or the exception to a result
 * state.
 */
package at.syrodor.location.usecasemodels

import at.syrodor.network_usecasemodels.base.BaseUseCaseModel
import at.syrodor.whlog.LogCategory
import at.syrodor.whlog.WhLogger
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import org.koin.core.component.get
import android.content.Context
import unnamed.LocationEnabledState
import unnamed.LocationPlayServicesUnavailable
import unnamed.LocationSettingsEnabled
import unnamed.LocationSettingsNotDetermined
import unnamed.LocationSettingsNotEnabled

class LocationSettingsUseCaseModel : BaseUseCaseModel() {

    /**
     * Created on the first check, then reused by later checks.
     */
    private var settingsClient: SettingsClient? = null
    /**
     * Rendezvous capacity means each send suspends until a consumer receives it, so results only
     * flow while something is reading this channel.
     */
    val resultChannel = Channel<LocationEnabledState>(Channel.RENDEZVOUS)

    /** Checks Google Play Services first and, if they are available, the location settings. */
    fun checkLocationSettings() {
        val status = GoogleApiAvailability.getInstance()
                .isGooglePlayServicesAvailable(get<Context>(), GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE)

        // Any status other than SUCCESS is passed through unchanged, so the consumer can react to
        // the exact status code.
        if (status != ConnectionResult.SUCCESS) {
            launch { resultChannel.send(LocationPlayServicesUnavailable(status)) }
            return
        } else {
            launch { checkIfLocationSettingsCanBeEnabled() }
        }
    }

    /**
     * Failures are turned into result states on the channel instead of being rethrown.
     */
    @Suppress("SwallowedException")
    suspend fun checkIfLocationSettingsCanBeEnabled() {
        try {
            var locationSettings: Task<LocationSettingsResponse>? = null
            if (settingsClient == null) {
                settingsClient = LocationServices.getSettingsClient(get<Context>())
            }

            val builder = LocationSettingsRequest.Builder()
            val locationRequests = arrayListOf<LocationRequest>()
            locationRequests.add(LocationUseCaseModel.DEFAULT_LOCATION_REQUEST)
            builder.addAllLocationRequests(locationRequests)
            // Asks Play Services to always show the resolution dialog when settings need changing.
            builder.setAlwaysShow(true)
            locationSettings = settingsClient?.checkLocationSettings(builder.build())
            // await throws the task's failure, which the catch block below maps to a result state;
            // the IO dispatcher keeps the wait off the caller's thread.
            val response = withContext(Dispatchers.IO) {
                locationSettings?.await()
            }
            // Null means no task was obtained; a completed task gives a non-null response.
            if (response != null) {
                resultChannel.send(LocationSettingsEnabled)
            } else {
                WhLogger.log(LogCategory.DEBUG, this, "Location Settings could not be determined")
                resultChannel.send(LocationSettingsNotDetermined)
            }
        } catch (exception: Exception) {
            // A ResolvableApiException carries a resolution the UI can start so the user can turn
            // location on, so it is handed over intact.
            if (exception is ResolvableApiException) {
                WhLogger.log(LogCategory.DEBUG, this, "Location Settings not enabled")
                resultChannel.send(
                        LocationSettingsNotEnabled(exception)
                )
            } else {
                // Any other failure leaves the state unknown rather than disabled.
                resultChannel.send(LocationSettingsNotDetermined)
            }
        }
    }
}
