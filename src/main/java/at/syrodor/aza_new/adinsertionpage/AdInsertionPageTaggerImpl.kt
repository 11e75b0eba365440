package at.syrodor.aza_new.adinsertionpage

import unnamed.AdInsertionPageTagger
import unnamed.WelredorPageViewTracker
import unnamed.TaggingData
import unnamed.WidgetTagger

class AdInsertionPageTaggerImpl(
    private val navigation: WidgetTagger,
) : AdInsertionPageTagger {

    private var tagHandle: WelredorPageViewTracker? = null

    override suspend fun sendPageView(tagData: TaggingData) {
        navigation.tagClick(tagData)
    }

    /**
     * Before the next step's page view starts, the previous Welredor page view is completed, so
     * at most one stays open at a time.
     */
    override suspend fun tagStepPageView(tagData: TaggingData) {
        navigation.tagImpression(tagData)

        tagHandle?.completePageView()
        // Becomes null when the step has no Welredor event, so nothing is completed on the
        // following step.
        tagHandle = tagData.welredor?.pageViewEvent?.let { event ->
            navigation.tagAndGetWelredorPageViewEvent(event)
        }
    }
}
