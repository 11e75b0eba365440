/*
 * Renders a DismissableBanner from a DismissableBannerWidgetState, inside a restartable
 * composition group. Two-bit flags per parameter are folded into dirty, and these decide whether
 * the body runs or U() is called instead. The slot and dismiss callbacks are stored with k0 and
 * rebuilt only when their inputs are flagged or nothing is stored yet. A RestartCallbacks with the
 * same arguments is attached to the scope from s() when there is one.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ItemHeaderKt {
    public static final void ItemHeader(DismissableBannerWidgetState state, Function1 onDismiss, kotlin.jvm.functions.n slotContent, ComposeModifier modifier, km2 composer, int changed) {
        ao5 composerImpl = (ao5) composer;
        composerImpl.c0(-1509524722);
        int dirty;
        // Each parameter's flag pair is filled only when changed leaves it zero. The pairs are
        // state 4/2, onDismiss 32/16, slotContent 256/128 and modifier 2048/1024.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerImpl.f(state) : composerImpl.h(state)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.h(onDismiss) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.h(slotContent) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.f(modifier) ? 2048 : 1024;
        }
        // 1170 is 2|16|128|1024, the lower value of every pair. The comparison is true when any
        // flag is the higher value or bit 1 is set.
        if (composerImpl.R(dirty & 1, (dirty & 0x493) != 1170)) {
            int stateBits = dirty & 0xe;
            int slotInvalid = ((dirty & 0x380) == 256 ? 1 : 0) | (stateBits != 4 && ((dirty & 8) == 0 || !composerImpl.h(state)) ? 0 : 1);
            Object slotCallback = composerImpl.M();
            EmptyMarker empty = jm2.a;
            // A slot callback is rebuilt when slotContent's flags read 256, when the state flags
            // read 4 or h(state) holds with bit 8 set, or when the stored value is the jm2.a
            // marker.
            if (slotInvalid != 0 || slotCallback == empty) {
                slotCallback = new ComposeCallbacks(17, slotContent, state);
                composerImpl.k0(slotCallback);
            }
            ComposeModifier callbackModifier = ModifierExtensions.configure(modifier, (Function1) slotCallback, 7);
            composerImpl.j(ThemeDefaults.labelStyle);
            ComposeModifier padding = PaddingModifiers.padding(callbackModifier, 16.0F, 0.0F, 2);
            String topText = state.title;
            long topTextColor = ColorResolver.textColorOf(state.textColor, composerImpl);
            long backgroundColor = ColorResolver.backgroundColorOf(state.backgroundColor, composerImpl);
            String icon = state.label.getTitle();
            String iconColor = state.rightIconText;
            BadgeModel badgeModel = state.badgeModel;
            androidx.compose.runtime.internal.a compose = BannerContentFactory.create(state.contentId, state.contentArgument);
            int dismissInvalid = ((dirty & 0x70) == 32 ? 1 : 0) | (stateBits != 4 && ((dirty & 8) == 0 || !composerImpl.h(state)) ? 0 : 1);
            Object dismissCallback = composerImpl.M();
            if (dismissInvalid != 0 || dismissCallback == empty) {
                dismissCallback = new ClickCallbacks(3, onDismiss, state);
                composerImpl.k0(dismissCallback);
            }
            DismissableBannerKt.DismissableBanner(
                    topText,
                    topTextColor,
                    backgroundColor,
                    icon,
                    (Function0) dismissCallback,
                    padding,
                    iconColor,
                    badgeModel,
                    null,
                    compose,
                    composerImpl,
                    0,
                    256
            );
        } else {
            composerImpl.U();
        }
        RestartScope scope = composerImpl.s();
        if (scope != null) {
            // The original changed value, not dirty, is handed to the restart block.
            scope.updateBlock = new RestartCallbacks(state, onDismiss, slotContent, modifier, changed, 17);
        }
    }
}
