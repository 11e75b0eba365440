/*
 * Adapts an Image to a Compose Painter. It reports the image's width and height as the intrinsic
 * size and draws the image scaled to fill the draw area.
 */
package unnamed;

import androidx.compose.ui.graphics.painter.Painter;

public final class DimensionPainter extends Painter
{
    public final Image dimensions;

    public DimensionPainter(Image dimensions)
    {
        this.dimensions = dimensions;
    }

    @Override
    public final long getIntrinsicSize()
    {
        int width = this.dimensions.getWidth();
        // A non-positive dimension is reported as NaN on that axis. The two floats are packed with
        // the width's bits in the high 32 and the height's bits in the low 32.
        float w10 = width > 0 ? width : Float.NaN;
        int height = this.dimensions.getHeight();
        float h10 = height > 0 ? height : Float.NaN;
        return (((long) Float.floatToRawIntBits(w10)) << 32) | (((long) Float.floatToRawIntBits(h10)) & 0xFFFFFFFFL);
    }

    @Override
    public final void onDraw(ComposeDrawScope drawScope)
    {
        int width = this.dimensions.getWidth();
        // The scale is draw width over image width; for example, 200 over 100 gives 2. A
        // non-positive image dimension leaves that axis at 1.
        float w10 = width > 0
                ? (float) Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) / width
                : 1.0f;
        int height = this.dimensions.getHeight();
        float h10 = height > 0
                ? (float) Float.intBitsToFloat((int) (drawScope.getSize() & 0xFFFFFFFFL)) / height
                : 1.0f;
        VariantHolder drawContext = drawScope.getDrawContext();
        long duration = drawContext.getDuration();
        // The canvas is saved before scaling. The finally block passes the value read before the
        // save to StringBuilderFactory.restore, whether or not drawing throws.
        drawContext.getCanvas().save();
        try
        {
            ((OffsetArray) drawContext.primary).scale(w10, h10, 0L);
            this.dimensions.draw(CanvasAdapter.toNativeCanvas(drawScope.getDrawContext().getCanvas()));
        }
        finally
        {
            StringBuilderFactory.restore(drawContext, duration);
        }
    }
}
