/*
 * Base helper for exposing virtual views to accessibility services through a node provider. Its
 * default hooks create no nodes, report no focus, add no extra data and handle no actions, so a
 * subclass overrides the ones it needs.
 */
package unnamed;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeProvider;

public class VirtualViewHelper {
    public final AccessibilityNodeProvider accessibilityNodeProvider;

    public VirtualViewHelper(AccessibilityNodeProvider accessibilityNodeProvider) {
        this.accessibilityNodeProvider = accessibilityNodeProvider;
    }

    public void addExtraDataForVirtualView(int virtualViewId, AccessibilityNodeHelper node, String extraDataKey, Bundle arguments) {
    }

    public AccessibilityNodeHelper createNodeForVirtualView(int virtualViewId) {
        return null;
    }

    public AccessibilityNodeHelper findFocusForVirtualView(int focus) {
        return null;
    }

    public boolean performActionForVirtualView(int virtualViewId, int action, Bundle arguments) {
        return false;
    }

    /**
     * Builds a NodeProviderBridge around this helper, so the provider can route calls back to the
     * overridable methods above.
     */
    public VirtualViewHelper() {
        this.accessibilityNodeProvider = new NodeProviderBridge(this);
    }
}
