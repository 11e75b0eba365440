/*
 * Sends home feed tracking events and picks the consent or no-consent variant from ConsentStore.
 * Consent is read fresh on each suspend call, and a null answer or a thrown Exception counts as no
 * consent. tagScreen tags the Xiti page and then records the "home" screen for navigation
 * tracking. sendPulseMetaData forwards impressions with the HOMEPAGE source.
 */
package at.syrodor.feed

import at.syrodor.models.tracking.pulse.model.PulseMetaData
import at.syrodor.models.tracking.xiti.XitiConstants
import at.syrodor.stores.ConsentStore
import at.syrodor.tracking.ads_monitoring.AdsMonitoringTracker
import at.syrodor.tracking.welredor.WelredorTracker
import at.syrodor.tracking.pulse.constants.Source
import pulse.PulseTracker
import at.syrodor.tracking.xiti.XitiTracker
import at.syrodor.tracking.NavigationTracker

class FeedScreenTagger(
    val xitiTracker: XitiTracker,
    val navigationTracker: NavigationTracker,
    val pulseTracker: PulseTracker,
    val welredorTracker: WelredorTracker,
    val consentStore: ConsentStore,
    val adsMonitoringTracker: AdsMonitoringTracker
) {

    // a failing consent lookup is treated as no consent
    suspend fun tagFeedDataLoaded() {
        if (try {
                consentStore.hasConsent() ?: false
            } catch (t: Exception) {
                false
            }) {
            pulseTracker.tagFeedLoadedWithConsent()
        } else {
            pulseTracker.tagFeedLoadedWithoutConsent()
        }
    }

    suspend fun tagScreen() {
        // Same consent rule as tagFeedDataLoaded; only the page name differs between the two
        // states.
        if (try {
                consentStore.hasConsent() ?: false
            } catch (t: Exception) {
                false
            }) {
            xitiTracker.tagPage(
                XitiConstants.homeScreenWithConsent(), null
            )
        } else {
            xitiTracker.tagPage(
                XitiConstants.homeScreenWithoutConsent(), null
            )
        }
        // Runs in both branches, after the Xiti page tag.
        navigationTracker.trackScreen("home")
    }

    suspend fun tagVerticalClick(position: Int) {
        // Consent is passed as a flag here rather than choosing a method; for example, a throwing
        // store gives tagVerticalClick(position, false).
        xitiTracker.tagVerticalClick(position, try {
            consentStore.hasConsent() ?: false
        } catch (t: Exception) {
            false
        })
    }

    fun sendPulseMetaData(
        defaultImpressionParents: ArrayList<Any>,
        pulseMetaData: PulseMetaData
    ) {
        // Unlike the other methods, this call does not check consent before sending impressions.
        pulseTracker.tagImpressions(
            defaultImpressionParents,
            pulseMetaData,
            Source.HOMEPAGE
        )
    }


}
