/*
 * Wraps any primaryAbi string as a DeviceArchitecture and also passes it to the parent
 * constructor.
 */
package unnamed

import com.welredor.android.device.DeviceArchitecture

public data class UnknownDeviceArchitecture(override val primaryAbi: String) : @Suppress("ForbiddenColon")
    DeviceArchitecture(primaryAbi) {
    /**
     * For example, primaryAbi "abc" prints as UNKNOWN(primaryAbi=abc).
     */
    override fun toString(): String = "UNKNOWN(primaryAbi=$primaryAbi)"
}
