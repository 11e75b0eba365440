/*
 * An attach-state listener whose mode picks the behaviour. Mode 0, set by the Activity
 * constructor, removes itself on the first attach and passes the activity's window token to a
 * WindowAttachCallback if the activity is still reachable through its weak reference. Mode 1
 * inserts a BackgroundColorView at index 0 of a ViewGroup on attach or on detach, then removes
 * itself. Other modes act only on detach, unregistering from the target view and calling B on the
 * payload.
 */
package unnamed;

import android.app.Activity;
import android.os.IBinder;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import java.lang.ref.WeakReference;

public final class ViewAttachListener implements View.OnAttachStateChangeListener {
    public final Object target;
    public final Object payload;
    public final int mode;

    public ViewAttachListener(WindowAttachCallback parameterView, Activity activity) {
        this.mode = 0;
        this.target = parameterView;
        // A weak reference, so waiting for the attach does not keep the activity from being
        // collected.
        this.payload = new WeakReference<>(activity);
    }

    public ViewAttachListener(int i, View view, Object obj) {
        this.mode = i;
        this.target = view;
        this.payload = obj;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        int mode = this.mode;
        Object payload = this.payload;
        Object target = this.target;
        switch (mode) {
            case 0: {
                // Removed first, so mode 0 runs at most once per registration even when no token
                // is found.
                view.removeOnAttachStateChangeListener(this);
                Activity activity = (Activity) ((WeakReference) payload).get();
                Window window;
                WindowManager.LayoutParams attributes;
                IBinder token;
                // The token stays null if the activity was collected or has no window or
                // attributes, and then the callback is skipped.
                if (activity != null && (window = activity.getWindow()) != null && (attributes = window.getAttributes()) != null) {
                    token = attributes.token;
                } else {
                    token = null;
                }

                if (activity != null && token != null) {
                    ((WindowAttachCallback) target).onWindowTokenAvailable(token, activity);
                }

                return;
            }
            case 1: {
                ((ViewGroup) target).addView((BackgroundColorView) payload, 0);
                view.removeOnAttachStateChangeListener(this);
                return;
            }
            default:
                return;
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        int mode = this.mode;
        Object payload = this.payload;
        Object target = this.target;
        switch (mode) {
            case 0: {
                return;
            }
            case 1: {
                ((ViewGroup) target).addView((BackgroundColorView) payload, 0);
                view.removeOnAttachStateChangeListener(this);
                return;
            }
            // Only modes other than 0 and 1 get here; target must be a View and payload the
            // compose runtime object, or the casts fail.
            default: {
                ((View) target).removeOnAttachStateChangeListener(this);
                ((androidx.compose.runtime.e) payload).B();
                return;
            }
        }
    }

    private final void ignoreView(View view) {}
}
