/*
 * Decoder contract: canDecode checks a source against options, and decode builds a sized
 * BitmapResource2.
 */
package unnamed;

import java.io.IOException;

public interface ValueConverter {
    BitmapResource2 decode(Object source, int width, int height, UploadProgress options) throws IOException;

    boolean canDecode(Object source, UploadProgress options) throws IOException;
}
