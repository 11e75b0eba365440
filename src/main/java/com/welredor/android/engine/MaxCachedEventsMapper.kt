/*
 * Reads the events cache size limit, later passed to engine start and insertEvents.
 */
package com.welredor.android.engine

import com.welredor.android.config.api.model.SdkConfiguration
import io.reactivex.functions.Function

internal object MaxCachedEventsMapper : Function<SdkConfiguration, Int> {
    override fun apply(it: SdkConfiguration) =
            it.eventsCacheSizeLimit
}
