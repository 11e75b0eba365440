/*
 * A Function1 that ignores its argument and returns the map given at construction; kind plays no
 * part in invoke.
 */
package unnamed;

import java.util.Map;

public final class ConstantMapProvider implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Map map;

    public ConstantMapProvider(int i, Map map) {
        this.kind = i;
        this.map = map;
    }

    @Override
    public final Object invoke(Object obj) {
        return this.map;
    }
}
