/*
 * Collects flow values to drive a text toolbar, and kind chooses the handler. Kind 0 treats each
 * value as a TextFieldValue and, after one other toolbar call, sets the toolbar state to
 * TextToolbarState.None. Any other kind treats each value as a nullable Rect. Every emit returns
 * Unit.
 */
package unnamed;

import androidx.compose.foundation.text.input.internal.selection.TextToolbarState;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class TextToolbarCollector implements FlowCollector {
    public final int kind;
    public final androidx.compose.foundation.text.input.internal.selection.c toolbar;

    public TextToolbarCollector(androidx.compose.foundation.text.input.internal.selection.c toolbar, int i) {
        this.kind = i;
        this.toolbar = toolbar;
    }

    @Override
    public Object emit(Object obj, kotlin.coroutines.e continuation) {
        int kind = this.kind;
        androidx.compose.foundation.text.input.internal.selection.c toolbar = this.toolbar;
        Object result = Unit.INSTANCE;

        switch (kind) {
            case 0:
                TextFieldValue value = (TextFieldValue) obj;
                toolbar.y(false);
                toolbar.z(TextToolbarState.None);
                return result;
            default:
                Rect rect = (Rect) obj;
                // A non-null rect makes one call through the toolbar's d field; a null rect
                // cancels any pending job held there and clears the reference so it is not
                // cancelled again.
                if (rect != null) {
                    toolbar.d.a();
                    CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                } else {
                    PendingJobState state = toolbar.d.a;
                    if (state != null) {
                        Job handle = state.job;
                        if (handle != null) {
                            handle.cancel(null);
                            state.job = null;
                        }
                    }
                }
                return result;
        }
    }
}
