/*
 * Selectable option with a value, a label, a selected flag, colors and a nullable isOther flag.
 */
package unnamed

data class Option (
    val value : String,
    val label : String,
    val isSelected : Boolean,
    val colors : List<Any?>,
    val isOther : Boolean?,
)
