/*
 * Callback run when a drawable is ready for a progress indicator; the mode chosen at construction
 * decides the follow-up step.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class ProgressDrawableCallback extends TintTargetBase {
    public final int visibilityMode;
    public final ProgressIndicator progressBar;

    public ProgressDrawableCallback(ProgressIndicator progressIndicator, int visibilityMode) {
        this.visibilityMode = visibilityMode;
        this.progressBar = progressIndicator;
    }

    @Override
    public final void onDrawableReady(Drawable drawable) {
        int mode = this.visibilityMode;
        ProgressIndicator progressIndicator = this.progressBar;
        switch (mode) {
            case 0:
                // Mode 0 leaves indeterminate mode and sets the indicator back to its
                // storedProgress value.
                progressIndicator.setIndeterminate(false);
                progressIndicator.applyProgress(progressIndicator.storedProgress);
                return;
            default:
                // Other modes apply visibilityAfterHide, unless a mode change is still pending; in
                // that case visibility is left as it is.
                if (!progressIndicator.modeChangePending) {
                    progressIndicator.setVisibility(progressIndicator.visibilityAfterHide);
                }
                return;
        }
    }
}
