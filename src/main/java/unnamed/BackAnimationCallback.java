/*
 * Bridges the platform's predictive-back callbacks to the owning entry, its dispatcher and that
 * dispatcher's scheduler. onBackStarted passes the converted event to the dispatcher once and
 * marks the entry running. onBackProgressed, while running, pushes SwipeProgress states with id -1
 * to the scheduler's task and callbacks. onBackCancelled resets the scheduler to IdleState and
 * clears running. onBackInvoked delegates to the entry. Every callback but onBackInvoked does
 * nothing when the entry has no dispatcher.
 */
package unnamed;

import android.window.BackEvent;
import android.window.OnBackAnimationCallback;

public final class BackAnimationCallback implements OnBackAnimationCallback {
    public final BackCallbackEntry owner;

    public BackAnimationCallback(BackCallbackEntry owner) {
        this.owner = owner;
    }

    public final void onBackCancelled() {
        ClickableDetachable clickableDetachable = this.owner;
        BackDispatcher dispatcher = clickableDetachable.owner;
        if (dispatcher == null) {
            return;
        }
        // A cancel with no recorded start still sends the dispatcher an update for this entry,
        // with null event info.
        if (!clickableDetachable.running) {
            dispatcher.update(clickableDetachable, null);
        }
        dispatcher.finish();
        if (dispatcher.active) {
            Scheduler scheduler = dispatcher.scheduler;
            scheduler.getClass();
            // Only acts when this entry owns the scheduler under id -1, the id used by
            // onBackProgressed; another owner's state is left alone.
            if (clickableDetachable.equals(scheduler.activeOwner) && -1 == scheduler.currentId) {
                Task2 task = scheduler.pendingTask;
                if (task == null) {
                    task = scheduler.taskFor(-1);
                }
                // The scheduler is reset to no owner and id 0 before the task completes and
                // listeners receive IdleState.
                scheduler.pendingTask = null;
                scheduler.currentId = 0;
                scheduler.activeOwner = null;
                IdleState idle = IdleState.instance;
                if (task != null) {
                    task.state = idle;
                    task.complete();
                }
                scheduler.callbacks.dispatch(null, idle);
            }
        }
        // Cleared last, so the next onBackStarted can begin a new gesture.
        clickableDetachable.running = false;
    }

    public final void onBackInvoked() {
        this.owner.invokeCallback();
    }

    public final void onBackProgressed(BackEvent backEvent) {
        backEvent.getClass();
        BackEventInfo info = HandlerRegistry.toBackEventInfo(backEvent);
        ClickableDetachable clickableDetachable = this.owner;
        BackDispatcher dispatcher = clickableDetachable.owner;
        // Progress before a start or after a cancel is dropped.
        if (dispatcher != null && clickableDetachable.running) {
            dispatcher.finish();
            if (dispatcher.active) {
                Scheduler scheduler = dispatcher.scheduler;
                scheduler.getClass();
                if (clickableDetachable.equals(scheduler.activeOwner) && -1 == scheduler.currentId) {
                    Task2 task = scheduler.pendingTask;
                    if (task == null) {
                        task = scheduler.taskFor(-1);
                    }
                    if (task != null) {
                        task.state = new SwipeProgress(info, -1);
                        task.update(info);
                    }
                    scheduler.callbacks.dispatch(null, new SwipeProgress(info, -1));
                }
            }
        }
    }

    public final void onBackStarted(BackEvent backEvent) {
        backEvent.getClass();
        BackEventInfo info = HandlerRegistry.toBackEventInfo(backEvent);
        ClickableDetachable clickableDetachable = this.owner;
        BackDispatcher dispatcher = clickableDetachable.owner;
        // A repeated start while running is ignored, so the dispatcher gets one update per
        // gesture.
        if (dispatcher != null && !clickableDetachable.running) {
            dispatcher.update(clickableDetachable, info);
            clickableDetachable.running = true;
        }
    }
}
