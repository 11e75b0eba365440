/*
 * Binds one horizontal carousel of job adverts on the feed screen and routes its clicks to
 * tracking and navigation. The constructor holds everything bind needs. The carousel view calls
 * back into this item through JobCarouselItemListener, while the show-all button and dismiss label
 * go through the static helpers in the companion. Each callback reaches the screen by casting
 * listener to FeedScreen, reads the loaded feed from uiState() to find the widget matching
 * carouselType, sends tracking events, then navigates. Without a listener, every click handler and
 * the impression tracking do nothing.
 */
package at.syrodor.feed.items

import adclick.FeedAdvertClickParams
import android.view.View
import androidx.annotation.ColorRes
import androidx.work.impl.model.e_2
import at.syrodor.convenience.platform.RectangleShape
import at.syrodor.convenience.platform.createRectangleDrawable
import at.syrodor.convenience.platform.dp
import at.syrodor.convenience.platform.dpToPx
import at.syrodor.convenience.platform.getStringResource
import at.syrodor.feed.FeedScreen
import at.syrodor.feed.R
import at.syrodor.feed.entities.widgets.FeedFavoritesWidget
import at.syrodor.feed.entities.widgets.FeedJobRecommendationsWidget
import at.syrodor.feed.entities.widgets.FeedLastSearchesWidget
import at.syrodor.feed.entities.widgets.FeedSearch
import at.syrodor.feed.entities.widgets.FeedSearchAgent
import at.syrodor.feed.entities.widgets.FeedSearchAgentsWidget
import at.syrodor.feed.toTrackingInfo
import at.syrodor.feed.um.FeedUiState.FeedUiStateLoaded
import at.syrodor.models.feed.FeedWidgetType
import at.syrodor.models.feed.widgets.FeedUserFolder
import at.syrodor.models.tracking.pulse.model.PulseMetaData
import at.syrodor.models.tracking.pulse.model.PulseWidgetItem
import at.syrodor.models.tracking.xiti.XitiClick
import at.syrodor.models.tracking.xiti.XitiConstants
import at.syrodor.tracking.pulse.constants.Source
import jobcarousel.JobAdvertItem
import jobcarousel.JobCarouselItemListener
import pianoproperties.PianoPropertyFactory
import viewutils.hide
import viewutils.hideGone
import viewutils.setVisibleIf
import viewutils.show

/**
 * One feed entry whose behaviour forks on carouselType into four job sources: recommendations,
 * search agents, favorites and last searches. carouselContainerId is written onto the container
 * view at each bind. bubbleCount and bubbleColor only take effect as a pair.
 */
