/*
 * Parcelable error description where only message and title are required; every other field
 * defaults to null, or false for the offline flag.
 */
package unnamed

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ErrorMessageModel(
    val debugText: String? = null,
    val errorMessage: String? = null,
    val errors: List<String>? = null,
    val isOfflineErrorMessage: Boolean = false,
    val message: String,
    val path: String? = null,
    val serverAddress: String? = null,
    val serverName: String? = null,
    val statusCode: Int? = null,
    val title: String,
) : Parcelable
