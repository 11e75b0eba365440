/*
 * Shape-backed drawable that draws text centered in its bounds, shifted sideways by
 * computeHorizontalOffset and raised by an amount derived from radius. draw scales the canvas
 * around a pivot, applies those shifts, draws the shape and then the text. When useShapeAppearance
 * is set, onBoundsChange rebuilds the shape's bottom edge with a marker shifted the opposite way
 * and clamped to the width. The intrinsic size comes from the text width and size, the horizontal
 * padding and the minimums.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;

public final class TextBadgeDrawable extends ButtonState implements TextLayoutListener {
    public final Context context;
    public final Rect textBounds;
    public CharSequence text;
    public final LayoutChangeHandler textCallback;
    public final Paint.FontMetrics fontMetrics = new Paint.FontMetrics();
    public final TextLayoutMeasurer textState = new TextLayoutMeasurer(this);

    public boolean useShapeAppearance;
    public int minWidth;
    public int minHeight;
    public int offsetX;
    public int paddingX;
    public int radius;
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    public float pivotX = 0.5f;
    public float pivotY = 0.5f;
    public int offset;
    public float alpha = 1.0f;

    public TextBadgeDrawable(Context context, int i) {
        super(context, null, 0, i);
        this.textCallback = new LayoutChangeHandler(this, 2);
        this.textBounds = new Rect();
        this.context = context;
        TextPaint textPaint = this.textState.paint;
        textPaint.density = context.getResources().getDisplayMetrics().density;
        // Centered alignment makes drawText's x coordinate the text's center, which is why draw
        // passes the bounds' centerX.
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public final float computeHorizontalOffset() {
        Rect rect = this.textBounds;
        // A negative result shifts left. For example, textBounds.right 100, bounds.right 95,
        // offset 4 and offsetX 3 give 100 − 95 − 4 − 3 = −2.
        boolean overflowsRight = rect.right - getBounds().right - offset - offsetX < 0;
        if (overflowsRight) {
            return rect.right - getBounds().right - offset - offsetX;
        }
        // Checked only when there is no right overflow. For example, textBounds.left 10,
        // bounds.left 8 and offset and offsetX 0 give a shift of +2 to the right, while a result
        // of 0 or less means no shift.
        float leftOverflow = (rect.left - getBounds().left) - offset;
        if (leftOverflow + offsetX > 0.0f) {
            return leftOverflow + offsetX;
        }
        return 0.0f;
    }

    public final OffsetEdge computeEdgeTreatment() {
        int size = radius;
        // The edge marker moves opposite to the drawing shift.
        float shift = -computeHorizontalOffset();
        // Half the width left after subtracting radius·√2. For example, width 40 and radius 10
        // give (40 − 14.14) / 2 ≈ 12.93, so the shift is clamped to ±12.93.
        float limit = (float) ((getBounds().width() - (Math.sqrt(2.0d) * size)) / 2.0d);

        return new OffsetEdge(new MarkerEdge(this.radius), Math.min(Math.max(shift, -limit), limit));
    }

    @Override
    public final void draw(Canvas canvas) {
        canvas.save();
        float shift = computeHorizontalOffset();
        // Moves the content up by radius·(√2 − 1). For example, radius 10 lifts it by about 4.14.
        float verticalShift = (float) (-(Math.sqrt(2.0d) * this.radius - this.radius));
        float sx = this.scaleX;
        float sy = this.scaleY;
        float pivotOffsetX = getBounds().width() * this.pivotX;
        float pivotOffsetY = getBounds().height() * this.pivotY;
        // The pivot is a fraction of the bounds, with 0.5 being the center. The translate that
        // follows works in scaled units.
        canvas.scale(sx, sy, getBounds().left + pivotOffsetX, getBounds().top + pivotOffsetY);
        canvas.translate(shift, verticalShift);

        // Drawing the shape inside the transformed canvas makes it move and scale with the text.
        // restore at the end undoes both transforms.
        super.draw(canvas);

        if (this.text != null) {
            Rect rect = getBounds();
            float centerY = rect.centerY();
            TextPaint textPaint = this.textState.paint;
            Paint.FontMetrics fontMetrics = this.fontMetrics;
            textPaint.getFontMetrics(fontMetrics);

            // Ascent is negative, so subtracting the mean of ascent and descent centers the glyphs
            // vertically. For example, centerY 50, ascent −20 and descent 6 give a baseline of 50
            // + 7 = 57.
            int baseline = (int) (centerY - ((fontMetrics.descent + fontMetrics.ascent) / 2.0f));

            TextAppearanceSpec appearance = this.textState.textAppearance;
            if (appearance != null) {
                textPaint.drawableState = getState();
                appearance.updateDrawState(this.context, this.textState.paint, this.textState.paintCallback);
                // Alpha is applied only when a text appearance exists, set after updateDrawState
                // so it is the value in effect while drawing. An alpha of 1.0 maps to 255.
                textPaint.setAlpha((int) (this.alpha * 255.0f));
            }
            CharSequence charSequence = this.text;
            canvas.drawText(charSequence, 0, charSequence.length(), rect.centerX(), baseline, textPaint);
        }
        canvas.restore();
    }

    @Override
    public final int getIntrinsicHeight() {
        // The larger of the text size and minHeight, truncated to int.
        return (int) Math.max(this.textState.paint.getTextSize(), this.minHeight);
    }

    @Override
    public final int getIntrinsicWidth() {
        // Text width plus paddingX on each side, but at least minWidth. For example, paddingX 6,
        // text 20 wide and minWidth 24 give 32, and with no text only the padding counts.
        return (int) Math.max((this.paddingX * 2) + (this.text == null ? 0.0f : this.textState.getTextWidth(this.text.toString())), minWidth);
    }

    @Override
    public final void onBoundsChange(Rect rect) {
        super.onBoundsChange(rect);
        // The edge shift and clamp depend on the new bounds, so the shape is rebuilt on every
        // bounds change while this flag is set.
        if (this.useShapeAppearance) {
            ShapeBuilder builder = getShapeAppearance().toBuilder();

            builder.bottomEdge = computeEdgeTreatment();
            setShapeAppearanceModel(builder.build());
        }
    }
}
