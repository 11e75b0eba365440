/*
 * Decodes GIF data from an InputStream by buffering the whole stream in memory and passing the
 * bytes to a GifDecoder as a ByteBuffer. handles accepts a stream only when DISABLE_ANIMATION is
 * not set in the UploadProgress argument and the header parsers report GIF.
 */
package unnamed;

import android.util.Log;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;

public final class StreamGifDecoder implements ValueConverter {
    public final ArrayList parsers;
    public final GifDecoder gifDecoder;
    public final ByteArrayPool byteArrayPool;

    public StreamGifDecoder(ArrayList parsers, GifDecoder gifDecoder, ByteArrayPool byteArrayPool) {
        this.parsers = parsers;
        this.gifDecoder = gifDecoder;
        this.byteArrayPool = byteArrayPool;
    }

    @Override
    public final BitmapResource2 decode(Object source, int width, int height, UploadProgress uploadProgress) {
        InputStream inputStream = (InputStream) source;
        byte[] bytes;
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(16384);
        try {
            // Reads in chunks of 16384 bytes until read returns -1 and appends each chunk to the
            // output buffer.
            byte[] buffer = new byte[16384];
            while (true) {
                int read = inputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                byteArrayOutputStream.write(buffer, 0, read);
            }
            byteArrayOutputStream.flush();
            bytes = byteArrayOutputStream.toByteArray();
        } catch (IOException unused) {
            Log.isLoggable("StreamGifDecoder", 5);
            bytes = null;
        }
        BitmapResource2 bitmapResource2 = null;
        if (bytes != null) {
            return this.gifDecoder.decode(ByteBuffer.wrap(bytes), width, height, uploadProgress);
        }
        return bitmapResource2;
    }

    @Override
    public final boolean handles(Object source, UploadProgress uploadProgress) throws IOException {
        InputStream inputStream = (InputStream) source;
        // The disable-animation check runs first and short-circuits, so the stream header is
        // inspected only when animation is allowed.
        return !((Boolean) uploadProgress.get(GifDecodeOptions.DISABLE_ANIMATION)).booleanValue() && AnkoViewUtil.getImageType(this.parsers, inputStream, this.byteArrayPool) == ImageHeaderParser$ImageType.GIF;
    }
}
