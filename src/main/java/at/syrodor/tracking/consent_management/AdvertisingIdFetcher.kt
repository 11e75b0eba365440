/*
 * Stores the device advertising ID in the holder's accessToken when Google Play services report
 * SUCCESS and the stored token is null, empty or the fixed string it is compared with. The lookup
 * runs on the IO dispatcher because AdvertisingIdClient.getAdvertisingIdInfo blocks and may not be
 * called on the main thread. A token that passes the check is left unchanged, so repeated calls do
 * no extra lookups.
 */
package at.syrodor.tracking.consent_management

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.CachedCredentials

class AdvertisingIdFetcher(
    private val adIdHolder: CachedCredentials,
    private val context: Context
) {
    suspend fun fetch() {
        // premise google services api is available
        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS) {

            // if it's not already fetched
            if (adIdHolder.accessToken.isNullOrEmpty() || adIdHolder.accessToken == "00000000-0000-0000-0000-000000000000") {
                // fetch the ad id on the IO dispatcher
                withContext(Dispatchers.IO) {
                    // Any exception thrown by the lookup is not caught here and reaches the caller
                    // of fetch.
                    adIdHolder.accessToken = AdvertisingIdClient.getAdvertisingIdInfo(context).id
                }
            }
        }
    }
}
