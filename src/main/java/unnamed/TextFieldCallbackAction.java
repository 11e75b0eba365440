/*
 * Wraps a text state and an optional onChange callback into a Function1 whose behavior depends on
 * kind. Kind 0 receives a LayoutResult, and every other kind registers onChange with the state
 * from within an EffectScope.
 */
package unnamed;

public final class TextFieldCallbackAction implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final androidx.compose.foundation.text.b state;
    public final kotlin.jvm.functions.Function1 onChange;

    public TextFieldCallbackAction(androidx.compose.foundation.text.b state, kotlin.jvm.functions.Function1 onChange, int kind) {
        this.kind = kind;
        this.state = state;
        this.onChange = onChange;
    }

    @Override
    public final Object invoke(Object arg) {
        int kind = this.kind;
        kotlin.jvm.functions.Function1 onChange = this.onChange;
        androidx.compose.foundation.text.b state = this.state;
        switch (kind) {
            case 0:
                LayoutResult value = (LayoutResult) arg;
                // Each step is guarded, so a null state or null onChange is skipped, and the state
                // is updated before the callback sees the value.
                if (state != null) {
                    state.a.setValue(value);
                }
                if (onChange != null) {
                    onChange.invoke(value);
                }
                return kotlin.Unit.INSTANCE;
            default:
                EffectScope dispose = (EffectScope) arg;
                // state is not null-checked in this branch, so it must be set; the returned
                // DisposeResult carries the state and onChange, with 9 as its first argument.
                state.c.add(onChange);
                return new DisposeResult(9, state, onChange);
        }
    }
}
