/*
 * A callback that handles its value by type. Type 0 treats the value as an Editable and, if the
 * parent attribute of the mileage field shows an error, resets it and revalidates mileage. Any
 * other type builds header styling for a PageStateHolder.
 */
package unnamed

import android.text.Editable
import at.syrodor.aza.motorAza.MotorAzaStep1Screen
import at.syrodor.aza.motorAza.widget.MotorAzaAttribute

internal class ScreenFocusListener(
    val screen: MotorAzaStep1Screen,
    val type : Int,
) : (Any?) -> Unit {
	override fun invoke(value: Any?) {
		when(type) {
			0 -> {
				(value as Editable)
				val mileageView = screen.mileage
				val parent = mileageView.getParent()
				val attribute = (parent) as MotorAzaAttribute
				if (attribute.azaAttribute.hasError()) {
					attribute.resetState()
					screen.validateMileage()
				}
			}
			else -> {
				(value as PageStateHolder)
				val p = SharedUtils.newEmptyValue(value)
				val screenNavigator = screen.screenNavigator
				// The corner radius is 5 density units, for example 10.0 at a density of 2.0.
				p.cornerRadius = screenNavigator.context.resources.displayMetrics.density * 5.0f
				p.fillColor = DimensionUtils.getColorOrDefault(screen, 2130968917)
				p.strokeColor = DimensionUtils.getColorOrDefault(screen, 2130968902)
				p.strokeWidth = UiComponents.getHairlineWidth(screenNavigator.context)
				value.headerData = p
			}
		}
	}
}
