package unnamed

import at.syrodor.models.tracking.piano.WhPianoProperty
import at.syrodor.multistackscreenflow.MultiStackScreenFlowActivity

/**
 * The search entry screen as its tab bar and its vertical views call it: the bar reports the
 * selected tab, the views open searches through its navigator and host and send their clicks to
 * tracking.
 */
interface SearchScreenCallback {
    val searchNavigator: SearchNavigator
    val host: MultiStackScreenFlowActivity

    fun onBapTabSelected(track: Boolean)
    fun onImmoTabSelected(track: Boolean)
    fun onJobsTabSelected(track: Boolean)
    fun onMotorTabSelected(track: Boolean)
    fun sendPianoTracking(properties: List<WhPianoProperty>)
    fun askForLocation(searchUrl: String)
}
