/*
 * Checks that createAdLoadingData builds an AdLoadingData from a duration, a metric name, a
 * placement and the advertising parameters, taking the app version from the package info, and
 * gives null when the duration is null.
 */
package unnamed

import at.syrodor.models.advertising.AdLoadingData
import at.syrodor.models.search.entities.AdvertisingParameters
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AdLoadingDataFactoryTest {
    @Test
    fun theMetricCarriesTheAdsPageTypeVerticalAndPlacementAndNeedsADuration() {
        val context = RuntimeEnvironment.getApplication()
        // Only pagetype and vertical are set; they become the fourth and fifth fields of the
        // result.
        val parameters = AdvertisingParameters(hashMapOf<String, Any?>("pagetype" to "result_list", "vertical" to "immo"))
        // Read from the package info, so the expected value follows whatever version the test
        // build carries.
        val version = context.packageManager.getPackageInfo(context.packageName, 0).versionName
        assertEquals(
            AdLoadingData(120L, "ADLOAD", version, "result_list", "immo", "top"),
            createAdLoadingData(context, 120L, "ADLOAD", "top", parameters)
        )
        assertNull(createAdLoadingData(context, null, "ADLOAD", "top", parameters))
    }
}
