/*
 * A Runnable that carries one playback item, a long value and a callback to a listener. When run,
 * it calls dispatchItem if kind is 0 and applyItem for any other kind.
 */
package unnamed;

public final class DeferredTask3 implements Runnable {
    public final int kind;
    public final PlaybackEventListener2 target;
    public final PlaybackItem item;
    public final long delayMillis;
    public final EventCallback callback;

    public DeferredTask3(PlaybackEventListener2 playbackEventListener2, PlaybackItem item, long l, EventCallback callback, int n) {
        this.kind = n;
        this.target = playbackEventListener2;
        this.item = item;
        this.delayMillis = l;
        this.callback = callback;
    }

    @Override
    public final void run() {
        int n = this.kind;
        EventCallback callback = this.callback;
        long l = this.delayMillis;
        PlaybackItem item = this.item;
        PlaybackEventListener2 playbackEventListener2 = this.target;
        // The fields are copied to locals first. Both branches pass the same three arguments in
        // the same order; only the listener method differs.
        switch (n) {
            case 0: {
                playbackEventListener2.dispatchItem(item, l, callback);
                return;
            }
            default: {
                playbackEventListener2.applyItem(item, l, callback);
                return;
            }
        }
    }
}
