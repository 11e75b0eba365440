package unnamed

import android.location.Location

/**
 * Loads seller profiles and ends following a seller; each call answers a [ConnectSuccess] or a
 * [FailureResult2].
 */
interface SellerProfileRepository {
    suspend fun fetchSellerProfile(url: String, location: Location?): ConnectResult2

    suspend fun unfollowSeller(url: String): ConnectResult2
}
