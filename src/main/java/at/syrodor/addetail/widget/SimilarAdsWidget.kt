/*
 * Builds the similar-ads section of an ad detail screen into a recycled container, using Anko
 * builders around one inflated layout. bindViewHolder picks a headline, then takes one of three
 * paths: hide the container, ask the listener to load ads while showing a spinner, or render a
 * horizontal list of ad tiles. The hidden and loading flags and the listener are set from outside
 * and are read on every bind. Every click builds a tracking event from the tracking data, which is
 * derived once per bind, and hands it to the listener with the chosen ad or the model.
 */
package at.syrodor.addetail.widget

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

import at.syrodor.R
import at.syrodor.addetail.converter.createTrackingData
import at.syrodor.addetail.viewmodel.SimilarAdsModel
import at.syrodor.addetail.viewmodel.WidgetVM
import at.syrodor.widget.ImageViewWithProgressBar

import androidx.core.content.ContextCompat
import app.core.tracking.events.Tracker
import app.core.detail.listener.SimilarAdsListener
import app.core.ui.StringResources
import app.core.ui.ViewVisibility

import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.dimen
import org.jetbrains.anko.lines
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.margin
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.padding
import org.jetbrains.anko.relativeLayout
import org.jetbrains.anko.textView
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.view
import org.jetbrains.anko.wrapContent

class SimilarAdsWidget(val model: SimilarAdsModel, override val type: Int) : Widget {
    /**
     * The similar-ads model doubles as the widget's view model, so it is the same object the bind
     * reads from.
     */
    override var widgetVM: WidgetVM = model
    /**
     * All calls go through safe calls, so with no listener nothing gets loaded and clicks only
     * build their events.
     */
    var listener: SimilarAdsListener? = null
    var hidden = false
    var loading = false

