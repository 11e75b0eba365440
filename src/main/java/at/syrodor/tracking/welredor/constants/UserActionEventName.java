package at.syrodor.tracking.welredor.constants;

/**
 * The name of a DMP user action event. API_DEFINED: the event's parameters come from the API
 * with their own event name, so none is added (its type is never sent).
 */
public enum UserActionEventName {
    API_DEFINED(null);

    private final String type;

    UserActionEventName(String type) {
        this.type = type;
    }

    public final String getType() {
        return this.type;
    }
}
