/*
 * Settable future whose pending description shows the tag of a weakly held completer, or a warning
 * once that completer has been garbage collected.
 */
package unnamed;

public final class CompleterTagFuture extends AbstractSettableFuture {
    public final WeakCompleterFuture completerRef;

    public CompleterTagFuture(WeakCompleterFuture completerRef) {
        this.completerRef = completerRef;
    }

    @Override
    public final String pendingDescription() {
        androidx.concurrent.futures.b completer = (androidx.concurrent.futures.b) completerRef.completerRef.get();
        if (completer == null) {
            return "Completer object has been garbage collected, future will fail soon";
        }
        // Wraps the completer's value in tag=[ and ].
        StringBuilder sb = new StringBuilder("tag=[");
        return StringBuilderUtils.concat(sb, completer.a, "]");
    }
}
