package com.oblera.pulse.tracker;

import com.google.gson.JsonObject;
import com.oblera.pulse.tracker.environment.PulseEnvironment;

/**
 * One step of building an event: takes the event's properties as built so far and returns them
 * with this step's changes (the same object, changed, or a new one).
 */
public interface Transform {
    JsonObject apply(JsonObject eventProperties, PulseEnvironment environment);
}
