/*
 * Captures the arguments of one ViewUtils4.GradientBackground call as a Kotlin Function2, so each
 * invoke re-runs it with the stored int, two longs, three composable lambdas and flags, plus the
 * Composer passed in. The only constructor fixes variant at 1, and the switch has just a default
 * branch, so every invoke takes that path. The second invoke argument is ignored, and Unit is
 * returned.
 */
package unnamed;

public final class Function2Adapter implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final int intParam;
    public final long longParam;
    public final long secondLongParam;
    public final Object firstObject;
    public final Object secondObject;
    public final Object thirdObject;
    public final int flags;

    public Function2Adapter(int intParam, long longParam, long secondLongParam, androidx.compose.runtime.internal.ComposableLambda firstContent, androidx.compose.runtime.internal.ComposableLambda secondContent, androidx.compose.runtime.internal.ComposableLambda thirdContent, int flags) {
        this.variant = 1;
        this.intParam = intParam;
        this.longParam = longParam;
        this.secondLongParam = secondLongParam;
        this.firstObject = firstContent;
        this.secondObject = secondContent;
        this.thirdObject = thirdContent;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        int variant = this.variant;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object third = this.thirdObject;
        Object second = this.secondObject;
        Object first = this.firstObject;
        switch (variant) {
            default: {
                androidx.compose.runtime.internal.ComposableLambda firstContent = (androidx.compose.runtime.internal.ComposableLambda) first;
                androidx.compose.runtime.internal.ComposableLambda secondContent = (androidx.compose.runtime.internal.ComposableLambda) second;
                androidx.compose.runtime.internal.ComposableLambda thirdContent = (androidx.compose.runtime.internal.ComposableLambda) third;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                // Sets bit 0 before updateChangedFlags, so stored flags of 6 become 7, while 7
                // stays 7.
                int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ViewUtils4.GradientBackground(this.intParam, this.longParam, this.secondLongParam, firstContent, secondContent, thirdContent, composer, updateChangedFlags);
                return unit;
            }
        }
    }
}
