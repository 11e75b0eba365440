package at.syrodor.feed

import at.syrodor.models.tracking.pulse.model.PulseMetaData
import at.syrodor.models.tracking.xiti.XitiConstants
import at.syrodor.stores.ConfigStore
import at.syrodor.tracking.ads_monitoring.AdsMonitoringTracker
import at.syrodor.tracking.welredor.WelredorTracker
import at.syrodor.tracking.pulse.constants.Source
import at.syrodor.tracking.pulse.PulseTracker
import at.syrodor.tracking.xiti.XitiTracker
import at.syrodor.tracking.NavigationTracker

class CommonFeedScreenTagger(
    private val xitiTracker: XitiTracker,
    private val screenNameTracker: NavigationTracker,
    private val pulseTracker: PulseTracker,
    private val welredorTracker: WelredorTracker,
    private val consentStore: ConfigStore,
    private val adsMonitoringTracker: AdsMonitoringTracker
) {
    suspend fun tagFeedDataLoaded() {
        // A failing consent lookup is treated as no consent, so the feed is still tracked, just on
        // the non-consented path.
        val hasConsent = try {
            consentStore.hasConsent()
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

    suspend fun tagScreen() {
        val hasConsent = try {
            consentStore.hasConsent()
        } catch (e: Exception) {
            // The screen name is tracked regardless of consent, after the page event for either
            // branch.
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
        screenNameTracker.trackScreen("home")
    }

    suspend fun tagVerticalClick(position: Int) {
        val hasConsent = try {
            consentStore.hasConsent()
        } catch (e: Exception) {
            false
        }
        // The consent flag goes to the tracker as a plain value; a lookup failure passes false.
        xitiTracker.trackVerticalClick(position, hasConsent)
    }

    /**
     * These two calls skip the consent check and pass a null last argument.
     */
    fun tagFullFeed(adItems: ArrayList<*>?, pageData: PulseMetaData) {
        pulseTracker.trackFullFeed(adItems, pageData, Source.FULL_FEED, null)
    }

    fun tagHomepage(adItems: ArrayList<*>?, pageData: PulseMetaData) {
        pulseTracker.trackHomepage(adItems, pageData, Source.HOMEPAGE, null)
    }
}
