/*
 * Builds the text of a log message about a custom event, assembling the string only when invoke is
 * called. The kind picks the wording: 0 and 1 give fixed sentences, and any other value hands the
 * name and properties to bo.app.d2.b.
 */
package unnamed;

public final class LogMessageSupplier11 implements kotlin.jvm.functions.a {
    public final int kind;
    public final String $eventName;
    public final EventProperties $properties;

    public LogMessageSupplier11(String eventName, EventProperties properties, int kind) {
        this.kind = kind;
        this.$eventName = eventName;
        this.$properties = properties;
    }

    @Override // kotlin.jvm.functions.a
    public final Object invoke() {
        String eventName = this.$eventName;
        EventProperties properties = this.$properties;
        switch (kind)
        {
            case 0:
                // Properties appear through string concatenation, so their toString is used, and a
                // null name or null properties prints as "null".
                return "Called logCustomEvent for custom event " + eventName + " and properties " + properties;
            case 1:
                return "Logging custom event " + eventName + " and properties " + properties;
            default:
                return bo.app.d2.b(eventName, properties);
        }
    }
}
