package unnamed;

import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

/**
 * ErrorView's progress body in layout error_view (the made-up BodyProgressPlugin there): its
 * scroll container, the message and the action text.
 */
public final class ErrorViewProgressBinding {
    public final NestedScrollView scrollView;
    public final TextView messageText;
    public final TextView actionText;

    public ErrorViewProgressBinding(NestedScrollView scrollView, TextView messageText, TextView actionText) {
        this.scrollView = scrollView;
        this.messageText = messageText;
        this.actionText = actionText;
    }
}
