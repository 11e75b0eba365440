package unnamed

/**
 * A section header of the lessor's exchange list, e.g. above the bookmarked entries.
 */
data class LessorExchangeHeaderAdapterItem(
    val title: String
) : AdapterItem()
