/*
 * Decodes an image into a bitmap resource with the platform ImageDecoder, using one of two input
 * kinds chosen by sourceType. A sourceType of 0 means the input is a ByteBuffer; any other value
 * means an InputStream that is first read into a buffer. canDecode reads the header with the
 * downsampler's header parsers. It accepts animated WebP, and accepts animated AVIF only on API
 * level 31 or later.
 */
package unnamed;

import android.graphics.ImageDecoder;
import android.os.Build;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;

public final class ImageDecoderResourceDecoder implements ValueConverter {
    public final int sourceType;

    public ImageDecoderResourceDecoder(ErrorHandler2 downsampler, int sourceType) {
        this.sourceType = sourceType;
        this.downsampler = downsampler;
    }

    public final ErrorHandler2 downsampler;

    @Override
    public final BitmapResource2 decode(Object obj, int i, int i2, UploadProgress options) throws IOException {
        ImageDecoder.Source source;
        switch (this.sourceType) {
            case 0:
                source = ImageDecoder.createSource((ByteBuffer) obj);
                return ErrorHandler2.decodeBitmap(source, i, i2, options);
            default:
                // The stream's contents go through ByteBufferIo.readStream, so ImageDecoder is
                // given a buffer source.
                source = ImageDecoder.createSource(ByteBufferIo.readStream((InputStream) obj, false));
                return ErrorHandler2.decodeBitmap(source, i, i2, options);
        }
    }

    @Override
    public final boolean canDecode(Object obj, UploadProgress options) throws IOException {
        int sourceType = this.sourceType;
        ErrorHandler2 downsampler = this.downsampler;
        ImageHeaderParser$ImageType typeFromBuffer;
        switch (sourceType) {
            case 0:
                ByteBuffer byteBuffer = (ByteBuffer) obj;
                typeFromBuffer = AnkoViewUtil.getTypeFromBuffer((ArrayList) downsampler.headerParsers, byteBuffer);
                if (typeFromBuffer != ImageHeaderParser$ImageType.ANIMATED_WEBP) {
                    // Any type other than animated WebP is accepted only when the device runs API
                    // level 31 or later and the header is animated AVIF; everything else returns
                    // false.
                    return Build.VERSION.SDK_INT >= 31 && typeFromBuffer == ImageHeaderParser$ImageType.ANIMATED_AVIF;
                }
                return true;
        }
        InputStream inputStream = (InputStream) obj;
        // The stream path also passes the downsampler's buffer pool to the header lookup.
        typeFromBuffer = AnkoViewUtil.getTypeFromStream((ArrayList) downsampler.headerParsers, inputStream, (BufferPool) downsampler.bufferPool);
        if (typeFromBuffer != ImageHeaderParser$ImageType.ANIMATED_WEBP) {
            return Build.VERSION.SDK_INT >= 31 && typeFromBuffer == ImageHeaderParser$ImageType.ANIMATED_AVIF;
        }
        return true;
    }
}
