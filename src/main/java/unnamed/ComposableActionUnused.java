/*
 * Replays a stored composable call. invoke takes a Composer and an Integer, switching_field picks
 * one of six composables, and the fields $p1 to $p3, $enabled and $$changed supply its arguments.
 * Each case ignores the Integer's value, passes $$changed with bit 0 set through
 * updateChangedFlags and returns Unit. The two constructors here set switching_field only to 5 or
 * 1; the other cases read the same fields under the types their own composable takes.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import at.syrodor.search_list_new.entries.radiuslocationsearch.ui.RadiusLocationSearchUiKt;
import at.syrodor.search_list_new.entries.searchablemultiselect.ui.SearchableMultiselectScreenComponentsKt;
/**
 * ComposableAction's cases that no file builds (0: an image option row, 1: a clickable section,
 * 3: selection controls, 4: the radius location filter content, 5: the searchable multi-select
 * filter content, built only by the left-out SearchableMultiselectScreenComponentsKt.java, and the
 * default: a titled content), with the two constructors only they use, moved unchanged. Out of the
 * build (see README).
 */
public final class ComposableActionUnused implements kotlin.jvm.functions.Function2 {
    /**
     * Change mask given at construction; each case hands it on, adjusted, to its composable.
     */
    public final int $$changed;
    public final boolean $enabled;
    /**
     * Untyped argument slots. Each case casts them to what its composable expects, so a slot
     * holding another type fails with ClassCastException inside invoke.
     */
    public final Object $p1;
    public final Object $p2;
    public final Object $p3;
    /**
     * Chooses the case in invoke. Value 2 has no case and, like any other unlisted value, runs the
     * default branch.
     */
    public final int switching_field;

    /**
     * Case 5: $p1 holds the filter state, $p2 the change callback and $p3 the modifier.
     */
    public ComposableActionUnused(boolean z, SearchableMultiSelectFilterScreenState searchableMultiSelectFilterScreenState, kotlin.jvm.functions.Function1 kVar, Modifier composeModifier, int i) {
        this.switching_field = 5;
        this.$enabled = z;
        this.$p1 = searchableMultiSelectFilterScreenState;
        this.$p2 = kVar;
        this.$p3 = composeModifier;
        this.$$changed = i;
    }

    /**
     * Case 1: $p2 receives the composable content and $p3 the modifier, so the fields are filled
     * in a different order from the parameters.
     */
    public ComposableActionUnused(kotlin.jvm.functions.Function0 aVar, boolean z, Modifier composeModifier, androidx.compose.runtime.internal.ComposableLambda aVar2, int i) {
        this.switching_field = 1;
        this.$p1 = aVar;
        this.$enabled = z;
        this.$p3 = composeModifier;
        this.$p2 = aVar2;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlin.Unit vVar = kotlin.Unit.INSTANCE;
        // Every field is read into a local once, before the switch, so all cases share the same
        // values.
        int i = this.$$changed;
        Object obj3 = this.$p3;
        Object obj4 = this.$p2;
        Object obj5 = this.$p1;
        boolean z = this.$enabled;
        switch (this.switching_field) {
            case 0:
                // The Integer argument is only unboxed: a null or non-Integer value throws, and
                // the number itself is not used.
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // ORs bit 0 into the stored mask before updateChangedFlags; for example, a stored
                // 4 becomes 5 and a stored 0 becomes 1.
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i | 1);
                String str = (String) obj5;
                UseCaseEvent.ImageOptionRow(str, z, (ImageConfig) obj4, (Modifier) obj3, composer, changed);
                return vVar;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i | 1);
                ImageSizeUtils.ClickableSection((kotlin.jvm.functions.Function0) obj5, z, (Modifier) obj3, (androidx.compose.runtime.internal.ComposableLambda) obj4, composer2, changed2);
                return vVar;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed3 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i | 1);
                // $p2 and $p3 are both read as Function0 actions here, passed in that order after
                // the enabled flag.
                SelectionState2 selectionState2 = (SelectionState2) obj5;
                kotlin.jvm.functions.Function0 aVar = (kotlin.jvm.functions.Function0) obj4;
                kotlin.jvm.functions.Function0 aVar2 = (kotlin.jvm.functions.Function0) obj3;
                SelectionComposables.SelectionControls(selectionState2, z, aVar, aVar2, composer4, changed3);
                return vVar;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Same field layout as case 5, but this composable takes the state first and the
                // enabled flag second.
                RadiusLocationSearchUiKt.RadiusLocationSearchFilterContent((RadiusLocationSearchFilterScreenState) obj5, z, (kotlin.jvm.functions.Function1) obj4, (Modifier) obj3, composer5, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return vVar;
            case 5:
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed4 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i | 1);
                kotlin.jvm.functions.Function1 kVar = (kotlin.jvm.functions.Function1) obj4;
                Modifier composeModifier = (Modifier) obj3;
                // The enabled flag goes first here, unlike the argument order in case 4.
                SearchableMultiselectScreenComponentsKt.searchableMultiSelectFilterContent(z, (SearchableMultiSelectFilterScreenState) obj5, kVar, composeModifier, composer6, changed4);
                return vVar;
            default:
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed5 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i | 1);
                // Here $p3 carries composable content rather than a modifier, and $p2 is a
                // Function1 callback.
                SellerCardViews.drawTitledContent((String) obj5, z, (kotlin.jvm.functions.Function1) obj4, (androidx.compose.runtime.internal.ComposableLambda) obj3, composer7, changed5);
                return vVar;
        }
    }
}
