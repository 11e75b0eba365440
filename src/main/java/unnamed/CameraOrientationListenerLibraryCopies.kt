// CameraX library code that CameraOrientationListener held inline (ImageCapture.setTargetRotation:
// the use case config rebuild and the crop aspect ratio swap), moved here unchanged; the listener
// calls the public ImageCapture.setTargetRotation instead. Out of the build (see README).

                    val imageCapture = activity.imageCapture
                    /**
                     * Without an image capture, neither its config nor its crop ratio is touched.
                     */
                    if (imageCapture != null) {
                        // The same option is read twice with different defaults: this read falls
                        // back to 0, so the crop ratio step below always has a rotation to compare
                        // against, while the next falls back to -1 to detect an unset rotation.
                        val previousFrameRotation =
                            (imageCapture.currentConfig as CameraParameters).targetRotation(
                                0,
                            )
                        // -1 means that no target rotation is set
                        val previousParametersRotation =
                            (imageCapture.currentConfig as CameraParameters).targetRotation(
                                -1,
                            )
                        // Becomes false only when a rotation is already stored and equals the new
                        // one, e.g. a stored 1 and a new 1; then both the config rebuild and the
                        // crop ratio step are skipped.
                        var frameRotationUpdated = true
                        if (previousParametersRotation != -1 && previousParametersRotation == orientationDegrees) {
                            frameRotationUpdated = false
                        } else {
                            // The builder starts from the use case config, not the current one;
                            // edits go into its mutable config, and config() later yields the
                            // rebuilt use case config.
                            val calculatedParams = imageCapture.configBuilder(imageCapture.useCaseConfig)
                            val oldCalculatedParameters = calculatedParams.config() as CameraParameters
                            val oldCalculatedFrameRotation = oldCalculatedParameters.targetRotation(-1)
                            if (oldCalculatedFrameRotation == -1 ||
                                oldCalculatedFrameRotation != orientationDegrees
                            ) {
                                // Variant 0 receives only TARGET_ROTATION; every other variant
                                // also receives APP_TARGET_ROTATION with the same value.
                                when ((calculatedParams as ParamsAction).variant) {
                                    0 ->
                                        calculatedParams.mutableConfig.insertOption(
                                            CameraParameters.TARGET_ROTATION,
                                            orientationDegrees,
                                        )
                                    else ->
                                        calculatedParams.mutableConfig.apply {
                                            insertOption(CameraParameters.TARGET_ROTATION, orientationDegrees)
                                            insertOption(CameraParameters.APP_TARGET_ROTATION, orientationDegrees)
                                        }
                                }
                            }
                            // The size swap needs an earlier rotation to compare with, so an unset
                            // (-1) one skips it even though the new rotation was just written.
                            if (oldCalculatedFrameRotation != -1 &&
                                oldCalculatedFrameRotation != orientationDegrees
                            ) {
                                val oldCalculatedFrameRotationDegrees =
                                    ViewUtils2.surfaceRotationToDegrees(
                                        oldCalculatedFrameRotation,
                                    )
                                // True only for a quarter turn in either direction: 0° to 90°
                                // gives |90 − 0| % 180 = 90, and 270° to 0° gives 270 % 180 = 90,
                                // while 0° to 180° gives 0 and keeps the size.
                                val rotationChange =
                                    abs(
                                        ViewUtils2.surfaceRotationToDegrees(
                                            orientationDegrees,
                                        ) - oldCalculatedFrameRotationDegrees,
                                    ) % 180 == 90
                                if (rotationChange) {
                                    val oldFrameSize =
                                        oldCalculatedParameters.retrieveOption(
                                            CameraParameters.TARGET_RESOLUTION,
                                            null,
                                        ) as Size?
                                    if (oldFrameSize != null) {
                                        // Swaps the target resolution's sides, e.g. 1920x1080
                                        // becomes 1080x1920; with no target resolution nothing is
                                        // swapped, and both builder variants store the result
                                        // under the same key.
                                        val swappedSize = Size(oldFrameSize.height, oldFrameSize.width)
                                        when ((calculatedParams as ParamsAction).variant) {
                                            0 ->
                                                calculatedParams.mutableConfig.insertOption(
                                                    CameraParameters.TARGET_RESOLUTION,
                                                    swappedSize,
                                                )
                                            else ->
                                                calculatedParams.mutableConfig.insertOption(
                                                    CameraParameters.TARGET_RESOLUTION,
                                                    swappedSize,
                                                )
                                        }
                                    }
                                }
                            }
                            // The current config follows from the rebuilt one: it is copied as is
                            // when camera() returns null, and otherwise merged from the camera's
                            // info with the extended and camera configs.
                            imageCapture.useCaseConfig = calculatedParams.config()
                            val newCameraData = imageCapture.camera()
                            if (newCameraData == null) {
                                imageCapture.currentConfig = imageCapture.useCaseConfig
                            } else {
                                imageCapture.currentConfig =
                                    imageCapture.mergeConfigs(
                                        newCameraData.cameraInfo(),
                                        imageCapture.extendedConfig,
                                        imageCapture.cameraConfig,
                                    )
                            }
                        }
                        // The crop ratio turns with the rotation only if the rotation step above
                        // went ahead and a ratio is set.
                        if (frameRotationUpdated && imageCapture.cropAspectRatio != null) {
                            val previousFrameRotationDegrees =
                                ViewUtils2.surfaceRotationToDegrees(
                                    previousFrameRotation,
                                )
                            // Measured against the 0-default read taken before the rebuild, so an
                            // unset earlier rotation counts as 0°; e.g. 0° to 270° gives 270, a
                            // quarter turn.
                            val rotationDelta =
                                abs(ViewUtils2.surfaceRotationToDegrees(orientationDegrees) - previousFrameRotationDegrees)
                            var aspectRatio = imageCapture.cropAspectRatio
                            // Any delta other than 90 or 270, such as 0 or 180, rebuilds the same
                            // ratio; a quarter turn flips it, e.g. 4/3 becomes 3/4.
                            if (rotationDelta != 90 && rotationDelta != 270) {
                                aspectRatio = Rational(aspectRatio!!.numerator, aspectRatio.denominator)
                            } else if (aspectRatio != null) {
                                aspectRatio = Rational(aspectRatio.denominator, aspectRatio.numerator)
                            }
                            imageCapture.cropAspectRatio = aspectRatio
                        }
                    }

