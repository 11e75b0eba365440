/*
 * Callback interface that receives a named event with a properties map, plus startup, update and
 * shutdown notifications that each carry a properties map.
 */
package unnamed;

import java.util.HashMap;

public interface FeatureTrackingListener {
    public abstract void onEvent(String name, HashMap properties);

    public abstract void onShutdown(HashMap properties);

    public abstract void onStartup(HashMap properties);

    public abstract void onUpdate(HashMap properties);
}
