/*
 * Stores nine constructor arguments and, when invoked with a Composer, replays them into one
 * composable call, so the same call can run again later with identical inputs. The constructor
 * fixes selector at 1, and invoke's switch has only a default branch, so every selector value
 * reaches that call. The change mask comes from the stored flags, not from the caller.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import at.syrodor.job_application.application.ApplicationState;
import at.syrodor.job_application.application.JobApplicationComposeScreenKt;
/**
 * ComposableLambda's selector that no file builds (1: a material3 exposed dropdown box's restart)
 * with the constructor only it uses, moved unchanged. Out of the build (see README).
 */
public final class ComposableLambdaUnused implements kotlin.jvm.functions.Function2 {

    public final int selector;
    public final java.lang.Object firstArg;
    public final java.lang.Object secondArg;
    public final java.lang.Object thirdArg;
    public final java.lang.Object fourthArg;
    public final java.lang.Object fifthArg;
    public final java.lang.Object sixthArg;
    /**
     * Change mask captured when the instance is built; invoke passes it on with the low bit set.
     */
    public final int flags;
    public final Modifier afterBuilder;
    public final boolean enabled;

    /**
     * Fields are stored as Object and recast in invoke, so the parameter types declared here are
     * what make those later casts succeed.
     */
    public ComposableLambdaUnused(androidx.compose.material3.y firstArg, kotlin.jvm.functions.Function1 secondArg,
                            Modifier afterBuilder, boolean enabled,
                            ComponentColors thirdArg, ListMarker fourthArg,
                            kotlin.jvm.functions.Function3 fifthArg, androidx.compose.runtime.internal.ComposableLambda sixthArg,
                            int flags) {
        this.selector = 1;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.afterBuilder = afterBuilder;
        this.enabled = enabled;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.fifthArg = fifthArg;
        this.sixthArg = sixthArg;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object num, Object num2) {
        int changed;
        int selectorValue = this.selector;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int i = this.flags;
        java.lang.Object sixthArg = this.sixthArg;
        java.lang.Object fifthArg = this.fifthArg;
        java.lang.Object fourthArg = this.fourthArg;
        java.lang.Object thirdArg = this.thirdArg;
        java.lang.Object secondArg = this.secondArg;
        java.lang.Object firstArg = this.firstArg;
        switch (selectorValue) {
            default: {
                // Each cast restores a constructor parameter type; a field of another type would
                // fail here with ClassCastException at invoke time, not at construction.
                androidx.compose.material3.y componentState = (androidx.compose.material3.y) firstArg;
                kotlin.jvm.functions.Function1 onChange = (kotlin.jvm.functions.Function1) secondArg;
                ComponentColors colors = (ComponentColors) thirdArg;
                ListMarker listMarker2 = (ListMarker) fourthArg;
                kotlin.jvm.functions.Function3 o = (kotlin.jvm.functions.Function3) fifthArg;
                androidx.compose.runtime.internal.ComposableLambda content = (androidx.compose.runtime.internal.ComposableLambda) sixthArg;
                // The second invoke argument is neither cast nor read, so its value has no effect.
                Composer composer = (Composer) num;

                // OR-ing 1 sets the low bit before updateChangedFlags adjusts the mask: stored
                // flags 4 give 5, and 0 gives 1.
                changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i | 1);

                // The arguments must keep the order the composable expects, as the casts above
                // depend on it.
                androidx.compose.material3.x.a(componentState, onChange, this.afterBuilder, this.enabled, colors, listMarker2, o, content, composer, changed);
                // All output goes through the composer; the caller only gets kotlin.Unit back.
                return unit;
            }

        }
    }
}
