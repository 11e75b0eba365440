/*
 * Supplies, on demand, the result of BitmapTransformUtils.transform applied to the stored
 * arguments. Both branches make the same call, so the type code does not change the result.
 */
package unnamed;

public final class ValueSupplier3 implements kotlin.jvm.functions.Function0 {
    public final int type;
    public final SearchableMultiSelectModalArguments source;

    public ValueSupplier3(int i, SearchableMultiSelectModalArguments source) {
        this.type = i;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (this.type){
            case 0:
                return BitmapTransformUtils.transform(this.source);
            default:
                return BitmapTransformUtils.transform(this.source);
        }
    }
}
