/*
 * Maps camera stream use cases to the capture types they may serve. It checks whether a use case
 * fits a capture, writes a use case into a config, and reports whether an uncropped image capture
 * is set to the still capture use case. Both lookup tables are filled only on API level 33 or
 * later and stay empty below it. isStreamUseCaseSupported reads the first table for single
 * captures and the second for stream sharing.
 */
package unnamed

import android.hardware.camera2.CameraMetadata
import android.os.Build
import androidx.camera.core.impl.UseCaseConfigFactory.CaptureType

object StreamUseCaseUtil {
    /**
     * Config option that holds the stream use case as a Long; withStreamUseCase reads and writes
     * it.
     */
    val STREAM_USE_CASE_OPTION =
        ConfigOption("camera2.streamSpec.streamUseCase", Long::class.java, null)

    /**
     * Capture types allowed for each stream use case when a single capture is checked; the preview
     * and preview-video-still use cases accept the same three types.
     */
    val useCaseTypesByStreamUseCase = buildMap<Long, Set<CaptureType>> {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            put(
                CameraMetadata.SCALER_AVAILABLE_STREAM_USE_CASES_PREVIEW_VIDEO_STILL.toLong(),
                setOf(
                    CaptureType.PREVIEW,
                    CaptureType.METERING_REPEATING,
                    CaptureType.IMAGE_ANALYSIS,
                ),
            )
            put(
                CameraMetadata.SCALER_AVAILABLE_STREAM_USE_CASES_PREVIEW.toLong(),
                setOf(
                    CaptureType.PREVIEW,
                    CaptureType.METERING_REPEATING,
                    CaptureType.IMAGE_ANALYSIS,
                ),
            )
            put(
                CameraMetadata.SCALER_AVAILABLE_STREAM_USE_CASES_STILL_CAPTURE.toLong(),
                setOf(CaptureType.IMAGE_CAPTURE),
            )
            put(
                CameraMetadata.SCALER_AVAILABLE_STREAM_USE_CASES_VIDEO_RECORD.toLong(),
                setOf(CaptureType.VIDEO_CAPTURE),
            )
        }
    }

    /**
     * For each use case, the exact set of capture types that a stream-sharing capture must
     * combine; only two use cases have entries.
     */
    val streamSharingTypesByStreamUseCase = buildMap<Long, Set<CaptureType>> {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            put(
                CameraMetadata.SCALER_AVAILABLE_STREAM_USE_CASES_PREVIEW_VIDEO_STILL.toLong(),
                setOf(
                    CaptureType.PREVIEW,
                    CaptureType.IMAGE_CAPTURE,
                    CaptureType.VIDEO_CAPTURE,
                ),
            )
            put(
                CameraMetadata.SCALER_AVAILABLE_STREAM_USE_CASES_VIDEO_RECORD.toLong(),
                setOf(CaptureType.PREVIEW, CaptureType.VIDEO_CAPTURE),
            )
        }
    }

    /**
     * Returns null when the option already holds the same value, so callers can tell that nothing
     * changed. Otherwise it copies the config into a mutable bundle, sets the value (which may be
     * null) and wraps the result.
     */
    fun withStreamUseCase(mutableConfig: ReadableConfig, value: Long?): BundleConfig? {
        if (mutableConfig.containsOption(STREAM_USE_CASE_OPTION) &&
            mutableConfig.retrieveOption(STREAM_USE_CASE_OPTION) == value
        ) {
            return null
        }

        val builder = MutableOptionBundle.from(mutableConfig)
        builder.insertOption(STREAM_USE_CASE_OPTION, value)
        return BundleConfig(builder, 15)
    }

    fun isStreamUseCaseSupported(
        captureType: CaptureType,
        streamUseCase: Long,
        streamSharingTypes: List<CaptureType>,
    ): Boolean {
        // Below API 33, no use case counts as supported.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            return false
        }

        if (captureType == CaptureType.STREAM_SHARING) {
            if (!streamSharingTypesByStreamUseCase.containsKey(streamUseCase)) {
                return false
            }
            // The !! cannot fail here because containsKey was just checked.
            val streamSharingTypesSet = streamSharingTypesByStreamUseCase[streamUseCase]!!

            // Stream sharing needs an exact match by size and membership. For example, PREVIEW
            // with VIDEO_CAPTURE matches VIDEO_RECORD, while PREVIEW alone fails the size check.
            if (streamSharingTypes.size != streamSharingTypesSet.size) {
                return false
            }

            return streamSharingTypes.all(streamSharingTypesSet::contains)
        } else {
            // Other capture types only need to be in the use case's set; for example,
            // IMAGE_CAPTURE passes for STILL_CAPTURE and fails for PREVIEW.
            if (!useCaseTypesByStreamUseCase.containsKey(streamUseCase)) {
                return false
            }
            val supportedTypes = useCaseTypesByStreamUseCase[streamUseCase]!!

            return captureType in supportedTypes
        }
    }

    fun isYuvCaptureRequired(
        config: ReadableConfig,
        captureType: CaptureType,
    ): Boolean {
        // A config without the cropped option counts as uncropped, and a cropped config never
        // returns true.
        val cropped = config.retrieveOptionOrDefault(
            UseCaseConfigOptions.croppedOption,
            false
        ) as Boolean

        if (cropped) {
            return false
        }

        // A missing option reads as 0; a present value is accepted as any Number and narrowed to
        // Int for the comparison with the platform constant.
        val streamUseCase = if (config.containsOption(CaptureOptionKeys.streamUseCaseOption))
            (config.retrieveOption(CaptureOptionKeys.streamUseCaseOption) as Number).toInt() else 0

        // Only an image capture configured with the still capture stream use case qualifies.
        return captureType == CaptureType.IMAGE_CAPTURE &&
            streamUseCase == CameraMetadata.SCALER_AVAILABLE_STREAM_USE_CASES_STILL_CAPTURE
    }
}
