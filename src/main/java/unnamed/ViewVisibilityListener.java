/*
 * Callback pair that receives the view when it is shown or hidden.
 */
package unnamed;

import android.view.View;

public interface ViewVisibilityListener {
    void onViewShown(View view);

    void onViewHidden(View view);
}
