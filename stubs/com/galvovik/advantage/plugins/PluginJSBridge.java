// Stand-in for the Advantage ad SDK's plugin script bridge base (not served).
package com.galvovik.advantage.plugins;

public abstract class PluginJSBridge {
    protected Plugin plugin;
}
