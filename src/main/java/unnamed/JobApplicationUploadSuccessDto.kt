/*
 * Parcelable data class wrapping a single ContextLinkList; Parcelize generates its parcel code.
 */
package unnamed

import android.os.Parcelable

import at.syrodor.models.common.ContextLinkList

import kotlinx.parcelize.Parcelize

@Parcelize
data class JobApplicationUploadSuccessDto(val contextLinks: ContextLinkList) : Parcelable
