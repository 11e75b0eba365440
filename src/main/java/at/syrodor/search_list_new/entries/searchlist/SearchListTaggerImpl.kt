package at.syrodor.search_list_new.entries.searchlist

import at.syrodor.tracking.welredor.WhWelredorImpl
import at.syrodor.widgets.navigation.WidgetTaggerImpl
import unnamed.NavigationHolder
import unnamed.Logger4
import unnamed.WelredorPageViewTracker
import unnamed.FilterBubble
import unnamed.SearchListTagger
import unnamed.TaggingDataModel

/**
 * Every call casts navigator to WidgetTaggerImpl, so any other NavigationHolder throws
 * ClassCastException at the first tagging call.
 */
class SearchListTaggerImpl(
    private val navigator: NavigationHolder,
    val welredor: WhWelredorImpl,
    override val pageTracker: Logger4,
) : SearchListTagger {

    override val widgetTagger: NavigationHolder
        get() = navigator

    override var tagResult: WelredorPageViewTracker? = null

    /**
     * Forwards the tagging data to the navigation tagger
     */
    override suspend fun forwardPageView(tagData: TaggingDataModel?) {
        (navigator as WidgetTaggerImpl).tagClick(tagData)
    }

    /**
     * Tags the native page view and optionally tracks welredor data
     */
    override suspend fun tagPageView(tagData: TaggingDataModel?) {
        (navigator as WidgetTaggerImpl).tagImpression(tagData)
        // tagResult becomes null whenever the tag data has no welredor page view event, so it
        // never keeps the result of an earlier page view.
        tagResult = tagData?.welredor?.pageViewEvent?.let {
            (navigator as WidgetTaggerImpl).tagAndGetWelredorPageViewEvent(it)
        }
    }

    /**
     * A bubble click is tagged as a click with the bubble's tagging data.
     */
    override suspend fun tagFilterBubbleClick(bubble: FilterBubble) {
        (navigator as WidgetTaggerImpl).tagClick(bubble.taggingData)
    }
}
