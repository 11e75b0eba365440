/*
 * Immutable description of a radius slider: its range, step, selected and default value, optional
 * unit and info texts, the query parameter name it feeds, and whether it is active. Equality and
 * hashing cover all ten fields.
 */
package unnamed

class RadiusSliderModel(val label: String,
                        val minValue: Int,
                        val maxValue: Int,
                        val step: Int,
                        val selectedValue: Int,
                        val defaultValue: Int,
                        val unitLabel: String?,
                        val infoText: String?,
                        val queryParameterName: String,
                        val isActive: Boolean) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RadiusSliderModel) return false

        if (label != other.label) return false
        if (minValue != other.minValue) return false
        if (maxValue != other.maxValue) return false
        if (step != other.step) return false
        if (selectedValue != other.selectedValue) return false
        if (defaultValue != other.defaultValue) return false
        if (unitLabel != other.unitLabel) return false
        if (infoText != other.infoText) return false
        if (queryParameterName != other.queryParameterName) return false
        if (isActive != other.isActive) return false

        return true
    }

    /**
     * Int fields are added as they are, null texts count as 0, and isActive adds Boolean's hash
     * (1231 for true, 1237 for false); e.g. with label hashed to h and minValue 1, the first step
     * gives 31*h+1 before the next multiply.
     */
    override fun hashCode():
            Int = 31 * (31 * (31 * (31 * (31 * (31 * (31 * (31 * (31 * label.hashCode() + minValue) + maxValue) + step) + selectedValue) + defaultValue) + (unitLabel?.hashCode() ?: 0)) + (infoText?.hashCode() ?: 0)) + queryParameterName.hashCode()) + isActive.hashCode()

    override fun toString(): String {
        return "RadiusSliderModel(label=$label, minValue=$minValue, maxValue=$maxValue, step=$step, selectedValue=$selectedValue, defaultValue=$defaultValue, unitLabel=$unitLabel, infoText=$infoText, queryParameterName=$queryParameterName, isActive=$isActive)"
    }
}
