/*
 * Holds a camera's id, extension mode and CameraExtensionCharacteristics, exposes the
 * characteristics through unwrap, and loads extensionData lazily with an ExtensionInfoLoader given
 * this instance and index 2.
 */
package unnamed

import android.hardware.camera2.CameraExtensionCharacteristics
import kotlin.reflect.KClass

class CameraExtensionInfo(
    val cameraId: String,
    val extensionMode: Int,
    val characteristics: CameraExtensionCharacteristics,
    metadata: Map<*, *>,
) : ExtensionMetadata, Unwrappable {

    val extensionData: Lazy<Any?>

    init {
        // Caches and lazy values are set up front; only the third lazy value is kept.
        LinkedHashMap<Any, Any?>()
        LinkedHashMap<Any, Any?>()
        LinkedHashMap<Any, Any?>()
        // With PUBLICATION, concurrent first reads may each run a loader, but all readers then see
        // the first stored value.
        val mode = LazyThreadSafetyMode.PUBLICATION
        lazy(mode, ExtensionInfoLoader(this, 0))
        lazy(mode, ExtensionInfoLoader(this, 1))
        extensionData = lazy(mode, ExtensionInfoLoader(this, 2))
        lazy(mode, ExtensionInfoLoader(this, 3))
    }

    override fun unwrap(type: KClass<*>): Any? {
        // Only an exact class match returns the characteristics; any other type gives null.
        if (type == CameraExtensionCharacteristics::class) {
            return characteristics
        }
        return null
    }
}
