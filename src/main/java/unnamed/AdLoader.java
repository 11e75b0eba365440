/*
 * Declares how window metrics are loaded from either an Activity or a Context, each time using a
 * density provider.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

public interface AdLoader {
    WindowMetrics loadForActivity(Activity activity, DensityProvider densityProvider);

    WindowMetrics loadForContext(Context context, DensityProvider densityProvider);
}
