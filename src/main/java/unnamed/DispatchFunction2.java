/*
 * Replays a tab composable with its captured state, callback and modifier as a two-argument
 * composable function. Kind 0 calls GenderTabContent and any other kind calls TabContent.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DispatchFunction2 implements Function2 {
    public final int kind;
    public final TabsState scope;
    public final Function1 action;
    public final Modifier source;

    public DispatchFunction2(TabsState tabsState, Function1 action, Modifier modifier2, int i, int i2) {
        this.kind = i2;
        this.scope = tabsState;
        this.action = action;
        this.source = modifier2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        Modifier modifier2 = this.source;
        Function1 action = this.action;
        TabsState scope = this.scope;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0:
                GenderTabsKt.GenderTabContent(scope, action, modifier2, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(9));
                return unit;
            default:
                TabContentKt.TabContent(scope, action, modifier2, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(9));
                return unit;
        }
    }
}
