/*
 * Composable bodies for the sold-reasons sheet, chosen by caseIndex. Index 0 reads the screen
 * state and maps its ads into reason options. It then draws the selection sheet, with select and
 * dismiss handlers that turn user input into actions sent to callback. Any other index lays out a
 * column padded by the given PaddingValues. It nests an index-0 instance inside that column as a
 * composable lambda, so the same state and callback reach the sheet.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import java.util.ArrayList;

public final class ComposableContentAction implements Function3 {

    public final int caseIndex;
    public final SoldReasonsScreenState state;
    public final Function1 callback;

    public ComposableContentAction(SoldReasonsScreenState state, Function1 callback, int i) {
        this.caseIndex = i;
        this.state = state;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        switch (this.caseIndex) {
            case 0:
                int changedFlags = ((Integer) obj3).intValue();
                // Only the masked bits decide skipping. With changedFlags 16, i is 16, so a
                // skipping composer skips the body. With changedFlags 0, or with bit 1 set, i is
                // not 16 and the body runs.
                int i = changedFlags & 17;
                Composer composer = (Composer) obj2;
                if ((i != 16 || !composer.getSkipping())) {
                    String title = this.state.getActionHeader();
                    String subtitle = this.state.getHeader();
                    String description = this.state.getFooter();
                    Iterable items = this.state.getAds();
                    // The list is presized to the item count when items is a collection, and to 10
                    // otherwise. Each AdItem becomes a ReasonOption of its id and description, in
                    // iteration order.
                    ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, 10));
                    for (AdItem adItem : (Iterable<AdItem>) items) {
                        arrayList.add(new ReasonOption(adItem.id, adItem.description));
                    }
                    Integer selectedIndex = this.state.getSelectedAdId();
                    // The sheet shows the banner's title, text and picture as the state holds them.
                    ReasonsBannerState detailUi = this.state.getBanner();
                    boolean enabled = this.state.isAcceptEnabled();
                    boolean loading = this.state.isSubmitting();
                    boolean callbackChanged = composer.changed(this.callback);
                    // The handler is cached in the composer and rebuilt only when callback changed
                    // or nothing is stored yet. Recompositions with the same callback therefore
                    // reuse one lambda instance.
                    Object selectHandler = composer.rememberedValue();
                    Object empty = DefaultsHolder2.DEFAULT_VALUE;
                    if (callbackChanged || selectHandler == empty) {
                        // The selected value is cast to int and wrapped in an OnReasonSelected
                        // action.
                        selectHandler = (kotlin.jvm.functions.Function1<Object, Object>) lambdaArg -> { this.callback.invoke(new at.syrodor.reasons_new.soldreasons.SoldReasonsViewModel.Action.OnReasonSelected((int) lambdaArg)); return kotlin.Unit.INSTANCE; };
                        composer.updateRememberedValue(selectHandler);
                    }
                    Function1 onSelect = (Function1) selectHandler;
                    // Each changed and rememberedValue call reads its own slot. This second pair
                    // must therefore stay after the first so that both handlers match up across
                    // recompositions.
                    boolean callbackChangedAgain = composer.changed(this.callback);
                    Object dismissHandler = composer.rememberedValue();
                    if (callbackChangedAgain || dismissHandler == empty) {
                        // Dismissing the sheet backs out of the screen.
                        dismissHandler = (kotlin.jvm.functions.Function0<kotlin.Unit>) () -> {
                            this.callback.invoke(at.syrodor.reasons_new.soldreasons.SoldReasonsViewModel.Action.OnBackClick.INSTANCE);
                            return kotlin.Unit.INSTANCE;
                        };
                        composer.updateRememberedValue(dismissHandler);
                    }
                    // Eleven parameters take two words of changed flags.
                    SoldReasonsSheetKt.selectionSheet(title, subtitle, description, arrayList, selectedIndex, detailUi, enabled, loading, onSelect, (Function0) dismissHandler, Modifier.Companion, composer, 0, 0);
                } else {
                    // skipToGroupEnd leaves the earlier output of this group in place instead of
                    // redrawing the sheet.
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                androidx.compose.foundation.layout.PaddingValues paddingValues = (androidx.compose.foundation.layout.PaddingValues) obj;
                int flags = ((Integer) obj3).intValue();
                // When the caller left these bits unset, they are filled from changed: 4 if
                // paddingValues differs from the last composition, 2 if it does not.
                if ((flags & 6) == 0) {
                    flags |= ((Composer) obj2).changed(paddingValues) ? 4 : 2;
                }
                Composer composer2 = (Composer) obj2;
                // Example: caller flags 18 are kept as they are, and 18 & 19 = 18, so a skipping
                // composer reuses the last output. Caller flags 0 with unchanged padding become 2,
                // and 2 & 19 = 2, so the column is composed.
                if (((flags & 19) != 18 || !composer2.getSkipping())) {
                    // rememberComposableLambda keeps one composable lambda for this key across
                    // recompositions. Its content is an index-0 instance sharing this state and
                    // callback, so the column's content is the sheet.
                    androidx.compose.foundation.layout.ColumnKt.Column(androidx.compose.foundation.layout.PaddingKt.padding(Modifier.Companion, paddingValues), androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), (Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1668198134, true, new ComposableContentAction(this.state, this.callback, 0), composer2, 54), composer2, 0, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
