/*
 * Runs tasks by posting them to an Android Handler, with the mode deciding how a failed post is
 * treated. Modes 2, 3 and 4 null-check the runnable and, when post returns false, call
 * MultiFactory.throwRejectedShutdown with the handler. Every other mode posts and ignores the
 * result. The one-argument Handler constructor fixes mode 3 and null-checks the handler, and the
 * int-only constructor always builds a main-looper handler.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class HandlerExecutor implements Executor {
    public final int mode;
    public final Handler handler;

    /**
     * Mode 3 means a failed post goes to the rejection path.
     */
    public HandlerExecutor(Handler handler) {
        this.mode = 3;
        handler.getClass();
        this.handler = handler;
    }

    /**
     * This constructor stores the handler without a null check.
     */
    public HandlerExecutor(Handler handler, int i) {
        this.mode = i;
        this.handler = handler;
    }

    public HandlerExecutor(int i) {
        this.mode = i;
        // Every branch builds the same main-looper handler, so here the mode only affects execute.
        switch (i) {
            case 1:
                this.handler = new Handler(Looper.getMainLooper());
                return;
            case 5:
                this.handler = new Handler(Looper.getMainLooper());
                return;
            default:
                this.handler = new Handler(Looper.getMainLooper());
                return;
        }
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        switch (this.mode) {
            case 0:
                this.handler.post(runnable);
                return;
            case 1:
                this.handler.post(runnable);
                return;
            case 2:
                runnable.getClass();
                // Handler.post returns false when the message cannot be queued, typically because
                // its looper is exiting. Only then is the rejection helper called.
                if (this.handler.post(runnable)) {
                    return;
                }
                MultiFactory.throwRejectedShutdown(this.handler);
                return;
            case 3:
                runnable.getClass();
                if (this.handler.post(runnable)) {
                    return;
                }
                MultiFactory.throwRejectedShutdown(this.handler);
                return;
            case 4:
                runnable.getClass();
                if (this.handler.post(runnable)) {
                    return;
                }
                MultiFactory.throwRejectedShutdown(this.handler);
                return;
            case 5:
                this.handler.post(runnable);
                return;
            default:
                this.handler.post(runnable);
                return;
        }
    }
}
