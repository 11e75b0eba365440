/*
 * A no-argument function that passes kotlin.collections.u.M0 of the holder's items list to the
 * stored callback and then returns Unit.
 */
package unnamed;

public final class FirstItemCallback implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final kotlin.jvm.functions.Function1 callback;
    public final ItemListHolder source;

    public FirstItemCallback(int variant, ItemListHolder source, kotlin.jvm.functions.Function1 callback) {
        this.variant = variant;
        this.callback = callback;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        ItemListHolder source = this.source;
        kotlin.jvm.functions.Function1 callback = this.callback;
        // Variant 0 and every other value run the same call, so the variant never changes what the
        // callback receives.
        switch (variant) {
            case 0: {
                callback.invoke(kotlin.collections.u.M0(source.items));
                return unit;
            }
            default: {
                callback.invoke(kotlin.collections.u.M0(source.items));
                return unit;
            }
        }
    }
}
