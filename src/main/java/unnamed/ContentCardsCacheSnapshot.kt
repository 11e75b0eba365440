/*
 * Pairs an untyped card list with a nullable last-sync timestamp.
 */
package unnamed

data class ContentCardsCacheSnapshot(val cards: ArrayList<*>, val lastSyncAt: Long?)
