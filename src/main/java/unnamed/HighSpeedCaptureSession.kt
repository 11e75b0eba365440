/*
 * Extends CameraCaptureSessionBase for a constrained high-speed camera2 session, keeping the
 * concrete session in a public field. getService returns that session when asked for
 * CameraConstrainedHighSpeedCaptureSession's class and leaves every other class to the base.
 */
package unnamed

import android.hardware.camera2.CameraConstrainedHighSpeedCaptureSession
import android.os.Handler
import kotlin.reflect.KClass

class HighSpeedCaptureSession(
    device: CameraDeviceHolder,
    @JvmField val session: CameraConstrainedHighSpeedCaptureSession,
    callbacks: CallbackDispatcher,
    handler: Handler
) : CameraCaptureSessionBase(device, session, callbacks, handler) {

    override fun getService(serviceClass: KClass<*>): Any? {
        return if (serviceClass == CameraConstrainedHighSpeedCaptureSession::class) {
            session
        } else {
            super.getService(serviceClass)
        }
    }
}
