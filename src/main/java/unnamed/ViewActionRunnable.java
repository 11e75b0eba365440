/*
 * Performs one view action, chosen by id, when the runnable runs. Id 0 calls an in-app message
 * view helper and id 1 shows the soft keyboard for the view. Ids 2 to 6, and any other id, each
 * pass the view to a different SDK helper.
 */
package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.braze.ui.inappmessage.views.InAppMessageImmersiveBaseView;

public final class ViewActionRunnable implements Runnable {
    public final int id;
    public final View view;

    public ViewActionRunnable(View view, int id) {
        this.id = id;
        this.view = view;
    }

    @Override
    public final void run() {
        switch (id) {
            case 0:
                InAppMessageImmersiveBaseView.d(view);
                return;
            case 1:
                ((InputMethodManager) view.getContext().getSystemService("input_method")).showSoftInput(view, 0);
                return;
            case 2:
                io.didomi.sdk.cd.e(view);
                return;
            case 3:
                io.didomi.sdk.ge.c(view);
                return;
            case 4:
                io.didomi.sdk.rg.c(view);
                return;
            case 5:
                io.didomi.sdk.sa.D(view);
                return;
            case 6:
                io.didomi.sdk.sd.c(view);
                return;
            // Every id outside 0 to 6 ends up here.
            default:
                io.didomi.sdk.sf.i(view);
                return;
        }
    }
}
