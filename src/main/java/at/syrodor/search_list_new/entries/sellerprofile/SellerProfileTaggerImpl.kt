package at.syrodor.search_list_new.entries.sellerprofile

import unnamed.WelredorPageViewTracker
import unnamed.SellerProfileTagger
import unnamed.Tagger
import unnamed.TrackingData

internal class SellerProfileTaggerImpl(
    private val tagger: Tagger
) : SellerProfileTagger {

    private var welredorPageViewEvent: WelredorPageViewTracker? = null

    override suspend fun sendPageView(trackingData: TrackingData?) {
        tagger.tagClick(trackingData)
    }

    override suspend fun tagPageView(trackingData: TrackingData?) {
        tagger.tagImpression(trackingData)
        // The returned page-view tracker is kept; with no tracking data or no page-view event it
        // becomes null.
        welredorPageViewEvent = trackingData?.welredor?.pageViewEvent?.run {
            tagger.tagAndGetWelredorPageViewEvent(this)
        }
    }
}
