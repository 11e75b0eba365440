/*
 * A Compose lambda that forwards its stored list, modifier and flags to one of four composables,
 * chosen by variant. The Composer comes from the first argument. The second argument is unboxed,
 * but its value is not used. Each call passes updateChangedFlags(flags | 1) as the change flags.
 * Variant 0 renders ad items, 1 an items section, 2 an items block, and any other value the
 * contact data content.
 */
package unnamed;

import at.syrodor.designsystem.listitems.ads.commonui.CommonUiKt;
import at.syrodor.job_application_new.application.ui.contactdata.ContactDataScreenKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SwitchingInvokeLambda implements Function2 {
    public final int variant;
    public final List items;
    public final ComposeModifier state;
    /**
     * The caller's change bits. ORing in 1 before updateChangedFlags marks the call for forced
     * recomposition.
     */
    public final int flags;

    public SwitchingInvokeLambda(final List items, final ComposeModifier state, final int flags, final int variant) {
        this.variant = variant;
        this.items = items;
        this.state = state;
        this.flags = flags;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final int variant = this.variant;
        final Unit unit = Unit.INSTANCE;
        final int n = 1;
        final int flags = this.flags;
        final ComposeModifier state = this.state;
        final List list = this.items;
        final Composer composer = (Composer) o;
        ((Number) o2).intValue();
        switch (variant) {
            // The default branch also covers any variant above 2 or below 0.
            default: {
                ContactDataScreenKt.ContactDataContent(list, state, composer, RecomposeFlags.updateChangedFlags(flags | n));
                return unit;
            }
            case 2: {
                ListItemsKt.ItemsBlock(list, state, composer, RecomposeFlags.updateChangedFlags(flags | n));
                return unit;
            }
            case 1: {
                ListItemsKt.ItemsSection(list, state, composer, RecomposeFlags.updateChangedFlags(flags | n));
                return unit;
            }
            case 0: {
                CommonUiKt.AdItems(list, state, composer, RecomposeFlags.updateChangedFlags(flags | n));
                return unit;
            }
        }
    }
}
