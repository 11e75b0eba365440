/*
 * Forwards a RecyclerView's key events to one of two static handlers chosen by kind, and returns
 * that handler's result as the consumed flag.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerKeyListener implements View.OnKeyListener {
    public final RecyclerView recyclerView;
    /**
     * 0 selects the ae handler, and any other value selects we.
     */
    public final int kind;

    public RecyclerKeyListener(RecyclerView rv, int n) {
        kind = n;
        recyclerView = rv;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        int kind = this.kind;
        RecyclerView recyclerView = this.recyclerView;
        switch (kind) {
            case 0:
                return io.didomi.sdk.ae.v(recyclerView, view, keyCode, keyEvent);
            default:
                return io.didomi.sdk.we.v(recyclerView, view, keyCode, keyEvent);
        }
    }
}
