package unnamed;

import java.util.Collection;

public final class FlagUpdater implements StateReducer {

    public boolean determineOptOut;

    public FlagUpdater(boolean isOptedOutAdId) {
        determineOptOut = isOptedOutAdId;
    }

    /**
     * Clears the flag while plugins are still waiting and returns a copy of the state carrying it.
     */
    @Override
    public final SystemStateContract reduce(SystemStateContract systemStateContract) {

        final AnalyticsSystemState analyticsSystemState = (AnalyticsSystemState) systemStateContract;

        // Stays true only when it was already true and no plugins are waiting; once false it never
        // turns true again.
        determineOptOut = this.determineOptOut && ((Collection) analyticsSystemState.waitingPlugins).isEmpty();

        // All other state is carried over unchanged into the new state object.
        return new AnalyticsSystemState(analyticsSystemState.configuration, analyticsSystemState.settings, determineOptOut, analyticsSystemState.initializedPlugins, analyticsSystemState.waitingPlugins);
    }

}
