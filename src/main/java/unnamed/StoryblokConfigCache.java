/*
 * Reads string config values by key from a map that may still be unset.
 */
package unnamed;

import at.syrodor.stores.StoryblokAppConfigKey;

import java.util.HashMap;

public final class StoryblokConfigCache {
    public volatile HashMap cache;

    public final String getConfigValue(StoryblokAppConfigKey storyblokAppConfigKey) {
        storyblokAppConfigKey.getClass();
        // The field is read once so that the check and the lookup see the same map; an unset map
        // or an unknown key gives null.
        HashMap hashMap = this.cache;
        if (hashMap != null) {
            return (String) hashMap.get(storyblokAppConfigKey.getKey());
        }
        return null;
    }
}
