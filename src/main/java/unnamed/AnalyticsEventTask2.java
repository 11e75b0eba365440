/*
 * Background measurement task with two modes, fixed by which constructor is used. One mode asks
 * the measurement client for conditional user properties and hands them to a bundle receiver. The
 * other sets the current screen from activity info and the task's timestamp. Both read the client
 * from the holder only when perform runs, after Checks.ensure on it. On failure only the
 * properties mode reacts: it passes null to its receiver, so the receiver is still called once.
 */
package unnamed;

import java.util.Objects;

public final class AnalyticsEventTask2 extends AsyncTask2 {
    // 0 reads conditional user properties, otherwise sets the current screen.
    public final int kind;
    public final Object target;
    public final MeasurementHolder holder;
    public final String primary;
    public final String secondary;

    /**
     * Screen mode: kind 1, and target is the activity info.
     */
    public AnalyticsEventTask2(MeasurementHolder holder, ScreenActivityInfo activityInfo, String primary, String secondary) {
        super(holder, true);
        this.kind = 1;
        this.target = activityInfo;
        this.primary = primary;
        this.secondary = secondary;
        Objects.requireNonNull(holder);
        this.holder = holder;
    }

    @Override // unnamed.AsyncTask2
    public final void perform() {
        int i = this.kind;
        MeasurementHolder holder = this.holder;
        Object obj = this.target;
        switch (i) {
            case 0:
                MeasurementClient measurementClient = holder.client;
                Checks.ensure(measurementClient);
                measurementClient.getConditionalUserProperties(this.primary, this.secondary, (BundleReceiver) obj);
                return;
            default:
                MeasurementClient measurementClient2 = holder.client;
                Checks.ensure(measurementClient2);
                // timestamp is inherited from AsyncTask2.
                measurementClient2.setCurrentScreenByScionActivityInfo((ScreenActivityInfo) obj, this.primary, this.secondary, this.timestamp);
                return;
        }
    }

    @Override // unnamed.AsyncTask2
    public void onFailure() {
        switch (this.kind) {
            case 0:
                ((BundleReceiver) this.target).receive(null);
                return;
            default:
                return;
        }
    }

    /**
     * Properties mode: kind 0, and target is the receiver for the result, or for null on failure.
     */
    public AnalyticsEventTask2(MeasurementHolder holder, String primary, String secondary, BundleReceiver receiver) {
        super(holder, true);
        this.kind = 0;
        this.primary = primary;
        this.secondary = secondary;
        this.target = receiver;
        Objects.requireNonNull(holder);
        this.holder = holder;
    }
}
