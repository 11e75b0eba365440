package attribution

import at.syrodor.tracking.appsflyer.AppsFlyerEvent
import unnamed.ConfigurableStore

/**
 * The AppsFlyer attribution tracker: sends the app's events (login, search, favourite, ...) and,
 * as one of the consent manager's consumers, follows the user's tracking consent.
 */
interface AppsFlyerTracker : ConfigurableStore {
    fun trackEvent(event: AppsFlyerEvent)
}
