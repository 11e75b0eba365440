package unnamed

import android.location.Location

/**
 * Suspends while sending the location to the given url; failures surface to the caller.
 */
interface LocationSubmitter {
    suspend fun submitLocation(url: String, location: Location)
}
