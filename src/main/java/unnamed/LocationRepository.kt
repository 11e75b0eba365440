package unnamed

/**
 * The device's location: whether it can be asked for, and the current fix.
 */
interface LocationRepository {
    suspend fun checkLocationReadiness(): LocationReadiness

    suspend fun checkLocationSettings(): ConnectResult2

    fun hasLocationPermission(): Boolean

    suspend fun requestLocation(): ConnectResult2
}
