/*
 * Keeps a bottom sheet clear of the status bar as it moves, and switches the window's status bar
 * appearance to match. The constructor derives lightStatusDefault from the sheet's color, and
 * setWindow records the window's current appearance. Every layout, slide or state callback runs
 * applyWindowPadding, which pads the sheet while its top is above the top inset. Once the sheet
 * moves below the inset, it clears the padding and restores the recorded appearance. Without
 * setWindow, only the padding changes.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.os.Build;
import android.view.View;
import android.view.Window;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class BottomSheetInsetsCallback extends ViewStateListener {
    public final WindowInsetsCompat insets;
    /**
     * Whether the sheet's color is light, meaning non-zero with luminance above 0.5. It is null
     * when no color could be found, in which case lightStatusBars is used instead.
     */
    public final Boolean lightStatusDefault;
    /**
     * The window's own light-status-bar setting, read in setWindow and reapplied when the sheet
     * leaves the status bar area.
     */
    public boolean lightStatusBars;
    /**
     * Null until setWindow is called; while it is null, applyWindowPadding changes padding only.
     */
    public Window window;

    public BottomSheetInsetsCallback(View view, WindowInsetsCompat windowInsets) {
        this.insets = windowInsets;
        buttonState materialShapeDrawable = BottomSheetBehavior.from(view).j;
        // Colors are tried in this order: the fill color from the behavior's j when that is
        // non-null, then the view's background tint list, then the color list of the background
        // drawable.
        ColorStateList tintList = materialShapeDrawable != null ? materialShapeDrawable.drawableState.fillColor : view.getBackgroundTintList();
        if (tintList != null) {
            int color = tintList.getDefaultColor();
            // A color of 0 counts as not light, whatever its luminance.
            lightStatusDefault = Boolean.valueOf((color != 0) && (ColorLuminance.calculateLuminance(color) > 0.5d));
        } else {
            ColorStateList backgroundColors = DrawableColors.colorStateListOf(view.getBackground());
            Integer num = backgroundColors != null ? backgroundColors.getDefaultColor() : null;
            if (num != null) {
                int color = num;
                lightStatusDefault = Boolean.valueOf((color != 0) && (ColorLuminance.calculateLuminance(color) > 0.5d));
            } else {
                lightStatusDefault = null;
            }
        }
    }

    @Override
    public final void onLayout(View view) {
        applyWindowPadding(view);
    }

    @Override
    public final void onSlide(View view) {
        applyWindowPadding(view);
    }

    @Override
    public final void onStateChanged(View view, int newState) {
        applyWindowPadding(view);
    }

    public final void applyWindowPadding(View view) {
        // Example: a top inset of 80 and a sheet top of 30 give a top padding of 50; at top 0 the
        // padding equals the whole inset.
        if (view.getTop() < this.insets.getSystemWindowInsetTop()) {
            Window window = this.window;
            if (window != null) {
                Boolean lightStatus = lightStatusDefault;
                boolean lightStatusBar = lightStatus == null ? this.lightStatusBars : lightStatus;
                window.getDecorView();
                // The controller is picked by SDK level: one for 35 and up, one for 30 and up, and
                // the base one for older versions.
                int sdkInt = Build.VERSION.SDK_INT;
                (sdkInt >= 35 ? new SystemBarAppearanceController35(window) : sdkInt >= 30 ? new SystemBarAppearanceController30(window) : new SystemBarAppearanceController(window)).setLightStatusBars(lightStatusBar);
            }
            view.setPadding(view.getPaddingLeft(), insets.getSystemWindowInsetTop() - view.getTop(), view.getPaddingRight(), view.getPaddingBottom());
        } else if (view.getTop() != 0) {
            Window window = this.window;
            if (window != null) {
                boolean lightStatusBar = this.lightStatusBars;
                window.getDecorView();
                int sdkInt = Build.VERSION.SDK_INT;
                (sdkInt >= 35 ? new SystemBarAppearanceController35(window) : sdkInt >= 30 ? new SystemBarAppearanceController30(window) : new SystemBarAppearanceController(window)).setLightStatusBars(lightStatusBar);
            }
            view.setPadding(view.getPaddingLeft(), 0, view.getPaddingRight(), view.getPaddingBottom());
        }
    }

    public final void setWindow(Window window) {
        // Only a different window triggers a read; passing null keeps the last lightStatusBars and
        // stops appearance changes.
        if (this.window != window) {
            this.window = window;
            if (window != null) {
                View decorView = window.getDecorView();
                lightStatusBars = new InsetsController(window, decorView).controller.isLightStatusBars();
            }
        }
    }
}
