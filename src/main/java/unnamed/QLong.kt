package unnamed

/**
 * The query-engine expression for a whole JSON number; equality and hashing rest on value alone.
 */
data class QLong(@JvmField val value: Long) : ExtendedMarker2
