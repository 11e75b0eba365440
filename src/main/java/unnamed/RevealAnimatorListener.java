/*
 * Animates a view's bounds and clip between two states and also acts as an item visibility
 * controller. onAnimationStart places the view at the top-left of its starting bounds, sized to
 * the larger width and height of the two states, and sets the starting clip. Unless updateItem has
 * set ended, onAnimationEnd applies the final clip and bounds for the playback direction. clearAll
 * saves the current clip in a view tag and applies the end clip, and refresh puts the saved clip
 * back.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.Rect;
import android.view.View;

public final class RevealAnimatorListener extends AnimatorListenerAdapter implements ItemVisibilityController {
    /**
     * Set by updateItem; once it is true, onAnimationEnd leaves the clip and bounds alone.
     */
    public boolean ended;
    public final View view;
    public final Rect clipRect;
    /**
     * These null flags let the end of the animation remove the clip (null) instead of applying the
     * stored rect.
     */
    public final boolean clipRectIsNull;
    public final Rect endClipRect;
    public final boolean endClipIsNull;
    public final int startLeft;
    public final int startTop;
    public final int endLeft;
    public final int endTop;
    public final int startRight;
    public final int startBottom;
    public final int endRight;
    public final int endBottom;


    /**
     * startLeft, startTop, endLeft and endTop are the left, top, right and bottom used at the end
     * of reverse playback; startRight, startBottom, endRight and endBottom are the left, top,
     * right and bottom used at the end of forward playback.
     */
    public RevealAnimatorListener(View view, Rect clipRect, boolean clipRectIsNull, Rect endClipRect, boolean endClipIsNull, int startLeft, int startTop, int endLeft, int endTop, int startRight, int startBottom, int endRight, int endBottom) 
    {
        this.view = view;
        this.clipRect = clipRect;
        this.clipRectIsNull = clipRectIsNull;
        this.endClipRect = endClipRect;
        this.endClipIsNull = endClipIsNull;
        this.startLeft = startLeft;
        this.startTop = startTop;
        this.endLeft = endLeft;
        this.endTop = endTop;
        this.startRight = startRight;
        this.startBottom = startBottom;
        this.endRight = endRight;
        this.endBottom = endBottom;
    }

    @Override
    public final void showItem(TransitionItem item) {
    }

    @Override
    public final void hideItem(TransitionItem item) {
    }

    @Override
    public final void updateItem(TransitionItem item) {
        this.ended = true;
    }

    @Override
    public final void clearAll() {
        // The current clip is kept in a view tag so that refresh can restore it; meanwhile the end
        // clip, or no clip when its flag is set, is applied.
        this.view.setTag(2131364549, this.view.getClipBounds());
        this.view.setClipBounds(this.endClipIsNull ? null : this.endClipRect);
    }

    @Override
    public final void refresh() {
        // Restores the clip saved by clearAll and clears the tag; if nothing was saved, the tag is
        // null and the clip is removed.
        Rect clipBounds = (Rect) this.view.getTag(2131364549);
        this.view.setTag(2131364549, null);
        this.view.setClipBounds(clipBounds);
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        // The one-argument callbacks count as forward playback.
        onAnimationStart(animation, false);
    }

    @Override
    public final void onAnimationStart(Animator animation, boolean isReverse) {
        // With reverse-end bounds (0,0,100,50) and forward-end bounds (20,10,220,60), the width is
        // max(100,200)=200 and the height max(50,50)=50, so forward playback starts at
        // (0,0,200,50).
        int maxWidth = Math.max(this.endLeft - this.startLeft, this.endRight - this.startRight);
        int maxHeight = Math.max(this.endTop - this.startTop, this.endBottom - this.startBottom);
        int initialLeft = isReverse ? this.startRight : this.startLeft;
        int initialRight = isReverse ? this.startBottom : this.startTop;
        int finalRight = initialLeft + maxWidth;
        int finalBottom = initialRight + maxHeight;
        ViewBoundsHelper.setBounds(this.view, initialLeft, initialRight, finalRight, finalBottom);
        // Unlike the end, the start applies clipRect or endClipRect directly and ignores the null
        // flags.
        this.view.setClipBounds(isReverse ? this.endClipRect : this.clipRect);
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        onAnimationEnd(animation, false);
    }

    @Override
    public final void onAnimationEnd(Animator animation, boolean isReverse) {
        if (this.ended) {
            return;
        }
        // Forward playback ends on the end clip and reverse playback on the start clip, each
        // replaced by null when its flag is set.
        Rect targetClipRect = isReverse ? (this.clipRectIsNull ? null : this.clipRect) : (this.endClipIsNull ? null : this.endClipRect);
        this.view.setClipBounds(targetClipRect);
        if (isReverse) {
            ViewBoundsHelper.setBounds(this.view, this.startLeft, this.startTop, this.endLeft, this.endTop);
        } else {
            ViewBoundsHelper.setBounds(this.view, this.startRight, this.startBottom, this.endRight, this.endBottom);
        }
    }
}
