/*
 * A Runnable with two behaviours chosen by kind. Kind 0 lazily builds a shared immutable registry
 * of Pdf417Message entries, parsed from every asset under phenotype whose name ends in
 * _package_metadata.binarypb and keyed by each message's key. It then checks whether the string
 * argument is present. Every other kind runs the Callable argument and completes the Task target
 * with its value or failure.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.measurement.zzagl;
import com.google.common.collect.ImmutableMap;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.concurrent.Callable;

public final class PhenotypeLoaderTask implements Runnable {

    /**
     * The event is stored as target and the callback as argument, and their meaning depends on
     * kind.
     */
    public PhenotypeLoaderTask(int type, Object event, Object callback) {
        this.kind = type;
        this.target = event;
        this.argument = callback;
    }

    public final int kind;
    public final Object argument;
    public final Object target;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                Context context = ((com.google.android.gms.internal.measurement.z0) this.target).b;
                Map map = Pdf417Message.registry;
                // Double-checked locking: the unlocked read skips the lock once the registry
                // exists, and the re-read under the lock keeps two threads from both building it.
                if (map == null) {
                    Object lock = Pdf417Message.lock;

                    synchronized (lock) {
                        map = Pdf417Message.registry;
                        if (map == null) {
                            com.google.common.collect.a0 builder = ImmutableMap.builder();
                            try {
                                // A null listing leaves the map empty, and an IOException from
                                // listing or opening stops the scan while keeping the entries
                                // loaded so far.
                                String[] list = context.getAssets().list("phenotype");
                                if (list != null) {
                                    for (String string : list) {
                                        if (string.endsWith("_package_metadata.binarypb")) {
                                            String path = "phenotype/".concat(string);
                                            try (InputStream stream = context.getAssets().open(path)) {
                                                // A parse failure (zzagl) skips only that asset, and
                                                // the loop moves on to the next one.
                                                Pdf417Message pdf417Message = new Pdf417Message(context, com.google.android.gms.internal.measurement.m1.w(stream, InstanceHolder.EMPTY));
                                                builder.e(pdf417Message.key, pdf417Message);
                                            } catch (zzagl e) {
                                                new StringBuilder(string.length() + 45);
                                            }
                                        }
                                    }
                                }
                            } catch (IOException e) {
                                // stop reading assets and keep the entries loaded so far
                            }
                            // The map is published even if it is partial or empty, so the assets
                            // are never scanned again once this has run.
                            map = Pdf417Message.registry = builder.c();
                        }
                    }
                }
                String str = (String) this.argument;

                if (!map.containsKey(str)) {
                    new StringBuilder(str.length() + 173);
                }
                return;
            }

            default: {
                Task task = (Task) this.target;
                try {
                    // Checked and runtime exceptions from call go to setException unchanged.
                    task.setResult(((Callable) this.argument).call());
                } catch (Exception e) {
                    task.setException(e);
                } catch (Throwable throwable) {
                    // Errors and other non-Exception throwables are wrapped in a RuntimeException
                    // before they are recorded.
                    task.setException(new RuntimeException(throwable));
                }
                return;
            }
        }
    }
}
