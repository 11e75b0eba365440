/*
 * Records the Android main looper thread's id once at class load, and stores -1 if that lookup
 * throws any Exception.
 */
package unnamed;

import android.os.Looper;

public abstract class MainThreadHolder {

    public static final long MAIN_THREAD_ID;

    static {
        long threadId;
        try {
            threadId = Looper.getMainLooper().getThread().getId();
        } catch (final Exception ex) {
            threadId = -1L;
        }
        MAIN_THREAD_ID = threadId;
    }
}
