// Stand-in for the Advantage ad SDK's plugin base (not served): a plugin that the core activates for
// an ad whose URL names it, with the handler of the actions that the ad's script sends.
package com.galvovik.advantage.plugins;

import com.galvovik.advantage.Advantage;

import java.util.HashMap;

public abstract class Plugin {

    public interface ActionHandler {
        void handleAction(String action, HashMap<String, String> properties);

        String getLastKnownLocation();
    }

    public interface Helper {
        HashMap<String, String> toPropertiesMap(String properties);
    }

    public abstract String getIdentifier();

    public abstract String getName();

    public abstract ActionHandler getActionHandler();

    public abstract Helper getHelper();

    public void activate() {
    }

    public void onActivityStateChanged(Advantage.ActivityState state) {
    }
}
