/*
 * Overlay view that draws targetView itself while the real view stays hidden in its own parent,
 * using View visibility 4 (INVISIBLE) and 0 (VISIBLE, held in STATE_NONE). Attaching tags the
 * target with this overlay, hides it and registers a pre-draw listener, and detaching undoes each
 * step. setVisibility keeps the target's visibility opposite to the overlay's, but only while the
 * tag still points to this overlay.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.View;
import android.view.ViewGroup;

public final class ViewOverlayGroup extends ViewGroup implements GhostOverlay {
    public static final int STATE_NONE;
    public ViewGroup parentGroup;
    public View anchorView;
    public int savedLayer;
    public Matrix drawMatrix;
    public final OverlayPreDrawListener preDrawListener = new OverlayPreDrawListener(this, 1);
    public final View targetView;

    static {
        STATE_NONE = 0;
    }

    public ViewOverlayGroup(View view) {
        super(view.getContext());
        this.targetView = view;
        this.setWillNotDraw(false);
        this.setClipChildren(false);
        // Layer type 2 is View.LAYER_TYPE_HARDWARE; willNotDraw is turned off so that onDraw is
        // called.
        this.setLayerType(2, null);
    }

    @Override
    public final void attachTo(View view, ViewGroup viewGroup) {
        this.parentGroup = viewGroup;
        this.anchorView = view;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        View view = this.targetView;
        // The tag records which overlay owns the target; setVisibility checks it later.
        view.setTag(R.id.ghost_view_holder, this);
        view.getViewTreeObserver().addOnPreDrawListener(this.preDrawListener);
        ViewVisibilityUtils.setTransitionVisibility(view, 4);
        // The parent is invalidated so that it redraws without the now hidden target.
        if (view.getParent() != null) {
            ((View) view.getParent()).invalidate();
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        View view = this.targetView;
        view.getViewTreeObserver().removeOnPreDrawListener(this.preDrawListener);
        ViewVisibilityUtils.setTransitionVisibility(view, STATE_NONE);
        view.setTag(R.id.ghost_view_holder, null);
        if (view.getParent() != null) {
            ((View) view.getParent()).invalidate();
        }
        // Here super is called last, after the target has been restored, whereas
        // onAttachedToWindow calls super first.
        super.onDetachedFromWindow();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Between enableZ(true) and enableZ(false) the canvas uses drawMatrix. The target is made
        // visible only long enough to invalidate it, then hidden again and drawn through
        // drawChild, so it appears in the overlay but stays invisible in its own parent.
        BaseEntity.enableZ(canvas, true);
        canvas.setMatrix(this.drawMatrix);
        View view = this.targetView;
        ViewVisibilityUtils.setTransitionVisibility(view, STATE_NONE);
        view.invalidate();
        ViewVisibilityUtils.setTransitionVisibility(view, 4);
        this.drawChild(canvas, view, this.getDrawingTime());
        BaseEntity.enableZ(canvas, false);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }

    @Override
    public final void setVisibility(int visibility) {
        super.setVisibility(visibility);
        View view = this.targetView;
        // Overlay visibility 0 (VISIBLE) hides the target with 4, and any other value shows it; an
        // overlay no longer tagged on the target leaves it alone.
        if ((ViewOverlayGroup) view.getTag(R.id.ghost_view_holder) == this) {
            ViewVisibilityUtils.setTransitionVisibility(view, visibility == 0 ? 4 : STATE_NONE);
        }
    }
}
