/*
 * Builds FailureResult2 values that wrap a throwable together with an ErrorMessageModel taken from
 * the error state source. The message and exception helpers funnel into fromThrowable, which also
 * records the throwable with Crashlytics. notFound builds its model without recording, and
 * fromWrapper rebuilds the model from a websocket error reason.
 */
package unnamed;

import at.syrodor.chat.base.backend.websocket.ChatWebSocketException;

public final class ChatErrorResults {

    public final ErrorStateSource errorStateSource;

    public ChatErrorResults(ErrorStateSource errorStateSource) {
        this.errorStateSource = errorStateSource;
    }

    public final FailureResult2 fromThrowable(Throwable throwable) {
        com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(throwable);
        // The source must be a DefaultErrorStateSource; any other implementation fails the cast.
        ErrorMessageModel errorModel = ((DefaultErrorStateSource) this.errorStateSource).errorState(throwable);
        return new FailureResult2(new WhExceptionWrapper(throwable, errorModel));
    }

    public final FailureResult2 notFound() {
        Throwable illegalStateException = new IllegalStateException("Conversation not found in database");
        ErrorMessageModel errorModel = ((DefaultErrorStateSource) this.errorStateSource).errorState(illegalStateException);
        return new FailureResult2(new WhExceptionWrapper(illegalStateException, errorModel));
    }

    public final FailureResult2 fromException(Exception exc, String str) {
        // A null exception makes the message the sole content of a new IllegalStateException;
        // otherwise the exception becomes its cause.
        return (FailureResult2) (exc == null ? fromMessage(str) : fromThrowable(new IllegalStateException(str, exc)));
    }

    public final FailureResult2 fromMessage(String str) {
        return fromThrowable(new IllegalStateException(str));
    }

    public static FailureResult2 fromWrapper(WhExceptionWrapper whExceptionWrapper) {
        ErrorMessageModel errorMessageModel = whExceptionWrapper.errorMessage;
        Throwable throwable = whExceptionWrapper.throwable;
        ChatWebSocketException chatWebSocketException = throwable instanceof ChatWebSocketException ? (ChatWebSocketException) throwable : null;
        ErrorReason reason = chatWebSocketException != null ? chatWebSocketException.getReason() : null;
        String str = reason != null ? reason.title : null;
        // Title and message fall back separately: a reason with a title but no message still takes
        // the message from the original model.
        if (str == null) {
            str = errorMessageModel.getTitle();
        }
        String str2 = reason != null ? reason.message : null;
        if (str2 == null) {
            str2 = errorMessageModel.getMessage();
        }
        // Only the chosen title and message go into the new model; the throwable is kept
        // unchanged.
        return new FailureResult2(new WhExceptionWrapper(throwable, new ErrorMessageModel(null, null, null, false, str2, null, null, null, null, str, 495, null)));
    }
}
