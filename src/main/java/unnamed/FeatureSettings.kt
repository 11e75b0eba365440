/*
 * Immutable set of camera feature options, from mode and bit depth to stabilization, HDR, high
 * speed and target fps range; generated equality compares every field.
 */
package unnamed

import android.util.Range
import androidx.camera.core.impl.stabilization.VideoStabilization

data class FeatureSettings(
    val cameraMode: Int,
    val requiredMaxBitDepth: Int,
    val hasVideoCapture: Boolean,
    val videoStabilization: VideoStabilization,
    val isUltraHdrOn: Boolean,
    val isHighSpeedOn: Boolean,
    val isFeatureComboInvocation: Boolean,
    val requiresFeatureComboQuery: Boolean,
    val targetFpsRange: Range<Int>,
    val isStrictFpsRequired: Boolean,
)
