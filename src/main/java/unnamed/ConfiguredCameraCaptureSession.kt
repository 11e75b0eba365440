package unnamed

// data
data class ConfiguredCameraCaptureSession(
    val session: CameraCaptureSessionWrapper,
    val processor: CaptureProcessor,
    val captureSequenceProcessor: androidx.camera.camera2.pipe.compat.j
)
