/*
 * Captures a RecyclerView, a position and a mode at construction, and on run hands the view and
 * position to the b method of one SDK class picked by mode.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import io.didomi.sdk.ad$f;
import io.didomi.sdk.gd$d;
import io.didomi.sdk.oe$g;
import io.didomi.sdk.xg$h;

/**
 * Runs the SDK view callback selected by {@code mode} for the given position.
 */
public final class DelayedViewAction implements Runnable {

    public final int position;
    public final RecyclerView view;
    public final int mode;

    public DelayedViewAction(RecyclerView recyclerView, int index, int mode) {
        this.mode = mode;
        this.view = recyclerView;
        this.position = index;
    }

    @Override
    public final void run() {
        // Modes 0, 1 and 2 each pick their own class; any other value, negative ones included,
        // goes to the last one.
        switch (mode) {
            case 0:
                ad$f.b(view, position);
                break;
            case 1:
                gd$d.b(view, position);
                break;
            case 2:
                oe$g.b(view, position);
                break;
            default:
                xg$h.b(view, position);
                break;
        }
    }
}
