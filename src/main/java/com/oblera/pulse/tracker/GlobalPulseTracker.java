/*
 * Adds tracker-wide controls to PulseTracker: global transforms, the tracking switch, environment
 * id reset and user identity.
 */
package com.oblera.pulse.tracker;

public interface GlobalPulseTracker extends PulseTracker {
    void addGlobalUpdate(Transform transform);

    void enableTracking(boolean enable);

    void removeGlobalUpdate(Transform transform);

    void resetEnvironmentId();

    void setUserAnonymous();

    void setUserIdentified(String uid);
}
