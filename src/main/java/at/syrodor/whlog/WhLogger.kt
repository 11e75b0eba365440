package at.syrodor.whlog

import android.util.Log

/**
 * The app's log. Each line names the category (as the tag) and the instance that logs, as
 * "Class#hash message"; format arguments are applied only when some are given.
 */
object WhLogger {

    fun log(category: LogCategory, source: Any?, message: String, vararg args: Any?) {
        Log.i(category.toString(), line(source, message, args))
    }

    fun error(category: LogCategory, source: Any?, throwable: Throwable?, message: String, vararg args: Any?) {
        Log.e(category.toString(), line(source, message, args), throwable)
    }

    /**
     * Logs an exception that has no message of its own under the app category.
     */
    fun logException(throwable: Throwable) {
        error(LogCategory.APP, null, throwable, throwable.message ?: "")
    }

    private fun line(source: Any?, message: String, args: Array<out Any?>): String {
        val origin = if (source != null) {
            "${source.javaClass.simpleName}#${Integer.toHexString(source.hashCode())}"
        } else {
            "unknown instance"
        }
        val text = if (args.isNotEmpty()) String.format(message, *args) else message
        return "$origin $text"
    }
}
