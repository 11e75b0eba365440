package unnamed

import android.text.InputFilter
import android.text.Spanned

import at.syrodor.whlog.LogCategory
import at.syrodor.whlog.WhLogger

class RangeInputFilter(
	val rangeStart: Int,
	val rangeEnd: Int
) : InputFilter {
	override fun filter(
		source: CharSequence,
		start: Int,
		end: Int,
		dest: Spanned,
		dstart: Int,
		dend: Int
	): CharSequence? {
		// Joins the existing text with the typed text, so this assumes input is appended at the
		// end.
		val currentValue = dest.toString()
		val inputValue = source.toString()

		// Reject a second zero after a lone zero
		if (currentValue == "0" && inputValue == "0") {
			return ""
		}

		try {
			val newValue = currentValue + inputValue


			// Bounds are swapped when given in reverse, so either order works.
			val (lowerBound, upperBound) = if (rangeEnd > rangeStart) {
				rangeStart to rangeEnd
			} else {
				rangeEnd to rangeStart
			}

			val newEnteredValue = newValue.toInt()
			if (newEnteredValue in lowerBound..upperBound) {
				// this means the replacement is ok
				return null
			}
		} catch (e: Exception) {
			// A value that does not parse, such as one that is too long or not digits, is logged
			// and then accepted.
			WhLogger.log(
				LogCategory.APP,
				null,
				e,
				"Error while executing safe{} block"
			)
			return null
		}
		// empty string rejects the input
		return ""
	}
}
