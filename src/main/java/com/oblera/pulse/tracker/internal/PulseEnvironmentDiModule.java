package com.oblera.pulse.tracker.internal;

import com.oblera.pulse.tracker.environment.PulseEnvironment;

/**
 * The DI module at the root of the engine's graph: it hands the tracker's environment to the
 * modules built on it.
 */
public class PulseEnvironmentDiModule {
    private final PulseEnvironment pulseEnvironment;

    public PulseEnvironmentDiModule(PulseEnvironment pulseEnvironment) {
        this.pulseEnvironment = pulseEnvironment;
    }

    public PulseEnvironment providePulseEnvironment() {
        return pulseEnvironment;
    }
}
