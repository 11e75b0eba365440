package unnamed

/**
 * A selectable option shown by its label; value is what selecting it submits.
 */
interface LabelHolder {
    val label: String
    val value: String
    val isSelected: Boolean
}
