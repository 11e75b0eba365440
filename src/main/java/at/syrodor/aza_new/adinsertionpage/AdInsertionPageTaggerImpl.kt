package at.syrodor.aza_new.adinsertionpage

import unnamed.AdInsertionPageTagger
import unnamed.WelredorPageViewTracker
import unnamed.TaggingDataModel
import unnamed.NavigationHolder

class AdInsertionPageTaggerImpl(
    private val navigation: NavigationHolder,
) : AdInsertionPageTagger {

    private var tagHandle: WelredorPageViewTracker? = null

    override suspend fun sendPageView(tagData: TaggingDataModel) {
        navigation.tagClick(tagData)
    }

    /**
     * Before the next step's page view starts, the previous Welredor page view is completed, so
     * at most one stays open at a time.
     */
    override suspend fun tagStepPageView(tagData: TaggingDataModel) {
        navigation.tagImpression(tagData)

        tagHandle?.completePageView()
        // Becomes null when the step has no Welredor event, so nothing is completed on the
        // following step.
        tagHandle = tagData.welredor?.pageViewEvent?.let { event ->
            navigation.tagAndGetWelredorPageViewEvent(event)
        }
    }
}
