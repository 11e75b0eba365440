/*
 * Shows an upselling product as a clickable card built from an inflated layout, and setState alone
 * sets how it looks. The model must be assigned before setState runs, since setState reads its
 * label and strike-through price and writes back its active and selected flags. An active product
 * disables the button and gets fixed resource colors with white text. An inactive one takes theme
 * colors that depend on the selection, and the checkbox found by tag mirrors that selection.
 */
package at.syrodor.customviews.widgets

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.widget.CheckBox
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import at.syrodor.R
import at.syrodor.convenience.platform.createRectangle
import com.google.android.play.core.assetpacks.w0
import databinding.UpsellingButtonBinding
import pricing.PriceFormatter
import util.dpToPx
import util.getColor
import util.themeColor

class UpsellingProductSelectionButton(context: Context?) : RelativeLayout(context) {
  lateinit var binding: UpsellingButtonBinding

  lateinit var upsellingProductSelectionButtonModel: UpsellingProductSelectionButtonModel

  init {
    val root = LayoutInflater.from(context)
      .inflate(R.layout.widget_upselling_button, this, false)
    addView(root)
    binding = UpsellingButtonBinding.bind(root)
    isClickable = true
  }

  /**
   * Formats the price with the default format and inserts the result into the
   * upselling_product_price string resource.
   */
  fun formatPrice(price: Double): String {
    return resources.getString(R.string.upselling_product_price, PriceFormatter.format(PriceFormatter.DEFAULT, price))
  }

  private fun setPriceText(text: String) {
    binding.widgetUpsellingButtonPrice.text = text
  }

  /**
   * A null or 0.0 amount leaves the price text unchanged, except that an active button with amount
   * 0.0 gets the "active" string instead. For example, 9.9 sets a formatted price, while 0.0 on an
   * inactive button keeps the previous price text.
   */
  fun setState(active: Boolean, selected: Boolean, badgeOverPrice: Boolean, amount: Double?) {
    amount?.let {
      if (it != 0.0) {
        setPriceText(formatPrice(amount))
      }
    }
    binding.widgetUpsellingButtonDuration.text = upsellingProductSelectionButtonModel.label
    val insteadPrice = binding.widgetUpsellingButtonInsteadPrice
    // Only a positive insteadPrice is formatted and struck through; null, zero or negative values
    // take the else branch.
    upsellingProductSelectionButtonModel.insteadPrice?.toDouble().let { price ->
      if (price != null && price > 0) {
        w0.b0(insteadPrice)
        insteadPrice.text = formatPrice(price)
        insteadPrice.paintFlags = insteadPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
      } else {
        w0.V(insteadPrice)
      }
    }
    // An active product can no longer be clicked, and its selected flag is forced to true whatever
    // the selected argument says.
    isEnabled = !active
    upsellingProductSelectionButtonModel.active = active
    if (active) {
      upsellingProductSelectionButtonModel.selectedFlag = true
      findCheckBox(binding.container)?.let {
        it.isChecked = true
      }
      binding.container.background = createRectangle {
        cornerRadius = dpToPx(5f)
        color = ContextCompat.getColor(context, R.color.wh_green)
        strokeWidth = dpToPx(0)
      }
      findCheckBox(binding.container)?.let { w0.V(it) }
      w0.b0(binding.widgetUpsellingButtonCheck)
      binding.widgetUpsellingButtonDuration.setTextColor(getColor(R.color.wh_white, this))
      binding.widgetUpsellingButtonPrice.setTextColor(getColor(R.color.wh_white, this))
      binding.widgetUpsellingButtonInsteadPrice.setTextColor(getColor(R.color.wh_white, this))
      if (amount == 0.0) {
        setPriceText(resources.getString(R.string.widget_upselling_product_active))
      }
    } else {
      upsellingProductSelectionButtonModel.selectedFlag = selected
      findCheckBox(binding.container)?.let { it.isChecked = selected }
      binding.container.background = createRectangle {
        cornerRadius = dpToPx(5f)
        // The flag was just copied from the argument, so a selected inactive card gets the primary
        // color with no stroke, and an unselected one gets a 1dp border on the surface color.
        if (upsellingProductSelectionButtonModel.selectedFlag) {
          color = themeColor(R.attr.colorPrimary)
          strokeWidth = dpToPx(0)
        } else {
          strokeWidth = dpToPx(1)
          strokeColor = themeColor(R.attr.borderColor)
          color = themeColor(R.attr.colorSurface)
        }
      }
      findCheckBox(binding.container)?.let { w0.b0(it) }
      w0.V(binding.widgetUpsellingButtonCheck)
      findCheckBox(binding.container)?.buttonTintList =
        ContextCompat.getColorStateList(context, R.color.widget_upselling_button_checkbox_bg)
      binding.widgetUpsellingButtonInsteadPrice.setTextColor(
        if (upsellingProductSelectionButtonModel.selectedFlag) themeColor(R.attr.colorOnPrimary) else themeColor(
          android.R.attr.textColorSecondary
        )
      )
      binding.widgetUpsellingButtonDuration.setTextColor(
        if (upsellingProductSelectionButtonModel.selectedFlag) themeColor(R.attr.colorOnPrimary) else themeColor(
          android.R.attr.textColorSecondary
        )
      )
      // When selected, the price uses the on-primary color; otherwise badgeOverPrice chooses the
      // wh_jungle color over the primary color.
      binding.widgetUpsellingButtonPrice.setTextColor(
        if (upsellingProductSelectionButtonModel.selectedFlag) themeColor(R.attr.colorOnPrimary)
        else if(badgeOverPrice) ContextCompat.getColor(context, R.color.wh_jungle) else themeColor(R.attr.colorPrimary)
      )
    }
  }

  companion object {
    /**
     * Finds the checkbox by its tag and returns null for a null layout or a missing view, so
     * callers then leave the checkbox alone.
     */
    fun findCheckBox(layout: RelativeLayout?): CheckBox? {
      return layout?.findViewWithTag<CheckBox>("widget_upselling_button_checkbox")
    }
  }
}