// CameraX view's RotationProvider listener (mode 1, with its OrientationTarget constructor); no app
// file builds it.
    constructor(
        context: Context,
        orientationTarget: OrientationTarget,
    ) : this(context = context, mode = 1, target = orientationTarget)

            else ->
                if (orientation != ORIENTATION_UNKNOWN) {
                    // Readings equal to ORIENTATION_UNKNOWN leave the rotation as it is; the
                    // target is cast, so a target of another type throws ClassCastException.
                    val target2 = target as OrientationTarget
                    val orientationDegrees2: Int
                    // While the target has no rotation yet, the readings split into ranges without
                    // gaps: [0, 45) and [315, 360) give 0, [45, 135) gives 3, [135, 225) gives 2
                    // and [225, 315) gives 1; e.g. 100 gives 3.
                    if (target2.rotation == ORIENTATION_UNKNOWN) {
                        if (orientation < 0 || orientation >= 45) {
                            if (45 > orientation || orientation >= 135) {
                                if (135 <= orientation && orientation < 225) {
                                    orientationDegrees2 = 2
                                } else if (225 <= orientation && orientation < 315) {
                                    orientationDegrees2 = 1
                                } else {
                                    orientationDegrees2 = 0
                                }
                            } else {
                                orientationDegrees2 = 3
                            }
                        } else {
                            orientationDegrees2 = 0
                        }
                    } else {
                        // with a known rotation, the gaps between the ranges keep the current rotation
                        if ((orientation < 0 || orientation >= 40) && (320 > orientation || orientation >= 360)) {
                            // The ranges for a known rotation are narrower: [0, 40) and [320, 360)
                            // give 0, [50, 130) gives 3, [140, 220) gives 2 and [230, 310) gives
                            // 1. A reading of 45 with a current rotation of 0 therefore keeps 0,
                            // where an unset rotation would give 3.
                            if (50 > orientation || orientation >= 130) {
                                if (140 <= orientation && orientation < 220) {
                                    orientationDegrees2 = 2
                                } else if (230 <= orientation && orientation < 310) {
                                    orientationDegrees2 = 1
                                } else {
                                    orientationDegrees2 = target2.rotation
                                }
                            } else {
                                orientationDegrees2 = 3
                            }
                        } else {
                            orientationDegrees2 = 0
                        }
                    }
                    val target3 = target as OrientationTarget
                    // The new rotation is stored before any listener runs, so a listener that
                    // reads it sees the new value; an unchanged rotation notifies no one.
                    if (target3.rotation != orientationDegrees2) {
                        target3.rotation = orientationDegrees2
                        // The listeners are copied under the lock and called after it is released,
                        // so a listener that adds or removes listeners does not disturb this loop.
                        val listeners =
                            synchronized(target3.lock) {
                                target3.listeners.values.toList()
                            }
                        for (listener in listeners) {
                            listener.onRotationChanged(orientationDegrees2)
                        }
                    }
                }
