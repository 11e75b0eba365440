/*
 * Copies an analytics system state with its third constructor field forced to true, keeping
 * status, source, details and extras unchanged.
 */
package unnamed;

public final class ForceTrueMapper implements StateTransform {
    @Override
    public final SystemStateContract apply(SystemStateContract systemStateContract) {
        AnalyticsSystemState analyticsSystemState = (AnalyticsSystemState) systemStateContract;
        analyticsSystemState.getClass();
        return new AnalyticsSystemState(analyticsSystemState.status, analyticsSystemState.source, true, analyticsSystemState.details, analyticsSystemState.extras);
    }
}
