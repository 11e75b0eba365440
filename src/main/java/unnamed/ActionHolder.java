/*
 * Wraps fixed values behind the ListStateHolder2 interface. size and count hand back the stored
 * max and min bounds, and items returns the stored map. clear changes nothing held here: it passes
 * the state's density wrapper to the callback.
 */
package unnamed;

import java.util.Map;

public final class ActionHolder implements ListStateHolder2 {
    public final kotlin.jvm.functions.Function1 callback;
    public final int maxValue;
    public final int minValue;
    public final Map params;
    public final ActionState2 state;

    public ActionHolder(int minValue, int maxValue, Map params, kotlin.jvm.functions.Function1 callback, ActionState2 state) {
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.params = params;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final kotlin.jvm.functions.Function1 footerBuilder() {
        return null;
    }

    @Override
    public final void clear() {
        // The density wrapper is read at call time, so the callback sees whatever the state holds
        // then.
        DensityWrapper densityWrapper = this.state.densityWrapper;
        this.callback.invoke(densityWrapper);
    }

    @Override
    public final int size() {
        return this.maxValue;
    }

    @Override
    public final int count() {
        return this.minValue;
    }

    @Override
    public final Map items() {
        return this.params;
    }
}
