/*
 * Renders a title, price and delivery-cost widget into views found by ID. createViewHolder
 * inflates the layout, looks up seven required children and stores them in a TitlePriceBinding on
 * the delegate. bindViewHolder then fills that binding from titlePrice, the chip list and
 * isPayLivery, so it must run after createViewHolder. When a crossed-out delivery cost is also
 * present, both costs form one styled string with the old one struck through.
 */
package unnamed

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBindings

import androidx.constraintlayout.widget.ConstraintLayout

import at.syrodor.ad_detail.AdvertDetailScreen
import at.syrodor.customviews.widgets.SelectableTextViewForList
import at.syrodor.models.addetail.viewmodel.TitlePrice
import at.syrodor.models.addetail.viewmodel.WidgetVM

import com.bumptech.glide.Glide
import com.google.android.material.button.MaterialButton

class TitlePriceDelegate(
    val titlePrice: TitlePrice,
    override val type: Int,
    val list: List<*>
) : WidgetBinder {

    /**
     * Exposes the same titlePrice object as this widget's view model.
     */
    override val widgetVM: WidgetVM = titlePrice

    /**
     * Set only by createViewHolder, so binding before it fails with an uninitialized-property
     * error.
     */
    lateinit var binding: TitlePriceBinding
    var advertDetailScreen: AdvertDetailScreen? = null
    /**
     * Only true shows the action button; null and false both hide it.
     */
    var isPayLivery: Boolean? = null

    /**
     * Fills the stored binding; the holder supplies only its container's context and theme for the
     * color lookup.
     */
    override fun bindViewHolder(viewHolder: WidgetViewHolder) = with(binding) {
        val context = viewHolder.container.context

        val titlePriceTitle = title
        titlePriceTitle.text = titlePrice.title

        val titlePricePrice = price
        titlePricePrice.text = titlePrice.price

        AppUiUtils.populateChips(chips, list)

        // When deliveryCosts fails hasText, the delivery text and carrier icon keep whatever
        // visibility the layout or an earlier bind gave them.
        if (DimensionUtils.hasText(titlePrice.deliveryCosts)) {
            var deliveryCostsTextWithStrikeThroughSpan: CharSequence? = titlePrice.deliveryCosts
            if (DimensionUtils.hasText(titlePrice.crossedOutDeliveryCosts)) {
                deliveryCostsTextWithStrikeThroughSpan = SpannableStringBuilder().apply {
                    val colorSpan = ForegroundColorSpan(
                        ViewUtils5.resolveColorAttr(
                            viewHolder.container,
                            android.R.attr.colorPrimary
                        )
                    )
                    // length is read before append runs, so each span starts at the old end and
                    // stops at the new one: for "4,90" and "5,90" the color spans 0 to 4, the
                    // space sits at 4, and the strikethrough spans 5 to 9.
                    setSpan(
                        colorSpan,
                        length,
                        append(titlePrice.deliveryCosts).length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    append(" ")
                    setSpan(
                        StrikethroughSpan(),
                        length,
                        append(titlePrice.crossedOutDeliveryCosts).length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
            }
            // Without a crossed-out cost the plain deliveryCosts text is shown unstyled.
            deliveryCosts.visibility = View.VISIBLE
            deliveryCosts.text = deliveryCostsTextWithStrikeThroughSpan

            // The spoken description comes from both raw values, not the styled text.
            deliveryCosts.contentDescription = DefaultExpressions.buildContentDescription(
                context,
                titlePrice.deliveryCosts,
                titlePrice.crossedOutDeliveryCosts
            )
            // The icon is shown only when a URL has text and is never hidden here.
            if (DimensionUtils.hasText(titlePrice.carrierIconUrl)) {
                Glide.with(root.context)
                    .load(titlePrice.carrierIconUrl)
                    .into(carrierIcon)
                carrierIcon.contentDescription = titlePrice.carrierIconAlt
                carrierIcon.visibility = View.VISIBLE
            }
        }

        // A null hasPayLivery hides the icon, the same as false.
        payLiveryIcon.visibility =
            if (titlePrice.hasPayLivery == true) View.VISIBLE else View.GONE

        val button = actionButton
        button.visibility = if (isPayLivery == true) View.VISIBLE else View.GONE
        // Setting a listener replaces the previous one, so rebinding does not stack handlers.
        button.setOnClickListener(WidgetClickListener(this@TitlePriceDelegate, 28))
    }

    override fun createViewHolder(parent: ViewGroup): WidgetViewHolder {
        // With attachToRoot false the parent only supplies layout parameters.
        val view = LayoutInflater.from(parent.context).inflate(2131558990, parent, false)
        // Id of the first child view that could not be found, used for the error message
        var missingId = 2131362379
        // Each lookup first records its ID in missingId, so if a lookup returns null the exception
        // names that ID.
        val button = ViewBindings.findChildViewById<View>(view, 2131362379) as MaterialButton?
        if (button != null) {
            missingId = 2131362639
            val layout = ViewBindings.findChildViewById<View>(view, 2131362639) as ConstraintLayout?
            if (layout != null) {
                missingId = 2131363039
                val carrierIcon = ViewBindings.findChildViewById<View>(view, 2131363039) as ImageView?
                if (carrierIcon != null) {
                    missingId = 2131363040
                    val payLiveryIcon = ViewBindings.findChildViewById<View>(view, 2131363040) as ImageView?
                    if (payLiveryIcon != null) {
                        missingId = 2131364591
                        val priceView = ViewBindings.findChildViewById<View>(view, 2131364591) as TextView?
                        if (priceView != null) {
                            missingId = 2131364592
                            val titleView =
                                ViewBindings.findChildViewById<View>(view, 2131364592) as SelectableTextViewForList?
                            if (titleView != null) {
                                missingId = 2131364593
                                val deliveryCostsView = ViewBindings.findChildViewById<View>(view, 2131364593) as TextView?
                                if (deliveryCostsView != null) {
                                    // The inflated root must be a ConstraintLayout or this cast
                                    // throws; bindViewHolder relies on this assignment.
                                    binding = TitlePriceBinding(
                                        view as ConstraintLayout,
                                        button,
                                        layout,
                                        carrierIcon,
                                        payLiveryIcon,
                                        priceView,
                                        titleView,
                                        deliveryCostsView
                                    )
                                    val root = binding.root
                                    return WidgetViewHolder(initWidget(root, true))
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any of the seven lookups returned null; getResourceName makes the ID
        // readable.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }
}
