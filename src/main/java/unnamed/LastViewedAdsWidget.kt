/*
 * Shows a horizontal slider of last viewed ads inside a widget list, driven by the state field set
 * from outside. Each bind reads state: the initial state asks the ad detail screen to fetch the
 * ads, loading shows the progress indicator, a result builds the list once and reports the shown
 * ads, and an error or empty result hides the widget. Taps on slider items come back through
 * onItemClicked, which finds the ad's position and hands it to the same screen.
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
import at.syrodor.models.addetail.viewmodel.LastViewedAdsModel

import com.google.android.material.progressindicator.CircularProgressIndicator

class LastViewedAdsWidget(
    override val widgetVM: LastViewedAdsModel,
    override val type: Int
) : WidgetBinder, WhListItemClickListener {
    /**
     * Must be set before the first bind or click: the ad detail screen that opens and tracks the ads.
     */
    lateinit var onLastViewedAdsClickListener: AdvertDetailScreen
    /**
     * Only read in this class; each bind and click acts on whatever state was assigned last.
     */
    var state: LastViewedAdsState = LastViewedAdsInitialState
    /**
     * Guards the tracking call so listed ads are reported once per widget instance.
     */
    var isFirstBind = true

    override fun bindViewHolder(
        holder: WidgetViewHolder
    ) {
        val binding = SliderWidgetBinding.bind(holder.container)
        val container: View = binding.container
        val progressBar: View = binding.progressLayout.progressIndicator
        val recyclerView = binding.attachedAdsRecyclerView
        val titleTextView = binding.adSpotTitle

        val model = widgetVM
        titleTextView.text = model.title
        val logoImageView = binding.sliderWidgetIcon
        logoImageView.setImageResource(2131231145)

        when (val currentState = state) {
            is LastViewedAdsInitialState -> {
                // the initial state triggers loading of the last viewed ads
                val screen = onLastViewedAdsClickListener
                val lastViewedAdsUrl = model.lastViewedAdsUrl
                // verticalId is null when the screen has no adDetailWidgets; this bind leaves
                // state and visibility unchanged.
                screen.lastViewedAdsUseCaseModel.fetchData(lastViewedAdsUrl, screen.adDetailWidgets?.verticalId)
            }
            is LastViewedAdsLoadingState -> {
                progressBar.visibility = View.VISIBLE
                recyclerView.visibility = View.GONE
            }
            is LastViewedAdsResult -> {
                val result = currentState.result
                val adsList = result.ads
                // A null or empty list hides the whole widget and skips the adapter setup.
                if (adsList.isNullOrEmpty()) {
                    container.visibility = View.GONE
                    return
                }

                // Setup runs only while no adapter is attached, so later binds neither rebuild the
                // items nor add the spacing decoration again.
                if (recyclerView.adapter == null) {
                    val items = adsList.map {
                        // Missing attributes count as not flat.
                        val isFlat = it.attributes?.isFlat() == true
                        val adModel = AdPlaceholders.getPlaceholderRes(it.verticalId, it.adTypeId, isFlat, false)
                        WidgetAdSliderItemFactory.createAdSliderItem(adModel, it)
                    }

                    recyclerView.addItemDecoration(
                        SpacingItemDecoration(ViewUtils5.dpToPxInt(recyclerView, 8), 4)
                    )

                    recyclerView.layoutManager = LinearLayoutManager(holder.itemView.context).apply {
                        orientation = LinearLayoutManager.HORIZONTAL
                    }

                    // Passing this as the listener routes item taps to onItemClicked.
                    recyclerView.adapter = ListItemAdapter(this, null, null, 6).apply {
                        setItems(items)
                    }
                    recyclerView.visibility = View.VISIBLE
                    progressBar.visibility = View.GONE

                    if (isFirstBind) {
                        onLastViewedAdsClickListener.trackListedAds(result.ads, result.pulseMetadata)
                        isFirstBind = false
                    }
                }
            }
            is LastViewedAdsErrorState -> {
                container.visibility = View.GONE
            }
        }
    }

    override fun createViewHolder(
        parent: ViewGroup
    ): WidgetViewHolder {
        val layout = LayoutInflater.from(parent.context).inflate(2131558984, parent, false)
        return WidgetViewHolder(initWidget(layout, false))
    }

    override fun onItemClicked(item: WhListItem<*>, position: Int) {
        val nonNullState = state
        if (item !is WidgetAdSliderItem || nonNullState !is LastViewedAdsResult) return
        val result = nonNullState.result
        // This is the position of the first ad with the tapped id: for ids 7, 9 and 12 and a tap
        // on 9 it is 1, it is -1 when no id matches, and it is null when the list is null.
        val sliderPosition = result.ads?.indexOfFirst { it.id == item.adId }
        val screen = onLastViewedAdsClickListener
        val nonNullItem = item
        screen.onAdSliderItemClicked(nonNullItem, sliderPosition, result.pulseMetadata, false)
    }
}
