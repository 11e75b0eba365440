/*
 * Tests the error reporter with stubbed sources and an in-memory DAO. The stubs are a silent
 * logger, a map-backed repository already holding user "u1", a fixed configuration, a script that
 * opens with a build comment, and a clock read from the mutable now. Each stored error carries the
 * build tag taken from the script, the user id, and an app id built from name and version. HTTP
 * errors are not stored, and a limited number of rows is kept within the quota period.
 */
package com.welredor.android.errorreporting

import com.welredor.android.common.Logger
import com.welredor.android.common.Repository
import com.welredor.android.common.UserAgentProviderImpl
import com.welredor.android.config.ConfigSource
import com.welredor.android.config.api.model.SdkConfiguration
import com.welredor.android.engine.ScriptSource
import com.welredor.android.errorreporting.db.ErrorDao
import com.welredor.android.identify.UserIdProviderImpl
import io.reactivex.Observable
import java.io.IOException
import java.util.Date
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response

class ErrorReporterImplTest {
    private val logger = object : Logger {
        override fun warn(throwable: Throwable?, message: () -> String) = Unit
        override fun internalDebug(throwable: Throwable?, message: () -> String) = Unit
        override fun internalVerbose(throwable: Throwable?, message: () -> String) = Unit
        override fun error(throwable: Throwable?, message: () -> String) = Unit
        override fun debug(throwable: Throwable?, message: () -> String) = Unit
    }
    private val repository = object : Repository {
        val values = mutableMapOf<String, String?>("userId" to "u1")
        override fun getString(key: String) = values[key]
        override fun putString(key: String, value: String?) {
            values[key] = value
        }
    }
    private val config = SdkConfiguration(100, 60, 3600, 2, null, emptyMap(), emptyList(), emptyMap())
    private val dao = ErrorDao()
    /**
     * The reporter reads the time through the lambda, so a test can move this value forward to
     * step past the quota period.
     */
    private var now = 10_000_000L
    private val reporter = ErrorReporterImpl(
        object : ConfigSource {
            override val configuration: Observable<SdkConfiguration> = Observable.just(config)
        },
        object : ScriptSource {
            override val script: Observable<String> = Observable.just("/*! build 42 */ var q = 1;")
        },
        dao, UserIdProviderImpl(repository, logger) { "new" }, UserAgentProviderImpl(),
        "Maker", "14", "app", "1.0", logger, { now }
    )

    @Test
    fun errorsAreStoredWithTheScriptsBuildUpToTheQuotaAndRefusedRequestsAreNotReported() {
        reporter.report("first", IOException("offline"))
        // The HTTP 500 is not stored and does not use up the quota, since "second" is still stored
        // after it.
        reporter.report("refused", HttpException(Response.error<Any>(500, "".toResponseBody())))
        reporter.report("second")
        reporter.report("third")
        val stored = dao.rows()
        // Once "first" and "second" are stored, "third" is refused.
        assertEquals(listOf("first", "second"), stored.map { it.message })
        assertEquals(listOf("build 42", "build 42"), stored.map { it.scriptHash })
        assertEquals("u1", stored[0].userId)
        assertEquals("app (1.0)", stored[0].appId)
    }

    @Test
    fun errorsOlderThanTheQuotaPeriodAreDroppedAndFreeTheQuota() {
        reporter.report("old")
        reporter.report("old too")
        // Moves the clock one millisecond past an hour, so both earlier errors fall outside the
        // period and are dropped.
        now += 3_600_001L
        reporter.report("new")
        assertEquals(listOf("new"), dao.rows().map { it.message })
        // The stored date comes from the injected clock, not from the system time.
        assertEquals(Date(now), dao.rows()[0].date)
    }
}
