/*
 * Deferred recomposition call for a filter field: when invoked with a Composer and an Integer, it
 * calls one of two composables again with the arguments captured at construction. The variant
 * decides which: 0 calls ActionComposables.RangeFilterField with a RangeFilterState, and any other
 * value calls ContentUtils.TextFilterField with a TextFilterState. The modifier, the two booleans,
 * the padding values and the defaults mask pass through unchanged in both branches.
 */
package unnamed;

public final class ContentLambda13 implements kotlin.jvm.functions.n {
    public final int variant;
    public final IdentifiableParcelable someEntryParam;
    public final kotlin.e onCancelled;
    public final ComposeModifier onFailedAsset;
    public final boolean value;
    public final boolean showOriginal;
    public final PaddingValuesImpl colors;
    public final int changed;
    public final int defaults;

    public ContentLambda13(IdentifiableParcelable someEntryParam, kotlin.e onCancelled, ComposeModifier onFailedAsset, boolean value, boolean showOriginal, PaddingValuesImpl colors, int changed, int defaults, int variant) {
        this.variant = variant;
        this.someEntryParam = someEntryParam;
        this.onCancelled = onCancelled;
        this.onFailedAsset = onFailedAsset;
        this.value = value;
        this.showOriginal = showOriginal;
        this.colors = colors;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.n
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                // someEntryParam and onCancelled are cast to this branch's types, so values built
                // for the other variant throw ClassCastException here.
                RangeFilterState interactionEntry = (RangeFilterState) this.someEntryParam;
                kotlin.jvm.functions.n fullImageSize = (kotlin.jvm.functions.n) this.onCancelled;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The Integer argument is only checked by the cast and getClass(), and its value
                // is unused; the flags come from the captured changed mask with bit 0 set before
                // updateChangedFlags, e.g. 6 becomes 7.
                int updatedFlags = ComposeUtils.updateChangedFlags(this.changed | 1);
                ActionComposables.RangeFilterField(interactionEntry, fullImageSize, this.onFailedAsset, this.value, this.showOriginal, this.colors, composer, updatedFlags, this.defaults);
                return kotlin.v.a;
            default:
                TextFilterState interactionEntry2 = (TextFilterState) this.someEntryParam;
                kotlin.jvm.functions.k fullImageSize2 = (kotlin.jvm.functions.k) this.onCancelled;
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Same flag handling as the first branch, so both composables see an identical
                // mask for the same captured value.
                int updatedFlags2 = ComposeUtils.updateChangedFlags(this.changed | 1);
                ContentUtils.TextFilterField(interactionEntry2, fullImageSize2, this.onFailedAsset, this.value, this.showOriginal, this.colors, composer2, updatedFlags2, this.defaults);
                return kotlin.v.a;
        }
    }
}
