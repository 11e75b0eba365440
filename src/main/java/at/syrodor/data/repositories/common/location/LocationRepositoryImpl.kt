/*
 * Reports whether the device can supply a location and fetches one through the fused location
 * provider from Google Play services. checkLocationReadiness checks permission first, then runs
 * the settings check and maps the result to LocationRequired, LocationError, LocationUnavailable
 * or LocationReady. checkLocationSettings and requestLocation each await a Play services Task and
 * fold the outcome into ConnectSuccess or FailureResult2 with the throwable and its message. Both
 * rethrow CancellationException, so a cancelled coroutine stops instead of reporting a failure.
 */
package at.syrodor.data.repositories.common.location

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.location.Location
import androidx.core.content.ContextCompat
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.CurrentLocationRequest
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.Priority
import java.util.concurrent.CancellationException
import kotlinx.coroutines.tasks.await
import unnamed.AppConfig
import unnamed.ConnectResult2
import unnamed.ConnectSuccess
import unnamed.ErrorMessageModel
import unnamed.FailureResult2
import unnamed.LocationError
import unnamed.LocationReadiness
import unnamed.LocationReady
import unnamed.LocationRepository
import unnamed.LocationRequired
import unnamed.LocationUnavailable
import unnamed.WhExceptionWrapper

class LocationRepositoryImpl(val appContext: AppConfig) : LocationRepository {

    /**
     * Null until the first requestLocation call creates it from the app context; later calls reuse
     * the same client.
     */
    var locationClient: FusedLocationProviderClient? = null

    /**
     * ResolvableApiException is a subclass of ApiException, so it must be tested first to keep its
     * resolution PendingIntent, which the caller can launch to let the user fix the settings. Any
     * other throwable still reports LocationReady.
     */
    override suspend fun checkLocationReadiness(): LocationReadiness {
        if (!hasLocationPermission()) return LocationRequired
        // Permission is checked first, so a missing permission reports LocationRequired without
        // running the settings check.
        return when (val result = checkLocationSettings()) {
            is FailureResult2 -> when (result.errorWrapper.throwable) {
                is ResolvableApiException ->
                    LocationError(
                        result.errorWrapper.throwable.resolution
                    )
                is ApiException -> LocationUnavailable
                else -> LocationReady
            }
            else -> LocationReady
        }
    }

    override suspend fun checkLocationSettings(): ConnectResult2 {
        // A high-accuracy request every 10 s; the settings check asks to always show the dialog.
        val locationRequest = LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 10_000L)
            .setMaxUpdateDelayMillis(10_000L)
            .build()
        val request = LocationSettingsRequest.Builder()
            .addLocationRequest(locationRequest)
            .setAlwaysShow(true)
            .build()
        // Unlike the fused client, the settings client is created anew on every call.
        val settingsClient = LocationServices.getSettingsClient(appContext.context)
        // await() suspends until the Task completes and rethrows its exception, so a settings
        // failure lands in onFailure and its message falls back to an empty string when null.
        return runCatching {
            settingsClient.checkLocationSettings(request).await()
            // The settings response is discarded, so success is always ConnectSuccess(Unit).
            Unit
        }.fold(
            onSuccess = { ConnectSuccess(it) },
            onFailure = {
                if (it is CancellationException) throw it
                FailureResult2(
                    WhExceptionWrapper(
                        throwable = it,
                        errorMessage = ErrorMessageModel(
                            message = it.message ?: "",
                            title = "Error"
                        )
                    )
                )
            }
        )
    }

    /**
     * Either permission is enough, so an app granted only coarse location counts as having
     * permission.
     */
    override fun hasLocationPermission(): Boolean {
        val context = appContext.context
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * The permission is not checked here; callers should call it only after hasLocationPermission
     * returns true. Otherwise the resulting SecurityException is caught by runCatching and
     * returned as FailureResult2.
     */
    @SuppressLint("MissingPermission")
    override suspend fun requestLocation(): ConnectResult2 {
        if (locationClient == null) {
            locationClient = LocationServices.getFusedLocationProviderClient(appContext.context)
        }
        return runCatching {
            // A high-accuracy fix at most 10 s old, waiting up to 10 s for a fresh one.
            val request = CurrentLocationRequest.Builder()
                .setMaxUpdateAgeMillis(10_000L)
                .setPriority(Priority.PRIORITY_HIGH_ACCURACY)
                .setDurationMillis(10_000L)
                .build()
            // A missing client yields ConnectSuccess(null), not a failure.
            val client = locationClient ?: return@runCatching null
            // With no cancellation token, the Task itself is not cancelled; coroutine cancellation
            // only ends the wait in await.
            val task = client.getCurrentLocation(request, null)
            // The Location may be null when no fix arrives within the 10 s duration, which still
            // yields ConnectSuccess(null).
            task.await()
        }.fold(
            onSuccess = { ConnectSuccess(it) },
            onFailure = {
                if (it is CancellationException) throw it
                FailureResult2(
                    WhExceptionWrapper(
                        throwable = it,
                        errorMessage = ErrorMessageModel(
                            message = it.message ?: "",
                            title = "Error"
                        )
                    )
                )
            }
        )
    }
}
