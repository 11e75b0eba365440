/*
 * Screen action carrying an Android Uri; two instances compare equal when their Uris do.
 */
package at.syrodor.job_application_new.application

import android.net.Uri

data class OnCvUriPicked(val uri: Uri) : ScreenAction
