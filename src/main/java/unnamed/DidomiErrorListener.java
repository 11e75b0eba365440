/*
 * Handles error events from the Didomi SDK by reporting each one in two places. It records an
 * IllegalStateException that carries the event's cause to Firebase Crashlytics, and it logs the
 * same text under the TAGGING category.
 */
package unnamed;

import at.syrodor.whlog.LogCategory;
import at.syrodor.whlog.WhLogger;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.didomi.sdk.events.ErrorEvent;
import io.didomi.sdk.events.ErrorType;
import io.didomi.sdk.events.EventListener;

public final class DidomiErrorListener extends EventListener {
    @Override  // io.didomi.sdk.events.EventListener
    public final void error(ErrorEvent event) {
        ErrorType errorType = event.getErrorType();
        String errorMessage = event.getErrorMessage();
        // The message joins type and text, so type T and message m give "Failed to initialize
        // Didomi. type: T, msg: m". Attaching event.getCause() keeps the underlying stack trace in
        // the crash report.
        IllegalStateException exception = new IllegalStateException("Failed to initialize Didomi. type: " + errorType + ", msg: " + errorMessage, event.getCause());
        FirebaseCrashlytics.getInstance().recordException(exception);
        LogCategory category = LogCategory.TAGGING;
        ErrorType logErrorType = event.getErrorType();
        String logErrorMessage = event.getErrorMessage();
        String formattedMessage = "Failed to initialize Didomi. type: " + logErrorType + ", msg: " + logErrorMessage;
        // The message is already fully built, so an empty argument array is passed.
        WhLogger.log(category, this, formattedMessage, new Object[0]);
    }
}
