/*
 * Bundles five small operations on one AndroidComposeView behind a single Function1, and kind
 * chooses which one runs on each invoke. Kinds 1 and 2 return Unit; the others return an object
 * built from or read off the view.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.compose.ui.platform.AndroidComposeView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AndroidComposeViewFunction implements Function1 {
    public final int kind;
    public final AndroidComposeView view;

    public AndroidComposeViewFunction(AndroidComposeView androidComposeView, int i) {
        this.kind = i;
        this.view = androidComposeView;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        AndroidComposeView view = this.view;
        switch (i) {
            // Kind 0 builds a text-input session object from the view's text input service and the
            // given scope.
            case 0:
                SessionScope sessionScope = (SessionScope) obj;
                return new androidx.compose.ui.platform.c(view, view.getTextInputService(), sessionScope);
            // Kind 1 runs the action at once when called on the looper of the view's handler, and
            // otherwise posts it to that handler. With a null handler the left side is null, so
            // the action still runs on a thread with no looper and is dropped on any other.
            case 1:
                Function0 action = (Function0) obj;
                Handler handler = view.getHandler();
                if ((handler != null ? handler.getLooper() : null) == Looper.myLooper()) {
                    action.invoke();
                } else {
                    Handler handler2 = view.getHandler();
                    if (handler2 != null) {
                        handler2.post(new ComposeRunnable(action, 0));
                    }
                }
                return unit;
            case 2:
                // Kind 2 moves focus in the direction carried by the FocusMove, with false as the
                // second argument to moveFocus.
                FocusMove focusMove = (FocusMove) obj;
                FocusHandler focusOwner = view.getFocusOwner();
                int i2 = focusMove.direction;
                ((DefaultFocusHandler) focusOwner).moveFocus(i2, false);
                return unit;
            // Kinds 3 and above use their argument only for the cast and return the saved-state
            // registry or the scroll-capture flag.
            case 3:
                ViewPropertyRequest request = (ViewPropertyRequest) obj;
                return view.getSavedStateRegistry();
            default:
                ViewPropertyRequest request2 = (ViewPropertyRequest) obj;
                return view.getScrollCaptureInProgress();
        }
    }
}
