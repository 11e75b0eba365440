/*
 * An action on the screen state's text field: kind 0 resets the text state and returns Unit, and
 * any other kind returns the current snapshot text as a String.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SwitchedAction implements Function0 {
    public final int kind;
    public final AdInsertionSearchAustriaLocationScreenState target;

    public SwitchedAction(AdInsertionSearchAustriaLocationScreenState target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
                DimensionUtils.resetTextState(this.target.textFieldState);
                return Unit.INSTANCE;
            default:
                return this.target.textFieldState.getSnapshot().text.toString();
        }
    }
}
