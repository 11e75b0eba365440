package unnamed

class ComparisonFunction(
    val value: Any?,
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? =
        when (kind) {
            // Kinds 0 and 1 use structural equality, so a null value matches only a null input.
            0 -> input == value
            1 -> input != value
            else -> {
                // Input must be an Int; the captured value is returned unchanged
                input as Int
                value
            }
        }
}
