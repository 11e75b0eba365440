/*
 * Acts as a composable lambda that receives a Composer and an int of change flags, and renders one
 * of three screens from the shared TabScreenState and callback. The kind value picks the screen: 0
 * renders ActionContent with the current value, 1 renders SurfaceComponent with the current value,
 * options and labels, and any other value renders GenderTabContent. Every branch either renders or
 * skips its group, and every branch returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ActionContentLambda implements Function2 {
    /**
     * Fixed at construction. Values other than 0 and 1 all take the default branch.
     */
    public final int kind;
    public final TabScreenState state;
    public final Function1 callback;

    public ActionContentLambda(TabScreenState tabScreenState, Function1 function1, int i) {
        this.kind = i;
        this.state = tabScreenState;
        this.callback = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int iIntValue = (Integer) obj2;
                // Rendering is skipped only when the low two flag bits equal 2 and the composer
                // allows skipping. For example, flags 6 give 6 & 3 = 2, so the group may be
                // skipped, while flags 3 give 3 and the content always renders.
                if (((iIntValue & 3) != 2 || !((Composer) composer).getSkipping())) {
                    ActionContent.render(this.state.current, this.callback, null, (Composer) composer, 8);
                } else {
                    ((Composer) composer).skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                int iIntValue2 = (Integer) obj2;
                if (((iIntValue2 & 3) != 2 || !((Composer) composer2).getSkipping())) {
                    SurfaceComponent.render(this.state.current, this.state.options, this.state.labels, this.callback, null, (Composer) composer2, 8);
                } else {
                    ((Composer) composer2).skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                int iIntValue3 = (Integer) obj2;
                if (((iIntValue3 & 3) != 2 || !((Composer) composer3).getSkipping())) {
                    GenderTabsKt.GenderTabContent(this.state.current, this.callback, null, (Composer) composer3, 8);
                } else {
                    ((Composer) composer3).skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
