/*
 * Stores a completer on a ManagedSurface and returns a label naming that surface. kind 0 makes it
 * the surface's termination completer; any other kind makes it the close completer.
 */
package unnamed;

public final class SurfaceCompleterAttacher implements CompleterResolver {
    public final int kind;
    public final ManagedSurface surface;

    public SurfaceCompleterAttacher(ManagedSurface managedSurface, int i) {
        this.kind = i;
        this.surface = managedSurface;
    }

    @Override
    public final Object attachCompleter(androidx.concurrent.futures.b completer) {
        int i = this.kind;
        ManagedSurface managedSurface = this.surface;
        switch (i) {
            case 0:
                // Both branches write under managedSurface.lock, so two attachments on one surface
                // do not interleave their writes.
                synchronized (managedSurface.lock) {
                    managedSurface.terminationCompleter = completer;
                }
                return "DeferrableSurface-termination(" + managedSurface + ")";
            default:
                synchronized (managedSurface.lock) {
                    managedSurface.closeCompleter = completer;
                }
                return "DeferrableSurface-close(" + managedSurface + ")";
        }
    }
}
