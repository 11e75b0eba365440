/*
 * Stores every argument of a ContentComposables.render call so that the call can be run later as a
 * two-argument function that receives a Composer and an Integer. Each invocation replays the same
 * stored values into render, with a changed-flags value computed fresh each time.
 */
package unnamed;

public final class ComposableContentWrapper2 implements kotlin.jvm.functions.n {
    public final DisplayState state;
    public final String text;
    public final ComposeModifier style;
    public final float alpha;
    public final FieldState color;
    public final long startOffset;
    public final long endOffset;
    public final androidx.compose.runtime.internal.a content;
    public final int flags;

    public ComposableContentWrapper2(DisplayState state, String text, ComposeModifier style, float alpha, FieldState color, long startOffset, long endOffset, androidx.compose.runtime.internal.a content, int flags) {
        this.state = state;
        this.text = text;
        this.style = style;
        this.alpha = alpha;
        this.color = color;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        // The lowest bit of the stored flags is set before they pass through
        // ComposeUtils.updateChangedFlags; for example, stored flags 6 become 7 before that call.
        int changedFlags = ComposeUtils.updateChangedFlags(this.flags | 1);
        ContentComposables.render(state, this.text, this.style, this.alpha, this.color, this.startOffset, this.endOffset, this.content, composer, changedFlags);
        return kotlin.v.a;
    }
}
