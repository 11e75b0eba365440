package unnamed

/**
 * A placeholder row of the lessor's exchange lists while the exchanges load; LessorExchangeAdapter
 * shows every item that is no entry and no header as the animated placeholder card.
 */
object LessorExchangeSkeletonItem : AdapterItem()
