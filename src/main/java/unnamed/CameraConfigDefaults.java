/*
 * Builds the shared default CaptureConfig once, when the class loads. A fresh ConfigBuilder's
 * options get priority 4, the still-capture stream use case, and target aspect ratio and buffer
 * format 0. They also get a ListingCard resolution built from the default aspect ratio and logging
 * strategy, and the default dynamic range, and OptionsBundle.from then wraps them.
 */
package unnamed;

import androidx.camera.core.impl.StreamUseCase;

public final class CameraConfigDefaults {
    public static final CaptureConfig DEFAULT_OPTIONS;

    static {
        StreamUseCase streamUseCase = StreamUseCase.STILL_CAPTURE;
        AspectRatioSetting aspectRatio = AspectRatioSetting.DEFAULT;
        Integer zero = 0;
        ListingCard listingCard = new ListingCard(aspectRatio, LogUtil.DEFAULT_STRATEGY, 0);
        ConfigBuilder builder = new ConfigBuilder(0);
        ConfigOption priorityOption = ObjectFactory.PRIORITY_OPTION;
        Integer priority = 4;
        MutableOptions options = builder.options;
        options.insertOption(priorityOption, priority);
        options.insertOption(ObjectFactory.STREAM_USE_CASE_OPTION, streamUseCase);
        options.insertOption(CameraParameters.TARGET_ASPECT_RATIO_OPTION, zero);
        options.insertOption(CameraParameters.RESOLUTION_OPTION, listingCard);
        options.insertOption(CaptureConfig.BUFFER_FORMAT_OPTION, zero);
        options.insertOption(DynamicRangeConfig.DYNAMIC_RANGE_OPTION, DynamicRangeValue.DEFAULT);
        DEFAULT_OPTIONS = new CaptureConfig(OptionsBundle.from(options));
    }
}
