/*
 * Builds event-bus log text lazily: the message kind and event class are stored, and the string is
 * only created when invoke runs.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class EventBusLogMessage implements Function0 {
    public final Class<?> eventClass;
    public final int messageType;

    public EventBusLogMessage(int messageType, Class eventClass) {
        this.messageType = messageType;
        this.eventClass = eventClass;
    }

    @Override
    public final Object invoke() {
        // Kinds 0, 1 and 2 have fixed texts, and any other value gives the publishing message.
        switch (this.messageType) {
            case 0:
                return "Failed to remove " + this.eventClass.getName() + " subscriber.";
            case 1:
                return "Not publishing null message to event class ".concat(this.eventClass.getName());
            case 2:
                // Unlike the other cases, this uses the Class string form, which includes the
                // "class " or "interface " prefix, instead of getName.
                return "Not publishing cached event for class: " + this.eventClass + " because events are not allowed to send yet.";
            default:
                return StringFormatter.withPrefix(this.eventClass, "Publishing cached event for class: ");
        }
    }
}
