/*
 * Function0 that returns the result of u.v1 applied to the stored SnapshotStateList each time it
 * is invoked.
 */
package unnamed;

import kotlin.collections.u;
import kotlin.jvm.functions.Function0;

public final class ListSupplier3 implements Function0 {
    public final int variant;
    public final SnapshotStateList source;

    public ListSupplier3(SnapshotStateList snapshotStateList, int i) {
        this.variant = i;
        this.source = snapshotStateList;
    }

    @Override
    public final Object invoke() {
        // Every branch, including default, makes the same call, so any variant value gives the
        // same result.
        switch (this.variant) {
            case 0:
                return u.v1(this.source);
            case 1:
                return u.v1(this.source);
            case 2:
                return u.v1(this.source);
            default:
                return u.v1(this.source);
        }
    }
}
