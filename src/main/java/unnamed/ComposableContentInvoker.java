/*
 * Stores the arguments of one ViewFinder3.render call so it can run again later as a two-argument
 * function taking a composer and a changed value.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableContentInvoker implements Function2 {

    public final long amount;
    public final long amount2;
    public final boolean useFallbackStyle;
    public final androidx.compose.runtime.internal.a content;
    public final int changedFlags;

    public ComposableContentInvoker(long amount, long amount2, boolean useFallbackStyle, androidx.compose.runtime.internal.a content, int changedFlags) {
        this.amount = amount;
        this.amount2 = amount2;
        this.useFallbackStyle = useFallbackStyle;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ComposerHandle composerHandle = (ComposerHandle)composer;
        ((Integer)changed).getClass();
        // The passed changed value is only null-checked. Render receives the stored flags, with
        // their lowest bit set, after ComposeUtils.updateChangedFlags.
        int flags = ComposeUtils.updateChangedFlags(this.changedFlags | 1);
        ViewFinder3.render(this.amount, this.amount2, this.useFallbackStyle, this.content, composerHandle, flags);
        return Unit.INSTANCE;
    }
}
