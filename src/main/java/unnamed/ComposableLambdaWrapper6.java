/*
 * ContentSlot subclass that only passes its function and composable lambda to the superclass
 * constructor.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ComposableLambdaWrapper6 extends ContentSlot {
    public ComposableLambdaWrapper6(Function1 function, androidx.compose.runtime.internal.a composableLambda) {
        super(function, composableLambda);
    }
}
