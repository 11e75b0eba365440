/*
 * Tests ReportRepository with a shared-preferences source that caches report reasons against a
 * clock read from now, and an api client over a ReportApiRest object. That object records the
 * locales it is asked for and the last report request. Reasons come from the server only when none
 * are cached for the locale or the cached ones are too old. Reporting a user turns the domain
 * ReportReason into an API request and returns whether the response succeeded.
 */
package com.oblera.domain.messaging.repositories.repository

import com.oblera.domain.messaging.base.MessagingRepositoryPattern
import com.oblera.domain.messaging.base.time.TimeProvider
import com.oblera.domain.messaging.model.ReportReason
import com.oblera.domain.messaging.repositories.model.api.ReportReasonApiResult
import com.oblera.domain.messaging.repositories.model.api.ReportReasonListApiResult
import com.oblera.domain.messaging.repositories.model.api.ReportUserApiRequest
import com.oblera.domain.messaging.repositories.source.report.ApiClientReportDataSource
import com.oblera.domain.messaging.repositories.source.report.ReportApiRest
import com.oblera.domain.messaging.repositories.source.report.SharedPreferencesReportDataSource
import io.reactivex.Observable
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Response

@RunWith(RobolectricTestRunner::class)
class ReportRepositoryTest {
    private var now = 0L
    private val asked = mutableListOf<String>()
    private var reported: ReportUserApiRequest? = null
    private val api = object : ReportApiRest {
        override fun getReportReasons(userId: String, locale: String): Observable<ReportReasonListApiResult> {
            asked += locale
            // The reason text includes the locale, so the result shows which fetch produced it.
            return Observable.just(ReportReasonListApiResult(listOf(ReportReasonApiResult("spam", "Spam $locale", locale)), locale))
        }

        override fun reportUser(userId: String, request: ReportUserApiRequest): Observable<Response<Void>> {
            reported = request
            // Only user "me" succeeds; any other user gets an HTTP 500 response with an empty
            // body.
            return Observable.just(if (userId == "me") Response.success(null) else Response.error(500, "".toResponseBody()))
        }
    }
    /**
     * Mode 0 is Context.MODE_PRIVATE. All repositories built in a test share these preferences, so
     * a new repository sees what an earlier one stored.
     */
    private val preferences = RuntimeEnvironment.getApplication().getSharedPreferences("report", 0)

    /**
     * Each call builds a fresh repository whose sources both use the given locale.
     */
    private fun repository(locale: String) = ReportRepository(
        SharedPreferencesReportDataSource(preferences, object : TimeProvider { override fun getTime() = now }, locale),
        ApiClientReportDataSource(api, locale), MessagingRepositoryPattern.create())

    @Test
    fun reasonsComeFromTheServerOnceADayAndLocale() {
        assertEquals("Spam de", repository("de").getReportReasons("me").blockingGet().reasons[0].text)
        // At 23 hours the "de" reasons are still served from the cache, so asked keeps a single
        // "de".
        now = 1000L * 60 * 60 * 23
        assertEquals("Spam de", repository("de").getReportReasons("me").blockingGet().reasons[0].text)
        assertEquals(listOf("de"), asked)
        // Cached "de" reasons do not serve an "en" request, so the server is asked.
        assertEquals("Spam en", repository("en").getReportReasons("me").blockingGet().reasons[0].text)
        // The clock now reads 48 hours, and the "en" reasons cached at 23 hours are 25 hours old,
        // so they are fetched again.
        now += 1000L * 60 * 60 * 25
        repository("en").getReportReasons("me").blockingGet()
        assertEquals(listOf("de", "en", "en"), asked)
    }

    @Test
    fun aReportTellsWhetherTheServerTookIt() {
        val reason = ReportReason("spam", "Spam", "de", "bought nothing")
        assertEquals(true, repository("de").reportUser("me", reason, "him", "ad", "42", "t1").blockingGet())
        // All four ReportReason fields are copied in order into the ReportReasonApiResult,
        // followed by the remaining reportUser arguments in order.
        assertEquals(ReportUserApiRequest(ReportReasonApiResult("spam", "Spam", "de", "bought nothing"), "him", "ad", "42", "t1"), reported)
        // The 500 response maps to false rather than an error.
        assertEquals(false, repository("de").reportUser("other", reason, "him", "ad", "42", "t1").blockingGet())
    }
}
