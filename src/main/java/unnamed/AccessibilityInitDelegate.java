/*
 * An accessibility delegate that lets the default setup fill in the node info first, then hands
 * that same info object to the stored callback so it can add more.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

public final class AccessibilityInitDelegate extends View.AccessibilityDelegate {
    public final kotlin.jvm.functions.Function1 infoCallback;

    public AccessibilityInitDelegate(kotlin.jvm.functions.Function1 callback) {
        super();
        this.infoCallback = callback;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        infoCallback.invoke(info);
    }
}
