/*
 * Sends feed and home screen tracking events, picking a consented or non-consented variant for
 * each one. Both suspend methods read the consent provider again on every call and treat any
 * exception as missing consent. The screen tag also records the screen name on every call, and the
 * ad impression methods send directly to Pulse with a source label.
 */
package at.syrodor.feed

import at.syrodor.models.tracking.pulse.model.PulseMetaData
import at.syrodor.models.tracking.pulse.model.PulseWidgetItem
import at.syrodor.models.tracking.xiti.XitiConstants
import at.syrodor.tracking.ads_monitoring.AdsLoadingMonitoringSyncerImpl
import at.syrodor.tracking.welredor.WhWelredorImpl
import unnamed.ConsentProvider
import at.syrodor.tracking.pulse.constants.Source
import at.syrodor.tracking.pulse.PulseTracker
import at.syrodor.tracking.xiti.XitiTracker
import at.syrodor.tracking.NavigationTracker

class CommonFeedScreenTagger(
    private val xitiTracker: XitiTracker,
    private val screenNameTracker: NavigationTracker,
    private val pulseTracker: PulseTracker,
    private val welredorTracker: WhWelredorImpl,
    private val consentStore: ConsentProvider,
    private val adsMonitoringTracker: AdsLoadingMonitoringSyncerImpl
) {
    suspend fun tagFeedDataLoaded() {
        // A failure while reading consent still produces the non-consented event instead of
        // propagating out of the coroutine.
        val hasConsent = try {
            consentStore.areAllConsentsEnabled()
        } catch (e: Exception) {
            false
        }
        when (hasConsent) {
            true -> {
                pulseTracker.trackFeedLoadedWithConsent()
            }
            false ->{
                pulseTracker.trackFeedLoadedWithoutConsent()
            }
        }
    }

    /**
     * Sends the Xiti home page variant that matches consent, then the navigation screen name.
     */
    suspend fun tagScreen() {
        val hasConsent = try {
            consentStore.areAllConsentsEnabled()
        } catch (e: Exception) {
            false // default to non consented if exception occurs
        }
        when (hasConsent) {
            true -> {
                xitiTracker.trackPage(XitiConstants.homeScreenWithConsent(), null)
            }

            false -> {
                xitiTracker.trackPage(XitiConstants.homeScreenWithoutConsent(), null)
            }
        }
        // Runs after either branch, so the "home" screen name is recorded whatever the consent
        // state.
        screenNameTracker.trackScreen("home")
    }

    /**
     * These two calls skip the consent check: the feed's ads are sent as a widget impression of
     * the full feed or of the homepage.
     */
    fun tagFullFeed(adItems: ArrayList<*>?, pageData: PulseMetaData) {
        // The cast does not check the elements, so callers must pass a list that holds only
        // PulseWidgetItem values.
        @Suppress("UNCHECKED_CAST")
        PulseTracker.sendWidgetImpression(pulseTracker, adItems as ArrayList<PulseWidgetItem>, pageData, Source.FULL_FEED)
    }

    /**
     * Does the same as tagFullFeed, except that the impression is labelled with Source.HOMEPAGE.
     */
    fun tagHomepage(adItems: ArrayList<*>?, pageData: PulseMetaData) {
        @Suppress("UNCHECKED_CAST")
        PulseTracker.sendWidgetImpression(pulseTracker, adItems as ArrayList<PulseWidgetItem>, pageData, Source.HOMEPAGE)
    }
}
