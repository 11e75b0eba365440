package unnamed;

import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

/** WindowBlurHelper's copy of androidx.activity's EdgeToEdge.enable (the per-API system bar stylers, the auto styles over the default scrims and the decor view's listener view), moved unchanged; installBlur now calls the served EdgeToEdge.enable. */
public final class WindowBlurHelperLibraryCopies {
    /**
     * Chosen once per process by API level and then reused by every window.
     */
    public static SystemBarsStyler blurStrategy;

    /**
     * The transparent and scrim parameters are built on every call, but the styler is shared
     * across calls.
     */
    public static void installBlur(androidx.activity.ComponentActivity context) {
        SwitchFunction2 transparentFunction = new SwitchFunction2(25);
        BlurParams blurParams = new BlurParams(0, 0, transparentFunction);
        SwitchFunction2 scrimFunction = new SwitchFunction2(25);
        BlurParams scrimParams = new BlurParams(scrimLightColor, scrimDarkColor, scrimFunction);
        final View decorView = context.getWindow().getDecorView();
        // The checks run from the newest API level down, so each device gets the highest styler
        // its version allows.
        if (blurStrategy == null) {
            if (Build.VERSION.SDK_INT >= 35) {
                blurStrategy = new SystemBarStyler();
            } else if (Build.VERSION.SDK_INT >= 30) {
                blurStrategy = new SystemBarStyler30();
            } else if (Build.VERSION.SDK_INT >= 29) {
                blurStrategy = new SystemBarStyler29();
            } else if (Build.VERSION.SDK_INT >= 28) {
                blurStrategy = new SystemBarStyler28();
            } else {
                blurStrategy = new SystemBarsStyler();
            }
        }
        final InAppMessageRunnable inAppMessageRunnable = new InAppMessageRunnable(blurStrategy, blurParams, scrimParams, context, decorView);
        // The decor view must be a ViewGroup, or this cast throws.
        ViewGroup viewGroup = (ViewGroup) decorView;
        int i = 0;
        // Adds the hidden overlay view only once per decor view.
        while (true) {
            if (i >= viewGroup.getChildCount()) {
                View overlayView = new BlurOverlayView(inAppMessageRunnable, viewGroup.getContext());
                // The styler tag is what the loop looks for, so a later call on the same decor
                // view finds this child and adds no second overlay.
                overlayView.setTag(blurStrategy);
                // 8 is View.GONE; the overlay takes no space and draws nothing.
                overlayView.setVisibility(8);
                overlayView.setWillNotDraw(true);
                viewGroup.addView(overlayView);
                break;
            }
            int next = i + 1;
            View childAt = viewGroup.getChildAt(i);
            if (childAt == null) {
                throw new IndexOutOfBoundsException();
            }
            // Any child tagged with a styler counts as the overlay, even one tagged by a different
            // styler instance.
            if (childAt.getTag() instanceof SystemBarsStyler) {
                break;
            } else {
                i = next;
            }
        }
        // The styling runs on every call, whether the overlay was just added or already there.
        inAppMessageRunnable.run();
        Window window = context.getWindow();
        blurStrategy.configureWindow(window);
    }
}
