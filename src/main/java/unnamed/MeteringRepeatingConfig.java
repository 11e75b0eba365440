/*
 * Holds a fixed configuration built once in the constructor: a session unpacker, the target name
 * MeteringRepeating and the METERING_REPEATING capture type. getConfig returns it unchanged.
 */
package unnamed;

import androidx.camera.core.impl.UseCaseConfigFactory$CaptureType;

public final class MeteringRepeatingConfig implements ObjectFactory, ImageFormatConfig
{
    public final DefaultSettings2 config;

    public MeteringRepeatingConfig()
    {
        DefaultSettings2 options = DefaultSettings2.create();
        options.insertOption(ObjectFactory.OPTION_SESSION_UNPACKER, SessionUnpacker.INSTANCE);
        options.insertOption(TargetConfig.OPTION_TARGET_NAME, "MeteringRepeating");
        options.insertOption(ObjectFactory.OPTION_CAPTURE_TYPE, UseCaseConfigFactory$CaptureType.METERING_REPEATING);
        this.config = options;
    }

    @Override
    public final AdDetailLoadRequest getConfig()
    {
        return this.config;
    }

    @Override
    public final int getImageFormat()
    {
        return 34;
    }

    @Override
    public final UseCaseConfigFactory$CaptureType getCaptureType()
    {
        // This value is returned directly rather than read from config, so it must be kept equal
        // to the capture type inserted in the constructor.
        return UseCaseConfigFactory$CaptureType.METERING_REPEATING;
    }
}
