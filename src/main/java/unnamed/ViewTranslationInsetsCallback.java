/*
 * Moves a view along with an inset animation, for example the keyboard. The view's on-screen Y is
 * recorded in onAfter, and apply works out how far the view has moved since then. The view is
 * shifted back by that distance, and transform then animates the shift toward 0. The calls must
 * run in the order onBefore, onAfter, apply, transform, since each uses the fields set by the one
 * before.
 */
package unnamed;

import android.view.View;

import java.util.Iterator;
import java.util.List;

public final class ViewTranslationInsetsCallback extends IndexedFormatter {
    public final View view;
    /**
     * Reused buffer for getLocationOnScreen, which writes x at index 0 and y at index 1.
     */
    public final int[] location;
    /**
     * Screen Y recorded before the inset change.
     */
    public int startY;
    /**
     * Offset that keeps the view at its old position, set in apply.
     */
    public int translationY;

    public ViewTranslationInsetsCallback(View view) {
        super(0);
        this.view = view;
        this.location = new int[2];
    }

    @Override
    public final void onBefore(InsetsAnimation animation) {
        // The translation is reset so that the Y measured next reflects only the layout.
        this.view.setTranslationY(0.0f);
    }

    @Override
    public final void onAfter(InsetsAnimation animation) {
        View view = this.view;
        view.getLocationOnScreen(this.location);
        this.startY = this.location[1];
    }

    @Override
    public final InsetsHolder transform(InsetsHolder insetsHolder, List list) {
        Object obj;
        Iterator iterator = list.iterator();
        // Follow the first running animation whose type mask contains bit 8.
        while (true) {
            if (iterator.hasNext()) {
                obj = iterator.next();
                if ((((InsetsAnimation) obj).impl.getTypeMask() & 8) != 0) {
                    break;
                }
            } else {
                obj = null;
                break;
            }
        }
        // When no running animation has bit 8 set, the translation is left unchanged.
        if (((InsetsAnimation) obj) != null) {
            // The translation is interpolated between translationY and 0 using the animation's
            // interpolated fraction.
            this.view.setTranslationY(AnimationUtils2.lerpInt(this.translationY, ((InsetsAnimation) obj).impl.getInterpolatedFraction(), 0));
        }
        return insetsHolder;
    }

    @Override
    public final DataHolder apply(InsetsAnimation animation, DataHolder dataHolder) {
        View view = this.view;
        view.getLocationOnScreen(this.location);
        int i = this.startY;
        int i2 = this.location[1];
        // For example, a startY of 800 and a new Y of 500 give 300, so the view is drawn 300
        // pixels lower, at its old place.
        this.translationY = i - i2;
        this.view.setTranslationY(this.translationY);
        return dataHolder;
    }
}
