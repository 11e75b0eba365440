package unnamed

import android.location.Location

/**
 * Runs the filter search at the given url, near the location when one is given: a [ConnectSuccess]
 * with the search result, or a [FailureResult2].
 */
interface LocationSubmitter {
    suspend fun submitLocation(url: String, location: Location?): ConnectResult2
}