class FeedJobsCarouselItem(
    override val type: FeedWidgetType,
    private val carouselType: FeedJobCarouselType,
    private val jobCarouselItems: List<JobAdvertItem>,
    private val shouldShowShowAllButton: Boolean,
    private val dismissUrl: String? = null,
    private val showAllUrl: String?,
    private val subtitleText: String?,
    private val bubbleCount: String?,
    @ColorRes private val bubbleColor: Int? = null,
    private val pulseMetadata: PulseMetaData?,
    private val carouselContainerId: Int
) : FeedItem<FeedJobsCarouselViewHolder>(R.layout.feed_jobs_carousel_view_holder), JobCarouselItemListener {

    @Transient
    var listener: FeedScreenListener? = null

    /**
     * Configures every optional view from the constructor values, registers this item as the
     * carousel's listener and, while shouldTag is set, reports impressions.
     */
    override fun bind(vh: FeedJobsCarouselViewHolder) {
        vh.apply {
            // With no jobs the method returns before touching the holder, so nothing is shown,
            // hidden, relabelled or tracked for this bind.
            if (jobCarouselItems.isEmpty()) return
            carouselContainerId.let {
                carouselContainerLC?.id = it
            }

            // Visibility here depends only on null, while the spacing below also tests for blank
            // text. A blank subtitle therefore keeps its view but gets the zero-margin spacing.
            subtitleText.let {
                subtitleTV?.setVisibleIf(View.GONE, it != null)
                subtitleTV?.text = it ?: ""
            }

            // Both values must be present. For example, a count of "3" with no color hides the
            // bubble rather than drawing it without a background.
            if (bubbleCount != null && bubbleColor != null) {
                bubbleTV?.let { bubble ->
                    bubble.show()
                    bubble.text = bubbleCount
                    // Builds a rounded rectangle with 8 dp corners in the resolved bubbleColor and
                    // sets it as the bubble background.
                    RectangleShape().apply {
                        cornerRadius = context.dp(8f)
                        color = context.getColor(bubbleColor)
                    }.run {
                        bubble.background = createRectangleDrawable(this)
                    }
                }
            } else {
                bubbleTV?.hide()
            }

            if (shouldShowShowAllButton) {
                showAllBtn?.let { button ->
                    button.show()
                    button.setText(context.getStringResource(R.string.see_all_adverts_btn_text))
                    // The click passes this item, not the holder, to the static handler so it
                    // reads carouselType and showAllUrl from the item bound here.
                    button.setOnClickListener {
                        handleShowAll(this@FeedJobsCarouselItem)
                    }
                }
            } else {
                showAllBtn?.hideGone()
            }

            // A null dismissUrl hides the dismiss label with hideGone. Otherwise the label is
            // shown and its clicks go to handleDismiss.
            dismissUrl.let {
                if (it == null) {
                    dismissTV?.hideGone()
                } else {
                    dismissTV?.let { dismissView ->
                        dismissView.show()
                        dismissView.setOnClickListener {
                            handleDismiss(this@FeedJobsCarouselItem)
                        }
                    }
                }
            }

            // e_2.H sets the second margin argument only; 13 marks the other arguments as defaults
            if (shouldShowShowAllButton || !subtitleText.isNullOrBlank()) {
                // When the show-all button is enabled or the subtitle has non-blank text, the
                // container gets 16 dp and the carousel 6 dp. Otherwise both are set to 0, so
                // every bind writes the value explicitly instead of keeping an earlier one.
                carouselContainerLC?.let { e_2.H(it, null, dpToPx(16, context), null, 13) }

                jobsCarouselView?.let { e_2.H(it, null, dpToPx(6, context), null, 13) }
            } else {
                carouselContainerLC?.let { e_2.H(it, null, 0, null, 13) }

                jobsCarouselView?.let { e_2.H(it, null, 0, null, 13) }
            }

            // Registers this item so the carousel's item and show-all callbacks below are invoked
            // on it.
            jobsCarouselView?.listener = this@FeedJobsCarouselItem

            // The third argument is true once there are at least five jobs: 4 items give false, 5
            // give true. showAllUrl and the countless-hits text are passed alongside the items.
            jobsCarouselView?.setJobs(
                showAllUrl,
                context.getStringResource(R.string.countless_further_hits),
                jobCarouselItems.size >= 5,
                jobCarouselItems
            )

            if (shouldTag) {
                listener?.run {
                    val screen = this as FeedScreen
                    // This is null unless the screen is in the loaded state. The recommendations
                    // and search-agent branches then track nothing, while the favorites and
                    // last-searches branches do not read it.
                    val widget = (screen.uiState() as? FeedUiStateLoaded)?.feed
                    when (carouselType) {
                        FeedJobCarouselType.FEED_JOB_RECOMMENDATIONS -> {
                            widget?.getFeedWidget(FeedJobRecommendationsWidget::class.java)?.let { jobsWidget ->
                                with(screen.tracker()) {
                                    // Recommendations report every recommendation in the feed
                                    // widget, not this item's list, with 1-based positions, so the
                                    // third entry is sent as position 3. A null id is sent as an
                                    // empty string.
                                    jobsWidget.jobRecommendations.mapIndexed { index, item ->
                                        PulseWidgetItem(item.id.orEmpty(), index + 1, null)
                                    }.run {
                                        pulseTracker.trackWidgetImpressions(
                                            this,
                                            jobsWidget.pulseMetaData,
                                            Source.HOMEPAGE,
                                            jobsWidget.additionalInfo.toTrackingInfo()
                                        )
                                    }
                                    xitiTracker.trackWidgetImpression(10, "JobRecommendationWidget", "Feed")
                                }
                            }
                        }

                        // Search agents only track when that widget exists in the loaded feed. The
                        // payload is still this item's own jobs and pulseMetadata.
                        FeedJobCarouselType.FEED_JOB_SEARCH_AGENTS -> {
                            widget?.getFeedWidget(FeedSearchAgentsWidget::class.java)?.let {
                                screen.tracker().trackCarouselImpressions(jobCarouselItems, pulseMetadata)
                            }
                        }

                        FeedJobCarouselType.FEED_JOB_FAVORITES -> {
                            screen.tracker().trackCarouselImpressions(jobCarouselItems, pulseMetadata)
                        }

                        FeedJobCarouselType.FEED_JOB_LAST_SEARCHES -> {
                            screen.tracker().trackCarouselImpressions(jobCarouselItems, pulseMetadata)
                        }
                    }
                }
                // The flag is cleared even when listener is null. An item first bound before its
                // listener was set therefore never tracks impressions on later binds.
                shouldTag = false
            }

        }
    }

    /**
     * Sends type-specific click tracking, then opens the ad detail page with the clicked job's
     * adDetailUrl for every type.
     */
    override fun onJobCarouselItemClicked(jobItem: JobAdvertItem, token: String?) {
        // Clicks on favorites that carry inactiveText are dropped entirely: no tracking and no
        // navigation.
        if (carouselType == FeedJobCarouselType.FEED_JOB_FAVORITES && jobItem.inactiveText != null) {
            return
        }
        listener?.run {
            val adUrl = jobItem.adDetailUrl
            val adId = jobItem.id
            (this as FeedScreen).let { screen ->
                val widget = (screen.uiState() as? FeedUiStateLoaded)?.feed
                when (carouselType) {
                    FeedJobCarouselType.FEED_JOB_RECOMMENDATIONS -> {
                        val recWidget = widget?.getFeedWidget(FeedJobRecommendationsWidget::class.java)
                        // Recommendations are matched by detail URL rather than by the clicked
                        // job's id. The matched id is then looked up again to get its position.
                        val advertId = recWidget?.jobRecommendations?.find { it.adDetailUrl == adUrl }?.id.orEmpty()
                        // indexOfFirst gives -1 when nothing matches, and a missing widget also
                        // yields -1, so the reported position becomes 0. A match at list index 4
                        // is reported as 5.
                        val index = recWidget?.jobRecommendations?.indexOfFirst { it.id == advertId } ?: -1

                        screen.tracker().apply {
                            pulseTracker.trackRecommendationClick(PulseWidgetItem(advertId, index + 1, null), recWidget?.pulseMetaData, Source.HOMEPAGE, recWidget?.additionalInfo.toTrackingInfo())
                            xitiTracker.send(XitiClick(7, "JobRecommendationsDMP", "AdDetail"))
                            pianoTracker.send(PianoPropertyFactory.JOBS_RECOMMENDATIONS_AD_CLICK)
                            xitiTracker.trackWidgetClick("JobRecommendationWidget", "Feed")
                        }
                    }
                    FeedJobCarouselType.FEED_JOB_SEARCH_AGENTS -> {
                        val searchAgentsWidget = widget?.getFeedWidget(FeedSearchAgentsWidget::class.java)
                        val innerAgents = searchAgentsWidget?.searchAgents
                        // Scans the agents in order and keeps the first one whose advert summaries
                        // contain the clicked id. The result is null when none match or any step
                        // in the chain is null.
                        val agent = innerAgents?.run {
                            iterator().let {
                                var item: FeedSearchAgent? = null
                                while (it.hasNext()) {
                                    val elem = it.next()
                                    if (elem.ads?.advertSummary?.find { summary -> summary.id == adId } != null) {
                                        item = elem
                                        break
                                    }
                                }
                                item
                            }
                        }
                        val advertSummary = agent?.ads?.advertSummary
                        // When an agent was found, its summaries contain the id, so this is a
                        // valid index. When none was found it is null, which suppresses the pulse
                        // event below.
                        val index = advertSummary?.indexOfFirst { it.id == adId }

                        screen.tracker().apply {
                            xitiTracker.send(XitiConstants.Jobs.searchAgentsAdClick())
                            pianoTracker.send(PianoPropertyFactory.JOBS_SEARCH_AGENTS_AD_CLICK)
                            // The xiti and piano events above are sent in every case. The pulse
                            // click needs both an id and a position and carries the owning agent's
                            // metadata.
                            if (adId != null && index != null) {
                                pulseTracker.trackWidgetAdClick(PulseWidgetItem(adId, index + 1, null), agent?.pulseMetadata, Source.HOMEPAGE)
                            }
                        }
                    }

                    FeedJobCarouselType.FEED_JOB_FAVORITES -> {
                        val favoritesWidget = widget?.getFeedWidget(FeedFavoritesWidget::class.java)
                        val innerFolders = favoritesWidget?.userFolders
                        // Same first-match scan as for search agents, here over the user's
                        // favorite folders.
                        val folder = innerFolders?.run {
                            iterator().let {
                                var item: FeedUserFolder? = null
                                while (it.hasNext()) {
                                    val elem = it.next()
                                    if (elem.ads?.advertSummary?.find { summary -> summary.id == adId } != null) {
                                        item = elem
                                        break
                                    }
                                }
                                item
                            }
                        }
                        val adSummary = folder?.ads?.advertSummary
                        val index = adSummary?.indexOfFirst { it.id == adId }

                        screen.tracker().apply {
                            xitiTracker.send(XitiConstants.Jobs.favoritesAdClick())
                            pianoTracker.send(PianoPropertyFactory.JOBS_FAVORITES_AD_CLICK)

                            if (index != null && adId != null) {
                                pulseTracker.trackWidgetAdClick(PulseWidgetItem(adId, index + 1, null), folder?.pulseMetadata, Source.HOMEPAGE)
                            }
                        }
                    }

                    // Mirrors the favorites branch over the saved last searches, using the matched
                    // search's metadata for the pulse event.
                    FeedJobCarouselType.FEED_JOB_LAST_SEARCHES -> {
                        val lastSearchesWidget = widget?.getFeedWidget(FeedLastSearchesWidget::class.java)
                        val innerSearches = lastSearchesWidget?.searches
                        val feedSearch = innerSearches?.run {
                            iterator().let {
                                var item: FeedSearch? = null
                                while (it.hasNext()) {
                                    val elem = it.next()
                                    if (elem.ads?.advertSummary?.find { summary -> summary.id == adId } != null) {
                                        item = elem
                                        break
                                    }
                                }
                                item
                            }
                        }
                        val adSummary = feedSearch?.ads?.advertSummary
                        val index = adSummary?.indexOfFirst { it.id == adId }


                        screen.tracker().apply {
                            xitiTracker.send(XitiConstants.Jobs.lastSearchesAdClick())
                            pianoTracker.send(PianoPropertyFactory.JOBS_LAST_SEARCHES_AD_CLICK)

                            if (index != null && adId != null) {
                                pulseTracker.trackWidgetAdClick(PulseWidgetItem(adId, index + 1, null), feedSearch?.pulseMetadata, Source.HOMEPAGE)
                            }
                        }
                    }
                }
                // Runs after tracking for every type. Only the ad URL is set in the click params,
                // and it is passed even when null.
                screen.navigator()
                    .navigateToAdDetail(
                        screen.screenTag,
                        FeedAdvertClickParams(null, adUrl, null),
                        null
                    )
            }
        }
    }

    /**
     * Handles the show-all tile inside the carousel, passing token to navigateToUrl as the target.
     * The companion's handleShowAll covers the separate button, uses showAllUrl instead and sends
     * button-specific events.
     */
    override fun onJobsCarouselShowAllItemClicked(token: String?) {
        listener?.run {
            (this as FeedScreen).run {
                when (carouselType) {
                    FeedJobCarouselType.FEED_JOB_RECOMMENDATIONS -> {
                        tracker().trackRecommendationsShowAll()
                        navigateToUrl(token)
                    }

                    FeedJobCarouselType.FEED_JOB_SEARCH_AGENTS -> {
                        uiState().let { it as? FeedUiStateLoaded }?.also { successData ->
                            successData.feed?.getFeedWidget(FeedSearchAgentsWidget::class.java).run {
                                // Clears infoText on the first agent whose show-all link equals
                                // token, changing the loaded feed state in place before
                                // navigating.
                                this?.searchAgents?.firstOrNull { it.jobsSearchAllLink == token }.also {
                                    it?.infoText = null // dismiss info
                                }
                            }
                        }
                        tracker().run {
                            xitiTracker.send(XitiConstants.Jobs.searchAgentsShowAllItemClick())
                            pianoTracker.send(PianoPropertyFactory.JOBS_SEARCH_AGENTS_SHOW_ALL_ITEM_CLICK)
                        }
                        navigateToUrl(token)
                    }

                    // Favorites ignore token and open the favorites screen, navigating before
                    // tracking, whereas the button path tracks first.
                    FeedJobCarouselType.FEED_JOB_FAVORITES -> {
                        navigator().navigateToFavorites(screenTag)
                        tracker().run {
                            xitiTracker.send(XitiConstants.Jobs.favoritesShowAllItemClick())
                            pianoTracker.send(PianoPropertyFactory.JOBS_FAVORITES_SHOW_ALL_ITEM_CLICK)
                        }
                    }

                    FeedJobCarouselType.FEED_JOB_LAST_SEARCHES -> {
                        tracker().run {
                            xitiTracker.send(XitiConstants.Jobs.lastSearchesShowAllItemClick())
                            pianoTracker.send(PianoPropertyFactory.JOBS_LAST_SEARCHES_SHOW_ALL_ITEM_CLICK)
                        }
                        navigateToUrl(token)
                    }
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun handleShowAll(item: FeedJobsCarouselItem) {
            item.listener?.run {
                (this as FeedScreen).run {
                    when (item.carouselType) {
                        FeedJobCarouselType.FEED_JOB_RECOMMENDATIONS -> {
                        }

                        FeedJobCarouselType.FEED_JOB_SEARCH_AGENTS -> {
                            uiState().let { it as? FeedUiStateLoaded }?.also { successData ->
                                successData.feed?.getFeedWidget(FeedSearchAgentsWidget::class.java).run {
                                    // Same infoText reset as the tile path, keyed by the item's
                                    // showAllUrl.
                                    this?.searchAgents?.firstOrNull { it.jobsSearchAllLink == item.showAllUrl }.also {
                                        it?.infoText = null // dismiss info
                                    }
                                }
                            }
                            tracker().run {
                                xitiTracker.send(XitiConstants.Jobs.searchAgentsShowAllButtonClick())
                                pianoTracker.send(PianoPropertyFactory.JOBS_SEARCH_AGENTS_SHOW_ALL_BUTTON_CLICK)
                            }
                            navigateToUrl(item.showAllUrl)
                        }

                        FeedJobCarouselType.FEED_JOB_FAVORITES -> {
                            tracker().run {
                                xitiTracker.send(XitiConstants.Jobs.favoritesShowAllButtonClick())
                                pianoTracker.send(PianoPropertyFactory.JOBS_FAVORITES_SHOW_ALL_BUTTON_CLICK)
                            }
                            navigator().navigateToFavorites(screenTag)
                        }

                        FeedJobCarouselType.FEED_JOB_LAST_SEARCHES -> {
                            tracker().run {
                                xitiTracker.send(XitiConstants.Jobs.lastSearchesShowAllButtonClick())
                                pianoTracker.send(PianoPropertyFactory.JOBS_LAST_SEARCHES_SHOW_ALL_BUTTON_CLICK)
                            }
                            navigateToUrl(item.showAllUrl)
                        }
                    }
                }
            }
        }

        /**
         * Only last-search carousels react to dismiss. For any other type the call passes through
         * without effect.
         */
        @JvmStatic
        fun handleDismiss(item: FeedJobsCarouselItem) {
            item.listener?.run {
                val carouselType = item.carouselType
                item.dismissUrl.let { url ->
                    (this as FeedScreen).run {
                        if (carouselType == FeedJobCarouselType.FEED_JOB_LAST_SEARCHES) {
                            val uiState = uiState()
                            val widget = (uiState as? FeedUiStateLoaded)?.feed?.getFeedWidget(FeedLastSearchesWidget::class.java)
                            // Finds the saved search whose context link named "dismiss" equals
                            // this item's dismissUrl. A missing widget or no match yields -1.
                            val indexOfLastSearches = widget?.searches?.indexOfFirst {
                                it.contextLinkList?.getUri("dismiss") == url
                            } ?: -1
                            // dismissWidget receives the found index with the URL, and tracking
                            // fires only when a match exists, so an unmatched URL neither
                            // dismisses nor tracks.
                            if (indexOfLastSearches != -1) {
                                feedDismissWidgetUseCaseModel.dismissWidget(
                                    indexOfLastSearches,
                                    url
                                )
                                tracker().run {
                                    xitiTracker.send(XitiConstants.Jobs.lastSearchesDismissClick())
                                    pianoTracker.send(PianoPropertyFactory.JOBS_LAST_SEARCHES_DISMISS_CLICK)
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
