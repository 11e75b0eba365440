/*
 * An asynchronous, retriable request that sends a push token to the push/unregister path of the
 * configured endpoint. toJson extends the base payload with the token and, when present, the user
 * ID. The outcome handlers publish events through the event sink. Success publishes a success
 * event. A server failure or local rate limiting publishes an unregistration event carrying the
 * error message, a retriable flag and any HTTP status.
 */
package app.core;

import com.braze.support.BrazeLogger$Priority;

import java.util.Objects;

import kotlin.text.l;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.EventPublisher;
import unnamed.LazyActionSupplier;
import unnamed.LogUtil;
import unnamed.MessageSupplier;
import unnamed.ParsedLink;
import unnamed.StringBuilderFactory;

public final class PushUnregisterRequest extends BaseRequest {
    /**
     * Written as push_token in the payload. The constructor guarantees it is non-null.
     */
    public final String pushToken;
    /**
     * Copied into every success and unregistration event this request publishes.
     */
    public final String appIdentifier;
    public final RequestType requestType;
    /**
     * Always true for this type, because the constructor sets it.
     */
    public final boolean isRetriable;

    @Override
    public final RequestType getRequestType() {
        return requestType;
    }

    @Override
    public final boolean isRetriable() {
        return isRetriable;
    }

    @Override
    public final boolean isSynchronous() {
        return false;
    }

    @Override
    public final void handleSuccess(EventPublisher publisher, EventSink eventSink, SuccessResult successResult) {
        // Checked before the base handler runs, so a null sink fails before any shared success
        // handling.
        Objects.requireNonNull(eventSink);
        super.handleSuccess(publisher, eventSink, successResult);
        {
            LogUtil.logForObject(this, null, null, false, new MessageSupplier(8), 7);
            // The sink is cast to EventPublisher before publishing, so a sink of another type
            // raises a ClassCastException.
            PushUnregisterSuccessEvent pushUnregisterSuccessEventSignalable = new PushUnregisterSuccessEvent(this.appIdentifier);
            ((EventPublisher) eventSink).publish(PushUnregisterSuccessEvent.class, pushUnregisterSuccessEventSignalable);
        }
    }

    @Override
    public final JSONObject toJson() {
        // A null base payload leaves nothing to extend, so null is returned unchanged.
        JSONObject json = (super.toJson());
        if (json == null) {
            return null;
        }
        try {
            String userId = this.userId;
            // user_id is omitted when the ID is null or when l.Z returns true for it.
            if (!(userId == null || l.Z(userId))) {
                json.put("user_id", this.userId);
            }
            json.put("push_token", this.pushToken);
            return json;
        } catch (JSONException e) {
            // A JSONException from either put is logged at warning level, and null is returned
            // rather than a partial payload.
            LogUtil.logForObject(this, BrazeLogger$Priority.W, e, false, new MessageSupplier(6), 4);
            return null;
        }
    }

    @Override
    public final void handleFailure(EventPublisher publisher, EventSink eventSink, ResponseError responseError) {
        boolean retriable;
        Objects.requireNonNull(eventSink);
        Objects.requireNonNull(responseError);
        super.handleFailure(publisher, eventSink, responseError);
        // Only an HttpError carries a response, so for any other error type the status stays null.
        HttpError httpError = responseError instanceof HttpError ? (HttpError) responseError : null;
        Integer httpStatusCode = null;
        if (httpError != null) {
            httpStatusCode = httpError.response.statusCode;
        }
        // Only HTTP errors without a usable status, rate limiting or server errors are retriable.
        if (!(responseError instanceof HttpError) || !(httpStatusCode == null || (httpStatusCode != null && (httpStatusCode.intValue() <= 0) || (httpStatusCode != null && httpStatusCode.intValue() == 429) || (httpStatusCode != null && httpStatusCode.intValue() >= 500)))) {
            retriable = false;
        } else {
            retriable = true;
        }
        String errorMessage = responseError.getErrorMessage();
        // Falls back to a fixed message when the error gives none, so the published event always
        // carries text.
        if (errorMessage == null) {
            errorMessage = "Failed to unregister push with Braze.";
        }
        // The log entry and the event carry the same status, message and retriable flag.
        LogUtil.logForObject(this, BrazeLogger$Priority.W, null, false, new LazyActionSupplier(6, httpStatusCode, errorMessage, retriable), 6);
        PushUnregistrationEvent pushUnregistrationEventSignalable = new PushUnregistrationEvent(this.appIdentifier, errorMessage, retriable, httpStatusCode);
        ((EventPublisher) eventSink).publish(PushUnregistrationEvent.class, pushUnregistrationEventSignalable);
    }

    @Override
    public final void handleRateLimited(EventPublisher publisher, EventSink eventSink) {
        // The two getClass calls serve only as null checks on the arguments.
        publisher.getClass();
        eventSink.getClass();
        LogUtil.logForObject(this, BrazeLogger$Priority.W, null, false, new MessageSupplier(7), 6);
        // Local rate limiting uses the same event type as a server failure. It is marked retriable
        // and has no HTTP status.
        PushUnregistrationEvent pushUnregistrationEventSignalable = new PushUnregistrationEvent(this.appIdentifier, "Request was rate limited locally by the Braze SDK.", true, null);
        ((EventPublisher) eventSink).publish(PushUnregistrationEvent.class, pushUnregistrationEventSignalable);
    }

    public PushUnregisterRequest(ApiConfig apiConfig, String endpointUrl, String userId, String pushToken, String appIdentifier) {
        // These null checks run before super on the three required strings, so only the user ID
        // may be null.
        endpointUrl.getClass();
        pushToken.getClass();
        appIdentifier.getClass();
        // The path is joined by plain concatenation, so the endpoint must already end with a
        // separator: "base/" gives "base/push/unregister", but "base" gives "basepush/unregister".
        super(new ParsedLink(endpointUrl.concat("push/unregister"), false), userId, apiConfig, null, 8);
        this.pushToken = pushToken;
        this.appIdentifier = appIdentifier;
        this.requestType = RequestType.PUSH_UNREGISTER;
        this.isRetriable = true;
    }

    public static final String successMessage() {
        return "PushUnregisterRequest executed successfully.";
    }

    public static final String jsonExceptionMessage() {
        return "Experienced JSONException while creating PushUnregisterRequest. Returning null.";
    }

    public static final String rateLimitedMessage() {
        return "PushUnregisterRequest rejected due to local rate limiting.";
    }

    public static final String buildFailureMessage(String errorMessage, boolean isRetriable, Integer httpStatusCode) {
        StringBuilder c = StringBuilderFactory.concat("PushUnregisterRequest failed. error=", errorMessage, " isRetriable=", " httpStatusCode=", isRetriable);
        // The status is appended last, so a missing status appears as the text null.
        c.append(httpStatusCode);
        return c.toString();
    }
}
