/*
 * Builds the weight axis setting for variable fonts and checks its value range. The init block
 * runs once, on the object's first access, and checks that the default axis settings use unique
 * names.
 */
package unnamed

object FontVariation {
    const val defaultIndex: Int = 0

    init {
        // Axis names of the default settings must be unique
        val axes: List<FontAxisSetting> = emptyList()
        // Each pair is compared once; at the first repeated name, every setting with that name
        // goes into the error message.
        for (i in axes.indices) {
            val axisName = axes[i].axisName
            for (j in i + 1 until axes.size) {
                if (axisName == axes[j].axisName) {
                    val duplicates = ArrayList<FontAxisSetting>()
                    for (k in axes.indices) {
                        if (axes[k].axisName == axisName) {
                            duplicates.add(axes[k])
                        }
                    }
                    PreconditionUtils.throwIllegalArgumentException("'$axisName' must be unique. Actual [$duplicates]")
                }
            }
        }
    }

    fun createWeightAxis(value: Int): FontAxisSetting {
        // The range is inclusive: 1 and 1000 pass, while 0 or 1001 go to
        // throwIllegalArgumentException.
        if (value !in 1..1000) {
            PreconditionUtils.throwIllegalArgumentException("'wght' value must be in [1, 1000]. Actual: $value")
        }
        // The integer is stored as a Float under the "wght" tag, so 700 becomes 700.0f.
        return FontAxisSetting("wght", value.toFloat())
    }
}
