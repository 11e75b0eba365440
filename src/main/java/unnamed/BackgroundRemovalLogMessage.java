/*
 * Produces a log line, only when invoked, saying whether a callback registered for a class was
 * removed. A kind of 0 uses "background" wording, and any other kind uses "synchronous".
 */
package unnamed;

public final class BackgroundRemovalLogMessage implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Class type;
    public final ResultCallback3 callback;
    public final boolean removed;

    public BackgroundRemovalLogMessage(Class type, ResultCallback3 resultCallback3, boolean removed, int kind) {
        this.kind = kind;
        this.type = type;
        this.callback = resultCallback3;
        this.removed = removed;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        boolean removed = this.removed;
        ResultCallback3 callback = this.callback;
        Class cls = this.type;
        // Only 0 is matched, so kinds 1, 2 or any other value all give the synchronous text, e.g.
        // "Did remove the synchronous <class> <callback>? true".
        switch (i) {
            case 0:
                return "Did remove the background " + cls + " " + callback + "? " + removed;
            default:
                return "Did remove the synchronous " + cls + " " + callback + "? " + removed;
        }
    }
}
