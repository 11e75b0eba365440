/*
 * Wraps a font weight that must lie between 1 and 1000, ordering, comparing and hashing instances
 * by that number alone. Its companion provides named weights and, at class load, passes nine
 * weights from 100 to 900 to com.uber.rxdogtag.r.N.
 */
package unnamed

class FontWeight(
	val weight: Int
) : Comparable<FontWeight> {

	init {
		// Accepts 1 through 1000 inclusive, since weight < 1001; values such as 0 or 1001 go to
		// ValidationErrors.raise.
		if (!(1 <= weight && weight < 1001)) {
			ValidationErrors.raise("Font weight can be in range [1, 1000]. Current value: $weight")
		}
	}

	fun compareWeight(other: FontWeight): Int {
		return this.weight.compareTo(other.weight)
	}

	override fun compareTo(other: FontWeight) = compareWeight(other)

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is FontWeight) return false
		return this.weight == other.weight
	}

	/**
	 * Equal weights give equal hashes, matching equals.
	 */
	override fun hashCode() = weight

	override fun toString() = "FontWeight(weight=${this.weight})"

	companion object {

		@JvmField
		val Normal = FontWeight(400)

		@JvmField
		val Regular = Normal

		@JvmField
		val Medium = FontWeight(500)

		@JvmField
		val StandardMedium = Medium

		@JvmField
		val SemiBold = FontWeight(600)

		@JvmField
		val Bold = FontWeight(700)

		/**
		 * Companion initializers run in textual order, so Regular, StandardMedium, SemiBold and
		 * Bold are already set when this array is built.
		 */
		init {
			com.uber.rxdogtag.r.N(
				arrayOf(
					FontWeight(100),
					FontWeight(200),
					FontWeight(300),
					Regular,
					StandardMedium,
					SemiBold,
					Bold,
					FontWeight(800),
					FontWeight(900)
				)
			)
		}
	}
}
