/*
 * Holds two composable bodies in one three-argument function, and kind selects which one runs.
 * value goes into both bodies: it is the painter id in the first and the middle ItemSpec argument
 * in the second. Each body reads the overlay style from the composer and then either draws or
 * skips its group.
 */
package unnamed;

public final class ActionHandlerLambda implements kotlin.jvm.functions.Function3 {

    public final int value;
    public final int kind;

    public ActionHandlerLambda(int value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (kind) {
            case 0:
                String title = (String) p1;
                UiComposer composer = (UiComposer) p2;
                int changed = (Integer) p3;
                title.getClass();
                // skip is false only when (changed & 0x11) equals 16. For example, changed 16
                // gives false and changed 17 gives true.
                boolean skip = (changed & 0x11) != 16;
                int mask = changed & 1;
                UiComposerImpl c = (UiComposerImpl) composer;
                if (c.shouldExecute(mask, skip)) {
                    ComposeLayouts.IconLabel(IconPainters.painterFor(value, 6, c), null, null,
                            ((AppTheme2) c.consume(LoadingOverlayKt.LocalOverlayStyle)).colors.iconColor, c, 48, 4);
                } else c.skipToGroupEnd();
                return kotlin.Unit.INSTANCE;
            default:
                ItemState state = (ItemState) p1;
                UiComposer composer2 = (UiComposer) p2;
                int changed2 = (Integer) p3;
                state.getClass();
                // When bits 1 and 2 are both clear, the state's change is computed here. Bit 3
                // picks changedUnstable over changedInstance, and a detected change sets bit value
                // 4, otherwise 2.
                if ((changed2 & 6) == 0) {
                    changed2 |= ((changed2 & 8) == 0
                            ? ((UiComposerImpl) composer2).changedInstance(state)
                            : ((UiComposerImpl) composer2).changedUnstable(state)) ? 4 : 2;
                }
                boolean skip2 = (changed2 & 0x13) != 18;
                int mask2 = changed2 & 1;
                UiComposerImpl c2 = (UiComposerImpl) composer2;
                if (c2.shouldExecute(mask2, skip2)) {
                    NodeSetters.setter.apply(new ItemSpec(state.primary, value, state.secondary), 3.0f,
                            ((AppTheme2) c2.consume(LoadingOverlayKt.LocalOverlayStyle)).colors.baseColor, c2, 3120, 0);
                } else c2.skipToGroupEnd();
                return kotlin.Unit.INSTANCE;
        }
    }
}
