package com.welredor.android

import com.welredor.android.internal.Method
import com.welredor.android.metrics.ApiFunction
import sdk.triggers.api.TriggerAction
import sdk.triggers.api.TriggersProvider

/**
 * Adapts Welredor to the triggers TriggersProvider interface, delegating each call to the
 * Welredor instance it wraps.
 */
internal class WelredorTriggersProvider(private val welredor: Welredor) : TriggersProvider {

    override fun querySegments(callback: Method<List<Int>>): TriggerAction =
        welredor.metricTracker.track(ApiFunction.QUERY_SEGMENTS) {
            // The query runs inside metric tracking for QUERY_SEGMENTS, and its result is wrapped
            // as a TriggerAction.
            welredor.WrappedTriggerAction {
                welredor.triggersProviderImpl.querySegments(callback)
            }
        }
}
