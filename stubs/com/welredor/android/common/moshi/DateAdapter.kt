// Stand-in for the welredor segment-tracking SDK's date form (its core has no file in the tree and the
// registry doesn't serve it): an event's time as the engine takes it, ISO 8601 in UTC with milliseconds,
// which is also the form in which the SDK stores a date with Moshi.
package com.welredor.android.common.moshi

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object DateAdapter {
    private fun format() = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }

    @ToJson
    fun toDateString(date: Date): String = format().format(date)

    @FromJson
    fun fromDateString(date: String): Date = format().parse(date)!!
}
