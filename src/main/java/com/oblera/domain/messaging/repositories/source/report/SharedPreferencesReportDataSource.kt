/*
 * Serves the report reasons from SharedPreferences as Gson JSON, with the locale and write time
 * kept under two more keys. Nothing is emitted until populateReportReasons has stored a list, and
 * a miss completes the Observable with no items.
 */
package com.oblera.domain.messaging.repositories.source.report

import android.content.SharedPreferences
import com.google.gson.Gson
import com.oblera.domain.messaging.base.time.TimeProvider
import com.oblera.domain.messaging.model.ReportReasonList
import io.reactivex.Observable

/**
 * Keeps the last reasons that the server gave, for a day and for the locale that they were asked
 * in; older ones, or ones of another locale, count as none.
 */
class SharedPreferencesReportDataSource(
    private val sharedPreferences: SharedPreferences,
    private val timeProvider: TimeProvider,
    private val locale: String,
) : ReportDataSource {

    override fun getReportReasons(userId: String): Observable<ReportReasonList> {
        val stored = sharedPreferences.getString(REASONS_KEY, null)
        // With EXPIRATION_MILLIS at 86,400,000, reasons written at time 1,000 are still fresh at
        // 86,400,999 (difference 86,399,999) and stale from 86,401,000 on, because the test is
        // strictly less than.
        val fresh = timeProvider.time - sharedPreferences.getLong(TIMESTAMP_KEY, 0) < EXPIRATION_MILLIS
        return if (stored != null && fresh && sharedPreferences.getString(LOCALE_KEY, null) == locale) {
            Observable.just(Gson().fromJson(stored, ReportReasonList::class.java))
        } else {
            Observable.empty()
        }
    }

    override fun populateReportReasons(reasons: ReportReasonList) {
        // One edit writes the JSON, this source's locale and the time together before apply()
        // commits them in the background. The locale stored is the one given to the constructor,
        // not the list's own locale field.
        sharedPreferences.edit()
            .putString(REASONS_KEY, Gson().toJson(reasons))
            .putString(LOCALE_KEY, locale)
            .putLong(TIMESTAMP_KEY, timeProvider.time)
            .apply()
    }

    companion object {
        private const val REASONS_KEY = "SharedPreferencesReportReasons"
        private const val LOCALE_KEY = "SharedPreferencesReportReasonsLocale"
        private const val TIMESTAMP_KEY = "SharedPreferencesReportReasonsTimestamp"
        private const val EXPIRATION_MILLIS = 1000L * 60 * 60 * 24
    }
}
