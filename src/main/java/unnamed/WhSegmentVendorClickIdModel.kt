/*
 * Parcelable, serializable ad-vendor click id whose timestamp defaults to its creation time;
 * isValid accepts it for 90 days after that, and formatClickId rewrites Meta ids into a prefixed
 * form.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models_new.tracking.segment.WhSegmentClickIdVendor
import java.time.Instant
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class WhSegmentVendorClickIdModel(
    val vendor: WhSegmentClickIdVendor,
    val id: String,
    val timestamp: Long = Instant.now().toEpochMilli()
) : Parcelable {
    val isValid: Boolean
        get() {
            val now = System.currentTimeMillis()
            // 90 days is 7,776,000,000 ms; the Long literal keeps this product from overflowing
            // Int.
            val threeMonthsMillis = 90L * 24 * 60 * 60 * 1000
            return timestamp + threeMonthsMillis > now
        }

    fun formatClickId(): WhSegmentVendorClickIdModel {
        return when (vendor) {
            WhSegmentClickIdVendor.GOOGLE -> this
            // For example, id abc with timestamp 1000 becomes fb.1.1000.abc, while Google ids stay
            // unchanged.
            WhSegmentClickIdVendor.META -> copy(
                id = "fb.1.$timestamp.$id"
            )
        }
    }

}
