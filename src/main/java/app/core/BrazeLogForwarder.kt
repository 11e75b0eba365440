/*
 * Turns Braze log callbacks into chunked dispatcher entries and starts a background flush; nothing
 * is sent when logging is disabled or the message contains the fixed marker text.
 */
package app.core

import com.braze.support.BrazeLogger
import kotlinx.coroutines.launch

/**
 * Listens to Braze log messages and forwards them to the log dispatcher.
 */
internal class BrazeLogForwarder(private val logDispatcher: LogDispatcher) {

    operator fun invoke(tag: String, priority: BrazeLogger.Priority, message: String, tr: Throwable?) {
        if (!logDispatcher.config.loggingEnabled) {
            return
        }
        if (!message.contains("Braze v44.0.0 .")) {
            val builder: StringBuilder = StringBuilder()
                .append(priority).append(' ').append(tag)
                .append(": ")
                .append(message).
                append(' ')
                .append(tr ?: "")

            // Group the message's lines into chunks bounded by the maximum line length.
            var newline: String? = ""
            for (str in builder.toString().split("\n")) {
                // Length includes appended newlines; with max 10, lines abcd, efgh, ij grow the
                // chunk to 5, then 10, and 12 would overflow, so abcd and efgh are enqueued and ij
                // starts anew.
                if (newline!!.length + str.length > logDispatcher.config.maxLineLength) {
                    logDispatcher.enqueue("$priority: $newline")
                    newline = "$str\n"
                } else {
                    newline = "$newline$str\n"
                }
            }
            if (newline != null && newline.isNotEmpty()) {
                logDispatcher.enqueue(newline)
            }
            // Flush is launched, so the caller is not blocked.
            SdkScope.launch { logDispatcher.flush() }
        }
    }

}
