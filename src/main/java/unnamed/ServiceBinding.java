/*
 * Mutable state for one connection to a service component: its handle, a queue of pending calls, a
 * connected flag and a retry count.
 */
package unnamed;

import android.content.ComponentName;

import java.util.ArrayDeque;

public final class ServiceBinding {
    public ServiceConnectionHandle connection;
    public final ComponentName componentName;
    public final ArrayDeque pendingCalls = new ArrayDeque<>();
    public boolean connected = false;
    public int retryCount = 0;

    public ServiceBinding(ComponentName componentName) {
        this.componentName = componentName;
    }
}
