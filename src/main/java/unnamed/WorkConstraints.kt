/*
 * Holds the conditions background work waits for: network type, charging, device idle, battery and
 * storage state, content-URI triggers with two delays, and a wrapped network request. Instances
 * can be built from every value, as a no-condition default, or as a copy of another instance.
 * equals and hashCode cover all of these settings, with the network request compared in its
 * unwrapped form, while toString leaves the request out.
 */
package unnamed

import android.net.NetworkRequest
import androidx.work.NetworkType
import kotlin.collections.emptySet

class WorkConstraints {
    val requiredNetworkType: NetworkType
    val requiresCharging: Boolean
    val requiresDeviceIdle: Boolean
    val requiresBatteryNotLow: Boolean
    val requiresStorageNotLow: Boolean
    /**
     * The default constructor sets both delays to -1L. equals and hashCode compare them as plain
     * longs.
     */
    val contentTriggerUpdateDelayMillis: Long
    val contentTriggerMaxDelayMillis: Long
    val contentUriTriggers: Set<Any>
    val networkRequestHolder: NetworkRequestHolder
    /**
     * The cast runs on every read, including inside equals and hashCode, so a holder whose request
     * is not a NetworkRequest throws ClassCastException there.
     */
    val networkRequest: NetworkRequest?
        get() = networkRequestHolder.request as NetworkRequest?

    constructor(networkRequestHolder: NetworkRequestHolder, requiredNetworkType: NetworkType, requiresCharging: Boolean, requiresDeviceIdle: Boolean, requiresBatteryNotLow: Boolean, requiresStorageNotLow: Boolean, contentTriggerUpdateDelayMillis: Long, contentTriggerMaxDelayMillis: Long, contentUriTriggers: Set<Any>) {
        this.networkRequestHolder = networkRequestHolder
        this.requiredNetworkType = requiredNetworkType
        this.requiresCharging = requiresCharging
        this.requiresDeviceIdle = requiresDeviceIdle
        this.requiresBatteryNotLow = requiresBatteryNotLow
        this.requiresStorageNotLow = requiresStorageNotLow
        this.contentTriggerUpdateDelayMillis = contentTriggerUpdateDelayMillis
        this.contentTriggerMaxDelayMillis = contentTriggerMaxDelayMillis
        this.contentUriTriggers = contentUriTriggers
    }

    constructor() {
        // A holder with a null request, so networkRequest reads as null for the default.
        networkRequestHolder = NetworkRequestHolder(null)
        requiredNetworkType = NetworkType.NOT_REQUIRED
        requiresCharging = false
        requiresDeviceIdle = false
        requiresBatteryNotLow = false
        requiresStorageNotLow = false
        contentTriggerUpdateDelayMillis = -1L
        contentTriggerMaxDelayMillis = -1L
        contentUriTriggers = emptySet()
    }

    /**
     * The copy shares the source's holder and trigger set instead of duplicating them, so it stays
     * equal to the source.
     */
    constructor(other: WorkConstraints) {
        requiresCharging = other.requiresCharging
        requiresDeviceIdle = other.requiresDeviceIdle
        networkRequestHolder = other.networkRequestHolder
        requiredNetworkType = other.requiredNetworkType
        requiresBatteryNotLow = other.requiresBatteryNotLow
        requiresStorageNotLow = other.requiresStorageNotLow
        contentUriTriggers = other.contentUriTriggers
        contentTriggerUpdateDelayMillis = other.contentTriggerUpdateDelayMillis
        contentTriggerMaxDelayMillis = other.contentTriggerMaxDelayMillis
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Compares runtime classes exactly, not with an is check.
        if (other == null || WorkConstraints::class.java != other::class.java) {
            return false
        }
        val constraints = other as WorkConstraints
        if (requiresCharging != constraints.requiresCharging) {
            return false
        }
        if (requiresDeviceIdle != constraints.requiresDeviceIdle) {
            return false
        }
        if (requiresBatteryNotLow != constraints.requiresBatteryNotLow) {
            return false
        }
        if (requiresStorageNotLow != constraints.requiresStorageNotLow) {
            return false
        }
        if (contentTriggerUpdateDelayMillis != constraints.contentTriggerUpdateDelayMillis) {
            return false
        }
        if (contentTriggerMaxDelayMillis != constraints.contentTriggerMaxDelayMillis) {
            return false
        }
        // Compares the unwrapped requests, so two distinct holders wrapping equal requests still
        // count as equal.
        if (networkRequest != constraints.networkRequest) {
            return false
        }
        // Network type is checked last, and the trigger sets must then be equal as sets.
        return if (requiredNetworkType != constraints.requiredNetworkType) false else contentUriTriggers == constraints.contentUriTriggers
    }

    override fun hashCode(): Int {
        var result = requiredNetworkType.hashCode()
        // Each boolean adds 1 when true and 0 when false, after the running result is multiplied
        // by 31.
        result = (31 * result) + if (requiresCharging) 1 else 0
        result = (31 * result) + if (requiresDeviceIdle) 1 else 0
        result = (31 * result) + if (requiresBatteryNotLow) 1 else 0
        result = (31 * result) + if (requiresStorageNotLow) 1 else 0
        val contentTriggerUpdateDelayMillis2 = contentTriggerUpdateDelayMillis
        // Each long is folded to an int by xoring it with its upper 32 bits. For the default -1L,
        // 0xFFFFFFFFFFFFFFFF xor 0x00000000FFFFFFFF keeps 0 in the low 32 bits, so both delays add
        // 0.
        result = (31 * ((31 * result) + (contentTriggerUpdateDelayMillis2 xor (contentTriggerUpdateDelayMillis2 ushr 32)).toInt())) + (contentTriggerMaxDelayMillis xor (contentTriggerMaxDelayMillis ushr 32)).toInt()
        // The trigger set is mixed in through HashUtils.combineHash with the running result times
        // 31, and the network request's hash, or 0 when it is null, is added last.
        return (HashUtils.combineHash(contentUriTriggers, result * 31, 31) + (networkRequest?.hashCode() ?: 0))
    }

    public override fun toString(): String {
        // The network request is not printed, and the text ends with ", }".
        return "Constraints{requiredNetworkType=" + requiredNetworkType + ", requiresCharging=" + requiresCharging + ", requiresDeviceIdle=" + requiresDeviceIdle + ", requiresBatteryNotLow=" + requiresBatteryNotLow + ", requiresStorageNotLow=" + requiresStorageNotLow + ", contentTriggerUpdateDelayMillis=" + contentTriggerUpdateDelayMillis + ", contentTriggerMaxDelayMillis=" + contentTriggerMaxDelayMillis + ", contentUriTriggers=" + contentUriTriggers + ", }"
    }

    companion object {
        @JvmField
        val DEFAULT: WorkConstraints = WorkConstraints()
    }
}
