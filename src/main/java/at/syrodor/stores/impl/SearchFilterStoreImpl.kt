package at.syrodor.stores.impl

import at.syrodor.stores.SearchFilterStore

/**
 * The SearchFilterStore that storeModule creates; constructor only, as no built file calls it.
 */
class SearchFilterStoreImpl : SearchFilterStore
