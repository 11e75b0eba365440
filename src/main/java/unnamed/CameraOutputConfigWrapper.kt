/*
 * Holds a camera2 OutputConfiguration and hands it out through InstanceFactory only when the
 * requested type is exactly OutputConfiguration; any other type yields null.
 */
package unnamed

import android.hardware.camera2.params.OutputConfiguration
import kotlin.reflect.KClass

class CameraOutputConfigWrapper(val outputConfiguration: OutputConfiguration) : InstanceFactory {
    init {
        outputConfiguration.surface
    }

    override fun createInstance(type: KClass<*>): OutputConfiguration? {
        if (type == OutputConfiguration::class) {
            return outputConfiguration
        }
        return null
    }

    override fun toString(): String {
        return outputConfiguration.toString()
    }
}
