package unnamed

import android.app.PendingIntent

/**
 * Whether the device's location can be asked for: ready, needing the permission, needing the user
 * to change the location settings (through the resolution), or not available at all.
 */
sealed interface LocationReadiness

object LocationReady : LocationReadiness

object LocationRequired : LocationReadiness

object LocationUnavailable : LocationReadiness

data class LocationError(val resolution: PendingIntent) : LocationReadiness
