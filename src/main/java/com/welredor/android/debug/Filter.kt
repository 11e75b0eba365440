/*
 * Groups debug actions into categories for filtering: each constant pairs a display label with a
 * predicate that accepts only the DebugAction subtypes in that category, and ALL accepts every
 * action.
 */
package com.welredor.android.debug

import unnamed.CohortAction
import unnamed.DebugAction
import unnamed.IdentifyAction
import unnamed.IdentityUpdatedAction
import unnamed.ImpressionAction
import unnamed.SentEventAction
import unnamed.TrackedEventAction

internal enum class Filter(val text: String) {
    ALL("All"),
    EVENTS("Events"),
    IDENTITY("Identities"),
    TARGETING("Impressions"),
    COHORTS("Cohorts");

    /**
     * A new predicate is built on each access; EVENTS matches both tracked and sent events, and
     * IDENTITY matches both identify and identity-updated actions.
     */
    val instanceFilter: (DebugAction) -> Boolean
        get() {
            return when (this) {
                ALL -> { _ -> true }
                EVENTS -> { instance -> instance is TrackedEventAction || instance is SentEventAction }
                IDENTITY -> { instance -> instance is IdentifyAction || instance is IdentityUpdatedAction }
                TARGETING -> { instance -> instance is ImpressionAction }
                COHORTS -> { instance -> instance is CohortAction }
            }
        }
}
