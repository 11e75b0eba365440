/*
 * Single-argument callback whose action depends on kind, each case acting on the stored popup view
 * and returning Unit. Kind 0 stores a new content size and repositions the popup, kind 1 hands the
 * parent of the given measurable to the popup, kind 2 stores layout info, and any other kind runs
 * a given function on the popup's handler thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class PopupEventHandler implements kotlin.jvm.functions.Function1 {
    public final PopupView popup;
    public final int kind;

    public PopupEventHandler(PopupView popup, int kind) {
        this.kind = kind;
        this.popup = popup;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        PopupView popupView = this.popup;
        switch (kind) {
            case 0:
                Offset offset = (Offset)obj;
                popupView.setPopupContentSize_fhxjrPA(offset);
                popupView.refreshPosition();
                return unit;
            case 1: {
                Measurable parent = ((Measurable)obj).parent();
                parent.getClass();
                popupView.updateParent(parent);
                return unit;
            }
            case 2:
                popupView.layoutInfo = (PopupLayoutInfo)obj;
                return unit;
            default: {
                kotlin.jvm.functions.Function0 callback = (kotlin.jvm.functions.Function0)obj;
                Handler handler = popupView.getHandler();
                // Runs the function at once when this thread's looper is the handler's, otherwise
                // posts it; with no handler it runs at once only on a thread without a looper and
                // is dropped elsewhere.
                if ((handler != null ? handler.getLooper() : null) == Looper.myLooper()) {
                    callback.invoke();
                } else {
                    Handler handler2 = popupView.getHandler();
                    if (handler2 != null) {
                        handler2.post(new ComposeRunnable(callback, 5));
                    }
                }
                return unit;
            }
        }
    }
}
