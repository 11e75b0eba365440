/*
 * Renders a detail-page widget of similar ads as a title over a horizontally laid-out row of ad
 * tiles followed by a "show more" tile. bindViewHolder rebuilds the whole view tree on every bind
 * from the held SimilarAdsModel and from the mutable loading and hideWhenEmpty flags, so changing
 * those flags only takes effect on the next bind. When the model has no ads, the widget either
 * hides itself or asks the listener to load them and shows a spinner. Every click and impression
 * is reported through the optional listener, with a tracking value chosen by vertical.
 */
package at.syrodor.ad_detail.widget

import android.graphics.Typeface
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import at.syrodor.ad_detail.R
import at.syrodor.ad_detail.converter.createSimilarAdsModel
import at.syrodor.common_resources.R as CommonResourcesR
import at.syrodor.customviews.R as CustomViewsR
import at.syrodor.customviews.widgets.ImageViewWithSkeleton
import at.syrodor.models.addetail.viewmodel.SimilarAdsModel
import at.syrodor.models.addetail.viewmodel.WidgetVM
import at.syrodor.models.tracking.xiti.XitiConstants
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.lines
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.padding
import org.jetbrains.anko.relativeLayout
import org.jetbrains.anko.textColor
import org.jetbrains.anko.textView
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.view
import org.jetbrains.anko.wrapContent
import shared.app.detail.listeners.WidgetListener
import shared.app.ui.extensions.color
import shared.app.ui.extensions.dimen
import shared.app.ui.extensions.dip
import shared.app.ui.extensions.string
import shared.app.ui.extensions.views.gone
import shared.app.ui.extensions.views.visible

