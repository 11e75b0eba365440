/*
 * Screen action wrapping one Android Uri; equality and hashCode follow that Uri.
 */
package at.syrodor.job_application_new.application

import android.net.Uri

data class OnAttachmentUriPicked(val uri: Uri) : ScreenAction
