/*
 * Contract for screen-lifecycle components that build an ad view for an ad unit, placement and
 * size.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

public interface AdRequester extends ScreenLifecycle {
    View requestAd(final AdRequestParams params, final Activity activity, final String adUnitId, final String placement, final int width, final int height, final AdViewListener listener);
}
