/*
 * Returns a new Date set to the moment of each call.
 */
package com.welredor.android

import java.util.Date

internal object MetricsDate : () -> Date {
    override fun invoke() = Date()
}
