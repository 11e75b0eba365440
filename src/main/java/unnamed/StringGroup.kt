/*
 * Wraps StringValues as a ValueGroup; transformValue returns a new group around value.copy(),
 * leaving this one unchanged.
 */
package unnamed

data class StringGroup(
    override val value: StringValues
) : ValueGroup {
    override fun transformValue(): GroupValue {
        val oldValue = value
        return StringGroup(oldValue.copy())
    }

    override fun isEmpty(): Boolean = value.isEmpty()
}
