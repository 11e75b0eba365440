/*
 * Zero-argument function whose result depends on kind; it reads the current value of a
 * TextInputState at call time. Kinds 0 and 2 pass the state to DimensionUtils.handle and return
 * Unit. Kind 8 returns a Boolean that is true when the text is empty. Kind 15 returns the text
 * object itself. Every other kind returns the text converted with toString.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StringProviderFunction implements Function0 {
    public final int kind;
    public final TextInputState state;

    public StringProviderFunction(TextInputState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        TextInputState state = this.state;
        switch (i) {
            case 0:
                DimensionUtils.handle(state);
                return unit;
            case 1:
                // Reads the state again on each call, so the String is a copy of the text as it is
                // at that moment.
                return state.getValue().text.toString();
            case 2:
                DimensionUtils.handle(state);
                return unit;
            case 3:
                return state.getValue().text.toString();
            case 4:
                return state.getValue().text.toString();
            case 5:
                return state.getValue().text.toString();
            case 6:
                return state.getValue().text.toString();
            case 7:
                return state.getValue().text.toString();
            case 8:
                // Checks the length directly, without building a String first.
                return Boolean.valueOf(state.getValue().text.length() == 0);
            case 9:
                return state.getValue().text.toString();
            case 10:
                return state.getValue().text.toString();
            case 11:
                return state.getValue().text.toString();
            case 12:
                return state.getValue().text.toString();
            case 13:
                return state.getValue().text.toString();
            case 14:
                return state.getValue().text.toString();
            case 15:
                // Returns the text unconverted, whatever its type.
                return state.getValue().text;
            default:
                return state.getValue().text.toString();
        }
    }
}
