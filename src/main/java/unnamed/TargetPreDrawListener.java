/*
 * Waits for a target view to have a usable size, then hands that size to the target's pending
 * callbacks and unregisters itself. Each pre-draw pass reads the target through a weak reference,
 * and if the target has been collected nothing happens. Both target kinds follow the same steps on
 * their own fields: compute width and height with getTargetDimen from current size, layout param
 * size and padding, and finish only when both are ready. onPreDraw returns true in every case, so
 * drawing is never cancelled.
 */
package unnamed;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

public final class TargetPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    // 0 for a CustomViewTarget, 1 for a ViewTarget
    public final int targetKind;
    /**
     * Weak, so a registered listener does not keep the target, and through it the view, reachable.
     */
    public final WeakReference targetRef;

    public TargetPreDrawListener(ViewTarget viewTarget) {
        this.targetKind = 1;
        this.targetRef = new WeakReference<>(viewTarget);
    }

    public TargetPreDrawListener(CustomViewTarget customViewTarget) {
        this.targetKind = 0;
        this.targetRef = new WeakReference<>(customViewTarget);
    }

    @Override
    public final boolean onPreDraw() {
        switch (this.targetKind) {
            case 0:
                Log.isLoggable("CustomViewTarget", 2);
                CustomViewTarget customViewTarget = (CustomViewTarget) this.targetRef.get();
                if (customViewTarget != null) {
                    ArrayList pendingCallbacks = customViewTarget.pendingCallbacks;
                    View view = customViewTarget.view;
                    // With no callbacks waiting there is nothing to measure for.
                    if (pendingCallbacks.isEmpty()) {
                        return true;
                    }
                    // Horizontal padding is left plus right, passed so getTargetDimen can account
                    // for it; a missing LayoutParams counts as 0.
                    int paddingRight = view.getPaddingRight() + view.getPaddingLeft();
                    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                    int layoutParamSize = customViewTarget.getTargetDimen(view.getWidth(), layoutParams != null ? layoutParams.width : 0, paddingRight);
                    int paddingBottom = view.getPaddingBottom() + view.getPaddingTop();
                    ViewGroup.LayoutParams heightLayoutParams = view.getLayoutParams();
                    int layoutParamSize2 = customViewTarget.getTargetDimen(view.getHeight(), heightLayoutParams != null ? heightLayoutParams.height : 0, paddingBottom);
                    // A dimension is ready when it is positive or exactly Integer.MIN_VALUE. A
                    // width of 0 leaves z false, so the callbacks stay pending and this listener
                    // stays registered to try again on the next pre-draw.
                    boolean z = layoutParamSize > 0 || layoutParamSize == Integer.MIN_VALUE;
                    boolean z2 = layoutParamSize2 > 0 || layoutParamSize2 == Integer.MIN_VALUE;
                    if (z && z2) {
                        // Iterating a copy lets a callback's k call change pendingCallbacks
                        // without breaking the loop.
                        ArrayList arrayList = new ArrayList(pendingCallbacks);
                        Iterator it = arrayList.iterator();
                        while (it.hasNext()) {
                            ((com.bumptech.glide.request.a) it.next()).k(layoutParamSize, layoutParamSize2);
                        }
                        ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
                        // Removing a listener from a ViewTreeObserver that is no longer alive
                        // throws IllegalStateException, so the removal is skipped then.
                        // preDrawListener and the list are cleared either way.
                        if (viewTreeObserver.isAlive()) {
                            viewTreeObserver.removeOnPreDrawListener(customViewTarget.preDrawListener);
                        }
                        customViewTarget.preDrawListener = null;
                        pendingCallbacks.clear();
                    }
                }
                return true;
            default:
                // Same steps as the CustomViewTarget branch, on the ViewTarget's own
                // pendingCallbacks, view and preDrawListener.
                Log.isLoggable("ViewTarget", 2);
                final ViewTarget viewTarget = (ViewTarget) this.targetRef.get();
                if (viewTarget != null) {
                    final ArrayList arrayList2 = viewTarget.pendingCallbacks;
                    final View view2 = viewTarget.view;
                    if (arrayList2.isEmpty()) {
                        return true;
                    }
                    final int paddingRight2 = view2.getPaddingRight() + view2.getPaddingLeft();
                    final ViewGroup.LayoutParams layoutParams2 = view2.getLayoutParams();
                    int width = viewTarget.getTargetDimen(view2.getWidth(), layoutParams2 != null ? layoutParams2.width : 0, paddingRight2);
                    final int paddingBottom2 = view2.getPaddingBottom() + view2.getPaddingTop();
                    final ViewGroup.LayoutParams heightLayoutParams2 = view2.getLayoutParams();
                    int height = viewTarget.getTargetDimen(view2.getHeight(), heightLayoutParams2 != null ? heightLayoutParams2.height : 0, paddingBottom2);
                    final boolean b = width > 0 || width == Integer.MIN_VALUE;
                    final boolean b2 = height > 0 || height == Integer.MIN_VALUE;
                    if (b && b2) {
                        final Iterator iterator2 = new ArrayList(arrayList2).iterator();
                        while (iterator2.hasNext()) {
                            ((com.bumptech.glide.request.a) iterator2.next()).k(width, height);
                        }
                        final ViewTreeObserver viewTreeObserver2 = view2.getViewTreeObserver();
                        if (viewTreeObserver2.isAlive()) {
                            viewTreeObserver2.removeOnPreDrawListener(viewTarget.preDrawListener);
                        }
                        viewTarget.preDrawListener = null;
                        arrayList2.clear();
                    }
                }
                return true;
        }
    }
}
