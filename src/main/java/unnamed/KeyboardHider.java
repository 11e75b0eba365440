/*
 * Asks the input method service to hide the keyboard, using the focused view or, when nothing has
 * focus, the window's decor view.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Hides the soft keyboard of an activity.
 */
public final class KeyboardHider {
    public final Activity activity;

    public KeyboardHider(final Activity activity) {
        this.activity = activity;
    }

    /**
     * Hide the keyboard, if possible.
     */
    public final void hideKeyboard() {
        final Activity act = activity;
        View currentFocusedView = act.getCurrentFocus();

        // With no focused view, the decor view still supplies a window token for the same window,
        // so the hide request can go ahead.
        if (currentFocusedView == null) {
            currentFocusedView = act.getWindow().getDecorView();
        }

        hideSoftInput(currentFocusedView);
    }

    /**
     * Does nothing if the input method service is unavailable. A flags value of 0 requests the
     * hide with no extra conditions.
     */
    public final void hideSoftInput(final View view) {
        final InputMethodManager imm =
                (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
