/*
 * Decoder factory that uses Android's ImageDecoder only for ARGB_8888 or HARDWARE bitmap configs
 * and a convertible source. Otherwise it returns null.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;

public final class ImageDecoderFactory2 implements DecoderFactory {

    public final SemaphoreImpl decodeOptions;

    public ImageDecoderFactory2(SemaphoreImpl decodeOptions) {
        super();
        this.decodeOptions = decodeOptions;
    }

    @Override
    public final SuspendResultProvider decode(FetchedSource input, ImageRequestOptions options) {
        Bitmap.Config config = DecoderSettings.bitmapConfig(options);
        if (config != Bitmap.Config.ARGB_8888 && config != Bitmap.Config.HARDWARE) {
            return null;
        }
        ImageDecoder.Source source = UtilBase.toImageDecoderSource(input.source, options, false);
        // A null source also yields null; the semaphore is passed to the created decoder with the
        // source and options.
        return source != null ? new coil3.decode.b(source, input.source, options, decodeOptions) : null;
    }
}
