/*
 * Cross-fades from a start painter to an end painter over durationMs, timed from the first onDraw
 * call. Each unfinished frame draws both painters with alphas taken from elapsed progress and
 * increments frameCounter. Once progress reaches 1, start is dropped and only end is drawn at the
 * applied alpha. The intrinsic size is fixed in the constructor, and drawPainter scales each
 * painter with contentScale and centres it in the canvas.
 */
package unnamed;

public final class CrossfadePainter extends BasePainter
{
    public float alpha;
    public ColorFilterHolder colorFilter;
    public final BasePainter end;
    public boolean isDone;
    public BasePainter start;
    public final ContentScaling contentScale;
    public final long durationMs;
    public final SnapshotIntState frameCounter;
    public final long intrinsicSize;
    public final boolean reverse;
    public kotlin.time.n startMark;

    public CrossfadePainter(final BasePainter start, final BasePainter end, final ContentScaling contentScale, final long durationMs, final boolean reverse, final boolean preferEndSize) {
        this.end = end;
        this.contentScale = contentScale;
        this.durationMs = durationMs;
        this.reverse = reverse;
        this.frameCounter = new SnapshotIntState(0);
        this.alpha = 1.0f;
        this.start = start;
        // A null painter counts as size 0, not as unspecified, so it still takes part in the
        // maximum below: start null and end 100x50 give 100x50.
        long endSize = 0L;
        long startSize;
        if (start != null) {
            startSize = start.getIntrinsicSize();
        }
        else {
            startSize = 0L;
        }
        if (end != null) {
            endSize = end.getIntrinsicSize();
        }
        // 9205357640488583168L marks an unspecified size
        final boolean hasStartSize = startSize != 9205357640488583168L;
        final boolean hasEndSize = endSize != 9205357640488583168L;
        // With preferEndSize the end size wins even when start is larger; only when neither size
        // is specified does it fall through and end up unspecified.
        if (preferEndSize) {
            if (hasEndSize) {
                startSize = endSize;
                this.intrinsicSize = startSize;
                return;
            }
            if (hasStartSize) {
                this.intrinsicSize = startSize;
                return;
            }
        }
        if (hasStartSize && hasEndSize) {
            // The high 32 bits hold the width and the low 32 bits the height, as float bits; start
            // 100x40 and end 80x60 give 100x60.
            final float maxWidth = Math.max(Float.intBitsToFloat((int)(startSize >> 32)), Float.intBitsToFloat((int)(endSize >> 32)));
            final float maxHeight = Math.max(Float.intBitsToFloat((int)(startSize & 0xFFFFFFFFL)), Float.intBitsToFloat((int)(endSize & 0xFFFFFFFFL)));
            // packs width and height into one long
            startSize = (long)Float.floatToRawIntBits(maxWidth) << 32 | 0xFFFFFFFFL & Float.floatToRawIntBits(maxHeight);
        }
        else {
            startSize = 9205357640488583168L;
        }
        this.intrinsicSize = startSize;
    }

    @Override
    public final boolean applyAlpha(final float alpha) {
        this.alpha = alpha;
        return true;
    }

    @Override
    public final boolean applyColorFilter(final ColorFilterHolder colorFilter) {
        this.colorFilter = colorFilter;
        return true;
    }

    @Override
    public final long getIntrinsicSize() {
        return this.intrinsicSize;
    }

    @Override
    public final void onDraw(final ComposeDrawScope composeDrawScope) {
        final boolean isDone = this.isDone;
        final BasePainter end = this.end;
        if (isDone) {
            this.drawPainter(composeDrawScope, end, this.alpha);
            return;
        }
        kotlin.time.n startMark;
        // The mark is taken on the first draw, so time before the painter is first drawn does not
        // count toward the fade.
        if ((startMark = this.startMark) == null) {
            final long now = kotlin.time.m.a();
            startMark = new kotlin.time.n(now);
            this.startMark = startMark;
        }
        final float progress = (float)kotlin.time.a.f(kotlin.time.n.a(startMark.a_6)) / kotlin.time.a.f(this.durationMs);
        // Progress may exceed 1 and is clamped. Example: durationMs 300, 150 elapsed and alpha 1
        // give endAlpha 0.5, and startAlpha 0.5 when reversing or 1 otherwise.
        final float endAlpha = kotlin.math.a.i(progress, 0.0f, 1.0f) * this.alpha;
        float startAlpha;
        if (this.reverse) {
            startAlpha = this.alpha - endAlpha;
        }
        else {
            startAlpha = this.alpha;
        }
        // Set before drawing, so the final frame still draws both painters at their end-of-fade
        // alphas before start is released.
        this.isDone = (progress >= 1.0f);
        this.drawPainter(composeDrawScope, this.start, startAlpha);
        this.drawPainter(composeDrawScope, end, endAlpha);
        if (this.isDone) {
            this.start = null;
        }
        else {
            // Incremented only while the fade runs; it stops changing once isDone is true.
            final MutableIntValue frameCounter = this.frameCounter;
            frameCounter.setIntValue(frameCounter.getIntValue() + 1);
        }
    }

    /**
     * Skips null painters and non-positive alpha, which is how a reversed start vanishes at
     * progress 1, where its alpha is alpha minus alpha.
     */
    public final void drawPainter(final ComposeDrawScope composeDrawScope, final BasePainter painter, final float alpha) {
        if (painter == null) {
            return;
        }
        if (alpha <= 0.0f) {
            return;
        }
        final long size = composeDrawScope.getSize();
        final long intrinsicSize = painter.getIntrinsicSize();
        long drawSize;
        // Falls back to the canvas size when either size is unspecified or empty; otherwise the
        // painter's own size is scaled by the factor contentScale computes.
        if (intrinsicSize == 9205357640488583168L || Size3.isEmpty(intrinsicSize) || size == 9205357640488583168L || Size3.isEmpty(size)) {
            drawSize = size;
        }
        else {
            drawSize = ViewUtils3.scaleSize(intrinsicSize, this.contentScale.computeScaleFactor(intrinsicSize, size));
        }
        if (size == 9205357640488583168L || Size3.isEmpty(size)) {
            painter.draw(composeDrawScope, drawSize, alpha, this.colorFilter);
        }
        else {
            // centers the painter inside the available size
            final float dx = (Float.intBitsToFloat((int)(size >> 32)) - Float.intBitsToFloat((int)(drawSize >> 32))) / 2.0f;
            final float dy = (Float.intBitsToFloat((int)(size & 0xFFFFFFFFL)) - Float.intBitsToFloat((int)(drawSize & 0xFFFFFFFFL))) / 2.0f;
            final OffsetArray offsetArray = (OffsetArray)composeDrawScope.getDrawContext().transform;
            // Example: canvas 200x100 and drawSize 100x100 give dx 50 and dy 0, so 50 is inset on
            // the left and on the right.
            offsetArray.inset(dx, dy, dx, dy);
            try {
                painter.draw(composeDrawScope, drawSize, alpha, this.colorFilter);
            }
            finally {
                // Undoing the inset in finally keeps the shared transform balanced even if draw
                // throws.
                final OffsetArray offsetArray2 = (OffsetArray)composeDrawScope.getDrawContext().transform;
                offsetArray2.inset(-dx, -dy, -dx, -dy);
            }
        }
    }
}
