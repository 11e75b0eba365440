/*
 * Wraps a Runnable and runs it under a policy chosen by kind. Kind 0 first lowers the thread to
 * background priority. Kind 1 catches and logs exceptions. Kinds 2 and 3 run the task unchanged.
 * Any other value first resets the thread to default priority.
 */
package unnamed;

import android.os.Process;

public final class PriorityRunnable implements Runnable {
    public final int kind;
    public final Runnable delegate;

    public PriorityRunnable(int kind, Runnable delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Runnable runnable = this.delegate;
        switch (i) {
            case 0:
                // The priority applies to the running thread and stays in place after the task
                // returns.
                Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
                runnable.run();
                break;
            case 1:
                try {
                    runnable.run();
                    break;
                } catch (Exception e) {
                    android.util.Log.e("Executor", "Background execution failure.", e);
                }
                break;
            case 2:
                runnable.run();
                break;
            case 3:
                runnable.run();
                break;
            default:
                Process.setThreadPriority(Process.THREAD_PRIORITY_DEFAULT);
                runnable.run();
                break;
        }
    }

    public String toString() {
        switch (this.kind) {
            // Only kind 2 takes the wrapped task's description, while every other kind uses the
            // default identity string.
            case 2:
                return this.delegate.toString();
            default:
                return super.toString();
        }
    }
}
