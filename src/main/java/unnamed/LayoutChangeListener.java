/*
 * Handles layout changes for one of two targets chosen by kind: a carousel layout manager or a
 * camera preview view. Both branches act only when the view's width or height differs from the
 * previous layout, so a pure move is ignored.
 */
package unnamed;

import android.view.View;

import androidx.camera.view.PreviewView;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    // 0 = CarouselLayoutManager target, otherwise PreviewView target
    public final int kind;
    public final Object target;

    public LayoutChangeListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Under the OnLayoutChangeListener contract, i to i4 are the new left, top, right and bottom,
     * and i5 to i8 are the old ones.
     */
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        int i9;
        int i10;
        switch (this.kind) {
            case 0:
                CarouselLayoutManager carouselLayoutManager = (CarouselLayoutManager) this.target;
                i9 = i3 - i;
                i10 = i4 - i2;
                // For example, old bounds (0,0,100,50) and new bounds (10,0,110,50) keep width 100
                // and height 50, so nothing is posted.
                if (i9 != i7 - i5 || i10 != i8 - i6) {
                    // The carousel work is posted to the view's queue, so it runs after the
                    // current layout callback returns.
                    view.post(new AnimationRunnable(carouselLayoutManager, 12));
                    return;
                }
                return;
            default:
                PreviewView previewView = (PreviewView) this.target;
                PreviewView.ImplementationMode implementationMode = PreviewView.m;
                i9 = i3 - i;
                i10 = i4 - i2;
                if (i9 != i7 - i5 || i10 != i8 - i6) {
                    previewView.a();
                    ViewVisibility.checkMainThread();
                    previewView.getViewPort();
                    return;
                }
                return;
        }
    }
}
