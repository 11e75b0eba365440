/*
 * Abstract base that joins a factory, AutoCloseable and the image-available listener in one type.
 */
package unnamed;

import android.media.ImageReader;

public abstract class ImageAvailableHolder implements InstanceFactory, AutoCloseable, ImageReader.OnImageAvailableListener {
}
