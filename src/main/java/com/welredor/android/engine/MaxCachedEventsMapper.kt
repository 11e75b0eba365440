package com.welredor.android.engine

import com.welredor.android.config.api.model.SdkConfiguration
import m.c.j0.o_2

/**
 * The configured event cache limit, used to cap stored events.
 */
internal object MaxCachedEventsMapper : o_2<SdkConfiguration, Int> {
    override fun apply(it: SdkConfiguration) =
            it.eventsCacheSizeLimit
}
