package at.syrodor.whlog

import android.util.Log
import unnamed.LogSink2

/**
 * The app's log. Each line names the category (as the tag) and the instance that logs, as
 * "Class#hash message"; format arguments are applied only when some are given.
 * Every entry is also handed to [delegate] once the app has set it (App.onCreate); that sink
 * passes the info, warning and error entries on to the crash reports when crash reporting is on.
 */
object WhLogger {

    /** Whether crash reports are sent; set at app start, read by the crash-report side. */
    @JvmStatic
    @Volatile
    var isCrashReportingEnabled: Boolean = false

    /** The sink that every entry is handed to as well. */
    @JvmStatic
    lateinit var delegate: LogSink2

    @JvmStatic
    fun log(category: LogCategory, from: Any?, message: String, vararg args: Any?) {
        debug(category, from, message, *args)
    }

    @JvmStatic
    fun log(category: LogCategory, from: Any?, throwable: Throwable?, message: String, vararg args: Any?) {
        debug(category, from, throwable, message, *args)
    }

    @JvmStatic
    fun debug(category: LogCategory, from: Any?, message: String, vararg args: Any?) {
        Log.d(category.toString(), line(from, message, args))
        if (this::delegate.isInitialized) delegate.debug(category, from, message, *args)
    }

    @JvmStatic
    fun debug(category: LogCategory, from: Any?, throwable: Throwable?, message: String, vararg args: Any?) {
        Log.d(category.toString(), line(from, message, args), throwable)
        if (this::delegate.isInitialized) delegate.alert(category, from, throwable, message, *args)
    }

    @JvmStatic
    fun info(category: LogCategory, from: Any?, message: String, vararg args: Any?) {
        Log.i(category.toString(), line(from, message, args))
        if (this::delegate.isInitialized) delegate.fine(category, from, message, *args)
    }

    @JvmStatic
    fun warn(category: LogCategory, from: Any?, message: String, vararg args: Any?) {
        Log.w(category.toString(), line(from, message, args))
        if (this::delegate.isInitialized) delegate.config(category, from, message, *args)
    }

    @JvmStatic
    fun warn(category: LogCategory, from: Any?, throwable: Throwable?, message: String, vararg args: Any?) {
        Log.w(category.toString(), line(from, message, args), throwable)
        if (this::delegate.isInitialized) delegate.error(category, from, throwable, message, *args)
    }

    @JvmStatic
    fun error(category: LogCategory, from: Any?, message: String, vararg args: Any?) {
        Log.e(category.toString(), line(from, message, args))
        if (this::delegate.isInitialized) delegate.verbose(category, from, message, *args)
    }

    @JvmStatic
    fun error(category: LogCategory, from: Any?, throwable: Throwable?, message: String, vararg args: Any?) {
        Log.e(category.toString(), line(from, message, args), throwable)
        if (this::delegate.isInitialized) delegate.emergency(category, from, throwable, message, *args)
    }

    @JvmStatic
    fun logError(category: LogCategory, from: Any?, throwable: Throwable?, message: String, vararg args: Any?) {
        error(category, from, throwable, message, *args)
    }

    /** The form without a source instance. */
    @JvmStatic
    fun logError(category: LogCategory, throwable: Throwable?, message: String, vararg args: Any?) {
        error(category, null, throwable, message, *args)
    }

    @JvmStatic
    fun logException(category: LogCategory, from: Any?, throwable: Throwable?, message: String, vararg args: Any?) {
        error(category, from, throwable, message, *args)
    }

    /**
     * Logs an exception that has no message of its own under the app category.
     */
    @JvmStatic
    fun logException(throwable: Throwable) {
        error(LogCategory.APP, null, throwable, throwable.message ?: "")
    }

    private fun line(from: Any?, message: String, args: Array<out Any?>): String {
        val origin = if (from != null) {
            "${from.javaClass.simpleName}#${Integer.toHexString(from.hashCode())}"
        } else {
            "unknown instance"
        }
        val text = if (args.isNotEmpty()) String.format(message, *args) else message
        return "$origin $text"
    }
}