class SimilarAdsWidget(
    val similarAdsModel: SimilarAdsModel,
    private val widgetType: Int
) : Widget {

    /**
     * The model passed in at construction is returned unchanged, so the widget and its view model
     * always stay paired.
     */
    override fun getWidgetVM(): WidgetVM = similarAdsModel
    override fun getType() = widgetType
    override fun createViewHolder(parent: ViewGroup): Widget.ViewHolder {
        return Widget.ViewHolder(initWidget(FrameLayout(parent.context), false))
    }

    /**
     * All callbacks go through safe calls, so while this is null clicks, impressions and load
     * requests are silently dropped.
     */
    var listener: WidgetListener? = null
    /**
     * When true, bind hides the whole container right after adding the title and builds nothing
     * else.
     */
    var loading: Boolean = false
    /**
     * Only consulted when the ad list is empty: true hides the container, false requests a load
     * and shows a spinner.
     */
    var hideWhenEmpty: Boolean = false

    override fun bindViewHolder(viewHolder: Widget.ViewHolder) {
        with(viewHolder.container) {
            // Containers are reused across binds, so without this each rebind would stack a second
            // copy of the layout under the first.
            removeAllViews()
            val verticalId = similarAdsModel.verticalId
            // Every view built in this block is added to the container, which is why the title
            // ends up first, above the list.
            AnkoContext.createDelegate(this).verticalLayout {
                // verticalId 3 is the cars vertical
                if (similarAdsModel.isCommercialAutoSeller) title(string(R.string.addetail_more_ads_car_dealer_text), topMargin = dip(16), id = R.id.adsTitle)
                else title(string(if (verticalId != null && verticalId == 3) R.string.addetail_similar_cars_text else R.string.addetail_similar_ads_text), topMargin = dip(16), id = R.id.adsTitle)
                // The title has already been added at this point, but the container is made gone,
                // so nothing shows while loading.
                if (loading) {
                    this@with.gone()
                    return
                } else this@with.visible()
                // The ads, their display strings and the tracking category and subcategory are all
                // derived here from the tagging data and the summary list.
                val similarAdsListModel = createSimilarAdsModel(similarAdsModel.taggingData, similarAdsModel.advertSummaryList, context.resources)

                if (similarAdsListModel.ads.isEmpty()) {
                    // no similar ads yet: either hide the widget or show a progress indicator
                    if (hideWhenEmpty) {
                        this@with.gone()
                    } else {
                        // This runs on every bind that finds no ads while hideWhenEmpty is false,
                        // so each such rebind issues another load request.
                        listener?.loadSimilarAds(similarAdsModel)
                        this@with.visible()
                        // The 150dp minimum keeps room for the spinner, since the vertical layout
                        // holds only the title.
                        this@with.minimumHeight = dip(150)
                        // The spinner is added straight to the container rather than to the
                        // vertical layout, so the FrameLayout params centre it over the whole
                        // widget.
                        viewHolder.container.addView(LayoutInflater.from(context).inflate(CommonResourcesR.layout.widget_circularprogress, null) as ProgressBar, FrameLayout.LayoutParams(matchParent, wrapContent, Gravity.CENTER))
                    }
                    return
                }

                // Reported on every bind that reaches a non-empty list, not just the first one.
                listener?.onSimilarAdsShown(similarAdsModel)

                val similarAdsView: ViewGroup = LayoutInflater.from(context).inflate(R.layout.addetail_item_similar_ads, null) as ViewGroup

                // The tracking value follows the verticalId rule: for example, verticalId 3 sends
                // similarCarsClick with the category and commercial-seller flag, while null or 5
                // sends similarAdsShowAllClick with category and subcategory.
                similarAdsView.findViewById<TextView>(R.id.addetail_similar_ads_title_show_all).setOnClickListener {
                    listener?.onShowAllSimilarAdsClicked(similarAdsModel,
                        if (verticalId == null || verticalId != 3)
                            XitiConstants.similarAdsShowAllClick(similarAdsListModel.xitiCategory, similarAdsListModel.xitiSubCategory)
                        else XitiConstants.similarCarsClick(similarAdsListModel.xitiCategory, similarAdsModel.isCommercialSeller)
                    )
                }

                similarAdsView.findViewById<LinearLayout>(R.id.list).apply {
                    // A 16dp by 1dp empty view acts as leading spacing before the first tile; a
                    // matching one closes the row.
                    view().lparams {
                        width = dip(16)
                        height = dip(1)
                    }

                    // Each tile is a vertical column holding an image, a description and a price,
                    // with 8dp right padding separating it from the next tile.
                    similarAdsListModel.ads.forEach { ad ->
                        linearLayout {
                            this.orientation = LinearLayout.VERTICAL
                            this.setPadding(0, 0, dip(8), 0)

                            // The image is a square whose sides are similar_ads_image_size, the
                            // same size as the trailing show-more tile.
                            ankoView({ ImageViewWithSkeleton(it) }, 0) {
                                scaleType = ImageView.ScaleType.CENTER_CROP
                                this.loadImage(ad.imageUrl, placeholder = ad.imageResourcePlaceHolder)
                            }.lparams {
                                width = dimen(R.dimen.similar_ads_image_size)
                                height = dimen(R.dimen.similar_ads_image_size)
                            }

                            // Exactly two lines are reserved and ellipsized at the end, so tiles
                            // keep equal text height whatever the description length.
                            textView {
                                textColor = color(CommonResourcesR.color.wh_black)
                                text = ad.description
                                lines = 2
                                ellipsize = TextUtils.TruncateAt.END
                            }.lparams(matchParent, wrapContent)

                            textView {
                                textColor = color(CommonResourcesR.color.wh_black)
                                setTypeface(null, Typeface.BOLD)
                                text = ad.price
                                maxLines = 1
                            }

                            // Clicks report the tapped ad, using the same vertical rule as the
                            // show-all link but with similarAdClick for non-car verticals.
                            setOnClickListener {
                                listener?.onSimilarAdClicked(ad,
                                    if (verticalId == null || verticalId != 3)
                                        XitiConstants.similarAdClick(similarAdsListModel.xitiCategory, similarAdsListModel.xitiSubCategory)
                                    else XitiConstants.similarCarsClick(similarAdsListModel.xitiCategory, similarAdsModel.isCommercialSeller)
                                )
                            }
                        }.lparams(wrapContent, wrapContent)
                    }

                    // The show-more tile opens the same show-all callback as the header link and
                    // only differs in its tracking value, similarAdsShowMoreClick.
                    relativeLayout {
                        backgroundColor = color(CommonResourcesR.color.wh_babyseal)
                        gravity = Gravity.CENTER
                        padding = dip(10)
                        textView {
                            gravity = Gravity.CENTER
                            textColor = color(CommonResourcesR.color.wh_white)
                            text = string(R.string.addetail_similar_ads_show_more_slider)
                            lines = 2
                            background = ContextCompat.getDrawable(context, CustomViewsR.drawable.feed_button)
                        }
                        setOnClickListener {
                            listener?.onShowAllSimilarAdsClicked(similarAdsModel,
                                if (verticalId == null || verticalId != 3)
                                    XitiConstants.similarAdsShowMoreClick(similarAdsListModel.xitiCategory, similarAdsListModel.xitiSubCategory)
                                else XitiConstants.similarCarsClick(similarAdsListModel.xitiCategory, similarAdsModel.isCommercialSeller)
                            )
                        }
                    }.lparams {
                        width = dimen(R.dimen.similar_ads_image_size)
                        height = dimen(R.dimen.similar_ads_image_size)
                    }

                    view().lparams {
                        width = dip(16)
                        height = dip(1)
                    }
                }

                // The inflated view is added into the vertical layout, so the list sits below
                // the title.
                this.addView(similarAdsView)
            }
        }
    }
}
