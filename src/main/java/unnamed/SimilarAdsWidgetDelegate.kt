/*
 * Drives the similar-ads slider widget on the ad detail screen. bindViewHolder renders from the
 * current state: DefaultInstance asks the screen to fetch similar ads, NoOpBehavior shows a
 * spinner, SearchResultItem fills a horizontal slider once, and EmptyState hides the widget.
 * Clicks on slider items and on the show-all controls send tracking events and then hand
 * navigation to the screen. Every call to the listener casts it to AdvertDetailScreen, so the
 * listener must be set before binding and must be that screen. Impression tracking is guarded
 * twice: once per delegate by impressionPending and once per screen by isSimilarAdTagged.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import at.syrodor.ad_detail.AdvertDetailScreen
import at.syrodor.adapter_base.adapters.items.WhListItem
import at.syrodor.addetail_widgets.items.WidgetAdSliderItem
import at.syrodor.addetail_widgets.items.WidgetAdSliderShowAllItem
import at.syrodor.models.addetail.viewmodel.SimilarAdsModel
import at.syrodor.models.tracking.piano.WhPianoProperty
import at.syrodor.tracking.piano.WhPianoImpl

class SimilarAdsWidgetDelegate(val model: SimilarAdsModel, override val type: Int) : WidgetBinder, WhListItemClickListener {

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException; a listener
     * of any other type than AdvertDetailScreen throws ClassCastException at first use.
     */
    lateinit var onSimilarWidgetListener: SimilarWidgetListener

    /**
     * Nothing in this class assigns the state; starting at DefaultInstance makes the first bind
     * request the fetch.
     */
    var state: SimilarAdsState = DefaultInstance.INSTANCE

    override val widgetVM = model

    /**
     * Cleared after the first populated bind, so impression tracking and focus restore run at most
     * once per delegate.
     */
    var impressionPending = true

    override fun bindViewHolder(holder: WidgetViewHolder) {
        val binding = SliderWidgetBinding.bind(holder.container)
        val rootView = binding.root
        val progressBar = binding.progressLayout.progressIndicator
        val recycler = binding.attachedAdsRecyclerView
        binding.adSpotTitle.text = model.title
        // The icon is hidden whatever the state.
        binding.sliderWidgetIcon.visibility = View.GONE
        
        when (val currentState = state) {
            is DefaultInstance -> {
                // This branch changes no views; it only passes model.similarImageSearchUrl to the
                // screen's use case.
                val listener = onSimilarWidgetListener
                val similarImageSearchUrl = model.similarImageSearchUrl
                (listener as AdvertDetailScreen).similarAdsUseCaseModel.fetchSimilarAds(similarImageSearchUrl)
            }
            is NoOpBehavior -> {
                progressBar.visibility = View.VISIBLE
                recycler.visibility = View.GONE
            }
            is SearchResultItem -> {
                // A null or empty list takes the else branch, which hides the whole widget.
                val advertSummaryList = currentState.result.advertSummaryList?.advertSummary
                if (!advertSummaryList.isNullOrEmpty()) {
                    // Setup runs only while the recycler has no adapter, so later binds of the
                    // same holder add no second decoration and do not refresh the items.
                    if (recycler.adapter == null) {
                        // at most 9 ads, followed by the 'show all' item
                        val sliderItems = advertSummaryList.take(9)
                            .map { WidgetAdSliderItemFactory.createAdSliderItem(AdPlaceholders.getPlaceholderRes(it.verticalId, it.adTypeId, it.attributes?.isFlat() == true, false), it) }

                        val itemOffsetSpacePx = ViewUtils5.dpToPxInt(recycler, 8)
                        recycler.addItemDecoration(SpacingItemDecoration(itemOffsetSpacePx, 4))
                        val layoutManager = LinearLayoutManager(holder.itemView.context)
                        layoutManager.orientation = RecyclerView.HORIZONTAL
                        recycler.layoutManager = layoutManager

                        val adapter = ListItemAdapter(this, null, null, 6)
                        adapter.setItems(sliderItems)
                        // The show-all item takes its verticalId from the first slider item with a
                        // positive id, or 0 if there is none; for verticals [0, 3, 2] it gets 3.
                        val verticalId = sliderItems.find { item -> item.verticalId > 0 }?.verticalId ?: 0
                        adapter.addItem(WidgetAdSliderShowAllItem(verticalId, holder.itemView.context.resources.getDimensionPixelSize(2131165536)))

                        recycler.adapter = adapter
                        recycler.visibility = View.VISIBLE

                        // The header button opens the same target as the trailing show-all item,
                        // with the same all-button labels.
                        binding.showAll.setOnClickListener { (onSimilarWidgetListener as AdvertDetailScreen).openSimilarAds(model, model.isCommercialSeller, buildTrackingProperties(model, PianoTrackingProperties::getSliderAllButtonLabels)) }
                        binding.showAll.visibility = View.VISIBLE
                        progressBar.visibility = View.GONE

                        if (impressionPending) {
                            val screen = onSimilarWidgetListener as AdvertDetailScreen
                            // The screen-level flag stops a second impression even when a new
                            // delegate instance is bound for the same screen.
                            if (!screen.isSimilarAdTagged) {
                                val promotionName = screen.getSimilarAdsWidgetName(model.isCommercialSeller)
                                val tracker = screen.trackingHelper
                                val pianoTracker = tracker.pianoTracker
                                val promotionProperties = PianoTrackingProperties.buildSimilarAdsProperties(promotionName)
                                (pianoTracker as WhPianoImpl).sendEvent("self_promotion.impression", promotionProperties)
                                // The tracked ads come from model.searchResult, not from the bound
                                // state, and are capped at 9 to match the slider.
                                val similarAds = model.searchResult?.advertSummarys?.take(9)
                                screen.trackListedAds(similarAds, model.pulseMetadata)
                                screen.isSimilarAdTagged = true
                            }
                            // Focus restore waits until the screen root has laid out, so the saved
                            // view id and widget position can be resolved.
                            screen.binding.root.doOnLayout {
                                screen.advertDetailKeyboardManager.restoreFocus(screen.lastFocusedViewId, screen.lastFocusedWidgetPosition)
                            }
                            // The flag is cleared even when the screen was already tagged, so a
                            // later bind into a fresh holder does not queue focus restore again.
                            impressionPending = false
                        }
                    }
                } else {
                    rootView.visibility = View.GONE
                }
            }
            is EmptyState -> {
                rootView.visibility = View.GONE
            }
        }
    }

    /**
     * Slider-item clicks are acted on only while state is SearchResultItem; in any other state
     * they are ignored.
     */
    override fun onItemClicked(item: WhListItem<*>, position: Int) {
        when (item) {
            is WidgetAdSliderItem -> {
                val currentState = state
                if (currentState is SearchResultItem) {
                    // The index is null when advertSummarys is null and -1 when no ad matches;
                    // either value is passed on unchanged.
                    val adIndex = currentState.result.advertSummarys?.indexOfFirst { it.id == item.adId }
                    val listener = onSimilarWidgetListener
                    val commercialSeller = model.isCommercialSeller
                    val pulseMetadata = model.pulseMetadata
                    val trackingProperties = buildTrackingProperties(model, PianoTrackingProperties::getSliderItemLabels)
                    val screen = listener as AdvertDetailScreen
                    val tracker = screen.trackingHelper
                    val promotionName = screen.getSimilarAdsWidgetName(commercialSeller)
                    val pianoTracker = tracker.pianoTracker as WhPianoImpl
                    // Label properties are added to the tracker before the click event is sent; they
                    // go out with the next page display (the opened ad's).
                    pianoTracker.addProperties(trackingProperties)
                    pianoTracker.sendEvent("self_promotion.click", PianoTrackingProperties.buildSimilarAdsProperties(promotionName))
                    screen.onAdSliderItemClicked(item, adIndex, pulseMetadata, false)
                }
            }
            is WidgetAdSliderShowAllItem -> {
                (onSimilarWidgetListener as AdvertDetailScreen).openSimilarAds(model, model.isCommercialSeller, buildTrackingProperties(model, PianoTrackingProperties::getSliderAllButtonLabels))
            }
        }
    }

    override fun createViewHolder(parent: ViewGroup): WidgetViewHolder {
        // The view is inflated against parent for its layout params but not attached, and its id
        // is replaced by the container id before initWidget wraps it.
        val view = LayoutInflater.from(parent.context).inflate(2131558984, parent, false)
        view.id = R.id.adDetailSimilarAdsContainer
        return WidgetViewHolder(initWidget(view, false))
    }

    companion object {

        /**
         * Verticals 3 and 2 get fixed click labels, switched by isCommercialSeller, plus a
         * site_level2 value. For example, verticalId 3 with a commercial seller gives click
         * "SimilarAdsWidgetCarB2C" and site_level2 "Auto&Motor". Any other vertical defers to
         * labelDelegate.
         */
        fun buildTrackingProperties(model: SimilarAdsModel, labelDelegate: (verticalId: String, adTypeId: String) -> List<WhPianoProperty>): List<WhPianoProperty> {
            return when {
                model.verticalId == 3 -> {
                    val clickLabel = if (model.isCommercialSeller) "SimilarAdsWidgetCarB2C" else "SimilarAdsWidgetCar"
                    listOf(WhPianoProperty("click", clickLabel), WhPianoProperty("site_level2", "Auto&Motor"))
                }
                model.verticalId == 2 -> {
                    val clickLabel = if (model.isCommercialSeller) "SimilarAdsWidgetREB2C" else "SimilarAdsWidgetRE"
                    listOf(WhPianoProperty("click", clickLabel), WhPianoProperty("site_level2", "Immobilien"))
                }
                else -> {
                    // The first two entries of getForXitiClick() become the delegate's arguments,
                    // and missing entries become empty strings; a list ["5"] gives ("5", "").
                    val forXitiClick = model.taggingData?.tmsDataValues?.getForXitiClick()
                    return labelDelegate(forXitiClick?.getOrNull(0) ?: "", forXitiClick?.getOrNull(1) ?: "")
                }
            }
        }
    }
}
