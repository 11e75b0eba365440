// Stand-in for the welredor segment-tracking SDK's build settings (its core has no file in the tree and
// the registry doesn't serve it): metrics are sent without their date and time fields.
package com.welredor.android

object BuildConfig {
    const val ENABLE_METRIC_DATETIME: Boolean = false
}
