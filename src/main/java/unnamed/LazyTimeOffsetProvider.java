/*
 * Supplies a pair of long offsets produced lazily. offsetSupplier, if set, is consulted on the
 * first getter call only, and its result is kept in a state holder that both getters read from
 * then on.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function0;

public final class LazyTimeOffsetProvider implements OffsetProvider {
    public Function0 offsetSupplier;
    public ParcelableMutableState cachedOffset;
    public final ParcelableMutableState loadingFlag;
    public final EmptyMarker2 resourceResolver;

    public LazyTimeOffsetProvider(Context context) {
        this.loadingFlag = ImageRequestUtilsKt.createStateHolder(Boolean.FALSE);
        this.resourceResolver = new EmptyMarker2(context);
    }

    /**
     * The first call to either getter builds cachedOffset, falling back to LongPair2.ZERO when
     * there is no supplier or it returns null. The supplier is then cleared so it never runs
     * again. This getter returns the pair's second value and getVertical its first.
     */
    public long getHorizontal() {
        LongPair2 offset;
        ParcelableMutableState state = this.cachedOffset;
        if (state == null) {
            Function0 supplier = this.offsetSupplier;
            if (supplier == null || (offset = (LongPair2) supplier.invoke()) == null) {
                offset = LongPair2.ZERO;
            }
            state = ImageRequestUtilsKt.createStateHolder(offset);
            this.cachedOffset = state;
            this.offsetSupplier = null;
        }
        return ((LongPair2) state.getValue()).second;
    }

    public long getVertical() {
        LongPair2 offset;
        ParcelableMutableState state = this.cachedOffset;
        if (state == null) {
            Function0 supplier = this.offsetSupplier;
            if (supplier == null || (offset = (LongPair2) supplier.invoke()) == null) {
                offset = LongPair2.ZERO;
            }
            state = ImageRequestUtilsKt.createStateHolder(offset);
            this.cachedOffset = state;
            this.offsetSupplier = null;
        }
        return ((LongPair2) state.getValue()).first;
    }
}
