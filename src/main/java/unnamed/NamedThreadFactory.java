/*
 * ThreadFactory whose kind picks the thread setup: 0 and 2 give an "Engine" thread, 1 a daemon
 * "ktor-nonce-generator" thread, and any other value a daemon "oss-licenses-io" thread.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final int kind;

    public NamedThreadFactory(int i) {
        this.kind = i;
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        switch (this.kind) {
            case 0:
                // The four-argument Thread constructor uses the caller's thread group and requests
                // a 65536-byte stack, which the VM may ignore; these threads are not daemons.
                return new Thread(null, runnable, "Engine", 65536L);
            case 1:
                Thread thread = new Thread(runnable, "ktor-nonce-generator");
                thread.setDaemon(true);
                return thread;
            case 2:
                return new Thread(null, runnable, "Engine", 65536L);
            default:
                IoDispatcher dispatcher = com.google.android.gms.internal.oss_licenses.l1.h1;
                Thread thread2 = new Thread(runnable, "oss-licenses-io");
                thread2.setDaemon(true);
                return thread2;
        }
    }
}
