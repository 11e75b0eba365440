/*
 * ThreadFactory whose kind, set at construction, picks the thread it makes. Kind 0 wraps the
 * runnable in ModeRunnable under a fixed name, and kinds 1 and 2 build NamedThread variants. Any
 * other kind, including the shared INSTANCE with kind 3, makes a plain thread with a fixed name.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory2 implements ThreadFactory {
    public static final NamedThreadFactory2 INSTANCE = new NamedThreadFactory2(3);
    public final int kind;

    @Override
    public final Thread newThread(Runnable runnable) {
        int i = this.kind;
        if (i == 0) {
            return new Thread(new ModeRunnable(0, runnable), "glide-active-resources");
        }
        if (i == 1) {
            return new NamedThread(runnable);
        }
        if (i == 2) {
            return new NamedThread(runnable, "fonts-androidx", 2);
        }
        Object flagState = com.google.android.gms.internal.measurement.z0.i;
        return new Thread(runnable, "ProcessStablePhenotypeFlag");
    }

    public NamedThreadFactory2(int i) {
        this.kind = i;
    }
}
