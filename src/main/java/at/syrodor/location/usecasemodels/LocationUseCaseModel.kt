/*
 * Fetches one device position through the Play Services fused location provider and reports the
 * outcome on locationChannel. requestLocation checks Play Services availability, then in a
 * coroutine tries the cached last location for up to 5 seconds and falls back to a one-shot update
 * request bounded at 10 seconds. Every path sends exactly one MessageDao: a Success with possibly
 * null coordinates, or one of three error kinds. The requesting flag drops overlapping calls, and
 * clear unregisters whichever callback was registered last.
 */
package at.syrodor.location.usecasemodels

import android.annotation.SuppressLint
import android.location.Location
import android.os.Looper
import android.content.Context
import at.syrodor.network_usecasemodels.base.BaseUseCaseModel
import at.syrodor.whlog.LogCategory
import at.syrodor.whlog.WhLogger
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import org.koin.core.component.get

class LocationUseCaseModel : BaseUseCaseModel() {

    companion object {
        /**
         * Shared by every request: a single update at high accuracy, with a 1000 ms interval.
         */
        val DEFAULT_LOCATION_REQUEST: LocationRequest = LocationRequest.create().apply {
            setInterval(1000)
            setNumUpdates(1)
            setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
        }
    }

    /**
     * A Channel created with no capacity is a rendezvous, so each send suspends until a consumer
     * receives it, and the in-flight request stays open until then.
     */
    val locationChannel = Channel<MessageDao>()

    /**
     * Re-entry guard; on the coroutine path it is reset only after the channel send has returned.
     */
    private var requesting = false

    private var fusedLocationClient: FusedLocationProviderClient? = null
    /**
     * Kept so that clear and the next request can unregister it from the provider.
     */
    var locationCallback: LocationCallback? = null

    /**
     * Removes the callback so the provider stops delivering updates to this model.
     */
    override fun clear() {
        super.clear()
        locationCallback?.let { locationCallback ->
            fusedLocationClient?.let {
                it.removeLocationUpdates(locationCallback)
            }
        }
    }

    @SuppressLint("MissingPermission")
    fun requestLocation(showErrors: Boolean) {
        // A call made while a request is running returns without sending anything.
        if (requesting) return

        requesting = true

        val resultCode = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(get<Context>())

        if (resultCode == ConnectionResult.SUCCESS) {

            launch {
                try {
                    var location: Location? = null
                    // Created lazily on the first request and reused afterwards.
                    if (fusedLocationClient == null) {
                        fusedLocationClient = LocationServices.getFusedLocationProviderClient(get<Context>())
                    }
                    // lastLocation is a Task, and await suspends until it completes.
                    fusedLocationClient?.lastLocation?.let {
                        withContext(Dispatchers.IO) {
                            // On timeout this returns null and the location stays null, so a
                            // fresh request follows.
                            withTimeoutOrNull(5000) {
                                location = it.await()
                                WhLogger.log(
                                    LogCategory.DEBUG,
                                    this@LocationUseCaseModel,
                                    "Last Location is $location"
                                )
                            }
                        }
                    }

                    // No last known location, so ask for a single fresh update
                    if (location == null) {
                        WhLogger.log(
                            LogCategory.DEBUG,
                            this@LocationUseCaseModel,
                            "Requesting Location"
                        )

                        // Suspends until the callback resumes it; after 10000 ms it yields null,
                        // and the callback stays registered until the next request or clear.
                        location = withTimeoutOrNull(10000) {
                            suspendCancellableCoroutine<Location?> { continuation ->
                                locationCallback?.let { locationCallback ->
                                    fusedLocationClient?.let {
                                        // Unregisters the previous callback so that only one is
                                        // registered at a time.
                                        it.removeLocationUpdates(locationCallback)
                                    }
                                }
                                locationCallback = object : LocationCallback() {

                                    override fun onLocationAvailability(locationAvailability: LocationAvailability) {
                                        // Callbacks can fire after a resume or a timeout
                                        // cancellation, and resuming a continuation a second time
                                        // throws, so only the first event counts.
                                        if (continuation.isActive) {
                                            if (!locationAvailability.isLocationAvailable) {
                                                WhLogger.log(
                                                    LogCategory.DEBUG,
                                                    this@LocationUseCaseModel,
                                                    "Location not available"
                                                )
                                                // Ends the wait at once with null instead of running
                                                // into the 10 second timeout.
                                                continuation.resume(null)
                                            }
                                        }
                                    }

                                    override fun onLocationResult(locationResult: LocationResult) {
                                        if (continuation.isActive) {
                                            WhLogger.log(
                                                LogCategory.DEBUG,
                                                this@LocationUseCaseModel,
                                                "Location Received ${locationResult.lastLocation}"
                                            )
                                            // Of the batch, only the most recent location is used.
                                            continuation.resume(locationResult.lastLocation)
                                        }
                                    }
                                }

                                // Sets the expiration to match the 10000 ms timeout; this changes
                                // the shared companion request for all later calls.
                                DEFAULT_LOCATION_REQUEST.setExpirationDuration(10000)

                                // The main looper makes the callbacks run on the main thread.
                                fusedLocationClient?.requestLocationUpdates(
                                    DEFAULT_LOCATION_REQUEST,
                                    locationCallback as LocationCallback,
                                    Looper.getMainLooper()
                                )
                            }
                        }
                    }
                    // Sent even when no location was found, in which case latitude and longitude
                    // are both null.
                    locationChannel.send(
                        MessageDao.Success(
                            location?.latitude,
                            location?.longitude
                        )
                    )
                } catch (e: Exception) {
                    // Location calls without the runtime permission throw SecurityException, which
                    // is reported as MissingPermission.
                    if (e is SecurityException) {
                        locationChannel.send(MessageDao.Error.MissingPermission(showErrors))
                    } else {
                        locationChannel.send(MessageDao.Error.Unexpected(e, showErrors))
                    }
                }

                requesting = false
            }

        } else {

            // send suspends, so it needs a coroutine; the flag below is reset at once, without
            // waiting for a receiver.
            launch {
                locationChannel.send(MessageDao.Error.PlayServicesUnavailable(showErrors, resultCode))
            }

            requesting = false
        }
    }
}
