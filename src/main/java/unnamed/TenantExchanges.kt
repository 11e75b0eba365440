/*
 * Parcelable pair of ad and participant UUIDs, usable as ParcelableSource or AdParticipantIds.
 */
package unnamed

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TenantExchanges(
    override val adUuid: String,
    override val participantUuid: String
) : ParcelableSource, AdParticipantIds, Parcelable
