/*
 * Wraps a long value, a state object and a content lambda into a Function2 that is called with a
 * composer and an int of changed bits. It asks the composer, through R, whether to run, passing
 * bit 0 and whether bits 0 and 1 differ from the pattern 2. If R agrees, it forwards the captured
 * arguments to androidx.compose.material3.internal.a.d; otherwise it calls U on the composer.
 */
package unnamed;

public final class ComposeContentWrapper2 implements kotlin.jvm.functions.Function2 {
    /**
     * Only 0 selects the first case, and any other value takes the default case.
     */
    public final int variant;
    public final kotlin.jvm.functions.Function2 content;
    public final xid state;
    public final long value;

    public ComposeContentWrapper2(long value, xid state, kotlin.jvm.functions.Function2 content, int variant) {
        this.variant = variant;
        this.value = value;
        this.state = state;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        km2 composer = (km2) obj;
        int changed = (Integer) obj2;
        // both variants render the same content
        switch (variant) {
            case 0:
                {
                    // Only the low-bit pattern 2 makes this false. For example, changed = 6 gives
                    // 6 & 3 = 2 and so false, while changed = 1 gives 1 and so true.
                    boolean shouldRender = (changed & 3) != 2;
                    ao5 composerImpl = (ao5) composer;
                    // obj must be an ao5 for this cast, and obj2 must be an Integer for the
                    // unboxing above, or a ClassCastException is thrown.
                    if (composerImpl.R(changed & 1, shouldRender)) {
                        androidx.compose.material3.internal.a.d(this.value, this.state, this.content, composerImpl, 0);
                    } else {
                        composerImpl.U();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    boolean shouldRender = (changed & 3) != 2;
                    ao5 composerImpl = (ao5) composer;
                    if (composerImpl.R(changed & 1, shouldRender)) {
                        androidx.compose.material3.internal.a.d(this.value, this.state, this.content, composerImpl, 0);
                    } else {
                        composerImpl.U();
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
