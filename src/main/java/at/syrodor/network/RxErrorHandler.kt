/*
 * Installs a global RxJava error handler for errors that RxJava cannot deliver to a subscriber. It
 * first unwraps an UndeliverableException to its cause. I/O failures and interruptions are
 * dropped. Null-pointer, illegal-argument and illegal-state errors go to the current thread's
 * uncaught exception handler. Anything else is recorded to Crashlytics and logged.
 */
package at.syrodor.network

import at.syrodor.whlog.LogCategory
import at.syrodor.whlog.WhLogger
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.exceptions.UndeliverableException
import io.reactivex.functions.Consumer
import io.reactivex.plugins.RxJavaPlugins
import java.io.IOException
import java.net.SocketException

object RxErrorHandler {

    fun installErrorHandler() {
        // RxJavaPlugins holds a single global handler, so this replaces any earlier one and is
        // replaced by any later setErrorHandler call.
        RxJavaPlugins.setErrorHandler(Consumer { error ->
            val undeliverableException = if (error is UndeliverableException) error.cause ?: error else error
            // SocketException is itself an IOException, so every network I/O failure ends here
            // silently.
            if (undeliverableException is IOException || undeliverableException is SocketException ) {
                return@Consumer
            }
            if (undeliverableException is InterruptedException) {
                return@Consumer
            }
            // These are forwarded to the thread's uncaught exception handler
            if (undeliverableException is NullPointerException || undeliverableException is IllegalArgumentException) {
                Thread.currentThread().uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), undeliverableException)
                return@Consumer
            }
            if (undeliverableException is IllegalStateException) {
                Thread.currentThread().uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), undeliverableException)
                return@Consumer
            }
            // The wrapper puts this message on the Crashlytics report and keeps the real error as
            // its cause.
            FirebaseCrashlytics.getInstance().recordException(IllegalStateException("Undeliverable exception received", undeliverableException))
            WhLogger.error(LogCategory.NETWORK, RxErrorHandler, undeliverableException, "Undeliverable exception received, not sure what to do")
        })
    }

}
