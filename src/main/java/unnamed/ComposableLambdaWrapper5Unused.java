/*
 * Dispatches one two-argument composable callback on kind, using the stored target and int as that
 * kind's inputs. In kinds 1 and 4 the int is an item index, and the body runs only when the
 * incoming mask asks for it or the composer is not skipping. It then finds the interval holding
 * that index and invokes its item content with a local index. The other kinds ignore the incoming
 * mask and call one host or render function, passing the stored int with its low bit set as the
 * changed flags. Every path returns kotlin.Unit.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent;
import at.syrodor.designsystem.icon.IconSize;
import at.syrodor.job_application.application.JobApplicationComposeScreenKt;
import at.syrodor.search_list_new.entries.searchablemultiselect.SearchableMultiSelectModalHostKt;
import at.syrodor.search_list_new.entries.searchconfigmodal.SearchConfigModalHostKt;
import at.syrodor.search_list_new.entries.singleselectfilter.SingleSelectFilterModalHostKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

// ComposableLambdaWrapper5's kinds that no file builds (1-4, 6, 7 and the default), moved unchanged.
// The file stays out of the build (see README).
public final class ComposableLambdaWrapper5Unused implements Function2 {
    /**
     * There is no case for 5, so 5, like any value other than 1-4, 6 or 7, falls to the default
     * branch.
     */
    public final int kind;
    /**
     * Held as Object and cast per kind; a target whose type does not match its kind fails with
     * ClassCastException on invoke.
     */
    public final Object target;
    /**
     * Kinds 1 and 4 read this as an item index, and all other kinds read it as a change mask.
     */
    public final int changedFlags;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        boolean z = false;
        Unit unit = Unit.INSTANCE;
        int i2 = this.changedFlags;
        Object obj3 = this.target;
        switch (i) {
            case 1: {
                ItemHolder itemHolder = (ItemHolder) obj3;
                Composer composer2 = (Composer) obj;
                // Unboxing throws NullPointerException if the mask is null.
                int intValue = (Integer) obj2;
                // Low bits equal to 2 mean nothing changed, so the body may be skipped when
                // shouldExecute allows it.
                boolean shouldCompose = (intValue & 3) != 2;
                int forceFlag = 1 & intValue;
                Composer activeComposer = (Composer) composer2;
                // Example: mask 2 while the composer is skipping goes to skipToGroupEnd, while
                // mask 0 or 3 always composes.
                if ((shouldCompose || !activeComposer.getSkipping())) {
                    // Here changedFlags is the global item index; the page lookup finds the
                    // interval that holds it.
                    IntervalEntry interval = itemHolder.itemsOwner.pagingSource.getPage(i2);
                    // Example: global index 12 in an interval starting at 10 gives local index 2.
                    int localIndex = i2 - interval.startIndex;
                    ((LazyItemContent) interval.value).itemContent.invoke(itemHolder.scope, localIndex, activeComposer, 0);
                } else {
                    // Skipping keeps the composer's group position in step with the body it would
                    // otherwise have emitted.
                    activeComposer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                Function1 onKey = (Function1) obj3;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                // The incoming mask is only unboxed and then dropped; the flags come from the
                // stored int, so a stored 6 becomes updateChangedFlags(7).
                KeyEventUtils.handleKeyEvent(onKey, composer3, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return unit;
            }
            case 3: {
                ConfigEntry configEntry = (ConfigEntry) obj3;
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                configEntry.render(composer4, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return unit;
            }
            case 4: {
                GridItemsHolder gridItemsHolder = (GridItemsHolder) obj3;
                Composer composer5 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                boolean shouldCompose = (intValue2 & 3) != 2;
                int forceFlag = 1 & intValue2;
                Composer activeComposer = (Composer) composer5;
                if ((shouldCompose || !activeComposer.getSkipping())) {
                    // Same lookup as kind 1, except that the interval source comes from the
                    // owner's items provider.
                    IntervalEntry interval = gridItemsHolder.owner.getItemsProvider().getPage(i2);
                    int localIndex = i2 - interval.startIndex;
                    Function4 body = ((LazyGridIntervalContent) interval.value).body;
                    Integer itemIndex = localIndex;
                    Integer noChanges = 0;
                    // The body gets a fixed scope instance, not one taken from the holder, and 0
                    // as its changed mask.
                    body.invoke(DefaultInstance2.INSTANCE, itemIndex, activeComposer, noChanges);
                } else {
                    activeComposer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                SearchConfigModalArguments searchConfigModalArguments = (SearchConfigModalArguments) obj3;
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).intValue();
                SearchConfigModalHostKt.SearchConfigModalHost(searchConfigModalArguments, composer7, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return unit;
            }
            case 7: {
                SearchableMultiSelectModalArguments searchableMultiSelectModalArguments = (SearchableMultiSelectModalArguments) obj3;
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).intValue();
                SearchableMultiSelectModalHostKt.SearchableMultiSelectModalHost(searchableMultiSelectModalArguments, composer8, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return unit;
            }
            default: {
                SingleSelectFilterArguments singleSelectFilterArguments = (SingleSelectFilterArguments) obj3;
                Composer composer9 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Kinds 6, 7 and the default differ only in the argument type and the host called;
                // each passes its arguments object and the adjusted flags.
                SingleSelectFilterModalHostKt.SingleSelectFilterModalHost(singleSelectFilterArguments, composer9, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return unit;
            }
        }
    }
}
