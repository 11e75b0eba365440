/*
 * Parcelable screen argument that carries a single form URL string.
 */
package unnamed

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class JobApplicationScreenModel(
    val contactDataFormUrl: String
) : Parcelable
