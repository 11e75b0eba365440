/*
 * Wraps a `d3` target as a no-argument function that selects a static `d3` method by index.
 */
package unnamed;

import app.core.d3;

import kotlin.jvm.functions.Function0;

public final class IndexedD3Supplier implements Function0 {
    public final int index;
    public final d3 target;

    public IndexedD3Supplier(d3 target, int i) {
        this.index = i;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return d3.c(this.target);
            case 1:
                return d3.a(this.target);
            // Index 0 calls `c` and index 1 calls `a`. Every other value, including negatives,
            // falls through to `b`.
            default:
                return d3.b(this.target);
        }
    }
}
