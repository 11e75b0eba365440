/*
 * Delayed task for a measurement service client, whose timeout action depends on kind. Kind 0
 * disconnects a connected client after inactivity, and any other kind logs a warning that tasks
 * have waited in the queue too long.
 */
package unnamed;

public final class ServiceTimeoutTask extends DelayedTask {
    public final int kind;
    public final MeasurementServiceClient client;

    public ServiceTimeoutTask(MeasurementServiceClient client, AppDependencies appDependencies, int kind) {
        super(appDependencies);
        this.kind = kind;
        this.client = client;
    }

    @Override
    public final void onTimeout() {
        int kind = this.kind;
        MeasurementServiceClient client = this.client;
        switch (kind) {
            case 0:
                // The worker thread check runs before the connection state is read; if the client
                // is already disconnected, the timeout does nothing.
                client.checkOnWorkerThread();
                if (client.isConnected()) {
                    MeasurementLogger logger = ((AppMeasurementService) client.host).logger;
                    // The host is cast to AppMeasurementService, and its logger is initialized
                    // before it is used here and in the warning branch.
                    AppMeasurementService.ensureInitialized(logger);
                    logger.verbose.log("Inactivity, disconnecting from the service");
                    client.disconnect();
                    return;
                }
                return;
            default:
                MeasurementLogger queueLogger = ((AppMeasurementService) client.host).logger;
                AppMeasurementService.ensureInitialized(queueLogger);
                queueLogger.warning.log("Tasks have been queued for a long time");
                return;
        }
    }
}
