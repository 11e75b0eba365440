/*
 * Pairs a campaign id with a push click storage entry.
 */
package app.core

data class TriggerEligiblePushClickEvent(
    val campaignId: String,
    val pushClickEvent: StorageEntry
)
