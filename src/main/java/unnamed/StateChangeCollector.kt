/*
 * Flow collector that forwards events to its owner according to mode. In mode 0 it passes
 * availability events to owner.d only when their camera matches owner.d.a. In any other mode it
 * ignores the value and passes the shared CameraPrioritiesChanged instance.
 */
package unnamed

import androidx.camera.camera2.pipe.compat.h
import kotlinx.coroutines.flow.FlowCollector

internal class StateChangeCollector(private val owner: h, private val mode: Int) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        if(mode == 0) {
            // A value of any other type, null included, makes this cast throw; other status events
            // pass through without effect.
            value as CameraStatusEvent
            if(value is CameraAvailable) {
                if(value.cameraId == owner.d.a) {
                    owner.d(value)
                } else {
                    throwIllegalState("Check failed.")
                }
            } else if(value is CameraUnavailable) {
                if(value.camera == owner.d.a) {
                    owner.d(value)
                } else {
                    throwIllegalState("Check failed.")
                }
            }
        } else {
            owner.d(CameraPrioritiesChanged.instance)
        }
    }
}
