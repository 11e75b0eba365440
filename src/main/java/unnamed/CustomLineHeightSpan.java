/*
 * Adjusts font metrics line by line so text lines reach a target height. The extra height is split
 * above and below the baseline by topRatio or by the font's own ascent share. The first and last
 * lines can keep their original top or bottom, and the resulting padding there is stored in
 * topPadding and bottomPadding. Modes other than 3 compute the metrics on the first qualifying
 * call and cache them in the computed and cached fields.
 */
package unnamed;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

public final class CustomLineHeightSpan implements LineHeightSpan {
    public final float lineHeight;
    public final boolean keepBottom;
    public final float topRatio;
    public final boolean keepTop;
    public final int lastLine;
    public final int mode;
    /**
     * computedTop and computedBottom hold the metrics for inner lines, and cachedTop and
     * cachedBottom those for the first and last lines. Integer.MIN_VALUE marks a value not yet
     * computed.
     */
    public int computedTop;
    public int bottomPadding;
    public int computedBottom;
    public int cachedTop;
    public int cachedBottom;
    public int topPadding;

    public CustomLineHeightSpan(float lineHeight, int lastLine, boolean keepTop, boolean keepBottom, float topRatio, int overflowMode) {
        this.lineHeight = lineHeight;
        this.lastLine = lastLine;
        this.keepTop = keepTop;
        this.keepBottom = keepBottom;
        this.topRatio = topRatio;
        this.mode = overflowMode;
        this.cachedTop = -2147483648;
        this.computedTop = -2147483648;
        this.computedBottom = -2147483648;
        this.cachedBottom = -2147483648;
        // A topRatio of -1 means the ratio is taken from the font's ascent share. Any other value
        // outside 0 to 1 is rejected.
        if (!(0.0F <= topRatio && topRatio <= 1.0F || topRatio == -1.0F)) {
            PreconditionUtils.throwIllegalArgument("topRatio should be in [0..1] range or -1");
        }

    }

