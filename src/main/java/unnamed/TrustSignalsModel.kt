/*
 * Parcelable seller trust details. Every field is nullable, so any signal may be absent, and
 * @Parcelize generates the parcel code.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
public data class TrustSignalsModel(
    public val replyTimeText: String?,
    public val presenceText: String?,
    public val sellerTransactionCountText: String?,
    public val feedbackCount: Int?,
    public val ratingText: String?,
) : Parcelable
