/*
 * A composable lambda that forwards topContent, bottomContent and state to
 * androidx.compose.material3.e.j, in one of two ways fixed by which constructor was used.
 */
package unnamed;

public final class ThemedContentLambda3 implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final androidx.compose.runtime.internal.a topContent;
    public final androidx.compose.runtime.internal.a bottomContent;
    public final PaddingValues state;

    /**
     * The three-argument form sets variant 0, which honours the incoming change flags.
     */
    public ThemedContentLambda3(androidx.compose.runtime.internal.a aVar, androidx.compose.runtime.internal.a aVar2, PaddingValues paddingValues) {
        this.variant = 0;
        this.topContent = aVar;
        this.bottomContent = aVar2;
        this.state = paddingValues;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue = ((Number) obj2).intValue();
        int i = this.variant;
        kotlin.v vVar = kotlin.v.a;
        androidx.compose.runtime.internal.a aVar = this.topContent;
        androidx.compose.runtime.internal.a aVar2 = this.bottomContent;
        PaddingValues paddingValues = this.state;
        Composer composer = (Composer) obj;
        switch (i) {
            case 0: {
                // False only when bits 0 and 1 of the flags equal 2. For example, 2 skips if the
                // composer allows, while 0 or 3 run the body.
                boolean shouldRun = (intValue & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(intValue & 1, shouldRun)) {
                    androidx.compose.material3.e.j(aVar, aVar2, paddingValues, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return vVar;
            }
            default: {
                // This variant ignores the incoming flags and passes updateChangedFlags(1)
                // instead.
                int iR = ComposeUtils.updateChangedFlags(1);
                androidx.compose.material3.e.j(aVar, aVar2, paddingValues, composer, iR);
                return vVar;
            }
        }
    }

    /**
     * In the four-argument form the int value is not stored; choosing this constructor is what
     * sets variant 1.
     */
    public ThemedContentLambda3(androidx.compose.runtime.internal.a aVar, androidx.compose.runtime.internal.a aVar2, PaddingValues paddingValues, int i) {
        this.variant = 1;
        this.topContent = aVar;
        this.bottomContent = aVar2;
        this.state = paddingValues;
    }
}
