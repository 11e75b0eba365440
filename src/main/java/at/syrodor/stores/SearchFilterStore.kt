package at.syrodor.stores

/**
 * A store that storeModule binds; nothing in the built app reads it yet, so it declares no members.
 */
interface SearchFilterStore
