/*
 * Adapts a NavigationHolder to SellerProfileTagger: clicks and loads are forwarded to it, and a
 * load also stores the page view tracker it returns, which impressionTracker then exposes.
 */
package at.syrodor.search_list_new.entries.sellerprofile

import unnamed.WelredorPageViewTracker
import unnamed.SellerProfileTagger
import unnamed.NavigationHolder
import unnamed.TaggingDataModel

internal class SellerProfileTaggerImpl(
    private val tagger: NavigationHolder
) : SellerProfileTagger {

    private var welredorPageViewEvent: WelredorPageViewTracker? = null

    override val widgetTagger: NavigationHolder
        get() = tagger

    override val impressionTracker: WelredorPageViewTracker?
        get() = welredorPageViewEvent

    override suspend fun tagClick(trackingData: TaggingDataModel?) {
        tagger.tagClick(trackingData)
    }

    override suspend fun tagLoad(trackingData: TaggingDataModel?) {
        tagger.tagImpression(trackingData)
        // Overwritten on every load, and set to null when the tracking data or its page view event
        // is null, so any earlier tracker is dropped.
        welredorPageViewEvent = trackingData?.welredor?.pageViewEvent?.run {
            tagger.tagAndGetWelredorPageViewEvent(this)
        }
    }
}
