package at.syrodor.data.repositories.common.location

import android.Manifest
import android.annotation.SuppressLint
import android.location.Location
import android.os.WorkSource
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import java.util.concurrent.CancellationException
import unnamed.ApiClient
import unnamed.AppConfig
import unnamed.ConnectResult2
import unnamed.ConnectSuccess
import unnamed.Defaults4
import unnamed.ErrorMessageModel
import unnamed.FailureResult2
import unnamed.LocationApiClient
import unnamed.LocationReadiness
import unnamed.LocationRepository
import unnamed.LocationRequestBatch
import unnamed.LocationRequestParams
import unnamed.LooperHolder
import unnamed.PriorityChecks
import unnamed.RequestCallback
import unnamed.TaskCallFactory
import unnamed.WhExceptionWrapper
import unnamed.await
import unnamed.isPermissionGranted

class LocationRepositoryImpl(val appContext: AppConfig) : LocationRepository {

    var locationClient: ApiClient? = null

    override suspend fun checkLocationReadiness(): LocationReadiness {
        if (!hasLocationPermission()) return LocationReadiness.NoPermission
        // Permission is checked first, so a missing permission reports NoPermission without
        // running the settings check.
        return when (val result = checkLocationSettings()) {
            is ConnectSuccess -> LocationReadiness.AvailableOrUnknown
            is FailureResult2 -> when (result.errorWrapper.throwable) {
                is ResolvableApiException ->
                    LocationReadiness.ResolutionRequired(
                        (result.errorWrapper.throwable as ResolvableApiException).resolution
                    )
                is ApiException -> LocationReadiness.ApiUnavailable
                else -> LocationReadiness.AvailableOrUnknown
            }
        }
    }

    override suspend fun checkLocationSettings(): ConnectResult2<Unit> {
        PriorityChecks.requirePriority(100)
        // minOf(-1L, 10_000L) is always -1 and maxOf(0L, 10_000L) is always 10_000, so the request
        // gets a min interval of -1 and a max of 10_000 ms.
        val minInterval = minOf(-1L, 10_000L)
        val maxInterval = maxOf(0L, 10_000L)
        val locationRequest = LocationRequest(
            100,
            10_000L,
            minInterval,
            maxInterval,
            Long.MAX_VALUE,
            Long.MAX_VALUE,
            Int.MAX_VALUE,
            0F,
            true,
            -1L,
            0,
            0,
            false,
            WorkSource(null),
            null
        )
        val request = LocationRequestBatch(
            arrayListOf(locationRequest),
            true,
            false
        )
        val context = appContext.context
        LocationServices.a
        val settingsClient = LocationApiClient(
            context,
            ApiClient.api,
            Defaults4.defaultInstance,
            LooperHolder.mainInstance
        )
        // Failures become a FailureResult2 holding the throwable, with an empty message when it
        // has none.
        return runCatching {
            val callBuilder = TaskCallFactory.builder()
            callBuilder.remoteCall = RequestCallback(request, 15)
            callBuilder.methodKey = 2426
            settingsClient.load(0, callBuilder.build()).await()
            // Any successful completion of the settings task maps to Unit, and the task's own
            // result is dropped.
            Unit
        }.fold(
            onSuccess = { ConnectSuccess(it) },
            onFailure = {
                if (it is CancellationException) throw it
                FailureResult2(
                    WhExceptionWrapper(
                        throwable = it,
                        errorViewModel = ErrorMessageModel(
                            message = it.message ?: "",
                            title = "Error"
                        )
                    )
                )
            }
        )
    }

    /**
     * Either fine or coarse permission is enough.
     */
    override fun hasLocationPermission(): Boolean {
        return appContext.context.isPermissionGranted(Manifest.permission.ACCESS_FINE_LOCATION) ||
                appContext.context.isPermissionGranted(Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    @SuppressLint("MissingPermission")
    override suspend fun requestLocation(): ConnectResult2<Location?> {
        // The client is built once and reused by later calls while this repository lives.
        if (locationClient == null) {
            val context = appContext.context
            LocationServices.a
            ApiClient.clientKey
            locationClient = ApiClient(
                context,
                ApiClient.api,
                Defaults4.defaultInstance,
                LooperHolder.mainInstance
            )
        }
        return runCatching {
            PriorityChecks.requirePriority(100)
            val request = LocationRequestParams(
                10_000L,
                0,
                100,
                10_000L,
                false,
                0,
                WorkSource(null),
                null
            )
            // A missing client or a null task yields ConnectSuccess(null), not a failure.
            val client = locationClient ?: return@runCatching null
            val callBuilder = TaskCallFactory.builder()
            callBuilder.remoteCall = com.google.android.gms.internal.location.a(request)
            callBuilder.methodKey = 2415
            val task = client.load(0, callBuilder.build()) ?: return@runCatching null
            // The task result may itself be null when no location is known, which also gives
            // ConnectSuccess(null).
            task.await() as Location?
        }.fold(
            onSuccess = { ConnectSuccess(it) },
            onFailure = {
                if (it is CancellationException) throw it
                FailureResult2(
                    WhExceptionWrapper(
                        throwable = it,
                        errorViewModel = ErrorMessageModel(
                            message = it.message ?: "",
                            title = "Error"
                        )
                    )
                )
            }
        )
    }
}
