/*
 * Collects text layout settings in mutable fields and turns them into a StaticLayout in build. The
 * constructor sets the starting values, and callers change fields before calling build. build
 * clamps width to at least zero and shortens single-line text to fit. It switches single-line
 * right-to-left text to opposite alignment and copies only non-default spacing and hyphenation
 * onto the platform builder. build writes text, end and alignment back into the fields, so a
 * second call starts from those changed values.
 */
package unnamed;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.TextUtils;

import com.google.android.material.textfield.TextInputLayout;

public final class StaticLayoutBuilder {
    public final int width;
    public final TextPaint paint;
    public Layout.Alignment alignment;
    public TextUtils.TruncateAt ellipsize;
    public int end;
    public float lineSpacingMultiplier;
    public float lineSpacingExtra;
    public int hyphenationFrequency;
    public boolean includePad;
    public ExtraMarker2 inputLayoutRef;
    public boolean isRtl;
    public int maxLines;
    public CharSequence text;

    public StaticLayoutBuilder(final CharSequence text, final TextPaint paint, final int width) {
        this.text = text;
        this.paint = paint;
        this.width = width;
        // end defaults to the whole text; text must be non-null here because its length is read.
        this.end = text.length();
        this.alignment = Layout.Alignment.ALIGN_NORMAL;
        this.maxLines = Integer.MAX_VALUE;
        this.lineSpacingExtra = 0.0f;
        this.lineSpacingMultiplier = 1.0f;
        this.hyphenationFrequency = 1;
        this.includePad = true;
        this.ellipsize = null;
    }

    public final StaticLayout build() {
        // text is a public field and may have been set to null after construction; it is replaced
        // with an empty string.
        if (this.text == null) {
            this.text = "";
        }
        // A negative width becomes 0, which is used both for ellipsizing and as the layout width.
        final int max = Math.max(0, this.width);
        CharSequence ellipsize = this.text;
        if (this.maxLines == 1) {
            // Only single-line text is shortened in advance, to fit within max pixels.
            ellipsize = TextUtils.ellipsize(ellipsize, this.paint, max, this.ellipsize);
        }
        // end is clamped to the possibly shorter text; for example, a 40-character text shortened
        // to 12 characters gives end 12.
        this.end = Math.min(ellipsize.length(), this.end);
        if (this.isRtl && this.maxLines == 1) {
            // Stored back into the field, so the change persists for later builds.
            this.alignment = Layout.Alignment.ALIGN_OPPOSITE;
        }
        final StaticLayout.Builder obtain = StaticLayout.Builder.obtain(ellipsize, 0, this.end, this.paint, max);
        obtain.setAlignment(this.alignment);
        obtain.setIncludePad(this.includePad);
        obtain.setTextDirection(this.isRtl ? TextDirectionHeuristics.RTL : TextDirectionHeuristics.LTR);
        final TextUtils.TruncateAt ellipsize2 = this.ellipsize;
        if (ellipsize2 != null) {
            obtain.setEllipsize(ellipsize2);
        }
        obtain.setMaxLines(this.maxLines);
        final float lineSpacingExtra = this.lineSpacingExtra;
        // Spacing is set only when it differs from 0 extra and a multiplier of 1.
        if (lineSpacingExtra != 0.0f || this.lineSpacingMultiplier != 1.0f) {
            obtain.setLineSpacing(lineSpacingExtra, this.lineSpacingMultiplier);
        }
        // Hyphenation frequency is applied only when more than one line is allowed.
        if (this.maxLines > 1) {
            obtain.setHyphenationFrequency(this.hyphenationFrequency);
        }
        final ExtraMarker2 inputLayoutRef = this.inputLayoutRef;
        if (inputLayoutRef != null) {
            final TextInputLayout textInputLayout = (TextInputLayout) ((InputLayoutHolder) inputLayoutRef).target;
            final int[][] i1 = TextInputLayout.I1;
            obtain.setBreakStrategy(textInputLayout.u.getBreakStrategy());
        }
        return obtain.build();
    }
}
