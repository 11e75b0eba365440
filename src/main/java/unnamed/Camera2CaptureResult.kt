/*
 * Answers queries against one capture request by merging several key/value maps in a fixed
 * priority, and hands out the request or session objects on demand. get resolves a key, valueOr
 * adds a fallback on top of it, and getInstance maps a requested class to the stored request or to
 * a session created by the wrapper.
 */
package unnamed

import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraExtensionSession
import android.hardware.camera2.CaptureRequest
import android.os.Build
import android.util.ArrayMap

import kotlin.reflect.KClass

public class Camera2CaptureResult(
    private val extensionProvider: CameraCaptureSessionWrapper,
    public val captureRequest: CaptureRequest,
    private val defaultValues: Map<CaptureKey<*>, Any?>,
    private val appliedValues: Map<CaptureKey<*>, Any?>,
    private val forcedValues: Map<CaptureKey<*>, Any?>,
    private val tags: ArrayMap<*, *>,
    public open override val isEnabled: Boolean,
    public open override val config: Settings2,
    public open override val timestamp: Long
) : Attributed {

    public open override val attributes: Map<*, *>
        get() = tags

    /**
     * Any null from get is replaced by defaultValue, including a key that is explicitly mapped to
     * null.
     */
    public override fun valueOr(key: CaptureKey<*>, defaultValue: TagMap): Any? = get(key) ?: defaultValue

    // Lookup order: forced values, the config's parameters, applied values, then defaults
    public override operator fun get(key: CaptureKey<*>): Any? {
        val values: Map<CaptureKey<*>, Any?> = config.parameters

        // containsKey is used rather than a null check, so a key mapped to null here still wins
        // and hides every lower layer.
        if (forcedValues.containsKey(key)) {
            return forcedValues[key]
        }
        if (values.containsKey(key)) {
            return values[key]
        }
        // The same rule applies here: a key present in appliedValues with a null value returns
        // null instead of falling through to the defaults. A key that is in no map yields null.
        return if (appliedValues.containsKey(key)) appliedValues[key] else defaultValues[key]
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : Any> getInstance(type: KClass<T>): T? {
        // Only three classes are recognised; any other type produces null.
        var instance = if (type == CaptureRequest::class) {
            captureRequest as T?
        } else {
            if (type == CameraCaptureSession::class) {
                return extensionProvider.createInstance(CameraCaptureSession::class) as T?
            }

            if (type == CameraExtensionSession::class) {
                // Extension sessions need API level 31 or higher; on older devices, asking for one
                // throws IllegalStateException rather than returning null.
                if (Build.VERSION.SDK_INT >= 31) {
                    extensionProvider.createInstance(CameraExtensionSession::class) as T?
                } else {
                    throw IllegalStateException("Check failed.")
                }
            } else {
                null
            }
        }

        return instance
    }
}
