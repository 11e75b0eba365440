package unnamed

/**
 * The query-engine expression for a JSON null.
 */
object QNull : ExtendedMarker2 {
    override fun toString(): String = "QNull"
}
