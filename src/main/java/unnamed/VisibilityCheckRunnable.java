/*
 * Runs one of two jobs for a FlagSnapshot, chosen by caseId. Case 0 checks every watched view and
 * tells its viewability listener whether the view is on screen; any other case posts the
 * snapshot's tick runnable to its handler.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Handler;
import android.view.View;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class VisibilityCheckRunnable implements Runnable {
    public final int caseId;
    public final FlagSnapshot owner;

    public VisibilityCheckRunnable(FlagSnapshot flagSnapshot, int i) {
        this.caseId = i;
        this.owner = flagSnapshot;
    }

    @Override
    public final void run() {
        FlagSnapshot flagSnapshot = this.owner;
        switch (this.caseId) {
            case 0:
                // Looping over a copy means changes to items during the pass, such as those made
                // by unwatchView, do not disturb the iteration.
                ArrayList arrayList = new ArrayList((ArrayList) flagSnapshot.items);
                int i = 0;
                int size = arrayList.size();
                while (i < size) {
                    Object obj = arrayList.get(i);
                    i++;
                    Reference reference = (WeakReference) obj;
                    View view = (View) reference.get();
                    ViewabilityListener listener = null;
                    if (view != null) {
                        // The listener is the view itself when it implements ViewabilityListener,
                        // and otherwise the one stored in its tag; a collected view leaves it
                        // null.
                        if (view instanceof ViewabilityListener) {
                            listener = (ViewabilityListener) view;
                        } else {
                            listener = (ViewabilityListener) view.getTag(com.appnexus.opensdk.R.id.adcontroller_viewability_listener);
                        }
                    }
                    View view2 = (View) reference.get();
                    if (listener != null) {
                        // Visible when attached, shown, sized and at least one pixel is on screen
                        boolean z = false;
                        if (view2 != null && view2.getVisibility() == 0 && view2.getParent() != null) {
                            Rect rect = new Rect();
                            if (view2.getGlobalVisibleRect(rect)) {
                                // A 100 by 50 view whose visible rect has zero area, such as 100
                                // by 0, reports not visible.
                                if (view2.getWidth() * view2.getHeight() > 0 && rect.height() * rect.width() >= 1) {
                                    z = true;
                                }
                            }
                        }
                        listener.onVisibilityChanged(z);
                    } else {
                        // Views with no listener, including collected ones, are dropped from
                        // watching; view2 may be null here.
                        flagSnapshot.unwatchView(view2);
                    }
                }
                return;
            default:
                ((Handler) flagSnapshot.handler).post((VisibilityCheckRunnable) flagSnapshot.tick);
                return;
        }
    }
}
