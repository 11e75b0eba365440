/*
 * Holds mutable overlay state in public fields: the views involved, a saved Bundle, several flags
 * and four int bounds. It has no methods, so nothing here checks the fields against each other.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

public final class OverlayState {
    public OverlayCallback callback;
    public View contentView;
    public boolean dismissing;
    public DialogRootView anchor;
    public View anchorView;
    public Bundle savedState;
    public boolean shown;
    public boolean animating;
    public ConsentConfig listener;
    public ListHost animator;
    public boolean cancelled;
    public boolean touchable;
    public int left;
    public int right;
    public int top;
    public int bottom;
}
