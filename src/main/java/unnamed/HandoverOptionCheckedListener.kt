/*
 * Reacts to a new parcel-size choice on the handover screen. It first restyles every size button
 * as unselected, clears the chosen child and hides the parcel, shipping and pickup detail views.
 * If the checked button exists, it stores that button's tag as the parcel UUID. It then rebuilds
 * the delivery-option group from the package-option entity whose size matches the selected group
 * label. Finally it resets highlights, posts a scroll-view task and refreshes the price summary.
 */
package unnamed

import android.text.Html
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import at.syrodor.aza.bapAza.BapAzaHandoverSelectionScreen
import java.math.RoundingMode

internal class HandoverOptionCheckedListener(
    private val screen: BapAzaHandoverSelectionScreen
) : RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        // Every child is cast to RadioButton, so any other child view type in the group would
        // throw here.
        ViewUtils4.getChildViews(group).forEach { child ->
            val deliveryOptionView = child as RadioButton
            deliveryOptionView.background = ViewUtils5.createStateListDrawable(StyleApplier(deliveryOptionView, 0))
            deliveryOptionView.setTextColor(ContextColors.getColor(deliveryOptionView.context, R.color.ui_kit_interactive_noninteractive_primary))
        }
        // The previous delivery choice is dropped because the delivery options below are rebuilt
        // from scratch.
        screen.setSelectedChildUUID(null)
        // When the group is cleared the id is -1, findViewById returns null, and only the reset
        // steps above take effect.
        val radioButton = group.findViewById<RadioButton>(checkedId)
        screen.binding.parcelDetailsView.visibility = View.GONE
        screen.binding.shippingDetailsView.visibility = View.GONE
        screen.binding.pickupDetailsView.visibility = View.GONE
        radioButton?.let {
            screen.setSelectedParcelUUID(it.tag as? String)
            val packageOptionGroup = screen.binding.deliveryOptions.optionsGroup as RadioGroup
            // Old option buttons are removed first; otherwise each size change would append
            // another set.
            packageOptionGroup.removeAllViews()
            screen.getPackageOptionsEntityList()?.find {
                it.size == screen.getSelectedGroupLabel2()
            }?.let { entity ->
                val options = entity.deliveryOptions
                // With a null or empty option list nothing is added, and the container and header
                // keep their current visibility.
                if (options != null && CollectionChecks.hasItems(options)) {
                    entity.deliveryOptions?.forEach {
                        val radioButton = screen.createRadioButton()
                        radioButton.setPadding(0, radioButton.dpToPxInt(12), 0, 0)
                        // A deposit price, when present, is shown instead of the regular price
                        val depositoryPrice = it.depositoryPrice
                        val price = depositoryPrice ?: it.price
                        val priceFormatter = PriceFormatter.INSTANCE
                        val stringBuilderFactory = StringBuilderFactory
                        val formatted = priceFormatter.format(price, RoundingMode.FLOOR)
                        // With a deposit price the line reads the cash-on-delivery label, then the
                        // price label, a space and the floor-rounded price; without one the
                        // cash-on-delivery label is omitted.
                        var overviewLine = "${radioButton.getStringWithArgs(R.string.aza_shipment_package_price)} "
                        if (depositoryPrice != null) {
                            overviewLine = "${radioButton.getStringWithArgs(R.string.aza_shipment_package_price_including_cod)}$overviewLine"
                        }
                        overviewLine = stringBuilderFactory.concat(overviewLine, formatted)
                        radioButton.text = Html.fromHtml("<b>${it.carrier.description}</b><br />$overviewLine", Html.FROM_HTML_MODE_COMPACT)
                        radioButton.tag = it.uuid
                        screen.loadParcelIcon(radioButton, it.carrier.iconActiveUrl, radioButton.dpToPxInt(21))
                        radioButton.minWidth = radioButton.dpToPxInt(114)
                        packageOptionGroup.addView(radioButton)
                        // Width -2 is WRAP_CONTENT; the height is fixed at 92 dp, with an 8 dp
                        // right margin between buttons.
                        val layoutParams = LinearLayout.LayoutParams(-2, DimensionUtils.dpToPx(screen, 92)).apply {
                            setMargins(0, 0, DimensionUtils.dpToPx(screen, 8), 0)
                        }
                        radioButton.layoutParams = layoutParams
                    }
                    (screen.binding.deliveryOptions.container as LinearLayout).visibility = View.VISIBLE
                    screen.binding.deliveryOptionsHeader.visibility = View.VISIBLE
                    // The listener is attached before the single-option check below, so
                    // auto-checking a lone option also fires it.
                    packageOptionGroup.setOnCheckedChangeListener(PackageOptionSelectionListener(screen, entity))
                    if (packageOptionGroup.childCount == 1) {
                        (packageOptionGroup.getChildAt(0) as RadioButton).isChecked = true
                    }
                }
            }
            screen.setTextColorHighlight(false)
            screen.setHighlightColor(false)
            (screen.binding.parcelSizes.scrollView as HorizontalScrollView).post(MultiTaskRunnable2(group, 2, radioButton, screen))
            screen.updatePriceSummary()
        }
    }
}
