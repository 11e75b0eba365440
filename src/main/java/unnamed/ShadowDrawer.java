/*
 * Draws a horizontal line in the given color across the full width of the drawing area. The stroke
 * is cornerRadius converted to pixels, and the line sits half a stroke below the top.
 */
package unnamed;

public final class ShadowDrawer implements kotlin.jvm.functions.k {
    public final float cornerRadius;
    public final long color;

    public ShadowDrawer(float f, long j) {
        this.cornerRadius = f;
        this.color = j;
    }

    @Override // kotlin.jvm.functions.k
    public final Object invoke(Object obj) {
        ComposeDrawScope composeDrawScope = (ComposeDrawScope) obj;
        float f = this.cornerRadius;
        float strokeWidth = composeDrawScope.toPx(f);
        float startY = composeDrawScope.toPx(f) / 2.0f;
        // Packs an offset with x in the high 32 bits and y in the low 32 bits. With a 4 px stroke,
        // the line runs from (0, 2) to (width, 2), so its top edge lies on y = 0.
        long start = (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(startY) & 0xffffffffL;
        float width = Float.intBitsToFloat((int) (composeDrawScope.getSize() >> 32));
        float endY = composeDrawScope.toPx(f) / 2.0f;
        long widthBits = Float.floatToRawIntBits(width);
        long end = Float.floatToRawIntBits(endY) & 0xffffffffL | widthBits << 32;
        ComposeDrawScope.drawLine(composeDrawScope, this.color, start, end, strokeWidth, 496);
        return kotlin.v.a;
    }
}
