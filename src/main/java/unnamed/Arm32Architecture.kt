/*
 * Singleton for ABI armeabi-v7a; equality is by type, with a fixed hash code and display name
 * ARM32.
 */
package unnamed

import com.welredor.android.device.DeviceArchitecture

object Arm32Architecture : DeviceArchitecture("armeabi-v7a") {
    override fun equals(other: Any?): Boolean = this === other || other is Arm32Architecture

    override fun hashCode(): Int = -1518495683

    override fun toString(): String = "ARM32"
}
