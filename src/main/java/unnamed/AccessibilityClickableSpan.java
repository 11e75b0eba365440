package unnamed;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * A custom ClickableSpan that allows an AccessibilityService to send a message back to the
 * target view via performAction.
 *
 */
public final class AccessibilityClickableSpan extends ClickableSpan {
    public final int virtualViewId;
    public final AccessibilityNodeHelper accessibilityHelper;
    public final int actionId;

    /**
     * Creates a span for handling an accessibility event.
     *
     * @param virtualViewId the id of the virtual view associated with this span.
     * @param accessibilityHelper the helper whose node performs the action.
     * @param actionId the id of the ACTION to be performed.
     */
    public AccessibilityClickableSpan(int virtualViewId, AccessibilityNodeHelper accessibilityHelper, int actionId) {
        this.virtualViewId = virtualViewId;
        this.accessibilityHelper = accessibilityHelper;
        this.actionId = actionId;
    }

    @Override
    public final void onClick(View widget) {
        Bundle arguments = new Bundle();
        arguments.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", this.virtualViewId);
        // The span's virtual view id travels in the bundle so the host can tell which span
        // triggered the action.
        this.accessibilityHelper.host.performAction(this.actionId, arguments);
    }
}
