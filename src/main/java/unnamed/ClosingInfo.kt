/*
 * Records why and when a camera closed, with an optional error code and exception, as a value
 * object with field-wise equals, hashCode and a formatted toString. The timestamp is read from the
 * elapsed-realtime clock at construction, so two instances built from the same arguments are
 * normally unequal.
 */
package unnamed

import android.os.SystemClock

import androidx.camera.camera2.pipe.compat.ClosedReason

class ClosingInfo(
    closingBehavior: ClosedReason,
    errorCode: CameraErrorCode? = null,
    exception: Exception? = null
) {
    @JvmField
    val reason: ClosedReason = closingBehavior
    @JvmField
    val closingTimestamp: Long = SystemClock.elapsedRealtimeNanos()
    @JvmField
    val errorCode: CameraErrorCode? = errorCode
    @JvmField
    val exception: Throwable? = exception

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else {
            return if (other is ClosingInfo) {
                if (this.reason != other.reason || this.closingTimestamp != other.closingTimestamp || this.errorCode != other.errorCode || this.exception != other.exception) {
                    return false
                }

                true
            } else {
                false
            }

        }
    }

    override fun hashCode(): Int {
        // Combines the fields with multiplier 31 in declaration order; a null error code or
        // exception adds 0 at its step.
        var over: Int = this.reason.hashCode() * 31
        over = SharedUtils.hashLong(this.closingTimestamp, over, 31)
        val errorCode: CameraErrorCode? = this.errorCode
        over = (over + (if (errorCode != null) errorCode.code.hashCode() else 0)) * 31
        val exception: Throwable? = this.exception
        over += if (exception != null) exception.hashCode() else 0
        return over
    }

    override fun toString(): String {
        return "ClosingInfo(reason=" +
                this.reason +
                ", closingTimestamp=" +
                TimestampFormatter.formatTimestamp(this.closingTimestamp) +
                ", errorCode=" + this.errorCode + ", exception=" + this.exception + ')'
    }
}
