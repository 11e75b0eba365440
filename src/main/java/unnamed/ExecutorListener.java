/*
 * Wraps one of several callback types so that it runs on a given Executor when a task completes.
 * The constructor chosen sets kind to a value from 0 to 4, and onCompleted uses kind to decide
 * whether to post a runnable and which one. lock is a fresh object for kinds 0 to 3, while for
 * kind 4 it is the TaskSource. reset, onError and onSuccess forward to delegate as a Task.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorListener implements TaskCompletionListener, ResultCallback7, ErrorCallback2, Resettable2 {

    /**
     * The value is fixed by the constructor: 0 for reset, 1 for task, 2 for failure, 3 for success
     * and 4 for continuation callbacks.
     */
    public final int kind;
    public final Executor executor;
    public final Object lock;
    public final Object delegate;

    public ExecutorListener(Executor executor, TaskCallback callback) {
        this.kind = 1;
        this.lock = new Object();
        this.executor = executor;
        this.delegate = callback;
    }

    public ExecutorListener(Executor executor, ErrorCallback2 onFailureListener) {
        this.kind = 2;
        this.lock = new Object();
        this.executor = executor;
        this.delegate = onFailureListener;
    }

    public ExecutorListener(Executor executor, ResultCallback7 onSuccessListener) {
        this.kind = 3;
        this.lock = new Object();
        this.executor = executor;
        this.delegate = onSuccessListener;
    }

    /**
     * Only this constructor stores a Task as delegate, which the forwarding methods below require.
     */
    public ExecutorListener(Executor executor, TaskSource source, Task continuationProvider) {
        this.kind = 4;
        this.executor = executor;
        this.lock = source;
        this.delegate = continuationProvider;
    }

    public ExecutorListener(Executor executor, Resettable2 resetCallback) {
        this.kind = 0;
        this.lock = new Object();
        this.executor = executor;
        this.delegate = resetCallback;
    }

    @Override
    public final void onCompleted(TaskBase task) {
        int kind = this.kind;
        // For kind 0, a runnable is posted only when the task's canceled field is set.
        if (kind != 0) {
            UploadRunnable uploadRunnable;
            // For kind 1, a runnable is posted on every completion, whatever state the task is in.
            if (kind == 1) {
                synchronized (this.lock) {
                }
                this.executor.execute(new UploadRunnable(9, this, task));
            } else if (kind != 2) {
                if (kind != 3) {
                    uploadRunnable = new UploadRunnable(27, this, task);
                    this.executor.execute(uploadRunnable);
                } else if (task.isCanceled()) {
                    synchronized (this.lock) {
                    }
                    this.executor.execute(new UploadRunnable(20, this, task));
                }
            } else if (!task.isCanceled() && !((Task) task).canceled) {
                synchronized (this.lock) {
                }
                uploadRunnable = new UploadRunnable(12, this, task);
                this.executor.execute(uploadRunnable);
            }
        } else if (((Task) task).canceled) {
            synchronized (this.lock) {
            }
            this.executor.execute(new ListenerRunnable(this, 6));
        }
    }

    /**
     * reset, onError and onSuccess cast delegate to Task, so an instance built around any other
     * delegate type throws a ClassCastException here.
     */
    @Override
    public void reset() {
        ((Task) this.delegate).cancel();
    }

    @Override
    public void onError(Exception exception) {
        ((Task) this.delegate).fail(exception);
    }

    @Override
    public void onSuccess(Object obj) {
        ((Task) this.delegate).succeed(obj);
    }
}
