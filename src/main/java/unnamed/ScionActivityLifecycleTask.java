/*
 * Async task that forwards one activity lifecycle event to the measurement client of the
 * MeasurementHolder held by a ListenerHolder. The constructor takes the holder's target, casts it
 * to MeasurementHolder and passes it to the AsyncTask2 base with true. When the base runs
 * dispatchActivityEvent, eventType picks the client call: 0 started, 1 resumed, 2 paused, 3
 * stopped, and any other value destroyed. Each call passes the ScionActivityInfo together with the
 * inherited timestamp.
 */
package unnamed;

public final class ScionActivityLifecycleTask extends AsyncTask2 {
    public final int eventType;
    public final ScionActivityInfo activityInfo;
    public final ListenerHolder listenerHolder;

    public ScionActivityLifecycleTask(ListenerHolder holder, ScionActivityInfo scionActivityInfo, int i) {
        // A holder whose target is not a MeasurementHolder fails here with a ClassCastException.
        super((MeasurementHolder) holder.target, true);
        this.eventType = i;
        this.activityInfo = scionActivityInfo;
        this.listenerHolder = holder;
    }

    @Override // unnamed.AsyncTask2
    public final void dispatchActivityEvent() {
        int i = this.eventType;
        if (i == 0) {
            // The client is read at dispatch time, not at construction, so a client set after the
            // task is created is still used.
            MeasurementClient measurementClient = ((MeasurementHolder) this.listenerHolder.target).client;
            // A null client fails this check before any event is forwarded.
            Checks.checkNotNull(measurementClient);
            measurementClient.onActivityStartedByScionActivityInfo(this.activityInfo, timestamp);
        } else if (i == 1) {
            MeasurementClient measurementClient2 = ((MeasurementHolder) this.listenerHolder.target).client;
            Checks.checkNotNull(measurementClient2);
            measurementClient2.onActivityResumedByScionActivityInfo(this.activityInfo, timestamp);
        } else if (i == 2) {
            MeasurementClient measurementClient3 = ((MeasurementHolder) this.listenerHolder.target).client;
            Checks.checkNotNull(measurementClient3);
            measurementClient3.onActivityPausedByScionActivityInfo(this.activityInfo, timestamp);
        } else if (i == 3) {
            MeasurementClient measurementClient4 = ((MeasurementHolder) this.listenerHolder.target).client;
            Checks.checkNotNull(measurementClient4);
            measurementClient4.onActivityStoppedByScionActivityInfo(this.activityInfo, timestamp);
        } else {
            MeasurementClient measurementClient5 = ((MeasurementHolder) this.listenerHolder.target).client;
            Checks.checkNotNull(measurementClient5);
            measurementClient5.onActivityDestroyedByScionActivityInfo(this.activityInfo, timestamp);
        }
    }
}