    override fun bindViewHolder(viewHolder: Widget.WidgetHolder) {
        val container = viewHolder.container
        val verticalId = model.verticalId
        // A recycled holder keeps its earlier children, so clearing first stops a rebind from
        // stacking a second copy of the section.
        container.removeAllViews()
        AnkoContext.createDelegate(container).verticalLayout {

            // The commercial auto seller check comes first: such a seller gets the motor-vehicle
            // headline even when verticalId is 3, and only the others split between the
            // real_estate headline (3) and the other headline.
            val titleText: Int =
                if (model.isCommercialAutoSeller) {
                    R.string.seller_profile_headline_motor_vehicle
                } else if (verticalId != 3) {
                    R.string.addetail_other_ads_headline_other
                } else {
                    R.string.addetail_other_ads_headline_real_estate
                };
            title(StringResources.getString(titleText), topMargin = StringResources.dpToPx(16), viewId = 2131296333)

            // The early returns leave this title layout unattached to the container.
            if (hidden) {
                ViewVisibility.goneView(container)
                return
            } else {
                ViewVisibility.showView(container)
                // The derived similarAds list picks the branch below, and the click listeners
                // capture this same trackingData and trackingParameters.
                val deferredModel = createTrackingData(model.taggingData, model.advertSummaryList)
                if (deferredModel.similarAds.isEmpty()) {
                    // With no ads and loading set, the section is hidden instead of requesting
                    // again. Every bind that finds no ads while loading is false calls
                    // loadSimilarAds once more.
                    if (loading) {
                        ViewVisibility.goneView(container)
                    } else {
                        listener?.loadSimilarAds(model)
                        ViewVisibility.showView(container)
                        // The layout is inflated without a parent and cast, so its root must be a
                        // ProgressBar. It goes straight into the holder's container rather than
                        // into the vertical layout.
                        LayoutInflater.from(context).inflate(R.layout.progress_bar, null).also { view ->
                            (view as ProgressBar).apply {
                                layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                                    // This replaces the WRAP_CONTENT width from the constructor,
                                    // so the spinner spans the row, stays content-high and has a
                                    // 20dp margin on every side.
                                    width = matchParent
                                    gravity = Gravity.CENTER
                                    margin = StringResources.dpToPx(20)
                                }
                            }.also { progressBar ->
                                viewHolder.container.addView(progressBar)
                            }
                        }
                    }
                    return
                } else {
                    listener?.onSimilarAdsShown(model)

                    // The similar_ads root is inflated without a parent and is only attached by
                    // addView at the end of this branch, after the title.
                    val root = LayoutInflater.from(context).inflate(R.layout.similar_ads, null) as ViewGroup

                    root.findViewById<TextView>(R.id.addetail_similar_ads_title_show_all)
                        .setOnClickListener {
                            // For verticalId 3, all three click targets send
                            // realEstateSimilarAdsClick with the commercial-seller flag. Other
                            // verticals send one event per target, built with trackingParameters.
                            val click = if (verticalId == 3) {
                                Tracker.CategoryTrackingEvent.realEstateSimilarAdsClick(deferredModel.trackingData, model.isCommercialSeller)
                            } else {
                                Tracker.CategoryTrackingEvent.showAllSimilarAdsClick(deferredModel.trackingData, deferredModel.trackingParameters)
                            }
                            listener?.onShowAllSimilarAds(model, click)
                        }

                    // Inside apply, each Anko builder appends to this list in order: a 16dp by 1dp
                    // spacer, one column per ad, the more tile, then a closing spacer. The spacers
                    // give 16dp insets at both ends.
                    root.findViewById<LinearLayout>(R.id.list).apply {
                        view {
                        }.lparams {
                            width = StringResources.dpToPx(16)
                            height = StringResources.dpToPx(1)
                        }

                        deferredModel.similarAds.forEach { item ->
                            linearLayout {
                                orientation = LinearLayout.VERTICAL
                                // The 8dp right padding is the gap between neighbouring ad
                                // columns.
                                setPadding(0, 0, StringResources.dpToPx(8), 0)

                                ankoView({ ImageViewWithProgressBar(it) }, theme = 0) {
                                    svgImageView.scaleType = ImageView.ScaleType.CENTER_CROP
                                    loadImage(item.imageUrl, placeholder = item.imageResourcePlaceHolder)
                                }.lparams {
                                    // The image is a square, and the more tile uses the same
                                    // dimension, so its size matches the ad images.
                                    width = dimen(2131166042)
                                    height = dimen(2131166042)
                                }

                                textView {
                                    setTextColor(StringResources.getColor(2131100752))
                                    text = item.description
                                    // A fixed two lines keeps every column the same height whether
                                    // the description is short or long. Longer text ends in an
                                    // ellipsis.
                                    lines = 2
                                    ellipsize = TextUtils.TruncateAt.END
                                }.lparams(width = matchParent, height = wrapContent)

                                textView {
                                    setTextColor(StringResources.getColor(2131100752))
                                    setTypeface(null, Typeface.BOLD)
                                    text = item.price
                                    maxLines = 1
                                }
                                // A tap on an ad column reports that item, while the show-all
                                // title and the more tile both report the whole model through
                                // onShowAllSimilarAds.
                                setOnClickListener {
                                    val click = if (verticalId == 3) {
                                        Tracker.CategoryTrackingEvent.realEstateSimilarAdsClick(deferredModel.trackingData, model.isCommercialSeller)
                                    } else {
                                        Tracker.CategoryTrackingEvent.similarAdClick(deferredModel.trackingData, deferredModel.trackingParameters)
                                    }
                                    listener?.onSimilarAdClick(item, click)
                                }
                            }.lparams(width = wrapContent, height = wrapContent)
                        }

                        relativeLayout {
                            backgroundColor = StringResources.getColor(R.color.typha)
                            gravity = Gravity.CENTER
                            padding = StringResources.dpToPx(10)
                            textView {
                                gravity = Gravity.CENTER
                                setTextColor(StringResources.getColor(R.color.black))
                                text = StringResources.getString(R.string.more)
                                lines = 2
                                background = ContextCompat.getDrawable(context, R.drawable.btn_secondary)
                            }
                            setOnClickListener {
                                val click = if (verticalId == 3) {
                                    Tracker.CategoryTrackingEvent.realEstateSimilarAdsClick(deferredModel.trackingData, model.isCommercialSeller)
                                } else {
                                    Tracker.CategoryTrackingEvent.moreSimilarAdsClick(deferredModel.trackingData, deferredModel.trackingParameters)
                                }
                                listener?.onShowAllSimilarAds(model, click)
                            }
                        }.lparams {
                            width = dimen(2131166042)
                            height = dimen(2131166042)
                        }

                        view {
                        }.lparams {
                            width = StringResources.dpToPx(16)
                            height = StringResources.dpToPx(1)
                        }
                    }

                    // This attaches the filled list below the title in the vertical layout.
                    addView(root)
                }
            }
        }
    }

    override fun createViewHolder(parent: ViewGroup): Widget.WidgetHolder {
        // Each holder wraps a new, empty FrameLayout. bindViewHolder fills it on every bind after
        // clearing it.
        return Widget.WidgetHolder(initWidget(FrameLayout(parent.context), false))
    }
}
