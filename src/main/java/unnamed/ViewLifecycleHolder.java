/*
 * Contract for an object that owns a view: its height, type and readiness, attaching it,
 * reloading, and lifecycle callbacks.
 */
package unnamed;

import android.view.View;

public interface ViewLifecycleHolder {
    int getHeight();

    int getViewType();

    View getView();

    boolean isReady();

    void attachView(View container);

    void destroy();

    void onResume();

    void onPause();

    void onDestroy();

    void reload();
}
