/*
 * Holds a named numeric value with string labels; the secondary constructor builds one with an
 * empty label map.
 */
package unnamed

internal data class Metric2(
    val labels: Map<String, String>,
    val name: String,
    val value: Double,
) {
    constructor(value: Double, name: String) : this(
        labels = emptyMap(),
        name = name,
        value = value,
    )

    /**
     * Mixes name, value and labels in that order, over the same fields the generated equals
     * compares.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + value.hashCode()
        return 31 * result + labels.hashCode()
    }

    /**
     * Prints under the name Metric.
     */
    override fun toString(): String = "Metric(name=$name, value=$value, labels=$labels)"

    companion object
}
