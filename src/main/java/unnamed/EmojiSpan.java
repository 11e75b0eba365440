/*
 * Draws one glyph as a replacement span. getSize scales the glyph's stored width to the paint's
 * font height and records it. draw fills the background across that width, then renders two chars
 * of the metadata's emoji char array in the metadata's typeface. Because width starts at -1, draw
 * depends on an earlier getSize call. When other character styles cover the same range, they are
 * applied to a reused copy of the paint instead of the caller's paint.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.MetricAffectingSpan;
import android.text.style.ReplacementSpan;

import java.nio.ByteBuffer;

public final class EmojiSpan extends ReplacementSpan {
    /**
     * Scratch metrics reused by every getSize call instead of being allocated for each
     * measurement.
     */
    public final Paint.FontMetricsInt fontMetrics = new Paint.FontMetricsInt();
    public final FontBufferHolder glyph;
    /**
     * Ratio of the current font height to the glyph's stored height, set by getSize.
     */
    public float scale = 1.0f;
    /**
     * Created the first time it is needed and reused afterwards; each such draw first copies the
     * incoming paint into it.
     */
    public TextPaint workPaint;
    /**
     * Stays -1 until getSize has run; draw uses it as the background width.
     */
    public short width = -1;

    public EmojiSpan(FontBufferHolder fontBufferHolder) {
        Checks.notNull(fontBufferHolder, "rasterizer cannot be null");
        this.glyph = fontBufferHolder;
    }

    @Override
    public final void draw(Canvas canvas, CharSequence charSequence, int i3, int i4, float f10, int i7, int i10, int i11, Paint paint) {
        TextPaint textPaint;
        Paint paint2;
        boolean z10 = charSequence instanceof Spanned;
        CharacterStyle[] characterStyleArr = null;
        if (z10) {
            characterStyleArr = ((Spanned) charSequence).getSpans(i3, i4, CharacterStyle.class);
        }
        // When no other CharacterStyle covers the range, the caller's paint is used directly, and
        // only if it is a TextPaint; otherwise no background is drawn.
        if (!z10 || characterStyleArr.length == 0 || (characterStyleArr.length == 1 && characterStyleArr[0] == this)) {
            textPaint = paint instanceof TextPaint ? (TextPaint) paint : null;
        } else {
            TextPaint textPaint2 = this.workPaint;
            if (textPaint2 == null) {
                textPaint2 = new TextPaint();
                this.workPaint = textPaint2;
            }
            textPaint2.set(paint);
            // Apply the draw-state of the other styles covering this span to a copy of the paint.
            for (CharacterStyle characterStyle : characterStyleArr) {
                if (!(characterStyle instanceof MetricAffectingSpan)) {
                    characterStyle.updateDrawState(textPaint2);
                }
            }
            textPaint = textPaint2;
        }
        // Color and style are saved and restored around the background fill because the same paint
        // draws the glyph next.
        if (textPaint != null && textPaint.bgColor != 0) {
            float spanWidth = this.width;
            int color = textPaint.getColor();
            Paint.Style style = textPaint.getStyle();
            textPaint.setColor(textPaint.bgColor);
            textPaint.setStyle(Paint.Style.FILL);
            canvas.drawRect(f10, i7, f10 + spanWidth, i11, textPaint);
            textPaint.setStyle(style);
            textPaint.setColor(color);
        }
        AccessibilityFeature.getInstance().getClass();
        if (textPaint != null) {
            paint2 = textPaint;
        } else {
            paint2 = paint;
        }
        FontBufferHolder fontBufferHolder = this.glyph;
        MetadataRepo metadataRepo = fontBufferHolder.source;
        Typeface typefaceC = metadataRepo.typeface;
        Typeface typeface = paint2.getTypeface();
        paint2.setTypeface(typefaceC);
        int i12 = fontBufferHolder.index;
        // Each glyph index owns two chars in emojiCharArray, so index 5 draws chars 10 and 11.
        int i14 = i12 * 2;
        canvas.drawText(metadataRepo.emojiCharArray, i14, 2, f10, (float) i10, paint2);
        paint2.setTypeface(typeface);
    }

    @Override
    public final int getSize(Paint paint, CharSequence charSequence, int i3, int i4, Paint.FontMetricsInt fontMetricsInt) {
        Paint.FontMetricsInt fontMetricsInt2 = this.fontMetrics;
        paint.getFontMetricsInt(fontMetricsInt2);
        // Font height taken from the paint's metrics: for example, ascent -40 and descent 10 give
        // 50.
        float textSize = Math.abs(fontMetricsInt2.descent - fontMetricsInt2.ascent) * 1.0f;
        FontBufferHolder fontBufferHolder = this.glyph;
        FlatTable heightTable = fontBufferHolder.getBuffer();
        int heightOffset = heightTable.fieldOffset(14);
        short sShort = 0;
        // Field 14 of the glyph's table holds its stored height; with the 50 above and a stored
        // height of 100, scale is 0.5.
        this.scale = textSize / (heightOffset != 0 ? ((ByteBuffer) heightTable.buffer).getShort(heightOffset + heightTable.bufferPosition) : (short) 0);
        FlatTable heightTable2 = fontBufferHolder.getBuffer();
        int heightOffset2 = heightTable2.fieldOffset(14);
        if (heightOffset2 != 0) {
            ((ByteBuffer) heightTable2.buffer).getShort(heightOffset2 + heightTable2.bufferPosition);
        }
        FlatTable widthTable = fontBufferHolder.getBuffer();
        // Field 12 holds the stored width, so with scale 0.5 a width of 120 yields 60, and the
        // cast truncates any fraction toward zero.
        int widthOffset = widthTable.fieldOffset(12);
        // The stored glyph width, scaled to the current font height.
        short s = (short) (int) ((widthOffset != 0 ? ((ByteBuffer) widthTable.buffer).getShort(widthOffset + widthTable.bufferPosition) : sShort) * this.scale);
        this.width = s;
        // When the layout passes metrics, they receive the paint's own ascent, descent, top and
        // bottom, so the span leaves the line height unchanged.
        if (fontMetricsInt != null) {
            fontMetricsInt.ascent = fontMetricsInt2.ascent;
            fontMetricsInt.descent = fontMetricsInt2.descent;
            fontMetricsInt.top = fontMetricsInt2.top;
            fontMetricsInt.bottom = fontMetricsInt2.bottom;
        }
        return s;
    }
}
