/*
 * Parcelable wrapper around a nullable list of AdDetailWidget entries, with parcel code generated
 * by Parcelize.
 */
package at.syrodor.models.jobs.application

import android.os.Parcelable
import at.syrodor.models.addetail.dto.AdDetailWidget
import kotlinx.parcelize.Parcelize

@Parcelize
data class JobApplicationSuccessDto(
    val widgets: List<AdDetailWidget>?
) : Parcelable
