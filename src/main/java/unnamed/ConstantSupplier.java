/*
 * Supplies a value on demand through Callable: the kind 0 instance builds a function table with
 * one "getVersion" entry, and any other kind returns null.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class ConstantSupplier implements Callable {
    public static final ConstantSupplier platformInstance = new ConstantSupplier(0);
    public static final ConstantSupplier fallbackInstance = new ConstantSupplier(1);

    public final int kind;

    public ConstantSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                // Builds a new table on every call, so no two callers share one.
                FunctionTable map = new ModeFunction("internal.platform", 4);
                ModeFunction versionFunction = new ModeFunction("getVersion", 3);
                map.functions.put("getVersion", versionFunction);
                return map;
            default:
                return null;
        }
    }
}
