package at.syrodor.stores.impl

import at.syrodor.stores.CacheStore

/**
 * The CacheStore that storeModule creates; constructor only, as no built file calls it.
 */
class CacheStoreImpl : CacheStore
