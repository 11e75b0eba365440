/*
 * Adapts a seven-argument function call to SurfaceComponents.renderLabeledToggle. It casts the
 * boxed arguments, builds a per-value bit field from changed and the composer, and then either
 * renders or calls composer.U().
 */
package unnamed;

public final class ScreenContentWrapper implements kotlin.jvm.functions.Function7<Object, Boolean, Object, Object, Object, ao5, Integer, Object> {
    @Override
    public final Object invoke(Object labelArg, Boolean checkedArg, Object stateArg, Object callbackArg, Object actionArg, ao5 composer, Integer changedArg) {
        String label = (String) labelArg;
        boolean checked = checkedArg;
        ButtonState2 state = (ButtonState2) stateArg;
        kotlin.jvm.functions.o callback = (kotlin.jvm.functions.o) callbackArg;
        kotlin.jvm.functions.a action = (kotlin.jvm.functions.a) actionArg;
        int changed = changedArg;
        xe8 modifier = xe8.a;
        int flags;
        // Each value owns a bit slot. A slot that is still zero in changed is filled from the
        // composer's answer; for example, label takes 32 or 16.
        if ((changed & 6) == 0) {
            flags = (composer.f(modifier) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }

        if ((changed & 0x30) == 0) {
            flags |= composer.f(label) ? 32 : 16;
        }

        if ((changed & 0x180) == 0) {
            flags |= composer.g(checked) ? 256 : 128;
        }

        if ((changed & 0xc00) == 0) {
            flags |= composer.f(state) ? 2048 : 1024;
        }

        if ((changed & 0x6000) == 0) {
            flags |= composer.h(callback) ? 16384 : 8192;
        }

        if ((changed & 0x30000) == 0) {
            flags |= composer.h(action) ? 131072 : 65536;
        }

        if (composer.R(flags & 1, (0x92493 & flags) != 599186)) {
            // Bits are reordered to the callee's parameter order. Label, checked and state shift
            // right by three (label 0x20 becomes 0x4), the modifier's slot moves up by nine, and
            // callback and action stay in place.
            SurfaceComponents.renderLabeledToggle(label, checked, state, modifier, callback, action, composer,
                    flags & 0x70000 | (flags >> 3 & 0x3fe | flags << 9 & 0x1c00 | 0xe000 & flags));
        } else {
            composer.U();
        }

        return kotlin.Unit.INSTANCE;
    }
}
