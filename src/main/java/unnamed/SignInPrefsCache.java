/*
 * Reads strings from a private SharedPreferences file (mode 0 is Context.MODE_PRIVATE) and guards
 * each read with a per-instance ReentrantLock.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.locks.ReentrantLock;

public final class SignInPrefsCache {
    public static SignInPrefsCache instance;
    public static final ReentrantLock instanceLock;
    public final ReentrantLock lock;
    public final SharedPreferences prefs;

    static {
        instanceLock = new ReentrantLock();
    }

    public SignInPrefsCache(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("com." + "google.android.gms.signin", 0);
        this.lock = new ReentrantLock();
        this.prefs = sharedPreferences;
    }

    public final String readString(String key) {
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            // Returns null when the key is absent, since null is the default passed to getString.
            return this.prefs.getString(key, null);
        } finally {
            // unlock sits in finally, so the lock is released even if the read throws.
            reentrantLock.unlock();
        }
    }
}
