/*
 * A coroutine dispatcher that queues blocks under a lock and runs them in batches, using one
 * callback object both for a handler post and for a Choreographer frame callback. F0 enqueues a
 * block and schedules a drain only when none is already scheduled. drainTasks empties the queue,
 * releasing the lock while each task runs, and clears the scheduled flag only when it finds the
 * queue empty while holding the lock.
 */
package unnamed;

import android.os.Handler;
import android.view.Choreographer;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.ArrayDeque;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ChoreographerDispatcher extends CoroutineDispatcher {
    public final Choreographer choreographer;
    public final Handler handler;
    public final Object lock;
    public final ArrayDeque pendingTasks;

    public boolean frameScheduled;
    public ArrayList runnables;
    public ArrayList frameRunnables;

    public boolean frameCallbackPosted;
    public final FrameDispatchCallback handlerCallback;
    public final FrameClockContextElement frameCallback;
    public static final ThreadLocalFactory sentinel;
    public static final Lazy lazyInstance;

    /**
     * Enqueue first, then post only if no drain is pending; drainTasks clears frameScheduled, so a
     * block added while a drain is running is picked up by that same drain instead of a new post.
     */
    @Override
    public final void F0(CoroutineContext context, Runnable block) {
        synchronized (this.lock) {
            this.pendingTasks.addLast(block);
            if (!this.frameScheduled) {
                this.frameScheduled = true;
                this.handler.post(this.handlerCallback);
                // This method only ever sets this flag, so the frame callback is posted from here
                // just when the flag was still false.
                if (!this.frameCallbackPosted) {
                    this.frameCallbackPosted = true;
                    this.choreographer.postFrameCallback(this.handlerCallback);
                }
            }
        }
    }

    public ChoreographerDispatcher(Choreographer choreographer, Handler handler) {
        this.choreographer = choreographer;
        this.handler = handler;
        this.lock = new Object();
        this.pendingTasks = new ArrayDeque();
        this.runnables = new ArrayList();
        this.frameRunnables = new ArrayList();
        this.handlerCallback = new FrameDispatchCallback(this);
        this.frameCallback = new FrameClockContextElement(this.choreographer, this);
    }

    static {
        lazyInstance = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new androidx.compose.ui.platform.d());
        sentinel = new ThreadLocalFactory(0);
    }

    /**
     * Pulls tasks one at a time until the queue is empty, then repeats if new tasks arrived before
     * the final check.
     */
    public final void drainTasks() {
        int hasMore;
        do {
            Runnable task;
            synchronized (this.lock) {
                task = (Runnable) (this.pendingTasks.isEmpty() ? null : this.pendingTasks.removeFirst());
            }

            // Each task runs outside the lock so other threads can keep enqueuing while it runs;
            // tasks added meanwhile are taken by this same loop.
            while (task != null) {
                task.run();
                synchronized (this.lock) {
                    task = (Runnable) (this.pendingTasks.isEmpty() ? null : this.pendingTasks.removeFirst());
                }
            }

            // Checking emptiness and clearing frameScheduled under one lock closes the gap where
            // F0 adds a task after the inner loop ended but still sees frameScheduled true and
            // skips posting; in that case hasMore is 1 and the outer loop runs the task.
            synchronized (this.lock) {
                if (this.pendingTasks.isEmpty()) {
                    hasMore = 0;
                    this.frameScheduled = false;
                } else {
                    hasMore = 1;
                }
            }
        } while (hasMore != 0);

    }

}
