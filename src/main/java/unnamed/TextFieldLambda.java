/*
 * Captures the eighteen arguments of a call to androidx.compose.material3.internal.a.f and replays
 * them when invoked with a composer and an Integer. On replay, every captured value goes back in
 * capture order, and only the two change-flag words are adjusted first. Instances are immutable,
 * so repeated invocations replay the same arguments.
 */
package unnamed;

public final class TextFieldLambda implements kotlin.jvm.functions.n {
    public final androidx.compose.runtime.internal.a content;
    public final CharSequence text;
    public final kotlin.jvm.functions.n firstSlot;
    public final kotlin.jvm.functions.o threeArgSlot;
    public final kotlin.jvm.functions.n secondSlot;
    public final kotlin.jvm.functions.n thirdSlot;
    public final kotlin.jvm.functions.n fourthSlot;
    public final kotlin.jvm.functions.n fifthSlot;
    public final boolean flag;
    public final CutoutBase cutout;
    public final FloatFunctionAdapter firstAdapter;
    public final FloatFunctionAdapter secondAdapter;
    public final FloatFunctionAdapter thirdAdapter;
    public final androidx.compose.runtime.internal.a trailingContent;
    public final kotlin.jvm.functions.n sixthSlot;
    public final PaddingValuesProvider padding;
    /**
     * Change bitmask from the captured call; only this word has its lowest bit set before
     * normalising, while changed1 is normalised as captured.
     */
    public final int changed;
    public final int changed1;

    public TextFieldLambda(androidx.compose.runtime.internal.a content, CharSequence text, kotlin.jvm.functions.n firstSlot, kotlin.jvm.functions.o threeArgSlot, kotlin.jvm.functions.n secondSlot, kotlin.jvm.functions.n thirdSlot, kotlin.jvm.functions.n fourthSlot, kotlin.jvm.functions.n fifthSlot, boolean flag, CutoutBase cutout, FloatFunctionAdapter firstAdapter, FloatFunctionAdapter secondAdapter, FloatFunctionAdapter thirdAdapter, androidx.compose.runtime.internal.a trailingContent, kotlin.jvm.functions.n sixthSlot, PaddingValuesProvider padding, int changed, int changed1) {
        this.content = content;
        this.text = text;
        this.firstSlot = firstSlot;
        this.threeArgSlot = threeArgSlot;
        this.secondSlot = secondSlot;
        this.thirdSlot = thirdSlot;
        this.fourthSlot = fourthSlot;
        this.fifthSlot = fifthSlot;
        this.flag = flag;
        this.cutout = cutout;
        this.firstAdapter = firstAdapter;
        this.secondAdapter = secondAdapter;
        this.thirdAdapter = thirdAdapter;
        this.trailingContent = trailingContent;
        this.sixthSlot = sixthSlot;
        this.padding = padding;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override // kotlin.jvm.functions.n
    public final Object invoke(Object composer, Object num) {
        ComposerHandle composer2 = (ComposerHandle) composer;
        ((Integer) num).getClass();
        // Both flag words go through ComposeUtils.updateChangedFlags, but only changed is ORed
        // with 1 first, so a captured changed of 4 is sent as updateChangedFlags(5).
        // LazyLayoutLambda, by contrast, passes its second word unnormalised.
        androidx.compose.material3.internal.a.f(this.content, this.text, this.firstSlot, this.threeArgSlot, this.secondSlot, this.thirdSlot, this.fourthSlot, this.fifthSlot, this.flag, this.cutout, this.firstAdapter, this.secondAdapter, this.thirdAdapter, this.trailingContent, this.sixthSlot, this.padding, composer2, ComposeUtils.updateChangedFlags(this.changed | 1), ComposeUtils.updateChangedFlags(this.changed1));
        // Returns the shared kotlin.v.a value once the call has completed.
        return kotlin.v.a;
    }
}
