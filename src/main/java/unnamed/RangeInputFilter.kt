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
		// Places the typed text into the existing text at the edited range.
		val currentValue = dest.toString()
		val inputValue = source.toString()

		// Reject a second zero after a lone zero
		if (currentValue == "0" && inputValue == "0") {
			return ""
		}

		val newValue = dest.replaceRange(dstart, dend, source.subSequence(start, end)).toString()
		try {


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
			// A value that does not parse is logged; one that is all digits is too long and is
			// rejected, any other is accepted.
			WhLogger.log(
				LogCategory.APP,
				null,
				e,
				"Error while executing safe{} block"
			)
			if (newValue.isNotEmpty() && newValue.all { it.isDigit() }) {
				return ""
			}
			return null
		}
		// empty string rejects the input
		return ""
	}
}
