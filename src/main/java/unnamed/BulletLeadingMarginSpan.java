/*
 * Styles a span as a block: its text is drawn in a monospace face at 87 percent of the current
 * size, and each line's leading margin area is filled with a rectangle tinted from the text
 * colour. The margin width comes from the config's marginWidth. The Rect and Paint come from
 * SharedDrawObjects, so every instance reuses and mutates the same two objects while drawing.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.TextPaint;
import android.text.style.LeadingMarginSpan;
import android.text.style.MetricAffectingSpan;

public final class BulletLeadingMarginSpan extends MetricAffectingSpan implements LeadingMarginSpan {

	public final TextStyle2 config;
	public final Rect bounds = SharedDrawObjects.rect;
	public final Paint bulletPaint = SharedDrawObjects.paint;

	public BulletLeadingMarginSpan(TextStyle2 config) {
		super();
		this.config = config;
	}

	@Override
	public final void drawLeadingMargin(Canvas canvas,
										Paint paint,
										int x,
										int dir,
										int top,
										int baseline,
										int bottom,
										CharSequence text,
										int start,
										int end,
										boolean first,
										Layout layout) {
		Paint fillPaint = this.bulletPaint;
		fillPaint.setStyle(Paint.Style.FILL);
		this.config.getClass();
		// The fill colour is computed by passing the text paint's colour and 25 to
		// BlockingRunner.applyAlpha.
		fillPaint.setColor(BlockingRunner.applyAlpha(paint.getColor(), 25));
		int left;
		int right;
		// Positive dir means left to right, so the fill runs from x to the canvas's right edge;
		// otherwise it spans one canvas width ending at x.
		if(dir > 0) {
			left = x;
			right = canvas.getWidth();
		}
		else {
			left = x - canvas.getWidth();
			right = x;
		}

		Rect rect = this.bounds;
		rect.set(left, top, right, bottom);
		canvas.drawRect(rect, fillPaint);
	}

	@Override
	public final int getLeadingMargin(boolean first) {
		return this.config.marginWidth;
	}

	@Override
	public final void updateDrawState(TextPaint textPaint) {
		this.config.getClass();
		textPaint.setTypeface(Typeface.MONOSPACE);
		textPaint.setTextSize(textPaint.getTextSize() * 0.87f);
	}

	@Override
	public final void updateMeasureState(TextPaint textPaint) {
		this.config.getClass();
		// This must match updateDrawState, or the measured and drawn text sizes differ; for
		// example, 16 becomes 13.92.
		textPaint.setTypeface(Typeface.MONOSPACE);
		textPaint.setTextSize(textPaint.getTextSize() * 0.87f);
	}
}
