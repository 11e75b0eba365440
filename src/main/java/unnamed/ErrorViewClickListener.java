/*
 * Click listener that passes the clicked view to a stored callback.
 */
package unnamed;

import android.view.View;

import at.syrodor.customviews.widgets.ErrorView;

public final class ErrorViewClickListener implements View.OnClickListener {

    public final int kind;
    public final kotlin.jvm.functions.Function1 callback;

    public ErrorViewClickListener(int kind, kotlin.jvm.functions.Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        kotlin.jvm.functions.Function1 callback = this.callback;
        // Both branches call the callback with the view in the same way, so the kind value does
        // not change what a click does.
        switch (kind) {
            case 0:
                int flags = ErrorView.DEFAULT_FLAGS;
                callback.invoke(view);
                return;
            default:
                int defaultFlags = ErrorView.DEFAULT_FLAGS;
                callback.invoke(view);
                return;
        }
    }
}
