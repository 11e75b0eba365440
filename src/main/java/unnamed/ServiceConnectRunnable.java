/*
 * Runs the connect step of a service call while holding the owner's lock. It adds the connection's
 * task to the owner's pending set and attaches a completion callback to it. It then increments the
 * connection count and logs if a connection had already been counted. Finally it binds with the
 * callback, whether or not a connection already existed.
 */
package unnamed;

public final class ServiceConnectRunnable extends TaskRunnable {
    public final ServiceConnectionManager owner;
    public final ServiceCall callback;
    public final TaskCompletionSource connection;

    public ServiceConnectRunnable(ServiceConnectionManager owner, TaskCompletionSource source, TaskCompletionSource connection, ServiceCall callback) {
        super(source);
        this.connection = connection;
        this.callback = callback;
        this.owner = owner;
    }

    @Override
    public final void connect() {
        synchronized (this.owner.lock) {
            ServiceConnectionManager manager = this.owner;
            TaskCompletionSource taskCompletionSource = this.connection;
            manager.pendingTasks.add(taskCompletionSource);
            taskCompletionSource.a.b(new CompletionCallback(11, manager, taskCompletionSource));
            // getAndIncrement returns the count from before this call, so only the first
            // connection sees 0 and skips the log.
            if (this.owner.connectionCount.getAndIncrement() > 0) {
                this.owner.logger.log("Already connected to the service.");
            }
            ServiceConnectionManager.bindService(this.owner, this.callback);
        }
    }
}
