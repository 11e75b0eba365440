package unnamed

/**
 * The query-engine expression for a JSON array, holding its converted elements in order.
 */
data class QArray(@JvmField val value: List<Expression2>) : ExtendedMarker2
