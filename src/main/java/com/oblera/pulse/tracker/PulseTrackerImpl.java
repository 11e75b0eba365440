/*
 * Tracker that builds event JSON by layering transforms and hands it to the shared Engine. The
 * public constructor makes a root with no transform that acts as its own global tracker. update
 * makes a child that points to its parent and shares the root's engine, environment and global
 * tracker. Building a child's event applies every ancestor's transform in order from the root,
 * then the engine's global transforms, then the child's own transform, and finally copies in the
 * caller's properties.
 */
package com.oblera.pulse.tracker;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.oblera.pulse.tracker.environment.PulseEnvironment;
import com.oblera.pulse.tracker.internal.Engine;

import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Default implementation.
 */
public class PulseTrackerImpl implements GlobalPulseTracker {
    private final PulseEnvironment pulseEnvironment;
    private final Engine engine;

    /**
     * The root of the chain; every child copies it from its parent, so all trackers made through
     * update share one global tracker.
     */
    private final GlobalPulseTracker global;
    /**
     * Null only for the root, which ends the recursion in getEventFromParent.
     */
    private final PulseTrackerImpl parent;
    private final Transform transform;

    public PulseTrackerImpl(PulseEnvironment pulseEnvironment, Engine engine) {
        this.pulseEnvironment = pulseEnvironment;
        this.engine = engine;
        global = this;
        parent = null;
        transform = null;
    }

    private PulseTrackerImpl(PulseEnvironment pulseEnvironment, Engine engine,
                             PulseTrackerImpl parent, Transform transform) {
        this.pulseEnvironment = pulseEnvironment;
        this.engine = engine;
        global = parent.global;
        this.parent = parent;
        this.transform = transform;
    }

    private JsonObject applyTransform(JsonObject eventProperties) {
        if (transform != null) {
            return transform.apply(eventProperties, pulseEnvironment);
        }

        return eventProperties;
    }

    /**
     * Builds an event from the parent chain, the global transforms (unless this is an update
     * request) and this tracker's transform, then merges the given properties into it.
     *
     * @param properties The properties to merge into the event, could be <code>null</code>
     * @param isUpdate <code>true</code> if the call to this method should be treated as an update request, otherwise <code>false</code>
     */
    private JsonObject buildEvent(JsonObject properties, boolean isUpdate) {
        // Take root R, child A with transform tA and grandchild B with tB. B.track(p) gets tA({})
        // from A, then applies the global transforms, then tB, then merges p. Global transforms
        // therefore run once, between the ancestors and the tracker that tracks.
        JsonObject eventProperties = getEventFromParent();

        if (!isUpdate) {
            // This is a track request
            eventProperties = engine.applyGlobalTransform(eventProperties);
        }

        JsonObject transformed = applyTransform(eventProperties);
        if (properties != null) {
            transformed = mergeProperties(transformed, properties);
        }

        return transformed;
    }

    private JsonObject getEventFromParent() {
        // Ancestors are built as updates with no properties, so only their transforms apply and
        // the global transforms are not repeated at each level.
        return parent != null
                ? parent.buildEvent(null /* properties */, true /* isUpdate */)
                : new JsonObject();
    }

    /**
     * Copies top-level members only. A key already in dest is replaced, so caller properties
     * override transform output, and nested objects are replaced whole rather than merged.
     */
    private JsonObject mergeProperties(JsonObject dest, JsonObject source) {
        for (Map.Entry<String, JsonElement> entry : source.entrySet()) {
            dest.add(entry.getKey(), entry.getValue());
        }

        return dest;
    }

    // region GlobalPulseTracker overrides
    @Override public void addGlobalUpdate(Transform transform) {
        engine.addGlobalTransform(transform);
    }

    /**
     * Returns the same event that track would post, without posting it.
     */
    @Override public JsonObject build(JsonObject properties) {
        return buildEvent(properties, false /* isUpdate */);
    }

    @Override public void enableTracking(boolean enable) {
        engine.setTracking(enable);
    }

    @Override public PulseEnvironment getPulseEnvironment() {
        return pulseEnvironment;
    }

    @Override public GlobalPulseTracker global() {
        return global;
    }

    @Override public void removeGlobalUpdate(Transform transform) {
        engine.removeGlobalTransform(transform);
    }

    @Override public void resetEnvironmentId() {
        engine.resetEnvironmentId();
    }

    public void retryNetworkOperations() {
        engine.retryNetworkOperations();
    }

    @Override public void setUserAnonymous() {
        engine.setUserAnonymous();
    }

    @Override public void setUserIdentified(String uid) {
        engine.setUserIdentified(uid);
    }

    @Override public void track() {
        track(null);
    }

    @Override public void track(JsonObject properties) {
        JsonObject event = buildEvent(properties, false /* isUpdate */);
        engine.postEvent(event.toString());
    }

    @Override public void trackBlocking() {
        trackBlocking(null, null, null);
    }

    @Override public void trackBlocking(JsonObject properties, Long timeout, TimeUnit timeUnit)  {
        JsonObject event = buildEvent(properties, false /* isUpdate */);
        engine.postEventBlocking(event.toString(), timeout, timeUnit);
    }

    @Override public PulseTracker update(Transform transform) {
        return new PulseTrackerImpl(pulseEnvironment, engine, this, transform);
    }
    // endregion
}
