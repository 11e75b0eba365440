/*
 * Runs once a measurement service connects, handing the bound service to the client. Under the
 * connection's lock it clears the connecting flag. If the client is not yet connected, it then
 * logs the connection, stores the service, calls onConnected and drains the queued work. Owner 0
 * logs at debug level. Any other owner logs at verbose level and afterwards, outside the lock,
 * shuts down the client's executor and clears it.
 */
package unnamed;

import java.util.concurrent.ExecutorService;

public final class ServiceConnectionTask implements Runnable
{
    /**
     * 0 selects the first branch, and every other value selects the second.
     */
    public final int owner;
    public final RemoteMessageService service;
    public final MeasurementServiceConnection connection;
    
    public ServiceConnectionTask(final MeasurementServiceConnection connection, final RemoteMessageService service, final int owner) {
        this.owner = owner;
        this.service = service;
        this.connection = connection;
    }
    
    @Override
    public final void run() {
        switch (this.owner) {
            case 0: {
                final MeasurementServiceConnection connection = this.connection;
                synchronized (connection) {
                    // Cleared whether or not the client ends up using this service.
                    connection.connecting = false;
                    final MeasurementServiceClient client = connection.client;
                    // A client that is already connected keeps its current service, and its queue
                    // is not drained again here.
                    if (!client.isConnected()) {
                        final MeasurementLogger logger = ((AppMeasurementService)client.host).logger;
                        AppMeasurementService.checkInitialized(logger);
                        logger.debug.log("Connected to service");
                        final RemoteMessageService service = this.service;
                        // The order matters: thread check, then service, then onConnected, then
                        // drainQueue. Queued work therefore runs only after the service is set and
                        // the connection callback has run.
                        client.assertOnWorkerThread();
                        client.service = service;
                        client.onConnected();
                        client.drainQueue();
                    }
                }
                return;
            }
            default: {
                final MeasurementServiceConnection connection = this.connection;
                synchronized (connection) {
                    connection.connecting = false;
                    final MeasurementServiceClient client = connection.client;
                    if (!client.isConnected()) {
                        final MeasurementLogger logger = ((AppMeasurementService)client.host).logger;
                        AppMeasurementService.checkInitialized(logger);
                        logger.verbose.log("Connected to remote service");
                        final RemoteMessageService service = this.service;
                        client.assertOnWorkerThread();
                        client.service = service;
                        client.onConnected();
                        client.drainQueue();
                    }
                }
                // Runs after the lock is released. shutdownNow drops queued tasks and interrupts
                // running ones, and the field is nulled so a later pass skips the shutdown.
                final MeasurementServiceClient client = this.connection.client;
                final ExecutorService executor = client.executor;
                if (executor != null) {
                    executor.shutdownNow();
                    client.executor = null;
                }
                return;
            }
        }
    }
}