    // Mode 3 adjusts every line on its own; the other modes compute the metrics once and reuse them.
    @Override
    public final void chooseHeight(CharSequence text, int start, int end, int spanstartv, int v, Paint.FontMetricsInt fm) {
        float ratio = this.topRatio;
        float lineHeight = this.lineHeight;
        int lastLine = this.lastLine;
        boolean keepTop = this.keepTop;
        boolean keepBottom = this.keepBottom;
        int mode = this.mode;
        if (mode == 3) {
            int parentAscent = fm.ascent;
            int parentDescent = fm.descent;
            int parentHeight = parentDescent - parentAscent;
            // A zero or negative font height leaves fm untouched, which also avoids dividing by
            // zero in the ratio.
            if (parentHeight <= 0) {
                return;
            }

            boolean isFirstLine = start == 0;
            boolean isLastLine = end == lastLine;
            // A line that is both first and last, with top and bottom both kept, is left
            // unchanged. An end equal to lastLine marks the last line.
            if (!isFirstLine || !isLastLine || !keepTop || !keepBottom) {
                int desiredHeight = (int) ((float) Math.ceil((double) lineHeight));
                int extraHeight = desiredHeight - parentHeight;
                if (extraHeight > 0) {
                    float ascentRatio = ratio != -1 ? ratio : Math.abs((float) parentAscent) / (float) parentHeight;
                    // Example: ascent -20, descent 5, lineHeight 31.5 and ratio -1 give height 25,
                    // target 32, extra 7 and ratio 0.8. changeDown is ceil(1.4) = 2, so descent
                    // becomes 7 and ascent -25. A kept first line stays at -20 with topPadding 0;
                    // otherwise topPadding is 5.
                    int changeDown = (int) ((float) Math.ceil((double) (extraHeight * (1.0F - ascentRatio))));
                    int newDescent = parentDescent + changeDown;
                    int newAscent = newDescent - desiredHeight;
                    int finalAscent = isFirstLine && keepTop ? parentAscent : Math.min(parentAscent, newAscent);
                    int finalDescent = isLastLine && keepBottom ? parentDescent : Math.max(parentDescent, newDescent);
                    if (isFirstLine) {
                        this.topPadding = parentAscent - finalAscent;
                    }

                    if (isLastLine) {
                        this.bottomPadding = finalDescent - parentDescent;
                    }

                    fm.ascent = finalAscent;
                    fm.descent = finalDescent;
                } else {
                    if (isFirstLine) {
                        this.topPadding = 0;
                    }

                    if (isLastLine) {
                        this.bottomPadding = 0;
                    }
                }
            }
        } else {
            int parentDescent = fm.descent;
            int parentAscent = fm.ascent;
            int parentHeight = parentDescent - parentAscent;
            if (parentHeight <= 0) {
                return;
            }

            boolean isFirstLine = start == 0;
            boolean isLastLine = end == lastLine;
            if (!isFirstLine || !isLastLine || !keepTop || !keepBottom || mode == 2) {
                // Computed once; later lines reuse these values even when their font metrics
                // differ.
                if (this.cachedTop == -2147483648) {
                    int desiredHeight = (int) ((float) Math.ceil((double) lineHeight));
                    int extraHeight = desiredHeight - parentHeight;
                    // Mode 1 never shrinks: when the font already fits, the font's own metrics are
                    // cached.
                    if (mode == 1 && extraHeight <= 0) {
                        this.cachedTop = this.computedTop = fm.ascent;
                        this.cachedBottom = this.computedBottom = fm.descent;
                        this.topPadding = this.bottomPadding = 0;
                    } else {
                        float ascentRatio = ratio != -1 ? ratio : Math.abs((float) fm.ascent) / (float) (fm.descent - fm.ascent);
                        // Shrinking splits the deficit by the ascent ratio, and growing splits the
                        // surplus by its complement. For example, ascent -20, descent 5, target 20
                        // and topRatio 0.5 give extra -5 and changeDown ceil(-2.5) = -2, so
                        // descent becomes 3 and ascent -17.
                        int changeDown = extraHeight <= 0 ? (int) ((float) Math.ceil((double) (extraHeight * ascentRatio))) : (int) ((float) Math.ceil((double) (extraHeight * (1.0F - ascentRatio))));
                        int descent = fm.descent;
                        int newDescent = changeDown + descent;
                        this.computedBottom = newDescent;
                        int newAscent = newDescent - desiredHeight;
                        this.computedTop = newAscent;
                        // When the line must shrink, mode 2 gives a kept edge whichever of the
                        // font and computed metric lies nearer the baseline, and any other edge
                        // the farther one. It sets no padding.
                        if (mode != 0 && extraHeight < 0) {
                            if (mode == 2) {
                                int ascent = fm.ascent;
                                this.cachedTop = keepTop ? Math.max(ascent, newAscent) : Math.min(ascent, newAscent);
                                int currentDescent = fm.descent;
                                this.cachedBottom = keepBottom ? Math.min(currentDescent, this.computedBottom) : Math.max(currentDescent, this.computedBottom);
                                this.topPadding = this.bottomPadding = 0;
                            }
                        } else {
                            // Otherwise a kept edge retains the font metric, and the padding
                            // records how far it lies from the computed metric.
                            this.cachedTop = keepTop ? fm.ascent : newAscent;
                            this.cachedBottom = keepBottom ? descent : newDescent;
                            this.topPadding = fm.ascent - this.cachedTop;
                            this.bottomPadding = this.cachedBottom - descent;
                        }
                    }
                }

                // Inner lines get the computed metrics; first and last lines get the cached ones.
                fm.ascent = isFirstLine ? this.cachedTop : this.computedTop;
                fm.descent = isLastLine ? this.cachedBottom : this.computedBottom;
            }
        }

    }
}
