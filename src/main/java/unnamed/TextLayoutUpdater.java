/*
 * Holds the arguments of a text layout call and, when invoked with a Composer, passes them again
 * to TextLayoutRenderer.renderTextLayout.
 */
package unnamed;

import androidx.compose.ui.text.style.ResolvedTextDirection;

public final class TextLayoutUpdater implements kotlin.jvm.functions.n {
    public final TextLayoutState textState;
    public final boolean singleLine;
    public final ResolvedTextDirection direction;
    public final boolean softWrap;
    public final long packedSize;
    public final float lineHeight;
    public final ComposeModifier style;
    public final int changed;
    public final int defaultFlags;

    public TextLayoutUpdater(TextLayoutState textLayoutState, boolean z, ResolvedTextDirection textDirection, boolean z2, long j, float f, ComposeModifier composeModifier, int i, int i2) {
        this.textState = textLayoutState;
        this.singleLine = z;
        this.direction = textDirection;
        this.softWrap = z2;
        this.packedSize = j;
        this.lineHeight = f;
        this.style = composeModifier;
        this.changed = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only changed gets bit 1 set and goes through ChangedFlags.updateChangedFlags;
        // defaultFlags is passed as stored, unlike CheckboxComposable, which converts both. The
        // second invoke argument is unused.
        TextLayoutRenderer.renderTextLayout(this.textState, this.singleLine, this.direction, this.softWrap, this.packedSize, this.lineHeight, this.style, (Composer) obj, ChangedFlags.updateChangedFlags(this.changed | 1), this.defaultFlags);
        return kotlin.v.a;
    }
}
