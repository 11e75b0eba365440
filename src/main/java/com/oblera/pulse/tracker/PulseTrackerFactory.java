package com.oblera.pulse.tracker;

import com.oblera.pulse.tracker.environment.PulseEnvironment;
import com.oblera.pulse.tracker.internal.Engine;

/**
 * Makes the root tracker of an environment, over the engine that the environment's trackers share
 * (the first environment's engine, or a fresh one each time in advanced testing mode).
 */
public final class PulseTrackerFactory {
    private PulseTrackerFactory() {
    }

    public static GlobalPulseTracker create(PulseEnvironment environment) {
        return new PulseTrackerImpl(environment, Engine.getInstance(environment));
    }
}
