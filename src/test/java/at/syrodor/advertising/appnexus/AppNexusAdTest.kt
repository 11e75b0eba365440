/*
 * Checks AppNexusAd's static helpers on a resolved slot, and the ad's loading and app event
 * handling. The slot is list_top: its sizes attribute holds one 320x50 size when asked for, and
 * its appnexus attribute holds the placement id as a string value. A failed load sets an
 * ErrorState14 and reports the message to the listener's onAdError. Tagging app events are parsed
 * into taggingParameters.
 */
package at.syrodor.advertising.appnexus

import android.os.Looper
import android.widget.RelativeLayout
import at.syrodor.models.advertising.AdData
import at.syrodor.models.advertising.AdDebugPrefs
import at.syrodor.models.advertising.ResolvedAdvertisingData
import at.syrodor.models.advertising.matcher.model.AdvertisingAnyType
import at.syrodor.models.advertising.matcher.model.AdvertisingAnyValue
import at.syrodor.models.advertising.matcher.model.AdvertisingAttributes
import at.syrodor.models.advertising.matcher.model.AttributeSizes
import at.syrodor.models.search.SearchListMode
import com.appnexus.opensdk.BannerAdView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AdEntry
import unnamed.AdListener
import unnamed.AdStates
import unnamed.AdvertNavigator
import unnamed.ErrorState14

@RunWith(RobolectricTestRunner::class)
class AppNexusAdTest {
    /**
     * Both attributes are always present, and only their payloads are set to null, so the checks
     * below see a missing id or missing sizes, never a missing attribute.
     */
    private fun slot(placementId: String?, withSizes: Boolean) = ResolvedAdvertisingData(
        "list_top",
        listOf(
            AdvertisingAttributes(
                "sizes",
                null,
                if (withSizes) AttributeSizes(listOf(mapOf("width" to 320, "height" to 50)), "Json") else null,
                null,
                null,
            ),
            AdvertisingAttributes("appnexus", placementId?.let { AdvertisingAnyValue(it, AdvertisingAnyType.STRING) }, null, null, null),
        ),
    )

    @Test
    fun placementIdIsTheFirstAttributesIdAndSupportNeedsIdAndSizes() {
        // The placement id is read even without sizes, but support needs both the id and the
        // sizes.
        assertEquals("123", AppNexusAd.placementId(slot("123", withSizes = false)))
        assertTrue(AppNexusAd.isSupported(slot("123", withSizes = true)))
        assertFalse(AppNexusAd.isSupported(slot("123", withSizes = false)))
        assertNull(AppNexusAd.placementId(slot(null, withSizes = true)))
        assertFalse(AppNexusAd.isSupported(slot(null, withSizes = true)))
        assertFalse(AppNexusAd.isSupported(null))
    }

    @Test
    fun failedLoadsEndInTheErrorStateAndAppEventsCarryTaggingParameters() {
        val context = RuntimeEnvironment.getApplication()
        val errors = mutableListOf<String?>()
        val listener = object : AdListener {
            override fun onAdLoaded(ad: AdEntry, loadingDuration: Long?, params: RelativeLayout.LayoutParams) {}
            override fun onAdError(ad: AdEntry, errorMessage: String?) { errors += errorMessage }
            override fun onDebugInfo(ad: AdEntry) {}
        }
        // Each ad gets a banner view whose placementID matches, a slot with sizes, and the shared
        // listener, which logs error messages.
        fun ad(placementId: String?) = AppNexusAd(
            context, null, object : AdvertNavigator {}, placementId,
            AdDebugPrefs(false, false, null, false), BannerAdView(context).apply { placementID = placementId },
            slot(placementId, true), 0,
        ).also { it.adListener = listener }
        val adData = AdData(null, SearchListMode.MODE_NOT_APPLICABLE, null)

        val withoutId = ad(null)
        withoutId.loadAd(adData)
        // Without an id, loadAd fails at once, before the looper is idled, with this exact
        // message.
        assertEquals(ErrorState14("appNexusId is null"), withoutId.adState)
        assertEquals(listOf<String?>("appNexusId is null"), errors)

        val unfilled = ad("123")
        // A new ad starts in LOADING before loadAd is called.
        assertEquals(AdStates.LOADING, unfilled.adState)
        unfilled.loadAd(adData)
        // Idling the main looper lets the banner's load finish, and the test expects it to fail,
        // so it becomes the listener's second error.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(unfilled.adState is ErrorState14)
        assertEquals(2, errors.size)

        val events = unfilled.getAppEventListener()
        // A tagging event with JSON fills taggingParameters with its numbers, and the following
        // non-JSON event leaves them as they were.
        events.onAppEvent(unfilled.bannerAdView, "tagging", "{\"creative_id\":5,\"buyer_member_id\":0}")
        events.onAppEvent(unfilled.bannerAdView, "tagging", "not json")
        assertEquals(5, unfilled.taggingParameters?.get("creative_id"))
        assertEquals(0, unfilled.taggingParameters?.get("buyer_member_id"))
    }
}
