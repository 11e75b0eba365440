/*
 * Parcelable singleton attachment state whose string form reads "Initial".
 */
package at.syrodor.job_application.application

import kotlinx.parcelize.Parcelize

@Parcelize
data object InitialState : AttachmentState() {
    override fun toString(): String = "Initial"
}
