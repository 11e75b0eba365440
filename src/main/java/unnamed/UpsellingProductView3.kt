/*
 * Renders one selectable upselling product as a card with a label, a per-day price, a
 * struck-through former price, a checkbox and an icon. The caller must assign
 * upsellingProductSelectionButtonModel and binding first. bindState reads the model's label and
 * insteadPrice and writes back active and selectedFlag, so model and view stay in step. It chooses
 * between a fixed in-cart look (disabled, icon shown, checkbox hidden) and a selectable look whose
 * colors follow selectedFlag. setSelectedState later re-colors only the selectable parts when the
 * selection changes.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.view.View
import android.widget.CheckBox
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat

import app.ui.widget.shapes.RectangleShapeBuilder
import at.syrodor.customviews.widgets.UpsellingProductSelectionButtonModel

import java.math.RoundingMode

/**
 * Only a Context constructor exists, so the view is built in code; the lint check for missing View
 * constructors is silenced.
 */
@SuppressLint("ViewConstructor")
class UpsellingProductView3 @JvmOverloads constructor(
    context: Context,
) : RelativeLayout(context) {
    /**
     * Shared with the caller: label and insteadPrice are read from it, and active and selectedFlag
     * are written on every bind or selection change.
     */
    lateinit var upsellingProductSelectionButtonModel: UpsellingProductSelectionButtonModel
    /**
     * Neither method assigns these lateinit properties, so calling either before the caller sets
     * them throws.
     */
    lateinit var binding: UpsellingProductBinding

    private fun setPriceText(priceText: String) {
        binding.priceView.text = priceText
    }

    /**
     * Finds the checkbox by tag anywhere under parent; returns null when parent is null or no view
     * has that tag, and each caller then skips its update.
     */
    fun findCheckBox(parent: View?): CheckBox? {
        return parent?.findViewWithTag("widget_upselling_button_checkbox")
    }

    fun bindState(
        inCart: Boolean,
        selected: Boolean,
        isMonetizedAd: Boolean,
        price: Double?
    ) {
        // A null or zero price leaves priceView's text as an earlier bind set it; zero is handled
        // only in the in-cart branch below. Example: price 1.5 shows the per-day string with the
        // value formatted using RoundingMode.FLOOR.
        if (price != null && price != 0.0) {
            val priceFormatter = NumberFormats.sharedPool
            setPriceText(
                resources.getString(
                    R.string.widget_upselling_per_day,
                    PriceFormatter.formatPrice(price, RoundingMode.FLOOR)
                )
            )
        }
        binding.label.text = upsellingProductSelectionButtonModel.label
        with(binding.insteadPriceView) {
            val oldPrice = upsellingProductSelectionButtonModel.insteadPrice?.toDouble()
            // Example: an insteadPrice of null or 0 hides the old price with GONE, freeing its
            // space; 4.99 shows it per day and struck through.
            if (oldPrice != null && oldPrice > 0.0) {
                visibility = VISIBLE
                val priceFormatter = NumberFormats.sharedPool
                val priceString = PriceFormatter.formatPrice(oldPrice, RoundingMode.FLOOR)
                text = this@UpsellingProductView3.resources.getString(
                    R.string.widget_upselling_per_day,
                    priceString
                )
                // OR keeps the existing paint flags; once set, the strike-through stays for all
                // later binds.
                paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            } else {
                visibility = GONE
            }
        }

        // An in-cart product cannot be toggled, and active records the same fact on the model.
        isEnabled = !inCart
        upsellingProductSelectionButtonModel.active = inCart

        if (inCart) {
            upsellingProductSelectionButtonModel.selectedFlag = true
            // In the cart the product counts as selected whatever the selected argument says; the
            // checked box is then hidden and the icon shown instead.
            findCheckBox(binding.container as RelativeLayout?)?.isChecked = true
            // Fixed rounded background: 5 dp corners, blue_15 fill and zero-width stroke.
            binding.container.background = ViewUtils5.createShapeDrawable(
                RectangleShapeBuilder().apply {
                    cornerRadius = ViewUtils5.dpToPixels(this@UpsellingProductView3, 5F)
                    color = context.getColor(R.color.blue_15)
                    strokeWidth = ViewUtils5.dpToPxInt(this@UpsellingProductView3, 0)
                }
            )
            findCheckBox(binding.container as RelativeLayout?)?.visibility = GONE
            binding.svgIcon.visibility = VISIBLE
            // In the cart all three texts share this one color resource, independent of selection.
            binding.label.setTextColor(
                ViewUtils5.getColorRes(
                    this,
                    2131100884
                )
            )
            binding.priceView.setTextColor(
                ViewUtils5.getColorRes(
                    this,
                    2131100884
                )
            )
            binding.insteadPriceView.setTextColor(
                ViewUtils5.getColorRes(
                    this,
                    2131100884
                )
            )

            // Zero skipped the text update at the top; in the cart it becomes the modified label,
            // while outside the cart a zero price keeps the previous text.
            if (price == 0.0) {
                setPriceText(resources.getString(R.string.widget_upselling_modified))
            }
        } else {
            // Outside the cart the caller's selected value drives both the model and the checkbox,
            // and the colors below read it back from the model.
            upsellingProductSelectionButtonModel.selectedFlag = selected
            findCheckBox(binding.container as RelativeLayout?)?.isChecked = selected
            binding.container.background = ViewUtils5.buildRectDrawable(
                UpsellingStyleInitializer(this, 0)
            )
            // Showing the checkbox and hiding the icon undoes the look of any earlier in-cart
            // bind.
            findCheckBox(binding.container as RelativeLayout?)?.visibility = VISIBLE
            binding.svgIcon.visibility = GONE
            findCheckBox(binding.container as RelativeLayout?)?.buttonTintList =
                ContextCompat.getColorStateList(
                    context,
                    R.color.set_background_checkbox
                )
            // Selected texts use the label-on-ground color; unselected texts fall back to
            // secondary text colors.
            binding.insteadPriceView.setTextColor(
                if (upsellingProductSelectionButtonModel.selectedFlag) {
                    ViewUtils5.resolveColorAttr(
                        this,
                        R.attr.wdsLabelGroundColor
                    )
                } else {
                    ViewUtils5.resolveColorAttr(
                        this,
                        android.R.attr.textColorSecondary
                    )
                }
            )
            binding.label.setTextColor(
                if (upsellingProductSelectionButtonModel.selectedFlag) {
                    ViewUtils5.resolveColorAttr(
                        this,
                        R.attr.wdsLabelGroundColor
                    )
                } else {
                    ViewUtils5.resolveColorAttr(
                        this,
                        android.R.attr.textColorSecondary
                    )
                }
            )
            binding.priceView.setTextColor(
                if (upsellingProductSelectionButtonModel.selectedFlag) {
                    ViewUtils5.resolveColorAttr(
                        this,
                        R.attr.wdsLabelGroundColor
                    )
                } else if (isMonetizedAd) {
                    // Only the price of an unselected monetized ad is blue; selection takes
                    // precedence.
                    context.getColor(R.color.blue)
                } else {
                    ViewUtils5.resolveColorAttr(
                        this,
                        R.attr.wdsSecondaryTextColor
                    )
                }
            )
        }
    }

    /**
     * Leaves enabled state, visibility, texts and the in-cart background as the last bindState set
     * them. Its unselected price color ignores isMonetizedAd, so a monetized ad's blue price turns
     * to the secondary color after a toggle.
     */
    fun setSelectedState(isSelected: Boolean) {
        upsellingProductSelectionButtonModel.selectedFlag = isSelected
        findCheckBox(binding.container as RelativeLayout?)?.isChecked = isSelected
        // Passes style 1, where bindState's selectable branch passes 0.
        binding.container.background = ViewUtils5.buildRectDrawable(
            UpsellingStyleInitializer(this, 1)
        )
        findCheckBox(binding.container as RelativeLayout?)?.buttonTintList =
            ContextCompat.getColorStateList(
                context,
                R.color.set_background_checkbox
            )
        binding.insteadPriceView.setTextColor(
            if (upsellingProductSelectionButtonModel.selectedFlag) {
                ViewUtils5.resolveColorAttr(
                    this,
                    R.attr.wdsLabelGroundColor
                )
            } else {
                ViewUtils5.resolveColorAttr(
                    this,
                    android.R.attr.textColorSecondary
                )
            }
        )
        binding.label.setTextColor(
            if (upsellingProductSelectionButtonModel.selectedFlag) {
                ViewUtils5.resolveColorAttr(
                    this,
                    R.attr.wdsLabelGroundColor
                )
            } else {
                ViewUtils5.resolveColorAttr(
                    this,
                    android.R.attr.textColorSecondary
                )
            }
        )
        binding.priceView.setTextColor(
            if (upsellingProductSelectionButtonModel.selectedFlag) {
                ViewUtils5.resolveColorAttr(
                    this,
                    R.attr.wdsLabelGroundColor
                )
            } else {
                ViewUtils5.resolveColorAttr(
                    this,
                    R.attr.wdsSecondaryTextColor
                )
            }
        )
    }
}
