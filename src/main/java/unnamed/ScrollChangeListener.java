/*
 * On each scroll change of a view tree, calls one of two targets chosen by kind: kind 0 calls G on
 * a Slider, and any other kind passes the target to the static m of io.didomi.sdk.p0.
 */
package unnamed;

import android.view.ViewTreeObserver;

import com.google.android.material.slider.Slider;

public final class ScrollChangeListener implements ViewTreeObserver.OnScrollChangedListener {
    public final int kind;
    /**
     * Stored untyped and cast on every call to the type its kind expects, so a mismatched target
     * throws ClassCastException.
     */
    public final Object target;

    public ScrollChangeListener(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override // android.view.ViewTreeObserver.OnScrollChangedListener
    public final void onScrollChanged() {
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 0:
                ((Slider) obj).G();
                return;
            default:
                io.didomi.sdk.p0.m((io.didomi.sdk.p0) obj);
                return;
        }
    }
}
