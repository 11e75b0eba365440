/*
 * Toolbar callback whose action is chosen by type. With 0 it runs a Function0 command on the
 * thread of the toolbar's view, and with 1 or 2 it invalidates the ActionMode or only its content
 * rect. Any other value returns a new ToolbarEffectResult for the toolbar with code 3. The first
 * three cases return Unit.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.ActionMode;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TextToolbarActionCallback
implements Function1 {
    public final int type;
    public final androidx.compose.foundation.text.contextmenu.internal.a toolbar;

    public TextToolbarActionCallback(androidx.compose.foundation.text.contextmenu.internal.a toolbar, int n) {
        this.type = n;
        this.toolbar = toolbar;
    }

    @Override
    public final Object invoke(Object object) {
        Unit unit = Unit.INSTANCE;
        final int n = this.type;
        androidx.compose.foundation.text.contextmenu.internal.a toolbar = this.toolbar;
        return switch (n) {
            default -> {
                toolbar.e.e();
                yield new ToolbarEffectResult(toolbar, 3);
            }
            case 2 -> {
                // Field h holds the ActionMode; when it is null, nothing is invalidated.
                ActionMode actionMode = toolbar.h;
                if (actionMode != null) {
                    actionMode.invalidateContentRect();
                }
                yield unit;
            }
            case 1 -> {
                ActionMode actionMode = toolbar.h;
                if (actionMode != null) {
                    actionMode.invalidate();
                }
                yield unit;
            }
            case 0 -> {
                Function0 command = (Function0) object;
                View view = toolbar.a;
                // If the view has no handler, the looper side is null, so on a thread with no
                // looper the comparison is null == null and the command runs directly.
                Handler handler = view.getHandler();
                // Runs the command directly when already on the view's looper, otherwise posts it there
                if ((handler != null ? handler.getLooper() : null) == Looper.myLooper()) {
                    command.invoke();
                } else {
                    Handler viewHandler = view.getHandler();
                    // When the view has no handler and the caller is on a looper thread, the
                    // command is neither run nor posted.
                    if (viewHandler != null) {
                        viewHandler.post(new ComposeRunnable(command, 2));
                    }
                }
                yield unit;
            }
        };
    }
}
