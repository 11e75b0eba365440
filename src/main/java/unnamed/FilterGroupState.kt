/*
 * Pairs an untyped filter list with a nullable group label.
 */
package unnamed

data class FilterGroupState(val filters: ArrayList<*>, val label: String?)
