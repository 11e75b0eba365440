/*
 * Acts as a three-argument composable lambda that reads only the composer and the changed mask,
 * and draws the search list top bar from the state's filter container through showTopBar. Variant
 * 0 draws the bar only when a filter container exists. Any other variant always calls showTopBar,
 * passing a possibly null container and a modifier that depends on whether the container is
 * present.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import at.syrodor.search_list_new.entries.searchlist.SearchListSectionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class SearchListComposable implements Function3 {
    public final int variant;
    public final SearchListState state;
    public final Labeled3 handler;
    public final Function1 callback;

    public SearchListComposable(SearchListState state, Labeled3 handler, Function1 callback, int variant) {
        this.variant = variant;
        this.state = state;
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object o1, Object o2, Object o3) {
        Unit unit = Unit.INSTANCE;
        SearchListState state = this.state;
        switch (this.variant) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o2;
                int changed = (Integer) o3;
                // The body runs unless the masked changed bits equal 16 while the composer is
                // skipping; in that case skipToGroupEnd keeps the previous output.
                boolean parametersChanged = (changed & 0x11) != 16;
                if ((parametersChanged || !composer.getSkipping())) {
                    FilterContainerState filterContainerState = state.getFilterContainer();
                    // The two branches open replace groups with different keys, so Compose can
                    // tell which branch ran last when the container appears or disappears.
                    if (filterContainerState == null) {
                        composer.startReplaceGroup(-2058928574);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-2058928573);
                        // handler and callback are passed through unchanged; the modifier argument
                        // is null in this variant.
                        SearchListSectionsKt.showTopBar(filterContainerState, this.handler, this.callback, null, composer, FilterContainerState.$stable, 8);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o2;
                int changed = (Integer) o3;
                boolean parametersChanged = (changed & 0x11) != 16;
                if ((parametersChanged || !composer.getSkipping())) {
                    FilterContainerState filterContainerState = state.getFilterContainer();
                    // The filter container may be null here; the button is hidden (keeping its
                    // place) until it is present.
                    Modifier modifier = ConditionalKt.conditionalModifier(Modifier.Companion, filterContainerState != null);
                    // Unlike variant 0, no replace group is opened, since showTopBar is called on
                    // both the null and the non-null path.
                    SearchListSectionsKt.showTopBar(filterContainerState, this.handler, this.callback, modifier, composer, FilterContainerState.$stable | 64, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
