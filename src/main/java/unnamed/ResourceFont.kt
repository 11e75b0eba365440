/*
 * Describes a font tied to one fixed font resource, where weight and variation settings are the
 * only per-instance values.
 */
package unnamed

class ResourceFont(
    /**
     * The `FontWeight` of this font.
     */
    val weight: FontWeight,

    val variationSettings: FontVariation.Settings,
) {
    /**
     * Only weight and variation settings are compared, because resource, style and loading
     * strategy are the same constants for every instance.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ResourceFont) return false
        if (weight != other.weight) return false
        if (variationSettings != other.variationSettings) return false
        return true
    }

    override fun hashCode(): Int {
        // The constants are folded in with factor 31, so the hash still varies only with weight
        // and variation settings, matching equals.
        var result = R.font.path_small
        result = 31 * result + weight.hashCode()
        result = 31 * result + FontStyle.Normal.hashCode()
        result = 31 * result + FontLoadingStrategy.Blocking.hashCode()
        result = 31 * result + variationSettings.hashCode()
        return result
    }

    override fun toString(): String =
        "ResourceFont(resId=${R.font.path_small}, weight=$weight, style=Normal, " +
            "loadingStrategy=Blocking)"
}
