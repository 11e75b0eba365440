/*
 * Returns one view from the filter range screen's binding, picked by index. From 0 to 5 these are
 * the from wheel, to wheel, frame container, toggle switch, from input and to input, and any other
 * index returns extraView. screen.binding is read on each invoke, so the binding must already
 * exist when the function is called.
 */
package unnamed

import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.Switch
import antistatic.spinnerwheel.WheelVerticalView
import at.syrodor.filter.screens.subnavigators.FilterRangeNavigatorScreen

class FilterRangeViewProvider(val screen: FilterRangeNavigatorScreen, val index: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (index) {
            0 -> {
                val binding = screen.binding
                // Each branch casts the binding field to its expected widget class, so a field of
                // another type throws a ClassCastException.
                return binding.fromWheel as WheelVerticalView
            }
            1 -> {
                val binding = screen.binding
                return binding.toWheel as WheelVerticalView
            }
            2 -> {
                val binding = screen.binding
                return binding.frameContainer as FrameLayout
            }
            3 -> {
                val binding = screen.binding
                return binding.toggleSwitch as Switch
            }
            4 -> {
                val binding = screen.binding
                return binding.fromInput as EditText
            }
            5 -> {
                val binding = screen.binding
                return binding.toInput as EditText
            }
            else -> {
                val binding = screen.binding
                return binding.extraView as View
            }
        }
    }
}
