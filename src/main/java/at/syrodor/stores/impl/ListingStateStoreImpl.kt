package at.syrodor.stores.impl

import at.syrodor.stores.ListingStateStore

/**
 * The ListingStateStore that storeModule creates; constructor only, as no built file calls it.
 */
class ListingStateStoreImpl : ListingStateStore
