/*
 * Provides window bounds and window metrics for an activity or a context through the platform
 * WindowManager's current window metrics. Two shared instances exist.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.WindowManager;

import java.util.Objects;

public final class WindowBoundsProvider implements BoundsCalculator, NavigationController {
    public static final WindowBoundsProvider PRIMARY = new WindowBoundsProvider();
    public static final WindowBoundsProvider SECONDARY = new WindowBoundsProvider();

    @Override
    public Rect getCurrentBounds(Activity activity) {
        activity.getClass();
        // Uses the window manager of the activity itself, so the bounds are those of the
        // activity's current window.
        Rect bounds = activity.getSystemService(WindowManager.class).getCurrentWindowMetrics().getBounds();
        bounds.getClass();
        return bounds;
    }

    @Override
    public WindowMetrics loadForActivity(Activity activity, DensityProvider densityProvider) {
        activity.getClass();
        // Bounds come from the calculator that getVersionHelper returns, not from this instance,
        // and density comes from the provider.
        BoundsCalculator.Companion.getClass();
        BoundsCalculator versionHelper = LogUtil.getVersionHelper();
        return new WindowMetrics(new WindowRect(versionHelper.getCurrentBounds(activity)), densityProvider.getDensity(activity));
    }

    @Override
    public WindowMetrics loadForContext(Context context, DensityProvider densityProvider) {
        context.getClass();
        WindowManager windowManager = context.getSystemService(WindowManager.class);
        // This path takes density from the context's display metrics, and densityProvider is not
        // consulted.
        float f = context.getResources().getDisplayMetrics().density;
        return new WindowMetrics(Objects.requireNonNull(windowManager.getCurrentWindowMetrics().getBounds()), f);
    }
}
