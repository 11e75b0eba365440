/*
 * DebugClickCounter subtype that holds one AssetFileDescriptor, fixed at construction and exposed
 * as a public final field.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;

public final class FileDescriptorSource extends DebugClickCounter {
    public final AssetFileDescriptor assetFileDescriptor;

    public FileDescriptorSource(AssetFileDescriptor assetFileDescriptor) {
        this.assetFileDescriptor = assetFileDescriptor;
    }
}
