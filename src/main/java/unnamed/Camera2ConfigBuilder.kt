/*
 * Builds a CameraSessionConfig from camera outputs, callbacks and capture request options held in
 * the state inherited from BaseSessionConfigBuilder. addSurface and addImplementationOptions add
 * to that state, and build copies it into a new CameraSessionConfig. fromOptions seeds a fresh
 * builder from a use case config in a fixed order. First come the defaults from the config's
 * default session config, then preview tonemapping driven by a device quirk, then explicit
 * template, callback, stabilization, camera-id and stream options. Because the template option is
 * read after the default session config, an explicit template type overrides the default one.
 */
package unnamed

import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CaptureRequest
import android.util.Rational
import android.util.Size

import androidx.camera.camera2.compat.quirk.PreviewPixelHDRnetQuirk

import java.util.ArrayList
import java.util.HashSet

/**
 * Adds output configurations and request options on top of the base builder's lists, callback
 * collections and request config builder.
 */
class Camera2ConfigBuilder : BaseSessionConfigBuilder() {



    /**
     * Registers a surface both as a session output, with its dynamic range and mirror mode, and as
     * a target of the repeating request.
     */
    fun addSurface(surface: CameraSurface, dynamicRange: DynamicRangeValue?, mirrorMode: Int) {
        val outputBuilder = OutputConfigSpec.builder(surface)
        if (dynamicRange != null) {
            outputBuilder.dynamicRange = dynamicRange
            outputBuilder.mirrorMode = mirrorMode
            val outputConfig = outputBuilder.build()
            outputConfigs.add(outputConfig)
            (requestConfigBuilder.surfaces as HashSet<CameraSurface>).add(surface)
            return
        }
        // A null dynamic range ends here with a thrown exception, before anything is added, so
        // mirrorMode is ignored on that path.
        NullChecks.throwNullPointer("Null dynamicRange")
    }

    /**
     * Each list is copied into a new ArrayList, so later calls on this builder do not change a
     * config that has already been built.
     */
    fun build(): CameraSessionConfig {
        return CameraSessionConfig(
            ArrayList(outputConfigs), ArrayList(deviceStateCallbacks), ArrayList(sessionStateCallbacks),
            ArrayList(captureCallbacks), requestConfigBuilder.build(), errorListener, inputConfiguration, sessionType,
            postviewOutputConfig
        )
    }

    /**
     * Options are merged into the request config builder only; output configs and callbacks are
     * not touched.
     */
    fun addImplementationOptions(options: Options) {
        requestConfigBuilder.addImplementationOptions(options)
    }


