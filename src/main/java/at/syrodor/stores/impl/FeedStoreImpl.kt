package at.syrodor.stores.impl

import at.syrodor.stores.FeedStore

/**
 * The FeedStore that storeModule creates; constructor only, as no built file calls it.
 */
class FeedStoreImpl : FeedStore
