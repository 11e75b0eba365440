/*
 * A tappable tile for one upselling product. It inflates its layout, holds the product's model and
 * repaints itself from that model on each setState call. setState writes the price, label and
 * struck-through instead-of price, stores active and selected in the model, then picks one of
 * three looks. Active gets an orange fill, a check icon in place of the checkbox and white text.
 * Selected gets a blue fill and white text. Unselected gets a white outlined tile with grey text.
 * The model must be assigned before setState, since the texts are read from it.
 */
package at.syrodor.widget

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import at.syrodor.R
import at.syrodor.convenience.PriceFormatter
import at.syrodor.convenience.shapes.ShapeFactory
import at.syrodor.whsvg.SvgImageView
import com.oblera.domain.messaging.utils.isNotNull
import org.jetbrains.anko.textColor
import ui.common.view.StringResources
import ui.common.view.ViewVisibility

class UpsellingProductSelectionButton : RelativeLayout {

    /**
     * Placeholder with product id -1 until addProduct assigns the real model.
     */
    var upsellingProductSelectionButtonModel = UpsellingProductSelectionButtonModel("", -1, -1, false, false, null)
    /**
     * Every lookup in setState goes through this view, so if it is missing those updates do
     * nothing.
     */
    private var container: View? = null

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(context)
    }

    private fun findCheckBox(layout: View?): CheckBox? {
        // The checkbox is found by its tag string, not by a resource id.
        return layout?.findViewWithTag("widget_upselling_button_checkbox")
    }

    private fun setPriceText(text: String) {
        container?.findViewById<TextView>(R.id.widget_upselling_button_price)?.text = text
    }

    private fun initView(context: Context) {
        val inflater = LayoutInflater.from(context)
        val layout = inflater.inflate(R.layout.widget_upselling_product_selection_button, this)
        // Lets the click listener set by the owning selection receive taps.
        isClickable = true
        container = layout.findViewById<RelativeLayout>(R.id.widget_upselling_button_container)
    }

    /**
     * Used for both the regular price and the instead-of price, formatted into the
     * upselling_product_price string.
     */
    private fun formatStrikePrice(d: Double): String {
        val priceFormatted = PriceFormatter.format(d)
        return resources.getString(R.string.upselling_product_price, priceFormatted)
    }

    fun setState(active: Boolean, selected: Boolean, superkombi: Boolean, price: Double? = null) {
        // A null or 0.0 price leaves the existing price text. An active product with 0.0 gets the
        // free text further down instead.
        if (price.isNotNull() && price != 0.0) {
            setPriceText(formatStrikePrice(price!!))
        }
        container?.findViewById<TextView>(R.id.widget_upselling_button_duration)?.text = upsellingProductSelectionButtonModel.label
        container?.findViewById<TextView>(R.id.widget_upselling_button_instead_price)?.let {
            val insteadOfPrice: Double? = upsellingProductSelectionButtonModel.insteadPrice?.toDouble()
            // Only an instead-of price above zero is shown. The strike-through flag is OR-ed in,
            // so it persists on the view.
            if (insteadOfPrice.isNotNull() && insteadOfPrice!! > 0) {
                ViewVisibility.showView(it)
                it.text = formatStrikePrice(insteadOfPrice)
                it.paintFlags = it.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            } else {
                ViewVisibility.goneView(it)
            }
        }

        // The enabled state is the inverse of active, so an already active product's button is
        // disabled.
        isEnabled = !active
        upsellingProductSelectionButtonModel.active = active
        if (active) {
            // Active forces selectedFlag and the checkbox to true regardless of the selected
            // argument.
            upsellingProductSelectionButtonModel.selectedFlag = true
            findCheckBox(container)?.isChecked = true
            container?.background = ShapeFactory.buildGradientDrawable {
                cornerRadius(StringResources.dpToPx(5f))
                fillColor(ContextCompat.getColor(context, R.color.orange_0_5))
                strokeWidth(StringResources.dpToPxInt(0))
            }
            findCheckBox(container)?.let {
                ViewVisibility.goneView(it)
            }
            container?.findViewById<SvgImageView>(R.id.widget_upselling_button_check)?.let {
                ViewVisibility.showView(it)
            }
            container?.findViewById<TextView>(R.id.widget_upselling_button_duration)?.let {
                it.textColor = ContextCompat.getColor(context, R.color.white_full)
            }
            container?.findViewById<TextView>(R.id.widget_upselling_button_price)?.let {
                it.textColor = ContextCompat.getColor(context, R.color.white_full)
            }
            container?.findViewById<TextView>(R.id.widget_upselling_button_instead_price)?.let {
                it.textColor = ContextCompat.getColor(context, R.color.white_full)
            }

            // Applies only when the product is active and a price of exactly 0.0 was passed.
            if (price != null && price == 0.0) {
                val priceFree = resources.getString(R.string.upselling_product_active)
                setPriceText(priceFree)
            }

        } else {
            // Only for inactive products does the selected argument decide the stored flag and
            // checkbox.
            upsellingProductSelectionButtonModel.selectedFlag = selected
            findCheckBox(container)?.isChecked = selected
            container?.background = ShapeFactory.buildGradientDrawable {
                cornerRadius(StringResources.dpToPx(5f))
                if (upsellingProductSelectionButtonModel.selectedFlag) {
                    fillColor(ContextCompat.getColor(context, R.color.blue_1_0))
                    strokeWidth(StringResources.dpToPxInt(0))
                } else {
                    strokeWidth(StringResources.dpToPxInt(1))
                    strokeColor(ContextCompat.getColor(context, R.color.blue_0_5))
                    fillColor(ContextCompat.getColor(context, R.color.white_full))
                }
            }
            findCheckBox(container)?.let {
                ViewVisibility.showView(it)
            }
            container?.findViewById<SvgImageView>(R.id.widget_upselling_button_check)?.let {
                ViewVisibility.goneView(it)
            }
            // The checkbox tint is reapplied on every inactive repaint.
            findCheckBox(container)?.buttonTintList = ContextCompat.getColorStateList(context, R.color.widget_upselling_button_checkbox_tint)
            container?.findViewById<TextView>(R.id.widget_upselling_button_instead_price)?.let {
                it.textColor =
                        if (upsellingProductSelectionButtonModel.selectedFlag) {
                            ContextCompat.getColor(context, R.color.white_full)
                        } else {
                            ContextCompat.getColor(context, R.color.gray_0_75)
                        }
            }
            container?.findViewById<TextView>(R.id.widget_upselling_button_duration)?.let {
                it.textColor =
                        if (upsellingProductSelectionButtonModel.selectedFlag) {
                            ContextCompat.getColor(context, R.color.white_full)
                        } else {
                            ContextCompat.getColor(context, R.color.gray_0_75)
                        }
            }
            container?.findViewById<TextView>(R.id.widget_upselling_button_price)?.let {
                it.textColor =
                        if (upsellingProductSelectionButtonModel.selectedFlag) {
                            ContextCompat.getColor(context, R.color.white_full)
                        } else {
                            // superkombi only affects the price colour of an unselected, inactive
                            // button: orange when true, blue otherwise.
                            ContextCompat.getColor(context, if (superkombi) {
                                R.color.orange_1_0
                            } else {
                                R.color.blue_1_0
                            }
                            )
                        }
            }
        }

    }
}
