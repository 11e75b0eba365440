// Stand-in for the Advantage ad SDK's ad plugin (not served): it hands the events of the ad's
// script to its dispatcher and knows the ad view's current state.
package com.galvovik.advantage.plugin;

import java.util.HashMap;

public interface AdPlugin {

    interface EventDispatcher {
        void dispatch(String eventName, HashMap<String, String> params);
    }

    interface AdView {
        Object getCurrentState();
    }

    EventDispatcher getEventDispatcher();

    AdView getAdView();
}
