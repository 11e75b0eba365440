package unnamed;

import at.syrodor.models.search.entities.DmpParameters;
import at.syrodor.tracking.welredor.DmpTrackingEvent;
import at.syrodor.tracking.welredor.WhWelredorImpl;
import at.syrodor.tracking.welredor.constants.EventName;
import at.syrodor.tracking.welredor.constants.ObjectType;
import at.syrodor.tracking.welredor.constants.UserActionEventName;

import java.util.HashMap;

/**
 * A DMP event whose kind chooses its event name, as its senders pick it: 4 the jobs apply now tap,
 * 5 the sent ad reply, 12 the tap on the ad reply's send; every other kind (0 the integration web
 * view's message, 1 the mortgage calculator's interaction) is a user action whose parameters the
 * API defines. Kinds 3 (the mortgage widget's view) and 6 (the buy now intent) name no event at
 * their senders; they go out as such user actions too.
 */
public final class DmpEvent extends DmpTrackingEvent {
    @Override
    public DmpParameters getDmpParameters() {
        return this.parameters;
    }

    public EventName getEventName() {
        switch (kind) {
            case 4:
                return EventName.JOBS_TAP_APPLY_NOW;
            case 5:
                return EventName.MESSAGE_SENT;
            case 12:
                return EventName.TAP_SEND_MESSAGE;
            default:
                return EventName.USER_ACTION;
        }
    }

    public HashMap getBaseParameters() {
        return parameters != null ? parameters.getParameters() : null;
    }

    public UserActionEventName getUserActionEventName() {
        return UserActionEventName.API_DEFINED;
    }

    @Override
    public final String toString() {
        switch (getEventName()) {
            case USER_ACTION:
                {
                    String eventType = getEventName().getType();
                    DmpParameters dmpParams = buildParameters();
                    return "Event: " + eventType + " | DmpParameters: "
                            + String.valueOf(dmpParams != null ? dmpParams.getParameters() : null);
                }
            default:
                return "Event: " + getEventName().getType() + " | DmpParameters: " + getBaseParameters();
        }
    }

    @Override
    public void sendPageView(WhWelredorImpl whWelredor) {
        switch (getEventName()) {
            default:
                whWelredor.trackEvent(getEventName().getType(), parameters != null ? DmpTrackingEvent.toEventProperties(parameters) : null);
                break;
            case USER_ACTION:
                EventName eventName = getEventName();
                String eventType = eventName.getType();
                DmpParameters dmpParams = buildParameters();
                // properties is null whenever buildParameters returns null, and trackEvent still
                // receives it.
                com.welredor.android.EventProperties properties = dmpParams != null
                        ? DmpTrackingEvent.toEventProperties(dmpParams)
                        : null;
                whWelredor.trackEvent(eventType, properties);
                break;
        }
    }

    public final int kind;
    public final DmpParameters parameters;

    /**
     * For API_DEFINED, returns getDmpParameters unchanged. Otherwise it returns a new map with the
     * event name key added, or null when either the parameters or their map is null.
     */
    public DmpParameters buildParameters() {
        if (getUserActionEventName() == UserActionEventName.API_DEFINED) {
            return getDmpParameters();
        }
        DmpParameters parameters = getDmpParameters();
        if (parameters != null) {
            HashMap<String, Object> baseParameters = parameters.getParameters();
            if (baseParameters != null) {
                // the event name goes first, the event's own parameters may override it
                HashMap<String, Object> map = new HashMap<>();
                map.put(ObjectType.EVENT_NAME.getType(), getUserActionEventName().getType());
                // putAll runs after put, so a base map that already holds the event name key keeps
                // its own value. For example, a base value of "x" wins over the user action type.
                map.putAll(baseParameters);
                return new DmpParameters(map);
            }
        }
        return null;
    }

    public DmpEvent(DmpParameters parameters, int kind) {
        this.kind = kind;
        this.parameters = parameters;
    }
}
