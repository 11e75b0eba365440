/*
 * Chooses the animated-image decoder only for sources whose leading bytes match one of the
 * ImageHeaders signatures; for any other source, create returns null.
 */
package unnamed;

import android.os.Build;

public final class GifDecoderFactory implements DecoderFactory {
    /**
     * True below API 34; the value is passed to every decoder this factory creates.
     */
    public final boolean enforceMinimumFrameDelay = Build.VERSION.SDK_INT < 34;

    @Override
    public final SuspendResultProvider create(SourceFetchResult scaleDrawable, ImageRequestOptions recyclerContainer) {
        // The WebP branch also needs at least 21 bytes available and bit value 2 set in the byte
        // at offset 20, and the HEIF branch is skipped entirely below API 30.
        BufferedSource drawable = scaleDrawable.source.source();
        // Only GIF, animated WebP and (from API 30) animated HEIF sources are handled here.
        if (!drawable.rangeEquals(0L, ImageHeaders.GIF_89A) && !drawable.rangeEquals(0L, ImageHeaders.GIF_87A)
                && (!drawable.rangeEquals(0L, ImageHeaders.WEBP_RIFF) || !drawable.rangeEquals(8L, ImageHeaders.WEBP_WEBP)
                || !drawable.rangeEquals(12L, ImageHeaders.WEBP_VP8X) || !drawable.request(21L)
                || (byte) (drawable.d().D(20L) & 2) <= 0)
                && (Build.VERSION.SDK_INT < 30 || !drawable.rangeEquals(4L, ImageHeaders.HEIF_FTYP)
                || !drawable.rangeEquals(8L, ImageHeaders.HEIF_MSF1) && !drawable.rangeEquals(8L, ImageHeaders.HEIF_HEVC)
                && !drawable.rangeEquals(8L, ImageHeaders.HEIF_HEVX))) {
            return null;
        }
        return new coil3.gif.a(scaleDrawable.source, recyclerContainer, this.enforceMinimumFrameDelay);
    }
}
