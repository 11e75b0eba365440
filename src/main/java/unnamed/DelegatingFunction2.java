/*
 * Defers a composable call until Compose invokes it with a Composer and an int, replaying the
 * arguments captured by one of two constructors. The constructor fixes kind, and first, second and
 * third hold different types per kind, so the casts in invoke are only valid for the constructor
 * that built the object. Both branches return Unit.
 */
package unnamed;

public final class DelegatingFunction2 implements kotlin.jvm.functions.Function2 {
    public final int kind;

    public DelegatingFunction2(kotlin.jvm.functions.Function0 action, long j, String str, ComposeModifier composeModifier, boolean z, Integer num, int i) {
        // Kind 0 holds a slider call: first is its Function0 action, second a String, and third an
        // Integer that may be null.
        this.kind = 0;
        this.first = action;
        this.amount = j;
        this.second = str;
        this.modifier = composeModifier;
        this.flag = z;
        this.third = num;
        this.changed = i;
    }

    public DelegatingFunction2(ComposableRenderer renderer, RenderState state, ComposeModifier composeModifier, RenderStyle style, boolean z, long j, int i) {
        // Kind 1 holds a renderer call: first is the ComposableRenderer, second its RenderState
        // and third its RenderStyle.
        this.kind = 1;
        this.first = renderer;
        this.second = state;
        this.modifier = composeModifier;
        this.third = style;
        this.flag = z;
        this.amount = j;
        this.changed = i;
    }

    public final Object first;
    public final long amount;
    public final Object second;
    public final ComposeModifier modifier;
    public final Object third;
    public final boolean flag;
    /**
     * Change flags captured from the enclosing call; invoke sets bit 0 on them before passing them
     * on.
     */
    public final int changed;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int changed = this.changed;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (i) {
            case 0:
                kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) first;
                String str = (String) second;
                ((Integer) obj2).intValue();
                // Example: changed 6 becomes 6 | 1 = 7 before adjustChangedFlags sees it, while an
                // odd value such as 5 passes through the OR unchanged.
                int flags = ComposeUtils.adjustChangedFlags(changed | 1);
                ComposeUiUtils.SingleSelectionSlider(action, this.amount, str, this.modifier, this.flag, (Integer) third, (Composer) obj, flags);
                return unit;
            default:
                ((Integer) obj2).intValue();
                int flags2 = ComposeUtils.adjustChangedFlags(changed | 1);
                ((ComposableRenderer) first).render((RenderState) second, this.modifier, (RenderStyle) third, this.flag, this.amount, (Composer) obj, flags2);
                return unit;
        }
    }
}
