/*
 * Runs one of several actions on a shared text-field state object, chosen by id. Depending on the
 * branch it returns Unit, null, Boolean.TRUE, EmptyResults.INSTANCE or the current text as a
 * String. Ids 5 and 6 request focus first when o1() is false and the focusable's n_2 flag is set.
 * Ids 6 and the default both set the toolbar to the Selection state.
 */
package unnamed;

import androidx.compose.foundation.text.input.internal.selection.TextToolbarState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TextSelectionAction implements Function0 {
    // Selects which of the merged actions invoke() runs
    public final int id;
    public final androidx.compose.foundation.text.input.internal.i state;

    public TextSelectionAction(androidx.compose.foundation.text.input.internal.i state, int n) {
        this.id = n;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int n = this.id;
        final Unit unit = Unit.INSTANCE;
        final androidx.compose.foundation.text.input.internal.i state = this.state;
        switch (n) {
            case 0: {
                // Ids 0 and 1 run the same trigger and both return Unit.
                TextFieldNodeActions.trigger(state);
                return unit;
            }
            case 1: {
                TextFieldNodeActions.trigger(state);
                return unit;
            }
            case 2: {
                // Ids 2 and 3 apply the same update and differ only in their result: null here,
                // EmptyResults.INSTANCE for id 3.
                TextFieldNodeUpdates.apply(state);
                return null;
            }
            case 3: {
                TextFieldNodeUpdates.apply(state);
                return EmptyResults.INSTANCE;
            }
            case 4: {
                // Reads the text reached through q_2 and returns it as a String.
                return state.q_2.a_6.c().c.toString();
            }
            case 5: {
                // With o1() false, focus is requested only when n_2 is set. With o1() true and v_2
                // false, the pointer handler's delegate b() runs instead. The result is true in
                // every case.
                if (!state.o1()) {
                    final androidx.compose.foundation.f focusable = state.B;
                    if (focusable.n_2) {
                        FocusNode.requestFocus(focusable.v);
                    }
                }
                else if (!state.v_2) {
                    PointerHandler pointerHandler = (PointerHandler) state.q1();
                    pointerHandler.delegate.b();
                }
                return Boolean.TRUE;
            }
            case 6: {
                if (!state.o1()) {
                    final androidx.compose.foundation.f focusable = state.B;
                    if (focusable.n_2) {
                        FocusNode.requestFocus(focusable.v);
                    }
                }
                // Unlike id 5, this switches the toolbar to Selection after the focus check,
                // whatever o1() returned.
                state.s.z(TextToolbarState.Selection);
                return Boolean.TRUE;
            }
            case 7: {
                // With K set, the pointer handler's delegate b() runs; otherwise r1(true) is
                // called.
                if (state.K != null) {
                    final PointerHandler pointerHandler = (PointerHandler) state.q1();
                    pointerHandler.delegate.b();
                }
                else {
                    state.r1(true);
                }
                return unit;
            }
            default: {
                // Any id outside 0 to 7 only sets the toolbar state, with no focus handling, and
                // returns Unit.
                state.s.z(TextToolbarState.Selection);
                return unit;
            }
        }
    }
}
