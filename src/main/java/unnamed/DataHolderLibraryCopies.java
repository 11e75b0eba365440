/*
 * The class holds a kind tag and two untyped slots, source and payload, whose types depend on the
 * kind and the method called. The constructor sets up kind 8, with the dispatch holder in source
 * and the completion source in payload. releaseResult takes one of two paths. For kind 8 it
 * removes the completion source from the holder's map. For any other kind it removes source from a
 * registry's pending set. The getOrCreate methods read payload as an AtomicReferenceArray of flags
 * and fill an empty slot lazily, with compare-and-set deciding which concurrent creator's flag is
 * kept.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReferenceArray;

/**
 * DataHolder's kind 8, moved unchanged: the Play services measurement dispatch's pending task
 * release (a copy of library code that only the left-out DispatchHolder builds), and kind 14's
 * measurement flag cache reads (getOrCreateAt/Timed/Named, which no file calls). Out of the build.
 */
final class DataHolderLibraryCopies {
    public final Object source;
    public Object payload;
    public final int kind;

    /**
     * payload is set before the null check, but a null holder still throws NullPointerException
     * from the constructor.
     */
    public DataHolderLibraryCopies(DispatchHolder holder, TaskCompletionSource taskSource) {
        kind = 8;
        payload = taskSource;
        Objects.requireNonNull(holder);
        source = holder;
    }

    public void releaseResult(TaskBase taskBase) {
        TaskCompletionSource taskCompletionSource;
        // The labels route control. The default case breaks to registryCase's end, which is the
        // registry path. Case 8 leaves the switch and takes the map path, and break mapCase then
        // jumps to map.remove. break finished skips map.remove.
        finished: {
            Map map;
            mapCase: {
                registryCase: {
                    switch (kind) {
                        default: {
                            break registryCase;
                        }
                        case 8: {
                            break;
                        }
                    }
                    map = (Map) ((DispatchHolder) this.source).payload;
                    taskCompletionSource = (TaskCompletionSource) this.payload;
                    break mapCase;
                }
                PendingTaskRegistry registry = (PendingTaskRegistry) this.payload;
                taskCompletionSource = (TaskCompletionSource) this.source;
                // Leaving the synchronized block through the break releases the lock.
                synchronized (registry.lock) {
                    registry.pending.remove(taskCompletionSource);
                    break finished;
                }
            }
            map.remove(taskCompletionSource);
        }
    }

    public com.google.android.gms.internal.measurement.k1 getOrCreateAt(String name, int index, boolean defaultValue) {
        AtomicReferenceArray atomicReferenceArray = (AtomicReferenceArray) this.payload;
        // An index outside the array throws IndexOutOfBoundsException.
        com.google.android.gms.internal.measurement.k1 existing = (com.google.android.gms.internal.measurement.k1) atomicReferenceArray.get(index);
        if (existing == null) {
            ServiceCallRunner runner = (ServiceCallRunner) this.source;
            ConfigBooleanFlag created = runner.newRequest(name, defaultValue);
            // Suppose two threads both find slot 3 empty. The first compareAndSet succeeds and
            // returns its flag. The second fails, sees the slot filled and exits the loop. It then
            // returns the first thread's flag and drops its own.
            do {
                if (atomicReferenceArray.compareAndSet(index, null, created)) {
                    return created;
                }
            } while (atomicReferenceArray.get(index) == null);
            existing = (com.google.android.gms.internal.measurement.k1) atomicReferenceArray.get(index);
            // getClass() throws NullPointerException if the slot was emptied again after the loop.
            existing.getClass();
            return existing;
        }
        return existing;
    }

    /**
     * The flag is built from the runner's service, read as a FlagSupplier2, with a long default.
     */
    public com.google.android.gms.internal.measurement.k1 getOrCreateTimed(String name, int index, long defaultValue) {
        AtomicReferenceArray atomicReferenceArray = (AtomicReferenceArray) this.payload;
        com.google.android.gms.internal.measurement.k1 existing = (com.google.android.gms.internal.measurement.k1) atomicReferenceArray.get(index);
        if (existing == null) {
            FlagSupplier2 flagSupplier2 = (FlagSupplier2) ((ServiceCallRunner) this.source).service;
            ConfigLongFlag created = new ConfigLongFlag(name, flagSupplier2, defaultValue);
            do {
                if (atomicReferenceArray.compareAndSet(index, null, created)) {
                    return created;
                }
            } while (atomicReferenceArray.get(index) == null);
            existing = (com.google.android.gms.internal.measurement.k1) atomicReferenceArray.get(index);
            existing.getClass();
            return existing;
        }
        return existing;
    }

    /**
     * The index comes before the name here, unlike the other two methods.
     */
    public com.google.android.gms.internal.measurement.k1 getOrCreateNamed(int index, String name, String defaultValue) {
        AtomicReferenceArray atomicReferenceArray = (AtomicReferenceArray) this.payload;
        com.google.android.gms.internal.measurement.k1 existing = (com.google.android.gms.internal.measurement.k1) atomicReferenceArray.get(index);
        if (existing == null) {
            FlagSupplier2 flagSupplier2 = (FlagSupplier2) ((ServiceCallRunner) this.source).service;
            ConfigStringFlag created = new ConfigStringFlag(name, flagSupplier2, defaultValue);
            do {
                if (atomicReferenceArray.compareAndSet(index, null, created)) {
                    return created;
                }
            } while (atomicReferenceArray.get(index) == null);
            existing = (com.google.android.gms.internal.measurement.k1) atomicReferenceArray.get(index);
            existing.getClass();
            return existing;
        }
        return existing;
    }
}
