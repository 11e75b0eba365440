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

/**
 * Compose restart or content lambda that picks its body by kind; changedFlags holds either restart
 * flags or an item index.
 */
public final class ComposableLambdaWrapper5 implements Function2 {
    public final int kind;
    public final Object target;
    public final int changedFlags;

    public ComposableLambdaWrapper5(Object obj, int i, int i2) {
        this.kind = i2;
        this.target = obj;
        this.changedFlags = i;
    }

    public ComposableLambdaWrapper5(int changedFlags, androidx.compose.animation.core.a animatable) {
        // Kind 5 keeps changedFlags as the resource id given to PainterResources.load.
        this.kind = 5;
        this.changedFlags = changedFlags;
        this.target = animatable;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        boolean z = false;
        Unit unit = Unit.INSTANCE;
        int i2 = this.changedFlags;
        Object obj3 = this.target;
        switch (i) {
            case 0: {
                ErrorMessageState errorMessageState = (ErrorMessageState) obj3;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Setting bit 0 forces the function to recompose on restart instead of skipping.
                JobApplicationComposeScreenKt.ShowErrorMessageDialog(errorMessageState, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return unit;
            }
            case 1: {
                ItemHolder itemHolder = (ItemHolder) obj3;
                Composer composer2 = (Composer) obj;
                int intValue = (Integer) obj2;
                // Low bits equal to 2 mean nothing changed, so the body may be skipped when
                // shouldExecute allows it.
                boolean shouldCompose = (intValue & 3) != 2;
                int forceFlag = 1 & intValue;
                Composer activeComposer = (Composer) composer2;
                if ((shouldCompose || !activeComposer.getSkipping())) {
                    // Here changedFlags is the global item index; the page lookup finds the
                    // interval that holds it.
                    IntervalEntry interval = itemHolder.itemsOwner.pagingSource.getPage(i2);
                    // Example: global index 12 in an interval starting at 10 gives local index 2.
                    int localIndex = i2 - interval.startIndex;
                    ((LazyItemContent) interval.value).itemContent.invoke(itemHolder.scope, localIndex, activeComposer, 0);
                } else {
                    activeComposer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                Function1 onKey = (Function1) obj3;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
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
                    IntervalEntry interval = gridItemsHolder.owner.getItemsProvider().getPage(i2);
                    int localIndex = i2 - interval.startIndex;
                    Function4 body = ((LazyGridIntervalContent) interval.value).body;
                    Integer itemIndex = localIndex;
                    Integer noChanges = 0;
                    body.invoke(DefaultInstance2.INSTANCE, itemIndex, activeComposer, noChanges);
                } else {
                    activeComposer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                androidx.compose.animation.core.a animatable = (androidx.compose.animation.core.a) obj3;
                Composer composer6 = (Composer) obj;
                int intValue3 = (Integer) obj2;
                boolean shouldCompose = (intValue3 & 3) != 2 ? true : z;
                int forceFlag = intValue3 & 1;
                Composer activeComposer = (Composer) composer6;
                if ((shouldCompose || !activeComposer.getSkipping())) {
                    androidx.compose.ui.graphics.painter.Painter painter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(i2, activeComposer, 6);
                    float dp_D9Ej5fM = IconSize.XLARGE.getDp_D9Ej5fM();
                    Modifier modifier = SizeModifiers.size(Modifier.Companion, dp_D9Ej5fM);
                    boolean changed = activeComposer.changed(animatable);
                    Object rememberedValue = activeComposer.rememberedValue();
                    // The lambda is built again only when animatable changes or nothing has been
                    // remembered yet.
                    if (changed || rememberedValue == DefaultsHolder2.DEFAULT_VALUE) {
                        rememberedValue = new ConfigurationMergeFunction(animatable, 7);
                        activeComposer.updateRememberedValue(rememberedValue);
                    }
                    // 48 and 8 are the changed and default flags for this call.
                    IconComposables.icon(painter, null, DensityUtils.withDrawing(modifier, (Function1) rememberedValue), 0L, activeComposer, 0);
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
                SingleSelectFilterModalHostKt.SingleSelectFilterModalHost(singleSelectFilterArguments, composer9, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return unit;
            }
        }
    }
}
