/*
 * Builds WindowMetrics, made of window bounds and display density, for an Activity or for any
 * Context, and reads a Context's density from its WindowManager. The class has no instance fields,
 * so DEFAULT and ALTERNATE behave alike.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.WindowManager;

import java.util.Objects;

public final class WindowMetricsHelper implements DensityProvider, AdLoader {

    public static final WindowMetricsHelper DEFAULT = new WindowMetricsHelper();

    public static final WindowMetricsHelper ALTERNATE = new WindowMetricsHelper();

    @Override
    public WindowMetrics loadForActivity(Activity activity, DensityProvider densityProvider) {
        Rect rect;
        WindowRect windowRect;
        float density;

        // Bounds come from LogUtil's version helper, while density comes from the supplied
        // provider, which may be this object.
        rect = LogUtil.getVersionHelper().computeWindowBounds(activity);
        windowRect = new WindowRect(rect);
        density = densityProvider.getDensity2(activity);

        return new WindowMetrics(windowRect, density);
    }

    @Override
    public float getDensity2(Context context) {
        return context.getSystemService(WindowManager.class).getCurrentWindowMetrics().getDensity();
    }

    @Override
    public WindowMetrics loadForContext(Context context, DensityProvider densityProvider) {
        WindowManager windowManager;
        // A UI context has its own WindowManager; any other context falls back to the application
        // context's. getCurrentWindowMetrics is read twice, once for the bounds and once for the
        // density, and requireNonNull fails at once on null bounds.
        if (context.isUiContext()) {
            windowManager = context.getSystemService(WindowManager.class);
        } else {
            windowManager = context.getApplicationContext().getSystemService(WindowManager.class);
        }
        return new WindowMetrics(Objects.requireNonNull(
                windowManager.getCurrentWindowMetrics().getBounds()),
                windowManager.getCurrentWindowMetrics().getDensity());
    }

}
