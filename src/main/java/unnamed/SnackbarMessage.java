/*
 * Holds the text, duration and optional action of a snackbar. The constructor applies the defaults
 * mask before storing anything, and an instance always starts out not dismissed.
 */
package unnamed;

import androidx.compose.material3.SnackbarDuration;

public final class SnackbarMessage {
    public final SnackbarDuration duration;
    public final String message;
    public final String actionLabel;
    public final boolean hasAction;
    public final kotlin.jvm.functions.a action;
    public final boolean isDismissed;

    // Bit 4 of defaults drops the action label, bit 16 uses the default action.
    public SnackbarMessage(SnackbarDuration duration, String message, String actionLabel, kotlin.jvm.functions.a action, int defaults) {
        if ((defaults & 4) != 0) {
            actionLabel = null;
        }
        kotlin.jvm.functions.a resolvedAction = (defaults & 16) != 0 ? new DescriptorFactory(22) : action;
        // hasAction follows the label after masking. With defaults = 4 the label is dropped and
        // hasAction is false, while the action passed in is still stored. With defaults = 20 both
        // defaults apply.
        boolean withAction = actionLabel != null;
        this.duration = duration;
        this.message = message;
        this.actionLabel = actionLabel;
        this.hasAction = withAction;
        this.action = resolvedAction;
        this.isDismissed = false;
    }
}
