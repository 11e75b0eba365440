/*
 * A one-argument action whose behaviour depends on variant. Variant 0 sends the stored boolean to
 * a ResultCallback4 under ComponentNames.FLAG_KEY, then calls ComponentHelper.configure on that
 * callback with 3. Every other variant returns a copy of a FavoriteToggleState made with the
 * stored boolean.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public final class FavoriteStateAction implements Function1 {
    /**
     * 0 selects the callback branch. Both 1 and any other value take the copy branch, and those
     * two branches do the same thing.
     */
    public final int variant;
    public final boolean value;

    public FavoriteStateAction(int variant, boolean value) {
        this.variant = variant;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean f;
        switch (this.variant) {
            case 0:
                ResultCallback4 withCallback = (ResultCallback4) obj;
                f = this.value;
                AccessibilityKey key = ComponentNames.FLAG_KEY;
                KProperty[] properties = ComponentHelper.PROPERTIES;
                KProperty currentValue = properties[25];
                Boolean value = Boolean.valueOf(f);
                key.getClass();
                // The boxed value goes to onResult before configure runs on the same callback.
                withCallback.onResult(key, value);
                ComponentHelper.configure(withCallback, 3);
                return Unit.INSTANCE;
            case 1:
                FavoriteToggleState favoriteToggleState = (FavoriteToggleState) obj;
                f = this.value;
                favoriteToggleState.getClass();
                return FavoriteToggleState.copy$default(favoriteToggleState, f, false, 12);
            default:
                FavoriteToggleState favoriteToggleState2 = (FavoriteToggleState) obj;
                f = this.value;
                favoriteToggleState2.getClass();
                return FavoriteToggleState.copy$default(favoriteToggleState2, f, false, 12);
        }
    }
}
