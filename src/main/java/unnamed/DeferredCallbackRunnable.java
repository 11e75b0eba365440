/*
 * Packages one listener callback with its arguments so it can be handed to anything that runs a
 * Runnable; kind 0 reports readiness and every other kind reports a playback event, both passing
 * the same attributed object and position.
 */
package unnamed;

public final class DeferredCallbackRunnable implements Runnable {
    public final int kind;

    public DeferredCallbackRunnable(PlaybackEventListener2 playbackEventListener2, Attributed attributed, long j, InstanceFactory instanceFactory, int i) {
        this.kind = i;
        this.listener = playbackEventListener2;
        this.attributed = attributed;
        this.position = j;
        this.factory = instanceFactory;
    }

    public final PlaybackEventListener2 listener;
    public final Attributed attributed;
    public final long position;
    /**
     * This one field carries either payload; run casts it to ReadyState or PlaybackEvent by kind,
     * so a mismatched object throws ClassCastException when run, not at construction.
     */
    public final InstanceFactory factory;

    @Override 
    public final void run() {
        int i = this.kind;
        InstanceFactory factory = this.factory;
        long position = this.position;
        Attributed attributed = this.attributed;
        PlaybackEventListener2 listener = this.listener;
        switch (i) {
            case 0:
                listener.onReady(attributed, position, (ReadyState) factory);
                return;
            default:
                listener.onEvent(attributed, position, (PlaybackEvent) factory);
                return;
        }
    }
}
