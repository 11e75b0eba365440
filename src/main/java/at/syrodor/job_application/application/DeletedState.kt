/*
 * Parcelable singleton attachment state whose string form reads "Deleted".
 */
package at.syrodor.job_application.application

import kotlinx.parcelize.Parcelize

@Parcelize
data object DeletedState : AttachmentState() {
    override fun toString(): String = "Deleted"
}
