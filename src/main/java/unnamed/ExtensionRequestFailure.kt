/*
 * Reports a failed capture request for one frame, identified by its request metadata and frame
 * number. It has priority 0, is never active, and returns null from retrieve for every requested
 * class. equals compares only the metadata and frame number. The fixed false and 0 terms in
 * hashCode and toString are the same for every instance, so equal objects still hash alike.
 */
package unnamed

import kotlin.reflect.KClass

internal class ExtensionRequestFailure(
    val requestMetadata: CaptureRequestMetadata,
    val frameNumber: FrameNumber,
) : ExtendableMessage {
    override val priority: Int
        get() = 0

    override fun isActive(): Boolean = false

    override fun <T : Any> retrieve(cKClass: KClass<T>): T? {
        return null
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExtensionRequestFailure) return false
        if (requestMetadata != other.requestMetadata) return false
        return frameNumber == other.frameNumber
    }

    override fun hashCode(): Int {
        var result = requestMetadata.hashCode()
        result = 31 * result + false.hashCode()
        result = 31 * result + frameNumber.hashCode()
        result = 31 * result + 0.hashCode()
        return result
    }

    override fun toString(): String {
        return "ExtensionRequestFailure(" +
            "requestMetadata=$requestMetadata, " +
            "wasImageCaptured=${false}, " +
            "frameNumber=$frameNumber, " +
            "reason=${0}" +
            ")"
    }
}
