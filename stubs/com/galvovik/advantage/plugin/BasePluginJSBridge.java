// Stand-in for the Advantage ad SDK's ad plugin script bridge base (not served).
package com.galvovik.advantage.plugin;

public abstract class BasePluginJSBridge {
    protected AdPlugin plugin;
}
