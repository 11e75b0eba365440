/*
 * Wraps a list so that two identifiers are equal, and hash alike, exactly when their lists are.
 */
package unnamed

class PropertyIdentifier(val items: List<*>) {
    override fun equals(other: Any?): Boolean = other is PropertyIdentifier && items == other.items

    override fun hashCode(): Int = items.hashCode()

    override fun toString(): String = "PropertyIdentifier(value=$items)"
}
