/*
 * Exposes the nullable scopedTrackerEnabled flag of an SdkConfiguration as a function object.
 */
package com.welredor.android

import com.welredor.android.config.api.model.SdkConfiguration

internal object ScopedTrackerEnabled : (SdkConfiguration) -> Boolean? {
    override fun invoke(configuration: SdkConfiguration): Boolean? {
        return configuration.scopedTrackerEnabled
    }
}