    companion object {
        /**
         * Creates a builder from the given use case configuration, or reports the missing
         * option unpacker and returns null.
         */
        @JvmStatic
        fun fromOptions(config: CameraUseCase, size: Size): Camera2ConfigBuilder? {
            // Builders are made only for configs that carry a session option unpacker; otherwise
            // the method falls through to the error report and returns null.
            if (config.retrieveOption(CameraUseCase.SESSION_OPTION_UNPACKER, null) != null) {
                val configBuilder = Camera2ConfigBuilder()
                // The default session config is optional; when absent, the template stays at the
                // empty config's value and the options start from ImmutableOptions.EMPTY.
                val captureConfig = config.retrieveOption(CameraUseCase.DEFAULT_SESSION_CONFIG, null) as CameraSessionConfig?
                var implementationOptions = ImmutableOptions.EMPTY
                var templateType = CameraSessionConfig.defaultEmpty().repeatingConfig.templateType
                val sessionStateCallbacks = configBuilder.sessionStateCallbacks
                val deviceStateCallbacks = configBuilder.deviceStateCallbacks
                val requestConfigBuilder = configBuilder.requestConfigBuilder
                if (captureConfig != null) {
                    val baseConfig = captureConfig.repeatingConfig
                    templateType = baseConfig.templateType
                    // Each callback is added only if it is not already present, so repeated
                    // callbacks from the default config appear once.
                    for (callback in captureConfig.deviceStateCallbacks as List<CameraDevice.StateCallback>) {
                        if (deviceStateCallbacks.contains(callback)) {
                            continue
                        }
                        deviceStateCallbacks.add(callback)
                    }
                    for (callback in captureConfig.sessionStateCallbacks as List<CameraCaptureSession.StateCallback>) {
                        if (sessionStateCallbacks.contains(callback)) {
                            continue
                        }
                        sessionStateCallbacks.add(callback)
                    }
                    // Capture callbacks and implementation options come from the default config's
                    // repeating request, not from its session-level lists.
                    requestConfigBuilder.addAllCameraCaptureCallbacks(baseConfig.cameraCaptureCallbacks)
                    implementationOptions = baseConfig.implementationOptions
                }
                // The options are copied into a MutableOptions, so the stabilization inserts below
                // do not write into the default config's options, and the MutableOptions casts
                // there rely on this assignment.
                requestConfigBuilder.implementationOptions = MutableOptions.copyOf(implementationOptions)

                // Preview streams that don't match the reference aspect ratio get high quality tonemapping
                // on devices with the HDRnet quirk.
                if (config is PreviewUseCaseConfig) {
                    if (DeviceQuirkRegistry.instance().get(PreviewPixelHDRnetQuirk::class.java) != null) {
                        val aspectRatio = AspectRatios.RATIO_16_9
                        // Rational reduces to lowest terms, so 1920x1080 equals 16:9 and gets no
                        // extra option, while 640x480 (4:3) or a portrait 1080x1920 (9:16) gets
                        // high quality tonemapping.
                        if (aspectRatio != Rational(size.width, size.height)) {
                            val previewExcludeEisRequestOptions = MutableOptions.create()
                            previewExcludeEisRequestOptions.insertOption(
                                CaptureRequestOptionKeys.createOption(CaptureRequest.TONEMAP_MODE),
                                CaptureRequest.TONEMAP_MODE_HIGH_QUALITY
                            )
                            requestConfigBuilder.addImplementationOptions(
                                Camera2Options(ImmutableOptions.from(previewExcludeEisRequestOptions), 15)
                            )
                        }
                    }
                }

                // The templateType found so far is the fallback, so an explicit TEMPLATE_TYPE
                // option on the use case wins over the default session config's template.
                val templateOption = config.retrieveOption(Camera2Options.TEMPLATE_TYPE, templateType)
                requestConfigBuilder.templateType = (templateOption as Number).toInt()

                // Explicit device and session state callbacks are appended after the default
                // config's ones and skipped if already present.
                val deviceStateCallback =
                    config.retrieveOption(Camera2Options.DEVICE_STATE_CALLBACK, null) as CameraDevice.StateCallback?
                if (deviceStateCallback != null && !deviceStateCallbacks.contains(deviceStateCallback)) {
                    deviceStateCallbacks.add(deviceStateCallback)
                }
                val sessionStateCallback =
                    config.retrieveOption(Camera2Options.SESSION_STATE_CALLBACK, null) as CameraCaptureSession.StateCallback?
                if (sessionStateCallback != null && !sessionStateCallbacks.contains(sessionStateCallback)) {
                    sessionStateCallbacks.add(sessionStateCallback)
                }
                val captureCallback =
                    config.retrieveOption(Camera2Options.CAPTURE_CALLBACK, null) as CameraCaptureSession.CaptureCallback?
                if (captureCallback != null) {
                    // The raw capture callback is wrapped before use; the wrapper always goes to
                    // the request config builder but joins the session capture callback list only
                    // if an equal entry is not already there.
                    val camera2CaptureCallback = CaptureCallbackAdapter(captureCallback)
                    requestConfigBuilder.addCameraCaptureCallback(camera2CaptureCallback)
                    val captureCallbacks = configBuilder.captureCallbacks
                    if (!captureCallbacks.contains(camera2CaptureCallback)) {
                        captureCallbacks.add(camera2CaptureCallback)
                    }
                }

                val previewStabilizationMode = config.getPreviewStabilizationMode()
                // Only a nonzero mode is written, so a zero mode leaves the options without a
                // stabilization entry.
                if (previewStabilizationMode != 0 && previewStabilizationMode != 0) {
                    (requestConfigBuilder.implementationOptions as MutableOptions).insertOption(
                        CameraUseCase.PREVIEW_STABILIZATION_MODE,
                        previewStabilizationMode
                    )
                }
                val videoStabilizationMode = config.getVideoStabilizationMode()
                if (videoStabilizationMode != 0 && videoStabilizationMode != 0) {
                    (requestConfigBuilder.implementationOptions as MutableOptions).insertOption(
                        CameraUseCase.VIDEO_STABILIZATION_MODE,
                        videoStabilizationMode
                    )
                }

                // The physical camera id and the stream use case are gathered into one bundle and
                // merged together; either can be absent independently.
                val optionsBundleBuilder = MutableOptions.create()
                val physicalCameraIdOption = Camera2Options.PHYSICAL_CAMERA_ID
                val physicalCameraIdString = config.retrieveOption(physicalCameraIdOption, null) as String?
                if (physicalCameraIdString != null) {
                    optionsBundleBuilder.insertOption(physicalCameraIdOption, physicalCameraIdString)
                }
                val streamUseCaseOption = Camera2Options.STREAM_USE_CASE
                val streamUseCase = config.retrieveOption(streamUseCaseOption, null) as Long?
                if (streamUseCase != null) {
                    optionsBundleBuilder.insertOption(streamUseCaseOption, streamUseCase.toLong())
                }
                requestConfigBuilder.addImplementationOptions(optionsBundleBuilder)

                // findOptions walks the config's options through the dispatcher, which fills this
                // holder; its value is then cast to MutableOptions, frozen and added as request
                // options.
                val resultBuilder = ProxyHolder(17)
                config.findOptions(TaskDispatcher2(1, resultBuilder, config))
                requestConfigBuilder.addImplementationOptions(
                    SynchronousResult(ImmutableOptions.from(resultBuilder.value as MutableOptions), 15)
                )
                return configBuilder
            }
            // The target name option is used for the error if set, with the config's toString as
            // fallback.
            val targetName = config.toString()
            ConfigErrors.report(
                config.retrieveOption(TargetNameOptions.TARGET_NAME, targetName) as String,
                "Implementation is missing option unpacker for "
            )
            return null
        }
    }
}
