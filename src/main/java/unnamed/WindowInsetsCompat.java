/*
 * Provides a base insets type whose getters return neutral defaults: no insets, not round, not
 * consumed, no display cutout, every type visible and no bounding rects. Its setters and lifecycle
 * hooks do nothing. It wraps an InsetsHolder, which the three holder getters return unchanged. The
 * static block picks an implementation by SDK level and derives from it the shared CONSUMED
 * holder, which inset returns.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class WindowInsetsCompat {
    final public InsetsHolder impl;
    /**
     * Set once in the static block and returned by inset for any offsets.
     */
    final public static InsetsHolder CONSUMED;

    public void setTouchableRegions(Rect[][] region) {
    }

    public void setRootInsets(InsetsHolder insets) {
    }

    public void onSetInsets(InsetsHolder insets) {
    }

    public void setCaptionBarInsets(MarginInsets caption) {
    }

    public void setDisplayCutoutInsets(MarginInsets cutout) {
    }

    public void setFrameListener(FrameListener listener) {
    }

    public void onSystemUiVisibilityChanged(int visibility) {
    }

    public void setInsetsArray(MarginInsets[] array) {
    }

    public void setRootView(View view) {
    }

    public void setSafeAreaRects(Rect[][] region) {
    }

    public WindowInsetsCompat(InsetsHolder insets) {
        this.impl = insets;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof WindowInsetsCompat)) {
            return false;
        } else {
            WindowInsetsCompat o = (WindowInsetsCompat) other;
            // Equality goes through the overridable getters rather than impl, so two base
            // instances with different holders compare equal; hashCode uses the same five values
            // to stay consistent with equals.
            return this.isConsumed() == o.isConsumed() && this.isRound() == o.isRound() && Objects.equals(this.getSystemInsets(), o.getSystemInsets()) && Objects.equals(this.getStableInsets(), o.getStableInsets()) && Objects.equals(this.getDisplayCutout(), o.getDisplayCutout());
        }
    }

    public List<Rect> getBoundingRectsForType(int type) {
        return Collections.emptyList();
    }

    public List<Rect> getBoundingRectsForEdge(int edge) {
        return Collections.emptyList();
    }

    public InsetsHolder inset(int dl, int dt, int dr, int db) {
        return CONSUMED;
    }

    public DisplayCutoutCompat getDisplayCutout() {
        return null;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.isConsumed(), this.isRound(), this.getSystemInsets(), this.getStableInsets(), this.getDisplayCutout());
    }

    public MarginInsets getInsets(int typeMask) {
        return MarginInsets.NONE;
    }

    public MarginInsets getMaxInsets(int typeMask) {
        // A mask with the bit of value 8 set, which the message ties to the IME, is rejected; for
        // example, typeMask 9 throws, while 7 returns NONE.
        if ((typeMask & 8) == 0) {
            return MarginInsets.NONE;
        }

        ThrowHelper.throwIllegalArgument("Unable to query the maximum insets for IME");
        return null;
    }

    /**
     * The system gesture, tappable element and mandatory system gesture getters all defer to
     * getSystemInsets, so a subclass that overrides getSystemInsets changes all three.
     */
    public MarginInsets getSystemGestureInsets() {
        return this.getSystemInsets();
    }

    public MarginInsets getStableInsets() {
        return MarginInsets.NONE;
    }

    public MarginInsets getTappableElementInsets() {
        return this.getSystemInsets();
    }

    public MarginInsets getSystemInsets() {
        return MarginInsets.NONE;
    }

    public MarginInsets getMandatorySystemGestureInsets() {
        return this.getSystemInsets();
    }

    public void onAttachView(View view) {
    }

    public void clearState() {
    }

    public InsetsHolder getImpl() {
        return this.impl;
    }

    public InsetsHolder getRootWindowInsets() {
        return this.impl;
    }

    public InsetsHolder getConsumedInsets() {
        return this.impl;
    }

    public boolean isRound() {
        return false;
    }

    public boolean isConsumed() {
        return false;
    }

    public boolean isVisible(int type) {
        return true;
    }

    static {
        int sdk = Build.VERSION.SDK_INT;
        // The first threshold that matches wins; for example, SDK level 33 is below 34 but at
        // least 31 and gets WrappedConfigBase, while anything below 29 gets WindowInsetsBase.
        InsetsHolder insetsHolder = (sdk >= 36 ? new WindowInsetsApi36() : (sdk >= 35 ? new WindowInsetsApi35() : (sdk >= 34 ? new DefaultLogHandler() : (sdk >= 31 ? new WrappedConfigBase() : (sdk >= 30 ? new ChildAdapter() : (sdk >= 29 ? new WindowInsetsApi29() : new WindowInsetsBase())))))).getRootWindowInsets();
        // CONSUMED is reached by following impl fields and getter calls from the chosen holder;
        // each step in the chain must yield a non-null holder, or class initialisation fails.
        CONSUMED = insetsHolder.impl.getImpl().impl.getRootWindowInsets().impl.getConsumedInsets();
    }
}
