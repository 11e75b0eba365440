package at.syrodor.stores.impl

import at.syrodor.stores.CountryStore

/**
 * The CountryStore that storeModule creates; constructor only, as no built file calls it.
 */
class CountryStoreImpl : CountryStore
