/*
 * Deferred supplier of a value built from three longs, where the kind chosen at construction
 * decides which factory builds it.
 */
package unnamed;

import app.core.TripleFactoryA;
import app.core.TripleFactoryB;
import kotlin.jvm.functions.Function0;

public final class LongTripleSupplier implements Function0 {
    public final long first;
    public final long second;
    public final long third;
    public final int kind;

    public LongTripleSupplier(int kind, long first, long second, long third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke() {
        // Kind 0 calls TripleFactoryA.create(first, second, third), and any other kind, such as 1
        // or -5, calls TripleFactoryB with the same arguments.
        switch (kind) {
            case 0:
                return TripleFactoryA.create(this.first, this.second, this.third);
            default:
                return TripleFactoryB.create(this.first, this.second, this.third);
        }
    }
}
