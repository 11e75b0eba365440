/*
 * Wraps a camera2 CaptureFailure as a ReadyState: the failure's reason becomes the priority,
 * whether an image was captured becomes isActive, and unwrapAs hands back the raw failure.
 */
package unnamed

import android.hardware.camera2.CaptureFailure
import kotlin.reflect.KClass

class CameraCaptureFailure(attributed: Attributed, failure: CaptureFailure) : ReadyState {
    val failure: CaptureFailure
    override val isActive: Boolean
    /**
     * Matches only the exact CaptureFailure class, and any other key yields null.
     */
    override fun unwrapAs(key: KClass<*>): Any? {
        return if (key == CaptureFailure::class) failure else null
    }

    override val priority: Int

    init {
        this.failure = failure
        failure.frameNumber
        priority = failure.reason
        isActive = failure.wasImageCaptured()
    }
}
