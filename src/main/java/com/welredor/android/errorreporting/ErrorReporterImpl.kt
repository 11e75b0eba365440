/*
 * Stores reported errors locally while keeping the stored count under a configured quota. report
 * skips HttpExceptions, then combines the first user id, configuration and script header text. It
 * counts entries inside the quota window, inserts a new entry if below the limit and deletes older
 * entries. A flag turns re-entrant calls into a logged loop error.
 */
package com.welredor.android.errorreporting

import android.annotation.SuppressLint
import com.welredor.android.config.api.model.SdkConfiguration
import io.reactivex.rxkotlin.Singles
import io.reactivex.rxkotlin.subscribeBy
import com.welredor.android.common.Logger
import com.welredor.android.common.UserAgentProviderImpl
import com.welredor.android.config.ConfigSource
import com.welredor.android.engine.ScriptSource
import com.welredor.android.errorreporting.db.ErrorDao
import com.welredor.android.errorreporting.db.ErrorCacheEntry
import com.welredor.android.identify.UserIdProviderImpl
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.util.Date
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.text.RegexOption
import retrofit2.HttpException

/**
 * Reports errors by storing them via the DAO
 */
internal class ErrorReporterImpl(
    private val configProvider: ConfigSource,
    private val scriptProvider: ScriptSource,
    private val dao: ErrorDao,
    private val userIdProvider: UserIdProviderImpl,
    private val userAgentProvider: UserAgentProviderImpl,
    private val manufacturer: String,
    private val osVersion: String,
    private val appId: String,
    private val appVersion: String,
    private val logger: Logger,
    private val currentTimeFunc: () -> Long
) : ErrorReporter {

    /**
     * True only while report builds and subscribes its chain, so work that completes after report
     * returns sees it false.
     */
    private val isReporting = AtomicBoolean()

    @Synchronized
    @SuppressLint("CheckResult")
    override fun report(message: String, throwable: Throwable?) {
        /**
         * HttpExceptions are not reported
         */
        if (throwable is HttpException) return

        /**
         * Flag to make sure we don't end up in report loop when reporting errors
         */
        if (isReporting.get()) {
            // Reached only when report calls itself on this thread, because the synchronized lock
            // is reentrant; the nested error is dropped.
            logger.error(IllegalStateException("Loop detected")) { "Cycle detected when reporting error" }
            return
        }

        try {
            isReporting.set(true)

            val userIdSingle = userIdProvider.userIdObservable().firstOrError()
            val configSingle = configProvider.configuration.firstOrError()
            val hashSingle = scriptProvider.script.firstOrError()
                .map { script ->
                    SCRIPT_COMMENT_REGEX.matchEntire(script)
                        ?.let { it.groupValues.last().take(100) } ?: ""
                }
                .onErrorReturn { "" }

            // zip waits for one value from each source, and an error in the user id or
            // configuration ends in onError without storing anything.
            Singles.zip(userIdSingle, configSingle, hashSingle)
                .flatMapCompletable { (userId, config, hash) ->
                    val ttl = Date(currentTimeFunc() - config.errorQuotaPeriodInSeconds * 1000L)
                    // The window starts at now minus the quota period; e.g. a period of 3600 at
                    // now 10,000,000 ms gives 6,400,000 ms. Entries since then count against the
                    // limit.
                    dao
                        .countErrorsSince(ttl)
                        .toSingle()
                        .doOnSuccess { size ->
                            if (size < config.errorQuotaLimit) {
                                val stack = throwable?.let { stackTraceToString(it) }
                                dao.insertError(
                                    ErrorCacheEntry(
                                        date = Date(currentTimeFunc()),
                                        isPublished = false,
                                        agent = userAgentProvider.userAgent,
                                        userId = userId,
                                        appId = "$appId ($appVersion)",
                                        device = "$manufacturer ($osVersion)",
                                        scriptHash = hash,
                                        message = message.take(10 * 1024),
                                        stack = stack,
                                        sdkVersion = "Android SDK v1.5.6 (31)"
                                    )
                                )
                            }

                            // Runs whether or not an entry was inserted, so entries older than the
                            // window are pruned on every report that gets this far.
                            dao.deleteErrorsBefore(ttl)
                        }
                        .ignoreElement()
                }
                .subscribeBy(
                    onError = { logger.error(it) { "Could not report error" } },
                    onComplete = {}
                )
        } catch (e: Throwable) {
            logger.error(e) { "Unhandled exception starting reporting error" }
        } finally {
            // Cleared even when setup throws, so one failure does not block later reports.
            isReporting.set(false)
        }
    }

    /** Print throwable into string */
    private fun stackTraceToString(throwable: Throwable): String {
        val baos = ByteArrayOutputStream()
        throwable.printStackTrace(PrintStream(baos))
        return baos.toString("UTF-8")
    }

    private companion object {
        /**
         * DOT_MATCHES_ALL lets "." cross line breaks, so a multi-line script still matches as a
         * whole.
         */
        val SCRIPT_COMMENT_REGEX = "/\\*\\! (.*) \\*/.*".toRegex(RegexOption.DOT_MATCHES_ALL)
    }
}
