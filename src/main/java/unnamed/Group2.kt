/*
 * A keyed group whose toString prints its key and label.
 */
package unnamed

data class Group2(override val key: String, val label: String) : Keyed2 {
    override fun toString(): String = "Group(key=$key, label=$label)"
}
