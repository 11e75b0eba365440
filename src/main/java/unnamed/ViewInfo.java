/*
 * Captures a handle to a view and the view's canonical class name, which is null for anonymous or
 * local classes.
 */
package unnamed;

import android.view.View;

public final class ViewInfo {
    public final ViewHandle viewHelper;
    public final String viewClassName;

    public ViewInfo(View view) {
        this.viewHelper = new ViewHandle(view);
        this.viewClassName = view.getClass().getCanonicalName();
    }
}
