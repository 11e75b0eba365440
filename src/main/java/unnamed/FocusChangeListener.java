/*
 * Forwards each focus change to one of three static methods on rg, chosen by kind: 0 goes to g, 1
 * goes to d and any other value goes to h. The stored index, the view and the focus flag are
 * passed along. The constructor takes the index before the kind.
 */
package unnamed;

import android.view.View;

import io.didomi.sdk.rg;

public final class FocusChangeListener implements View.OnFocusChangeListener {
    public final int kind;
    public final rg delegate;
    public final int index;

    public FocusChangeListener(rg rgVar, int n, int n2) {
        this.kind = n2;
        this.delegate = rgVar;
        this.index = n;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        int n = kind;
        int n2 = index;
        rg rgVar = delegate;
        switch (n) {
            case 0:
                rg.g(rgVar, n2, view, z);
                return;
            case 1:
                rg.d(rgVar, n2, view, z);
                return;
            default:
                rg.h(rgVar, n2, view, z);
                return;
        }
    }
}
