/*
 * Callable that packs a fatal marker and a timestamp into a Bundle and hands it to an object
 * reached through the Crashlytics controller.
 */
package unnamed;

import android.os.Bundle;

import java.util.concurrent.Callable;

public final class FatalEventTask implements Callable {
    public final com.google.firebase.crashlytics.internal.common.a controller;
    public final long timestamp;

    public FatalEventTask(com.google.firebase.crashlytics.internal.common.a crashlytics, long time) {
        this.controller = crashlytics;
        this.timestamp = time;
    }

    @Override
    public final Object call() {
        // The bundle holds fatal = 1 and the timestamp passed to the constructor; call always
        // returns null.
        Bundle bundle = new Bundle();
        bundle.putInt("fatal", 1);
        bundle.putLong("timestamp", this.timestamp);
        this.controller.k.H(bundle);
        return null;
    }
}
