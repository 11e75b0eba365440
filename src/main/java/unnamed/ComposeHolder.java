/*
 * Passes a content function and a composable lambda straight up to ContentSlot and adds nothing of
 * its own.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ComposeHolder extends ContentSlot {
    public ComposeHolder(Function1 content, androidx.compose.runtime.internal.a composableLambda) {
        super(content, composableLambda);
    }
}
