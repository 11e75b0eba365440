/*
 * Function2 that renders a month-year picker through one of two composables: mode 0 calls
 * renderPrimary and any other mode calls renderSecondary.
 */
package unnamed;

import at.syrodor.designsystem.pickers.PickerComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PickerActionFunction implements Function2 {
    /**
     * mode, state, items and handler are fixed at construction and reused on every call.
     */
    public final int mode;
    public final MonthYearPickerModel state;
    public final PaddingValuesProvider items;
    public final ComposeModifier handler;

    public PickerActionFunction(MonthYearPickerModel monthYearPickerModel, PaddingValuesProvider paddingValuesProvider, ComposeModifier composeModifier, int flags, int mode) {
        this.mode = mode;
        this.state = monthYearPickerModel;
        this.items = paddingValuesProvider;
        this.handler = composeModifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit result;
        switch (this.mode) {
            case 0:
                ((Integer) obj2).intValue();
                PickerComposables.renderPrimary(this.state, this.items, this.handler, (km2) obj, ComposeUtils.normalizeFlags(385));
                result = Unit.INSTANCE;
                break;
            default:
                ((Integer) obj2).intValue();
                PickerComposables.renderSecondary(this.state, this.items, this.handler, (km2) obj, ComposeUtils.normalizeFlags(385));
                result = Unit.INSTANCE;
                break;
        }
        return result;
    }
}
