/*
 * Sends each log call to a remote HTTP endpoint as JSON. log merges the caller's extra data with
 * the tag and the throwable's stack trace. postLog wraps that map together with the level, the
 * message and the throwable's message into LogData, serializes it with Gson and posts it through
 * HttpClient, passing two empty lambdas as the last arguments.
 */
package com.fenlelia.trust.common.core.util.logger

import com.fenlelia.trust.common.core.http.HttpClient
import com.fenlelia.trust.common.core.logging.model.LogData
import com.fenlelia.trust.common.core.network.config.RequestConfig
import com.google.gson.Gson
import java.io.PrintWriter
import java.io.StringWriter
import java.net.URL

class RemoteLogWorker(
    @JvmField val httpClient: HttpClient,
    @JvmField val gson: Gson
) : TrustLogger.LogWorker {
    @Suppress("LongParameterList")
    override fun log(
        level: TrustLogger.Level,
        tag: String?,
        message: String,
        extraData: Map<String, String>,
        throwable: Throwable?
    ) {
        val headers = mapOf(
            "X-Api-Key" to "YOUR_API_KEY",
        )

        // When two maps are added, the right side wins on a key collision, so caller entries named
        // "tag" or "t" are replaced. The values are null when tag or throwable is null, which is
        // why postLog takes String? values.
        val bodyExtraData = extraData + mapOf(
            "tag" to tag,
            "t" to throwable.stackTraceToString(),
        )

        postLog(headers, level, message, bodyExtraData, throwable?.message)
    }

    /**
     * This is an extension on a nullable receiver, so it can be called on a null throwable and
     * then returns null. Otherwise it prints the full stack trace into an in-memory writer.
     */
    fun Throwable?.stackTraceToString(): String? {
        this ?: return null
        var stackTraceString: String? = null
        StringWriter(256).let { stringWriter ->
            PrintWriter(stringWriter, false).let { printWriter ->
                this.printStackTrace(printWriter)
                // Flushing before reading makes sure any output held by the PrintWriter has
                // reached the StringWriter.
                printWriter.flush()
                stackTraceString = stringWriter.toString()
            }
        }
        return stackTraceString
    }

    @Suppress("LongParameterList")
    fun postLog(
        headers: Map<String, String>,
        level: TrustLogger.Level,
        message: String,
        extraData: Map<String, String?>,
        throwableMessage: String?,
    ) {
        val logObject = LogData(extraData, level, message, throwableMessage)

        httpClient.post(
            URL("https://logger.example/logs/"),
            gson.toJson(logObject),
            "application/json; charset=utf-8",
            headers,
            RequestConfig.defaultConfig(),
            {},
            {},
        )
    }
}
