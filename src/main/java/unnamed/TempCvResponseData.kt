/*
 * Parcelable wrapper around a temporary CV DTO, so it can be passed through Android bundles.
 */
package unnamed

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TempCvResponseData(
    val cv: TempCvDto,
) : Parcelable
