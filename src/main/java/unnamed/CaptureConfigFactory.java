/*
 * Supplies a capture configuration for each capture type and operation descriptor, and shares a
 * default factory.
 */
package unnamed;

import androidx.camera.core.impl.UseCaseConfigFactory;

public interface CaptureConfigFactory {
    DefaultCaptureConfigFactory DEFAULT_FACTORY = new DefaultCaptureConfigFactory();

    CaptureConfig getConfig(UseCaseConfigFactory.CaptureType captureType, int operationDescriptor);
}
