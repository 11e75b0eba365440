/*
 * Holds the label, value label and slider that NavigatorSliderItem.bind configures. The fields are
 * non-null, so the layout must contain all three ids. The slider is the registered clickable view.
 */
package at.syrodor.filter.items

import android.view.View
import android.widget.TextView

import com.google.android.material.slider.Slider

import unnamed.ItemViewHolder

class NavigatorSliderViewHolder(view: View) : ItemViewHolder(view) {
    override val clickableViewIds: Array<Int> = arrayOf(R.id.navigatorSlider)

    val labelView: TextView = view.findViewById(R.id.sliderLabel)
    val valueLabelView: TextView = view.findViewById(R.id.sliderValueLabel)
    val slider: Slider = view.findViewById(R.id.navigatorSlider)
}
