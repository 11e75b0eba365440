/*
 * A named script function whose result depends only on its fixed mode. Both the holder and the
 * argument list are ignored.
 */
package unnamed;

import java.util.List;

public final class ModeFunction extends NamedFunction {
    public final int mode;

    public ModeFunction(String name, int mode) {
        super(name);
        this.mode = mode;
    }

    @Override
    public final ScriptValue call(MultiTypeHolder multiTypeHolder, List list) {
        ScriptValue result = this;
        int mode = this.mode;
        UndefinedValue undefined = ScriptValue.EMPTY_VALUE;
        // Mode 0 and any unlisted mode return the empty value, modes 1 and 2 return this function
        // itself, and mode 3 returns the number 0.0.
        switch (mode) {
            case 0:
                return undefined;
            case 1:
            case 2:
                break;
            case 3:
                result = new NumberValue(0.0);
                break;
            default:
                return undefined;
        }
        return result;
    }
}
