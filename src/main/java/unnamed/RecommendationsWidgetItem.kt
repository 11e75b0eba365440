/*
 * Renders an ad-detail widget with a horizontal slider of recommended ads, driven by the state
 * field. The first bind, in CachedInstance, asks the listener to fetch data. EmptyDefault shows a
 * spinner, a loaded state fills the slider, and an empty result hides the widget. Clicks on slider
 * cards or the show-all entry are routed to the screen, but only while the state is loaded.
 * onRecommendationsClickListener must be set before binding and must be an AdvertDetailScreen,
 * because several paths cast it to one.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import at.syrodor.ad_detail.AdvertDetailScreen
import at.syrodor.adapter_base.adapters.items.WhListItem
import at.syrodor.addetail_widgets.items.WidgetAdSliderItem
import at.syrodor.addetail_widgets.items.WidgetAdSliderShowAllItem
import at.syrodor.models.addetail.viewmodel.RecommendationsModel
import at.syrodor.models.addetail.viewmodel.WidgetVM
import at.syrodor.models.model.AdvertSummary

import com.google.android.material.progressindicator.CircularProgressIndicator

class RecommendationsWidgetItem(
    val model: RecommendationsModel,
    override val type: Int
) : WidgetBinder, WhListItemClickListener {

    override val widgetVM: WidgetVM = model
    lateinit var onRecommendationsClickListener: OnRecommendationsClickListener
    /**
     * New items start in CachedInstance, so their first bind triggers the fetch.
     */
    var state: RecommendationsModel2 = CachedInstance.INSTANCE
    /**
     * This flag makes listed-ad tracking happen at most once per item instance, even when the item
     * is bound again.
     */
    var shouldNotifyAdvertDetail = true

    override fun bindViewHolder(viewHolder: WidgetViewHolder) {
        val iconOfTypeRecommendation = SliderWidgetBinding.bind(viewHolder.container)
        val progressIndicator: CircularProgressIndicator = iconOfTypeRecommendation.progressLayout.progressIndicator
        val rvAdsList: RecyclerView = iconOfTypeRecommendation.attachedAdsRecyclerView

        iconOfTypeRecommendation.adSpotTitle.text = model.title
        iconOfTypeRecommendation.sliderWidgetIcon.setImageResource(R.drawable.ic_recommendation)

        when (val state = state) {
            is CachedInstance -> {
                onRecommendationsClickListener.fetchRecommendationsData(model.recommendationsUrl)
            }

            is EmptyDefault -> {
                progressIndicator.visibility = View.VISIBLE
                rvAdsList.visibility = View.GONE
            }

            is RecommendationsModel2.LoadedState -> {
                val recommendationsResp = state.result
                val ads = recommendationsResp.ads
                // With no ads at all, the whole widget is hidden rather than shown as an empty
                // slider.
                if (ads.isNullOrEmpty()) {
                    iconOfTypeRecommendation.root.visibility = View.GONE
                    return
                }

                // The list, spacing decoration and show-all entry are set up only while this
                // RecyclerView has no adapter. Later loaded binds leave the existing list as it is
                // and never add a second decoration.
                if (rvAdsList.adapter == null) {
                    val sliderItemList = ads.map { createAdSliderItem(ads = it) }
                    val spacing = ViewUtils5.dpToPxInt(rvAdsList, 8)

                    rvAdsList.addItemDecoration(SpacingItemDecoration(spacing, 4))
                    rvAdsList.layoutManager = LinearLayoutManager(viewHolder.itemView.context).apply {
                        orientation = RecyclerView.HORIZONTAL
                    }
                    rvAdsList.adapter = ListItemAdapter(this, null, null, 6).apply {
                        setItems(sliderItemList)
                        // The show-all entry takes the first positive verticalId among the cards,
                        // or 0 when none has one. For example, card verticals 0, 5 and 3 give 5.
                        addItem(
                            WidgetAdSliderShowAllItem(
                                sliderItemList.firstOrNull { it.verticalId > 0 }?.verticalId ?: 0,
                                viewHolder.itemView.context.resources.getDimensionPixelSize(R.dimen.slider_ad_item_height)
                            )
                        )
                    }
                    rvAdsList.visibility = View.VISIBLE

                    val btnShowAll: TextView = iconOfTypeRecommendation.showAll
                    // The show-all button appears only when the response has a "search" context
                    // link, and it opens that link.
                    recommendationsResp.contextLinkList?.getUri("search")?.let {
                        btnShowAll.setOnClickListener { _ ->
                            (onRecommendationsClickListener as AdvertDetailScreen).openRecommendationsList(it, recommendationsResp.pulseMetadata)
                        }
                        btnShowAll.visibility = View.VISIBLE
                    }

                    progressIndicator.visibility = View.GONE

                    if (shouldNotifyAdvertDetail) {
                        (onRecommendationsClickListener as AdvertDetailScreen).trackListedAds(ads, recommendationsResp.pulseMetadata)
                        shouldNotifyAdvertDetail = false
                    }
                }
            }

            is RecommendationsModel2.EmptyState -> {
                iconOfTypeRecommendation.root.visibility = View.GONE
            }
        }
    }

    /**
     * The slider's cards take the placeholder of the ad's vertical, outside the superlist mode.
     */
    private fun createAdSliderItem(ads: AdvertSummary): WidgetAdSliderItem {
        return WidgetAdSliderItemFactory.createAdSliderItem(
            AdPlaceholders.getPlaceholderRes(
                verticalId = ads.verticalId,
                adTypeId = ads.adTypeId,
                isFlat = ads.attributes?.isFlat() ?: false,
                isSuperlistMode = false
            ),
            ads
        )
    }

    /**
     * Inflates the shared ad-slider layout and wraps it as the container that bindViewHolder
     * binds.
     */
    override fun createViewHolder(parent: ViewGroup): WidgetViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val viewDataBinding =
            layoutInflater.inflate(R.layout.widget_ad_slider, parent, false)
        val widgetContainer = initWidget(viewDataBinding, false)
        return WidgetViewHolder(widgetContainer)
    }

    override fun onItemClicked(item: WhListItem<*>, i: Int) {
        val state = state
        // Clicks are ignored until recommendations have loaded, because the handling needs the
        // loaded result.
        if (state !is RecommendationsModel2.LoadedState) return
        when (item) {
            is WidgetAdSliderItem -> {
                // The position in the response's ad list is passed along. It is null when the list
                // is null and -1 when no ad matches the card's id.
                val adIndex = state.result.ads?.indexOfFirst { ad ->
                    ad.id == item.adId
                }
                (onRecommendationsClickListener as AdvertDetailScreen).onAdSliderItemClicked(item, adIndex, state.result.pulseMetadata, true)
            }

            is WidgetAdSliderShowAllItem -> {
                state.result.contextLinkList?.getUri("search")?.let {
                    (onRecommendationsClickListener as AdvertDetailScreen).openRecommendationsList(it, state.result.pulseMetadata)
                }
            }
        }
    }
}
