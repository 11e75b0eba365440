/*
 * On attach, unregisters itself and asks the view to re-dispatch window insets; detach does
 * nothing. Both kind values behave alike, and the non-zero kind only adds a getClass null check on
 * the view.
 */
package unnamed;

import android.view.View;

public final class ApplyInsetsOnAttachListener implements View.OnAttachStateChangeListener {
    public final int kind;

    public ApplyInsetsOnAttachListener(final int kind) {
        this.kind = kind;
    }

    private final void handleView(View view) {
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        switch (kind) {
            case 0: {
                // Removing itself first makes this fire only once, so later re-attachments of the
                // view send no further inset requests from this instance.
                view.removeOnAttachStateChangeListener(this);
                view.requestApplyInsets();

                break;
            }

            default: {
                view.getClass();
                view.removeOnAttachStateChangeListener(this);
                view.requestApplyInsets();
            }
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        switch (kind) {
            case 0: {
                break;
            }

            default: {
                view.getClass();
            }
        }
    }

}
