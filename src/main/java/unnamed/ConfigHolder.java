/*
 * Builds one ProxyHolder at class load; its payload comes from checkEmojiCompat only if
 * AccessibilityFeature.isEnabled() is true at that moment, and is null otherwise.
 */
package unnamed;

public final class ConfigHolder {
    public static final ProxyHolder instance;

    static {
        ProxyHolder proxyHolder = new ProxyHolder(28, false);
        Object obj = null;
        if (AccessibilityFeature.isEnabled()) {
            obj = proxyHolder.checkEmojiCompat();
        }
        proxyHolder.payload = obj;
        instance = proxyHolder;
    }
}
