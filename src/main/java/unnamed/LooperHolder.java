/*
 * Pairs a dispatcher marker with a Looper. mainInstance is created when the class loads and binds
 * a marker to the Looper of the main thread.
 */
package unnamed;

import android.os.Looper;

public final class LooperHolder {
    public static final LooperHolder mainInstance;
    public final EmptyMarker2 dispatcher;
    public final Looper looper;

    static {
        EmptyMarker2 emptyMarker = new EmptyMarker2(10);
        Looper mainLooper = Looper.getMainLooper();
        mainInstance = new LooperHolder(emptyMarker, mainLooper);
    }

    public LooperHolder(EmptyMarker2 dispatcher, Looper looper) {
        this.dispatcher = dispatcher;
        this.looper = looper;
    }
}
