/*
 * Background task that runs one of four actions on the holder's measurement client, chosen by
 * taskType. Type 0 sets the "_ln" user property from the payload, type 1 retrieves and uploads
 * batches through a callback, type 2 logs a throwable as health data, and any other type registers
 * an event listener. The general constructor takes the type from the caller and passes true to the
 * base class. The error constructor fixes type 2 and passes false. Each branch checks that the
 * client is non-null before using it.
 */
package unnamed;

public final class AnalyticsTask extends AsyncTask2 {
    public final int taskType;
    public final Object payload;
    public final MeasurementHolder holder;

    public AnalyticsTask(MeasurementHolder holder, Object payload, int taskType) {
        super(holder, true);
        this.taskType = taskType;
        this.payload = payload;
        this.holder = holder;
    }

    public AnalyticsTask(MeasurementHolder holder, Throwable error) {
        super(holder, false);
        this.taskType = 2;
        this.payload = error;
        this.holder = holder;
    }

    @Override
    public final void execute() {
        switch (this.taskType) {
            case 0: {
                MeasurementService client = this.holder.client;
                Checks.checkNotNull(client);
                Object payload = this.payload;
                client.setUserProperty("fcm", "_ln", new ParamValue(payload), true, timestamp);
                return;
            }
            case 1: {
                MeasurementService client = this.holder.client;
                Checks.checkNotNull(client);
                // For type 1 the payload must be an UploadRunnable; it is handed to the callback
                // together with this task.
                UploadRunnable payload = (UploadRunnable) this.payload;
                client.retrieveAndUploadBatches(new BatchUploadCallback(this, payload));
                return;
            }
            case 2: {
                MeasurementService client = this.holder.client;
                Checks.checkNotNull(client);
                Throwable error = (Throwable) this.payload;
                // Logged at level 5 with the throwable as the first parameter; the other two
                // parameters are empty.
                client.logHealthData(5, "Error with data collection. Data lost.", new ParamValue(error), new ParamValue(null),
                        new ParamValue(null));
                return;
            }
            // Every type other than 0, 1 and 2 lands here, so the payload must be a
            // MeasurementEventListener or the cast fails.
            default: {
                MeasurementService client = this.holder.client;
                Checks.checkNotNull(client);
                client.registerOnMeasurementEventListener((MeasurementEventListener) this.payload);
                return;
            }
        }
    }
}
