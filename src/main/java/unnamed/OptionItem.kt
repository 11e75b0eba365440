/*
 * Describes one selectable option; toString names it Option, not OptionItem.
 */
package unnamed

data class OptionItem(
    val value: String,
    val label: String,
    val isSelected: Boolean,
) {
    override fun toString(): String = "Option(value=$value, label=$label, isSelected=$isSelected)"
}
