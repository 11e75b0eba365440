/*
 * Watches a path and passes the name carried by each event to every listener function. The
 * copy-on-write list lets listeners change while an event is being dispatched.
 */
package unnamed;

import android.os.FileObserver;

import java.util.LinkedHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class FileChangeObserver extends FileObserver {

    public static final Object lock = new Object();
    public static final LinkedHashMap registry = new LinkedHashMap();
    public final CopyOnWriteArrayList listeners;

    public FileChangeObserver(final String path) {
        // 128 is FileObserver.MOVED_TO, so only moves into the watched path trigger onEvent.
        super(path, 128);
        this.listeners = new CopyOnWriteArrayList();
    }

    @Override
    public final void onEvent(final int event, final String key) {
        final java.util.Iterator<kotlin.jvm.functions.Function1> iterator = this.listeners.iterator();
        while (iterator.hasNext()) {
            iterator.next().invoke(key);
        }
    }
}
