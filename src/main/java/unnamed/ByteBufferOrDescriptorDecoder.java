/*
 * Decodes a bitmap from a ByteBuffer when sourceType is 0, or from a ParcelFileDescriptor for any
 * other sourceType. It wraps the source in a reader together with the downsampler's parsers and
 * byte pool. The reader then goes to the shared downsampler with no-op callbacks. canDecode
 * accepts every buffer but screens descriptors by device and environment.
 */
package unnamed;

import android.os.Build;
import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;

public final class ByteBufferOrDescriptorDecoder implements ValueConverter {
    public final int sourceType;
    public final BitmapDownsampler downsampler;

    public ByteBufferOrDescriptorDecoder(BitmapDownsampler downsampler, int sourceType) {
        this.sourceType = sourceType;
        this.downsampler = downsampler;
    }

    @Override
    public final BitmapResource2 decode(Object source, int outWidth, int outHeight, DecodeOptions options) throws IOException {
        switch (sourceType) {
            case 0: {
                // The source must match sourceType; a mismatch throws ClassCastException here.
                ByteBuffer buffer = (ByteBuffer) source;
                BitmapDownsampler downsampler = this.downsampler;
                ArrayList parsers = downsampler.parsers;
                BytePool arrayPool = downsampler.arrayPool;
                return downsampler.decode(new ByteBufferImageReader(buffer, 10, parsers, arrayPool), outWidth, outHeight, options, BitmapDownsampler.NO_OP_CALLBACKS);
            }
            default: {
                ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) source;
                BitmapDownsampler downsampler = this.downsampler;
                ArrayList parsers = downsampler.parsers;
                BytePool arrayPool = downsampler.arrayPool;
                return downsampler.decode(new EventStoreBuilder(parcelFileDescriptor, parsers, arrayPool), outWidth, outHeight, options, BitmapDownsampler.NO_OP_CALLBACKS);
            }
        }
    }

    @Override
    public final boolean canDecode(Object source, DecodeOptions options) {
        switch (sourceType) {
            case 0:
                return true;
            default: {
                // Descriptors are refused whenever the build fingerprint equals robolectric,
                // whatever the manufacturer. For manufacturers other than the two checked, the
                // size is never looked at.
                ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) source;
                String manufacturer = Build.MANUFACTURER;
                // On HUAWEI and HONOR devices descriptors above 512 MiB are refused.
                return (!"HUAWEI".equalsIgnoreCase(manufacturer) && !"HONOR".equalsIgnoreCase(manufacturer)
                        || parcelFileDescriptor.getStatSize() <= 0x20000000L) && !"robolectric".equals(Build.FINGERPRINT);
            }
        }
    }
}
