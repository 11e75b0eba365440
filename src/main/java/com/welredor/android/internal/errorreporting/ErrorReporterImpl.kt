/*
 * Turns a reported message and optional throwable into an error record, adding the script version,
 * platform, identity, host app and device details, and passes it to the error recorder on an IO
 * coroutine. The report call returns at once, and the coroutine does all the slow work. A shared
 * atomic flag gates overlapping calls and is cleared only by the coroutine that won it. Recorder
 * failures and thrown exceptions are logged, never rethrown to the caller.
 */
package com.welredor.android.internal.errorreporting

import com.welredor.android.engine.ScriptProvider
import com.welredor.android.identify.IdentityProvider
import com.welredor.android.internal.errorreporting.db.model.HostApp
import com.welredor.android.logging.Logger
import errorrecord.ErrorRecord
import errorreporter.ErrorReporter
import java.util.Date
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.awaitFirstOrElse
import kotlinx.coroutines.withTimeout
import platform.PlatformProvider

internal class ErrorReporterImpl(
    private val errorRecorder: ErrorRecorder,
    private val identityProvider: IdentityProvider,
    private val scriptProvider: ScriptProvider,
    private val platformProvider: PlatformProvider,
    private val hostAppName: String,
    private val hostAppVersion: String,
    private val manufacturer: String?,
    private val osVersion: String?,
    private val logger: Logger,
    private val coroutineScope: CoroutineScope,
    private val currentTimeFunc: () -> Long
) : ErrorReporter {
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO

    // Only one report is processed at a time; reports arriving meanwhile are dropped
    private val isReporting = AtomicBoolean(false)

    override fun report(message: String, throwable: Throwable?) {
        // The compare-and-set flips the flag from false to true in one atomic step, so exactly one
        // caller wins; a caller that loses returns without launching anything.
        if (!isReporting.compareAndSet(false, true)) return
        // The timestamp is read on the calling thread before launch, so it records when report was
        // called rather than when the coroutine runs.
        val timeStamp = Date(currentTimeFunc())

        coroutineScope.launch(dispatcher) {
            try {
                val jsVersion =
                    runCatching {
                        // This waits up to 5000 ms for the first script emission, and a timeout
                        // becomes "Error: <class name>" through getOrElse. A stream error maps to
                        // the same format, and an empty stream gives "Not available". If the regex
                        // matches the whole script, its first group is kept; otherwise the whole
                        // script is kept. Either way the result is cut to 100 characters.
                        withTimeout(5000L) {
                            scriptProvider.script.onErrorReturn {
                                "Error: ${it::class.qualifiedName}"
                            }
                                .awaitFirstOrElse { "Not available" }
                                .let { script ->
                                    jsVersionRegex.matchEntire(script)?.groupValues?.getOrNull(1)
                                        ?: script
                                }
                                .take(100)
                        }
                    }
                        .getOrElse { "Error: ${it::class.qualifiedName}" }

                val sdkPlatform = platformProvider.platform

                val identity = identityProvider.identity
                val errorMessage = message.take(10240) // message size limit
                val hostAppStackTrace = throwable?.stackTraceToString()
                val hostApp = HostApp(hostAppName, hostAppVersion)
                val receivedHubStreams: List<String>? = null
                // For example, a null manufacturer with osVersion "13" gives "Manufacturer
                // unavailable (13)".
                val deviceString = "${manufacturer ?: "Manufacturer unavailable"} " +
                    "(${osVersion ?: "OS version unavailable"})"

                // The result is folded into a failure branch and a success branch. Only
                // InsertFailed and QuotaReached are logged; any other failure passes silently.
                errorRecorder.record(
                    ErrorRecord(
                        platform = sdkPlatform,
                        sdkVersion = "v1.7.6 (46)",
                        jsVersion = jsVersion,
                        timeStamp = timeStamp,
                        rudderStackId = identity,
                        errorMessage = errorMessage,
                        hostAppStackTrace = hostAppStackTrace,
                        receivedHubStreams = receivedHubStreams,
                        hostApp = hostApp,
                        hostAppDeviceString = deviceString
                    )
                ).fold(
                    { failure ->
                        when (failure) {
                            is ErrorRecorder.Failure.InsertFailed ->
                                logger.error(throwable) { "Could not add error to table: ${failure.reason}" }

                            ErrorRecorder.Failure.QuotaReached ->
                                logger.error(throwable) { "Could not add error, error quota reached" }

                            else -> Unit
                        }
                    },
                    { logger.debug(null) { "Error successfully added to database" } }
                )
            } catch (e: Throwable) {
                // The original throwable is logged, with the caught exception shown in the message
                // text.
                logger.error(throwable) { "Could not report error due to: $e" }
            } finally {
                // The flag is reset on every path, so the next report is accepted.
                isReporting.set(false)
            }
        }
    }
}
