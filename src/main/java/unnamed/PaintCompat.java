package unnamed;

import android.graphics.Paint;

public final class PaintCompat {
    public static final PaintCompat INSTANCE = new PaintCompat();

    /**
     * Converts the int blend mode before handing it to the Paint.
     */
    public final void applyBlendMode(Paint paint, int blendMode) {
        paint.setBlendMode(FocusUtils.toBlendMode(blendMode));
    }

    /**
     * Example: a low-bit id of 20 becomes 21 with the upper bits kept; id 5 is returned unchanged.
     */
    public final long roundColorLong(Paint paint) {
        long colorLong = paint.getColorLong();
        // The low six bits hold the color space id; ids from 16 on are shifted by one
        long colorSpaceId = colorLong & 63;
        return colorSpaceId < 16 ? colorLong : (colorLong & (-64)) | (colorSpaceId + 1);
    }

    public final void applyColor(Paint paint, long color) {
        paint.setColor(BitmapUtils.toColorInt(color));
    }
}
