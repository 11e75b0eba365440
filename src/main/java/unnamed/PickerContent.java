/*
 * A composable lambda that draws one selectable row in one of two forms. The constructor chosen
 * sets mode: the title-subtitle-enabled overload sets 0, and the title-enabled-onSelect overload
 * sets 1. invoke renders ClickableRows.ClickableRow for mode 0 and PickerItems.PickerItem
 * otherwise, passing the same stored title, subtitle, callback, enabled flag and modifier.
 */
package unnamed;

import at.syrodor.designsystem.pickers.PickerItems;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PickerContent implements Function2 {
    public final int mode;
    public final String title;
    public final String subtitle;
    public final boolean enabled;
    public final kotlin.jvm.functions.a onSelect;
    public final ComposeModifier state;

    public PickerContent(String title, boolean enabled, kotlin.jvm.functions.a onSelect, String subtitle, ComposeModifier composeModifier, int i) {
        // The two overloads differ in parameter order, so swapping them changes both mode and
        // which row is drawn.
        this.mode = 1;
        this.title = title;
        this.enabled = enabled;
        this.onSelect = onSelect;
        this.subtitle = subtitle;
        this.state = composeModifier;
    }

    public PickerContent(String title, String subtitle, boolean enabled, kotlin.jvm.functions.a onSelect, ComposeModifier composeModifier, int i) {
        this.mode = 0;
        this.title = title;
        this.subtitle = subtitle;
        this.enabled = enabled;
        this.onSelect = onSelect;
        this.state = composeModifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Only 0 selects the clickable row, and every other value draws a picker item.
        switch(this.mode) {
            case 0: {
                Composer composer = (Composer)composerArg;
                ((Integer)changedArg).intValue();
                // Each call computes its flags from the constant 1, whatever value arrived.
                int changed = ComposeUtils.updateChangedFlags(1);
                ClickableRows.ClickableRow(changed, composer, this.state, this.title, this.subtitle, this.onSelect, this.enabled);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer)composerArg;
                ((Integer)changedArg).intValue();
                int changed = ComposeUtils.updateChangedFlags(1);
                PickerItems.PickerItem(changed, composer, this.state, this.title, this.subtitle, this.onSelect, this.enabled);
                return Unit.INSTANCE;
            }
        }
    }
}
