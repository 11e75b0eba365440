package unnamed;

import at.syrodor.models.search.entities.DmpParameters;
import at.syrodor.tracking.welredor.WhWelredorImpl;
import at.syrodor.tracking.welredor.constants.EventName;
import at.syrodor.tracking.welredor.constants.ObjectType;
import at.syrodor.tracking.welredor.constants.UserActionEventName;

import java.io.Serializable;
import java.util.HashMap;

/**
 * A kind 0 event keeps DmpParameters in payload, while kind 1 keeps EventName.USER_ACTION.
 * getDmpParameters and getEventName both cast that same payload.
 */
public abstract class DmpEvent extends TrackingEvent {
    @Override
    public DmpParameters getDmpParameters() {
        // Casts the shared payload, so this holds only while payload is DmpParameters unless a
        // subclass overrides it.
        return (DmpParameters) this.payload;
    }

    @Override
    public EventName getEventName() {
        return (EventName) this.payload;
    }

    public abstract HashMap getBaseParameters();

    public abstract UserActionEventName getUserActionEventName();

    @Override
    public final String toString() {
        switch (kind) {
            case 0:
                return "Event: " + getEventName().getType() + " | DmpParameters: " + getBaseParameters();
            default:
                {
                    String eventType = ((EventName) payload).getType();
                    DmpParameters dmpParams = buildParameters();
                    return "Event: " + eventType + " | DmpParameters: "
                            + String.valueOf(dmpParams != null ? dmpParams.getParameters() : null);
                }
        }
    }

    @Override
    public void dispatch(WhWelredorImpl whWelredor) {
        switch (kind) {
            case 0:
                super.dispatch(whWelredor);
                break;
            default:
                EventName eventName = (EventName) payload;
                String eventType = eventName.getType();
                DmpParameters dmpParams = buildParameters();
                // properties is null whenever buildParameters returns null, and trackEvent still
                // receives it.
                HashMap properties = dmpParams != null
                        ? KeyboardUtils.toEventProperties(dmpParams)
                        : null;
                whWelredor.trackEvent(eventType, properties);
                break;
        }
    }

    public final int kind;
    public final Serializable payload;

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

    public DmpEvent(DmpParameters parameters) {
        this.kind = 0;
        this.payload = parameters;
    }

    public DmpEvent() {
        this.kind = 1;
        this.payload = EventName.USER_ACTION;
    }
}
