package com.oblera.pulse.tracker;

import com.google.gson.JsonObject;
import com.oblera.pulse.tracker.environment.PulseEnvironment;

import java.util.concurrent.TimeUnit;

/**
 * A tracker in an update chain: update() makes a child with one more transform; track() builds
 * the event through the chain and hands it to the engine.
 */
public interface PulseTracker {
    JsonObject build(JsonObject properties);

    PulseEnvironment getPulseEnvironment();

    GlobalPulseTracker global();

    void track();

    void track(JsonObject properties);

    void trackBlocking();

    void trackBlocking(JsonObject properties, Long timeout, TimeUnit timeUnit);

    PulseTracker update(Transform transform);
}
