/*
 * Serves a ChoreographerDispatcher as both its frame callback and a handler runnable, and both
 * entries call host.drainTasks(). host.lock guards the shared frameCallbackPosted flag and the
 * runnables and frameRunnables lists.
 */
package unnamed;

import android.view.Choreographer;

import java.util.ArrayList;

public final class FrameDispatchCallback implements Choreographer.FrameCallback, Runnable {

    public final ChoreographerDispatcher host;

    public FrameDispatchCallback(ChoreographerDispatcher host) {
        this.host = host;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        // Cancels any pending handler run of this object, then drains host tasks directly.
        this.host.handler.removeCallbacks(this);
        this.host.drainTasks();

        ArrayList callbacks;
        synchronized (this.host.lock) {
            // There is nothing to dispatch unless a frame callback was posted. The flag is reset
            // under the lock so a later post requests a new frame.
            if (!this.host.frameCallbackPosted) return;
            this.host.frameCallbackPosted = false;

            // Swap the two lists so the pending callbacks can be dispatched
            // outside the lock while new ones go into the other list.
            callbacks = this.host.runnables;
            this.host.runnables = this.host.frameRunnables;
            this.host.frameRunnables = callbacks;
        }
        for (int i = 0, count = callbacks.size(); i < count; i++) {
            Choreographer.FrameCallback fc = (Choreographer.FrameCallback) callbacks.get(i);
            fc.doFrame(frameTimeNanos);
        }
        // The list is now stored as frameRunnables, and clearing it lets it be swapped back in
        // empty on the next frame.
        callbacks.clear();
    }

    @Override
    public final void run() {
        this.host.drainTasks();

        synchronized (this.host.lock) {
            // When no frame callbacks are queued, the frame callback is withdrawn and the flag
            // reset, so no frame is requested with nothing to run.
            ArrayList runnables = this.host.runnables;
            if (runnables.isEmpty()) {
                this.host.choreographer.removeFrameCallback(this);
                this.host.frameCallbackPosted = false;
            }
        }
    }
}
