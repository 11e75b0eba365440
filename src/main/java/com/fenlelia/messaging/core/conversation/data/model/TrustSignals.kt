/*
 * Holds profile and rating fields keyed by id. It is Parcelable so it can be passed between
 * Android components, and it implements Diff so list updates can compare entries, matching
 * identity by id and content by every field.
 */
package com.fenlelia.messaging.core.conversation.data.model

import android.os.Parcelable

import com.oblera.domain.messaging.ui.utils.Diff

import kotlinx.parcelize.Parcelize

@Parcelize
data class TrustSignals(
    val id: String,
    val name: String? = null,
    val avatarUrl: String? = null,
    val status: String? = null,
    val ratingAverage: Double? = null,
    val amountReviews: Int? = null,
    val replyTime: String? = null,
    val isVerified: Boolean? = null,
    val memberSince: String? = null,
    val location: String? = null,
) : Diff<TrustSignals>, Parcelable {
    /**
     * Compares all ten properties, so a change in any one field marks the entry as changed; a null
     * newItem never counts as the same.
     */
    override fun areContentsTheSame(newItem: TrustSignals?): Boolean = newItem != null && newItem.id == this.id &&
            newItem.name == this.name &&
            newItem.avatarUrl == this.avatarUrl &&
            newItem.status == this.status &&
            newItem.ratingAverage == this.ratingAverage &&
            newItem.amountReviews == this.amountReviews &&
            newItem.replyTime == this.replyTime &&
            newItem.isVerified == this.isVerified &&
            newItem.memberSince == this.memberSince &&
            newItem.location == this.location

    /**
     * Identity rests on id alone, so an entry with an edited name still counts as the same item.
     */
    override fun areItemsTheSame(newItem: TrustSignals?): Boolean = newItem != null && newItem.id == this.id
}
