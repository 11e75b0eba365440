/*
 * Pairs an option's value and label with an optional size input model.
 */
package unnamed

data class FreeAreaOptionModel(
    val value: String,
    val label: String,
    val sizeInput: FieldUnitModel?,
)
