package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Map;
import java.util.Objects;

/**
 * DataHolder's kind 8, moved unchanged: the Play services measurement dispatch's pending task
 * release (a copy of library code that only the left-out DispatchHolder builds). Out of the build.
 */
final class DataHolderLibraryCopies {
    public final Object source;
    public Object payload;
    public final int kind;

    public DataHolderLibraryCopies(DispatchHolder holder, TaskCompletionSource taskSource) {
        kind = 8;
        payload = taskSource;
        // Rejects a null holder before it is stored. releaseResult for kind 8 dereferences it.
        Objects.requireNonNull(holder);
        source = holder;
    }

    /**
     * Kind 8 removes the completion source from the dispatch holder's map without locking. Every
     * other kind treats payload as a PendingTaskRegistry and removes source from it under the
     * registry's lock.
     */
    public void releaseResult(TaskBase taskBase) {
        TaskCompletionSource taskCompletionSource;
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
                synchronized (registry.lock) {
                    registry.pending.remove(taskCompletionSource);
                    break finished;
                }
            }
            map.remove(taskCompletionSource);
        }
    }

}
