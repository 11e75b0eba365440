package at.syrodor.stores.impl

import at.syrodor.stores.SavedSearchStore

/**
 * The SavedSearchStore that storeModule creates; constructor only, as no built file calls it.
 */
class SavedSearchStoreImpl : SavedSearchStore
