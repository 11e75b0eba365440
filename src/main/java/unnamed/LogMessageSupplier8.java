/*
 * Builds a log message lazily, only when invoked, from an event class and a message object, and
 * picks one of two texts by kind.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LogMessageSupplier8 implements Function0 {
    public final int kind;
    public final Class eventClass;
    public final Object message;

    public LogMessageSupplier8(Class cls, Object obj, int i) {
        this.kind = i;
        this.eventClass = cls;
        this.message = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.message;
        Class cls = this.eventClass;
        switch (i) {
            case 0:
                return "Not publishing event class: " + cls.getName() + " and message: " + obj + " because events are not allowed to send yet.";
            default:
                // Any kind other than 0 lands here; for class a.b.Foo and message 42 the result is
                // a.b.Foo fired: followed by a newline and 42.
                StringBuilder sb = new StringBuilder(cls.getName());
                sb.append(" fired:\n");
                sb.append(obj);
                return sb.toString();
        }
    }
}
